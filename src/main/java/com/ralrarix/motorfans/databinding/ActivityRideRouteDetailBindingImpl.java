/*
 * Binds the activity_ride_route_detail layout. The constructor walks the tree once, keeps the root
 * FrameLayout from slot 0, and forwards 29 id-matched views from slots 1 to 29 to the superclass
 * in parameter order. Several layout ids use underscores, such as emoji_rv, while the fields use
 * camel case, so the id table is the link between them. After construction only mDirtyFlags
 * changes. invalidateAll, hasPendingBindings and executeBindings share it under the instance lock.
 * No variables or observable fields are handled.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityRideRouteDetailBindingImpl extends ActivityRideRouteDetailBinding  {

    /**
     * There are no included layouts, so mapBindings reserves no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot from 1 to 29, keeping 0 for the root. For example, R.id.emoji_rv
     * maps to 3 and ends up in emojiRv, and R.id.tv_self_convention maps to 27, which is cast to
     * ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editAgain, 1);
        sViewsWithIds.put(R.id.emojiBtn, 2);
        sViewsWithIds.put(R.id.emoji_rv, 3);
        sViewsWithIds.put(R.id.essay_nested_scroll, 4);
        sViewsWithIds.put(R.id.essay_nested_web, 5);
        sViewsWithIds.put(R.id.floatCommentBar, 6);
        sViewsWithIds.put(R.id.id_cancel, 7);
        sViewsWithIds.put(R.id.id_comment, 8);
        sViewsWithIds.put(R.id.id_commit, 9);
        sViewsWithIds.put(R.id.id_func_at, 10);
        sViewsWithIds.put(R.id.imgClearBtn, 11);
        sViewsWithIds.put(R.id.imgLayout, 12);
        sViewsWithIds.put(R.id.imgSpace, 13);
        sViewsWithIds.put(R.id.input_comment, 14);
        sViewsWithIds.put(R.id.layout_bottom_bar, 15);
        sViewsWithIds.put(R.id.lifecycle, 16);
        sViewsWithIds.put(R.id.passReason, 17);
        sViewsWithIds.put(R.id.picBtn, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.rightBtn, 20);
        sViewsWithIds.put(R.id.selectImg, 21);
        sViewsWithIds.put(R.id.topIcon, 22);
        sViewsWithIds.put(R.id.topLayout, 23);
        sViewsWithIds.put(R.id.tv_comment, 24);
        sViewsWithIds.put(R.id.tv_comment_count, 25);
        sViewsWithIds.put(R.id.tvExamining, 26);
        sViewsWithIds.put(R.id.tv_self_convention, 27);
        sViewsWithIds.put(R.id.tvShare, 28);
        sViewsWithIds.put(R.id.tv_star, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRideRouteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 entries hold slot 0 plus slots 1 to 29. mapBindings fills them in a single pass over
        // the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type, including the two app-specific nested views in
     * slots 4 and 5, otherwise ClassCastException is thrown. 0 means no local fields are observed.
     */
    private ActivityRideRouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ralrarix.motorfans.modules.detail.nested.EssayNestedScrollView) bindings[4]
            , (com.ralrarix.motorfans.modules.detail.nested.EssayNestedWebView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // The layout root in slot 0 must be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the library used to find the root during mapping. setRootTag then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The field initializer sets all 64 bits (-1), and the call at the end of construction narrows
     * this to 0x1. The write is locked because executeBindings clears the same field under the
     * same monitor. requestRebind then runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first zeroes the flags, and again after each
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
     * No variable id is accepted, so callers get false for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * With a local field count of 0 the switch has no cases. It returns false, so no observed
     * change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, which makes hasPendingBindings return false
     * until the next invalidateAll. None of the 29 views is written here.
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
