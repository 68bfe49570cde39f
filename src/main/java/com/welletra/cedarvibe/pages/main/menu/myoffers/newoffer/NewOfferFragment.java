/*
 * Empty-state screen whose one button either passes the store from its arguments to the host or
 * asks NewOfferViewModel to create an offer. The host is picked up in onAttach only if it
 * implements OnFragmentInteractionListener and is dropped in onDetach. While it is attached, it is
 * also told to hide its floating button as soon as the view exists.
 */
package com.welletra.cedarvibe.pages.main.menu.myoffers.newoffer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.buyandsell.models.response.store.StoreResponse;
import com.welletra.cedarvibe.R;
import com.welletra.framework.core.BaseFragment;

/**
 * Shown in MyOffersActivity while the store has no offers (or no club yet). Its button hands the
 * store from "ARG_DATA" to the host activity, or opens CreateOfferActivity when the host does not
 * listen.
 */
public class NewOfferFragment extends BaseFragment<ViewDataBinding, NewOfferViewModel> {
    /**
     * The host activity, or null when the host does not implement the interface or after onDetach.
     */
    private OnFragmentInteractionListener listener;

    public interface OnFragmentInteractionListener {
        void onCreateClicked(@Nullable StoreResponse response);

        void hideFab();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_offer;
    }

    @Override
    public Class<NewOfferViewModel> getViewModel() {
        return NewOfferViewModel.class;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            listener.hideFab();
        }
        view.findViewById(R.id.newOffer_btn).setOnClickListener(v -> {
            if (listener != null) {
                // The store is read at click time; without arguments, or without an "ARG_DATA"
                // entry, the host receives null.
                listener.onCreateClicked(getArguments() == null ? null : (StoreResponse) getArguments().getSerializable("ARG_DATA"));
            } else {
                mViewModel.createNewOffer();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
