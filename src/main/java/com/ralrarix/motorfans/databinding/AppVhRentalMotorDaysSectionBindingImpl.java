/*
 * Binds a layout made of a CardView root and one mapped TextView. It attaches a tracked click
 * listener to the card and forwards each click to the item-interaction object. Values enter
 * through setVariable and the typed setters, and only setItemInteract marks a dirty bit and
 * requests a rebind. executeBindings consumes and clears mDirtyFlags, and only the full-invalidate
 * bit 0x8 leads to any view work. The listener is therefore attached once after construction or
 * invalidateAll, while the interaction object is looked up when each click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhRentalMotorDaysSectionBindingImpl extends AppVhRentalMotorDaysSectionBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id vSectionTV has no binding expression but still needs a reference, so it
        // goes in slot 1 of the two-slot bindings array; slot 0 is the card root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSectionTV, 1);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhRentalMotorDaysSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhRentalMotorDaysSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the card's layout tag so it is not treated as a binding target again; setRootTag
        // then ties the root view to this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which never reads it.
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending bits are
                // replaced by the single full-rebind bit that executeBindings tests.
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
        // The data-binding variable ids are 126 for vo, 59 for itemInteract and 120 for vh; any
        // other id returns false so the caller knows nothing was set.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorDaysSectionVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorDaysSectionItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorDaysSectionVO2 Vo) {
        // Only stores the value; there is no dirty bit or rebind, and executeBindings reads
        // nothing from vo.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorDaysSectionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings does not test bit 0x2, but the click handler reads the field fresh
            // on every click, so the new value takes effect at once.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and reset happen under the lock, so a bit that a setter sets during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, for example 0x8 from the constructor, and not on 0x2
            // from setItemInteract, so the listener is not reattached on every setter call.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.container, mCallback3, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call see the same object; when the
        // interaction is null the click is dropped.
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorDaysSectionItemInteract mItemInteract = this.mItemInteract;
        // itemInteract != null
        boolean mItemInterractJavaLangObjectNull = false;



        mItemInterractJavaLangObjectNull = (mItemInteract) != (null);
        if (mItemInterractJavaLangObjectNull) {


            mItemInteract.onItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
