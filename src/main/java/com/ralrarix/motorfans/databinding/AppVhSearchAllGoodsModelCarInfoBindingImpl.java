/*
 * Concrete binding for the car-info row. It writes the goods model's car name into the title view
 * and sends a debounced click on the container to the item-interact object. Setting the VO or the
 * interact object sets a dirty bit and requests a rebind. executeBindings rebinds the title only
 * for the VO bit or a full invalidate, and it attaches the listener only on a full invalidate. The
 * one click callback reads both variables when it fires.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSearchAllGoodsModelCarInfoBindingImpl extends AppVhSearchAllGoodsModelCarInfoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are views without expressions. From the constructor, slot 0 is llRoot, slot
        // 1 is clContainer and slot 2 is vTitleTV.
        sViewsWithIds.put(R.id.tv_statue, 3);
        sViewsWithIds.put(R.id.llPriceTopRoot, 4);
        sViewsWithIds.put(R.id.tvPriceTopDesc, 5);
        sViewsWithIds.put(R.id.tvPriceTop, 6);
        sViewsWithIds.put(R.id.tv_price_now, 7);
        sViewsWithIds.put(R.id.tvLabel, 8);
    }
    /**
     * Bit meanings: 0x1 is itemInteract, 0x4 is vo, 0x8 is full rebind. The initial -1 is replaced
     * by 0x8 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public AppVhSearchAllGoodsModelCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because 8 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhSearchAllGoodsModelCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.ralrarix.motorfans.common.MotorActPriceView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clContainer.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.vTitleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which both masks in executeBindings match.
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
        // Ids 59, 120 and 126 select itemInteract, vh and vo. Any other id returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Sets no dirty bit and requests no rebind, because executeBindings does not use vh.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The VO bit is 0x4 here, so the masks below test 0xc and not 0xa.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits that a setter sets mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoVO2 vo = mVo;
        java.lang.String voGoodsModelGoodsCarName = null;
        com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity voGoodsModel = null;

        // The mask 0xc is vo (0x4) plus full (0x8). For example, setVo leaves 0x4, and 0x4 & 0xc =
        // 4, so the title is rebound. setItemInteract leaves 0x1 and rebinds nothing.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.goodsModel
                    voGoodsModel = vo.getGoodsModel();
                }


                // If the VO or its goods model is null, null is passed to setText.
                if (voGoodsModel != null) {
                    // read vo.goodsModel.goodsCarName
                    voGoodsModelGoodsCarName = voGoodsModel.getGoodsCarName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate. It reads mVo and mItemInteract
            // at click time.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.clContainer, this.mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitleTV, voGoodsModelGoodsCarName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoVO2 vo = mVo;



        // sourceId is ignored because there is one callback. A click does nothing while no
        // interact object is set, and a null VO is passed through as it is.
        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }
}
