/*
 * Submits a points redemption through SubscriptionRepo and reports how it went. submit shows a
 * progress dialog, and RedeemCallback hides it in all three of its outcomes. When the request
 * fails, it shows a generic error toast. When the response status is 1, it sends the submitted
 * points to dialogEvent. For any other status, it shows the server's message.
 * onRedeemDialogClicked builds a Router to move on after the confirmation dialog.
 */
package com.welletra.cedarvibe.pages.main.menu.redeem;

import android.app.Application;

import com.welletra.catalog.repository.SubscriptionRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import org.jetbrains.annotations.NotNull;

public final class RedeemViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public final SubscriptionRepo repo;

    @NotNull
    public final SingleLiveEvent<String> dialogEvent;

    /**
     * Keeps the submitted points string so that a successful result can hand it back to the screen
     * unchanged.
     */
    private final class RedeemCallback implements BaseRepo.Callback<ApiResponse<Boolean>> {
        private final String points;

        RedeemCallback(String points) {
            this.points = points;
        }

        @Override
        public void onComplete(ApiResponse<Boolean> response, String error) {
            if (error != null) {
                RedeemViewModel.this.showToast(R.string.somethingWentWrong);
                RedeemViewModel.this.hideProgressDialog();
            } else if (response.getStatus() == 1) {
                // The activity shows the confirmation dialog with these points when it observes
                // this value.
                RedeemViewModel.this.getDialogEvent().setValue(points);
                RedeemViewModel.this.hideProgressDialog();
            } else {
                RedeemViewModel.this.showToast(response.message);
                RedeemViewModel.this.hideProgressDialog();
            }

        }
    }

    @NotNull
    public final SingleLiveEvent<String> getDialogEvent() {
        return this.dialogEvent;
    }

    @NotNull
    public final SubscriptionRepo getRepo() {
        return this.repo;
    }

    public final void onRedeemDialogClicked() {
        // Only the fourth argument is explicit; the mask 2039 leaves the others at their defaults
        (new Router(null, null, null, true, null, null, false,
                0, false, false, false, 2039, null)).build(this);
    }

    public final void submit(@NotNull String points) {
        this.showProgressDialog(R.string.loading);
        this.repo.redeemPoints(points, new RedeemCallback(points));

    }

    public RedeemViewModel(@NotNull Application application) {
        super(application);
        this.repo = new SubscriptionRepo();
        this.dialogEvent = new SingleLiveEvent<>();
        // Registered with the CedarViewModel base, in the same way as the pricing screen's repo.
        this.registerRepos(this.repo);
    }
}
