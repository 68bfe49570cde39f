/*
 * Binds the views of an outgoing document row to a ViewHolderDocumentRight and connects two
 * clicks: the image view calls showBigImage and the main layout calls playVideo. The constructor
 * resolves each id in source and assigns the views to the target's fields. unbind nulls those
 * fields and removes both listeners, and it throws if called a second time.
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

public class ViewHolderDocumentRight_ViewBinding implements Unbinder {
  public ViewHolderDocumentRight target;

  /**
   * The same view as target.image, held untyped so that unbind can still remove its listener after
   * target.image is cleared.
   */
  public View imageView;

  public View mainLayout;

  @UiThread
  public ViewHolderDocumentRight_ViewBinding(final ViewHolderDocumentRight target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.title, "field 'text'", AppCompatTextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    // Looked up once and used both as the typed image field and as a click source; the description
    // string names both uses in the error thrown if the id is missing.
    imageView = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'showBigImage'");
    // castView throws if the view found under R.id.image is not an ImageView.
    target.image = Utils.castView(imageView, R.id.image, "field 'image'", ImageView.class);
    imageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showBigImage();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_downloader, "field 'textView'", AppCompatTextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    // A click anywhere on the main layout goes to playVideo, which retries the upload or opens the
    // document depending on uploadStatus.
    mainLayout = Utils.findRequiredView(source, R.id.main_layout, "method 'playVideo'");
    mainLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.playVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderDocumentRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.text = null;
    target.statusImage = null;
    target.date = null;
    target.image = null;
    target.textView = null;
    target.loader = null;

    // Both listeners capture target, so each is removed before its view reference is dropped.
    imageView.setOnClickListener(null);
    imageView = null;
    mainLayout.setOnClickListener(null);
    mainLayout = null;
  }
}
