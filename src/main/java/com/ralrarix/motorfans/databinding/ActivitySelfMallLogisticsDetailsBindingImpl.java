/*
 * Concrete binding for the logistics details screen that turns two inputs into text on five
 * TextViews. Each setter stores its value, ORs its own bit into mDirtyFlags under a lock, notifies
 * property observers and requests a rebind; executeBindings later takes and clears the flags,
 * reads only the inputs whose bits are set and writes the resulting strings. Bit 0x1 stands for
 * the tracking record, 0x2 for the details object and 0x4 for a full refresh, so the content view
 * is tested with mask 0x5 and the four mail views with 0x6. Views are found once at construction
 * through mapBindings and an id-to-slot table.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySelfMallLogisticsDetailsBindingImpl extends ActivitySelfMallLogisticsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 hold the id-bearing views; slot 0 is the root and slots 9 to 11 are views
        // that receive bound text without having an id.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.copyBtn, 2);
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.orderNumber, 5);
        sViewsWithIds.put(R.id.refundMsgLayout, 6);
        sViewsWithIds.put(R.id.state_view_stub, 7);
        sViewsWithIds.put(R.id.vBackIV, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the mail name; slot 10 receives the track status and slot 11 the mail address in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelfMallLogisticsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the eight id views and the three views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelfMallLogisticsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags left on the root and the unnamed views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view so getBinding on it returns this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and passes both masks 0x5 and 0x6, so the next pass
                // rewrites all five TextViews; plain assignment drops pending 0x1 or 0x2 bits,
                // which 0x4 already covers, and also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter and returns true; other ids return false and
        // change nothing. A value of the wrong type for trackingInfo makes the cast throw
        // ClassCastException, while logisticsDetailsData takes any object.
        if (BR.trackingInfo == variableId) {
            setTrackingInfo((com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo) variable);
        }
        else if (BR.logisticsDetailsData == variableId) {
            setLogisticsDetailsData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrackingInfo(@Nullable com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo TrackingInfo) {
        this.mTrackingInfo = TrackingInfo;
        synchronized(this) {
            // OR keeps a bit already pending for the other input, so setting both before the next
            // pass refreshes both view groups.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the new value through its BR id.
        notifyPropertyChanged(BR.trackingInfo);
        // Only schedules executeBindings; the views keep their old text until it runs.
        super.requestRebind();
    }
    public void setLogisticsDetailsData(@Nullable java.lang.Object LogisticsDetailsData) {
        this.mLogisticsDetailsData = LogisticsDetailsData;
        synchronized(this) {
            // 0x2 marks the mail name, number, status and address views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.logisticsDetailsData);
        super.requestRebind();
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
            // Takes the pending bits and zeroes them under the lock, so a setter that runs during
            // this pass raises bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both inputs once into locals; every step below uses these copies.
        java.lang.Object logisticsDetailsData = mLogisticsDetailsData;
        com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo trackingInfo = mTrackingInfo;
        // Each derived string starts as null, so a missing or wrong-typed input leaves its views
        // blank.
        com.ralrarix.motorfans.modules.mall.self.order.response.LogisticsDetailsData data = null;
        java.lang.String dataMailName = null;
        java.lang.String dataMailNumber = null;
        java.lang.String dataTrackStatus = null;
        java.lang.String dataMailAddress = null;
        java.lang.String trackingInfoTrackMsg = null;

        // Mask 0x6 matches the details bit or the full-refresh bit. Example: after only
        // setTrackingInfo the flags are 0x1; 0x1 & 0x6 is 0, so this block and the four mail views
        // are skipped, while 0x1 & 0x5 is 1, so content is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                // instanceof is false for null as well, so a null or differently typed details
                // object leaves all four strings null.
                if (logisticsDetailsData instanceof com.ralrarix.motorfans.modules.mall.self.order.response.LogisticsDetailsData) {
                    data = (com.ralrarix.motorfans.modules.mall.self.order.response.LogisticsDetailsData) logisticsDetailsData;
                    // read logisticsDetailsData.mailName()
                    dataMailName = data.mailName();
                    // read logisticsDetailsData.mailNumber
                    dataMailNumber = data.getMailNumber();
                    // read logisticsDetailsData.trackStatus
                    dataTrackStatus = data.getTrackStatus();
                    // read logisticsDetailsData.mailAddress()
                    dataMailAddress = data.mailAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null tracking record leaves the track message null.
                if (trackingInfo != null) {
                    // read trackingInfo.trackMsg
                    trackingInfoTrackMsg = trackingInfo.getTrackMsg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataMailName);
            // The mail number goes to the id-bearing orderNumber view; the other three strings go
            // to the views without ids.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, dataMailNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataTrackStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataMailAddress);
        }
        // Mask 0x5 matches the tracking bit or the full-refresh bit; a null message leaves content
        // showing no text.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, trackingInfoTrackMsg);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
