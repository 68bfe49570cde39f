/*
 * Shows an HTML value in a WebViewInput with a privacy switch and treats the whole item as one
 * clickable control. The constructor sends item clicks to the controller listener with the bound
 * attribute, and turns web view touches into that same click. bind loads the HTML and sets the
 * switch, whose changes update the Public or Private label and report a value change. getResult
 * stores privacy as the negation of the switch.
 */
package com.welletra.formbuilder.formviews;

import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.WebViewInput;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class WebInputHolder extends FormViewHolder {


    public WebViewInput webViewInput = getView().findViewById(R.id.webview);

    public WebInputHolder(ViewDataBinding v) {
        super(v);
        itemView.setOnClickListener(v1 -> controllerListener.onClick(-1, data));
        // Touches on the web view are consumed and forwarded as a click on the whole item
        webViewInput.getWebView().setOnTouchListener((v1, event) -> {
            // Only ACTION_UP triggers the click, so each tap or drag gives one click rather than
            // one per touch event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                itemView.performClick();
            }
            return true;
        });

    }

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);

        webViewInput.setSwitchVisibility(data.isEnablePrivacy());
        // The switch is on for public, so a private attribute starts switched off.
        webViewInput.setSwitch(!data.isPrivate());
        webViewInput.loadHtml(data.getValue());
        webViewInput.setLabel(data.getName());
        displayError(data.getError());

        webViewInput.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String message = (isChecked) ? "Public" : "Private";
            webViewInput.switchTxtView.setText(message);
            onValueChanged(getAdapterPosition());
        });
    }


    @Override
    public void displayError(String error) {
        webViewInput.setError(data.getError());
    }

    @Override
    public AttributeResponse getResult() {
        data.setPrivate(!webViewInput.isSwitchChecked());
        return data;
    }
}
