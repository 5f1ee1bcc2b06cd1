/*
 * Binds one invitation row: an avatar, a user name with a gender icon at its end, and an
 * invitation-status text. The status text's enabled and clickable states follow
 * vo.enableInvitation. setVo marks bit 0x2 and setItemInteract marks bit 0x1. invalidateAll sets
 * the full-pass bit 0x4, which both refreshes the vo views through mask 0x6 and attaches the click
 * listener on tvInvitation. A click passes the current mVo to ItemInteract.onInvitation.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListVH2;
import com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListVO2;
import com.zennerel.emotofine.R;

public class AppVhInvitationListBindingImpl extends AppVhInvitationListBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Pending-change bits: 0x1 for the item interact, 0x2 for vo and 0x4 for a full pass. Bits 0x8
     * to 0x40 are used only inside executeBindings, as branch markers.
     */
    public long mDirtyFlags = -1L;

    public AppVhInvitationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped. The root layout is at index 0, and the parent constructor
        // receives the avatar at index 1, then the text views at indices 3 and 2 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AppVhInvitationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.ivAuthorAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvitation.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It lies inside mask 0x6 and is also the listener bit, so
                // one pass fills the views and wires the click.
                mDirtyFlags = 4L;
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
        if (59 == variableId) {
            setItemInteract((InvitationListVH2.ItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((InvitationListVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable InvitationListVH2.ItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 falls in neither mask 0x6 nor mask 0x4, so the rebind it requests changes no
            // view. The click handler reads mItemInteract itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable InvitationListVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean voEnableInvitation = false;
        int voGender = 0;
        java.lang.String voUserImgUrl = null;
        java.lang.String voInvitationStatus = null;
        java.lang.String voUserName = null;
        com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListVO2 vo = mVo;
        boolean voGenderEqual1 = false;
        android.graphics.drawable.Drawable tvUserNameRightDrawableOfVoGenderEquals1Tv = null;
        android.graphics.drawable.Drawable tvUserNameRightDrawableVo = null;
        boolean voGenderEqual2 = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null vo, gender stays 0, the strings stay null and enableInvitation stays
                // false. The status text is then disabled, and the end icon becomes the
                // transparent drawable.
                if (vo != null) {
                    // read vo.enableInvitation
                    voEnableInvitation = vo.getEnableInvitation();
                    // read vo.gender
                    voGender = vo.getGender();
                    // read vo.userImgUrl
                    voUserImgUrl = vo.getUserImgUrl();
                    // read vo.userName
                    voUserName = vo.getUserName();
                    // read vo.invitationStatus
                    voInvitationStatus = vo.getInvitationStatus();
                }


                // read vo.gender == 1
                voGenderEqual1 = (voGender) == (1);
            // The 0x40 and 0x20 bits exist only in the local copy. They record which side of the
            // gender == 1 test was taken, so the gender == 2 check below runs only when gender is
            // not 1.
            if((dirtyFlags& 0x6L) != 0) {
                if(voGenderEqual1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read vo.gender == 1 ? @drawable/icon_nanxing_default : null
                tvUserNameRightDrawableOfVoGenderEquals1Tv = ((voGenderEqual1) ? (AppCompatResources.getDrawable(tvUserName.getContext(), R.drawable.icon_nanxing_default)) : (null));
        }
        // For example, gender 2 gives voGenderEqual1 false, so 0x20 is set, voGenderEqual2 becomes
        // true and icon_nvxing_default is chosen. Gender 0 or 3 ends with the transparent drawable
        // instead.
        if ((dirtyFlags & 0x20L) != 0) {

                // read vo.gender == 2
                voGenderEqual2 = (voGender) == (2);
            if((dirtyFlags & 0x20L) != 0) {
                if(voGenderEqual2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vo.gender == 2 ? @drawable/icon_nvxing_default : @drawable/transparent
                tvUserNameRightDrawableVo = ((voGenderEqual2) ? (AppCompatResources.getDrawable(tvUserName.getContext(), R.drawable.icon_nvxing_default)) : (AppCompatResources.getDrawable(tvUserName.getContext(), R.drawable.transparent)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.ivAuthorAvatar, voUserImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitation, voInvitationStatus);
                // Clickable and enabled both come from the same flag, so a row whose invitation is
                // not enabled neither reacts to taps nor shows the enabled state.
                this.tvInvitation.setClickable(voEnableInvitation);
            this.tvInvitation.setEnabled(voEnableInvitation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, voUserName);
            // Only one of the two drawable locals was filled on this pass. The gender == 1 test
            // picks it: the first local when true, otherwise the gender 2 or transparent result.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvUserName, (voGenderEqual1) ? tvUserNameRightDrawableOfVoGenderEquals1Tv : tvUserNameRightDrawableVo);
        }
        // Only the full-pass bit attaches the listener, so later vo changes keep the listener
        // already set.
        if ((dirtyFlags & 0x4L) != 0) {
            // click event binding to this.tvInvitation
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvInvitation, mCallback2, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListVH2.ItemInteract itemInteract = mItemInteract;


        if (itemInteract != null) {
            // vo may be null if none was set. Without a handler, the click does nothing.
            itemInteract.onInvitation(vo);
        }
    }
}
