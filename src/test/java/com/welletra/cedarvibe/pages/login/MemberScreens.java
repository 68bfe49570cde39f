package com.welletra.cedarvibe.pages.login;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.pages.login.register.RegisterActivity;
import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.happychat.xmpp.LocalBinder;
import com.welletra.happychat.xmpp.XmppService;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.stub.MemberRoutes;
import com.welletra.testing.ServerTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for driving the member screens: start them, type, click, follow where they lead, read toasts and errors. */
public abstract class MemberScreens extends ServerTestBase {
    protected static final String PASSWORD = "cedar-pass1";
    private static int count;

    /** Robolectric binds services to a null binder; the app's chat binding (MainActivity) expects the service's LocalBinder. */
    @Before
    public void chatServiceBinder() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XmppService.class), new LocalBinder<>(null));
    }

    /** A verified member, as sign-up and verification leave one (mobile numbers differ per member). */
    protected static JsonObject member(String user) {
        count++;
        return MemberRoutes.addMember(server.store, user, PASSWORD, "Rana", "Haddad", "+9617112" + (3400 + count), user + "@mail.example");
    }

    protected static void signIn(JsonObject m) {
        CedarPreference.putUserInfo(new Gson().fromJson(server.store.session(m), SignInRsp.class));
    }

    protected static <T extends Activity> T start(Class<T> c) { return Robolectric.buildActivity(c).setup().get(); }

    protected static <T extends Activity> T start(Class<T> c, Intent i) { return Robolectric.buildActivity(c, i).setup().get(); }

    /** Waits for the screen to open another one, checks which, and returns its intent. */
    protected static Intent next(Activity a, Class<?> to) {
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(a).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen opened; last toast: " + ShadowToast.getTextOfLatestToast(), i);
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Runs the action and waits for the toast it leads to. */
    protected static String toast(Runnable action) {
        ShadowToast.reset();
        action.run();
        await(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into a CustomInputText; a phone input takes the full international number, as the app sets it. */
    protected static void type(Activity a, int id, String text) { type((CustomInputText) a.findViewById(id), text); }

    protected static void type(CustomInputText in, String text) {
        if (in.isPhone()) in.setText(text); else in.getEditText().setText(text);
    }

    protected static void click(Activity a, int id) { a.findViewById(id).performClick(); }

    /** The error a field shows, or "" when it shows none. */
    protected static String error(Activity a, int id) { return error((CustomInputText) a.findViewById(id)); }

    protected static String error(CustomInputText input) {
        return input.getErrorView().getVisibility() == View.VISIBLE ? input.getErrorView().getText().toString() : "";
    }

    /** Presses OK on the screen's open CedarDialog. */
    protected static void dialogOk(CedarActivity<?, ?> a) {
        await(() -> a.cedarDialog != null && a.cedarDialog.getView() != null);
        a.cedarDialog.getView().findViewById(R.id.dialog_done).performClick();
    }

    /** The register form, once its fields are built from the server's template. */
    protected static RegisterActivity registerForm(Intent i) {
        RegisterActivity a = start(RegisterActivity.class, i);
        await(() -> a.formBuilder != null && !a.getFormBuilder().formViewHolders.isEmpty());
        return a;
    }

    protected static FormViewHolder row(RegisterActivity a, String tag) {
        for (FormViewHolder h : a.getFormBuilder().formViewHolders) if (h.getTag().equals(tag)) return h;
        return null;
    }

    /** The input of a form row (text, email, phone and password rows each hold one CustomInputText). */
    protected static CustomInputText input(RegisterActivity a, String tag) { return find(row(a, tag).getView()); }

    private static CustomInputText find(View v) {
        if (v instanceof CustomInputText) return (CustomInputText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            CustomInputText c = find(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    protected static void fill(RegisterActivity a, String tag, String text) { type(input(a, tag), text); }
}
