/*
 * RecyclerView adapter that shows a list of form attributes and builds a view holder for each item
 * from its type code. It observes the host's lifecycle, registers each holder with that same
 * lifecycle, and empties its list on destroy. New lists go through updateList, which diffs them
 * against the current items so only changed rows are notified.
 */
package com.welletra.formbuilder.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.Contract;
import com.welletra.formbuilder.FormDiffUtils;
import com.welletra.formbuilder.factory.FactoryBuilder;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.model.response.AttributeResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("ALL")
public class FormAdapter extends RecyclerView.Adapter<FormViewHolder> implements LifecycleObserver {

    /**
     * Backing list; updateList replaces its contents in place.
     */
    public ArrayList<AttributeResponse> data;
    /**
     * Held weakly so the adapter does not keep the presenter reachable.
     */
    public WeakReference<Contract.Presenter> controllerListener;

    public ArrayList<AttributeResponse> getData() {
        return data;
    }

    public FormAdapter(Context context) {
        this.data = new ArrayList<>();
        // The context must be a LifecycleOwner, such as an activity, or this cast throws.
        Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
        lifecycle.addObserver(this);
    }

    // every position gets its own view type so each item builds its own view
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public FormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because view types are positions, viewType is the index of the item this holder is made
        // for.
        int typeCode = data.get(viewType).getTypeCode();
        FormViewHolder holder = FactoryBuilder.getFactoryBuilder().buildView(typeCode, parent);
        Lifecycle lifecycle = ((LifecycleOwner) parent.getContext()).getLifecycle();
        // Registering the holder lets it receive the same lifecycle events as the adapter.
        lifecycle.addObserver(holder);
        return holder;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Diffing to an empty list notifies removal of every row.
        updateList(new ArrayList<>());
    }

    public void setListener(Contract.Presenter listener) {
        this.controllerListener = new WeakReference<>(listener);
    }

    public void updateList(ArrayList<AttributeResponse> list) {
        // The diff must be computed before the clear below, while getData still holds the old
        // items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FormDiffUtils(getData(), list));
        getData().clear();
        getData().addAll(list);
        // Dispatching after the contents are replaced lets the RecyclerView read the new items
        // when it rebinds.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull FormViewHolder holder, int i) {
        AttributeResponse model = data.get(i);
        holder.bind(model);
    }


}
