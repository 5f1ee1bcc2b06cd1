/*
 * Concrete binding for the festival normal-price row. mapBindings fills four slots: the root
 * LinearLayout at 0, festivalNPItem and vFVNormalPrice at 1 and 2 from the id map, and another
 * text view at 3. setVo sets bit 0x2 and queues a rebind, and invalidateAll sets 0x4. Each pass
 * with either bit pending writes the first entry of vo's item list to the slot-3 text view and
 * vo's info string to vFVNormalPrice. The view holder is only stored.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRentalFestivalNormalPriceBindingImpl extends AppVhRentalFestivalNormalPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.festivalNPItem, 1);
        // Ids fill slots 1 and 2, the root takes 0, and the extra text view takes 3, so four slots
        // are requested.
        sViewsWithIds.put(R.id.vFVNormalPrice, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the first entry of the value object's item list on each qualifying pass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhRentalFestivalNormalPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhRentalFestivalNormalPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping markers on the root and the slot-3 view, then records this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the initial all-ones value, with the
                // full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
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
        // Handles vh and vo and returns false for any other id. A value of the wrong type fails
        // the cast.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalNormalPriceVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only assigns the field; the binding pass never reads the holder.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalNormalPriceVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR-ing preserves a pending full refresh: 0x4 after construction becomes 0x6 after a
            // setVo.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the change first; the pass itself is queued by requestRebind.
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The word is cleared inside the lock, so a setVo running during this pass sets new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // Reading mVo once into a local feeds both text views from the same object, even if setVo
        // runs mid-pass.
        com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalNormalPriceVO2 vo = mVo;
        java.lang.String voItemListFirst = null;
        java.lang.String voStrInfo = null;

        // Example: a pass after setVo alone sees 0x2, and 0x2 & 0x6 = 0x2, so both strings are
        // read from vo.
        if ((dirtyFlags & 0x6L) != 0) {

                // With vo null, both strings stay null and both text views receive null.
                if (vo != null) {
                    // read vo.getItemList().getFirst()
                    voItemListFirst = vo.getItemList().getFirst();
                    // read vo.getStrInfo()
                    voStrInfo = vo.getStrInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voItemListFirst);
            // Both views are written in the same step, so they always reflect the same value
            // object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vFVNormalPrice, voStrInfo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
