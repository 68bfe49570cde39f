/*
 * Wraps the fragment_member_list layout in a typed object. It holds the member list view, the text
 * view shown for an empty list, and a MainViewModel slot. Each inflate and bind factory passes the
 * fragment_member_list layout id to a library helper, so each returns this binding type. Both view
 * references are set once in the constructor by the concrete subclass. The view model field
 * changes only through the abstract setViewModel, and getViewModel reads it back.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.directory.members.MembersRecycleview;
import com.welletra.cedarvibe.pages.main.MainViewModel;

public abstract class FragmentMemberListBinding extends ViewDataBinding {
  /**
   * The list view found by the directoy_member_list id; the reference is fixed for the life of the
   * binding.
   */
  @NonNull
  public final MembersRecycleview directoyMemberList;

  /**
   * The text view found by the member_list_no_data id, kept next to the list so callers can switch
   * between the two.
   */
  @NonNull
  public final AppCompatTextView memberListNoData;

  /**
   * Null until setViewModel is called; getViewModel returns the latest stored reference.
   */
  @Bindable
  public MainViewModel mViewModel;

  public FragmentMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MembersRecycleview directoyMemberList, AppCompatTextView memberListNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directoyMemberList = directoyMemberList;
    this.memberListNoData = memberListNoData;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the tree to root; false only
    // borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberListBinding bind(@NonNull View view) {
    // Wraps an existing view tree from fragment_member_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches this tree.
    return (FragmentMemberListBinding)bind(component, view, R.layout.fragment_member_list);
  }
}
