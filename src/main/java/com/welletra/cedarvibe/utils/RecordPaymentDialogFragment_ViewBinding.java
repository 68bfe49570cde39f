/*
 * ButterKnife view binding for RecordPaymentDialogFragment. The constructor looks up each required
 * view in the inflated layout and assigns it to the fragment's public fields, and unbind clears
 * them again.
 */
package com.welletra.cedarvibe.utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welletra.cedarvibe.R;

public class RecordPaymentDialogFragment_ViewBinding implements Unbinder {
  public RecordPaymentDialogFragment target;

  @UiThread
  public RecordPaymentDialogFragment_ViewBinding(RecordPaymentDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted name appears in that error.
    target.paymentDueInput = Utils.findRequiredViewAsType(source, R.id.paymentDueInput, "field 'paymentDueInput'", TextView.class);
    target.amountInput = Utils.findRequiredViewAsType(source, R.id.amountInput, "field 'amountInput'", EditText.class);
    target.notesInput = Utils.findRequiredViewAsType(source, R.id.notesInput, "field 'notesInput'", EditText.class);
    target.currencySpinner = Utils.findRequiredViewAsType(source, R.id.currencySpinner, "field 'currencySpinner'", Spinner.class);
    target.methodsSpinner = Utils.findRequiredViewAsType(source, R.id.methodsSpinner, "field 'methodsSpinner'", Spinner.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordPaymentDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its views.
    target.paymentDueInput = null;
    target.amountInput = null;
    target.notesInput = null;
    target.currencySpinner = null;
    target.methodsSpinner = null;
    target.submitBtn = null;
    target.cancelBtn = null;
  }
}
