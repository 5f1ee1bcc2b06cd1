/*
 * Fills the top summary row of a deal detail. When the vo is set or a full rebind runs,
 * executeBindings reads the vo's summary info and fills five things: car name, price, a model
 * count with a fixed suffix, a score with a fixed prefix, and a thumbnail image. A full rebind
 * also attaches two click callbacks, one on vScoreTV and one on vCarModelSelectLL. Setters mark
 * bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits under the
 * object lock. Clicks reach _internalCallbackOnClick, which uses the source id to call
 * onScoreClick or onCarSelect on the current item interact, passing the current vo.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhDealDetailTopBindingImpl extends AppVhDealDetailTopBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 hold views without expressions, so mapBindings finds them by id.
        sViewsWithIds.put(R.id.vCarPriceLL, 7);
        sViewsWithIds.put(R.id.vCarPriceTagTV, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhDealDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indexes 0 to 8, which covers the largest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhDealDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // These three views belong to the base class and carry bindings, so their tags are cleared
        // the same way as the local views.
        this.vCarModelSelectLL.setTag(null);
        this.vCarNameTV.setTag(null);
        this.vScoreTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xa test and the 0x8 test, so a full rebind
                // refreshes both the data and the listeners.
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
            setItemInteract((com.ralrarix.motorfans.cars.deal.widget.DealDetailTopItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.deal.widget.DealDetailTopItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The interact is read from the field only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 lies inside 0xa, so the data block runs on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is stored only, with no flag set and no rebind requested.
        this.mVh = Vh;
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
            // Copying and zeroing under the lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voGoodsThumb = null;
        java.lang.String vClearanceTimeFormatStrClearanceTime = null;
        java.lang.String vScore = null;
        java.lang.String vCarPrice = null;
        java.lang.String vCarNum = null;
        java.lang.String vGoodCarName = null;
        java.lang.String vCarZK = null;
        com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVO2 vo = mVo;
        com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity vInfo = null;

        // For example, after setVo alone the dirty flags are 0x2: 0x2 & 0xa is nonzero, so the
        // data is rebound, but 0x2 & 0x8 is 0, so the listeners are not attached again.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vo != null) {
                    // read vo.info
                    vInfo = vo.getInfo();
                }


                // When either the vo or its info is null, every string stays null, and the image
                // load receives a null url.
                if (vInfo != null) {
                    // read vo.info.goodsCarName
                    vGoodCarName = vInfo.goodsCarName;
                    // read vo.info.strCarPrice()
                    vCarPrice = vInfo.strCarPrice();
                    // read vo.info.carNum
                    vCarNum = vInfo.carNum;
                    // read vo.info.goodsThumb;
                    voGoodsThumb = vInfo.goodsThumb;
                    // read vo.info.goodsScore
                    vScore = vInfo.goodsScore;
                }
            // The model count is concatenated with a fixed suffix string.
            vCarZK = ((vCarNum) + ("款车型"));


            // Despite its name, this variable holds the score with a fixed prefix string in front;
            // it is the text shown in vScoreTV.
            vClearanceTimeFormatStrClearanceTime = ((("口碑评分")) + (vScore));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vCarPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vCarZK);
            // The thumbnail url goes to mboundView6 through ImageLoader, together with the fixed
            // argument 4 and a transparent drawable as the holder.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.mboundView6, voGoodsThumb, 4, com.zennerel.emotofine.R.drawable.transparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCarNameTV, vGoodCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vScoreTV, vClearanceTimeFormatStrClearanceTime);
        }
        // The listeners hold no variable values, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.vCarModelSelectLL, mCallback2);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.vScoreTV, mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 and 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // vo
                com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.cars.deal.widget.DealDetailTopItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                // A click is ignored while no interact is set. The vo, which may be null, is
                // passed on as it is.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onScoreClick(vo);
                }
                break;
            }
            case 2: {
                // vo
                com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.cars.deal.widget.DealDetailTopItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                // This is the same null guard as in case 1; the model-select click reaches
                // onCarSelect only when an interact exists.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onCarSelect(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemInteract
        0x2L: vo
        0x8L: full rebind (invalidateAll)
    flag mapping end*/
}
