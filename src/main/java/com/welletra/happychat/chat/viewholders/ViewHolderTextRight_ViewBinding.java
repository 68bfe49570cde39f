/*
 * Connects the outgoing text row's layout to its view holder. The constructor looks up the text,
 * date and status_image views and stores them in the holder's fields, and unbind releases them
 * again; ButterKnife.bind in the holder's constructor creates this object.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welletra.happychat.R;

public class ViewHolderTextRight_ViewBinding implements Unbinder {
    public ViewHolderTextRight target;

    @UiThread
    public ViewHolderTextRight_ViewBinding(ViewHolderTextRight target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
        target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderTextRight target = this.target;
        // unbind may run only once per binding, because a second call finds target already null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.date = null;
        target.statusImage = null;
    }
}
