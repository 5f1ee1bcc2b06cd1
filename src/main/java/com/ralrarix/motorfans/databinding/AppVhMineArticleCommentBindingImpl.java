/*
 * Binds an article-comment row: avatar, nickname, time text, a state label with its color and
 * background, a target image and a video marker all come from the Vo object. Three click areas are
 * routed to the item-interaction handler. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, reads all Vo values once when Vo changed or on full
 * invalidation, and then writes them to the views. Click listeners are attached only on full
 * invalidation, and each click reads the current handler and Vo and dispatches by callback id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMineArticleCommentBindingImpl extends AppVhMineArticleCommentBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 10 to 14 and found
        // by id; slots 0 to 9 hold views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_certify, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.replyImg, 13);
        sViewsWithIds.put(R.id.rl_img, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.CircleImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMineArticleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14, the highest index being the id-mapped slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AppVhMineArticleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class fields mix tag-found slots (5 and 8) with id-found slots (10 to 14).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Only content and ivImg came through binding tags among the base fields, so only their
        // tags are cleared.
        this.content.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first pass both attaches the listeners and reads vo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; on its own it triggers both the listener block
                // (mask 0x8) and the data block (mask 0xa).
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
        // Ids 59, 125 and 119 go to their setters. Any other id returns false without changing
        // anything, and an object of the wrong type fails in the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1; the handler is read when a click arrives,
            // so no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without setting a dirty bit or requesting a rebind.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xa, so the data block runs but the listener block does not;
            // for example, dirty 0x2 gives 0x2 & 0xa = 0x2 and 0x2 & 0x8 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These locals start at null, 0 or false and keep those values when vo is null.
        int voShowStateViewVISIBLEViewGONE = 0;
        int voStateTextColorResId = 0;
        java.lang.String voCreateTimeTips = null;
        int voStateTextBackgroundResId = 0;
        com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentVO2 vo = null;
        java.lang.String voStateStr = null;
        java.lang.String voNickName = null;
        int voVideoVISIBLEViewGONE = 0;
        boolean voShowState = false;
        boolean voIsVideo = false;
        java.lang.String voAvatar = null;
        java.lang.String voTargetImg = null;

        // The bits are taken and cleared and mVo is captured in one locked step, so the values
        // read match the bits being handled; a setter running during this pass leaves bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            vo = mVo;
        }

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo nothing is read, so isVideo stays false and the video marker
                // becomes GONE, while showState stays false for booleanToVisible.
                if (vo != null) {
                    // read vo.stateTextColorResId
                    voStateTextColorResId = vo.getStateTextColorResId();
                    // read vo.stateTextBackgroundResId
                    voStateTextBackgroundResId = vo.getStateTextBackgroundResId();
                    // read vo.showState
                    voShowState = vo.getShowState();
                    // read vo.createTimeTips
                    voCreateTimeTips = vo.getCreateTimeTips();
                    // read vo.stateStr
                    voStateStr = vo.getStateStr();
                    // read vo.nickName
                    voNickName = vo.getNickName();
                    // read vo.isVideo
                    voIsVideo = vo.isVideo();
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                    // read vo.targetImg
                    voTargetImg = vo.getTargetImg();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(voIsVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(vo.showState)
                voShowStateViewVISIBLEViewGONE = com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowState);


            // read vo.isVideo ? View.VISIBLE : View.GONE
            voVideoVISIBLEViewGONE = voIsVideo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.content, mCallback2, null, null, null);
            // Content opens the comment target (id 2), mboundView1 the user info (id 1) and
            // mboundView7 the source (id 3); these listeners are set only on full invalidation and
            // stay in place through later data rebinds.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView7, mCallback3, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {


            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.ivImg, voTargetImg, 4);
            // The avatar uses its own loader call for the circle image view, while the target
            // image in ivImg goes through adapterLoadImg2 with argument 4.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.mboundView2, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voCreateTimeTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voStateStr);
            // Visibility is booleanToVisible(showState), computed in the data block from the same
            // vo snapshot.
            this.mboundView6.setVisibility(voShowStateViewVISIBLEViewGONE);
            // Text color and background are resource ids taken from vo; with a null vo both are
            // passed as 0.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.mboundView6, voStateTextColorResId);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.backgroundRes(this.mboundView6, voStateTextBackgroundResId);
            // VISIBLE only when vo.isVideo() returned true, otherwise GONE.
            this.mboundView9.setVisibility(voVideoVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;


        // Dispatches on the callback id. Every branch drops the click when no handler is set and
        // passes vo as it stands at click time, possibly null.
        switch(sourceId) {
            // Id 2 comes from the listener on content.
            case 2: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onClickCommentTarget(vo);
                }
                break;
            }
            // Id 1 comes from the listener on mboundView1.
            case 1: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onClickUserInfo(vo);
                }
                break;
            }
            // Id 3 comes from the listener on mboundView7.
            case 3: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onSourceClicked(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
