/*
 * Binds one action row of a sheet list: the row's TextView gets a click listener that reports the
 * tapped position and the row value to an interact callback. Callers pass four values through
 * setVariable or the typed setters; each setter stores its value, raises one dirty bit and asks
 * for a rebind. executeBindings later reads and clears those bits under the object lock. Only a
 * change of the tracking wrapper, or a full invalidate, re-applies the click. The interact, holder
 * and value are read inside the click callback itself, so changing them needs no new listener on
 * the view.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVH2;
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public class AppVhSheetAction2BindingImpl extends AppVhSheetAction2Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map puts vhSheetActionBtn in slot 1 of the bindings array. Slot 0 is the root, so
        // the array has two slots.
        sViewsWithIds.put(R.id.vhSheetActionBtn, 1);
    }

    /**
     * Each input has one bit: 0x1 bp, 0x2 interact, 0x4 holder, 0x8 value and 0x10 full
     * invalidate. Starting at -1 sets every bit, so the binding reports pending work even before
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mCallback1;

    public AppVhSheetAction2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhSheetAction2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // One wrapper is built here and reused on every rebind; each tap reaches
        // _internalCallbackOnClick with source id 1.
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, so any single-input bits are
                // dropped. The value 0x10 on its own still passes the 0x11 test in
                // executeBindings, so the click is applied again.
                mDirtyFlags = 0x10L;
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
        // Ids 9, 59, 120 and 126 go to the four setters. Any other id returns false and the value
        // is ignored, which tells the caller this layout has no such variable.
        if (9 == variableId) {
            setBp((BuryPointContextWrapper) variable);
        }
        else if (59 == variableId) {
            setItemInteract((SheetActionVH2.ItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((SheetActionVO2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContextWrapper Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable SheetActionVH2.ItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable SheetActionVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no object is observed and changes
        // inside the bound values do not trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter that runs on another
            // thread during the pass then leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuryPointContextWrapper bp = mBp;
        // The text and its colour are set by the holder itself; the binding gives the row's tap.
        if ((dirtyFlags & 0x11L) != 0) {
            // This runs only when bit 0x1 or 0x10 is set. After setVo alone the flags are 0x8, and
            // 0x8 & 0x11 = 0, so the listener already on the view stays. The last two arguments
            // are passed as null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vhSheetActionBtn, this.mCallback1, bp, (java.lang.String) null, (java.lang.Integer) null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SheetActionVH2.ItemInteract itemInteract = mItemInteract;
        DataBindingViewHolder vh = mVh;
        SheetActionVO2 vo = mVo;
        if (itemInteract != null && vh != null) {
            // A tap does nothing unless both the interact and the holder are set. The value may
            // still be null and is passed as it is. The position is read at tap time, not at bind
            // time.
            itemInteract.onActionTriggered(vh.getAdapterPosition(), vo);
        }
    }
}
