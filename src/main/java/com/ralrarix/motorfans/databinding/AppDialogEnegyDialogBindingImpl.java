/*
 * Binds the energy purchase dialog: a close button, count and money texts, a pay button, a
 * total-energy text, a top view and two payment-option rows, each a layout plus a selection image.
 * The constructor has mapBindings fill a twelve-slot array, hands eleven views to the parent and
 * keeps slot 0 as the root layout. invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags and, while that bit is set, draws the pay
 * button's rounded background. No variables or observable fields feed the bindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class AppDialogEnegyDialogBindingImpl extends AppDialogEnegyDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;

        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.vTopStateView, 2);
        viewIdIndexes.put(R.id.tv1, 3);
        viewIdIndexes.put(R.id.total_energy, 4);
        viewIdIndexes.put(R.id.close_btn, 5);
        viewIdIndexes.put(R.id.zhifubao_layout, 6);
        viewIdIndexes.put(R.id.energy_count, 7);
        viewIdIndexes.put(R.id.money, 8);
        viewIdIndexes.put(R.id.zhifubao_select, 9);
        viewIdIndexes.put(R.id.wechat_layout, 10);
        viewIdIndexes.put(R.id.wechat_select, 11);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public long dirtyFlags = -1L;
    public AppDialogEnegyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root, 1 for the pay button and 2 to 11 for the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndexes));
    }
    public AppDialogEnegyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The pay button sits in slot 1, which no id in viewIdIndexes names, so mapBindings
        // located it by its binding tag; that tag is cleared like the root's once the view is
        // held.
        this.payBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under one lock, so an invalidateAll racing with this
        // call is either handled now or sets the bit again for a later pass; the view work then
        // runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll and by the -1 start value, so the background is
        // rebuilt after construction and on each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                // Builds a rectangle shape with a solid #FEAF38 fill and 50dp corners and applies
                // it to the pay button.
                DaVinCiExpressionKt.daVinCi(this.payBtn, DaVinCiExpression.shape().rectAngle().solid("#FEAF38").corner("50dp"), null, null, null, null, null, null);
        }
    }
}
