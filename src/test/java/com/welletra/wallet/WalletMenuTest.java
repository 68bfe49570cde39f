/*
 * A Robolectric test that starts the app from its splash screen with a signed-in member, then
 * builds MainActivity and opens its drawer. It checks that each wallet entry in the menu list, and
 * the Change plan button, start the expected screen. signIn, splash, awaitStarted and openDrawer
 * come from StartTestBase. Before MainActivity is built, the chat service binding is given a
 * binder with no service behind it.
 */
package com.welletra.wallet;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welletra.catalog.models.local.PayOptions;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.pages.main.menu.MenuAdapter;
import com.welletra.cedarvibe.pages.main.menu.digitalcard.DigitalCardActivity;
import com.welletra.cedarvibe.pages.main.menu.issuegifts.IssueGiftsActivity;
import com.welletra.cedarvibe.pages.main.menu.loyalitypoints.LoyaltyPointsActivity;
import com.welletra.cedarvibe.pages.main.menu.paytomerchant.PayToMerchantActivity;
import com.welletra.cedarvibe.pages.main.menu.pricing.PricingActivity;
import com.welletra.cedarvibe.pages.main.menu.redeem.RedeemVoucherActivity;
import com.welletra.happychat.xmpp.LocalBinder;
import com.welletra.happychat.xmpp.XmppService;
import com.welletra.start.StartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** From the app's start: the drawer of a signed-in member opens each wallet screen, and "Change plan" the packages. */
@RunWith(RobolectricTestRunner.class)
public class WalletMenuTest extends StartTestBase {

    @Test
    public void theDrawerOpensTheWalletScreens() {
        signIn(false);
        awaitStarted(splash());
        // Robolectric binds no service: the chat service's connection gets a binder without a service (until a shared fix lands).
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), XmppService.class), new LocalBinder<>(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openDrawer(main);
        RecyclerView list = main.findViewById(R.id.menuList);
        // More than ten entries is taken as the sign that the adapter holds its full menu.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10);
        Map<String, Class<?>> screens = Map.of("DIGITAL_CARD", DigitalCardActivity.class, "MY_LOYALTY_POINTS", LoyaltyPointsActivity.class,
                "REDEEM_POINTS", RedeemVoucherActivity.class, "PAY_TO_MERCHANT", PayToMerchantActivity.class,
                "ISSUE_GIFT_VOUCHER", IssueGiftsActivity.class, "PRICING", PricingActivity.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            // Each entry's position is found by its tag in MenuAdapter's list, not by a fixed
            // index, so the order of the menu does not matter.
            int at = 0;
            while (!e.getKey().equals(((MenuAdapter) list.getAdapter()).list.get(at).tag)) at++;
            // Scrolling and idling first makes sure the row is bound, so
            // findViewHolderForAdapterPosition returns a holder and not null.
            list.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(at).itemView.performClick();
            // Map.of has no fixed iteration order, so each entry is clicked and checked on its
            // own. The tag is the assertion message when the started screen differs.
            assertEquals(e.getKey(), e.getValue().getName(), awaitStarted(main).getComponent().getClassName());
        }

        main.findViewById(R.id.menu_changePlan).performClick();
        Intent plan = awaitStarted(main);
        assertEquals(PackagesActivity.class.getName(), plan.getComponent().getClassName());
        // Change plan passes UPGRADE as the action tag under ARG_PAY_INFO, the same extra key
        // PackagesTest opens that screen with.
        assertEquals("UPGRADE", ((PayOptions) plan.getSerializableExtra("ARG_PAY_INFO")).getActionTag());
    }
}
