/*
 * Hosts an ad form built at runtime by FormBuilder, used to create a classified ad or edit an
 * existing one. On creation the incoming guid is pushed into AdViewModel, whose LiveData event
 * makes listenToEvents build the form into the container with the endpoint settings from
 * getCustomData. Form status changes go back to the view model, and activity and permission
 * results are forwarded to the builder after the base class handles them. Back and toolbar-home
 * presses both defer to the view model, which decides between a discard prompt and closing.
 */
package com.welletra.cedarvibe.pages.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.components.LinearForm;
import com.welletra.formbuilder.Contract;
import com.welletra.formbuilder.FormStatus;
import com.welletra.formbuilder.factory.FormBuilder;
import com.welletra.formbuilder.model.local.CustomFormData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdActivity extends CedarActivity<ViewDataBinding, AdViewModel> implements Contract.View {
    @NotNull
    public static final String ARG_GUID = "ARG_GUID";
    @NotNull
    public static final String ARG_IS_EDIT = "ARG_IS_EDIT";
    /**
     * Static helper shaped like a companion object; the static openPage below delegates to it.
     */
    public static final Companion Companion = new Companion();
    @NotNull
    public FormBuilder formBuilder = new FormBuilder();

    @NotNull
    public final CustomFormData getCustomData(@NotNull String id) {
        boolean isEdit = getIntent().getBooleanExtra(ARG_IS_EDIT, false);
        CustomFormData data = new CustomFormData();
        // edit mode loads the existing ad, otherwise the empty form definition
        data.setGetFormUrl(!isEdit ? "ClassifiedAds/Entity/Definition" : "ClassifiedAds/Entity/Details");
        data.setGuid(id);
        data.isEditAd = isEdit;
        data.countryIso = CedarPreference.getCountryIso();
        data.setSubmitUrl("ClassifiedAds/Entity");
        data.setUserGuid(CedarPreference.getGuid());
        data.countryIso = CedarPreference.getCountryIso();
        return data;
    }

    @NotNull
    public final FormBuilder getFormBuilder() {
        return formBuilder;
    }

    @Override
    @NotNull
    public Class<AdViewModel> getViewModel() {
        return AdViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called after super so the base activity sees the result first; the builder then receives
        // every result unfiltered.
        formBuilder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; AdViewModel decides, prompting only for a new ad.
        boolean isEdit = getIntent().getBooleanExtra(ARG_IS_EDIT, false);
        mViewModel.onBackPressed(isEdit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder reports its status through this activity's onStatusChanged.
        formBuilder.setCallback(this);
        // Posts the guid to the view model's LiveData; listenToEvents builds the form when it
        // observes it, and LiveData delivers the latest value to an observer that attaches later,
        // so the two calls may run in either order.
        mViewModel.setData(getIntent().getStringExtra(ARG_GUID));
        ((AppCompatButton) findViewById(R.id.submit)).setOnClickListener(view -> getFormBuilder().submit());
        if (getIntent().getBooleanExtra(ARG_IS_EDIT, false)) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                // A fixed title is set only in edit mode; create mode keeps the default title.
                supportActionBar.setTitle("Edit Ad");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The toolbar up arrow follows the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            boolean isEdit = getIntent().getBooleanExtra(ARG_IS_EDIT, false);
            mViewModel.onBackPressed(isEdit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        formBuilder.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStatusChanged(@Nullable FormStatus status) {
        // Every status is passed on unchanged.
        mViewModel.onFormBuilderUpdate(status);
    }

    public final void setFormBuilder(@NotNull FormBuilder formBuilder) {
        this.formBuilder = formBuilder;
    }

    @Override
    public void listenToEvents(@Nullable AdViewModel model) {
        // Each guid value rebuilds the form: the builder is pointed at this activity, given fresh
        // custom data for that guid and built into the container view's id.
        model.getFormBuilderEvent().observe(this, guid -> {
            ViewGroup container = (LinearForm) findViewById(R.id.dynamic_adapter_container);
            container.setNestedScrollingEnabled(false);
            FormBuilder builder = getFormBuilder().setCallback(AdActivity.this);
            FormBuilder customBuilder = builder.setCustomData(getCustomData(guid));
            ViewGroup formContainer = (LinearForm) findViewById(R.id.dynamic_adapter_container);
            customBuilder.build(AdActivity.this, formContainer.getId());
        });
    }

    public static final void openPage(@NotNull Context context, @NotNull String guid) {
        Companion.openPage(context, guid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_ad;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Puts only the guid extra, so pages opened here run in create mode.
         */
        public final void openPage(@NotNull Context context, @NotNull String guid) {
            Intent intent = new Intent(context, AdActivity.class);
            intent.putExtra(ARG_GUID, guid);
            context.startActivity(intent);
        }
    }
}
