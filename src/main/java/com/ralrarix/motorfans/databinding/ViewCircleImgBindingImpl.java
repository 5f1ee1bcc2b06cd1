/*
 * Holds the concrete binding for view_circle_img. Construction maps the two views, marks the
 * binding dirty and requests a rebind. The three setters only store references, and
 * executeBindings only resets the flag word, so no variable ever reaches the views. mDirtyFlags is
 * read and written only inside blocks synchronized on the instance.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;

public class ViewCircleImgBindingImpl extends ViewCircleImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image gets binding slot 1 through its id; the root FrameLayout fills slot 0, which
        // matches the casts in the three-argument constructor.
        sViewsWithIds.put(R.id.img, 1);
    }

    /**
     * Starting at -1, with every bit set, makes the binding report pending work before anything
     * has been bound.
     */
    public long mDirtyFlags = -1L;

    public ViewCircleImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 2 slots, one for each bound
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewCircleImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );

        // Clears the tag that mapBindings used to locate the root view; setRootTag then attaches
        // this binding to the root.
        this.parent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flags to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 125: vo, 59: itemInteract, 119: vh
        if (125 == variableId) {
            setVo((LocationPermissionErrorVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((LocationPermissionErrorItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable LocationPermissionErrorItemInteract ItemInteract) {
        // Only stores the handler: no dirty bit is set and no rebind is requested.
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable LocationPermissionErrorVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so a change callback never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending state without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
