/*
 * Robolectric tests of the two screens that move a member's points to a store: paying a merchant
 * and issuing a gift voucher. Each test first submits without a destination to see the field's
 * error. It then opens the picker through pick, which runs the picker, taps the store's row and
 * feeds the picker's result back to the screen. A submit before any credit must toast Insufficient
 * balance; after a credit, the member's and the store owner's balances on the server are checked.
 * For the merchant payment, the looper is also advanced past the code's lifetime to see the OTP
 * replaced.
 */
package com.welletra.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.main.menu.issuegifts.IssueGiftsActivity;
import com.welletra.cedarvibe.pages.main.menu.issuegifts.StoreSearchActivity;
import com.welletra.cedarvibe.pages.main.menu.paytomerchant.PayToMerchantActivity;
import com.welletra.cedarvibe.pages.main.menu.paytomerchant.SearchMerchantActivity;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying a merchant (QR and OTP, refreshed when it runs out) and a gift voucher to a store: money moves only when the wallet holds it. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest extends WalletTestBase {

    /** The picker the screen opens: the store is searched for by name and tapped; its answer goes back to the screen. */
    private static void pick(AppCompatActivity screen, Class<? extends Activity> picker, String store) {
        // The next started intent is taken, so a click that opened nothing, or opened another
        // screen, fails here. The same intent is needed below to route the picker's result back.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(picker.getName(), intent.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(picker, intent).setup().get();
        RecyclerView list = p.findViewById(R.id.recycleView);
        // Rows come from the server, so this waits until a row carrying the exact store name has
        // been laid out.
        await(() -> list.getAdapter() != null && row(list, store) != null);
        row(list, store).performClick();
        // Tapping a row must finish the picker. Robolectric delivers no result between activities
        // built this way, so the picker's result code and data are handed to the screen by hand.
        assertTrue(p.isFinishing());
        shadowOf(screen).receiveResult(intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only rows already laid out as child views are searched. null is returned when none matches,
     * so the await in pick can try again.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.storeName)).getText())) return list.getChildAt(i);
        return null;
    }

    private static void submit(Activity a, int amount, String value, int note, String text, int button) {
        ((CustomInputText) a.findViewById(amount)).getEditText().setText(value);
        ((CustomInputText) a.findViewById(note)).getEditText().setText(text);
        // Clears recorded toasts so that an await on getLatestToast afterwards sees only this
        // submit's toast.
        ShadowToast.reset();
        a.findViewById(button).performClick();
    }

    /** The error a field shows, or "" when it shows none. */
    private static String shownError(Activity a, int field) {
        TextView error = ((ViewInputText) a.findViewById(field)).getErrorView();
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : "";
    }

    private JsonObject lastTransaction(JsonObject m) {
        com.google.gson.JsonArray all = m.getAsJsonObject("Wallet").getAsJsonArray("Transactions");
        // The newest transaction is the last in the array; an empty array makes get(-1) throw.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void payingAMerchantShowsAQrAndAnOtpThatIsRenewedWhenItRunsOut() throws Exception {
        signIn(newMember("FREE"));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true); // a phone starts declared screens only
        JsonObject shop = merchant("Cedar Bakery");
        PayToMerchantActivity a = Robolectric.buildActivity(PayToMerchantActivity.class).setup().get();
        ViewInputText source = a.findViewById(R.id.pay_source);
        // The source field fills with the member's EPIN once the screen has loaded it, which is
        // the sign the screen is ready.
        await(() -> member.get("EPIN").getAsString().contentEquals(source.getValueView().getText()));
        // No merchant has been chosen yet, so this submit only raises the destination field's
        // error.
        submit(a, R.id.pay_points, "40", R.id.pay_note, "Bread", R.id.pay_submit);
        assertEquals("Please choose a merchant", shownError(a, R.id.pay_destination));
        a.findViewById(R.id.pay_destination).performClick();
        pick(a, SearchMerchantActivity.class, "Cedar Bakery");
        assertEquals("Cedar Bakery", ((ViewInputText) a.findViewById(R.id.pay_destination)).getValueView().getText().toString());

        submit(a, R.id.pay_points, "40", R.id.pay_note, "Bread", R.id.pay_submit);
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Insufficient balance"));
        // A failed payment leaves the barcode hidden.
        assertEquals(View.GONE, a.findViewById(R.id.pay_img_barcode).getVisibility());

        credit(member, 100);
        // With 100 credited, paying 40 leaves 60 for the member and gives the shop 40. The PIN
        // line appears once the payment's OTP is back.
        submit(a, R.id.pay_points, "40", R.id.pay_note, "Bread", R.id.pay_submit);
        TextView pin = a.findViewById(R.id.pay_pin);
        await(() -> pin.getText().toString().startsWith("PIN: "));
        assertEquals(60, balance(member), 0.001);
        assertEquals(40, balance(shop), 0.001);
        JsonObject payment = lastTransaction(member);
        // The OTP on screen must be the one stored on the member's newest transaction on the
        // server.
        String otp = payment.get("OTP").getAsString();
        assertEquals("PIN: " + otp, pin.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pay_img_barcode).getVisibility());
        // The counter shows minutes and seconds, starting at 2 or 3 minutes left.
        assertTrue(((TextView) a.findViewById(R.id.pay_counter)).getText().toString().matches("[23]:\\d\\d"));

        long expired = payment.get("ExpiresOn").getAsLong();
        // Advances the main looper's clock by 181 seconds, one past three minutes, so the
        // countdown runs out and the screen asks for a fresh code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        // The same transaction object is watched, so a change in its ExpiresOn or OTP shows that
        // the server renewed the code in place.
        await(() -> payment.get("ExpiresOn").getAsLong() != expired || !otp.equals(payment.get("OTP").getAsString()));
        await(() -> pin.getText().toString().equals("PIN: " + payment.get("OTP").getAsString()));
        assertEquals("the code is renewed, not paid again", 60, balance(member), 0.001);
    }

    @Test
    public void aGiftVoucherMovesPointsToTheChosenStore() {
        signIn(newMember("FREE"));
        JsonObject shop = merchant("Gift Corner");
        IssueGiftsActivity a = Robolectric.buildActivity(IssueGiftsActivity.class).setup().get();
        // The gift screen shows the EPIN as soon as setup returns, with no wait, unlike the
        // merchant screen.
        assertEquals(member.get("EPIN").getAsString(), ((ViewInputText) a.findViewById(R.id.gift_source)).getValueView().getText().toString());
        submit(a, R.id.gift_amount, "20", R.id.gift_note, "Happy birthday", R.id.gift_submit);
        assertEquals("Please choose a store", shownError(a, R.id.gift_destination));
        a.findViewById(R.id.gift_destination).performClick();
        pick(a, StoreSearchActivity.class, "Gift Corner");

        submit(a, R.id.gift_amount, "20", R.id.gift_note, "Happy birthday", R.id.gift_submit);
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Insufficient balance"));

        // A credit of 50 minus the 20 gift leaves 30, and the store owner's wallet gets the 20
        // together with the note.
        credit(member, 50);
        submit(a, R.id.gift_amount, "20", R.id.gift_note, "Happy birthday", R.id.gift_submit);
        // The gift screen finishes itself after a transfer succeeds, which is what this waits for.
        await(a::isFinishing);
        assertEquals(30, balance(member), 0.001);
        assertEquals(20, balance(shop), 0.001);
        assertEquals("Happy birthday", lastTransaction(shop).get("Notes").getAsString());
    }
}
