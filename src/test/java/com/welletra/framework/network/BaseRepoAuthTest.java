/*
 * Checks how `LoginRepo` calls react to expired and revoked tokens on the test server. Before each
 * test a new member is added to the server store and its session is saved as the signed-in user.
 * Each test then makes the server's tokens expire or be refused, calls `getChatInfo`, and polls
 * until either the callback or the error listener has fired. The two outcomes are a refreshed
 * token with a normal answer, or the sign-in error reaching only the error listener.
 */
package com.welletra.framework.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.model.responses.login.signin.Xmpp;
import com.welletra.member.repository.LoginRepo;
import com.welletra.stub.MemberRoutes;
import com.welletra.testing.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** A call answered 401 refreshes the tokens and is retried once; a refused refresh becomes the sign-in error. */
@RunWith(RobolectricTestRunner.class)
public class BaseRepoAuthTest extends ServerTestBase {
    /**
     * The member's JSON record in the server store; the first test compares its Guid and Xmpp JID
     * with what the client ends up holding.
     */
    private JsonObject member;

    @Before
    public void signedIn() {
        // The user name adds the current member count and the phone the last six digits of
        // `nanoTime`, so each test adds a distinct member. For example, a `nanoTime` ending in
        // 123456 gives "+9613123456".
        member = MemberRoutes.addMember(server.store, "user" + server.store.members.size(), "secret123",
                "Rana", "Haddad", "+9613" + System.nanoTime() % 1000000, "rana@mail.example");
        // Saving the session as user info gives later repo calls this member's access and refresh
        // tokens.
        CedarPreference.putUserInfo(new Gson().fromJson(server.store.session(member), SignInRsp.class));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() {
        String before = CedarPreference.getUserInfo().getAccessToken();
        // Only the access tokens expire; the refresh tokens stay valid, so a refresh can succeed.
        server.store.expireAccessTokens();
        AtomicReference<ApiResponse<Xmpp>> answer = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        LoginRepo repo = new LoginRepo();
        // The error listener writes into the same `failure` slot as the callback, so the null
        // check below also catches a sign-in error.
        repo.setErrorListener((r, e) -> failure.set("sign-in error: " + e));

        repo.getChatInfo((response, error) -> { answer.set(response); failure.set(error); });
        await(() -> answer.get() != null || failure.get() != null);
        assertNull(failure.get());

        assertEquals(member.getAsJsonObject("Xmpp").get("JID").getAsString(), answer.get().getData().getJID());
        // The stored access token changed, so the refreshed tokens were saved, while the Guid
        // below shows the same user is kept.
        assertNotEquals(before, CedarPreference.getUserInfo().getAccessToken());
        assertEquals(member.get("Guid").getAsString(), CedarPreference.getUserInfo().getGuid());
    }

    @Test
    public void refusedRefreshReportsTheSignInErrorNotTheAnswer() {
        server.store.expireAccessTokens();
        // With the refresh tokens revoked as well, the retry path cannot recover.
        server.store.revokeRefreshTokens();
        AtomicReference<Throwable> signInError = new AtomicReference<>();
        AtomicReference<String> callbackError = new AtomicReference<>();
        LoginRepo repo = new LoginRepo();
        repo.setErrorListener((r, e) -> signInError.set(e));

        // A null error is mapped to "answered", so any callback call, successful or not, leaves a
        // non-null value.
        repo.getChatInfo((response, error) -> callbackError.set(error == null ? "answered" : error));
        await(() -> signInError.get() != null || callbackError.get() != null);

        // The callback must not fire at all; the failure goes only to the error listener, carrying
        // `BaseRepo.TOKEN_NOT_Authorized` as its message.
        assertNull(callbackError.get());
        assertEquals(BaseRepo.TOKEN_NOT_Authorized, signInError.get().getMessage());
    }
}
