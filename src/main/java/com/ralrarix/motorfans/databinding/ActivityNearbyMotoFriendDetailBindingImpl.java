/*
 * Implements the activity_nearby_moto_friend_detail binding with only id lookup and dirty-flag
 * handling, since nothing is bound by expression. mapBindings fills five slots, which the second
 * constructor casts and forwards, the root included as parent. invalidateAll sets mDirtyFlags and
 * schedules a rebind, and executeBindings clears it, both under the instance lock.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityNearbyMotoFriendDetailBindingImpl extends ActivityNearbyMotoFriendDetailBinding {

    /**
     * No included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 4, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentTitle, 1);
        sViewsWithIds.put(R.id.image_black, 2);
        sViewsWithIds.put(R.id.scanHeader, 3);
        sViewsWithIds.put(R.id.scanResult, 4);
    }

    public ActivityNearbyMotoFriendDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityNearbyMotoFriendDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes first as imageBlack, and bindings[0], the root, fills parent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.ScanHeaderImgView) bindings[3]
            , (com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyScanUserResultBottomView) bindings[4]
            );
        // Clears the root's tag once mapBindings has used it.
        this.parent.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
