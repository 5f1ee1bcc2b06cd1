/*
 * Wires a clickable tag view. Construction maps the root LinearLayoutCompat and the tagName
 * TextView from the inflated tree, and invalidateAll sets dirty bit 0x8. The first executeBindings
 * sees 0x8 and attaches mCallback1 to the root. setVo and setItemInteract store their objects, set
 * bits 0x1 and 0x2, and request a rebind, but executeBindings acts only on 0x8. A click is routed
 * through the generated OnClickListener to _internalCallbackOnClick, which reads mVo and
 * mItemInteract at click time, so objects set after the listener was attached still reach the
 * handler.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Implements the generated Listener interface so that mCallback1, created with this binding and
 * source id 1, can call back into _internalCallbackOnClick.
 */
public class AppVhPartsDetailTagBindingImpl extends AppVhPartsDetailTagBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the bindings array receives the view with id tagName. Slot 0 is the root,
        // which is why mapBindings is asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagName, 1);
    }
    // dirty flag bits; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhPartsDetailTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhPartsDetailTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is found at index 0. Its tag is cleared once mapBindings has used it, and
        // setRootTag then records this binding on root so DataBindingUtil can find it from the
        // view.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback exists, so the first pass can attach a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x8 alone. That is the only bit
                // executeBindings tests, so this call is what makes the click listener get
                // attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or from invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a wrong object type for that id fails at the
        // cast. Any other id stores nothing and returns false.
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.parts.PartsDetailTagVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.parts.PartsDetailTagItemInteract) variable);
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
    public void setVo(@Nullable com.zennerel.emotofine.refit.parts.PartsDetailTagVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 records a vo change. executeBindings clears it without touching a view,
            // because vo is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.parts.PartsDetailTagItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the reference only: no dirty bit, no property notification and no rebind request.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a bit set
            // during the pass waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: right after construction the flags are 0x8, so the listener is attached. A
        // later setVo leaves only 0x1, which this test skips.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.mCallback1, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.zennerel.emotofine.refit.parts.PartsDetailTagVO2 vo = mVo;
        // itemInteract
        com.zennerel.emotofine.refit.parts.PartsDetailTagItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // sourceId and the clicked view are ignored. Without an itemInteract the click does
        // nothing, while a null vo is still passed on.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
}
