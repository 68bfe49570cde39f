// Stands in for Matisse's resource class: its picker theme, here an AppCompat theme without action bar.
package com.zhihu.matisse;

public final class R {
    public static final class style {
        public static final int Matisse_Zhihu = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar;
    }
}
