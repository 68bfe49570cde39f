package com.welletra.stub;

/** Member accounts and profiles: sign-up, verification, passwords, profile, content pages, referral. */
final class ProfileRoutes {
    private ProfileRoutes() { }

    static void register(StubServer s) {
    }
}
