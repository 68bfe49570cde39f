/*
 * Wraps the quotation endpoints. Listing, lookup, deletion, add or edit, and conversion to an
 * invoice go through quotationsApi, while PDF export and sending go through
 * quotationsSendDownloadApi. Each method passes its call and the callback to the inherited
 * subscribe and returns at once. Map requests add a UserGuid from CedarPreference at call time.
 * Only the list and lookup unwrap the payload with ApiResponse::getData; the other callbacks are
 * typed with an ApiResponse wrapper.
 */
package com.welletra.accounting.repositry.quotation;

import com.welletra.Apis;
import com.welletra.accounting.api.quotation.QuotationsApi;
import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.quotation.AllQuotationsRqst;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.models.quotation.QuotationsRsp;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import push.remote.io.api.mappers.ResponseMappers;

import java.util.HashMap;

public class QuotationsRepo extends BaseRepo {

    public QuotationsApi quotationsApi = Apis.getQuotationsApi();
    public QuotationsApi quotationsSendDownloadApi = Apis.getQuotationsSendDownloadApi();

    /**
     * Filters and paging travel in the caller's AllQuotationsRqst, and no user guid is added here.
     */
    public void getAllQuotations(AllQuotationsRqst getAllQuotationsRqst, Callback<QuotationsRsp> callback){

        subscribe(quotationsApi.getAllQuotations(getAllQuotationsRqst).map(ApiResponse::getData), callback);
    }

    public void getQuotationByGuid(String quotationGuid, Callback<Quotation> callback){

        HashMap<String, String> quotationMap = new HashMap<>();
        quotationMap.put("UserGuid", CedarPreference.getGuid());
        quotationMap.put("Guid", quotationGuid);

        subscribe(quotationsApi.getQuotationByGuid(quotationMap).map(ApiResponse::getData), callback);
    }

    public void deleteQuotation(String quotationGuid, Callback<ApiResponse<String>> callback){

        HashMap<String, String> deleteQuotationMap = new HashMap<>();
        deleteQuotationMap.put("UserGuid", CedarPreference.getGuid());
        deleteQuotationMap.put("Guid", quotationGuid);

        subscribe(quotationsApi.deleteQuotation(deleteQuotationMap), callback);
    }

    /**
     * isEdit picks the endpoint: true calls editQuotation and false calls addQuotation, both with
     * the same Quotation body. The flag comes after the callback in the parameter list.
     */
    public void addEditQuotation(Quotation addQuotationRqst, Callback<ApiResponse<String>> callback, boolean isEdit){
        subscribe(isEdit ? quotationsApi.editQuotation(addQuotationRqst) : quotationsApi.addQuotation(addQuotationRqst), callback);
    }

    public void exportToPDF(String quotationGuid, Callback<ApiResponse<String>> callback){

        HashMap<String, String> qotationMap = new HashMap<>();
        qotationMap.put("UserGuid", CedarPreference.getGuid());
        // Export names the quotation under Identity rather than Guid.
        qotationMap.put("Identity", quotationGuid);

        subscribe(quotationsSendDownloadApi.exportToPdf(qotationMap), callback);
    }

    /**
     * The quotation is keyed as QuotationGuid rather than Guid. The response goes through
     * ResponseMappers.DATA_MAPPER instead of getData, and the callback is typed as
     * ApiResponse<InvoiceDetailsRsp>, the same details type that InvoicesRepo returns for an
     * invoice lookup.
     */
    public void convertQuotToInvoice(String quotationGuid, Callback<ApiResponse<InvoiceDetailsRsp>> callback){
        HashMap<String, String> qotationMap = new HashMap<>();
        qotationMap.put("UserGuid", CedarPreference.getGuid());
        qotationMap.put("QuotationGuid", quotationGuid);

        subscribe(quotationsApi.convertQuotToInvoice(qotationMap).map(ResponseMappers.DATA_MAPPER), callback);
    }

    /**
     * Sending uses the same SendQuotationRqst type that PaymentRepo.sendReceipt uses, but goes
     * through the send-download client.
     */
    public void sendQuotation(SendQuotationRqst sendQuotationRqst, Callback<ApiResponse<String>> callback){
        subscribe(quotationsSendDownloadApi.sendQuotation(sendQuotationRqst), callback);
    }
}
