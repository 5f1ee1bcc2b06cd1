/*
 * Fills one setting row with a label and value taken from the vo's pair: the first element goes to
 * the unnamed mboundView1 and the second to tvValue. setVo raises bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x4. executeBindings acts when either bit is in its snapshot, using the
 * mask 0x5. setVh only stores the holder and never triggers a refresh.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSaleDetailSettingItemBindingImpl extends AppVhSaleDetailSettingItemBinding  {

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
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public AppVhSaleDetailSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, label and value; no view ids are mapped, so sViewsWithIds
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDetailSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the unnamed label and slot 2 is tvValue. This line and the cast in the super
        // call must keep that pairing.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 125 and 119 map to vo and vh; this row has no itemInteract, so any other id, 59
        // included, returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailSettingItemVO2) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailSettingItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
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
        // Copying and clearing under the lock means a setVo that runs during this pass raises its
        // bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String,java.lang.String> vVPair = null;
        java.lang.String vVPairValue = null;
        java.lang.String vVPairFirst = null;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailSettingItemVO2 vo = mVo;

        if ((dirtyFlags & 0x5L) != 0) {
                if (vo != null) {
                    // read vo.pair
                    vVPair = vo.getPair();
                }

                // A null vo or null pair leaves both strings null, which empties both text views
                // instead of keeping earlier text.
                if (vVPair != null) {
                    // read vo.pair.second
                    vVPairValue = vVPair.getSecond();
                    // read vo.pair.first
                    vVPairFirst = vVPair.getFirst();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a pair of ("Color", "Red") sets the label to Color and tvValue to Red.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vVPairFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, vVPairValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
