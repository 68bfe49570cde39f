/*
 * Gives data binding no bindings of its own: every layout lookup returns null or 0, BR ids are
 * turned into names from a fixed table, and the base adapters mapper is listed as the one to
 * consult next.
 */
package com.welletra.framework;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module has no binding layouts: it only names its BR ids and hands layouts on to the
 * adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from sKeys gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listed so lookups this mapper cannot answer go on to the base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Sized for the six ids put into it below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.location, "location");
      sKeys.put(BR.navigator, "navigator");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.invoiceViewModel, "invoiceViewModel");
    }
  }
}
