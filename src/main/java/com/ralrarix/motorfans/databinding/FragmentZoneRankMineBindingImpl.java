/*
 * Builds the concrete binding for the zone rank layout by walking the inflated tree once and
 * passing each view it finds to the abstract parent. sViewsWithIds maps each view id to a slot in
 * the bindings array, and slot 0 is kept for the root FrameLayout. The layout declares no
 * variables and no observed fields, so setVariable, onFieldChange and executeBindings have nothing
 * to apply. The dirty-flag methods only record whether a rebind is pending.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentZoneRankMineBindingImpl extends FragmentZoneRankMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Ids take slots 1 through 16, in the same order as the constructor's casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headIcon, 1);
        sViewsWithIds.put(R.id.headImg, 2);
        sViewsWithIds.put(R.id.joinDay, 3);
        sViewsWithIds.put(R.id.joinZoneBtn, 4);
        sViewsWithIds.put(R.id.joinZoneLayout, 5);
        sViewsWithIds.put(R.id.levelDefault, 6);
        sViewsWithIds.put(R.id.levelStr, 7);
        sViewsWithIds.put(R.id.levelValue, 8);
        sViewsWithIds.put(R.id.mineLevel, 9);
        sViewsWithIds.put(R.id.nameTv, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.thisWeekActivation, 12);
        sViewsWithIds.put(R.id.thisWeekRank, 13);
        sViewsWithIds.put(R.id.topBg, 14);
        sViewsWithIds.put(R.id.topView, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentZoneRankMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one root slot plus the sixteen ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentZoneRankMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. Each cast must match
        // the view type the layout declares for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout) bindings[1]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Slot 0 is always the root view of the mapped tree.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that the root carried for mapping, now that mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later lookup from that view can find
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // By now the field initializer has set every bit. This narrows the flags to the
                // single bit 0x1 and marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. Right after construction this returns
            // true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns false. No variable id is accepted, so a caller setting a variable through
        // this generic path learns that it was ignored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every change report is
        // declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same monitor as invalidateAll. A concurrent
        // invalidation is therefore either taken here or left set for the next pass. No view is
        // written because there are no bound expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
