/*
 * Adapter that supplies CustomViewHolderTextRight for view type 3, built from the right-side text
 * bubble layout, and leaves every other type to ChatAdapter.
 */
package com.welletra.cedarvibe.pages.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.BubbleLayouts;
import com.welletra.happychat.chat.ChatAdapter;

public class CustomChatAdapter extends ChatAdapter {

    public CustomChatAdapter(Activity context, RecyclerView recyclerView) {
        super(context, recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup viewGroup, int viewType) {


        // Only type 3 is replaced, so other bubble types keep the parent's holders.
        if (viewType == 3) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(BubbleLayouts.getInstance().getTEXTTYPE_RIGHT(), viewGroup, false);
            return new CustomViewHolderTextRight(itemView);
        }

        return super.onCreateViewHolders(viewGroup, viewType);
    }
}
