/*
 * Drives a store listing screen whose state lives in StoreListingViewModel. listenToEvents starts
 * the load, then observes LiveData to push sub-category lists into child StoreAdsFragment
 * instances, open the category dialog and toggle the clear and search menu items. The options menu
 * wires the SearchView's open, close, expand, collapse and text events back to view-model calls,
 * and the clear item resets the filter. Menu items are kept in fields, so visibility changes
 * observed before onCreateOptionsMenu runs are skipped by the null checks.
 */
package com.welletra.cedarvibe.pages.main.menu.store.storelisting

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.core.fragments.StoreAdsFragment
import com.welletra.cedarvibe.pages.buyandsell.AdsDialogFragment
import com.welletra.cedarvibe.pages.main.menu.store.CheckEvent

class StoreListingFragment : CedarFragment<ViewDataBinding, StoreListingViewModel>(), FilterStore,
    AdsDialogFragment.OnSubCategoryListener, CheckEvent {
    //// Properties
    private var adsDialogFragment: AdsDialogFragment? = null
    private var searchMenuItem: MenuItem? = null
    private var clearMenuItem: MenuItem? = null
    var searchView: SearchView? = null
    //// Overrides from CedarFragment<>
    override fun getViewModel(): Class<StoreListingViewModel> {
        return StoreListingViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_listing
    }

    override fun listenToEvents(model: StoreListingViewModel?) {
        model?.load()
        // Each list is handed to every StoreAdsFragment attached as a child at that moment; if
        // none is attached yet, the list is dropped.
        model?.updateAdsEvent?.observe(this, Observer {
           it?.let { list ->
               childFragmentManager.fragments.forEach {
                   if (it is StoreAdsFragment) {
                       it.setAds(list)
                   }
               }
           }
        })

        // A non-null category list opens a new dialog through showAdsDialog.
        model?.showAdsDialog?.observe(this, Observer {
            it?.let { list -> this@StoreListingFragment.showAdsDialog(list) }
        })

        model?.showClearMenu?.observe(this, Observer { it?.let { visible -> clearMenuItem?.isVisible = visible } })
        model?.showSearchMenu?.observe(this, Observer { it?.let { visible -> searchMenuItem?.setVisible(visible) } })
    }

    //// Lifecycle callbacks


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.clear_menu, menu)
        this.clearMenuItem = menu.findItem(R.id.menu_clear)
        this.searchMenuItem = menu.findItem(R.id.main_search)
        // Reads the current value rather than waiting for an emission, because the load may
        // already have finished before the menu is built.
        searchMenuItem?.isVisible = mViewModel.showSearchMenu.value == true
        // The clear item starts hidden whatever showClearMenu holds; it only appears on a later
        // emission.
        clearMenuItem?.isVisible = false
        val searchViewMenuItem = menu.findItem(R.id.main_search)
        // The cast needs the search item in the clear_menu resource to have a SearchView action
        // view, or it throws ClassCastException.
        searchView = searchViewMenuItem.actionView as SearchView
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                mViewModel.onSearchClosed()
                // Returning false leaves the SearchView's own close handling in place.
                return false
            }

        })


        searchView?.setOnSearchClickListener {
            mViewModel.onSearchShow()
        }

        // Expanding and collapsing the item report the same events as the icon tap and close
        // listener, so onSearchShow or onSearchClosed can run twice for one action.
        searchViewMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                mViewModel.onSearchShow()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                mViewModel.onSearchClosed()
                return true
            }
        })


        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                mViewModel.onSearch(query)
                return false
            }

            // A search starts on every text change; the view model ignores answers from searches
            // that a newer one has replaced.
            override fun onQueryTextChange(newText: String): Boolean {
                mViewModel.onSearch(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }
    //// Event callbacks

    override fun onItemDialogSelected(tab: ItemTab) {
        mViewModel.onItemDialogClicked(tab)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_clear) {
            mViewModel.onClear()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onCategoryClicked(category: Category?) {
        mViewModel.onCategoryClicked(category)
    }


    /**
     * A non-null list creates a fresh dialog marked with the view model's selectedId. Otherwise
     * the listener is detached before dismissing, so the closing dialog cannot call back into this
     * fragment.
     */
    private fun showAdsDialog(categories: ArrayList<Category>?) {
        if (categories != null) {
            adsDialogFragment = AdsDialogFragment()
            adsDialogFragment?.setData(categories, mViewModel.selectedId )
            adsDialogFragment?.listener = this
            adsDialogFragment?.show(childFragmentManager, "sd")
        } else {
            // dismiss dialog fragment
            adsDialogFragment?.listener = null
            adsDialogFragment?.dismiss()
            adsDialogFragment = null

        }
    }

    override fun isBackKeyEventConsumed(): Boolean {
        // Back first collapses an open search and consumes the event; returning false lets the
        // caller handle back normally.
        if (searchView?.isIconified == false) {
            searchView?.setIconified(true)
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
