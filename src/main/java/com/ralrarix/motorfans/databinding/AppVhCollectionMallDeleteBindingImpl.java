/*
 * Binds the delete row of the collected mall list and forwards a tap on the delete view to the
 * interactor's onDeleteClick. The click listener is attached only on a full rebind, which the
 * constructor requests through invalidateAll. After that, only the interactor setter marks a dirty
 * bit. No view update depends on that bit, because the callback reads the interactor when the tap
 * happens. The view object and view holder are only stored.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhCollectionMallDeleteBindingImpl extends AppVhCollectionMallDeleteBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 0x2 marks the interactor and 0x8 a full rebind. The constructor replaces the -1 start
     * value.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final TextView deleteView;

    @Nullable
    public final View.OnClickListener clickListener;

    public AppVhCollectionMallDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 the delete view. sViewsWithIds is null, so no
        // views are found by ID alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhCollectionMallDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteView = (android.widget.TextView) bindings[1];
        this.deleteView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit executeBindings tests, so only this call leads to the listener
            // being attached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable does not belong to this
        // layout.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2 Vo) {
        // Stored without a dirty bit or rebind request; neither the binding pass nor the click
        // callback reads it.
        this.mVo = Vo;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings, so the pass this requests changes no
            // view. The new interactor is used at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called mid-pass schedules a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x8L) != 0) {

            // The listener goes through a debouncing binding adapter rather than straight to the
            // view.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.deleteView, clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // ItemInteract
        com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract ItemInteract = mItemInteract;
        // ItemInteract != null
        boolean ItemInteractJavaLangObjectNull = false;



        // A tap before any interactor is set does nothing.
        ItemInteractJavaLangObjectNull = (ItemInteract) != (null);
        if (ItemInteractJavaLangObjectNull) {




            ItemInteract.onDeleteClick();
        }
    }
}
