/*
 * Binds one rental-car tile. The title, price, description, tip text and image-frame visibility
 * come from vo. On full invalidation the tile root gets a click listener, and the image frame and
 * tip text get colored shape backgrounds. setItemInteract sets bit 0x1, setVo sets 0x2 and
 * invalidateAll sets 0x8. executeBindings refreshes the vo-driven views under the mask 0xa and
 * does the one-time setup under 0x8. A tap reads the current fields and calls onItemClick with vo.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class AppVhMRentalAgencyCarItemBindingImpl extends AppVhMRentalAgencyCarItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids fill slots 6 to 8; with slots 0 to 5 from mapBindings, the array size is
        // 9.
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.rl_tab_img_1, 6);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.iv_tab_1, 7);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_tab_name_1, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout tabImgLayout1;
    @androidx.annotation.NonNull
    public final android.widget.TextView tipsTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView descTextView;
    // listeners
    public final android.view.View.OnClickListener itemClickListener;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceTextView;

    public AppVhMRentalAgencyCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhMRentalAgencyCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class fields such as llTab1 are assigned by this call, before the setTag lines
        // below use them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView) bindings[8]
            );
        this.llTab1.setTag(null);
        // Slot 1 is a separate RelativeLayout from rl_tab_img_1 in slot 6. This one is the frame
        // whose visibility and background are bound.
        this.tabImgLayout1 = (android.widget.RelativeLayout) bindings[1];
        this.tabImgLayout1.setTag(null);
        this.tipsTextView = (android.widget.TextView) bindings[2];
        this.tipsTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[3];
        this.titleTextView.setTag(null);
        this.priceTextView = (android.widget.TextView) bindings[4];
        this.priceTextView.setTag(null);
        this.descTextView = (android.widget.TextView) bindings[5];
        this.descTextView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask, so a full invalidation also refreshes every
                // vo-driven view.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is in neither mask used by executeBindings; the handler matters only when a
            // tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 is part of 0xa, so a new vo redraws the texts and the frame visibility on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored only. No dirty bit is set and no rebind is requested.
        this.mVh = Vh;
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
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2 vo = mVo;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // bindingConverters.booleanToVisible(vo.img1Show)
        int bindingConvertersVoImg1ShowVisibleViewGONE = 0;
        // vo.tabDesc1
        java.lang.CharSequence voTabDesc1 = null;
        // vo.img1ShowTips
        java.lang.String voImg1ShowTips = null;
        // vo.tabPrice1
        java.lang.CharSequence voTabPrice1 = null;
        // vo.title
        java.lang.String voTitle = null;
        // vo.img1Show
        java.lang.Boolean voImg1Show = null;

        // 0xa is the vo bit 0x2 plus the full bit 0x8. After only setVo, 0x2 & 0xa = 0x2, so the
        // views refresh. After only setItemInteract, 0x1 & 0xa = 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {


            voJavaLangObjectNull = (vo) != (null);
            // A null vo leaves all five values null, including the boxed img1Show.
            if (voJavaLangObjectNull) {


                voTabDesc1 = vo.getTabDesc1();
                voImg1Show = vo.getImg1Show();
                voImg1ShowTips = vo.getImg1ShowTips();
                voTitle = vo.getTitle();
                voTabPrice1 = vo.getTabPrice1();
            }


            // safeUnbox turns a null img1Show into false, so a missing flag takes the false branch
            // of booleanToVisible instead of throwing on unboxing.
            bindingConvertersVoImg1ShowVisibleViewGONE = com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(androidx.databinding.ViewDataBinding.safeUnbox(voImg1Show));
        }

        // The listener and both backgrounds are set only on full invalidation. asIntList wraps 4
        // and 20 as one-element lists for setSimpleColoredShapeBackground.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.llTab1, this.itemClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.tabImgLayout1, com.zennerel.emotofine.R.color.c4dD8D8D8, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(4), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.tipsTextView, com.zennerel.emotofine.R.color.ysf_black_80000000, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(20), null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The frame visibility and all four texts are written together, so one vo change
            // updates the whole tile in a single pass.
            this.tabImgLayout1.setVisibility(bindingConvertersVoImg1ShowVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, voImg1ShowTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, voTabPrice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, voTabDesc1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at tap time, so a handler set after binding is still used.
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // With no handler the tap is ignored. vo is not checked and may be passed as null.
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
