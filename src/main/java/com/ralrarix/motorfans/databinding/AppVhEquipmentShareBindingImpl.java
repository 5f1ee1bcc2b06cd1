/*
 * Concrete binding for the equipment-share row. It puts a click listener on allBtn that forwards
 * to the handler's equipmentBtn, while the RecyclerView and scroll bar are only located and
 * exposed. Changes become bits in mDirtyFlags under the instance lock, and executeBindings clears
 * them, acting only on the full-invalidate bit 0x8.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareVO2;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public class AppVhEquipmentShareBindingImpl extends AppVhEquipmentShareBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots, with rv in slot 2 and scrollBar in slot 3. Slots 0 and
        // 1, the root layout and allBtn, are found without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.scrollBar, 3);
    }
    // pending rebind flags, all set initially
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    public AppVhEquipmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, allBtn, rv and scrollBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhEquipmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SmartScrollBar) bindings[3]
            );
        // Clears the binding tags left on allBtn and the root after mapping.
        this.allBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 so that the first pass installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 125 goes to setVo, 59 to setItemInteract and 119 to setVh. Any other id, such as 9,
        // returns false.
        if (125 == variableId) {
            setVo((EquipmentShareVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((EquipmentShareItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable EquipmentShareItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 asks for a rebind that changes no views, since only 0x8 is tested. The click
            // callback reads mItemInteract itself when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // setVh and setVo only store their value and mark nothing dirty.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable EquipmentShareVO2 Vo) {
        this.mVo = Vo;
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
            // Takes and clears the flags under the lock so that a concurrent setter's bit lands in
            // the next pass. Example: invalidateAll leaves 0x8, and 0x8 & 0x8 is nonzero, so the
            // listener is set; a lone setItemInteract leaves 0x2, and 0x2 & 0x8 is zero.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.allBtn, this.clickCallback, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        EquipmentShareItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // With no handler set, the click does nothing.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.equipmentBtn();
        }
    }
}
