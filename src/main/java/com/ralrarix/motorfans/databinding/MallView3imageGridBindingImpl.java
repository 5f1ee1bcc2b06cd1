/*
 * Binds the three-image grid layout. Taps on its three image views become onClickImage calls with
 * index 0, 1 or 2 on the current listener. The constructor takes the views from a five-slot array
 * and creates three click callbacks with source ids 1 to 3, each routed back into
 * _internalCallbackOnClick. executeBindings attaches them on a full rebind, while the listener is
 * read only at tap time. The count label is captured but never written here. mDirtyFlags is the
 * shared state, guarded by synchronizing on this binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class MallView3imageGridBindingImpl extends MallView3imageGridBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only imgCount is located by id: mapBindings puts the view with R.id.imgCount into slot 4,
     * which the constructor casts to TextView. The three image views in slots 1 to 3 are found
     * through their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgCount, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * The array has five slots: 0 is the root, 1 to 3 are the images and 4 is the count label.
     */
    public MallView3imageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MallView3imageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[1]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[2]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[3]
            );
        // Only the tag-located views have their tags cleared; imgCount keeps its own tag because
        // it was found by id.
        this.iwgtView1.setTag(null);
        this.iwgtView2.setTag(null);
        this.iwgtView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Bit 0x2 means a full rebind and bit 0x1 means the listener changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 59 is accepted; for any other id the method returns false and nothing is stored.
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
     * Stores before flagging and notifying. Because clicks read mItemInteract at tap time, the new
     * listener applies to the next tap without any view work; null makes taps do nothing.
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
     * Takes a snapshot of the flags and clears them under the lock. Bit 0x2 wires each image to
     * its own callback, while a pass with only bit 0x1 leaves every view untouched.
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
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView3, this.mCallback5, null, null, null);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps source ids 1, 2 and 3 to onClickImage(0), (1) and (2). A local copy of the listener
        // keeps a concurrent null assignment from slipping in between the check and the call.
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
            case 3: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.MallImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                boolean itemInteractJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
