/*
 * Backs a payment detail screen. Each receipt field is held as its own LiveData for binding, and
 * edit, delete, lookup and currency-list requests go through PaymentRepo. Every request turns
 * progress on before calling the repo and off in its callback, whether or not the call failed.
 * Edit and delete report through the same pair of values: true with empty text on success, or
 * false with a message on failure. getPaymentByGuid only publishes the whole Receipt in receiptLD,
 * while editPaymentClick reads the per-field values, so those must be filled before an edit is
 * sent.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.payment.Receipt;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.accounting.repositry.payment.PaymentRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.core.BaseViewModel;

import java.util.ArrayList;

public class PaymentsDetailsViewModel extends BaseViewModel<PaymentDetailsNavigator> {

    public PaymentRepo paymentRepo;

    public MutableLiveData<Receipt> receiptLD;
    public MutableLiveData<String> paymentImg;
    public MutableLiveData<String> receiptTo;
    public MutableLiveData<String> receiptTitle;
    public MutableLiveData<String> receiptTotalAmount;
    public MutableLiveData<String> receiptDueAmount;
    public MutableLiveData<String> receiptAmount;
    public MutableLiveData<String> receiptDateToDisplay;
    public MutableLiveData<Long> receiptDate;
    public MutableLiveData<String> receiptExchange;
    public MutableLiveData<String> receiptMethod;
    public MutableLiveData<String> receiptNotes;
    public MutableLiveData<String> receiptCurr;
    public MutableLiveData<String> invoiceGuidLD;
    public MutableLiveData<String> receiptGuidLD;
    public MutableLiveData<Boolean> editPaymentRspBool;
    public MutableLiveData<String> editPaymentRspError;


    public MutableLiveData<ArrayList<Currency>> currencyArrayList;


    public PaymentsDetailsViewModel(@NonNull Application application) {
        super(application);

        paymentRepo = new PaymentRepo();

        // Hands the repo to the base view model before any request is made through it.
        registerRepos(paymentRepo);

        receiptLD = new MutableLiveData<>();
        paymentImg = new MutableLiveData<>();
        receiptTo = new MutableLiveData<>();
        receiptTitle = new MutableLiveData<>();
        receiptTotalAmount = new MutableLiveData<>();
        receiptDueAmount = new MutableLiveData<>();
        receiptAmount = new MutableLiveData<>();
        receiptDateToDisplay = new MutableLiveData<>();
        receiptDate = new MutableLiveData<>();
        receiptExchange = new MutableLiveData<>();
        receiptMethod = new MutableLiveData<>();
        receiptNotes = new MutableLiveData<>();
        receiptCurr = new MutableLiveData<>();
        invoiceGuidLD = new MutableLiveData<>();
        receiptGuidLD = new MutableLiveData<>();
        editPaymentRspBool = new MutableLiveData<>();
        editPaymentRspError = new MutableLiveData<>();

        currencyArrayList = new MutableLiveData<>();

    }

    /**
     * Forwards to the navigator, so setNavigator must have been called first.
     */
    public void showDateDialog() {
        getNavigator().showDateDialog();
    }

    public void getUserCurrencies() {

        setProgress(true);

        paymentRepo.getUserCurrency((result, error) -> {

            // On error the previous currency list is kept, and no message is published.
            if (error == null) {

                currencyArrayList.setValue(result);

            }

            setProgress(false);

        });

    }

    public void deletePaymentClick() {

        setProgress(true);

        // Sends whatever receiptGuidLD currently holds, so it must be set before a delete.
        paymentRepo.deletePayment(receiptGuidLD.getValue(), (result, error) -> {

            if (error == null) {

                // A response with a message counts as a failure even though the call itself
                // returned no error. The message is passed on for display.
                if (result.getMessage() == null) {
                    editPaymentRspBool.setValue(true);
                    // Empty text pairs with true, so observers can tell success from an error
                    // message.
                    editPaymentRspError.setValue("");
                } else {
                    editPaymentRspBool.setValue(false);
                    editPaymentRspError.setValue(result.getMessage());
                }

            } else {

                editPaymentRspBool.setValue(false);
                editPaymentRspError.setValue(error);

            }

            setProgress(false);

        });

    }

    public void editPaymentClick() {

        setProgress(true);

        EditPaymentRqst editPaymentRqst = new EditPaymentRqst();

        // Strips grouping commas from the formatted amount, for example "1,234.50" becomes
        // "1234.50". Both receiptAmount and receiptExchange must be non-null here, because
        // getValue() is dereferenced directly.
        editPaymentRqst.setAmount(receiptAmount.getValue().replace(",", ""));
        editPaymentRqst.setCurrencyCode(receiptCurr.getValue());
        // replaceAll treats "," as a regex, which matches a literal comma, so this behaves like
        // the plain replace above.
        editPaymentRqst.setExchangeRate(receiptExchange.getValue().replaceAll(",", ""));
        editPaymentRqst.setInvoiceGuid(invoiceGuidLD.getValue());
        editPaymentRqst.setNotes(receiptNotes.getValue());
        editPaymentRqst.setPaymentMethod(receiptMethod.getValue());
        editPaymentRqst.setPaymentDate(receiptDate.getValue());
        // The user guid comes from cached preferences, not from the receipt.
        editPaymentRqst.setUserGuid(CedarPreference.getGuid());
        // The receipt guid is what marks this request as an edit of an existing payment.
        editPaymentRqst.setReceiptGuid(receiptGuidLD.getValue());

        paymentRepo.editPayment(editPaymentRqst, (result, error) -> {

            if (error == null) {

                if (result.getMessage() == null) {
                    editPaymentRspBool.setValue(true);
                    editPaymentRspError.setValue("");
                } else {
                    editPaymentRspBool.setValue(false);
                    editPaymentRspError.setValue(result.getMessage());
                }

            } else {

                editPaymentRspBool.setValue(false);
                editPaymentRspError.setValue(error);

            }

            setProgress(false);

        });

    }

    public void getPaymentByGuid(String guid) {

        setProgress(true);

        // On error receiptLD keeps its previous value, and no error is published.
        paymentRepo.getPaymentByGuid(guid, (receipt, error) -> {

            if (error == null) {

                receiptLD.setValue(receipt);

            }

            setProgress(false);

        });
    }

}
