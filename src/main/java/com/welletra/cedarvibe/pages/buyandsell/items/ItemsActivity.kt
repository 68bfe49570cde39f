/*
 * Hosts the item listing for one category passed in the launching intent. onCreate picks the
 * content fragment. A category marked isAll gets a single ChildItemsFragment for its id. Any other
 * category gets an ItemsFragment built from the category and the tab list that openItemsPage put
 * in the intent.
 */
package com.welletra.cedarvibe.pages.buyandsell.items

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.pages.buyandsell.items.child.ChildItemsFragment
import com.welletra.framework.core.BaseNavigator

class ItemsActivity : CedarActivity<ViewDataBinding, CedarViewModel<BaseNavigator>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_items
    }

    override fun getViewModel(): Class<CedarViewModel<BaseNavigator>>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // Both extras are cast to non-null types, so the activity expects to be started through
        // openItemsPage, which puts both. A missing extra makes the cast throw here.
        val category = intent.getSerializableExtra(ARG_CATEGORY) as Category


        if (category.isAll) {
            // On this path the tab extra is not read; the single child list is keyed by the
            // category id, with the flag set to true.
            val itemsFragment = ChildItemsFragment.newInstance(category.id, true)
            supportFragmentManager.beginTransaction()
                .replace(R.id.items_container, itemsFragment)
                .commit()
        } else {

            supportFragmentManager.beginTransaction().replace(
                R.id.items_container, ItemsFragment.newInstance(
                    category,
                    intent.getSerializableExtra(ARG_TABS) as ArrayList<ItemTab>
                )
            )
                .commit()
        }
    }

    companion object {

        const val ARG_CATEGORY = "ARG_CATEGORY"
        const val ARG_TABS = "ARG_CATEGORY_ID"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_URL = "ARG_URL"

        @JvmStatic
        fun openItemsPage(
            context: Context,
            category: Category,
            tabs: ArrayList<ItemTab>
        ) {
            // The category and the tabs list go in as Serializable extras under the same keys that
            // onCreate reads back.
            val intent = Intent(context, ItemsActivity::class.java)
            intent.putExtra(ARG_CATEGORY, category)
            intent.putExtra(ARG_TABS, tabs)
            context.startActivity(intent)
        }
    }
}
