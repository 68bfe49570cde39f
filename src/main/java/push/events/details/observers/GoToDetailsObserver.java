package push.events.details.observers;

import androidx.lifecycle.Observer;

import com.welletra.formbuilder.model.local.CustomFormData;

/**
 * The form builder's observer of DynamicViewModel's go-to-details event. It holds no screen or
 * context, so the form itself takes no action on it.
 */
public enum GoToDetailsObserver implements Observer<CustomFormData> {
    INSTANCE;

    @Override
    public void onChanged(CustomFormData customFormData) {
    }
}
