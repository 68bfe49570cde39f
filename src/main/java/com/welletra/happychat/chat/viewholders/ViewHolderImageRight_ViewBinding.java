/*
 * Assigns the views of an outgoing image row to a ViewHolderImageRight and makes a click on the
 * image call showBigImage. The constructor looks up text, date, the circular loader, the status
 * icon and the image by id in source. unbind clears those fields, removes the listener, and throws
 * if the bindings were already cleared.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happychat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderImageRight_ViewBinding implements Unbinder {
  public ViewHolderImageRight target;

  public View imageView;

  @UiThread
  public ViewHolderImageRight_ViewBinding(final ViewHolderImageRight target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    // The loader must be a CircleProgressView, because the holder calls setValue on it as upload
    // progress arrives.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", CircleProgressView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    imageView = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'showBigImage'");
    // castView throws unless the view under R.id.image is a SimpleDraweeView.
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
    ViewHolderImageRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.text = null;
    target.date = null;
    target.loader = null;
    target.statusImage = null;
    target.image = null;

    // The listener captures target, so it is removed before the view reference is released.
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
