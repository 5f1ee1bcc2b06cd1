package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUserSecondSeachItemThreeBindingImpl extends AppVhUserSecondSeachItemThreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabutime, 1);
        sViewsWithIds.put(R.id.item_iv_recommend, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.ordercar_newmoney, 4);
        sViewsWithIds.put(R.id.ordercar_ren, 5);
        sViewsWithIds.put(R.id.quanimg, 6);
        sViewsWithIds.put(R.id.remainedMoney_lot, 7);
        sViewsWithIds.put(R.id.shangpaitime, 8);
        sViewsWithIds.put(R.id.sixoaimg, 9);
        sViewsWithIds.put(R.id.tv_card, 10);
        sViewsWithIds.put(R.id.vTagRV, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhUserSecondSeachItemThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppVhUserSecondSeachItemThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVo((com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2 Vo) {
        this.mVo = Vo;
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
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
