/*
 * Binds a TrackingInfo to a logistics row: the track time fills the time text view, and yellowOval
 * gets a fixed oval with a solid fill. The constructor fills six view slots, stores them through
 * the parent constructor, and ends with invalidateAll, which marks a full rebind. setTrackingInfo
 * marks 0x1 and requests a rebind. executeBindings clears the flags under the lock, sets the text
 * for either bit, and draws the oval only on the 0x2 bit.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class SelfMallLogisticsDetailsItemBindingImpl extends SelfMallLogisticsDetailsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Only content, padding_view and line get explicit slots here, 3 to 5, and slots 0 to 2
        // come from tagged views. The constructor's casts rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.padding_view, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelfMallLogisticsDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array to cover slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    public SelfMallLogisticsDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.yellowOval.setTag(null);
        setRootTag(root);
        // Because the field initializer has already set all bits, this call replaces them with 0x2
        // and schedules the first bind after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 bit left by setTrackingInfo before
            // the scheduled bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setTrackingInfo((com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackingInfo(@Nullable com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo TrackingInfo) {
        // The field is written before the bit is set and the rebind is requested, so the
        // executeBindings that follows reads the new value.
        this.mTrackingInfo = TrackingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the same lock as the read keeps a concurrent setter's bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // trackingInfo
        com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo trackingInfo = mTrackingInfo;
        // trackingInfo != null
        boolean trackingInfoJavaLangObjectNull = false;
        // trackingInfo.trackTime
        java.lang.String trackingInfoTrackTime = null;

        // The 0x3 mask covers both a changed trackingInfo and a full rebind. For example, flags
        // 0x1 rewrite the time text but skip the oval, while flags 0x2 do both.
        if ((dirtyFlags & 0x3L) != 0) {
            trackingInfoJavaLangObjectNull = (trackingInfo) != (null);
            if (trackingInfoJavaLangObjectNull) {

                trackingInfoTrackTime = trackingInfo.getTrackTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, trackingInfoTrackTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.yellowOval, osp.leobert.android.davinci.DaVinCiExpression.shape().oval().solid("#FEAF38"), null, null, null, null, null, null);
        }
    }
    // dirty flags: 0x1L trackingInfo changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
