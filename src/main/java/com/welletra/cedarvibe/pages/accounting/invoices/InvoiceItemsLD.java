/*
 * Adapts one InvoiceItems line into LiveData text for a data-bound row and exposes those values
 * through ItemsQuotInterface getters. The constructor first fills the text fields with empty
 * strings, then initData computes the amount, formatted price, quantity, currency, code and tax
 * from the item. If initData throws, the exception is printed; fields it had already set keep
 * their values and the rest stay at their defaults. Row clicks go to the
 * InvoiceItemsClickInterface passed in: a plain click sends this wrapper, a menu click sends the
 * raw item.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.invoices.InvoiceItems;
import com.welletra.accounting.models.invoices.TaxDetails;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.tax.TaxDisplayObj;
import com.welletra.framework.util.MyLogs;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;

public class InvoiceItemsLD implements ItemsQuotInterface {

        public MutableLiveData<String> invoiceItemGuidTxt;
        /**
         * Numeric rate of the shown tax; unlike the text fields it starts null until initData sets
         * it.
         */
        public MutableLiveData<Double> invoiceItemTaxInitialTxt;
        public MutableLiveData<String> invoiceItemTaxInitialGuidTxt;
        public MutableLiveData<String> invoiceItemCodeTxt;
        public MutableLiveData<String> invoiceItemQttTxt;
        public MutableLiveData<String> invoiceTxPercTxt;
        public MutableLiveData<String> invoiceItemPriceTxt;
        public MutableLiveData<String> invoiceItemAmountTxt;
        public MutableLiveData<String> invoiceItemDescTxt;
        public MutableLiveData<String> invoiceItemCurreTxt;
        /**
         * The same item as invoiceItems, held as LiveData for binding.
         */
        public MutableLiveData<InvoiceItems> invoiceItemItself;

        public InvoiceItems invoiceItems;
        public InvoiceItemsClickInterface invoiceItemsClickInterface;

        public InvoiceItemsLD(InvoiceItems invoiceItems, InvoiceItemsClickInterface invoiceItemsClickInterface) {
            this.invoiceItems = invoiceItems;
            this.invoiceItemsClickInterface = invoiceItemsClickInterface;
            this.invoiceItemGuidTxt = new MutableLiveData<>();this.invoiceItemGuidTxt.setValue("");
            this.invoiceItemTaxInitialTxt = new MutableLiveData<>();
            this.invoiceItemCodeTxt = new MutableLiveData<>();this.invoiceItemCodeTxt.setValue("");
            this.invoiceItemQttTxt = new MutableLiveData<>();this.invoiceItemQttTxt.setValue("");
            this.invoiceTxPercTxt = new MutableLiveData<>();this.invoiceTxPercTxt.setValue("");
            this.invoiceItemPriceTxt = new MutableLiveData<>();this.invoiceItemPriceTxt.setValue("");
            this.invoiceItemAmountTxt = new MutableLiveData<>();this.invoiceItemAmountTxt.setValue("");
            this.invoiceItemDescTxt = new MutableLiveData<>();this.invoiceItemDescTxt.setValue("");
            this.invoiceItemCurreTxt = new MutableLiveData<>();this.invoiceItemCurreTxt.setValue("");
            this.invoiceItemItself = new MutableLiveData<>();

            // Set before initData, so itemTax returns an empty string when initData fails before
            // reaching the tax step.
            this.invoiceItemTaxInitialGuidTxt = new MutableLiveData<>();this.invoiceItemTaxInitialGuidTxt.setValue("");
            // initData reads getItem() and getTax() without null checks; the catch keeps a
            // malformed item from failing construction.
            try {
                initData(invoiceItems);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public void initData(InvoiceItems itemObj){
            invoiceItemItself.setValue(itemObj);
            invoiceItemGuidTxt.setValue(itemObj.getItem().getGuid());
            // Amount is price times quantity, e.g. price 12.5 and quantity 4 give 50.0, which then
            // goes through the "#,###.##" pattern.
            double amount = itemObj.getPrice() * itemObj.getQuantity();
            invoiceItemAmountTxt.setValue(Utils.Format2Decimals(amount + "","#,###.##"));
            invoiceItemDescTxt.setValue(itemObj.getDescription());
            // Quantity is shown by plain string concatenation, with no formatting.
            invoiceItemQttTxt.setValue(itemObj.getQuantity() + "");
            invoiceItemPriceTxt.setValue(Utils.Format2Decimals(itemObj.getPrice() + "","#,###.##"));
            MyLogs.error(">>>>CURR===" + itemObj.getItem().getCurrencyCode());
            invoiceItemCurreTxt.setValue(itemObj.getItem().getCurrencyCode());
            // Only the first detail's name becomes the code; without details the code stays an
            // empty string.
            if(itemObj.getItem().getDetails() != null && itemObj.getItem().getDetails().size() > 0)
                invoiceItemCodeTxt.setValue(itemObj.getItem().getDetails().get(0).getName());

            if(itemObj.getTax().size() == 0){
                // With no taxes the label reads "0 %", with a space, unlike the labels built in
                // the loop below.
                invoiceTxPercTxt.setValue(0 + " %");
                invoiceItemTaxInitialTxt.setValue(0.0);
                invoiceItemTaxInitialGuidTxt.setValue("");
            }else {
                // Each pass overwrites the fields, so the last tax entry's values remain. The label
                // keeps up to two decimals, so a rate of 7.5 shows "7.5%".
                for(int i=0; i < itemObj.getTax().size(); i++) {
                    invoiceTxPercTxt.setValue(Utils.Format2Decimals(itemObj.getTax().get(i).getRate() + "", "#,###.##") + "%");
                    invoiceItemTaxInitialTxt.setValue(itemObj.getTax().get(i).getRate());
                    invoiceItemTaxInitialGuidTxt.setValue(itemObj.getTax().get(i).getGuid());
                }
            }

        }

        public void onInvoiceItemClicked(){
            // Passes the wrapper itself, so the listener reads values through the
            // ItemsQuotInterface getters.
            invoiceItemsClickInterface.onInvoiceItemClicked(this);
        }

        public void onInvoiceItemMoreClicked(){
            invoiceItemsClickInterface.onInvoiceItemMoreClicked(invoiceItems);
    }

        @Override
        public String itemCurrencyCode() {
            return invoiceItemCurreTxt.getValue();
        }

        @Override
        public String itemUserGuid() {
            // Several getters here return null, including user guid, item objects, details, tax
            // arrays, cost and display objects, so callers must handle null for these.
            return null;
        }

        @Override
        public String itemGuid() {
            return invoiceItemGuidTxt.getValue();
        }

        @Override
        public ItemObj itemObject() {
            return null;
        }

        @Override
        public QItems qItemObject() {
            return null;
        }

        @Override
        public ArrayList<Detail> itemDetailsArray() {
            return null;
        }

        @Override
        public ArrayList<TaxDetails> itemTaxesArray() {
            return null;
        }

        @Override
        public ArrayList<String> itemTaxesStringArray() {
            return null;
        }

        @Override
        public String itemTax() {
            // Returns the guid of the tax the label shows, which is the last entry in the tax
            // list.
            return invoiceItemTaxInitialGuidTxt.getValue();
        }

        @Override
        public String itemDescription() {
            return invoiceItemDescTxt.getValue();
        }

        @Override
        public String itemQuantity() {
            return invoiceItemQttTxt.getValue();
        }

        @Override
        public String itemPrice() {
            // Returns the formatted text, not the raw number.
            return invoiceItemPriceTxt.getValue();
        }

        @Override
        public Double itemCost() {
            return null;
        }

        @Override
        public String itemAmount() {
            return invoiceItemAmountTxt.getValue();
        }

        @Override
        public Double itemRate() {
            // Reads the first tax entry from the raw item, while itemTax and the label follow the
            // last one; with a single tax they agree, and with none the rate is 0.0.
            if(invoiceItems.getTax().size()  > 0)
                return invoiceItems.getTax().get(0).getRate();
            else
                return 0.0;
        }

        @Override
        public ArrayList<TaxDisplayObj> taxDisplayObj() {
            return null;
        }

        public interface InvoiceItemsClickInterface{
            void onInvoiceItemClicked(ItemsQuotInterface itemsQuotInterface);
            void onInvoiceItemMoreClicked(InvoiceItems invoiceItems);
        }


}
