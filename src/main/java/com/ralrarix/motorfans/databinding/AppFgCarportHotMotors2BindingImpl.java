/*
 * Concrete binding for the hot motors layout that keeps one TextView in step with rankingHintText.
 * setRankingHintText stores the string, sets dirty bit 0x1, notifies property listeners and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits
 * under the lock. When either bit is set, it writes the string into the TextView at slot 3 and
 * sets that view's visibility from whether the string is empty.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppFgCarportHotMotors2BindingImpl extends AppFgCarportHotMotors2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 1 and 2 are listed by id. The TextView at slot 3 is not in this table.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.state_view_stub, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This is the TextView that executeBindings fills with rankingHintText and shows or hides.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppFgCarportHotMotors2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, recyclerView at 1, state_view_stub at 2, and the TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFgCarportHotMotors2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The cast fails if slot 3 is not a TextView. Its tag is cleared once the view is held in
        // the field.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The dirty field starts as all ones. This call, made at the end of construction, sets it to
     * exactly 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings tests 0x3, so this bit alone is
                // enough to apply the text.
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
        // Any other variable id leaves the binding unchanged and reports false.
        if (BR.rankingHintText == variableId) {
            setRankingHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankingHintText(@Nullable java.lang.String RankingHintText) {
        // There is no equality check, so setting the same string again still marks the binding
        // dirty and rebinds.
        this.mRankingHintText = RankingHintText;
        synchronized(this) {
            // The bit is ORed in, so a pending full refresh (0x2) is kept alongside this change.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for rankingHintText on this binding that it changed.
        notifyPropertyChanged(BR.rankingHintText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String rankingHintText = mRankingHintText;

        // The mask 0x3 covers both bits. After setRankingHintText("Top 10") the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the text is written. After invalidateAll they are 0x2, which is also
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankingHintText);
            // TextUtils.isEmpty is true for both null and "", so either passes false to
            // booleanToVisible, while "Top 10" passes true.
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(!android.text.TextUtils.isEmpty(rankingHintText)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
