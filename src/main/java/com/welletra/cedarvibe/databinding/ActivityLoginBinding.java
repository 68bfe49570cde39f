/*
 * Abstract binding for the login layout: it holds eight view references and a bindable view model,
 * and concrete subclasses implement setViewModel. Every static factory ends in either
 * inflateInternal or bind with R.layout.activity_login. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.cedarvibe.core.ui.UnderLineTextView;
import com.welletra.cedarvibe.pages.login.register.RegisterViewModel;
import com.welletra.components.CustomInputText;
import com.facebook.login.widget.LoginButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final SubmitForm goMain;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final CardView loginButtonCard;

  @NonNull
  public final UnderLineTextView loginForgotPassword;

  @NonNull
  public final CustomInputText loginPassword;

  @NonNull
  public final AppCompatImageView loginPlaceholder;

  @NonNull
  public final UnderLineTextView loginSignUp;

  @NonNull
  public final CustomInputText loginUsername;

  @Bindable
  public RegisterViewModel mViewModel;

  /**
   * The views are handed in by the subclass. _localFieldCount sets how many observable slots the
   * base class reserves for this layout.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitForm goMain, LoginButton loginButton, CardView loginButtonCard,
      UnderLineTextView loginForgotPassword, CustomInputText loginPassword,
      AppCompatImageView loginPlaceholder, UnderLineTextView loginSignUp,
      CustomInputText loginUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goMain = goMain;
    this.loginButton = loginButton;
    this.loginButtonCard = loginButtonCard;
    this.loginForgotPassword = loginForgotPassword;
    this.loginPassword = loginPassword;
    this.loginPlaceholder = loginPlaceholder;
    this.loginSignUp = loginSignUp;
    this.loginUsername = loginUsername;
  }

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides how the model is stored and whether views rebind.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot pass straight through to inflateInternal, which inflates
    // activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_login, identified by that layout id, and casts
    // the result to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
