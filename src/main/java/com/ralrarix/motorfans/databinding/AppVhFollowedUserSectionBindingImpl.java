/*
 * Binds a followed-user section header: the VO's title is shown in a TextView inside a FrameLayout
 * root. Only setVo marks a dirty bit (0x1), and invalidateAll sets 0x8. executeBindings refreshes
 * the title when either bit is present. The item-interact and view-holder setters only store their
 * values, and nothing in this binding reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhFollowedUserSectionBindingImpl extends AppVhFollowedUserSectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.TextView title;

    public AppVhFollowedUserSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the frame root and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhFollowedUserSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x8, so the first pass binds the title, to null
        // if no VO has been set yet.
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
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.at.select.FollowedUserSectionVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.at.select.FollowedUserSectionItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.at.select.FollowedUserSectionVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.at.select.FollowedUserSectionItemInteract ItemInteract) {
        // Unlike setVo, this sets no dirty bit and requests no rebind, and no binding step reads
        // mItemInteract.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored only, like the handler above; executeBindings does not use it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a bit set by a concurrent setter survives
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.at.select.FollowedUserSectionVO2 vo = mVo;
        java.lang.String voTitle = null;

        // 0x9 means the VO changed (0x1) or a full invalidate happened (0x8). With a null VO the
        // title is set from a null string.
        if ((dirtyFlags & 0x9L) != 0) {

                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
