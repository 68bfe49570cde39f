/*
 * Hosts the home layout with MainViewModel. When another activity lies below it in the task, it
 * shows an up arrow, using ic_back on home_toolbar. Pressing that arrow finishes the activity and
 * goes back to the one below. At the task root no arrow is shown.
 */
package com.welletra.cedarvibe.pages.home;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;
import com.welletra.cedarvibe.pages.main.MainViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeActivity extends CedarActivity<ViewDataBinding, MainViewModel> {


    @Override
    public @Nullable Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTaskRoot is false when another activity lies below this one in the task, so only then
        // is there somewhere to return to.
        if (!this.isTaskRoot()) {
            //noinspection ConstantConditions
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //noinspection ConstantConditions
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            CedarVibeToolbar toolbar = this.findViewById(R.id.home_toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_back);
        }
    }




    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // android.R.id.home is the id the action bar gives its up or home button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    public enum TAB {ACCOUNTING, BUY_SELL, DIRECTORY, DEALS, STORE_LISTING, COMMUNITY}


}
