/*
 * Binding for a score-bar row whose layout has no binding expressions. It maps the eight layout
 * views into the base class and stores the three variables. executeBindings only clears the dirty
 * flags, so setting a variable changes no view. The constructor's invalidateAll still schedules
 * one pass, which leaves hasPendingBindings returning true until that pass runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSearchAllGoodsModelKouBeiBindingImpl extends AppVhSearchAllGoodsModelKouBeiBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are views without expressions. Slot 0 is the tagged root, flRoot.
        sViewsWithIds.put(R.id.vh_score_bar_title, 1);
        sViewsWithIds.put(R.id.vh_score_bar_tv_score, 2);
        sViewsWithIds.put(R.id.vh_score_bar_score_bar, 3);
        sViewsWithIds.put(R.id.vh_score_bar_rv_detail, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.vh_score_bar_tv_count, 6);
        sViewsWithIds.put(R.id.vh_score_bar_tv_great, 7);
    }
    /**
     * After construction, invalidateAll's 0x8 is the only bit ever set. No setter adds one.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout flRoot;

    public AppVhSearchAllGoodsModelKouBeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed because 7 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhSearchAllGoodsModelKouBeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor expects, so the slot numbers must
        // match the ids mapped above.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.motorfans.view.CondensedTextView) bindings[2]
            );
        this.flRoot = (android.widget.LinearLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pass this schedules only resets the flags.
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
        // Ids 59, 120 and 126 select itemInteract, vh and vo. Any other id returns false.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiItemInteract ItemInteract) {
        // The setters only store the field. They send no notifyPropertyChanged and request no
        // rebind.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false and
            // no view has been written.
            mDirtyFlags = 0;
        }
    }
}
