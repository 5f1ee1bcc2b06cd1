/*
 * Binds one removable range entry: a LinearLayout root, a TextView showing vo.keyStr(), and an
 * inner LinearLayout acting as the remove button. The itemInteract and vo setters set a dirty bit,
 * notify observers and request a rebind; setVh only stores the holder. executeBindings snapshots
 * and clears the bits, then applies the one-time styling, click wiring and text. A tap on the
 * inner layout reaches _internalCallbackOnClick through mCallback3, which passes vo to
 * itemInteract.onItemRemoveClick.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemVO2;
import com.zennerel.emotofine.R;

public class AppVhSaleRangeItemBindingImpl extends AppVhSaleRangeItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no includes and no id-only views, so mapBindings gathers just the three
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhSaleRangeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array, whose entries 0 to 2 become mboundView0,
        // mboundView1 and mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSaleRangeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after the fields and mCallback3 are assigned, since executeBindings reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. That bit also falls inside the 0xc text mask, so the first pass
                // fills the text as well.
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
        // The ids match the notifyPropertyChanged values in the setters. Id 119 routes to setVh,
        // which requests no rebind here. Unknown ids return false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable SaleRangeItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is outside every mask tested in executeBindings. The click handler reads
            // mItemInteract at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Only stores the holder. No dirty bit, notification or rebind follows, and nothing in
        // this binding reads mVh.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable SaleRangeItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so a new VO rewrites mboundView1's text on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so setters called during
            // binding queue bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemInteractKeyStr = null;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemVO2 vo = mVo;

        // Example: after setVo, 0x4 & 0xc is nonzero and keyStr() is read. After setItemInteract
        // only, 0x1 & 0xc = 0 and the text stays as it was.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null vo leaves the text null, and that null is passed to setText.
                if (vo != null) {
                    // read vo.keyStr()
                    itemInteractKeyStr = vo.keyStr();
                }
        }
        // Runs only after invalidateAll. The colorPrimary shaped background and the click listener
        // are applied once, and the listener goes on the inner layout rather than the root.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView0, R.color.colorPrimary, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(15), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, this.mCallback3, null, null, null);
        }
        // Shares the 0xc mask with the read above, so the text is written exactly when keyStr()
        // was reread.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemInteractKeyStr);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        itemInteractJavaLangObjectNull = (itemInteract) != (null);

        // A tap with no handler does nothing. Otherwise the current vo is passed as is, even if
        // null.
        if (itemInteractJavaLangObjectNull) {
            itemInteract.onItemRemoveClick(vo);
        }
    }
    // dirty flags: 0x1 itemInteract, 0x4 vo, 0x8 one-time bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
