/*
 * Concrete binding for the growth-record row. It locates six views in the inflated layout: four by
 * binding tag and two, circle and line, by id. A dirty-bit mask records whether the row's value or
 * the whole binding needs a refresh. When executeBindings runs, it reads the value's bean and
 * writes its task name, activation text and creation time into three text views together. The
 * tracking context, handler and view holder are stored without affecting any view. The mask is
 * read and cleared under the object lock, so a value set during a bind schedules another pass.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * The root layout and activation text view are held only here, not in the abstract type, so code
 * that holds only the abstract binding cannot reach them by field.
 */
public class AppVhZoneMineGrowthRecordBindingImpl extends AppVhZoneMineGrowthRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings find circle and line by id. The values 4 and 5 are their slots in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // pending-rebind bits, one per bound variable
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView activationView;

    public AppVhZoneMineGrowthRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 time, 2 content, 3 activation text, 4 circle, 5 line, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhZoneMineGrowthRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the views found by tag. circle and line, found by id, are left
        // untouched.
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activationView = (TextView) bindings[3];
        this.activationView.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Overwrites the initializer's -1 with 0x10 so the first bind fills the texts even before
        // a vo arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x10. The 0x18 test in executeBindings covers this bit
                // and the vo bit 0x8.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by numeric id: 9 bp, 59 item interaction, 119 view holder, 125 vo. Any other id
     * returns false, and a wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Stores the value only. No text depends on bp, so no bit is set; setItemInteract and
        // setVh do likewise.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: a fresh binding given a vo has mask 0x10 | 0x8 = 0x18, and both bits fall
            // inside the 0x18 test.
            mDirtyFlags |= 0x8L;
        }
        // Notifies on id 125, which setVariable also maps to vo, then requests a deferred rebind.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means bits set while binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createTime = null;
        com.ralrarix.motorfans.modules.zone.detail.rank.bean.ListActivationRecordBean bean = null;
        java.lang.String taskName = null;
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneMineGrowthRecordVO2 vo = mVo;
        java.lang.String activationText = null;

        // bean is read only through a non-null vo, and its fields only through a non-null bean. If
        // either is null, all three strings stay null and the three views receive null rather than
        // an earlier row's text.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vo != null) {
                    // read vo.bean
                    bean = vo.getBean();
                }


                if (bean != null) {
                    // read vo.bean.taskName
                    taskName = bean.getTaskName();
                    // read vo.bean.activationStr()
                    activationText = bean.activationStr();
                    // read vo.bean.createTime
                    createTime = bean.getCreateTime();
                }
        }
        // One mask drives all three views, so a vo change refreshes task name, activation text and
        // creation time together. activationStr is called on each such pass rather than read from
        // a stored field.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, taskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activationView, activationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, createTime);
        }
    }
}
