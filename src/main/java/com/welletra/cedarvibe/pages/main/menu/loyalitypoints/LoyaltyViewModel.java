/*
 * Holds the loyalty screen's state as LiveData fields and fetches loyalty data through a
 * SubscriptionRepo. The constructor registers the repo and starts loadData at once. loadData shows
 * progress on container_loyalty and publishes a successful response to dataEvent. loadDummyData
 * builds local sample seats and publishes them to seatListEvent. The activity reads the getters
 * and observes dataEvent and seatListEvent.
 */
package com.welletra.cedarvibe.pages.main.menu.loyalitypoints;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.catalog.repository.SubscriptionRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.loyalty.local.LoyaltyLocal;
import com.welletra.loyalty.response.LoyaltyResponse;
import com.welletra.loyalty.response.Seat;
import com.welletra.loyalty.response.Transaction;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class LoyaltyViewModel extends CedarViewModel<BaseNavigator> {

    @NotNull
    public final MutableLiveData<ArrayList<Transaction>> transactionListEvent = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ArrayList<Seat>> seatListEvent = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<LoyaltyResponse> dataEvent = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Boolean> loadMore = new MutableLiveData<>();

    @NotNull
    public final SubscriptionRepo repo = new SubscriptionRepo();

    /**
     * The repo is registered with the base before loadData calls it, so the request starts during
     * construction, before any observer is attached. dataEvent keeps the value until an observer
     * subscribes.
     */
    public LoyaltyViewModel(@NotNull Application application) {
        super(application);
        this.registerRepos(repo);
        loadData();
    }

    @NotNull
    public final MutableLiveData<LoyaltyResponse> getDataEvent(){
        return dataEvent;
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoadMore(){
        return loadMore;
    }

    @NotNull
    public final SubscriptionRepo getRepo(){
        return repo;
    }

    @NotNull
    public final MutableLiveData<ArrayList<Seat>> getSeatListEvent(){
        return seatListEvent;
    }

    @NotNull
    public final MutableLiveData<ArrayList<Transaction>> getTransactionListEvent(){
        return transactionListEvent;
    }

    /**
     * Progress is turned on for container_loyalty before the request, and the callback turns it
     * off in every case. A response is published only when error is null and the status equals 1;
     * any other result leaves dataEvent unchanged.
     */
    public final void loadData() {
        this.setProgressClear(true, Integer.valueOf (R.id.container_loyalty));
        this.repo.getLoyalityPoints(new BaseRepo.Callback<ApiResponse<LoyaltyResponse>>() {
            @Override
            public final void onComplete(ApiResponse<LoyaltyResponse> data, String error) {
                // if no error, check the status of the object
                if (error == null) {
                    if (data.getStatus() == 1) {
                        dataEvent.setValue(data.getData());
                    }
                }
                LoyaltyViewModel.this.setProgressClear(false, Integer.valueOf (R.id.container_loyalty));
            }
        });
    }




    /**
     * Builds five transactions whose destination is "ok", plus five seats named "Seat 1" to "Seat
     * 5". Each seat's value is i+123, so seat 1 holds "124" and seat 5 holds "128". Only the seat
     * list is published.
     */
    public final void loadDummyData() {
        LoyaltyLocal local = new LoyaltyLocal();

        local.setSeatList( new ArrayList());
        local.setTransactionList( new ArrayList());


        // This counter drives the seat loop below; the transaction loop uses its own i2.
        int i = 1;
        for (int i2 =1; i2 <=5; i2++){
            Transaction t = new Transaction();
            t.setDestination("ok");
            local.getTransactionList().add(t);

        }

        while(i<=5){
            Seat seat = new  Seat();
            seat.setName("Seat "+ i);
            seat.setValue(String.valueOf(i+123));
            local.getSeatList().add(seat);
            i++;
        }
        seatListEvent.setValue(local.getSeatList());
    }



}
