/*
 * Connects the views of an incoming image row to a ViewHolderImageLeft and makes a click on the
 * image open the gallery through showBigImage. The constructor fills nickNameTV, text, date and
 * image from source by id. unbind clears those fields, removes the listener and throws on a second
 * call.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happychat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderImageLeft_ViewBinding implements Unbinder {
  public ViewHolderImageLeft target;

  /**
   * Untyped reference to the image view, kept so that unbind can remove its click listener.
   */
  public View imageView;

  @UiThread
  public ViewHolderImageLeft_ViewBinding(final ViewHolderImageLeft target, View source) {
    this.target = target;

    target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    imageView = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'showBigImage'");
    // castView throws unless the view is a SimpleDraweeView, which the holder's Fresco loading
    // requires.
    target.image = Utils.castView(imageView, R.id.image, "field 'image'", SimpleDraweeView.class);
    imageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showBigImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderImageLeft target = this.target;
    // A null target means unbind has already run, and the exception stops a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.text = null;
    target.date = null;
    target.image = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
