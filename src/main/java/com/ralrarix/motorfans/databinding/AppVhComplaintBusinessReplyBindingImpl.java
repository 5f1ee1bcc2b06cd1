/*
 * Binds a business-reply row with no click callbacks. It loads the shop logo, shop name, time and
 * reply content from the vo and its complaintBusinessReply() object, and sets click tracking on
 * the root from bp. setBp raises bit 0x1 and setVo raises 0x8, and each requests a rebind.
 * setItemInteract and setVh only store their values, and those values are never read here.
 * executeBindings reruns the text and image block for 0x8 or 0x10 and the tracking block for 0x1
 * or 0x10.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhComplaintBusinessReplyBindingImpl extends AppVhComplaintBusinessReplyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because all five views are bound and reached through their tags in
        // slots 0 to 4.
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView shopLogoView;
    @NonNull
    public final android.widget.TextView shopNameView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView contentView;

    public AppVhComplaintBusinessReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhComplaintBusinessReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared as soon as its view is stored in a field.
        this.rootLayout.setTag(null);
        this.shopLogoView = (android.widget.ImageView) bindings[1];
        this.shopLogoView.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[2];
        this.shopNameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        // Called last so every view field is set before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both the 0x18 and the 0x11 tests, so the first pass fills every view
                // and sets up tracking.
                mDirtyFlags = 0x10L;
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
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so the caller can tell.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Example: the flags become 0x1, and 0x1 & 0x11 = 0x1, so tracking reruns. 0x1 & 0x18
            // = 0, so the texts and logo are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x8 & 0x18 is non-zero, so the next pass reloads the logo and the three texts from
            // the new vo.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyItemInteract ItemInteract) {
        // Stored only; nothing here reads mItemInteract.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setter's bits survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bp
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        // vo
        com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyVO2 vo = mVo;
        // vo.complaintBusinessReply()
        com.ralrarix.motorfans.api.forum.bean.BusinessReplyContent complaintBusinessReply = null;
        // vo.ShopLogo
        java.lang.String voShopLogo = null;
        // vo.Time
        java.lang.String voTime = null;
        // complaintBusinessReply.ShopName
        java.lang.String contentShopName = null;
        // complaintBusinessReply.Content
        java.lang.String contentContent = null;

        // The reads are chained with null checks: a null vo leaves all four values null, and a
        // null complaintBusinessReply() leaves shop name and content null while the logo and time
        // still come from the vo.
        if ((dirtyFlags & 0x18L) != 0) {
            if (vo != null) {
                complaintBusinessReply = vo.complaintBusinessReply();
                voShopLogo = vo.getShopLogo();
                voTime = vo.getTime();
            }
            if (complaintBusinessReply != null) {
                contentShopName = complaintBusinessReply.getShopName();
                contentContent = complaintBusinessReply.getContent();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes null for the listener, so rootLayout gets only bp-driven tracking.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, null, bp, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs with null values too, so setVo(null) clears or resets all four views in one
            // pass.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.shopLogoView, voShopLogo, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, contentShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, voTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentContent);
        }
    }
}
