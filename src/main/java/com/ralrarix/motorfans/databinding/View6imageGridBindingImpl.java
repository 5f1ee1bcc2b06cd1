/*
 * Binds a card of six image tiles so that a tap on tile n, for n from 1 to 6, calls
 * onClickImage(n-1) on the OnImageClick listener held in mItemInteract. The constructor maps the
 * inflated views into slots, builds one click listener per tile keyed by a source id, and marks
 * every binding dirty. The first executeBindings pass then hands each tile its listener through
 * setClickedWithTrack2. Clicks return through _internalCallbackOnClick, which reads mItemInteract
 * only at click time, so replacing it with setItemInteract or setVariable needs no re-attach.
 * mDirtyFlags is the shared state, guarded by synchronizing on this.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class View6imageGridBindingImpl extends View6imageGridBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included bindings and no views looked up by id, so
     * all seven slots are filled from the views' binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * The numbers in the field names do not follow tile order. mCallback14 serves tile 1 with
     * source id 1 and mCallback15 serves tile 2. mCallback10 to mCallback13 serve tiles 3 to 6
     * with ids 3 to 6.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings fills a seven-slot array: slot 0 is the CardView root and slots 1 to 6 are the
     * tiles in order, which the other constructor casts by index.
     */
    public View6imageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent2, @NonNull View root) {
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 7, sIncludes, sViewsWithIds));
    }
    public View6imageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent2, root, 0
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[1]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[2]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[3]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[4]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[5]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[6]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.iwgtView1.setTag(null);
        this.iwgtView2.setTag(null);
        this.iwgtView3.setTag(null);
        this.iwgtView4.setTag(null);
        this.iwgtView5.setTag(null);
        this.iwgtView6.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Source id n belongs to tile n and becomes image index n-1. For example, a tap on tile 3
        // reaches mCallback10 with id 3, and case 3 calls onClickImage(2).
        mCallback11 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Runs last, after every listener exists, so the pass it schedules finds all six non-null
        // when it wires the tiles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value and any
                // pending 0x1 bit, leaving only the bit that makes executeBindings wire the tiles.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this reports true right after setItemInteract until the next
            // pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted, the same id setItemInteract announces. A value of the
        // wrong type throws ClassCastException, null is passed on, and any other id returns false
        // with nothing changed.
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
        // The listener is stored before the flag is raised, so the pass this call triggers, and
        // any later click, see the new value. Null is allowed and turns taps into no-ops.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 59 are told first, then a pass is scheduled. That pass sees only
        // bit 0x1, so it does no view work.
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
            // The flags are copied and cleared under one lock. A setItemInteract racing with this
            // pass therefore sets its bit after the reset, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit wires the tiles. A pass caused by setItemInteract alone
        // (flags 0x1) skips this, because the listeners look up mItemInteract when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
                // Each tile receives its own listener, and the last three arguments are always
                // null here.
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView1, this.mCallback14, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView2, this.mCallback15, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView3, this.mCallback10, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView4, this.mCallback11, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView5, this.mCallback12, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView6, this.mCallback13, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor. Any id outside 1 to
        // 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                // A null listener makes the tap a no-op instead of throwing.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Tile 1 reports index 0, and each later case adds one, up to onClickImage(5)
                    // for tile 6.
                    itemInteract.onClickImage(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(5);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): null
    flag mapping end*/
}
