/*
 * Holds the state behind the categories screen and publishes it as LiveData for BuySellFragment.
 * setData stores the endpoint path, mapper and mode and then starts a load: buy-and-sell fetches
 * all categories through the repo, and directory runs a search. Results go through
 * setBadgesAndData, which sets badges and the result count, prepends an All entry in buy-and-sell
 * mode, publishes the list and caches the unfiltered directory list. One disposable tracks the
 * current request, and isSearchShowing decides between real counts and hidden badges.
 */
package com.welletra.cedarvibe.pages.buyandsell;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.mapper.CategoryMapper;
import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.models.local.store.StoreLocal;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.pages.ads.AdActivity;
import com.welletra.cedarvibe.pages.main.menu.store.StoreActivity;
import com.welletra.cedarvibe.pages.main.menu.store.storedetails.StoreDetailsActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.network.BaseRepo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BuySellViewModel extends CedarViewModel<BaseNavigator> {

    public MutableLiveData<ArrayList<Category>> categoriesEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> rotateFabEvent = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Category>> showAdsDialog = new SingleLiveEvent<>();
    public MutableLiveData<String> queryEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> reachLimitEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> showDirectoryCount = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> showFloatingEvent = new MutableLiveData<>();

    public CategoryMapper categoryMapper;
    public CategoryType categoryType;
    public String url;
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
    /**
     * Holds only the latest request; each new load or search disposes it before replacing it.
     */
    public Disposable disposable;
    /**
     * True while a non-blank query is active; in that state badges keep their values and the count
     * is the list size.
     */
    public boolean isSearchShowing=false;
    /**
     * The last list published for a blank directory query; blank searches reuse it instead of
     * calling the repo.
     */
    public ArrayList<Category> cachedDirectories=null;

    public BuySellViewModel(@NonNull Application app) {
        super(app);
        registerRepos(buyAndSellRepo);
    }

    private void disposePrevious() {
        if (disposable != null)
            disposable.dispose();
    }

    private void loadData() {
        setProgress(true);
        disposePrevious();
        // Directory mode runs a blank search, which clears isSearchShowing and uses
        // cachedDirectories when they are set; the count is hidden with -1.
        if (categoryType == CategoryType.DIRECTORY) {
            onSearch("");
            showDirectoryCount.setValue(-1);
        } else {
            showDirectoryCount.setValue(-1);
            // A result is published, and the floating menu shown, only when there is no error
            // message and the value is non-null; progress is cleared in either case.
            disposable = buyAndSellRepo.getAllByTag(url, categoryMapper, (value, s) -> {
                if (s == null && value != null) {
                    showFloatingEvent.setValue(false);
                    setBadgesAndData(value, null);
                }
                setProgress(false);
            });
        }
    }

    public void setData(String url,CategoryMapper categoryMapper,CategoryType categoryType) {
        this.categoryMapper = categoryMapper;
        this.categoryType = categoryType;
        this.url = url;
        loadData();
        checkShowFloatingActions();
    }

    /**
     * Posts true, which the fragment takes as hiding the floating container until a buy-and-sell
     * load posts false.
     */
    private void checkShowFloatingActions() {
            showFloatingEvent.setValue(true);

    }

    /**
     * For example, when not searching, every category gets badge -1 and the count is -1, which the
     * fragment hides; when searching with 3 results the count is 3, and an empty list gives 0.
     */
    private void setBadgesAndData(ArrayList<Category> value, String query) {
        if (value == null) return;
        int i = 0;
        for (Category category : value) {
            if (!isSearchShowing) {
                category.setBadge(-1);
                // -1 hides the result count
                i = -1;
            } else i++;

        }
        showDirectoryCount.setValue(i);
        // Buy-and-sell inserts a synthetic All entry at index 0 of the given list itself; the
        // entry has no tabs and has isAll set, so onCreateNewAdClicked can leave it out.
        if (categoryType == CategoryType.BUY_SELL) {
            Category category = new Category();
            category.setTitle("All");
            category.drawableId=R.drawable.ic_all_buysell;
            category.setTabs(new ArrayList<>());
            category.setBadge(-1);
            category.setId("00000000-0000-0000-0000-000000000000");
            category.setImageUrl("https://gateway.example:10107/api/Content/Media/71c060df-68ac-4dcb-8eeb-fb2b19a42d35");
            category.isAll = true;
            category.setAllGuid(new ArrayList<String>());
            value.add(0, category);
            categoriesEvent.setValue(value);
        } else {
            categoriesEvent.setValue(value);
        }
        // Only a blank-query directory result is cached; searches with text never replace the
        // cache.
        if (query != null && query.equals(""))
            cachedDirectories = categoriesEvent.getValue();
    }


    public void onFloatBtnClicked() {
        // Null counts as closed, so the first click posts true.
        if (rotateFabEvent.getValue() != null && rotateFabEvent.getValue())
            rotateFabEvent.setValue(false);
        else
            rotateFabEvent.setValue(true);
    }

    public MutableLiveData<ArrayList<Category>> getCategoriesEvent() {
        return categoriesEvent;
    }

    public MutableLiveData<Boolean> getRotateFabEvent() {
        return rotateFabEvent;
    }

    public MutableLiveData<ArrayList<Category>> getShowAdsDialog() {
        return showAdsDialog;
    }

    public void onItemDialogSelected(ItemTab value) {
        // Posting null makes the fragment dismiss the dialog before the ad page opens with the
        // tab's id.
        showAdsDialog.setValue(null);
        navigateTo(AdActivity.class, "ARG_GUID", value.getId());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        isSearchShowing=true;
    }

    public void onSearch(String s) {
        // s must not be null; it is trimmed, so a query of only spaces counts as blank and clears
        // isSearchShowing.
        if (!s.trim().equals(""))
            isSearchShowing = true;
        else isSearchShowing = false;
        setProgress(true);
        disposePrevious();

        // A blank query with a cached list publishes the cache without making a request.
        if (!isSearchShowing && cachedDirectories != null) {
            setProgress(false);
            setBadgesAndData(cachedDirectories, "");
            return;
        }

        // On error, progress is cleared but the current list stays as it is.
        disposable = buyAndSellRepo.getDirectories(s.trim(), (value, s1) -> {
            setProgress(false);
            if (s1 == null)
                setBadgesAndData(value, s.trim());
        });

    }

    public MutableLiveData<Integer> getShowDirectoryCount() {
        return showDirectoryCount;
    }

    public MutableLiveData<Boolean> getShowFloatingEvent() {
        return showFloatingEvent;
    }

    public void onSearchClosed() {
        isSearchShowing = false;
        loadData();
    }

    public void onSearchShow( ) {
        isSearchShowing = true;
        loadData();
    }

    /**
     * Requires categoriesEvent to hold a list; on success it copies every category except the All
     * entry into the ad dialog and closes the floating menu, on error it shows a toast, and in
     * both cases it hides the progress dialog.
     */
    public void onCreateNewAdClicked() {

        showProgressDialog(R.string.loading);
        buyAndSellRepo.getShopInfo(new BaseRepo.Callback<StoreLocal>() {
            @Override
            public void onComplete(StoreLocal o, String msg) {
                if (msg == null) {

                    ArrayList<Category> categories = new ArrayList<>();
                    for (int i = 0; i < categoriesEvent.getValue().size(); i++)
                        if (!categoriesEvent.getValue().get(i).isAll)
                            categories.add(categoriesEvent.getValue().get(i));

                    showAdsDialog.setValue(categories);
                    rotateFabEvent.setValue(false);
                } else {
                    showToast(R.string.somethingWentWrong);
                }
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onDialogOkClicked(CedarDialog.DialogInfo info) {
        // Only the TAH_UNAUTHORIZED tag keeps the base handling; OK on any other dialog opens the
        // store page.
        if (info.typeTag.equals("TAH_UNAUTHORIZED"))
            super.onDialogOkClicked(info);
        else
            navigateTo(StoreActivity.class);

    }

    public void onViewStore() {
        // Closes the floating menu before navigating, so the menu is not left open when the user
        // returns.
        rotateFabEvent.setValue(false);
        navigateTo(StoreDetailsActivity.class);
    }

}
