/*
 * Runs account requests: sign in, sign up, profile edits, password and phone flows, about and
 * contact content, countries, payment info and chat setup. Each method builds a request map or
 * multipart body, calls memberApi and hands the Single with the callback to the inherited
 * subscribe. CedarPreference is the shared state: many methods read the stored guid, country ISO
 * or user info from it, and sign in and sign up write user info into it. connectToChat and
 * referralLink need user info stored by an earlier sign in.
 */
package com.welletra.member.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.welletra.Apis;
import com.welletra.cache.CedarPreference;
import com.welletra.formbuilder.core.api.UploadRepo;
import com.welletra.formbuilder.core.utils.ImageUtils;
import com.welletra.framework.AppContext;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.happychat.xmpp.XmppService;
import com.welletra.member.db.MemberPreference;
import com.welletra.member.model.AboutUsLocal;
import com.welletra.member.model.LoginData;
import com.welletra.member.model.LoginStoreData;
import com.welletra.member.model.body.login.SignInBody;
import com.welletra.member.model.body.login.SupportChat;
import com.welletra.member.model.body.login.changepassword.ChangePasswordBody;
import com.welletra.member.model.body.login.signup.SignUpFormData;
import com.welletra.member.model.body.reportabuse.ReportAbuseBody;
import com.welletra.member.model.forgotPassword.ChangePassByCode;
import com.welletra.member.model.local.ContactUsLocal;
import com.welletra.member.model.responses.PaymentInfo;
import com.welletra.member.model.responses.ReferralLink;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.model.responses.login.signin.Xmpp;
import com.welletra.member.model.responses.profile.dropdown.SpinnerValue;
import com.welletra.member.repository.core.CoreRepo;
import com.google.gson.Gson;

import h.q.a.push.PushManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

public class LoginRepo extends CoreRepo {

    /**
     * Stores the response's data as the signed-in user in CedarPreference and passes the same
     * response on, so it fits directly in a map; the data must be a SignInRsp or the cast throws.
     */
    public static ApiResponse saveUserInfo(ApiResponse apiResponse) {
        CedarPreference.putUserInfo((SignInRsp) apiResponse.getData());
        return apiResponse;
    }

    /**
     * Wraps a sign-in style request so that every emitted response is stored as user info before
     * it reaches the subscriber, whatever its status.
     */
    private Single<ApiResponse<SignInRsp>>
    getLoginAsRx(Single<ApiResponse<SignInRsp>> loginResponse) {
        return loginResponse.map(LoginRepo::saveUserInfo);

    }

    /**
     * Signs in again with the stored temporary credentials.
     *
     * @param callback receives true when the sign in succeeded, false otherwise.
     */
    public void autoLogin(Callback<Boolean> callback) {
        SignInBody signInBody = new SignInBody();
        signInBody.setIdentity(CedarPreference.getTempUsername());
        signInBody.setType(1);
        signInBody.setPrivatekey(CedarPreference.getTempPassword());
        // Stored user info is cleared before the request, so a failed auto sign in leaves no user
        // stored, since signIn stores only on status 1.
        CedarPreference.putUserInfo(null);
        signIn(signInBody, (data, throwable) -> {
            // Success needs both no error and the isSuccess flag on the returned LoginData; any
            // other outcome reports false, and neither branch passes an error on.
            if (throwable == null && data.isSuccess) {
                callback.onComplete(true, null);
            } else {
                    callback.onComplete(false, null);
            }
        });
    }

    public DisposableSingleObserver changePassByCode(ChangePassByCode changePassByCode, Callback<ApiResponse<Boolean>> callback) {
        return subscribe(memberApi.changePasswordByCode(changePassByCode), callback);
    }

    public DisposableSingleObserver changePassword(ChangePasswordBody changePasswordBody, Callback<ApiResponse<Boolean>> callback) {
        return subscribe(memberApi.changePassword(changePasswordBody), callback);
    }

