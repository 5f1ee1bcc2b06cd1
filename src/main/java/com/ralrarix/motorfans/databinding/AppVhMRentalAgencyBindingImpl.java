/*
 * Binds a rental-agency card. The shop logo, shop name, explore/sale text, the halo-author badge
 * and the visibility of the tag row, content area, divider and motor list all come from vo. Four
 * views get click listeners that forward to itemInteract. setItemInteract sets bit 0x1, setVo sets
 * 0x2, and invalidateAll sets 0x10. executeBindings refreshes the vo-driven views when the mask
 * hits 0x12 and attaches listeners only on 0x10. Clicks are dispatched by source id in
 * _internalCallbackOnClick, which reads mVo and mItemInteract at click time. showAction and vh are
 * stored without scheduling a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

public class AppVhMRentalAgencyBindingImpl extends AppVhMRentalAgencyBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 12 and 13; mapBindings fills slots 0 to 11, for an array size of
        // 14.
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_address, 12);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.btn_group, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView haloAuthorIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView exploreSaleTextView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    // listeners
    public final android.view.View.OnClickListener phoneClickListener;
    public final android.view.View.OnClickListener shopClickListener;
    public final android.view.View.OnClickListener wechatClickListener;
    public final android.view.View.OnClickListener locationClickListener;

    public AppVhMRentalAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AppVhMRentalAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order here follows the base-class parameters, not the slot numbers. The
        // base-class fields such as ivLogo, llTag and recyclerMotor are assigned by this call
        // before the setTag lines below use them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.ivLogo.setTag(null);
        this.llTag.setTag(null);
        // Views with no base-class field are kept as fields of this class so executeBindings can
        // reach them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[11];
        this.dividerView.setTag(null);
        this.exploreSaleTextView = (android.widget.TextView) bindings[3];
        this.exploreSaleTextView.setTag(null);
        this.haloAuthorIcon = (android.widget.ImageView) bindings[5];
        this.haloAuthorIcon.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.recyclerMotor.setTag(null);
        this.tvDistance.setTag(null);
        this.tvPhone.setTag(null);
        this.tvShopName.setTag(null);
        this.tvWechat.setTag(null);
        setRootTag(root);
        // listeners
        phoneClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        shopClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        wechatClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        locationClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x12 mask, so a full invalidation refreshes the vo-driven
                // views as well as attaching the listeners.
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
        // 59, 126, 120 and 89 select itemInteract, vo, vh and showAction. Any other id returns
        // false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (89 == variableId) {
            // Null is accepted. A non-Boolean value throws ClassCastException.
            setShowAction((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested by executeBindings, so a new handler changes no
            // view; it is used only on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 is part of the 0x12 mask, so a new vo redraws every vo-driven view on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setShowAction(@Nullable java.lang.Boolean ShowAction) {
        // Stored only. No dirty bit is set and executeBindings never reads mShowAction.
        this.mShowAction = ShowAction;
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
        // mVo is read outside the lock; the mask snapshot alone decides whether it is used.
        com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyVO2 vo = mVo;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo.haloAuthor
        boolean voHaloAuthor = false;
        // vo.emptyClue
        boolean voEmptyClue = false;
        // vo.shopName
        java.lang.String voShopName = null;
        // vo.exploreAndSaleStr
        java.lang.String voExploreAndSaleStr = null;
        // BindingConverters.booleanToVisible(vo.haloAuthor)
        int voHaloAuthorVisibility = 0;
        // vo.shopLogo
        java.lang.String voShopLogo = null;
        // vo.emptyClue ? View.GONE : View.VISIBLE
        int bindingConvertersVoEmptyClueVisibleViewGONE = 0;

        // 0x12 combines the vo bit 0x2 with the full bit 0x10. After only setVo, 0x2 & 0x12 = 0x2,
        // so the views refresh. After only setItemInteract, 0x1 & 0x12 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x12L) != 0) {


            voJavaLangObjectNull = (vo) != (null);
            // With a null vo every value keeps its default: false flags and null strings.
            // emptyClue then counts as false, so the views stay visible and the logo loader
            // receives null.
            if (voJavaLangObjectNull) {


                voHaloAuthor = vo.isHaloAuthor();
                voShopName = vo.getShopName();
                voExploreAndSaleStr = vo.getExploreAndSaleStr();
                voShopLogo = vo.getShopLogo();
                voEmptyClue = vo.isEmptyClue();
            }


            if((dirtyFlags & 0x12L) != 0) {
                if(voEmptyClue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // Turns the halo-author flag into a visibility value for haloAuthorIcon; the mapping
            // lives in BindingConverters.
            voHaloAuthorVisibility = BindingConverters.booleanToVisible(voHaloAuthor);


            // 8 is View.GONE and 0 is View.VISIBLE. An emptyClue of true hides llTag, the divider,
            // contentLayout and recyclerMotor together, because all four share this value.
            bindingConvertersVoEmptyClueVisibleViewGONE = ((voEmptyClue) ? (8) : (0));
        }

        if ((dirtyFlags & 0x12L) != 0) {

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.ivLogo, voShopLogo, 6);
            this.llTag.setVisibility(bindingConvertersVoEmptyClueVisibleViewGONE);
            this.dividerView.setVisibility(bindingConvertersVoEmptyClueVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exploreSaleTextView, voExploreAndSaleStr);
            this.haloAuthorIcon.setVisibility(voHaloAuthorVisibility);
            this.contentLayout.setVisibility(bindingConvertersVoEmptyClueVisibleViewGONE);
            this.recyclerMotor.setVisibility(bindingConvertersVoEmptyClueVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, voShopName);
        }
        // Listeners are attached only on full invalidation; the callbacks read the current vo and
        // handler themselves.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.shopClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvDistance, this.locationClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvPhone, this.phoneClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvWechat, this.wechatClickListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, not at bind time.
        com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyVO2 vo = mVo;
        com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyItemInteract itemInteract = mItemInteract;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // sourceId is the number given to each listener in the constructor. An id outside 1 to 4
        // matches no case and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // itemInteract.onShopItemClick(vo)


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Only the handler is checked here, so vo may arrive as null.
                    itemInteract.onShopItemClick(vo);
                }
                break;
            }
            case 2: {
                // itemInteract.onLocationClick(vo.agency)


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                voJavaLangObjectNull = (vo) != (null);
                // Location and wechat dereference vo to get its agency, so both vo and the handler
                // must be non-null. Otherwise the tap is ignored.
                itemInteractJavaLangObjectNull = ((itemInteractJavaLangObjectNull)) && ((voJavaLangObjectNull));
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onLocationClick(vo.getAgency());
                }
                break;
            }
            case 3: {
                // itemInteract.onWechatClick(vo.agency)


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                voJavaLangObjectNull = (vo) != (null);
                itemInteractJavaLangObjectNull = ((itemInteractJavaLangObjectNull)) && ((voJavaLangObjectNull));
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onWechatClick(vo.getAgency());
                }
                break;
            }
            case 4: {
                // itemInteract.onPhoneClick(vo)


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // As with the shop tap, vo is passed unchecked and may be null.
                    itemInteract.onPhoneClick(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
