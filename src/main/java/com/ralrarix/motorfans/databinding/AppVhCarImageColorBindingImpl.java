/*
 * Binds an item view whose only bound behaviour is a click: a listener on the root layout forwards
 * each tap, with the current item object, to the interaction object's OnColorItemClick. The
 * setters for the item object and the interaction object record a dirty bit and request a rebind,
 * while setBp and setVh only store their value. executeBindings checks nothing but the
 * full-refresh bit, so the listener is attached on the first pass after construction and after
 * each invalidateAll, and no item data is copied into views here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.CarImageColorItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarImageColorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhCarImageColorBindingImpl extends AppVhCarImageColorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three id-located views go to slots 1 to 3 and are passed to the superclass; slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vContainerLL, 1);
        sViewsWithIds.put(R.id.vh_color_condition_img, 2);
        sViewsWithIds.put(R.id.vMotorColorPieView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mColorItemClick;

    public AppVhCarImageColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhCarImageColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ralrarix.motorfans.modules.carbarn.color.MotorColorPieView) bindings[3]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2]
            );
        // The root is bound here and is the view that receives the click listener in
        // executeBindings.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mColorItemClick = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only bit executeBindings tests.
                mDirtyFlags = 0x10L;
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
        // Id 9 selects setBp; an unknown id returns false, and a value of the wrong type throws at
        // the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((CarImageColorItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((CarImageColorVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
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
     * Sets bit 0x4; the handler reads mItemInteract at tap time, so no view needs updating.
     */
    @Override
    public void setItemInteract(@Nullable CarImageColorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x1 requests a rebind, but executeBindings acts only on 0x10; the item object is read
     * when a tap arrives.
     */
    @Override
    public void setVo(@Nullable CarImageColorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit and no rebind.
     */
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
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
            // Clearing under the lock lets a bit set by a concurrent setter survive to the next
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attaches the single listener to the root through debouncedListener; runs only on
            // full refresh because the listener never changes.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mRootLayout, mColorItemClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.cars.vovh.CarImageColorVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.vovh.CarImageColorItemInteract itemInteract = mItemInteract;

        // With no interaction object set the tap is dropped; vo is passed even if null.
        if (itemInteract != null) {
            itemInteract.OnColorItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
