/*
 * Integer ids that data-binding code uses to refer to bindable variables, with _all as zero.
 */
package com.welletra.cedarvibe;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int location = 2;

  public static final int navigator = 3;

  public static final int viewModel = 4;

  public static final int invoiceViewModel = 5;
}
