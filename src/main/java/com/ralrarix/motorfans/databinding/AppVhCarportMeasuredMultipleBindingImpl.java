/*
 * Shows one text value from the measured-multiple group data object on a layout whose other views
 * (two dividers, a list and a title row) are located by id and passed to the base class but not
 * touched here. Each of the three setters marks its own dirty bit and requests a rebind.
 * executeBindings acts only when the data bit 0x2 or the full-invalidation bit 0x8 is set, and
 * then only sets that one text. This binding has no click handling.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhCarportMeasuredMultipleBindingImpl extends AppVhCarportMeasuredMultipleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-carrying views take slots 1 to 4. The text view without an id takes slot 5, and
        // the root takes slot 0, six in all.
        sViewsWithIds.put(R.id.vGroupDividerView1, 1);
        sViewsWithIds.put(R.id.vGroupDividerView2, 2);
        sViewsWithIds.put(R.id.vGroupRV, 3);
        sViewsWithIds.put(R.id.vGroupTitleLL, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhCarportMeasuredMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, matching the indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhCarportMeasuredMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The value text has no id, so it stays a private field reached only through its slot.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no listener to attach, the full-invalidation bit 0x8 only forces the text
                // update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a bind is still owed.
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
            setItemInteract((com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleVO2) variable);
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
     * Bit 0x1 is outside mask 0xa, so this rebind changes no view; within this binding, the
     * handler is read back only through getItemInteract.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is inside mask 0xa, so new data refreshes the value text on the next bind.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested either, so the holder only changes what getVh returns.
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
            // The flags are copied and cleared under the lock so bits set mid-pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleVO2 vo = mVo;
        java.lang.String voStrValue = null;

        // Mask 0xa is 0x2 | 0x8. With a null data object, null is passed on to the text view.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    voStrValue = vo.strValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // the cars of the group are the holder's list
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voStrValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
