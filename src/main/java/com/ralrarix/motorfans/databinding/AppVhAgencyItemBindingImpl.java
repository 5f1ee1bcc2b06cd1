/*
 * Binds one agency list row. It fills in a shop logo, the shop name and an explore-and-sale text,
 * and it shows or hides an ImageView according to the value object's haloAuthor flag. Four click
 * targets (the row, the location icon, the WeChat icon and the phone icon) forward to the item
 * interaction handler. Setters mark dirty bits and request a rebind; executeBindings reads the
 * value object for the vo or full-rebind bits and attaches listeners only on a full rebind.
 * _internalCallbackOnClick dispatches clicks by callback id, using the handler and value object
 * current at click time, while setVh and setShowAction only store their values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhAgencyItemBindingImpl extends AppVhAgencyItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression take slots 8 to 14 of the bindings array;
        // slots 0 to 7 hold the views used by expressions or listeners.
        sViewsWithIds.put(R.id.ll_tag, 8);
        sViewsWithIds.put(R.id.vShopAgeTV, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.llWeChat, 12);
        sViewsWithIds.put(R.id.llPhone, 13);
        sViewsWithIds.put(R.id.recycler_motor, 14);
    }
    // dirty bits: 0x1 itemInteract, 0x2 vo, 0x10 full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public AppVhAgencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover every index read below, 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AppVhAgencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that index, otherwise construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on the bound views are reset to null once the views have been located.
        this.imgPhone.setTag(null);
        this.imgWeChat.setTag(null);
        this.ivLocationIcon.setTag(null);
        this.ivLogo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit alone; since 0x10 is in
                // both masks of executeBindings, this redoes the listeners and every vo-driven
                // view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59, 126, 120 and 89 route to itemInteract, vo, vh and showAction. Other ids change
        // nothing and return false, and a value of the wrong type under a known id throws
        // ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (89 == variableId) {
            setShowAction((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new handler causes no view
            // update; clicks still see it because the handler reads mItemInteract when they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        this.mVh = vh;
    }
    @Override
    public void setShowAction(@Nullable java.lang.Boolean ShowAction) {
        // Only stored: no dirty bit is set, and executeBindings never reads mShowAction.
        this.mShowAction = ShowAction;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemVO2 vo = mVo;
        // vo.haloAuthor
        boolean voHolloAuthor = false;
        // vo.shopName
        java.lang.String voShopName = null;
        // vo.exploreAndSaleStr
        java.lang.String voExploreAndSaleStr = null;
        // vo.shopLogo
        java.lang.String voShopLogo = null;

        // 0x12 is the vo bit plus the full-rebind bit. Example: setVo after the first bind leaves
        // the flags at 0x2, and 0x2 & 0x12 is 0x2, so vo is read; 0x2 & 0x10 is 0, so the
        // listeners are not reattached.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null vo the locals keep their defaults, so the texts and the logo receive
                // null and the author flag stays false.
                if (vo != null) {
                    // read vo.haloAuthor
                    voHolloAuthor = vo.isHaloAuthor();
                    // read vo.shopName
                    voShopName = vo.getShopName();
                    // read vo.exploreAndSaleStr
                    voExploreAndSaleStr = vo.getExploreAndSaleStr();
                    // read vo.shopLogo
                    voShopLogo = vo.getShopLogo();
                }
        }
        // Listeners change only on a full rebind; a vo change needs no new listener because each
        // click reads the current fields.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.imgPhone, this.mCallback8, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.imgWeChat, this.mCallback7, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivLocationIcon, this.mCallback6, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.mCallback5, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Every vo-driven view is written again on each pass that matches 0x12, whether or not
            // its value changed.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.ivLogo, voShopLogo, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voExploreAndSaleStr);
            this.mboundView4.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voHolloAuthor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, voShopName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemVO2 vo = mVo;
        // mItemInteract
        com.ralrarix.motorfans.modules.usedmotor.agence.widget.AgencyItemItemInteract mItemInteract = this.mItemInteract;
        // mItemInteract != null
        boolean mItemInteractJavaLangObjectNull = false;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // mItemInteract != null
        boolean mItemInteractJavaLangObjectNull1 = false;
        // vo != null
        boolean vOJavaLangObjectNull2 = false;



        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 3: {
                // mItemInteract != null
                mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
                // vo != null
                voJavaLangObjectNull = (vo) != (null);
                // The WeChat case requires both a handler and a vo, because it calls
                // vo.getOriData() and would otherwise dereference null.
                if (mItemInteractJavaLangObjectNull && voJavaLangObjectNull) {
                    mItemInteract.onWechatClick(vo.getOriData());
                }
                break;
            }
            case 1: {
                // mItemInteract != null
                mItemInteractJavaLangObjectNull1 = (mItemInteract) != (null);
                if (mItemInteractJavaLangObjectNull1) {
                    // The row case checks only the handler, so a null vo is passed on.
                    mItemInteract.onShopItemClick(vo);
                }
                break;
            }
            case 4: {
                // mItemInteract != null
                mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
                if (mItemInteractJavaLangObjectNull) {
                    // The phone case also passes vo without checking it, unlike the WeChat and
                    // location cases, which unwrap it.
                    mItemInteract.onPhoneClick(vo);
                }
                break;
            }
            case 2: {
                // vo != null
                vOJavaLangObjectNull2 = (vo) != (null);
                // mItemInteract != null
                mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
                // Same guard as the WeChat case, protecting the same getOriData call.
                if (vOJavaLangObjectNull2 && mItemInteractJavaLangObjectNull) {
                    mItemInteract.onLocationClick(vo.getOriData());
                }
                break;
            }
        }
    }
}
