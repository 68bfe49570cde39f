/*
 * Form row that labels its text input with the attribute's name.
 */
package com.welletra.cedarvibe.pages.login.register.components;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.ViewInputText;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class NetworkHolder extends FormViewHolder {


    /**
     * Must be assigned before bind runs, since bind calls setLabel on it without a null check.
     */
    public ViewInputText viewInputText;


    public NetworkHolder(ViewDataBinding binding) {
        super(binding);
    }


    @Override
    public void bind(AttributeResponse data) {
        viewInputText.setLabel(data.getName());

    }

    @Override
    public void displayError(String selfError) {

    }
}
