/*
 * Binds a label row drawn on a shaped FrameLayout background, with one TextView showing the view
 * object's display name. A click on the row hands that view object to the item-interaction
 * handler. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings swaps the flags
 * to zero under the instance lock and, from the bits it took, decides whether to redraw the
 * background and listener, the text, or both. The background and listener depend on no variable,
 * so they are applied only on a full rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class AppVhAnyLabelZoneBindingImpl extends AppVhAnyLabelZoneBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps, views with id
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout frameLayout;

    @Nullable
    public final android.view.View.OnClickListener mCallback;
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhAnyLabelZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout and slot 1 the label; the count 2 and the casts below
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    public AppVhAnyLabelZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, yet the 0xc mask for the text includes it, so a
            // full rebind refreshes the text too.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids it does not handle; a variable of the wrong class throws at the
        // cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.AnyLabel1VO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract1) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabel1VO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // The view object owns bit 0x4. For example, calling setVo after binding leaves the
            // flags at 0x4: 0x4 & 0xc updates the text, while 0x4 & 0x8 is 0, so the background
            // and listener are untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract1 ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bit 0x1 is in neither mask, so this rebind updates no view; the new handler is
            // picked up when the next click reads mItemInteract.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder without marking a bit, so no rebind follows.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a bit set by a
            // concurrent setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.global.widget.AnyLabel1VO2 vo = mVo;
        java.lang.CharSequence voDisplayName = null;

        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.displayName
                    voDisplayName = vo.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The shape's fill and corner are fixed strings, so no setter can change them, and
            // redrawing happens only when bit 0x8 is present.
            DaVinCiExpressionKt.daVinCi(this.frameLayout, DaVinCiExpression.shape().rectAngle().solid("@i1").corner("2dp"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.frameLayout, mCallback, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view object leaves voDisplayName null, which clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, voDisplayName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.AnyLabel1VO2 vo = mVo;
        com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract1 itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // Locals hold the handler and view object so a setter on another thread cannot null the
        // handler between this check and the call; the view object may still be null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);

        if (itemInteractJavaLangObjectNull) {
            itemInteract.onLabelItemClicked(vo);
        }
    }

}
