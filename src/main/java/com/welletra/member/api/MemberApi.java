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

import j.c.u;

import java.util.ArrayList;
import java.util.HashMap;

import o.d0;
import o.f0;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints, all sent as POST with paths relative to the base URL. Several methods share
 * a path and differ only in body type or response type.
 */
public interface MemberApi {

    @POST("Member/SignIn")
    u<ApiResponse<SignInRsp>> signIn(@Body SignInBody body);

    /**
     * Same path as get, but sends no body and returns a typed response.
     */
    @POST("Member/Template")
    u<ApiResponse<GetProfileRsp>> getProfileTemplate();

    /**
     * Same path and signature as getProfiles.
     */
    @POST("Member/Profile/Get")
    u<ApiResponse<GetProfileRsp>> getProfile(@Body HashMap<String, String> hashMap);

    /**
     * Same path as updateProfile, but with a typed Boolean response.
     */
    @POST("Member/Profile/Update")
    u<ApiResponse<Boolean>> editProfile(@Body d0 file);


    @POST("Member/Profile/Get")
    u<ApiResponse<GetProfileRsp>> getProfiles(@Body HashMap<String, String> hashMap);

    @POST("Member/SignUp")
    u<ApiResponse<SignInRsp>> signUp(@Body d0 file);

    /**
     * Same path as getProfileTemplate, but sends a body and returns the raw response.
     */
    @POST("Member/Template")
    u<f0> get(@Body d0 file);

    @POST("Member/ForgotPassword")
    u<ApiResponse<Boolean>> forgotPassword(@Body HashMap<String, String> hashMap);

    /**
     * Overloaded with the next method on the same path; Java picks the overload from the
     * argument's type.
     */
    @POST("Member/ChangePasswordByCode")
    u<f0> changePasswordByCode(@Body ReportAbuseBody user);

    @POST("Member/ChangePasswordByCode")
    u<ApiResponse<Boolean>> changePasswordByCode(@Body ChangePassByCode user);


    @POST("Member/ResendMobile/ByGuid")
    u<ApiResponse<String>> resendMobileByGuid(@Body HashMap<String, String> hashMap);

    @POST("Member/ResendMobile")
    u<ApiResponse<String>> resendMobile(@Body HashMap<String, String> hashMap);

    /**
     * Sends no request body.
     */
    @POST("Member/SignOut")
    u<f0> signOut();

    @POST("Member/Verify")
    u<ApiResponse<Boolean>> verify(@Body HashMap<String, String> hashMap);

    @POST("Member/ChangePassword")
    u<ApiResponse<Boolean>> changePassword(@Body ChangePasswordBody user);

    @POST("Member/SubProfile/Create")
    u<f0> createSubProfile(@Body d0 file);

    @POST("Member/Profile/Update")
    u<f0> updateProfile(@Body d0 file);

    @POST("Content/Send")
    u<ApiResponse<Boolean>> contactUs(@Body HashMap<String, String> contactUs);

    /**
     * Same path as getAboutUs; the two differ only by name, so the body map decides what content
     * comes back.
     */
    @POST("Content/Get/ByTag")
    u<ApiResponse<ContactUsResponse>> getContactUsResponse(@Body HashMap<String, String> bodyMap);

    @POST("Content/Get/ByTag")
    u<ApiResponse<ContactUsResponse>> getAboutUs(@Body HashMap<String, String> bodyMap);

    @POST("Member/Get/Member/ByJobTitle")
    u<f0> getMembersByJobTitles(@Body MemberJobsBody body);

    /**
     * Same path as referralLink, but returns the raw response instead of a parsed ReferralLink.
     */
    @POST("Member/Share/Referral")
    u<f0> getReferral(@Body HashMap<String, String> referralLink);


    @POST("Member/Share/Referral")
    u<ApiResponse<ReferralLink>> referralLink(@Body HashMap<String, String> referralLink);


    @POST("Member/Get/Menus/All")
    u<ApiResponse<GetMenusRsp>> getAllMenus(@Body GuidBody guidBody);

    @POST("Member/GetMyNetwork")
    u<ApiResponse<CommunityDataResponse>> getMyNetworks(@Body HashMap<String, String> map);

    @POST("Member/Get/Country/All")
    u<ApiResponse<ArrayList<SpinnerValue>>> getCountryIsoDropDown(@Body HashMap<String, String> body);

    @POST("Member/Chat/Info")
    u<ApiResponse<Xmpp>> getChatInfo();

    @POST("Member/RefreshToken")
    u<f0> refreshToken(@Body HashMap<String, String> body);

    @POST("Member/ValidateMobile")
    u<ApiResponse<Boolean>> validatePhoneNumber(@Body HashMap<String, String> body);

    @POST("Member/ValidateUsername")
    u<ApiResponse<Boolean>> validateUsername(@Body HashMap<String, String> body);

    @POST("Wallet/P2M")
    u<ApiResponse<PayResponse>> payToMerchant(@Body HashMap<String, String> body);

    /**
     * ApiResponse has no type argument here, so the payload is not typed.
     */
    @POST("Wallet/P2P")
    u<ApiResponse> submitIssueGift(@Body HashMap<String, String> body);

    /**
     * Returns the same PayResponse type as payToMerchant.
     */
    @POST("Wallet/OTP")
    u<ApiResponse<PayResponse>> refreshOtp(@Body HashMap<String, String> body);


    @POST("Chat/Support/Initiate")
    u<ApiResponse<SupportChat>> supportChat(@Body HashMap<String, String> body);
    @POST("Member/ReportAbuse")
    u<f0> reportAbuse(@Body ReportAbuseBody reportAbuseBody);

    @POST("Catalog/CedarClub")
    u<ApiResponse<Boolean>> hasClub(@Body HashMap<String, String> bodyMap);

    @POST("LimitManagement/ProvisionUser/CheckLimit")
    u<ApiResponse<AdLimitResponse>> checkLimit(@Body HashMap<String,String> bodyMap);
    @POST("Subscription/Payment/Info")
    u<ApiResponse<PaymentInfo>> getPaymentInfo(@Body HashMap<String,String> bodyMap);
}
