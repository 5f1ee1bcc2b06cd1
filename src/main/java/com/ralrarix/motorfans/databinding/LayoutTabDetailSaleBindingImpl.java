/*
 * Builds the concrete binding for the layout_tab_detail_sale layout. mapBindings fills a
 * thirteen-slot array with the root LinearLayout and twelve views with ids. The long constructor
 * reorders those slots to match the superclass's grouped parameter list and keeps the root as
 * mRootView. The listener variable is accepted through setVariable with id 62 or through
 * setListener, and is only stored. A synchronized dirty-flag word is set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.widget.SaleDetailTabLayout;

public class LayoutTabDetailSaleBindingImpl extends LayoutTabDetailSaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in table order: goods 1 to 3, score 4 to 6, detail 7 to 9, recommend 10 to 12.
        // Within each group the order is container, label, line, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vGoodsLL, 1);
        sViewsWithIds.put(R.id.vGoodsTV, 2);
        sViewsWithIds.put(R.id.vGoodsLineView, 3);
        sViewsWithIds.put(R.id.vScoreLL, 4);
        sViewsWithIds.put(R.id.vScoreTV, 5);
        sViewsWithIds.put(R.id.vScoreLineView, 6);
        sViewsWithIds.put(R.id.vDetailLL, 7);
        sViewsWithIds.put(R.id.vDetailTV, 8);
        sViewsWithIds.put(R.id.vDetailLineView, 9);
        sViewsWithIds.put(R.id.vRecommendLL, 10);
        sViewsWithIds.put(R.id.vRecommendTV, 11);
        sViewsWithIds.put(R.id.vRecommendLineView, 12);
    }
    // views
    @NonNull
    public final LinearLayout mRootView;

    public LayoutTabDetailSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutTabDetailSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes container, line, label per group, so the line slot goes before the
        // label slot even though the table maps the label first. For example, detail passes slots
        // 7, 9, 8 and goods passes 1, 3, 2. Changing the table needs matching edits here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            , (View) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[5]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // The root was found by its tag, which is cleared once captured.
        this.mRootView.setTag(null);

        setRootTag(root);
        // Runs after the initializer has set mDirtyFlags to -1, leaves 0x2 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // word.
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
            // Only id 62 is accepted, as the listener. Other ids return false and change nothing.
            if (62 == variableId) {
                setListener((SaleDetailTabLayout.OnTabClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SaleDetailTabLayout.OnTabClickListener Listener) {
        // Stores the listener for getListener; no view gets a click handler here.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
