/*
 * Supplies the data and the decisions behind the sort-and-filter screen. The constructor starts
 * the sort-type request. A successful result is wrapped into a single drop-down attribute and
 * published through extraData, which the activity turns into a form. Form status events decide
 * whether to show progress, show an error, or save the result and emit finishEvent. The guid set
 * by the activity is the key under which selections are saved and cleared.
 */
package com.welletra.cedarvibe.pages.buyandsell.sortandfilter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp;
import com.welletra.catalog.models.dealsDetailsRsp.SortType;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.formbuilder.FormStatus;
import com.welletra.formbuilder.factory.FormBuilder;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;
import com.welletra.formbuilder.model.response.Type;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.responses.menu.Menu;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SortFilterViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public BuyAndSellRepo buyAndSellRepo;
    /**
     * Holds a one-element list containing the sort drop-down; each new value makes the activity
     * rebuild the whole form.
     */
    @NotNull
    public MutableLiveData<ArrayList<AttributeResponse>> extraData;
    /**
     * A single-shot event fired only after the submitted data has been saved to preferences.
     */
    @NotNull
    public SingleLiveEvent<Boolean> finishEvent;
    /**
     * Assigned by the activity through setData before the form is built; both the save on success
     * and the reset use it as the storage key.
     */
    @NotNull
    public String guid;

    @NotNull
    public final BuyAndSellRepo getBuyAndSellRepo$app_release() {
        return this.buyAndSellRepo;
    }

    public final void setBuyAndSellRepo$app_release(@NotNull BuyAndSellRepo buyAndSellRepo) {
        this.buyAndSellRepo = buyAndSellRepo;
    }

    @NotNull
    public final MutableLiveData<ArrayList<AttributeResponse>> getExtraData() {
        return this.extraData;
    }

    public final void setExtraData(@NotNull MutableLiveData<ArrayList<AttributeResponse>> extraData) {
        this.extraData = extraData;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getFinishEvent() {
        return this.finishEvent;
    }

    public final void setFinishEvent$app_release(@NotNull SingleLiveEvent<Boolean> finishEvent) {
        this.finishEvent = finishEvent;
    }

    /**
     * The repo is registered with the base view model before the request is made. The request
     * starts here, so the form cannot appear until the sort types have loaded.
     */
    public SortFilterViewModel(@NotNull Application application) {
        super(application);
        this.buyAndSellRepo = new BuyAndSellRepo();
        this.extraData = new MutableLiveData<>();
        this.finishEvent = new SingleLiveEvent<>();
        this.setProgressClear(true, R.id.sortFilter_container);
        this.registerRepos(new BaseRepo[]{(BaseRepo)this.buyAndSellRepo});
        this.getSortTypes();
    }

    /**
     * Turns every sort type into one lookup entry of a single drop-down, copying the name, tag and
     * selected flag. For example, three sort types with the second one selected give one attribute
     * with three options, the second pre-selected. An empty list gives a drop-down with no
     * options. The attribute's label comes from the sortType string resource.
     */
    private final ArrayList<AttributeResponse> getExtraAttributes(ArrayList<SortType> sortTypes) {
        SortType sortType;
        ArrayList ret = new ArrayList();
        AttributeResponse attributeResponse = new AttributeResponse();
        ArrayList lookupResponseList = new ArrayList();
        Iterator iterator = sortTypes.iterator();

        while(iterator.hasNext()) {
            sortType = (SortType)iterator.next();
            LookupResponse lookupResponse = new LookupResponse();
            lookupResponse.setName(sortType.getName());
            lookupResponse.setTag(sortType.getTag());
            lookupResponse.setIsSelected(sortType.isIsSelected());
            lookupResponseList.add(lookupResponse);
        }

        attributeResponse.setLookupResponse(lookupResponseList);
        attributeResponse.setTag("");
        Application context = AppContext.getContext();
        attributeResponse.setName(context.getResources().getString(R.string.sortType));
        attributeResponse.setType(Type.DropDown);
        attributeResponse.setIsVisible(true);
        ret.add(attributeResponse);
        return ret;
    }

    private final void getSortTypes() {
        this.buyAndSellRepo.getSortTypes(new BaseRepo.Callback<ApiResponse<FilterSpinnerRsp>>() {
            @Override
            public final void onComplete(@Nullable ApiResponse<FilterSpinnerRsp> data, @Nullable String error) {
                // Only a null error publishes data. On an error, only a toast is shown and
                // extraData is never set, so no form is built.
                if (error == null) {
                    SortFilterViewModel.this.getExtraData().setValue(SortFilterViewModel.this.getExtraAttributes((ArrayList)((FilterSpinnerRsp)data.data).getSortTypes()));
                    SortFilterViewModel.this.setProgressClear(true, R.id.sortFilter_container);
                } else {
                    SortFilterViewModel.this.showToast(R.string.somethingWentWrong);
                }

            }
        });
    }

    @NotNull
    public final String getGuid() {
        return guid;
    }

    public final void setGuid(@NotNull String guid) {
        this.guid = guid;
    }

    /**
     * Has the same effect as setGuid; the activity calls it on every rebuild.
     */
    public final void setData(@NotNull String guid) {
        this.guid = guid;
    }

    /**
     * GET_FORM_DONE clears progress over the container; SUBMIT_IN_PROGRESS shows the loading
     * dialog. ERROR shows a toast and then falls through to hide the dialog, as do unlisted types
     * and a null type. A null status does nothing.
     */
    public final void onFormBuilderUpdate(@Nullable FormStatus status, @Nullable FormBuilder formBuilder, @NotNull String searchTxt) {
        if (status != null) {
            FormStatus.TYPE type = status.type;
            if (type != null) {
                switch(type) {
                    case GET_FORM_DONE:
                        this.setProgressClear(false, R.id.sortFilter_container);
                        return;
                    case ERROR:
                        this.showToast(R.string.somethingWentWrong);
                        break;
                    case SUBMIT_IN_PROGRESS:
                        this.showProgressDialog(R.string.loading);
                        return;
                    case SUBMIT_SUCCESS:
                        // The builder is only read on success, where its current field data is
                        // stored along with the search text under the guid.
                        ArrayList<AttributeResponse> data = formBuilder.getData();
                        String guid = this.guid;

                        CedarPreference.putSortFilterData(searchTxt, data, guid);
                        this.hideProgressDialog();
                        // The dialog is hidden before the finish event, so the activity's finish
                        // never leaves it on screen.
                        this.finishEvent.setValue(true);
                        return;
                    default:
                        break;
                }
            }
            this.hideProgressDialog();
        }

    }

    /**
     * Parses the raw submit response with Gson into an ApiResponse typed with Menu and reads its
     * Status.
     */
    public final void onSubmitResponse(@Nullable String json) {
        java.lang.reflect.Type type = (new TypeToken<ApiResponse<Menu>>() {
        }).getType();
        ApiResponse apiResponse = (ApiResponse)(new Gson()).fromJson(json, type);
        int status = apiResponse.Status;
    }

    // Clears the saved sort/filter state and reopens this screen for the same guid.
    public final void onResetClicked() {
        // An empty search text and null data overwrite the entry stored for this guid. The Router
        // then targets SortFilterActivity with the ARG_GUID extra set to the same guid that
        // onCreate and listenToEvents read.
        CedarPreference.putSortFilterData("", (ArrayList)null, guid);
        new Router(SortFilterActivity.class, new Serializable[]{"ARG_GUID", guid}, "", true, null, null, false, -1, false, false, false).build(this);
    }
}
