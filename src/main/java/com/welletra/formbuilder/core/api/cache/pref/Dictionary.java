/*
 * Holds the map from cache key to store time that CacheManager serializes.
 */
package com.welletra.formbuilder.core.api.cache.pref;

import java.util.HashMap;

public class Dictionary {
    public HashMap<String, Long> map;

    public Dictionary() {
        map = new HashMap<>();
    }

}
