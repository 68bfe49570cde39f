/*
 * Shows every ad of one vendor, whose guid arrives in the launch intent, and lets the user filter
 * them by title from a toolbar search. onCreate hands the guid to the view model, which loads the
 * ads and publishes lists through dataEvent. Each published list is shown by a single
 * StoreAdsFragment tagged "data", created on the first delivery and updated after that. Search
 * query changes, submits, expansion and collapse are forwarded to the view model, which
 * republishes a filtered or full list. Back and the home button first close an open search before
 * leaving the screen.
 */
package com.welletra.cedarvibe.pages.main.menu.store.viewallads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.fragments.StoreAdsFragment;
import com.welletra.cedarvibe.databinding.ActivityAllAdsDetailsBinding;
import com.welletra.framework.core.BaseActivity;

public class AllAdsDetailsActivity extends BaseActivity<ActivityAllAdsDetailsBinding, AllAdsDetailsViewMode> {

    public static final String ARG_GUID = "ARG_GUID";

    public static void launch(Context context, String userGuid) {
        Intent intent = new Intent(context, AllAdsDetailsActivity.class);
        intent.putExtra(ARG_GUID, userGuid);
        context.startActivity(intent);
    }

    /**
     * Assigned in onCreateOptionsMenu; the back and home handlers read it to decide whether a
     * search is open.
     */
    public SearchView searchView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_ads_details;
    }

    @Override
    @Nullable
    public Class<AllAdsDetailsViewMode> getViewModel() {
        return AllAdsDetailsViewMode.class;
    }

    @Override
    public void onBackPressed() {
        if(searchView.isIconified()) {
            super.onBackPressed();
        }else{
            searchView.setIconified(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        mViewModel.setData(getIntent().getStringExtra(ARG_GUID));
        mViewModel.dataEvent.observe(this, data -> {
            // The tag lookup keeps a single fragment: after the first list it receives later lists
            // through setAds instead of being replaced.
            StoreAdsFragment fragment = (StoreAdsFragment) getSupportFragmentManager().findFragmentByTag("data");
            if (fragment == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, StoreAdsFragment.newFragment(data), "data").commit();
            } else {
                fragment.setAds(data);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.main_search);
        searchView = (SearchView) item.getActionView();
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mViewModel.onSearchClosed();
                // Returning false lets the SearchView carry out its default close handling after
                // the full list is restored.
                return false;
            }
        });
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                mViewModel.onSearchClosed();
                // Returning true from both listeners lets the action view actually collapse and
                // expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                mViewModel.onSearchShow();
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewModel.onSearch(query);
                // Submit and text change run the same filter, so results update on every
                // keystroke; returning false keeps the default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mViewModel.onSearch(newText);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if(searchView.isIconified()) {
                onBackPressed();
            }else{
                searchView.setIconified(true);
            }
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
