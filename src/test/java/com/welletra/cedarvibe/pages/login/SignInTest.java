/*
 * Signs members in through LoginActivity and follows each screen it leads to, checking the outcome
 * in the stored session and the test server's store. Server refusals show as toasts, local checks
 * as field errors. An unverified member passes through VerifyActivity before the main screen, and
 * a forgotten password is reset with the texted code. Signing out clears the local session and the
 * server token but keeps the stored country.
 */
package com.welletra.cedarvibe.pages.login;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.forgotpass.ForgotPassPhoneActivity;
import com.welletra.cedarvibe.pages.login.forgotpass.ForgotPasswordActivity;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;
import com.welletra.cedarvibe.pages.login.verify.VerifyActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign in, forgot and reset the password, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends MemberScreens {

    /**
     * Opens a fresh login screen with both fields typed but not submitted, so callers choose when
     * to click.
     */
    private static LoginActivity login(String user, String password) {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.login_username, user);
        type(a, R.id.login_password, password);
        return a;
    }

    @Test
    public void signInOpensMainWithTheMembersNameInTheHeader() {
        // member() names every member Rana Haddad, which is the name the header must show.
        JsonObject m = member("rana");
        LoginActivity a = login("rana", PASSWORD);
        click(a, R.id.goMain);
        Intent main = next(a, MainActivity.class);

        // A successful sign-in stores the member's Guid and mobile locally.
        assertEquals(m.get("Guid").getAsString(), CedarPreference.getGuid());
        assertEquals(m.get("Mobile").getAsString(), CedarPreference.getUserInfo().getPhoneNumber());
        MainActivity home = start(MainActivity.class, main);
        assertEquals("Rana Haddad", ((TextView) home.findViewById(R.id.menu_name)).getText().toString());
    }

    @Test
    public void signInRefusalsAndChecks() {
        member("omar");
        LoginActivity a = login("omar", "wrong-password");
        assertEquals("Wrong username or password", toast(() -> click(a, R.id.goMain)));
        // A refused sign-in leaves no session stored.
        assertNull(CedarPreference.getUserInfo());

        // Local checks show as field errors rather than toasts, and fixing the value clears the
        // error.
        type(a, R.id.login_password, "short");
        click(a, R.id.goMain);
        assertEquals(a.getString(R.string.password_atLeast_6), error(a, R.id.login_password));
        type(a, R.id.login_password, PASSWORD);
        assertEquals("", error(a, R.id.login_password));
        type(a, R.id.login_username, "");
        click(a, R.id.goMain);
        assertEquals("Please enter your username or mobile", error(a, R.id.login_username));

        // Clearing Verified on the stored member sends a correct sign-in to VerifyActivity with
        // the member's Guid instead of the main screen.
        JsonObject unverified = member("sami");
        unverified.addProperty("Verified", false);
        LoginActivity b = login("sami", PASSWORD);
        click(b, R.id.goMain);
        Intent verify = next(b, VerifyActivity.class);
        assertEquals(unverified.get("Guid").getAsString(), verify.getStringExtra("ARG_GUID"));
        VerifyActivity v = start(VerifyActivity.class, verify);
        // A resend puts a fresh code in the last message to the mobile; once it is accepted the
        // member goes straight to the main screen, not to packages.
        toast(() -> click(v, R.id.verify_resend));
        type(v, R.id.verify_code, server.store.lastSentTo(unverified.get("Mobile").getAsString()).get("Body").getAsString());
        click(v, R.id.verify_validate);
        next(v, MainActivity.class);
        assertTrue(unverified.get("Verified").getAsBoolean());
    }

    @Test
    public void forgotPasswordCodeResetsThePassword() {
        JsonObject m = member("hala");
        String mobile = m.get("Mobile").getAsString();
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.login_forgotPassword);
        ForgotPassPhoneActivity f = start(ForgotPassPhoneActivity.class, next(a, ForgotPassPhoneActivity.class));

        // An unknown number is refused by a toast; the member's number brings a dialog that must
        // be confirmed before the reset screen opens.
        type(f, R.id.forgotPass_phone, "+96100000000");
        assertEquals("No account matches this number", toast(() -> click(f, R.id.forgotPass_phone_submit)));
        type(f, R.id.forgotPass_phone, mobile);
        click(f, R.id.forgotPass_phone_submit);
        dialogOk(f);
        ForgotPasswordActivity r = start(ForgotPasswordActivity.class, next(f, ForgotPasswordActivity.class));
        String code = server.store.lastSentTo(mobile).get("Body").getAsString();

        type(r, R.id.forgotPass_code, code);
        type(r, R.id.forgotPass_password, "brand-new-pass");
        type(r, R.id.forgotPass_confirmPassword, "other-new-pass");
        // Mismatched passwords are refused even with the right code; a wrong code is refused once
        // the passwords match.
        assertEquals(r.getString(R.string.validate_password_notSame), toast(() -> click(r, R.id.forgotPass_submit)));
        type(r, R.id.forgotPass_confirmPassword, "brand-new-pass");
        type(r, R.id.forgotPass_code, "000000");
        assertEquals("The code is not correct", toast(() -> click(r, R.id.forgotPass_submit)));
        type(r, R.id.forgotPass_code, code);
        click(r, R.id.forgotPass_submit);
        next(r, LoginActivity.class);

        // The new password works with the mobile number typed in place of the username.
        LoginActivity b = login(mobile, "brand-new-pass");
        click(b, R.id.goMain);
        next(b, MainActivity.class);
    }

    @Test
    public void signOutEndsTheSessionAndKeepsTheCountry() {
        JsonObject m = member("fadi");
        signIn(m);
        // The country is set after sign-in so the test can show that sign-out keeps it.
        CedarPreference.putCountryIso("ae");
        String token = CedarPreference.getUserInfo().getAccessToken();
        MainActivity home = start(MainActivity.class);

        click(home, R.id.signOut);
        dialogOk(home);
        next(home, MainActivity.class);
        assertNull(CedarPreference.getUserInfo());
        assertEquals("ae", CedarPreference.getCountryIso());
        // The old access token no longer finds a member on the server, and the sign-out call is in
        // the log.
        assertNull(server.store.memberByAccessToken(token));
        assertTrue(server.log.contains("Member/SignOut"));
    }
}
