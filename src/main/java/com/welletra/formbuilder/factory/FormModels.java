package com.welletra.formbuilder.factory;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.annotation.LayoutRes;

import com.welletra.formbuilder.Validator.Validator;
import com.welletra.formbuilder.dependency.Dependency;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.model.response.Type;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the lookup tables for validators, row views and dependencies.
 */
public class FormModels {
	/**
	 * @viewMap : Map of viewHolder with it's id in layout and it's typeCode
	 * @validationMaps: Map of validation class and it's name which handles the logic of validation
	 * @dependencyMap: Map of dependency and it's name which handles the logic of dependency.
	 * Views depends on each other
	 */
	@LayoutRes
	public int layoutId;
	/**
	 * HashMap is kept despite the lint suggestion to use SparseArray for Integer keys.
	 */
	@SuppressLint("UseSparseArrays")
	public Map<Integer, Class<? extends Validator>> validationMaps = new HashMap<>();
	@SuppressLint("UseSparseArrays")
	public Map<Type, Pair<Integer, Class<? extends FormViewHolder>>> viewsMap = new HashMap<>();
	@SuppressLint("UseSparseArrays")
	public Map<Integer, Class<? extends Dependency>> dependencyMap = new HashMap<>();

	/**
	 * The maps passed in replace the field defaults and are stored as given, so null arguments
	 * leave null fields.
	 */
	public FormModels(Map<Integer, Class<? extends Validator>> validationMaps,
	                  Map<Type, Pair<Integer, Class<? extends FormViewHolder>>> viewsMap,
	                  Map<Integer, Class<? extends Dependency>> dependencyMap) {
		this.validationMaps = validationMaps;
		this.viewsMap = viewsMap;
		this.dependencyMap = dependencyMap;
	}

	public Map<Integer, Class<? extends Dependency>> getDependencyMap() {
		return dependencyMap;
	}

	public Map<Integer, Class<? extends Validator>> getValidationMaps() {
		return validationMaps;
	}

	public Map<Type, Pair<Integer, Class<? extends FormViewHolder>>> getViewsMap() {
		return viewsMap;
	}

	public void setDependencyMap(Map<Integer, Class<? extends Dependency>> dependencyMap) {
		this.dependencyMap = dependencyMap;
	}

	public void setValidationMaps(Map<Integer, Class<? extends Validator>> validationMaps) {
		this.validationMaps = validationMaps;
	}

	public void setViewsMap(Map<Type, Pair<Integer, Class<? extends FormViewHolder>>> viewsMap) {
		this.viewsMap = viewsMap;
	}
}
