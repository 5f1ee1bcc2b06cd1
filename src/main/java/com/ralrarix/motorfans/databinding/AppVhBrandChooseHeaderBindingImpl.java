/*
 * Binds the header of the brand choose list. The root RelativeLayout gets a click listener that
 * passes the current vo to the item-interaction handler, and a TextView shows
 * vo.motorRelationModel.carIdsName. setVo and setItemInteract set bits 0x1 and 0x2, notify
 * listeners and request a rebind, while setVh only stores its value. executeBindings takes and
 * clears the mask under the instance lock. It rewrites the text when vo or invalidate-all bit 0x8
 * is set and attaches the listener only on 0x8, and the click reads the handler and vo when it
 * happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhBrandChooseHeaderBindingImpl extends AppVhBrandChooseHeaderBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhBrandChooseHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the header TextView. Neither has an id entry, so sViewsWithIds
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhBrandChooseHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // executeBindings binds both views, so both tags are reset here.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass sees 0x8, which lies in mask 0x9, so it both attaches the
                // listener and sets the text.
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
        // 126 and 59 match the ids that setVo and setItemInteract notify with, and 120 routes to
        // setVh. Any other id returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // itemInteract is read only in the click callback, so bit 0x2 matches no test in
            // executeBindings and its rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No bit and no rebind, because no binding and no click path reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside vo's model shows only after setVo
        // is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock, so a setter racing this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderVO2 vo = mVo;
        java.lang.String voMotorRelationModelCarIdsName = null;
        // 0x9 is vo (0x1) or invalidate-all (0x8). Example: setItemInteract leaves 0x2, and both
        // 0x2 & 0x9 and 0x2 & 0x8 are 0, so the pass does nothing.
        if ((dirtyFlags & 0x9L) != 0) {

                com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel voMotorRelationModel = null;
                if (vo != null) {
                    // read vo.motorRelationModel
                    voMotorRelationModel = vo.getMotorRelationModel();
                }


                // A null vo or model leaves the name null, and that null is still passed to
                // setText.
                if (voMotorRelationModel != null) {
                    // read vo.motorRelationModel.carIdsName
                    voMotorRelationModelCarIdsName = voMotorRelationModel.getCarIdsName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation. mCallback1 never changes, so vo updates need
            // no new attach.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voMotorRelationModelCarIdsName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The handler and vo are read at click time, and vo may be null.
        com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderVO2 vo = mVo;
        com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);

        // Without a handler the click is dropped. sourceId is ignored because 1 is the only
        // callback id.
        if (itemInteractJavaLangObjectNull) {


            itemInteract.itemOnclick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): null
    flag mapping end*/
}
