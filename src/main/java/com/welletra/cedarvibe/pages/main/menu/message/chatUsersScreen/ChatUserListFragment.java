/*
 * Shows the list of chat contacts filtered by search text, and opens or deletes chats from it.
 * onViewCreated wires the adapter, the search listener, swipe refresh and click handlers. It
 * observes the view model's response LiveData, whose updates go to onResponse, runs a first
 * unfiltered load and starts two cursor loaders. When a loader finishes, onLoadFinished asks the
 * view model to reload with the current query, so content changes such as a deleted chat refresh
 * the list. The host must implement OnChatUserListInteractionListener or onAttach throws.
 */
package com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.happiestrecyclerview.OnItemClickListener;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;
import com.welletra.happychat.provider.ChatContract;
import com.welletra.happychat.provider.FriendsContract;

import java.util.ArrayList;

public class ChatUserListFragment extends CedarFragment<ViewDataBinding, ChatUserListViewModel> implements LoaderManager.LoaderCallbacks<Cursor>, SwipeListener {

    /**
     * Loader ids passed to initLoader and switched on in onCreateLoader; they only need to be
     * distinct within this fragment's LoaderManager.
     */
    public static final int
            LOADER_TYPE_FRIEND = 0,
            LOADER_TYPE_HISTORY = 1;
    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    /**
     * searchEt and userListRv are assigned by the ButterKnife binding in onCreateView and set back
     * to null by unbind in onDestroyView, so they are usable only between those calls.
     */
    public EditText searchEt;
    public RecyclerView userListRv;
    public ChatUserListRecyclerAdapter chatUserListRecyclerAdapter;
    public String mParam1;
    public String mParam2;
    public MenuItem searchItem;
    /**
     * Stays null until onCreateOptionsMenu finds the action view; onLoadFinished uses an empty
     * query while it is null.
     */
    public SearchView searchView = null; //search View
    /**
     * Set in onAttach and cleared in onDetach.
     */
    public OnChatUserListInteractionListener mListener;
    public Unbinder unbinder;

