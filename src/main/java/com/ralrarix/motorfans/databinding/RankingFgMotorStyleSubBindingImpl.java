/*
 * Implements the ranking binding for a layout whose only bound expression is the tip text.
 * setRankingHintText sets bit 0x1 and the constructor's invalidateAll sets bit 0x2.
 * executeBindings clears the flags and writes the text whenever either bit is set. No observable
 * fields are tracked, so the text changes only through the setter or a full invalidate.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class RankingFgMotorStyleSubBindingImpl extends RankingFgMotorStyleSubBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The type list, state holder and ranking list are found by id into slots 2 to 4; slots 0
        // and 1, the root and the tip text, are found by binding tag.
        sViewsWithIds.put(R.id.vTypeRV, 2);
        sViewsWithIds.put(R.id.state_view_stub, 3);
        sViewsWithIds.put(R.id.rv_ranking, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RankingFgMotorStyleSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views into the bindings array and hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RankingFgMotorStyleSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView2) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tag of the tip text, the one view here that executeBindings writes to.
        this.textTopTip.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first write of the tip
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 74 routes to setRankingHintText; any other id returns false.
        if (74 == variableId) {
            setRankingHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingHintText(@Nullable java.lang.String RankingHintText) {
        this.mRankingHintText = RankingHintText;
        synchronized(this) {
            // Bit 0x1 is enough because the pass tests mask 0x3, which covers both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
            // Takes and clears the flags under the lock, so a setter call during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankingHintText = mRankingHintText;

        // 0x3 is 0x1 | 0x2, a new hint text or a full invalidate; the text, null included, is
        // passed to TextViewBindingAdapter.setText as is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTopTip, rankingHintText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingHintText
        flag 1 (0x2L): null
    flag mapping end*/
}
