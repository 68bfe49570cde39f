/*
 * Backs the invoice details screen: it loads one invoice by guid through InvoicesRepo, flattens
 * the response into LiveData fields the layout binds to, and builds one InvoiceItemsLD row per
 * line item. Each action method (export, delete, approve, send, load currencies, record payment,
 * send receipt) follows the same pattern: turn progress on, call a repo with a callback, publish
 * the outcome to LiveData or the navigator, then turn progress off. The click handlers read
 * invoiceGuid, which no method here sets, so the screen must fill it before they fire.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.invoices.InvoiceItems;
import com.welletra.accounting.models.invoices.SendInvoiceRqst;
import com.welletra.accounting.models.invoices.TaxObject;
import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.accounting.repositry.invoices.InvoicesRepo;
import com.welletra.accounting.repositry.payment.PaymentRepo;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;

/**
 * Rows built in getInvoiceByGuid receive this instance as their click interface, but both
 * overrides below are empty, so tapping an item does nothing here.
 */
public class InvoiceDetailsViewModel extends BaseViewModel<InvoiceDetailsNavigator> implements InvoiceItemsLD.InvoiceItemsClickInterface {

    public InvoicesRepo invoicesRepo = new InvoicesRepo();
    public PaymentRepo paymentRepo = new PaymentRepo();

    public MutableLiveData<String> invoiceImg = new MutableLiveData<>();
    public MutableLiveData<String> invoiceName = new MutableLiveData<>();
    /**
     * Created in the constructor with an initial false rather than at declaration, so it is never
     * null before the first load.
     */
    public MutableLiveData<Boolean> hideTotalLD;
    public MutableLiveData<String> invoiceCountry = new MutableLiveData<>();
    public MutableLiveData<String> invoiceBillTo = new MutableLiveData<>();
    public MutableLiveData<String> invoiceBillToEmail = new MutableLiveData<>();
    public MutableLiveData<String> invoiceBillToLocation = new MutableLiveData<>();
    public MutableLiveData<String> invoiceBillToTaxNumber = new MutableLiveData<>();
    public MutableLiveData<String> invoiceID = new MutableLiveData<>();
    public MutableLiveData<String> invoiceGuid = new MutableLiveData<>();
    public MutableLiveData<String> invoiceDate = new MutableLiveData<>();
    public MutableLiveData<String> invoiceDueDate = new MutableLiveData<>();
    public MutableLiveData<String> invoiceSubTotal = new MutableLiveData<>();
    public MutableLiveData<String> invoiceSubheader = new MutableLiveData<>();
    public MutableLiveData<String> invoiceTax = new MutableLiveData<>();
    public MutableLiveData<String> invoiceTotal = new MutableLiveData<>();
    public MutableLiveData<String> invoiceOutstandingDateLD = new MutableLiveData<>();
    public MutableLiveData<String> invoiceNotes = new MutableLiveData<>();
    public MutableLiveData<String> invoiceCurrency = new MutableLiveData<>();
    public MutableLiveData<String> statusTxt = new MutableLiveData<>();
    public MutableLiveData<ArrayList<InvoiceItemsLD>> invoiceItemsArray = new MutableLiveData<>();
    public MutableLiveData<Boolean> approveBooleanLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> approveClickLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteBooleanLD = new MutableLiveData<>();
    public MutableLiveData<InvoiceDetailsRsp> invoiceDetailsRspLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendInvoiceBool = new MutableLiveData<>();
    public MutableLiveData<String> sendInvoiceMsg = new MutableLiveData<>();
    /**
     * Holds the raw date value from the response, the same value that is formatted into
     * invoiceDate.
     */
    public MutableLiveData<Long> invoiceDateMilli = new MutableLiveData<>();
    public MutableLiveData<Long> invoiceDueDateMilli = new MutableLiveData<>();
    public MutableLiveData<String> recordPaymentTitle = new MutableLiveData<>();
    public MutableLiveData<String> receiptGuidLD = new MutableLiveData<>();
    public MutableLiveData<String> recordPaymentRspError = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendReceiptRspBool = new MutableLiveData<>();
    public MutableLiveData<String> sendReceiptRspError = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Currency>> currenciesArray = new MutableLiveData<>();

