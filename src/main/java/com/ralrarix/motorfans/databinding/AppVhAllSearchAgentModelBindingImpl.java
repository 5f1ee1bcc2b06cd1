/*
 * Binds an agent search-result section: a header row shows vo's keyword and a dash-prefixed title,
 * and tapping the header calls onSeeMore on the item handler. The section also exposes a "more"
 * LinearLayout and a RecyclerView to the parent class. Setting vo marks bit 0x8 and setting
 * itemInteract marks 0x2, and each requests a rebind. executeBindings refreshes the texts when 0x8
 * or 0x10 is set and attaches the click listener only on 0x10.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhAllSearchAgentModelBindingImpl extends AppVhAllSearchAgentModelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ll_more, 4);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vh_all_search_agent_rv, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public AppVhAllSearchAgentModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhAllSearchAgentModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two views found by id go to the parent class rather than to fields here. Only the
        // tagged views 0 to 3 get local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, so the first pass both sets the texts and
        // attaches mCallback24.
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
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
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
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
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
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelVO2 vo = mVo;
        java.lang.String voTitle = null;
        java.lang.String MboundView3AndroidStringSeeTextValueFormatted = null;
        java.lang.String voKeyWord = null;

        if ((dirtyFlags & 0x18L) != 0) {



                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.keyWord
                    voKeyWord = vo.getKeyWord();
                }


                // Java string concatenation turns a null title into the text "null". So when vo or
                // its title is null, mboundView3 shows "-null", while mboundView2 receives a null
                // keyword.
                MboundView3AndroidStringSeeTextValueFormatted = "-" + voTitle;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener goes on the header RelativeLayout, not on the root, so only the
            // header reacts to taps.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback24, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voKeyWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, MboundView3AndroidStringSeeTextValueFormatted);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // itemInteract
            com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelItemInteract itemInteract = mItemInteract;
            // itemInteract != null
            boolean itemInteractJavaLangObjectNull = false;



            itemInteractJavaLangObjectNull = (itemInteract) != (null);
            if (itemInteractJavaLangObjectNull) {




                itemInteract.onSeeMore();
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
