/*
 * Binds a LiveGoodsItemVO2 to a goods row. vo.item supplies the first image and the goods name,
 * and vo.counterDownText, a MutableLiveData of String, is observed so its current value fills a
 * third text. Two click listeners, on vItemContainerLL and on vBuyNowTV, go through
 * _internalCallbackOnClick, which uses the source id to call onItemClick or onBuyNowClick. setVo
 * and setItemInteract set dirty bits and request a rebind, and each LiveData change sets bit 0x1.
 * executeBindings takes and clears all bits under the lock and updates each group of views only
 * when its mask matches.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhLiveGoodsItemBindingImpl extends AppVhLiveGoodsItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ten views with ids are found by id and placed in slots 1 to 10. The root and three
        // views without ids take slots 0, 11, 12 and 13 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_layout, 1);
        sViewsWithIds.put(R.id.vBuyNowTV, 2);
        sViewsWithIds.put(R.id.vExplaining, 3);
        sViewsWithIds.put(R.id.vItemContainerLL, 4);
        sViewsWithIds.put(R.id.vLiveSaleCountBarView, 5);
        sViewsWithIds.put(R.id.vOriginPriceTV, 6);
        sViewsWithIds.put(R.id.vPrePayBgTV, 7);
        sViewsWithIds.put(R.id.vPrePayTagTV, 8);
        sViewsWithIds.put(R.id.vPriceTV, 9);
        sViewsWithIds.put(R.id.vSoldOutFL, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhLiveGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of that bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppVhLiveGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the counterDownText LiveData, which is observed as field
        // 0.
        super(bindingComponent, root, 1
            , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralrarix.motorfans.modules.live.view.LiveSaleCountBarView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-invalidation bit. It lies in masks 0x18 and 0x19, and it
                // is the only bit that attaches the two click listeners.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No binding or click path here reads vh, so no bit is set.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x4 matches none of the masks in executeBindings; the interact is read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x8 lies in both 0x18 and 0x19, so a new vo re-reads the item and re-registers the
            // countdown LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other field id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVoCounterDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoCounterDownText(androidx.lifecycle.MutableLiveData<java.lang.String> VoCounterDownText, int fieldId) {
        // Only BR._all marks the binding dirty; any other fieldId returns false, so no rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 appears only in mask 0x19, so a countdown change updates that text
                    // without reloading the image or the name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set during this pass, such as a countdown
        // tick, for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.live.bean.LiveMallBean voItem = null;
        java.lang.String voItemFirstImg = null;
        java.lang.String voItemGoodsName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> voCounterDownText = null;
        java.lang.String voCounterDownTextValue = null;

        // 0x18 is vo (0x8) plus full invalidation (0x10). For example, a tick sets only 0x1, and
        // 0x1 & 0x18 is 0, so the image and name are not read again.
        if ((dirtyFlags & 0x18L) != 0) {
                if (vo != null) {
                    // read vo.item
                    voItem = vo.getItem();
                }
                // voItem stays null when vo is null, so this one check covers both cases.
                if (voItem != null) {
                    // read vo.item.firstImg, vo.item.goodsName
                    voItemFirstImg = voItem.getFirstImg();
                    voItemGoodsName = voItem.getGoodsName();
                }
        }
        // 0x19 adds the LiveData bit 0x1. After setVo, 0x8 & 0x19 is 0x8, so the new vo's LiveData
        // is registered and its value read. After a tick, 0x1 & 0x19 is 0x1, so the value is
        // re-read from the same LiveData.
        if ((dirtyFlags & 0x19L) != 0) {
                if (vo != null) {
                    // read vo.counterDownText
                    voCounterDownText = vo.getCounterDownText();
                }
                // Observed as local field 0 while the lifecycle owner is active: each tick of the
                // countdown marks this binding dirty. Passing null drops the observer left on a
                // previous vo's LiveData.
                updateLiveDataRegistration(0, voCounterDownText);

                // A LiveData that has no value yet returns null here, and that null is passed to
                // the text.
                if (voCounterDownText != null) {
                    // read vo.counterDownText.value
                    voCounterDownTextValue = voCounterDownText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are attached once; they read vo and itemInteract at click time.
            this.vItemContainerLL.setOnClickListener(mCallback1);
            this.vBuyNowTV.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The image url and 4 are passed to adapterLoadImg2; the url is null when vo or its
            // item is null.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView11, voItemFirstImg, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, voItemGoodsName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs after a new vo, a full invalidation or a countdown change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, voCounterDownTextValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2 vo = mVo;
        // Copying into locals lets the null check and the dispatch below see the same values.
        com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemItemInteract itemInteract = mItemInteract;
        // A tap before data or without an interact does nothing.
        if (itemInteract == null || vo == null) {
            return;
        }
        // The source ids match the listeners made in the constructor: 1 for vItemContainerLL and 2
        // for vBuyNowTV. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The row opens the goods.
                itemInteract.onItemClick(vo);
                break;
            }
            case 2: {
                // The buy-now view passes the same vo to onBuyNowClick.
                itemInteract.onBuyNowClick(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.counterDownText
        flag 1 (0x2L): vh
        flag 2 (0x4L): itemInteract
        flag 3 (0x8L): vo
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
