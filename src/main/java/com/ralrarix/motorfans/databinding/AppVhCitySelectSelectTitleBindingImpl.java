/*
 * Concrete binding for the city-select title row, whose root is a single TextView that shows the
 * VO's title. setVo stores the VO, sets a dirty bit and asks for a rebind. executeBindings then
 * takes and clears the bits under lock and writes the title, or null when there is no VO.
 * setItemInteract only stores its argument, and no view reads it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhCitySelectSelectTitleBindingImpl extends AppVhCitySelectSelectTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView mboundView0;

    public AppVhCitySelectSelectTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhCitySelectSelectTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x4 is inside the 0x5 mask that executeBindings tests, so the
                // first pass writes the title.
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
        // Only two ids are accepted. Any other id, 119 included, returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.pick.popup.CitySelectSelectTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.pick.popup.CitySelectSelectTitleItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.pick.popup.CitySelectSelectTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the VO property changed, before scheduling the
        // rebind.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.pick.popup.CitySelectSelectTitleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTitle = null;
        com.ralrarix.motorfans.modules.carbarn.pick.popup.CitySelectSelectTitleVO2 vo = mVo;

        // 0x5 is the VO bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (vo != null) {
                        // read vo.title
                        voTitle = vo.getTitle();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null VO, voTitle stays null and the root text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, voTitle);
        }
    }
    // dirty flags: 0x1 vo changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
