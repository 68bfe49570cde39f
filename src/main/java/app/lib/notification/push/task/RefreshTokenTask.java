package app.lib.notification.push.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lib.apps2you.push_notification.api.APICalls;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.api.model.Registration;
import com.lib.apps2you.push_notification.exception.PushException;

import app.lib.notification.push.storage.PushStorage;
import h.q.a.push.PushManager;

/**
 * Run when the push server asks for a fresh token: reads the FCM token off the main thread, then
 * registers it again, reporting to the listener of the registration that asked.
 */
public class RefreshTokenTask extends AsyncTask<Void, Void, String> {

    private final ResponseListener<ApiResponse<Registration>> listener;

    public RefreshTokenTask(ResponseListener<ApiResponse<Registration>> listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return FirebaseInstanceId.getInstance().getToken();
    }

    @Override
    protected void onPostExecute(String token) {
        Context context = PushManager.getInstance().context;
        try {
            APICalls.registerPush(context, token, PushStorage.getAppIdentifier(context), listener);
        } catch (PushException e) {
            e.printStackTrace();
            listener.failure(e.getMessage());
        }
    }
}
