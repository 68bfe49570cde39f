/*
 * Connects the audio row layout to a ViewHolderAudioLeft. The constructor looks up each required
 * view by id, casts it and stores it in the holder's fields. It also attaches debounced click
 * listeners that call playAudio, pauseAudio and upload. The three view fields keep the clickable
 * views so that unbind can later detach their listeners and clear every holder field.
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

public class ViewHolderAudioLeft_ViewBinding implements Unbinder {
  public ViewHolderAudioLeft target;

  /**
   * Holds the clickable view so that unbind can remove its listener; the same applies to the next
   * two fields.
   */
  public View view7f0b010e;

  public View view7f0b0103;

  public View view7f0b0194;

  @UiThread
  public ViewHolderAudioLeft_ViewBinding(final ViewHolderAudioLeft target, View source) {
    this.target = target;

    target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.play, "field 'mPlayButton' and method 'playAudio'");
    target.mPlayButton = Utils.castView(view, R.id.play, "field 'mPlayButton'", ImageView.class);
    view7f0b010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.pause, "field 'mPauseButton' and method 'pauseAudio'");
    target.mPauseButton = Utils.castView(view, R.id.pause, "field 'mPauseButton'", ImageView.class);
    view7f0b0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pauseAudio();
      }
    });
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", AppCompatTextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.media_seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mRunTime = Utils.findRequiredViewAsType(source, R.id.run_time, "field 'mRunTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uploading_image, "field 'uploadBtn' and method 'upload'");
    target.uploadBtn = Utils.castView(view, R.id.uploading_image, "field 'uploadBtn'", ImageView.class);
    view7f0b0194 = view;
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
    ViewHolderAudioLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.mPlayButton = null;
    target.mPauseButton = null;
    target.mDate = null;
    target.mSeekBar = null;
    target.mRunTime = null;
    target.mTotalTime = null;
    target.uploadBtn = null;
    target.progressBar = null;
    target.progressLayout = null;

    view7f0b010e.setOnClickListener(null);
    view7f0b010e = null;
    view7f0b0103.setOnClickListener(null);
    view7f0b0103 = null;
    view7f0b0194.setOnClickListener(null);
    view7f0b0194 = null;
  }
}
