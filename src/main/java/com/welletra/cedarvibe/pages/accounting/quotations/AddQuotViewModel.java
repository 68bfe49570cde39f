/*
 * Backs the screen that creates or edits a quotation. Form fields, line items and totals are held
 * in LiveData for the view to bind to. Items are converted into the quotation currency, wrapped
 * for display, and summed into subtotal, tax and total strings. An existing quotation can be
 * loaded by guid to fill the form. On save, the inputs are checked in a fixed order and one
 * Quotation object is sent through the repository, with isEditLD choosing between create and edit.
 * Every repository call turns the shared progress flag on, and the callback turns it off.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.accounting.models.tax.TaxDisplayObj;
import com.welletra.accounting.repositry.customers.CustomerRepo;
import com.welletra.accounting.repositry.quotation.QuotationsRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.items.ItemsLD;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;

/**
 * Keeps three item lists. itemsLD holds the picked items, qItemsArray holds the QItems models that
 * are sent on save, and qItemsLDArray holds the QItemsLD display wrappers that calculateTotal_Q
 * sums.
 */
public class AddQuotViewModel extends BaseViewModel<AddQuotNavigator> implements QItemsLD.QItemsClickInterface {
    /**
     * Both repositories are handed to the base class in the constructor before any call is made.
     */
    public QuotationsRepo quotationsRepo = new QuotationsRepo();
    public CustomerRepo customerRepo = new CustomerRepo();
    /**
     * Initialised to an empty string rather than null because saveQuotClicked calls equals or
     * isEmpty on customerGuid and quotExchangeRate without a null check.
     */
    public MutableLiveData<String> quotName = new MutableLiveData<>("");
    public MutableLiveData<String> quotGuid = new MutableLiveData<>("");
    public MutableLiveData<String> quotBody = new MutableLiveData<>("");
    public MutableLiveData<String> customerGuid = new MutableLiveData<>("");
    /**
     * The dd/MM/yyyy strings are only for display; saveQuotClicked reads the millisecond fields
     * and treats null or 0 as "not filled".
     */
    public MutableLiveData<String> quotDate = new MutableLiveData<>();
    public MutableLiveData<String> quotExipry = new MutableLiveData<>();
    public MutableLiveData<Long> quotDateMilli = new MutableLiveData<>();
    public MutableLiveData<Long> quotExipryMilli = new MutableLiveData<>();
    /**
     * Holds a formatted rate that may contain grouping commas, so every parse strips "," first,
     * e.g. "1,500" becomes 1500.0.
     */
    public MutableLiveData<String> quotExchangeRate = new MutableLiveData<>("");
    public MutableLiveData<String> quotSubheading = new MutableLiveData<>();
    public MutableLiveData<String> quotNote = new MutableLiveData<>();
    public MutableLiveData<String> quotNumber = new MutableLiveData<>();
    public MutableLiveData<String> quotFooter = new MutableLiveData<>("");
    public MutableLiveData<String> quotTotal = new MutableLiveData<>("");
    public MutableLiveData<String> quotSubTotal = new MutableLiveData<>("");
    public MutableLiveData<String> quotTaxTotal = new MutableLiveData<>("");
    public MutableLiveData<String> quotCurrency = new MutableLiveData<>();
    /**
     * In free-text mode the typed total replaces the item sum. The check flag is set to false when
     * that total is missing on save.
     */
    public MutableLiveData<String> quotTotalPriceIfFree = new MutableLiveData<>();
    public MutableLiveData<Boolean> quotTotalPriceIfFreeCheck = new MutableLiveData<>();
    public MutableLiveData<ArrayList<QItems>> qItemsArray =new MutableLiveData<>();
    public MutableLiveData<ArrayList<ItemsQuotInterface>> qItemsLDArray =new MutableLiveData<>();
    public MutableLiveData<CustomersRsp> customersLD =new MutableLiveData<>();
    /**
     * Starts as an empty list, so onAddItem can append without a null check when not editing.
     */
    public MutableLiveData<ArrayList<ItemsQuotInterface>> itemsLD =new MutableLiveData<>(new ArrayList<>());
    /**
     * Outcome of a save: true with an empty error on success, or false with the server message.
     */
    public MutableLiveData<Boolean> addQuotRspBool =new MutableLiveData<>();
    public MutableLiveData<String> addQuotRspError =new MutableLiveData<>();

