/*
 * Binds the agency detail layout by collecting twenty-six views from the inflated tree in one
 * mapBindings pass. The top FrameLayout goes in slot 0 and twenty-five identified views go in
 * slots 1 to 25. The constructor casts each slot to its declared type, hands the views to the
 * parent's fields, tags the root with this binding and marks it dirty. There are no variables or
 * observed fields, so setVariable rejects every id and the binding pass only clears the dirty
 * flags.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDetailAgencyBindingImpl extends ActivityDetailAgencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here is the index the constructor casts. An id, its slot, its cast and
        // the mapBindings count must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.bannerImage, 2);
        sViewsWithIds.put(R.id.base_gesture_layout, 3);
        sViewsWithIds.put(R.id.ftablayout, 4);
        sViewsWithIds.put(R.id.ivNoImage, 5);
        sViewsWithIds.put(R.id.ivZoneImg, 6);
        sViewsWithIds.put(R.id.rlActivity, 7);
        sViewsWithIds.put(R.id.rlSeeMore, 8);
        sViewsWithIds.put(R.id.rlZone, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.tvZoneName, 11);
        sViewsWithIds.put(R.id.tvZoneOwner, 12);
        sViewsWithIds.put(R.id.vAgencyBackIV, 13);
        sViewsWithIds.put(R.id.vAgencyImgCntTV, 14);
        sViewsWithIds.put(R.id.vBottomLL, 15);
        sViewsWithIds.put(R.id.vContentFL, 16);
        sViewsWithIds.put(R.id.vImgContainerLL, 17);
        sViewsWithIds.put(R.id.vShareIV, 18);
        sViewsWithIds.put(R.id.vShopTitleTV, 19);
        sViewsWithIds.put(R.id.vTitleTV, 20);
        sViewsWithIds.put(R.id.vTopInfoFL, 21);
        sViewsWithIds.put(R.id.vZoneDynamic, 22);
        sViewsWithIds.put(R.id.viewDynamic, 23);
        sViewsWithIds.put(R.id.viewSeeMoreLine, 24);
        sViewsWithIds.put(R.id.viewTran, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDetailAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 is the 25 listed ids plus slot 0 for the top FrameLayout. The constructor
        // reads up to bindings[25], so the array needs all 26 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDetailAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parameter order. If the view at a slot has another type, for example if
        // slot 15 is not a CarportBottomNewWidget, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (com.zenderen.android.framework.BaseGestureFrameLayout) bindings[3]
            , (com.androidkun.xtablayout.XTabLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ralrarix.motorfans.modules.carbarn.widget.CarportBottomNewWidget) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // The parent class has no field for the top view, so it is kept privately here. Clearing
        // its tag removes the marker that mapBindings used to find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are reset to a single bit under the lock and then a rebind is requested, so
        // hasPendingBindings is true until the scheduled executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Always ends false: the layout has no variables, so any variableId is reported as not
        // set.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
