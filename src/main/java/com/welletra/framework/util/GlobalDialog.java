/*
 * Shows a full-screen two-button dialog with a message and an optional logo, built from the
 * global_dialog layout. Every constructor passes its arguments to Dialog and then calls
 * initialize, which sets up the window, inflates the layout, caches the views and stores the
 * callback. Callers fill in text and logo through the setters. A button click dismisses the dialog
 * and reports the side through GobalDialogInterface.
 */
package com.welletra.framework.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.framework.R;

public class GlobalDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the button clicks; it must be non-null before a button is tapped, since onClick
     * calls it without a check.
     */
    public GobalDialogInterface globalDialogInterface;
    public TextView description;
    public TextView leftBtn;
    public TextView rigthBtn;
    public ImageView logo;

    public GlobalDialog(@NonNull Context context, GobalDialogInterface globalDialogInterface) {
        super(context);
        initialize(globalDialogInterface);
    }

    public GlobalDialog(@NonNull Context context, boolean cancelable, GobalDialogInterface globalDialogInterface) {
        super(context, cancelable, (DialogInterface.OnCancelListener) null);
        initialize(globalDialogInterface);
    }

    public GlobalDialog(@NonNull Context context, int themeResId, GobalDialogInterface globalDialogInterface) {
        super(context, themeResId);
        initialize(globalDialogInterface);
    }

    public GlobalDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener, GobalDialogInterface globalDialogInterface) {
        super(context, cancelable, cancelListener);
        initialize(globalDialogInterface);
    }

    /**
     * Window setup runs before setContentView, and requestWindowFeature in particular must come
     * first; the view lookups follow because findViewById only finds views once the layout is set.
     */
    public void initialize(GobalDialogInterface globalDialogInterface) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        // MATCH_PARENT on both axes makes the dialog window fill the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().windowAnimations = R.style.dialog_style;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.global_dialog);

        description = (TextView) findViewById(R.id.description);

        leftBtn = (TextView) findViewById(R.id.leftBtn);
        leftBtn.setOnClickListener(this);

        rigthBtn = (TextView) findViewById(R.id.rightBtn);
        rigthBtn.setOnClickListener(this);

        logo = (ImageView) findViewById(R.id.logo);

        this.globalDialogInterface = globalDialogInterface;

        rigthBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        leftBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so anything the callback shows appears
        // after this dialog is gone.
        if (v.getId() == R.id.leftBtn) {
            dismiss();
            globalDialogInterface.onLeftClicked();
        } else if (v.getId() == R.id.rightBtn) {
            dismiss();
            globalDialogInterface.onRightClicked();
        }
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setLeftText(String text) {
        leftBtn.setText(text);
        // Empty text hides the button, which gives a one-button dialog; nothing here makes it
        // visible again, and the text must be non-null.
        if (text.isEmpty()) {
            leftBtn.setVisibility(View.GONE);
        }
    }

    public void setLogo(int res) {
        // -1 hides the logo; any other value is used as a drawable resource id.
        if (res == -1) {
            logo.setVisibility(View.GONE);
        } else
            logo.setImageResource(res);
    }

    public void setRightText(String text) {
        rigthBtn.setText(text);
        if (text.isEmpty()) {
            rigthBtn.setVisibility(View.GONE);
        }
    }

    /**
     * One callback fires per click, after the dialog has been dismissed.
     */
    public interface GobalDialogInterface {
        void onLeftClicked();

        void onRightClicked();
    }
}
