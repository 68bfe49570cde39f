/*
 * Runs an add-or-edit invoice screen. Its state sits in LiveData and ObservableBoolean fields that
 * the screen binds to. Item prices are converted between the chosen currency and USD using the
 * exchange-rate text, and subtotal, tax and total are recomputed after each list change made
 * through these methods. Create and edit payloads are built from whichever row list the user's
 * actions have made current. Session rows live in itemsLD, while rows loaded from a saved invoice
 * live in invoiceItemsArray or invoiceItemsLDSToAdd. The flags notModifiedBool,
 * invoiceItemDeletedBool and isEditWithConversion decide which list is sent. Repository calls are
 * asynchronous: each callback clears the progress flag and publishes its result into LiveData, and
 * navigation goes through the AddInvoiceNavigator.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.invoices.AddInvoiceRqst;
import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.invoices.InvoiceItems;
import com.welletra.accounting.models.invoices.TaxDetails;
import com.welletra.accounting.models.items.AddItemObj;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.accounting.models.tax.AddTaxObj;
import com.welletra.accounting.models.tax.TaxDisplayObj;
import com.welletra.accounting.models.tax.TaxObjRsp;
import com.welletra.accounting.repositry.customers.CustomerRepo;
import com.welletra.accounting.repositry.invoices.InvoicesRepo;
import com.welletra.accounting.repositry.items.ItemsRepo;
import com.welletra.buyandsell.models.response.AdLimit;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD;
import com.welletra.cedarvibe.pages.accounting.items.ItemsLD;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.util.GlobalVars;
import com.welletra.framework.util.MyLogs;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the choose, item and invoice-item click interfaces, so the ChooseItemsLD and
 * InvoiceItemsLD rows built with `this` report their clicks back here.
 */
