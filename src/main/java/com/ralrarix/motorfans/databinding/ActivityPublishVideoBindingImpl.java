/*
 * Concrete binding for activity_publish_video. A static table maps 45 view ids to slots 1 to 45,
 * and the constructor asks mapBindings for a 46-entry array, with slot 0 for the root
 * LinearLayout. It then casts each slot to its view type and passes the views to the parent
 * constructor in that constructor's parameter order. After that it re-tags the root and marks
 * itself dirty. The rebind cycle only sets and clears a flag, because no variable or observed
 * field is bound.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ActivityPublishVideoBindingImpl extends ActivityPublishVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layout is bound as a nested binding, so includeTop and
        // layoutPublishAction are mapped as plain views by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes that the three-argument constructor reads back.
        // Each id needs a unique slot within the 46-entry array.
        sViewsWithIds.put(R.id.includeTop, 1);
        sViewsWithIds.put(R.id.layoutPublishAction, 2);
        sViewsWithIds.put(R.id.img_blur, 3);
        sViewsWithIds.put(R.id.img_video_cover, 4);
        sViewsWithIds.put(R.id.ivVideoClick, 5);
        sViewsWithIds.put(R.id.tvChangeCover, 6);
        sViewsWithIds.put(R.id.tvReUploadPic, 7);
        sViewsWithIds.put(R.id.etContent, 8);
        sViewsWithIds.put(R.id.hintTv, 9);
        sViewsWithIds.put(R.id.llCommonStyle, 10);
        sViewsWithIds.put(R.id.rlCreate, 11);
        sViewsWithIds.put(R.id.tvCreateTitle, 12);
        sViewsWithIds.put(R.id.tvCreateContent, 13);
        sViewsWithIds.put(R.id.viewCreate, 14);
        sViewsWithIds.put(R.id.tvZoneTitle, 15);
        sViewsWithIds.put(R.id.tvZoneTitleInfo, 16);
        sViewsWithIds.put(R.id.tvZoneContent, 17);
        sViewsWithIds.put(R.id.selectRecyclerView, 18);
        sViewsWithIds.put(R.id.horizontalRecyclerView, 19);
        sViewsWithIds.put(R.id.clCarSelectParent, 20);
        sViewsWithIds.put(R.id.tvCarTitle, 21);
        sViewsWithIds.put(R.id.rvCarContent, 22);
        sViewsWithIds.put(R.id.viewCarSelect, 23);
        sViewsWithIds.put(R.id.tvCarSelect, 24);
        sViewsWithIds.put(R.id.notice_tv, 25);
        sViewsWithIds.put(R.id.notice_btn, 26);
        sViewsWithIds.put(R.id.switchOriginal, 27);
        sViewsWithIds.put(R.id.llUGCStyle, 28);
        sViewsWithIds.put(R.id.tvUgcActivityName, 29);
        sViewsWithIds.put(R.id.llUgcCarName, 30);
        sViewsWithIds.put(R.id.tvUGCCarTitle, 31);
        sViewsWithIds.put(R.id.rvCarContentUGC, 32);
        sViewsWithIds.put(R.id.tvUgcCarSelect, 33);
        sViewsWithIds.put(R.id.llUgcCarCityName, 34);
        sViewsWithIds.put(R.id.tvUgcCarCityName, 35);
        sViewsWithIds.put(R.id.llUgcCarAgency, 36);
        sViewsWithIds.put(R.id.tvUgcCarAgency, 37);
        sViewsWithIds.put(R.id.llUgcCarZone, 38);
        sViewsWithIds.put(R.id.tvUgcCarZone, 39);
        sViewsWithIds.put(R.id.layoutStatement, 40);
        sViewsWithIds.put(R.id.textStar, 41);
        sViewsWithIds.put(R.id.textStatement, 42);
        sViewsWithIds.put(R.id.layoutAdvanced, 43);
        sViewsWithIds.put(R.id.textAdvanced, 44);
        // Slot 45 is the highest number used, so the array needs 46 entries once slot 0 for the
        // root is counted.
        sViewsWithIds.put(R.id.tvRule, 45);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPublishVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 46 passed here must cover the highest slot in sViewsWithIds plus the root. A smaller
        // count would leave later slots without an index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public ActivityPublishVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example,
        // clCarSelectParent comes first and is read from slot 20, where R.id.clCarSelectParent was
        // put. etContent comes second and is read from slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[19]
            , (com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[22]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[32]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            );
        // The root has no entry in the id table and is reached only through slot 0, as a
        // LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's tag after mapping. setRootTag then attaches this binding to root, so a
        // later bind on the same view returns it.
        setRootTag(root);
        // A new binding starts dirty, so a rebind is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 1. Either value is
                // nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. No view work happens on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and only executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding pass only clears the flags, because no expression updates any of the
            // views above.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
