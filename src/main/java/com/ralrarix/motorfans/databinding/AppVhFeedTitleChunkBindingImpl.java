/*
 * Fills the title-chunk row from its FeedTitleChunkVO2 and routes row clicks to the item-interact
 * handler. Setters record which variables changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views those bits cover. The root LinearLayout gets a single click listener, attached on a full
 * rebind, which reads the current vo and handler fields when it fires rather than values captured
 * earlier.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class AppVhFeedTitleChunkBindingImpl extends AppVhFeedTitleChunkBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public AppVhFeedTitleChunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root LinearLayout, 1 is the subject text
        // view and 2 is the essence text view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhFeedTitleChunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.MaxLineEndTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEssence.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit 0x10, so the first executeBindings pass both attaches the
        // click listener and fills the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 alone passes both checks in
                // executeBindings, the 0x18 mask and the 0x10 test.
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
        // These ids match the ones the setters pass to notifyPropertyChanged (59 for itemInteract,
        // 125 for vo). An unknown id leaves the binding unchanged and returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No check in executeBindings matches bit 0x2 on its own, so a new handler updates no
        // view. It still takes effect because the click callback reads mItemInteract at the moment
        // it fires.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask. For example, 0x8 & 0x18 = 0x8, so the next pass
            // re-reads every vo property and redraws both text views, while the 0x10 click block
            // is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (the local field count is 0), so there is never
        // a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vo$VO$subject = null;
        com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkVO2 vo = mVo;
        boolean vo$VO$showTopIcon = false;
        boolean vo$essence = false;
        java.util.List<com.ralrarix.motorfans.modules.at.core.HighlightPositionVO> vo$VO$mentionedUsers = null;
        boolean vo$VO$subShowTopIcon = false;
        java.lang.CharSequence vo$text = null;
        boolean vo$VO$questionType = false;
        boolean vo$subEssence = false;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null vo, every local keeps its null or false default, and those defaults
                // are still passed on below. The text views are therefore refreshed with empty
                // values rather than left as they were.
                if (vo != null) {
                    // read vo.subject
                    vo$VO$subject = vo.getSubject();
                    // read vo.showTopIcon
                    vo$VO$showTopIcon = vo.getShowTopIcon();
                    // read vo.essence
                    vo$essence = vo.isEssence();
                    // read vo.mentionedUsers
                    vo$VO$mentionedUsers = vo.getMentionedUsers();
                    // read vo.subShowTopIcon
                    vo$VO$subShowTopIcon = vo.getSubShowTopIcon();
                    // read vo.text
                    vo$text = vo.getText();
                    // read vo.questionType
                    vo$VO$questionType = vo.getQuestionType();
                    // read vo.subEssence
                    vo$subEssence = vo.isSubEssence();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-rebind bit attaches the listener, and later changes to vo or the
            // handler reuse it.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback0, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ralrarix.motorfans.modules.at.core.AtUserParserKt.atUserParseAndDisplayAdd(this.tvEssence, vo$text, vo$subEssence, 2, vo$VO$mentionedUsers, vo, vo$VO$subShowTopIcon, vo$VO$questionType);
            com.ralrarix.motorfans.modules.at.core.AtUserParserKt.showEssaySubject(this.tvSubject, vo$VO$subject, vo$essence, vo$VO$showTopIcon, vo$VO$questionType);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // feedTitleChunkItemInteract != null
        boolean feedTitleChunkItemInteractJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkVO2 vo = mVo;
        // feedTitleChunkItemInteract
        com.ralrarix.motorfans.modules.feed.widget.BaseFeedChunkItemInteract feedTitleChunkItemInteract = mItemInteract;



        feedTitleChunkItemInteractJavaLangObjectNull = (feedTitleChunkItemInteract) != (null);
        if (feedTitleChunkItemInteractJavaLangObjectNull) {




            // vo is passed exactly as read at click time and may be null. A null handler makes the
            // click do nothing.
            feedTitleChunkItemInteract.navigate2Detail(vo);
        }
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Bp and Vh are stored without touching mDirtyFlags or requesting a rebind, since
        // executeBindings reads neither of them.
        this.mBp = Bp;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    // dirty flags: 0x2L itemInteract, 0x8L vo, 0x10L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
