/*
 * Callback for a tap on a chat list row, with the tapped view and its row number.
 */
package com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen;

import android.view.View;

public interface OnChatUserListRowInteractionListener {
    void onRowClicked(View v, int rowNbr);
}
