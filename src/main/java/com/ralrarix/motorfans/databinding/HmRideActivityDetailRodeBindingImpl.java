/*
 * Binds one ride-summary object to the text views, the avatar and the visibility of one label in a
 * ride detail layout. The constructor looks up the inflated views, hands the map, toolbar icons,
 * share card and publish text to the superclass, and keeps the summary views in its own fields.
 * setTotal sets dirty bit 0 and invalidateAll sets bit 1. Both then request a rebind, and
 * executeBindings reads every getter of the current object and pushes the values into the views.
 * No observable fields are registered, so changes made inside the object reach the views only
 * after setTotal or invalidateAll is called again.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

public class HmRideActivityDetailRodeBindingImpl extends HmRideActivityDetailRodeBinding {

    /**
     * No included layouts are declared, so mapBindings only resolves views inside this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array. Slots 12 to 19 are found by id
        // here. Slots 0 to 11 are the views whose tags the constructor clears after caching them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is the one the constructor casts to the Baidu MapView; the other ids below feed
        // the superclass arguments the same way.
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.view_all_data, 13);
        sViewsWithIds.put(R.id.tv_publish, 14);
        sViewsWithIds.put(R.id.card_share, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.iv_map_style, 18);
        sViewsWithIds.put(R.id.ivDelete, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvMotorName;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView tvTotalDistance;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView tvMaxSpeed;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView tvTotalTime;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView tvAvrSpeed;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView tvMaxHeight;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView tvAccSpeedHundred;
    @NonNull
    public final android.widget.TextView tvAccSpeedHundredTime;
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.CircleImageView ivUserAvatar;

    /**
     * The slot count of 20 is one more than the highest slot index used (19), so every cast in the
     * second constructor stays within the array.
     */
    public HmRideActivityDetailRodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes its views in its own parameter order, not in slot order. For example,
     * its first argument is slot 15 (card_share) and the map is slot 12. The local field count of
     * 0 means no observable fields are tracked.
     */
    public HmRideActivityDetailRodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.ralrarix.motorfans.view.MapSatelliteImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.baidu.mapapi.map.MapView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Slot 0 is the root FrameLayout. Each view's tag is cleared once the view is cached in
        // its field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMotorName = (android.widget.TextView) bindings[1];
        this.tvMotorName.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[10];
        this.tvUserName.setTag(null);
        this.tvTotalDistance = (com.ralrarix.motorfans.view.CondensedTextView) bindings[11];
        this.tvTotalDistance.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[2];
        this.tvStartTime.setTag(null);
        this.tvMaxSpeed = (com.ralrarix.motorfans.view.CondensedTextView) bindings[3];
        this.tvMaxSpeed.setTag(null);
        this.tvTotalTime = (com.ralrarix.motorfans.view.CondensedTextView) bindings[4];
        this.tvTotalTime.setTag(null);
        this.tvAvrSpeed = (com.ralrarix.motorfans.view.CondensedTextView) bindings[5];
        this.tvAvrSpeed.setTag(null);
        this.tvMaxHeight = (com.ralrarix.motorfans.view.CondensedTextView) bindings[6];
        this.tvMaxHeight.setTag(null);
        this.tvAccSpeedHundred = (com.ralrarix.motorfans.view.CondensedTextView) bindings[7];
        this.tvAccSpeedHundred.setTag(null);
        this.tvAccSpeedHundredTime = (android.widget.TextView) bindings[8];
        this.tvAccSpeedHundredTime.setTag(null);
        this.ivUserAvatar = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[9];
        this.ivUserAvatar.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees all the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 alone. That value still passes the 0x3 mask in
     * executeBindings, so every view is refreshed even when total has never been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set. There are no child bindings to
     * consult.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 111 is accepted, and the value is cast to RodeDetailTotalVO, so an
        // object of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (111 == variableId) {
            setTotal((com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0, notifies listeners of property 111, then schedules a
     * rebind. Passing null is allowed: the next pass then writes null text into every bound view.
     */
    @Override
    public void setTotal(@Nullable com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one lock. A setTotal arriving during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when total is null: null text everywhere, and
        // a false visibility flag for the acceleration time label.
        java.lang.String tvMotorNameTotalUserMotorName = null;
        java.lang.String tvTotalDistanceTotalTotalDistance = null;
        java.lang.String tvMaxSpeedTotalMaxSpeed = null;
        boolean totalShowAccSpeedHundredTime = false;
        java.lang.String ivUserAvatarTotalUserAvatar = null;
        java.lang.String tvUserNameTotalUserName = null;
        java.lang.String totalAccSpeedHundred = null;
        java.lang.String totalMaxHeight = null;
        java.lang.String totalTotalTime = null;
        java.lang.String totalAvrSpeed = null;
        java.lang.String totalStartTime = null;
        // mTotal is read once into a local, so all the getters below are called on the same
        // object.
        com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO total = mTotal;

        // The mask 0x3 covers both bits. After setTotal the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (total != null) {
                    // read total.totalDistance
                    tvTotalDistanceTotalTotalDistance = total.getTotalDistance();
                    // read total.maxSpeed
                    tvMaxSpeedTotalMaxSpeed = total.getMaxSpeed();
                    // read total.showAccSpeedHundredTime
                    totalShowAccSpeedHundredTime = total.getShowAccSpeedHundredTime();
                    // read total.userMotorName
                    tvMotorNameTotalUserMotorName = total.getUserMotorName();
                    // read total.userAvatar
                    ivUserAvatarTotalUserAvatar = total.getUserAvatar();
                    // read total.userName
                    tvUserNameTotalUserName = total.getUserName();
                    // read total.accSpeedHundred
                    totalAccSpeedHundred = total.getAccSpeedHundred();
                    // read total.maxHeight
                    totalMaxHeight = total.getMaxHeight();
                    // read total.totalTime
                    totalTotalTime = total.getTotalTime();
                    // The average speed and the start time are read the same way as the fields
                    // above.
                    totalAvrSpeed = total.getAvrSpeed();
                    totalStartTime = total.getStartTime();
                }
        }
        // The same mask as the read step, so the views are written exactly when the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMotorName, tvMotorNameTotalUserMotorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameTotalUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDistance, tvTotalDistanceTotalTotalDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, totalStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxSpeed, tvMaxSpeedTotalMaxSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, totalTotalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvrSpeed, totalAvrSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxHeight, totalMaxHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccSpeedHundred, totalAccSpeedHundred);
            // The visibility comes from the boolean through BindingConverters.booleanToVisible
            // instead of being set as text.
            this.tvAccSpeedHundredTime.setVisibility(BindingConverters.booleanToVisible(totalShowAccSpeedHundredTime));
            // The avatar view gets the value from getUserAvatar, which is null when total is null.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.ivUserAvatar, ivUserAvatarTotalUserAvatar);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): null
    flag mapping end*/
}
