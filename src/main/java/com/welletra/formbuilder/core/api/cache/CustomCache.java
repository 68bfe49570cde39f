/*
 * Marker placed on service methods; CustomCallAdapterFactory checks for it to switch on caching of
 * that method's response body.
 */
package com.welletra.formbuilder.core.api.cache;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomCache {
    String value() default "";
}
