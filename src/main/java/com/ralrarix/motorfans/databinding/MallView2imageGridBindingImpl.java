/*
 * Binds a layout of a ConstraintLayout root and two image views, and turns taps on those images
 * into onClickImage calls with index 0 or 1 on the current item-interaction listener. The
 * constructor takes the views from the mapped array and builds two click callbacks that route back
 * into _internalCallbackOnClick with source ids 1 and 2. It then marks everything dirty.
 * executeBindings attaches the callbacks to the images on a full rebind, and the listener itself
 * is read only when a tap happens. mDirtyFlags is the shared state, always read and written while
 * synchronized on this binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MallView2imageGridBindingImpl extends MallView2imageGridBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-mapped views, so mapBindings locates both image
     * views through their layout tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Maps the inflated tree into a three-slot array: slot 0 is the root layout, and slots 1 and 2
     * are the two image views.
     */
    public MallView2imageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MallView2imageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are tracked, which matches onFieldChange below always returning
        // false.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[1]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[2]
            );
        // Clears the tags on the captured views after they have been located; setRootTag then
        // links this binding to the root view.
        this.iwgtView1.setTag(null);
        this.iwgtView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting value is replaced by the
        // full-rebind bit and the first binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Bit 0x2 means a full rebind, and bit 0x1, set by setItemInteract, means only the listener
     * changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 59, cast to the mall OnImageClick type, and returns false for any
     * other id; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.MallImageOrVideoShowView.OnImageClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first, then raises bit 0x1 and notifies id 59. The click handlers read
     * mItemInteract at tap time, so a new listener takes effect on the next tap even though
     * executeBindings ignores bit 0x1. Passing null makes taps do nothing.
     */
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.MallImageOrVideoShowView.OnImageClick ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during this pass stay pending
     * for the next one. Only bit 0x2 attaches listeners; for example, after setItemInteract alone
     * the flags are 0x1 and no view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView1, this.mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView2, this.mCallback4, null, null, null);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onClickImage(0) and id 2 calls onClickImage(1); other ids do nothing.
        // Each case copies mItemInteract into a local before its null check, so a concurrent
        // setItemInteract(null) cannot null it between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.mall.detail.MallImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.MallImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                boolean itemInteractJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
