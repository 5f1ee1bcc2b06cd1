/*
 * Binds a clickable picture item. executeBindings loads vo.itemInfo.imageUrl into vPicIV and, on a
 * full rebind, installs a click listener on the root. Clicks come back through
 * _internalCallbackOnClick, which reads mVo and mItemInteract at click time and forwards the item
 * to itemInteract.onItemClick. setVo and setItemInteract each set a dirty bit in mDirtyFlags and
 * request a rebind, and those bits, guarded by this object's lock, decide which branches of the
 * pass run.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSchoolExplainItemBindingImpl extends AppVhSchoolExplainItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * vTitleTV is found by id in slot 2. Slot 0 (the root) and slot 1 (vPicIV) come from binding
     * tags, which is why only those two get setTag(null) below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vTitleTV, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhSchoolExplainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSchoolExplainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.ScalImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vPicIV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x8, so the next pass takes both the
                // click branch and the image branch.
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
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // Bit 0x2 is in neither mask of executeBindings: 0x2 & 0x9 and 0x2 & 0x8 are both 0, so
        // the pass does nothing for it. The click handler still sees the new value because it
        // reads the field at click time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only stores the value and sets no dirty bit or rebind, since no binding reads it.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemVO2 vo = mVo;
        java.lang.String voItemInfoImageUrl = null;
        com.ralrarix.motorfans.cars.driving.data.SchoolExamShowData voItemInfo = null;

        // 0x9 covers vo and invalidate all. A null vo or a null itemInfo leaves the URL null, and
        // that null is passed to bindImageFromUrl.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.itemInfo
                    voItemInfo = vo.getItemInfo();
                }


                if (voItemInfo != null) {
                    // read vo.itemInfo.imageUrl
                    voItemInfoImageUrl = voItemInfo.getImageUrl();
                }
        }
        // Only a full invalidation (0x8) reinstalls the listener. setVo alone (0x1) skips this
        // step because mCallback3 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback3, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.vPicIV, voItemInfoImageUrl, null, null, 0, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemItemInteract itemInteract = mItemInteract;



        // A null itemInteract drops the click. vo may still be null and is passed through as is.
        // sourceId is not checked because only one callback exists.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vo
        0x2L: itemInteract
        0x8L: invalidate all
    flag mapping end*/
}
