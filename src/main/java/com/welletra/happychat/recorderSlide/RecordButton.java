/*
 * Routes touch events on the button to a RecordView. A press calls the click listener, starts the
 * ScaleAnim and begins recording; moves feed the slide-to-cancel check; release and cancel both
 * stop the animation and end the recording. The RecordView must be set before touches arrive, or
 * the button keeps the default image view touch handling.
 */
package com.welletra.happychat.recorderSlide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Hold-to-record button. It grows while held and passes its touches to the RecordView set on it.
 */
public class RecordButton extends AppCompatImageView {

    public RecordView recordView;
    public OnRecordClickListener onRecordClickListener;
    public ScaleAnim scaleAnim;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the two-argument constructor, which the one-argument one delegates to, so every
        // instance has one before any touch.
        scaleAnim = new ScaleAnim(this);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no RecordView, the default image view handling takes over instead of driving a
        // recording.
        if (recordView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The click listener runs before RecordView.onActionDown, so it still fires when
                // recording is then refused for a missing permission.
                if (onRecordClickListener != null) {
                    onRecordClickListener.onClick(this);
                }
                scaleAnim.start();
                recordView.onActionDown(this, event);
                break;
            case MotionEvent.ACTION_MOVE:
                recordView.onActionMove(this, event);
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture, e.g. a parent taking over the touch, is handled like a release,
            // so RecordView finishes the recording rather than cancelling it.
            case MotionEvent.ACTION_CANCEL:
                scaleAnim.stop();
                recordView.onActionUp(this);
                break;
        }
        // Consuming every event, including actions not handled above, keeps this view receiving
        // the rest of the gesture.
        return true;
    }
}
