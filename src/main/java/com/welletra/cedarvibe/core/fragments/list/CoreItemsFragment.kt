/*
 * Shows a tabbed pager of item lists, with one CoreChildFragment per ItemTab, and sends the
 * toolbar search to whichever tab is on screen. The tabs travel as a serialized list in the
 * fragment arguments. listenToEvents gives that list to CoreItemsViewModel and watches two events.
 * tabsEvent rebuilds the pager through loadTabs, and searchEvent carries open, close and query
 * actions to currentFragment. The search menu hands its expand, collapse and text changes to the
 * view model, which sends them back as searchEvent, so both ends go through the view model.
 */
package com.welletra.cedarvibe.core.fragments.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager
import com.welletra.cedarvibe.pages.buyandsell.items.child.CoreChildFragment
import com.welletra.cedarvibe.pages.main.MainViewModel
import com.welletra.cedarvibe.utils.CedarUtils
import com.google.android.material.tabs.TabLayout


class CoreItemsFragment : CedarFragment<ViewDataBinding, CoreItemsViewModel>(),
    ViewPager.OnPageChangeListener {
    /**
     * Finds the pager page at currentItem and casts it. The view must exist and loadTabs must
     * already have filled the pager, or the !! or the cast throws.
     */
    val currentFragment: CoreChildFragment
        get() = this.view!!.findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager)
            .getFragment(this.view!!.findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).currentItem) as CoreChildFragment
    lateinit var searchView: androidx.appcompat.widget.SearchView
    lateinit var mainViewModel: MainViewModel

    override fun getLayoutId(): Int {

        return R.layout.fragment_items_core
    }

    override fun getViewModel(): Class<CoreItemsViewModel> {
        return CoreItemsViewModel::class.java
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

    }

    fun loadTabs(tabs: List<ItemTab>) {
        // The pager is set up with the child fragment manager and the tab strip before any page is
        // added.
        this.view!!.findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).init(
            this.childFragmentManager,
            this.view!!.findViewById<TabLayout>(R.id.buyandsell_tabs)
        )
        // Adds one page per tab, in list order, with tab.title as its label; an empty list adds
        // none.
        for (tab in tabs) {
            this.view!!.findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager)
                .addFragment(CoreChildFragment.newInstance(tab), tab.title)
        }
        // Removing before adding keeps exactly one registration of this fragment when tabs are
        // loaded more than once, so onPageSelected runs once per page change.
        this.view!!.findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).removeOnPageChangeListener(this)
        this.view!!.findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Only page selection matters to the view model; scroll callbacks are left empty.
     */
    override fun onPageSelected(position: Int) {
        mViewModel.onPageChanged(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    companion object {
        const val ARG_TABS = "ARG_CATEGORY_ID"
        const val ARG_URL = "ARG_URL"

        /**
         * Callers create the fragment through this factory so that listenToEvents finds the tabs
         * under ARG_TABS; with no arguments, the !! at that point throws.
         */
        @JvmStatic
        fun newInstance(tabs: ArrayList<ItemTab>): CoreItemsFragment {

            val args = Bundle()

            val fragment = CoreItemsFragment()
            args.putSerializable(ARG_TABS, tabs)
            fragment.arguments = args
            return fragment
        }


    }

    override fun listenToEvents(viewModel: CoreItemsViewModel?) {
        // Hands the tabs from the arguments to the view model; it must run before tabsEvent can
        // deliver anything.
        viewModel?.let { it.setData(this.arguments!!.getSerializable(ARG_TABS) as ArrayList<ItemTab>?) }
        viewModel!!.tabsEvent.observe(this, Observer { tabs ->
            this.loadTabs(tabs)
        })
        viewModel!!.searchEvent.observe(this, Observer {
            it?.let {
                // searchEvent is a pair: a first value of true means the search opened, false
                // means it closed, and null means second holds query text for the current tab.
                if (it.first != null) {
                    if (it.first!!) {
                        this.currentFragment.onSearchOpen()
                    } else {
                        this.currentFragment.onSearchClosed()
                    }
                } else {
                    this.currentFragment.onSearch(it.second)
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.main_search)
        searchView = item.actionView as androidx.appcompat.widget.SearchView

        // Clears any earlier text without submitting it.
        searchView.setQuery("", false)
        // Returning true from both handlers lets the search item expand and collapse; each change
        // is sent on to the view model.
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                mViewModel.onSearchShow()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                mViewModel.onSearchClosed()
                return true
            }
        })
        searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            // Submit and every text change both go to onSearch, so the current tab filters as the
            // user types; returning false keeps SearchView's default handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                mViewModel.onSearch(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                mViewModel.onSearch(newText)
                return false
            }
        })
        (searchView as ViewGroup).addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            // Drops keyboard focus from the search field when it leaves the window.
            override fun onViewDetachedFromWindow(p0: View?) {
                searchView.clearFocus()
            }

            override fun onViewAttachedToWindow(p0: View?) {
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When CedarUtils.checkSearchBack returns true, the item counts as handled and the
        // superclass never sees it.
        if (CedarUtils.checkSearchBack(this.searchView, item)) {
            return true
        }
        return super.onOptionsItemSelected(item);
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
