/*
 * Binds one on-sale motor row. It shows the motor image taken from the value object's entity and
 * has two click targets, the whole row and the get-price text, which forward the value object to
 * the item interaction handler. setVo and setItemInteract set dirty bits and request a rebind.
 * executeBindings reloads the image for the vo or full-rebind bits and attaches the listeners only
 * on a full rebind. setVh only stores the holder, and the name, price and price-description
 * TextViews are located through the id table but are not written here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhAgencyOnSaleMotorBindingImpl extends AppVhAgencyOnSaleMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3 to 5; slots 0 to 2 are the root, the get-price text and the
        // motor image.
        sViewsWithIds.put(R.id.vMotorNameTV, 3);
        sViewsWithIds.put(R.id.vMotorPriceTV, 4);
        sViewsWithIds.put(R.id.textPriceDesc, 5);
    }
    // dirty bits: 0x1 itemInteract, 0x4 vo, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AppVhAgencyOnSaleMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhAgencyOnSaleMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGetPrice.setTag(null);
        this.vMotorIV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits flags with just the full-rebind bit 0x8, which
                // lies in both masks that executeBindings tests.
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
        // Id 59 routes to itemInteract, 120 to vh and 126 to vo; unknown ids change nothing and
        // return false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x1 matches neither 0xc nor 0x8, so a new handler triggers no view update; clicks
            // read mItemInteract at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        // No dirty bit or rebind request, so changing only vh never reaches executeBindings.
        this.mVh = vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
            // Clearing the flags under the lock keeps any bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorVO2 vo = mVo;
        // vo.entity.goodPic
        java.lang.String voEntityGoodPic = null;
        // vo.entity
        com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity voEntity = null;

        // 0xc is the vo bit 0x4 plus the full-rebind bit 0x8. Example: setVo after the first bind
        // leaves the flags at 0x4, and 0x4 & 0xc is nonzero, so the picture reloads; 0x4 & 0x8 is
        // 0, so the listeners stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.entity
                    voEntity = vo.getEntity();
                }


                // The two null checks chain: a null vo leaves voEntity null, and a null entity
                // leaves the picture URL null.
                if (voEntity != null) {
                    // read vo.entity.goodPic
                    voEntityGoodPic = voEntity.getGoodPic();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvGetPrice, this.mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image call runs even when the URL is null, with a drawable resource passed as
            // the last argument.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.vMotorIV, voEntityGoodPic, 4, com.zennerel.emotofine.R.drawable.publishimg_img);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorVO2 vo = mVo;
        // mItemInteract != null
        boolean mItemInteractJavaLangObjectNull = false;
        // mItemInteract
        com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorItemInteract mItemInteract = this.mItemInteract;



        // Both cases check only the handler, and vo is forwarded even when it is null.
        switch(sourceId) {
            case 1: {
                // mItemInteract != null
                mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
                if (mItemInteractJavaLangObjectNull) {
                    mItemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // mItemInteract != null
                mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
                if (mItemInteractJavaLangObjectNull) {
                    mItemInteract.onAskPriceClick(vo);
                }
                break;
            }
        }
    }
}
