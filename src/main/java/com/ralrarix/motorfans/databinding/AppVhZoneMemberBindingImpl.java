/*
 * Binds one zone-member row: a ZoneMemberVO2 fills the avatar, name and gender views and sets the
 * visibility of the icon held in mboundView4. A ZoneMemberItemInteract supplies the tracking event
 * names and receives clicks on the row and on that icon. Setters record bits in mDirtyFlags
 * (itemInteract 0x2, vo 0x4, bp 0x10, full invalidation 0x20) and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask they
 * hit. Clicks pass through two callbacks, with source ids 1 and 2, into _internalCallbackOnClick.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhZoneMemberBindingImpl extends AppVhZoneMemberBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralrarix.motorfans.common.ui.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhZoneMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: the root LinearLayout at index 0 and the four
        // child views at 1 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhZoneMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and that is enough because 0x20 falls inside
                // both masks tested in executeBindings (0x32 and 0x24), so it refreshes every
                // view.
                mDirtyFlags = 0x20L;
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
        // Routes a value by its BR id to the matching setter; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2) variable);
        }
        else if (BR.currentUserType == variableId) {
            setCurrentUserType((java.lang.Object) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the holder: no dirty bit is set and no rebind is requested.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 lies only in mask 0x32, so a new itemInteract re-runs the two click bindings but
            // leaves avatar, name, gender and icon visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 lies only in mask 0x24, so a new vo redraws the row's content without
            // reattaching the click listeners; those read mVo at tap time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind; the visibility rule in
     * executeBindings takes the viewer type from vo.getCurrentUserType().
     */
    public void setCurrentUserType(@Nullable java.lang.Object CurrentUserType) {
        this.mCurrentUserType = CurrentUserType;
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bp);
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
            // The bits are copied and zeroed inside the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass, and this pass cannot wipe them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberItemInteract itemInteract = mItemInteract;
        java.lang.String itemInteractPITEMCLICKED = null;
        java.lang.String itemInteractPITEMMORECLICKED = null;
        java.lang.String voAvatar = null;
        java.lang.CharSequence voName = null;
        int voGender = 0;
        boolean canManage = false;

        // Example: if only setBp was called, dirtyFlags is 0x10. Then 0x10 & 0x32 is nonzero, so
        // the event names are read, while 0x10 & 0x24 is zero, so the vo block is skipped.
        if ((dirtyFlags & 0x32L) != 0) {
                if (itemInteract != null) {
                    // read itemInteract.p_ITEM_CLICKED, itemInteract.p_ITEM_MORE_CLICKED
                    itemInteractPITEMCLICKED = itemInteract.getP_ITEM_CLICKED();
                    itemInteractPITEMMORECLICKED = itemInteract.getP_ITEM_MORE_CLICKED();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // With a null vo the defaults (null avatar and name, gender 0, canManage false)
                // are still written to the views below.
                if (vo != null) {
                    voAvatar = vo.getAvatar();
                    voName = vo.getName();
                    voGender = vo.getGender();
                    // Worked example: viewer 2 with member 4 gives true, and viewer 4 with member
                    // 4 gives false. A member value other than 4 or 6, such as 2, gives false for
                    // any viewer.
                    int viewer = vo.getCurrentUserType();
                    int member = vo.getUserType();
                    // The owner (2) manages managers (4) and members (6); a manager manages members.
                    canManage = (member == 4 && viewer == 2) || (member == 6 && (viewer == 2 || viewer == 4));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.mboundView1, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voName);
            com.ralrarix.motorfans.modules.global.binding.ViewBindingKt.gender(this.mboundView3, voGender);
            this.mboundView4.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(canManage));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The row's own click opens the member's profile; both taps are tracked under the
            // interact's event names, in the row's context.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, itemInteractPITEMCLICKED, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback2, bp, itemInteractPITEMMORECLICKED, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2 vo = mVo;
        // These are read at tap time, so a click uses the most recently set vo and itemInteract
        // even if no rebind has run since.
        com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                itemInteract.onItemClicked(vo);
                break;
            }
            case 2: {
                // Only source id 2 passes the tapped view along; source id 1 passes just the vo.
                itemInteract.onItemMoreClicked(vo, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
