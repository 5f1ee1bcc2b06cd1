/*
 * Binds one car-assembly ad item: each executeBindings pass copies the value object's goods name
 * and picture into the title text and the logo image. Setters record which variable changed as a
 * bit and request a rebind. executeBindings snapshots and clears those bits under the instance
 * lock, then refreshes only the views the set bits cover. The constructor builds two click
 * listeners, and _internalCallbackOnClick routes them by source id to the handler's item-click or
 * price-click method.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class AppVhAdCarAssemblyItemBindingImpl extends AppVhAdCarAssemblyItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and stored in the given slot
        // (4, 5 or 6) of the bindings array; slots 0 to 3 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vAdBageTV, 4);
        sViewsWithIds.put(R.id.tvAdText, 5);
        sViewsWithIds.put(R.id.tvPriceOrState, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.ralrarix.motorfans.view.MediumBoldTextView tvGoodsName;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener priceClickListener;

    public AppVhAdCarAssemblyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhAdCarAssemblyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.common.MotorActPriceView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each captured view's tag removes the marker used to find it, so the tag is free
        // again.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvGoodsName = (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvAskPrice.setTag(null);
        this.vhRecommendBrandImgLogo.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        this.priceClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh flag so the first pass fills every view and installs both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x8 alone hits both masks in executeBindings,
                // because 0xc and 0x8 each contain it.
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
        // Ids 59, 119 and 125 route to itemInteract, vh and vo. Any other id returns false, which
        // tells the caller the layout lacks that variable.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so this rebind changes no view; clicks
            // read mItemInteract when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: setVo leaves bit 0x4. Since 0x4 & 0xc is non-zero, the name and logo
            // refresh; since 0x4 & 0x8 is zero, the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Only stores the holder: it sets no flag and requests no rebind, and neither
        // executeBindings nor the click callback reads it.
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
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemVO2 vo = mVo;
        java.lang.String voGoodsPic = null;
        java.lang.String voGoodsName = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vo, both strings stay null: the title is cleared and the image
                // loader receives a null URL.
                if (vo != null) {
                    // read vo.goodsPic
                    voGoodsPic = vo.getGoodsPic();
                    // read vo.goodsName
                    voGoodsName = vo.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are constant, so they are attached only on a full refresh (0x8), not
            // on each vo change.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.llRoot, this.itemClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvAskPrice, this.priceClickListener, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, voGoodsName);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.vhRecommendBrandImgLogo, voGoodsPic, null, null, 0, null);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemVO2 vo = mVo;



        // Both cases ignore the click when no handler is set; vo is passed as it is at click time
        // and may be null.
        switch(sourceId) {
            case 1: {
                // callback itemInteract not null
                boolean itemInteractJavaLangObjectNull = false;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // callback itemInteract not null
                boolean itemInteractJavaLangObjectNull = false;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onGetPriceClick(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
