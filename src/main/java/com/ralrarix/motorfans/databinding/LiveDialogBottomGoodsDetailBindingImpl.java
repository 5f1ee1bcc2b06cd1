/*
 * Binds the views of the goods-detail bottom dialog layout to typed fields, with no data variables
 * behind them. The constructor maps the inflated tree into an eleven-slot array, passes ten slots
 * to the superclass constructor and keeps slot 0 as rootLayout, then calls invalidateAll. That
 * marks the binding dirty and asks for a rebind. executeBindings later only clears dirtyFlags, so
 * hasPendingBindings returns true from construction until the first rebind has run. dirtyFlags is
 * the only state the methods share, and each read or write of it holds this object's lock.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.index.view.RadiusCardView;

public class LiveDialogBottomGoodsDetailBindingImpl extends LiveDialogBottomGoodsDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put gives a view id its slot in the bindings array. Slots run from 1 to 10 because
        // slot 0 is kept for the root. The constructor below reads views back by these numbers, so
        // renumbering an id here also means moving its cast.
        sViewsWithIds.put(R.id.vNestScrollView, 1);
        sViewsWithIds.put(R.id.vContentLL, 2);
        sViewsWithIds.put(R.id.vTopAreaView, 3);
        sViewsWithIds.put(R.id.vContentFL, 4);
        sViewsWithIds.put(R.id.vLoadingTV, 5);
        sViewsWithIds.put(R.id.vGoodsRv, 6);
        sViewsWithIds.put(R.id.vRightCloseIV, 7);
        sViewsWithIds.put(R.id.vBuyBtnTV, 8);
        sViewsWithIds.put(R.id.vTitleRL, 9);
        sViewsWithIds.put(R.id.vTopCloseFL, 10);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The constructor's invalidateAll replaces the starting -1 with 1 before any rebind can run; 0
     * means nothing is pending.
     */
    public long dirtyFlags = -1L;
    public LiveDialogBottomGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the ten id-mapped views plus the root. For example, the view with
        // R.id.vTopCloseFL lands in bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LiveDialogBottomGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched. The views go in the
        // superclass's parameter order, not slot order, which is why bindings[8] comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (RadiusCardView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (NestedScrollView) bindings[1]
            , (FrameLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (View) bindings[3]
            , (FrameLayout) bindings[10]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that a later lookup of the root's binding finds
        // this object.
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // no variables to bind, only the dirty flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
