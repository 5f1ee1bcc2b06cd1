/*
 * Fills one deal list row from a view object: the car style entity inside it supplies the name,
 * submit count and real and original prices for the row's text views. An interaction object
 * receives clicks on the row. Setters store a variable, mark a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits and refreshes only the views the bits cover.
 * The count decides the count label's visibility and the hint's text and color. The root's click
 * listener is attached once and reads the current vo and interaction only when a click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennerel.emotofine.R;

public class AppVhMotorDealMainItemBindingImpl extends AppVhMotorDealMainItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * With both of these null, mapBindings fills the six-slot bindings array only from views that
     * carry binding tags, with no lookup by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout vRootRL;
    @NonNull
    public final android.widget.TextView vTitleTV;
    @NonNull
    public final android.widget.TextView vSubmitCountTV;
    @NonNull
    public final android.widget.TextView vRealPriceTV;
    @NonNull
    public final android.widget.TextView vOriginPriceTV;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public AppVhMotorDealMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array. The second constructor reads slots 0 to 5, and slot
        // 3 goes to the superclass, which holds it as vSubmitHintTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhMotorDealMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.vRootRL = (android.widget.RelativeLayout) bindings[0];
        // The tags only let mapBindings place each view in its slot. They are cleared once the
        // view is held in a field.
        this.vRootRL.setTag(null);
        this.vTitleTV = (android.widget.TextView) bindings[1];
        this.vTitleTV.setTag(null);
        this.vSubmitCountTV = (android.widget.TextView) bindings[2];
        this.vSubmitCountTV.setTag(null);
        this.vRealPriceTV = (android.widget.TextView) bindings[4];
        this.vRealPriceTV.setTag(null);
        this.vOriginPriceTV = (android.widget.TextView) bindings[5];
        this.vOriginPriceTV.setTag(null);
        this.vSubmitHintTV.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        mCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the field's initial all-ones
                // value. 0x8 is the full-refresh bit: it falls inside both masks that
                // executeBindings tests (0xa and 0x8), so every text, the visibility, the color
                // and the click listener are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change that has not yet reached the views.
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
        // An id other than 59, 126 or 120 returns false, so the caller knows this layout has no
        // such variable. The ids 59 and 126 match what the setters below pass to
        // notifyPropertyChanged.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new interaction starts a rebind pass that
            // updates no view. The new value takes effect because the click handler reads
            // mItemInteract when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xa, so a new vo refreshes the title, count, prices, hint
            // text, hint color and count visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The holder is stored without a dirty bit or a rebind. Neither executeBindings nor the
        // click handler reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and causes another pass, rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voItemGoodsCarName = null;
        com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVO2 vo = mVo;
        java.lang.String voItemStrRealPrice = null;
        java.lang.String voItemStrOriginPrice = null;
        java.lang.String voItemSubmitCountInteger = null;
        int voItemSubmitCount = 0;
        com.ralrarix.motorfans.cars.bean.DealCarStyleEntity voItem = null;
        boolean voItemSubmitCountInt0 = false;
        java.lang.String submitHintText = null;
        int submitCountVisibility = 0;
        int submitHintColor = 0;

        // Mask 0xa is 0x2 (new vo) plus 0x8 (full refresh). If neither bit is set, the locals keep
        // their defaults and no view is touched.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vo != null) {
                    // read vo.item
                    voItem = vo.getItem();
                }


                // If the vo or its item is null, the name and prices stay null and the count stays
                // 0, so the row is then treated as having no submissions.
                if (voItem != null) {
                    // read vo.item.goodsCarName
                    voItemGoodsCarName = voItem.goodsCarName;
                    // read vo.item.submitCount
                    voItemSubmitCount = voItem.submitCount;
                    // read vo.item.strRealPrice()
                    voItemStrRealPrice = voItem.strRealPrice();
                    // read vo.item.strOriginPrice()
                    voItemStrOriginPrice = voItem.strOriginPrice();
                }


                // read (vo.item.submitCount) > (0)
                voItemSubmitCountInt0 = (voItemSubmitCount) > (0);

            if((dirtyFlags & 0xaL) != 0) {
                if(voItemSubmitCountInt0) {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(vo.item.submitCount)
                voItemSubmitCountInteger = java.lang.String.valueOf(voItemSubmitCount);


                // read (vo.item.submitCount) > (0) ? "位车主提供" : "暂无车主提供发票价"
                submitHintText = ((voItemSubmitCountInt0) ? ("\u4f4d\u8f66\u4e3b\u63d0\u4f9b") : ("\u6682\u65e0\u8f66\u4e3b\u63d0\u4f9b\u53d1\u7968\u4ef7"));
                // read (vo.item.submitCount) > (0) ? View.VISIBLE : View.GONE
                submitCountVisibility = ((voItemSubmitCountInt0) ? (View.VISIBLE) : (View.GONE));
                // read (vo.item.submitCount) > (0) ? @color/c979ca9 : @color/th17_d
                submitHintColor = getColorFromResource(this.vSubmitHintTV, (voItemSubmitCountInt0) ? (R.color.c979ca9) : (R.color.th17_d));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: submitCount 3 gives the count text "3", a visible count label, and the
            // first hint text in the first color. A count of 0, a negative count or a null item
            // gives the text "0" with the label set to GONE, plus the second hint text and color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitleTV, voItemGoodsCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vSubmitCountTV, voItemSubmitCountInteger);
            // Visibility is set in the same pass as the text, so a zero count still writes "0" but
            // hides the label.
            this.vSubmitCountTV.setVisibility(submitCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRealPriceTV, voItemStrRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vOriginPriceTV, voItemStrOriginPrice);
            this.vSubmitHintTV.setTextColor(submitHintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vSubmitHintTV, submitHintText);
        }
        // The listener depends on no variable, so only a full refresh attaches it to the root
        // through debouncedListener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.vRootRL, mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVO2 vm = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemItemInteract itemInteract = mItemInteract;

        // Both fields were copied to locals once, so the null check and the call see the same
        // values. A null interaction makes the click do nothing, and a null vo is passed on
        // unchanged.
        if (itemInteract != null) {
            itemInteract.onItemClick(vm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
