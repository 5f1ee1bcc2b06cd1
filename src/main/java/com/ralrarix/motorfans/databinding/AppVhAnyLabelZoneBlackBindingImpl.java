/*
 * Binds a label row with a shaped FrameLayout background and one TextView whose text is the view
 * object's display name; a click on the row passes that view object to the item-interaction
 * handler. Each setter marks its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes those bits, clearing them under the instance lock, and updates only the parts they cover.
 * The background and the click listener depend on nothing the setters change, so they are applied
 * only when the full-rebind bit 0x8 is present.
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

public class AppVhAnyLabelZoneBlackBindingImpl extends AppVhAnyLabelZoneBlackBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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
     * Holds all bits until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhAnyLabelZoneBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected: the root FrameLayout at index 0 and the label TextView at index
        // 1, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    public AppVhAnyLabelZoneBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Assigning 0x8 resets any pending bits, and because the text mask 0xc includes 0x8,
            // one full pass rewrites the background, listener and text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id yields false, telling the caller the variable was not taken; a mismatched
        // type fails at the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.AnyLabel2VO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract2) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabel2VO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // The view object uses bit 0x4. For example, setVo on a bound row leaves the flags at
            // 0x4, so only the text changes (0x4 & 0xc is nonzero, 0x4 & 0x8 is zero).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract2 ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bit 0x1 is outside both masks, so the requested rebind changes no view; the click
            // callback reads the new handler when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder; it triggers no rebind.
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
            // Clearing the flags in the same locked block as the read means a bit set by a setter
            // mid-update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.global.widget.AnyLabel2VO2 vo = mVo;
        java.lang.CharSequence voDisplayName = null;

        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.displayName
                    voDisplayName = vo.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The fill and the 6dp corner are fixed literals, so this is redone only on a full
            // rebind.
            DaVinCiExpressionKt.daVinCi(this.frameLayout, DaVinCiExpression.shape().rectAngle().solid("@i1").corner("6dp"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.frameLayout, mCallback, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view object the text is set to null, clearing whatever was shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, voDisplayName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.AnyLabel2VO2 vo = mVo;
        com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract2 itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // The handler and view object were copied to locals first, so a concurrent setter cannot
        // replace the handler between this test and the call; a null view object is still passed.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);

        if (itemInteractJavaLangObjectNull) {
            itemInteract.onLabelItemClicked(vo);
        }
    }

}
