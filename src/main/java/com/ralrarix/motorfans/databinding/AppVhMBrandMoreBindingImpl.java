/*
 * Binds a "more" card that has two clickable layouts, one for finding a brand and one for finding
 * a car. The constructor creates two click listeners with source ids 1 and 2, and executeBindings
 * attaches them through debouncedListener only on a full refresh. A click comes back to
 * _internalCallbackOnClick, which reads the current itemInteract and calls clickBrandFind or
 * clickCarFind. Because the interact object is read at click time, setting it later takes effect
 * without attaching the listeners again.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class AppVhMBrandMoreBindingImpl extends AppVhMBrandMoreBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout brandFindLayout;
    @NonNull
    public final android.widget.LinearLayout carFindLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener brandFindClickListener;
    @Nullable
    public final android.view.View.OnClickListener carFindClickListener;

    public AppVhMBrandMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the container card, 1 the brand layout and 2 the car layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMBrandMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.brandFindLayout = (android.widget.LinearLayout) bindings[1];
        this.brandFindLayout.setTag(null);
        this.carFindLayout = (android.widget.LinearLayout) bindings[2];
        this.carFindLayout.setTag(null);
        this.vContainerCV.setTag(null);
        setRootTag(root);
        // listeners
        brandFindClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        carFindClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // This runs after both listeners exist, so the first bind attaches real listeners rather
        // than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that executeBindings tests, so only a full refresh attaches the
            // listeners.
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
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings ignores it, so this rebind attaches nothing; the
            // click path reads mItemInteract directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never change after construction, so attaching them once on a full refresh
        // is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            CustomBindingAdapterKt.debouncedListener(this.brandFindLayout, brandFindClickListener);
            CustomBindingAdapterKt.debouncedListener(this.carFindLayout, carFindClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // The source id says which layout was clicked; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractNotNull = false;



                itemInteractNotNull = (itemInteract) != (null);
                if (itemInteractNotNull) {




                    // When itemInteract is null, the brand click is dropped.
                    itemInteract.clickBrandFind();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractNotNull = false;



                itemInteractNotNull = (itemInteract) != (null);
                if (itemInteractNotNull) {




                    // When itemInteract is null, the car click is dropped in the same way.
                    itemInteract.clickCarFind();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
