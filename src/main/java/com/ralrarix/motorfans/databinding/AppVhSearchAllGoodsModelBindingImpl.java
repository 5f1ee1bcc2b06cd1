/*
 * Binds one goods-model search result row: it takes the views found in the layout, loads the goods
 * picture from the VO's goods model, and sends three clicks (the row, the price text and the zone
 * text) to the item-interact object. The setters for the interact object and the VO set dirty bits
 * and request a rebind. executeBindings then takes all pending bits in one pass: the picture is
 * rebound only when the VO bit or the full-invalidate bit is set, and the click listeners are
 * attached only on a full invalidate. Each click reads mVo and mItemInteract when it fires, so
 * later setter calls take effect without re-attaching listeners.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class AppVhSearchAllGoodsModelBindingImpl extends AppVhSearchAllGoodsModelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get array slots 5 to 22 here. Slots 0 to 4 come from
        // the binding tags in the layout, so every index up to 22 is filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_good_name, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.vPriceTagTV, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.vCarListInfo, 9);
        sViewsWithIds.put(R.id.rv_tab, 10);
        sViewsWithIds.put(R.id.rv_content, 11);
        sViewsWithIds.put(R.id.rv_same_car, 12);
        sViewsWithIds.put(R.id.ll_configure, 13);
        sViewsWithIds.put(R.id.tv_configure_one, 14);
        sViewsWithIds.put(R.id.tv_configure_two, 15);
        sViewsWithIds.put(R.id.tv_configure_three, 16);
        sViewsWithIds.put(R.id.tv_configure_four, 17);
        sViewsWithIds.put(R.id.layout_loading, 18);
        sViewsWithIds.put(R.id.vProgressBarLL, 19);
        sViewsWithIds.put(R.id.loading_text, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.tv_bottom_text, 22);
    }
    /**
     * The initial -1 sets every bit, and the constructor's invalidateAll then replaces it with
     * 0x8. Bit meanings: 0x1 is itemInteract, 0x2 is vo, 0x8 is everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.ImageView ivGoodPic;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhSearchAllGoodsModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must cover the highest slot used, which is 22. mapBindings walks the view
        // tree under root and fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AppVhSearchAllGoodsModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. That is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView2) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[19]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that data binding used to find this view in the layout. This leaves the
        // view's tag free and stops it from being matched again.
        this.llRoot.setTag(null);
        this.ivGoodPic = (android.widget.ImageView) bindings[2];
        this.ivGoodPic.setTag(null);
        this.tvPriceOrUsedMoto.setTag(null);
        this.tvZone.setTag(null);
        this.vItemLL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Queues the first full bind, so the listeners get attached even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced by 0x8, which
                // executeBindings treats as "rebind all" because both of its masks include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is left. executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged: 59 for itemInteract,
        // 126 for vo, 120 for vh. An unknown id returns false and leaves the binding unchanged.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.widget.SearchAllGoodsModelItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.widget.SearchAllGoodsModelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested. The rebind itself runs later, in
        // executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // setVh only stores the holder. It sets no dirty bit and asks for no rebind, and
        // executeBindings never reads mVh.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voGoodsModelGoodPic = null;
        com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2 vo = mVo;
        com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity voGoodsModel = null;

        // The mask 0xa is vo (0x2) plus full (0x8). For example, setVo alone leaves 0x2, and 0x2 &
        // 0xa = 2, so the picture is reloaded. setItemInteract alone leaves 0x1, so neither block
        // runs.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    // read vo.goodsModel
                    voGoodsModel = vo.getGoodsModel();
                }
                // If the VO or its goods model is null, the URL stays null and is still passed to
                // bindImageFromUrl.
                if (voGoodsModel != null) {
                    // read vo.goodsModel.goodPic
                    voGoodsModelGoodPic = voGoodsModel.getGoodPic();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These run only on a full invalidate. The callbacks look up the VO and the interact
            // object at click time, so there is no need to re-attach them when those change.
            UiViewBindingKt.setClickedWithTrack2(this.llRoot, this.mCallback1, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.tvPriceOrUsedMoto, this.mCallback3, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.tvZone, this.mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CustomBindingAdapterKt.bindImageFromUrl(this.ivGoodPic, voGoodsModelGoodPic, null, null, 0, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null interact object makes the click do nothing. The VO is passed on as it is, even
        // when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2 vo = mVo;
                com.ralrarix.motorfans.search.widget.SearchAllGoodsModelItemInteract itemInteract = mItemInteract;
                if (itemInteract != null) {
                    itemInteract.goZone(vo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2 vo = mVo;
                com.ralrarix.motorfans.search.widget.SearchAllGoodsModelItemInteract itemInteract = mItemInteract;
                if (itemInteract != null) {
                    itemInteract.onMainItemClick(vo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2 vo = mVo;
                com.ralrarix.motorfans.search.widget.SearchAllGoodsModelItemInteract itemInteract = mItemInteract;
                if (itemInteract != null) {
                    itemInteract.getPriceOrUsedMoto(vo);
                }
                break;
            }
        }
    }
}
