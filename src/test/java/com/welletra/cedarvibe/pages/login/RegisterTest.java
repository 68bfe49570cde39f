/*
 * Drives the register form the app builds from the server's template, filling rows by tag name and
 * checking what reaches the test server. filled() leaves a form that passes every check, so tests
 * break one field at a time or go on to submit. Submitting stores an unverified member and sends a
 * phone code that VerifyActivity must take. Live username and mobile checks are read from the
 * rows' label icons, and the privacy switch from the row data. Facebook sign-in is played by
 * handing LoginActivity the result FacebookActivity returns, built with the SDK's own result type.
 */
package com.welletra.cedarvibe.pages.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.cedarvibe.pages.login.register.RegisterActivity;
import com.welletra.cedarvibe.pages.login.verify.VerifyActivity;
import com.welletra.formbuilder.model.response.AttributeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Facebook prefill, the dynamic register form, its checks, the sign-up, and the phone code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends MemberScreens {

    /**
     * Fills every row the form needs with valid values and ticks the terms box, so a submit from
     * here passes all checks; the two Privatekey values must match and be at least six characters.
     */
    private static RegisterActivity filled(String user, String mobile) {
        RegisterActivity a = registerForm(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        fill(a, "USERNAME", user);
        fill(a, "FIRSTNAME", "Nadim");
        fill(a, "LASTNAME", "Khoury");
        fill(a, "EMAIL_PERSONAL", user + "@mail.example");
        fill(a, "MOBILE", mobile);
        fill(a, "Privatekey", "long-enough1");
        fill(a, "Privatekey2", "long-enough1");
        ((CheckBox) a.findViewById(R.id.register_checked)).setChecked(true);
        return a;
    }

    @Test
    public void signUpThenTheTextedCodeVerifiesAndOpensPackages() {
        RegisterActivity a = filled("nadim", "+96171555111");
        // the toolbar asks for a back button only: its title stays where the toolbar lays it out
        assertEquals(0f, ((Toolbar) a.findViewById(R.id.register_toolbar)).getChildAt(0).getTranslationX(), 0f);
        click(a, R.id.register_next);
        // Submitting stores the member and opens VerifyActivity before the phone number is
        // confirmed.
        Intent verify = next(a, VerifyActivity.class);

        // The stored member starts unverified, keeps the typed first name and has a chat JID built
        // from the username.
        JsonObject m = server.store.memberByIdentity("nadim");
        assertFalse(m.get("Verified").getAsBoolean());
        assertEquals("Nadim", m.get("FirstName").getAsString());
        assertTrue(m.getAsJsonObject("Xmpp").get("JID").getAsString().startsWith("nadim@"));

        VerifyActivity v = start(VerifyActivity.class, verify);
        // The first code is read from the last message to the number before a resend replaces it.
        String first = server.store.lastSentTo("+96171555111").get("Body").getAsString();
        assertTrue(toast(() -> click(v, R.id.verify_resend)).contains("+96171555111"));
        String code = server.store.lastSentTo("+96171555111").get("Body").getAsString();
        // Resending sends a different code, and the older one is refused below, so only the latest
        // code verifies.
        assertNotEquals(first, code);

        type(v, R.id.verify_code, first);
        assertEquals("The code is not correct", toast(() -> click(v, R.id.verify_validate)));
        type(v, R.id.verify_code, code);
        click(v, R.id.verify_validate);
        // The right code opens packages, marks the member verified and leaves them signed in with
        // the full name stored locally.
        next(v, PackagesActivity.class);
        assertTrue(m.get("Verified").getAsBoolean());
        assertEquals("Nadim Khoury", CedarPreference.getUserInfo().getFullName());
    }

    /**
     * Each check is broken on an otherwise valid form and restored right after, so every toast
     * comes from the one broken field.
     */
    @Test
    public void formChecksStopTheSubmitWithTheirMessages() {
        RegisterActivity a = filled("maya", "+96171555222");
        // The log size marks where this test's calls begin, so the final loop looks only at calls
        // made here.
        int calls = server.log.size();

        fill(a, "FIRSTNAME", "");
        assertEquals("First name is Required", toast(() -> click(a, R.id.register_next)));
        assertEquals("First name is Required", error(input(a, "FIRSTNAME")));
        fill(a, "FIRSTNAME", "Maya");

        fill(a, "EMAIL_PERSONAL", "maya-at-mail");
        assertEquals(a.getString(R.string.validate_email), toast(() -> click(a, R.id.register_next)));
        fill(a, "EMAIL_PERSONAL", "maya@mail.example");

        fill(a, "MOBILE", "+96112");
        assertEquals(a.getString(R.string.validate_phone_number), toast(() -> click(a, R.id.register_next)));
        fill(a, "MOBILE", "+96171555222");

        fill(a, "USERNAME", "maya s");
        AttributeResponse user = row(a, "USERNAME").data;
        await(() -> user.getLabelDrawableEnd() == R.drawable.ic_wrong); // its live check has answered
        assertEquals("Username cannot contain spaces", toast(() -> click(a, R.id.register_next)));
        fill(a, "USERNAME", "maya s2");
        // After a second spaced name, waiting 1.5 seconds gives a live check time to answer; the
        // no-spaces error must still stand afterwards.
        long answered = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > answered); // time for a live check to answer
        assertEquals("the error stays while the name has spaces", "Username cannot contain spaces", user.getError());
        fill(a, "USERNAME", "maya");
        await(() -> user.getLabelDrawableEnd() == R.drawable.ic_correct);

        // Five characters fail the minimum-length rule; a long enough password that differs from
        // the confirmation then fails the match rule.
        fill(a, "Privatekey", "short");
        assertEquals(a.getString(R.string.password_atLeast_6), toast(() -> click(a, R.id.register_next)));
        fill(a, "Privatekey", "long-enough2");
        assertEquals(a.getString(R.string.validate_password_notSame), toast(() -> click(a, R.id.register_next)));
        fill(a, "Privatekey", "long-enough1");

        ((CheckBox) a.findViewById(R.id.register_checked)).setChecked(false);
        assertEquals(a.getString(R.string.register_agreeToTerms), toast(() -> click(a, R.id.register_next)));

        click(a, R.id.register_terms);
        assertEquals("http://www.company.example/legal/privacy-policy.html", shadowOf(a).getNextStartedActivity().getDataString());
        // None of the refused submits may have made the sign-up call, and no member named maya may
        // exist.
        for (String call : server.log.subList(calls, server.log.size())) assertFalse(call, call.equals("Member/SignUp"));
        assertEquals(null, server.store.memberByIdentity("maya"));
    }

    /**
     * An existing member makes "karim" and that mobile taken, so each row shows the wrong icon for
     * the taken value and the correct icon once it is changed.
     */
    @Test
    public void liveChecksAndPrivacySwitches() {
        JsonObject taken = member("karim");
        RegisterActivity a = registerForm(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        AttributeResponse user = row(a, "USERNAME").data, mobile = row(a, "MOBILE").data;

        fill(a, "USERNAME", "karim");
        await(() -> user.getLabelDrawableEnd() == R.drawable.ic_wrong);
        fill(a, "USERNAME", "karim2");
        await(() -> user.getLabelDrawableEnd() == R.drawable.ic_correct);
        fill(a, "MOBILE", taken.get("Mobile").getAsString());
        await(() -> mobile.getLabelDrawableEnd() == R.drawable.ic_wrong);
        fill(a, "MOBILE", "+96171555333");
        await(() -> mobile.getLabelDrawableEnd() == R.drawable.ic_correct);

        // Turning the switch off marks the mobile private; turning it on makes it public and
        // brings up a dialog saying others will see the number.
        input(a, "MOBILE").switchCompat.setChecked(false);
        assertTrue(mobile.isPrivate());
        input(a, "MOBILE").switchCompat.setChecked(true);
        assertFalse(mobile.isPrivate());
        await(() -> a.cedarDialog != null);
        assertEquals("Other members will see your mobile number.",
                ((CedarDialog.DialogInfo) a.cedarDialog.getArguments().getSerializable("data")).descriptionTxt);
    }

    /** What FacebookActivity hands back after Facebook's own login dialog: the SDK's login result (LoginClient.Result) for its request. */
    private static Intent facebookLogin(Intent started, AccessToken token) throws Exception {
        // The request the SDK put in the starting intent is read back so the result answers that
        // same request.
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The factory is found by name and made accessible, giving a result of the type the SDK
        // reads back from the activity result.
        Method result = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token));
    }

    /**
     * The token for Facebook user 42 makes the app ask the Graph me endpoint, then opens the
     * register form with names, e-mail and picture filled and the username empty.
     */
    @Test
    public void facebookLoginPrefillsTheRegisterFormAndSignsUpWithThePicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a phone starts declared screens only
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_button);
        Intent facebook = next(login, FacebookActivity.class);
        AccessToken token = new AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "42", Arrays.asList("email", "public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, facebookLogin(facebook, token));
        RegisterActivity a = registerForm(next(login, RegisterActivity.class));
        assertTrue(server.log.contains("v6.0/me"));

        assertEquals("Lina", input(a, "FIRSTNAME").getValue());
        assertEquals("Aoun", input(a, "LASTNAME").getValue());
        assertEquals("lina@fb.example", input(a, "EMAIL_PERSONAL").getValue());
        // The picture URL is built from user id 42 and carries the width parameter twice.
        assertEquals("https://graph.facebook.com/42/picture?width=150&width=150", row(a, "PICTURE").data.getChosenBitmapUrl().get(0).getUrl());
        assertEquals("", input(a, "USERNAME").getValue());

        fill(a, "USERNAME", "lina");
        fill(a, "MOBILE", "+96171555444");
        fill(a, "Privatekey", "long-enough1");
        fill(a, "Privatekey2", "long-enough1");
        ((CheckBox) a.findViewById(R.id.register_checked)).setChecked(true);
        click(a, R.id.register_next);
        next(a, VerifyActivity.class);
        JsonObject m = server.store.memberByIdentity("lina");
        assertEquals("Lina", m.get("FirstName").getAsString());
        // The picture went up with the sign-up, so the member's PictureGuid names an item in the
        // server's media.
        assertTrue("the downloaded picture went with the sign-up", server.media.containsKey(m.get("PictureGuid").getAsString()));
    }
}
