/*
 * Binds the views of an incoming document row to the fields of a ViewHolderDocumentLeft and makes
 * a click on the row's linear layout call its showBigImage method. The constructor looks up each
 * view by id in the source view and stores it on the target. unbind clears the same fields and the
 * click listener, and a second call throws because target is already null.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happychat.R;

public class ViewHolderDocumentLeft_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses that null to detect a repeated unbind.
   */
  public ViewHolderDocumentLeft target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  public View linearLayout;

  @UiThread
  public ViewHolderDocumentLeft_ViewBinding(final ViewHolderDocumentLeft target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.title, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_downloader, "field 'textView'", AppCompatTextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    linearLayout = Utils.findRequiredView(source, R.id.linearlayout, "method 'showBigImage'");
    // DebouncingOnClickListener filters clicks that follow each other too closely, so quick
    // repeated taps do not call showBigImage each time.
    linearLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showBigImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderDocumentLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.nickNameTV = null;
    target.text = null;
    target.date = null;
    target.image = null;
    target.textView = null;
    target.loader = null;

    // The anonymous listener captures target, so removing it stops the row view from keeping the
    // holder reachable.
    linearLayout.setOnClickListener(null);
    linearLayout = null;
  }
}
