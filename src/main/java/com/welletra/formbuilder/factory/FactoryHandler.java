/*
 * Keeps registries from numeric codes to validator classes, to pairs of layout id and view holder
 * class, and to dependency classes. It also prepares a server entity response for display. The
 * shared instance fills the registries in init on first access, and setCustomViews swaps in extra
 * view entries and runs init again. handleResponse walks the attribute list and drops attributes
 * whose type has no registered view. For the rest it attaches dependency and validator objects
 * built through FactoryBuilder, seeds selections from server data and adds the drop-down default
 * option. It then restores values saved in CustomFormData and finally signals a data change
 * without saving.
 */
package com.welletra.formbuilder.factory;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.LayoutRes;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.Validator.MaxValidator;
import com.welletra.formbuilder.Validator.MinValidator;
import com.welletra.formbuilder.Validator.RegexValidator;
import com.welletra.formbuilder.Validator.Validator;
import com.welletra.formbuilder.core.helper.DynamicHelper;
import com.welletra.formbuilder.dependency.Dependency;
import com.welletra.formbuilder.dependency.LookUpDependency;
import com.welletra.formbuilder.dependency.VisibilityDependency;
import com.welletra.formbuilder.factory.utils.FormUtils;
import com.welletra.formbuilder.formviews.CurrencyFormHolder;
import com.welletra.formbuilder.formviews.DateFormHolder;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.formviews.IntegerFormHolder;
import com.welletra.formbuilder.formviews.LocationHolder;
import com.welletra.formbuilder.formviews.MediaHolder;
import com.welletra.formbuilder.formviews.MultiCheckListHolder;
import com.welletra.formbuilder.formviews.PhoneHolder;
import com.welletra.formbuilder.formviews.SeekBarHolder;
import com.welletra.formbuilder.formviews.SingleCheckListHolder;
import com.welletra.formbuilder.formviews.TextAreaFormHolder;
import com.welletra.formbuilder.formviews.TextFormHolder;
import com.welletra.formbuilder.formviews.radiogroup.RadioFormHolder;
import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.DependencyResponse;
import com.welletra.formbuilder.model.response.EntityResponse;
import com.welletra.formbuilder.model.response.LookupResponse;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.formbuilder.model.response.Type;
import com.welletra.formbuilder.model.response.validation.ValidationResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FactoryHandler {

    /**
     * Shared instance; getFactoryHandler builds it and runs init the first time.
     */
    public static FactoryHandler factoryHandler;
    public FactoryBuilder factoryBuilder;

    /**
     * Maps ValidationResponse type codes to validator classes: 1 Regex, 2 Min, 3 Max.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Class<? extends Validator>> validationMaps = new HashMap<>();
    /**
     * Keyed by Type code; each value pairs the layout id (first) with the holder class (second),
     * read by getLayoutId and getViewClass.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Pair<Integer, Class<? extends FormViewHolder>>> viewsMap = new HashMap<>();
    /**
     * Extra view entries merged into viewsMap at the end of init's view registration; empty until
     * setCustomViews is called.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Pair<Integer, Class<? extends FormViewHolder>>> customViewsMap = new HashMap<>();
    /**
     * Keyed by the DependencyResponse type code read in populateDependencies, where 1 selects
     * LookUpDependency.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Class<? extends Dependency>> dependencyMap = new HashMap<>();


    public FactoryHandler() {
        // The builder obtained here creates the validators and dependencies in the populate
        // methods.
        factoryBuilder = FactoryBuilder.getFactoryBuilder();
    }

    public static FactoryHandler getFactoryHandler() {
        if (factoryHandler == null) {
            factoryHandler = new FactoryHandler();
            // Registration happens only on this first creation; later calls return the already
            // filled instance.
            factoryHandler.init();
        }
        return factoryHandler;
    }

    public void init() {

        //Register validators
        addValidator(RegexValidator.class, 1);
        addValidator(MinValidator.class, 2);
        addValidator(MaxValidator.class, 3);

        //Register views
        addView(TextFormHolder.class, R.layout.item_textview, Type.Text);
        // Entries are keyed by Type code, so RadioButton and CheckBoxMultiSelection share
        // RadioFormHolder and item_radio under separate codes.
        addView(TextAreaFormHolder.class, R.layout.item_textarea, Type.TextArea);
        addView(RadioFormHolder.class, R.layout.item_radio, Type.RadioButton);
        addView(RadioFormHolder.class, R.layout.item_radio, Type.CheckBoxMultiSelection);
        addView(SingleCheckListHolder.class, R.layout.item_single_checklist, Type.DropDown);
        addView(DateFormHolder.class, R.layout.item_date, Type.Date);
        addView(CurrencyFormHolder.class, R.layout.item_currency, Type.Currency);
        addView(IntegerFormHolder.class, R.layout.item_integer, Type.Integer);
        addView(MediaHolder.class, R.layout.item_mediaiamage, Type.MediaImage);
        addView(PhoneHolder.class, R.layout.item_phone, Type.Phone);
        addView(LocationHolder.class, R.layout.item_location, Type.LOCATION);
        addView(SeekBarHolder.class, R.layout.item_range, Type.DECIMAL_RANGE);
        addView(MultiCheckListHolder.class, R.layout.item_multi_checklist, Type.MULTIPLE_CHECK_LIST);
        // Custom entries are copied last, so one with the same code as a built-in view replaces
        // it.
        viewsMap.putAll(customViewsMap);

        //Register dependencies
        addDependency(LookUpDependency.class, 1);
        addDependency(VisibilityDependency.class, 2);
        addDependency(VisibilityDependency.class, 2);
    }

    public void setCustomViews(Map<Integer, Pair<Integer, Class<? extends FormViewHolder>>> customViewsMap) {
        // init puts the same built-in keys and values again and then merges the new map; entries
        // added by an earlier custom map remain in viewsMap.
        this.customViewsMap = customViewsMap;
        init();
    }

    private void addValidator(Class<? extends Validator> validatorClass, int code) {
        validationMaps.put(code, validatorClass);
    }

    private void addView(Class<? extends FormViewHolder> viewHolderClass,
                         @LayoutRes int layoutId ,Type type) {
        viewsMap.put(type.getCode(), Pair.create(layoutId, viewHolderClass));
    }


    private void addDependency(Class<? extends Dependency> validatorClass, int code) {
        dependencyMap.put(code, validatorClass);
    }

    /**
     * Important method to call
     */
    public void handleResponse(CustomFormData customFormData, EntityResponse entityResponse) {
        // The list is edited in place, so invalid attributes are removed from entityResponse
        // itself.
        final ArrayList<AttributeResponse> response = entityResponse.attributeResponse;
        //Create authorised dependencies, validations and update selection values with selectedValues
        for (int index = 0; index < response.size(); index++) {
            // Dependencies are resolved against the whole list, so a destination attribute later
            // in the list can be disabled before its own turn. Server selections are seeded before
            // saved data is restored, so saved selections and values win over what the server
            // marked.
            AttributeResponse attributeResponse = response.get(index);
            //Remove invalid tags
            if (!checkIfValidView(attributeResponse)) {
                response.remove(index);
                // The decrement makes the loop revisit this index, which now holds the next
                // attribute. For [A, X, B] with X invalid, index 1 removes X and drops to 0, and
                // the loop's increment brings it back to 1 for B.
                index--;
                Log.w("FactoryHandler", "warning view not found");
                continue;
            }
            //Update dependencies
            attributeResponse.setViewDependencies(populateDependencies(attributeResponse, response));
            //Update validations
            ArrayList<Validator> validations = populateValidations(attributeResponse.getValidationResponses());
            if (validations != null) {
                attributeResponse.setViewValidations(validations);
            }
            //Update selection values
            updateSelectionValues(attributeResponse);

            //Add default selection option - add hint on list
            FormUtils.addDropDownDefaultOption(attributeResponse);

            //Retain response of already selected values from user
            checkSaveResponse(customFormData, attributeResponse);

            //Notify data change once its intialised from server-no save required in this case
            attributeResponse.notifyDataChanged(false);
        }
    }

    private LookupResponse getLookUpResponse(final String value) {
        // Wraps a plain string as the tag of a new LookupResponse so that location parts can be
        // held as selections.
        LookupResponse lookupResponse = new LookupResponse();
        lookupResponse.setTag(value);
        return lookupResponse;
    }

    /**
     * Returns the validator class registered for the given validation type.
     */
    public Class<? extends Validator> getValidator(final int typeId) {
        // Returns null for a code that was never registered.
        return validationMaps.get(typeId);
    }

    /**
     * Returns the view holder class registered for the given {@link Type} code.
     */
    public Class<? extends FormViewHolder> getViewClass(final int typeId) {
        return viewsMap.get(typeId).second;
    }
    /**
     * Returns the layout registered for the given {@link Type} code.
     */
    @LayoutRes
    public int getLayoutId(final int typeId) {
        return viewsMap.get(typeId).first;
    }


    private void updateSelectionValues(AttributeResponse response) {
        // A location value must have exactly three comma-separated parts. "a,b,c" appends three
        // LookupResponses tagged a, b and c, while a value with two or four parts adds nothing.
        // Entries are appended to any selections already present.
        if (response.getType() != null && response.getType() == Type.LOCATION) {
            String value = response.getValue();
            if (!TextUtils.isEmpty(value)) {
                String[] values = value.split(",");
                if (values.length == 3) {
                    response.getSelectedValues().add(getLookUpResponse(values[0]));
                    response.getSelectedValues().add(getLookUpResponse(values[1]));
                    response.getSelectedValues().add(getLookUpResponse(values[2]));
                }
            }
        } else if (response.getType() == Type.MediaImage) {
            if (response.getGalleryResponse() != null && response.getGalleryResponse().media != null) {
                // Each media item is added to the chosen list and its URL is parsed into a Uri, so
                // both lists keep the same order.
                for (Media media : response.getGalleryResponse().media) {
                    response.getChosenBitmapUrl().add(media);
                    response.getAllImagesUri().add(Uri.parse(media.getUrl()));
                }
            }
        } else if (response.getType().isLookUpResponse()) {
            // Reached only with a non-null type, because handleResponse drops attributes without a
            // type before calling this method.
            ArrayList<LookupResponse> selectedList = new ArrayList<>();
            // The selected values become exactly the options the server flagged as selected,
            // replacing any earlier list.
            for (LookupResponse adapter : response.getLookupResponse()) {
                if (adapter.getIsSelected()) {
                    selectedList.add(adapter);
                }
            }
            response.setSelectedValues(selectedList);
        }
    }


    private void checkSaveResponse(CustomFormData customFormData, AttributeResponse response) {
        // Without saved responses, the server data is left unchanged.
        if (customFormData.getSavedResponses() == null)
            return;
        AttributeResponse savedAttributeResponse = DynamicHelper.getAttributeWithTag(customFormData.getSavedResponses(), response.getTag());
        if(savedAttributeResponse != null) {
            // Saved selections are reused only when non-empty and when areLookUpValuesTheSame
            // reports that the option lists agree, so selections made against other options are
            // not carried over.
            if(savedAttributeResponse.getSelectedValues().size() > 0 && AttributeResponse.areLookUpValuesTheSame(savedAttributeResponse.getLookupResponse(), response.getLookupResponse())) {
                response.setSelectedValues(savedAttributeResponse.getSelectedValues());
            }
            // A non-empty saved value replaces the server value independently of the selection
            // check above.
            if(!TextUtils.isEmpty(savedAttributeResponse.getValue())) {
                response.setValue(savedAttributeResponse.getValue());
            }
        }
    }

    private ArrayList<Dependency> populateDependencies(AttributeResponse parentResponse, ArrayList<AttributeResponse> childResponses) {
        ArrayList<Dependency> dependencies = new ArrayList<>();

        ArrayList<DependencyResponse> dependencyResponses = parentResponse.getDependencies();

        //No dependencies
        if (dependencyResponses == null) {
            // Returns an empty list, never null, so the caller can store it directly.
            return dependencies;
        }

        for (int index = 0; index < dependencyResponses.size(); ++index) {
            DependencyResponse dependencyResponse = dependencyResponses.get(index);
            //Skip empty dependencies
            if(dependencyResponse.getDestinationTag() == null) {
                continue;
            }
            int type = dependencyResponse.getType();
            // The instance is made through its no-argument constructor and then handed its
            // DependencyResponse.
            Class<? extends Dependency> aClass = dependencyMap.get(type);
            Dependency dependency = factoryBuilder.newInstance(aClass);
            dependency.setDependency(dependencyResponse);
            dependencies.add(dependency);

            //disable new attributes with lookup dependencies until lookup value is available
            AttributeResponse new_attribute = DynamicHelper.getAttributeWithTag(childResponses, dependencyResponse.getDestinationTag());
            // This applies for every dependency type, not only lookups. A destination with no
            // options yet stays disabled until LookUpDependency fills it and enables it.
            if(new_attribute != null && new_attribute.getLookupResponse().size() == 0) {
                new_attribute.setToDisable(true);
            }
        }
        return dependencies;
    }

    /**
     * Create and map appropriate validations
     */
    private ArrayList<Validator> populateValidations(ArrayList<ValidationResponse> validationResponses) {
        // An attribute with no validation responses gets an empty list.
        ArrayList<Validator> validations = new ArrayList<>();
        if (validationResponses == null) {
            return validations;
        }
        for (int i = 0; i < validationResponses.size(); i++) {
            ValidationResponse validationResponse = validationResponses.get(i);
            int type = validationResponse.getType();
            // Each type code picks its registered validator class (for example, 2 gives
            // MinValidator), and the new validator then receives its response.
            Class<? extends Validator> aClass = validationMaps.get(type);
            Validator validator = factoryBuilder.newInstance(aClass);
            validator.setValidationResponse(validationResponse);
            validations.add(validator);
        }
        return validations;
    }

    private boolean checkIfValidView(AttributeResponse attributeResponse) {
        // Custom views count too, since init merges them into viewsMap.
        return attributeResponse.getType() != null && viewsMap.get(attributeResponse.getType().getCode()) != null;
    }
}
