/*
 * A compound form field made of a label, an edit box, an error line and a "Private" switch. In
 * phone mode it also has a country code picker. On construction it reads XML attributes and
 * inflates one of two layouts: the phone layout only when android:inputType equals
 * TYPE_CLASS_PHONE exactly. It then binds the child views by id. Later behaviour branches on
 * isPhone(), which re-reads the edit box's input type. In phone mode getValue prefixes the
 * picker's dialling code, and setText splits an incoming number between the picker and the box
 * using libphonenumber. Focus changes and setError swap the edit box's background drawable between
 * inactive, pending and error states.
 */
package com.welletra.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.welletra.formbuilder.R;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

public class CustomInputText extends ConstraintLayout {

    public TextView labelView;
    public EditText editText;
    public TextView errorView;
    /**
     * Defaults to true when the isRequired attribute is absent. Within this class it is only
     * stored and read back through isRequired(), never acted on.
     */
    public boolean isRequired;
    /**
     * getColor with a default of -1 gives 0xFFFFFFFF (opaque white) when the attribute is missing,
     * so a missing value cannot be told apart from an explicit white.
     */
    public int disableColorValue;
    public int enableColorValue;
    public boolean isMultiCheckList = false;
    /**
     * init overwrites this "" default with TypedArray.getString, which returns null when
     * errorToShow is not set.
     */
    public String errorMsg = "";

    public SwitchCompat switchCompat;
    public AppCompatTextView switchTxtView;

    public CustomInputText(Context context) {
        super(context);
        if (!isInEditMode())
            init(null, 0);
    }

    /**
     * Every constructor calls this, except in edit mode. When it has not run, every view field is
     * null.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.CustomInputText, defStyleAttr, 0);
        String label = array.getString(R.styleable.CustomInputText_label);
        String value = array.getString(R.styleable.CustomInputText_value);
        String placeholder = array.getString(R.styleable.CustomInputText_placeholder);
        String error = array.getString(R.styleable.CustomInputText_error);
        // -1 marks "attribute not given". For inputType that later falls back to TYPE_CLASS_TEXT,
        // and for imeOptions the edit box default is kept.
        int inputType = array.getInt(R.styleable.CustomInputText_android_inputType, -1);
        int imeOptions = array.getInt(R.styleable.CustomInputText_android_imeOptions, -1);
        errorMsg = array.getString(R.styleable.CustomInputText_errorToShow);
        isRequired = array.getBoolean(R.styleable.CustomInputText_isRequired, true);
        disableColorValue = array.getColor(R.styleable.CustomInputText_disableColorValue, -1);
        enableColorValue = array.getColor(R.styleable.CustomInputText_enableColorValue, -1);

        // Exact equality, so a phone class combined with any flag or variation bit inflates the
        // plain text layout instead.
        if (inputType == InputType.TYPE_CLASS_PHONE) {
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_input_phone, this, true);
        } else {
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_input_text, this, true);
        }

        // Both layouts must contain views with these five ids. findViewById returns null for a
        // missing id, and the setText call on switchTxtView would then throw.
        labelView = findViewById(R.id.label);
        editText = findViewById(R.id.value);
        errorView = findViewById(R.id.error);
        switchTxtView = findViewById(R.id.switchText);
        switchCompat = findViewById(R.id.switchCompat);
        switchTxtView.setText("Private");
        if (placeholder != null) {
            editText.setHint(placeholder);
        }
        if (value != null) {
            editText.setText(value);
        }
        if (label != null) {
            setLabel(label);
        }
        // Passing "" when no error attribute is given makes setError hide the error line from the
        // start.
        if (error != null) {
            setError(error);
        } else {
            setError("");
        }
        // The input type is stored on the edit box, and isPhone() reads it back from there.
        // Changing it later through getEditText() switches phone behaviour without changing the
        // inflated layout.
        if (inputType != -1) {
            getEditText().setInputType(inputType);
        } else {
            getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (imeOptions != -1) {
            setImOptions(imeOptions);
        }
        // Recycled only after every attribute has been read. Reading from the array after recycle
        // is not allowed.
        array.recycle();

        // Each focus change replaces the background, including an error background that setError
        // put there.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    editText.setBackgroundResource(R.drawable.formbuilder_inactive_edittext);
                } else {
                    editText.setBackgroundResource(R.drawable.formbuilder_pending_edittext);
                }
            }
        });

        // A tap anywhere on the container moves focus to the edit box and asks for the soft
        // keyboard. SHOW_IMPLICIT means the request was not an explicit user action on the
        // keyboard itself.
        this.setOnClickListener(view -> {
            getEditText().requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(getEditText(), InputMethodManager.SHOW_IMPLICIT);
        });

        isPhone();
    }

    private void setBackgroundLineText(int id) {
        editText.setBackgroundResource(id);
    }

    /**
     * The country picker is looked up and locked only when isPhone() is true.
     */
    public void disableView() {
        editText.setEnabled(false);
        if (isPhone()) {
            CountryCodePicker countryCodePicker = findViewById(R.id.countryCode);
            countryCodePicker.setCcpClickable(false);
        }
    }

    public void enableView() {
        editText.setEnabled(true);
        if (isPhone()) {
            CountryCodePicker countryCodePicker = findViewById(R.id.countryCode);
            countryCodePicker.setCcpClickable(true);
        }
    }

