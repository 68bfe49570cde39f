/*
 * Right-side text holder that maps status 2 and 4 to 3 before the parent picks the status image,
 * so all three show the same image.
 */
package com.welletra.cedarvibe.pages.chat;

import android.view.View;

import com.welletra.happychat.chat.viewholders.ViewHolderTextRight;

public class CustomViewHolderTextRight extends ViewHolderTextRight {
    public CustomViewHolderTextRight(View view) {
        super(view);
    }

    @Override
    public int getImageStatus(int type) {
        if(type == 2) {
            type = 3;
        }else if(type == 4) {
            type = 3;
        }
        return super.getImageStatus(type);
    }

}
