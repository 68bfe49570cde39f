/*
 * Contract for turning a JSON string into one CategoryDetails; every implementation is
 * Serializable through this interface.
 */
package com.welletra.buyandsell.mapper;

import com.welletra.buyandsell.models.local.CategoryDetails;

import java.io.Serializable;

public interface DetailsMapper extends Serializable {
    
    CategoryDetails map(String json);
}
