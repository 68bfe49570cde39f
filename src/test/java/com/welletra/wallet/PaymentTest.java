/*
 * Robolectric tests of PaymentActivity for a chosen plan, run against the test server whose data
 * and call log WalletTestBase exposes. Each test signs in a member and opens the screen with the
 * plan's id and name in ARG_PAYMENT_INFO. It waits for the server's answers to fill the screen,
 * then picks a payment option, types a voucher and presses continue through pay. Outcomes are read
 * from started activities, toasts, the server's member record and the user info cached in
 * CedarPreference.
 */
package com.welletra.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.models.local.PayOptions;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.dialog.DownGradeDialog;
import com.welletra.cedarvibe.pages.login.payment.PaymentActivity;
import com.welletra.cedarvibe.pages.login.payment.PreparePaymentActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.components.CustomInputText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payment options and info from the server; the online gateway and vouchers never pay; points pay when the wallet holds enough. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentTest extends WalletTestBase {
    /**
     * The Silver package id as the test server knows it; WalletRulesTest declares the same value.
     */
    static final String SILVER = "5b0e7a10-0000-4000-8000-000000000002";

    /**
     * The wait ends when the package name reads Silver, or when the loyalty-point option is both
     * visible and checked, since && binds tighter than ||. Either case means the server's answers
     * have reached the screen.
     */
    private PaymentActivity open(String packageId, String name) {
        PayOptions o = new PayOptions("SUBSCRIPTION", "UPGRADE");
        o.setPackageId(packageId);
        o.setPackageName(name);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("ARG_PAYMENT_INFO", o);
        PaymentActivity a = Robolectric.buildActivity(PaymentActivity.class, i).setup().get();
        await(() -> "Silver".contentEquals(((TextView) a.findViewById(R.id.payment_name_package)).getText())
                || a.findViewById(R.id.payment_loyaltyPoint).getVisibility() == View.VISIBLE
                && ((RadioButton) a.findViewById(R.id.payment_loyaltyPoint)).isChecked());
        return a;
    }

    /**
     * The voucher text is set whatever option is picked. Toasts are reset just before continue, so
     * a later getLatestToast check sees only toasts raised by this submit.
     */
    private void pay(PaymentActivity a, int option, String voucher) {
        a.findViewById(option).performClick();
        ((CustomInputText) a.findViewById(R.id.payment_voucher_input)).getEditText().setText(voucher);
        ShadowToast.reset();
        a.findViewById(R.id.payment_continue).performClick();
    }

    @Test
    public void onlinePaymentOpensTheGatewayPageWhichNeverPays() throws Exception {
        signIn(newMember("FREE"));
        PaymentActivity a = open(SILVER, "Silver");
        pay(a, R.id.payment_onlinePayment, "");
        // The gateway page starts only after a server round trip. peek waits without consuming the
        // intent, which the next line then takes.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(PreparePaymentActivity.class.getName(), page.getComponent().getClassName());

        PreparePaymentActivity p = Robolectric.buildActivity(PreparePaymentActivity.class, page).setup().get();
        WebView web = p.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://www.service.example/"));
        String html;
        // Fetches the gateway page's HTML and takes its first href as the link that leads back out
        // of the page.
        try (InputStream in = new URL(url).openStream()) { html = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(back.find());
        // false from shouldOverrideUrlLoading means the WebView loads the link itself, and the
        // activity stays open, so following the link completes nothing.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group(1)));
        assertFalse(p.isFinishing());

        // Hands the payment screen a cancelled result, as when the gateway page is left without
        // paying. The member's plan, on the server and in the cached claims, must then stay FREE,
        // and no further screen may start.
        shadowOf(a).receiveResult(page, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("FREE", member.get("Plan").getAsString());
        assertEquals("FREE", CedarPreference.getUserInfo().getClaims().getSubscription());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void withOnlyOnlinePaymentContinueWaitsForAPick() {
        signIn(newMember("FREE"));
        // The full gateway list is kept so that the finally block restores it in the shared store
        // even when open throws.
        JsonArray gateways = server.store.data.getAsJsonArray("Gateways");
        server.store.data.add("Gateways", new JsonArray());
        server.store.data.getAsJsonArray("Gateways").add(gateways.get(0)); // AREEBA only: nothing is pre-checked
        PaymentActivity a;
        try {
            a = open(SILVER, "Silver");
        } finally {
            server.store.data.add("Gateways", gateways);
        }
        // appCalls counts only requests to the app's own server, so equal counts before and after
        // show that pressing continue with no option picked sent nothing.
        int calls = appCalls();
        a.findViewById(R.id.payment_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing is submitted", calls, appCalls());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Once online payment is picked, the same continue button goes through to the gateway
        // page.
        pay(a, R.id.payment_onlinePayment, "");
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PreparePaymentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vouchersAreCheckedAndNeverValid() {
        signIn(newMember("FREE"));
        PaymentActivity a = open(SILVER, "Silver");
        int calls = appCalls();
        // An empty voucher is rejected in the input field with the validate_voucher error, and no
        // request is made.
        pay(a, R.id.payment_voucher, "");
        CustomInputText voucher = a.findViewById(R.id.payment_voucher_input);
        assertEquals(a.getString(R.string.validate_voucher), voucher.getError().getText().toString());
        assertEquals("an empty voucher makes no call", calls, appCalls());

        // A non-empty code is answered with the validate_voucherCode toast, and the plan stays
        // FREE.
        pay(a, R.id.payment_voucher, "CV-1234-5678");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.validate_voucherCode), ShadowToast.getTextOfLatestToast());
        assertEquals("FREE", member.get("Plan").getAsString());
    }

    @Test
    public void loyaltyPointsPayOnlyWhenTheWalletHoldsEnough() {
        signIn(newMember("FREE"));
        PaymentActivity a = open(SILVER, "Silver");
        // balance() gives 0 for a member with no Wallet, so the info line shows the no-balance
        // text.
        assertEquals(a.getString(R.string.payment_info_no_balance), ((TextView) a.findViewById(R.id.payment_info)).getText().toString());
        pay(a, R.id.payment_loyaltyPoint, "");
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Not enough loyalty points"));
        assertEquals("FREE", member.get("Plan").getAsString());

        // The credit goes straight into the server's member record and the screen is not reopened,
        // so the next submit must see the new balance through the server. After this credit of 80,
        // the 30 left below means Silver costs 50 points.
        credit(member, 80);
        pay(a, R.id.payment_loyaltyPoint, "");
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("SILVER", member.get("Plan").getAsString());
        assertEquals(30, balance(member), 0.001);
        // The cached claims hold the display name Silver, while the server record holds the tag
        // SILVER.
        assertEquals("Silver", CedarPreference.getUserInfo().getClaims().getSubscription());
    }

    @Test
    public void aLowerPlanShowsTheDowngradeDialogWhichSurvivesTheBackground() {
        signIn(newMember("GOLD"));
        // No package name is set. A GOLD member choosing SILVER is moving to a lower plan, which
        // makes the screen open DownGradeDialog.
        PayOptions o = new PayOptions("SUBSCRIPTION", "UPGRADE");
        o.setPackageId(SILVER);
        ActivityController<PaymentActivity> screen = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("ARG_PAYMENT_INFO", o)).setup();
        PaymentActivity a = screen.get();
        await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DownGradeDialog));
        // The looper is idled once the dialog fragment exists, so its view and seat list are laid
        // out before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DownGradeDialog).findFirst().get();
        RecyclerView seats = dialog.getView().findViewById(R.id.recyclerView);
        assertEquals(1, seats.getAdapter().getItemCount());
        assertEquals("Silver keeps 3 seats", "3 seats", ((TextView) seats.getChildAt(0).findViewById(R.id.downgrade_seats)).getText().toString());
        for (int field : new int[]{R.id.downgrade_epin, R.id.downgrade_name, R.id.downgrade_seats})
            assertEquals("one line per field", 1, ((TextView) seats.getChildAt(0).findViewById(field)).getLineCount());
        screen(((DownGradeDialog) dialog).getDialog().getWindow(), "wallet-2.8-downgrade");

        // The screen is stopped and its state saved, and the Bundle is then written into a Parcel.
        // writeBundle throws if any saved value cannot be marshalled, so the test passes only if
        // the open dialog's state can be parcelled when the app goes to the background.
        Bundle state = new Bundle();
        screen.pause().stop().saveInstanceState(state);
        Parcel p = Parcel.obtain();
        p.writeBundle(state);
        p.recycle();
    }
}