    public InvoiceDetailsViewModel(@NonNull Application application) {
        super(application);
        invoiceImg.setValue("");
        invoiceName.setValue("");
        hideTotalLD = new MutableLiveData<>(false);
        // Default values for the invoice fields; the outstanding date starts as today
        invoiceCountry.setValue("");
        invoiceBillTo.setValue("");
        invoiceBillToEmail.setValue("");
        invoiceBillToLocation.setValue("");
        invoiceBillToTaxNumber.setValue("");
        invoiceID.setValue("");
        invoiceDate.setValue("");
        invoiceDueDate.setValue("");
        invoiceSubTotal.setValue("");
        invoiceSubheader.setValue("");
        invoiceTax.setValue("");
        invoiceTotal.setValue("");
        // The current time is divided by 1000 before formatting, so the helper is given seconds,
        // for example 1700000000000 ms becomes 1700000000.
        invoiceOutstandingDateLD.setValue(Utils.getFormattedDateFromTimestamp(System.currentTimeMillis() / 1000, "dd/MM/yyyy"));
        invoiceNotes.setValue("");
        invoiceCurrency.setValue("");
        statusTxt.setValue("");
        // Both repos are passed to the base class here, after every default value has been set.
        registerRepos(invoicesRepo, paymentRepo);
    }

    /**
     * On error only the progress flag changes, so every field keeps its previous or default value.
     */
    public void getInvoiceByGuid(String invoiceGuid){
        setProgress(true);
        invoicesRepo.getInvoiceByGUID(invoiceGuid, (rsp, error) -> {
            if (error == null){
                invoiceDetailsRspLD.setValue(rsp);
                hideTotalLD.setValue(rsp.getHideTotal());
                invoiceName.setValue(rsp.getTitle());
                invoiceSubheader.setValue(rsp.getSubheading());
                // Five customer fields are read through getqCustomer, so the response must carry a
                // customer object.
                invoiceCountry.setValue(rsp.getqCustomer().getCountryID());
                invoiceBillTo.setValue(rsp.getqCustomer().getName());
                invoiceBillToEmail.setValue(rsp.getqCustomer().getEmail());
                invoiceBillToLocation.setValue(rsp.getqCustomer().getAddress());
                invoiceBillToTaxNumber.setValue(rsp.getqCustomer().getTaxNumber());
                // The guid is published to invoiceID; invoiceGuid is left untouched.
                invoiceID.setValue(rsp.getGuid());
                invoiceDate.setValue(Utils.getFormattedDateFromTimestamp(rsp.getInvoiceDate(), "dd/MM/yyyy"));
                invoiceDueDate.setValue(Utils.getFormattedDateFromTimestamp(rsp.getPaymentDueDate(), "dd/MM/yyyy"));
                invoiceDateMilli.setValue(rsp.getInvoiceDate());
                invoiceDueDateMilli.setValue(rsp.getPaymentDueDate());
                // The displayed total comes from the response, not from the subtotal and tax
                // computed below, so the two figures can disagree.
                invoiceTotal.setValue(Utils.Format2Decimals(rsp.getTotalAmount(), "#,###.##"));
                invoiceNotes.setValue(rsp.getNotes());
                invoiceCurrency.setValue(rsp.getCurrencyCode());
                ArrayList<InvoiceItemsLD> invoiceItems = new ArrayList<>();
                double subTotal = 0;
                double tax = 0;
                // Each item is stamped with the invoice currency before its row is built. Quantity
                // goes through intValue, which drops any fraction: price 12.5 with quantity 2.7
                // adds 12.5 × 2 = 25 to the subtotal.
                for (InvoiceItems item : rsp.getItems()) {
                    item.getItem().setCurrencyCode(rsp.getCurrencyCode());
                    subTotal += (item.getPrice() * item.getQuantity().intValue());
                    // Only the first tax entry counts and any others are ignored. With a 15 rate,
                    // the 25 line above adds 25 × 15 / 100 = 3.75 to tax. Items with an empty tax
                    // list add nothing.
                    if (item.getTax().size() > 0)
                        tax += ((item.getPrice() * item.getQuantity().intValue()) * ((TaxObject) item.getTax().get(0)).getRate())/100;
                    // Row objects are rebuilt from scratch on every successful load.
                    invoiceItems.add(new InvoiceItemsLD(item, this));
                }
                // The subtotal is turned into a string before formatting because the formatter
                // takes text, the same way the response total is passed.
                String subtotalString = Utils.Format2Decimals(String.valueOf(subTotal), "#,###.##");
                invoiceItemsArray.setValue(invoiceItems);
                invoiceSubTotal.setValue(subtotalString);
                invoiceTax.setValue(Utils.Format2Decimals(String.valueOf(tax), "#,###.##"));

            }

            // Runs on both paths, so the spinner always stops.
            setProgress(false);
        });
    }

    /**
     * Logs the guid under a named event, then reuses exportInvoice with that guid.
     */
    public void onDownloadClicked(){
        Bundle bundle = new Bundle();
        bundle.putString("InvoiceID", invoiceGuid.getValue());
        Events.logScreenNameWithParams("DownloadInvoiceDetails", bundle);
        exportInvoice(invoiceGuid.getValue());
    }

