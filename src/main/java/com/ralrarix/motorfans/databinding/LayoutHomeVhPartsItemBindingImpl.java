/*
 * Drives a single parts item row. mapBindings collects the ConstraintLayout root, image and name
 * text into three slots, and the constructor creates one click listener that forwards to
 * _internalCallbackOnClick. On the first binding pass, triggered by the full-invalidate bit,
 * executeBindings hands that listener to setClickedWithTrack2 for the root. A tap then reads vo
 * and itemInteract as they are at that moment and calls clickItem(vo), so later setVo or
 * setItemInteract calls change what a click does without touching any view. The dirty bits are 0x1
 * for vo, 0x2 for itemInteract and 0x8 for a full invalidation.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemInteract;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemVO;

public class LayoutHomeVhPartsItemBindingImpl extends LayoutHomeVhPartsItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img and tvPartName get ids here. The root fills slot 0, which gives the three slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tvPartName, 2);
    }
    @Nullable
    public final View.OnClickListener rootClickListener;

    public LayoutHomeVhPartsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutHomeVhPartsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source in this binding, so the click callback ignores
        // sourceId.
        rootClickListener = new OnClickListener(this, 1);
        // Called last, once rootClickListener exists, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only 0x8, the bit executeBindings
                // checks before attaching the listener.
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
        // binding ids: 126 vo, 59 itemInteract, 120 vh
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemVO) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Marks vo as dirty. executeBindings ignores 0x1 on its own, because the click handler
            // reads mVo directly at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 126, vo, has changed.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored, with no dirty bit or rebind, because neither executeBindings
        // nor the click reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A setter that runs during the pass then sets
        // its bits after the clear and gets its own later pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a setVo before the first pass leaves 0x9. Since 0x9 & 0x8 is nonzero, the
        // listener is attached. A later setVo leaves 0x1, and 0x1 & 0x8 is 0, so no view is
        // touched.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three trailing nulls are passed unchanged to setClickedWithTrack2.
            UiViewBindingKt.setClickedWithTrack2(this.clRoot, this.rootClickListener, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Both fields are read into locals at tap time, so the null check and the call see the
        // same values.
        HomeRefitADPartsItemVO mVo = this.mVo;
        HomeRefitADPartsItemInteract mItemInteract = this.mItemInteract;
        // If no interact is set, the tap is ignored; a null vo is still passed to clickItem.
        if (mItemInteract != null) {
            mItemInteract.clickItem(mVo);
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
