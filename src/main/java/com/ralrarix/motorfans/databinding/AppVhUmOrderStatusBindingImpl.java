/*
 * Fills the order status row from a UmOrderStatusVO2 and turns taps on the two action texts into
 * UmOrderStatusItemInteract calls. setVo raises bit 0x4, setItemInteract raises 0x2 and
 * invalidateAll raises 0x10. executeBindings takes and clears the mask under the lock. When 0x4 or
 * 0x10 is set, it rewrites the tag image, the status text, the sub-info and its visibility, and
 * the countdown text. The two click listeners are fixed objects attached only on a full rebind.
 * They dispatch by source id to _internalCallbackOnClick, which reads mItemInteract when tapped.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUmOrderStatusBindingImpl extends AppVhUmOrderStatusBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 4 and the three unnamed bound views take 5 to 7; with the root
        // at 0, mapBindings is asked for 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCounting, 1);
        sViewsWithIds.put(R.id.tvUmOrderDetailCardBindingAction, 2);
        sViewsWithIds.put(R.id.tvUmOrderDetailRemitAction, 3);
        sViewsWithIds.put(R.id.viewRemitLine, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhUmOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppVhUmOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // These three id'd views are also bound by this class, so their lookup tags are cleared
        // like those of the unnamed views.
        this.tvCounting.setTag(null);
        this.tvUmOrderDetailCardBindingAction.setTag(null);
        this.tvUmOrderDetailRemitAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; both masks in executeBindings include it, so the
                // first pass fills every view and attaches both listeners.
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
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusVO2) variable);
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
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings tests no mask containing 0x2, so this rebind changes no view; taps
            // pick up the new value through mItemInteract.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 makes the next pass rewrite all vo-driven views; a null Vo resets them to
            // null text and image 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stores only; no dirty bit is set, and no expression reads mBp.
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusVO2 vo = mVo;
        // vo.tagImage
        int voTagImage = 0;
        // vo.statusTxt
        java.lang.String voStatusTxt = null;
        // vo.subInfo
        java.lang.String voSubInfo = null;
        // vo.countDownInfo
        java.lang.String voCountDownInfo = null;
        // vo.subInfo != null
        boolean voSubInfoJavaLangObjectNull = false;

        // 0x14 is the vo bit plus the full-rebind bit. Example: after setVo on a settled binding
        // the mask is 0x4. Then 0x4 & 0x14 is non-zero, so the views are refreshed, while 0x4 &
        // 0x10 is zero, so the listeners are not touched.
        if ((dirtyFlags & 0x14L) != 0) {
                if (vo != null) {
                    // read vo.tagImage
                    voTagImage = vo.getTagImage();
                    // read vo.statusTxt
                    voStatusTxt = vo.getStatusTxt();
                    // read vo.subInfo
                    voSubInfo = vo.getSubInfo();
                    // read vo.countDownInfo
                    voCountDownInfo = vo.getCountDownInfo();
                }
                // Computed outside the null check, so a null vo gives false and the sub-info
                // view's visibility follows from that default.
                voSubInfoJavaLangObjectNull = (voSubInfo) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.mboundView5, voTagImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voStatusTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voSubInfo);
            this.mboundView7.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voSubInfoJavaLangObjectNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounting, voCountDownInfo);
        }
        // Attached only on a full rebind because the listener objects are final. The card-binding
        // action gets mCallback2 (source id 2) and the remit action gets mCallback1 (source id 1).
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.tvUmOrderDetailCardBindingAction.setOnClickListener(mCallback2);
            this.tvUmOrderDetailRemitAction.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusItemInteract itemInteract = mItemInteract;
        // Without an interaction object, both taps are ignored.
        if (itemInteract == null) {
            return;
        }
        // Id 1, from the remit action view, calls onRequestRemitClick; id 2, from the card-binding
        // action view, calls reBindAccount. Neither call receives vo.
        switch(sourceId) {
            case 1: {
                itemInteract.onRequestRemitClick();
                break;
            }
            case 2: {
                itemInteract.reBindAccount();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x3L): vo
        flag 3 (0x4L): bp
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
