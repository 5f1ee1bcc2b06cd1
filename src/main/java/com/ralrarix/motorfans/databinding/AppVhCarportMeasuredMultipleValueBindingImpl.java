/*
 * Fills one value row of the measured-multiple group with the car name, mileage and oil
 * consumption from its data object, and forwards a click on the whole frame to the interaction
 * handler. The setters mark dirty bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings
 * refreshes the three texts on the data bit or the full-invalidation bit 0x8, and it attaches the
 * frame's click listener only on a full invalidation. The click handler reads the handler and data
 * object at tap time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhCarportMeasuredMultipleValueBindingImpl extends AppVhCarportMeasuredMultipleValueBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two image views take slots 1 and 2 by id; the three texts without ids take slots 3
        // to 5, and the root takes slot 0.
        sViewsWithIds.put(R.id.vCurrentTagIV, 1);
        sViewsWithIds.put(R.id.vValueArrowIv, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhCarportMeasuredMultipleValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, matching indices 0 to 5 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhCarportMeasuredMultipleValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The first bind uses bit 0x8, which fills the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is separate from the variable bits 0x1, 0x2 and 0x4, so it marks a full
                // rebind.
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
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleValueItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleValueVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither tested mask, so this rebind changes no view; the click path reads the
     * handler field directly.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleValueItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * 0x2 & 0xa = 0x2, so a new data object refreshes all three texts on the next bind.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleValueVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is never tested, so the holder only changes what getVh returns.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock so a concurrent setter's bits carry into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleValueVO2 vo = mVo;
        java.lang.String voCarName = null;
        java.lang.String voMileage = null;
        java.lang.String voOil = null;

        // Mask 0xa is 0x2 | 0x8. A null data object leaves all three strings null, and those nulls
        // are passed to the text views.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    voCarName = vo.strCarName();
                    voMileage = vo.strMileage();
                    voOil = vo.strOilConsumption();
                }
        }
        // Uses the same mask as above, so the texts always match the values computed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            // the current-car tag and the arrow are the holder's
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voOil);
        }
        // Runs only on a full invalidation, because the single listener object never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the only callback created here, the one on the root frame.
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleValueItemInteract itemInteract = mItemInteract;
                // mVo is read at tap time; with no handler or no data, the tap does nothing.
                if (itemInteract != null && mVo != null) {
                    itemInteract.onItemClick(mVo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
