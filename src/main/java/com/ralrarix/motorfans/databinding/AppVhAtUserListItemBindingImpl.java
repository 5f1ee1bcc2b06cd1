/*
 * Binds a user row: the avatar CircleImageView and the name TextView take autherimg and auther
 * from vo.getUserInfo(). A click on the root FrameLayout hands vo to
 * itemInteract.onUserListItemClick. Dirty bits are 0x2 for itemInteract, 0x4 for vo and 0x8 for a
 * full refresh. setVo and setItemInteract set their bit, notify observers and request a rebind,
 * then executeBindings checks its snapshot of the bits to choose which views to update. Clicks
 * reach _internalCallbackOnClick through mCallback1 with source id 1.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhAtUserListItemBindingImpl extends AppVhAtUserListItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot in the bindings array: atAuthorMotor 1, atAuthorMotorContainer 2,
        // atBrief 3, img_certify 4; the constructor casts these slots into the base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atAuthorMotor, 1);
        sViewsWithIds.put(R.id.atAuthorMotorContainer, 2);
        sViewsWithIds.put(R.id.atBrief, 3);
        sViewsWithIds.put(R.id.img_certify, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Avatar view, filled from the user info's autherimg through ImageLoader.adapterLoadAvatar.
     */
    @NonNull
    private final com.ralrarix.motorfans.common.ui.widget.CircleImageView mboundView5;
    /**
     * Name view, filled from the user info's auther.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhAtUserListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, the id-mapped views at 1 to 4, and the avatar and name views at
        // 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhAtUserListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives both branches of executeBindings: 0x8 & 0xc is nonzero, so
                // avatar and name are set, and the 0x8 test attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x2 from setItemInteract even though that bit
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a wrong-typed value for a known id fails the cast with
        // ClassCastException.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.at.select.AtUserListItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value with no dirty bit, notification or rebind, since no binding expression
     * reads vh.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.at.select.AtUserListItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // Bit 0x2 matches neither 0xc nor 0x8, so executeBindings refreshes no view for it; the
        // new value matters only when a click later reads mItemInteract.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: after setVo on a row already bound, the flags are 0x4; 0x4 & 0xc = 0x4, so
            // avatar and name refresh, while 0x4 & 0x8 = 0 leaves the click listener untouched.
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
            // Snapshot and clear inside the lock: a setter that runs during this pass ORs its bit
            // into the cleared value, so its change is kept for a later pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2 vo = mVo;
        // Both strings stay null when vo or its user info is null, and those nulls are what reach
        // the avatar loader and setText.
        java.lang.String voUserInfoAutherimg = null;
        java.lang.String voUserInfoAuther = null;

        // Mask 0xc is vo's bit 0x4 combined with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    com.ralrarix.motorfans.entity.base.AuthorEntity voUserInfo = vo.getUserInfo();
                    if (voUserInfo != null) {
                        voUserInfoAutherimg = voUserInfo.autherimg;
                        voUserInfoAuther = voUserInfo.auther;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.mboundView5, voUserInfoAutherimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voUserInfoAuther);
        }
        // The row's click picks the user; it reads vo and itemInteract at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2 vo = mVo;
        // Fields are read at click time, so the values set most recently are used, not those from
        // the last binding pass.
        com.ralrarix.motorfans.modules.at.select.AtUserListItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract != null && vo != null) {
            itemInteract.onUserListItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
