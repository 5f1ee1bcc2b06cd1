/*
 * Concrete binding for the good-type card that also acts as the click receiver for one callback
 * object. The first executeBindings sees bit 0x10, set by invalidateAll, and installs mCallback2
 * on the card through setClickedWithTrack2. A click then comes back into _internalCallbackOnClick,
 * which reads mVo and mItemInteract at that moment. Because of that, later setVo or
 * setItemInteract calls take effect on the next click without any view being rebound.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhUsedMotorIndexHotGoodTypeBindingImpl extends AppVhUsedMotorIndexHotGoodTypeBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root card, so the image and text views take slots 1 and 2 and
        // mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.vUmTypeIV, 1);
        sViewsWithIds.put(R.id.vUmTypeTV, 2);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhUsedMotorIndexHotGoodTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhUsedMotorIndexHotGoodTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapping read on the root card; setRootTag then records this binding
        // on root.
        this.cardview.setTag(null);
        setRootTag(root);
        // Built after super() so it can call back into this instance; the 1 is the sourceId that
        // comes back in _internalCallbackOnClick.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x10, the bit executeBindings tests before installing the click
                // listener; the dirty-flag field starts with all bits set, and this call runs
                // after that start value is assigned.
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
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2 Vo) {
        this.mVo = Vo;
        // Sets bit 0x1 under the lock so a concurrent executeBindings cannot clear it unseen. For
        // example, with flags 0x1 the next executeBindings tests 0x1 & 0x10, which is 0, so the
        // listener is not installed again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property-change callbacks that variable id 125 changed, then
        // schedules a rebind.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the value: no dirty bit, no notification and no rebind, and nothing in this
        // class reads it; setVh behaves the same way.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 for itemInteract; like 0x1 it does not match 0x10, so it leads to no view
            // update in executeBindings.
            mDirtyFlags |= 0x4L;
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
            // The flags are copied and reset together under the lock, so a setter running during
            // binding marks the next pass instead of being cleared.
            mDirtyFlags = 0;
        }
        // Only a full invalidation carries 0x10, so the listener is set when the binding first
        // runs or after invalidateAll; the three nulls go to setClickedWithTrack2 as passed.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.cardview, mCallback2, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both fields are read once into locals so the null check and the call below use the same
        // itemInteract.
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2 vo = mVo;
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeItemInteract itemInteract = mItemInteract;

        // sourceId and view are ignored; with no itemInteract set the click does nothing, and vo
        // is passed even when it is null.
        if (itemInteract != null) {
            itemInteract.onTypeItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
