/*
 * Shows a list of categories in either buy-and-sell or directory mode, with the mode, endpoint
 * path and mapper coming from arguments that the static factories put into the bundle.
 * listenToEvents reads those arguments back, sets the toolbar title, hands them to
 * BuySellViewModel.setData and observes its LiveData, so the categories, floating-button state, ad
 * dialog and directory result count all arrive from the view model. In directory mode the toolbar
 * search view forwards expand, collapse and query changes to the view model, and a category click
 * opens the directory page with the current query; in buy-and-sell mode a click opens the items
 * page.
 */
package com.welletra.cedarvibe.pages.buyandsell;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;

import com.welletra.buyandsell.mapper.BuySellCategoryMapper;
import com.welletra.buyandsell.mapper.CategoryMapper;
import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;
import com.welletra.cedarvibe.core.ui.floatingbutton.FloatingMenuHelper;
import com.welletra.cedarvibe.core.ui.recycleview.categories.CategoriesRecycleView;
import com.welletra.cedarvibe.databinding.FragmentBuySellBinding;
import com.welletra.cedarvibe.pages.buyandsell.items.ItemsActivity;
import com.welletra.cedarvibe.pages.directory.DirectoryActivity;
import com.welletra.cedarvibe.pages.main.MainViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BuySellFragment extends CedarFragment<FragmentBuySellBinding, BuySellViewModel> implements CategoriesRecycleView.ItemClickListener, AdsDialogFragment.OnSubCategoryListener {
    public static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARG_MAPPER = "ARG_MAPPER";
    public static final String ARG_URL = "ARG_URL";
    public CategoriesRecycleView categoriesRecycleView;
    public AdsDialogFragment adsDialogFragment;
    public FloatingActionButton addFloat;
    public FloatingMenuHelper floatingMenuHelper = new FloatingMenuHelper();

    public SearchView searchView;
    /**
     * Set from the arguments in listenToEvents; onCreateOptionsMenu and onItemClickListener branch
     * on it, so both expect that call to have run first.
     */
    public CategoryType categoryType;
    public AppCompatTextView directoryCountView;
    /**
     * Fetched at the end of listenToEvents and used to hide the shared search when a directory
     * category is opened.
     */
    public MainViewModel mainViewModel;

    /**
     * Runs on each categories emission: it looks the list up again, re-initialises it with the new
     * data and routes its clicks to onItemClickListener.
     */
    private void loadData(ArrayList<Category> data) {
        categoriesRecycleView = getView().findViewById(R.id.buysell_recycle);
        categoriesRecycleView.init(data);
        categoriesRecycleView.setItemClickListener(this);
    }


    /**
     * Stores the mapper and type as serializables and the endpoint path as a string, under the
     * same keys that listenToEvents reads back.
     */
    public static BuySellFragment newInstance(String url, CategoryMapper categoryMapper, CategoryType categoryType) {

        Bundle args = new Bundle();

        BuySellFragment fragment = new BuySellFragment();
        args.putSerializable(ARG_MAPPER, categoryMapper);
        args.putSerializable(ARG_TYPE,categoryType);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Buy-and-sell mode with BuySellCategoryMapper and the classified ads endpoint path.
     */
    public static BuySellFragment newInstanceBuySell() {

        Bundle args = new Bundle();

        BuySellFragment fragment = new BuySellFragment();
        args.putSerializable(ARG_MAPPER, new BuySellCategoryMapper());
        args.putSerializable(ARG_TYPE,CategoryType.BUY_SELL);
        args.putString(ARG_URL, "ClassifiedAds/Entity/All");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Directory mode uses the same buy-and-sell mapper and differs only in type and endpoint path.
     */
    public static BuySellFragment newInstanceDirectory() {

        Bundle args = new Bundle();

        BuySellFragment fragment = new BuySellFragment();
        args.putSerializable(ARG_MAPPER, new BuySellCategoryMapper());
        args.putSerializable(ARG_TYPE,CategoryType.DIRECTORY);
        args.putString(ARG_URL, "Member/Get/JobTitleResponse/All");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public Class<BuySellViewModel> getViewModel() {
        return BuySellViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        directoryCountView = getView().findViewById(R.id.directory_count);
        // The add button toggles the menu through onFloatBtnClicked, whose rotateFabEvent drives
        // onFabRotation.
        mViewDataBinding.buySellFabAdd.setOnClickListener(v -> mViewModel.onFloatBtnClicked());
        // The container behind the menu is clickable only while the menu is open (see
        // onFabRotation), so tapping it makes the container non-clickable again and then toggles
        // the menu closed.
        mViewDataBinding.fabContainer.setOnClickListener(view -> {
            mViewDataBinding.fabContainer.setClickable(false);
            mViewDataBinding.fabContainer.setFocusable(false);
            mViewModel.onFloatBtnClicked();

        });
        // mViewModel.categoryType is only set by setData, which listenToEvents calls, so this
        // expects that call to have run; BUY_SELL has showFab and gets the two menu actions, while
        // DIRECTORY hides the container.
        if (mViewModel.categoryType.showFab)
            floatingMenuHelper.init(getView().findViewById(R.id.buySell_viewStore), getView().findViewById(R.id.buySell_createAd));
        else mViewDataBinding.fabContainer.setVisibility(View.GONE);
        // The container starts out non-clickable so that, while the menu is closed, it does not
        // take touches meant for the views under it.
        mViewDataBinding.fabContainer.setClickable(false);
        mViewDataBinding.fabContainer.setFocusable(false);
        // Clicking this view closes the menu and opens store details through onViewStore.
        mViewDataBinding.buySellCreateAd.setOnClickListener(v -> mViewModel.onViewStore());

    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Only directory mode gets the search menu; buy-and-sell inflates the plain toolbar menu.
        if (categoryType == CategoryType.DIRECTORY) {
            inflater.inflate(R.menu.search_menu, menu);
            MenuItem item = menu.findItem(R.id.main_search);

            searchView = (SearchView) item.getActionView();
            // Closing the search view and collapsing its menu item both call onSearchClosed, which
            // reloads the list.
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    mViewModel.onSearchClosed();
                    return false;
                }
            });
            item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    mViewModel.onSearchClosed();
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    mViewModel.onSearchShow();
                    return true;
                }
            });

            // Submit and every text change both search with the raw text, which the view model
            // trims; returning false leaves the default handling to the SearchView.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {

                    mViewModel.onSearch(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    mViewModel.onSearch(newText);
                    return false;
                }
            });


        } else
            inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Consumes the search item's click so that it does not reach the superclass.
        if (item.getItemId() == R.id.main_search) {

            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_sell;
    }

    @Override
    public void listenToEvents(BuySellViewModel mViewModel) {
        // Reads back the values stored by the factory methods; getArguments() must be set, so the
        // fragment has to be created through one of them.
        CategoryMapper categoryMapper = (CategoryMapper) getArguments().getSerializable(ARG_MAPPER);
        this.categoryType = (CategoryType) getArguments().getSerializable(ARG_TYPE);
        String url = getArguments().getString(ARG_URL);
        // Casts the context to AppCompatActivity, so the host must be one that has a support
        // action bar.
        if (this.categoryType == CategoryType.DIRECTORY)
            ((AppCompatActivity) getContext()).getSupportActionBar().setTitle(R.string.nav_directory);

        else
            ((AppCompatActivity) getContext()).getSupportActionBar().setTitle(R.string.nav_buySell);

        // Stores the arguments and starts the first load before the observers below are attached.
        mViewModel.setData(url, categoryMapper, this.categoryType);
        mViewModel.getCategoriesEvent().observe(this, categories -> loadData(categories));
        mViewModel.getRotateFabEvent().observe(this, this::onFabRotation);
        mViewModel.getShowAdsDialog().observe(this, this::showAdsDialog);
        // -1 means there is no count and hides the view; any other value is shown, e.g. 12 gives
        // "12 results shown".
        mViewModel.getShowDirectoryCount().observe(this, count -> {
            if (count.equals(-1))
                directoryCountView.setVisibility(View.GONE);
            else {
                directoryCountView.setVisibility(View.VISIBLE);
                directoryCountView.setText(count + " results shown");
            }
        });

        // true hides the container and false shows it: setData posts true, then a successful
        // buy-and-sell load posts false.
        mViewModel.showFloatingEvent.observe(this, showFloat -> {
            mViewDataBinding.fabContainer.setVisibility(showFloat ? View.GONE : View.VISIBLE);
        });

        mViewModel.reachLimitEvent.observe(this, reachLimit -> {
        });
        // Comes from the activity's ViewModel store, so it is shared with the activity rather than
        // scoped to this fragment.
        mainViewModel = ViewModelProviders.of(getActivity(), getFactory()).get(MainViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Null, as before the first toggle, counts as closed.
     */
    private void onFabRotation(Boolean isShowing) {
        if (isShowing == null || !isShowing) {
            // Closing rotates the button back to 0°, hides the menu and makes the container
            // transparent and non-clickable.
            rotateFab(mViewDataBinding.buySellFabAdd, false);
            floatingMenuHelper.showOut();
            mViewDataBinding.fabContainer.setClickable(false);
            mViewDataBinding.fabContainer.setFocusable(false);
            getView().findViewById(R.id.fabContainer).setBackgroundColor(getResources().getColor(R.color.transparent));

        } else {
            // Opening makes the container clickable first, so a tap outside the menu closes it; it
            // then rotates the button to 135° and shows the menu over the white_transparent
            // colour.
            mViewDataBinding.fabContainer.setClickable(true);
            mViewDataBinding.fabContainer.setFocusable(true);
            rotateFab(mViewDataBinding.buySellFabAdd, true);
            getView().findViewById(R.id.fabContainer).setBackgroundColor(getResources().getColor(R.color.white_transparent));
            floatingMenuHelper.showIn();
        }
    }


    /**
     * Animates over 200 ms to 135° when rotate is true and back to 0° otherwise, and returns
     * rotate unchanged.
     */
    public boolean rotateFab(final View v, boolean rotate) {
        v.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).rotation(rotate ? 135f : 0f);
        return rotate;
    }


    /**
     * A non-null list opens a fresh dialog on the activity's fragment manager, with this fragment
     * as listener; null, which onItemDialogSelected posts, clears the listener, dismisses the open
     * dialog and drops it, and does nothing if no dialog is open.
     */
    private void showAdsDialog(ArrayList<Category> categories) {
        if (categories != null) {
            adsDialogFragment = new AdsDialogFragment();
            adsDialogFragment.setData(categories, null);
            adsDialogFragment.setListener(this);
            adsDialogFragment.show(this.getActivity().getSupportFragmentManager(), "sd");

        } else {
            if (adsDialogFragment != null) {
                adsDialogFragment.setListener(null);
                adsDialogFragment.dismiss();
                adsDialogFragment = null;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClickListener(Category category) {
        // Directory mode hides the shared search and passes the current query along; searchView is
        // only set in onCreateOptionsMenu for this mode, so the menu must already have been
        // created.
        if (categoryType == CategoryType.DIRECTORY) {
            mainViewModel.hideSearch();
            DirectoryActivity.openNewPage(getContext(), category, searchView.getQuery().toString());
        } else {
            ItemTab all = new ItemTab();
            all.setTitle("All");

            // Opens the items page with the clicked category and that category's own tabs.
            ItemsActivity.openItemsPage(getContext(), category, category.getTabs());
        }
    }

    @Override
    public void onItemDialogSelected(@NotNull ItemTab item) {
        // The view model posts null to showAdsDialog, which dismisses the dialog, and then opens
        // the ad page.
        mViewModel.onItemDialogSelected(item);
    }
}
