package com.welletra.happychat.chat.sticky;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager type held by the chat pages for the sticky date headers.
 */
public class StickyLayoutManager extends LinearLayoutManager {

    public StickyLayoutManager(Context context) {
        super(context);
    }
}
