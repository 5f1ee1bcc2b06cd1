/*
 * Factory for AbsViewHolder instances, where LazyCreator builds holders by reflection from a
 * layout resource. LazyCreator inflates the layout, looks up the holder class's public constructor
 * whose first parameter is View followed by the configured extra types, and calls it with the
 * inflated view followed by the extra args. Reflection failures are logged and end in a
 * RuntimeException, so createViewHolder never returns null.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.zenderen.android.log.L;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public abstract class ViewHolderCreator {
    public abstract AbsViewHolder createViewHolder(ViewGroup parent);

    public static class LazyCreator<T extends AbsViewHolder> extends ViewHolderCreator{
        @LayoutRes
        public final int layoutRes;
        public Class<T> viewHolderClass;
        /**
         * constructorTypes and constructorArgs must match by position and length; both describe
         * only the parameters after the leading View.
         */
        public Class[] constructorTypes;
        public Object[] constructorArgs;

        public LazyCreator(@LayoutRes int layoutRes, Class<T> clz) {
            // Passes null types and no varargs, so constructorArgs becomes an empty array and the
            // lookup is for a (View) constructor only.
            this(layoutRes,clz,null);
        }

        public LazyCreator(@LayoutRes int layoutRes, Class<T> clz, Class[] constructerTypes, Object... constructerArgs) {
            this.layoutRes = layoutRes;
            this.viewHolderClass = clz;
            constructorTypes = constructerTypes;
            constructorArgs = constructerArgs;
        }

        @Override
        public AbsViewHolder createViewHolder(ViewGroup parent) {
            // Inflated with a null root and attachToRoot false; parent supplies only the Context,
            // so the XML root's layout_ attributes get no parent to apply to.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes,null,false);
            try {

                Class[] types;

                // Example: types {String.class} with args {"x"} looks up (View, String) and calls
                // it with (itemView, "x").
                if (constructorTypes!=null){
                    types = new Class[constructorTypes.length+1];
                    types[0]=View.class;
                    for (int i=0;i<constructorTypes.length;i++){
                        types[i+1] = constructorTypes[i];
                    }
                }else {
                    types = new Class[]{View.class};
                }

                Object[] args;

                if (constructorArgs!=null){
                    args = new Object[constructorArgs.length+1];
                    args[0]=itemView;
                    for (int i=0;i<constructorArgs.length;i++){
                        args[i+1] = constructorArgs[i];
                    }
                }else {
                    args = new Object[]{itemView};
                }

                // getConstructor finds only public constructors, and a mismatch raises
                // NoSuchMethodException; an exception thrown inside the constructor arrives as
                // InvocationTargetException.
                return viewHolderClass.getConstructor(types)
                        .newInstance(args);
            } catch (InstantiationException e) {
                L.e(e);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                L.e(e);
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                L.e(e);
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                L.e(e);
                e.printStackTrace();
            }

            // Reached only after one of the caught reflection failures; other runtime exceptions,
            // such as IllegalArgumentException from newInstance, propagate unchanged.
            throw new RuntimeException("参数，参数类型，构造器对不上");
        }
    }
}
