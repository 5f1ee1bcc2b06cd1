/*
 * Binds a follow-user image row: the VO's image URL and title go into an ImageView and a TextView,
 * and a click on the card is forwarded to the item-interact handler with the current VO. Each
 * setter records its change as a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed. Bit 0x8, set by
 * invalidateAll, triggers the one-time click wiring, and the click path reads the fields when the
 * click happens rather than through the bits.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhFollowUserImageBindingImpl extends AppVhFollowUserImageBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Maps three bound views, with index 0 the card root, 1 the image and 2 the title, and passes
     * them to the array constructor.
     */
    public AppVhFollowUserImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhFollowUserImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x8, so the first executeBindings wires
        // the click and binds the VO, or nulls if no VO is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes an id to its typed setter. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false without storing anything.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the image URL and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so a new handler changes no view. It
            // takes effect on the next click, because the callback reads mItemInteract then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored only: this sets no dirty bit and requests no rebind, and executeBindings never
        // reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock, so a setter running during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageVO2 vo = mVo;
        java.lang.String voImageUrl = null;
        java.lang.String voTitle = null;

        // 0x9 covers a VO change (0x1) or a full invalidate (0x8). For example, flags of 0x2 alone
        // skip this block and both views are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null VO both strings stay null, and null is passed to both adapters
                // below.
                if (vo != null) {
                    // read vo.imageUrl
                    voImageUrl = vo.getImageUrl();
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        // Listener wiring depends only on 0x8, so it runs on the first pass and after
        // invalidateAll, not on each VO change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.cardView, mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.image, voImageUrl, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageVO2 vo = mVo;



        // Without a handler the click is ignored. The VO is passed as read, possibly null, and
        // sourceId is not checked because only one callback exists.
        if (itemInteract != null) {
            itemInteract.onImageClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): null
    flag mapping end*/
}
