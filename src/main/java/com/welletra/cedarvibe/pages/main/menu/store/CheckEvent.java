/*
 * Declares one callback that reports whether a back-key event was consumed.
 */
package com.welletra.cedarvibe.pages.main.menu.store;

public interface CheckEvent {
    boolean isBackKeyEventConsumed();
}