    /**
     * The parameters go into the arguments Bundle so they survive fragment recreation, when the
     * system rebuilds the fragment with its no-argument constructor and restores the arguments.
     */
    public static ChatUserListFragment newInstance(String param1, String param2) {
        ChatUserListFragment fragment = new ChatUserListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as LoaderManager.initLoader, but restarts the loader if it was reset.
     */
    public static <T> void initLoader(
            final int loaderId,
            @Nullable Bundle args,
            final LoaderManager.LoaderCallbacks<T> callback, LoaderManager loaderManager) {
        // initLoader reuses an existing loader, so a loader in the reset state is restarted with
        // the given args; otherwise initLoader creates the loader or reconnects the callback to
        // the existing one.
        final Loader<T> loader = loaderManager.getLoader(loaderId);
        if (loader != null && loader.isReset()) {
            loaderManager.restartLoader(loaderId, args, callback);
        } else {
            loaderManager.initLoader(loaderId, args, callback);
        }
    }

    /**
     * After each edit, the view model reloads with the full current text; typing "ab" reloads
     * twice, first with "a" and then with "ab".
     */
    private void setSearchListener() {
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.onLoadTheData(s.toString());
            }
        });
    }

    @Override
    public Class<ChatUserListViewModel> getViewModel() {
        return ChatUserListViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here means mListener is non-null for as long as the fragment is attached.
        if (context instanceof OnChatUserListInteractionListener) {
            mListener = (OnChatUserListInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnChatUserListInteractionListener");
        }
    }

    public void onButtonPressed(Uri uri) {
        // Presses after onDetach are dropped because mListener is null then.
        if (mListener != null) {
            mListener.onChatUserListInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without newInstance there are no arguments, and both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Both loaders watch the friends content URI; when they finish the list is reloaded.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        switch (id) {
            case LOADER_TYPE_FRIEND:
                // A CursorLoader with only a URI set queries that URI and reloads when a change is
                // notified on it, so the notifyChange after a chat deletion makes these loaders
                // finish again.
                CursorLoader cursorLoader = new CursorLoader(getActivity());
                cursorLoader.setUri(FriendsContract.Entry.CONTENT_URI);
                return cursorLoader;
            case LOADER_TYPE_HISTORY:
                CursorLoader historyLoader = new CursorLoader(getActivity());
                historyLoader.setUri(FriendsContract.Entry.CONTENT_URI);
                return historyLoader;

        }
        return null;
    }

    /**
     * Sets up the search view in the toolbar menu.
     *
     * @param menu
     * @param inflater
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.chat_history, menu);
        this.searchItem = menu.findItem(R.id.action_search);
        // Hands the activity's searchable configuration to the SearchView.
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getActivity().getComponentName()));

            // The text field and close button are reached through AppCompat's internal view ids,
            // which is why RestrictedApi is suppressed; the field gets a grey hint and black text.
            SearchView.SearchAutoComplete searchAutoComplete =
                    (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
            searchAutoComplete.setHintTextColor(
                    ContextCompat.getColor(getActivity(), R.color.grey));
            searchAutoComplete.setTextColor(Color.BLACK);
            ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        }

        // Only text changes filter the list, with each keystroke reloading with the new text;
        // returning false on submit lets SearchView perform its default action.
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {

                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        mViewModel.onLoadTheData(newText);
                        return false;
                    }
                });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Without this call, onCreateOptionsMenu is not invoked and the search item never appears.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroy() {
        // Removes any observers still registered with this fragment as owner.
        mViewModel.getResponse().removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls searchEt and userListRv once the view is gone; onCreateView binds them again if
        // the view is recreated.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> arg0) {

    }

    /**
     * Expects a non-null list and a live view. An empty list shows noResultFound, a non-empty one
     * hides it, and the adapter gets the list in both cases.
     */
    public void onResponse(ArrayList<FriendsContract.FriendDB> response) {
        View view = getView();
        view.findViewById(R.id.noResultFound).setVisibility(response.isEmpty() ? View.VISIBLE : View.GONE);
        ((ChatUserListRecyclerAdapter) userListRv.getAdapter()).setData(response);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_user_list;
    }

    @Override
    public void onSwipe() {
        // A swipe refresh reloads with an empty query, whatever text is still in the search field.
        mViewModel.onLoadTheData("");
    }

    @Override
    public void onSwipeConnectionError() {

    }

    @Override
    public void loadMore(int loadingPosition) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSearchListener();
        chatUserListRecyclerAdapter = new ChatUserListRecyclerAdapter(getActivity());
        userListRv.setAdapter(chatUserListRecyclerAdapter);
        userListRv.setNestedScrollingEnabled(true);
        userListRv.setSwipeListener(this);
        setDivider(R.drawable.divider);
        // The position is checked against the adapter data before indexing. The tapped entry's
        // JID, GUID, group flag (true when getIsGroup is 1), password, name, status and image are
        // passed to ChatActivity.
        chatUserListRecyclerAdapter.setOnItemClickedListener(getActivity(), 0, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= 0 && position < chatUserListRecyclerAdapter.getData().size()) {
                    ChatActivity.openChatActivity(
                            getActivity(),
                            chatUserListRecyclerAdapter.getData().get(position).getJID().toString(),
                            chatUserListRecyclerAdapter.getData().get(position).getGUID(),
                            chatUserListRecyclerAdapter.getData().get(position).getIsGroup() == 1,
                            chatUserListRecyclerAdapter.getData().get(position).getPassword(),
                            chatUserListRecyclerAdapter.getData().get(position).getFullName(),
                            chatUserListRecyclerAdapter.getData().get(position).getFriendStatus(),
                            chatUserListRecyclerAdapter.getData().get(position).getImage());

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press asks for confirmation, built from the delete_chat text, the entry's
                // name in quotes and a question mark. OK deletes that entry's chat by JID and
                // notifies the friends content URI, which reruns the loaders and reloads the list.
                Dialog alert =
                        new AlertDialog.Builder(getActivity())
                                .setMessage(
                                        getString(R.string.delete_chat)
                                                + " "
                                                + '"'
                                                + chatUserListRecyclerAdapter.getData().get(position).getFullName()
                                                + '"'
                                                + "?")
                                .setPositiveButton(
                                        android.R.string.ok,
                                        (dialog, which) -> {
                                            ChatContract.deleteUserChat(chatUserListRecyclerAdapter.getData().get(position).getJID());
                                            getActivity()
                                                    .getContentResolver()
                                                    .notifyChange(
                                                            FriendsContract.Entry.CONTENT_URI, null, false);
                                        })
                                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                                .create();
                // AlertDialog creates its buttons only when shown, so their colors are set in the
                // OnShowListener, where getButton returns them.
                alert.setOnShowListener(
                        dialog -> {
                            AlertDialog alertDialog = (AlertDialog) dialog;

                            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                            positiveButton.setTextColor(getResources().getColor(R.color.black));
                            negativeButton.setTextColor(getResources().getColor(R.color.black));
                        });
                alert.show();

            }
        });
        // With the view lifecycle owner, the observer is removed in onDestroyView, so a recreated
        // view does not stack a second observer.
        mViewModel.getResponse().observe(getViewLifecycleOwner(), new Observer<ArrayList<FriendsContract.FriendDB>>() {
            @Override
            public void onChanged(@Nullable ArrayList<FriendsContract.FriendDB> friendDBS) {
                onResponse(friendDBS);
            }
        });
        // Initial load with no filter, before any loader has finished.
        mViewModel.onLoadTheData("");
        // Both loaders share these callbacks, and every completion reaches onLoadFinished, so the
        // list can reload more than once at startup.
        initLoader(LOADER_TYPE_HISTORY, null, this, LoaderManager.getInstance(this));
        initLoader(LOADER_TYPE_FRIEND, null, this, LoaderManager.getInstance(this));
    }

    public void setDivider(@DrawableRes int drawable) {
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), drawable));
        // The divider is added to the inner RecyclerView returned by getRecyclerView.
        userListRv.getRecyclerView().addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The cursor is not read; the finished load only signals a change, and the view model
        // reloads with the SearchView text, or an empty string before the menu exists.
        mViewModel.onLoadFinished(searchView == null ? "" : searchView.getQuery().toString());
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnChatUserListInteractionListener {
        void onChatUserListInteraction(Uri uri);
    }
}
