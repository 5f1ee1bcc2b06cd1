/*
 * Makes a root TextView act as a tappable button. On the first binding pass it attaches one click
 * callback to that view. A tap reads the current vo and itemInteract fields and passes vo to
 * itemInteract.onItemClick. The setters for vo and itemInteract record dirty bits and request a
 * rebind, but executeBindings only acts on the full-invalidation bit, because the click path reads
 * both fields when the tap arrives.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

/**
 * Implements the click callback interface so that mCallback1 can route taps back into
 * _internalCallbackOnClick.
 */
public class AppVhMotorMoreSectionButtonBindingImpl extends AppVhMotorMoreSectionButtonBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views, so the only mapped view is the
        // root at slot 0 of the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMotorMoreSectionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 1 that holds just the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhMotorMoreSectionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback1 is built, because the pass it schedules hands mCallback1
        // to the root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x8 is the bit that makes
                // executeBindings attach the click listener.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true when the id matches one of the three variables here; any other id leaves
        // the binding unchanged and returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x8, so a new vo does not touch
            // the view; the click path reads it from mVo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder; no dirty bit or rebind follows, and nothing in this class reads
        // mVh.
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
            // Copies and clears the flags under the lock, so setters called during the pass mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a pass after invalidateAll. It hands the root view mCallback1 plus
            // three nulls.
            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // With no itemInteract set, a tap does nothing; vo is passed through even when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): null
    flag mapping end*/
}
