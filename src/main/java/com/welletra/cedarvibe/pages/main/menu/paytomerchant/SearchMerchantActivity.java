/*
 * Builds a search view in the toolbar, expands it at once and sends every submitted or changed
 * query to SearchMerchantViewModel, starting with an empty one. The view model's response and
 * empty flag, observed in listenToEvents, refill MerchantAdapter and toggle the no-data view.
 * Tapping a row ends the activity with that vendor as the result; the home button ends it with no
 * result set.
 */
package com.welletra.cedarvibe.pages.main.menu.paytomerchant;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.buyandsell.models.response.Vendor;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;

import java.util.ArrayList;

/**
 * Merchant picker for PayToMerchantActivity: searches stores as the user types and returns the
 * tapped one as the Serializable extra "data" with RESULT_OK.
 */
public class SearchMerchantActivity extends CedarActivity<ViewDataBinding, SearchMerchantViewModel> {
    private final MerchantAdapter adapter = new MerchantAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_search;
    }

    @Override
    public Class<SearchMerchantViewModel> getViewModel() {
        return SearchMerchantViewModel.class;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.main_search);
        // The cast fails if the menu item's action view is not the AppCompat SearchView.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search merchants");
        // Expanded immediately so the search field is open without a tap, and the first query is
        // sent with empty text.
        searchView.onActionViewExpanded();
        mViewModel.onSearch("");
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                mViewModel.onSearchShow();
                // Returning true lets the expand and collapse go ahead; returning false would keep
                // the item in its current state.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                mViewModel.onSearchClosed();
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewModel.onSearch(query);
                // The same text has usually arrived already through onQueryTextChange, so a submit
                // repeats that search; false leaves the default submit handling to SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change of the text, including clearing it, starts a search.
                mViewModel.onSearch(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void listenToEvents(SearchMerchantViewModel viewModel) {
        RecyclerView list = findViewById(R.id.recycleView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel.getData().observe(this, response -> {
            // A null response or a null store list shows an empty list rather than failing in
            // getItemCount.
            adapter.stores = response != null && response.getStoreList() != null ? response.getStoreList() : new ArrayList<>();
            adapter.notifyDataSetChanged();
        });
        viewModel.getEmptyDataEvent().observe(this, empty -> {
            // A null value leaves the no-data view as it is.
            if (empty != null) {
                findViewById(R.id.store_noData).setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The caller reads the chosen vendor back from the "data" extra of the result intent.
     */
    private void onMerchantChosen(Vendor vendor) {
        Intent result = new Intent();
        result.putExtra("data", vendor);
        setResult(RESULT_OK, result);
        finish();
    }

    private class MerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<Vendor> stores = new ArrayList<>();

        @Override
        public int getItemCount() {
            return stores.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_store, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row
            // view.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Vendor vendor = stores.get(position);
            ((TextView) holder.itemView.findViewById(R.id.storeName)).setText(vendor.getName());
            // The click listener is set again on each bind so a recycled row reports the vendor
            // now at its position.
            holder.itemView.setOnClickListener(v -> onMerchantChosen(vendor));
        }
    }
}
