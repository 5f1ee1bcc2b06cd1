/*
 * Fills one price-record row of a deal from its vo. When the vo is set, executeBindings reads the
 * vo's info entity and writes four values into text views: the publish hint, the real price with a
 * fixed suffix, the buy date and the remark. It hides the remark container when the remark is
 * empty. A full rebind, which the constructor requests, also gives mboundView1 a rounded-rectangle
 * shape and attaches the delete click callback to vDeleteIV. Setters mark changed inputs as bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * object lock and then updates only the views that depend on them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhDealDetailPriceItemBindingImpl extends AppVhDealDetailPriceItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 11 hold views that carry no binding expression, so mapBindings finds them by
        // view id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRz, 8);
        sViewsWithIds.put(R.id.ivRz, 9);
        sViewsWithIds.put(R.id.tvRz, 10);
        sViewsWithIds.put(R.id.author_view3, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhDealDetailPriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a 12-slot array, indexes 0 to 11,
        // which matches the largest slot used here, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AppVhDealDetailPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has no case to match.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView3) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tagged view has its tag cleared once mapBindings has located it, so the view's tag
        // is left empty after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vDeleteIV.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This call must come after every view field is assigned, because the rebind it schedules
        // reads those fields. It also replaces the all-ones initial value of mDirtyFlags with 0x8
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. 0x8 alone still makes executeBindings run
                // every block, because both masks it tests, 0xa and 0x8, contain 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and it stays pending until executeBindings resets
            // mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The method returns false for an id it does not know, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is in neither 0xa nor 0x8, so changing only itemInteract triggers a rebind
            // that updates no view. The new value is read when a click happens, in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xa, so the next pass rewrites the four texts and the
            // remark visibility. It does not reapply the shape or the listener, which depend on
            // 0x8 only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored: no dirty bit is set, no change is notified and no rebind is
        // requested.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled and the method
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock that the setters use. A setter
            // that runs during the pass therefore sets bits for the next pass instead of having
            // them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voStrRealPrice = null;
        int voRemarkIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String voInfoRemark = null;
        java.lang.String vBuyTime = null;
        java.lang.String vPublishTime = null;
        java.lang.String vPrice = null;
        com.ralrarix.motorfans.cars.bean.DealRecordInfoEntity vInfo = null;
        com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2 vo = mVo;
        boolean voRemarkIsEmpty = false;

        // 0xa is 0x2 combined with 0x8, so this block runs after setVo or invalidateAll. For
        // example, dirty 0x1 gives 0x1 & 0xa = 0 and the block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null vo or a null info entity leaves every string null. The remark then counts
                // as empty, so the remark container is hidden.
                if (vo != null) {
                    // read vo.info
                    vInfo = vo.getInfo();
                }


                if (vInfo != null) {
                    // read vo.info.strRealPrice()
                    voStrRealPrice = vInfo.strRealPrice();
                    // read vo.info.strPublishHintInfo()
                    vPublishTime = vInfo.strPublishHintInfo();
                    // read vo.info.formatBuyDate()
                    vBuyTime = vInfo.formatBuyDate();
                    // read vo.info.remark
                    voInfoRemark = vInfo.remark;
                }
            // The price text is built by appending a fixed suffix string to strRealPrice().
            vPrice = ((voStrRealPrice) + ("万"));


            // TextUtils.isEmpty is true both for null and for an empty string, so in both cases
            // the remark container is set to GONE.
            voRemarkIsEmpty = android.text.TextUtils.isEmpty(voInfoRemark);
            if((dirtyFlags & 0xaL) != 0) {
                if(voRemarkIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vo.info.remark empty ? View.GONE : View.VISIBLE
                voRemarkIsEmptyViewGONEViewVISIBLE = ((voRemarkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The shape uses only constants, so it is applied on a full rebind and not when the vo
            // changes.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView1, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("10dp").solid("@i1"), null, null, null, null, null, null);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.vDeleteIV, mCallback2);
        }
        // This block uses the same mask as the block that computes the values, so views are
        // written only in a pass that actually computed them.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vBuyTime);
            // mboundView5 is the remark container whose visibility follows the remark, and
            // mboundView6 shows the remark text itself.
            this.mboundView5.setVisibility(voRemarkIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voInfoRemark);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // mVo and mItemInteract are read when the click happens, not when the row was bound, so
        // the latest values are used. When no interact is set, the click does nothing. A null vo
        // is passed on as it is.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onDeleteClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemInteract
        0x2L: vo
        0x8L: full rebind (invalidateAll)
        0x10L: vo.info.remark not empty -> View.VISIBLE
        0x20L: vo.info.remark empty -> View.GONE
    flag mapping end*/
}
