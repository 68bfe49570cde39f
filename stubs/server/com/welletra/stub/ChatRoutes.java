package com.welletra.stub;

/** Chat: credentials, support rooms and the file uploader for chat media. */
final class ChatRoutes {
    private ChatRoutes() { }

    static void register(StubServer s) {
    }
}
