/*
 * Binds one incoming bargain chat row. A vo supplies the image, message, price, timestamp and
 * time-visibility flag, and an itemInteract handler receives taps on the avatar, the card and the
 * confirm text. Setters mark what changed in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those flags, writes vo data into the views when vo changed or everything
 * was invalidated, and attaches click listeners only on a full invalidation. The callbacks read
 * the current handler and vo at tap time, so replacing either one needs no rebind for taps to use
 * it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhChatUmBargainLeftBindingImpl extends AppVhChatUmBargainLeftBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // id_item has an id but no binding expression, so mapBindings places it at index 8 for the
        // base class. The other bound views at indices 0 to 7 are located through their view tags,
        // which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.id_item, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhChatUmBargainLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest being id_item at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhChatUmBargainLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange never
        // reacts.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.idAvatar.setTag(null);
        this.idTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvConfirmMotor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the value, because 0x10 alone already matches both
                // the listener test (0x10) and the vo test (mask 0x14) in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including 0x2 from setItemInteract, even though
            // no binding block reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 9 bp, 59 itemInteract, 126 vo, 120 vh
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave state unchanged. A known id given an object of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.vh.ChatUmBargainLeftItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2) variable);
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
        // The value is stored only: no dirty bit is set and no rebind is requested. No binding
        // block reads mBp, and the click tracking is passed null instead.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.vh.ChatUmBargainLeftItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 lies outside both tested masks, so no view is rewritten. Taps still reach
            // the new handler because the callbacks read mItemInteract when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // For example, flags 0x4 give 0x4 & 0x14 = 0x4, so the content is rebound, and 0x4 &
            // 0x10 = 0, so the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // sets its bit in the fresh mDirtyFlags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vo is null: null strings, dateline 0 and timeShow false.
        java.lang.String voImage = null;
        long voDateline = 0;
        java.lang.String voMessage = null;
        java.lang.String voPrice = null;
        boolean voTimeShow = false;
        java.lang.String vmDataDateline = null;

        com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2 vo = mVo;

        if ((dirtyFlags & 0x14L) != 0) {



                if (vo != null) {
                    // read vo.image
                    voImage = vo.getImage();
                    // read vo.message
                    voMessage = vo.getMessage();
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.dateline
                    voDateline = vo.getDateline();
                    // read vo.timeShow
                    voTimeShow = vo.isTimeShow();
                }


                // read com.ralrarix.motorfans.common.utils.DateUtils.getArticleDate(vo.dateline)
                vmDataDateline = com.ralrarix.motorfans.common.utils.DateUtils.getArticleDate(voDateline);
        }
        // This runs only on a full invalidation, since the listeners depend on neither vo nor
        // itemInteract. The tracking context, String and Integer arguments are all null.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.idAvatar, (android.view.View.OnClickListener)mCallback2, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, (android.view.View.OnClickListener)mCallback3, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvConfirmMotor, (android.view.View.OnClickListener)mCallback4, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTime, vmDataDateline);
            this.idTime.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voTimeShow));
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView4, voImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voMessage);
            // The missing-price hint comes from another package's R class and is passed to
            // priceBinding alongside vo.price, which may be null.
            com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.priceBinding(this.mboundView6, voPrice, this.mboundView6.getResources().getString(com.zennerel.emotofine.R.string.app_hint_missing_price));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.message.vh.ChatUmBargainLeftItemInteract itemInteract = mItemInteract;
                // vo
                com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2 vo = mVo;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                // With no handler set, the tap is ignored; vo is passed even when it is null.
                if (itemInteractJavaLangObjectNull) {




                    // Source id 1 comes from the avatar.
                    itemInteract.onUserClicked(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.message.vh.ChatUmBargainLeftItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Source id 2 comes from the card mboundView3.
                    itemInteract.onItemClicked(vo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2 vo = mVo;
                // itemInteract.onChangePriceClicked(vo)
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.message.vh.ChatUmBargainLeftItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Source id 3 comes from tvConfirmMotor.
                    itemInteract.onChangePriceClicked(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
