/*
 * Binds a non-root comment row: author name, time, city, praise count and icon, an adopt button,
 * an accepted marker, and reply and praise areas whose visibility follows two Boolean switches.
 * Each of the six setters sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits under the lock and runs only the blocks whose mask
 * matches. Four click callbacks share _internalCallbackOnClick, which routes by sourceId to the
 * NotRootComment2ItemInteract, using the vo and interact held at click time. The reply area's
 * handler also carries the BuryPointContext and the interact's event name.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhNotRootComment2BindingImpl extends AppVhNotRootComment2Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adoptBtn, 1);
        sViewsWithIds.put(R.id.avatar_stub, 2);
        sViewsWithIds.put(R.id.certifyView, 3);
        sViewsWithIds.put(R.id.contentImg, 4);
        sViewsWithIds.put(R.id.headIcon, 5);
        sViewsWithIds.put(R.id.home_feed_author_gender, 6);
        sViewsWithIds.put(R.id.home_feed_author_motor, 7);
        sViewsWithIds.put(R.id.home_feed_author_name, 8);
        sViewsWithIds.put(R.id.id_time, 9);
        sViewsWithIds.put(R.id.img_stub1, 10);
        sViewsWithIds.put(R.id.img_stub2, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.ivZan, 13);
        sViewsWithIds.put(R.id.ll_zan, 14);
        sViewsWithIds.put(R.id.name_icon, 15);
        sViewsWithIds.put(R.id.redNameIcon, 16);
        sViewsWithIds.put(R.id.tvContent, 17);
        // Slots 1 to 18 hold the views found by id, which are handed to the base class in that
        // order; slots 0 and 19 to 22 come from binding tags and stay private here.
        sViewsWithIds.put(R.id.zone_owner_icon, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers

    public AppVhNotRootComment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, the 18 id views and four tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AppVhNotRootComment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is part of every mask in executeBindings; on its
                // own it attaches the root, ivMore and adoptBtn click handlers.
                mDirtyFlags = 0x40L;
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
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2) variable);
        }
        else if (BR.enableComment == variableId) {
            setEnableComment((java.lang.Boolean) variable);
        }
        else if (BR.enablePraise == variableId) {
            setEnablePraise((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1: itemInteract supplies the reply handler's event name (mask 0x43).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x2: bp is also in mask 0x43, so a new context re-attaches the reply handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4: no mask in executeBindings includes it, so the rebind this requests updates
            // no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 marks vo; mask 0x48 re-reads every value derived from vo.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setEnableComment(@Nullable java.lang.Boolean EnableComment) {
        this.mEnableComment = EnableComment;
        synchronized(this) {
            // Bit 0x10 marks enableComment (mask 0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enableComment);
        super.requestRebind();
    }
    public void setEnablePraise(@Nullable java.lang.Boolean EnablePraise) {
        this.mEnablePraise = EnablePraise;
        synchronized(this) {
            // Bit 0x20 marks enablePraise (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enablePraise);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter racing with this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2 vo = mVo;
        java.lang.Boolean enableComment = mEnableComment;
        java.lang.Boolean enablePraise = mEnablePraise;
        com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract itemInteract = mItemInteract;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.String itemInteractPONCOMMENTCLICKED = null;
        java.lang.String voAuthorEntityAuther = null;
        java.lang.String voDateline = null;
        java.lang.String voCityName = null;
        java.lang.String voDisplayPraiseCnt = null;
        boolean voShowAdopt = false;
        boolean voAccepted = false;
        int voPraiseDrawableRes = 0;
        boolean enableCommentValue = false;
        boolean enablePraiseValue = false;

        if ((dirtyFlags & 0x48L) != 0) {
                // voPraise is local to this block and stays 0 when vo is null, which selects
                // footbar_zan.
                int voPraise = 0;
                if (vo != null) {
                    com.ralrarix.motorfans.entity.base.AuthorEntity voAuthorEntity = vo.getAuthorEntity();
                    // A missing author entity leaves the name null instead of failing.
                    if (voAuthorEntity != null) {
                        voAuthorEntityAuther = voAuthorEntity.auther;
                    }
                    voDateline = vo.getDateline();
                    voCityName = vo.getCityName();
                    voDisplayPraiseCnt = vo.getDisplayPraiseCnt();
                    voShowAdopt = vo.showAdopt();
                    voAccepted = vo.accepted();
                    // Example: a praise of 5 gives footbar_zan_pre; a praise of 0, or a null vo,
                    // gives footbar_zan.
                    voPraise = vo.getPraise();
                }
                // Only exactly 0 counts as not praised.
                voPraiseDrawableRes = ((voPraise == 0) ? (com.ralrarix.motorfans.R.drawable.footbar_zan) : (com.ralrarix.motorfans.R.drawable.footbar_zan_pre));
        }
        if ((dirtyFlags & 0x43L) != 0) {
                // With no interact the event name stays null, and the reply handler is still
                // attached with that null name.
                if (itemInteract != null) {
                    // read itemInteract.p_ON_COMMENT_CLICKED
                    itemInteractPONCOMMENTCLICKED = itemInteract.getP_ON_COMMENT_CLICKED();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset switch counts as off.
                enableCommentValue = androidx.databinding.ViewDataBinding.safeUnbox(enableComment);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                enablePraiseValue = androidx.databinding.ViewDataBinding.safeUnbox(enablePraise);
        }
        // Example: setVo alone leaves 0x8, which matches 0x48 but not 0x43, 0x50 or 0x60, so only
        // this block writes views.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeFeedAuthorName, voAuthorEntityAuther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTime, voDateline);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.ivZan, voPraiseDrawableRes);
            this.adoptBtn.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowAdopt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, voCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, voDisplayPraiseCnt);
            this.mboundView22.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voAccepted));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView21.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(enableCommentValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.llZan.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(enablePraiseValue));
        }
        // The listeners are attached once, on a full rebind; they read vo and itemInteract at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {
            // These three handlers pass no BuryPointContext and no event name, unlike the
            // mboundView21 handler below.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivMore, mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.adoptBtn, mCallback4, null, null, null);
        }
        // Re-attached whenever itemInteract or bp changes, so the event name and context stay
        // current.
        if ((dirtyFlags & 0x43L) != 0) {
            // The reply button is tracked under the interact's event name, in the row's context.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView21, mCallback2, bp, itemInteractPONCOMMENTCLICKED, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2 vo = mVo;
        com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Only ids 1 to 4 are created; any other id would match no case and do nothing.
        switch(sourceId) {
            case 1:
            // Root clicks (1) and mboundView21 clicks (2) both ask to add a reply to this comment.
            case 2: {
                itemInteract.requestAddReply(vo);
                break;
            }
            case 3: {
                // Id 3 comes from ivMore.
                itemInteract.onItemClicked(vo);
                break;
            }
            case 4: {
                // Id 4 comes from adoptBtn, whose visibility follows vo.showAdopt() from the last
                // bind.
                itemInteract.adoptAnswer(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
