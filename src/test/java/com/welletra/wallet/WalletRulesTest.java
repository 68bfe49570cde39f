package com.welletra.wallet;

import com.google.gson.JsonObject;
import com.welletra.buyandsell.models.local.merchant.PayResponse;
import com.welletra.catalog.models.response.PaymentResponse;
import com.welletra.catalog.models.response.PaymentSubmit;
import com.welletra.catalog.models.response.subscriptions.purchase.PaymentPage;
import com.welletra.catalog.repository.SubscriptionRepo;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.repository.MembersRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules under the wallet screens: payment info 1/604/605, free plans, renewals, and who may move which money. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest extends WalletTestBase {
    static final String FREE = "5b0e7a10-0000-4000-8000-000000000001", SILVER = "5b0e7a10-0000-4000-8000-000000000002",
            GOLD = "5b0e7a10-0000-4000-8000-000000000003";

    private static <T> T call(Consumer<BaseRepo.Callback<T>> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        request.accept((r, e) -> { answer.set(r); error.set(e == null ? "" : e); });
        await(() -> error.get() != null);
        assertEquals("", error.get());
        return answer.get();
    }

    private static <R extends BaseRepo> R repo(R r) {
        r.setErrorListener((x, e) -> { throw new AssertionError(e); });
        return r;
    }

    private static PaymentPage page(String type, String packageGuid) {
        return call(cb -> repo(new SubscriptionRepo()).getPaymentPage("https://gateway.example:10107/api/v2/Subscription/PurchasingOptions", "", type, packageGuid, null, cb));
    }

    private static ApiResponse<PaymentResponse> prepare(String type, String packageGuid) {
        PaymentSubmit s = new PaymentSubmit();
        s.setGuid(packageGuid);
        s.setTypeTag(type);
        return call(cb -> repo(new SubscriptionRepo()).submitPayment(s, cb));
    }

    private static String pay(MembersRepo repo, JsonObject to, String amount) {
        ApiResponse<PayResponse> r = call(cb -> repo.payToMerchant(to.get("Guid").getAsString(), amount, "", cb));
        assertEquals(0, r.getStatus());
        return r.getMessage();
    }

    @Test
    public void paymentInfoFollowsTheMembersPlan() {
        signIn(newMember("SILVER"));
        PaymentPage higher = page("SUBSCRIPTION", GOLD), same = page("RENEW", SILVER), lower = page("SUBSCRIPTION", FREE);
        assertEquals(1, higher.status);
        assertFalse(higher.isDownGrade);
        assertEquals("the current plan answers 604, which the page accepts", 1, same.status);
        assertEquals("Silver", same.packageType);
        assertTrue(lower.isDownGrade);
        assertEquals("FREE", lower.downGradeResponse.serviceTag);
        assertEquals(member.get("EPIN").getAsString(), lower.downGradeResponse.seatResponse.get(0).epin);
    }

    @Test
    public void aFreePlanIsTakenAtOnceAndOnlyTheCurrentPlanIsRenewed() {
        signIn(newMember("GOLD"));
        ApiResponse<PaymentResponse> renew = prepare("RENEW", SILVER);
        assertEquals(0, renew.getStatus());
        assertEquals("GOLD", member.get("Plan").getAsString());

        ApiResponse<PaymentResponse> free = prepare("SUBSCRIPTION", FREE);
        assertEquals(1, free.getStatus());
        assertNull(free.getData().getRedirectionUrl());
        assertEquals("FREE", member.get("Plan").getAsString());
    }

    @Test
    public void moneyMovesOnlyFromTheMembersOwnWalletToSomeoneElse() {
        JsonObject shop = merchant("Own Shop");
        signIn(shop);
        credit(shop, 100);
        MembersRepo repo = repo(new MembersRepo());
        JsonObject other = merchant("Other Shop");
        assertEquals("You cannot pay yourself", pay(repo, shop, "10"));
        for (String amount : new String[]{"", "-5", "ten"}) assertEquals("Enter an amount greater than zero", pay(repo, other, amount));
        assertEquals("Choose a merchant", pay(repo, newMember("FREE"), "5"));
        ApiResponse<PayResponse> otp = call(cb -> repo.refreshOtp(java.util.UUID.randomUUID().toString(), cb));
        assertEquals("Unknown payment", otp.getMessage());
        assertEquals(100, balance(shop), 0.001);
        assertEquals(0, balance(other), 0.001);
    }
}
