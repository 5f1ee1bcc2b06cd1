/*
 * Binds one circle item in the all-results search list: it shows the content of the vo's
 * HoopMomentVOSBean and the vo's count string. A tap on the root layout is passed to
 * itemInteract.onItemClick(vo). setVo and setItemInteract set dirty bits and request a rebind,
 * while bp and vh are only stored. executeBindings copies and clears the bits under the lock,
 * attaches the click listener on a full invalidation, and sets the two texts whenever the vo or
 * full-invalidation bit is present.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhAllSearchGoodCircleItemBindingImpl extends AppVhAllSearchGoodCircleItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivJinghuaOrHot has no binding expression and gets fixed slot 3, which is passed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.iv_jinghua_or_hot, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView countText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public AppVhAllSearchGoodCircleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 to 2 hold the bound root layout and the two text views, and slot 3
        // holds the id-only image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhAllSearchGoodCircleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both the 0x10 and 0x11 tests, so a full invalidation attaches the
                // listener and also sets both texts.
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
        // The ids map the same way as in the other search item bindings, checked here in a
        // different order; any other id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // In this layout vo uses bit 0x1, which is inside the 0x11 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // bp is stored with no dirty bit and no rebind.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is tested by no branch in executeBindings, so this rebind changes no view;
            // the click handler reads mItemInteract when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
            // The copy and the reset happen under one lock, so a setter that races with binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voCountString = null;
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemVO2 vo = mVo;
        java.lang.String voHoopMomentVOSBeanContent = null;
        com.ralrarix.motorfans.modules.carbarn.bean.HoopMomentVOSBean voHoopMomentVOSBean = null;

        // Example: after setVo the flags are 0x1; 0x1 & 0x11 is nonzero, so both texts update, and
        // 0x1 & 0x10 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            // read vo == null
            boolean voNull = false;



            // Content needs two null checks, one for vo and one for its bean; if either is null,
            // both texts are set to null.
            voNull = (vo) == (null);
            if (!voNull) {

                // read vo.hoopMomentVOSBean
                voHoopMomentVOSBean = vo.getHoopMomentVOSBean();
                // read vo.countString
                voCountString = vo.getCountString();
            }


            if(voHoopMomentVOSBean != null) {
                // read vo.hoopMomentVOSBean.content
                voHoopMomentVOSBeanContent = voHoopMomentVOSBean.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set only on a full invalidation; the three trailing nulls are passed
            // through unchanged.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, mCallback, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The content text and the count text change together, from the values read in the
            // same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, voHoopMomentVOSBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, voCountString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemItemInteract itemInteract = mItemInteract;



        // onItemClick is called only when an itemInteract is set, with whatever vo is bound at tap
        // time, including null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 2 (0x4L): itemInteract
        flag 4 (0x10L): null
    flag mapping end*/
}
