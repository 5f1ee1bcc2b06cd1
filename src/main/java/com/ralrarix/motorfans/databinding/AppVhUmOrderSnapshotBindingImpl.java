/*
 * Fills the order snapshot row from a UmOrderSnapshotVO2 and routes two taps to a
 * UmOrderSnapshotItemInteract. setVo raises bit 0x8 and invalidateAll raises 0x10. executeBindings
 * copies and clears the mask under the lock, reads every vo getter once, then writes the owner,
 * image, title, price, info, refund, deposit and the two hint texts. The two click listeners are
 * fixed objects installed only on a full rebind. They call back into _internalCallbackOnClick with
 * source id 1 or 2, which reads the current mItemInteract and mVo at tap time. The vh and bp
 * setters only store their value.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUmOrderSnapshotBindingImpl extends AppVhUmOrderSnapshotBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 go to the id'd views, and the nine unnamed bound views take slots 3 to 11;
        // with the root at 0 that makes the 12 entries requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.umOrderUser, 1);
        sViewsWithIds.put(R.id.rlMotoDetailParent, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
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
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhUmOrderSnapshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppVhUmOrderSnapshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView3) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id: 1 for the listener set on mboundView10 (call hint)
        // and 2 for mboundView11 (message hint). _internalCallbackOnClick switches on that id.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first executeBindings attaches them to
        // mboundView10 and mboundView11.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Both masks in executeBindings include it, so the
                // first pass writes all texts and installs both listeners.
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
        // An unknown BR id falls through to the final else and returns false.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotItemInteract) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No branch of executeBindings tests a mask containing 0x2, so this rebind updates no
            // view; the click callbacks pick up the new value by reading mItemInteract when
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 makes the next pass rewrite every vo-driven view; a null Vo resets them to
            // null text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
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
        com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotVO2 vo = mVo;
        com.ralrarix.motorfans.entity.base.AuthorEntity voOwner = null;
        java.lang.String voImage = null;
        java.lang.String voTitle = null;
        java.lang.String voDisplayPrice = null;
        java.lang.CharSequence voDisplayInfo = null;
        java.lang.CharSequence voRefundInfo = null;
        java.lang.String voDepositHint = null;
        java.lang.String voDeposit = null;
        java.lang.String voCallHint = null;
        java.lang.String voMsgHint = null;
        // vo.refundInfo != null
        boolean voRefundInfoJavaLangObjectNull = false;

        // 0x18 is the vo bit plus the full-rebind bit. Example: after setVo on a settled binding
        // the mask is 0x8. Then 0x8 & 0x18 is non-zero, so all vo-driven views are rewritten,
        // while 0x8 & 0x10 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {
                if (vo != null) {
                    voOwner = vo.getOwner();
                    voImage = vo.getImage();
                    voTitle = vo.getTitle();
                    voDisplayPrice = vo.getDisplayPrice();
                    voDisplayInfo = vo.getDisplayInfo();
                    voRefundInfo = vo.getRefundInfo();
                    voDepositHint = vo.getDepositHint();
                    voDeposit = vo.getDeposit();
                    voCallHint = vo.getCallHint();
                    voMsgHint = vo.getMsgHint();
                }
                // Computed outside the null check, so a null vo gives false and the refund view's
                // visibility follows from that default.
                voRefundInfoJavaLangObjectNull = (voRefundInfo) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            if (voOwner != null) {
                // Skipped when the owner is null, so umOrderUser keeps whatever it showed before,
                // unlike the text views, which are reset.
                this.umOrderUser.setData(voOwner, null);
            }
            // voImage is null when vo is null, and it is still handed to the loader in that case.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView3, voImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voDisplayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voDisplayInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voRefundInfo);
            this.mboundView7.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voRefundInfoJavaLangObjectNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voDepositHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voDeposit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voCallHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, voMsgHint);
        }
        // Listeners are attached only on a full rebind because the callback objects are final and
        // never replaced.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotVO2 vo = mVo;
        // With no interaction object set, taps on both views are ignored.
        if (itemInteract == null) {
            return;
        }
        // Id 1 comes from the mboundView10 listener and id 2 from mboundView11. The vo passed is
        // the one read at tap time and may be null.
        switch(sourceId) {
            case 1: {
                itemInteract.onCallClicked(vo);
                break;
            }
            case 2: {
                itemInteract.onMsgClicked(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x3L): bp
        flag 3 (0x4L): vo
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
