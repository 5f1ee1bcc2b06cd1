/*
 * Binds a view with no data fields: its only bound behaviour is a click on the root layout that
 * calls the interaction object's navigate2RankList with no arguments. setItemInteract marks a
 * dirty bit and requests a rebind, while setVo and setVh only store their values. executeBindings
 * attaches the listener when the full-refresh bit is set, which happens at construction and on
 * invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class AppVhCarPortBottomSectionBindingImpl extends AppVhCarPortBottomSectionBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id and none are passed to the superclass; the bindings array holds
     * only the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mRankListClick;

    public AppVhCarPortBottomSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhCarPortBottomSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mRankListClick = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Marks the full-refresh bit 0x8 so the first executeBindings attaches mRankListClick,
        // created just above with source id 1.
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
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((CarPortBottomSectionVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((CarPortBottomSectionItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches no test in executeBindings; the tap handler reads mItemInteract when the tap
     * arrives.
     */
    @Override
    public void setItemInteract(@Nullable CarPortBottomSectionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * setVh and setVo only store: no dirty bit, no rebind, and the tap handler reads neither
     * value.
     */
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable CarPortBottomSectionVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a bit set during binding waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only on full refresh; mRankListClick does not change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mRootLayout, mRankListClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionItemInteract itemInteract = mItemInteract;

        // Nothing happens if no interaction object has been set, and the item object is not
        // passed.
        if (itemInteract != null) {
            itemInteract.navigate2RankList();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
