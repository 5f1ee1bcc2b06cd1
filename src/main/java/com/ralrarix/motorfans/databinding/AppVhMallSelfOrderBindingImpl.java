/*
 * Binds an order item made of a root row, eight tagged text views and two id-tagged views (the
 * goods container and the countdown). When vo or a full invalidate is pending, executeBindings
 * reads four texts and seven visibility flags from vo and pushes them to the views; only on a full
 * invalidate does it also attach seven click callbacks. Each click goes through
 * _internalCallbackOnClick, which resolves the adapter position from vh and dispatches to the
 * itemInteract method for the clicked view. Setters mark a dirty bit and schedule a rebind, so
 * view updates happen on the next binding pass rather than inside the setter.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallSelfOrderBindingImpl extends AppVhMallSelfOrderBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 9 because slots 0 to 8 go to the root and the eight text views located
        // by tag.
        sViewsWithIds.put(R.id.goodsContainer, 9);
        sViewsWithIds.put(R.id.tvCountDown, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers

    public AppVhMallSelfOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, covering both the tagged views and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppVhMallSelfOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        // Leaves only bit 0x8 set, so the first pass both attaches listeners and, because 0x8 is
        // inside mask 0xc, applies vo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending variable bits are replaced by the full-refresh
                // bit, which still triggers every block in executeBindings.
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
        // Checks ids in the order itemInteract, vh, vo; an unknown id returns false and leaves
        // every field untouched.
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderItemInteract) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // itemInteract is read only at click time, so bit 0x1 selects no block in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // vh likewise feeds only the click-time adapter position; bit 0x2 triggers no view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so setting vo alone re-reads all of its getters on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so no observable fields are registered
        // and nothing is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass sets its bit
            // for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vo is read once into a local, so every view in this pass comes from the same object.
        com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVO2 vo = mVo;
        java.lang.String voOrderNumStr = null;
        java.lang.String voStateDesc = null;
        java.lang.CharSequence voGoodsInfo = null;
        java.lang.CharSequence voTimeStr = null;
        boolean voShowInfo = false;
        boolean voShowTimer = false;
        boolean voShowCancel = false;
        boolean voShowPay = false;
        boolean voShowExpress = false;
        boolean voShowGot = false;
        boolean voShowGoEvaluateBtn = false;

        // Mask 0xc combines the vo bit 0x4 and the full-refresh bit 0x8; for example, flags 0x2
        // (only vh changed) give 0x2 & 0xc = 0, and the reads are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null vo the defaults stay (null texts and false for every visibility
                // flag), and they are still written below.
                if (vo != null) {
                    // read vo.orderNumStr
                    voOrderNumStr = vo.getOrderNumStr();
                    // read vo.stateDesc
                    voStateDesc = vo.getStateDesc();
                    // read vo.goodsInfo
                    voGoodsInfo = vo.getGoodsInfo();
                    // read vo.showInfo
                    voShowInfo = vo.getShowInfo();
                    // read vo.timeStr
                    voTimeStr = vo.getTimeStr();
                    // read vo.showTimer
                    voShowTimer = vo.getShowTimer();
                    // read vo.showCancel
                    voShowCancel = vo.getShowCancel();
                    // read vo.showPay
                    voShowPay = vo.getShowPay();
                    // read vo.showExpress
                    voShowExpress = vo.getShowExpress();
                    // read vo.showGot
                    voShowGot = vo.getShowGot();
                    // read vo.showGoEvaluateBtn
                    voShowGoEvaluateBtn = vo.getShowGoEvaluateBtn();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            // Listeners are attached only on a full refresh; the final callback objects read vo at
            // click time, so a later setVo does not need to reattach them.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback4, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback5, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView7, mCallback6, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView8, mCallback7, null, null, null);
        }
        // Uses the same mask as the read block, so values are written exactly when they were
        // re-read.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voOrderNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voStateDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voGoodsInfo);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView3, voShowInfo);
            // tvCountDown is the superclass field because it was mapped by id rather than by tag;
            // it gets both the timer text and the showTimer flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, voTimeStr);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.tvCountDown, voShowTimer);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView4, voShowCancel);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView5, voShowPay);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView6, voShowExpress);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView7, voShowGot);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView8, voShowGoEvaluateBtn);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVO2 vo = mVo;
        // Clicks are ignored when itemInteract or vo is missing, but a missing vh still
        // dispatches, with position -1.
        if (itemInteract == null || vo == null) {
            return;
        }
        // The position is read at click time rather than at bind time, and falls back to -1 when
        // no holder is set.
        int vhAdapterPosition = vh != null ? vh.getAdapterPosition() : -1;
        // The context comes from the clicked view, so each handler receives that view's own
        // context.
        android.content.Context context = callbackArg_0.getContext();
        switch(sourceId) {
            case 1: {
                itemInteract.onItemClick(vo, vhAdapterPosition, context);
                break;
            }
            case 2: {
                itemInteract.onCopyClick(vo, vhAdapterPosition, context);
                break;
            }
            case 3: {
                itemInteract.onCancelClick(vo, vhAdapterPosition, context);
                break;
            }
            case 4: {
                itemInteract.onPayClick(vo, vhAdapterPosition, context);
                break;
            }
            case 5: {
                itemInteract.onExpressClick(vo, vhAdapterPosition, context);
                break;
            }
            case 6: {
                itemInteract.onGotClick(vo, vhAdapterPosition, context);
                break;
            }
            case 7: {
                // The evaluate action receives only vo, without a position or context.
                itemInteract.onGoEvaluateClick(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x3L): vo
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
