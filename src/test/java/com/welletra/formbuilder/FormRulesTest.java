/*
 * Builds a small form from a JSON attribute list and checks how rows, dependencies and validation
 * rules behave in a real activity. `build` parses the attributes with Gson and hands them to
 * `FactoryHandler` and `FormBuilder`, which fill the activity's recycler. It stores the
 * controller, activity and form in fields that the helpers `row`, `type` and `invalidMessage`
 * read. `buildForm` runs `build` before each test, and tests that need their own attributes call
 * `build` again, which replaces all three fields. Validation tests type into rows step by step and
 * read the first failure from the toast that `isValid` raises.
 */
package com.welletra.formbuilder;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welletra.cedarvibe.R;
import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.core.FormAdapter;
import com.welletra.formbuilder.dependency.LookUpDependency;
import com.welletra.formbuilder.dependency.VisibilityDependency;
import com.welletra.formbuilder.factory.FactoryHandler;
import com.welletra.formbuilder.factory.FormBuilder;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.formviews.IntegerFormHolder;
import com.welletra.formbuilder.formviews.SingleCheckListHolder;
import com.welletra.formbuilder.formviews.TextFormHolder;
import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.EntityResponse;

import com.welletra.testing.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The form builder turns an attribute list into rows with their rules, and DynamicViewModel.isValid applies them. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest extends ServerTestBase {
    /**
     * Six attributes: NAME and PRICE are required and carry rules, BRAND's dependency points at
     * MODEL, MODEL is required but has no lookup values, NOTES starts hidden, and UNKNOWN has a
     * type that the first test shows yields no row.
     */
    private static final String ATTRIBUTES = "["
            + "{Tag:'NAME', Name:'Name', Type:1, IsVisible:true, IsRequired:true,"
            + " ValidationRules:[{Type:1, Value:'[A-Za-z ]+', Details:[{Message:'Letters only'}]}]},"
            + "{Tag:'PRICE', Name:'Price', Type:21, IsVisible:true, IsRequired:true, ValidationRules:["
            + " {Type:2, Value:'0', Details:[{Message:'The price must be above 0'}]},"
            + " {Type:3, Value:'1000', Details:[{Message:'The price must be at most 1000'}]}]},"
            + "{Tag:'BRAND', Name:'Brand', Type:9, IsVisible:true, LookupValues:[{Tag:'TOYOTA', Name:'Toyota'}, {Tag:'KIA', Name:'Kia'}],"
            + " Dependencies:[{Type:1, SourceTag:'BRAND', DestinationTag:'MODEL'}]},"
            + "{Tag:'MODEL', Name:'Model', Type:9, IsVisible:true, IsRequired:true, LookupValues:[]},"
            + "{Tag:'NOTES', Name:'Notes', Type:1, IsVisible:false, Dependencies:[{Type:2, SourceTag:'NOTES', DestinationTag:'MODEL'}]},"
            + "{Tag:'UNKNOWN', Name:'Not a view', Type:77, IsVisible:true}]";

    /**
     * Replaced on every `build` call, so a second `build` inside a test discards the form made by
     * `buildForm`.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private FormBuilder form;

    /**
     * Each test starts from the full six-attribute form; tests that call `build` again get a fresh
     * activity and form.
     */
    @Before
    public void buildForm() {
        build(ATTRIBUTES);
    }

    /**
     * The upper-camel-case naming policy lets the capitalised JSON keys such as Tag and IsRequired
     * fill the response fields. Gson's `fromJson` on a string parses leniently, so the
     * single-quoted strings are accepted.
     */
    private void build(String attributes) {
        ArrayList<AttributeResponse> list = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                .fromJson(attributes, new TypeToken<ArrayList<AttributeResponse>>() { }.getType());
        CustomFormData data = new CustomFormData();
        data.setExtraResponses(list);
        EntityResponse entity = new EntityResponse();
        entity.attributeResponse = list;
        // Runs before the activity exists, so the custom data is already processed when
        // `FormBuilder` reads it.
        FactoryHandler.getFactoryHandler().handleResponse(data, entity);

        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        // The layout supplies `registerRecycleView`, the recycler that `build` below fills with
        // the rows.
        activity.setContentView(R.layout.activity_register);
        form = new FormBuilder().setCustomData(data).setCallback(status -> { }).build(activity, R.id.registerRecycleView);
        // Lets posted main-thread work run, so the rows are laid out before any test reads their
        // views.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Linear search over the built holders by tag; throwing instead of returning null makes a
     * missing row fail the test at the lookup.
     */
    private FormViewHolder row(String tag) {
        for (FormViewHolder h : form.formViewHolders) if (h.getTag().equals(tag)) return h;
        throw new AssertionError("no row " + tag);
    }

    /**
     * Clears old toasts first, so the returned text can only come from this `isValid` call. The
     * looper is idled because the toast appears through posted work.
     */
    private String invalidMessage() {
        ShadowToast.reset();
        assertFalse(form.isValid());
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Only text and integer rows are handled; any other holder type fails with a
     * ClassCastException.
     */
    private void type(String tag, String text) {
        FormViewHolder h = row(tag);
        (h instanceof TextFormHolder ? ((TextFormHolder) h).customInputText : ((IntegerFormHolder) h).customInputText).getEditText().setText(text);
    }

    @Test
    public void rowsAreBuiltWithTheirTypesVisibilityAndDependencies() {
        // Six attributes give five rows: NAME, PRICE, BRAND, MODEL and NOTES are each found by
        // `row`, so UNKNOWN is the one left out.
        assertEquals(5, form.formViewHolders.size());
        assertTrue(row("NAME") instanceof TextFormHolder);
        assertTrue(row("PRICE") instanceof IntegerFormHolder);
        assertTrue(row("BRAND") instanceof SingleCheckListHolder);
        // The recycler holds all five rows as children, the hidden NOTES row among them.
        assertEquals(5, ((android.view.ViewGroup) activity.findViewById(R.id.registerRecycleView)).getChildCount());
        // NOTES was sent with IsVisible false, so its row exists but is GONE.
        assertEquals(View.GONE, row("NOTES").getView().getVisibility());
        assertEquals(View.VISIBLE, row("NAME").getView().getVisibility());

        AttributeResponse brand = row("BRAND").data;
        assertTrue(brand.getViewDependencies().get(0) instanceof LookUpDependency);
        assertTrue(row("NOTES").data.getViewDependencies().get(0) instanceof VisibilityDependency);
        // MODEL starts disabled; a later test waits for this flag to clear after a brand is
        // chosen.
        assertTrue(row("MODEL").data.isToDisable());
        assertEquals(2, row("PRICE").data.getViewValidations().size());
    }

    @Test
    public void isValidAppliesRequiredRegexMinAndMaxInOrder() {
        // With every field empty, the first failure is the required check on NAME, and its message
        // is built from the Name field as "Name is Required".
        assertEquals("Name is Required", invalidMessage());
        assertEquals("Name is Required", row("NAME").data.getError());

        // "R2D2" contains digits, so it fails the `[A-Za-z ]+` pattern even though the required
        // check now passes.
        type("NAME", "R2D2");
        assertEquals("Letters only", invalidMessage());
        type("NAME", "Rana");
        // Once NAME passes, the first failure moves on to PRICE, so rows are checked in list order
        // and the first failure is reported.
        assertEquals("Price is Required", invalidMessage());
        type("PRICE", "0");
        // A price of exactly 0 fails the rule with value '0', so that bound rejects the value
        // itself.
        assertEquals("The price must be above 0", invalidMessage());
        type("PRICE", "5000");
        assertEquals("The price must be at most 1000", invalidMessage());
        // The failure also appears as the error text under the price input, not only in the toast
        // and `getError`.
        assertEquals("The price must be at most 1000", ((IntegerFormHolder) row("PRICE")).customInputText.getErrorView().getText().toString());
        type("PRICE", "250");
        assertTrue("a required lookup with no choices yet is skipped", form.isValid());
        // A valid pass sets each row's error to the empty string.
        assertEquals("", row("NAME").data.getError());
    }

    @Test
    public void aRuleWithoutAMessageStillFailsTheForm() {
        // The regex rule has no Details, so there is no message of its own to show.
        build("[{Tag:'NAME', Name:'Name', Type:1, IsVisible:true, IsRequired:true, ValidationRules:[{Type:1, Value:'[A-Za-z ]+'}]}]");
        type("NAME", "R2D2");
        // The generic text is used both for the toast and for the row's error.
        assertEquals("Something went wrong, please try again", invalidMessage());
        assertEquals("Something went wrong, please try again", row("NAME").data.getError());
        type("NAME", "Rana");
        assertTrue(form.isValid());
    }

    @Test
    public void aBrandChoiceLoadsItsModelsThroughTheLookupDependency() {
        // Opening BRAND shows a single-choice dialog; index 1 is Kia, the second lookup value, and
        // the positive button confirms it.
        row("BRAND").getView().performClick();
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) d).getListView();
        list.performItemClick(list.getChildAt(1), 1, 1);
        ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AttributeResponse model = row("MODEL").data;
        // The models arrive from the test server, so the test polls until MODEL is enabled instead
        // of idling once.
        ServerTestBase.await(() -> !model.isToDisable());
        assertEquals("KIA", row("BRAND").data.getSelectedValues().get(0).getTag());
        // PICANTO is not in the attribute JSON, so finding it shows that the list was loaded
        // through the lookup dependency.
        assertTrue(model.getLookupResponse().stream().anyMatch(l -> "PICANTO".equals(l.getTag())));
        type("NAME", "Rana");
        type("PRICE", "250");
        // MODEL now has choices but none is selected, so its required check fails where the
        // earlier test skipped it.
        assertEquals("Model is Required", invalidMessage());
    }

    @Test
    public void theListAdapterBuildsEveryRowUnattached() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FormAdapter adapter = new FormAdapter(activity);
        // The adapter gets its own copy of the form's data list.
        adapter.updateList(new ArrayList<>(form.getData()));
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof TextFormHolder);
        // The holder's view hangs directly under the new recycler, so the adapter builds a new
        // view for the row and does not reuse one already attached to the form.
        assertEquals(list, list.findViewHolderForAdapterPosition(0).itemView.getParent());
    }

    @Test
    public void anOptionalMobileLeftEmptyPassesTheForm() {
        // A single optional mobile row that is left untouched.
        build("[{Tag:'MOBILE', Name:'Mobile', Type:18, IsVisible:true, IsRequired:false}]");
        assertTrue(form.isValid());
    }

    @Test
    public void aMultiChoiceDialogKeepsItsItemsWhenRecreated() {
        // A single multi-choice row with two lookup values.
        build("[{Tag:'AMENITIES', Name:'Amenities', Type:30, IsVisible:true, LookupValues:[{Tag:'POOL', Name:'Pool'}, {Tag:'GYM', Name:'Gym'}]}]");
        row("AMENITIES").getView().performClick();
        ShadowLooper.idleMainLooper();
        // Recreating the activity while the dialog is open; the latest dialog must still have its
        // title and both items.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Amenities", ((android.widget.TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(2, d.getListView().getCount());
        // Closes the dialog.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
