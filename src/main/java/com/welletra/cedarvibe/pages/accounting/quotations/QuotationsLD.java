/*
 * Wraps one Quotation as a list row for data binding. The constructor copies the customer name,
 * number, formatted total, date, status and currency into String LiveData fields and keeps the
 * object in quotationObj. The click methods forward the quotation to a
 * QuotationChooseClickInterface along with an edit flag.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.framework.util.Utils;

import java.io.Serializable;

public class QuotationsLD implements Serializable {

    public Quotation quotation;
    public QuotationChooseClickInterface quotationChooseClickInterface;
    public MutableLiveData<String> quotationName;
    public MutableLiveData<String> quotationId;
    public MutableLiveData<String> quotationPrice;
    public MutableLiveData<String> quotationDate;
    public MutableLiveData<String> quotationStatus;
    public MutableLiveData<String> quotationCurrency;
    public MutableLiveData<String> quotationGUID;
    public MutableLiveData<Quotation> quotationObj;

    public QuotationsLD(Quotation quotation, QuotationChooseClickInterface quotationChooseClickInterface) {
        this.quotation = quotation;
        this.quotationChooseClickInterface = quotationChooseClickInterface;

        // The text fields start as "" so bound views have a value. quotationGUID and quotationObj
        // stay null until initData fills them.
        quotationName = new MutableLiveData<>();
        quotationName.setValue("");
        quotationId = new MutableLiveData<>();
        quotationId.setValue("");
        quotationPrice = new MutableLiveData<>();
        quotationPrice.setValue("");
        quotationDate = new MutableLiveData<>();
        quotationDate.setValue("");

        quotationStatus = new MutableLiveData<>();
        quotationStatus.setValue("");

        quotationCurrency = new MutableLiveData<>();
        quotationCurrency.setValue("");

        quotationGUID = new MutableLiveData<>();
        quotationObj = new MutableLiveData<>();

        initData(quotation);
    }

    private void initData(Quotation quotation) {

        // Preconditions: the quotation must have a customer and a status with at least one detail,
        // or these calls throw.
        quotationName.setValue(quotation.getQCustomer().getName());
        quotationGUID.setValue(quotation.getGuid());
        quotationId.setValue(quotation.getNumber());

        // The total is turned into a string and formatted with the grouping pattern "#,###.##".
        quotationPrice.setValue(Utils.Format2Decimals(quotation.getTotalAmount() + "", "#,###.##"));

        // The timestamp is shown as day/month/year.
        quotationDate.setValue(Utils.getFormattedDateFromTimestamp(quotation.getQuotationDate(), "dd/MM/yyyy"));

        // Only the first status detail's name is shown; appending "" turns a null name into the
        // text "null".
        quotationStatus.setValue((quotation.getQStatus().getDetails().get(0).getName()) + "");

        quotationCurrency.setValue(quotation.getCurrencyCode());

        quotationObj.setValue(quotation);
    }

    public void onChooseQuotationClicked() {
        // A plain click opens the quotation with isEdit false.
        quotationChooseClickInterface.onQuotChooseClicked(quotation, false);
    }

    /**
     * Uses the quotation passed in rather than the field; QuotationsVH passes the value of
     * quotationObj.
     */
    public void onChooseQuotationLongClicked(Quotation quotation) {
        quotationChooseClickInterface.onQuotChooseLongClicked(quotation);
    }

    public void onQuotEditClick() {
        // The edit action sends the same quotation with isEdit true.
        quotationChooseClickInterface.onQuotChooseClicked(quotation, true);
    }

    public interface QuotationChooseClickInterface {
        void onQuotChooseClicked(Quotation quotation, boolean isEdit);

        void onQuotChooseLongClicked(Quotation quotation);
    }
}
