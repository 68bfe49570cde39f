/*
 * Row model for one item in a choose list. The constructor seeds three LiveData fields with empty
 * strings, initData then overwrites them from the item, and a tap forwards the item to two
 * callbacks.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.framework.util.Utils;

public class ChooseItemsLD {


    public MutableLiveData<String> chooseItemName;
    public MutableLiveData<String> chooseItemPrice;
    public MutableLiveData<String> chooseItemGuid;
    public ItemChooseClickInterface itemChooseClickInterface;
    public ItemClickInterface itemClickInterface;
    public ItemObj item;

    public ChooseItemsLD(ItemObj item , ItemChooseClickInterface itemChooseClickInterface ,
                         ItemClickInterface itemClickInterface){
        this.item = item;
        this.itemChooseClickInterface = itemChooseClickInterface;
        this.itemClickInterface = itemClickInterface;
        chooseItemName = new MutableLiveData<>();
        chooseItemName.setValue("");
        chooseItemPrice = new MutableLiveData<>();
        chooseItemPrice.setValue("");
        chooseItemGuid = new MutableLiveData<>();
        chooseItemGuid.setValue("");
        initData(item);
    }

    /**
     * Requires at least one detail, because the name is read from index 0. The price is formatted
     * with the pattern "#,###.##" and followed by a space and the currency code.
     */
    public void initData(ItemObj item){
        chooseItemGuid.setValue(item.getGuid());
        chooseItemName.setValue(((Detail) item.getDetails().get(0)).getName());
        chooseItemPrice.setValue(Utils.Format2Decimals(item.getPrice() +"" , "#,###.##") + " " + item.getCurrencyCode());
    }

    /**
     * Both callbacks run in this order and must be non-null, since neither is checked.
     */
    public void onChooseItemClicked(){

        itemChooseClickInterface.onItemChooseClicked(item);
        itemClickInterface.itemClickInterface(item);
    }



    public interface ItemChooseClickInterface {
        public void onItemChooseClicked(ItemObj item);
    }

    public interface ItemClickInterface {
        public void itemClickInterface(ItemObj item);
    }
}
