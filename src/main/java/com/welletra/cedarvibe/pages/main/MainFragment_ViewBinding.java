/*
 * Binds and releases the pager field of MainFragment. The constructor looks up the required pager
 * view in the given root view, and unbind clears both that field and the binding's own target
 * reference.
 */
package com.welletra.cedarvibe.pages.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.fragmentViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpagers, "field 'fragmentViewPager'", FragmentViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentViewPager = null;
  }
}
