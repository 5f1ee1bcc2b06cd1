/*
 * Wires the oil list layout. The static tables tell mapBindings which slots receive the views with
 * ids and where the three included layouts go, and the constructor turns those slots into
 * base-class fields. This class binds no variables itself. Its work is to act as parent of the
 * three include bindings, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to vIncludeBoard, vIncludeCar and vIncludeNoCar after handling this
 * binding's own single dirty bit.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMotorOilListBindingImpl extends ActivityMotorOilListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count; setIncludes(0, ...) states the includes sit inside the view at
        // slot 0, the root, and pairs each layout name with slot 9, 10 or 11 and its layout id, in
        // that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_vh_oil_board", "oil_layout_have_car", "oil_layout_no_car"},
            new int[] {9, 10, 11},
            new int[] {R.layout.app_vh_oil_board, R.layout.oil_layout_have_car, R.layout.oil_layout_no_car});
        // The id mappings skip 9 to 11, which belong to the include bindings; slots 1 to 8 and 12
        // to 14 hold plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_cus_back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.vBottomOilRL, 4);
        sViewsWithIds.put(R.id.vCalculationDesc, 5);
        sViewsWithIds.put(R.id.vCarNameTV, 6);
        sViewsWithIds.put(R.id.vCertifyIV, 7);
        sViewsWithIds.put(R.id.vContentContainerFL, 8);
        sViewsWithIds.put(R.id.vRecordTitleLL, 12);
        sViewsWithIds.put(R.id.vTitleRL, 13);
        sViewsWithIds.put(R.id.vTopShadowIV, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMotorOilListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at 0 through index 14; mapBindings creates the include bindings
        // in slots 9 to 11 while walking the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMotorOilListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 11 hold binding objects rather than views, hence the casts to the nested
        // binding types.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ralrarix.motorfans.databinding.AppVhOilBoardBinding) bindings[9]
            , (com.ralrarix.motorfans.databinding.OilLayoutHaveCarBinding) bindings[10]
            , (com.ralrarix.motorfans.databinding.OilLayoutNoCarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the parent of each include, so a rebind requested
        // by a child is routed through this binding and runs from its executeBindings.
        setContainedBinding(this.vIncludeBoard);
        setContainedBinding(this.vIncludeCar);
        setContainedBinding(this.vIncludeNoCar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the own flag to 0x1, then invalidates each include before requesting a single rebind,
     * so the nested views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        vIncludeBoard.invalidateAll();
        vIncludeCar.invalidateAll();
        vIncludeNoCar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any include still has dirty flags; the checks stop
     * at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vIncludeBoard.hasPendingBindings()) {
            return true;
        }
        if (vIncludeCar.hasPendingBindings()) {
            return true;
        }
        if (vIncludeNoCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables: every id returns false and nothing is stored; variables of the includes have
     * to be set on vIncludeBoard and the others directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * Passes the same owner to each include so anything they observe follows the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vIncludeBoard.setLifecycleOwner(lifecycleOwner);
        vIncludeCar.setLifecycleOwner(lifecycleOwner);
        vIncludeNoCar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so nothing can match and no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The own flags are consumed but drive nothing; executeBindingsOn then runs each include's
     * pending bindings in board, car, no-car order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(vIncludeBoard);
        executeBindingsOn(vIncludeCar);
        executeBindingsOn(vIncludeNoCar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
