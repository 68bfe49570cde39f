/*
 * Declares the view references of the fragment_community_list layout and the static ways to get a
 * binding for it. The inflate overloads without a component forward to the ones that take
 * DataBindingUtil's default component. Those call inflateInternal with the layout ID, while bind
 * wraps a view tree that is already inflated. The four view fields are final and filled once by
 * the constructor, which a concrete subclass calls after looking up the views.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;

public abstract class FragmentCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityCount;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final CedarVibeToolbar communityToolbar;

  @NonNull
  public final TextView shareCommunity;

  /**
   * Argument order is fixed. communityCount and shareCommunity are both TextView, so passing them
   * swapped would compile but bind the wrong views.
   */
  public FragmentCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityCount, RecyclerView communityList, CedarVibeToolbar communityToolbar,
      TextView shareCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityCount = communityCount;
    this.communityList = communityList;
    this.communityToolbar = communityToolbar;
    this.shareCommunity = shareCommunity;
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater use its layout parameters. Setting attachToRoot to true also
    // adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityListBinding>inflateInternal(inflater, R.layout.fragment_community_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCommunityListBinding>inflateInternal(inflater, R.layout.fragment_community_list, null, false, component);
  }

  public static FragmentCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_community_list.
    return (FragmentCommunityListBinding)bind(component, view, R.layout.fragment_community_list);
  }
}
