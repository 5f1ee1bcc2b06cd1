/*
 * Implements the manual item binding. Changed variables become bits in mDirtyFlags, and when
 * bindings execute the car name from vo.itemInfo is written into tvName and one click callback is
 * attached to cardView. Setting vo or itemInteract sets a bit, notifies and requests a rebind,
 * while vh is just stored. executeBindings takes and clears the bits under the object lock. A
 * click forwards the vo current at that moment to itemInteract.onItemClick.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhMotorManualItemBindingImpl extends AppVhMotorManualItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids straight to slots: root_fl to slot 2 and tv_price to slot 3, leaving
        // slots 0 and 1 to the layout's own binding entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_fl, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public AppVhMotorManualItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: 0 cardView, 1 tvName, 2 rootFl, 3 tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMotorManualItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the two views that bindings touch. rootFl and tvPrice are
        // reached through sViewsWithIds and are left as they are.
        this.cardView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings both writes the name and installs the click
        // listener; it must run after mCallback24 exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright. Both masks in executeBindings include it, so every branch
                // runs.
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
        // Any other id returns false. A value of the wrong class fails at the cast rather than
        // being ignored.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.manual.widget.MotorManualItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.manual.widget.MotorManualItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.manual.widget.MotorManualItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is in mask 0x9, so the next pass rereads itemInfo and its name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.manual.widget.MotorManualItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so this rebind changes no view. The click
            // handler reads mItemInteract when the click happens, so the new value is used without
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored only; no dirty bit is set and no rebind is requested.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set by a concurrent
            // setter are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voItemInfoGoodsCarName = null;
        com.ralrarix.motorfans.cars.manual.widget.MotorManualItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity voItemInfo = null;

        // Example: setVo alone gives dirtyFlags 0x1, and 0x1 & 0x9 = 0x1, so this branch runs. A
        // null vo or a null itemInfo leaves the name null, and tvName is set to null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.itemInfo
                    voItemInfo = vo.getItemInfo();
                }


                if (voItemInfo != null) {
                    // read vo.itemInfo.goodsCarName
                    voItemInfoGoodsCarName = voItemInfo.getGoodsCarName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only on the invalidate pass (0x8), so vo updates do not reattach the
            // listener.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.cardView, mCallback24);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, voItemInfoGoodsCarName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.cars.manual.widget.MotorManualItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.manual.widget.MotorManualItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // No itemInteract means the click does nothing; the vo is passed even if it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {





            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
