/*
 * Holder wrapping the progress layout's binding, typed to DealsLD rows like the other deals
 * holders.
 */
package com.welletra.cedarvibe.pages.deals;

import com.welletra.cedarvibe.databinding.HappiestProgressBinding;

public class HappiestProgressLDVH extends MainVH<HappiestProgressBinding, DealsLD> {
    public HappiestProgressLDVH(HappiestProgressBinding row) {
        super(row);
    }
}
