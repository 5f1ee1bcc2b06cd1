/*
 * Shows one title string in a TextView inside a FrameLayout, taken from the bound value object.
 * The constructor collects the two views and calls invalidateAll so the first pass always runs.
 * setVo marks bit 0x1 and asks for a rebind. executeBindings takes and clears the dirty bits under
 * the object lock, then writes vo.getTitle() into titleText when bit 0x1 or 0x8 is set. The
 * interaction handler and view holder are only stored here and never trigger a pass.
 */
package com.ralrarix.motorfans.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMotorVideobookTitleBindingImpl extends AppVhMotorVideobookTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public AppVhMotorVideobookTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings with a count of 2 walks root into a two-slot array: slot 0 is the root
        // FrameLayout and slot 1 is the title TextView. There are no includes and no id lookup,
        // since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhMotorVideobookTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag that located the view during mapping is cleared now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // This lets the binding be found again from the root view later.
        setRootTag(root);
        // This replaces the all-ones start value with 0x8, so the first executeBindings sets the
        // text even before any vo is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone is enough, because executeBindings tests
                // 0x9.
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
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock the setters use, so a setVo that races
        // this pass sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vo2String = null;
        com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleVO2 vo = mVo;

        // 0x9 is 0x1 | 0x8. After construction the flags are 0x8, and 0x8 & 0x9 = 0x8, which is
        // not zero, so the text is written even when vo is null.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null vo, vo2String stays null and null is passed to setText.
                if (vo != null) {
                    // read vo.title
                    vo2String = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vo2String);
        }
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleItemInteract ItemInteract) {
        // Only stored: no dirty bit and no rebind, so changing this alone runs no binding pass.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vo
        0x8L: set by invalidateAll
    */
}
