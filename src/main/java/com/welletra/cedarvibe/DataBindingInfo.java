/*
 * Empty class that exists only to carry the @BindingBuildInfo annotation.
 */
package com.welletra.cedarvibe;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {}
