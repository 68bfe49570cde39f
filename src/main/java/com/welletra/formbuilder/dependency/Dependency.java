/*
 * Base class for attribute dependencies. It holds the DependencyResponse it was built from and
 * declares apply, which receives every attribute, the one that changed, and a callback for the
 * attributes it updated.
 */
package com.welletra.formbuilder.dependency;

import com.welletra.formbuilder.core.Callback;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.DependencyResponse;

import java.util.ArrayList;

public abstract class Dependency {
    public DependencyResponse dependency;

    public void setDependency(DependencyResponse dependency) {
        this.dependency = dependency;
    }

    public abstract <T> void apply(ArrayList<AttributeResponse> entityResponses, AttributeResponse
            current, Callback<AttributeResponse[]> updatedData);
}
