/*
 * Creates validators and form view holders by reflection from the classes that FactoryHandler has
 * registered. buildView inflates the registered layout with data binding and passes the binding to
 * the holder's constructor. buildValidator, and the dependency setup in FactoryHandler, call
 * newInstance with no arguments, so those classes need a no-argument constructor. Reflection
 * failures are printed and turn into a null result, except in toremovebuildView, which throws.
 */
package com.welletra.formbuilder.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.Validator.Validator;
import com.welletra.formbuilder.formviews.FormViewHolder;

import java.lang.reflect.InvocationTargetException;

public class FactoryBuilder {
    /**
     * Lazily created shared instance that getFactoryBuilder creates on first use.
     */
    public static FactoryBuilder factoryBuilder;

    public static FactoryBuilder getFactoryBuilder() {
        if (factoryBuilder == null) {
            factoryBuilder = new FactoryBuilder();
        }
        return factoryBuilder;
    }

    /**
     * viewType must be a validation code registered in FactoryHandler (1, 2 or 3 after init).
     */
    public Validator buildValidator(int viewType) {
        FactoryHandler factoryHandler = FactoryHandler.getFactoryHandler();
        Class<? extends Validator> validator = factoryHandler.getValidator(viewType);
        return (Validator) newInstance(validator);
    }

    public FormViewHolder buildView(final int viewType, final ViewGroup parent) {
        final FactoryHandler factoryHandler = FactoryHandler.getFactoryHandler();
        final Class<? extends FormViewHolder> aSuper = factoryHandler.getViewClass(viewType);
        final int layoutId = factoryHandler.getLayoutId(viewType);
        // The layout takes parent's layout params but is not attached, so the caller adds it.
        // getViewClass and getLayoutId throw for an unregistered viewType.
        ViewDataBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return (FormViewHolder) newInstance(aSuper, view);

    }

    /**
     * Every argument is matched as type ViewDataBinding, so the target must declare a constructor
     * with exactly that many ViewDataBinding parameters. For example, one binding argument looks
     * up Holder(ViewDataBinding), and a constructor declaring a binding subclass would not match.
     * With no arguments the no-argument constructor is used. Any caught reflection error,
     * including an exception thrown inside the constructor, prints a stack trace and returns null.
     */
    public <T> T newInstance(final Class<T> clazz, final Object... objects) {
        Class[] classes = new Class[objects.length];
        for (int i = 0; i < classes.length; i++) {
            classes[i] = ViewDataBinding.class;
        }
        try {
            return clazz.getDeclaredConstructor(classes).newInstance(objects);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    //TO build without data binding
    public FormViewHolder toremovebuildView(final int viewType, @LayoutRes int layoutId, final ViewGroup parent) {
        final FactoryHandler factoryHandler = FactoryHandler.getFactoryHandler();
        final Class<? extends FormViewHolder> aSuper = factoryHandler.getViewClass(viewType);
        // Requires a holder constructor that takes a plain View. Unlike buildView, the layout
        // comes from the caller rather than the registry, and a reflection failure ends in a
        // RuntimeException instead of null.
        Class[] classes = new Class[1];
        classes[0] = View.class;
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return aSuper.getDeclaredConstructor(classes).newInstance(view);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        throw new RuntimeException("Invalid viewtype, should not happen");
    }

}
