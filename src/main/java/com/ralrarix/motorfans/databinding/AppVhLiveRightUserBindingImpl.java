/*
 * Binds one live-room user item to a single circular avatar image, which is also the layout's root
 * view. Calling setVo stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, reads vo.itemInfo.avatar with null checks and
 * passes the result to ImageLoader. The item-interact and view-holder setters only store their
 * values and schedule no redraw. invalidateAll sets bit 0x8, which the 0x9 mask also covers, so
 * the first pass always loads the avatar.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.R;

public class AppVhLiveRightUserBindingImpl extends AppVhLiveRightUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.CircleImageView avatar;

    public AppVhLiveRightUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one binding slot and no id map, so bindings[0] holds the root view, the
        // avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    public AppVhLiveRightUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.avatar = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[0];
        // Clears the tag that was used to locate this view; setRootTag then ties this binding to
        // the root.
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8 alone; executeBindings tests this bit through its
                // 0x9 mask.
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
        // 125, 59 and 119 are the BR ids of vo, itemInteract and vh; any other id leaves the
        // binding unchanged and returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.live.vh.LiveRightUserVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.live.vh.LiveRightUserItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveRightUserVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveRightUserItemInteract ItemInteract) {
        // No dirty bit is set, so a new handler causes no rebind on its own.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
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
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voItemInfoAvatar = null;
        com.ralrarix.motorfans.modules.live.vh.LiveRightUserVO2 vo = mVo;
        com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserInfoEntity voItemInfo = null;

        // 0x9 is the vo bit 0x1 plus the invalidate bit 0x8; for example, setting only vh leaves
        // both bits clear, and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.itemInfo
                    voItemInfo = vo.getItemInfo();
                }


                // If either vo or its itemInfo is null, voItemInfoAvatar stays null and that null
                // is still passed to the loader below.
                if (voItemInfo != null) {
                    // read vo.itemInfo.avatar
                    voItemInfoAvatar = voItemInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Uses the same mask as above, so the image is reloaded whenever the avatar string was
            // recomputed.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.avatar, voItemInfoAvatar, 0, R.drawable.avatar);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
