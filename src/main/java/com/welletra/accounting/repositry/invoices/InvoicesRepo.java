/*
 * Wraps the invoice endpoints for the current user. Each method builds a request, either a
 * caller-supplied object or a string map keyed by server field names, and passes the call with the
 * caller's callback to the inherited subscribe. It then returns without waiting for the result.
 * Every map-based call adds a UserGuid read from CedarPreference when the method runs, so results
 * follow whichever user is stored there at that moment. Callbacks typed as a bare payload get it
 * unwrapped with ApiResponse::getData, while send, export, add and edit pass the full ApiResponse
 * through.
 */
package com.welletra.accounting.repositry.invoices;

import com.welletra.Apis;
import com.welletra.accounting.api.invoices.InvoicesApi;
import com.welletra.accounting.api.payment.PaymentApi;
import com.welletra.accounting.models.invoices.AddInvoiceRqst;
import com.welletra.accounting.models.invoices.AllInvoicesRsp;
import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.invoices.SendInvoiceRqst;
import com.welletra.buyandsell.models.response.AdLimitResponse;
import com.welletra.buyandsell.models.response.AdLimitRqst;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import push.shared.core.maps.Maps;

import java.util.ArrayList;
import java.util.HashMap;

public class InvoicesRepo extends BaseRepo {

    /**
     * These are two clients of the same interface from different Apis factories. Sending and
     * exporting go through accountingExportApi, and every other invoice call here goes through
     * accountingApi.
     */
    public InvoicesApi accountingApi = Apis.getAccountingApi();
    public InvoicesApi accountingExportApi = Apis.getAccountingExportApi();
    public PaymentApi paymentApi = Apis.getPaymentApi();

    /**
     * The request object is sent as built by the caller, so no user guid is added here.
     */
    public void sendInvoice(SendInvoiceRqst sendInvoiceRqst, Callback<ApiResponse<String>> callback) {
        subscribe(accountingExportApi.sendInvoice(sendInvoiceRqst), callback);
    }

    public void getInvoices(String invoiceNumber, String customerGuid, String dateFrom, String dateTo, String statusGuid,
                            String pageIndex, String pageSize, Callback<AllInvoicesRsp> callback){

        HashMap<String, String> invoicesMap = new HashMap<>();
        // invoiceNumber must not be null, because equals is called on it. An empty value is stored
        // as null, while the other filters, including the paging strings, are stored exactly as
        // passed.
        invoicesMap.put("InvoiceNumber", invoiceNumber.equals("") ? null : invoiceNumber);
        invoicesMap.put("CustomerGuid", customerGuid);
        invoicesMap.put("DateFrom", dateFrom);
        invoicesMap.put("DateTo", dateTo);
        invoicesMap.put("StatusGuid", statusGuid);
        invoicesMap.put("PageIndex", pageIndex);
        invoicesMap.put("PageSize", pageSize);
        invoicesMap.put("UserGuid", CedarPreference.getGuid());

        // The callback receives only the AllInvoicesRsp payload, not the ApiResponse wrapper.
        subscribe(accountingApi.getInvoices(invoicesMap).map(ApiResponse::getData), callback);
    }

    public void deleteInvoice(String invoiceGuid, Callback<String> callback){

        // Maps.of seeds the map with the invoice Guid, and the user guid is added to that same map
        // before the call is made.
        HashMap<String, String> deleteInvoiceMap = Maps.of("Guid", invoiceGuid);
        deleteInvoiceMap.put("UserGuid", CedarPreference.getGuid());

        subscribe(accountingApi.deleteInvoice(deleteInvoiceMap).map(ApiResponse::getData), callback);
    }

    public void getInvoiceByGUID(String invoiceGuid, Callback<InvoiceDetailsRsp> callback){

        HashMap<String, String> invoiceMap = Maps.of("Guid", invoiceGuid);
        invoiceMap.put("UserGuid", CedarPreference.getGuid());

        subscribe(accountingApi.getInvoicesByGuid(invoiceMap).map(ApiResponse::getData), callback);
    }

    public void approveInvoice(String invoiceGuid, Callback<String> callback){

        // Approval sends the same two keys as deletion and lookup; only the endpoint differs.
        HashMap<String, String> deleteInvoiceMap = Maps.of("Guid", invoiceGuid);
        deleteInvoiceMap.put("UserGuid", CedarPreference.getGuid());

        subscribe(accountingApi.approveInvoice(deleteInvoiceMap).map(ApiResponse::getData), callback);
    }

    public void exportInvoice(String invoiceGuid, Callback<ApiResponse<String>> callback){

        // Export names the invoice under Identity rather than Guid, and the callback sees the
        // whole ApiResponse.
        HashMap<String, String> exportInvoiceMap = Maps.of("Identity", invoiceGuid);
        exportInvoiceMap.put("UserGuid", CedarPreference.getGuid());

        subscribe(accountingExportApi.exportInvoice(exportInvoiceMap), callback);
    }

    public void addInvoice(AddInvoiceRqst addInvoiceRequest, Callback<ApiResponse<String>> callback){
        subscribe(accountingApi.addInvoice(addInvoiceRequest), callback);
    }

    /**
     * Editing uses the same AddInvoiceRqst type as adding; only the endpoint differs.
     */
    public void editInvoice(AddInvoiceRqst editInvoiceRequest, Callback<ApiResponse<String>> callback){
        subscribe(accountingApi.editInvoice(editInvoiceRequest), callback);
    }

    public void checkLimits(Callback<AdLimitResponse> callback){
        // Builds a limit query scoped to the stored user guid and the single topic tag
        // ACCOUNTINGINVOICE, reusing the buy-and-sell request and response models. The query is
        // sent through accountingApi, and the callback receives the unwrapped AdLimitResponse.
        AdLimitRqst adLimitRqst = new AdLimitRqst();
        adLimitRqst.setExtReference(CedarPreference.getGuid());
        ArrayList<String> topicTags = new ArrayList<>();
        topicTags.add("ACCOUNTINGINVOICE");
        adLimitRqst.setTopicTags(topicTags);

        subscribe(accountingApi.checkLimit(adLimitRqst).map(ApiResponse::getData), callback);
    }
}
