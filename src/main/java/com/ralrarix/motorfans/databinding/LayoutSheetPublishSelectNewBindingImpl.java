/*
 * Builds the concrete binding for the layout_sheet_publish_select_new layout. mapBindings fills a
 * seven-slot array with the root and six views with ids. The long constructor reorders the six
 * image views to match the superclass's parameter list and keeps the root RelativeLayout as
 * mRootView. A synchronized dirty-flag word is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings. bp is assigned through setVariable with id 9 or through setBp.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class LayoutSheetPublishSelectNewBindingImpl extends LayoutSheetPublishSelectNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of these puts: 1 for tv_photo through 6 for closeBtn, with
        // slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo, 1);
        sViewsWithIds.put(R.id.tv_article, 2);
        sViewsWithIds.put(R.id.tv_take, 3);
        sViewsWithIds.put(R.id.tv_koubei, 4);
        sViewsWithIds.put(R.id.tv_saleCar, 5);
        sViewsWithIds.put(R.id.closeBtn, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mRootView;

    public LayoutSheetPublishSelectNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSheetPublishSelectNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes closeBtn, tvArticle, tvKoubei, tvPhoto, tvSaleCar, tvTake, so the
        // slots arrive as 6, 2, 4, 1, 5, 3. For example, tv_photo is mapped to slot 1 and lands in
        // the fourth view parameter, tvPhoto. Renumbering the id table requires the same change
        // here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        // The root was found through its tag, which is cleared after capture.
        this.mRootView.setTag(null);

        setRootTag(root);
        // Runs after field initialization has set mDirtyFlags to -1, leaves it at 0x2 and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks the base class to schedule executeBindings rather than running it
        // immediately.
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
            // Only id 9 maps to bp. Every other id returns false and changes nothing.
            if (9 == variableId) {
                setBp((BuryPointContext) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Stores the value that getBp returns.
        this.mBp = Bp;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the pass does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
