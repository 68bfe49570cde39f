/*
 * Shows search results for one ItemTab in a pull-to-refresh list, driven by CoreChildViewModel.
 * listenToEvents reads the tab from the arguments that newInstance stored, hands it to the view
 * model and observes the list, loading and empty-state events. onActivityCreated wires refresh,
 * end-of-list and item clicks back into the view model. The search methods forward the host's
 * search-bar actions to it.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.child

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview
import com.welletra.cedarvibe.databinding.FragmentBuysellChildItemsBinding
import com.welletra.framework.core.Callback

class CoreChildFragment : CedarFragment<FragmentBuysellChildItemsBinding, CoreChildViewModel>(), SubCategoriesRecycleview.ItemClickListener {
    /**
     * Each list emission rebinds the whole list with the "DEALS" tag and stops the refresh
     * spinner, so a refresh ends when any list update arrives.
     */
    private fun loadData(list: ArrayList<SubCategory>) {

        requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).isRefreshing = false
        mViewDataBinding.buySellSubCategories.init(list, "DEALS")

    }

    /**
     * Shows or hides the list's trailing progress item as the load-more state changes.
     */
    private fun setloadMore(isLoad: Boolean) {
        if (isLoad)
            requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).addProgress()
        else
            requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).removeProgress()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_buysell_child_items
    }

    override fun getViewModel(): Class<CoreChildViewModel> {
        return CoreChildViewModel::class.java
    }

    override fun listenToEvents(mViewModel: CoreChildViewModel) {
        // Arguments must come from newInstance; otherwise one of the !! operators throws.
        val tab = arguments!!.getSerializable(ARG_OBJ)!! as ItemTab
        mViewModel.setData(tab)
        // Observing after setData still delivers the current value, since LiveData passes the
        // latest value to a newly active observer.
        mViewModel.subCategoryEvent.observe(this, Observer { list -> loadData(list!!) })
        mViewModel.loadMoreEvent.observe(this, Observer { isLoad -> setloadMore(isLoad!!) })
        // Null values are skipped; true shows the no-data text and false hides it.
        mViewModel.emtpyDataEvent.observe(this, Observer { isEmpty ->
            if (isEmpty != null) {

                requireView().findViewById<AppCompatTextView>(R.id.wish_noData).visibility =
                        if (isEmpty) View.VISIBLE else View.GONE

            }

        })
    }


    fun onSearch(query: String) {
        mViewModel.onSearch(query)
    }

    fun onSearchOpen() {
        mViewModel.onSearchShow()
    }

    fun onSearchClosed() {
        mViewModel.onSearchClosed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewDataBinding.buySellSubCategories.setItemClickListener(this)

        requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mViewModel.reload()
            }
        })

        // Each time the list asks for more, the view model decides whether a new page may start.
        requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).addLoadMore(object : com.welletra.framework.core.Callback<Boolean> {
            override fun onResult(result: Boolean?) {
                mViewModel.onLoadMore()
            }
        })

    }

    override fun onItemClickListener(category: SubCategory) {
        mViewModel.openDetails(category)
    }


    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()


    }


    companion object {

        /**
         * Key under which newInstance stores the tab and listenToEvents reads it back.
         */
        var ARG_OBJ = "ARG_OBJ"
            private set

        fun newInstance(tab: ItemTab): CoreChildFragment {

            val fragment = CoreChildFragment()

            val args = Bundle()
            args.putSerializable(ARG_OBJ, tab)
            fragment.arguments = args
            return fragment
        }
    }
}
