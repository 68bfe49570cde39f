/*
 * Shows a category's items as swipeable pages, one ChildItemsFragment per tab, with a tab strip
 * and a filter menu. newInstance stores the title and tab list in arguments. listenToEvents passes
 * the tabs to ItemsViewModel, and its tabsEvent then drives loadTabs to build the pager. Page
 * changes, filter clicks and activity results are forwarded to the view model, and its refreshData
 * event asks the pager to refresh.
 */
package com.welletra.cedarvibe.pages.buyandsell.items

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager
import com.welletra.cedarvibe.pages.buyandsell.items.child.ChildItemsFragment
import com.welletra.cedarvibe.pages.main.MainViewModel
import com.google.android.material.tabs.TabLayout

class ItemsFragment : CedarFragment<ViewDataBinding, ItemsViewModel>(), ViewPager.OnPageChangeListener {

    override fun getViewModel(): Class<ItemsViewModel>? {
        return ItemsViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_items
    }

    /**
     * Taken from the activity's view model scope in listenToEvents, so the same instance is shared
     * with anything else in the activity that asks for MainViewModel.
     */
    lateinit var mainViewModel: MainViewModel


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on each tabsEvent, and requireView throws if the fragment has no view at that moment.
     * The pager is set up with childFragmentManager, so the page fragments are children of this
     * fragment.
     */
    fun loadTabs(tabs: List<ItemTab>) {

        requireView().findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).init(childFragmentManager,
            requireView().findViewById<TabLayout>(R.id.buyandsell_tabs)
        )

        for (itemTab in tabs) {
            val itemsFragment = ChildItemsFragment.newInstance(itemTab.id)
            requireView().findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).addFragment(
                itemsFragment,
                itemTab.title
            )
        }

        // Removing before adding keeps this fragment registered only once, even when loadTabs runs
        // again for a new tab list.
        requireView().findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).removeOnPageChangeListener(this)
        requireView().findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).addOnPageChangeListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ab = (activity as AppCompatActivity).supportActionBar
        // Both the action bar and the title argument are force-unwrapped. The hosting activity
        // therefore needs an action bar, and the fragment must be created through newInstance.
        ab!!.title = arguments!!.getString(ARG_TITLE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.mViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            this.mViewModel.onFilterClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun listenToEvents(model: ItemsViewModel?) {

        mainViewModel = ViewModelProviders.of(activity!!).get(MainViewModel::class.java)


        // The tabs are read under ARG_CATEGORY_ID, the key that newInstance wrote them to last.
        model?.setData(arguments!!.getSerializable(ARG_CATEGORY_ID) as ArrayList<ItemTab>?)

        model!!.tabsEvent.observe(this, Observer<List<ItemTab>> { tabs -> loadTabs(tabs) })
        // Only a true value triggers a pager refresh; false is ignored.
        model.refreshData.observe(this, Observer<Boolean> { isRefresh ->
            if (isRefresh) {
                requireView().findViewById<FragmentViewPager>(R.id.buyAndSell_viewpager).refresh()
            }
        })

    }

    companion object {

        const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_URL = "ARG_URL"
        const val ARG_TABS = "ARG_CATEGORY_ID"

        @JvmStatic
        fun newInstance(category: Category, tabs: ArrayList<ItemTab>): ItemsFragment {
            val fragment = ItemsFragment()
            val args = Bundle()

            // ARG_CATEGORY_ID holds both the id string and the tabs list, and a Bundle keeps one
            // value per key. The tabs list written two lines below therefore replaces this id.
            args.putString(ARG_CATEGORY_ID, category.id)
            args.putString(ARG_TITLE, category.title)
            args.putSerializable(ARG_CATEGORY_ID, tabs)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Forwards the selected page index to the view model; loadTabs added the pages in the
        // order of the tab list.
        this.mViewModel.onPageChanged(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
