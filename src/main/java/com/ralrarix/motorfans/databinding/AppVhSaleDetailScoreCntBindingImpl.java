/*
 * Binds a score summary row in the sale detail list: a clickable LinearLayout, a count line, a
 * score line and the vScoreRV list, all filled from the vo's motorScore. Setters store the new
 * value, raise a dirty bit in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and recomputes only the views whose bits are set. Bit 0x1
 * marks itemInteract, 0x2 marks vo and 0x8 marks a full refresh; higher bits are set inside
 * executeBindings to pick which values to read. Clicks on mboundView1 come back through
 * _internalCallbackOnClick, which forwards them to itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSaleDetailScoreCntBindingImpl extends AppVhSaleDetailScoreCntBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public AppVhSaleDetailScoreCntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slots 0 to 3 are the bound layouts and text views,
        // and slot 4 is the RecyclerView handed to the superclass as vScoreRV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDetailScoreCntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view in the layout; the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vScoreRV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x8, so the first executeBindings
        // attaches the click listener and, because the 0xa mask includes 0x8, also sets the texts
        // and list visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending 0x1 or 0x2 bits, and 0x8 alone
                // reaches every branch of executeBindings.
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
        // Variable ids 59, 125 and 119 route to itemInteract, vo and vh; any other id returns
        // false so the caller knows this binding has no such variable.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreCntItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreCntVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreCntItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the click handler reads
            // mItemInteract when a click arrives and so picks up the new value without redrawing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreCntVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so a new vo recomputes both texts and the list
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // raises its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreCntVO2 vo = mVo;
        com.ralrarix.motorfans.cars.vo.MotorScore voMotorScore = null;
        boolean voMotorScoreJavaLangObjectNull = false;
        boolean voMotorScoreScoreEmpty = false;
        int scoreListVisibility = 0;
        java.lang.String voMotorScoreStrScore = null;
        java.lang.String voMotorScoreTotalNums = null;
        java.lang.String scoreCntWithTotalNums = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;

        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    // read vo.motorScore
                    voMotorScore = vo.getMotorScore();
                }
            // When motorScore is null, voMotorScoreScoreEmpty stays false, strScore() is never
            // read and the score line falls back to 0.0.
            voMotorScoreJavaLangObjectNull = (voMotorScore) == (null);

            if((dirtyFlags & 0xaL) != 0) {
                if(voMotorScoreJavaLangObjectNull) {
                        // 0x200 and 0x100 record which side of the null check applies, and 0x100
                        // later gates the call to strScore().
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (voMotorScore != null) {
                    // read vo.motorScore.scoreEmpty
                    voMotorScoreScoreEmpty = voMotorScore.isScoreEmpty();
                }

            if((dirtyFlags & 0xaL) != 0) {
                if(voMotorScoreScoreEmpty) {
                        // The bit pairs 0x10/0x40 and 0x20/0x80 record the branch, and only 0x40,
                        // the non-empty case, is tested below, so the count string is built only
                        // when it will be shown.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // the score list is hidden when there is no score
            scoreListVisibility = ((voMotorScoreScoreEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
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
            // Example: with totalNums "12" the text is the str_sale_score_cnt string followed by
            // "(12)".
            scoreCntWithTotalNums = mboundView2.getResources().getString(R.string.str_sale_score_cnt) + "(" + voMotorScoreTotalNums + ")";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView2Text = ((voMotorScoreScoreEmpty) ? (mboundView2.getResources().getString(R.string.str_sale_no_score)) : (scoreCntWithTotalNums));
            // Example: a motorScore whose strScore() returns "4.5" gives str_sale_score followed
            // by "4.5"; a null motorScore gives str_sale_score followed by "0.0".
            mboundView3Text = mboundView3.getResources().getString(R.string.str_sale_score) + ((voMotorScoreJavaLangObjectNull) ? ("0.0") : (voMotorScoreStrScore));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh (0x8), because mCallback8 never changes and looks up
            // itemInteract itself at click time.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView1, mCallback8);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.vScoreRV.setVisibility(scoreListVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreCntItemInteract ItemInteract = mItemInteract;
        // itemInteract != null
        boolean ItemInteractJavaLangObjectNull = false;

        // mItemInteract is copied to a local first so the null check and the call see the same
        // reference; with no itemInteract the click does nothing.
        ItemInteractJavaLangObjectNull = (ItemInteract) != (null);
        if (ItemInteractJavaLangObjectNull) {
            ItemInteract.onTrackSectionItemClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
