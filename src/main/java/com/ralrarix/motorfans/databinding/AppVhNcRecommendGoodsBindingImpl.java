/*
 * Connects a recommend-goods row to its data: a root LinearLayout, an ImageView and a RecyclerView
 * found by id. setVariable accepts four variables, but only vo sets a dirty bit and requests a
 * rebind; vh, itemInteract and bp are just stored. executeBindings then copies and clears the
 * dirty bits under the object lock. When vo changed or everything was invalidated, it applies vo's
 * background resource to the root and its title resource to the image.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhNcRecommendGoodsBindingImpl extends AppVhNcRecommendGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so mapBindings finds it through
        // this entry and puts it in slot 2 of the three-slot array the constructor reads.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhNcRecommendGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppVhNcRecommendGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked here; the RecyclerView from slot 2 is handed to
        // the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x10 alone is enough, because executeBindings
                // tests the mask 0x12, which holds this bit and vo's bit 0x2.
                mDirtyFlags = 0x10L;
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.newcar.widget.NcRecommendGoodsVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((java.lang.Object) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout; a value of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value: it sets no dirty bit and requests no rebind, so setting vh,
     * itemInteract or bp alone refreshes no view.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.newcar.widget.NcRecommendGoodsVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: setVo sets 0x2; 0x2 & 0x12 is nonzero, so the next executeBindings rereads
            // bgRes and titleRes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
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
            // Copying and clearing under one lock means a setter that runs while views are being
            // updated leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.newcar.widget.NcRecommendGoodsVO2 vo = mVo;
        int voBgRes = 0;
        int voTitleRes = 0;

        if ((dirtyFlags & 0x12L) != 0) {
                // A null vo leaves both resource ids at 0, and 0 is still applied to the root
                // background and the image.
                if (vo != null) {
                    // read vo.bgRes
                    voBgRes = vo.getBgRes();
                    // read vo.titleRes
                    voTitleRes = vo.getTitleRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.backgroundRes(this.mboundView0, voBgRes);
            this.mboundView1.setImageResource(voTitleRes);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
