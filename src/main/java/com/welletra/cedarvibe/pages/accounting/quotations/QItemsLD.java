/*
 * Wraps one quotation line item as LiveData fields for a data-bound row and returns those values
 * through ItemsQuotInterface. The constructor copies the item into the fields once through
 * initData, so later changes to the QItems object do not show up. Getters return the current
 * LiveData values, five interface getters return null, and the two click methods pass the wrapped
 * item to the QItemsClickInterface given at construction.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.invoices.TaxDetails;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.tax.TaxDisplayObj;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;

public class QItemsLD implements ItemsQuotInterface {

    public QItems qItems;
    public QItemsClickInterface qItemsClickInterface;
    /**
     * String fields start as "" so a binding never sees null text when initData leaves them unset.
     */
    public MutableLiveData<String> qItemGuidTxt = new MutableLiveData<>("");
    public MutableLiveData<String> qItemCodeTxt = new MutableLiveData<>("");
    public MutableLiveData<String> qItemDescTxt = new MutableLiveData<>("");
    public MutableLiveData<String> qItemQttTxt = new MutableLiveData<>("");
    public MutableLiveData<String> qItemPriceTxt = new MutableLiveData<>("");
    public MutableLiveData<String> qItemAmountTxt = new MutableLiveData<>("");
    public MutableLiveData<String> qTxPercTxt = new MutableLiveData<>("");
    public MutableLiveData<String> qTxPercValue = new MutableLiveData<>("");
    /**
     * Has no initial value, so it stays null when the item's tax list is null.
     */
    public MutableLiveData<Double> qRateTxt = new MutableLiveData<>();
    public MutableLiveData<QItems> qItemItSelf = new MutableLiveData<>();
    public MutableLiveData<String> qItemCurrTxt = new MutableLiveData<>("");
    public MutableLiveData<ArrayList<TaxDisplayObj>> qItemTaxDisplayObj = new MutableLiveData<>();

    public QItemsLD(QItems qItems, QItemsClickInterface qItemsClickInterface){
        this.qItems = qItems;
        this.qItemsClickInterface = qItemsClickInterface;
        initData(qItems);
    }


    /**
     * LiveData.setValue may only be called on the main thread, so this wrapper must be built
     * there.
     */
    private void initData(QItems qItems) {

        qItemGuidTxt.setValue(qItems.getGuid());
        qItemItSelf.setValue(qItems);
        qItemDescTxt.setValue(qItems.getDescription());
        qItemQttTxt.setValue(qItems.getQuantity()+"");
        // Line amount is price times quantity before formatting. For example, price 12.5 and
        // quantity 4 give 50.0, which is then passed as the string "50.0".
        qItemAmountTxt.setValue(Utils.Format2Decimals((qItems.getPrice()*qItems.getQuantity())+"","#,###.##") );
        qItemPriceTxt.setValue(Utils.Format2Decimals(qItems.getPrice()+"","#,###.##") );
        // The view model copies the quotation's currency onto each item before wrapping it, so
        // this reads the quotation currency.
        qItemCurrTxt.setValue(qItems.getItem().getCurrencyCode());
        // The code is the name of the first detail; with no details qItemCodeTxt keeps "".
        if (qItems.getItem().getDetails().size()>0){
            qItemCodeTxt.setValue(qItems.getItem().getDetails().get(0).getName());
        }

        // Stored even when null; the branches below only run for a non-null list.
        qItemTaxDisplayObj.setValue(qItems.getTax());
        if(qItems.getTax()!=null){
            if(qItems.getTax().size()>0){
                // Each pass overwrites the previous one, so with several taxes the last entry's
                // rate and guid win. The rate keeps up to two decimals, so 7.5 shows as "7.5%".
                for (int i = 0; i < qItems.getTax().size(); i++) {
                    qTxPercTxt.setValue(Utils.Format2Decimals(qItems.getTax().get(i).getRate()+"","#,###.##")+"%");
                    qTxPercValue.setValue(qItems.getTax().get(i).getGuid());
                    qRateTxt.setValue(qItems.getTax().get(i).getRate());
                }
            }else{
                // An empty tax list shows a zero rate with no tax guid. A null list leaves the
                // text and guid at "" and the rate at null.
                qTxPercTxt.setValue("0 %");
                qTxPercValue.setValue("");
                qRateTxt.setValue(0.0);

            }


        }

    }

    /**
     * Both click methods hand back the original QItems, not this wrapper.
     */
    public void onQItemClicked(){
        qItemsClickInterface.onQItemClicked(qItems);
    }
    public void onQItemMoreClicked(){
        qItemsClickInterface.onQItemMoreClicked(qItems);
    }



    public interface QItemsClickInterface{
        void onQItemClicked(QItems qItems);
        void onQItemMoreClicked(QItems qItems);
    }

    @Override
    public String itemGuid() {
        // Returns the value captured in initData.
        return qItemGuidTxt.getValue();
    }

    @Override
    public String itemDescription() {
        return qItemDescTxt.getValue();
    }

    @Override
    public String itemQuantity() {
        return qItemQttTxt.getValue();
    }

    @Override
    public String itemPrice() {
        return qItemPriceTxt.getValue();
    }

    @Override
    public String itemAmount() {
        return qItemAmountTxt.getValue();
    }

    @Override
    public String itemUserGuid() {
        // This getter, and the four other interface getters below that return null, carry nothing
        // for quotation items.
        return null;
    }

    @Override
    public ArrayList<Detail> itemDetailsArray() {
        return null;
    }

    @Override
    public ArrayList<String> itemTaxesStringArray() {
        return null;
    }

    @Override
    public ArrayList<TaxDetails> itemTaxesArray() {
        return null;
    }

    @Override
    public String itemTax() {
        return qTxPercValue.getValue();
    }

    @Override
    public Double itemRate() {
        return qRateTxt.getValue();
    }

    @Override
    public ItemObj itemObject() {
        // Reads the field directly, while qItemObject goes through LiveData; both hold the object
        // passed to the constructor.
        return qItems.getItem();
    }

    @Override
    public QItems qItemObject() {
        return qItemItSelf.getValue();
    }

    @Override
    public Double itemCost() {
        return null;
    }

    @Override
    public String itemCurrencyCode() {
        return qItemCurrTxt.getValue();
    }

    @Override
    public ArrayList<TaxDisplayObj> taxDisplayObj() {
        return qItemTaxDisplayObj.getValue();
    }

}
