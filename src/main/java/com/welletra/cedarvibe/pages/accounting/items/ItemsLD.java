/*
 * Wraps one ItemObj as a set of MutableLiveData fields that a data-bound row can read, and answers
 * the ItemsQuotInterface getters from those fields. The constructor sets every text field to ""
 * and then fills them through initData, so a text field that initData does not touch stays "" and
 * not null. A row click reaches the ItemClickInterface given to the constructor, together with
 * this wrapper.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.invoices.TaxDetails;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.tax.TaxDisplayObj;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;

public class ItemsLD implements ItemsQuotInterface {

    public MutableLiveData<String> itemCodeTxt;
    public MutableLiveData<Detail> itemDetailsLD;
    public MutableLiveData<ItemObj> itemItSelf;
    public MutableLiveData<String> itemQttTxt, itemAmountTxt, itemPercentageTxt, itemTaxGuid, itemCurrLD ,itemPriceTxt;
    public MutableLiveData<String> itemGuidTxt;

    /**
     * The constructor's item. initData does not reassign it, so itemTaxesArray keeps reading this
     * object even if initData is later called with another one.
     */
    public ItemObj item;
    public ItemClickInterface itemClickInterface;

    public ItemsLD(ItemObj item, ItemsLD.ItemClickInterface clickInterface){
        this.item = item;
        this.itemClickInterface = clickInterface;


        itemCodeTxt = new MutableLiveData<>();
        itemCodeTxt.setValue("");
        itemGuidTxt = new MutableLiveData<>();
        itemGuidTxt.setValue("");
        itemQttTxt = new MutableLiveData<>();
        itemQttTxt.setValue("");
        itemAmountTxt = new MutableLiveData<>();
        itemAmountTxt.setValue("");
        itemPercentageTxt = new MutableLiveData<>();
        itemPercentageTxt.setValue("");
        itemTaxGuid = new MutableLiveData<>();
        itemTaxGuid.setValue("");
        itemPriceTxt = new MutableLiveData<>();
        itemPriceTxt.setValue("");
        itemCurrLD = new MutableLiveData<>();
        itemCurrLD.setValue("");
        itemDetailsLD = new MutableLiveData<>();
        itemItSelf = new MutableLiveData<>();

        initData(item);
    }



    public void initData(ItemObj itemObj) {

        itemItSelf.setValue(itemObj);
        itemGuidTxt.setValue(itemObj.getGuid());
        // The code text and the detail both come from the first entry of getDetails(), so the item
        // needs at least one detail.
        itemCodeTxt.setValue(itemObj.getDetails().get(0).getName());
        itemDetailsLD.setValue(itemObj.getDetails().get(0));
        itemQttTxt.setValue(itemObj.getQuantity() + "");
        // The amount is the price as a double times the quantity cut down by intValue(), then
        // formatted with the "#,###.##" pattern. For example, price 12.5 and quantity 3 give 37.5
        // before formatting.
        itemAmountTxt.setValue(Utils.Format2Decimals(String.valueOf(itemObj.getPrice().doubleValue() * itemObj.getQuantity().intValue()), "#,###.##"));
        itemPriceTxt.setValue(Utils.Format2Decimals(String.valueOf(itemObj.getPrice()),"#,###.##"));
        itemCurrLD.setValue(itemObj.getCurrencyCode());

        // The rate and the tax guid are set only when the item has at least one tax. With no taxes
        // they keep their initial "".
        for(int i=0;i<itemObj.getTaxes().size();i++){
            itemPercentageTxt.setValue(itemObj.getTaxes().get(0).getRate() + "");
            itemTaxGuid.setValue(itemObj.getTaxes().get(0).getTaxGuid());
        }
    }

    @Override
    public String itemAmount() {
        return itemAmountTxt.getValue();
    }

    @Override
    public String itemCurrencyCode() {
	    return itemCurrLD.getValue();
    }

    @Override
    public String itemDescription() {
        // Reads the description from the first detail that initData stored.
        return itemDetailsLD.getValue().getDescription();
    }

    @Override
    public String itemGuid() {
        return itemGuidTxt.getValue();
    }

    @Override
    public ItemObj itemObject() {
        return itemItSelf.getValue();
    }

    @Override
    public String itemPrice() {
        return itemPriceTxt.getValue();
    }

    @Override
    public String itemQuantity() {
        return itemQttTxt.getValue();
    }

    @Override
    public Double itemRate() {
        // Parses the stored rate text. That text holds a number only when initData found at least
        // one tax; otherwise it is "".
        return Double.parseDouble(itemPercentageTxt.getValue());
    }

    @Override
    public String itemTax() {
        return itemTaxGuid.getValue();
    }

    public void onItemClicked(){
        // Passes this wrapper, not the raw ItemObj, so the listener can reach both the LiveData
        // fields and the item through itemObject().
        itemClickInterface.onItemClicked(this);
    }

    public interface ItemClickInterface{
        void onItemClicked(ItemsLD item);
    }

    @Override
    public ArrayList<TaxDetails> itemTaxesArray() {
        // Reads from the item field, not from itemItSelf, so the result follows the constructor's
        // item.
        return item.getTaxes();
    }

    @Override
    public Double itemCost() {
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
    public String itemUserGuid() {
        return null;
    }

    @Override
    public QItems qItemObject() {
        return null;
    }

    @Override
    public ArrayList<TaxDisplayObj> taxDisplayObj() {
        return null;
    }
}
