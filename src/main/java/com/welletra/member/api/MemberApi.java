/*
 * Declares the member service's HTTP endpoints as a Retrofit interface: a Retrofit instance
 * generates the implementation and callers only invoke these methods. Every call is a POST whose
 * relative path is joined to the Retrofit base URL, with any @Body argument serialized by the
 * converter that instance is built with. Each method returns an RxJava Single, which emits one
 * response or one error once subscribed. Most responses are decoded into the ApiResponse wrapper
 * typed by its payload, while methods returning ResponseBody hand the unparsed reply to the
 * caller. Several paths are declared more than once, either as a typed and a raw variant or with
 * different body types.
 */
package com.welletra.member.api;

import com.welletra.buyandsell.models.local.merchant.PayResponse;
import com.welletra.buyandsell.models.response.AdLimitResponse;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.body.login.SignInBody;
import com.welletra.member.model.body.login.SupportChat;
import com.welletra.member.model.body.login.changepassword.ChangePasswordBody;
import com.welletra.member.model.body.members.MemberJobsBody;
import com.welletra.member.model.body.menu.GuidBody;
import com.welletra.member.model.body.reportabuse.ReportAbuseBody;
import com.welletra.member.model.forgotPassword.ChangePassByCode;
import com.welletra.member.model.responses.ContactUsResponse;
import com.welletra.member.model.responses.PaymentInfo;
import com.welletra.member.model.responses.ReferralLink;
import com.welletra.member.model.responses.community.CommunityDataResponse;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.model.responses.login.signin.Xmpp;
import com.welletra.member.model.responses.menu.GetMenusRsp;
import com.welletra.member.model.responses.profile.GetProfileRsp;
import com.welletra.member.model.responses.profile.dropdown.SpinnerValue;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MemberApi {

    /**
     * signIn and signUp both decode into SignInRsp, so a change to that model affects both flows.
     */
    @POST("Member/SignIn")
    Single<ApiResponse<SignInRsp>> signIn(@Body SignInBody body);

    @POST("Member/Template")
    Single<ApiResponse<GetProfileRsp>> getProfileTemplate();

    /**
     * getProfiles posts to this same path with the same map body and response type, so the two
     * differ only in name.
     */
    @POST("Member/Profile/Get")
    Single<ApiResponse<GetProfileRsp>> getProfile(@Body HashMap<String, String> hashMap);

    /**
     * editProfile and updateProfile share this path. This one decodes the reply into a Boolean
     * result, while updateProfile leaves the raw ResponseBody to the caller.
     */
    @POST("Member/Profile/Update")
    Single<ApiResponse<Boolean>> editProfile(@Body RequestBody file);


    @POST("Member/Profile/Get")
    Single<ApiResponse<GetProfileRsp>> getProfiles(@Body HashMap<String, String> hashMap);

    @POST("Member/SignUp")
    Single<ApiResponse<SignInRsp>> signUp(@Body RequestBody file);

    @POST("Member/Template")
    Single<ResponseBody> get(@Body RequestBody file);

    @POST("Member/ForgotPassword")
    Single<ApiResponse<Boolean>> forgotPassword(@Body HashMap<String, String> hashMap);

    /**
     * The two methods are overloaded on the body type. Java picks this variant for a
     * ReportAbuseBody argument, which returns the raw body, and picks the typed Boolean variant
     * below for a ChangePassByCode argument.
     */
    @POST("Member/ChangePasswordByCode")
    Single<ResponseBody> changePasswordByCode(@Body ReportAbuseBody user);

    @POST("Member/ChangePasswordByCode")
    Single<ApiResponse<Boolean>> changePasswordByCode(@Body ChangePassByCode user);


    @POST("Member/ResendMobile/ByGuid")
    Single<ApiResponse<String>> resendMobileByGuid(@Body HashMap<String, String> hashMap);

    @POST("Member/ResendMobile")
    Single<ApiResponse<String>> resendMobile(@Body HashMap<String, String> hashMap);

    @POST("Member/SignOut")
    Single<ResponseBody> signOut();

    @POST("Member/Verify")
    Single<ApiResponse<Boolean>> verify(@Body HashMap<String, String> hashMap);

    @POST("Member/ChangePassword")
    Single<ApiResponse<Boolean>> changePassword(@Body ChangePasswordBody user);

    @POST("Member/SubProfile/Create")
    Single<ResponseBody> createSubProfile(@Body RequestBody file);

    @POST("Member/Profile/Update")
    Single<ResponseBody> updateProfile(@Body RequestBody file);

    @POST("Content/Send")
    Single<ApiResponse<Boolean>> contactUs(@Body HashMap<String, String> contactUs);

    /**
     * getAboutUs posts to the same path with the same types, so what comes back depends only on
     * the map the caller passes.
     */
    @POST("Content/Get/ByTag")
    Single<ApiResponse<ContactUsResponse>> getContactUsResponse(@Body HashMap<String, String> bodyMap);

    @POST("Content/Get/ByTag")
    Single<ApiResponse<ContactUsResponse>> getAboutUs(@Body HashMap<String, String> bodyMap);

    @POST("Member/Get/Member/ByJobTitle")
    Single<ResponseBody> getMembersByJobTitles(@Body MemberJobsBody body);

    /**
     * This method shares its path with referralLink below; it returns the raw body, whereas
     * referralLink decodes the reply into ReferralLink.
     */
    @POST("Member/Share/Referral")
    Single<ResponseBody> getReferral(@Body HashMap<String, String> referralLink);


    @POST("Member/Share/Referral")
    Single<ApiResponse<ReferralLink>> referralLink(@Body HashMap<String, String> referralLink);


    @POST("Member/Get/Menus/All")
    Single<ApiResponse<GetMenusRsp>> getAllMenus(@Body GuidBody guidBody);

    @POST("Member/GetMyNetwork")
    Single<ApiResponse<CommunityDataResponse>> getMyNetworks(@Body HashMap<String, String> map);

    @POST("Member/Get/Country/All")
    Single<ApiResponse<ArrayList<SpinnerValue>>> getCountryIsoDropDown(@Body HashMap<String, String> body);

    @POST("Member/Chat/Info")
    Single<ApiResponse<Xmpp>> getChatInfo();

    @POST("Member/RefreshToken")
    Single<ResponseBody> refreshToken(@Body HashMap<String, String> body);

    @POST("Member/ValidateMobile")
    Single<ApiResponse<Boolean>> validatePhoneNumber(@Body HashMap<String, String> body);

    @POST("Member/ValidateUsername")
    Single<ApiResponse<Boolean>> validateUsername(@Body HashMap<String, String> body);

    @POST("Wallet/P2M")
    Single<ApiResponse<PayResponse>> payToMerchant(@Body HashMap<String, String> body);

    /**
     * The raw ApiResponse type leaves the payload untyped, so the compiler does not check what its
     * data holds.
     */
    @POST("Wallet/P2P")
    Single<ApiResponse> submitIssueGift(@Body HashMap<String, String> body);

    @POST("Wallet/OTP")
    Single<ApiResponse<PayResponse>> refreshOtp(@Body HashMap<String, String> body);


    @POST("Chat/Support/Initiate")
    Single<ApiResponse<SupportChat>> supportChat(@Body HashMap<String, String> body);
    @POST("Member/ReportAbuse")
    Single<ResponseBody> reportAbuse(@Body ReportAbuseBody reportAbuseBody);

    @POST("Catalog/CedarClub")
    Single<ApiResponse<Boolean>> hasClub(@Body HashMap<String, String> bodyMap);

    /**
     * Nothing in these map bodies constrains the keys, so callers must supply the key names and
     * string values the server expects.
     */
    @POST("LimitManagement/ProvisionUser/CheckLimit")
    Single<ApiResponse<AdLimitResponse>> checkLimit(@Body HashMap<String,String> bodyMap);
    @POST("Subscription/Payment/Info")
    Single<ApiResponse<PaymentInfo>> getPaymentInfo(@Body HashMap<String,String> bodyMap);
}
