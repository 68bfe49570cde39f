/*
 * Shows a full-screen dialog that asks for an expense type name and reports the result through
 * GobalDialogInterface. Every constructor runs initialize, which builds the window and finds the
 * views, so the setters can only be used after construction. The right button sends the typed text
 * back in a Bundle under the key "typeStr", but only when the text is not empty. Both buttons
 * close the dialog before they call back to the caller.
 */
package com.welletra.cedarvibe.pages.accounting.expenses;

import android.app.Dialog;
import android.content.Context;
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

/**
 * The fields are filled once in initialize and are reused by onClick and the setters.
 */
public class AddExpenseTypeDialog extends Dialog implements View.OnClickListener {

    public EditText expenseTypeInput;
    public TextView description;
    public TextView leftBtn , rigthBtn;
    public ImageView logo;
    public GobalDialogInterface globalDialogInterface;


    public AddExpenseTypeDialog(@NonNull Context context,  GobalDialogInterface globalDialogInterface) {
        super(context);
        initialize(globalDialogInterface);
    }

    public AddExpenseTypeDialog(@NonNull Context context, boolean cancelable,  GobalDialogInterface globalDialogInterface) {
        super(context, cancelable,(OnCancelListener) null);
        initialize(globalDialogInterface);
    }

    public AddExpenseTypeDialog(@NonNull Context context, int themeResId,  GobalDialogInterface globalDialogInterface) {
        super(context, themeResId);
        initialize(globalDialogInterface);
    }

    public AddExpenseTypeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener,  GobalDialogInterface globalDialogInterface) {
        super(context, cancelable, cancelListener);
        initialize(globalDialogInterface);
    }

    /**
     * requestWindowFeature has to run before setContentView, because Android rejects feature
     * requests once content has been added. The second background call replaces the transparent
     * one, so dialog_bg is the background that shows.
     */
    public void initialize( GobalDialogInterface mGlobalDialogInterface) {

        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.getWindow().getAttributes().windowAnimations = R.style.dialog_style;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_expense_type_dialog);

        description = findViewById(R.id.description);
        leftBtn = findViewById(R.id.leftBtn);
        // Both buttons share this dialog's onClick, which tells them apart by view id.
        leftBtn.setOnClickListener(this);

        rigthBtn = findViewById(R.id.rightBtn);
        rigthBtn.setOnClickListener(this);

        expenseTypeInput= findViewById(R.id.expenseTypeInput);
        logo = findViewById(R.id.logo);
        globalDialogInterface = mGlobalDialogInterface;

        rigthBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        leftBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.leftBtn){
            // The dialog is dismissed before the caller is notified, so a callback that opens
            // another dialog does not stack on top of this one.
            dismiss();
            globalDialogInterface.onLeftClicked();
        }else if(view.getId() == R.id.rightBtn){
            Bundle bundle = new Bundle();
            String typeStr = expenseTypeInput.getText().toString();
            bundle.putString("typeStr",typeStr);

            // Only an exactly empty string is rejected. Input of " " has length 1, so it passes
            // and is sent as it is.
            if(!typeStr.equals("")) {
                dismiss();
                globalDialogInterface.onRightClicked(bundle);
            }else{
                // The dialog stays open here, so the user can correct the input and press the
                // button again.
                Toast.makeText(AppContext.getContext(),AppContext.getContext().getString(R.string.enter_type_alert),Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setDescription(String description){
        this.description.setText(description);
    }

    public void setLeftText(String leftText){
        this.leftBtn.setText(leftText);

        // An empty label hides the button. A later non-empty call changes the text but does not
        // make the button visible again.
        if(leftText.isEmpty()){
            leftBtn.setVisibility(View.GONE);
        }
    }

    public void setLogo(int id){
        // -1 means no logo. Any other value is used as a drawable resource id.
        if(id == -1){
            logo.setVisibility(View.GONE);
        }else{
            logo.setImageResource(id);
        }
    }

    public void setRightText(String rigthText){
        this.rigthBtn.setText(rigthText);

        if(rigthText.isEmpty()){
            rigthBtn.setVisibility(View.GONE);
        }
    }

    /**
     * onRightClicked is only reached with non-empty text in the bundle.
     */
    public interface GobalDialogInterface{
        void onRightClicked(Bundle bundle);
        void onLeftClicked();
    }
}
