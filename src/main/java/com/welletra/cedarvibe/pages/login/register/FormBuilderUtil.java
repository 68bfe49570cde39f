/*
 * Builds the form factory used by the registration screen. For each profile-type code it registers
 * the view holder class and layout that render fields of that type.
 */
package com.welletra.cedarvibe.pages.login.register;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.register.components.AddPictureHolder;
import com.welletra.formbuilder.factory.FormBuilder;
import com.welletra.formbuilder.formviews.DateFormHolder;
import com.welletra.formbuilder.formviews.EmailFormHolder;
import com.welletra.formbuilder.formviews.PasswordHolder;
import com.welletra.formbuilder.formviews.PhoneHolder;
import com.welletra.formbuilder.formviews.SingleCheckListHolder;
import com.welletra.formbuilder.formviews.TextFormHolder;
import com.welletra.formbuilder.formviews.WebInputHolder;
import com.welletra.member.model.responses.profile.ProfileType;

public class FormBuilderUtil {
    /**
     * Returns a new FormBuilder on every call, so each screen gets its own instance. The Text and
     * NETWORK_PRIVACY codes both map to TextFormHolder with item_textview, so privacy fields
     * render like plain text fields. ADD_PICTURE uses a holder from this app's register components
     * rather than the formbuilder library.
     */
    public static FormBuilder getRegisterFormBuilder() {
        return new FormBuilder()
                .addView(TextFormHolder.class, R.layout.item_textview, ProfileType.Text.getCode())
                .addView(AddPictureHolder.class, R.layout.custom_add_profile, ProfileType.ADD_PICTURE.getCode())
                .addView(EmailFormHolder.class, R.layout.item_email, ProfileType.EMAIL.getCode())
                .addView(DateFormHolder.class, R.layout.item_date, ProfileType.DATE.getCode())
                .addView(PasswordHolder.class, R.layout.item_password, ProfileType.PASSWORD.getCode())
                .addView(PhoneHolder.class, R.layout.item_phone, ProfileType.PHONE.getCode())
                .addView(TextFormHolder.class, R.layout.item_textview, ProfileType.NETWORK_PRIVACY.getCode())
                .addView(WebInputHolder.class, R.layout.item_webview, ProfileType.WEB_VIEW.getCode())
                .addView(SingleCheckListHolder.class, R.layout.item_single_checklist, ProfileType.DROPDOWN.getCode());

    }
}
