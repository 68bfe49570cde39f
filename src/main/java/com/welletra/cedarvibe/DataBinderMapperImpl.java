/*
 * Turns Android layout resource ids into data binding objects for sixty layouts, and answers the
 * reverse lookups that the data binding library asks of a mapper. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 60.
 * getDataBinder splits that number into chunks of fifty and hands it to one of two switch methods,
 * where each case checks the root view's tag against an exact "layout/<name>_0" string before
 * constructing the matching binding class. getLayoutId goes the other way, from such a tag string
 * back to the resource id through InnerLayoutIdLookup, and convertBrIdToString turns a small
 * binding-variable number into its name through InnerBrLookup. All tables are static and filled
 * once by static initializers, so every instance shares them, and collectDependencies lists three
 * further mappers to be consulted alongside this one.
 */
package com.welletra.cedarvibe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.databinding.ActivityAllAdsDetailsBindingImpl;
import com.welletra.cedarvibe.databinding.ActivityBuySellDetailsBindingImpl;
import com.welletra.cedarvibe.databinding.ActivityDealDetailsBindingImpl;
import com.welletra.cedarvibe.databinding.ActivityLoginBindingImpl;
import com.welletra.cedarvibe.databinding.ActivityMainBindingImpl;
import com.welletra.cedarvibe.databinding.ActivityRegisterBindingImpl;
import com.welletra.cedarvibe.databinding.ActivitySubDealsBindingImpl;
import com.welletra.cedarvibe.databinding.AddCustActBindingImpl;
import com.welletra.cedarvibe.databinding.AddInvoiceActBindingImpl;
import com.welletra.cedarvibe.databinding.AddItemFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.AddQuotActBindingImpl;
import com.welletra.cedarvibe.databinding.ButtomSheetDetailsBindingImpl;
import com.welletra.cedarvibe.databinding.CustStatementFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.CustomAddProfileBindingImpl;
import com.welletra.cedarvibe.databinding.CustomersFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.DialogReportBindingImpl;
import com.welletra.cedarvibe.databinding.EditCustActBindingImpl;
import com.welletra.cedarvibe.databinding.ExpensesFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentBuySellBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentBuysellChildItemsBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentChildMyadsBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentCommunityListBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentCreateAdBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentCreateStoreBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentDealsBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentHomeBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentItemsBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentItemsCoreBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentMainBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentMemberListBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentStoreAdsBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentStoreListingBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentSubDealsBindingImpl;
import com.welletra.cedarvibe.databinding.FragmentViewStoreBindingImpl;
import com.welletra.cedarvibe.databinding.HappiestProgressBindingImpl;
import com.welletra.cedarvibe.databinding.InvoiceDetailsActBindingImpl;
import com.welletra.cedarvibe.databinding.InvoiceFilterFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.InvoiceItemInfBindingImpl;
import com.welletra.cedarvibe.databinding.InvoicesFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.ItemsAccFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.ItemsActBindingImpl;
import com.welletra.cedarvibe.databinding.PaymentDetailsActBindingImpl;
import com.welletra.cedarvibe.databinding.PaymentsFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.QItemInfBindingImpl;
import com.welletra.cedarvibe.databinding.QuotationsDetailsActBindingImpl;
import com.welletra.cedarvibe.databinding.QuotationsFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.ReportsFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.RowBuysellItemLdBindingImpl;
import com.welletra.cedarvibe.databinding.RowChooseItemInfBindingImpl;
import com.welletra.cedarvibe.databinding.RowCustInfBindingImpl;
import com.welletra.cedarvibe.databinding.RowCustStatInfBindingImpl;
import com.welletra.cedarvibe.databinding.RowDealMainBindingImpl;
import com.welletra.cedarvibe.databinding.RowExpensesInfBindingImpl;
import com.welletra.cedarvibe.databinding.RowInvoiceInfBindingImpl;
import com.welletra.cedarvibe.databinding.RowItemInfBindingImpl;
import com.welletra.cedarvibe.databinding.RowPaymentsInfBindingImpl;
import com.welletra.cedarvibe.databinding.RowQuotInfBindingImpl;
import com.welletra.cedarvibe.databinding.RowTotalSalesInfBindingImpl;
import com.welletra.cedarvibe.databinding.SettingsFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.TotalSalesFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places together: a LAYOUT_ constant with the next free
 * number, a put in the static block below, a case in the chunk method chosen by (number - 1) / 50,
 * and a tag entry in InnerLayoutIdLookup. If any one of these is missing, the layout either
 * resolves to null or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 60 with no gaps, and they are assigned in the order the
   * static block registers layouts, not in declaration order. Zero is never used because a
   * SparseIntArray returns 0 for a missing key, and getDataBinder reads 0 as "not handled by this
   * mapper".
   */
  public static final int LAYOUT_ACTIVITYALLADSDETAILS = 1;

  public static final int LAYOUT_ACTIVITYBUYSELLDETAILS = 2;

  public static final int LAYOUT_ACTIVITYDEALDETAILS = 3;

  public static final int LAYOUT_ACTIVITYLOGIN = 4;

  public static final int LAYOUT_ACTIVITYMAIN = 5;

  public static final int LAYOUT_ACTIVITYREGISTER = 6;

  public static final int LAYOUT_ACTIVITYSUBDEALS = 7;

  public static final int LAYOUT_ADDCUSTACT = 8;

  public static final int LAYOUT_ADDINVOICEACT = 9;

  public static final int LAYOUT_ADDITEMFRAGMENT = 10;

  public static final int LAYOUT_ADDQUOTACT = 11;

  public static final int LAYOUT_BUTTOMSHEETDETAILS = 12;

  /**
   * Declared ahead of LAYOUT_CUSTSTATEMENTFRAGMENT yet numbered 14. Only the values matter, since
   * the switch cases and the chunk arithmetic use the numbers, never the order of declaration.
   */
  public static final int LAYOUT_CUSTOMADDPROFILE = 14;

  public static final int LAYOUT_CUSTOMERSFRAGMENT = 15;

  /**
   * Takes 13 because cust_statement_fragment is registered right after buttom_sheet_details (12)
   * and before custom_add_profile (14), which keeps the sequence contiguous.
   */
  public static final int LAYOUT_CUSTSTATEMENTFRAGMENT = 13;

  public static final int LAYOUT_DIALOGREPORT = 16;

  public static final int LAYOUT_EDITCUSTACT = 17;

  public static final int LAYOUT_EXPENSESFRAGMENT = 18;

  public static final int LAYOUT_FRAGMENTBUYSELL = 19;

  public static final int LAYOUT_FRAGMENTBUYSELLCHILDITEMS = 20;

  public static final int LAYOUT_FRAGMENTCHILDMYADS = 21;

  public static final int LAYOUT_FRAGMENTCOMMUNITYLIST = 22;

  public static final int LAYOUT_FRAGMENTCREATEAD = 23;

  public static final int LAYOUT_FRAGMENTCREATESTORE = 24;

  public static final int LAYOUT_FRAGMENTDEALS = 25;

  public static final int LAYOUT_FRAGMENTHOME = 26;

  public static final int LAYOUT_FRAGMENTITEMS = 27;

  public static final int LAYOUT_FRAGMENTITEMSCORE = 28;

  public static final int LAYOUT_FRAGMENTMAIN = 29;

  public static final int LAYOUT_FRAGMENTMEMBERLIST = 30;

  public static final int LAYOUT_FRAGMENTSTOREADS = 31;

  public static final int LAYOUT_FRAGMENTSTORELISTING = 32;

  public static final int LAYOUT_FRAGMENTSUBDEALS = 33;

  public static final int LAYOUT_FRAGMENTVIEWSTORE = 34;

  public static final int LAYOUT_HAPPIESTPROGRESS = 35;

  public static final int LAYOUT_INVOICEDETAILSACT = 36;

  public static final int LAYOUT_INVOICEFILTERFRAGMENT = 37;

  public static final int LAYOUT_INVOICEITEMINF = 38;

  public static final int LAYOUT_INVOICESFRAGMENT = 39;

  public static final int LAYOUT_ITEMSACCFRAGMENT = 40;

  public static final int LAYOUT_ITEMSACT = 41;

  public static final int LAYOUT_PAYMENTDETAILSACT = 42;

  public static final int LAYOUT_PAYMENTSFRAGMENT = 43;

  public static final int LAYOUT_QITEMINF = 44;

  public static final int LAYOUT_QUOTATIONSDETAILSACT = 45;

  public static final int LAYOUT_QUOTATIONSFRAGMENT = 46;

  public static final int LAYOUT_REPORTSFRAGMENT = 47;

  public static final int LAYOUT_ROWBUYSELLITEMLD = 48;

  public static final int LAYOUT_ROWCHOOSEITEMINF = 49;

  /**
   * The last number in the first chunk: (50 - 1) / 50 is 0, so row_cust_inf is built by
   * internalGetViewDataBinding0.
   */
  public static final int LAYOUT_ROWCUSTINF = 50;

  /**
   * First number routed to the second chunk: (51 - 1) / 50 is 1, so row_cust_stat_inf is built by
   * internalGetViewDataBinding1.
   */
  public static final int LAYOUT_ROWCUSTSTATINF = 51;

  public static final int LAYOUT_ROWDEALMAIN = 52;

  public static final int LAYOUT_ROWEXPENSESINF = 53;

  public static final int LAYOUT_ROWINVOICEINF = 54;

  public static final int LAYOUT_ROWITEMINF = 55;

  public static final int LAYOUT_ROWPAYMENTSINF = 56;

  public static final int LAYOUT_ROWQUOTINF = 57;

  public static final int LAYOUT_ROWTOTALSALESINF = 58;

  public static final int LAYOUT_SETTINGSFRAGMENT = 59;

  /**
   * Highest local number, and also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A new layout numbered 61 would still fall in chunk 1, because (61 -
   * 1) / 50 = 1. A layout numbered 101 would give chunk 2, which the switch in getDataBinder has
   * no case for, so getDataBinder would return null for it.
   */
  public static final int LAYOUT_TOTALSALESFRAGMENT = 60;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. It is public, static and
   * mutable, so all instances read the same table. The static block fills it once when the class
   * is initialised, before any method can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each layout is put exactly once. Putting the same resource id twice would keep only the last
    // value. A layout left out here makes getDataBinder return null for it, even if a matching
    // case exists in a chunk method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_ads_details, LAYOUT_ACTIVITYALLADSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_sell_details, LAYOUT_ACTIVITYBUYSELLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_details, LAYOUT_ACTIVITYDEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_deals, LAYOUT_ACTIVITYSUBDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cust_act, LAYOUT_ADDCUSTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_invoice_act, LAYOUT_ADDINVOICEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_item_fragment, LAYOUT_ADDITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_quot_act, LAYOUT_ADDQUOTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttom_sheet_details, LAYOUT_BUTTOMSHEETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_statement_fragment, LAYOUT_CUSTSTATEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_add_profile, LAYOUT_CUSTOMADDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customers_fragment, LAYOUT_CUSTOMERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_cust_act, LAYOUT_EDITCUSTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expenses_fragment, LAYOUT_EXPENSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_sell, LAYOUT_FRAGMENTBUYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buysell_child_items, LAYOUT_FRAGMENTBUYSELLCHILDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_myads, LAYOUT_FRAGMENTCHILDMYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_list, LAYOUT_FRAGMENTCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ad, LAYOUT_FRAGMENTCREATEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_store, LAYOUT_FRAGMENTCREATESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals, LAYOUT_FRAGMENTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items, LAYOUT_FRAGMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items_core, LAYOUT_FRAGMENTITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list, LAYOUT_FRAGMENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_ads, LAYOUT_FRAGMENTSTOREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_listing, LAYOUT_FRAGMENTSTORELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_deals, LAYOUT_FRAGMENTSUBDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_store, LAYOUT_FRAGMENTVIEWSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.happiest_progress, LAYOUT_HAPPIESTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_details_act, LAYOUT_INVOICEDETAILSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_filter_fragment, LAYOUT_INVOICEFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item_inf, LAYOUT_INVOICEITEMINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoices_fragment, LAYOUT_INVOICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_acc_fragment, LAYOUT_ITEMSACCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_act, LAYOUT_ITEMSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_details_act, LAYOUT_PAYMENTDETAILSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payments_fragment, LAYOUT_PAYMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q_item_inf, LAYOUT_QITEMINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotations_details_act, LAYOUT_QUOTATIONSDETAILSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotations_fragment, LAYOUT_QUOTATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reports_fragment, LAYOUT_REPORTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_buysell_item_ld, LAYOUT_ROWBUYSELLITEMLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_choose_item_inf, LAYOUT_ROWCHOOSEITEMINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cust_inf, LAYOUT_ROWCUSTINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cust_stat_inf, LAYOUT_ROWCUSTSTATINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deal_main, LAYOUT_ROWDEALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expenses_inf, LAYOUT_ROWEXPENSESINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invoice_inf, LAYOUT_ROWINVOICEINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_inf, LAYOUT_ROWITEMINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payments_inf, LAYOUT_ROWPAYMENTSINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quot_inf, LAYOUT_ROWQUOTINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_total_sales_inf, LAYOUT_ROWTOTALSALESINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_sales_fragment, LAYOUT_TOTALSALESFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. It maps layoutId to a local number,
   * requires a non-null tag on the view, then picks a chunk method by (local - 1) / 50 and lets
   * that method check the tag and construct the binding. For example, row_item_inf has local
   * number 55, (55 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never registered, which is why no layout is
    // given the local number 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip every check, including the tag check, and fall through to the
    // final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down because every case compares it against a fixed
      // string. A missing tag is treated as an error for any registered layout, before the chunk
      // method is even chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split over lookup methods in chunks of 50
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Local numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local numbers 51 to 100, of which 51 to 60 are in use.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for any chunk index other than 0 or 1. A null result,
    // rather than an exception, is how this method reports that it does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout whose content spans several root views, keyed by the first view's tag. A
   * null or empty array returns null before any lookup. For a registered layout it still requires
   * views[0] to carry a tag and throws if it has none, but none of the cases here builds a binding
   * from a view array, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, where 0 means the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in the chunk methods: given a root tag such as
   * "layout/fragment_home_0", it returns R.layout.fragment_home from InnerLayoutIdLookup. A null
   * tag and an unknown tag both yield 0, so callers cannot tell the two apart, and 0 is the only
   * "no match" result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits the null case; without it, HashMap.get(null) would find no null key and the
    // result would be 0 anyway.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable's name by its numeric id in InnerBrLookup. SparseArray.get returns
   * null for any id that was never put, here anything outside 0 to 5, and that null is passed
   * straight back. For example, 4 gives "viewModel" and 9 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so a caller that changes it does not affect later calls. It
   * holds three mappers in a fixed order: the library's base adapters mapper, then one each from
   * the com.welletra.formbuilder and com.welletra.framework packages. The initial capacity of 3
   * matches those three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welletra.formbuilder.DataBinderMapperImpl());
    result.add(new com.welletra.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, one case per number. Each case accepts only the exact tag
   * string for its layout with the "_0" suffix, the same strings that key InnerLayoutIdLookup. Any
   * other tag raises IllegalArgumentException with the received tag in the message instead of
   * returning null. component and view are handed unchanged to the chosen binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYALLADSDETAILS: {
        // equals is called on the literal, so a tag of another type, such as a non-String object,
        // simply compares false and reaches the throw below rather than failing with a
        // ClassCastException. Null tags never get here because getDataBinder rejects them first.
        if ("layout/activity_all_ads_details_0".equals(tag)) {
          return new ActivityAllAdsDetailsBindingImpl(component, view);
        }
        // Throwing here keeps "layout known but view tagged for something else" apart from "layout
        // unknown", which getDataBinder reports as null.
        throw new IllegalArgumentException("The tag for activity_all_ads_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYSELLDETAILS: {
        if ("layout/activity_buy_sell_details_0".equals(tag)) {
          return new ActivityBuySellDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_sell_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALDETAILS: {
        if ("layout/activity_deal_details_0".equals(tag)) {
          return new ActivityDealDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBDEALS: {
        if ("layout/activity_sub_deals_0".equals(tag)) {
          return new ActivitySubDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCUSTACT: {
        if ("layout/add_cust_act_0".equals(tag)) {
          return new AddCustActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_cust_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDINVOICEACT: {
        if ("layout/add_invoice_act_0".equals(tag)) {
          return new AddInvoiceActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_invoice_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDITEMFRAGMENT: {
        if ("layout/add_item_fragment_0".equals(tag)) {
          return new AddItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDQUOTACT: {
        if ("layout/add_quot_act_0".equals(tag)) {
          return new AddQuotActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_quot_act is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTOMSHEETDETAILS: {
        if ("layout/buttom_sheet_details_0".equals(tag)) {
          return new ButtomSheetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buttom_sheet_details is invalid. Received: " + tag);
      }
      // Case 13 sits between 12 and 14 to follow the numbering, even though the constants are
      // declared in a different order.
      case  LAYOUT_CUSTSTATEMENTFRAGMENT: {
        if ("layout/cust_statement_fragment_0".equals(tag)) {
          return new CustStatementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cust_statement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADDPROFILE: {
        if ("layout/custom_add_profile_0".equals(tag)) {
          return new CustomAddProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_add_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERSFRAGMENT: {
        if ("layout/customers_fragment_0".equals(tag)) {
          return new CustomersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITCUSTACT: {
        if ("layout/edit_cust_act_0".equals(tag)) {
          return new EditCustActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_cust_act is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSESFRAGMENT: {
        if ("layout/expenses_fragment_0".equals(tag)) {
          return new ExpensesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expenses_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYSELL: {
        if ("layout/fragment_buy_sell_0".equals(tag)) {
          return new FragmentBuySellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYSELLCHILDITEMS: {
        if ("layout/fragment_buysell_child_items_0".equals(tag)) {
          return new FragmentBuysellChildItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buysell_child_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDMYADS: {
        if ("layout/fragment_child_myads_0".equals(tag)) {
          return new FragmentChildMyadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_myads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYLIST: {
        if ("layout/fragment_community_list_0".equals(tag)) {
          return new FragmentCommunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEAD: {
        if ("layout/fragment_create_ad_0".equals(tag)) {
          return new FragmentCreateAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATESTORE: {
        if ("layout/fragment_create_store_0".equals(tag)) {
          return new FragmentCreateStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALS: {
        if ("layout/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMS: {
        if ("layout/fragment_items_0".equals(tag)) {
          return new FragmentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMSCORE: {
        if ("layout/fragment_items_core_0".equals(tag)) {
          return new FragmentItemsCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_items_core is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERLIST: {
        if ("layout/fragment_member_list_0".equals(tag)) {
          return new FragmentMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREADS: {
        if ("layout/fragment_store_ads_0".equals(tag)) {
          return new FragmentStoreAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORELISTING: {
        if ("layout/fragment_store_listing_0".equals(tag)) {
          return new FragmentStoreListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBDEALS: {
        if ("layout/fragment_sub_deals_0".equals(tag)) {
          return new FragmentSubDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWSTORE: {
        if ("layout/fragment_view_store_0".equals(tag)) {
          return new FragmentViewStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_store is invalid. Received: " + tag);
      }
      case  LAYOUT_HAPPIESTPROGRESS: {
        if ("layout/happiest_progress_0".equals(tag)) {
          return new HappiestProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for happiest_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEDETAILSACT: {
        if ("layout/invoice_details_act_0".equals(tag)) {
          return new InvoiceDetailsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_details_act is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEFILTERFRAGMENT: {
        if ("layout/invoice_filter_fragment_0".equals(tag)) {
          return new InvoiceFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEITEMINF: {
        if ("layout/invoice_item_inf_0".equals(tag)) {
          return new InvoiceItemInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICESFRAGMENT: {
        if ("layout/invoices_fragment_0".equals(tag)) {
          return new InvoicesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoices_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSACCFRAGMENT: {
        if ("layout/items_acc_fragment_0".equals(tag)) {
          return new ItemsAccFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_acc_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSACT: {
        if ("layout/items_act_0".equals(tag)) {
          return new ItemsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_act is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTDETAILSACT: {
        if ("layout/payment_details_act_0".equals(tag)) {
          return new PaymentDetailsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_details_act is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTSFRAGMENT: {
        if ("layout/payments_fragment_0".equals(tag)) {
          return new PaymentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payments_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QITEMINF: {
        if ("layout/q_item_inf_0".equals(tag)) {
          return new QItemInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for q_item_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTATIONSDETAILSACT: {
        if ("layout/quotations_details_act_0".equals(tag)) {
          return new QuotationsDetailsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quotations_details_act is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTATIONSFRAGMENT: {
        if ("layout/quotations_fragment_0".equals(tag)) {
          return new QuotationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quotations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTSFRAGMENT: {
        if ("layout/reports_fragment_0".equals(tag)) {
          return new ReportsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reports_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBUYSELLITEMLD: {
        if ("layout/row_buysell_item_ld_0".equals(tag)) {
          return new RowBuysellItemLdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_buysell_item_ld is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHOOSEITEMINF: {
        if ("layout/row_choose_item_inf_0".equals(tag)) {
          return new RowChooseItemInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_choose_item_inf is invalid. Received: " + tag);
      }
      // Case 50 is the highest number this method can receive; getDataBinder routes 51 and above
      // to internalGetViewDataBinding1.
      case  LAYOUT_ROWCUSTINF: {
        if ("layout/row_cust_inf_0".equals(tag)) {
          return new RowCustInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cust_inf is invalid. Received: " + tag);
      }
    }
    // Only reached if a number from 1 to 50 has no case above. Every number in that range is
    // covered, so for a registered layout in this chunk the result is either a binding or an
    // exception.
    return null;
  }

  /**
   * Second chunk, covering local numbers 51 to 60, with the same exact-tag rule and the same
   * IllegalArgumentException as the first chunk. A new layout numbered from 61 to 100 needs its
   * case added here, since getDataBinder sends (61 - 1) / 50 = 1 to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Same pattern as each case in internalGetViewDataBinding0: compare the literal tag,
      // construct the binding on a match, otherwise throw.
      case  LAYOUT_ROWCUSTSTATINF: {
        if ("layout/row_cust_stat_inf_0".equals(tag)) {
          return new RowCustStatInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cust_stat_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEALMAIN: {
        if ("layout/row_deal_main_0".equals(tag)) {
          return new RowDealMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_deal_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPENSESINF: {
        if ("layout/row_expenses_inf_0".equals(tag)) {
          return new RowExpensesInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_expenses_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINVOICEINF: {
        if ("layout/row_invoice_inf_0".equals(tag)) {
          return new RowInvoiceInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_invoice_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMINF: {
        if ("layout/row_item_inf_0".equals(tag)) {
          return new RowItemInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTSINF: {
        if ("layout/row_payments_inf_0".equals(tag)) {
          return new RowPaymentsInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payments_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWQUOTINF: {
        if ("layout/row_quot_inf_0".equals(tag)) {
          return new RowQuotInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_quot_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOTALSALESINF: {
        if ("layout/row_total_sales_inf_0".equals(tag)) {
          return new RowTotalSalesInfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_total_sales_inf is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      // Case 60, the highest local number in use; everything from 51 to 60 has a case in this
      // switch.
      case  LAYOUT_TOTALSALESFRAGMENT: {
        if ("layout/total_sales_fragment_0".equals(tag)) {
          return new TotalSalesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_sales_fragment is invalid. Received: " + tag);
      }
    }
    // Only reached if a local number from 51 to 100 has no case above, which today means 61 to
    // 100.
    return null;
  }

  /**
   * Binding-variable names keyed by their numeric ids 0 to 5, read only by convertBrIdToString.
   * The table is filled in its own static block the first time this nested class is used,
   * separately from the outer class's initialisation.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", and each of ids 1 to 5 maps to one variable name. Reusing an id in a
      // later put would leave only the later name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "location");
      sKeys.put(3, "navigator");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "invoiceViewModel");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. Its keys must be spelled exactly
   * like the literals the chunk methods accept. Otherwise getLayoutId returns 0 for a tag that
   * getDataBinder would accept, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 60 equals the entry count but is not a limit; HashMap grows if more entries
     * are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Sixty entries, one for each layout registered in INTERNAL_LAYOUT_ID_LOOKUP and in the same
      // order. Every key follows the "layout/<name>_0" form, and its value is the resource id for
      // <name>.
      sKeys.put("layout/activity_all_ads_details_0", R.layout.activity_all_ads_details);
      sKeys.put("layout/activity_buy_sell_details_0", R.layout.activity_buy_sell_details);
      sKeys.put("layout/activity_deal_details_0", R.layout.activity_deal_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_sub_deals_0", R.layout.activity_sub_deals);
      sKeys.put("layout/add_cust_act_0", R.layout.add_cust_act);
      sKeys.put("layout/add_invoice_act_0", R.layout.add_invoice_act);
      sKeys.put("layout/add_item_fragment_0", R.layout.add_item_fragment);
      sKeys.put("layout/add_quot_act_0", R.layout.add_quot_act);
      sKeys.put("layout/buttom_sheet_details_0", R.layout.buttom_sheet_details);
      sKeys.put("layout/cust_statement_fragment_0", R.layout.cust_statement_fragment);
      sKeys.put("layout/custom_add_profile_0", R.layout.custom_add_profile);
      sKeys.put("layout/customers_fragment_0", R.layout.customers_fragment);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/edit_cust_act_0", R.layout.edit_cust_act);
      sKeys.put("layout/expenses_fragment_0", R.layout.expenses_fragment);
      sKeys.put("layout/fragment_buy_sell_0", R.layout.fragment_buy_sell);
      sKeys.put("layout/fragment_buysell_child_items_0", R.layout.fragment_buysell_child_items);
      sKeys.put("layout/fragment_child_myads_0", R.layout.fragment_child_myads);
      sKeys.put("layout/fragment_community_list_0", R.layout.fragment_community_list);
      sKeys.put("layout/fragment_create_ad_0", R.layout.fragment_create_ad);
      sKeys.put("layout/fragment_create_store_0", R.layout.fragment_create_store);
      sKeys.put("layout/fragment_deals_0", R.layout.fragment_deals);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_items_0", R.layout.fragment_items);
      sKeys.put("layout/fragment_items_core_0", R.layout.fragment_items_core);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_member_list_0", R.layout.fragment_member_list);
      sKeys.put("layout/fragment_store_ads_0", R.layout.fragment_store_ads);
      sKeys.put("layout/fragment_store_listing_0", R.layout.fragment_store_listing);
      sKeys.put("layout/fragment_sub_deals_0", R.layout.fragment_sub_deals);
      sKeys.put("layout/fragment_view_store_0", R.layout.fragment_view_store);
      sKeys.put("layout/happiest_progress_0", R.layout.happiest_progress);
      sKeys.put("layout/invoice_details_act_0", R.layout.invoice_details_act);
      sKeys.put("layout/invoice_filter_fragment_0", R.layout.invoice_filter_fragment);
      sKeys.put("layout/invoice_item_inf_0", R.layout.invoice_item_inf);
      sKeys.put("layout/invoices_fragment_0", R.layout.invoices_fragment);
      sKeys.put("layout/items_acc_fragment_0", R.layout.items_acc_fragment);
      sKeys.put("layout/items_act_0", R.layout.items_act);
      sKeys.put("layout/payment_details_act_0", R.layout.payment_details_act);
      sKeys.put("layout/payments_fragment_0", R.layout.payments_fragment);
      sKeys.put("layout/q_item_inf_0", R.layout.q_item_inf);
      sKeys.put("layout/quotations_details_act_0", R.layout.quotations_details_act);
      sKeys.put("layout/quotations_fragment_0", R.layout.quotations_fragment);
      sKeys.put("layout/reports_fragment_0", R.layout.reports_fragment);
      sKeys.put("layout/row_buysell_item_ld_0", R.layout.row_buysell_item_ld);
      sKeys.put("layout/row_choose_item_inf_0", R.layout.row_choose_item_inf);
      sKeys.put("layout/row_cust_inf_0", R.layout.row_cust_inf);
      sKeys.put("layout/row_cust_stat_inf_0", R.layout.row_cust_stat_inf);
      sKeys.put("layout/row_deal_main_0", R.layout.row_deal_main);
      sKeys.put("layout/row_expenses_inf_0", R.layout.row_expenses_inf);
      sKeys.put("layout/row_invoice_inf_0", R.layout.row_invoice_inf);
      sKeys.put("layout/row_item_inf_0", R.layout.row_item_inf);
      sKeys.put("layout/row_payments_inf_0", R.layout.row_payments_inf);
      sKeys.put("layout/row_quot_inf_0", R.layout.row_quot_inf);
      sKeys.put("layout/row_total_sales_inf_0", R.layout.row_total_sales_inf);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/total_sales_fragment_0", R.layout.total_sales_fragment);
    }
  }
}