public class AddInvoiceViewModel extends BaseViewModel<AddInvoiceNavigator> implements ChooseItemsLD.ItemChooseClickInterface,
        ChooseItemsLD.ItemClickInterface, InvoiceItemsLD.InvoiceItemsClickInterface {

  /**
   * The three repositories are created and passed to registerRepos in the constructor, before any
   * request method can use them.
   */
  public CustomerRepo customerRepo;
  public ItemsRepo itemsRepo;
  public InvoicesRepo invoicesRepo;

  /**
   * Starts false, and editInvoiceClicked then sends the loaded invoiceItemsArray rows. It becomes
   * true once invoice rows are moved into itemsLD or one is deleted, and editInvoiceClicked then
   * picks its list from invoiceItemDeletedBool.
   */
  public boolean notModifiedBool = false;
  /**
   * True after an invoice row is deleted, and reset to false when invoice rows are moved into
   * itemsLD. With notModifiedBool also true, editInvoiceClicked sends invoiceItemsArray rather
   * than itemsLD.
   */
  public boolean invoiceItemDeletedBool = false;

  public MutableLiveData<String> invoiceBillTo;

  /**
   * Field initializers, including descInput's, run before this body even though they are declared
   * further down, so descInput already exists when it is cleared here.
   */
  public AddInvoiceViewModel(@NonNull Application application) {
    super(application);

    customerRepo = new CustomerRepo();
    itemsRepo = new ItemsRepo();
    invoicesRepo = new InvoicesRepo();
    descInput.setValue("");
    registerRepos(customerRepo);
    registerRepos(itemsRepo);
    registerRepos(invoicesRepo);
  }

  /**
   * Guid that getAllTaxes writes into taxGuidValue after each reload. This lets a tax just added,
   * or the first tax of a loaded item, be selected once the list arrives.
   */
  public String taxGuidToSelect = "";

  /**
   * Set when an item is added or an invoice row is deleted while isConversion is true.
   * addInvoiceClicked then also sends the itemsLD rows in front of the invoiceItemsLDSToAdd rows.
   */
  public boolean isEditWithConversion = false;

  public MutableLiveData<CustomersRsp> customersLD = new MutableLiveData<>();

  /**
   * Starts with an empty list, so add, size and the total calculation can call getValue() without
   * a null check.
   */
  public MutableLiveData<ArrayList<ItemsQuotInterface>> itemsLD = new MutableLiveData<ArrayList<ItemsQuotInterface>>(new ArrayList<ItemsQuotInterface>());

  /**
   * Has no initial value. The conversion branch of addInvoiceClicked and the null branch of
   * onDeleteInvoiceItem read its list, so onChangeCurrencyInvoiceItems with isChooseInvoiceItem
   * true must have set it first.
   */
  public MutableLiveData<ArrayList<InvoiceItemsLD>> invoiceItemsLDSToAdd = new MutableLiveData<>();

  public MutableLiveData<ArrayList<ChooseItemsLD>> chooseItemsLD = new MutableLiveData<ArrayList<ChooseItemsLD>>();

  public MutableLiveData<String> storeNameLD = new MutableLiveData<>();

  public MutableLiveData<String> storeAddressLD = new MutableLiveData<>();

  public MutableLiveData<String> storeDateLD = new MutableLiveData<>();

  public MutableLiveData<String> storePaymentDate = new MutableLiveData<>();

  public MutableLiveData<String> invoiceSubTotal = new MutableLiveData<>();

  public MutableLiveData<String> invoiceCurrency = new MutableLiveData<>();

  public MutableLiveData<String> invoiceCustomerGuid = new MutableLiveData<>();

  public MutableLiveData<String> invoiceImg = new MutableLiveData<>();

  /**
   * Stays null until getInvoiceByGuid or onChangeCurrencyInvoiceItems sets it. onDeleteInvoiceItem
   * uses that null to switch to invoiceItemsLDSToAdd.
   */
  public MutableLiveData<ArrayList<InvoiceItemsLD>> invoiceItemsArray = new MutableLiveData<>();

  /**
   * Guid of the tax chosen for a new item. addItemClick attaches it only when it is neither null
   * nor empty.
   */
  public MutableLiveData<String> taxGuidValue = new MutableLiveData<String>("");

  public MutableLiveData<HashMap<String, TaxDisplayObj>> taxGuidHashValue = new MutableLiveData<>();

  public MutableLiveData<String> notesLd = new MutableLiveData<>("");

  public MutableLiveData<String> invoiceGuid = new MutableLiveData<>("");

  public MutableLiveData<Boolean> hideTotalLD = new MutableLiveData<>(false);

  public MutableLiveData<Boolean> addItemLD = new MutableLiveData<>();

  /**
   * Has no initial value, yet onAddItem, onDeleteInvoiceItem and addInvoiceClicked unbox it. It
   * must be set before any of them runs.
   */
  public MutableLiveData<Boolean> isConversion = new MutableLiveData<>();

  public MutableLiveData<String> itemGuidValue = new MutableLiveData<>();

  public MutableLiveData<String> itemDeleteMessage = new MutableLiveData<>();

  public MutableLiveData<TaxObjRsp> taxesArrayLD = new MutableLiveData<>();

  /**
   * Currency code the invoice is shown in. When it is null or empty, every conversion method
   * returns its input unchanged.
   */
  public MutableLiveData<String> currencyValue = new MutableLiveData<>("");

  public MutableLiveData<Boolean> emptyItems = new MutableLiveData<>(true);

  public MutableLiveData<String> codeInput = new MutableLiveData<>("");
  public MutableLiveData<String> costInput = new MutableLiveData<>("");
  public MutableLiveData<String> priceInput = new MutableLiveData<>("");
  /**
   * The quantity field starts at one.
   */
  public MutableLiveData<String> qttInput = new MutableLiveData<>("1");
  public MutableLiveData<String> descInput = new MutableLiveData<>();

  public ArrayList<ItemsLD> itemsLDArray = new ArrayList<>();

  public MutableLiveData<String> customerGuidLD = new MutableLiveData<>();

  public ObservableBoolean summaryLinLD = new ObservableBoolean();

  public ObservableBoolean headerToolbarVisible = new ObservableBoolean();

  public ObservableBoolean headerRelVisible = new ObservableBoolean();

  public ObservableBoolean editLinVisible = new ObservableBoolean();

  public MutableLiveData<Boolean> getItemByGuidLD = new MutableLiveData<>();

  public MutableLiveData<String> subtotalTxt = new MutableLiveData<String>("");

  public MutableLiveData<String> totalTxt = new MutableLiveData<String>("");

  public MutableLiveData<String> taxTxt = new MutableLiveData<String>("");

  public MutableLiveData<String> subHeadingTxt = new MutableLiveData<String>("");

  /**
   * The exchange rate can carry grouping commas, so every parse removes them first. For example
   * "1,500" is parsed as 1500.0. An empty value turns conversion off.
   */
  public MutableLiveData<String> exchangeRateTxt = new MutableLiveData<String>("");

  public MutableLiveData<String> addInvoiceRspMsg = new MutableLiveData<String>();

  public MutableLiveData<Boolean> chooseFromGalleryEvent = new MutableLiveData<>();

  public MutableLiveData<ArrayList<Currency>> currencyArrayList = new MutableLiveData<>();

  /**
   * Starts true, so adding is allowed until checkLimits reports otherwise.
   */
  public ObservableBoolean checkLimitObserv = new ObservableBoolean(true);

  /**
   * Adds one item in the current currency, then recalculates the totals. With isChooseInvoiceItem
   * set, it also rebuilds every loaded invoice row as a plain item in itemsLD. After that,
   * editInvoiceClicked sends itemsLD, because notModifiedBool is true and invoiceItemDeletedBool
   * is false.
   */
  public void onAddItem(ItemObj itemObject, boolean isChooseInvoiceItem, ItemsLD.ItemClickInterface itemClickInterface) {
    // The conversion writes price, cost and currency onto the passed ItemObj itself. The caller's
    // object therefore ends up converted as well.
    ItemObj convertedItem = ChangeCurrency(itemObject);
    ItemsLD obj = new ItemsLD(convertedItem, itemClickInterface);
    this.itemsLD.getValue().add(obj);
    MyLogs.error(">>>>>>>>>>>>>>111111111>>>SIZE===" + itemsLD.getValue().size());
    // Any change made during a conversion makes addInvoiceClicked include the itemsLD rows.
    if (isConversion.getValue()) {
      isEditWithConversion = true;
    }
    // In this branch invoiceItemsArray must hold a list, since its rows are read without a null
    // check.
    if (isChooseInvoiceItem) {
      invoiceItemDeletedBool = false;
      notModifiedBool = true;
      // move the existing invoice items into the items list
      ArrayList<InvoiceItemsLD> invoiceItemsLDS = invoiceItemsArray.getValue();
      for (int i = 0; i < invoiceItemsLDS.size(); i++) {
        ItemObj rebuiltItem = new ItemObj();
        rebuiltItem.setCurrencyCode(invoiceItemsLDS.get(i).invoiceItemCurreTxt.getValue());
        // The quantity text must be a plain integer, and the price text has its grouping commas
        // removed. For example "1,250.5" becomes 1250.5.
        rebuiltItem.setQuantity(Integer.valueOf(invoiceItemsLDS.get(i).invoiceItemQttTxt.getValue()));
        rebuiltItem.setPrice(Double.valueOf(invoiceItemsLDS.get(i).invoiceItemPriceTxt.getValue().replaceAll(",", "")));
        // Rebuilt items carry a cost of zero, because only price, quantity, tax, guid and text are
        // carried over from the invoice row.
        rebuiltItem.setCost(0.0);
        rebuiltItem.setGuid(invoiceItemsLDS.get(i).invoiceItemGuidTxt.getValue());

        ArrayList<TaxDetails> taxObjects = new ArrayList<>();
        TaxDetails taxObject = new TaxDetails();
        // Only the row's single initial tax rate and guid are carried over, as a one-element tax
        // list.
        taxObject.setRate(invoiceItemsLDS.get(i).invoiceItemTaxInitialTxt.getValue());
        taxObject.setTaxGuid(invoiceItemsLDS.get(i).invoiceItemTaxInitialGuidTxt.getValue());
        taxObjects.add(taxObject);

        rebuiltItem.setTaxes(taxObjects);

        ArrayList<Detail> details = new ArrayList<>();
        Detail detailObj = new Detail();
        detailObj.setDescription(invoiceItemsLDS.get(i).invoiceItemDescTxt.getValue());
        detailObj.setName(invoiceItemsLDS.get(i).invoiceItemCodeTxt.getValue());
        details.add(detailObj);
        rebuiltItem.setDetails(details);

        ItemsLD rebuiltRow = new ItemsLD(rebuiltItem, itemClickInterface);
        this.itemsLD.getValue().add(rebuiltRow);
      }
      // Empties the list held by invoiceItemsArray in place, without a setValue, so the rows now
      // appear only in itemsLD. A second call therefore finds nothing left to copy.
      invoiceItemsLDS.clear();
    }
    MyLogs.error(">>>>>>>>>>>>>>222222222>>>SIZE===" + itemsLD.getValue().size());
    // The list was changed in place, so setting the same reference again is what notifies
    // observers.
    itemsLD.setValue(itemsLD.getValue());
    calculateItemsTotalCost();
  }

  /**
   * Converts an item whose currency differs from currencyValue. For any target other than USD it
   * multiplies by the rate, and for a USD target it divides. Example: price 10 and rate "0.9" to
   * EUR gives 9.0 EUR, and price 9 and rate "0.9" to USD gives 10.0 USD. Items already in the
   * target currency, or an empty rate or code, are returned untouched.
   */
  private ItemObj ChangeCurrency(ItemObj itemObject) {
    String currencyCode = currencyValue.getValue();
    if (currencyCode == null || currencyCode.isEmpty() || exchangeRateTxt.getValue() == null
            || exchangeRateTxt.getValue().isEmpty()) {
      return itemObject;
    }
    if (!currencyCode.equals(itemObject.getCurrencyCode())) {
      double price = itemObject.getPrice();
      double cost = itemObject.getCost();
      String currencyCodeNew = "USD";
      double convertedPrice = 0;
      double convertedCost = 0;
      if (!currencyCode.equals("USD")) {
        convertedPrice = price * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        convertedCost = cost * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        currencyCodeNew = currencyCode;
      } else {
        convertedPrice = price / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        convertedCost = cost / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
      }
      itemObject.setPrice(convertedPrice);
      itemObject.setCost(convertedCost);
      itemObject.setCurrencyCode(currencyCodeNew);
    }
    return itemObject;
  }

  /**
   * Does the same computation as ChangeCurrency: multiply by the rate toward a non-USD target,
   * divide toward USD, and mutate and return the same object.
   */
  private ItemObj ChangeCurrExch(ItemObj itemObject) {
    String currencyCode = currencyValue.getValue();
    if (currencyCode == null || currencyCode.isEmpty() || exchangeRateTxt.getValue() == null
            || exchangeRateTxt.getValue().isEmpty()) {
      return itemObject;
    }
    if (!currencyCode.equals(itemObject.getCurrencyCode())) {
      double price = itemObject.getPrice();
      double cost = itemObject.getCost();
      String currencyCodeNew = "USD";
      double convertedPrice = 0;
      double convertedCost = 0;
      if (!currencyCode.equals("USD")) {
        convertedPrice = price * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        convertedCost = cost * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        currencyCodeNew = currencyCode;
      } else {
        convertedPrice = price / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        convertedCost = cost / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
      }
      itemObject.setPrice(convertedPrice);
      itemObject.setCost(convertedCost);
      itemObject.setCurrencyCode(currencyCodeNew);
    }
    return itemObject;
  }

  /**
   * Converts one loaded invoice row using the same multiply or divide rule as ChangeCurrency. An
   * item with an empty currency code is first stamped with the current code, so it counts as
   * already converted and keeps its price.
   */
  private InvoiceItems ChangeCurrencyInvoiceItemsLD(InvoiceItems invoiceItemObject) {
    String currencyCode = currencyValue.getValue();
    if (currencyCode == null || currencyCode.isEmpty() || exchangeRateTxt.getValue() == null
            || exchangeRateTxt.getValue().isEmpty()) {
      return invoiceItemObject;
    }else{
      if (invoiceItemObject.getItem().getCurrencyCode().equals("")){
        invoiceItemObject.getItem().setCurrencyCode(currencyCode);
      }
    }
    if (!currencyCode.equals(invoiceItemObject.getItem().getCurrencyCode())) {
      double price = invoiceItemObject.getPrice();
      String currencyCodeNew = "USD";
      double convertedPrice = 0;
      double convertedCost = 0;
      if (!currencyCode.equals("USD")) {
        convertedPrice = price * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        // Both converted values come from the row price. The item's cost is then stored as text
        // through String.valueOf.
        convertedCost = price * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        currencyCodeNew = currencyCode;
      } else {
        convertedPrice = price / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        convertedCost = price / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
      }
      invoiceItemObject.setPrice(convertedPrice);
      invoiceItemObject.getItem().setCost(String.valueOf(convertedCost));
      invoiceItemObject.getItem().setCurrencyCode(currencyCodeNew);
    }
    return invoiceItemObject;
  }

  /**
   * Rebuilds every item row through modifyCurrencyExchange and replaces itemsLD with the new list.
   * isConverted is passed on as its isNewCurrency flag, which chooses between converting only
   * mismatched items and converting every item.
   */
  public void onEditItem(ArrayList<ItemsLD> itemsLDS, ItemsLD.ItemClickInterface itemClickInterface, boolean isConverted) {
    MutableLiveData<ArrayList<ItemsLD>> teamMemberList = new MutableLiveData<>();
    ArrayList<ItemsLD> teamMemberArrayList = new ArrayList<>();
    for (int i = 0; i < itemsLDS.size(); i++) {
      ItemObj itemsLD = modifyCurrencyExchange(itemsLDS.get(i).itemItSelf.getValue(), isConverted);
      ItemsLD teamMemberDataBinding = new ItemsLD(itemsLD, itemClickInterface);
      teamMemberArrayList.add(teamMemberDataBinding);
    }
    // The raw cast on the next line is needed because an ArrayList of ItemsLD is not assignable to
    // the ArrayList of ItemsQuotInterface that itemsLD holds.
    teamMemberList.setValue(teamMemberArrayList);
    ((MutableLiveData) itemsLD).setValue(teamMemberList.getValue());
    calculateItemsTotalCost();
  }

  /**
   * Converts each loaded invoice row and wraps it in a fresh InvoiceItemsLD. The result goes
   * either to invoiceItemsArray or to invoiceItemsLDSToAdd, and the totals are recalculated from
   * that same list.
   */
  public void onChangeCurrencyInvoiceItems(boolean isChooseInvoiceItem, ArrayList<InvoiceItemsLD> itemsLDS, InvoiceItemsLD.InvoiceItemsClickInterface itemClickInterface) {
    MutableLiveData<ArrayList<InvoiceItemsLD>> teamMemberList = new MutableLiveData<>();
    ArrayList<InvoiceItemsLD> teamMemberArrayList = new ArrayList<>();
    for (int i = 0; i < itemsLDS.size(); i++) {
      InvoiceItems itemsLD = ChangeCurrencyInvoiceItemsLD(itemsLDS.get(i).invoiceItemItself.getValue());
      InvoiceItemsLD teamMemberDataBinding = new InvoiceItemsLD(itemsLD, itemClickInterface);
      teamMemberArrayList.add(teamMemberDataBinding);
    }
    teamMemberList.setValue(teamMemberArrayList);

    // This choice decides which list editInvoiceClicked and addInvoiceClicked read later, and
    // which one onDeleteInvoiceItem searches.
    if (!isChooseInvoiceItem) {
      invoiceItemsArray.setValue(teamMemberList.getValue());
      calculateInvoiceItemsTotalCost(invoiceItemsArray);
    } else {
      invoiceItemsLDSToAdd.setValue(teamMemberList.getValue());
      calculateInvoiceItemsTotalCost(invoiceItemsLDSToAdd);
    }
  }

  /**
   * Runs ChangeCurrency over every current item and replaces itemsLD with new rows. Items already
   * in the selected currency keep their values.
   */
  public void onChangeCurrency(ArrayList<ItemsQuotInterface> itemsLDS, ItemsLD.ItemClickInterface itemClickInterface) {
    MutableLiveData<ArrayList<ItemsLD>> teamMemberList = new MutableLiveData<>();
    ArrayList<ItemsLD> teamMemberArrayList = new ArrayList<>();
    for (int i = 0; i < itemsLDS.size(); i++) {
      ItemObj itemsLD = ChangeCurrency(itemsLDS.get(i).itemObject());
      ItemsLD teamMemberDataBinding = new ItemsLD(itemsLD, itemClickInterface);
      teamMemberArrayList.add(teamMemberDataBinding);
    }
    teamMemberList.setValue(teamMemberArrayList);
    ((MutableLiveData) itemsLD).setValue(teamMemberList.getValue());
    calculateItemsTotalCost();

  }

  /**
   * With isNewCurrency true, only items whose code differs from currencyValue are converted. With
   * it false, every item is converted and restamped, even one already in that code. Example:
   * false, target USD, price 9, rate "0.9" gives 10.0 even for a USD item. Without a code or rate
   * the item is returned unchanged.
   */
  public ItemObj modifyCurrencyExchange(ItemObj itemObject, boolean isNewCurrency) {
    String currencyCode = currencyValue.getValue();
    if (currencyCode == null || currencyCode.isEmpty() || exchangeRateTxt.getValue() == null
            || exchangeRateTxt.getValue().isEmpty()) {
      return itemObject;
    }
    if (isNewCurrency) {
      if (!currencyCode.equals(itemObject.getCurrencyCode())) {
        double price = itemObject.getPrice();
        double cost = itemObject.getCost();
        String currencyCodeNew = "USD";
        double convertedPrice = 0;
        double convertedCost = 0;
        if (!currencyCode.equals("USD")) {
          convertedPrice = price * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
          convertedCost = cost * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
          currencyCodeNew = currencyCode;
        } else {
          convertedPrice = price / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
          convertedCost = cost / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        }
        itemObject.setPrice(convertedPrice);
        itemObject.setCost(convertedCost);
        itemObject.setCurrencyCode(currencyCodeNew);
      }
    } else {
      double price = itemObject.getPrice();
      double cost = itemObject.getCost();
      String currencyCodeNew = "USD";
      double convertedPrice = 0;
      double convertedCost = 0;
      if (!currencyCode.equals("USD")) {
        convertedPrice = price * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        convertedCost = cost * Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        currencyCodeNew = currencyCode;
      } else {
        convertedPrice = price / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
        convertedCost = cost / Double.parseDouble(exchangeRateTxt.getValue().replaceAll(",", ""));
      }
      itemObject.setPrice(convertedPrice);
      itemObject.setCost(convertedCost);
      itemObject.setCurrencyCode(currencyCodeNew);
    }
    return itemObject;
  }

  /**
   * Removes the row equal to the one given, then republishes the list and recalculates the totals.
   */
  public void onDeleteItem(ItemsLD addDrugsOrderLD) {
    for (int i = 0; i < itemsLD.getValue().size(); i++) {
      if (itemsLD.getValue().get(i).equals(addDrugsOrderLD)) {
        itemsLD.getValue().remove(i);
      }
    }

    itemsLD.setValue(itemsLD.getValue());
    calculateItemsTotalCost();
  }

  /**
   * Deletes the first row whose guid matches, and marks the invoice as modified by a deletion.
   * That makes editInvoiceClicked send invoiceItemsArray.
   */
  public void onDeleteInvoiceItem(String invoiceItemDrugGuid) {
    if (isConversion.getValue()) {
      isEditWithConversion = true;
    }
    // A null invoiceItemsArray means rows were routed to invoiceItemsLDSToAdd, so that list is
    // searched instead.
    if (invoiceItemsArray.getValue() != null) {
      for (int i = 0; i < invoiceItemsArray.getValue().size(); i++) {
        if (invoiceItemsArray.getValue().get(i).itemGuid().equals(invoiceItemDrugGuid)) {
          invoiceItemsArray.getValue().remove(i);
          break;
        }
      }
      invoiceItemsArray.setValue(invoiceItemsArray.getValue());
      notModifiedBool = true;
      invoiceItemDeletedBool = true;
      calculateInvoiceItemsTotalCost(invoiceItemsArray);
    } else {
      for (int i = 0; i < invoiceItemsLDSToAdd.getValue().size(); i++) {
        // These rows are matched on the nested item guid read from the wrapped InvoiceItems.
        if (invoiceItemsLDSToAdd.getValue().get(i).invoiceItemItself.getValue().getItem().getGuid().equals(invoiceItemDrugGuid)) {
          invoiceItemsLDSToAdd.getValue().remove(i);
          break;
        }
      }
      invoiceItemsLDSToAdd.setValue(invoiceItemsLDSToAdd.getValue());
      notModifiedBool = true;
      invoiceItemDeletedBool = true;
      calculateInvoiceItemsTotalCost(invoiceItemsLDSToAdd);
    }
  }

  /**
   * Clicking the more option of an invoice row has no effect here.
   */
  @Override
  public void onInvoiceItemMoreClicked(InvoiceItems invoiceItems) {

  }

  /**
   * Clicking an invoice row has no effect here.
   */
  @Override
  public void onInvoiceItemClicked(ItemsQuotInterface iqInt) {
  }

  /**
   * Navigation entry points that hand off to the navigator, which must be attached.
   */
  public void addCustomerLin() {
    getNavigator().openAddCustomer();
  }

  public void addItemLin() {
    getNavigator().openItemsActivity();
  }

  public void onNewItemAddClick() {
    getNavigator().openAddItemFragmentDialog();
  }

  /**
   * Computes the summary over itemsLD. The subtotal sums itemAmount(). The total adds each amount
   * times its first tax rate over 100. The tax text sums itemRate() times price times quantity
   * over 100. Example: amount "1,000", price "500", quantity "2", rate 10 gives subtotal 1,000,
   * tax 100 and total 1,100.
   */
  private void calculateItemsTotalCost() {
    double itemAmount = 0;
    double invoiceItemITaxAmount = 0;
    double invoiceItemTotalAmount = 0;
    double invoiceItemTotalTax = 0;
    double iatUne = 0;
    double invoiceItemTaxUneAmount = 0;
    ArrayList<ItemsQuotInterface> itemsLDArrayHere = itemsLD.getValue();
    // The summary block is shown only when at least one row exists.
    if (itemsLDArrayHere.size() > 0) {
      summaryLinLD.set(true);
    } else {
      summaryLinLD.set(false);
    }
    MyLogs.error(">>>>>>>>>>>>>>SIZE===" + itemsLDArrayHere.size());
    for (int i = 0; i < itemsLDArrayHere.size(); i++) {

      //calculating Amount
      itemAmount = Double.parseDouble(itemsLDArrayHere.get(i).itemAmount().replaceAll(",", ""));

      // An item with no taxes adds no tax to the total.
      if (itemsLDArrayHere.get(i).itemObject().getTaxes().size() > 0) {
        iatUne = itemsLDArrayHere.get(i).itemObject().getTaxes().get(0).getRate();
      } else {
        iatUne = 0;
      }

      //total no tax
      invoiceItemTotalAmount = invoiceItemTotalAmount + (itemAmount);

      //total tax amount
      invoiceItemITaxAmount = invoiceItemITaxAmount + (iatUne / 100) * itemAmount;

      //tax item
      double itemPrice1 = Double.parseDouble(itemsLDArrayHere.get(i).itemPrice().replaceAll(",", ""));
      // The quantity text is parsed as a double here, while it is parsed as an integer when the
      // request is built.
      double total1 = itemPrice1 * Double.parseDouble(itemsLDArrayHere.get(i).itemQuantity());
      invoiceItemTaxUneAmount = (itemsLDArrayHere.get(i).itemRate() * total1) / 100;
      invoiceItemTotalTax = invoiceItemTotalTax + invoiceItemTaxUneAmount;
    }
    //set values
    subtotalTxt.setValue(Utils.Format2Decimals(String.valueOf(invoiceItemTotalAmount), "#,###.##"));
    taxTxt.setValue(Utils.Format2Decimals(String.valueOf(invoiceItemTotalTax), "#,###.##"));
    totalTxt.setValue(Utils.Format2Decimals(String.valueOf(invoiceItemTotalAmount + invoiceItemITaxAmount), "#,###.##"));
  }

  /**
   * Applies the same summary rule as calculateItemsTotalCost to invoice rows, taking each row's
   * rate from invoiceItemTaxInitialTxt rather than from the item's tax list.
   */
  private void calculateInvoiceItemsTotalCost(MutableLiveData<ArrayList<InvoiceItemsLD>> itemsLDArray) {
    double itemAmount = 0;
    double invoiceItemITaxAmount = 0;
    double invoiceItemTotalAmount = 0;
    double invoiceItemTotalTax = 0;
    double iatUne = 0;
    double invoiceItemTaxUneAmount = 0;
    ArrayList<InvoiceItemsLD> itemsLD = itemsLDArray.getValue();
    if (itemsLD.size() > 0) {
      summaryLinLD.set(true);
    } else {
      summaryLinLD.set(false);
    }
    MyLogs.error(">>>>>>>>>>>>>>SIZE===" + itemsLD.size());
    for (int i = 0; i < itemsLD.size(); i++) {

      //calculating Amount
      itemAmount = Double.parseDouble(itemsLD.get(i).invoiceItemAmountTxt.getValue().replaceAll(",", ""));

      // The initial tax rate from the loaded invoice is used for the total.
      iatUne = itemsLD.get(i).invoiceItemTaxInitialTxt.getValue();

      //total no tax
      invoiceItemTotalAmount = invoiceItemTotalAmount + (itemAmount);

      //total tax amount
      invoiceItemITaxAmount = invoiceItemITaxAmount + (iatUne / 100) * itemAmount;

      //tax item
      double itemPrice1 = Double.parseDouble(itemsLD.get(i).itemPrice().replaceAll(",", ""));
      double total1 = itemPrice1 * Double.parseDouble(itemsLD.get(i).itemQuantity());
      invoiceItemTaxUneAmount = (itemsLD.get(i).itemRate() * total1) / 100;
      invoiceItemTotalTax = invoiceItemTotalTax + invoiceItemTaxUneAmount;
    }
    //set values
    subtotalTxt.setValue(Utils.Format2Decimals(String.valueOf(invoiceItemTotalAmount), "#,###.##"));
    taxTxt.setValue(Utils.Format2Decimals(String.valueOf(invoiceItemTotalTax), "#,###.##"));
    totalTxt.setValue(Utils.Format2Decimals(String.valueOf(invoiceItemTotalAmount + invoiceItemITaxAmount), "#,###.##"));
  }

  /**
   * Cost and price are parsed as plain numbers. An empty field, or one with grouping commas,
   * shows the cost or price alert and nothing is sent. A tax guid is attached only when one is
   * chosen.
   */
  public void addItemClick() {
    AddItemObj addItemObject = new AddItemObj();
    // The item is owned by the signed-in user's guid from the preference store.
    addItemObject.setUserGuid(CedarPreference.getGuid());
    try {
      addItemObject.setCost(Double.valueOf(costInput.getValue()));
    } catch (NumberFormatException e) {
      showToast(R.string.cost_alert);
      return;
    }
    try {
      addItemObject.setPrice(Double.valueOf(priceInput.getValue()));
    } catch (NumberFormatException e) {
      showToast(R.string.price_alert);
      return;
    }

    ArrayList<Detail> details = new ArrayList<>();

    Detail detail = new Detail();
    // The single detail entry is always tagged with the language code "en".
    detail.setLanguageCode("en");
    detail.setDescription(descInput.getValue());
    detail.setName(codeInput.getValue());

    details.add(detail);
    addItemObject.setDetails(details);

    ArrayList<String> taxes = new ArrayList<>();
    if (taxGuidValue.getValue() != null && !taxGuidValue.getValue().equals("")) {
      taxes.add(taxGuidValue.getValue());
    }

    addItemObject.setTaxes(taxes);
    // The item is saved in whatever currency is currently selected, or null if none is set.
    addItemObject.setCurrencyCode(currencyValue.getValue());

    setProgress(true);
    // addItemLD receives true when the call succeeds and false when it fails, so observers are
    // told either way.
    itemsRepo.addItem(addItemObject, (guid, error) -> {
      addItemLD.setValue(error == null);
      setProgress(false);
    });
  }

  /**
   * Builds a create request from the screen state. A customer is required: without one, only the
   * customer alert is published and nothing is sent. Without conversion, the request holds the
   * itemsLD rows. With conversion, it holds the invoiceItemsLDSToAdd rows, with the itemsLD rows
   * in front when isEditWithConversion is set. An empty list publishes the add-items alert
   * instead.
   */
  public void addInvoiceClicked() {
    AddInvoiceRqst invoiceRqstObj = new AddInvoiceRqst();
    invoiceRqstObj.setBody("");
    invoiceRqstObj.setNotes(notesLd.getValue());
    invoiceRqstObj.setCurrencyCode(currencyValue.getValue());
    invoiceRqstObj.setUserGuid(CedarPreference.getGuid());
    invoiceRqstObj.setSubheading(subHeadingTxt.getValue());

    // The total is sent only when calculated text exists.
    if (totalTxt.getValue() != null && !totalTxt.getValue().equals("")) {
      invoiceRqstObj.setTotalAmount(totalTxt.getValue());
    }

    if (customerGuidLD.getValue() == null || customerGuidLD.getValue().equals("")) {
      addInvoiceRspMsg.setValue(AppContext.getContext().getString(R.string.add_items_cust_alert));
      return;
    } else {
      invoiceRqstObj.setCustomerGuid(customerGuidLD.getValue());
    }
    // The rate is sent as a number with grouping commas removed. For example "1,507.5" becomes
    // 1507.5.
    if (exchangeRateTxt.getValue() != null && !exchangeRateTxt.getValue().equals("")) {
      invoiceRqstObj.setExchangeRate(Double.valueOf(exchangeRateTxt.getValue().replaceAll(",", "")));
    }
    invoiceRqstObj.setDescription("");
    invoiceRqstObj.setTitle("");
    invoiceRqstObj.setLogo("");

    ArrayList<QItems> items1 = new ArrayList<>();
    ArrayList<QItems> items2 = new ArrayList<>();

    // The progress indicator is turned on only after it is known there are rows to send.
    if (!isConversion.getValue()) {
      if (itemsLD.getValue().size() > 0) {
        setProgress(true);
        for (int i = 0; i < itemsLD.getValue().size(); i++) {
          QItems qItemObj = new QItems();
          qItemObj.setItemGuid(itemsLD.getValue().get(i).itemGuid());
          qItemObj.setDescription(itemsLD.getValue().get(i).itemDescription());
          qItemObj.setPrice(Double.valueOf(itemsLD.getValue().get(i).itemPrice().toString().replaceAll(",", "")));
          qItemObj.setQuantity(Integer.valueOf(itemsLD.getValue().get(i).itemQuantity()));

          ArrayList<String> taxes = new ArrayList<>();
          // An empty tax guid is left out, so the item is sent with an empty tax list.
          if (itemsLD.getValue().get(i).itemTax() != null && !itemsLD.getValue().get(i).itemTax().equals("")) {
            taxes.add(itemsLD.getValue().get(i).itemTax());
          }
          qItemObj.setTaxes(taxes);
          items1.add(qItemObj);
        }
        invoiceRqstObj.setItems(items1);
        // On success the server message is published, or an empty string when there is none. On
        // error the text comes from the response data.
        invoicesRepo.addInvoice(invoiceRqstObj, (response, error) -> {
          if (error == null) {
            if (response.getMessage() != null) {
              addInvoiceRspMsg.setValue(response.getMessage());
            } else {
              addInvoiceRspMsg.setValue("");
            }
          } else {
            addInvoiceRspMsg.setValue(response.getData());
          }
          setProgress(false);
        });
      } else {
        addInvoiceRspMsg.setValue(AppContext.getContext().getString(R.string.add_items_invoice_alert));
      }
    } else {
      // The itemsLD rows are copied first, with each item's currency code, so they come before the
      // loaded rows in the request.
      if (isEditWithConversion) {
        if (itemsLD.getValue().size() > 0) {
          for (int i = 0; i < itemsLD.getValue().size(); i++) {
            QItems qItemObj = new QItems();
            qItemObj.setItemGuid(itemsLD.getValue().get(i).itemGuid());
            qItemObj.setDescription(itemsLD.getValue().get(i).itemDescription());
            qItemObj.setPrice(Double.valueOf(itemsLD.getValue().get(i).itemPrice().toString().replaceAll(",", "")));
            qItemObj.setQuantity(Integer.valueOf(itemsLD.getValue().get(i).itemQuantity()));
            qItemObj.setCurrencyCode(itemsLD.getValue().get(i).itemCurrencyCode());
            ArrayList<String> taxes = new ArrayList<>();
            if (itemsLD.getValue().get(i).itemTax() != null && !itemsLD.getValue().get(i).itemTax().equals("")) {
              taxes.add(itemsLD.getValue().get(i).itemTax());
            }
            qItemObj.setTaxes(taxes);
            items1.add(qItemObj);
          }
        }
      }
      // The request is sent only if invoiceItemsLDSToAdd has rows. itemsLD rows alone lead to the
      // add-items alert.
      if (invoiceItemsLDSToAdd.getValue().size() > 0) {
        for (int i = 0; i < invoiceItemsLDSToAdd.getValue().size(); i++) {
          QItems qItemObj = new QItems();
          qItemObj.setItemGuid(invoiceItemsLDSToAdd.getValue().get(i).itemGuid());
          qItemObj.setDescription(invoiceItemsLDSToAdd.getValue().get(i).itemDescription());
          qItemObj.setPrice(Double.valueOf(invoiceItemsLDSToAdd.getValue().get(i).itemPrice().toString().replaceAll(",", "")));
          qItemObj.setQuantity(Integer.valueOf(invoiceItemsLDSToAdd.getValue().get(i).itemQuantity()));
          qItemObj.setCurrencyCode(invoiceItemsLDSToAdd.getValue().get(i).itemCurrencyCode());
          ArrayList<String> taxes = new ArrayList<>();
          if (invoiceItemsLDSToAdd.getValue().get(i).itemTax() != null && !invoiceItemsLDSToAdd.getValue().get(i).itemTax().equals("")) {
            taxes.add(invoiceItemsLDSToAdd.getValue().get(i).itemTax());
          }
          qItemObj.setTaxes(taxes);
          items1.add(qItemObj);
        }
        // The combined rows are copied into a second list, which is the one attached to the
        // request.
        items2.addAll(items1);
        invoiceRqstObj.setItems(items2);
        invoicesRepo.addInvoice(invoiceRqstObj, (response, error) -> {
          if (error == null) {
            if (response.getMessage() != null) {
              addInvoiceRspMsg.setValue(response.getMessage());
            } else {
              addInvoiceRspMsg.setValue("");
            }
          } else {
            addInvoiceRspMsg.setValue(response.getData());
          }
          setProgress(false);
        });
      } else {
        addInvoiceRspMsg.setValue(AppContext.getContext().getString(R.string.add_items_invoice_alert));
      }
    }

  }

  /**
   * Builds an update request for invoiceGuid, choosing the rows to send from the edit flags.
   * Untouched means the loaded invoiceItemsArray rows. A deletion means the trimmed
   * invoiceItemsArray. Otherwise it is itemsLD, which holds the invoice rows moved there plus new
   * items. totalTxt and exchangeRateTxt start as empty strings, while customerGuidLD has no
   * initial value and must be set before this runs.
   */
  public void editInvoiceClicked() {
    AddInvoiceRqst invoiceRqstObj = new AddInvoiceRqst();
    invoiceRqstObj.setBody("");
    invoiceRqstObj.setGuid(invoiceGuid.getValue());
    invoiceRqstObj.setNotes(notesLd.getValue());
    invoiceRqstObj.setCurrencyCode(currencyValue.getValue());
    invoiceRqstObj.setUserGuid(CedarPreference.getGuid());
    invoiceRqstObj.setSubheading(subHeadingTxt.getValue());

    if (!totalTxt.getValue().equals("")) {
      invoiceRqstObj.setTotalAmount(totalTxt.getValue());
    }

    if (!customerGuidLD.getValue().equals("")) {
      invoiceRqstObj.setCustomerGuid(customerGuidLD.getValue());
    }
    if (!exchangeRateTxt.getValue().equals("")) {
      invoiceRqstObj.setExchangeRate(Double.valueOf(exchangeRateTxt.getValue().replaceAll(",", "")));
    }
    invoiceRqstObj.setDescription("");
    invoiceRqstObj.setTitle("");
    invoiceRqstObj.setLogo("");

    ArrayList<QItems> items = new ArrayList<>();
    // The saved rows are sent as loaded, using their initial tax guid.
    if (!notModifiedBool) {
      if (invoiceItemsArray.getValue() != null && invoiceItemsArray.getValue().size() > 0) {
        setProgress(true);
        for (int i = 0; i < invoiceItemsArray.getValue().size(); i++) {
          QItems qItemObj = new QItems();
          qItemObj.setItemGuid(invoiceItemsArray.getValue().get(i).invoiceItemGuidTxt.getValue());
          qItemObj.setDescription(invoiceItemsArray.getValue().get(i).invoiceItemDescTxt.getValue());
          qItemObj.setPrice(Double.valueOf(invoiceItemsArray.getValue().get(i).invoiceItemPriceTxt.getValue().replaceAll(",", "")));
          qItemObj.setQuantity(Integer.valueOf(invoiceItemsArray.getValue().get(i).invoiceItemQttTxt.getValue()));
          ArrayList<String> taxes = new ArrayList<>();
          if (invoiceItemsArray.getValue().get(i).invoiceItemTaxInitialGuidTxt.getValue() != null &&
                  !invoiceItemsArray.getValue().get(i).invoiceItemTaxInitialGuidTxt.getValue().equals("")) {
            taxes.add(invoiceItemsArray.getValue().get(i).invoiceItemTaxInitialGuidTxt.getValue());
          }
          qItemObj.setTaxes(taxes);
          items.add(qItemObj);
        }
        invoiceRqstObj.setItems(items);
        invoicesRepo.editInvoice(invoiceRqstObj, (response, error) -> {
          if (error == null) {
            addInvoiceRspMsg.setValue("");
          } else {
            addInvoiceRspMsg.setValue(response.getMessage());
          }
          setProgress(false);
        });
      } else {
        addInvoiceRspMsg.setValue(AppContext.getContext().getString(R.string.add_items_invoice_alert));
      }
    } else if (invoiceItemDeletedBool) {
      // After a deletion, the remaining invoiceItemsArray rows are sent, so deleted rows drop out
      // of the invoice.
      if (invoiceItemsArray.getValue().size() > 0) {
        setProgress(true);
        for (int i = 0; i < invoiceItemsArray.getValue().size(); i++) {
          QItems qItemObj = new QItems();
          qItemObj.setItemGuid(invoiceItemsArray.getValue().get(i).invoiceItemGuidTxt.getValue());
          qItemObj.setDescription(invoiceItemsArray.getValue().get(i).invoiceItemDescTxt.getValue());
          qItemObj.setPrice(Double.valueOf(invoiceItemsArray.getValue().get(i).invoiceItemPriceTxt.getValue().replaceAll(",", "")));
          qItemObj.setQuantity(Integer.valueOf(invoiceItemsArray.getValue().get(i).invoiceItemQttTxt.getValue()));
          ArrayList<String> taxes = new ArrayList<>();
          if (invoiceItemsArray.getValue().get(i).invoiceItemTaxInitialGuidTxt.getValue() != null &&
                  !invoiceItemsArray.getValue().get(i).invoiceItemTaxInitialGuidTxt.getValue().equals("")) {
            taxes.add(invoiceItemsArray.getValue().get(i).invoiceItemTaxInitialGuidTxt.getValue());
          }
          qItemObj.setTaxes(taxes);
          items.add(qItemObj);
        }
        invoiceRqstObj.setItems(items);
        invoicesRepo.editInvoice(invoiceRqstObj, (response, error) -> {
          if (error == null) {
            addInvoiceRspMsg.setValue("");
          } else {
            addInvoiceRspMsg.setValue(response.getMessage());
          }
          setProgress(false);
        });
      } else {
        addInvoiceRspMsg.setValue(AppContext.getContext().getString(R.string.add_items_invoice_alert));
      }
    } else {
      // Rows were moved into itemsLD without a deletion, so the request is built from itemsLD.
      if (itemsLD.getValue().size() > 0) {
        setProgress(true);
        for (int i = 0; i < itemsLD.getValue().size(); i++) {
          QItems qItemObj = new QItems();
          qItemObj.setItemGuid(itemsLD.getValue().get(i).itemGuid());
          qItemObj.setDescription(itemsLD.getValue().get(i).itemDescription());
          qItemObj.setPrice(Double.valueOf(itemsLD.getValue().get(i).itemPrice().toString().replaceAll(",", "")));
          qItemObj.setQuantity(Integer.valueOf(itemsLD.getValue().get(i).itemQuantity()));
          ArrayList<String> taxes = new ArrayList<>();
          if (itemsLD.getValue().get(i).itemTax() != null && !itemsLD.getValue().get(i).itemTax().equals("")) {
            taxes.add(itemsLD.getValue().get(i).itemTax());
          }
          qItemObj.setTaxes(taxes);
          items.add(qItemObj);
        }
        invoiceRqstObj.setItems(items);
        // For edits, success publishes an empty message, while failure publishes the response
        // message.
        invoicesRepo.editInvoice(invoiceRqstObj, (response, error) -> {
          if (error == null) {
            addInvoiceRspMsg.setValue("");
          } else {
            addInvoiceRspMsg.setValue(response.getMessage());
          }
          setProgress(false);
        });
      } else {
        addInvoiceRspMsg.setValue(AppContext.getContext().getString(R.string.add_items_invoice_alert));
      }
    }

  }

  /**
   * Recording a payment has no effect here.
   */
  public void recordPaymentClicked() {

  }

  /**
   * Requests one page starting at skip and replaces customersLD with it. On error the previous
   * value is kept.
   */
  public void getAllCustomers(int skip) {
    setProgress(true);
    customerRepo.getAllCustomers(skip, (rsp, error) -> {
      if (error == null) {
        customersLD.setValue(rsp);
      }
      setProgress(false);
    });
  }

  /**
   * Publishes the user's currencies only on success. getItemsByGuid calls it to fill the currency
   * picker.
   */
  public void getUserCurrency() {
    setProgress(true);
    customerRepo.getUserCurrency((rsp, error) -> {
      if (error == null) {
        currencyArrayList.setValue(rsp);
      }
      setProgress(false);
    });
  }

  /**
   * Creates a tax and remembers its guid before reloading the tax list. The guid is set on
   * taxGuidValue now, and again once the filtered list arrives.
   */
  public void addTax(AddTaxObj addTaxObject) {
    setProgress(true);
    itemsRepo.addTax(addTaxObject, (guid, error) -> {
      if (error == null) {
        taxGuidToSelect = guid;
        getAllTaxes();
        taxGuidValue.setValue(guid);
      }
      setProgress(false);
    });
  }

  /**
   * Starts a reload and returns the same LiveData right away, so the caller observes the result as
   * it arrives.
   */
  public MutableLiveData<TaxObjRsp> getAllTaxesLD() {
    getAllTaxes();
    return taxesArrayLD;
  }

  /**
   * Loads all taxes and drops those without details before publishing. A response with no tax list
   * only hides the progress indicator and leaves taxesArrayLD as it was.
   */
  private void getAllTaxes() {
    setProgress(true);
    itemsRepo.getAllTaxes((rsp, error) -> {
      if (error == null) {
        ArrayList<TaxDisplayObj> filterTaxDisplayObjs = new ArrayList<>();
        if (rsp.getTaxes() == null) {
          setProgress(false);
          return;
        }
        // Entries are removed from a copy while the response's own list is walked, so the list
        // being iterated is never changed.
        filterTaxDisplayObjs.addAll(rsp.getTaxes());
        for (int i = 0; i < rsp.getTaxes().size(); i++) {
          if (rsp.getTaxes().get(i).getDetails().size() == 0) {
            filterTaxDisplayObjs.remove(rsp.getTaxes().get(i));
          }
        }
        rsp.setTaxes(filterTaxDisplayObjs);
        taxesArrayLD.setValue(rsp);
        // The selection is reapplied after the new list is published, so a picker observing both
        // can find the remembered guid among the entries.
        taxGuidValue.setValue(taxGuidToSelect);
      }
      setProgress(false);
    });
  }

  /**
   * Exposes the same LiveData that addItem, editItem, deleteItem and addItemClick write to.
   */
  public MutableLiveData<Boolean> addItemLD() {
    return addItemLD;
  }

  /**
   * Fills the item form from a stored item. It remembers the item's first tax for reselection,
   * selects its currency and formats its price, then reloads currencies and taxes. Code, cost and
   * description are filled only when the item has at least one detail.
   */
  public void getItemsByGuid(String itemGuid) {
    setProgress(true);
    itemsRepo.getItemByGuid(itemGuid, (obj, error) -> {
      if (error == null) {
        if (obj.getTaxes().size() > 0) {
          taxGuidToSelect = obj.getTaxes().get(0).getTaxGuid();
        }
        getItemByGuidLD.setValue(true);
        currencyValue.setValue(obj.getCurrencyCode());
        priceInput.setValue(Utils.Format2Decimals(String.valueOf(obj.getPrice()), "#,###.##"));
        getUserCurrency();
        getAllTaxes();

        if (obj.getDetails().size() > 0) {
          codeInput.setValue(obj.getDetails().get(0).getName());
          costInput.setValue(Utils.Format2Decimals(String.valueOf(obj.getCost()), "#,###.##"));
          descInput.setValue(obj.getDetails().get(0).getDescription() + "");
        }
      }
      setProgress(false);
    });
  }

  /**
   * Loads a saved invoice into the screen. Each item is stamped with the invoice currency, so
   * later conversion sees it as already matching. The subtotal sums price times quantity, and the
   * tax sums that times the first rate over 100. Example: 20 × 3 at 5% plus 10 × 1 untaxed gives
   * subtotal 70, tax 3.0 and total 73.
   */
  public void getInvoiceByGuid(String guid) {
    setProgress(true);
    invoicesRepo.getInvoiceByGUID(guid, (rsp, error) -> {
      if (error == null) {
        hideTotalLD.setValue(rsp.getHideTotal());
        // The rate is formatted with up to ten decimals, so small rates keep their precision for
        // later conversions.
        exchangeRateTxt.setValue(Utils.Format2Decimals(String.valueOf(rsp.getExchangeRate()), "#,###.##########"));
        // The image address is built from the stored logo value.
        invoiceImg.setValue("https://media-gateway.example:10107/api/Content/Media/" + CedarPreference.getLogo());
        subHeadingTxt.setValue(rsp.getSubheading());
        notesLd.setValue(rsp.getNotes() + "");
        invoiceCurrency.setValue(rsp.getCurrencyCode());
        invoiceGuid.setValue(rsp.getGuid());
        invoiceCustomerGuid.setValue(rsp.getqCustomer().getGuid());
        ArrayList<InvoiceItemsLD> invoiceItems = new ArrayList<>();

        double initialPrice = 0;
        double initialTax = 0;
        for (InvoiceItems invoiceItem : rsp.getItems()) {
          invoiceItem.getItem().setCurrencyCode(rsp.getCurrencyCode());
          initialPrice = initialPrice + invoiceItem.getPrice() * invoiceItem.getQuantity();
          if (invoiceItem.getTax().size() > 0) {
            double priceTotal1 = invoiceItem.getPrice() * invoiceItem.getQuantity();
            initialTax = initialTax + (priceTotal1 * invoiceItem.getTax().get(0).getRate()) / 100;
          }
          // Each row is built with this view model as its click interface.
          invoiceItems.add(new InvoiceItemsLD(invoiceItem, this));
        }
        // The same formatted value feeds the subtotal and invoiceSubTotal; the total adds the tax.
        String Format2Decimals = Utils.Format2Decimals(String.valueOf(initialPrice), "#,###.##");
        subtotalTxt.setValue(Format2Decimals);
        totalTxt.setValue(Utils.Format2Decimals(String.valueOf(initialPrice + initialTax), "#,###.##"));
        // The tax text is the raw double in string form, for example "3.0", not the grouped format
        // used for the totals.
        taxTxt.setValue(initialTax + "");

        if (rsp.getItems().size() > 0) {
          summaryLinLD.set(true);
        } else {
          summaryLinLD.set(false);
        }
        invoiceItemsArray.setValue(invoiceItems);
        invoiceSubTotal.setValue(Format2Decimals);

      }
      setProgress(false);
    });
  }

  /**
   * Saves a new item. On success it signals addItemLD and publishes the new guid. On error neither
   * field is changed.
   */
  public void addItem(AddItemObj item) {
    setProgress(true);
    itemsRepo.addItem(item, (guid, error) -> {
      if (error == null) {
        addItemLD.setValue(true);
        itemGuidValue.setValue(guid);
      }
      setProgress(false);
    });
  }

  /**
   * Saves changes to an item, reporting success the same way as addItem.
   */
  public void editItem(AddItemObj item) {
    setProgress(true);
    itemsRepo.editItem(item, (guid, error) -> {
      if (error == null) {
        addItemLD.setValue(true);
        itemGuidValue.setValue(guid);
      }
      setProgress(false);
    });
  }

  /**
   * A null response message means the delete succeeded: addItemLD is signalled and the message is
   * cleared. Otherwise the message is published for display.
   */
  public void deleteItem(String itemsGuids) {
    setProgress(true);
    itemsRepo.deleteItem(itemsGuids, (response, error) -> {
      if (error == null) {
        if (response.getMessage() == null) {
          addItemLD.setValue(true);
          itemDeleteMessage.setValue("");
        } else {
          itemDeleteMessage.setValue(response.getMessage());
        }
      }
      setProgress(false);
    });
  }

  /**
   * Loads one page of items for the chooser. A forced refresh does not turn the progress indicator
   * on, though the callback still turns it off. Skip zero replaces the list, while any other skip
   * appends to the existing list, so page zero must have loaded first.
   */
  public void getAllItems(int skip, boolean forceRefresh) {
    if(!forceRefresh)
      setProgress(true);
    itemsRepo.getAllItems(skip, (rsp, error) -> {
      if (error == null) {
        ArrayList<ChooseItemsLD> memberList = new ArrayList<>();
        // A response without items leaves the chooser list as it was.
        if (rsp.getItems() == null) {
          setProgress(false);
          return;
        }
          for (ItemObj itemObj : rsp.getItems()) {
            ChooseItemsLD teamMemberDataBinding = new ChooseItemsLD(
                    itemObj,this,this);
            memberList.add(teamMemberDataBinding);
          }
          if(skip == 0) {
            chooseItemsLD.setValue(memberList);
          }else{
            chooseItemsLD.getValue().addAll(memberList);
            chooseItemsLD.setValue(chooseItemsLD.getValue());
          }
      }
      setProgress(false);
    });
  }

  /**
   * Signals the screen to open the image gallery.
   */
  public void chooseImage() {
    chooseFromGalleryEvent.setValue(true);
  }

  /**
   * Forwards the edit click to the navigator.
   */
  @Override
  public void itemClickInterface(ItemObj itemsLD) {
    getNavigator().EditItemListener(itemsLD);
  }

  /**
   * Passes the chosen item back through the navigator.
   */
  @Override
  public void onItemChooseClicked(ItemObj itemsLD) {
    getNavigator().onResultReceived(itemsLD);
  }

  /**
   * Allows invoice creation when the limit for the invoice tag has positive consumption or equals
   * GlobalVars.UNLIMITED_LIMITS, and blocks it otherwise. A failed call or a missing tag leaves
   * checkLimitObserv unchanged.
   */
  public void checkLimits() {
    invoicesRepo.checkLimits((response, error) -> {
      if (error == null) {
        AdLimit limit = response.getByTag("ACCOUNTINGINVOICE");
        if (limit != null) {
          if (limit.getConsumption() != 0 && limit.getConsumption() > 0) {
            checkLimitObserv.set(true);
          } else if (limit.getConsumption() == GlobalVars.UNLIMITED_LIMITS) {
            checkLimitObserv.set(true);
          } else {
            checkLimitObserv.set(false);
          }
        }
      }
      setProgress(false);
    });

  }
}
