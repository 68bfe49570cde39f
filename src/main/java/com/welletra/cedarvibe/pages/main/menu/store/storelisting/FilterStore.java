/*
 * Declares a single callback that receives a clicked Category.
 */
package com.welletra.cedarvibe.pages.main.menu.store.storelisting;

import com.welletra.buyandsell.models.local.Category;

public interface FilterStore {
    void onCategoryClicked(Category category);
}