    /**
     * When true, onAddItem, onDeleteQItem and saveQuotClicked use the edit path, and the value is
     * passed to addEditQuotation.
     */
    public MutableLiveData<Boolean> isEditLD =new MutableLiveData<>();
    public MutableLiveData<Boolean> isFreeTxtLD =new MutableLiveData<>(false);

    public MutableLiveData<ArrayList<Currency>> currencyArrayList = new MutableLiveData<>();

    public AddQuotViewModel( @NonNull Application application) {
        super(application);
        registerRepos(quotationsRepo);
        registerRepos(customerRepo);
    }

    // Converts the item's price and cost between USD and the quotation currency using the exchange rate
    private ItemObj ChangeCurrency(ItemObj item){
        String quotCurrencyV = "";
        // Converts only when both the quotation currency and the exchange rate are set. Otherwise
        // the item is returned untouched.
        if (quotCurrency.getValue()!=null && !quotCurrency.getValue().isEmpty() && quotExchangeRate.getValue()!=null && !quotExchangeRate.getValue().isEmpty()){
            quotCurrencyV = quotCurrency.getValue();
            // An item already priced in the quotation currency is left as is.
            if (!quotCurrencyV.equals(item.getCurrencyCode())) {
                double price_f = 0;
                double cost_f = 0;
                double price = item.getPrice();
                double cost = item.getCost();
                // A non-USD target multiplies by the rate and a USD target divides. For example,
                // with rate "1,500", a price of 10 becomes 15000, and 15000 converted back to USD
                // becomes 10.
                if (!quotCurrencyV.equals("USD")){
                    price_f = price * Double.parseDouble(quotExchangeRate.getValue().replaceAll(",", ""));
                    cost_f = cost * Double.parseDouble(quotExchangeRate.getValue().replaceAll(",", ""));
                } else {
                    quotCurrencyV = "USD";
                    price_f = price / Double.parseDouble(quotExchangeRate.getValue().replaceAll(",", ""));
                    cost_f = cost / Double.parseDouble(quotExchangeRate.getValue().replaceAll(",", ""));
                }
                // Mutates the passed object and returns it, so the caller's instance carries the
                // new price, cost and currency code.
                item.setPrice(price_f);
                item.setCost(cost_f);
                item.setCurrencyCode(quotCurrencyV);
            }
        }
        return item;
    }
    /**
     * QItems counterpart of ChangeCurrency, driven by the currency code on the line's nested item
     * object.
     */
    private QItems ChangeCurrencyQItems(QItems item){
        String quotCurrencyV = "";
        if (quotCurrency.getValue()!=null && !quotCurrency.getValue().isEmpty() && quotExchangeRate.getValue()!=null && !quotExchangeRate.getValue().isEmpty()){
            quotCurrencyV = quotCurrency.getValue();
            // A line whose item has an empty currency code takes the quotation currency, so the
            // comparison below finds them equal and no conversion happens.
            if (item.getItem().getCurrencyCode().equals("")){
                item.getItem().setCurrencyCode(quotCurrencyV);
            }
            if (!quotCurrencyV.equals(item.getItem().getCurrencyCode())) {

                double price_f = 0;
                double cost_f = 0;
                double price = item.getPrice();
                double cost = item.getPrice();
                // The same multiply-or-divide rule as ChangeCurrency, applied to the line's price.
                if (!quotCurrencyV.equals("USD")){
                    price_f = price * Double.parseDouble(quotExchangeRate.getValue().replaceAll(",", ""));
                    cost_f = cost * Double.parseDouble(quotExchangeRate.getValue().replaceAll(",", ""));
                } else {
                    quotCurrencyV = "USD";
                    price_f = price / Double.parseDouble(quotExchangeRate.getValue().replaceAll(",", ""));
                    cost_f = cost / Double.parseDouble(quotExchangeRate.getValue().replaceAll(",", ""));
                }
                item.setPrice(price_f);
                item.setPrice(cost_f);
                item.getItem().setCurrencyCode(quotCurrencyV);
            }
        }
        return item;
    }

