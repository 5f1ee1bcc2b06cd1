package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppActivityRidingUserBindingImpl extends AppActivityRidingUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.imageEnd, 2);
        sViewsWithIds.put(R.id.imageGoOn, 3);
        sViewsWithIds.put(R.id.imageMap, 4);
        sViewsWithIds.put(R.id.imagePause, 5);
        sViewsWithIds.put(R.id.imageSetting, 6);
        sViewsWithIds.put(R.id.imageSpeedEnd, 7);
        sViewsWithIds.put(R.id.imageSpeedFirst, 8);
        sViewsWithIds.put(R.id.imageSpeedMiddle, 9);
        sViewsWithIds.put(R.id.imageToData, 10);
        sViewsWithIds.put(R.id.mapBig, 11);
        sViewsWithIds.put(R.id.mapRide, 12);
        sViewsWithIds.put(R.id.mapSmall, 13);
        sViewsWithIds.put(R.id.textMapSpeed, 14);
        sViewsWithIds.put(R.id.viewDash, 15);
        sViewsWithIds.put(R.id.viewData, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppActivityRidingUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppActivityRidingUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (com.baidu.mapapi.map.MapView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ralrarix.motorfans.map.riding.DashboardView) bindings[15]
            , (android.view.View) bindings[16]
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
                mDirtyFlags = 0x4L;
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
        if (BR.ridingData == variableId) {
            setRidingData((com.ralrarix.motorfans.map.riding.data.RidingViewData) variable);
        }
        else if (BR.motorName == variableId) {
            setMotorName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRidingData(@Nullable com.ralrarix.motorfans.map.riding.data.RidingViewData RidingData) {
        this.mRidingData = RidingData;
    }
    public void setMotorName(@Nullable java.lang.String MotorName) {
        this.mMotorName = MotorName;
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
