/*
 * Implements a sort-and-filter screen built as a dynamic form. When the view model is created it
 * fetches the sort types and publishes them as one drop-down attribute. For each such emission,
 * the activity rebuilds the form around that drop-down, restoring the answers saved under the
 * ARG_GUID extra. Form status changes go to the view model, together with the current search text.
 * On SUBMIT_SUCCESS the view model saves the form data and search text under that guid, then fires
 * a finish event, and the activity returns RESULT_OK.
 */
package com.welletra.cedarvibe.pages.buyandsell.sortandfilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.components.LinearForm;
import com.welletra.formbuilder.Contract;
import com.welletra.formbuilder.FormStatus;
import com.welletra.formbuilder.factory.FormBuilder;
import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.ValueToSubmit;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Binds to SortFilterViewModel; the layout and view-model class it declares are supplied to the
 * base activity through getLayoutId and getViewModel.
 */
public final class SortFilterActivity extends CedarActivity<ViewDataBinding, SortFilterViewModel> {
    public SortFilterActivity() {
    }

    @Nullable
    public final FormBuilder getFormBuilder() {
        return this.formBuilder;
    }

    public final void setFormBuilder(@Nullable FormBuilder formBuilder) {
        this.formBuilder = formBuilder;
    }

    /**
     * Replaced with a new builder on every extraData emission. Submit clicks, status callbacks and
     * activity results all reach it through this field, so they always act on the most recently
     * built form.
     */
    @Nullable
    public FormBuilder formBuilder;
    @NotNull
    public static final String ARG_GUID = "ARG_GUID";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After the base setup, the search field is refilled from the query stored under this
        // screen's ARG_GUID extra. The false argument puts the text in without submitting it.
        // Clear is handed to the view model, which resets the saved state.
        super.onCreate(savedInstanceState);
        ((SearchView) this.findViewById(R.id.sort_search)).setQuery(CedarPreference.getSortFilterSearch(this.getIntent().getStringExtra("ARG_GUID")), false);
        ((AppCompatButton) this.findViewById(R.id.clear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SortFilterActivity.this.mViewModel.onResetClicked();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FormBuilder formBuilder = this.formBuilder;
        // Activity results are handed to the form built most recently in listenToEvents, so the
        // form's own fields receive them.
        formBuilder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void listenToEvents(@NotNull SortFilterViewModel mViewModel) {
        // Each sort-type list clears the form container and builds the form again from scratch.
        // The guid is pushed into the view model here, so the later save on success and the reset
        // both use the same key as the one read from the intent.
        mViewModel.getExtraData().observe(this, new Observer<ArrayList<AttributeResponse>>() {
            @Override
            public final void onChanged(ArrayList<AttributeResponse> t) {
                ((LinearForm) SortFilterActivity.this.findViewById(R.id.dynamic_adapter)).removeAllViews();
                String id = SortFilterActivity.this.getIntent().getStringExtra("ARG_GUID");
                mViewModel.setData(id);
                LinearForm form = (LinearForm) SortFilterActivity.this.findViewById(R.id.dynamic_adapter);
                form.setNestedScrollingEnabled(false);
                SortFilterActivity activity = SortFilterActivity.this;
                // The status callback reads the builder and the search query when it fires, not
                // when it is created, so the view model always gets the live builder and the text
                // as it is at that moment.
                activity.setFormBuilder((new FormBuilder()).setCustomData(SortFilterActivity.this.getCustomData(t, id)).setCallback((Contract.View) (new Contract.View() {
                    @Override
                    public final void onStatusChanged(@Nullable FormStatus status) {
                        FormBuilder formBuilder = SortFilterActivity.this.getFormBuilder();
                        SearchView searchView = (SearchView) SortFilterActivity.this.findViewById(R.id.sort_search);
                        mViewModel.onFormBuilderUpdate(status, formBuilder, searchView.getQuery().toString());
                    }
                })).build(SortFilterActivity.this, R.id.sort_filter_form));
                ((AppCompatButton) SortFilterActivity.this.findViewById(R.id.submit)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The listener is reattached on every rebuild and reads the builder when
                        // clicked, so Submit always targets the newest form.
                        FormBuilder formBuilder = SortFilterActivity.this.getFormBuilder();
                        formBuilder.submit();
                    }
                });
            }
        });
        mViewModel.getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                // This only runs after a successful submit has been saved.
                SortFilterActivity.this.setResult(RESULT_OK);
                SortFilterActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The toolbar home button closes the screen without setting a result, unlike the submit
        // path, which sets RESULT_OK first.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_filter;
    }

    @Override
    @NotNull
    public Class<SortFilterViewModel> getViewModel() {
        return SortFilterViewModel.class;
    }

    /**
     * Configures the form. The definition and the submit endpoint are relative URLs. The sort
     * drop-down is passed as extra responses, and the previously saved answers for id are loaded
     * from preferences so earlier selections reappear. The request body for a submit is built by
     * hand in the callback below.
     */
    @NotNull
    public final CustomFormData getCustomData(@NotNull ArrayList<AttributeResponse> extraResponse, @NotNull String id) {
        CustomFormData data = new CustomFormData();
        data.setGetFormUrl("ClassifiedAds/Search/Definition");
        data.setExtraResponses(extraResponse);
        data.setGuid(id);
        data.setSubmitUrl("ClassifiedAds/Search");
        data.setUserGuid(CedarPreference.getGuid());
        data.setSavedResponses(CedarPreference.getSortFilterData(id));
        data.countryIso = CedarPreference.getCountryIso();
        data.setOnSubmitManually((CustomFormData.OnSubmitManually) (new CustomFormData.OnSubmitManually() {
            @Override
            @NotNull
            public JsonObject getSubmitBodyManually(@Nullable ArrayList<ValueToSubmit> valueToSubmit, @Nullable String adCategory) {
                JsonObject jsonObject = new JsonObject();
                // The chosen filter values are serialized as a JSON array under Filters, using a
                // TypeToken so Gson keeps the ValueToSubmit element type of the list.
                jsonObject.add("Filters", (new Gson()).toJsonTree(valueToSubmit, (new TypeToken<ArrayList<ValueToSubmit>>() {
                }).getType()));
                jsonObject.addProperty("AdCategory", adCategory);
                jsonObject.addProperty("CountryISO", CedarPreference.getCountryIso());
                // Always asks for the first page (index 0) with ten results per page.
                jsonObject.addProperty("PageIndex", (Number) 0);
                jsonObject.addProperty("PageSize", (Number) 10);
                jsonObject.addProperty("UserGuid", CedarPreference.getGuid());
                SearchView searchView = (SearchView) SortFilterActivity.this.findViewById(R.id.sort_search);
                // The query is read from the SearchView's inner text view with id R.id.text; if
                // that child is not found, an empty string is sent. For example, typing "bike"
                // gives "Query":"bike".
                if ((AppCompatTextView) searchView.findViewById(R.id.text) == null) {
                    jsonObject.addProperty("Query", "");
                } else {
                    SearchView searchView1 = (SearchView) SortFilterActivity.this.findViewById(R.id.sort_search);
                    jsonObject.addProperty("Query", ((AppCompatTextView) searchView1.findViewById(R.id.text)).getText().toString());
                }

                return jsonObject;
            }

            @Override
            public void onSubmitResponse(@Nullable String json) {
                // The raw response JSON goes to the view model unchanged.
                SortFilterActivity.this.mViewModel.onSubmitResponse(json);
            }
        }));
        return data;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