    /**
     * Sums the picked items in itemsLD. Each line adds price × quantity to the subtotal and price
     * × quantity × rate / 100 to the tax. For example, price "1,200.50", quantity "2" and rate 10
     * give 2401 + 240.1 = 2641.1. An empty list yields zeros.
     */
    private void calculateTotal(){
        double total = 0;
        double total_tax = 0;
        if (itemsLD.getValue()!=null && itemsLD.getValue().size()>0) {
            for (int i = 0; i < itemsLD.getValue().size(); i++) {
                double price = Double.parseDouble(itemsLD.getValue().get(i).itemPrice().replaceAll(",", ""));
                total += price * Double.parseDouble(itemsLD.getValue().get(i).itemQuantity());
                double price1 = Double.parseDouble(itemsLD.getValue().get(i).itemPrice().replaceAll(",", ""));
                total_tax += (price1 * Double.parseDouble(itemsLD.getValue().get(i).itemQuantity()) * itemsLD.getValue().get(i).itemRate())/100;
            }
        }
        // All three figures pass through the same "#,###.##" pattern, and total is computed before
        // rounding, from the unformatted doubles.
        String total_s = Utils.Format2Decimals(String.valueOf(total+total_tax), "#,###.##");
        String itemPrice_f = Utils.Format2Decimals(String.valueOf(total), "#,###.##");
        String tax_f = Utils.Format2Decimals(String.valueOf(total_tax), "#,###.##");

        quotSubTotal.setValue(itemPrice_f);
        quotTaxTotal.setValue(tax_f);
        quotTotal.setValue(total_s);
    }

    /**
     * Same sum over the display wrappers, but the tax rate comes from the first TaxDisplayObj. A
     * line with an empty tax display list adds nothing to the tax.
     */
    private void calculateTotal_Q(){
        double total = 0;
        double total_tax = 0;
        if (qItemsLDArray.getValue()!=null && qItemsLDArray.getValue().size()>0) {
            for (int i = 0; i < qItemsLDArray.getValue().size(); i++) {
                double price = Double.parseDouble(qItemsLDArray.getValue().get(i).itemPrice().replaceAll(",", ""));
                total += price * Double.parseDouble(qItemsLDArray.getValue().get(i).itemQuantity());
                if (qItemsLDArray.getValue().get(i).taxDisplayObj().size()>0) {
                    double price1 = Double.parseDouble(qItemsLDArray.getValue().get(i).itemPrice().replaceAll(",", ""));
                    total_tax += (price1 * Double.parseDouble(qItemsLDArray.getValue().get(i).itemQuantity()) * qItemsLDArray.getValue().get(i).taxDisplayObj().get(0).getRate()) / 100;
                }
            }
        }
        String total_s = Utils.Format2Decimals(String.valueOf(total+total_tax), "#,###.##");
        String itemPrice_f = Utils.Format2Decimals(String.valueOf(total), "#,###.##");
        String tax_f = Utils.Format2Decimals(String.valueOf(total_tax), "#,###.##");

        quotSubTotal.setValue(itemPrice_f);
        quotTaxTotal.setValue(tax_f);
        quotTotal.setValue(total_s);
    }

