/*
 * Binds a mall comment detail row. Three text views show the name, time and content from vo, a
 * bottom view follows its showBottom flag, and a click on the root LinearLayout is sent to
 * itemInteract with vo. Setters mark dirty bits and request a rebind. executeBindings updates the
 * texts and the bottom view when vo changes or on a full refresh, but attaches the click listener
 * only on a full refresh. The avatar, media and score views go to the superclass and are not bound
 * here.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallCommentDetailItemBindingImpl extends AppVhMallCommentDetailItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three IDs fill slots 1 to 3, which the constructor casts to the avatar, the media
        // view and the score bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headImg, 1);
        sViewsWithIds.put(R.id.imgOrVideoView, 2);
        sViewsWithIds.put(R.id.vh_score_bar_score_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Created once in the constructor. It reads mItemInteract and mVo when clicked, so changing
     * them needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMallCommentDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 3 are the ID views, and 4 to 7 are the three text views
        // and the bottom view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppVhMallCommentDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            , (com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView) bindings[2]
            , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings located the view by.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks that executeBindings tests, 0xc and 0x8, so everything
                // is applied, including the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only 0x2, 0x4 and 0x8 are ever set here, since setVh marks no
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a wrong type fails the cast with
        // ClassCastException.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores vh without setting a dirty bit, sending a property notification or requesting a
        // rebind; no binding or callback here reads mVh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is outside both masks, so it updates no view; the click callback reads the
            // new value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc but not 0x8, so a new vo refreshes the texts and the
            // bottom view but keeps the existing listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that setters set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemVO2 vo = mVo;
        java.lang.String voName = null;
        java.lang.String voTime = null;
        java.lang.String voContent = null;
        boolean voShowBottom = false;

        // Example: setVo alone gives 0x4. 0x4 & 0xc is 0x4, so all four vo values are read, while
        // 0x4 & 0x8 is 0, so the click block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // With vo null, the strings stay null and voShowBottom stays false, and those
                // defaults are still written below.
                if (vo != null) {
                    // read vo.getName()
                    voName = vo.getName();
                    // read vo.getTime()
                    voTime = vo.getTime();
                    // read vo.getContent()
                    voContent = vo.getContent();
                    // read vo.showBottom
                    voShowBottom = vo.getShowBottom();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voContent);
            // The bottom view receives false whenever vo is null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView7, voShowBottom);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemVO2 vo = mVo;
        // The click is dropped when either itemInteract or vo is unset. sourceId is ignored
        // because mCallback1 is the only callback.
        if (itemInteract != null && vo != null) {
            itemInteract.onClickListener(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
