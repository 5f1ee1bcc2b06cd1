/*
 * Concrete binding for the zone preview text layout, holding only the root FrameLayout. The three
 * setters store their values without touching the dirty flags. executeBindings only clears the
 * flags, so nothing from the vo, the interaction or the view holder is written to a view here. The
 * flag lifecycle is the same as in the other bindings. The constructor sets 0x8 through
 * invalidateAll, hasPendingBindings reports true until a pass runs, and that pass resets the flags
 * to 0.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhZonePreviewTextBindingImpl extends AppVhZonePreviewTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. mapBindings fills a single slot, index 0, with the root.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public AppVhZonePreviewTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhZonePreviewTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules the first pass, so hasPendingBindings is true until that pass
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Uses the same id routing as the other bindings, checked in a different order. An unknown
        // id returns false, and a wrong type for a known id throws ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextVO2 Vo) {
        // Stores the vo only. There is no dirty bit and no property notification, so once the
        // first pass has run, a new vo leaves hasPendingBindings false.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state that invalidateAll started.
            // Nothing else is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
