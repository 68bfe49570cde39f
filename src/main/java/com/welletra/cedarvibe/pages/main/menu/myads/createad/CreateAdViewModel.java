/*
 * View model for the create-ad screen, typed with the generic navigator; it adds no state or
 * behaviour to the base view model.
 */
package com.welletra.cedarvibe.pages.main.menu.myads.createad;

import android.app.Application;

import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;

import org.jetbrains.annotations.NotNull;

public final class CreateAdViewModel extends CedarViewModel<BaseNavigator> {
    public CreateAdViewModel(@NotNull Application application) {
        super(application);
    }
}
