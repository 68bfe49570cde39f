/*
 * Wires a ViewHolderLinkRight to its layout. The constructor finds each required view by id,
 * assigns it to the matching public field, including the status icon, and makes clicks on the main
 * layout call openLink. unbind nulls those fields and removes the listener, and throws if called a
 * second time.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happychat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderLinkRight_ViewBinding implements Unbinder {
  /**
   * Bound holder; nulled by unbind, which marks the binding as cleared.
   */
  public ViewHolderLinkRight target;

  /**
   * Retained only so unbind can remove the click listener later.
   */
  public View mainLayoutView;

  @UiThread
  public ViewHolderLinkRight_ViewBinding(final ViewHolderLinkRight target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type; the quoted
    // label names the field in the error.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
    target.linkTV = Utils.findRequiredViewAsType(source, R.id.link, "field 'linkTV'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'site_name'", AppCompatTextView.class);
    target.status_image = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'status_image'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_layout, "method 'openLink'");
    mainLayoutView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so one tap opens the
    // link only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openLink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderLinkRight target = this.target;
    // A second unbind fails here instead of nulling fields on an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.description = null;
    target.linkTV = null;
    target.title = null;
    target.site_name = null;
    target.status_image = null;
    target.image = null;
    target.loader = null;

    // Removing the listener releases the view's reference to the holder.
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
  }
}
