/*
 * Loads the avatar URL of a GiftSenderVO2 into the sender's circular image. No click is bound. The
 * interact and the view holder are stored, but nothing binds them. setVo sets bit 0x1 and asks for
 * a rebind, and invalidateAll sets 0x8. executeBindings reloads the avatar when either bit is in
 * the 0x9 mask it takes under the lock.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.widget.GiftSenderItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.GiftSenderVO2;

public class AppVhGiftSenderBindingImpl extends AppVhGiftSenderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The rank image has an id but no expression, so it is found by id and put in slot 2.
        sViewsWithIds.put(R.id.vh_gift_sender_rank, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AppVhGiftSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the avatar at 1, the rank image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhGiftSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find the avatar view.
        this.vhGiftSenderAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0x9 mask, so the first pass loads the avatar.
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
        // Id 126 routes to setVo, 59 to setItemInteract and 120 to setVh. Any other id returns
        // false.
        if (126 == variableId) {
            setVo((GiftSenderVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((GiftSenderItemInteract) variable);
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
    public void setItemInteract(@Nullable GiftSenderItemInteract ItemInteract) {
        // Only stored: no dirty bit is set, since no expression here reads the interact.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVo(@Nullable GiftSenderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetAvatarUrl = null;
        com.ralrarix.motorfans.modules.detail.widget.GiftSenderVO2 vo = mVo;

        // 0x9 is the vo bit 0x1 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null vo the URL stays null, and that null is passed to adapterLoadAvatar.
                if (vo != null) {
                    // read vo.getAvatarUrl()
                    vmGetAvatarUrl = vo.getAvatarUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.vhGiftSenderAvatar, vmGetAvatarUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
