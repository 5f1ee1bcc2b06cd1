/*
 * Binds the task template layout, a single root TextView, to a TaskTemplateVO2 and a
 * TaskTemplateItemInteract. setVo and setItemInteract store the value, raise a dirty bit and
 * request a rebind, while setBp and setVh only store. executeBindings takes and clears the bits
 * under the lock, writes vo's title into the TextView and, on the full-invalidate bit set by the
 * constructor, hands mCallback1 to CustomBindingAdapterKt.debouncedListener. A tap ends in
 * _internalCallbackOnClick, which passes the current vo to onClickTemplate.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhTaskTemplateBindingImpl extends AppVhTaskTemplateBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids mapped and no includes, mapBindings fills one slot, index 0, with the root
        // TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhTaskTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhTaskTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root and the bound TextView are the same view.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x10 so the first pass both writes the title and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 satisfies both the 0x11 and the 0x10 checks in
                // executeBindings.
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
        // Ids 125, 9, 59 and 119 go to the four setters; a wrongly typed value throws at the cast
        // and an unknown id returns false.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((TaskTemplateVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((TaskTemplateItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Only stores: no dirty bit, notification or rebind.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable TaskTemplateItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the new value is read on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Only stores the holder; neither executeBindings nor the click path reads mVh.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable TaskTemplateVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps setter calls made during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTitle = null;
        com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateVO2 vo = mVo;

        // Mask 0x11 is vo (0x1) or full invalidate (0x10). After setVo alone the flags are 0x1, so
        // the title is rewritten but the 0x10 check below skips the listener.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null vo leaves voTitle null, which setText receives as is.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback1 was built with this listener and id 1, which is how taps reach
            // _internalCallbackOnClick.
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, voTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        TaskTemplateVO2 vo = mVo;
        // itemInteract
        TaskTemplateItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // Only the interact object is checked; vo is passed on as is, even when null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {



            itemInteract.onClickTemplate(vo);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): bp
        flag 2 (0x4L): itemInteract
        flag 3 (0x8L): vh
        flag 4 (0x10L): null
    flag mapping end*/
}
