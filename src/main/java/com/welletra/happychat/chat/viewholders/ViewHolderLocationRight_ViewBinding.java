/*
 * Binds a ViewHolderLocationRight to its layout. The constructor assigns the image, date and
 * status views to the holder's fields and makes a tap on the location image call openMap. unbind
 * clears the fields and removes the listener, and throws if the binding was already cleared.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happychat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderLocationRight_ViewBinding implements Unbinder {
  /**
   * Bound holder; null after unbind, which is what makes a second unbind throw.
   */
  public ViewHolderLocationRight target;

  public View locationImageView;

  @UiThread
  public ViewHolderLocationRight_ViewBinding(final ViewHolderLocationRight target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the image field and the click target, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.location_image, "field 'image' and method 'openMap'");
    target.image = Utils.castView(view, R.id.location_image, "field 'image'", SimpleDraweeView.class);
    locationImageView = view;
    // Debounced so rapid taps launch the map only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openMap();
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderLocationRight target = this.target;
    // Guards against a repeated unbind on an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.date = null;
    target.statusImage = null;

    // Detaching the listener lets the holder be released.
    locationImageView.setOnClickListener(null);
    locationImageView = null;
  }
}
