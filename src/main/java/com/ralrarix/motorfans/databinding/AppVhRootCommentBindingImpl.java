/*
 * Implements the root comment row binding by mapping the layout's 31 views into an array and
 * recording changed inputs as bits in mDirtyFlags, so that executeBindings refreshes only the view
 * groups whose inputs changed. vo drives the author name, the dateline, city, praise count and
 * reply count texts, and the adopt and accepted markers; enableComment shows one TextView and
 * enablePraise shows llPraise. Four numbered click callbacks are attached on the first full bind,
 * and each one leads to _internalCallbackOnClick, which reads the current vo and itemInteract and
 * calls requestAddReply, adoptAnswer or viewAllReply. The setters and executeBindings share
 * mDirtyFlags under the binding's own monitor.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRootCommentBindingImpl extends AppVhRootCommentBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the 23 id-bearing views slots 1 to 23; slot 0 is the root FrameLayout and slots 24 to
     * 30 are the seven TextViews without ids, so mapBindings needs 31 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.authorPraise, 1);
        sViewsWithIds.put(R.id.certifyView, 2);
        sViewsWithIds.put(R.id.childBg, 3);
        sViewsWithIds.put(R.id.contentImg, 4);
        sViewsWithIds.put(R.id.foldBtn, 5);
        sViewsWithIds.put(R.id.headIcon, 6);
        sViewsWithIds.put(R.id.home_feed_author_gender, 7);
        sViewsWithIds.put(R.id.home_feed_author_motor, 8);
        sViewsWithIds.put(R.id.home_feed_author_name, 9);
        sViewsWithIds.put(R.id.img_stub1, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.iv_praise, 12);
        sViewsWithIds.put(R.id.llPraise, 13);
        sViewsWithIds.put(R.id.moreLayout, 14);
        sViewsWithIds.put(R.id.name_icon, 15);
        sViewsWithIds.put(R.id.parent, 16);
        sViewsWithIds.put(R.id.redNameIcon, 17);
        sViewsWithIds.put(R.id.showMoreBtn, 18);
        sViewsWithIds.put(R.id.subRv, 19);
        sViewsWithIds.put(R.id.tagIcon, 20);
        sViewsWithIds.put(R.id.toTop, 21);
        sViewsWithIds.put(R.id.tvContent, 22);
        sViewsWithIds.put(R.id.zone_owner_icon, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The id-less TextViews 24, 25, 26 and 30 show the dateline, city, praise count and reply
     * count; 27 is the comment action, 28 the adopt action and 29 the accepted marker.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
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

    public AppVhRootCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 must stay one above the highest slot used, 30, or mapBindings has nowhere to put
        // the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AppVhRootCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since no observable field is watched; each cast here must match
        // that view's class in the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears each bound view's tag once the view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        // Stores this binding on the root so that a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 4 become the sourceId seen by _internalCallbackOnClick: 1 is wired to parent
        // and tvContent, 2 to mboundView27, 3 to mboundView28 and 4 to mboundView30.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit and schedules the first bind, which is the only pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x2 itemInteract, 0x4 vo, 0x8 enableComment, 0x10 enablePraise and 0x40
                // full rebind; assigning 0x40 drops pending bits, which it covers because every
                // mask in executeBindings contains 0x40.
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
        // Dispatches on BR ids to the six setters and returns false for any other id; a value of
        // the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2) variable);
        }
        else if (BR.enableComment == variableId) {
            setEnableComment((java.lang.Boolean) variable);
        }
        else if (BR.enablePraise == variableId) {
            setEnablePraise((java.lang.Boolean) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Sets bit 0x2 and schedules a rebind; the callbacks pick up the new interactor on
            // their next click because they read mItemInteract at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 selects the 0x44 blocks in executeBindings, which re-read every vo-driven
            // text and marker.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setEnableComment(@Nullable java.lang.Boolean EnableComment) {
        this.mEnableComment = EnableComment;
        synchronized(this) {
            // Bit 0x8 selects only the 0x48 blocks, so a change here touches mboundView27's
            // visibility and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enableComment);
        super.requestRebind();
    }
    public void setEnablePraise(@Nullable java.lang.Boolean EnablePraise) {
        this.mEnablePraise = EnablePraise;
        synchronized(this) {
            // Bit 0x10 selects only the 0x50 blocks, the visibility of llPraise.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enablePraise);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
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
            // Takes and clears the pending bits under the lock the setters use; a setter that runs
            // after this point marks a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2 vo = mVo;
        java.lang.Boolean enableComment = mEnableComment;
        java.lang.Boolean enablePraise = mEnablePraise;
        // vo.authorEntity.auther
        java.lang.String voAuthorEntityAuther = null;
        java.lang.String voDateline = null;
        java.lang.String voCityName = null;
        java.lang.String voDisplayPraiseCnt = null;
        java.lang.String voReplyCount = null;
        boolean voShowAdopt = false;
        boolean voAccepted = false;
        boolean enableCommentValue = false;
        boolean enablePraiseValue = false;

        // Example: setVo(v) alone leaves dirtyFlags at 0x4; 0x4 & 0x44 is nonzero, so the vo
        // fields are read, while 0x4 & 0x48, 0x4 & 0x50 and 0x4 & 0x40 are zero, so the
        // Boolean-driven views and the listeners stay as they were.
        if ((dirtyFlags & 0x44L) != 0) {
                // With a null vo the defaults above remain: every text is null and showAdopt and
                // accepted are false.
                if (vo != null) {
                    // read vo.getAuthorEntity()
                    com.ralrarix.motorfans.entity.base.AuthorEntity voAuthorEntity = vo.getAuthorEntity();
                    // A vo with no author entity leaves the author name null instead of failing on
                    // the field read.
                    if (voAuthorEntity != null) {
                        voAuthorEntityAuther = voAuthorEntity.auther;
                    }
                    voDateline = vo.getDateline();
                    voCityName = vo.getCityName();
                    voDisplayPraiseCnt = vo.getDisplayPraiseCnt();
                    voReplyCount = vo.getReplyCount();
                    // These two flags set the visibility of mboundView28, the adopt action, and
                    // mboundView29, the accepted marker.
                    voShowAdopt = vo.showAdopt();
                    voAccepted = vo.accepted();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox turns a null enableComment into false.
                enableCommentValue = androidx.databinding.ViewDataBinding.safeUnbox(enableComment);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // The same null-to-false unboxing applies to enablePraise; for example,
                // setEnablePraise(null) marks 0x10, this yields false, and llPraise gets
                // booleanToVisible(false).
                enablePraiseValue = androidx.databinding.ViewDataBinding.safeUnbox(enablePraise);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // homeFeedAuthorName is the only id-bearing view given vo text; the other texts go to
            // the id-less TextViews.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeFeedAuthorName, voAuthorEntityAuther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, voDateline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, voCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, voDisplayPraiseCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, voReplyCount);
            // The adopt action's visibility follows vo.showAdopt() through booleanToVisible, and
            // the same view carries callback 3.
            this.mboundView28.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowAdopt));
            this.mboundView29.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voAccepted));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // mboundView27 is shown or hidden by enableComment here and is also wired to callback
            // 2, which asks for a reply.
            this.mboundView27.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(enableCommentValue));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.llPraise.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(enablePraiseValue));
        }
        // The listeners are attached once, on a full rebind; they read vo and itemInteract at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {
            // parent and tvContent share mCallback1, so a tap on either asks itemInteract for a
            // reply to this comment, just like mboundView27.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.parent, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvContent, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView27, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView28, mCallback3, null, null, null);
            // mboundView30 shows the reply count and, through callback 4, leads to viewAllReply.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView30, mCallback4, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2 vo = mVo;
        // Both are read when the click happens, so the callback uses whatever vo and itemInteract
        // were set last, even if a rebind is still pending.
        com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Source ids 1 and 2 both lead to requestAddReply, so parent, tvContent and mboundView27
        // behave alike; an id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1:
            case 2: {
                itemInteract.requestAddReply(vo);
                break;
            }
            case 3: {
                itemInteract.adoptAnswer(vo);
                break;
            }
            case 4: {
                itemInteract.viewAllReply(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