    /**
     * Converts the picked item, appends it, rebuilds the QItems and QItemsLD lists from it, and
     * refreshes the totals.
     */
    public void onAddItem(ItemObj obj, ItemsLD.ItemClickInterface onItemClicked){
        obj = ChangeCurrency(obj);
        ItemsLD itemsLD_ = new ItemsLD(obj, onItemClicked);
        // In edit mode itemsLD is cleared first, so only the newly picked item is built here. The
        // existing lines are appended from qItemsLDArray further down.
        if (isEditLD.getValue()!=null &&  isEditLD.getValue()){
            itemsLD.setValue(new ArrayList<>());
        }
        itemsLD.getValue().add(itemsLD_);
        // Re-sets the same list instance so observers are notified of the in-place add.
        itemsLD.setValue(itemsLD.getValue());
        double total = 0;
        double total_tax = 0;
        ArrayList<QItems> itemsArrayList = new ArrayList<>();
        // Builds one QItems per picked item. Price has its commas stripped and quantity must be an
        // integer string.
        for (int i=0; i<itemsLD.getValue().size(); i++){
            QItems item = new QItems();
            item.setItem(itemsLD.getValue().get(i).itemObject());
            item.setItemGuid(itemsLD.getValue().get(i).itemGuid());
            item.setDescription(itemsLD.getValue().get(i).itemDescription());
            item.setPrice(Double.valueOf(itemsLD.getValue().get(i).itemPrice().replaceAll(",","")));
            item.setQuantity(Integer.valueOf(itemsLD.getValue().get(i).itemQuantity()));
            ArrayList<String> taxes = new ArrayList<>();
            // A null or empty tax guid gives an empty taxes list rather than a list holding an
            // empty entry.
            if (itemsLD.getValue().get(i).itemTax()!=null && !itemsLD.getValue().get(i).itemTax().equals("")) {
                taxes.add(itemsLD.getValue().get(i).itemTax());
            }
            item.setTaxes(taxes);

            // Each line gets a single TaxDisplayObj built from the item's tax guid and rate. Its
            // Detail takes the first tax name and the first detail language code, so each item
            // object needs at least one entry in both lists for get(0).
            ArrayList<TaxDisplayObj> taxDisplayObjList = new ArrayList<>();
            TaxDisplayObj taxDisplayObj = new TaxDisplayObj();
            taxDisplayObj.setGuid(itemsLD.getValue().get(i).itemTax());
            taxDisplayObj.setRate(itemsLD.getValue().get(i).itemRate());
            ArrayList<Detail> details_ = new ArrayList<>();
            Detail detail_ = new Detail();
            detail_.setName(itemsLD.getValue().get(i).itemObject().getTaxes().get(0).getName());
            detail_.setLanguageCode(itemsLD.getValue().get(i).itemObject().getDetails().get(0).getLanguageCode());
            details_.add(detail_);
            taxDisplayObj.setDetails(details_);

            // These running sums take the tax rate from the item object's first tax. They are
            // overwritten by calculateTotal_Q at the end of the method.
            total += item.getPrice() * item.getQuantity();
            if (item.getItem().getTaxes().size()>0) {
                total_tax += (item.getPrice() * item.getQuantity() * item.getItem().getTaxes().get(0).getRate()) / 100;
            }
            taxDisplayObjList.add(taxDisplayObj);
            item.setTax(taxDisplayObjList);
            itemsArrayList.add(item);
        }
        // Edit mode re-adds the quotation's existing lines after the new one, copying each line's
        // currency code and tax display list.
        if (isEditLD.getValue()!=null &&  isEditLD.getValue()){
            for (int i=0; i<qItemsLDArray.getValue().size(); i++){
                QItems qItem = new QItems();
                qItem.setItem(qItemsLDArray.getValue().get(i).itemObject());
                qItem.setItemGuid(qItemsLDArray.getValue().get(i).itemGuid());
                qItem.setPrice(Double.valueOf(qItemsLDArray.getValue().get(i).itemPrice().replaceAll(",","")));
                qItem.setQuantity(Integer.valueOf(qItemsLDArray.getValue().get(i).itemQuantity()));
                qItem.setDescription(qItemsLDArray.getValue().get(i).itemDescription());
                ArrayList<String> taxes = new ArrayList<>();
                if (qItemsLDArray.getValue().get(i).itemTax()!=null && !qItemsLDArray.getValue().get(i).itemTax().equals("")) {
                    taxes.add(qItemsLDArray.getValue().get(i).itemTax());
                }
                qItem.setTaxes(taxes);
                qItem.getItem().setCurrencyCode(qItemsLDArray.getValue().get(i).itemCurrencyCode());
                qItem.setTax(qItemsLDArray.getValue().get(i).taxDisplayObj());
                total += qItem.getPrice() * qItem.getQuantity();
                total_tax += (qItem.getPrice() * qItem.getQuantity() * qItemsLDArray.getValue().get(i).itemRate()/100);
                itemsArrayList.add(qItem);
            }
        }
        String total_s = Utils.Format2Decimals(String.valueOf(total+total_tax), "#,###.##");
        String itemPrice_f = Utils.Format2Decimals(String.valueOf(total), "#,###.##");
        String tax_f = Utils.Format2Decimals(String.valueOf(total_tax), "#,###.##");
        quotSubTotal.setValue(itemPrice_f);
        quotTaxTotal.setValue(tax_f);
        quotTotal.setValue(total_s);

        // qItemsArray becomes the full model list. The wrappers are rebuilt from it with this view
        // model as their click listener.
        qItemsArray.setValue(itemsArrayList);
        ArrayList<ItemsQuotInterface> qItemsLDArray_ = new ArrayList<>();
        for (int i=0; i<itemsArrayList.size(); i++){
            QItemsLD qItemsLD = new QItemsLD(itemsArrayList.get(i), this);
            qItemsLDArray_.add(qItemsLD);
        }
        qItemsLDArray.setValue(qItemsLDArray_);
        // Recomputes the totals from the freshly set qItemsLDArray, so those are the values the
        // view sees last.
        calculateTotal_Q();
    }

