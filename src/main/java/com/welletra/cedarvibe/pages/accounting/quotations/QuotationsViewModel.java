/*
 * Holds the state of the quotation list and quotation detail screens. Filter dates and status come
 * in through LiveData, and each repository call turns the shared progress indicator on, then off
 * when it returns. Results go back out as LiveData pairs of a success flag and a message, which
 * the UI observes. List rows and item rows are wrapped in QuotationsLD and QItemsLD with this view
 * model as their click handler, so row taps come back here and go on to the navigator. Callers set
 * the filter LiveData before getAllQuotations, which reads them when it builds each request.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.quotation.AllQuotationsRqst;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.accounting.repositry.quotation.QuotationsRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseViewModel;

import java.util.ArrayList;

public class QuotationsViewModel extends BaseViewModel<QuotationsNavigator> implements QuotationsLD.QuotationChooseClickInterface, QItemsLD.QItemsClickInterface {

    public QuotationsRepo quotationsRepo = new QuotationsRepo();
    /**
     * getAllQuotations reads these filter values each time it builds a request. They start with no
     * value, so a request made before they are set passes null to the request setters.
     */
    public MutableLiveData<String> dateFromLD, dateToLD, statusGuidLD;
    public MutableLiveData<ArrayList<QuotationsLD>> quotationsArrayLD;
    /**
     * Starts as true before any page has loaded.
     */
    public MutableLiveData<Boolean> emptyQuotations;

    ///responese handling
    public MutableLiveData<Boolean> deleteQuotRspBool;
    /**
     * Each Bool/Error pair is set Bool first, then Error, on the main thread, so an observer of
     * the Error LiveData can read the matching Bool already updated.
     */
    public MutableLiveData<String> deleteQuotRspError;
    public MutableLiveData<Boolean> sendQuotRspBool;
    public MutableLiveData<String> sendQuotRspError;
    public MutableLiveData<Boolean> exportPdfQuotRspBool;
    public MutableLiveData<String> exportPdfQuotRspError;

    //Quotation Details
    public MutableLiveData<ArrayList<ItemsQuotInterface>> qItemsArray;

    public QuotationsViewModel(@NonNull Application application) {
        super(application);

        registerRepos(quotationsRepo);

        dateFromLD = new MutableLiveData<>();
        dateToLD = new MutableLiveData<>();
        statusGuidLD = new MutableLiveData<>();
        quotationsArrayLD = new MutableLiveData<>();
        emptyQuotations = new MutableLiveData<> (true);

        deleteQuotRspBool = new MutableLiveData<>();
        deleteQuotRspError = new MutableLiveData<>();
        sendQuotRspBool = new MutableLiveData<>();
        sendQuotRspError = new MutableLiveData<>();
        exportPdfQuotRspBool = new MutableLiveData<>();
        exportPdfQuotRspError = new MutableLiveData<>();

//        Quotation Details
        qItemsArray = new MutableLiveData<>();
    }

    /**
     * A null message means success and opens the invoice details with the returned data. Any
     * message is shown as a toast, and then the activity is closed.
     */
    public void convertToInvoice(String guid){
        setProgress(true);
        quotationsRepo.convertQuotToInvoice(guid, (rsp, throwable) -> {
            // The inner if/else is the whole body of this check, so when the call fails with a
            // throwable, the only effect is clearing the progress indicator.
            if(throwable == null)
            if(rsp.getMessage()== null)
                getNavigator().openInvoiceDetails(rsp.data);
            else {
                showToast(rsp.getMessage());
                finishActivity();
            }
            setProgress(false);
        });
    }

    /**
     * On success the error LiveData is set to an empty string rather than null, so observers
     * always get text.
     */
    public void deleteQuotation(String guid){
        setProgress(true);
        quotationsRepo.deleteQuotation(guid, (rsp, throwable) -> {
            // A non-null throwable maps to a generic localized message.
            if(throwable == null)
            if(rsp.getMessage()== null){
                deleteQuotRspBool.setValue(true);
                deleteQuotRspError.setValue("");
            }
            else {
                deleteQuotRspBool.setValue(false);
                deleteQuotRspError.setValue(rsp.getMessage());
            }
            else {
                deleteQuotRspBool.setValue(false);
                deleteQuotRspError.setValue(AppContext.getContext().getString(R.string.cannot_perform_action));
            }
            setProgress(false);
        });
    }

    public void exportToPDF(String quotReportGuid){
        setProgress(true);
        quotationsRepo.exportToPDF(quotReportGuid, (rsp, throwable) -> {
            if(throwable == null)
                if(rsp.getMessage()== null){
                    exportPdfQuotRspBool.setValue(true);
                    // On success the error LiveData carries the exported file name instead of an
                    // empty string, so observers must check the Bool value before treating this
                    // text as an error.
                    exportPdfQuotRspError.setValue(rsp.fileName);
                }
                else {
                    exportPdfQuotRspBool.setValue(false);
                    exportPdfQuotRspError.setValue(rsp.getMessage());
                }
            else {
                exportPdfQuotRspBool.setValue(false);
                exportPdfQuotRspError.setValue(AppContext.getContext().getString(R.string.cannot_perform_action));
            }
            setProgress(false);
        });
    }

    /**
     * Fetches one page of quotations with the current filters for the stored user and an empty
     * customer id. Page 0 replaces the list; any later page is appended to it.
     */
    public void getAllQuotations(int pageIndex, boolean isLoadMore){
        if(!isLoadMore){
            // A load-more call leaves the progress indicator as it is but still switches it off
            // when the response arrives.
            setProgress(true);
        }
        AllQuotationsRqst rqst = new AllQuotationsRqst();
        rqst.setDateFrom(dateFromLD.getValue());
        rqst.setDateTo(dateToLD.getValue());
        rqst.setStatusGuid(statusGuidLD.getValue());
        rqst.setUserGuid(CedarPreference.getGuid());
        rqst.setCustomerGuid("");
        rqst.setPageIndex(pageIndex);
        // With a page size of 10, pageIndex 0 asks for the first ten quotations and pageIndex 2
        // for the third block of ten.
        rqst.setPageSize(10);
        quotationsRepo.getAllQuotations(rqst, (rsp, throwable) -> {
            if(throwable == null){
                ArrayList<QuotationsLD> quotationsLDS = new ArrayList<>();
                // A response without a quotation list leaves the current list unchanged and only
                // clears the progress indicator.
                if(rsp.getQuotations() == null) {
                    setProgress(false);
                    return;
                }
                for(Quotation quo : rsp.getQuotations()){
                    quotationsLDS.add(new QuotationsLD(quo, this));
                }
                if(pageIndex == 0)
                    quotationsArrayLD.setValue(quotationsLDS);
                else {
                    // Appends in place to the list already held. Setting the same list again makes
                    // observers see the longer list. For example, 10 rows plus a page of 10 gives
                    // 20.
                    quotationsArrayLD.getValue().addAll(quotationsLDS);
                    quotationsArrayLD.setValue(quotationsArrayLD.getValue());
                }
            }
            setProgress(false);

        });
    }

    @Override
    public void onQuotChooseClicked(Quotation quotation, boolean isEditable) {
        // Passes the editable flag through unchanged; the navigator decides how the details screen
        // uses it.
        getNavigator().openQuotationsDetails(quotation, isEditable);
    }

    @Override
    public void onQuotChooseLongClicked(Quotation quotation) {
        getNavigator().openBottomSheetQuotations(quotation);
    }

    public void sendQuotation(SendQuotationRqst rqst){
        setProgress(true);
        quotationsRepo.sendQuotation(rqst, (rsp, throwable) -> {
            // The same dangling-else pattern as deleteQuotation: a throwable falls through to the
            // generic cannot_perform_action message.
            if(throwable == null)
                if(rsp.getMessage()== null){
                    sendQuotRspBool.setValue(true);
                    sendQuotRspError.setValue("");
                }
                else {
                    sendQuotRspBool.setValue(false);
                    sendQuotRspError.setValue(rsp.getMessage());
                }
            else {
                sendQuotRspBool.setValue(false);
                sendQuotRspError.setValue(AppContext.getContext().getString(R.string.cannot_perform_action));
            }

            setProgress(false);
        });
    }

    /**
     * Loads one quotation and publishes its line items to qItemsArray, replacing the previous
     * list. A failed call leaves the previous list in place.
     */
    public void getQuotationsByGuid(String quotationGuid){
        setProgress(true);
        quotationsRepo.getQuotationByGuid(quotationGuid,(rsp, throwable) -> {

            if(throwable == null){
                ArrayList<ItemsQuotInterface> qItemsLDS = new ArrayList<>();

                for (QItems quItems : rsp.getqItems()) {
                    double adjustedPrice;
                    int qCount;
                    adjustedPrice = quItems.getPrice();
                    qCount = quItems.getQuantity();
                    // Before wrapping, each item gets the currency code of the whole quotation.
                    quItems.getItem().setCurrencyCode(rsp.getCurrencyCode());
                    adjustedPrice = quItems.getPrice();
                    qCount = quItems.getQuantity();
                    if (!quItems.getTax().isEmpty()) { double taxRate = quItems.getTax().get(0).getRate(); }

                    qItemsLDS.add(new QItemsLD(quItems, this));
                }

                qItemsArray.setValue(qItemsLDS);
            }
            setProgress(false);
        });
    }

    /**
     * Taps on QItemsLD rows arrive here and have no effect.
     */
    @Override
    public void onQItemClicked(QItems qItems) {

    }

    @Override
    public void onQItemMoreClicked(QItems qItems) {

    }
}
