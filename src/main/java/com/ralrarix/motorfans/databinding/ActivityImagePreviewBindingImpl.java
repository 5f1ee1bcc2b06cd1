/*
 * Concrete binding for activity_image_preview. It maps each view id to a slot of a binding array,
 * casts the slots into the parent class's fields and keeps one dirty flag. No variable or
 * expression is bound here, so a rebinding pass only clears that flag. invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags under a lock on this object.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.ScrimInsetsFrameLayout;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 holds the root
        // view, so the ids use slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_preview_view_group, 1);
        sViewsWithIds.put(R.id.fl_viewpager, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.tv_index, 7);
        sViewsWithIds.put(R.id.textReview, 8);
        sViewsWithIds.put(R.id.img_more, 9);
        sViewsWithIds.put(R.id.img_save, 10);
        sViewsWithIds.put(R.id.usedMotorDetailBottomView, 11);
        sViewsWithIds.put(R.id.textRefuse, 12);
        sViewsWithIds.put(R.id.floatView, 13);
        sViewsWithIds.put(R.id.fake, 14);
    }
    @NonNull
    public final ScrimInsetsFrameLayout rootLayout;

    public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids above. sIncludes is null because this
        // layout has no included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, fake is
        // slot 14 (from R.id.fake) but comes first, while imgPreviewViewGroup is slot 1. The 0
        // means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ralrarix.motorfans.view.medialist.InteractiveFloatView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.ralrarix.motorfans.modules.carbarn.display.ui.ImagePreviewViewGroup) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailBottom) bindings[11]
            , (com.zenderen.android.ui.ViewPagerFixed) bindings[3]
            );
        this.rootLayout = (com.ralrarix.motorfans.ui.widget.ScrimInsetsFrameLayout) bindings[0];
        // Clears the tag on the root view, which is held separately in rootLayout as slot 0.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view, so a later bind call on the same view can return
        // it instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any nonzero value makes hasPendingBindings report
                // true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag to zero. hasPendingBindings then
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
