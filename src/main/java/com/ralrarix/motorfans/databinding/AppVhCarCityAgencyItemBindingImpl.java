/*
 * Shows the agency's shop name and sends phone and map clicks to the interaction handler, passing
 * the item value and the holder's adapter position. Setters store a variable, set a dirty bit,
 * notify observers and request a rebind. executeBindings takes the bits under the lock and sets
 * the name when the value bit or a full refresh is pending. It attaches both click listeners only
 * on a full refresh. The two listeners share one callback method and are told apart by the source
 * id each was created with.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhCarCityAgencyItemBindingImpl extends AppVhCarCityAgencyItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two public views have ids; slots 3 and 4 of the bindings array are found
        // without ids.
        sViewsWithIds.put(R.id.vAddrInfoTV, 1);
        sViewsWithIds.put(R.id.vMapLL, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Source id 1 drives the click on mboundView4 and source id 2 the click on vMapLL.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhCarCityAgencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 come from sViewsWithIds, and 3 and 4 are the views
        // bound by expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhCarCityAgencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, which both blocks of executeBindings test.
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
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so the new handler is simply picked up
            // by the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the shop name is rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 triggers a pass that updates no view; the holder is read only when a click
            // asks it for the adapter position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemVO2 vo = mVo;
        java.lang.String voShopName = null;

        // 0xa is 0x8 | 0x2. After invalidateAll, 0x8 & 0xa is non-zero; after setVo alone, 0x2 &
        // 0xa = 0x2; after setVh alone, 0x4 & 0xa = 0 and no getter is called. A null value leaves
        // the name null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    voShopName = vo.getAgencyInfo().getShopName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // the address and map entry are the holder's
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voShopName);
        }
        // Both listeners are attached per full refresh and read the current variables on each
        // click, so they need no reattaching when variables change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.vMapLL.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemItemInteract itemInteract = mItemInteract;
                // Value, holder and handler are read at click time, and if any is null the click
                // is dropped. The position is taken from the holder at that moment, not when the
                // item was bound.
                if (itemInteract != null && mVo != null && mVh != null) {
                    itemInteract.onPhoneClick(mVo, mVh.getAdapterPosition());
                }
                break;
            }
            case 2: {
                com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemItemInteract itemInteract = mItemInteract;
                if (itemInteract != null && mVo != null && mVh != null) {
                    itemInteract.onMapClick(mVo, mVh.getAdapterPosition());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
