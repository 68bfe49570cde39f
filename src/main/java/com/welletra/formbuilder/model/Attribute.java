/*
 * Declares no members; it exists only as a type to implement.
 */
package com.welletra.formbuilder.model;

public interface Attribute {


}
