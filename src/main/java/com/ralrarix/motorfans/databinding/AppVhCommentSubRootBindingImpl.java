/*
 * Binds a sub-comment row. The constructor captures the views and ends with invalidateAll, which
 * schedules the first full pass. executeBindings then copies the vo's time, city, praise count,
 * praise icon and the two adopt visibilities into the views. Of the setters, only setVo and
 * setItemInteract raise dirty bits and request a rebind; the other four only store their value.
 * Setters and executeBindings share the mDirtyFlags bitmask, which starts at -1 (every bit
 * pending) and is read and cleared under the binding's monitor. A click on adoptView ends in
 * _internalCallbackOnClick, which passes the current vo to the item interact's adoptAnswer.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhCommentSubRootBindingImpl extends AppVhCommentSubRootBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that only need a reference to slots 7 to 17 of the bindings array. Slots 0 to
        // 6 hold the root and the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_stub, 7);
        sViewsWithIds.put(R.id.certifyView, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.authorName, 10);
        sViewsWithIds.put(R.id.toAuthorStr, 11);
        sViewsWithIds.put(R.id.toAuthorName, 12);
        sViewsWithIds.put(R.id.home_feed_author_motor, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.contentImg, 15);
        sViewsWithIds.put(R.id.ll_zan, 16);
        sViewsWithIds.put(R.id.iv_more, 17);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView adoptView;
    @NonNull
    public final android.widget.TextView cityNameView;
    @NonNull
    public final android.widget.TextView praiseCountView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhCommentSubRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 gives slots 0 to 17, so the highest index put into sViewsWithIds,
        // 17, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public AppVhCommentSubRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps most slots as its own fields. adoptView, cityNameView and
        // praiseCountView are kept here instead, from slots 1, 4 and 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.motorfans.modules.global.widget.comment.SubCommentNameView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralrarix.motorfans.modules.global.widget.comment.SubCommentNameView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // adoptBtn, idTime, ivZan and parent are base-class fields filled by the super call. Each
        // bound view's tag is cleared once the view is held in a field.
        this.adoptBtn.setTag(null);
        this.idTime.setTag(null);
        this.ivZan.setTag(null);
        this.adoptView = (android.widget.TextView) bindings[1];
        this.adoptView.setTag(null);
        this.cityNameView = (android.widget.TextView) bindings[4];
        this.cityNameView.setTag(null);
        this.praiseCountView = (android.widget.TextView) bindings[6];
        this.praiseCountView.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so the first rebind never meets an unset view or
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value with bit 0x40, which passes both tests in
                // executeBindings: 0x40 & 0x48 and 0x40 & 0x40 are non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setItemInteract, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the six below return false, so the caller can tell the variable has no
        // place in this layout.
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootItemInteract) variable);
        }
        else if (32 == variableId) {
            setEnablePraise((java.lang.Boolean) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (30 == variableId) {
            setEnableComment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stored with no dirty bit and no rebind, and executeBindings never reads mBp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootItemInteract ItemInteract) {
        // Bit 0x2 matches neither mask tested in executeBindings (0x48 or 0x40), so this rebind
        // refreshes no view. The new value is read only when a click happens.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setEnablePraise(@Nullable java.lang.Boolean EnablePraise) {
        // Stored only; no view in executeBindings depends on it.
        this.mEnablePraise = EnablePraise;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2 Vo) {
        // Bit 0x8 passes the 0x48 test, so the text, icon and visibility block reruns. It fails
        // the 0x40 test, so the click listener is not attached again.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setEnableComment(@Nullable java.lang.Boolean EnableComment) {
        this.mEnableComment = EnableComment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits a setter adds after this point wait for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo.Dateline
        java.lang.String voDateline = null;
        // vo
        com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2 vo = mVo;
        // vo.ShowAdopt
        boolean voShowAdopt = false;
        // vo.CityName
        java.lang.String voCityName = null;
        // vo.Accepted
        boolean voAccepted = false;
        // BindingConverters.booleanToVisible(vo.Accepted)
        int bindingConvertersBooleanToVisibleVoAcceptedInt0 = 0;
        // BindingConverters.booleanToVisible(vo.ShowAdopt)
        int bindingConvertersBooleanToVisibleVoShowAdoptInt0 = 0;
        // vo.Praise
        boolean voPraise = false;
        // vo.isPraise()? @drawable/footbar_zan_pre:@drawable/footbar_zan
        int voPraiseDrawableRes = 0;
        // vo.PraiseCnt
        java.lang.String voPraiseCnt = null;

        // vo != null
        boolean voJavaLangObjectNull = false;

        // Example: after setVo the flags are 0x8, and 0x8 & 0x48 = 0x8, so this block runs. After
        // setItemInteract alone they are 0x2, and 0x2 & 0x48 = 0, so it is skipped.
        if((dirtyFlags & 0x48L) != 0) {

                // With a null vo every local keeps its default: strings stay null and booleans
                // stay false.
                voJavaLangObjectNull = (vo) != (null);
                if (voJavaLangObjectNull) {
                    voDateline = vo.getDateline();
                    voShowAdopt = vo.getShowAdopt();
                    voCityName = vo.getCityName();
                    voAccepted = vo.getAccepted();
                    voPraise = vo.isPraise();
                    voPraiseCnt = vo.getPraiseCnt();
                }

                // read BindingConverters.booleanToVisible(vo.Accepted)
                bindingConvertersBooleanToVisibleVoAcceptedInt0 = com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voAccepted);
                // read BindingConverters.booleanToVisible(vo.ShowAdopt)
                bindingConvertersBooleanToVisibleVoShowAdoptInt0 = com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowAdopt);

                if((dirtyFlags & 0x48L) != 0) {
                    if(voPraise) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read vo.isPraise()? @drawable/footbar_zan_pre:@drawable/footbar_zan
                voPraiseDrawableRes = ((voPraise) ? (R.drawable.footbar_zan_pre) : (R.drawable.footbar_zan));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // adoptBtn follows vo.Accepted, while adoptView follows vo.ShowAdopt.
            this.adoptBtn.setVisibility(bindingConvertersBooleanToVisibleVoAcceptedInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTime, voDateline);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.ivZan, voPraiseDrawableRes);
            this.adoptView.setVisibility(bindingConvertersBooleanToVisibleVoShowAdoptInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameView, voCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountView, voPraiseCnt);
        }
        // Only a full invalidate carries 0x40, so setClickedWithTrack2 runs once per invalidateAll
        // and not on each new vo.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.adoptView, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2 vo = mVo;
        // CommentSubRootItemInteract != null
        boolean mItemInteractJavaLangObjectNull = false;
        // CommentSubRootItemInteract
        com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootItemInteract mItemInteract = this.mItemInteract;

        // Fields are read into locals once per click. A null item interact makes the click do
        // nothing, while vo is passed on even when it is null.
        mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
        if (mItemInteractJavaLangObjectNull) {

            mItemInteract.adoptAnswer(vo);
        }
    }
}
