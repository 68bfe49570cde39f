/*
 * Assigns the nickname, text and date views of the layout to a ViewHolderTextLeft and clears them
 * again in unbind. It sets no click handlers, and unbind can succeed only once.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welletra.happychat.R;

public class ViewHolderTextLeft_ViewBinding implements Unbinder {
  public ViewHolderTextLeft target;

  @UiThread
  public ViewHolderTextLeft_ViewBinding(ViewHolderTextLeft target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted label names
    // the field in that error.
    target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderTextLeft target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.text = null;
    target.date = null;
  }
}
