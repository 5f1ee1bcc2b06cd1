/*
 * Binds a color row: a FrameLayout root holding one color pie view, which is located by id. The
 * view-object and holder setters only store their values; they set no dirty bit and request no
 * rebind. executeBindings only clears the flags, so no view here is updated from the bound
 * variables.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhAppCarPortConfigColorBindingImpl extends AppVhAppCarPortConfigColorBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps, views with id
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets only 0x4.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // The pie view is found by its id and placed in slot 1, which the constructor casts to the
        // superclass's pie view field.
        sViewsWithIds.put(R.id.vColorCircle, 1);

    }

    public AppVhAppCarPortConfigColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2 covers the root at index 0 and the id-mapped pie view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    public AppVhAppCarPortConfigColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ralrarix.motorfans.modules.carbarn.color.MotorColorPieView) bindings[1]);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is set here, but executeBindings tests no bit, so a full rebind still
            // changes no view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 126 and 120 are accepted; anything else returns false, and a wrong type fails
        // at the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.AppCarPortConfigColorVO2) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.AppCarPortConfigColorVO2 Vo) {
        // Stores the view object only: no bit is marked and no rebind is requested.
        this.mVo = Vo;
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
        synchronized (this) {
            // Zeroing the flags lets hasPendingBindings report false after a pass, even though
            // nothing is drawn.
            mDirtyFlags = 0;
        }
    }

}
