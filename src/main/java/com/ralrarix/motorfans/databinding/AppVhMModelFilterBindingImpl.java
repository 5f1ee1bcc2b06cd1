/*
 * Binds a model-filter list row that shows nothing from its data and only turns taps on the root
 * FrameLayout into item clicks. Setting vo or itemInteract stores the value, sets a dirty bit and
 * requests a rebind. executeBindings takes a snapshot of the dirty mask under the object lock and
 * clears it. Only the full-invalidate bit 0x8 does any work there, attaching the click listener
 * through setClickedWithTrack2. A tap comes back through _internalCallbackOnClick, which passes
 * the current vo to the current itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class AppVhMModelFilterBindingImpl extends AppVhMModelFilterBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vModelTV takes slot 1 of the bindings array and the root takes slot 0, so mapBindings is
        // given a size of 2.
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vModelTV, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener itemClickListener;

    public AppVhMModelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhMModelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, but
                // executeBindings reads neither of them, so no view update is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 126, 59 and 120 select vo, itemInteract and vh. Any other id stores nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.MModelFilterVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.MModelFilterItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.MModelFilterVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 has no work of its own in executeBindings; the click path reads mVo live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.MModelFilterItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The holder is only stored; no dirty bit is set and no rebind is requested.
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
            // Copying and clearing under one lock means a setter racing with this pass either
            // lands before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on full invalidation. A new vo or handler needs no
        // re-attach because the callback reads both fields when the tap happens.
        if ((dirtyFlags & 0x8L) != 0) {
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.itemClickListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the tap uses whatever vo and handler are set at
        // that moment.
        com.ralrarix.motorfans.cars.vovh.MModelFilterVO2 vo = mVo;
        com.ralrarix.motorfans.cars.vovh.MModelFilterItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // With no handler the tap is ignored. vo is not checked and may reach onItemClick as null.
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
