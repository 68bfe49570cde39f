/*
 * A full-screen dialog that collects a recipient address, a subject and a message for sending a
 * quotation, and hands them to the caller through GobalDialogInterface. Every constructor runs
 * initialize, which styles the window, inflates the layout and wires both buttons to onClick. The
 * caller sets the texts and logo after construction. The right button closes the dialog only when
 * the address passes Utils.isValidEmail, and then delivers the three inputs as a Bundle.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;
import com.welletra.framework.AppContext;
import com.welletra.framework.util.Utils;

public class SendQuotationDialog extends Dialog implements View.OnClickListener {


    public TextView description, leftBtn, rigthBtn;
    public ImageView logo;
    public GobalDialogInterface globalDialogInterface;
    public EditText toInput, subjectInput, msgInput;

    public SendQuotationDialog(@NonNull Context context, GobalDialogInterface globalDialogInterface) {
        super(context);
        initialize( globalDialogInterface);
    }

    public SendQuotationDialog(@NonNull Context context, boolean cancelable, GobalDialogInterface globalDialogInterface) {
        // Passes no cancel listener, so only the cancelable flag takes effect.
        super(context, cancelable, (OnCancelListener) null);
        initialize( globalDialogInterface);
    }

    public SendQuotationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener, GobalDialogInterface globalDialogInterface) {
        super(context, cancelable, cancelListener);
        initialize( globalDialogInterface);
    }

    public SendQuotationDialog(@NonNull Context context, int themeResId, GobalDialogInterface globalDialogInterface) {
        super(context, themeResId);
        initialize(globalDialogInterface);

    }

    /**
     * Runs from every constructor, before the dialog is shown. Window features must be requested
     * before setContentView, which is why both FEATURE_NO_TITLE requests come before the layout is
     * inflated.
     */
    public void initialize(GobalDialogInterface globalDialogInterface) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the transparent background set just above with the dialog_bg resource.
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().windowAnimations = R.style.dialog_style;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.send_quotation_dialog);

        description = findViewById(R.id.description);
        leftBtn = findViewById(R.id.leftBtn);
        leftBtn.setOnClickListener(this);
        rigthBtn = findViewById(R.id.rightBtn);
        rigthBtn.setOnClickListener(this);
        logo = findViewById(R.id.logo);
        toInput = findViewById(R.id.toInput);
        subjectInput = findViewById(R.id.subjectInput);
        msgInput = findViewById(R.id.msgInput);
        // Stored after the views are found; onClick calls it once per button press that gets past
        // validation.
        this.globalDialogInterface = globalDialogInterface;
        rigthBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        leftBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

    }

    /**
     * An empty text hides the button. A later non-empty text sets the label but does not make the
     * button visible again.
     */
    public void setLeftText(String txt) {
        leftBtn.setText(txt);
        if (txt.isEmpty()) {
            leftBtn.setVisibility(View.GONE);
        }
    }

    public void setRightText(String txt) {
        rigthBtn.setText(txt);
        if (txt.isEmpty()) {
            rigthBtn.setVisibility(View.GONE);
        }
    }

    public void setDescription(String txt) {
        description.setText(txt);
    }

    /**
     * -1 hides the logo; any other value is used as a drawable resource id.
     */
    public void setLogo(int logoId) {
        if(logoId == -1)
            logo.setVisibility(View.GONE);
        else
            logo.setImageResource(logoId);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback, so the callback runs with the dialog
        // already closed.
        if (v.getId() == R.id.leftBtn) {
                this.dismiss();
                globalDialogInterface.onLeftClicked();
        } else if (v.getId() == R.id.rightBtn) {
                String toInputStr = toInput.getText().toString();
                String subjectInputStr = subjectInput.getText().toString();
                String msgInputStr = msgInput.getText().toString();
                // An invalid address shows a toast, and the dialog stays open with the typed
                // inputs kept. Subject and message are not checked and may be empty.
                if(!Utils.isValidEmail(toInputStr)){
                    Toast.makeText(AppContext.getContext(), R.string.email_valid_str, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The onRightClicked implementation reads the values back under these exact keys,
                // e.g. getString("toInputStr").
                Bundle b = new Bundle();
                b.putString("toInputStr", toInputStr);
                b.putString("subjectInputStr", subjectInputStr);
                b.putString("msgInputStr", msgInputStr);
                this.dismiss();
                globalDialogInterface.onRightClicked(b);

        }
    }

    /**
     * The left button reports only the click; the right button also delivers the three inputs.
     */
    public interface GobalDialogInterface {
        void onLeftClicked();

        void onRightClicked(Bundle b);
    }

}
