/*
 * A form field that displays HTML in a WebView, with a label, an error line and a switch captioned
 * Private. init inflates the layout, reads the value and label attributes, caches the child views
 * and passes the value to loadHtml. Callers can also call loadHtml later to replace the content.
 * setError and setSwitchVisibility change only visibility and text, and the switch helpers read
 * and set the checked state.
 */
package com.welletra.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.welletra.formbuilder.R;

public class WebViewInput extends ConstraintLayout {
    public WebView webView;
    public AppCompatTextView labelView;
    public AppCompatTextView errorView;
    public AppCompatTextView switchTxtView;
    public SwitchCompat switchCompat;

    public WebViewInput(Context context) {
        super(context);
        init(null, 0);
    }

    public WebViewInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WebViewInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        DataBindingUtil.inflate(inflater, R.layout.custom_web_text, this, true);
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.WebViewInput, defStyle, 0);

        String value = a.getString(
                R.styleable.WebViewInput_value);

        String label = a.getString(
                R.styleable.WebViewInput_label);

        // The child views are looked up before loadHtml runs below, because loadHtml uses webView.
        webView = findViewById(R.id.value);
        errorView = findViewById(R.id.error);
        labelView = findViewById(R.id.label);
        switchTxtView = findViewById(R.id.switchText);
        switchCompat = findViewById(R.id.switchCompat);
        switchTxtView.setText("Private");

        loadHtml(value);

        if (label != null) {
            setLabel(label);
        }

        a.recycle();

    }

    /**
     * Null or empty HTML is ignored, and the current page stays. Otherwise a plain WebViewClient
     * keeps link navigation inside this WebView instead of passing it to another app. JavaScript
     * is then enabled, and the string is loaded as UTF-8 HTML with a null base URL.
     */
    public void loadHtml(String html) {
        if (!TextUtils.isEmpty(html)) {
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    public WebView getWebView() {
        return webView;
    }



    public void setLabel(String text) {
        labelView.setText(text);
    }

    /**
     * Shows or hides only the error line; the WebView's appearance does not change with the error.
     */
    public void setError(String error) {
        if (!TextUtils.isEmpty(error)) {
            errorView.setVisibility(VISIBLE);
            errorView.setText(error);
        } else {
            errorView.setVisibility(GONE);
        }
    }

    public void setSwitchVisibility(boolean shouldShow) {
        findViewById(R.id.switchCompat).setVisibility(shouldShow ? VISIBLE : GONE);
        switchTxtView.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    /**
     * Looks the switch up by id on each call; it is the same view that init stored in the
     * switchCompat field.
     */
    public void setSwitch(boolean on) {
        SwitchCompat switchCompat = findViewById(R.id.switchCompat);
        switchCompat.setChecked(on);
    }

    public boolean isSwitchChecked() {
        SwitchCompat switchCompat = findViewById(R.id.switchCompat);
        return switchCompat.isChecked();
    }

}
