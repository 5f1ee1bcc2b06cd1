/*
 * Binds the tail row of a discount list: the root RelativeLayout gets a click handler, and its
 * TextView shows the tips string of a DiscountTailVO2. setVo sets dirty bit 0x1, setItemInteract
 * sets 0x4 and invalidateAll sets 0x10, and each then requests a rebind that ends in
 * executeBindings. That method copies and clears the flags under the lock, refreshes the text when
 * a bit in 0x11 is set, and attaches the click listener when 0x10 is set. A click reaches
 * _internalCallbackOnClick, which passes the current vo to the current itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhDiscountTailBindingImpl extends AppVhDiscountTailBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhDiscountTailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root and bindings[1] the TextView, both located by their
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhDiscountTailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone drives both the listener binding and the text binding in
                // executeBindings.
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

    // variable ids: 125 vo, 9 bp, 59 itemInteract, 119 vh
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and nothing is stored.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the reference; no dirty bit and no rebind.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Neither branch of executeBindings tests bit 0x4, so it is only cleared there; the
            // click path reads mItemInteract directly at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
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
            // Copy-and-clear under the lock, so a change made during this pass raises its own flag
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTipsStr = null;
        com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailVO2 vo = mVo;

        // 0x11 combines the vo bit and the full-rebind bit. After setVo alone, the flags are 0x1,
        // so only the text is refreshed and the listener is left as it was.
        if ((dirtyFlags & 0x11L) != 0) {

                if (vo != null) {
                    // read vo.tipsStr
                    voTipsStr = vo.getTipsStr();
                }
        }
        // the click listener is bound only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // When vo is null, voTipsStr stays null and is still passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voTipsStr);
        }
    }
    /**
     * sourceId names the callback that fired; only id 1 exists here, so it is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailVO2 vo = mVo;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // With no itemInteract the click does nothing; vo is not checked and may reach onClick as
        // null.
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
