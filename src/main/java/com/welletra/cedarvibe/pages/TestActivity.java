/*
 * Shows a screen holding a single web view, enables JavaScript on it and loads one fixed page
 * address when the activity is created.
 */
package com.welletra.cedarvibe.pages;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.welletra.cedarvibe.R;

import org.jetbrains.annotations.Nullable;

public final class TestActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_test);
        WebView webView = (WebView)this.findViewById(R.id.test_webView);
        WebSettings settings = webView.getSettings();
        // JavaScript is switched on before the page loads so the page's scripts run from the
        // start.
        settings.setJavaScriptEnabled(true);
        ((WebView)this.findViewById(R.id.test_webView)).loadUrl("http://test-server.example:7500/tree/index.html");
    }
}
