/*
 * Connects ViewHolderAudioRight to its layout. The constructor looks up each required view by id,
 * casts it into the holder's public fields, and attaches click listeners that call playAudio,
 * pauseAudio and upload. unbind clears those fields and listeners, and it can run only once.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happychat.R;

public class ViewHolderAudioRight_ViewBinding implements Unbinder {
  public ViewHolderAudioRight target;

  public View playView;
  public View pauseView;
  public View uploadView;

  @UiThread
  public ViewHolderAudioRight_ViewBinding(ViewHolderAudioRight target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.play, "field 'mPlayButton' and method 'playAudio'");
    target.mPlayButton = Utils.castView(view, R.id.play, "field 'mPlayButton'", ImageView.class);
    playView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.pause, "field 'mPauseButton' and method 'pauseAudio'");
    target.mPauseButton = Utils.castView(view, R.id.pause, "field 'mPauseButton'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pauseAudio();
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.media_seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mRunTime = Utils.findRequiredViewAsType(source, R.id.run_time, "field 'mRunTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uploading_image, "field 'uploadBtn' and method 'upload'");
    target.uploadBtn = Utils.castView(view, R.id.uploading_image, "field 'uploadBtn'", ImageView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upload();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderAudioRight target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayButton = null;
    target.mPauseButton = null;
    target.date = null;
    target.statusImage = null;
    target.mSeekBar = null;
    target.mRunTime = null;
    target.mTotalTime = null;
    target.uploadBtn = null;
    target.progressBar = null;
    target.progressLayout = null;

    // The click listeners capture target. Removing them drops the views' reference to the holder.
    playView.setOnClickListener(null);
    playView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
