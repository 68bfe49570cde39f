/*
 * Shows a single-choice lookup attribute as a text field that opens a choice dialog when tapped,
 * with an optional privacy switch. bind shows the selected name, installs the dialog unless the
 * attribute is disabled, and sets the switch and its Public or Private label. The dialog's
 * callback stores the chosen index and reports the change. getResult writes privacy from the
 * switch and applies the index as the single selection only if one was chosen since the last bind.
 */
package com.welletra.formbuilder.formviews;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.SingleCheckBoxInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

public class SingleCheckListHolder extends FormViewHolder implements View.OnClickListener {
    public int checkedItem = -1;

    public SingleCheckListHolder(ViewDataBinding v) {
        super(v);
    }

    public SingleCheckBoxInputText singleCheckBoxInputText = getView().findViewById(R.id.customSingleInputText);

    private String[] getListToSelect(AttributeResponse data) {
        String[] options = new String[data.getLookupResponse().size()];

        for (int i = 0; i < options.length; i++) {
            options[i] = data.getLookupResponse().get(i).getName();
        }
        return options;
    }

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);
        // -1 means no choice has been made since this bind, so an index picked while showing
        // another attribute is not applied here.
        checkedItem = -1;
        singleCheckBoxInputText.setLabel(data.getName());
        displayError(data.getError());
        String text = "";

        for (LookupResponse simpleData : data.getSelectedValues()) {
            // Names are joined with no separator, so a single selection shows exactly its name.
            text = new StringBuilder().append(text).append(simpleData.getName()).toString();
        }
        singleCheckBoxInputText.setText(text);
        singleCheckBoxInputText.setViewEnabled(!data.isToDisable());
        if (data.isToDisable()) {
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(v -> singleCheckBoxInputText.showDialog(data, checkedItem -> {
                this.checkedItem = checkedItem;
                Log.d("d", new StringBuilder().append("Dependency changed ").append(getAdapterPosition()).toString());
                onValueChanged(getAdapterPosition());
            }));
        }


        singleCheckBoxInputText.setSwitchVisibility(data.isEnablePrivacy());
        // Clearing the listener first keeps the state set on the next line from reaching a
        // listener left by an earlier bind.
        singleCheckBoxInputText.switchCompat.setOnCheckedChangeListener(null);
        // The switch is on for public, so a private attribute starts switched off.
        singleCheckBoxInputText.setSwitch(!data.isPrivate());

        if (data.isEnablePrivacy()) {
            singleCheckBoxInputText.switchTxtView.setText((data.isPrivate()) ? "Private" : "Public");
            singleCheckBoxInputText.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String switchText = (isChecked) ? "Public" : "Private";
                singleCheckBoxInputText.switchTxtView.setText(switchText);
                onSwitchChanged(getAdapterPosition());
            });
            // Whether the switch can be toggled comes from enableSwitch, and it is applied only
            // when privacy is enabled.
            singleCheckBoxInputText.switchCompat.setEnabled(data.enableSwitch);
        }
    }

    @Override
    public void displayError(String error) {
        singleCheckBoxInputText.setError(error);
    }

    @Override
    public AttributeResponse getResult() {
        data.setPrivate(!singleCheckBoxInputText.isSwitchChecked());
        if (checkedItem != -1 && checkedItem >= 0) {
            data.setSingleSeletectionLookUp(checkedItem);

        }
        return data;
    }

    @Override
    public void onClick(View v) {

    }
}
