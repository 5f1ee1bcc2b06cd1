/*
 * Binds one TextView row to a SelectHotCityItemVO2 and a SelectHotCityItemItemInteract. Setters
 * store each value, raise a bit in mDirtyFlags under the object lock and call requestRebind;
 * executeBindings later takes the bits and clears them. Only the invalidate-all bit leads to view
 * work, which hands mCallback1 to UiViewBindingKt.setClickedWithTrack2. A click comes back through
 * _internalCallbackOnClick, which passes the vo held at that moment to itemInteract.onItem.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSelectHotCityItemBindingImpl extends AppVhSelectHotCityItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSelectHotCityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: index 0, the root, which is also the TextView. No views are looked
        // up by id, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhSelectHotCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier vo or itemInteract bits with 0x4 alone;
                // executeBindings tests only this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set, including the all-ones start value, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 and 59 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong class throws ClassCastException at the cast, and any other id returns false and
        // changes nothing.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new vo changes nothing on screen; it is
            // read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observed field maps here and a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running meanwhile
            // raises its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4 and the listener is handed over.
        // After setVo alone they are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvItem, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // vo is not checked, so onItem receives null when no vo has been set.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItem(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
