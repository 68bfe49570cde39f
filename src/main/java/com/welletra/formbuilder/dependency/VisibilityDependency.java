/*
 * Dependency that FactoryHandler registers under type code 2; its apply does nothing and never
 * calls the callback.
 */
package com.welletra.formbuilder.dependency;

import com.welletra.formbuilder.core.Callback;
import com.welletra.formbuilder.model.response.AttributeResponse;

import java.util.ArrayList;

public class VisibilityDependency extends Dependency {
    @Override
    public <T> void apply(ArrayList<AttributeResponse> entityResponses, AttributeResponse current, Callback<AttributeResponse[]> updatedData) {

    }
}
