/*
 * Implements the parts-style row binding: the ConstraintLayout root and its eight child views are
 * located once, and the only behaviour is a click on the whole row. Clicks reach
 * _internalCallbackOnClick through mCallback1, which passes the current vo to
 * itemInteract.onItemClick. setItemInteract and setVo raise dirty bits and request a rebind, but
 * executeBindings reacts only to the invalidate-all bit, so neither value is drawn into the views.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.zennerel.emotofine.refit.parts.pk.SelectPartsStyleItemInteract;
import com.zennerel.emotofine.refit.parts.pk.SelectPartsStyleVO2;

public class AppVhSelectPartsStyleBindingImpl extends AppVhSelectPartsStyleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each child is found by its view id and stored at the slot given here. Slot 0 is left for
        // the root, which makes the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.selectIcon, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.priceLayout, 4);
        sViewsWithIds.put(R.id.priceStr, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.emptyPrice, 7);
        sViewsWithIds.put(R.id.conditionStr, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSelectPartsStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhSelectPartsStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in index order: 8 is
        // conditionStr, 1 is selectIcon and so on, matching the table above.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root carries the layout tag that mapBindings read; it is cleared before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This runs last, so the listener and every view field exist when the first
        // executeBindings pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any bits the setters set; executeBindings tests no other bit.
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
        // The ids match the setters' notifyPropertyChanged calls: 59 for itemInteract and 126 for
        // vo, while 120 sets the view holder. Any other id returns false.
        if (59 == variableId) {
            setItemInteract((SelectPartsStyleItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((SelectPartsStyleVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable SelectPartsStyleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // No dirty bit, notifyPropertyChanged or rebind follows, so bit 0x2 in the flag map is
        // never raised and getVh simply returns this value.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable SelectPartsStyleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset under the lock, so a setter racing with this
            // pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        // Example: a new binding starts with flags 0x8, so the row's click handler is handed over.
        // A later setVo leaves 0x4, which this test ignores.
        if ((dirtyFlags & 0x8L) != 0) {

            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.zennerel.emotofine.refit.parts.pk.SelectPartsStyleVO2 vo = mVo;
        // itemInteract
        com.zennerel.emotofine.refit.parts.pk.SelectPartsStyleItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // vo is forwarded even when null; only a missing itemInteract drops the click.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
