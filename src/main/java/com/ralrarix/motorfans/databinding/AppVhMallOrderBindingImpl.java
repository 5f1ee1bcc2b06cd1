/*
 * Binds the app_vh_mall_order layout by finding thirteen views, writing MallOrderVO2 fields into
 * text, image, color and visibility adapters, and routing three click sources to
 * MallOrderItemInteract. setVo and setItemInteract set dirty bits and request a rebind.
 * executeBindings then takes the bits and writes only the blocks whose mask matches them. Clicks
 * pass through three OnClickListener objects tagged 1 to 3 into _internalCallbackOnClick, which
 * reads the current handler and vo at click time. setVh and setBp only store their values.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallOrderBindingImpl extends AppVhMallOrderBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.name to index 1, so mapBindings places that TextView at bindings[1], where it
        // becomes the inherited name field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view at index N of the bindings array. Index 1 is skipped because
     * that view is name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * The three click listeners are created once in the constructor and never replaced, so they
     * only need to be attached on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMallOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and fills an array of 13 slots, indices 0 to 12, using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppVhMallOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero observable local fields matches onFieldChange, which handles no field
        // ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the key that mapBindings matched to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Tags root with this binding so a later bind on the same root view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view and callback field is assigned, so the first executeBindings
        // finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites the flags with 0x10 rather than ORing into them,
                // because 0x10 already covers every block. For example, 0x10 & 0x14 = 0x10, which
                // is nonzero, so both the listener block and the vo block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, since this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an id that this layout does not declare.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No expression in the layout reads vh, so this setter sets no dirty bit and schedules no
        // rebind.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 lies outside both masks that executeBindings tests (0x10 and 0x14), so the
            // rebind writes nothing for it. A new handler takes effect because the click callback
            // reads mItemInteract at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x14, so the next executeBindings rereads every vo getter
            // and rewrites all the texts, the image, the colors and the visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stores the value only, because no binding expression uses bp.
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing can report a change, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs while binding is in
            // progress then sets fresh bits for the next pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2 vo = mVo;
        // Defaults of null and false are what a null vo leaves in place: empty texts, a null image
        // URL, the c999999 color on both highlighted texts, and false for both visibility calls.
        java.lang.String voOrderNum = null;
        java.lang.String voStatusText = null;
        java.lang.String voImg = null;
        java.lang.CharSequence voPrice = null;
        java.lang.CharSequence voAmount = null;
        java.lang.CharSequence voPayment = null;
        java.lang.String voReturnAmount = null;
        java.lang.String voInfo = null;
        java.lang.String voPayTime = null;
        java.lang.String voConfirmTime = null;
        boolean voLightInfoText = false;
        boolean voLightRemitAmountText = false;

        // Mask 0x14 combines the vo bit 0x4 with the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

                if (vo != null) {
                    // read vo.orderNum
                    voOrderNum = vo.getOrderNum();
                    // read vo.statusText
                    voStatusText = vo.getStatusText();
                    // read vo.img
                    voImg = vo.getImg();
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.amount
                    voAmount = vo.getAmount();
                    // read vo.payment
                    voPayment = vo.getPayment();
                    // read vo.returnAmount
                    voReturnAmount = vo.getReturnAmount();
                    // read vo.info
                    voInfo = vo.getInfo();
                    // read vo.payTime
                    voPayTime = vo.getPayTime();
                    // read vo.confirmTime
                    voConfirmTime = vo.getConfirmTime();
                    // read vo.lightInfoText
                    voLightInfoText = vo.getLightInfoText();
                    // read vo.lightRemitAmountText
                    voLightRemitAmountText = vo.getLightRemitAmountText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            // This block runs only on bit 0x10. Like the root, mboundView2 and mboundView12
            // receive fixed callbacks whose ids 2 and 3 select the copy-order-number and
            // after-sale branches.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView12, mCallback3, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voStatusText);
            // The image URL from vo goes through the project's ImageLoader adapter with the fixed
            // argument 4.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView4, voImg, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voReturnAmount);
            // lightRemitAmountText picks bg_ff3c08 when true and c999999 otherwise. mboundView9
            // below uses lightInfoText the same way.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.mboundView8, voLightRemitAmountText ? R.color.bg_ff3c08 : R.color.c999999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voInfo);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.mboundView9, voLightInfoText ? R.color.bg_ff3c08 : R.color.c999999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voPayTime);
            // The visibility argument is voPayTime != null, so a missing pay time passes false.
            // mboundView11 does the same with confirmTime.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView10, voPayTime != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, voConfirmTime);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView11, voConfirmTime != null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2 vo = mVo;
        // A click is dropped when either value is missing, for example before setVo has been
        // called.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Case numbers match the ids given to the callbacks in the constructor, and any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                itemInteract.onCellClicked(vo);
                break;
            }
            case 2: {
                itemInteract.onCopyOrderNumClicked(vo);
                break;
            }
            case 3: {
                itemInteract.onAfterSaleApply(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
