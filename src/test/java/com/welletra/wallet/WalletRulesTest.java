/*
 * Calls SubscriptionRepo.getPaymentPage directly, with no screen, for a signed-in SILVER member.
 * It checks how the parsed PaymentPage reflects a higher plan, the same plan and a lower plan.
 * call turns the repo's callback into a return value by waiting for it, and repo makes any
 * error-listener call fail the test.
 */
package com.welletra.wallet;

import com.welletra.catalog.models.response.subscriptions.purchase.PaymentPage;
import com.welletra.catalog.repository.SubscriptionRepo;
import com.welletra.framework.network.BaseRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules under the wallet screens: payment info 1/604/605 as the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest extends WalletTestBase {
    static final String FREE = "5b0e7a10-0000-4000-8000-000000000001", SILVER = "5b0e7a10-0000-4000-8000-000000000002",
            GOLD = "5b0e7a10-0000-4000-8000-000000000003";

    /**
     * The error slot starts null, and the callback sets it to "" on success. So await stops on any
     * answer, and assertEquals fails with the server's error text if there was one.
     */
    private static <T> T call(Consumer<BaseRepo.Callback<T>> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        request.accept((r, e) -> { answer.set(r); error.set(e == null ? "" : e); });
        await(() -> error.get() != null);
        assertEquals("", error.get());
        return answer.get();
    }

    private static <R extends BaseRepo> R repo(R r) {
        // Throwing from the error listener turns any reported error into an AssertionError.
        r.setErrorListener((x, e) -> { throw new AssertionError(e); });
        return r;
    }

    private static PaymentPage page(String type, String packageGuid) {
        return call(cb -> repo(new SubscriptionRepo()).getPaymentPage("https://gateway.example:10107/api/v2/Subscription/PurchasingOptions", "", type, packageGuid, null, cb));
    }

    @Test
    public void paymentInfoFollowsTheMembersPlan() {
        signIn(newMember("SILVER"));
        // The current plan is asked for as RENEW with the Silver id. Asking for FREE from SILVER
        // is the downgrade case, whose seat list carries the member's EPIN.
        PaymentPage higher = page("SUBSCRIPTION", GOLD), same = page("RENEW", SILVER), lower = page("SUBSCRIPTION", FREE);
        assertEquals(1, higher.status);
        assertFalse(higher.isDownGrade);
        assertEquals("the current plan answers 604, which the page accepts", 1, same.status);
        assertEquals("Silver", same.packageType);
        assertTrue(lower.isDownGrade);
        assertEquals("FREE", lower.downGradeResponse.serviceTag);
        assertEquals(member.get("EPIN").getAsString(), lower.downGradeResponse.seatResponse.get(0).epin);
    }
}
