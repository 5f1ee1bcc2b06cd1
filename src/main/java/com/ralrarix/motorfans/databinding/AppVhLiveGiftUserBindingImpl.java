/*
 * Shows one user row in a live gift list. The vo's item info supplies the avatar, loaded into a
 * CircleImageView with 0 and R.drawable.avatar, and the username; vo.strGiftName() fills the
 * second text. Only setVo marks a dirty bit and requests a rebind, while setVh and setItemInteract
 * just store their values. executeBindings reads the values and updates the views together
 * whenever the vo bit or the full-invalidation bit is set. A null vo or a null item info therefore
 * passes null to the views it covers.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhLiveGiftUserBindingImpl extends AppVhLiveGiftUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id to look up, so all four are found by their binding tags.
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
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhLiveGiftUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root LinearLayout at 0, the image at 1, and the two
        // TextViews at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhLiveGiftUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it lies in the 0xa mask, so the first pass
                // fills all three views.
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
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.live.vh.LiveGiftUserVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.live.vh.LiveGiftUserItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No view here reads vh, so storing it is enough.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveGiftUserVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 lies in the 0xa mask, so the next pass reloads the avatar and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveGiftUserItemInteract ItemInteract) {
        // itemInteract is stored only; this binding has no click listener that reads it.
        this.mItemInteract = ItemInteract;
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
        // Taking and zeroing the flags under the lock keeps any bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.live.vh.LiveGiftUserVO2 vo = mVo;
        java.lang.String voItemInfoAvatar = null;
        java.lang.String voItemInfoUsername = null;
        java.lang.String voStrGiftName = null;

        // 0xa is vo (0x2) plus full invalidation (0x8). For example, after setVo dirtyFlags is
        // 0x2, and 0x2 & 0xa is 0x2, so all three values are read. After invalidateAll, 0x8 & 0xa
        // is 0x8, which has the same effect.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null vo leaves the avatar, the name and the prize null.
                if (vo != null) {
                    // read vo.itemInfo
                    com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserInfoEntity voItemInfo = vo.getItemInfo();
                    // read vo.strGiftName()
                    voStrGiftName = vo.strGiftName();
                    // The gift name has already been read, so the second text can show a gift even
                    // when item info is null and the avatar and name are null.
                    if (voItemInfo != null) {
                        voItemInfoAvatar = voItemInfo.getAvatar();
                        voItemInfoUsername = voItemInfo.getUsername();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The image and both texts share one mask, so they are always updated together from
            // the same vo.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.mboundView1, voItemInfoAvatar, 0, R.drawable.avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voItemInfoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voStrGiftName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): vo
        flag 2 (0x4L): itemInteract
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
