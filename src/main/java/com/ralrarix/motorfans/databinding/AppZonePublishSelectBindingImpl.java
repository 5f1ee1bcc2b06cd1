/*
 * Concrete binding for the publish-select layout, whose one expression gives the inner
 * RelativeLayout a colored shape background. Construction maps five slots, stores the views with
 * ids in the superclass, and keeps the root FrameLayout and the RelativeLayout from slots 0 and 1
 * locally. It then calls invalidateAll, so the first rebind runs executeBindings with bit 0x1 set
 * and applies the background. Later rebinds do nothing unless invalidateAll is called again,
 * because no variable or field change sets that bit.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;

public class AppZonePublishSelectBindingImpl extends AppZonePublishSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are taken by the root FrameLayout and the RelativeLayout, so the views
        // with ids start at slot 2.
        sViewsWithIds.put(R.id.publish_moment, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.publish_used_motor, 4);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;

    public AppZonePublishSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppZonePublishSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // The tags on slots 0 and 1 served only for mapping and are cleared once the views are
        // captured.
        this.mboundView1.setTag(null);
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
            // Copies and resets the flags under the lock, then touches views outside it, so a
            // concurrent invalidateAll sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView1, com.zennerel.emotofine.R.color.third_bg, ViewBindingJava.asIntList(25), null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
