/*
 * Binds one moment list item: a LinearLayout holding a clickable FrameLayout with a cover image,
 * an author name, a date and content text, plus an author view held by the base class. Each setter
 * stores a variable and may raise a bit in mDirtyFlags. requestRebind then leads to
 * executeBindings, which takes and clears the bits under the object lock and writes only the views
 * those bits cover. Clicks on clickContainer reach _internalCallbackOnClick through mCallback1,
 * and it reads the current mVo and mItemInteract at the moment of the click.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhMomentItemBindingImpl extends AppVhMomentItemBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only vAuthorView is found by id, and mapBindings stores it in slot 6; slots 0 to 5 are
        // found through their binding tags.
        sViewsWithIds.put(R.id.vAuthorView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final FrameLayout clickContainer;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView dateView;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public AppVhMomentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view from index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhMomentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared once the view is taken from the bindings array, so
        // the tag mapBindings used to find it does not stay on the view.
        this.mboundView0.setTag(null);
        this.clickContainer = (FrameLayout) bindings[1];
        this.clickContainer.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.authorName = (TextView) bindings[4];
        this.authorName.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        // tvContent comes from slot 3 and is held by the base class; its tag is cleared for the
        // same reason.
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This replaces the initial -1 with 0x10. The first executeBindings therefore installs the
        // click handler, and since 0x10 lies inside mask 0x18, it also fills the text and image
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, which drops any pending per-variable
                // bits; both masks tested in executeBindings include 0x10, so nothing they guard
                // is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This is true while any bit is set, that is from a setter or invalidateAll until
                // the next executeBindings clears the field.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 59, 119 and 125 go to the four setters and any other id returns false; a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.MomentItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.MomentItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Bp is stored only, with no dirty bit and no rebind, so changing it alone updates no
        // view.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.MomentItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so the rebind requested
            // here writes no view; the click handler reads mItemInteract when the click happens
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.MomentItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: after the first bind, setVo leaves mDirtyFlags at 0x8. 0x8 & 0x18 is
            // nonzero, so the four content views refresh, while 0x8 & 0x10 is zero, so the click
            // handler is not set again.
            mDirtyFlags |= 0x8L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so that a setter running during the
            // bind sets bits that stay pending for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String voImgUrl = null;
        java.lang.CharSequence voText = null;
        java.lang.String indexDtouserInfoAuther = null;
        com.ralrarix.motorfans.search.tab.all.widget.MomentItemVO2 vo = mVo;
        java.lang.String voDateLine = null;
        com.ralrarix.motorfans.modules.home.bean.ItemDto indexDto = null;
        com.ralrarix.motorfans.entity.base.AuthorEntity indexDtouserInfo = null;


        if ((dirtyFlags & 0x18L) != 0) {



                // A null vo leaves every local null, so the image loader gets a null URL and all
                // three text views are given null.
                if (vo != null) {
                    // read vo.imgUrl
                    voImgUrl = vo.getImgUrl();
                    // read vo.text
                    voText = vo.getText();
                    // read vo.indexDto
                    indexDto = vo.getIndexDto();
                    // read vo.dateLine
                    voDateLine = vo.getDateLine();
                }


                // The author name needs both indexDto and its userInfo; a missing link at either
                // step leaves the name null.
                if (indexDto != null) {
                    // read vo.indexDto.userInfo
                    indexDtouserInfo = indexDto.userInfo;
                }


                if (indexDtouserInfo != null) {
                    // read vo.indexDto.userInfo.auther
                    indexDtouserInfoAuther = indexDtouserInfo.auther;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full rebind, because no variable setter raises bit 0x10.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.clickContainer, mCallback1, null, null, null
            );
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: setVo alone (0x8) or invalidateAll (0x10) reaches this block, but
            // setItemInteract alone (0x2) does not.
            ImageLoader.adapterLoadImg2(this.coverImage, voImgUrl, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, indexDtouserInfoAuther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, voDateLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, voText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.tab.all.widget.MomentItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.MomentItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 with id 1 is the only callback. With no
        // itemInteract the click is dropped; vo is passed on even when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.navigate2Detail(vo);
        }
    }
}
