/*
 * Base for recycler holders that each show one form attribute and pass user changes to a
 * presenter. bind stores the attribute, pushes it into the data binding when one is present, and
 * hides the row if the attribute is invisible. Subclasses override getResult to copy view state
 * into the stored attribute. The change callbacks call getResult and forward its result to the
 * presenter with the adapter position. setControllerListener must be called before anything
 * reaches the presenter, and a lifecycle destroy clears both the attribute and the presenter.
 */
package com.welletra.formbuilder.formviews;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.BR;
import com.welletra.formbuilder.Contract;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class FormViewHolder extends RecyclerView.ViewHolder implements LifecycleObserver {


    public ViewDataBinding binding;
    public Contract.Presenter controllerListener;
    public AttributeResponse data;

    public FormViewHolder(ViewDataBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    /**
     * This constructor leaves binding null, so bind skips the data-binding step.
     */
    public FormViewHolder(View view, boolean noBinding) {
        super(view);
    }

    public void bind(AttributeResponse response) {
        this.data = response;

        if (this.binding != null) {
            binding.setVariable(BR.item, data);
            // Applies the binding at once so the views hold this item before subclass bind code
            // writes to them.
            this.binding.executePendingBindings();

        }

        if (data.getIsVisible()){
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }

    }

    public void setResult(AttributeResponse response) {
        this.data = response;
    }

    public String getTag() {
        return this.data.getTag();
    }

    public View getView() {
        return itemView;
    }

    /**
     * The base returns null; the callbacks forward whatever a subclass returns to the presenter.
     */
    public AttributeResponse getResult() {
        return null;
    }

    public abstract void displayError(String error);

    public boolean validate() {
        return true;
    }

    public void handleSwitchLogic( CustomInputText customInputText ){
        customInputText.setSwitchVisibility(data.isEnablePrivacy());
        customInputText.setSwitch(!data.isPrivate()); //isPrivate has double Negative
        // Clearing first means a row with privacy disabled keeps no listener from an earlier bind.
        customInputText.switchCompat.setOnCheckedChangeListener(null);
        if (data.isEnablePrivacy()) {
            customInputText.switchTxtView.setText(data.isPrivate() ? "Private" : "Public");

            customInputText.switchCompat.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                String value = isChecked ? "Public" : "Private";
                customInputText.switchTxtView.setText(value);
                onSwitchChanged(getAdapterPosition());
            });
            // enableSwitch decides whether the user may toggle; the switch is still shown when it
            // is false.
            customInputText.switchCompat.setEnabled(data.enableSwitch);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Both references are cleared together, so the guarded callbacks stop before any subclass
        // getResult can read the null attribute.
        this.data = null;
        this.controllerListener = null;
    }

    public void onValueChanged(int position) {
        if (this.controllerListener != null) {
            if (this.controllerListener != null) {
                // getResult runs before the error is cleared, so the presenter receives the
                // attribute with the latest view state.
                this.controllerListener.onValueChanged(position, getResult());
                displayError("");
            }
        }
    }

    public void onSwitchChanged(int position) {
        if (this.controllerListener != null) {
            if (this.controllerListener != null) {
                this.controllerListener.onSwitchChanged(position, getResult());
                displayError("");
            }
        }
    }

    public void onChooseImg(int index) {
        if (this.controllerListener != null) {
            this.controllerListener.onChooseImage(getAdapterPosition(), getResult(), index);
            displayError("");
        }
    }

    public void onOpenGoogleMap() {
        if (this.controllerListener != null) {
            this.controllerListener.onGoogleMap(getAdapterPosition(), getResult());
        }
    }


    public void setControllerListener(Contract.Presenter controllerListener) {
        this.controllerListener = controllerListener;
    }

}
