/*
 * Callbacks shared by BaseActivity and BaseFragment for string lookup, toasts and user messages by
 * text or resource id.
 */
package com.welletra.framework.core;

public interface BaseNavigator {

	String getStringResource(int resource_id);

	void showToast(String msg);

	void showToast(int msgId);

	void informUser(String text);

	void informUser(String text, int duration);

	void informUser(int textId);

	void informUser(int textId, int duration);

}
