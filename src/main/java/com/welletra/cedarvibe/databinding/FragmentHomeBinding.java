/*
 * Declares the view references for the home layout and the static entry points that inflate or
 * bind it. Each field holds one view of that layout and is set once in the constructor by a
 * subclass that has already located the views. The overloads without a component pass the default
 * binding component to their deprecated counterparts. Those counterparts call the data binding
 * inflater or binder with R.layout.fragment_home, which decides the concrete binding that comes
 * back.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Field names are the layout's view ids in camel case; for example buySell_img becomes
   * buySellImg, as the id map in the implementation class shows.
   */
  @NonNull
  public final CardView accounting;

  @NonNull
  public final AppCompatImageView accountingGo;

  @NonNull
  public final SimpleDraweeView accountingImg;

  @NonNull
  public final AppCompatTextView buySellAccounting;

  @NonNull
  public final AppCompatImageView buySellGo;

  @NonNull
  public final SimpleDraweeView buySellImg;

  @NonNull
  public final CardView buysell;

  @NonNull
  public final AppCompatImageView cedarNetworkGo;

  @NonNull
  public final AppCompatImageView cedarStoreGo;

  @NonNull
  public final CardView community;

  @NonNull
  public final AppCompatImageView communityGo;

  @NonNull
  public final SimpleDraweeView communityImg;

  @NonNull
  public final CardView deals;

  @NonNull
  public final CardView directory;

  @NonNull
  public final SimpleDraweeView directoryImg;

  @NonNull
  public final AppCompatTextView homeAccounting;

  @NonNull
  public final AppCompatTextView homeCommunity;

  @NonNull
  public final AppCompatTextView homeDirectory;

  @NonNull
  public final AppCompatImageView homeGo;

  @NonNull
  public final SimpleDraweeView homeImg;

  @NonNull
  public final AppCompatTextView homeTitle;

  @NonNull
  public final CardView storeListing;

  @NonNull
  public final AppCompatTextView storesDirectory;

  @NonNull
  public final SimpleDraweeView storesImg;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * located view in the matching position. _localFieldCount tells the base class how many
   * observables to track.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accounting, AppCompatImageView accountingGo, SimpleDraweeView accountingImg,
      AppCompatTextView buySellAccounting, AppCompatImageView buySellGo,
      SimpleDraweeView buySellImg, CardView buysell, AppCompatImageView cedarNetworkGo,
      AppCompatImageView cedarStoreGo, CardView community, AppCompatImageView communityGo,
      SimpleDraweeView communityImg, CardView deals, CardView directory,
      SimpleDraweeView directoryImg, AppCompatTextView homeAccounting,
      AppCompatTextView homeCommunity, AppCompatTextView homeDirectory, AppCompatImageView homeGo,
      SimpleDraweeView homeImg, AppCompatTextView homeTitle, CardView storeListing,
      AppCompatTextView storesDirectory, SimpleDraweeView storesImg) {
    // The base class is set up first; each view field is then assigned exactly once and never
    // changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.accounting = accounting;
    this.accountingGo = accountingGo;
    this.accountingImg = accountingImg;
    this.buySellAccounting = buySellAccounting;
    this.buySellGo = buySellGo;
    this.buySellImg = buySellImg;
    this.buysell = buysell;
    this.cedarNetworkGo = cedarNetworkGo;
    this.cedarStoreGo = cedarStoreGo;
    this.community = community;
    this.communityGo = communityGo;
    this.communityImg = communityImg;
    this.deals = deals;
    this.directory = directory;
    this.directoryImg = directoryImg;
    this.homeAccounting = homeAccounting;
    this.homeCommunity = homeCommunity;
    this.homeDirectory = homeDirectory;
    this.homeGo = homeGo;
    this.homeImg = homeImg;
    this.homeTitle = homeTitle;
    this.storeListing = storeListing;
    this.storesDirectory = storesDirectory;
    this.storesImg = storesImg;
  }

  /**
   * Uses the default component; the parent supplies layout params, and attachToParent decides
   * whether the inflated root is added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is never attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; it must be the root of a fragment_home layout for the
   * cast in the two-argument bind to hold.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the layout id lets the data binding mapper choose the concrete binding class created
    // for fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast relies on the view coming from
    // fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
