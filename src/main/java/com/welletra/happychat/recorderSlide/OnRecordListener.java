package com.welletra.happychat.recorderSlide;

/**
 * Steps of one press on the record button, reported by RecordView.
 */
public interface OnRecordListener {

    void onStart();

    void onCancel();

    void onFinish(long recordTime);

    void onLessThanSecond();

    void onpressed();

    void onPermissionNeeded();
}
