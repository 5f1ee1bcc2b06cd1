/*
 * Concrete binding for the score time row, whose single TextView root shows the value object's
 * createTime. Setting vo marks a dirty bit and schedules a rebind. executeBindings later takes and
 * clears the bits under the object lock, and writes the text only when the vo bit or the
 * full-rebind bit is present.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.cars.vovh.ScoreItemTimeVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class AppVhScoreItemTimeBindingImpl extends AppVhScoreItemTimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.TextView mboundView0;

    public AppVhScoreItemTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for a single tagged view. No id table or included layouts are
        // consulted, because both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhScoreItemTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag the layout put on the view now that the view has been picked up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes the text even if setVo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the vo and vh ids are accepted. Any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.ScoreItemTimeVO2) variable);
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
    public void setVo(@Nullable ScoreItemTimeVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit for the next pass, and that bit is not wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voCreateTime = null;
        com.ralrarix.motorfans.cars.vovh.ScoreItemTimeVO2 vo = mVo;

        // Mask 0x5 covers 0x1 (vo changed) and 0x4 (full rebind). Example: after setVo the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the text is refreshed. A null vo leaves voCreateTime
        // null, which is then written as the text.
        if ((dirtyFlags & 0x5L) != 0) {


                if (vo != null) {
                    // read vo.createTime
                    voCreateTime = vo.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, voCreateTime);
        }
    }
    // dirty flags: 0x1L vo changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
