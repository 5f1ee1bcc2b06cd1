/*
 * Binds a video list item layout to a PGCVideoVO2 value, a PGCVideoItemInteract handler and a
 * DataBindingViewHolder. The constructor puts the inflated views into a 16-slot array, clears
 * their binding tags, creates ten click callbacks numbered 1 to 10, and calls invalidateAll so
 * that the first pass does all the work. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock, then
 * refreshes text, images and avatar info when the vo bit or the full bit is set, and attaches
 * click listeners only on the full bit. Each click comes back by callback number through
 * _internalCallbackOnClick and is forwarded to the interact object.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhPGCVideoBindingImpl extends AppVhPGCVideoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 hold views whose binding tags mapBindings finds, and every one of them is
        // written in executeBindings. Views that have only an id get the fixed slots 13 to 15,
        // which are looked up through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.video_view, 14);
        sViewsWithIds.put(R.id.view_info, 15);
    }
    /**
     * The root layout is kept here because the base class has no field for it; callback 1 is
     * attached to it for whole-item clicks.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view shows vo.viewCount.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * This view shows vo.totalTimeStr and also gets the rounded rectangle background.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each mCallbackN is built with the number N, so a click on its view arrives as
     * _internalCallbackOnClick(N, view).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public AppVhPGCVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indexes 0 to 15, which is the highest index used by the tagged views
        // and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AppVhPGCVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views with ids only (slots 13 to 15) go to the base class along with the bound
        // views; the 0 in this call means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.mtvideo.view.CommonVideoView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.frameAvatar.setTag(null);
        this.imagePraise.setTag(null);
        this.imageStar.setTag(null);
        this.imageView4.setTag(null);
        this.ivSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textPraise.setTag(null);
        this.textView4.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvFollow.setTag(null);
        this.tvTitle.setTag(null);
        // This stores the binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 10);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 8);
        // The mDirtyFlags field starts as all ones, and this call overwrites it with 0x8. That
        // single bit is enough, because every block in executeBindings tests for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. No setter sets it, so click listeners and the
                // rounded background are applied only after invalidateAll.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the itemInteract and vh bits that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 59, 126 and 120 are the same ids that setItemInteract, setVo and setVh pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing; an object of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract ItemInteract) {
        // Bit 0x1 only marks the binding as pending. No view reads itemInteract during
        // executeBindings; it is read at click time.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2 Vo) {
        // Bit 0x2 is inside the 0xa mask, so a new vo rewrites every text, the sex icon and the
        // avatar, but does not re-attach the listeners.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh is read only when a click needs the adapter position, so bit 0x4 starts a rebind pass
        // that changes no view.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked block. A setter that runs during the pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2 vo = mVo;
        java.util.List voAuthorBeanCertifyList = null;
        java.lang.String voViewCount = null;
        com.ralrarix.motorfans.entity.base.AuthorEntity voAuthorBean = null;
        int voSexResId = 0;
        java.lang.String voAuthorAvatar = null;
        java.lang.String voTotalTimeStr = null;
        java.lang.String voCommentCountStr = null;
        java.lang.CharSequence voTitle = null;
        java.lang.String voAuthorName = null;

        // 0xa is the vo bit 0x2 plus the full bit 0x8. After only setVo, 0x2 & 0xa is nonzero and
        // the values are read; after only setVh, 0x4 & 0xa is 0 and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {


                // When vo is null every local keeps its null or 0, and the views below are still
                // written with those values.
                if (vo != null) {
                    // read vo.authorBean
                    voAuthorBean = vo.getAuthorBean();
                    // read vo.viewCount
                    voViewCount = vo.getViewCount();
                    // read vo.sexResId
                    voSexResId = vo.getSexResId();
                    // read vo.authorAvatar
                    voAuthorAvatar = vo.getAuthorAvatar();
                    // read vo.totalTimeStr
                    voTotalTimeStr = vo.getTotalTimeStr();
                    // read vo.commentCountStr
                    voCommentCountStr = vo.getCommentCountStr();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.authorName
                    voAuthorName = vo.getAuthorName();
                }


                // certifyList stays null when either vo or its author is null.
                if (voAuthorBean != null) {
                    // read vo.authorBean.certifyList
                    voAuthorBeanCertifyList = voAuthorBean.certifyList;
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar URL and the certify list are passed together, so the avatar view is
            // redrawn from both at once.
            com.ralrarix.motorfans.modules.global.binding.ViewBindingKt.displayAuthorInfo(this.frameAvatar, voAuthorAvatar, voAuthorBeanCertifyList);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.ivSex, voSexResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voTotalTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, voCommentCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, voAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voTitle);
        }
        // The listeners point at fixed callback objects that read the current vo, vh and
        // itemInteract when a click happens, so later setter calls do not need to re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.frameAvatar, this.mCallback4, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.imagePraise, this.mCallback8, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.imageStar, this.mCallback7, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.imageView4, this.mCallback10, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
            // The shape arguments are constants, so this background is applied only on a full
            // refresh.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView3, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("@i1").corner("10dp"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.textPraise, this.mCallback9, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.textView4, this.mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvAuthorName, this.mCallback5, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvFollow, this.mCallback6, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvTitle, this.mCallback2, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2 vo = mVo;
        com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // itemInteract != null && vh != null
        boolean itemInteractAndVhNotNull = itemInteractJavaLangObjectNull && (vh) != (null);

        // Callback sources: 1 is the root, 2 the title, 3 and 10 the comment text and image, 4 to
        // 6 the avatar, author name and follow text, 7 the star image, and 8 and 9 the praise
        // image and text.
        switch(sourceId) {
            case 1: {
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                if (itemInteractAndVhNotNull) {
                    // The position is read at click time. It can be RecyclerView.NO_POSITION (-1)
                    // and is passed on without a check.
                    itemInteract.onTitleClick(vo, vh.getAdapterPosition());
                }
                break;
            }
            case 3: {
                if (itemInteractAndVhNotNull) {
                    itemInteract.onCommentClick(vo, vh.getAdapterPosition());
                }
                break;
            }
            case 4: {
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onAuthorClick(vo);
                }
                break;
            }
            case 5: {
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onAuthorClick(vo);
                }
                break;
            }
            case 6: {
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onAuthorClick(vo);
                }
                break;
            }
            case 7: {
                if (itemInteractAndVhNotNull) {
                    itemInteract.onCollectClick(vo, vh.getAdapterPosition());
                }
                break;
            }
            case 8: {
                if (itemInteractAndVhNotNull) {
                    itemInteract.onPraiseClick(vo, vh.getAdapterPosition());
                }
                break;
            }
            case 9: {
                if (itemInteractAndVhNotNull) {
                    itemInteract.onPraiseClick(vo, vh.getAdapterPosition());
                }
                break;
            }
            case 10: {
                if (itemInteractAndVhNotNull) {
                    itemInteract.onCommentClick(vo, vh.getAdapterPosition());
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
