/*
 * Binds the parts-select-style row. It maps the title, price and emptyPrice views by id and holds
 * the vo and itemInteract variables. A tap on the root view becomes itemInteract.onItemClick(vo).
 * Setting vo or itemInteract sets a dirty bit and requests a rebind, and executeBindings then
 * reads and clears the bits under the object's lock. Only the invalidate-all bit 0x8 drives any
 * view work, attaching the click callback to the root. vo and itemInteract are read when the tap
 * happens, so later changes take effect without attaching the listener again.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhPartsSelectStyleBindingImpl extends AppVhPartsSelectStyleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and ids 1 to 3 give the slots in the bindings array that the
        // constructor casts. So emptyPrice lands in slot 3 and is passed first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.emptyPrice, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public AppVhPartsSelectStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to hold the root plus the three id-mapped views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhPartsSelectStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false. The superclass takes views in the order emptyPrice, price,
        // title, hence slots 3, 2, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with the invalidate-all bit, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings tests only this bit and 0x8
                // alone is enough for a full pass.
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
            // Any id other than 126, 59 or 120 returns false, so the caller can tell the variable
            // does not belong to this layout.
            if (126 == variableId) {
                setVo((com.zennerel.emotofine.refit.parts.pk.PartsSelectStyleVO2) variable);
            }
            else if (59 == variableId) {
                setItemInteract((com.zennerel.emotofine.refit.parts.pk.PartsSelectStyleItemInteract) variable);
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
    public void setVo(@Nullable com.zennerel.emotofine.refit.parts.pk.PartsSelectStyleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x8, so a new vo changes no
            // view. The click handler reads mVo directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.parts.pk.PartsSelectStyleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without a dirty bit or rebind request; it is kept only for getVh.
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
            // Snapshots and clears the flags under the lock, so a setter running during the pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaches mCallback6 to the whole row, so a tap anywhere on it ends in
            // _internalCallbackOnClick with source id 1.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback6, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.zennerel.emotofine.refit.parts.pk.PartsSelectStyleVO2 vo = mVo;
        // itemInteract
        com.zennerel.emotofine.refit.parts.pk.PartsSelectStyleItemInteract itemInteract = mItemInteract;



        // The fields are copied to locals and read once. With no itemInteract the tap does
        // nothing, while a null vo is still passed on.
        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
