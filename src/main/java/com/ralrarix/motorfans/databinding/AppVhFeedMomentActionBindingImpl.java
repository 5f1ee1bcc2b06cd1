/*
 * Binds a feed moment's action row to its views. A view-model (vo) supplies the date, the counts,
 * the praise state and two visibility flags, and an interaction handler (itemInteract) receives
 * the clicks. Setters store a variable, mark a dirty bit and request a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values to the
 * views. Six click listeners are built once in the constructor and attached only on the full pass
 * that invalidateAll starts, and each click comes back through _internalCallbackOnClick, which
 * reads vo and itemInteract as they are at that moment.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each listener object can hand a click back to this
 * binding together with the numeric source id it was created with.
 */
public class AppVhFeedMomentActionBindingImpl extends AppVhFeedMomentActionBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings fills slots only from view tags and from
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots in the bindings array. Slots 13 to 25 are found by id and
        // slots 0 to 12 by their layout tags. Every slot must stay below the array size of 26
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvExamining, 13);
        sViewsWithIds.put(R.id.zoneName, 14);
        sViewsWithIds.put(R.id.talkName, 15);
        sViewsWithIds.put(R.id.locationName, 16);
        sViewsWithIds.put(R.id.headLayout, 17);
        sViewsWithIds.put(R.id.imgHead, 18);
        sViewsWithIds.put(R.id.name, 19);
        sViewsWithIds.put(R.id.reply_like_count, 20);
        sViewsWithIds.put(R.id.replyContent, 21);
        sViewsWithIds.put(R.id.img, 22);
        sViewsWithIds.put(R.id.reply_hint, 23);
        sViewsWithIds.put(R.id.llPraise, 24);
        sViewsWithIds.put(R.id.noPass, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout detailLayout;
    @NonNull
    public final android.widget.TextView datelineView;
    @NonNull
    public final android.widget.TextView questionView;
    @NonNull
    public final android.widget.ImageView praiseIcon;
    @NonNull
    public final android.widget.LinearLayout shareContainer;
    @NonNull
    public final android.widget.LinearLayout praiseLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener addCommentListener;
    @Nullable
    public final android.view.View.OnClickListener replyListener;
    @Nullable
    public final android.view.View.OnClickListener editListener;
    @Nullable
    public final android.view.View.OnClickListener viewAllListener;
    @Nullable
    public final android.view.View.OnClickListener detailListener;
    @Nullable
    public final android.view.View.OnClickListener shareListener;

    /**
     * mapBindings walks the inflated root once and returns the views by slot, and the second
     * constructor then casts them.
     */
    public AppVhFeedMomentActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the number of slots, one more than the highest index used (25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the slot array from mapBindings, so each cast must match the view type at that slot
     * in the layout or a ClassCastException is thrown.
     */
    public AppVhFeedMomentActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the id-found and tagged views in its own parameter order, not
        // in slot order: slot 17 goes first, then slot 22, then slot 18.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags that mapBindings used to find these views frees those tags for other
        // use, and setRootTag then tags the root with this binding so the binding can be found
        // from the view.
        this.imgPraisecnt.setTag(null);
        this.koubeiAddComment.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[0];
        this.detailLayout.setTag(null);
        this.datelineView = (android.widget.TextView) bindings[1];
        this.datelineView.setTag(null);
        this.questionView = (android.widget.TextView) bindings[2];
        this.questionView.setTag(null);
        this.praiseIcon = (android.widget.ImageView) bindings[6];
        this.praiseIcon.setTag(null);
        this.shareContainer = (android.widget.LinearLayout) bindings[7];
        this.shareContainer.setTag(null);
        this.praiseLayout = (android.widget.LinearLayout) bindings[9];
        this.praiseLayout.setTag(null);
        this.replyLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.textEdit.setTag(null);
        this.tvPraisecnt.setTag(null);
        this.tvReplycnt.setTag(null);
        setRootTag(root);
        // listeners
        addCommentListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        replyListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        editListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        viewAllListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        detailListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        shareListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        // Starting with a full pass makes the first executeBindings attach listeners and
        // backgrounds as well as bind the vo values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2) variable);
        }
        else if (94 == variableId) {
            setShowShare((java.lang.Boolean) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setShowShare(@Nullable java.lang.Boolean ShowShare) {
        this.mShowShare = ShowShare;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2 vo = mVo;
        // vo.dateline
        java.lang.CharSequence voDateline = null;
        // vo.displayPraiseCnt
        java.lang.String voDisplayPraiseCnt = null;
        // vo.displayReplyCnt
        java.lang.String voDisplayReplyCnt = null;
        // vo.showQuestionView
        boolean voShowQuestionView = false;
        // vo.praise
        int voPraise = 0;
        // vo.showShareLayout
        boolean voShowShareLayout = false;
        // vo.praise == 0
        boolean voPraiseEquals0 = false;
        // vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
        int praiseIconRes = 0;

        // The 0x12 mask means either vo changed (0x2) or a full pass is running (0x10). With a
        // null vo every value keeps its default: null texts, both visibilities false, and praise
        // 0, which picks the default praise icon. For example, praise 3 picks the select icon and
        // praise 0 the default one.
        if ((dirtyFlags & 0x12L) != 0) {



                if (vo != null) {
                    // read vo.dateline
                    voDateline = vo.getDateline();
                    // read vo.displayPraiseCnt
                    voDisplayPraiseCnt = vo.getDisplayPraiseCnt();
                    // read vo.displayReplyCnt
                    voDisplayReplyCnt = vo.getDisplayReplyCnt();
                    // read vo.showQuestionView
                    voShowQuestionView = vo.getShowQuestionView();
                    // read vo.praise
                    voPraise = vo.getPraise();
                    // read vo.showShareLayout
                    voShowShareLayout = vo.getShowShareLayout();
                }


                // read vo.praise == 0
                voPraiseEquals0 = (voPraise) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(voPraiseEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
                praiseIconRes = ((voPraiseEquals0) ? (R.drawable.icon_zone_zan_default) : (R.drawable.icon_zone_zan_select));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.imgPraisecnt, praiseIconRes);
            // All six vo-derived views are set together, even when only one of their values has
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datelineView, voDateline);
            // BindingConverters.booleanToVisible turns each vo flag into a view visibility value
            // for the question view and the share container.
            this.questionView.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowQuestionView));
            this.shareContainer.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowShareLayout));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraisecnt, voDisplayPraiseCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplycnt, voDisplayReplyCnt);
        }
        // Only invalidateAll sets bit 0x10, and setVo alone never reaches this block. Listeners,
        // the fixed praise icon and the reply background are therefore applied once per full pass,
        // not on each vo change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.koubeiAddComment, this.addCommentListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.detailLayout, this.detailListener, null, null, null);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.praiseIcon, R.drawable.icon_zone_zan_default);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.praiseLayout, this.replyListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.replyLayout, com.zennerel.emotofine.R.color.cf8f9fb_cf9f9f9, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(6), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.replyLayout, this.viewAllListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.shareLayout, this.shareListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.textEdit, this.editListener, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2 vo = mVo;
                // vo != null
                boolean hasVo = false;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract itemInteract = mItemInteract;
                // itemInteract != null && vo != null
                boolean hasItemInteractAndVo = false;



                // This branch is the only one that also requires a non-null vo, because it reads
                // the moment id and type from it.
                hasVo = (vo) != (null);
                hasItemInteractAndVo = ((itemInteract) != (null)) && (hasVo);
                if (hasItemInteractAndVo) {



                    itemInteract.navigate2Detail(vo.getMomentId(), vo.getType());
                }
                break;
            }
            // Branches 2 to 6 share one shape: when a handler is present they pass the current vo,
            // which may be null, to one handler method, and when there is no handler the click is
            // dropped.
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {



                    itemInteract.addkoubeiComment(vo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {



                    itemInteract.onEditClick(vo);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {



                    itemInteract.viewAllReply(vo);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {



                    itemInteract.onActionShareClicked(vo);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {



                    itemInteract.requestAddMomentReply(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 4 (0x10L): null
        flag 5 (0x20L): vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
        flag 6 (0x40L): vo.praise == 0 ? @drawable/icon_zone_zan_default : @drawable/icon_zone_zan_select
    flag mapping end*/
    //end
}
