/*
 * Shows the member directory for one category. openNewPage puts a Category and a search string
 * into the intent. onCreate reads them back, sets the action bar title from the category title and
 * fills the container with a MemberListFragment built from both. getViewModel returns null, so
 * this screen gives its base class no view model class.
 */
package com.welletra.cedarvibe.pages.directory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.welletra.buyandsell.models.local.Category
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.pages.directory.members.MemberListFragment
import com.welletra.framework.core.BaseNavigator

class DirectoryActivity : CedarActivity<ViewDataBinding, CedarViewModel<BaseNavigator>>() {

    companion object {
        const val ARG_CATEGORY = "ARG_TAG"
        const val ARG_QUERY = "ARG_QUERY"

        @JvmStatic
        fun openNewPage(context: Context, category: Category, search: String) {
            val intent = Intent(context, DirectoryActivity::class.java)
            intent.putExtra(ARG_CATEGORY, category)
            intent.putExtra(ARG_QUERY, search)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_directory
    }

    override fun getViewModel(): Class<CedarViewModel<BaseNavigator>>? {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must be started with a category extra, as openNewPage does, because the
        // cast does not accept null.
        val category: Category = intent.getSerializableExtra(ARG_CATEGORY) as Category
        val query = intent.getStringExtra(ARG_QUERY)
        supportActionBar!!.title = category.title
        // replace swaps out any fragment the container already holds, such as one restored after
        // the activity is recreated.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.directoy_container, MemberListFragment.newInstance(query,category))
        transaction.commit()
    }
}
