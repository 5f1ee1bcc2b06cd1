/*
 * Concrete binding for the carport row: it maps the layout's views into fields, puts one click
 * listener on the root frame, and forwards each click to the item-interaction handler with the
 * current vo. Setting vo or itemInteract marks a dirty bit and requests a rebind. executeBindings
 * re-applies the click handler only on a full rebind, because the callback reads mVo and
 * mItemInteract when the click happens rather than caching them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhRefitCarportBindingImpl extends AppVhRefitCarportBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives the slot in the bindings array where mapBindings stores the view with
        // that id; slot 0 is the root, which is why 7 slots are requested.
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.vAdBageTV, 3);
        sViewsWithIds.put(R.id.vAdBg, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.moreIcon, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhRefitCarportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhRefitCarportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with the full-rebind bit, so the first
        // executeBindings applies the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 126, 59 and 120 route to setVo, setItemInteract and setVh, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.vh.RefitCarportVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.vh.RefitCarportItemInteract) variable);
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
    public void setVo(@Nullable com.zennerel.emotofine.refit.vh.RefitCarportVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x1, and the next executeBindings finds 0x1 &
            // 0x8 == 0 and touches no view, since the click path reads mVo directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.vh.RefitCarportItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored, with no dirty bit, notification or rebind, because nothing in
        // executeBindings depends on it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and there
        // is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same time sets its
            // bit on the cleared value, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback2, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.zennerel.emotofine.refit.vh.RefitCarportVO2 vo = mVo;
        // itemInteract
        com.zennerel.emotofine.refit.vh.RefitCarportItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            // A null itemInteract makes the click do nothing; vo is passed along even when it is
            // null.
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flags: 0x1 vo, 0x2 itemInteract, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
