/*
 * Hosts the store screen on the activity_store layout, with ViewStoreViewModel as its view model.
 * When an activity result arrives, it goes to the view model together with the current text of the
 * name, phone, description and address inputs. Back presses go to the view model first, and the
 * default back behavior runs only when the view model allows it. When events are wired, the view
 * model is asked to check the store info.
 */
package com.welletra.cedarvibe.pages.main.menu.store;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit.ViewStoreViewModel;
import com.welletra.components.CustomInputText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreActivity extends CedarActivity<ViewDataBinding, ViewStoreViewModel> {

    @Override
    @NotNull
    public Class<ViewStoreViewModel> getViewModel() {
        return ViewStoreViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The four inputs are read when the result arrives, so the view model gets the form as
        // currently typed along with the request code, result code and intent.
        ViewStoreViewModel mViewModel = this.mViewModel;
        CustomInputText customInputText = (CustomInputText) this.findViewById(R.id.store_name);
        String first = customInputText.getValue();
        CustomInputText customInputText1 = (CustomInputText) this.findViewById(R.id.store_phone);
        String second = customInputText1.getValue();
        CustomInputText customInputText2 = (CustomInputText) this.findViewById(R.id.store_description);
        String third = customInputText2.getValue();
        CustomInputText customInputText3 = (CustomInputText) this.findViewById(R.id.store_address);
        mViewModel.onActivityResult(first, second, third, customInputText3.getValue(), requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // goBack decides whether the activity may leave; when it returns false the press is
        // swallowed and the activity stays open.
        boolean flag = this.mViewModel.goBack();
        if (flag) {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void listenToEvents(@Nullable ViewStoreViewModel model) {
        // A null model fails here at once rather than silently skipping checkStoreInfo.
        if (model == null) {
            throw new NullPointerException();
        }

        model.checkStoreInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }
}
