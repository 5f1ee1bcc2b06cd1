/*
 * Binds one pack row. It copies the track message, status, time and a status visibility flag from
 * the value object's MallMyPackData into three TextViews, styles the status text with an outlined
 * rounded rectangle, and routes taps on the card to the item handler. Setters record which
 * variable changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views tied to them. The click path
 * reads the current handler and value object at tap time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhSelfMyPackBindingImpl extends AppVhSelfMyPackBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of icon, title and line to slots 4, 5 and 6 of the bindings array. Slots 0
        // to 3 are views this map does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    /**
     * Bit 0x1 marks itemInteract, 0x2 marks vo and 0x8 marks a full refresh. The starting -1L is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView trackStatus;
    @NonNull
    public final android.widget.TextView trackTime;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhSelfMyPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views from the layout into an array that the next constructor reads by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhSelfMyPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 6, 5 and 0 go to address, icon, line, title and vContentLL in the base
        // class. Slots 1 and 3 become the two view fields kept only here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.address.setTag(null);
        this.trackStatus = (android.widget.TextView) bindings[1];
        this.trackStatus.setTag(null);
        this.trackTime = (android.widget.TextView) bindings[3];
        this.trackTime.setTag(null);
        this.vContentLL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with only the 0x8 bit, which triggers the styling and click
        // listener as well as the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone passes both masks, 0xa and 0x8, so every
                // view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has left a bit that executeBindings has not
            // yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 59 itemInteract, 125 vo, 119 vh
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 59, 125 and 119, leaving all variables untouched.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x1 & 0xa and 0x1 & 0x8 are both 0, so no view is rewritten. A new handler still
            // takes effect because clicks read mItemInteract directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 & 0xa is nonzero, so the next pass rewrites the three texts and the status
            // visibility. It skips the styling and listener, which are tied to 0x8 only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock keeps any bit a setter sets during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voMallMyPackDataTrackMsg = null;
        com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackVO2 vo = mVo;
        java.lang.String voMallMyPackDataTrackStatus = null;
        boolean voMallMyPackDataShowTrackStatus = false;
        com.ralrarix.motorfans.modules.mall.self.order.response.MallMyPackData voMallMyPackData = null;
        java.lang.String voMallMyPackDataTrackTime = null;

        // Runs when vo changed or on a full refresh. A null vo or a null mallMyPackData leaves the
        // three texts null and showTrackStatus false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vo != null) {
                    // read vo.mallMyPackData
                    voMallMyPackData = vo.getMallMyPackData();
                }


                if (voMallMyPackData != null) {
                    // read vo.mallMyPackData.showTrackStatus
                    voMallMyPackDataShowTrackStatus = voMallMyPackData.showTrackStatus();
                    // read vo.mallMyPackData.trackTime
                    voMallMyPackDataTrackTime = voMallMyPackData.getTrackTime();
                    // read vo.mallMyPackData.trackStatus
                    voMallMyPackDataTrackStatus = voMallMyPackData.getTrackStatus();
                    // read vo.mallMyPackData.trackMsg
                    voMallMyPackDataTrackMsg = voMallMyPackData.getTrackMsg();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, voMallMyPackDataTrackMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackStatus, voMallMyPackDataTrackStatus);
            // Visibility is derived by booleanToVisible from showTrackStatus, which stays false
            // when the data is missing.
            this.trackStatus.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voMallMyPackDataShowTrackStatus));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTime, voMallMyPackDataTrackTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Gives trackStatus a rectangle with a 1dp stroke in #ffff5924 and 3dp corners. This
            // runs only on a full refresh.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.trackStatus, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().stroke("1dp", "#ffff5924").corner("3dp"), null, null, null, null, null, null);
            // Attaches mCallback2 to the card, passing null for the remaining three arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vContentLL, mCallback2, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackItemInteract itemInteract = mItemInteract;



        // With no handler set the tap is ignored. vo is passed even when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.itemOnclick(vo);
        }
    }
}
