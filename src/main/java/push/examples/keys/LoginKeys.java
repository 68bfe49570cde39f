package push.examples.keys;

import android.util.Log;

import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

/**
 * Result callbacks the login examples hand to LoginRepo; each logs what the server answered.
 */
public final class LoginKeys {
    public static final BaseRepo.Callback<ApiResponse<Boolean>> CHANGE_PASSWORD = (response, error) ->
            Log.d("LoginExample", error != null ? "change password failed: " + error
                    : "password changed: " + response.getData());

    private LoginKeys() {
    }
}
