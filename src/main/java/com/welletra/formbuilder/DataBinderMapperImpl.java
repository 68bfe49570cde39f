/*
 * Resolves which generated binding class to build for each layout of this module, and checks that
 * the inflated root view carries the tag that binding expects. Layout resource ids are first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into small local constants, and getDataBinder
 * switches on those. getLayoutId runs the other way, from a tag string back to a resource id
 * through InnerLayoutIdLookup. Both tables and the first switch list the same 23 layouts, so
 * adding or removing a layout means editing all of them together. collectDependencies returns two
 * further mappers to be used alongside this one, and convertBrIdToString names the binding
 * variable ids.
 */
package com.welletra.formbuilder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.databinding.CustomDateTextBindingImpl;
import com.welletra.formbuilder.databinding.CustomInputMultichecklistBindingImpl;
import com.welletra.formbuilder.databinding.CustomInputPhoneBindingImpl;
import com.welletra.formbuilder.databinding.CustomInputTextBindingImpl;
import com.welletra.formbuilder.databinding.CustomWebTextBindingImpl;
import com.welletra.formbuilder.databinding.FormbuilderRowCheckboxBindingImpl;
import com.welletra.formbuilder.databinding.FormbuilderRowRadioBindingImpl;
import com.welletra.formbuilder.databinding.ItemCurrencyBindingImpl;
import com.welletra.formbuilder.databinding.ItemDateBindingImpl;
import com.welletra.formbuilder.databinding.ItemDropdownBindingImpl;
import com.welletra.formbuilder.databinding.ItemEmailBindingImpl;
import com.welletra.formbuilder.databinding.ItemIntegerBindingImpl;
import com.welletra.formbuilder.databinding.ItemLocationBindingImpl;
import com.welletra.formbuilder.databinding.ItemMediaiamageBindingImpl;
import com.welletra.formbuilder.databinding.ItemMultiChecklistBindingImpl;
import com.welletra.formbuilder.databinding.ItemPasswordBindingImpl;
import com.welletra.formbuilder.databinding.ItemPhoneBindingImpl;
import com.welletra.formbuilder.databinding.ItemRadioBindingImpl;
import com.welletra.formbuilder.databinding.ItemRangeBindingImpl;
import com.welletra.formbuilder.databinding.ItemSingleChecklistBindingImpl;
import com.welletra.formbuilder.databinding.ItemTextareaBindingImpl;
import com.welletra.formbuilder.databinding.ItemTextviewBindingImpl;
import com.welletra.formbuilder.databinding.ItemWebviewBindingImpl;

