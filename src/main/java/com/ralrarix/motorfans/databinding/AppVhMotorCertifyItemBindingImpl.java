/*
 * Binds one certify item row. setVo stores the item and marks it dirty, and executeBindings then
 * loads its image, sets its name and switches the visibility of two views. A click on the root
 * goes through the app's tracked-click adapter to the OnClickListener.Listener callback, which
 * passes vo to the interaction handler. The bp, itemInteract and vh setters store their value
 * without marking anything dirty. Dirty bit 0x2 stands for vo and 0x10 for a full invalidate.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMotorCertifyItemBindingImpl extends AppVhMotorCertifyItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates every view through its binding tag, and the
        // superclass receives no view fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhMotorCertifyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root frame at 0, an image at 1, two texts at 2 and 3, and
        // another image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhMotorCertifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first pass sets the
        // click listener and the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks that executeBindings tests, 0x10 and 0x12, so
                // everything is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from setVo or invalidateAll means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemItemInteract) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            // Returns false for an unknown id, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the value; executeBindings never reads mBp.
        this.mBp = Bp;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Sets only the vo bit. Since 0x2 & 0x10 is 0, the next pass refreshes the content but
            // not the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that vo changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemItemInteract ItemInteract) {
        // Read when a click happens, so a new handler applies without a rebind.
        this.mItemInteract = ItemInteract;
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVo during the pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemVO2 vo = mVo;
        java.lang.String voImageUrl = null;
        java.lang.String voName = null;
        boolean voOnCertifyChecking = false;
        boolean voSelected = false;

        // Example: after only setVo, dirtyFlags is 0x2 and 0x2 & 0x12 is nonzero, so the vo values
        // are read and applied.
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null vo the url and name stay null and both flags stay false, and those
                // defaults are what get bound.
                if (vo != null) {
                    // read vo.imageUrl, vo.name, vo.onCertifyChecking, vo.selected
                    voImageUrl = vo.getImageUrl();
                    voName = vo.getName();
                    voOnCertifyChecking = vo.getOnCertifyChecking();
                    voSelected = vo.getSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh. It passes mCallback1 and three null arguments to the
            // app's setClickedWithTrack2 adapter.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Hands the url and the constant 4 unchanged to ImageLoader.adapterLoadImg2.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView1, voImageUrl, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voName);
            // BindingConverters.booleanToVisible turns each flag into the visibility value that
            // the view receives.
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voOnCertifyChecking));
            this.mboundView4.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voSelected));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.koubei.post.target.widget.MotorCertifyItemItemInteract itemInteract = mItemInteract;
        // sourceId is not checked because this binding has one listener. A click does nothing
        // until both itemInteract and vo are set.
        if (itemInteract != null && vo != null) {
            itemInteract.onItemSelected(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