    /**
     * Removes the first entry equal to the given wrapper. If none matches, the list is still
     * republished and the totals still recomputed.
     */
    public void onDeleteItem(ItemsLD itemObject){
        int index = -1;
        for (int i=0; i<itemsLD.getValue().size(); i++)
            if (itemsLD.getValue().get(i).equals(itemObject)){
                index = i;
                break;
            }
        if (index >-1)
            itemsLD.getValue().remove(index);
        itemsLD.setValue(itemsLD.getValue());
        calculateTotal();
    }

    /**
     * Converts every item into the current quotation currency and replaces itemsLD with new
     * wrappers. The temporary LiveData only passes the list through.
     */
    public void onChangeCurrency(ArrayList<ItemsQuotInterface> items, ItemsLD.ItemClickInterface onItemClicked){
        MutableLiveData<ArrayList<ItemsQuotInterface>> itemsLDList_tmp = new MutableLiveData<>();
        ArrayList<ItemsQuotInterface> itemsLDList = new ArrayList<>();
        for (int i=0; i<items.size(); i++){
            ItemObj item = ChangeCurrency(items.get(i).itemObject());
            itemsLDList.add(new ItemsLD(item, onItemClicked));
        }
        itemsLDList_tmp.setValue(itemsLDList);
        itemsLD.setValue(itemsLDList_tmp.getValue());
        calculateTotal();
    }
    /**
     * With a null list, qItemsLDArray keeps its value but the totals are still recomputed.
     */
    public void onChangeCurrencyQItems(ArrayList<ItemsQuotInterface> items, QItemsLD.QItemsClickInterface onItemClicked){
        MutableLiveData<ArrayList<ItemsQuotInterface>> itemsLDList_tmp = new MutableLiveData<>();
        ArrayList<ItemsQuotInterface> itemsLDList = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                QItems item = ChangeCurrencyQItems(items.get(i).qItemObject());
                itemsLDList.add(new QItemsLD(item, onItemClicked));
            }
            itemsLDList_tmp.setValue(itemsLDList);
            qItemsLDArray.setValue(itemsLDList_tmp.getValue());
        }
        calculateTotal_Q();
    }

    /**
     * Edit mode removes the line from qItemsLDArray, matching by the nested item object's guid.
     */
    public void onDeleteQItem(QItems qItem){
        if (isEditLD.getValue()!=null &&  isEditLD.getValue()){
            int index = -1;
            for (int i=0; i<qItemsLDArray.getValue().size(); i++)
                if (qItemsLDArray.getValue().get(i).itemObject().getGuid().equals(qItem.getItem().getGuid())){
                    index = i;
                    break;
                }
            if (index >-1)
                qItemsLDArray.getValue().remove(index);
            qItemsLDArray.setValue(qItemsLDArray.getValue());
        } else {
            // Create mode removes the first match by itemGuid from qItemsArray and then from
            // itemsLD, keeping the sent list and the picked list in step.
            int index = -1;
            for (int i = 0; i < qItemsArray.getValue().size(); i++)
                if (qItemsArray.getValue().get(i).getItemGuid().equals(qItem.getItemGuid())) {
                    index = i;
                    break;
                }
            if (index > -1)
                qItemsArray.getValue().remove(index);
            qItemsArray.setValue(qItemsArray.getValue());

            index = -1;
            for (int i = 0; i < itemsLD.getValue().size(); i++)
                if (itemsLD.getValue().get(i).itemGuid().equals(qItem.getItemGuid())) {
                    index = i;
                    break;
                }
            if (index > -1)
                itemsLD.getValue().remove(index);
            itemsLD.setValue(itemsLD.getValue());
        }
        // Totals are taken from qItemsLDArray whichever branch ran.
        calculateTotal_Q();
    }

    /**
     * Opening the customer and items screens is left to the navigator that the view supplies.
     */
    public void addCustomerLin(){
        getNavigator().openAddCustomer();
    }

    public void addItemLin(){
        getNavigator().openItemsActivity();
    }

    /**
     * Publishes the page only on success. The progress flag is cleared on both success and error.
     */
    public void getAllCustomers(int pageNo){
        setProgress(true);
        customerRepo.getAllCustomers(pageNo, (data, error) -> {
            if (error==null)
                customersLD.setValue(data);
            setProgress(false);
        });
    }

    /**
     * The guid is stored before the request, so a later save in edit mode can put it on the
     * Quotation.
     */
    public void getQuotationsByGuid(String guid){
        setProgress(true);
        quotGuid.setValue(guid);
        quotationsRepo.getQuotationByGuid(guid, (quotation, error) -> {
            if (error==null){
                quotName.setValue("");
                // On success every form field is filled from the server copy. quotName is reset to
                // empty.
                quotCurrency.setValue(quotation.getCurrencyCode());
                quotDate.setValue(Utils.getFormattedDateFromTimestamp(quotation.getQuotationDate(),"dd/MM/yyyy"));
                quotExipry.setValue(Utils.getFormattedDateFromTimestamp(quotation.getExpiryDate(),"dd/MM/yyyy"));
                quotDateMilli.setValue(quotation.getQuotationDate());
                quotExipryMilli.setValue(quotation.getExpiryDate());
                quotTotal.setValue(Utils.Format2Decimals(String.valueOf(quotation.getTotalAmount()), "#,###.##"));
                quotNote.setValue(quotation.getMemo());
                quotSubheading.setValue(quotation.getSubheading());
                // Up to ten decimals are kept so that small exchange rates are not rounded to
                // zero.
                quotExchangeRate.setValue(Utils.Format2Decimals(String.valueOf(quotation.getExchangeRate()), "#,###.##########"));

                ArrayList<ItemsQuotInterface> qItems_ = new ArrayList<>();
                // Lines and their item objects with no currency code take the quotation's
                // currency. ChangeCurrencyQItems then treats them as already converted.
                for (int i=0; i<quotation.getqItems().size(); i++){
                    if (quotation.getqItems().get(i).getCurrencyCode() == null || quotation.getqItems().get(i).getCurrencyCode().equals("")){
                        quotation.getqItems().get(i).setCurrencyCode(quotation.getCurrencyCode());
                    }
                    if (quotation.getqItems().get(i).getItem().getCurrencyCode() == null || quotation.getqItems().get(i).getItem().getCurrencyCode().equals("")){
                        quotation.getqItems().get(i).getItem().setCurrencyCode(quotation.getCurrencyCode());
                    }
                }
                // The subtotal and tax are summed from the lines using the first tax display rate.
                // quotTotal keeps the server's total amount instead of this sum.
                double total_s = 0;
                double total_tax = 0;
                for (QItems qItems: quotation.getqItems()) {
                    total_s += qItems.getPrice() * qItems.getQuantity();
                    if (qItems.getTax().size()>0)
                        total_tax += (qItems.getPrice() * qItems.getQuantity() * qItems.getTax().get(0).getRate())/100;
                    qItems_.add(new QItemsLD(qItems, this));
                }
                String total = Utils.Format2Decimals(String.valueOf(total_s), "#,###.##");
                qItemsLDArray.setValue(qItems_);
                quotSubTotal.setValue(total);
                quotTaxTotal.setValue(Utils.Format2Decimals(String.valueOf(total_tax), "#,###.##"));
            }
            setProgress(false);
        });
    }

    /**
     * Loads the currencies for the picker, publishing them only when there is no error.
     */
    public void getUserCurrency(){
        setProgress(true);
        customerRepo.getUserCurrency((data2, error) -> {
            if (error==null)
                currencyArrayList.setValue(data2);
            setProgress(false);
        });
    }
    /**
     * Clicks on quotation lines are ignored by this view model.
     */
    @Override
    public void onQItemClicked(QItems qItemsLD) {

    }

    @Override
    public void onQItemMoreClicked(QItems qItemsLD) {

    }

    /**
     * Checks run in this order: exchange rate, quotation date, expiry date, free-text amount or
     * items, customer, and then free-text amount and body. The first failure shows a toast, clears
     * progress and stops without sending.
     */
    public void saveQuotClicked() {
        setProgress(true);

        Quotation quotation = new Quotation();
        quotation.setUserGuid(CedarPreference.getGuid());
        quotation.setCurrencyCode(quotCurrency.getValue());

        // An empty rate string means no rate was entered. The value is non-null because its
        // LiveData starts as "".
        if (!quotExchangeRate.getValue().equals("")){
            quotation.setExchangeRate(Double.valueOf(quotExchangeRate.getValue().replace(",", "")));
            quotation.setSubheading(quotSubheading.getValue());

            // Zero counts as an unset date, the same as null.
            if (quotDateMilli.getValue() != null && quotDateMilli.getValue() != 0){
                quotation.setQuotationDate(quotDateMilli.getValue());

                if (quotExipryMilli.getValue() != null && quotExipryMilli.getValue() != 0){
                    quotation.setExpiryDate(quotExipryMilli.getValue());
                    quotation.setMemo(quotNote.getValue());
                    quotation.setNumber(quotNumber.getValue());
                    quotation.setFooter(quotFooter.getValue());

                    // Free-text mode sends the body and the typed amount instead of item lines.
                    // The amount is parsed as typed, so it must be a plain number with no grouping
                    // commas.
                    if (isFreeTxtLD.getValue() != null && isFreeTxtLD.getValue()){
                        quotation.setBody(quotBody.getValue());
                        if (quotTotalPriceIfFree.getValue() != null && !quotTotalPriceIfFree.getValue().equals("")){
                            quotation.setTotalAmount(Double.valueOf(quotTotalPriceIfFree.getValue()));
                        } else{
                            // Signals the view that the free-text amount is missing.
                            quotTotalPriceIfFreeCheck.setValue(false);
                            setProgress(false);
                            return;
                        }
                    } else {

                        // Create mode sends qItemsArray as built by onAddItem and refuses an empty
                        // list.
                        if (isEditLD.getValue() != null && !isEditLD.getValue()){
                            if (qItemsArray.getValue()!=null && qItemsArray.getValue().size()!=0) {
                                for (int i=0; i<qItemsArray.getValue().size(); i++){
                                }
                            } else {
                                Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.add_items_quotation_alert), Toast.LENGTH_SHORT).show();
                                setProgress(false);
                                return;
                            }
                        } else {
                            // Edit mode rebuilds the models from the display wrappers, taking each
                            // itemGuid from the nested item object. It sets the quotation guid so
                            // that the existing record is the one edited.
                            ArrayList<QItems> itemsArrayList = new ArrayList<>();
                            for (int i=0; i<qItemsLDArray.getValue().size(); i++) {
                                QItems item = new QItems();
                                item.setItem(qItemsLDArray.getValue().get(i).itemObject());
                                item.setItemGuid(qItemsLDArray.getValue().get(i).itemObject().getGuid());
                                item.setPrice(Double.valueOf(qItemsLDArray.getValue().get(i).itemPrice().replaceAll(",", "")));
                                item.setQuantity(Integer.valueOf(qItemsLDArray.getValue().get(i).itemQuantity()));
                                item.setDescription(qItemsLDArray.getValue().get(i).itemDescription());

                                ArrayList<String> taxes = new ArrayList<>();
                                if (qItemsLDArray.getValue().get(i).itemTax() != null && !qItemsLDArray.getValue().get(i).itemTax().equals(""))
                                    taxes.add(qItemsLDArray.getValue().get(i).itemTax());
                                item.setTaxes(taxes);
                                itemsArrayList.add(item);
                            }
                            qItemsArray.setValue(itemsArrayList);
                            quotation.setGuid(quotGuid.getValue());
                        }


                        // Both item paths end here, with qItemsArray as the list placed on the
                        // Quotation.
                        if (qItemsArray.getValue().size() != 0) {
                            quotation.setqItems(qItemsArray.getValue());
                        } else{
                            setProgress(false);
                            Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.add_items_quotation_alert), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }



                    // An empty guid means no customer was picked, since the field starts as "".
                    if (customerGuid.getValue().isEmpty()){
                        Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.choose_cust_alert), Toast.LENGTH_SHORT).show();
                        setProgress(false);
                        return;
                    }

                    // Repeats the free-text checks with isEmpty, showing a specific alert for a
                    // missing amount or a missing body.
                    if (isFreeTxtLD.getValue()) {
                        if (quotTotalPriceIfFree.getValue().isEmpty()) {
                            Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.enter_amount_alert), Toast.LENGTH_SHORT).show();
                            setProgress(false);
                            return;
                        }
                        if (quotBody.getValue().isEmpty()){
                            Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.enter_body_alert), Toast.LENGTH_SHORT).show();
                            setProgress(false);
                            return;
                        }
                    }

                    quotation.setCustomerGuid(customerGuid.getValue());

                    // The edit flag is passed to the repository. A reply with no message is
                    // success, and a reply with a message is a rejection shown through
                    // addQuotRspError. On a transport error, only progress is cleared.
                    quotationsRepo.addEditQuotation(quotation, (data, error) -> {
                        if (error==null){
                            if (data.getMessage()==null){
                                addQuotRspBool.setValue(true);
                                addQuotRspError.setValue("");
                            } else {
                                addQuotRspBool.setValue(false);
                                addQuotRspError.setValue(data.getMessage());
                            }
                        }
                        setProgress(false);
                    }, isEditLD.getValue());
                } else {
                    // A missing quotation date and a missing expiry date both show the same
                    // fill_dates alert.
                    Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.fill_dates), Toast.LENGTH_SHORT).show();
                    setProgress(false);
                }
            } else {
                Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.fill_dates), Toast.LENGTH_SHORT).show();
                setProgress(false);
            }
        } else {
            // Reached only when no exchange rate was entered, which is the first check.
            Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.exchange_rate_alert), Toast.LENGTH_SHORT).show();
            setProgress(false);
        }
    }
}
