/*
 * Turns a map coordinate into an AddressLocal and hands it back as a screen result. onDoneClick
 * shows a progress dialog and calls getAddressFromLocation, which runs a blocking Geocoder lookup
 * on an io thread and reports on the main thread through the callback. On success the callback
 * builds a Router that carries the address under DATA_RESULT, and in every case it hides the
 * dialog. The two SingleLiveEvent fields, with their getters and setters, carry permission and
 * location requests for the view to observe.
 */
package com.welletra.cedarvibe.pages.map;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.AddressLocal;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class MapViewModel extends CedarViewModel<BaseNavigator> {
    public MapViewModel(@NotNull Application application) {
        super(application);
    }

    @NotNull
    public SingleLiveEvent<Boolean> askForPermissionEvent = new SingleLiveEvent<>();
    @NotNull
    public SingleLiveEvent<Boolean> getLocationEvent = new SingleLiveEvent<>();


    public final void getAddressFromLocation(Context context, final double lat, final double lng,
                                             final BaseRepo.ThrowCallback<AddressLocal> callback) {
        Single<AddressLocal> single = Single.create(emitter -> {
            Locale locale = Locale.getDefault();
            Geocoder mGeocoder = new Geocoder(context, locale);

            List<Address> addresses;
            try {
                // Asks for at most one result; an exception from the lookup becomes the Single's
                // error and returns before the result is read.
                addresses = mGeocoder.getFromLocation(lat, lng, 1);
            } catch (Exception ex) {
                emitter.tryOnError(ex);
                return;
            }
            // An empty result is reported as an error, so the callback never gets a null address
            // on success.
            if (addresses.size()==0){
                Exception exception =  new Exception("no Address found");
                emitter.tryOnError(exception);
            }
            else {
                Address mAddress = addresses.get(0);
                // Only the admin area of the first match is kept, paired with the requested
                // coordinates rather than those of the match.
                String adminArea = mAddress.getAdminArea();
                AddressLocal addressLocal = new AddressLocal(lat, lng, adminArea);
                emitter.onSuccess(addressLocal);
            }
        });
        // The subscription is added to the composite disposable, and the two-argument subscribe
        // passes either the address or the throwable to the one callback.
        getCompositeDisposable().add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((address, e) -> callback.onComplete(address, e)));
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getAskForPermissionEvent() {
        return askForPermissionEvent;
    }

    public final void setAskForPermissionEvent(@NotNull SingleLiveEvent<Boolean> event) {
        askForPermissionEvent = event;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getGetLocationEvent() {
        return getLocationEvent;
    }

    public final void setGetLocationEvent(@NotNull SingleLiveEvent<Boolean> event) {
        getLocationEvent = event;
    }

    public final void onDoneClick(Context context, double lat, double lng) {
        showProgressDialog(R.string.loading);

        BaseRepo.ThrowCallback<AddressLocal> callback = new BaseRepo.ThrowCallback<AddressLocal>() {
            @Override
            public final void onComplete(AddressLocal address, Throwable e) {
                if (e == null) {
                    Serializable[] extras = new Serializable[]{"DATA_RESULT", address};
                    Router router = new Router(null, extras, null,
                            true, null, null, false,
                            0, false, true,
                            false, 1525, null);
                    router.build(MapViewModel.this);

                }
                // Runs for both outcomes, so a failed lookup dismisses the dialog without routing.
                hideProgressDialog();
            }
        };
        getAddressFromLocation(context, lat, lng, callback);
    }

}
