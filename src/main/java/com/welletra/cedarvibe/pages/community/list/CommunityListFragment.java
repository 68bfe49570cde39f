/*
 * Hosts the community list screen by observing three LiveData streams from CommunityListViewModel.
 * On the first data update it builds the CommunityAdapter and its RecyclerView, and on later
 * updates it refreshes them. It also writes the member count into a text view and hands referral
 * links to the share helper. Row taps come back through the adapter's Click callback and open a
 * BottomSheetFragment for the tapped member, dismissing any sheet it already tracks. The share
 * button starts the view model's referral request, whose result arrives through the share stream.
 */
package com.welletra.cedarvibe.pages.community.list;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.member.model.responses.community.CommunityDataResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommunityListFragment extends CedarFragment<ViewDataBinding, CommunityListViewModel> implements CommunityAdapter.Click {
    @Nullable
    public CommunityAdapter communityAdapter;
    @Nullable
    public BottomSheetFragment bottomSheetFragment;

    @Nullable
    public final BottomSheetFragment getBottomSheetFragment() {
        return this.bottomSheetFragment;
    }

    public final void setBottomSheetFragment( @Nullable BottomSheetFragment bottomSheetFragment) {
        this.bottomSheetFragment = bottomSheetFragment;
    }

    @Nullable
    public final CommunityAdapter getCommunityAdapter() {
        return this.communityAdapter;
    }

    public final void setCommunityAdapter(@Nullable CommunityAdapter communityAdapter) {
        this.communityAdapter = communityAdapter;
    }

    @Override
    @NotNull
    public Class<CommunityListViewModel> getViewModel() {
        return CommunityListViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_list;
    }

    @Override
    public void listenToEvents(@Nullable CommunityListViewModel viewModel) {
        LiveData<CommunityDataResponse> dataEvent = viewModel != null ? viewModel.getDataEvent() : null;
        // Observers are bound to this fragment's lifecycle through observe(this, ...), so they
        // stop receiving updates once it is destroyed.
        dataEvent.observe(this, new Observer<CommunityDataResponse>() {
            @Override
            public final void onChanged(CommunityDataResponse it) {
                if (it != null) {
                    // The adapter, its click listener and the layout manager are set up once, on
                    // the first non-null data; later updates reuse that adapter.
                    if (CommunityListFragment.this.getCommunityAdapter() == null) {
                        CommunityListFragment.this.setCommunityAdapter( new CommunityAdapter());
                        CommunityAdapter adapter = CommunityListFragment.this.getCommunityAdapter();
                        adapter.setClick(CommunityListFragment.this);

                        RecyclerView communityList = (RecyclerView)CommunityListFragment.this.getView().findViewById(R.id.communityList);
                        communityList.setAdapter(CommunityListFragment.this.getCommunityAdapter());

                        communityList = (RecyclerView)CommunityListFragment.this.getView().findViewById(R.id.communityList);

                        communityList.setLayoutManager(new LinearLayoutManager(CommunityListFragment.this.getContext()));
                    }

                    CommunityAdapter adapter = CommunityListFragment.this.getCommunityAdapter();

                    // Replacing the whole response and calling notifyDataSetChanged rebinds every
                    // row, including the root at position 0.
                    adapter.setData(it);
                    RecyclerView.Adapter<?> listAdapter = CommunityListFragment.this.getCommunityAdapter();
                    listAdapter.notifyDataSetChanged();
                }

            }
        });

        LiveData<Integer> countsEvent = viewModel != null ? viewModel.getCountsEvent() : null;
        countsEvent.observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                if (it != null) {
                    int count = it.intValue();
                    TextView communityCount = (TextView)CommunityListFragment.this.getView().findViewById(R.id.community_count);
                    // The count is the number of children, so the root entry is not included; for
                    // example, a root with 12 children shows "12 Members".
                    communityCount.setText(count + " Members");
                }

            }
        });
        LiveData<String> shareEvent = viewModel != null ? viewModel.getShareEvent() : null;
        shareEvent.observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                if (it != null){
                    CedarUtils.shareUrl(CommunityListFragment.this.getContext(), it);

                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The toolbar home button finishes the whole hosting activity and reports the item as
        // handled; any other item is left to the superclass.
        switch(item.getItemId()) {
            case android.R.id.home:
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onClick(int position, @NotNull CommunityDataResponse data) {
        // The match is a substring test: the tap is dropped when the entry's XMPP JID contains the
        // current user's GUID from preferences.
        String xmppJid = data.getXmppJid();
        String guid = CedarPreference.getGuid();
        // Ignore taps on the current user's own entry
        if (!xmppJid.contains(guid)) {
            // An open sheet is dismissed before the reference is replaced, so two sheets do not
            // stack.
            if (this.bottomSheetFragment != null) {
                this.bottomSheetFragment.dismiss();
            }

            this.bottomSheetFragment = null;
            this.bottomSheetFragment = new BottomSheetFragment();
            // setData must come before show because BottomSheetFragment reads the member from its
            // arguments when its view is created.
            this.bottomSheetFragment.setData(data);
            this.bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "d");
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The share button is wired once the view exists and only asks the view model for a
        // referral link; the link comes back through shareEvent.
        TextView shareCommunity = (TextView)this.getView().findViewById(R.id.shareCommunity);

        shareCommunity.setOnClickListener( new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                   mViewModel.onShareReferral();
            }
        });


    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();


    }
}
