/*
 * Binds one color option. When the Vo is selected, the row background shows a stroked shape. The
 * label shows the color name in one of two colors, depending on whether the color can be selected.
 * A click reports the adapter position and the color to the item handler. The setters OR bits into
 * mDirtyFlags (0x1 itemInteract, 0x2 Vh, 0x4 Vo, 0x8 full refresh). executeBindings refreshes the
 * background and label when mask 0xc (Vo or full refresh) is set, and attaches the click listener
 * only on a full refresh.
 */
package com.ralrarix.motorfans.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.modules.global.api.CarColor;

public class AppVhSaleDetailColorItemBindingImpl extends AppVhSaleDetailColorItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is registered for the color image id, so mapBindings captures that view for the
        // base class field, although no expression binds it.
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vColorIV, 2);
    }
    /**
     * Every bit starts set, so a pending bind is reported until the constructor's invalidateAll
     * narrows the mask to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * The single click listener, with source id 1. It calls _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    public final View.OnClickListener mCallback0;

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public AppVhSaleDetailColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root layout at slot 0, the name text at slot 1 and the
        // color image at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDetailColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the initial all-ones mask and makes both blocks in
                // executeBindings run.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a setter that races with binding keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.global.api.CarColor vVoColorInfo = null;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemVO2 Vo = mVo;
        boolean vVoSelected = false;
        boolean vVoColorInfoSelectEnable = false;
        Drawable vVoSelectedBackground = null;
        java.lang.String vVoColorInfoName = null;
        int vVoColorInfoSelectEnableTextColor = 0;

        // With a null Vo both booleans keep false, so the row gets the transparent background, a
        // null name and the cc4c4c4 text color.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Vo != null) {
                    // read Vo.selected
                    vVoSelected = Vo.selected();
                    // read Vo.colorInfo
                    vVoColorInfo = Vo.getColorInfo();
                }


                // 0x20 and 0x10 record the background branch, in the local copy only.
                if((dirtyFlags & 0xcL) != 0) {
                    if(vVoSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read Vo.selected ? @drawable/shape_stroke_ff3c08_6_solid_fff7f4 : @drawable/transparent
                    vVoSelectedBackground = AppCompatResources.getDrawable(mboundView0.getContext(), vVoSelected ? com.zennerel.emotofine.R.drawable.shape_stroke_ff3c08_6_solid_fff7f4 : com.zennerel.emotofine.R.drawable.transparent);
                // A null colorInfo leaves the name null and selectEnable false, which picks the
                // cc4c4c4 text color.
                if (vVoColorInfo != null) {
                    // read Vo.colorInfo.name
                    vVoColorInfoName = vVoColorInfo.getName();
                    // read Vo.colorInfo.selectEnable
                    vVoColorInfoSelectEnable = vVoColorInfo.selectEnable;
                }
                // 0x80 and 0x40 record the text color branch, in the local copy only.
                if((dirtyFlags & 0xcL) != 0) {
                    if(vVoColorInfoSelectEnable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Vo.colorInfo.selectEnable ? @color/c333333 : @color/cc4c4c4
                    vVoColorInfoSelectEnableTextColor = ViewDataBinding.getColorFromResource(mboundView1, vVoColorInfoSelectEnable ? com.ralrarix.mtvideo.R.color.c333333 : com.zennerel.emotofine.R.color.cc4c4c4);
        }
        // Background, name and text color are written together, so a Vo change updates all three
        // in one pass.
        if ((dirtyFlags & 0xcL) != 0) {
                    ViewBindingAdapter.setBackground(this.mboundView0, vVoSelectedBackground);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vVoColorInfoName);
                this.mboundView1.setTextColor(vVoColorInfoSelectEnableTextColor);
        }
        // The listener is attached only on a full refresh, because it never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
                    com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback0, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vo
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemVO2 Vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailColorItemItemInteract itemInteract = mItemInteract;
        // ViewHolder != null
        boolean VhJavaLangObjectNull = false;
        // ViewHolder
        RecyclerView.ViewHolder Vh = mVh;
        // Vo.colorInfo
        CarColor VoColorInfo = null;
        // Vh.getAdapterPosition()
        int VhGetAdapterPosition = 0;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        VhJavaLangObjectNull = (Vh) != (null);
        if ((itemInteractJavaLangObjectNull) && (VhJavaLangObjectNull)) {


            VhGetAdapterPosition = Vh.getAdapterPosition();

            if ((Vo) != (null)) {


                VoColorInfo = Vo.getColorInfo();


                itemInteract.onColorItemClick(VhGetAdapterPosition, VoColorInfo);
            }
        }
    }
}
