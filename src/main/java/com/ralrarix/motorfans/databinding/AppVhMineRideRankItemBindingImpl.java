/*
 * Binds a ride ranking row from a VO: avatar, user name, motor model, distance and description,
 * with the model and description hidden when empty. Setting the interaction sets bit 0x1 and
 * setting the VO sets 0x2, and both schedule a rebind. executeBindings copies and clears the bits
 * under the lock. On the VO bit or the full-rebind bit 0x8 it reads the VO once, derives two
 * visibilities and pushes all values to the views. Two click listeners, on the avatar and on a
 * LinearLayout, are attached only on a full rebind, and both call toUserInformation with the VO
 * current at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

/**
 * Receives clicks from both listeners and tells them apart by the source id each listener was
 * built with.
 */
public class AppVhMineRideRankItemBindingImpl extends AppVhMineRideRankItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rl_img and tv_rank_count go into slots 7 and 8 by id, while slots 0 to 6 come from
        // layout binding tags.
        sViewsWithIds.put(R.id.rl_img, 7);
        sViewsWithIds.put(R.id.tv_rank_count, 8);
    }
    /**
     * Views bound only in this class: the root, a clickable LinearLayout, and four text views
     * showing name, model, distance and description in slots 3 to 6.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * mCallback15 carries source id 1 and is attached to the avatar, while mCallback16 carries id
     * 2 and is attached to mboundView2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    public AppVhMineRideRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhMineRideRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // ivImg comes from slot 1 through the superclass field. Each tagged view has its layout
        // tag cleared, so only the root tag set by setRootTag remains.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralrarix.motorfans.view.CondensedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Both listeners are created before invalidateAll, so the first full bind can attach them.
        mCallback16 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single full-rebind bit, which triggers both
                // the value updates and the listener attachment.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any set bit, including 0x1, even though that bit alone changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 59, 126 and 120 return false. A value of the wrong type for a known id
        // throws from the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x1 is in no mask of executeBindings, so the pass it schedules changes no view.
            // Clicks read the new interaction directly from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 is the VO bit, which both value masks test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The view holder is only stored: no bit is set and no rebind is scheduled.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter racing this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voMotorModel = null;
        boolean voDescEmpty = false;
        java.lang.String voDesc = null;
        java.lang.String voMineDistance = null;
        java.lang.String voUserImg = null;
        java.lang.String voUserName = null;
        com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2 vo = mVo;
        java.lang.String voMotorModelTrim = null;
        boolean voMotorModelTrimEmpty = false;
        int voDescVisibility = 0;
        int voMotorModelVisibility = 0;

        // 0xa is 0x2 | 0x8, so a VO change or a full rebind recomputes every text and both
        // visibilities.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null VO leaves all strings null. Both emptiness checks are then true, and the
                // model and description views are hidden.
                if (vo != null) {
                    // read vo.motorModel
                    voMotorModel = vo.getMotorModel();
                    // read vo.desc
                    voDesc = vo.getDesc();
                    // read vo.mineDistance
                    voMineDistance = vo.getMineDistance();
                    // read vo.userImg
                    voUserImg = vo.getUserImg();
                    // read vo.userName
                    voUserName = vo.getUserName();
                }

                // read vo.motorModel.trim()
                voMotorModelTrim = (voMotorModel) != (null) ? voMotorModel.trim() : null;
                // read TextUtils.isEmpty(vo.desc)
                voDescEmpty = android.text.TextUtils.isEmpty(voDesc);
            if((dirtyFlags & 0xaL) != 0) {
                if(voDescEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(vo.motorModel.trim())
                voMotorModelTrimEmpty = android.text.TextUtils.isEmpty(voMotorModelTrim);
                // read TextUtils.isEmpty(vo.desc) ? View.GONE : View.VISIBLE
                voDescVisibility = ((voDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xaL) != 0) {
                if(voMotorModelTrimEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(vo.motorModel.trim()) ? View.GONE : View.VISIBLE
                voMotorModelVisibility = ((voMotorModelTrimEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a motorModel of " abc " trims to non-empty, so the view is VISIBLE and shows
        // the untrimmed " abc ", while "   " trims to "" and the view is GONE. A desc of null or
        // "" gives GONE, but "  " is not trimmed, so that view stays visible.
        if ((dirtyFlags & 0xaL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.ivImg, voUserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voMotorModel);
            this.mboundView4.setVisibility(voMotorModelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voMineDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voDesc);
            this.mboundView6.setVisibility(voDescVisibility);
        }
        // Attached only on a full rebind. The same listener instances are passed each time, and
        // the three trailing arguments are null.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivImg, this.mCallback15, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, this.mCallback16, null, null, null);
        }
    }
    /**
     * Both cases behave the same: each copies mVo and mItemInteract into locals, does nothing if
     * the interaction is null, and otherwise passes the VO, which may be null, to
     * toUserInformation. Any other source id falls through the switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;

                // The null check and the call both use the local copy, so a setter running between
                // them cannot change which object is called.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.toUserInformation(vo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;

                // Same guard as case 2. This path is reached from the avatar listener with source
                // id 1.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.toUserInformation(vo);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 itemInteract, 0x2 vo, 0x8 full rebind, 0x10-0x80 visibility branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
