/*
 * Binds a TrackingInfo to a logistics row: its track time goes into the time text view, and a
 * fixed oval fill is drawn on yellowOval. The constructor maps the inflated views into array slots
 * and then calls invalidateAll, which sets the 0x2 bit and schedules a rebind; setTrackingInfo
 * sets the 0x1 bit instead. executeBindings reads and clears those bits under the object lock. It
 * rewrites the time text when either bit is set and redraws the oval only when the full-rebind bit
 * is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class SelfMallLogisticsDetailsGrayItemBindingImpl extends SelfMallLogisticsDetailsGrayItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // The view ids listed here go to array slots 3 to 6 when mapBindings walks the layout, and
        // slots 0 to 2 are filled from tagged views. The second constructor's casts read exactly
        // these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.padding_view, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.line1, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelfMallLogisticsDetailsGrayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, which is one more than the highest slot used, 6
        // for line1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    public SelfMallLogisticsDetailsGrayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.yellowOval.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone reaches every branch of
                // executeBindings: the text branch tests 0x3 and the oval branch tests 0x2.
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
        // 113 is the only variable id this binding accepts; any other id returns false and leaves
        // the state untouched.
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
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // binding sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // trackingInfo
        com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo trackingInfo = mTrackingInfo;
        // trackingInfo != null
        boolean trackingInfoJavaLangObjectNull = false;
        // trackingInfo.trackTime
        java.lang.String trackingInfoTrackTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When trackingInfo is null the text stays null, so the time view is given null text
            // rather than being skipped.
            trackingInfoJavaLangObjectNull = (trackingInfo) != (null);
            if (trackingInfoJavaLangObjectNull) {

                trackingInfoTrackTime = trackingInfo.getTrackTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, trackingInfoTrackTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.yellowOval, osp.leobert.android.davinci.DaVinCiExpression.shape().oval().solid("#CBCDD0"), null, null, null, null, null, null);
        }
    }
    // dirty flags: 0x1L trackingInfo changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
