/*
 * Implements the light parts widget preview binding with no bound expressions: the bindings array
 * supplies the six views, the widget and interaction setters only store their values, and
 * executeBindings clears the dirty flags without writing to any view. invalidateAll sets bit 0x4
 * and requests a rebind, so passes still run, but they only reset the flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.display.LightStyleInteracts;
import com.ralrarix.motorfans.modules.carbarn.display.PartsWidgetLightView;

public class PartsWidgetPreviewNormalLightBindingImpl extends PartsWidgetPreviewNormalLightBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 1 to 5; slot 0 is the root RelativeLayout, passed on as
        // vBottomRL.
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vCarNameTV, 1);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPriceTV, 2);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vAskLL, 3);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vAskTV, 4);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vAskHintTV, 5);
    }

    public PartsWidgetPreviewNormalLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PartsWidgetPreviewNormalLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no work and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.vBottomRL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (129 == variableId) {
            setWidget((PartsWidgetLightView) variable);
        }
        else if (53 == variableId) {
            setInteract((LightStyleInteracts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidget(@Nullable PartsWidgetLightView Widget) {
        // Stores the widget without setting a dirty bit or requesting a rebind.
        this.mWidget = Widget;
    }
    @Override
    public void setInteract(@Nullable LightStyleInteracts Interact) {
        this.mInteract = Interact;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only clears the flags, and
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
