/*
 * Binds one exchange item whose root LinearLayout is the only click target and whose icon view is
 * exposed to callers. Each setter except setBp stores its variable, raises a dirty bit and
 * requests a rebind, but executeBindings reacts only to bit 0x10 from invalidateAll, when it
 * installs mCallback1 on the root. A click reaches _internalCallbackOnClick, which reads the
 * current item handler, view holder and VO and reports the holder's adapter position together with
 * the VO.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhMoneyExChangeBindingImpl extends AppVhMoneyExChangeBinding
        implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_item_icon is found by id and stored in slot 1; the root in slot 0 is found by its
        // tag.
        sViewsWithIds.put(R.id.iv_item_icon, 1);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public AppVhMoneyExChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 2 is the size of the bindings array: one slot for the root and one for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhMoneyExChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x10, so the click handler is installed once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches only one branch, so testing 125 first gives the same result as any other
        // order.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeVO2) variable);
        } else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeItemInteract) variable);
        } else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bits 0x1, 0x4 and 0x8 for vo, itemInteract and vh all fall outside the 0x10 mask in
            // executeBindings, so these rebinds write no view; the values are only read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Example: setVo after the first bind sets mDirtyFlags to 0x1, so hasPendingBindings
            // returns true, and the next executeBindings clears the bit without touching any view.
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reaches this, so the handler is installed on the root and not
        // reinstalled when a variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null
            );
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeItemInteract itemInteract = mItemInteract;
        // vh
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;
        // vo
        com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;


        // Both the handler and the holder must be set, and if either is null the click is dropped;
        // vo may be null and is passed on unchanged.
        vhJavaLangObjectNull = (vh) != (null);
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            if (vhJavaLangObjectNull) {


                // callback listener item
                itemInteract.onItemClick(vh.getAdapterPosition(), vo);


            }
        }
    }
}
