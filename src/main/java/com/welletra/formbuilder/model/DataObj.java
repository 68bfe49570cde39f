/*
 * Observable holder for a location string, a validator list and a dependency list, where only
 * location is bindable and notifies the data-binding layer when set through its setter.
 */
package com.welletra.formbuilder.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.welletra.formbuilder.Validator.Validator;
import com.welletra.formbuilder.dependency.Dependency;

import java.util.ArrayList;

public class DataObj extends BaseObservable {
    public String location;
    public ArrayList<Validator> validators;
    public ArrayList<Dependency> dependencies;




    @Bindable
    public String getLocation() {
        return location;
    }

    public ArrayList<Validator> getValidators() {
        return validators;
    }

    public void setLocation(String location) {
        this.location = location;
        // Views bound to location refresh only through this setter; assigning the public field
        // directly sends no notification.
        notifyPropertyChanged(BR.location);
    }

    public void setValidators(ArrayList<Validator> validators) {
        this.validators = validators;
    }
}