    /**
     * Connects the chat service using the stored sign-in data; does nothing when there is no
     * stored user, no Xmpp block, no access token or no JID.
     */
    public void connectToChat() {
        SignInRsp signInRsp = CedarPreference.getUserInfo();
        if (signInRsp == null) return;
        Xmpp xmpp = signInRsp.getXmpp();
        if (xmpp == null || signInRsp.getAccessToken() == null) {
            return;
        }
        if (xmpp.getJID() != null) {
            final String server = "https://file-uploader.example";
            XmppService.initializeChat(AppContext.getContext(), server, "demo_user", "PASSWORD_PLACEHOLDER", "1000", 10000, 10000, 10000);
            XmppService.doBindService(
                    xmpp.getJID().split("@")[0],
                    xmpp.getPWD(),
                    xmpp.getJID().split("@")[1],
                    5222,
                    AppContext.getApplicationInstance(),
                    signInRsp.getFullName(),
                    signInRsp.getMediaGuid(),
                    xmpp.getServer());
        }
    }

    /**
     * Sends the message body under the fixed content tag CONTACTUS.
     */
    public Disposable contactUs(String body, Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ContentTag", "CONTACTUS");
        map.put("Body", body);
        return subscribe(memberApi.contactUs(map), callback);
    }

    /**
     * Builds a multipart form from the profile data, an optional picture and the stored country
     * ISO, then posts it.
     */
    public DisposableSingleObserver editProfile(SignUpFormData editProfile
            , Callback<ApiResponse<Boolean>> callback) {
        return subscribe(
                Single.defer(() -> {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("Profile", new Gson().toJson(editProfile.getProfileFormData()));
                    if (editProfile.getProfileImg() != null) {
                        // The scaled image replaces the one on the caller's form object, so the
                        // form keeps the scaled image after the call.
                        editProfile.setProfileImg(UploadRepo.scaleDown(editProfile.getProfileImg(), 500, true));
                        // The scaled image is written to a file, which is sent as the PICTURE part
                        // with a JPEG content type.
                        File file = ImageUtils.toFile(AppContext.getApplicationInstance(), editProfile.getProfileImg(), "anyname.jpeg");
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        builder.addFormDataPart("PICTURE", file.getName(), fileBody);
                    }
                    builder.addFormDataPart("CountryISO", CedarPreference.getCountryIso());
                    MultipartBody requestBody = builder.build();
                    return memberApi.editProfile(requestBody);
                }), callback);
    }

    public DisposableSingleObserver forgotPassword(String username, Callback<ApiResponse<Boolean>> callback) {

        HashMap<String, String> body = new HashMap<>();
        body.put("Identifier", username);
        return subscribe(memberApi.forgotPassword(body), callback);

    }

    public Disposable getAboutUs(Callback<ApiResponse<AboutUsLocal>> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Tag", "ABOUTUS");
        // Rewraps the response so its data becomes an AboutUsLocal, while the message and status
        // are copied unchanged.
        return subscribe(memberApi.getAboutUs(body).map(response -> {
            ApiResponse<AboutUsLocal> response1 = new ApiResponse<>();
            response1.setData(new AboutUsLocal(response.getData()));
            response1.setMessage(response.getMessage());
            response1.setStatus(response.getStatus());
            return response1;
        }), callback);
    }

    /**
     * Requests the profile and the shop info for the stored guid and pairs them with the given
     * sign-in response; zip emits only after both succeed and fails if either fails.
     */
    public Single<LoginData> getAndSaveMyProfileRx(ApiResponse<SignInRsp> signInRsp) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Guid", CedarPreference.getGuid());

        Single<LoginStoreData> zipped = Single.zip(
                memberApi.getProfiles(body),
                Apis.getBuySellApi().getShopInfo(body),
                (responseProfile, responseShop) -> {
                    LoginStoreData data = new LoginStoreData(responseProfile, responseShop);
                    return data;
                });

