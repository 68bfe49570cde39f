/*
 * Backs a single member's page. setData, given a member directly or one found from a guid, asks
 * for the member's shop page and then publishes showStoreEvent and then profileEvent. Observers of
 * the profile therefore find the store flag already set. The guid path chains two requests: the
 * profile gives a job title, and the member list for that title is searched for the guid. Any
 * failed request shows a generic toast.
 */
package com.welletra.cedarvibe.pages.directory.members.member;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.directory.Member;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.profile.GetProfileRsp;
import com.welletra.member.repository.ProfileRepo;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberViewModel extends CedarViewModel<BaseNavigator> {
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
    public Member member;
    public MutableLiveData<Member> profileEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> showStoreEvent = new MutableLiveData<>();

    public ProfileRepo profileRepo = new ProfileRepo();

    public MemberViewModel(@NonNull Application application) {
        super(application);
        registerRepos(buyAndSellRepo, profileRepo);
    }

    /**
     * Opened from a push, which names the member by guid only: its profile gives its job title, and the directory's list
     * for that title holds the member.
     */
    public void setGuid(String guid) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Guid", guid);
        profileRepo.subscribe(profileRepo.memberApi.getProfile(body), (ApiResponse<GetProfileRsp> profile, String err) -> {
            if (err != null) {
                showToast(R.string.somethingWentWrong);
                return;
            }
            // An empty name asks for the whole list for that job title.
            buyAndSellRepo.getMemberList("", profile.getData().getProfileTag("JOBTITLE").getValue(), (members, error) -> {
                if (error != null) {
                    showToast(R.string.somethingWentWrong);
                    return;
                }
                // A null list counts as empty. If no member matches, nothing is published and no
                // toast shows. Each matching member starts its own shop request.
                for (Member m : members == null ? new ArrayList<Member>() : members) if (m.getId().equals(guid)) setData(m);
            });
        });
    }

    public MutableLiveData<Member> getProfileEvent() {
        return profileEvent;
    }

    public void setData(Member member) {
        this.member = member;
        // Progress stays up until the shop page answers; on error only the toast shows.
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
