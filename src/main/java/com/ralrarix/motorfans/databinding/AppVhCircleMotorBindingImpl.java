/*
 * Concrete binding for app_vh_circle_motor that shows vo.getBrandIcon() in the ImageView and
 * vo.getBrandName() in the TextView. The root FrameLayout gets a click listener, through
 * CustomBindingAdapterKt.debouncedListener, that forwards to itemInteract.onItemClick(vo). Setters
 * flag changes in mDirtyFlags and request a rebind, and executeBindings applies the view updates
 * those flags select. The click path does not go through the flags: it reads mVo and mItemInteract
 * at the moment of the click.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.zennerel.emotofine.R;

public class AppVhCircleMotorBindingImpl extends AppVhCircleMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhCircleMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 3 tagged views: the root FrameLayout at index 0, the ImageView at 1 and the
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhCircleMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The click listener was created just above with source id 1, so the first pass, flagged
        // 0x8, finds it ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright; it matches both the 0x8 and the 0x9 checks in
                // executeBindings, so the listener and both views are rebound.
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
        // Same id routing as the link binding: 125 goes to vo, 59 to itemInteract and 119 to vh;
        // any other id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.group.widget.CircleMotorVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.group.widget.CircleMotorItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.group.widget.CircleMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.group.widget.CircleMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // Marks 0x2 and requests a rebind, but 0x2 alone matches neither mask in executeBindings,
        // so no view changes. The new value still takes effect because the click handler reads
        // mItemInteract directly.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored; no code in this binding reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.group.widget.CircleMotorVO2 vo = mVo;
        java.lang.String voBrandIcon = null;
        java.lang.String voBrandName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null vo both strings stay null and are passed as null to the image and
                // text adapters.
                if (vo != null) {
                    // read vo.brandIcon
                    voBrandIcon = vo.getBrandIcon();
                    // read vo.brandName
                    voBrandName = vo.getBrandName();
                }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // full rebinds, not when vo or itemInteract changes.
        if ((dirtyFlags & 0x8L) != 0) {
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setVo(v), flags are 0x1 and 0x1 & 0x9 = 1, so v's icon URL and brand
            // name are pushed to the views. The drawable is resolved again from the ImageView's
            // context on each such pass.
            CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, voBrandIcon, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.huatizhutu), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voBrandName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.group.widget.CircleMotorVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.group.widget.CircleMotorItemInteract itemInteract = mItemInteract;



        // Values are read when the click arrives, so the most recent setVo and setItemInteract
        // apply; sourceId is not checked. When itemInteract is null the click does nothing.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {



            // vo may be null here and is passed on unchanged.
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
