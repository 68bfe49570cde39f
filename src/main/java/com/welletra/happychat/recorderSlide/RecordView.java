/*
 * Drives one recording gesture from the touch calls RecordButton forwards. onActionDown checks the
 * audio permission and stores the press position and start time, onActionMove compares the
 * leftward drag with the cancel bounds, and onActionUp turns the elapsed time into a finish or a
 * too-short result. The isRecording flag is the shared state: it keeps the timer running, and once
 * cleared by a cancel it makes later moves and the release do nothing.
 */
package com.welletra.happychat.recorderSlide;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welletra.happychat.R;

import java.util.Locale;

/**
 * Recording bar shown while the record button is held: a mic, the elapsed time and the slide to
 * cancel hint. Releasing the button finishes the recording; sliding it left by the cancel bounds
 * cancels it and plays the basket animation.
 */
public class RecordView extends LinearLayout {

    public Activity activity;
    /**
     * Converted with dp() when compared; the default 8 means a drag of more than 8dp to the left
     * cancels.
     */
    public float cancelBounds = 8;
    /**
     * When false, recordings under 1000 ms are reported through onLessThanSecond instead of
     * onFinish.
     */
    public boolean lessThanSecondAllowed = false;
    /**
     * Raw resource ids handed to MediaPlayer.create by playSound.
     */
    public int startSound;
    public int finishedSound;
    public int errorSound;
    public OnRecordListener onRecordListener;
    public OnBasketAnimationEnd onBasketAnimationEnd;
    public ImageView smallMic;
    public TextView counter;
    public TextView slideToCancel;
    /**
     * Set by a press that passes the permission check, cleared by cancel or release; it guards
     * moves and releases and keeps the tick rescheduling.
     */
    public boolean isRecording = false;
    /**
     * Taken from elapsedRealtime, so the timer and record length are unaffected by wall clock
     * changes.
     */
    public long startTime;
    /**
     * Raw screen X, which stays meaningful while the button itself is translated during the drag.
     */
    public float downRawX;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since the press, e.g. 125000 ms gives 125 s, shown as 02:05.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            counter.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // Runs every 500 ms, so the display lags by at most half a second; after isRecording
            // is cleared, this last run shows the final time and posts nothing more.
            if (isRecording) {
                postDelayed(this, 500);
            }
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        smallMic = new ImageView(context);
        smallMic.setImageResource(R.drawable.chat_record_mic);
        // The mic is 24dp square with 12dp on each side, converted for the device density.
        int micSize = dp(24);
        LayoutParams micParams = new LayoutParams(micSize, micSize);
        micParams.setMargins(dp(12), 0, dp(12), 0);
        addView(smallMic, micParams);
        counter = new TextView(context);
        counter.setText("00:00");
        addView(counter);
        slideToCancel = new TextView(context);
        slideToCancel.setText(R.string.slide_to_cancel);
        slideToCancel.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives the hint all the width left after the mic and counter.
        addView(slideToCancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Stays hidden but still takes up its space until a press starts recording.
        setVisibility(INVISIBLE);
    }

    private int dp(float value) {
        // Truncated toward zero, e.g. 24dp at density 2.625 gives 63px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * How far, in dp, the button must slide left to cancel.
     */
    public void setCancelBounds(float cancelBounds) {
        this.cancelBounds = cancelBounds;
    }

    public void setSmallMicColor(int color) {
        // SRC_IN replaces the icon's colours with the given one while keeping its shape.
        smallMic.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setLessThanSecondAllowed(boolean allowed) {
        lessThanSecondAllowed = allowed;
    }

    public void setSlideToCancelText(String text) {
        slideToCancel.setText(text);
    }

    /**
     * Raw sounds for start, finish and a too short recording; 0 plays nothing.
     */
    public void setCustomSounds(int startSound, int finishedSound, int errorSound) {
        this.startSound = startSound;
        this.finishedSound = finishedSound;
        this.errorSound = errorSound;
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd onBasketAnimationEnd) {
        this.onBasketAnimationEnd = onBasketAnimationEnd;
    }

    /**
     * Starts recording, or asks for the permissions when recording audio is not granted yet.
     */
    public void onActionDown(RecordButton button, MotionEvent event) {
        // Without RECORD_AUDIO nothing starts: no sound, no timer, and isRecording stays false, so
        // the rest of the gesture is ignored.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (onRecordListener != null) {
                onRecordListener.onPermissionNeeded();
            }
            return;
        }
        if (onRecordListener != null) {
            onRecordListener.onpressed();
        }
        playSound(startSound);
        downRawX = event.getRawX();
        startTime = SystemClock.elapsedRealtime();
        isRecording = true;
        // Stops a basket animation left running from an earlier cancel; a cancelled animation
        // skips its end action, so that action neither hides this bar nor calls onAnimationEnd,
        // and the mic is reset to its place.
        smallMic.animate().cancel();
        smallMic.setTranslationY(0);
        smallMic.setAlpha(1f);
        setVisibility(VISIBLE);
        // The first tick runs on a later pass of the message loop, shows 00:00 and starts the 500
        // ms cycle.
        post(tick);
        if (onRecordListener != null) {
            onRecordListener.onStart();
        }
    }

    public void onActionMove(RecordButton button, MotionEvent event) {
        if (!isRecording) {
            return;
        }
        // Negative means leftward, e.g. a press at 500px now at 460px gives -40.
        float moved = event.getRawX() - downRawX;
        // With the default 8dp at density 3 the threshold is -24px, so a move of -40 cancels.
        if (moved < -dp(cancelBounds)) {
            // Cleared first so that later moves and the release do nothing; the bar stays visible
            // until the basket animation ends.
            isRecording = false;
            button.setTranslationX(0);
            if (onRecordListener != null) {
                onRecordListener.onCancel();
            }
            animateBasket();
        } else {
            // The button follows the finger leftward only; rightward drags are clamped to 0.
            button.setTranslationX(Math.min(0, moved));
        }
    }

    public void onActionUp(RecordButton button) {
        // Reset even after a cancel or a refused press, so the button is never left shifted.
        button.setTranslationX(0);
        if (!isRecording) {
            return;
        }
        isRecording = false;
        setVisibility(INVISIBLE);
        long recordTime = SystemClock.elapsedRealtime() - startTime;
        // E.g. a release 800 ms after the press is under 1000, so unless short recordings are
        // allowed it plays the error sound and reports onLessThanSecond.
        if (recordTime < 1000 && !lessThanSecondAllowed) {
            playSound(errorSound);
            if (onRecordListener != null) {
                onRecordListener.onLessThanSecond();
            }
        } else {
            playSound(finishedSound);
            if (onRecordListener != null) {
                onRecordListener.onFinish(recordTime);
            }
        }
    }

    private void animateBasket() {
        // Drops the mic by 48dp while fading it out over 300 ms; the end action hides the bar and
        // notifies the listener only if the animation runs to the end.
        smallMic.animate().translationY(dp(48)).alpha(0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
                if (onBasketAnimationEnd != null) {
                    onBasketAnimationEnd.onAnimationEnd();
                }
            }
        }).start();
    }

    private void playSound(int sound) {
        if (sound == 0) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(getContext(), sound);
        // MediaPlayer.create returns null when the resource cannot be prepared; the sound is then
        // silently skipped.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each sound gets its own player, which is released once playback completes.
                mp.release();
            }
        });
        player.start();
    }
}
