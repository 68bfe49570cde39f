package com.welletra.stub;

/** The member directory and the community tree. */
final class DirectoryRoutes {
    private DirectoryRoutes() { }

    static void register(StubServer s) {
    }
}
