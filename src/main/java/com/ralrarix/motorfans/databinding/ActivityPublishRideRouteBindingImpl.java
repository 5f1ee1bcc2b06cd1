/*
 * Binds the activity_publish_ride_route layout. The constructor walks the tree once, puts the root
 * FrameLayout in slot 0 and 21 id-matched views in slots 1 to 21, then passes them positionally to
 * the superclass. After construction, state is a single long, mDirtyFlags. invalidateAll sets it
 * to 0x1, hasPendingBindings tests it, and executeBindings takes it and zeroes it, each under the
 * instance monitor. No variables or observable fields are handled: setVariable refuses all ids and
 * onFieldChange reports nothing.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityPublishRideRouteBindingImpl extends ActivityPublishRideRouteBinding  {

    /**
     * There are no included layouts, so no include slots are reserved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its index in the bindings array, from 1 to 21, keeping 0 for the root.
     * For example, R.id.nestScrollView maps to 13, and bindings[13] is cast to NestedScrollView
     * and becomes nestScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addRoutePoint, 1);
        sViewsWithIds.put(R.id.attentionEt, 2);
        sViewsWithIds.put(R.id.coverAddBtn, 3);
        sViewsWithIds.put(R.id.coverAddStr, 4);
        sViewsWithIds.put(R.id.coverBg, 5);
        sViewsWithIds.put(R.id.demoBtn, 6);
        sViewsWithIds.put(R.id.demoRv, 7);
        sViewsWithIds.put(R.id.descriptionRv, 8);
        sViewsWithIds.put(R.id.draftBtn, 9);
        sViewsWithIds.put(R.id.draftTv, 10);
        sViewsWithIds.put(R.id.durationEt, 11);
        sViewsWithIds.put(R.id.endPoint, 12);
        sViewsWithIds.put(R.id.nestScrollView, 13);
        sViewsWithIds.put(R.id.publishBtn, 14);
        sViewsWithIds.put(R.id.routePointRv, 15);
        sViewsWithIds.put(R.id.selectBtn, 16);
        sViewsWithIds.put(R.id.startPoint, 17);
        sViewsWithIds.put(R.id.textAgain, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.totalMileage, 20);
        sViewsWithIds.put(R.id.vBackIV, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPublishRideRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is one more than the highest slot, 21, so every mapped view has a
        // place. mapBindings fills it in a single pass over the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match both the id table and the superclass parameter list. A cast that
     * does not fit the real view type throws ClassCastException. 0 means no observable local
     * fields.
     */
    private ActivityPublishRideRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            );
        // The root in slot 0 must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag the library used to locate the root while mapping. setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The field initializer first sets all 64 bits (-1), and the call at the end of construction
     * reduces this to the single bit 0x1. requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first zeroes the flags, and again after any
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variableId is refused, so callers always receive false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * No local fields were registered (count 0), so the switch has no cases and every change is
     * reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so an invalidateAll on another thread either
     * lands before the copy or leaves a pending bit afterwards. Nothing is written to the views.
     */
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
