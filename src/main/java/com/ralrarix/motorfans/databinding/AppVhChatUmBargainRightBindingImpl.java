/*
 * Binds one outgoing bargain chat row, laid out differently from the incoming one, with the same
 * flag scheme: vo changes (0x4) or a full invalidation (0x10) rewrite the time, image, message and
 * price, and only a full invalidation attaches the three click listeners. The avatar, the card and
 * the confirm text route taps to onUserClicked, onItemClicked and onBuyClicked of the current
 * itemInteract. The handler and vo are read when the tap happens, so setItemInteract only marks a
 * bit that no binding block tests.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhChatUmBargainRightBindingImpl extends AppVhChatUmBargainRightBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_item, 8);
        // id_item (index 8) and tvRead (index 9) have ids but no expressions, which puts the
        // highest index at 9 and explains the 10 slots requested below.
        sViewsWithIds.put(R.id.tvRead, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Source ids are 1 for mCallback1 (card), 2 for mCallback2 (confirm text) and 3 for mCallback3
     * (avatar).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhChatUmBargainRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhChatUmBargainRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view order differs from the incoming row: idTime is at 1, tvConfirmMotor at 6,
        // idAvatar at 7 and tvRead at 9. tvRead receives no setTag(null) because it carries no
        // expression.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.idAvatar.setTag(null);
        this.idTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvConfirmMotor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 by itself passes both the 0x10 and the 0x14 tests, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set 0x2 bit keeps this true until the next pass, although that pass does nothing
            // for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 9 bp, 59 itemInteract, 126 vo, 120 vh
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unrecognised id returns false; a wrong object type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.vh.ChatUmBargainRightItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.message.vh.ChatUmBargainRightVO2) variable);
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
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stored only, with no flag and no rebind; the listeners get a null tracking context
        // regardless of this value.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.vh.ChatUmBargainRightItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // This bit is never tested in executeBindings; the click handlers read mItemInteract
            // directly at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.vh.ChatUmBargainRightVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 & 0x14 is non-zero, so the content block runs; 0x4 & 0x10 is zero, so the
            // listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The holder is only stored and never read here.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a concurrent setter's bit survive
        // into a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null vo these stay null, false and 0.
        java.lang.String voPrice = null;
        java.lang.String voMessage = null;
        java.lang.String vmDataDateline = null;
        java.lang.String voImage = null;
        boolean voTimeShow = false;
        long voDateline = 0;

        com.ralrarix.motorfans.message.vh.ChatUmBargainRightVO2 vo = mVo;

        // The mask 0x14 combines vo changes (0x4) with full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                if (vo != null) {
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.message
                    voMessage = vo.getMessage();
                    // read vo.image
                    voImage = vo.getImage();
                    // read vo.timeShow
                    voTimeShow = vo.isTimeShow();
                    // read vo.dateline
                    voDateline = vo.getDateline();
                }


                // read com.ralrarix.motorfans.common.utils.DateUtils.getArticleDate(vo.dateline)
                vmDataDateline = com.ralrarix.motorfans.common.utils.DateUtils.getArticleDate(voDateline);
        }
        // Each listener is paired with one view: mCallback3 with the avatar, mCallback1 with the
        // card and mCallback2 with the confirm text.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.idAvatar, (android.view.View.OnClickListener)mCallback3, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, (android.view.View.OnClickListener)mCallback1, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvConfirmMotor, (android.view.View.OnClickListener)mCallback2, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTime, vmDataDateline);
            // Visibility follows vo.timeShow, which stays false when vo is null.
            this.idTime.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voTimeShow));
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView3, voImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voMessage);
            // The hint text is fetched from resources on every content pass and handed to
            // priceBinding with the possibly null price.
            com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.priceBinding(this.mboundView5, voPrice, this.mboundView5.getResources().getString(com.zennerel.emotofine.R.string.app_hint_missing_price));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1, 2 and 3 are silently ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.message.vh.ChatUmBargainRightItemInteract itemInteract = mItemInteract;
                // vo
                com.ralrarix.motorfans.message.vh.ChatUmBargainRightVO2 vo = mVo;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                // A null handler makes the tap a no-op.
                if (itemInteractJavaLangObjectNull) {




                    // A tap on the card mboundView2 arrives as id 1.
                    itemInteract.onItemClicked(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vo
                com.ralrarix.motorfans.message.vh.ChatUmBargainRightVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.message.vh.ChatUmBargainRightItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // A tap on tvConfirmMotor arrives as id 2 and calls onBuyClicked rather than a
                    // price change.
                    itemInteract.onBuyClicked(vo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vo
                com.ralrarix.motorfans.message.vh.ChatUmBargainRightVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.message.vh.ChatUmBargainRightItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // A tap on the avatar arrives as id 3.
                    itemInteract.onUserClicked(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
