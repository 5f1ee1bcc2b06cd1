/*
 * Binds the riding screen: it looks up the layout's views once, then copies the motor name and
 * five observable riding values into six views whenever something marks them dirty. Changes arrive
 * through the two setters, through onFieldChange when a watched observable fires, or through
 * invalidateAll; each sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits and writes only the views whose mask overlaps the snapshot. Bits
 * 0–4 are the five observables, 0x40 the riding data, 0x80 the motor name and 0x100 a full
 * refresh.
 */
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
        // Slots 1–16 of the bindings array are the views found by these IDs; slots 0 and 17–22
        // have no entry and are the views the constructor keeps in private fields.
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
    /**
     * Slots 17–21 are text views fed by the motor name and the four riding strings, and slot 22 is
     * the GPS image; the parent class has no field for any of them.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppActivityRidingUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AppActivityRidingUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observable slot for each watched riding value: total distance, time, max
        // speed, current speed and GPS resource, registered as slots 0–4 in executeBindings.
        super(bindingComponent, root, 5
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
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        // Stores this binding on the root view, which is how the runtime finds an existing binding
        // for that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with the full-refresh bit 0x100. It overlaps both masks
     * in executeBindings (0x100 & 0x15f and 0x100 & 0x180 are both nonzero), so every bound view
     * is rewritten. The constructor calls this, which also replaces the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, so this stays true from the first setter or field change until
     * executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; a wrongly typed object throws
     * ClassCastException at the cast, and an unknown id changes nothing and returns false.
     */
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

    /**
     * Sets only 0x40, which lies in the riding mask 0x15f but not in the name mask 0x180 (0x40 &
     * 0x180 = 0), so a new riding object leaves the motor name text alone.
     */
    public void setRidingData(@Nullable com.ralrarix.motorfans.map.riding.data.RidingViewData RidingData) {
        this.mRidingData = RidingData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ridingData);
        super.requestRebind();
    }
    /**
     * 0x80 falls only in the name mask 0x180 (0x80 & 0x15f = 0), so the five riding views are not
     * rewritten.
     */
    public void setMotorName(@Nullable java.lang.String MotorName) {
        this.mMotorName = MotorName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.motorName);
        super.requestRebind();
    }

    /**
     * Slots 0–4 are the riding observables registered in executeBindings. A whole-object change
     * (BR._all) sets bit 1 << slot; for example, current speed in slot 3 sets 0x8, which lies
     * inside 0x15f. Any other fieldId returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= (1L << localFieldId);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both variables are read into locals once, so the whole pass works from one pair of
        // values even if a setter runs meanwhile.
        com.ralrarix.motorfans.map.riding.data.RidingViewData ridingData = mRidingData;
        java.lang.String motorName = mMotorName;
        androidx.databinding.ObservableField<java.lang.String> ridingDataRidingTotalDistance = null;
        androidx.databinding.ObservableField<java.lang.String> ridingDataRidingTime = null;
        androidx.databinding.ObservableField<java.lang.String> ridingDataRidingMaxSpeed = null;
        androidx.databinding.ObservableField<java.lang.String> ridingDataRidingCurrentSpeed = null;
        androidx.databinding.ObservableInt ridingDataRidingGpsRes = null;
        java.lang.String ridingDataRidingTotalDistanceGet = null;
        java.lang.String ridingDataRidingTimeGet = null;
        java.lang.String ridingDataRidingMaxSpeedGet = null;
        java.lang.String ridingDataRidingCurrentSpeedGet = null;
        int ridingDataRidingGpsResGet = 0;

        if ((dirtyFlags & 0x15fL) != 0) {
                // With null riding data the five observable locals stay null, so the registrations
                // below drop their listeners and the four texts are set to null.
                if (ridingData != null) {
                    // read ridingData.ridingTotalDistance … ridingData.ridingGpsRes
                    ridingDataRidingTotalDistance = ridingData.getRidingTotalDistance();
                    ridingDataRidingTime = ridingData.getRidingTime();
                    ridingDataRidingMaxSpeed = ridingData.getRidingMaxSpeed();
                    ridingDataRidingCurrentSpeed = ridingData.getRidingCurrentSpeed();
                    ridingDataRidingGpsRes = ridingData.getRidingGpsRes();
                }
                // Each call points its slot at the current observable and replaces the one
                // registered before, so after a RidingViewData swap, changes in the old object's
                // fields no longer reach onFieldChange.
                updateRegistration(0, ridingDataRidingTotalDistance);
                updateRegistration(1, ridingDataRidingTime);
                updateRegistration(2, ridingDataRidingMaxSpeed);
                updateRegistration(3, ridingDataRidingCurrentSpeed);
                updateRegistration(4, ridingDataRidingGpsRes);
                // A null observable and a null value inside it both end as a null text; a missing
                // GPS observable leaves the resource at 0.
                if (ridingDataRidingTotalDistance != null) ridingDataRidingTotalDistanceGet = ridingDataRidingTotalDistance.get();
                if (ridingDataRidingTime != null) ridingDataRidingTimeGet = ridingDataRidingTime.get();
                if (ridingDataRidingMaxSpeed != null) ridingDataRidingMaxSpeedGet = ridingDataRidingMaxSpeed.get();
                if (ridingDataRidingCurrentSpeed != null) ridingDataRidingCurrentSpeedGet = ridingDataRidingCurrentSpeed.get();
                if (ridingDataRidingGpsRes != null) ridingDataRidingGpsResGet = ridingDataRidingGpsRes.get();
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs only when 0x80 or 0x100 is set; a null name is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, motorName);
        }
        if ((dirtyFlags & 0x15fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, ridingDataRidingTotalDistanceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, ridingDataRidingTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, ridingDataRidingMaxSpeedGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, ridingDataRidingCurrentSpeedGet);
            // Resource 0 skips the call, so when the GPS value is 0 or missing the image keeps
            // whatever it showed before.
            if (ridingDataRidingGpsResGet != 0) {
                this.mboundView22.setImageResource(ridingDataRidingGpsResGet);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
