/*
 * Concrete binding for fragment_search_result, which binds no variables but hosts the included
 * mall drawer binding. Two static tables tell mapBindings where each view lands in a 15-slot
 * array. The private constructor casts those slots into the base-class fields, and
 * setContainedBinding links the drawer binding as a child. Invalidation, pending-work checks, the
 * lifecycle owner and executeBindings are each passed on to that child, so the drawer stays in
 * step with this binding.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: index 0 is the root, index 4 is the included drawer, and the id table
        // fills 1 to 3 and 5 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits on the view at index 0, the root FrameLayout, and its binding is stored
        // in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"include_mall_drawer"},
            new int[] {4},
            new int[] {R.layout.include_mall_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_recycler_view_title, 1);
        sViewsWithIds.put(R.id.iv_menu_back, 2);
        sViewsWithIds.put(R.id.iv_to_top, 3);
        sViewsWithIds.put(R.id.mallSearchResultBrandDetailView, 5);
        sViewsWithIds.put(R.id.mallSearchResultBrandMore, 6);
        sViewsWithIds.put(R.id.mallSearchResultBrandName, 7);
        sViewsWithIds.put(R.id.mall_search_tab, 8);
        sViewsWithIds.put(R.id.vMallBackIV, 9);
        sViewsWithIds.put(R.id.vMallDrawerLayout, 10);
        sViewsWithIds.put(R.id.vSearchLL, 11);
        sViewsWithIds.put(R.id.vSearchTV, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        // Index 14 is out of step with the field order. In the constructor, bindings[14] is passed
        // sixth, to mallSearchResultBrandImage, between slots 5 and 7.
        sViewsWithIds.put(R.id.mallSearchResultBrandImage, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must cover the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrarix.motorfans.databinding.IncludeMallDrawerBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after super has assigned mallDrawer and registers it as a child of this binding.
        setContainedBinding(this.mallDrawer);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child before requestRebind, so the scheduled pass also refreshes the
        // drawer.
        mallDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true even when this binding's own flags are zero but the drawer still has
        // pending work.
        if (mallDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the drawer binding the same lifecycle owner as this one.
        mallDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared, but this layout has no expressions of its own, so they
        // select no view update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the drawer's pending bindings as part of this binding's pass.
        executeBindingsOn(mallDrawer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
