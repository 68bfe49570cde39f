/*
 * Backs the invoices screens by wrapping an invoices repository and a payment repository and
 * publishing each result into its own LiveData field for observers. Every action turns progress on
 * before calling its repository and turns it off inside the callback, whether or not an error came
 * back. Results are written with setValue, so the callbacks must run on the main thread.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.invoices.AllInvoicesRsp;
import com.welletra.accounting.models.invoices.SendInvoiceRqst;
import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.accounting.repositry.invoices.InvoicesRepo;
import com.welletra.accounting.repositry.payment.PaymentRepo;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.BaseViewModel;

import java.util.ArrayList;

public class InvoicesViewModel extends BaseViewModel<BaseNavigator> {

    public InvoicesRepo invoicesRepo = new InvoicesRepo();
    public PaymentRepo paymentRepo = new PaymentRepo();
    /**
     * Fixed paging values held as strings; nothing here changes them, so each loadData call asks
     * for page 1 with 10 invoices.
     */
    public String PAGE_INDEX = "1";
    public String PAGE_SIZE = "10";

    //region declared liveData & Observable
    public MutableLiveData<AllInvoicesRsp> allInvoicesMutData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<InvoicesLD>> invoicesLDArray = new MutableLiveData<>();
    public MutableLiveData<Boolean> approveBooleanLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteBooleanLD = new MutableLiveData<>();
    public MutableLiveData<String> recordPaymentRspError = new MutableLiveData<>();
    public MutableLiveData<String> receiptGuidLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> exportBooleanLD = new MutableLiveData<>();
    public ObservableBoolean emptyInvoice = new ObservableBoolean();
    public MutableLiveData<String> exportRspLD = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Currency>> currencyArrayLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendReceiptRspBool = new MutableLiveData<>();
    public MutableLiveData<String> sendReceiptRspError = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendInvoiceBool = new MutableLiveData<>();
    public MutableLiveData<String> sendInvoiceMsg = new MutableLiveData<>();
    //endregion


    public InvoicesViewModel(@NonNull Application application) {
        super(application);

        registerRepos(invoicesRepo, paymentRepo);
    }

    /**
     * Posts true only when the returned guid equals the requested one, and false when it differs.
     * On an error nothing is posted, so observers see no change apart from progress.
     */
    public void approveInvoice(String guid) {
        setProgress(true);
        invoicesRepo.approveInvoice(guid, (approveInvoice, error) -> {
            if (error == null) {
                if (approveInvoice.equals(guid)) {
                    approveBooleanLD.setValue(true);
                } else {
                    approveBooleanLD.setValue(false);
                }
            }
            setProgress(false);
        });
    }

    /**
     * Unlike approveInvoice, a mismatched guid or an error posts nothing; only a match posts true.
     */
    public void deleteInvoice(String guid) {
        setProgress(true);
        invoicesRepo.deleteInvoice(guid, (invoiceGuid, error) -> {
            if (error == null) {
                if (invoiceGuid.equals(guid)) {
                    deleteBooleanLD.setValue(true);
                }
            }
            setProgress(false);
        });
    }

    /**
     * Every outcome ends by posting exportBooleanLD after exportRspLD. An observer of the flag can
     * therefore already read the file name on success, or the message or error text on failure.
     */
    public void exportInvoice(String guid) {
        setProgress(true);
        invoicesRepo.exportInvoice(guid, (exportInvoice, error) -> {
            Boolean isExported = false;
            if (error == null) {
                if (exportInvoice.success) {
                    exportRspLD.setValue(exportInvoice.fileName);
                    isExported = true;
                } else {
                    exportRspLD.setValue(exportInvoice.message);
                    isExported = false;
                }
            } else {
                exportRspLD.setValue(error);
                isExported = false;
            }
            exportBooleanLD.setValue(isExported);
            setProgress(false);
        });
    }

    /**
     * Returns the same LiveData instance on each call, so the fragment's observer keeps receiving
     * every later response.
     */
    public MutableLiveData<AllInvoicesRsp> getAllInvoices() {
        return allInvoicesMutData;
    }

    /**
     * A failed request leaves currencyArrayLD with its previous value, which is null before any
     * success.
     */
    public void getCurrency() {
        setProgress(true);
        paymentRepo.getUserCurrency((currencies, error) -> {
            if (error == null) {
                currencyArrayLD.setValue(currencies);
            }
            setProgress(false);
        });
    }

    /**
     * All filters are empty strings, so the request is unfiltered. When isScrolled is true,
     * progress is not switched on, but the callback still switches it off.
     */
    public void loadData(boolean isScrolled){
        String FILTER_AMOUNT_MAX = "";
        String FILTER_AMOUNT_MIN = "";
        String FILTER_CONTACT = "";
        String FILTER_DATE = "";
        String FILTER_STATUS = "";
        if (!isScrolled)
        setProgress(true);

        invoicesRepo.getInvoices(FILTER_AMOUNT_MAX, FILTER_AMOUNT_MIN, FILTER_CONTACT,
                FILTER_DATE, FILTER_STATUS, PAGE_INDEX, PAGE_SIZE, (invoicesRsp, error) -> {
                    if (error == null) {
                        // setValue notifies active observers at once, so the fragment rebuilds its
                        // tabs before the currency request below is sent.
                        allInvoicesMutData.setValue(invoicesRsp);
                        getCurrency();
                    }
                    setProgress(false);
                });
    }

    /**
     * A response with no message counts as success: the receipt guid is posted and the error text
     * is set to the empty string, which observers can read as no error. A response message or a
     * transport error is posted as the error text, and no guid is posted.
     */
    public void recordPayment(EditPaymentRqst editPaymentRqst){

        setProgress(true);

        paymentRepo.recordPayment(editPaymentRqst, (addPaymentRsp, error) -> {
            if (error == null) {
                if (addPaymentRsp.getMessage() == null){
                    receiptGuidLD.setValue(addPaymentRsp.getData());
                    recordPaymentRspError.setValue("");
                }
                else{
                    recordPaymentRspError.setValue(addPaymentRsp.getMessage());
                }
            }else
                recordPaymentRspError.setValue(error);

            setProgress(false);
        });

    }

    public void sendInvoice(SendInvoiceRqst invoiceRqst) {

        setProgress(true);

        invoicesRepo.sendInvoice(invoiceRqst, (addPaymentRsp, error) -> {
            // Any response without a transport error counts as sent, whatever its content. The
            // shown text is lowerCaseMessage.
            if (error == null) {

                    sendInvoiceMsg.setValue(addPaymentRsp.getLowerCaseMessage());
                    sendInvoiceBool.setValue(true);

            }else {
                sendInvoiceMsg.setValue(error);
                sendInvoiceBool.setValue(false);
            }

            setProgress(false);
        });

    }

    public void sendReceipt(SendQuotationRqst rqst) {
        setProgress(true);

        paymentRepo.sendReceipt(rqst, (sendQuotationRsp, error) -> {
            // Without a transport error, the result and text come from the response's own success
            // flag and lowerCaseMessage. A transport error posts false with the error text.
            if (error == null) {
                if (sendQuotationRsp.getMessage() == null){
                    sendReceiptRspBool.setValue(sendQuotationRsp.getSuccess());
                    sendReceiptRspError.setValue(sendQuotationRsp.getLowerCaseMessage());
                }
                else{
                    sendReceiptRspBool.setValue(sendQuotationRsp.getSuccess());
                    sendReceiptRspError.setValue(sendQuotationRsp.getLowerCaseMessage());
                }
            }else {
                sendReceiptRspBool.setValue(false);
                sendReceiptRspError.setValue(error);
            }
            setProgress(false);
        });

    }
}
