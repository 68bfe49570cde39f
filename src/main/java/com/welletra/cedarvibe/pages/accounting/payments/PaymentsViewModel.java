/*
 * Holds the state of the payments screen as LiveData and turns each payment action into a
 * PaymentRepo call. Each action method shows progress, calls the repo with a callback, and maps
 * the outcome onto a pair of LiveData, a Boolean flag plus a message, before clearing progress.
 * getPayments builds its request from the filter LiveData and wraps every returned Receipt in a
 * PaymentsRowLD whose click listener is this view model. Row clicks then go to the navigator,
 * which must already be attached to the base class.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.models.payment.GetPaymentsRqst;
import com.welletra.accounting.models.payment.Receipt;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.accounting.repositry.customers.CustomerRepo;
import com.welletra.accounting.repositry.payment.PaymentRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseViewModel;

import java.util.ArrayList;

/**
 * Acts as the click listener for every PaymentsRowLD built in getPayments, so row taps reach the
 * navigator through this class.
 */
public class PaymentsViewModel extends BaseViewModel<PaymentsNavigator> implements PaymentsRowLD.PaymentClickInterface {
    public PaymentRepo paymentRepo = new PaymentRepo();
    public CustomerRepo customerRepo = new CustomerRepo();

    public MutableLiveData<ArrayList<Receipt>> receiptArray;
    public MutableLiveData<Boolean> emptyPayments;

    /**
     * The list the screen observes; getPayments replaces it as a whole on each successful load.
     */
    public MutableLiveData<ArrayList<PaymentsRowLD>> receiptArrayLD;

    //GetPaymentRqst Variables
    public MutableLiveData<String> paymentDateFromLD, paymentDateToLD, paymentCustomerNameLD, paymentCustomerGuidLD;

    //EditPaymentResponse Variables
    public MutableLiveData<Boolean> editPaymentRspBool;
    /**
     * Paired with editPaymentRspBool and written only by deletePayment: an empty string on
     * success, otherwise the server message or the raw error.
     */
    public MutableLiveData<String> editPaymentRspError;

    //exportPaymentResponse Variables
    public MutableLiveData<Boolean> exportPaymentRspBool;
    /**
     * On success this holds the exported file name rather than an error text, so observers should
     * read it together with exportPaymentRspBool.
     */
    public MutableLiveData<String> exportPaymentRspError;

    //RecordPaymentRsp Variables
    public MutableLiveData<String> recordPaymentRspError, recordPaymentTitle, receiptGuidLD;

    //SendReceiptRspVars
    public MutableLiveData<Boolean> sendReceiptRspBool;
    public MutableLiveData<String> sendReceiptRspError;

    @Override
    public void onPaymentClicked(Receipt receipt) {
        // Both click callbacks only forward to the navigator, so the screen decides what a tap or
        // a "more" tap does.
        getNavigator().onPaymentClicked(receipt);
    }

    @Override
    public void onPaymentMoreClicked(Receipt receipt) {
        getNavigator().onPaymentMoreClicked(receipt);
    }

    public PaymentsViewModel(@NonNull Application application) {
        super(application);
        // Both repos are handed to the base class, and all LiveData are created here so callbacks
        // never find a null field.
        registerRepos(paymentRepo);
        registerRepos(customerRepo);
        receiptArray = new MutableLiveData<>();
        emptyPayments = new MutableLiveData<>();
        receiptArrayLD = new MutableLiveData<>();

        paymentDateFromLD = new MutableLiveData<>();
        paymentDateToLD = new MutableLiveData<>();
        paymentCustomerNameLD = new MutableLiveData<>();
        paymentCustomerGuidLD = new MutableLiveData<>();

        editPaymentRspBool = new MutableLiveData<>();
        editPaymentRspError = new MutableLiveData<>();

        exportPaymentRspBool = new MutableLiveData<>();
        exportPaymentRspError = new MutableLiveData<>();

        recordPaymentRspError = new MutableLiveData<>();
        recordPaymentTitle = new MutableLiveData<>();
        receiptGuidLD = new MutableLiveData<>();

        sendReceiptRspBool = new MutableLiveData<>();
        sendReceiptRspError = new MutableLiveData<>();
    }

