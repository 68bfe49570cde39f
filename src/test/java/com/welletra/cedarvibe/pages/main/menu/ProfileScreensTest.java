/*
 * Robolectric tests that drive the profile screens reached from the main menu, all against the
 * stub server: the contact form, the about page, profile editing, re-verifying a changed mobile,
 * changing the password and sharing the referral link. Most tests sign in a member JSON object and
 * then assert on that same object after the UI acts, so each check reads what the server stored
 * rather than what the screen shows. Drawer entries are opened through MainActivity.onItemClicked
 * with a MenuLocal that carries only a tag. Robolectric does not launch activities on its own, so
 * each started intent is taken from the shadow and started by hand.
 */
package com.welletra.cedarvibe.pages.main.menu;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.community.CommunityActivity;
import com.welletra.components.CustomInputText;
import com.welletra.cedarvibe.pages.login.MemberScreens;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;
import com.welletra.cedarvibe.pages.login.register.RegisterActivity;
import com.welletra.cedarvibe.pages.login.verify.VerifyActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.aboutus.AboutUsActivity;
import com.welletra.cedarvibe.pages.main.menu.changepass.ChangePasswordActivity;
import com.welletra.cedarvibe.pages.main.menu.contactus.ContactUsActivity;
import com.welletra.member.model.local.MenuLocal;
import com.welletra.stub.ProfileRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contact us, about us, edit profile, change password, referral link. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest extends MemberScreens {

    /**
     * Builds a drawer entry with only its tag set; the tests rely on onItemClicked choosing the
     * screen from that tag alone, for example "ABOUT_US" leading to AboutUsActivity.
     */
    private static MenuLocal menu(String tag) {
        MenuLocal m = new MenuLocal();
        m.tag = tag;
        return m;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the view
     * is absent from the layout.
     */
    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void contactUsShowsTheDetailsAndSendsTheQuestion() {
        ContactUsActivity a = start(ContactUsActivity.class);
        // The contact details load asynchronously, and the call and email targets come from them,
        // so the clicks must wait for this text.
        await(() -> text(a, R.id.contact_text_email).equals("Write to support@service.example"));
        click(a, R.id.contact_img_call);
        assertEquals("tel:+9611555000", shadowOf(a).getNextStartedActivity().getDataString());
        click(a, R.id.contact_text_email);
        // The email click starts a chooser, so the actual mailto intent sits inside its
        // EXTRA_INTENT extra.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@service.example", mail.getDataString());

        // With every field empty, the error lands on the name field, so the name is validated
        // before the email.
        click(a, R.id.contactUs_submit);
        assertEquals("Please enter your name", error(a, R.id.contact_text_fullName));
        type(a, R.id.contact_text_fullName, "Ali Saab");
        // A value without "@" makes the name check pass and the email check fail.
        type(a, R.id.contact_text_emailLabel, "ali-at-mail");
        click(a, R.id.contactUs_submit);
        assertEquals("Please enter a valid email", error(a, R.id.contact_text_emailLabel));
        type(a, R.id.contact_text_emailLabel, "ali@mail.example");
        type(a, R.id.contact_text_question, "Do you deliver to Tyre?");
        assertEquals(a.getString(R.string.success_str), toast(() -> click(a, R.id.contactUs_submit)));

        // The stub records the mail body per recipient; the expected string pins the exact format,
        // fields joined by <br> with a space before "Questions".
        assertEquals("Full Name : Ali Saab<br>Email : ali@mail.example<br> Questions : Do you deliver to Tyre?",
                server.store.lastSentTo("support@service.example").get("Body").getAsString());
        // A successful send clears the question field.
        assertEquals("", ((CustomInputText) a.findViewById(R.id.contact_text_question)).getValue());
    }

    @Test
    public void aboutUsFromTheDrawerShowsStoryMissionAndPartners() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a phone starts declared screens only
        MainActivity home = start(MainActivity.class);
        home.onItemClicked(menu("ABOUT_US"));
        // next returns the intent MainActivity started for AboutUsActivity, which is then launched
        // by hand.
        AboutUsActivity a = start(AboutUsActivity.class, next(home, AboutUsActivity.class));
        await(() -> text(a, R.id.aboutUs_story).startsWith("CedarVibes started"));
        assertEquals("To help small businesses sell more and members save more.", text(a, R.id.aboutUs_mission));
        LinearLayout partners = a.findViewById(R.id.aboutUs_partners);
        // Each partner is one child row; index 1 is the second partner.
        assertEquals(2, partners.getChildCount());
        assertEquals("Phoenicia Telecom", ((TextView) partners.getChildAt(1).findViewById(R.id.partner_name)).getText().toString());
    }

    @Test
    public void editProfileSavesAndMainShowsTheNewName() {
        JsonObject m = member("dina");
        signIn(m);
        MainActivity home = start(MainActivity.class);
        home.onItemClicked(menu("EDIT_PROFILE"));
        // peek leaves the request queued so the intent can be handed back to receiveResult later;
        // getNextStartedActivity on the following line then consumes it, so the order matters.
        Intent edit = shadowOf(home).peekNextStartedActivityForResult().intent;
        RegisterActivity a = registerForm(shadowOf(home).getNextStartedActivity());

        assertEquals("dina", input(a, "USERNAME").getValue());
        assertFalse(input(a, "USERNAME").getEditText().isEnabled());
        // In edit mode the referrer and private key rows are not built at all, so row returns null
        // for them.
        assertNull(row(a, "REFERRER"));
        assertNull(row(a, "Privatekey"));
        fill(a, "FIRSTNAME", "Dana");
        assertEquals("Your profile was updated", toast(() -> click(a, R.id.register_next)));
        // m is the server's own member object, so this proves the save reached it; Verified stays
        // true because the mobile did not change.
        assertEquals("Dana", m.get("FirstName").getAsString());
        assertTrue(m.get("Verified").getAsBoolean());

        // Back from the edit form sets RESULT_OK, which the test delivers to MainActivity by hand;
        // the cached full name then becomes the new first name joined with the unchanged last
        // name.
        a.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, null);
        await(() -> "Dana Haddad".equals(CedarPreference.getUserInfo().getFullName()));
    }

    @Test
    public void aChangedMobileMustBeVerifiedAgain() {
        JsonObject m = member("jad");
        signIn(m);
        // Opens the form straight in edit mode through the ARG_IS_EDIT_PROFILE extra, bypassing
        // the drawer.
        RegisterActivity a = registerForm(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("ARG_IS_EDIT_PROFILE", true));
        fill(a, "MOBILE", "+96171999888");
        assertEquals("Please verify your new mobile number", toast(() -> click(a, R.id.register_next)));
        // A new mobile number clears Verified on the server before any code is entered.
        assertFalse(m.get("Verified").getAsBoolean());

        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), i.getComponent().getClassName());
        // ARG_FINISH_PAGE tells the verify screen to close itself once the code is accepted, which
        // the isFinishing check below relies on.
        assertTrue(i.getBooleanExtra("ARG_FINISH_PAGE", false));
        VerifyActivity v = start(VerifyActivity.class, i);
        // The code is taken from the message the stub sent to the new number; that message body
        // holds only the code.
        type(v, R.id.verify_code, server.store.lastSentTo("+96171999888").get("Body").getAsString());
        assertEquals(v.getString(R.string.success_str), toast(() -> click(v, R.id.verify_validate)));
        assertTrue(v.isFinishing());
        assertTrue(m.get("Verified").getAsBoolean());
        // The new mobile is stored only after verification succeeds.
        assertEquals("+96171999888", m.get("Mobile").getAsString());
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheConfirmation() {
        JsonObject m = member("lea");
        signIn(m);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity home = start(MainActivity.class);
        home.onItemClicked(menu("CHANGE_PASSWORD"));
        ChangePasswordActivity a = start(ChangePasswordActivity.class, shadowOf(home).getNextStartedActivity());

        // Both the old password and the new one are wrong here, yet only the length error on the
        // new field shows, so local checks run before the server checks the old password.
        type(a, R.id.changePass_old, "not-my-password");
        type(a, R.id.changePass_new, "short");
        type(a, R.id.changePass_confirm, "short");
        click(a, R.id.changePass_submit);
        assertEquals(a.getString(R.string.password_atLeast_6), error(a, R.id.changePass_new));
        type(a, R.id.changePass_new, "new-password-1");
        type(a, R.id.changePass_confirm, "new-password-2");
        // A mismatched confirmation is reported by toast rather than as a field error.
        assertEquals(a.getString(R.string.validate_password_notSame), toast(() -> click(a, R.id.changePass_submit)));
        type(a, R.id.changePass_confirm, "new-password-1");
        // Only once the local checks pass does the server reject the wrong current password.
        assertEquals("Your current password is not correct", toast(() -> click(a, R.id.changePass_submit)));
        type(a, R.id.changePass_old, PASSWORD);
        assertEquals("Your password was changed", toast(() -> click(a, R.id.changePass_submit)));
        assertTrue(a.isFinishing());
        assertEquals("new-password-1", m.get("Password").getAsString());

        // Logging in again shows the change took effect: the old password is refused and the new
        // one leads on to MainActivity.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username, "lea");
        type(login, R.id.login_password, PASSWORD);
        assertEquals("Wrong username or password", toast(() -> click(login, R.id.goMain)));
        type(login, R.id.login_password, "new-password-1");
        click(login, R.id.goMain);
        next(login, MainActivity.class);
    }

    @Test
    public void referralLinkIsSharedWithTheMembersEpin() {
        JsonObject m = member("rami");
        signIn(m);
        CommunityActivity a = start(CommunityActivity.class);
        // Calls the view model directly instead of tapping a share control.
        a.mViewModel.onShareReferral();
        // The share intent starts asynchronously, so the test polls until one is queued.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        // The link is REFERRAL_URL with the member's EPIN appended and nothing in between.
        assertEquals(ProfileRoutes.REFERRAL_URL + m.get("EPIN").getAsString(), link);
    }
}
