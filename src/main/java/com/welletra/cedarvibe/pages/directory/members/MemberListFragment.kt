/*
 * Lists the members of one category that match a search query. newInstance turns the Category into
 * two plain string arguments, its tag and its title. listenToEvents passes the tag and query to
 * MemberListViewModel and observes its dataEvent. Each list that arrives goes to loadData, which
 * fills the recycler and shows or hides the empty-state text. Tapping a member opens
 * MemberActivity, and the action bar title is set again from the title argument once the host
 * activity exists.
 */
package com.welletra.cedarvibe.pages.directory.members

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.directory.Member
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.pages.directory.members.member.MemberActivity
import java.util.ArrayList

class MemberListFragment : CedarFragment<ViewDataBinding, MemberListViewModel>(),
    MembersRecycleview.ItemClickListener {

    companion object {
        const val ARG_TAG= "ARG_TAG"
        const val ARG_TITLE= "ARG_TITLE"
        const val ARG_QUERY= "ARG_QUERY"
        @JvmStatic
        fun newInstance(search: String , category: Category): MemberListFragment {
            val fragment = MemberListFragment()
            val args = Bundle()
            args.putString(ARG_TAG, category.tag)
            args.putString(ARG_TITLE, category.title)
            args.putString(ARG_QUERY, search)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_list
    }

    override fun getViewModel(): Class<MemberListViewModel> {
        return MemberListViewModel::class.java
    }

    /**
     * Runs for every emitted list, so it calls init again with the new data and registers the
     * click listener again each time. It needs the fragment's view to exist. An empty list, for
     * example size 0, shows the no-data text, and any other size hides it.
     */
    fun loadData(data: java.util.ArrayList<Member>) {
        view!!.findViewById<MembersRecycleview>(R.id.directoy_member_list).init(data)
        view!!.findViewById<MembersRecycleview>(R.id.directoy_member_list)
            .setItemClickListener(this)

        if (data.size == 0){
            view!!.findViewById<AppCompatTextView>(R.id.memberList_noData).visibility = View.VISIBLE
        }else{
            view!!.findViewById<AppCompatTextView>(R.id.memberList_noData).visibility = View.GONE
        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar!!.title = arguments!!.getString(ARG_TITLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()



    }

    /**
     * The tapped member is treated as non-null and passed to MemberActivity as its ARG_MEMBER
     * extra.
     */
    override fun onItemClickListener(item: Member?) {
        MemberActivity.openMemberActivity(context!!, item!!)
    }

    override fun listenToEvents(mViewModel: MemberListViewModel) {
        super.listenToEvents(mViewModel)
        // The tag and query come from the arguments written by newInstance. setData receives them
        // before the observer below is attached.
        val tag = arguments!!.getString(ARG_TAG)
        val query = arguments!!.getString(ARG_QUERY)
        mViewModel.setData(tag,query)
        mViewModel.dataEvent.observe(this, object : Observer<ArrayList<Member>> {
            override fun onChanged(members: ArrayList<Member>) {
                loadData(members)
            }
        })

    }
}
