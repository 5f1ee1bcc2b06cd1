/*
 * Binds a car-style selection row whose only bound behaviour is a click. On a full refresh the
 * root RelativeLayout gets a tracked click listener; a click passes the current vo and the
 * holder's adapter position to the item interaction. The three setters each set a dirty bit and
 * request a rebind, but executeBindings tests only the 0x8 bit from invalidateAll, so no view is
 * updated from vo here. The click handler reads vo, itemInteract and vh at the moment of the click
 * instead.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhCarStyleSelectItemBindingImpl extends AppVhCarStyleSelectItemBinding
        implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vContainerLL, 1);
        // vContainerLL at index 1 and type_item_name at index 2 have ids but no expressions; the
        // root at index 0 is found through its tag.
        sViewsWithIds.put(R.id.type_item_name, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public AppVhCarStyleSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three views: the root plus the two listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AppVhCarStyleSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The arguments go in the base constructor's order, the name TextView first and then the
        // container LinearLayout, not in index order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, so any pending variable bits are replaced by the full-refresh
            // bit, which is the only bit executeBindings acts on.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 126, 59 and 120 map to vo, itemInteract and vh; any other id returns false.
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectItemVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectItemItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(
            @Nullable com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectItemVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    public void setItemInteract(
            @Nullable com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it together under the lock keeps a concurrent
            // setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The three trailing arguments are left null for this row.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback9,
                    null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectItemItemInteract itemInteract = mItemInteract;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;

        // vo is not checked and may be passed on as null. The position is read from vh when the
        // click happens, not when the row was bound.
        if (itemInteract != null && vh != null) {
            itemInteract.onItemClick(vo, vh.getAdapterPosition());
        }
    }
}
