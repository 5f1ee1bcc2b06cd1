/*
 * Binds the nine-image grid card: each of the nine image views gets a click callback, and a tap on
 * view n reports index n - 1 to the current itemInteract handler. The constructor finds every view
 * by its tag, clears the tags and creates listeners with source ids 1 to 9. It then calls
 * invalidateAll, so the first executeBindings hands those listeners to the views. Later
 * setItemInteract calls only mark bit 0x1 and do not reattach anything, because clicks read
 * mItemInteract directly. mDirtyFlags is guarded by synchronizing on this.
 */
package com.ralrarix.motorfans.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

/**
 * Acts as the single Listener behind all nine OnClickListener objects, which pass their source id
 * into _internalCallbackOnClick.
 */
public class View9imageGridBindingImpl extends View9imageGridBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is found by id; mapBindings must find all ten slots through their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root CardView from slot 0.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Each callback is built once in the constructor, and the digit in its name is the source id
     * it reports, not its position among the fields.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Begins at -1, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1 follows
     * handler changes and bit 0x2 requests reattaching the listeners.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public View9imageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: slot 0 is the CardView and slots 1 to 9 are the image views, passed on in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public View9imageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[1]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[2]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[3]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[4]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[5]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[6]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[7]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[8]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[9]
            );
        // Clears the tags mapBindings read on all nine image views and the root, so they are not
        // mistaken for binding markers later.
        this.iwgtView1.setTag(null);
        this.iwgtView2.setTag(null);
        this.iwgtView3.setTag(null);
        this.iwgtView4.setTag(null);
        this.iwgtView5.setTag(null);
        this.iwgtView6.setTag(null);
        this.iwgtView7.setTag(null);
        this.iwgtView8.setTag(null);
        this.iwgtView9.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first pass has callbacks to attach.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick ItemInteract) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners: view n gets mCallback n, together with
        // three null arguments, through setClickedWithTrack2.
        if ((dirtyFlags & 0x2L) != 0) {

            UiViewBindingKt.setClickedWithTrack2(this.iwgtView1, mCallback1, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.iwgtView2, mCallback2, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.iwgtView3, mCallback3, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.iwgtView4, mCallback4, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.iwgtView5, mCallback5, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.iwgtView6, mCallback6, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.iwgtView7, mCallback7, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.iwgtView8, mCallback8, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.iwgtView9, mCallback9, null, null, null);
        }
    }
    // callback impls
    @SuppressLint("SwitchIntDef")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                // Testing and calling the local copy keeps a concurrent setItemInteract(null) from
                // causing a null call between the two steps.
                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(6);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(7);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean ItemInteractJavaLangObjectNull = false;



                ItemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (ItemInteractJavaLangObjectNull) {


                    itemInteract.onClickImage(8);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): null
    flag mapping end*/
}