    /**
     * Looked up by id on every call. It returns null when the inflated layout has no countryCode
     * view, and getCountryCodeName would then throw.
     */
    public CountryCodePicker getCountryCode() {
        return findViewById(R.id.countryCode);
    }

    public String getCountryCodeName() {
        return getCountryCode().getSelectedCountryNameCode();
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getError() {
        return errorView;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public TextView getErrorView() {
        return errorView;
    }

    public TextView getLabelView() {
        return labelView;
    }

    /**
     * In phone mode the picker code is concatenated directly with the typed digits. For example,
     * picker "+44" and text "7911123456" give "+447911123456". Outside phone mode countryCode
     * stays "", so only the text is returned.
     */
    public String getValue() {
        String countryCode = "";
        if (isPhone()) {
            CountryCodePicker countryCodePicker = findViewById(R.id.countryCode);
            countryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
        }
        if (editText.getText() == null) {
            return countryCode + "";
        }
        return countryCode + editText.getText().toString();
    }

    public boolean isPhone() {
        return getEditText().getInputType() == InputType.TYPE_CLASS_PHONE;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isSwitchChecked() {
        SwitchCompat switchCompat = findViewById(R.id.switchCompat);
        return switchCompat.isChecked();
    }

    /**
     * Always returns "". Its work is the side effect on the picker and the edit box. A null phone
     * throws NullPointerException from startsWith, outside the try. setText avoids this by turning
     * null into "" first.
     */
    public String parsePhoneInput(String phone) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {

            // The "+" lets parse succeed with an empty default region, so the input must begin
            // with its own country calling code.
            if (!phone.startsWith("+"))
                phone = "+" + phone;

            Phonenumber.PhoneNumber phoneNumberProto = phoneUtil.parse
                    (phone, "");

            String countryCode = "" + phoneNumberProto.getCountryCode();
            CountryCodePicker countryCodePicker = findViewById(R.id.countryCode);
            // Sets the picker to the parsed country calling code. Several countries can share one
            // code, so the picker decides which of them is shown.
            countryCodePicker.setCountryForPhoneCode(phoneNumberProto.getCountryCode());
            // Drops everything up to and including the first occurrence of the code digits. For
            // example, "447911123456" becomes "+447911123456", parse gives code 44, indexOf("44")
            // is 1, and substring(3) is "7911123456".
            String newPhoneTxt = phone.substring(phone.indexOf(countryCode) + countryCode.length());
            // Skips setText when the text is unchanged. Every setText notifies TextWatchers and
            // resets the cursor.
            if (!editText.getText().toString().equals(newPhoneTxt)) {
                editText.setText(newPhoneTxt);
            }
        } catch (NumberParseException e1) {
        }
        return "";
    }

    /**
     * An empty or null error only hides the error line. The error background stays until the next
     * focus change replaces it.
     */
    public void setError(String error) {
        if (TextUtils.isEmpty(error)) {
            errorView.setVisibility(GONE);
        } else {
            editText.setBackgroundResource(R.drawable.formbuilder_error_edittext);
            errorView.setVisibility(VISIBLE);
            errorView.setText(error);
        }
        Log.d("username", "error msg is " + error);
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setImOptions(int imeActionValue) {
        getEditText().setImeOptions(imeActionValue);
    }

    /**
     * Resolves the string and delegates, so the hide-when-empty rule in setLabel(String) applies
     * here too.
     */
    public void setLabel(@StringRes int labelId) {
        setLabel(getContext().getResources().getString(labelId));
    }

    /**
     * The zeros mean no drawable on the start, top and bottom sides.
     */
    public void setLabelDrawableEnd(@DrawableRes int id) {
        labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setSwitch(boolean checked) {
        SwitchCompat switchCompat = findViewById(R.id.switchCompat);
        switchCompat.setChecked(checked);
    }

    /**
     * The edit box is anchored below the label when the label is visible or the switch is being
     * hidden, and below the switch text only when the label is gone and the switch is shown.
     * Because the label's current visibility decides this, call setLabel before this method.
     */
    public void setSwitchVisibility(boolean visibility) {
        boolean isLabelVisible = labelView.getVisibility() == VISIBLE;
        if (isLabelVisible || !visibility) {
            LayoutParams layoutParams = (LayoutParams) editText.getLayoutParams();
            layoutParams.topToBottom = findViewById(R.id.label).getId();
        } else {
            LayoutParams layoutParams = (LayoutParams) editText.getLayoutParams();
            layoutParams.topToBottom = switchTxtView.getId();
        }
        findViewById(R.id.switchCompat).setVisibility(visibility ? VISIBLE : GONE);
        switchTxtView.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Null becomes "". Phone input goes through parsePhoneInput, which may move the country code
     * into the picker instead of writing the full text.
     */
    public void setText(CharSequence text) {
        if (text == null) {
            text = "";
        }
        if (isPhone()) {
            parsePhoneInput(text.toString());
        } else {
            if (!editText.getText().toString().equals(text)) {
                editText.setText(text);
            }
        }
    }

    /**
     * Writes the resource string directly, with no phone parsing even in phone mode.
     */
    public void setText(@StringRes int textId) {
        editText.setText(textId);
    }

    /**
     * An empty or null label hides the label view. setSwitchVisibility depends on that visibility.
     */
    public void setLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            labelView.setVisibility(GONE);
        } else {
            labelView.setVisibility(VISIBLE);
        }
        labelView.setText(label);
    }

    public CustomInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init(attrs, 0);
    }

    public CustomInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            init(attrs, defStyleAttr);
    }
}
