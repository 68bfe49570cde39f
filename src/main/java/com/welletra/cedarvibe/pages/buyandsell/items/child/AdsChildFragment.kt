/*
 * Shows the user's ads as a paged list driven by AdsChildViewModel, with pull-to-refresh,
 * load-more, search and a create-ad flow. listenToEvents reads the arguments, passes them to
 * model.setData and then observes the model's LiveData events. Those events fill the list, toggle
 * the load-more footer, hide the add button, switch between the list and the empty create-ad
 * prompt, and open or close the category dialog. onActivityCreated and onCreateOptionsMenu wire
 * clicks, refresh, load-more and search text back into the view model. The fragment keeps
 * menuItem, floatingActionButton and adsDialogFragment, because later events act on them.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.child

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview
import com.welletra.cedarvibe.pages.buyandsell.AdsDialogFragment
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity
import com.welletra.cedarvibe.pages.main.menu.myads.items.child.AdsChildViewModel
import com.welletra.cedarvibe.utils.CedarUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.ArrayList

class AdsChildFragment : CedarFragment<ViewDataBinding, AdsChildViewModel>(), SubCategoriesRecycleview.ItemClickListener, AdsDialogFragment.OnSubCategoryListener {

    /**
     * The search menu item, set in onCreateOptionsMenu; the empty-state observer uses safe calls
     * on it because an event can arrive before the menu exists.
     */
    var menuItem: MenuItem? = null
    lateinit var searchView : SearchView
    /**
     * Holds the dialog currently shown, so a later null dialog event can detach this fragment as
     * its listener and dismiss it.
     */
    var adsDialogFragment:AdsDialogFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_myads
    }

    override fun getViewModel(): Class<AdsChildViewModel>{
        return AdsChildViewModel::class.java
    }

    override fun listenToEvents(model: AdsChildViewModel){

        // Without arguments, setData receives createAd = false and typeTab = null.
        var createAd = false
        var typeTab: String? = null
        if(arguments != null){
            arguments!!.apply {
                createAd = getBoolean(ARG_CREATE_AD,false)
                typeTab = getString(ARG_TYPE_TAG)
            }
        }

        model.setData(createAd, typeTab)

        model.subCategoryEvent.observe(this, Observer<ArrayList<SubCategory>> {loadData(it) })
        model.loadMoreEvent.observe(this, Observer { setloadMore(it) })
        model.showAdsDialog.observe(this, Observer { showAdsDialog(it) })
        // true hides the add button with INVISIBLE, so it keeps its layout space; false shows it;
        // null is ignored. The !! relies on floatingActionButton having been set in
        // onActivityCreated.
        model.reachLimitEvent.observe(this, Observer { it?.apply{ floatingActionButton!!.visibility = if(it) View.INVISIBLE else View.VISIBLE }   })
        // Three states: true swaps the list for the create-ad prompt and hides search; false shows
        // the list and search and removes the prompt; null hides both the list and the prompt,
        // plus search.
        model.noAdsAvailableEvent.observe(this, Observer { it?.apply{
            if(it){
                requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.createAd).visibility = View.VISIBLE
                menuItem?.isVisible = false
            }else{
                menuItem?.isVisible = true
                requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.createAd).visibility = View.GONE

            }
        }?:kotlin.run {
            requireView().findViewById<ConstraintLayout>(R.id.createAd).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).visibility = View.INVISIBLE
            menuItem?.isVisible = false
        } })
    }

    /**
     * A null list is ignored; a non-null list re-inits the recycler and stops the refresh spinner
     * started by a swipe.
     */
    private fun loadData(list:ArrayList<SubCategory>?){

        list?.apply {
            requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).init(list)
            requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).isRefreshing = false
        }
    }

    /**
     * true appends a progress footer to the recycler, and false removes it.
     */
    private fun setloadMore(loadMore:Boolean){

        if(loadMore) requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).addProgress()
        else  requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).removeProgress()
    }

    internal var floatingActionButton: FloatingActionButton? = null

    /**
     * Both the add button and the empty-state createAd_btn route to the same onCreateAdClicked.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        floatingActionButton = view?.findViewById(R.id.FabAdd)

        requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).setItemClickListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).setOnRefreshListener {
            mViewModel.reload()
        }
        requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).addLoadMore {

            mViewModel.onLoadMore()
        }

        floatingActionButton?.setOnClickListener{
            mViewModel.onCreateAdClicked()
        }

        requireView().findViewById<AppCompatButton>(R.id.createAd_btn).setOnClickListener{
            mViewModel.onCreateAdClicked()
        }
    }

    /**
     * The search item starts hidden and only appears when noAdsAvailableEvent reports false.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        menuItem = menu.findItem(R.id.main_search)
        menuItem?.isVisible = false
        searchView = menuItem!!.actionView as SearchView

        // Expanding and collapsing the search view notify the view model; returning true lets each
        // action proceed.
        menuItem!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                mViewModel.onSearchShow()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                mViewModel.onSearchClosed()
                return true // return true to collapse action view
            }
        })

        // The submitted query and every keystroke both go to onSearch; returning false leaves the
        // SearchView's default handling in place.
        searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                mViewModel.onSearch(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                mViewModel.onSearch(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }





    override fun onOptionsItemSelected(item: MenuItem): Boolean {

            // The item is consumed when CedarUtils.checkSearchBack reports it handled it;
            // otherwise the base class handles it.
            if (CedarUtils.checkSearchBack(searchView,item)) {
                return true
            }

        return super.onOptionsItemSelected(item)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * The view model is told before the details screen opens with the clicked item's id.
     */
    override fun onItemClickListener(category: SubCategory) {
        mViewModel.openDetails()
       BuySellDetailsActivity.openNewInstance(requireContext(),category.id)
    }



    companion object{

        /**
         * Argument keys read in listenToEvents.
         */
        const val ARG_CREATE_AD = "ARG_CREATE_AD"
        const val ARG_TYPE_TAG = "ARG_TYPE_TAG"
    }


    /**
     * Passes the resume to the view model each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    /**
     * A non-null list builds a fresh dialog, gives it the categories and this fragment as
     * listener, and shows it on the activity's fragment manager. A null list tears down the
     * current dialog, clearing its listener before dismissing it and then dropping the reference.
     */
    private fun showAdsDialog(list:ArrayList<Category>?) {


        list?.apply {


            adsDialogFragment  = AdsDialogFragment()
            adsDialogFragment?.setData(this)
            adsDialogFragment?.listener = this@AdsChildFragment
            adsDialogFragment?.apply{
                show(this@AdsChildFragment.requireActivity().supportFragmentManager, "sd")
            }

        }?:kotlin.run{
            adsDialogFragment?.let {
                it.listener = null
                it.dismiss()
                adsDialogFragment = null
            }
        }

    }

    /**
     * The tab picked in the dialog goes straight to the view model.
     */
    override fun onItemDialogSelected(tab: ItemTab) {
        mViewModel.onItemDialogSelected(tab)
    }
}
