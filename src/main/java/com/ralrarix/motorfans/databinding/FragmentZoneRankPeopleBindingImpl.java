/*
 * Binds a rank screen layout whose 38 views, the root included, are looked up once from the
 * inflated tree and passed as typed references to the parent binding. The layout declares no
 * variables and no observable fields, so the dirty flag only tracks whether the first pass is
 * still pending, and executeBindings does no view work. Callers use the view fields on the parent,
 * not any bound data.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

public class FragmentZoneRankPeopleBindingImpl extends FragmentZoneRankPeopleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids fill slots 1 to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.mall_coordinator, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.mall_brand_head_scroll, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.zoneName, 6);
        sViewsWithIds.put(R.id.joinDay, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.peopleTv, 9);
        sViewsWithIds.put(R.id.certValue, 10);
        sViewsWithIds.put(R.id.rewardsMoreBtn, 11);
        sViewsWithIds.put(R.id.dateLayout, 12);
        sViewsWithIds.put(R.id.dateTv, 13);
        sViewsWithIds.put(R.id.distanceTimeTv, 14);
        sViewsWithIds.put(R.id.mall_scroll_container, 15);
        sViewsWithIds.put(R.id.topLayout, 16);
        sViewsWithIds.put(R.id.rankImgSecond, 17);
        sViewsWithIds.put(R.id.secondName, 18);
        sViewsWithIds.put(R.id.secondActivation, 19);
        sViewsWithIds.put(R.id.secondIcon, 20);
        sViewsWithIds.put(R.id.rankImgFirst, 21);
        sViewsWithIds.put(R.id.firstName, 22);
        sViewsWithIds.put(R.id.firstActivation, 23);
        sViewsWithIds.put(R.id.firstIcon, 24);
        sViewsWithIds.put(R.id.rankImgThree, 25);
        sViewsWithIds.put(R.id.threeName, 26);
        sViewsWithIds.put(R.id.threeActivation, 27);
        sViewsWithIds.put(R.id.threeIcon, 28);
        sViewsWithIds.put(R.id.rankRv, 29);
        sViewsWithIds.put(R.id.vShadowView, 30);
        sViewsWithIds.put(R.id.myInfoLine, 31);
        sViewsWithIds.put(R.id.myInfoLayout, 32);
        sViewsWithIds.put(R.id.myRankValue, 33);
        sViewsWithIds.put(R.id.mineRankHead, 34);
        sViewsWithIds.put(R.id.myName, 35);
        sViewsWithIds.put(R.id.myIcon, 36);
        sViewsWithIds.put(R.id.activationValue, 37);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentZoneRankPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 38 must be one more than the highest slot used (37). A smaller count
        // would leave no room in the array for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentZoneRankPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the parent
        // constructor's parameter order, not slot order, and each cast must match the view type
        // declared for that id, so slot 37 (activationValue) comes first as a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[37]
            , (AppBarLayout) bindings[3]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (ZoneRankLinearLayout) bindings[24]
            , (TextView) bindings[22]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (CoordinatorLayout) bindings[2]
            , (NestedScrollView) bindings[15]
            , (CircleImageView) bindings[34]
            , (ZoneRankLinearLayout) bindings[36]
            , (LinearLayoutCompat) bindings[32]
            , (View) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[33]
            , (TextView) bindings[9]
            , (CircleImageView) bindings[21]
            , (CircleImageView) bindings[17]
            , (CircleImageView) bindings[25]
            , (RecyclerView) bindings[29]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (ZoneRankLinearLayout) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (ZoneRankLinearLayout) bindings[28]
            , (TextView) bindings[26]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[16]
            , (View) bindings[5]
            , (View) bindings[30]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag left on the root view, so it no longer holds the layout marker once
        // mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, the full-rebind bit, because there are no variables to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all ones also counts as pending until the first
            // executeBindings call resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so the value is dropped and every id is reported as set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
