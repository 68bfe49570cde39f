/*
 * Shows a list of Category items in a StoreCategoryRecycleview and reports taps to a FilterStore
 * host. The categories come from ARG_CATEGORY in the arguments and are handed to
 * StoreCategoryViewModel in listenToEvents. They come back through categoriesEvent, whose observer
 * fills the list. onAttach looks for the FilterStore, preferring the parent fragment over the
 * activity, and throws if neither implements it.
 */
package com.welletra.cedarvibe.core.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.welletra.buyandsell.models.local.Category
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.core.ui.recycleview.storecategories.StoreCategoryRecycleview
import com.welletra.cedarvibe.pages.main.menu.store.storelisting.FilterStore

class StoreCategoryFragment : CedarFragment<ViewDataBinding, StoreCategoryViewModel>(),
    StoreCategoryRecycleview.ItemClickListener {
    override fun getViewModel() = StoreCategoryViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_store_category

    /**
     * Assigned in onAttach, which throws instead of leaving it unset, so it is set once attach
     * succeeds.
     */
    lateinit var filterStore: FilterStore
    /**
     * Stays null when the fragment has no arguments, and that null is then passed on to setData.
     */
    var items: ArrayList<Category>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment as the tap listener, so taps reach onItemClickListener and then
        // filterStore.
        requireView().findViewById<StoreCategoryRecycleview>(R.id.storeCategory_list)
            .setItemClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            items = it.getSerializable(ARG_CATEGORY) as ArrayList<Category>
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When both the parent fragment and the hosting context implement FilterStore, the parent
        // fragment wins.
        if (parentFragment != null && parentFragment is FilterStore)
            filterStore = parentFragment as FilterStore
        else if (context is FilterStore) {
            filterStore = context
        } else {
            throw RuntimeException(
                "Must implement interface ${FilterStore::class.java.simpleName}"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns a plainly inflated view of the same layout that getLayoutId names.
        return inflater.inflate(R.layout.fragment_store_category, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        private const val ARG_CATEGORY = "ARG_CATEGORY"
    }

    override fun onItemClickListener(category: Category) {
        // Taps go straight to the host; the view model is not involved.
        filterStore.onCategoryClicked(category)
    }

    fun setCategories(categories: ArrayList<Category>) {
        // Hands a new list to the view model, so the categoriesEvent observer redraws the list.
        mViewModel.setData(categories)
    }


    @SuppressLint("UseRequireInsteadOfGet")
    override fun listenToEvents(model: StoreCategoryViewModel?) {

        // Passes the list read in onCreate, which may be null, to the view model before
        // subscribing.
        model!!.setData(items)
        // Each categoriesEvent value is passed to the list's init, and the list view is looked up
        // again on every emission.
        model.categoriesEvent.observe(this, {
            val recycleview = requireView().findViewById<StoreCategoryRecycleview>(R.id.storeCategory_list)
            recycleview.init(it)
        })
    }
}
