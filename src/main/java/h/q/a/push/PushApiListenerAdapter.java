/*
 * Adapter of empty callbacks, one per push API request, each receiving the request parameters and
 * extra parameters. A subclass overrides only the calls it needs. PushManager.getApiCallbacks
 * falls back to an anonymous subclass that overrides none of them.
 */
package h.q.a.push;

import com.lib.apps2you.push_notification.api.http_handler.RequestParams;

public abstract class PushApiListenerAdapter {

    public void onSetPushStatus(RequestParams params, RequestParams extraParams) {
    }

    public void onSetPushStatusList(RequestParams params, RequestParams extraParams) {
    }

    public void onRegisterPush(RequestParams params, RequestParams extraParams) {
    }

    public void onUnRegisterPush(RequestParams params, RequestParams extraParams) {
    }

    public void onGetRegistrationSettings(RequestParams params, RequestParams extraParams) {
    }

    public void onSetRegistrationSettings(RequestParams params, RequestParams extraParams) {
    }

    /**
     * onAllAPIs has no link to the other methods here; each method is a separate empty hook.
     */
    public void onAllAPIs(RequestParams params, RequestParams extraParams) {
    }

    public void onCheckVersionControl(RequestParams params, RequestParams extraParams) {
    }

    public void onSetUserInfo(RequestParams params, RequestParams extraParams) {
    }

    public void onGetLanguage(RequestParams params, RequestParams extraParams) {
    }

    public void onSetZoneRequest(RequestParams customParams, RequestParams extraParams) {
    }

    public void onZoneRequest(RequestParams customParams, RequestParams extraParams) {
    }

    public void onSetPushStatusListSync(RequestParams apiParams, RequestParams extraParams) {

    }

    public void onRegisterPushSync(RequestParams apiParams, RequestParams extraParams) {

    }
}
