/*
 * Callback that RecordButton runs at the start of each press, before recording begins.
 */
package com.welletra.happychat.recorderSlide;

import android.view.View;

public interface OnRecordClickListener {

    void onClick(View v);
}
