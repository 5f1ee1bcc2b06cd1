/*
 * Fills the score-count row from a SaleCouponScoreCntVO2 and routes a click on the row body to the
 * item interact. It sets a count or no-score caption, a score caption, and the visibility of the
 * score list. Setters record a bit in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits under the lock and recomputes only the parts whose bits are set.
 * The constructor maps the layout's five tagged views, creates the click callback and calls
 * invalidateAll, so the first pass both attaches the listener and fills the text.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSaleCouponScoreCntBindingImpl extends AppVhSaleCouponScoreCntBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout includes no other layouts and no view is located by
     * id, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhSaleCouponScoreCntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of five views, indexed by binding tag
        // number. Index 4 is the RecyclerView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhSaleCouponScoreCntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vScoreRV.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x8, which replaces the all-ones start value of mDirtyFlags. As
        // a result the first pass both attaches the click listener and computes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending vo or itemInteract bits are dropped,
                // because 0x8 alone already makes executeBindings recompute everything those bits
                // would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a pass is still due; executeBindings clears them all when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell this binding has no such variable.
        boolean variableSet = true;
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponScoreCntVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponScoreCntItemInteract) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponScoreCntVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask in executeBindings, so a new vo recomputes both
            // captions and the list visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponScoreCntItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No step in executeBindings tests bit 0x1. The click callback reads mItemInteract at
            // the moment of the click, so the new value takes effect without any view change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder. No bit is set, no rebind is requested, and the binding pass
        // never reads it.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the base was given a count of zero), so no change is
        // ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit a setter raises during this pass
            // for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponScoreCntVO2 vo = mVo;
        com.ralrarix.motorfans.cars.vo.MotorScore voMotorScore = null;
        boolean voMotorScoreJavaLangObjectNull = false;
        boolean voMotorScoreScoreEmpty = false;
        int voMotorScoreScoreEmptyViewGONEViewVISIBLE = 0;
        java.lang.String voMotorScoreStrScore = null;
        java.lang.String voMotorScoreTotalNums = null;
        java.lang.String scoreCntTotalNums = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;

        // 0xa means vo (0x2) or a full rebind (0x8); only then are the score values read.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    // read vo.motorScore
                    voMotorScore = vo.getMotorScore();
                }
            // Bits 0x100 and 0x200 are OR'ed only into the local copy. They pick which later
            // branch runs in this pass and are never stored back.
            voMotorScoreJavaLangObjectNull = (voMotorScore) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(voMotorScoreJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A null motorScore leaves scoreEmpty false, so the list stays visible and the
                // count branch (0x40) is taken.
                if (voMotorScore != null) {
                    // read vo.motorScore.scoreEmpty
                    voMotorScoreScoreEmpty = voMotorScore.isScoreEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(voMotorScoreScoreEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: scoreEmpty true gives GONE for the list and sets 0x20, so the first caption
            // becomes the no-score string. scoreEmpty false gives VISIBLE and sets 0x40.
            voMotorScoreScoreEmptyViewGONEViewVISIBLE = ((voMotorScoreScoreEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // strScore() is called only when motorScore is non-null. Otherwise 0x200 is set and the
        // fixed "0.0" is used below.
        if ((dirtyFlags & 0x100L) != 0) {
                if (voMotorScore != null) {
                    // read vo.motorScore.strScore()
                    voMotorScoreStrScore = voMotorScore.strScore();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (voMotorScore != null) {
                    // read vo.motorScore.totalNums
                    voMotorScoreTotalNums = voMotorScore.totalNums;
                }
            // Example: totalNums "12" gives the str_sale_score_cnt text followed by "(12)".
            scoreCntTotalNums = mboundView2.getResources().getString(R.string.str_sale_score_cnt) + "(" + voMotorScoreTotalNums + ")";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView2Text = ((voMotorScoreScoreEmpty) ? (mboundView2.getResources().getString(R.string.str_sale_no_score)) : (scoreCntTotalNums));
            // Example: a motorScore whose strScore() returns "4.5" yields the str_sale_score text
            // followed by "4.5". A null motorScore yields that text followed by "0.0".
            mboundView3Text = mboundView3.getResources().getString(R.string.str_sale_score) + ((voMotorScoreJavaLangObjectNull) ? ("0.0") : (voMotorScoreStrScore));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the full-rebind bit, so the listener is attached once after
            // invalidateAll rather than on every vo change.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.vScoreRV.setVisibility(voMotorScoreScoreEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponScoreCntItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // The flag is true when itemInteract is set; with no interact the click does nothing.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            // sourceId is not checked, since mCallback1 is the only callback here.
            itemInteract.onTrackSectionItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
        flag 5 (0x20L): vo.motorScore.scoreEmpty ? no score : count
        flag 6 (0x40L): vo.motorScore.scoreEmpty ? no score : count
        flag 8 (0x100L): vo.motorScore == null ? "0.0" : strScore
        flag 9 (0x200L): vo.motorScore == null ? "0.0" : strScore
    flag mapping end*/
    //end
}
