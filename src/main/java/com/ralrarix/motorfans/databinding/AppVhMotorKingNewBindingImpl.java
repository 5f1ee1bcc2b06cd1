/*
 * Implements the king item binding by recording changed variables as bits in mDirtyFlags, then
 * writing the vo's title and desc into two text views and attaching one click callback to
 * vContentLL when bindings execute. The vo and itemInteract setters each set a bit, notify and
 * request a rebind; bp and vh are only stored. executeBindings snapshots and clears the flags
 * under the object lock and acts on the bits it took. A click calls itemInteract.onKingItemClick
 * with the vo, reading both fields at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhMotorKingNewBindingImpl extends AppVhMotorKingNewBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets neither an include table nor an id table for the
     * three views it fills.
     */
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
    public final android.widget.TextView vDescTV;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMotorKingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 becomes vContentLL, slot 1 vTitleTV and slot 2 vDescTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMotorKingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.vDescTV = (android.widget.TextView) bindings[2];
        this.vDescTV.setTag(null);
        this.vContentLL.setTag(null);
        this.vTitleTV.setTag(null);
        // setRootTag records this binding on the root view; the bound views' tags were cleared
        // just before it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Has to come last. It sets bit 0x10 so that the first executeBindings both fills the
        // texts and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough to run every branch, because
                // each mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave variableSet false, so the caller learns this layout has no such
        // variable; a value of the wrong type fails at the cast.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.MotorKingVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.MotorKingItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.MotorKingVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x11, so the next executeBindings rereads title and desc.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mBp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.MotorKingItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is in neither mask of executeBindings, so a rebind after this call alone
            // updates no view. The new value still takes effect, because the click handler reads
            // mItemInteract when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored only, like bp; nothing in this class reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTitle = null;
        com.ralrarix.motorfans.cars.vovh.MotorKingVO2 vo = mVo;
        java.lang.CharSequence voDesc = null;

        // Example: after only setVo, dirtyFlags is 0x1, and 0x1 & 0x11 is non-zero, so title and
        // desc are read. With a null vo both stay null, and null is what both setText calls
        // receive.
        if ((dirtyFlags & 0x11L) != 0) {



                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.desc
                    voDesc = vo.getDesc();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vDescTV, voDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitleTV, voTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only while bit 0x10 is set, that is after invalidateAll, so later vo changes do
            // not reinstall the listener.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.vContentLL, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.cars.vovh.MotorKingVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.vovh.MotorKingItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // With no itemInteract the click is dropped. A null vo is passed on unchanged.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {





            itemInteract.onKingItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): bp
        flag 2 (0x4L): itemInteract
        flag 3 (0x8L): vh
        flag 4 (0x10L): null
    flag mapping end*/
}
