/*
 * Drives the registration and edit-profile screen, whose form is rendered by a FormBuilder and
 * whose logic lives in RegisterViewModel. listenToEvents reads the email, name and image extras
 * and passes them with the edit flag to the view model, then observes its LiveData streams. Each
 * form-data emission builds a fresh FormBuilder bound to the recycler view and wires its status
 * callback and presenter back to the view model. The other streams toggle the terms controls, the
 * title and the button label, and refresh single fields. The formBuilder field stays null until
 * that first emission, and every method here that reads it throws until then.
 */
package com.welletra.cedarvibe.pages.login.register;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.UnderLineTextView;
import com.welletra.formbuilder.Contract;
import com.welletra.formbuilder.FormStatus;
import com.welletra.formbuilder.factory.FormBuilder;
import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.response.AttributeResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterActivity extends CedarActivity<ViewDataBinding, RegisterViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until the form-data observer first fires. Read it through getFormBuilder, which throws
     * an uninitialized-property exception instead of returning null.
     */
    @NotNull
    public FormBuilder formBuilder;
    /**
     * Set in onCreate from the ARG_IS_EDIT_PROFILE extra. openRegisterActivity never puts that
     * extra, so screens opened that way see false.
     */
    public boolean isEditProfile;

    /**
     * Packages the attribute list for the form with no form URL and the sign-up flag set. The user
     * GUID and country ISO are read from CedarPreference each time the form is rebuilt.
     */
    final CustomFormData getCustomFormData(ArrayList<AttributeResponse> items) {
        CustomFormData formData = new CustomFormData();
        formData.setGetFormUrl(null);
        formData.isSignUpPage = true;
        formData.setExtraResponses(items);
        formData.setUserGuid(CedarPreference.getGuid());
        formData.countryIso = CedarPreference.getCountryIso();
        return formData;
    }

    @NotNull
    public final FormBuilder getFormBuilder() {
        FormBuilder formBuilder = this.formBuilder;
        if (formBuilder != null) {
            return formBuilder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formBuilder");
        throw null;
    }

    public final void setFormBuilder(@NotNull FormBuilder formBuilder) {
        this.formBuilder = formBuilder;
    }

    public final boolean isEditProfile() {
        return isEditProfile;
    }

    public final void setEditProfile(boolean isEditProfile) {
        this.isEditProfile = isEditProfile;
    }

    @Override
    @NotNull
    public Class<RegisterViewModel> getViewModel() {
        return RegisterViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatButton) findViewById(R.id.register_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Validation runs first, and only a valid form forwards the checkbox state to the
                // view model. This click needs the form to have been built already, since
                // getFormBuilder throws otherwise.
                if (RegisterActivity.this.getFormBuilder().isValid()) {
                    mViewModel.onRegisterClicked(((AppCompatCheckBox) RegisterActivity.this.findViewById(R.id.register_checked)).isChecked());
                }
            }
        });
        // The view model receives the same extra separately through setData in listenToEvents;
        // this field is the activity's own copy.
        this.isEditProfile = getIntent().getBooleanExtra("ARG_IS_EDIT_PROFILE", false);
        ((UnderLineTextView) findViewById(R.id.register_terms)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RegisterActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.company.example/legal/privacy-policy.html")));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Any item whose id differs from this constant goes to the superclass. The matching item
        // is routed to the view model's back handling and reported as consumed.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        mViewModel.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so leaving the screen on back depends entirely on what the
        // view model does.
        mViewModel.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so form holders that started other activities can receive them. If
        // no form has been built yet, this throws instead.
        FormBuilder formBuilder = this.formBuilder;
        if (formBuilder != null) {
            formBuilder.onActivityResult(requestCode, resultCode, data);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formBuilder");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the form the same way, with the same requirement that it
        // already exists.
        FormBuilder formBuilder = this.formBuilder;
        if (formBuilder != null) {
            formBuilder.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formBuilder");
            throw null;
        }
    }

    @Override
    public void listenToEvents(@NotNull final RegisterViewModel mViewModel) {
        // Absent extras become empty strings, so setData never receives null. For example, an
        // intent without LAST_NAME yields lastName "". Each extra is read twice, once for the null
        // check and once for the value.
        String userEmail = "";
        if (getIntent().getStringExtra("EMAIL") != null) {
            userEmail = getIntent().getStringExtra("EMAIL");
        }
        String firstName = "";
        if (getIntent().getStringExtra("FIRST_NAME") != null) {
            firstName = getIntent().getStringExtra("FIRST_NAME");
        }
        String lastName = "";
        if (getIntent().getStringExtra("LAST_NAME") != null) {
            lastName = getIntent().getStringExtra("LAST_NAME");
        }

        String image = "";
        if (getIntent().getStringExtra("IMAGE_URL") != null) {
            image = getIntent().getStringExtra("IMAGE_URL");
        }

        mViewModel.setData(getIntent().getBooleanExtra("ARG_IS_EDIT_PROFILE", false), userEmail, firstName, lastName, image);

        mViewModel.getDataForm().observe(this, new Observer<ArrayList<AttributeResponse>>() {
            @Override
            public final void onChanged(ArrayList<AttributeResponse> data) {
                RegisterActivity activity = RegisterActivity.this;
                // Each emission discards any previous builder and builds a new one into
                // registerRecycleView. It uses custom data made from this emission's list and a
                // callback that forwards every status change to the view model.
                activity.setFormBuilder(FormBuilderUtil.getRegisterFormBuilder().setCustomData(activity.getCustomFormData(data))
                        .setCallback(new Contract.View() {
                            @Override
                            public final void onStatusChanged(FormStatus it) {
                                mViewModel.onFormUpdateStatus(it);
                            }
                        }).build(RegisterActivity.this, R.id.registerRecycleView));
                // The presenter is set after setFormBuilder, so it always targets the instance
                // just built.
                RegisterActivity.this.getFormBuilder().setPresenter(mViewModel);
            }
        });
        mViewModel.getCheckedEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) RegisterActivity.this.findViewById(R.id.register_checked);
                // Both views get the same value: 8 when the event is true and 0 when it is false,
                // so the checkbox and terms link show or hide together. On true the title also
                // switches to the edit-profile string.
                int i = 8;
                appCompatCheckBox.setVisibility(it.booleanValue() ? 8 : 0);
                UnderLineTextView underLineTextView = (UnderLineTextView) RegisterActivity.this.findViewById(R.id.register_terms);
                if (!it.booleanValue()) {
                    i = 0;
                }
                underLineTextView.setVisibility(i);
                ActionBar supportActionBar = RegisterActivity.this.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(it.booleanValue() ? R.string.editProfile_toolbar : R.string.register_toolbar);
                }
            }
        });
       // A null emission is ignored. Otherwise the single attribute is wrapped in a one-element
       // array for refreshData, which needs the form to exist.
       mViewModel.getRefreshData().observe(this, new Observer<AttributeResponse>() {
            @Override
            public final void onChanged(AttributeResponse it) {
                if (it != null) {
                    getFormBuilder().refreshData(new AttributeResponse[]{it});
                }
            }
        });

        mViewModel.isEditProfileEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean b) {
                String toString;
                // True labels the button Save, false labels it Next, and a null value leaves the
                // text unchanged.
                if (b != null) {
                    boolean it = b.booleanValue();
                    AppCompatButton appCompatButton = RegisterActivity.this.findViewById(R.id.register_next);
                    if (it) {
                        toString = "Save";
                    } else {
                        toString = "Next";
                    }
                    appCompatButton.setText(toString);
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts all four profile extras but no ARG_IS_EDIT_PROFILE, so the edit flag read in
         * onCreate and listenToEvents defaults to false.
         */
        public final void openRegisterActivity(@NotNull Context context, @NotNull String email, @NotNull String firstName, @NotNull String lastName, @NotNull String imageUrl) {
            Intent intent = new Intent(context, RegisterActivity.class);
            intent.putExtra("EMAIL", email);
            intent.putExtra("FIRST_NAME", firstName);
            intent.putExtra("LAST_NAME", lastName);
            intent.putExtra("IMAGE_URL", imageUrl);
            context.startActivity(intent);
        }
    }
}
