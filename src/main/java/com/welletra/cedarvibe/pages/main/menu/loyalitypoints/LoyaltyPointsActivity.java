/*
 * Shows the loyalty screen: a master-account line, the total and account balances, a list of
 * transactions and a list of seats. listenToEvents subscribes to two LiveData streams of
 * LoyaltyViewModel. A published LoyaltyResponse goes to loadData, which fills the header texts and
 * then passes the same response to loadTransactions. A published seat list goes to loadSeats. Each
 * list method gives its RecyclerView a fresh adapter, a vertical LinearLayoutManager and a spacing
 * decorator.
 */
package com.welletra.cedarvibe.pages.main.menu.loyalitypoints;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.loyalty.response.LoyaltyInfo;
import com.welletra.loyalty.response.LoyaltyResponse;
import com.welletra.loyalty.response.Seat;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoyaltyPointsActivity extends CedarActivity<ViewDataBinding, LoyaltyViewModel> {

    /**
     * Tells the CedarActivity base which view-model type this screen uses; LoyaltyViewModel starts
     * its network request in its own constructor, so creating it is what begins the load.
     */
    @Override
    @NotNull
    public Class<LoyaltyViewModel> getViewModel() {
        return LoyaltyViewModel.class;
    }

   /**
    * Fills three header texts from response.getLoyaltyInfo(). For example, an EPIN of "A1" shows
    * "Master Account - A1", and the total balance shows as the CedarUtils.formatPrice text
    * followed by " coins". Both balances must be non-null, because doubleValue on a null Double
    * throws NullPointerException.
    */
   public final void loadData(@NotNull LoyaltyResponse response){
        AppCompatTextView loyalty_master = (AppCompatTextView) findViewById(R.id.loyalty_master);
        StringBuilder sb = new StringBuilder();
        LoyaltyInfo loyaltyInfo = response.getLoyaltyInfo();
        sb.append("Master Account - ");
        sb.append(loyaltyInfo.getEPIN());
        loyalty_master.setText(sb.toString());
        AppCompatTextView loyalty_totalPoints = (AppCompatTextView) findViewById(R.id.loyalty_totalPoints);
        StringBuilder totalText = new StringBuilder();
        Double totalBalance = loyaltyInfo.getTotalBalance();
        totalText.append(CedarUtils.formatPrice(totalBalance.doubleValue()));
        totalText.append(" coins");
        loyalty_totalPoints.setText(totalText.toString());
        // The account balance is shown as the formatted number alone, with no " coins" suffix.
        AppCompatTextView master_account_price = (AppCompatTextView) findViewById(R.id.master_account_price);
        StringBuilder balanceText = new StringBuilder();
        Double balance = loyaltyInfo.getBalance();
        balanceText.append(CedarUtils.formatPrice(balance.doubleValue()));
        master_account_price.setText(String.valueOf(balanceText.toString()));
        // Runs last, so the header is filled before the transaction list is built from the same
        // response.
        loadTransactions(response);
    }

    /**
     * Each call builds a new SeatsAdapter that keeps a reference to the given list, replacing any
     * adapter set before.
     */
    public final void loadSeats(@NotNull ArrayList<Seat> list){
        RecyclerView loyalty_recycleview_seats = (RecyclerView) findViewById(R.id.loyalty_recycleview_seats);
        loyalty_recycleview_seats.setAdapter(new SeatsAdapter(list));
        RecyclerView loyalty_recycleview_seats2 = (RecyclerView) findViewById(R.id.loyalty_recycleview_seats);
        loyalty_recycleview_seats2.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.loyalty_recycleview_seats)).addItemDecoration(new SeatsDecorator());
    }

    /**
     * An empty transaction list makes the no-data label visible, and the recycler still gets an
     * adapter with zero rows. A non-empty list leaves the label's visibility unchanged.
     */
    public final void loadTransactions(@NotNull LoyaltyResponse response){
        if(response.getTransactions().size() == 0){
            AppCompatTextView loyalty_noData = (AppCompatTextView) findViewById(R.id.loyalty_noData);
            loyalty_noData.setVisibility(View.VISIBLE);
        }
        RecyclerView loyalty_recycleview_transactions = (RecyclerView) findViewById(R.id.loyalty_recycleview_transactions);
        loyalty_recycleview_transactions.setAdapter(new TransactionsAdapter(response));
        RecyclerView loyalty_recycleview_transactions2 = (RecyclerView) findViewById(R.id.loyalty_recycleview_transactions);
        loyalty_recycleview_transactions2.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.loyalty_recycleview_transactions)).addItemDecoration(new
                TransactionsDecorator());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Both observers are bound to this activity's lifecycle. LiveData only delivers while the
     * activity is started, and it sends the latest held value to a newly active observer, so a
     * response that arrived earlier is still shown.
     */
    @Override
    public void listenToEvents(@Nullable LoyaltyViewModel loyaltyViewModel) {
        loyaltyViewModel.getSeatListEvent().observe(this, new Observer<ArrayList<Seat>>() {
            @Override
            public final void onChanged(ArrayList<Seat> it) {
                LoyaltyPointsActivity loyaltyPointsActivity = LoyaltyPointsActivity.this;
                loyaltyPointsActivity.loadSeats(it);
            }
        });
        loyaltyViewModel.getDataEvent().observe(this, new Observer<LoyaltyResponse>() {
            @Override
            public final void onChanged(LoyaltyResponse it) {
                LoyaltyPointsActivity loyaltyPointsActivity = LoyaltyPointsActivity.this;
                loyaltyPointsActivity.loadData(it);
            }
        });
    }

    /**
     * Supplies the layout that holds every view id looked up by loadData, loadSeats and
     * loadTransactions.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_loyality_points;
    }
}
