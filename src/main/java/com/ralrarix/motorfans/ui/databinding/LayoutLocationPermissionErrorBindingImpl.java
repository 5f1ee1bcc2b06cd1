/*
 * A concrete binding for the location permission error row. Three inputs arrive through
 * setVariable or the typed setters, and each setter stores its value, sets one dirty bit, notifies
 * the property id and requests a rebind. Every pass clears the flags and then sets a click
 * listener on the root from the current interact, so the click follows the latest setItemInteract.
 * The holder and the value are stored for the getters but are not read by the pass.
 */
package com.ralrarix.motorfans.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class LayoutLocationPermissionErrorBindingImpl extends LayoutLocationPermissionErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 1);
        // tv_desc goes into slot 1 and tv_title into slot 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    /**
     * The bits are 0x1 interact, 0x2 holder, 0x4 value and 0x8 full invalidate. Starting at -1
     * marks everything pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutLocationPermissionErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutLocationPermissionErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced by 0x8 rather than ORed. The pass does not test the
                // flags, so any value that is not zero is enough to get one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 59, 120 and 126 go to the three setters. Any other id, including one meant for other
        // row types, returns false and is ignored.
        if (59 == variableId) {
            setItemInteract((LocationPermissionErrorItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((LocationPermissionErrorVO2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable LocationPermissionErrorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Because the rebind is requested after the bit is set, the pass sees the new interact and
        // installs a listener for it.
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable LocationPermissionErrorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so changes inside the interact or the value do not cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read. Each pass rebuilds the listener whichever
            // input changed; for example, after setVo alone the listener is still set again.
            mDirtyFlags = 0;
        }
        // The whole row opens the location permission settings through the interact.
        final LocationPermissionErrorItemInteract interact = mItemInteract;
        // The lambda captures the interact as it stood at this pass, so a later setItemInteract
        // needs its own pass to take effect. A null interact removes the listener.
        getRoot().setOnClickListener(interact == null ? null : v -> interact.onOpenLocationPermissionClick());
    }
}