    /**
     * Success means the response has a null message. A non-null message, or a transport error,
     * sets the flag to false and puts that text in editPaymentRspError.
     */
    public void deletePayment(String paymentGuid) {
        setProgress(true);
        paymentRepo.deletePayment(paymentGuid ,(response, error) -> {
            if (error == null) {
                if (response.getMessage() == null) {
                    editPaymentRspBool.setValue(true);
                    editPaymentRspError.setValue("");
                } else {
                    editPaymentRspBool.setValue(false);
                    editPaymentRspError.setValue(response.getMessage());
                }
            } else {
                editPaymentRspBool.setValue(false);
                editPaymentRspError.setValue(error);
            }

            setProgress(false);
        });
    }

    /**
     * The outcome appears in exportPaymentRspBool and exportPaymentRspError; the error text is set
     * before the flag, so a flag observer can already read the matching text.
     */
    public void exportPayment(String paymentGuid) {
        setProgress(true);
        paymentRepo.exportPayment(paymentGuid, (response, error) -> {
            if (error == null) {
                if (response.getMessage() == null) {
                    exportPaymentRspError.setValue(response.fileName);
                    exportPaymentRspBool.setValue(true);
                } else {
                    exportPaymentRspError.setValue(response.getMessage());
                    exportPaymentRspBool.setValue(false);
                }
            } else {
                // The raw error is dropped here in favour of a generic localized message.
                exportPaymentRspError.setValue(AppContext.getContext().getString(R.string.cannot_perform_action));
                exportPaymentRspBool.setValue(false);
            }

            setProgress(false);
        });
    }

    /**
     * filterBool chooses between an unfiltered query and one limited by customer and date range.
     * queryBool true skips showing progress, which suits a background refresh.
     */
    public void getPayments(boolean filterBool, boolean queryBool) {
        if (!queryBool)
            setProgress(true);
        GetPaymentsRqst request = new GetPaymentsRqst();
        request.setUserGuid(CedarPreference.getGuid());
        // Without filtering, all three criteria are sent as null, so stale filter LiveData values
        // cannot narrow the result.
        if (!filterBool) {
            request.setCustomerGuid(null);
            request.setDateFrom(null);
            request.setDateTo(null);
        } else {
            request.setCustomerGuid(paymentCustomerGuidLD.getValue());
            request.setDateFrom(paymentDateFromLD.getValue());
            request.setDateTo(paymentDateToLD.getValue());
        }

        paymentRepo.getPayments(request, (response, error) -> {
            if (error == null) {

                ArrayList<PaymentsRowLD> tempArray = new ArrayList<>();

                // A null receipt list becomes an empty list, so the screen shows no rows rather
                // than keeping the old ones.
                if (response.getReceipts() != null) {
                    for (Receipt receipt : response.getReceipts()) {
                        tempArray.add(new PaymentsRowLD(receipt, this));
                    }
                }
                // On error nothing is set, so the previously loaded list stays on screen.
                receiptArrayLD.setValue(tempArray);
            }
            // Progress is cleared even when queryBool kept it hidden at the start.
            setProgress(false);
        });
    }

    public void recordPayment(EditPaymentRqst request) {
        setProgress(true);
        paymentRepo.recordPayment(request, (response, error) -> {
            if (error == null) {
                if (response.getMessage() == null) {
                    // Setting the current value again makes LiveData notify its observers once
                    // more, so the title is re-delivered along with the new receipt guid.
                    recordPaymentTitle.setValue(recordPaymentTitle.getValue());
                    // response.getData() is stored for later use, for example as the receipt guid
                    // passed to SendReceiptDialogFragment.
                    receiptGuidLD.setValue(response.getData());
                    recordPaymentRspError.setValue("");
                } else {
                    recordPaymentRspError.setValue(response.getMessage());
                }
            } else {
                recordPaymentRspError.setValue(error);
            }

            setProgress(false);
        });
    }

    /**
     * Only a transport error forces the flag to false. Otherwise the server's own success flag and
     * lower-case message are passed through.
     */
    public void sendReceipt(SendQuotationRqst request) {
        setProgress(true);
        paymentRepo.sendReceipt(request, (response, error) -> {
            if (error == null){
                if (response.getMessage() == null) {
                    // The flag and text come from getSuccess and getLowerCaseMessage whether or not
                    // getMessage is null.
                    sendReceiptRspBool.setValue(response.getSuccess());
                    sendReceiptRspError.setValue(response.getLowerCaseMessage());
                } else {
                    sendReceiptRspBool.setValue(response.getSuccess());
                    sendReceiptRspError.setValue(response.getLowerCaseMessage());
                }
            } else {
                sendReceiptRspBool.setValue(false);
                sendReceiptRspError.setValue(error);
            }
            setProgress(false);
        });
    }
}
