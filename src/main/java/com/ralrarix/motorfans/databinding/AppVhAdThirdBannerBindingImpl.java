/*
 * Binds a banner ad row made of a root FrameLayout and one image, driven by a VO, an interaction
 * handler and a view holder. Setters mark a bit and request a rebind. executeBindings loads the
 * VO's image when the VO bit or the full bit is set. Only on a full rebind does it also size the
 * banner from the feed content width at a 23:6 width-to-height ratio and attach the single row
 * listener. Its callback forwards to the handler with the holder's context and the current VO.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;

public class AppVhAdThirdBannerBindingImpl extends AppVhAdThirdBannerBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are located by their binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // pending-change bits: one per variable, 0x8 requests a full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.FrameLayout mRootLayout;
    @NonNull
    public final android.widget.ImageView mBannerImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mItemClickListener;

    public AppVhAdThirdBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame and 1 is the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhAdThirdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBannerImage = (android.widget.ImageView) bindings[1];
        this.mBannerImage.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is kept, because 0x8 is inside both masks that
                // executeBindings checks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to exactly one setter; any other id returns false and changes nothing.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.business.ad.vh.AdThirdBannerItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.business.ad.vh.AdThirdBannerItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 matches no mask below, so the handler is read only at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Here the holder takes 0x2 and the VO takes 0x4, unlike the other row bindings, which
            // is why the VO mask below is 0xc rather than 0xa.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock lets a setter that runs during binding mark a
            // fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String VoImage = null;
        com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2 Vo = mVo;

        // 0xc is the VO bit 0x4 plus the full bit 0x8. A setVh call alone leaves 0x2, and 0x2 &
        // 0xc = 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if (Vo != null) {
                // read Vo.image
                VoImage = Vo.getImage();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.mRootLayout, mItemClickListener, null, null, null);
            // The banner height is 6/23 of the width: for a width of 345, 345 * 6 = 2070, and 2070
            // / 23 = 90.
            UiViewBindingKt.setLayoutHeight(this.mBannerImage, ViewBindingJava.feedRvContentWidth(28) * 6 / 23);
            UiViewBindingKt.setLayoutWidth(this.mBannerImage, ViewBindingJava.feedRvContentWidth(28));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This runs after the sizing block, so on a full rebind the layout params are already
            // set when the load is started.
            ImageLoader.adapterLoadImg2(this.mBannerImage, VoImage, 4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Vo
        com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2 Vo = mVo;
        // ItemInteract
        com.ralrarix.motorfans.business.ad.vh.AdThirdBannerItemInteract ItemInteract = mItemInteract;
        // Vh
        com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2 Vh = mVh;
        // ItemInteract != null
        boolean itemInteractNotNull = false;
        // Vh != null
        boolean vhNotNull = false;



        // The click is dropped unless both handler and holder are set; the VO is forwarded even if
        // null.
        itemInteractNotNull = (ItemInteract) != (null);
        vhNotNull = (Vh) != (null);
        if (itemInteractNotNull) {
            if (vhNotNull) {
                ItemInteract.onItemClick(Vh.getContext(), Vo);
            }
        }
    }
}
