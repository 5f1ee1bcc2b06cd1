package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutUmp2ABindingImpl extends LayoutUmp2ABinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_motor_num, 1);
        sViewsWithIds.put(R.id.dividerRegTime, 2);
        sViewsWithIds.put(R.id.imgLic, 3);
        sViewsWithIds.put(R.id.llHintImg, 4);
        sViewsWithIds.put(R.id.llLicImg, 5);
        sViewsWithIds.put(R.id.ll_motor_num, 6);
        sViewsWithIds.put(R.id.ll_reg_time, 7);
        sViewsWithIds.put(R.id.tvHint, 8);
        sViewsWithIds.put(R.id.tvRegTime, 9);
        sViewsWithIds.put(R.id.view_lic_motor, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutUmp2ABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutUmp2ABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView) bindings[10]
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
        if (BR.lifeCycleOwner == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.view == variableId) {
            setView((com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
    }
    public void setView(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 View) {
        this.mView = View;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto Vo) {
        this.mVo = Vo;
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
