/*
 * Loads the directory members for one type and name and publishes them through dataEvent. setData
 * records the type in tag and shows progress until the repository answers. Progress is cleared on
 * success and on error alike, but on error dataEvent keeps its previous value and observers get
 * nothing new.
 */
package com.welletra.cedarvibe.pages.directory.members;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.directory.Member;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;

import java.util.ArrayList;

public class MemberListViewModel extends CedarViewModel<BaseNavigator> {
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
    public String tag;
    public MutableLiveData<ArrayList<Member>> dataEvent = new MutableLiveData<>();

    public MemberListViewModel(@NonNull Application application) {
        super(application);
        registerRepos(buyAndSellRepo);
    }

    public MutableLiveData<ArrayList<Member>> getDataEvent() {
        return dataEvent;
    }

    public void setData(String type, String name) {
        tag = type;
        setProgress(true);
        buyAndSellRepo.getMemberList(name, type, (members, err) -> {
            // Only a successful response reaches observers; the list is passed on as returned, and
            // it may be null.
            if (err == null) dataEvent.setValue(members);
            setProgress(false);
        });
    }
}
