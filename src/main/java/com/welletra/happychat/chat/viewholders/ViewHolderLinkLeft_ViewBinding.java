/*
 * Connects a ViewHolderLinkLeft to its inflated layout. The constructor looks up each required
 * view by id and assigns it to the holder's public fields, then sends clicks on the main layout to
 * openLink. unbind reverses both steps, nulling the fields and removing the click listener, and
 * can succeed only once per binding.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happychat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderLinkLeft_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public ViewHolderLinkLeft target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View mainLayoutView;

  @UiThread
  public ViewHolderLinkLeft_ViewBinding(final ViewHolderLinkLeft target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.linkTV = Utils.findRequiredViewAsType(source, R.id.link, "field 'linkTV'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'site_name'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_layout, "method 'openLink'");
    mainLayoutView = view;
    // ButterKnife's debouncing listener suppresses repeated clicks delivered in quick succession,
    // so a double tap opens the link once.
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
    ViewHolderLinkLeft target = this.target;
    // Fails loudly instead of clearing fields that a previous unbind already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.date = null;
    target.linkTV = null;
    target.description = null;
    target.title = null;
    target.site_name = null;
    target.image = null;
    target.loader = null;

    // Detaching the listener stops the view from keeping a reference to the holder.
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
  }
}
