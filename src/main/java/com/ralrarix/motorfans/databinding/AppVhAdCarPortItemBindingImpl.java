/*
 * Binds one car-port ad item. The value object's combined brand and car name, price text and
 * picture fill two text views and an image, llTag gets a fixed colored shape background, and a
 * click on the root goes to the handler's navigate2DetailActivity. Setters record changed
 * variables as bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, then refreshes only the views they select. The single click listener calls back into
 * _internalCallbackOnClick, which acts only when both the handler and the view holder are set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennerel.emotofine.R;

public class AppVhAdCarPortItemBindingImpl extends AppVhAdCarPortItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills all five slots
        // from the views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView tvCarBrandName;
    @NonNull
    public final android.widget.TextView tvPriceStr;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;

    public AppVhAdCarPortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhAdCarPortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is llTag and slot 1 is the picture; slots 0, 2 and 3 are kept as fields of this
        // class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.llTag.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCarBrandName = (android.widget.TextView) bindings[2];
        this.tvCarBrandName.setTag(null);
        this.tvPriceStr = (android.widget.TextView) bindings[3];
        this.tvPriceStr.setTag(null);
        this.motorInfoBarPic.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone hits both masks used in executeBindings (0x10 and 0x12), so the
                // first pass fills every view.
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
        // Ids 59, 125, 119 and 51 route to itemInteract, vo, vh and impl; unknown ids return
        // false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.business.ad.vh.AdCarPortItemItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (51 == variableId) {
            setImpl((com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2.Impl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.business.ad.vh.AdCarPortItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: setVo leaves bit 0x2. Since 0x2 & 0x12 is non-zero, the name, price and
            // picture refresh; since 0x2 & 0x10 is zero, the background and listener stay as set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 selects no block in executeBindings; vh only matters when a click reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setImpl(@Nullable com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2.Impl Impl) {
        // Only stores the value: it sets no flag, requests no rebind, and nothing here reads
        // mImpl.
        this.mImpl = Impl;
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
            // Clearing the flags under the lock lets a setter that runs mid-pass mark bits for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2 vo = mVo;
        java.lang.String voCarGoodPic = null;
        java.lang.CharSequence voPriceStr = null;
        java.lang.String voCarBrandAppendCarName = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // A null vo leaves all three values null, which clears both texts and hands the
                // loader a null picture.
                if (vo != null) {
                    // read vo.carGoodPic
                    voCarGoodPic = vo.getCarGoodPic();
                    // read vo.priceStr
                    voPriceStr = vo.getPriceStr();
                    // read vo.carBrandAppendCarName
                    voCarBrandAppendCarName = vo.getCarBrandAppendCarName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The arguments are constant, so the background and the click listener are applied
            // only on a full refresh.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.llTag, R.color.tc_007eff, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(3), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.clRoot, this.itemClickListener, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandName, voCarBrandAppendCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceStr, voPriceStr);
            // The failure image id is fetched each time this block runs, so every vo rebind picks
            // up the current DayNightDao value.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.motorInfoBarPic, voCarGoodPic, -1, com.ralrarix.motorfans.spdao.DayNightDao.getLoadFailedImageId());
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.business.ad.vh.AdCarPortItemItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // vh != null
        boolean vhJavaLangObjectNull = false;



        // A click with no handler or no view holder does nothing. Otherwise the holder's Context
        // and the current vo, which may be null, go to navigate2DetailActivity.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            vhJavaLangObjectNull = (vh) != (null);
            if (vhJavaLangObjectNull) {


                itemInteract.navigate2DetailActivity(vh.getContext(), vo);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 4 (0x10L): null
    flag mapping end*/
}
