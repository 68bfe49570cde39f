/*
 * Connects the SendReceiptDialogFragment fields to views in its inflated layout using
 * ButterKnife's lookup helpers. The constructor fills every field from the source view, and unbind
 * clears them again, so the fragment's fields are valid only between these two calls.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welletra.cedarvibe.R;

import butterknife.internal.Utils;

public class SendReceiptDialogFragment_ViewBinding implements Unbinder {
  public SendReceiptDialogFragment target;

  @UiThread
  public SendReceiptDialogFragment_ViewBinding(SendReceiptDialogFragment target, View source) {
    this.target = target;

    target.sendDialogTitle = Utils.findRequiredViewAsType(source, R.id.sendDialogTitle, "field 'sendDialogTitle'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    target.fromInput = Utils.findRequiredViewAsType(source, R.id.fromInput, "field 'fromInput'", EditText.class);
    target.toInput = Utils.findRequiredViewAsType(source, R.id.toInput, "field 'toInput'", EditText.class);
    target.subjectInput = Utils.findRequiredViewAsType(source, R.id.subjectInput, "field 'subjectInput'", EditText.class);
    target.msgInput = Utils.findRequiredViewAsType(source, R.id.msgInput, "field 'msgInput'", EditText.class);
    target.sendCopyCB = Utils.findRequiredViewAsType(source, R.id.sendCopyCB, "field 'sendCopyCB'", CheckBox.class);
    target.sendReceiptBtn = Utils.findRequiredViewAsType(source, R.id.sendReceiptBtn, "field 'sendReceiptBtn'", Button.class);
    // The progress bar id comes from the com.welletra.member R class, not this app's R.
    target.progressBar = Utils.findRequiredViewAsType(source, com.welletra.member.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendReceiptDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call. Nulling every field
    // releases the views so the fragment holds no reference to its old layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendDialogTitle = null;
    target.cancelBtn = null;
    target.fromInput = null;
    target.toInput = null;
    target.subjectInput = null;
    target.msgInput = null;
    target.sendCopyCB = null;
    target.sendReceiptBtn = null;
    target.progressBar = null;
  }
}
