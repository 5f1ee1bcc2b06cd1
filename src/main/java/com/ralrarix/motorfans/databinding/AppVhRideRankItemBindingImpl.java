/*
 * Binds one rider row in a ride ranking. From vo it fills an avatar image and four text views, and
 * sets the visibility of the added-distance text. A click anywhere on the row goes to
 * itemInteract.toUserInformation. The dirty bits are 0x4 for vo and 0x8 for a full rebind.
 * executeBindings copies and clears them, reads all six vo values when either bit is set, and
 * attaches the click listener only on a full rebind. Setting itemInteract or vh stores the value
 * without a rebind, because the click reads itemInteract when it happens.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRideRankItemBindingImpl extends AppVhRideRankItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvRankCount is found by id, in slot 1. Slots 2 to 6 hold the views that receive vo
        // values, and mapBindings fills them without an entry here.
        sViewsWithIds.put(R.id.tv_rank_count, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhRideRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root FrameLayout, 1 is tvRankCount, and 2 to 6 are the avatar and
        // the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhRideRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked. A change inside vo reaches the views only
        // through another setVo call or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Lets bind(view) on this root find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, which also passes the 0xc test. A full rebind therefore
                // refreshes both the click listener and every view driven by vo.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemItemInteract ItemInteract) {
        // Stores the handler with no dirty bit and no rebind. _internalCallbackOnClick reads it
        // when a click happens.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: flags of 0x4 give 0x4 & 0xc = 0x4, so the vo views update, while 0x4 & 0x8
            // = 0 leaves the click listener untouched.
            mDirtyFlags |= 0x4L;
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

        com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2 vo = mVo;
        // These null and false defaults are what reach the views when vo is null. The texts are
        // set to null, the avatar loader gets null, and the added-distance text gets
        // booleanToVisible(false).
        java.lang.String voUserImg = null;
        java.lang.String voUserName = null;
        java.lang.String voUserMotor = null;
        java.lang.String voDistance = null;
        java.lang.String voAddDistance = null;
        boolean voShowAddDistance = false;

        // 0xc covers both the vo bit and the full-rebind bit, so vo is reread on either one.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.userImg, vo.userName, vo.userMotor, vo.distance, vo.addDistance, vo.showAddDistance
                    voUserImg = vo.getUserImg();
                    voUserName = vo.getUserName();
                    voUserMotor = vo.getUserMotor();
                    voDistance = vo.getDistance();
                    voAddDistance = vo.getAddDistance();
                    voShowAddDistance = vo.getShowAddDistance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind. mCallback1 is created once and never replaced, so a
            // vo update does not need to touch it.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.mboundView2, voUserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voUserMotor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voAddDistance);
            // Visibility follows voShowAddDistance. The added-distance text is still set on the
            // line above even when the view ends up hidden.
            this.mboundView6.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowAddDistance));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback1 on the root view is the only listener.
        com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemItemInteract itemInteract = mItemInteract;
        // A click before both itemInteract and vo are set does nothing.
        if (itemInteract != null && vo != null) {
            itemInteract.toUserInformation(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
