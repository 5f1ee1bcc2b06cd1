/*
 * Binds a view-holder layout whose root LinearLayout holds an exam-name text view and a
 * RecyclerView. The constructor maps the inflated views into slots, clears their tags and calls
 * invalidateAll. setVo marks bit 0x1 and requests a rebind, and executeBindings later reads
 * vo.itemInfo.examName into examNameTV. mDirtyFlags, guarded by this object's lock, carries the
 * pending work between the setters and the binding pass.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSchoolExplainBindingImpl extends AppVhSchoolExplainBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots, with vRecyclerView going to slot 2. Slots 0 and 1, the root
     * and examNameTV, are not listed, so they are filled from the views mapBindings finds by
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vRecyclerView, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView examNameTV;

    public AppVhSchoolExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are allocated, one for each index from 0 to 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSchoolExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange only returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings relied on, so the views' tags are free again.
        this.mboundView0.setTag(null);
        this.examNameTV = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.examNameTV.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones initial value of
        // mDirtyFlags with 0x8 and schedules the first pass.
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
        // Unknown ids return false and change nothing. A known id given a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.driving.vh.SchoolExplainVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.vh.SchoolExplainVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Only stores the value and sets no dirty bit or rebind, since executeBindings never reads it.
     */
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so the binding work runs unlocked. A
            // setter that fires meanwhile sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.driving.vh.SchoolExplainVO2 vo = mVo;
        java.lang.String voItemInfoExamName = null;
        com.ralrarix.motorfans.cars.driving.data.SchoolExplainItemData voItemInfo = null;

        // 0x9 means vo (0x1) or invalidate all (0x8). After setVo alone the flags are 0x1, and 0x1
        // & 0x9 = 1, so the name is read again.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.itemInfo
                    voItemInfo = vo.getItemInfo();
                }


                // A null vo or a null itemInfo leaves the name null, and that null is what setText
                // receives.
                if (voItemInfo != null) {
                    // read vo.itemInfo.examName
                    voItemInfoExamName = voItemInfo.getExamName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examNameTV, voItemInfoExamName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vo
        0x8L: invalidate all
    flag mapping end*/
}
