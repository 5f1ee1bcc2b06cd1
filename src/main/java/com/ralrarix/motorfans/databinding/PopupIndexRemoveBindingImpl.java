package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class PopupIndexRemoveBindingImpl extends PopupIndexRemoveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_bottom_center, 1);
        sViewsWithIds.put(R.id.iv_arrow_top_center, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupIndexRemoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupIndexRemoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[1]
            , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[2]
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
                mDirtyFlags = 0x20L;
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
        if (BR.callback == variableId) {
            setCallback((com.ralrarix.motorfans.modules.index.widget.OnDisLikeClickListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((java.lang.Integer) variable);
        }
        else if (BR.enableAuthor == variableId) {
            setEnableAuthor((java.lang.Object) variable);
        }
        else if (BR.enableCarport == variableId) {
            setEnableCarport((java.lang.Object) variable);
        }
        else if (BR.enableReport == variableId) {
            setEnableReport((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.ralrarix.motorfans.modules.index.widget.OnDisLikeClickListener Callback) {
        this.mCallback = Callback;
    }
    public void setStyle(@Nullable java.lang.Integer Style) {
        this.mStyle = Style;
    }
    public void setEnableAuthor(@Nullable java.lang.Object EnableAuthor) {
        this.mEnableAuthor = EnableAuthor;
    }
    public void setEnableCarport(@Nullable java.lang.Object EnableCarport) {
        this.mEnableCarport = EnableCarport;
    }
    public void setEnableReport(@Nullable java.lang.Object EnableReport) {
        this.mEnableReport = EnableReport;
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
