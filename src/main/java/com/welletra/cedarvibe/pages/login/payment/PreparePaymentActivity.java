/*
 * Shows a payment page in a WebView and reports back to the launching activity when the page
 * signals success. A caller starts it through prepare, which puts the redirection URL into the
 * intent and calls startActivityForResult with the caller's request code. onCreate reads that URL
 * and hands it to initialize, which sets up the WebView and then loads the URL. When navigation
 * reaches a URL containing "success=True", the activity sets RESULT_OK with an intent that copies
 * the ARG_PAYOPTIONS extra from its own launch intent, then finishes.
 */
package com.welletra.cedarvibe.pages.login.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.welletra.cedarvibe.R;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreparePaymentActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Turns on JavaScript and installs the client before loadUrl, so the very first navigation
     * already goes through the overriding client.
     */
    private void initialize(String url) {
        ((WebView) findViewById(R.id.webview)).getSettings().setJavaScriptEnabled(true);
        ((WebView) findViewById(R.id.webview)).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(@NotNull WebView view, @NotNull String url) {
                super.onPageFinished(view, url);
                ProgressBar progressBar = findViewById(R.id.progress);
                progressBar.setVisibility(View.GONE);
                StringsKt.contains((CharSequence) url, (CharSequence) "PaymentResponse.ashx?responseCode=1", false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
                Activity activity;

                // Hand the payment options back to the caller once the page reports success
                if (StringsKt.contains((CharSequence) url, (CharSequence) "success=True", false)) {
                    activity = PreparePaymentActivity.this;
                    Intent intent = new Intent();
                    intent.putExtra(PreparePaymentActivityKt.ARG_PAYOPTIONS, getIntent().getSerializableExtra(PreparePaymentActivityKt.ARG_PAYOPTIONS));
                    activity.setResult(Activity.RESULT_OK, intent);
                    finish();
                    // Returning true stops the WebView from loading the success URL itself. The
                    // match is case-sensitive, so "success=true" falls through to false and loads
                    // normally.
                    return true;
                }
                return false;
            }
        });
        ((WebView) findViewById(R.id.webview)).loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_payment);

        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra(PreparePaymentActivityKt.ARG_REDIRECTION_URL);
        initialize(stringExtra);
    }

    /**
     * Static entry point that forwards to the Companion, so callers need not go through the
     * Companion field.
     */
    public static final void prepare(@NotNull Activity activity, @NotNull String redirecitonUrl, int code) {
        Companion.prepare(activity, redirecitonUrl, code);
    }

    public static final class Companion {
        public final void prepare(@NotNull Activity activity, @NotNull String redirecitonUrl, int code) {

            Intent intent = new Intent(activity, PreparePaymentActivity.class);
            intent.putExtra(PreparePaymentActivityKt.ARG_REDIRECTION_URL, redirecitonUrl);
            activity.startActivityForResult(intent, code);
        }

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
