/*
 * Builds link previews by fetching a page and reading its metadata with regular expressions.
 * getLinkPreview starts a new thread for each call. That thread downloads the page through the
 * shared OkHttpClient, turns the HTML into a LinkPreview with parse, and posts either the preview
 * or the exception to the listener through mainHandler. parse is static and never touches the
 * network, so it can be called directly on HTML that is already loaded.
 */
package com.welletra.happychat.media.linkPreview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads a web page's title, description, site name and image from its Open Graph meta tags, with
 * the page title and meta description as fallbacks.
 */
public class LinkUtil {

    /**
     * Created lazily by getInstance, so every caller shares one client and one main-thread
     * handler.
     */
    public static LinkUtil instance;
    public OkHttpClient client = new OkHttpClient();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static LinkUtil getInstance() {
        if (instance == null) {
            instance = new LinkUtil();
        }
        return instance;
    }

    /**
     * Fetches the page off the main thread. The preview keeps link exactly as given.
     */
    public void getLinkPreview(Context context, final String link, final GetLinkPreviewListener listener) {
        // Each call gets its own thread, because download blocks until the whole body has been
        // read.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An error from either step lands in the catch below. That covers a failed
                    // HTTP status and any runtime error thrown while parsing, and each one ends in
                    // onFailed instead of onSuccess.
                    final LinkPreview preview = parse(link, download(link));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(preview);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(e);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The response is closed in the finally block on both the success path and the error path,
     * after the body string has been read. A 404, for example, throws "HTTP 404 for " followed by
     * the link.
     */
    private String download(String link) throws IOException {
        Response response = client.newCall(new Request.Builder().url(link).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + link);
            }
            return response.body().string();
        } finally {
            response.close();
        }
    }

    public static LinkPreview parse(String link, String html) {
        LinkPreview preview = new LinkPreview();
        preview.link = link;
        preview.title = first(meta(html, "og:title"), tag(html, "title"));
        preview.description = first(meta(html, "og:description"), meta(html, "description"));
        preview.siteName = first(meta(html, "og:site_name"), android.net.Uri.parse(link).getHost());
        preview.imageLink = first(meta(html, "og:image"), "");
        return preview;
    }

    /**
     * An empty string counts as missing, so og:title="" falls back to the title tag.
     */
    private static String first(String value, String fallback) {
        return value != null && !value.isEmpty() ? value : fallback;
    }

    /**
     * Finds the first meta tag whose property or name attribute is exactly name, in quotes and in
     * any case, and then reads that tag's content attribute. Because the quote must come directly
     * before the name, "description" does not match og:description.
     */
    private static String meta(String html, String name) {
        Matcher tag = Pattern.compile("<meta\\s[^>]*(?:property|name)\\s*=\\s*[\"']" + Pattern.quote(name) + "[\"'][^>]*>",
                Pattern.CASE_INSENSITIVE).matcher(html);
        if (!tag.find()) {
            return null;
        }
        // Group 2 holds a double-quoted value and group 3 holds a single-quoted value. Only one of
        // them is set.
        Matcher content = Pattern.compile("content\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE).matcher(tag.group());
        if (!content.find()) {
            return null;
        }
        return decode(content.group(2) != null ? content.group(2) : content.group(3));
    }

    private static String tag(String html, String name) {
        // Matches only text that holds no nested tag. The name goes into the pattern unquoted, so
        // it must not contain regex characters.
        Matcher matcher = Pattern.compile("<" + name + "[^>]*>([^<]*)</" + name + ">", Pattern.CASE_INSENSITIVE).matcher(html);
        return matcher.find() ? decode(matcher.group(1)) : null;
    }

    private static String decode(String text) {
        // Resolves entities such as "&amp;" to "&" and trims the surrounding whitespace.
        return Html.fromHtml(text).toString().trim();
    }

    public static class LinkPreview {
        public String title;
        public String description;
        public String link;
        public String siteName;
        public String imageLink;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getImageLink() {
            return imageLink;
        }
    }
}
