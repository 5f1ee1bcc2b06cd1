/*
 * Fills one create-circle row by copying CreateCircleVO2's first-name string and circle name into
 * two TextViews, and routes clicks on the root FrameLayout to
 * CreateCircleItemInteract.onItemClick. The vo and item-interact setters OR a bit into mDirtyFlags
 * and call requestRebind. executeBindings takes and clears the bits under the lock and reruns only
 * the steps they select. The click listener is created once and attached through debouncedListener
 * on a full rebind, while the callback reads the latest fields on each click.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhCreateCircleBindingImpl extends AppVhCreateCircleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every bound view comes from a tag slot: 0 is the root, 1
        // is tvNameFirst and 2 is tvCircleName.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvNameFirst;
    @NonNull
    public final android.widget.TextView tvCircleName;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AppVhCreateCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches the three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhCreateCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNameFirst = (android.widget.TextView) bindings[1];
        this.tvNameFirst.setTag(null);
        this.tvCircleName = (android.widget.TextView) bindings[2];
        this.tvCircleName.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Invalidate, requestRebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests (0x9 and 0x8), so a full
                // invalidate redoes the texts and the click listener.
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
        // Returns false for any other id; 125 and 59 match the ids the setters pass to
        // notifyPropertyChanged.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.group.widget.CreateCircleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.group.widget.CreateCircleItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.group.widget.CreateCircleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.group.widget.CreateCircleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 is in neither the 0x9 nor the 0x8 mask, so a new item interact triggers a pass
            // that changes no view; clicks still see it because the callback reads mItemInteract
            // each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored: nothing is marked dirty and executeBindings does not read it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.group.widget.CreateCircleVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.group.widget.CreateCircleItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // A null item interact makes the click a no-op; vo is forwarded even when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onItemClick(vo);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running mid-binding sets its bit
            // again and queues another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo.getNameFirstString()
        java.lang.String voJavaLangObjectNullVoGetNameFirstStringVo = null;
        // vo.getCircleName()
        java.lang.String voJavaLangObjectNullVoGetCircleNameVo = null;
        // vo
        com.ralrarix.motorfans.group.widget.CreateCircleVO2 vo = mVo;

        // 0x9 is vo (0x1) or full rebind (0x8). After setVo alone the flags are 0x1, so both texts
        // update and the listener is left in place. A null vo sends null to both TextViews.
        if ((dirtyFlags & 0x9L) != 0) {

                voJavaLangObjectNull = (vo) != (null);
                if (voJavaLangObjectNull) {


                    voJavaLangObjectNullVoGetNameFirstStringVo = vo.getNameFirstString();
                    voJavaLangObjectNullVoGetCircleNameVo = vo.getCircleName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind attaches the listener, so later vo changes do not attach it
            // again.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.rootLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameFirst, voJavaLangObjectNullVoGetNameFirstStringVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleName, voJavaLangObjectNullVoGetCircleNameVo);
        }
    }
    // dirty flags: 0x1L vo, 0x2L itemInteract, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
