/*
 * Concrete binding for the praised-user row. It maps a root FrameLayout and a
 * MotorAuthorCertifyView2, passes five user values from vo to
 * MotorAuthorCertifyView2.certifyViewData, and sends root clicks to itemInteract.navigateUser with
 * the row position. The setters for vo and itemInteract set dirty bits under a lock and request a
 * rebind, while setVh only stores the holder. executeBindings takes and clears the bits and
 * updates only the parts whose bits are set, and the click callback reads vh, vo and itemInteract
 * at the moment of the click.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhPraisedUserBindingImpl extends AppVhPraisedUserBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no separately looked-up ids, so mapBindings fills the array from
     * tagged views alone.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ralrarix.motorfans.common.MotorAuthorCertifyView2 mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhPraisedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: index 0 is the root frame and index 1 the certify view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppVhPraisedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrarix.motorfans.common.MotorAuthorCertifyView2) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later bind on the same root view find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Requested only after both views and mCallback1 are assigned, since executeBindings uses
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: on its own it sets the click listener and, as part
                // of mask 0xc, redraws the certify view.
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
        // Unknown ids leave everything untouched and report false; this layout declares no bp
        // variable, so BR.bp is among them.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.praise.widget.PraisedUserItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without a dirty bit: no view shows vh, and the click handler reads it only when
        // clicked.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.praise.widget.PraisedUserItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is itemInteract's; executeBindings tests only 0x8 and 0xc, so this bit alone
            // changes no view, and the new value takes effect when the click handler reads
            // mItemInteract.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is vo's. Flags of 0x4 give 0x4 & 0xc = 0x4, so the certify view is
            // refreshed, and 0x4 & 0x8 = 0, so the listener is not reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observable change can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so setters racing with this pass schedule a new
            // one rather than being dropped.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2 vo = mVo;
        java.lang.String voUserId = null;
        java.lang.String voUserName = null;
        java.lang.String voUserAvatar = null;
        java.lang.String voUserGender = null;
        java.util.List<com.ralrarix.motorfans.entity.base.AuthorCertifyEntity> voUserCertifyList = null;

        // With vo null, all five values stay null and are still passed to certifyViewData.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.userId() … vo.userCertifyList()
                    voUserId = vo.userId();
                    voUserName = vo.userName();
                    voUserAvatar = vo.userAvatar();
                    voUserGender = vo.userGender();
                    voUserCertifyList = vo.userCertifyList();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh, because the callback fetches its inputs at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.MotorAuthorCertifyView2.certifyViewData(this.mboundView1, voUserId, voUserName, voUserAvatar, voUserGender, voUserCertifyList);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vh, vo, itemInteract
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2 vo = mVo;
        com.ralrarix.motorfans.modules.praise.widget.PraisedUserItemInteract itemInteract = mItemInteract;
        // Nothing happens unless both itemInteract and vo are set; a missing vh only changes the
        // position to 0. For example, a holder whose getAdapterPosition() returns 3 yields
        // navigateUser(3, vo), and with vh null the call is navigateUser(0, vo).
        if (itemInteract != null && vo != null) {
            itemInteract.navigateUser(vh != null ? vh.getAdapterPosition() : 0, vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
