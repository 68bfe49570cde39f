/*
 * Loads one quotation for the details screen and exposes it as formatted LiveData strings,
 * together with result pairs for delete, PDF export and send. Each repo call turns progress on,
 * and its callback sets the LiveData and then turns progress off whatever the outcome. Loading
 * also wraps each line item in a QItemsLD with this view model as click handler, and sums the
 * subtotal and tax from the items. Button handlers log an event and hand off to the
 * QuotationDetailsNavigator. Invoice conversion instead calls the repo and then either opens the
 * invoice or shows an error.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.accounting.repositry.quotation.QuotationsRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;

public class QuotationDetailsViewModel extends BaseViewModel<QuotationDetailsNavigator> implements QItemsLD.QItemsClickInterface {


    /**
     * Handed to registerRepos in the constructor, before any request is made.
     */
    public QuotationsRepo quotationsRepo = new QuotationsRepo();
    public MutableLiveData<Quotation> quotationItself;
    public MutableLiveData<String> quotGuidLD, quotBody, quotTotalPriceIfFree, quotSubheading, quotExchangeRate;
    public MutableLiveData<String> quotImg, quotBillTo, quotBillToEmail, quotBillToTaxNumber, quotBillToLocation;
    public MutableLiveData<String> quotName;
    public MutableLiveData<String> quotDate, quotExpireDate;
    public MutableLiveData<String> quotSubTotal, quotTax;
    public MutableLiveData<String> quotTotal;
    public MutableLiveData<String> quotNotes;
    public MutableLiveData<String> statusTxt;
    public MutableLiveData<ArrayList<ItemsQuotInterface>> qItemsArray;
    public MutableLiveData<String> quotCurr;
    public MutableLiveData<String> qOutstandingDateLD;
    /**
     * Each action reports a Boolean and a String. setValue notifies observers at once, so an
     * observer of the Boolean that reads the String sees the value from before this update.
     */
    public MutableLiveData<Boolean> deleteQuotRspBool;
    public MutableLiveData<String> deleteQuotRspError;
    public MutableLiveData<Boolean> exportPdfQuotRspBool;
    public MutableLiveData<String> exportPdfQuotRspError;
    public MutableLiveData<Boolean> sendQuotRspBool;
    public MutableLiveData<String> sendQuotRspError;
    /**
     * ObservableBoolean starts false, so notes stay hidden until a quotation with a memo loads.
     */
    public ObservableBoolean quotNotesVisiblity;


    public QuotationDetailsViewModel(@NonNull Application application) {
        super(application);
        registerRepos(quotationsRepo);
        quotationItself = new MutableLiveData<>();
        quotGuidLD = new MutableLiveData<>("");
        quotBody = new MutableLiveData<>("");
        quotTotalPriceIfFree = new MutableLiveData<>("");
        quotSubheading = new MutableLiveData<>("");
        quotExchangeRate = new MutableLiveData<>("");
        quotImg = new MutableLiveData<>("");
        quotBillTo = new MutableLiveData<>("");
        quotBillToEmail = new MutableLiveData<>("");
        quotBillToTaxNumber = new MutableLiveData<>("");
        quotBillToLocation = new MutableLiveData<>("");
        quotName = new MutableLiveData<>("");
        quotDate = new MutableLiveData<>("");
        quotExpireDate = new MutableLiveData<>("");
        quotSubTotal = new MutableLiveData<>("");
        quotTax = new MutableLiveData<>("");
        quotTotal = new MutableLiveData<>("");
        quotNotes = new MutableLiveData<>("");
        statusTxt = new MutableLiveData<>("");
        qItemsArray = new MutableLiveData<>();
        quotCurr = new MutableLiveData<>("");
        // The current time is divided down to seconds before formatting as dd/MM/yyyy.
        String currentDate= Utils.getFormattedDateFromTimestamp(System.currentTimeMillis()/1000L,"dd/MM/yyyy");
        qOutstandingDateLD = new MutableLiveData<>(currentDate);
        deleteQuotRspBool= new MutableLiveData<>();
        deleteQuotRspError= new MutableLiveData<>();
        exportPdfQuotRspBool= new MutableLiveData<>();
        exportPdfQuotRspError= new MutableLiveData<>();
        sendQuotRspBool= new MutableLiveData<>();
        sendQuotRspError= new MutableLiveData<>();
        quotNotesVisiblity= new ObservableBoolean();
    }

    /**
     * On failure nothing but progress changes, so the fields keep their previous or initial
     * values.
     */
    public void getQuotationsByGuid(String quotationGuid){

        setProgress(true);
        // The callback calls setValue, so the repo must deliver it on the main thread.
        quotationsRepo.getQuotationByGuid(quotationGuid, (rsp, exception) -> {
            if(exception==null){

                quotName.setValue("");
                quotCurr.setValue(rsp.getCurrencyCode());
                quotBillTo.setValue(rsp.getQCustomer().getName());
                quotBillToEmail.setValue(rsp.getQCustomer().getEmail());
                quotBillToTaxNumber.setValue(rsp.getQCustomer().getTaxNumber());
                quotBillToLocation.setValue(rsp.getQCustomer().getAddress());
                quotDate.setValue(Utils.getFormattedDateFromTimestamp(rsp.getQuotationDate(), "dd/MM/yyyy"));
                quotExpireDate.setValue(Utils.getFormattedDateFromTimestamp(rsp.getExpiryDate(),"dd/MM/yyyy"));
                // The total is formatted twice, once into quotTotal and once into
                // quotTotalPriceIfFree, so both hold the same text.
                quotTotal.setValue(Utils.Format2Decimals(rsp.getTotalAmount()+"","#,###.##"));
                quotNotes.setValue(rsp.getMemo());
                quotTotalPriceIfFree.setValue(Utils.Format2Decimals(rsp.getTotalAmount()+"","#,###.##"));
                quotBody.setValue(rsp.getBody());
                // Notes are shown only when the memo is non-null and non-empty.
                if (rsp.getMemo() != null && !rsp.getMemo().equals("")){
                    quotNotesVisiblity.set(true);
                }else {
                    quotNotesVisiblity.set(false);
                }
                quotSubheading.setValue(rsp.getSubheading());
                // The exchange rate pattern allows up to ten decimals, unlike the two used for
                // money.
                quotExchangeRate.setValue(Utils.Format2Decimals(rsp.getExchangeRate()+"","#,###.##########"));


                ArrayList<ItemsQuotInterface> qItemsLDS = new ArrayList<>();

                // price accumulates the subtotal, and taxRate accumulates a tax amount, not a
                // rate.
                double price = 0;
                double taxRate = 0;
                double amountTotal=0;

                String priceString;

                for( QItems qItems: rsp.getqItems() ){
                    price += (qItems.getPrice()*qItems.getQuantity());
                    // Set before wrapping because QItemsLD reads the currency from the item.
                    qItems.getItem().setCurrencyCode(rsp.getCurrencyCode());
                    amountTotal= qItems.getPrice()*qItems.getQuantity();
                    // Only the first tax of a line counts, and lines with an empty tax list add
                    // nothing. For example, 3 × 10 at rate 15 adds 30 × 15 / 100 = 4.5.
                    if(qItems.getTax().size()>0){
                        taxRate +=  amountTotal*qItems.getTax().get(0).getRate()/100;
                    }
                    qItemsLDS.add(new QItemsLD(qItems, QuotationDetailsViewModel.this));


                }

                priceString=Utils.Format2Decimals(price+"","#,###.##");

                quotTax.setValue(Utils.Format2Decimals(taxRate+"","#,###.##"));
                qItemsArray.setValue(qItemsLDS);
                quotSubTotal.setValue(priceString);

                // Set after the list and totals, so observers of quotationItself find the other
                // fields already filled.
                quotationItself.setValue(rsp);


            }
            // Runs on both the success and failure paths, so progress always clears.
            setProgress(false);


        });

    }

    /**
     * A null message means success. On success the error field carries the returned file name
     * rather than an error.
     */
    public void exportToPDF(String quotationGuid){

        setProgress(true);
        quotationsRepo.exportToPDF(quotationGuid, (rsp, exception) -> {
            if(exception==null){
                if(rsp.getMessage()==null){
                    exportPdfQuotRspBool.setValue(true);
                    exportPdfQuotRspError.setValue(rsp.fileName);
                }else{
                    exportPdfQuotRspBool.setValue(false);
                    exportPdfQuotRspError.setValue(rsp.getMessage());

                }
            }else {
                exportPdfQuotRspBool.setValue(false);
                exportPdfQuotRspError.setValue(AppContext.getContext().getString(R.string.cannot_perform_action));

            }
            setProgress(false);

        });


    }
    /**
     * A thrown exception maps to a generic localized message. Success sets an empty error string.
     */
    public void deleteQuotation(String quotationGuid){
        setProgress(true);
        quotationsRepo.deleteQuotation(quotationGuid, (rsp, exception) -> {
            if(exception==null){
                // A null server message is treated as success, and any message is passed on as the
                // error text.
                if(rsp.getMessage()==null){
                    deleteQuotRspBool.setValue(true);
                    deleteQuotRspError.setValue("");
                }else{
                    deleteQuotRspBool.setValue(false);
                    deleteQuotRspError.setValue(rsp.getMessage());
                }
            }else {
                deleteQuotRspBool.setValue(false);
                deleteQuotRspError.setValue(AppContext.getContext().getString(R.string.cannot_perform_action));
            }
            setProgress(false);

        });

    }

    /**
     * Handles results the same way as deleteQuotation: an exception maps to a generic localized
     * message.
     */
    public void sendQuotation(SendQuotationRqst sendQuotationRqst){

        setProgress(true);
        quotationsRepo.sendQuotation(sendQuotationRqst, (rsp, exception) -> {
            if(exception==null){
                // Same success test as deleteQuotation, using a null message.
                if(rsp.getMessage()==null){
                    sendQuotRspBool.setValue(true);
                    sendQuotRspError.setValue("");
                }else{
                    sendQuotRspBool.setValue(false);
                    sendQuotRspError.setValue(rsp.getMessage());
                }
            }else {
                sendQuotRspBool.setValue(false);
                sendQuotRspError.setValue(AppContext.getContext().getString(R.string.cannot_perform_action));
            }
            setProgress(false);

        });


    }



    /**
     * Both item callbacks are empty, so taps on item rows do nothing on this screen.
     */
    @Override
    public void onQItemClicked(QItems qItems) {

    }

    @Override
    public void onQItemMoreClicked(QItems qItems) {

    }

    /**
     * Each of these three handlers logs an event with the current quotGuidLD value and then calls
     * the navigator method of the same name.
     */
    public void onEditClicked(){
        Bundle params= new Bundle();
        params.putString("QuotationID",quotGuidLD.getValue());
        Events.logScreenNameWithParams("EditQuotationDetails", params);
        getNavigator().onEditClicked();
    }

    public void onDeleteClicked(){
        Bundle params= new Bundle();
        params.putString("QuotationID",quotGuidLD.getValue());
        Events.logScreenNameWithParams("DeleteQuotationDetails", params);
        getNavigator().onDeleteClicked();
    }

    public void onDownloadClicked(){
        Bundle params= new Bundle();
        params.putString("QuotationID",quotGuidLD.getValue());
        Events.logScreenNameWithParams("DownloadQuotationDetails", params);
        getNavigator().onDownloadClicked();
    }

    /**
     * Converts the quotation whose guid is in quotGuidLD. There are three outcomes: an exception
     * gives a generic toast; a null message opens the invoice; a server message is toasted and the
     * screen is finished.
     */
    public void onMakeInvoiceClick(){
        setProgress(true);
        quotationsRepo.convertQuotToInvoice(quotGuidLD.getValue(), (rsp, exception) -> {
            if (exception != null){
                showToast(AppContext.getContext().getString(R.string.cannot_perform_action));
            } else if (rsp.getMessage() == null){
                // Relies on rsp.data being an InvoiceDetailsRsp; any other type fails this cast.
                getNavigator().openInvoiceDetails((InvoiceDetailsRsp) rsp.data);
            } else {
                showToast(rsp.getMessage());
                finishActivity();
            }
            // Cleared on every outcome, including the path that finishes the activity.
            setProgress(false);
        });

    }
    /**
     * Only asks the screen to start sending; the request itself goes through sendQuotation.
     */
    public void onSendInvoiceClick(){
        getNavigator().onSendQuotation();
    }


}
