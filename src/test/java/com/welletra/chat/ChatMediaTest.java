/*
 * Tests chat media through a live chat, with a Peer standing in as the other member. Files picked
 * in the chat are uploaded and reach the peer as messages whose JSON body holds a "media" entry
 * with a url, which the tests download and compare byte for byte. A file the peer sends is
 * downloaded when its row is tapped; a dead link falls back to not downloaded, a failed upload can
 * be retried with a tap, and two documents sent close together arrive as two messages. pick
 * answers the system picker, mediaOf reads a message body, and state, mediaInt and localUrl query
 * the media content provider by media id.
 */
package com.welletra.chat;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.happychat.chat.viewholders.ViewHolderDocumentLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderDocumentRight;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.stub.StubServer;

import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Chat media: files the app uploads reach the other member by their link; a file the other member sends is downloaded on a tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatMediaTest extends ChatTestBase {
    /**
     * Fixed bytes used as the image file's content; the test only checks that they come back byte
     * for byte.
     */
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};

    @Test
    public void imageAndDocumentUploadedByOneDownloadedByTheOther() throws Exception {
        JsonObject rana = member("Rana"), karim = member("Karim");
        // nanoTime makes the content unique on each run, so a match cannot come from a file left
        // over from an earlier run.
        byte[] pdf = ("%PDF-1.4 quotation " + System.nanoTime()).getBytes();
        try (Peer peer = new Peer(karim)) {
            ChatActivity chat = openChat(rana, karim);

            pick(chat, () -> chat.chooseDocuments(), "quotation.pdf", pdf);
            JsonObject doc = mediaOf(peer.next());
            assertEquals("4", doc.get("type").getAsString());
            // fileSize is sent as a string equal to the byte count of the file.
            assertEquals("the file's own size", String.valueOf(pdf.length), doc.get("fileSize").getAsString());
            assertArrayEquals(pdf, Peer.download(doc.get("url").getAsString()));

            pick(chat, () -> chat.chooseFromLibrary(), "photo.png", PNG);
            JsonObject image = mediaOf(peer.next());
            assertArrayEquals(PNG, Peer.download(image.get("url").getAsString()));

            byte[] invoice = ("%PDF-1.4 invoice " + System.nanoTime()).getBytes();
            String url = Peer.upload("File", "invoice.pdf", invoice).getAsJsonObject("Data").get("URL").getAsString();
            // The peer sends a media message pointing at its own upload, which the chat should
            // list as an incoming document row.
            peer.send(jid(rana), "1700000000002", Peer.media(4, url, "", "invoice.pdf", "Karim Haddad"));
            ViewHolderDocumentLeft[] row = new ViewHolderDocumentLeft[1];
            // A one-element array lets the lambda store the row it found, since a lambda cannot
            // assign a local variable.
            pump(() -> (row[0] = row(chat, ViewHolderDocumentLeft.class)) != null);
            row[0].itemView.findViewById(com.welletra.happychat.R.id.linearlayout).performClick();
            pump(() -> state(row[0].media.getId()) == MediaContract.DOWNLOADED);
            // Once the state is DOWNLOADED, the file at localUrl must hold exactly the bytes the
            // peer uploaded.
            assertArrayEquals(invoice, Files.readAllBytes(new File(localUrl(row[0].media.getId())).toPath()));
            screen(chat, "chat-7.3-7.4-media");
        }
    }

    @Test
    public void documentWhoseLinkIsGoneOffersDownloadAgainAfterTheTap() throws Exception {
        JsonObject rana = member("Rana"), karim = member("Karim");
        try (Peer peer = new Peer(karim)) {
            ChatActivity chat = openChat(rana, karim);
            // A URL that was never uploaded makes the download fail.
            String gone = "https://file-uploader.example/api/Content/Media/gone" + System.nanoTime() + ".pdf";
            peer.send(jid(rana), "1700000000005", Peer.media(4, gone, "", "gone.pdf", "Karim Haddad"));
            ViewHolderDocumentLeft[] row = new ViewHolderDocumentLeft[1];
            pump(() -> (row[0] = row(chat, ViewHolderDocumentLeft.class)) != null);
            row[0].itemView.findViewById(com.welletra.happychat.R.id.linearlayout).performClick();
            // Right after the tap the state is DOWNLOADING; the failure then returns it to
            // NOT_DOWNLOADED, which lets the member tap again.
            assertEquals(MediaContract.DOWNLOADING, state(row[0].media.getId()));
            pump(() -> state(row[0].media.getId()) == MediaContract.NOT_DOWNLOADED);
        }
    }

    @Test
    public void uploadWhileTheUploaderIsDownFailsAndATapRetriesIt() throws Exception {
        JsonObject rana = member("Rana"), karim = member("Karim");
        byte[] pdf = ("%PDF-1.4 price list " + System.nanoTime()).getBytes();
        try (Peer peer = new Peer(karim)) {
            ChatActivity chat = openChat(rana, karim);
            // Closing the stub makes the upload fail; the finally block starts a new one and
            // stores it in server so later steps and tests can reach it.
            server.close();
            try {
                pick(chat, () -> chat.chooseDocuments(), "prices.pdf", pdf);
                ViewHolderDocumentRight[] row = new ViewHolderDocumentRight[1];
                pump(() -> (row[0] = row(chat, ViewHolderDocumentRight.class)) != null && row[0].media != null);
                UploadDocumentsService uploads = service(UploadDocumentsService.class);
                // The failed upload is recognised by the service having a call and the media row
                // returning to NOT_DOWNLOADED, after which the row's label reads "upload".
                pump(() -> uploads.call != null && state(row[0].media.getId()) == MediaContract.NOT_DOWNLOADED);
                pump(() -> "upload".contentEquals(row(chat, ViewHolderDocumentRight.class).textView.getText()));
            } finally {
                server = StubServer.start();
            }
            ViewHolderDocumentRight failed = row(chat, ViewHolderDocumentRight.class);
            // Tapping the failed row retries the upload; the peer then receives the document and
            // the state becomes DOWNLOADED.
            failed.itemView.findViewById(com.welletra.happychat.R.id.main_layout).performClick();
            JsonObject doc = mediaOf(peer.next());
            assertArrayEquals(pdf, Peer.download(doc.get("url").getAsString()));
            pump(() -> state(failed.media.getId()) == MediaContract.DOWNLOADED);
        }
    }

    @Test
    public void twoDocumentsSentBackToBackReachThePeerAsTwoMessages() throws Exception {
        JsonObject rana = member("Rana"), karim = member("Karim");
        byte[] offer = ("%PDF-1.4 offer " + System.nanoTime()).getBytes(), terms = ("%PDF-1.4 terms " + System.nanoTime()).getBytes();
        try (Peer peer = new Peer(karim)) {
            ChatActivity chat = openChat(rana, karim);
            pick(chat, () -> chat.chooseDocuments(), "offer.pdf", offer);
            Thread.sleep(5); // the second pick comes later than the first one's millisecond, the ids' unit
            pick(chat, () -> chat.chooseDocuments(), "terms.pdf", terms);
            // The messages are compared as a set of contents, so the order of arrival does not
            // matter.
            Message one = peer.next(), two = peer.next();
            assertNotEquals("one message per document", one.getStanzaId(), two.getStanzaId());
            java.util.Set<String> got = new java.util.HashSet<>();
            for (Message m : new Message[]{one, two}) got.add(new String(Peer.download(mediaOf(m).get("url").getAsString())));
            assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(new String(offer), new String(terms))), got);
        }
    }

    /** The member picks a file in the system picker the chat opened; the picker answers its content link. */
    static void pick(ChatActivity chat, Runnable open, String name, byte[] data) throws Exception {
        // The file is written to the cache directory and returned to the chat as a file Uri.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), data);
        open.run();
        // Requires that the chat asked for ACTION_GET_CONTENT for a result, then answers that
        // request with RESULT_OK and the file's Uri.
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri uri = Uri.fromFile(f);
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static JsonObject mediaOf(Message m) {
        // The body is JSON, and only the first element of its "media" array is read.
        return JsonParser.parseString(m.getBody()).getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject();
    }

    static int state(String mediaId) { return mediaInt(mediaId, "uploadState"); }

    static int mediaInt(String mediaId, String column) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaContract.Entry.CONTENT_URI, null, "idMedia = ?", new String[]{mediaId}, null)) {
            // Returns -1 when no row has that media id.
            return c.moveToFirst() ? c.getInt(c.getColumnIndex(column)) : -1;
        }
    }

    static String localUrl(String mediaId) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaContract.Entry.CONTENT_URI, null, "idMedia = ?", new String[]{mediaId}, null)) {
            // Returns null when no row has that media id.
            return c.moveToFirst() ? c.getString(c.getColumnIndex("localUrl")) : null;
        }
    }
}
