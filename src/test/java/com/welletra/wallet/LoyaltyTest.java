/*
 * Signs in a new FREE member and drives RedeemVoucherActivity through three submits: an empty
 * amount, 25 coins before any credit, and 25 coins after crediting 100. It then opens
 * LoyaltyPointsActivity and reads the balance and history those steps left. member, credit,
 * balance and appCalls come from WalletTestBase.
 */
package com.welletra.wallet;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.dialog.RedeemDialog;
import com.welletra.cedarvibe.pages.main.menu.loyalitypoints.LoyaltyPointsActivity;
import com.welletra.cedarvibe.pages.main.menu.redeem.RedeemVoucherActivity;
import com.welletra.components.CustomInputText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Redeeming coins from the wallet, and the wallet's balance and history. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest extends WalletTestBase {

    private static void redeem(RedeemVoucherActivity a, String points) {
        ((CustomInputText) a.findViewById(R.id.redeem_point)).getEditText().setText(points);
        // Cleared first, so the toast awaited after the click is this submit's and not an earlier
        // one.
        ShadowToast.reset();
        a.findViewById(R.id.redeem_submit).performClick();
    }

    @Test
    public void redeemingTakesCoinsOutOnlyWhenTheWalletHoldsThem() {
        signIn(newMember("FREE"));
        RedeemVoucherActivity a = Robolectric.buildActivity(RedeemVoucherActivity.class).setup().get();
        assertEquals(member.get("EPIN").getAsString(), ((com.welletra.components.ViewInputText) a.findViewById(R.id.redeem_source)).getValueView().getText().toString());
        // Counted before the empty submit so the check below can show it sent no request.
        int calls = appCalls();
        redeem(a, "");
        assertEquals("Please enter the points to redeem", ((CustomInputText) a.findViewById(R.id.redeem_point)).getError().getText().toString());
        assertEquals("an empty amount makes no call", calls, appCalls());

        redeem(a, "25");
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Insufficient balance"));

        // 100 credited minus 25 redeemed leaves the 75 checked below.
        credit(member, 100);
        redeem(a, "25");
        // Success shows as a RedeemDialog fragment, not a toast.
        await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RedeemDialog));
        assertEquals(75, balance(member), 0.001);

        LoyaltyPointsActivity l = Robolectric.buildActivity(LoyaltyPointsActivity.class).setup().get();
        RecyclerView history = l.findViewById(R.id.loyalty_recycleview_transactions);
        // Waits for the adapter so the count below is read from the loaded history.
        await(() -> history.getAdapter() != null);
        assertEquals("Master Account - " + member.get("EPIN").getAsString(), ((TextView) l.findViewById(R.id.loyalty_master)).getText().toString());
        assertTrue(((TextView) l.findViewById(R.id.master_account_price)).getText().toString().startsWith("75"));
        // Two rows after one credit and one redemption.
        assertEquals(2, history.getAdapter().getItemCount());
    }
}
