/*
 * Hosts the deal lists for one category and the filter sheet that drives them. onCreate reads two
 * serializable extras and chooses a layout. A category extra shows a single list and stops there.
 * Otherwise the deals response's children decide between a single list (no children or one child)
 * and one pager tab per child. The filter menu item builds a bottom sheet bound to the shared
 * SubDealsViewModel the first time it is used, and each filterClicks emission dismisses that
 * sheet.
 */
package com.welletra.cedarvibe.pages.deals.subDeals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welletra.buyandsell.models.local.Category;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.models.DealsMainPageRsp.Child;
import com.welletra.catalog.models.DealsMainPageRsp.DealsCategoryAllRsp;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.databinding.ActivitySubDealsBinding;
import com.welletra.cedarvibe.databinding.ButtomSheetDetailsBinding;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.SubDealsFragment;

import java.util.ArrayList;

/**
 * Deals of one category: one SubDealsFragment tab per child category, or a single list when the
 * category has at most one child or is the "All" entry. The filter item opens a bottom sheet
 * whose search text, sort type, location and filter button drive SubDealsViewModel.
 */
public class SubDealsActivity extends CedarActivity<ActivitySubDealsBinding, SubDealsViewModel> {
    /**
     * Intent extra keys that onCreate reads back; both values travel as Serializable.
     */
    public static final String ARG_DEALS = "ARG_DEALS";
    public static final String ARG_CATEGORY = "ARG_CATEGORY";

    /**
     * Created on the first showFilter call and reused after that, so the sheet keeps its state
     * between openings. It stays null until then.
     */
    public BottomSheetDialog filterDialog;

    /**
     * Exactly one of dealsRsp (a real category) and category (the "All" entry) is expected.
     */
    public static void newIntent(Activity activity, DealsCategoryAllRsp dealsRsp, Category category) {
        // Both extras are put even when one is null. onCreate checks ARG_CATEGORY first, so it
        // wins if both are set.
        Intent intent = new Intent(activity, SubDealsActivity.class);
        intent.putExtra(ARG_DEALS, dealsRsp);
        intent.putExtra(ARG_CATEGORY, category);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_deals;
    }

    @Override
    public Class<SubDealsViewModel> getViewModel() {
        return SubDealsViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Category category = (Category) getIntent().getSerializableExtra(ARG_CATEGORY);
        DealsCategoryAllRsp dealsRsp = (DealsCategoryAllRsp) getIntent().getSerializableExtra(ARG_DEALS);
        // Registered before the early return so that Filter closes the sheet in every layout.
        mViewModel.filterClicks.observe(this, aVoid -> {
            if (filterDialog != null) filterDialog.dismiss();
        });

        if (category != null) {
            setTitle(category.getTitle());
            // The "All" entry takes the single-list path with its id and all-guid, and no tabs are
            // built.
            showOnlyOne(SubDealsFragment.newInstance(category.getId(), category.getAllGuid()));
            return;
        }
        // The title comes from the first details entry; with no details the default title stays.
        if (dealsRsp.getDetails() != null && !dealsRsp.getDetails().isEmpty())
            setTitle(dealsRsp.getDetails().get(0).getName());

        ArrayList<Child> children = dealsRsp.getChildren();
        if (children == null || children.isEmpty()) {
            // With no children the single list is built from the category's own guid.
            showOnlyOne(SubDealsFragment.newInstance(dealsRsp.getGuid(), new ArrayList<>()));
        } else if (children.size() == 1) {
            // A single child gets no tab bar, and its list fills the screen.
            showOnlyOne(SubDealsFragment.newInstance(children.get(0), ""));
        } else {
            ActivitySubDealsBinding binding = getViewDataBinding();
            // Two or more children: the single container is hidden, and the pager is tied to the
            // tab layout before any fragment is added.
            binding.onlyOneDeal.setVisibility(View.GONE);
            binding.containerDeals.setVisibility(View.VISIBLE);
            binding.viewPager.init(getSupportFragmentManager(), binding.tabLayout);
            for (Child child : children) {
                // A child without details gets an empty tab title. For example, three children
                // yield three tabs in list order.
                String title = child.getDetails() != null && !child.getDetails().isEmpty() ? child.getDetails().get(0).getName() : "";
                binding.viewPager.addFragment(SubDealsFragment.newInstance(child, ""), title);
            }
        }
    }

    /**
     * Swaps the visible container and places the fragment in the single slot. Because the call
     * uses replace, a repeated call swaps the fragment rather than stacking it.
     */
    private void showOnlyOne(SubDealsFragment fragment) {
        getViewDataBinding().containerDeals.setVisibility(View.GONE);
        getViewDataBinding().onlyOneDeal.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.onlyOneDeal, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that the view model can read the map's location result under its
        // PICK_LOCATION code.
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The filter item opens the sheet and consumes the event; the home arrow acts as back.
        if (item.getItemId() == R.id.menu_filter) {
            showFilter();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showFilter() {
        // All wiring below runs once, when the sheet is first built; later calls only show it.
        if (filterDialog == null) {
            ButtomSheetDetailsBinding sheet = ButtomSheetDetailsBinding.inflate(getLayoutInflater());
            sheet.setViewModel(mViewModel);
            sheet.setLifecycleOwner(this);
            // The sort spinner offers the server's sort types, the stored one chosen; a choice is stored on Filter
            mViewModel.sortTypesLD.observe(this, types -> {
                ArrayList<String> names = new ArrayList<>();
                // Defaults to 0, so the first sort type is shown when none matches the stored tag.
                // If tags repeat, the last match wins.
                int chosen = 0;
                for (int i = 0; i < types.size(); i++) {
                    names.add(types.get(i).getName());
                    if (types.get(i).getTag().equals(CedarPreference.getDealsSelectedSortType())) chosen = i;
                }
                // The spinner gets names only. Its positions line up with sortTypesLD, which the
                // listener below relies on.
                sheet.spinner1.setItem(names);
                sheet.spinner1.setSelection(chosen);
            });
            sheet.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps back to its tag through the same list. The tag is only
                    // staged here, and onFilterClicked is what stores it.
                    mViewModel.sortTagLD.setValue(mViewModel.sortTypesLD.getValue().get(position).getTag());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // The location is picked on the map; its coordinates go with the search
            sheet.bottomSheetLocation.setOnClickListener(v -> mViewModel.onLocationClicked());
            // The place name picked on the map is shown on the location field whenever addressLD
            // changes.
            mViewModel.addressLD.observe(this, sheet.bottomSheetLocation::setText);
            // The dialog is created only after the sheet's views are wired, and it takes the
            // sheet's root as its content.
            filterDialog = new BottomSheetDialog(this);
            filterDialog.setContentView(sheet.getRoot());
        }
        filterDialog.show();
    }
}
