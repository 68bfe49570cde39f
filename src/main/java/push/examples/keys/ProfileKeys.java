package push.examples.keys;

import android.util.Log;

import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.responses.profile.GetProfileRsp;

/**
 * Result callbacks the profile examples hand to ProfileRepo; each logs what the server answered.
 */
public final class ProfileKeys {
    public static final BaseRepo.Callback<ApiResponse<GetProfileRsp>> GET_PROFILE = (response, error) ->
            Log.d("ProfileExample", error != null ? "get profile failed: " + error
                    : "profile loaded: " + response.getData());

    private ProfileKeys() {
    }
}