import push.common.util.text.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout constants run from 1 to 23 and never use 0. SparseIntArray.get returns 0 for
   * a key it lacks, and both getDataBinder overloads treat 0 as a layout outside this module.
   */
  public static final int LAYOUT_CUSTOMDATETEXT = 1;

  public static final int LAYOUT_CUSTOMINPUTMULTICHECKLIST = 2;

  public static final int LAYOUT_CUSTOMINPUTPHONE = 3;

  public static final int LAYOUT_CUSTOMINPUTTEXT = 4;

  public static final int LAYOUT_CUSTOMWEBTEXT = 5;

  public static final int LAYOUT_FORMBUILDERROWCHECKBOX = 6;

  public static final int LAYOUT_FORMBUILDERROWRADIO = 7;

  public static final int LAYOUT_ITEMCURRENCY = 8;

  public static final int LAYOUT_ITEMDATE = 9;

  public static final int LAYOUT_ITEMDROPDOWN = 10;

  public static final int LAYOUT_ITEMEMAIL = 11;

  public static final int LAYOUT_ITEMINTEGER = 12;

  public static final int LAYOUT_ITEMLOCATION = 13;

  public static final int LAYOUT_ITEMMEDIAIAMAGE = 14;

  public static final int LAYOUT_ITEMMULTICHECKLIST = 15;

  public static final int LAYOUT_ITEMPASSWORD = 16;

  public static final int LAYOUT_ITEMPHONE = 17;

  public static final int LAYOUT_ITEMRADIO = 18;

  public static final int LAYOUT_ITEMRANGE = 19;

  public static final int LAYOUT_ITEMSINGLECHECKLIST = 20;

  public static final int LAYOUT_ITEMTEXTAREA = 21;

  public static final int LAYOUT_ITEMTEXTVIEW = 22;

  public static final int LAYOUT_ITEMWEBVIEW = 23;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 23 equals the number of entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // A layout missing from this block makes both getDataBinder overloads return null for it, even
    // if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_text, LAYOUT_CUSTOMDATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_input_multichecklist, LAYOUT_CUSTOMINPUTMULTICHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_input_phone, LAYOUT_CUSTOMINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_input_text, LAYOUT_CUSTOMINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_web_text, LAYOUT_CUSTOMWEBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.formbuilder_row_checkbox, LAYOUT_FORMBUILDERROWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.formbuilder_row_radio, LAYOUT_FORMBUILDERROWRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown, LAYOUT_ITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email, LAYOUT_ITEMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integer, LAYOUT_ITEMINTEGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mediaiamage, LAYOUT_ITEMMEDIAIAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_checklist, LAYOUT_ITEMMULTICHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password, LAYOUT_ITEMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone, LAYOUT_ITEMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_range, LAYOUT_ITEMRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_checklist, LAYOUT_ITEMSINGLECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_textarea, LAYOUT_ITEMTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_textview, LAYOUT_ITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webview, LAYOUT_ITEMWEBVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.item_date maps to 9,
   * the view's tag must then be exactly "layout/item_date_0", and an ItemDateBindingImpl is
   * returned. An untagged view throws RuntimeException, a wrongly tagged view throws
   * IllegalArgumentException, and an unknown layout id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero here means the id is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each tag is compared with String.equals, so a tag that is not a String with exactly the
      // expected text counts as invalid.
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only check made here that the view was inflated from the expected layout,
        // so an untagged view is rejected before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMDATETEXT: {
          if("layout/custom_date_text_0".equals(tag)) {
            // Four layouts are built through a constructor that takes a View array:
            // custom_date_text, custom_input_phone, custom_input_text and custom_web_text. For
            // these the single root is wrapped in a one-element array, and they are also the only
            // layouts the View[] overload below handles.
            return new CustomDateTextBindingImpl(component, new View[]{view});
          }
          // The message includes the received tag, so the layout that was actually inflated can be
          // identified.
          throw new IllegalArgumentException(Strings.concat("The tag for custom_date_text is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMINPUTMULTICHECKLIST: {
          if("layout/custom_input_multichecklist_0".equals(tag)) {
            // The remaining layouts are built from the single root view directly.
            return new CustomInputMultichecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for custom_input_multichecklist is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMINPUTPHONE: {
          if("layout/custom_input_phone_0".equals(tag)) {
            return new CustomInputPhoneBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for custom_input_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMINPUTTEXT: {
          if("layout/custom_input_text_0".equals(tag)) {
            return new CustomInputTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for custom_input_text is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMWEBTEXT: {
          if("layout/custom_web_text_0".equals(tag)) {
            return new CustomWebTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for custom_web_text is invalid. Received: ", tag));
        }
        case  LAYOUT_FORMBUILDERROWCHECKBOX: {
          if("layout/formbuilder_row_checkbox_0".equals(tag)) {
            return new FormbuilderRowCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for formbuilder_row_checkbox is invalid. Received: ", tag));
        }
        case  LAYOUT_FORMBUILDERROWRADIO: {
          if("layout/formbuilder_row_radio_0".equals(tag)) {
            return new FormbuilderRowRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for formbuilder_row_radio is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCURRENCY: {
          if("layout/item_currency_0".equals(tag)) {
            return new ItemCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_currency is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDATE: {
          if("layout/item_date_0".equals(tag)) {
            return new ItemDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_date is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDROPDOWN: {
          if("layout/item_dropdown_0".equals(tag)) {
            return new ItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_dropdown is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMAIL: {
          if("layout/item_email_0".equals(tag)) {
            return new ItemEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_email is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINTEGER: {
          if("layout/item_integer_0".equals(tag)) {
            return new ItemIntegerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_integer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOCATION: {
          if("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_location is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEDIAIAMAGE: {
          if("layout/item_mediaiamage_0".equals(tag)) {
            return new ItemMediaiamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_mediaiamage is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMULTICHECKLIST: {
          if("layout/item_multi_checklist_0".equals(tag)) {
            return new ItemMultiChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_multi_checklist is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPASSWORD: {
          if("layout/item_password_0".equals(tag)) {
            return new ItemPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPHONE: {
          if("layout/item_phone_0".equals(tag)) {
            return new ItemPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRADIO: {
          if("layout/item_radio_0".equals(tag)) {
            return new ItemRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_radio is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRANGE: {
          if("layout/item_range_0".equals(tag)) {
            return new ItemRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_range is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSINGLECHECKLIST: {
          if("layout/item_single_checklist_0".equals(tag)) {
            return new ItemSingleChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_single_checklist is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEXTAREA: {
          if("layout/item_textarea_0".equals(tag)) {
            return new ItemTextareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_textarea is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEXTVIEW: {
          if("layout/item_textview_0".equals(tag)) {
            return new ItemTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_textview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWEBVIEW: {
          if("layout/item_webview_0".equals(tag)) {
            return new ItemWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_webview is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // local constant has a case above that either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views, checking the tag on the first view only. Only the
   * four layouts constructed from a View array have cases here. Any other layout of this module
   * falls out of the switch and gets null, as does an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early for a null or empty array keeps the views[0] access below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag decides validity, and tags on the other views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMDATETEXT: {
          if("layout/custom_date_text_0".equals(tag)) {
            return new CustomDateTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for custom_date_text is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMINPUTPHONE: {
          if("layout/custom_input_phone_0".equals(tag)) {
            return new CustomInputPhoneBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for custom_input_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMINPUTTEXT: {
          if("layout/custom_input_text_0".equals(tag)) {
            return new CustomInputTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for custom_input_text is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMWEBTEXT: {
          if("layout/custom_web_text_0".equals(tag)) {
            return new CustomWebTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for custom_web_text is invalid. Received: ", tag));
        }
      }
    }
    // Also the result for the 19 local constants without a case in this switch.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id and returns 0 for a null or unrecognised tag. For
   * example, "layout/item_range_0" yields R.layout.item_range.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so a missing key gives null, which is turned into 0 rather
    // than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a BR id: 0 gives "_all", 1 gives "item" and 2 gives
   * "location". Any other id gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies two other mappers, the data binding base adapters and the com.welletra.framework
   * module, to be used alongside this module's. The list capacity of 2 matches those entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welletra.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to variable name pairs for convertBrIdToString; three entries are put into a
   * table sized for four.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "location");
    }
  }

  /**
   * Tag string to R.layout id table for getLayoutId. Each key is "layout/", the layout name and
   * "_0", matching the strings the getDataBinder switch compares against, so a layout renamed in
   * one place must be renamed in the other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/custom_date_text_0", R.layout.custom_date_text);
      sKeys.put("layout/custom_input_multichecklist_0", R.layout.custom_input_multichecklist);
      sKeys.put("layout/custom_input_phone_0", R.layout.custom_input_phone);
      sKeys.put("layout/custom_input_text_0", R.layout.custom_input_text);
      sKeys.put("layout/custom_web_text_0", R.layout.custom_web_text);
      sKeys.put("layout/formbuilder_row_checkbox_0", R.layout.formbuilder_row_checkbox);
      sKeys.put("layout/formbuilder_row_radio_0", R.layout.formbuilder_row_radio);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_date_0", R.layout.item_date);
      sKeys.put("layout/item_dropdown_0", R.layout.item_dropdown);
      sKeys.put("layout/item_email_0", R.layout.item_email);
      sKeys.put("layout/item_integer_0", R.layout.item_integer);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_mediaiamage_0", R.layout.item_mediaiamage);
      sKeys.put("layout/item_multi_checklist_0", R.layout.item_multi_checklist);
      sKeys.put("layout/item_password_0", R.layout.item_password);
      sKeys.put("layout/item_phone_0", R.layout.item_phone);
      sKeys.put("layout/item_radio_0", R.layout.item_radio);
      sKeys.put("layout/item_range_0", R.layout.item_range);
      sKeys.put("layout/item_single_checklist_0", R.layout.item_single_checklist);
      sKeys.put("layout/item_textarea_0", R.layout.item_textarea);
      sKeys.put("layout/item_textview_0", R.layout.item_textview);
      sKeys.put("layout/item_webview_0", R.layout.item_webview);
    }
  }
}
