/*
 * Holds one public CustomInputText field that nothing here assigns.
 */
package com.welletra.cedarvibe.core.ui;

public class CustomInputRangeText {
    public com.welletra.components.CustomInputText customInputText;
    
    public CustomInputRangeText() {
        super();
    }
}
