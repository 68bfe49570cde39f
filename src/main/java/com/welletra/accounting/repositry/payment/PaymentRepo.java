/*
 * Wraps payment and receipt endpoints for the current user across three clients. paymentApi
 * handles listing, lookup, deletion, recording and editing; paymentExportApi handles export and
 * sending receipts; and customerApi provides the user's currencies. Each method passes its call
 * and the callback to the inherited subscribe and returns at once. Map requests carry a UserGuid
 * read from CedarPreference at call time. Payloads are unwrapped with ApiResponse::getData only
 * where the callback expects the bare type; delete, record, edit, export and send pass the full
 * response.
 */
package com.welletra.accounting.repositry.payment;

import com.welletra.Apis;
import com.welletra.accounting.api.customer.CustomerApi;
import com.welletra.accounting.api.payment.PaymentApi;
import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.payment.GetPaymentsRqst;
import com.welletra.accounting.models.payment.GetPaymentsRsp;
import com.welletra.accounting.models.payment.Receipt;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentRepo extends BaseRepo {

    public PaymentApi paymentApi = Apis.getPaymentApi();
    public PaymentApi paymentExportApi = Apis.getPaymentExportApi();
    public CustomerApi customerApi = Apis.getCustomersApi();

    /**
     * Filters and paging come from the caller's request object, and this method adds no user guid
     * of its own.
     */
    public void getPayments(GetPaymentsRqst getPaymentsRqst, Callback<GetPaymentsRsp> callback){

        subscribe(paymentApi.getPayments(getPaymentsRqst).map(ApiResponse::getData), callback);
    }

    public void getPaymentByGuid(String paymentGuid, Callback<Receipt> callback){

        HashMap<String, String> getPaymentByGuidMap = new HashMap<>();
        getPaymentByGuidMap.put("UserGuid", CedarPreference.getGuid());
        getPaymentByGuidMap.put("Guid", paymentGuid);

        // The callback gets only the Receipt payload.
        subscribe(paymentApi.getPaymentByGuid(getPaymentByGuidMap).map(ApiResponse::getData), callback);
    }

    public void deletePayment(String paymentGuid, Callback<ApiResponse<String>> callback){

        HashMap<String, String> deletePaymentMap = new HashMap<>();
        deletePaymentMap.put("UserGuid", CedarPreference.getGuid());
        deletePaymentMap.put("Guid", paymentGuid);

        subscribe(paymentApi.deletePayment(deletePaymentMap), callback);
    }

    /**
     * Recording and editing share EditPaymentRqst; only the endpoint chosen differs.
     */
    public void recordPayment(EditPaymentRqst recordPaymentRqst, Callback<ApiResponse<String>> callback){

        subscribe(paymentApi.recordPayment(recordPaymentRqst), callback);
    }

    public void editPayment(EditPaymentRqst editPaymentRqst, Callback<ApiResponse<String>> callback){

        subscribe(paymentApi.editPayment(editPaymentRqst), callback);
    }

    public void exportPayment(String paymentGuid, Callback<ApiResponse<String>> callback){

        HashMap<String, String> exportPaymentMap = new HashMap<>();
        exportPaymentMap.put("UserGuid", CedarPreference.getGuid());
        // Export names the payment under Identity rather than Guid.
        exportPaymentMap.put("Identity", paymentGuid);

        subscribe(paymentExportApi.exportPayment(exportPaymentMap), callback);
    }

    /**
     * Receipts are sent with the quotation request type SendQuotationRqst as their body.
     */
    public void sendReceipt(SendQuotationRqst sendReceiptRqst, Callback<ApiResponse<String>> callback){
        subscribe(paymentExportApi.sendReceipt(sendReceiptRqst), callback);
    }

    /**
     * This is the only call on customerApi here, and its callback receives the unwrapped list of
     * Currency.
     */
    public void getUserCurrency(Callback<ArrayList<Currency>> callback){
        HashMap<String, String> currencyMap = new HashMap<>();
        currencyMap.put("UserGuid", CedarPreference.getGuid());

        subscribe(customerApi.getUserCurrencies(currencyMap).map(ApiResponse::getData), callback);
    }
}
