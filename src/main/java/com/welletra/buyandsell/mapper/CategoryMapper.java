/*
 * Contract for turning a JSON string into a list of categories; extending Serializable makes every
 * implementation serializable.
 */
package com.welletra.buyandsell.mapper;

import com.welletra.buyandsell.models.local.Category;

import java.io.Serializable;
import java.util.ArrayList;

public interface CategoryMapper extends Serializable {
    
    ArrayList<Category> map(String json);
}
