package androidx.databinding.library.baseAdapters;

/**
 * The data-binding variable ids as the build generates them for the app: the same values as
 * com.welletra.formbuilder.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int location = 2;

  public static final int navigator = 3;

  public static final int viewModel = 4;

  public static final int invoiceViewModel = 5;
}
