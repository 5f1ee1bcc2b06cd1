/*
 * Binds a button tab made of a RelativeLayout root and one title TextView, with no variables.
 * sViewsWithIds is null, so both views come from mapBindings' two slots through their layout tags,
 * which the constructor then clears. The single dirty bit 0x1 drives a call to
 * UiViewBindingKt.daVinCiByEnable. That call gives the title two rounded-rectangle backgrounds,
 * one with a border and one solid, passed in that order.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.davinci.DaVinCiExpression;

public class LayoutButtonTabBindingImpl extends LayoutButtonTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;

    public LayoutButtonTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 for the root layout and 1 for tvTabTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutButtonTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // No variables are declared in this layout, so nothing is stored and true is returned
            // for any id.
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
            // Reading and clearing inside the lock means an invalidateAll that arrives during the
            // pass leaves 0x1 set for the next one.
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit exists, so the backgrounds are built after construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            UiViewBindingKt.daVinCiByEnable(this.tvTabTitle, DaVinCiExpression.shape().rectAngle().solid("@i2").stroke("1dp", "@i3").corner("3dp"), DaVinCiExpression.shape().rectAngle().solid("@i1").corner("3dp"));
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
