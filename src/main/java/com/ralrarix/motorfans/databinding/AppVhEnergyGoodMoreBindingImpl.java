/*
 * Concrete binding for the energy-good-more row. It attaches one click listener to the root
 * LinearLayout and forwards each click to the current handler's onMoreClick. Setters and
 * invalidateAll record work as bits in mDirtyFlags under the instance lock. executeBindings takes
 * those bits and acts only on the full-invalidate bit 0x10.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodMoreItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodMoreVO2;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhEnergyGoodMoreBindingImpl extends AppVhEnergyGoodMoreBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending rebind flags, all set initially
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    public AppVhEnergyGoodMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the only bound view is the root itself, so no id map or
        // includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhEnergyGoodMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tag on the root once it has been mapped; setRootTag then links the
        // root back to this binding.
        this.viewRoot.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with 0x10 so that the first executeBindings
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 125 routes to setVo, 9 to setBp, 59 to setItemInteract and 119 to setVh. Any other id
        // returns false, telling the caller the value was not taken.
        if (125 == variableId) {
            setVo((EnergyGoodMoreVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((EnergyGoodMoreItemInteract) variable);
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
    public void setBp(@Nullable BuryPointContext Bp) {
        // Like setVh and setVo here, this only stores the value: it raises no dirty bit and
        // requests no rebind.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable EnergyGoodMoreItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 requests a rebind, but executeBindings tests only 0x10, so that pass just
            // clears the flags. The new handler still takes effect because the click callback
            // reads mItemInteract when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable EnergyGoodMoreVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock so that a setter running during this pass
            // leaves its bit for the next one. Example: after invalidateAll the flags are 0x10, so
            // the listener is attached; after only setItemInteract they are 0x4, and nothing runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.viewRoot, this.clickCallback, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        EnergyGoodMoreItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // A null handler turns the click into a no-op. sourceId is not checked because only
        // callback id 1 exists.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onMoreClick();
        }
    }
}
