package com.welletra.framework;

/**
 * Data-binding variable ids; BaseActivity and BaseFragment bind their view model when
 * getBindingVariable returns one.
 */
public class BR {

	public static final int _all = 0;
	public static final int item = 1;
	public static final int location = 2;
	public static final int navigator = 3;
	public static final int viewModel = 4;
	public static final int invoiceViewModel = 5;

}
