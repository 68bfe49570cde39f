/*
 * ButterKnife-style binding for UserRowChatListVH. It assigns each of the seven row views, found
 * by id in the source view, to the matching holder field, and nulls those fields again on unbind.
 * The holder reference is dropped on unbind, so each binding can be unbound only once.
 */
package com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welletra.cedarvibe.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserRowChatListVH_ViewBinding implements Unbinder {
    public UserRowChatListVH target;

    @UiThread
    public UserRowChatListVH_ViewBinding(UserRowChatListVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or the view is
        // not of the given class. The quoted field name is used in that error message.
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userLastMsg = Utils.findRequiredViewAsType(source, R.id.user_last_msg, "field 'userLastMsg'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.nbrOfUnread = Utils.findRequiredViewAsType(source, R.id.number_of_unread, "field 'nbrOfUnread'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRowChatListVH target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentLayout = null;
        target.userImage = null;
        target.userName = null;
        target.userLastMsg = null;
        target.time = null;
        target.logo = null;
        target.nbrOfUnread = null;
    }
}
