/*
 * Binds a ViewHolderLocationLeft to its layout. The constructor assigns the nickname, image and
 * date views to the holder's fields and makes a tap on the location image call openMap. unbind
 * nulls the fields and removes that listener, and can succeed only once.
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

public class ViewHolderLocationLeft_ViewBinding implements Unbinder {
  /**
   * Holder being bound; nulled by unbind to detect a repeated call.
   */
  public ViewHolderLocationLeft target;

  public View locationImageView;

  @UiThread
  public ViewHolderLocationLeft_ViewBinding(final ViewHolderLocationLeft target, View source) {
    this.target = target;

    target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    View view;
    // One view serves as both the image field and the click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.location_image, "field 'image' and method 'openMap'");
    // castView throws if the view found under this id is not of the stated type.
    target.image = Utils.castView(view, R.id.location_image, "field 'image'", SimpleDraweeView.class);
    locationImageView = view;
    // Debounced so a rapid double tap launches the map only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openMap();
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderLocationLeft target = this.target;
    // Throws instead of clearing an already-cleared holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.image = null;
    target.date = null;

    // Removing the listener releases the view's reference to the holder.
    locationImageView.setOnClickListener(null);
    locationImageView = null;
  }
}
