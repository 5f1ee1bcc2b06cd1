/*
 * Binds the tab adapter item layout, whose root TextView content gets a click listener and no
 * other view update. Setters store vo, bp, itemInteract and vh; all but setBp also set a dirty
 * bit, notify and request a rebind. executeBindings acts only on the full-invalidate bit 0x10,
 * which the constructor sets, so the listener is attached in the first pass. A click reads the
 * current itemInteract and vh and reports the vo together with the holder's adapter position.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.zone.detail.rank.TabAdapterItemItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.rank.TabAdapterItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhTabAdapterItemBindingImpl extends AppVhTabAdapterItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids mapped and no includes, mapBindings fills a single slot, index 0, with the
        // root TextView.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhTabAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhTabAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Makes the first pass attach the click listener to content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only bit executeBindings tests, so only this call leads to a
                // change on the view.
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
        // Id 9 goes to setBp besides the ids 125, 59 and 119; a wrongly typed value throws at the
        // cast and an unknown id returns false.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((TabAdapterItemVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((TabAdapterItemItemInteract) variable);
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
        // Only stores the value: no bit, no notification and no rebind; nothing shown here reads
        // it back.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable TabAdapterItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the new value takes effect on the next
            // click because the callback reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Same as above: bit 0x8 only makes hasPendingBindings true until the next pass clears
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable TabAdapterItemVO2 Vo) {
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
        // After setVo alone the flags are 0x1, and 0x1 & 0x10 is 0, so the pass does nothing; only
        // invalidateAll reattaches the listener.
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback1 was built with this listener and id 1, which is how taps on content reach
            // _internalCallbackOnClick.
            UiViewBindingKt.setClickedWithTrack2(this.content, mCallback1, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        TabAdapterItemVO2 vo = mVo;
        // itemInteract
        TabAdapterItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // vh
        DataBindingViewHolder vh = mVh;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            // Both interact and holder must be non-null, otherwise the tap is dropped. The
            // position is read at tap time rather than stored, so it follows the holder's current
            // place in the adapter.
            vhJavaLangObjectNull = (vh) != (null);
            if (vhJavaLangObjectNull) {




                itemInteract.onClick(vo,vh.getAdapterPosition());
            }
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
