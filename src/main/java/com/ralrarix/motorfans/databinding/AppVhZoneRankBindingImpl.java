/*
 * Concrete binding for a zone rank row. It maps six view slots and fills the rank, name and
 * activation text views from the vo, and it writes nothing to the image and icon views. setVo
 * stores the vo, sets dirty bit 0x4, notifies property 125 and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock. If either bit
 * is set, it copies the vo's three strings into the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhZoneRankBindingImpl extends AppVhZoneRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // img and icon are reached by id, at slots 4 and 5. Slots 1 to 3 hold the expression-bound
        // text views, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppVhZoneRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhZoneRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 3 for activation, 5 for icon, 4 for img, 2 for name and 1 for rank,
        // which matches the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout) bindings[5]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears tags only on the views that carry bindings; img and icon are left untouched.
        this.activation.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.rank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces the all-ones initial value and falls inside the 0xc mask, so
                // the first pass reads the vo.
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
        // Maps the known ids to the typed setters. Any other id returns false, and a wrong type
        // for a known id throws ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 is OR-ed in, so a pending 0x8 survives and the mask check in executeBindings
            // still passes.
            mDirtyFlags |= 0x4L;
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
        // Taking and zeroing the flags under the lock lets a setVo call during this pass schedule
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVo once, so one object serves the whole pass.
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankVO2 vo = mVo;
        java.lang.String voRank = null;
        java.lang.String voName = null;
        java.lang.String voActivation = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null vo leaves all three strings null, and null text is then set on the rank,
                // name and activation views.
                if (vo != null) {
                    // read vo.rank
                    voRank = vo.getRank();
                    // read vo.name
                    voName = vo.getName();
                    // read vo.activation
                    voActivation = vo.getActivation();
                }
        }
        // For example, setVo right after construction gives 0x8 | 0x4 = 0xc. Masked with 0xc that
        // is nonzero, so all three texts are written.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activation, voActivation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, voRank);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
