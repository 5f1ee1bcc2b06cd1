/*
 * Implements the tab binding. On the first executeBindings it gives the title view its background
 * shapes through daVinCiByEnable. No setter sets a dirty bit, so the shapes are only reapplied
 * after another invalidateAll. Both views are found by their binding tags, since sViewsWithIds is
 * null.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import osp.leobert.android.davinci.DaVinCiExpression;

public class LayoutWhiteBgBlackBkButtonTabBindingImpl extends LayoutWhiteBgBlackBkButtonTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is mapped by plain id; mapBindings finds both through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LayoutWhiteBgBlackBkButtonTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout, 1 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutWhiteBgBlackBkButtonTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both tags are cleared once mapping is done.
        this.tvTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it drives the one branch in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll has set 0x1, that is on the first pass and any later full
        // invalidation.
        if((dirtyFlags & 0x1L) != 0) {
            // The first shape is a white rectangle with 15dp corners and a 1dp #111111 stroke. The
            // second is a #F8F9FB rectangle with 15dp corners and no stroke. Both go to
            // daVinCiByEnable for the title view.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.daVinCiByEnable(this.tvTabTitle, 
                    DaVinCiExpression.shape().rectAngle().solid("#FFFFFF").corner("15dp")
                        .stroke("1dp", "#111111")
                    ,
                    DaVinCiExpression.shape().rectAngle().solid("#F8F9FB").corner("15dp")
                );
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
