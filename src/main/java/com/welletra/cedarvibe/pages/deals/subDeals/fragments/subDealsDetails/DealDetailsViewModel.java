/*
 * Loads one deal from the catalog API and exposes its fields as observable values for the details
 * layout, and handles the screen's buttons. initData fills the coordinates, share link, guid,
 * phone, discount and same-user flag in a success hook. On status 1 it then sets the stored guid,
 * the like state, the text fields and the banner list, and marks the data ready. Like, report and
 * delete each send a request and then update the UI or close the screen, while calling when signed
 * out opens a login prompt. Edit sets a refresh flag that the activity checks when it resumes.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.welletra.Apis;
import com.welletra.buyandsell.repository.DealRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.apis.CatelogSubscriptionsGallery;
import com.welletra.catalog.models.dealsDetailsRsp.AddToWishListReq;
import com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsReq;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.pages.main.menu.store.createoffers.CreateOfferActivity;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.formbuilder.model.response.Media;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class DealDetailsViewModel extends CedarViewModel<DealDetailsNavigator> {
    /**
     * Dialog type tag that onDialogOkClicked matches so that the delete request runs instead of
     * the base handling.
     */
    public static final String DELETE_DIALOG = "DELETE_DIALOG";
    public CatelogSubscriptionsGallery catelogApi = Apis.getCatelogApi();
    public DealRepo dealRepo = new DealRepo();
    /**
     * Set by onEditClicked and read by the activity in onResume to restart the screen after an
     * edit.
     */
    public boolean shouldRefresh = false;
    public final ObservableBoolean isDataReady = new ObservableBoolean();
    /**
     * Evaluated once in the constructor from the stored user info, so a login that happens later
     * does not change it in this instance.
     */
    public ObservableBoolean isLoggedIn;
    /**
     * True when the loaded deal's user guid equals the stored user guid.
     */
    public ObservableBoolean isSameUserEvent;
    public MutableLiveData<String> descriptionLD;
    public MutableLiveData<String> locationLD;
    public MutableLiveData<String> titleLD;
    public MutableLiveData<ArrayList<String>> bannersLD;
    public MutableLiveData<String> mobileNumberLD;
    public MutableLiveData<String> guidLD;
    public MutableLiveData<String> shareUrlLD;
    public ObservableBoolean isLikedLD;
    public MutableLiveData<Double> longitudeLD;
    public MutableLiveData<Double> latitudeLD;
    public MutableLiveData<String> percentageLD;
    /**
     * Set only when the detail response has status 1 and stays null until then; the call, like,
     * share, report and edit paths read it.
     */
    public String guid;

    public DealDetailsViewModel(@NonNull Application application) {
        super(application);
        isDataReady.set(false);
        isLoggedIn = new ObservableBoolean(false);
        isSameUserEvent = new ObservableBoolean(false);
        isLoggedIn.set(CedarPreference.getUserInfo() != null);

        descriptionLD = new MutableLiveData<>();
        locationLD = new MutableLiveData<>();
        titleLD = new MutableLiveData<>();
        bannersLD = new MutableLiveData<>();
        mobileNumberLD = new MutableLiveData<>();
        guidLD = new MutableLiveData<>();
        shareUrlLD = new MutableLiveData<>();
        isLikedLD = new ObservableBoolean();
        longitudeLD = new MutableLiveData<>();
        latitudeLD = new MutableLiveData<>();
        percentageLD = new MutableLiveData<>();

        registerRepos(dealRepo);
    }

    private void deleteApi() {
        showProgressDialog(R.string.loading);
        // Uses the guid posted from the detail response, so a load must have finished. The screen
        // closes only when the response data is exactly Boolean.TRUE; any other data shows the
        // server message, and the progress dialog is hidden on every path.
        dealRepo.deleteDeal(guidLD.getValue(), (response, error) -> {
            if (error == null) {
                if (Boolean.TRUE.equals(response.getData())) {
                    finishActivity();
                } else {
                    showToast(response.getMessage());
                }
            } else {
                showToast(R.string.somethingWentWrong);
            }
            hideProgressDialog();
        });
    }

    public void initData(String guid) {

        DealsDetailsReq dealsDetailsReq = new DealsDetailsReq();
        dealsDetailsReq.setGuid(guid);
        dealsDetailsReq.setUserGuid(CedarPreference.getNullableGuid());
        setAssaadLoader(true);

        getCompositeDisposable().add(catelogApi.getItem(dealsDetailsReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(dealsResponse -> {
                    // Runs on the main thread before the subscriber whatever the status, and uses
                    // postValue, so these fields update slightly after the ones the subscriber
                    // sets; a null data object throws here and goes to the error handler.
                    longitudeLD.postValue(dealsResponse.getData().getLongitude());
                    latitudeLD.postValue(dealsResponse.getData().getLatitude());
                    shareUrlLD.postValue(dealsResponse.getData().getShareUrl());
                    guidLD.postValue(dealsResponse.getData().getGuid());
                    mobileNumberLD.postValue(dealsResponse.getData().getMerchant().phone);
                    // The formatted discount gets a percent sign, e.g. a discount formatted as 15
                    // becomes 15%.
                    percentageLD.postValue(CedarUtils.formatPrice(dealsResponse.getData().getDiscount()) + "%");
                    if (CedarPreference.getGuid().equals(dealsResponse.getData().getUserGuid())) {
                        isSameUserEvent.set(true);
                    } else {
                        isSameUserEvent.set(false);
                    }
                })
                .subscribe(response -> {
                    setAssaadLoader(false);
                    // Status 1 means success; any other status shows the server message and leaves
                    // isDataReady false.
                    if (response.getStatus() == 1) {
                        this.guid = response.getData().getGuid();
                        isLikedLD.set(response.getData().isIsLiked());
                        // Only the first details entry supplies the title, description and
                        // address; with no entries these stay unset.
                        if (!response.getData().getDetails().isEmpty()) {
                            titleLD.setValue(response.getData().getDetails().get(0).getName());
                            descriptionLD.setValue(response.getData().getDetails().get(0).getDescription());
                            locationLD.setValue(response.getData().getDetails().get(0).getAddress());

                        }
                        // Banner URLs keep the gallery's media order, and the slider and the
                        // full-screen viewer both index by that order.
                        ArrayList<String> banners = new ArrayList<>();
                        for (Media media : response.getData().getGallery().getMedia()) {
                            banners.add(media.getUrl());
                        }
                        bannersLD.setValue(banners);
                        isDataReady.set(true);
                    } else {
                        getNavigator().showToast(response.getMessage());
                    }


                }, onError -> {
                    // Network or mapping failures show the throwable's message and stop the
                    // loader.
                    getNavigator().showToast(onError.getMessage());
                    setAssaadLoader(false);
                }));

    }


    public void onBackPressed() {
        getNavigator().onBackPressed();
    }

    public void onCallClicked() {

        // Uses the login state captured at construction; a signed-out user gets both the
        // navigator's login hook and the base unauthorized popup.
        if (isLoggedIn.get()) {
            getNavigator().onCallClicked(mobileNumberLD.getValue());
            Events.callDeals(guid, titleLD.getValue());
        } else {
            getNavigator().openLoginPopup();
            showUnAuthorizedPop();
        }
    }

    public void onCautionClicked() {
        getNavigator().onCautionClicked();
    }

    public void onDeleteClicked() {
        showDeletePop();
    }

    @Override
    public void onDialogOkClicked(CedarDialog.DialogInfo dialogInfo) {
        // Sends the delete confirmation to deleteApi; every other dialog tag falls back to the
        // base handling.
        if (dialogInfo.typeTag.equals(DELETE_DIALOG)) {
            deleteApi();
        } else {
            super.onDialogOkClicked(dialogInfo);
        }
    }

    public void onEditClicked() {
        // The flag is set before leaving, so when this screen resumes after the edit the activity
        // restarts it with the stored guid.
        shouldRefresh = true;
        navigateToWithResult(CreateOfferActivity.class, DealDetailsActivity.REQUEST_CODE_ON_EDIT, DealDetailsActivity.ARG_GUID, guid);

    }

    public void onLikeClicked() {
        AddToWishListReq addToFav = new AddToWishListReq();
        addToFav.setUserGuid(CedarPreference.getGuid());
        // Requests the opposite of the current like state, e.g. a liked deal sends like=false.
        addToFav.setLike(!isLikedLD.get());
        addToFav.setGuid(guidLD.getValue());
        setAssaadLoader(true);
        getCompositeDisposable().add(catelogApi.addRemove(addToFav)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(justDataRepsonse -> {
                })
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        // The local state flips only on status 1; errors and other statuses just
                        // stop the loader.
                        isLikedLD.set(!isLikedLD.get());
                    }
                    setAssaadLoader(false);

                }, onError -> {
                    setAssaadLoader(false);

                }));
        // Logged at once, before the request completes and whatever its result.
        Events.likeDeals(guid, titleLD.getValue());
    }

    public void onLocationClicked() {
        getNavigator().openLocation(latitudeLD.getValue(), longitudeLD.getValue());
    }

    public void onShareClicked() {
        getNavigator().onShareClicked(shareUrlLD.getValue());
        Events.shareDeals(guid, titleLD.getValue());

    }

    public void reportDeals() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ItemGuid", guid);
        map.put("Reason", "");
        map.put("UserGuid", CedarPreference.getGuid());
        // The server message is shown as a toast from the success hook, and the progress dialog is
        // hidden on both success and error.
        showProgressDialog(R.string.loading);
        getCompositeDisposable().add(catelogApi.reportDeals(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(justDataRepsonse -> showToast(justDataRepsonse.getMessage()))
                .subscribe(
                        response -> hideProgressDialog()
                        , onError -> hideProgressDialog()
                ));
        Events.reportDeals(guid, titleLD.getValue());
    }

    /**
     * Builds the delete confirmation with DELETE_DIALOG as its tag, so onDialogOkClicked sends the
     * continue click to deleteApi.
     */
    public void showDeletePop() {
        CedarDialog.DialogInfo dialogInfo = new CedarDialog.DialogInfo();
        dialogInfo.continueTxt = getString(R.string.continuee);
        dialogInfo.typeTag = DELETE_DIALOG;
        dialogInfo.titleTxt = getString(R.string.caution);
        dialogInfo.cancelTxt = getString(R.string.cancel);
        dialogInfo.descriptionTxt = getString(R.string.deals_delete);
        showDialogInfo(dialogInfo);
    }
}
