/*
 * Single-method callback that hands back either a result or an error text.
 */
package com.welletra.formbuilder.core;

public interface Callback<T> {
    /**
     * From BaseRepo.subscribe, success passes a null error and failure passes a null result.
     */
    void onResult(T result, String error);
}
