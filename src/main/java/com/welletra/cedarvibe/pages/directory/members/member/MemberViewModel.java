package com.welletra.cedarvibe.pages.directory.members.member;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.directory.Member;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;

public class MemberViewModel extends CedarViewModel<BaseNavigator> {
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
    public Member member;
    public MutableLiveData<Member> profileEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> showStoreEvent = new MutableLiveData<>();

    public MemberViewModel(@NonNull Application application) {
        super(application);
        registerRepos(buyAndSellRepo);
    }

    public MutableLiveData<Member> getProfileEvent() {
        return profileEvent;
    }

    /**
     * member must be non-null, because its id selects the shop page. Only on success is progress
     * cleared and both events posted, store flag before profile. An error only shows a toast.
     */
    public void setData(Member member) {
        this.member = member;
        setProgressClear(true);

        buyAndSellRepo.getShopPage(member.getId(), (response, err) -> {
            if (err == null) {
                setProgressClear(false);
                showStoreEvent.setValue(response.hasStore);
                profileEvent.setValue(member);
            } else {
                showToast(R.string.somethingWentWrong);
            }
        });
    }
}