        // LoginData carries the original sign-in response next to the combined profile and shop
        // data.
        return zipped.map(loginStoreData -> new LoginData(signInRsp, loginStoreData));
    }

    /**
     * Gets xmpp info to connect to chat
     */
    public void getChatInfo(Callback<ApiResponse<Xmpp>> callback) {
        subscribe(memberApi.getChatInfo(), callback);
    }


    @SuppressWarnings("ConstantConditions")
    public Disposable getContactUs(Callback<ApiResponse<ContactUsLocal>> callback) {

        HashMap<String, String> body = new HashMap<>();
        body.put("Tag", "CONTACTUS");
        // Same rewrapping as getAboutUs, with ContactUsLocal and the CONTACTUS tag.
        return subscribe(memberApi.getContactUsResponse(body).map(response -> {
            ApiResponse<ContactUsLocal> response1 = new ApiResponse<>();
            response1.setData(new ContactUsLocal(response.getData()));
            response1.setMessage(response.getMessage());
            response1.setStatus(response.getStatus());
            return response1;
        }), callback);
    }


    public void getCountriesIso(ThrowCallback<ApiResponse<ArrayList<SpinnerValue>>> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("ShowOnlyActive", "true");
        // The side effects below run only when the request succeeds, before the callback receives
        // the data.
        subscribe(memberApi.getCountryIsoDropDown(body)
                .doOnSuccess(data -> {
                    // without a stored country, default to "lb", else to the first one
                    SpinnerValue isoObj = CedarPreference.getCountryIsoObj();
                    // The loop searches only when no country is stored; the tag is lowercased, so
                    // "LB" also matches.
                    for (SpinnerValue item : data.getData()) {
                        if (isoObj == null) {
                            if (item.Tag.toLowerCase().equals("lb")) {
                                isoObj = item;
                                break;
                            }
                        }
                    }
                    // Falls back to the first entry when neither a stored country nor an "lb" tag
                    // was found; e.g. with none stored, the list ["US","FR"] selects "US", and an
                    // empty list leaves null.
                    isoObj = (isoObj == null && data.getData().size() > 0) ? data.getData().get(0) : isoObj;
                    // Both the full list and the chosen entry are stored; an already stored
                    // country object is written back as it was.
                    CedarPreference.putCountriesIso(data.getData());
                    CedarPreference.putCountryIsoObj(isoObj);
                }), callback);

    }


    public Disposable getPaymentInfo(String guid, String destination, Callback<ApiResponse<PaymentInfo>> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Guid", guid);
        body.put("UserGuid", destination);
        return subscribe(memberApi.getPaymentInfo(body), callback);
    }

    public Disposable referralLink(Callback<ApiResponse<ReferralLink>> callback) {
        HashMap<String, String> body = new HashMap<>();
        // Needs stored user info with claims; the DestinationEPIN is the current user's own epin.
        body.put("DestinationEPIN", CedarPreference.getUserInfo().getClaims().getEpin());
        return subscribe(memberApi.referralLink(body), callback);
    }

    public DisposableSingleObserver refreshToken(Callback<ResponseBody> callback) {
        HashMap<String, String> body = new HashMap<>();
        // Reads the refresh token from the MemberPreference account info, not from
        // CedarPreference.
        body.put("RefreshToken", MemberPreference.getAccountInfo().getRefreshToken());
        return subscribe(memberApi.refreshToken(body), callback);
    }

    public DisposableSingleObserver reportAbuse(ReportAbuseBody reportAbuseBody, Callback<ResponseBody> callback) {
        return subscribe(memberApi.reportAbuse(reportAbuseBody), callback);
    }

    public Disposable resendMobile(String guid, Callback<ApiResponse<String>> callback) {
        HashMap<String, String> body = new HashMap<>();
        // Falls back to the stored guid when the argument is null or empty.
        body.put("Guid", TextUtils.isEmpty(guid) ? CedarPreference.getGuid() : guid);
        return subscribe(memberApi.resendMobileByGuid(body), callback);
    }


    public DisposableSingleObserver signIn(SignInBody signInBody,
                      BaseRepo.ThrowCallback<LoginData> callback) {
        // flatMap turns the sign-in response into LoginData; a status other than 1 ends there with
        // null store data, and no user info is stored.
        Single<LoginData> rx = memberApi.signIn(signInBody)
                .flatMap(signInRsp -> {
                    if (signInRsp.getStatus() != 1) {
                        return Single.just(new LoginData(signInRsp, null));
                    }
                    // The user info is stored before the profile and shop requests are built and
                    // sent.
                    CedarPreference.putUserInfo(signInRsp.getData());
                    return getAndSaveMyProfileRx(signInRsp);
                });

        return subscribe(rx, callback);
    }


    public Disposable signOut(Callback<ResponseBody> callback) {
        try {
            // Errors from push re-registration are caught and printed, so the sign-out request is
            // still sent.
            PushManager.getInstance().registerWithLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subscribeNoAuth(memberApi.signOut(), callback);

    }


    /**
     * Works like editProfile but for a new account: an optional snapshot URL supplies the picture,
     * and the response is stored as user info through getLoginAsRx.
     */
    public DisposableSingleObserver signUp(SignUpFormData signUpform, String snapshotUrl, Callback<ApiResponse<SignInRsp>> callback) {
        return subscribe(
                Single.defer(() -> {
                    if (!TextUtils.isEmpty(snapshotUrl)) {
                        // Downloads the image at the snapshot URL; try-with-resources closes the
                        // stream, and any I/O error thrown here becomes an error of the deferred
                        // Single.
                        try (InputStream in = new URL(snapshotUrl).openConnection().getInputStream()) {
                            final Bitmap bitmap = BitmapFactory.decodeStream(in);
                            // decodeStream returns null when the bytes are not an image, which
                            // replaces any picture already on the form and skips the PICTURE part.
                            signUpform.setProfileImg(bitmap);
                        }
                    }

                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM)
                            .addFormDataPart("Profile", new Gson().toJson(signUpform.getProfileFormData()));
                    if (signUpform.getProfileImg() != null) {
                        signUpform.setProfileImg(UploadRepo.scaleDown(signUpform.getProfileImg(), 500, true));
                        File file = ImageUtils.toFile(AppContext.getApplicationInstance(), signUpform.getProfileImg(), "anyname.jpeg");
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        builder.addFormDataPart("PICTURE", file.getName(), fileBody);

                    }

                    builder.addFormDataPart("CountryISO", CedarPreference.getCountryIso());
                    MultipartBody requestBody = builder.build();
                    return getLoginAsRx(memberApi.signUp(requestBody));
                })
                , callback);
    }

    @SuppressWarnings("ConstantConditions")
    public void supportChat(Callback<ApiResponse<SupportChat>> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Guid", CedarPreference.getGuid());
        subscribe(memberApi.supportChat(body), callback);
    }

    /**
     * Builds a successful sign-in response from the stored user info, so getAndSaveMyProfileRx can
     * reload profile and shop data without signing in again.
     */
    public Disposable updateProfile(final Callback<LoginData> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Guid", CedarPreference.getGuid());
        ApiResponse<SignInRsp> response = new ApiResponse<>();
        response.setStatus(1);
        response.setData(CedarPreference.getUserInfo());
        response.setMessage("Success");
        return subscribe(getAndSaveMyProfileRx(response), callback);
    }

    public Disposable validatePhoneNumber(String phone, Callback<ApiResponse<Boolean>> callback) {

        HashMap<String, String> body = new HashMap<>();
        body.put("Mobile", phone);
        return subscribe(memberApi.validatePhoneNumber(body), callback);

    }

    public Disposable validateUsername(String username, Callback<ApiResponse<Boolean>> callback) {

        // A username with a space is rejected locally: the callback at once receives a response
        // with data false, no request is sent, and null is returned instead of a Disposable.
        if (username.contains(" ")) {
            ApiResponse<Boolean> response = new ApiResponse<>();
            response.setData(false);
            callback.onComplete(response, null);
            return null;
        }
        HashMap<String, String> body = new HashMap<>();
        body.put("UserName", username);
        return subscribe(memberApi.validateUsername(body), callback);

    }

    public DisposableSingleObserver verify(String code, String guid, Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Code", code);
        body.put("Guid", guid);
        return subscribe(memberApi.verify(body), callback);
    }

}
