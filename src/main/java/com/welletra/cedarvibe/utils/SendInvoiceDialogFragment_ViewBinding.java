/*
 * Assigns the dialog's view fields from an inflated layout and clears them again. ButterKnife.bind
 * creates this binding for SendInvoiceDialogFragment, and the constructor must run on the UI
 * thread. After unbind the fields stay null until a new binding is made.
 */
package com.welletra.cedarvibe.utils;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welletra.cedarvibe.R;

public class SendInvoiceDialogFragment_ViewBinding implements Unbinder {
  public SendInvoiceDialogFragment target;

  @UiThread
  public SendInvoiceDialogFragment_ViewBinding(SendInvoiceDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the expected
    // class, and names the field in the message.
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    target.fromInput = Utils.findRequiredViewAsType(source, R.id.fromInput, "field 'fromInput'", EditText.class);
    target.toInput = Utils.findRequiredViewAsType(source, R.id.toInput, "field 'toInput'", EditText.class);
    target.subjectInput = Utils.findRequiredViewAsType(source, R.id.subjectInput, "field 'subjectInput'", EditText.class);
    target.msgInput = Utils.findRequiredViewAsType(source, R.id.msgInput, "field 'msgInput'", EditText.class);
    target.sendCopyCB = Utils.findRequiredViewAsType(source, R.id.sendCopyCB, "field 'sendCopyCB'", CheckBox.class);
    target.approveBtn = Utils.findRequiredViewAsType(source, R.id.approveBtn, "field 'approveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendInvoiceDialogFragment target = this.target;
    // A second unbind call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.fromInput = null;
    target.toInput = null;
    target.subjectInput = null;
    target.msgInput = null;
    target.sendCopyCB = null;
    target.approveBtn = null;
  }
}
