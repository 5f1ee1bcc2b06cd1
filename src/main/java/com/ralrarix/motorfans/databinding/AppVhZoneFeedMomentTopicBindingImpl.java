/*
 * Binds a feed item layout made of a framed label: it shows the label's display name, draws a
 * rounded outlined shape on the frame, and forwards taps on the frame to the item's interaction
 * handler. Setters store the bound variables and raise bits in mDirtyFlags, and executeBindings
 * later swaps that mask out under the lock and updates only the views whose bits are set. The
 * click listener is created once in the constructor and reads mVo and mItemInteract only when a
 * tap arrives, so it uses the latest values without needing a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhZoneFeedMomentTopicBindingImpl extends AppVhZoneFeedMomentTopicBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView displayNameView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public AppVhZoneFeedMomentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views, with slot 0 the frame and slot
        // 1 the text view; no views are looked up by id, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhZoneFeedMomentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, now that the reference is held.
        this.frameLayout.setTag(null);
        this.displayNameView = (android.widget.TextView) bindings[1];
        this.displayNameView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        clickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x10, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: only it makes executeBindings reapply the frame
                // shape and click listener, and it also refreshes the text.
                mDirtyFlags = 0x10L;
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
        // Each known id routes to its typed setter, and a value of the wrong type fails on the
        // cast; an unknown id returns false and nothing is stored.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 schedules a rebind, but executeBindings tests no view against it; the new
            // handler is picked up at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder; no dirty bit or rebind follows.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 marks the name text stale; together with 0x10 it forms the 0x18 mask tested
            // in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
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
            // Reading and clearing the mask in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence voDisplayName = null;
        com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 vo = mVo;

        // Example: after only setVo the mask is 0x8, so 0x8 & 0x18 is nonzero and the name is
        // read, while 0x8 & 0x10 is zero and the frame is left alone. A null vo leaves the name
        // null, which clears the text.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vo != null) {
                    // read vo.displayName
                    voDisplayName = vo.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Gives the frame a rectangle shape with 15dp corners and a 1dp stroke.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.frameLayout, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("15dp").stroke("1dp","@i1"), null, null, null, null, null, null);
            // Attaches the shared click callback with no tracking arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.frameLayout, this.clickCallback, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, voDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // The tap is dropped when no handler is set; vo is passed even when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onLabelItemClicked(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
