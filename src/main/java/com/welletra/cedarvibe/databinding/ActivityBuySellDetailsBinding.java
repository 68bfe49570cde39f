/*
 * Declares the binding for the activity_buy_sell_details layout, exposing 27 final view holders
 * and a bindable CategoryDetailsViewModel. The views are label and value text pairs, a row of
 * floating action buttons, title, location, date and price texts, a tab bar with its ViewPager, a
 * container and a toolbar. The subclass constructor passes each view in the order this constructor
 * lists them, casting each from its mapped slot array. The static inflate and bind methods all
 * pass R.layout.activity_buy_sell_details to ViewDataBinding, with either an explicit component or
 * DataBindingUtil's default.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.CedarVibesTextView;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;
import com.welletra.cedarvibe.pages.buyandsell.items.details.CategoryDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBuySellDetailsBinding extends ViewDataBinding {
  /**
   * The label and value TextView pairs (boost, wish list, phone number, view) are read from
   * adjacent slots, for example 6 and 7 for boost and 10 and 11 for phone number.
   */
  @NonNull
  public final TextView buySellBoost;

  @NonNull
  public final TextView buySellBoostValue;

  @NonNull
  public final LinearLayoutCompat buySellDetails;

  /**
   * The eight FloatingActionButton fields come from slots 15 through 22 but not in declaration
   * order: buySellDetailsBoost is slot 15, buySellDetailsCall is 18 and buySellDetailsDelete is
   * 22.
   */
  @NonNull
  public final FloatingActionButton buySellDetailsBoost;

  @NonNull
  public final FloatingActionButton buySellDetailsCall;

  /**
   * Read from slot 23; this is the only ImageView in the layout.
   */
  @NonNull
  public final ImageView buySellDetailsCaution;

  @NonNull
  public final AppCompatTextView buySellDetailsDate;

  @NonNull
  public final FloatingActionButton buySellDetailsDelete;

  @NonNull
  public final FloatingActionButton buySellDetailsEdit;

  @NonNull
  public final AppCompatTextView buySellDetailsLocation;

  @NonNull
  public final FloatingActionButton buySellDetailsMessage;

  @NonNull
  public final FloatingActionButton buySellDetailsNoidea;

  @NonNull
  public final LinearLayout buySellDetailsOthers;

  /**
   * Typed as CedarVibesTextView, unlike the AppCompatTextView title, location and date; it is read
   * from slot 27, the highest slot.
   */
  @NonNull
  public final CedarVibesTextView buySellDetailsPrice;

  @NonNull
  public final FloatingActionButton buySellDetailsShare;

  @NonNull
  public final AppCompatTextView buySellDetailsTitle;

  @NonNull
  public final FloatingActionButton buySellDetailsWish;

  @NonNull
  public final TextView buySellPhoneNumber;

  @NonNull
  public final TextView buySellPhoneNumberValue;

  @NonNull
  public final TextView buySellView;

  @NonNull
  public final TextView buySellViewValue;

  @NonNull
  public final TextView buySellWishList;

  @NonNull
  public final TextView buySellWishListValue;

  @NonNull
  public final FrameLayout buysellContainer;

  /**
   * The TabLayout and the ViewPager are separate fields, and nothing in this binding connects
   * them, so any pairing must be done by the caller.
   */
  @NonNull
  public final TabLayout buysellDetailsTab;

  @NonNull
  public final ViewPager buysellDetailsViewpager;

  @NonNull
  public final CedarVibeToolbar mainToolbar;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  public CategoryDetailsViewModel mViewModel;

  /**
   * Parameter order must match the subclass's argument order exactly. Many neighbours share a type
   * (TextView, FloatingActionButton), so a swapped pair would still compile and assign the wrong
   * view to a field.
   */
  public ActivityBuySellDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buySellBoost, TextView buySellBoostValue,
      LinearLayoutCompat buySellDetails, FloatingActionButton buySellDetailsBoost,
      FloatingActionButton buySellDetailsCall, ImageView buySellDetailsCaution,
      AppCompatTextView buySellDetailsDate, FloatingActionButton buySellDetailsDelete,
      FloatingActionButton buySellDetailsEdit, AppCompatTextView buySellDetailsLocation,
      FloatingActionButton buySellDetailsMessage, FloatingActionButton buySellDetailsNoidea,
      LinearLayout buySellDetailsOthers, CedarVibesTextView buySellDetailsPrice,
      FloatingActionButton buySellDetailsShare, AppCompatTextView buySellDetailsTitle,
      FloatingActionButton buySellDetailsWish, TextView buySellPhoneNumber,
      TextView buySellPhoneNumberValue, TextView buySellView, TextView buySellViewValue,
      TextView buySellWishList, TextView buySellWishListValue, FrameLayout buysellContainer,
      TabLayout buysellDetailsTab, ViewPager buysellDetailsViewpager, CedarVibeToolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySellBoost = buySellBoost;
    this.buySellBoostValue = buySellBoostValue;
    this.buySellDetails = buySellDetails;
    this.buySellDetailsBoost = buySellDetailsBoost;
    this.buySellDetailsCall = buySellDetailsCall;
    this.buySellDetailsCaution = buySellDetailsCaution;
    this.buySellDetailsDate = buySellDetailsDate;
    this.buySellDetailsDelete = buySellDetailsDelete;
    this.buySellDetailsEdit = buySellDetailsEdit;
    this.buySellDetailsLocation = buySellDetailsLocation;
    this.buySellDetailsMessage = buySellDetailsMessage;
    this.buySellDetailsNoidea = buySellDetailsNoidea;
    this.buySellDetailsOthers = buySellDetailsOthers;
    this.buySellDetailsPrice = buySellDetailsPrice;
    this.buySellDetailsShare = buySellDetailsShare;
    this.buySellDetailsTitle = buySellDetailsTitle;
    this.buySellDetailsWish = buySellDetailsWish;
    this.buySellPhoneNumber = buySellPhoneNumber;
    this.buySellPhoneNumberValue = buySellPhoneNumberValue;
    this.buySellView = buySellView;
    this.buySellViewValue = buySellViewValue;
    this.buySellWishList = buySellWishList;
    this.buySellWishListValue = buySellWishListValue;
    this.buysellContainer = buysellContainer;
    this.buysellDetailsTab = buysellDetailsTab;
    this.buysellDetailsViewpager = buysellDetailsViewpager;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setViewModel(@Nullable CategoryDetailsViewModel viewModel);

  @Nullable
  public CategoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuySellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes the caller's parent and attach flag
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuySellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is forwarded as given, and the layout id fixes which XML is inflated.
    return ViewDataBinding.<ActivityBuySellDetailsBinding>inflateInternal(inflater, R.layout.activity_buy_sell_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuySellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuySellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityBuySellDetailsBinding>inflateInternal(inflater, R.layout.activity_buy_sell_details, null, false, component);
  }

  public static ActivityBuySellDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuySellDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to the concrete binding type.
    return (ActivityBuySellDetailsBinding)bind(component, view, R.layout.activity_buy_sell_details);
  }
}
