/*
 * Base holder for the deals lists: it keeps the layout binding and the row object. Binding pushes
 * the row into the layout, runs pending bindings immediately and then calls the onDataReady hook.
 * setData stores a new row, while refresh pushes the stored one again and does nothing before the
 * first setData.
 */
package com.welletra.cedarvibe.pages.deals;

import androidx.databinding.ViewDataBinding;

import com.welletra.happiestrecyclerview.ViewHolder;

public abstract class MainVH<T extends ViewDataBinding, V> extends ViewHolder {
    public V objectRow;
    public T mViewDataBinding;

    public MainVH(T row) {
        super(row.getRoot());
        this.mViewDataBinding = row;
    }

    public T getBinding() {
        return mViewDataBinding;
    }

    public void refresh() {
        if(objectRow==null) {
            return;
        }
        mViewDataBinding.setVariable(4, objectRow);
        // Executing now rather than on the next frame keeps a recycled view from briefly showing
        // the previous row.
        mViewDataBinding.executePendingBindings();
        onDataReady();
    }
    public void setData(V objectRow){
        this.objectRow= objectRow;
        mViewDataBinding.setVariable(4, objectRow);
        mViewDataBinding.executePendingBindings();
        onDataReady();
    }

    /**
     * Hook for subclasses, called after every bind; empty by default.
     */
    public void onDataReady(){
    }
}
