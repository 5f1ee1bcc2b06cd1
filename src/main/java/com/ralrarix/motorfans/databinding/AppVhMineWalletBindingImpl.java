/*
 * Binds a wallet item layout to a view object and a click handler. Setters store their inputs, set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits to
 * decide which views to rewrite. Text and visibility come from the view object whenever that
 * object changes or everything is invalidated. The rounded background and the four click listeners
 * are applied only on a full invalidation. Each click listener carries a small source id, and
 * _internalCallbackOnClick turns that id into a call on whatever item interaction object is set at
 * click time, while the dirty bits are always read and written under the instance lock.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMineWalletBindingImpl extends AppVhMineWalletBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view is located by its id and lands in slot 10, which goes to the superclass
        // constructor below; the other views are found through their layout tags by mapBindings.
        sViewsWithIds.put(R.id.i4, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final com.ralrarix.motorfans.view.MediumBoldTextView mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final com.ralrarix.motorfans.view.MediumBoldTextView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhMineWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of binding slots, indices 0 to 10, that mapBindings fills from the root
        // before the main constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AppVhMineWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; onFieldChange returns false, so no observed
        // field ever drives a rebind here.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been located, and setRootTag then
        // links the root view to this binding.
        this.ctlLoanLimitInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills the text and also
        // installs the background and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value with the
                // single full-invalidation bit 0x10, which is part of the 0x14 mask as well and so
                // satisfies both blocks of executeBindings.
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
        // Any id not matched below leaves the binding untouched and makes the method return false.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.index.widget.MineWalletItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.index.widget.MineWalletVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // This only stores the value: no dirty bit is set and no rebind is requested, so no view
        // is rewritten when it changes.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.MineWalletItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // The click path reads mItemInteract when a click arrives, so a new value takes effect
            // on the next click without any view being rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.MineWalletVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x14 mask but not the 0x10 mask. For example, flags of 0x4
            // give 0x4 & 0x14 = 0x4, so text and visibility are rewritten, while 0x4 & 0x10 = 0,
            // so the listeners and background are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // This stores the value only; as with setBp, no dirty bit or rebind follows.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running while views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence voUsableAmount = null;
        boolean voShowLoan = false;
        java.lang.String voColumnInfo3 = null;
        java.lang.CharSequence voLoanLimitInfo = null;
        com.ralrarix.motorfans.modules.mine.index.widget.MineWalletVO2 vo = mVo;
        java.lang.CharSequence voUnSettlementAmount = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // With no object set, every local keeps its default: all texts are set to null and
                // both visibility calls receive false.
                if (vo != null) {
                    // read vo.usableAmount
                    voUsableAmount = vo.getUsableAmount();
                    // read vo.showLoan
                    voShowLoan = vo.getShowLoan();
                    // read vo.columnInfo3
                    voColumnInfo3 = vo.getColumnInfo3();
                    // read vo.loanLimitInfo
                    voLoanLimitInfo = vo.getLoanLimitInfo();
                    // read vo.unSettlementAmount
                    voUnSettlementAmount = vo.getUnSettlementAmount();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctlLoanLimitInfo, voLoanLimitInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voUsableAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voUnSettlementAmount);
            // mboundView5 and mboundView8 take their visibility from the same showLoan value, and
            // mboundView5 is also the view wired to mCallback3, the onLoanClicked path.
            this.mboundView5.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowLoan));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voColumnInfo3);
            this.mboundView8.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowLoan));
        }
        // Only the full-invalidation bit reaches this block, and since no setter sets 0x10, it
        // normally runs once after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            // This gives the root a rectangle shape with a 6dp corner and a solid fill taken from
            // the given resource reference.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView0, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("@i1"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, this.mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView9, mCallback4, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with; 3 is the loan entry
        switch (sourceId) {
            // Cases 1, 2 and 4 all call onWalletClicked. Both fields are copied into locals at
            // click time, so the current object is passed even when it is null, and with no
            // interaction object set the click does nothing.
            case 1: {
                com.ralrarix.motorfans.modules.mine.index.widget.MineWalletVO2 vo = mVo;
                com.ralrarix.motorfans.modules.mine.index.widget.MineWalletItemInteract itemInteract = mItemInteract;
                if (itemInteract != null) {
                    itemInteract.onWalletClicked(vo);
                }
                break;
            }
            case 2: {
                com.ralrarix.motorfans.modules.mine.index.widget.MineWalletVO2 vo = mVo;
                com.ralrarix.motorfans.modules.mine.index.widget.MineWalletItemInteract itemInteract = mItemInteract;
                if (itemInteract != null) {
                    itemInteract.onWalletClicked(vo);
                }
                break;
            }
            case 3: {
                com.ralrarix.motorfans.modules.mine.index.widget.MineWalletVO2 vo = mVo;
                com.ralrarix.motorfans.modules.mine.index.widget.MineWalletItemInteract itemInteract = mItemInteract;
                if (itemInteract != null) {
                    itemInteract.onLoanClicked(vo);
                }
                break;
            }
            case 4: {
                com.ralrarix.motorfans.modules.mine.index.widget.MineWalletVO2 vo = mVo;
                com.ralrarix.motorfans.modules.mine.index.widget.MineWalletItemInteract itemInteract = mItemInteract;
                if (itemInteract != null) {
                    itemInteract.onWalletClicked(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