    /**
     * Only logs and hands off to the navigator; no repo call happens here.
     */
    public void onEditClicked(){
        Bundle bundle = new Bundle();
        bundle.putString("InvoiceID", invoiceGuid.getValue());
        Events.logScreenNameWithParams("EditInvoiceDetails", bundle);
        getNavigator().onEditClicked();
    }

    public void onDeleteClicked(){
        Bundle bundle = new Bundle();
        bundle.putString("InvoiceID", invoiceGuid.getValue());
        Events.logScreenNameWithParams("DeleteInvoiceDetails", bundle);
        deleteInvoice(invoiceGuid.getValue());
    }

    /**
     * onExportSuccess fires only when the repo reports no error and data.success is true.
     * Otherwise onExportFailed gets the response message, or the error string if the call itself
     * failed.
     */
    public void exportInvoice(String invoiceID){
        setProgress(true);
        invoicesRepo.exportInvoice(invoiceID, (data, error) -> {
            if (error == null) {
                if (data.success) getNavigator().onExportSuccess(data.fileName);
                else getNavigator().onExportFailed(data.message);
            } else {
                getNavigator().onExportFailed(error);
            }
            setProgress(false);
        });
    }

    /**
     * deleteBooleanLD becomes true only when the returned guid matches the requested id. A
     * mismatch or an error leaves it unchanged and signals nothing.
     */
    public void deleteInvoice(String invoiceID){
        setProgress(true);
        invoicesRepo.deleteInvoice(invoiceID, (guid, error) -> {
            if (error == null){
                if (guid.equals(invoiceID)) deleteBooleanLD.setValue(true);
            }
            setProgress(false);
        });
    }

    @Override
    public void onInvoiceItemClicked(ItemsQuotInterface itemObj) {
    }

    @Override
    public void onInvoiceItemMoreClicked(InvoiceItems item) {
    }

    /**
     * Only raises approveClickLD for the observing screen; it calls no repo.
     */
    public void approveInvoiceClicked(){
        approveClickLD.setValue(true);
    }

    /**
     * approveBooleanLD is true when the returned guid matches the id and false when it differs. An
     * error leaves it unchanged.
     */
    public void approveInvoice(String invoiceId){
        setProgress(true);
        invoicesRepo.approveInvoice(invoiceId, (guid, error) -> {
            if (error == null){
                if (guid.equals(invoiceId)) approveBooleanLD.setValue(true);
                else approveBooleanLD.setValue(false);
            }
            setProgress(false);
        });
    }

    /**
     * The message is set before the flag, so an observer of sendInvoiceBool reads the matching
     * text. Success publishes the response's lower-case message; failure publishes the raw error.
     */
    public void sendInvoice(SendInvoiceRqst rqst){
        setProgress(true);
        invoicesRepo.sendInvoice(rqst, (obj, error) -> {
            if (error == null){
                sendInvoiceMsg.setValue(obj.getLowerCaseMessage());
                sendInvoiceBool.setValue(true);
            } else {
                sendInvoiceMsg.setValue(error);
                sendInvoiceBool.setValue(false);
            }
            setProgress(false);
        });
    }

    /**
     * Fills currenciesArray only on success; on error the previous list stays.
     */
    public void getCurrencies() {
        setProgress(true);
        paymentRepo.getUserCurrency((rsp, error) -> {
            if (error == null){
                currenciesArray.setValue(rsp);
            }
            setProgress(false);
        });
    }

    /**
     * Success means no error and a null response message. In that case the receipt guid is
     * published first, and then the error field is set to "", so an empty error string marks
     * success for observers.
     */
    public void recordPayment(EditPaymentRqst rqst){
        setProgress(true);
        paymentRepo.recordPayment(rqst, (data, error) -> {
            if(error == null){
                if (data.getMessage() == null){
                    receiptGuidLD.setValue(data.getData());
                    recordPaymentRspError.setValue("");
                }
                else
                    recordPaymentRspError.setValue(data.getMessage());
            }
            else
                recordPaymentRspError.setValue(error);
            setProgress(false);
        });
    }

    /**
     * Both branches for a response without a transport error do the same thing: they publish the
     * response's success flag and its lower-case message. Only a transport error forces false and
     * publishes the raw error text.
     */
    public void sendReceipt(SendQuotationRqst rqst) {
        setProgress(true);
        paymentRepo.sendReceipt(rqst, (data, error) -> {
            if (error == null) {
                if (data.getMessage() == null) {
                    sendReceiptRspBool.setValue(data.getSuccess());
                    sendReceiptRspError.setValue(data.getLowerCaseMessage());
                } else {
                    sendReceiptRspBool.setValue(data.getSuccess());
                    sendReceiptRspError.setValue(data.getLowerCaseMessage());
                }
            } else {
                sendReceiptRspBool.setValue(false);
                sendReceiptRspError.setValue(error);
            }
            setProgress(false);
        });
    }
}
