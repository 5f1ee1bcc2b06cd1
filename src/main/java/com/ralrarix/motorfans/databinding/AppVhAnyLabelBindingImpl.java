/*
 * Binds a label row in which a FrameLayout root holds one TextView. The text comes from the view
 * object's display name, and a click on the row is forwarded to the item-interaction handler along
 * with that view object. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views those bits cover. The click listener is created once in the constructor and installed only
 * on a full rebind; it reads the current handler and view object when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppVhAnyLabelBindingImpl extends AppVhAnyLabelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps, views with id
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout frameLayout;

    @Nullable
    public final android.view.View.OnClickListener mCallback;
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with the full-rebind bit
     * 0x8, so the first executeBindings sets both the listener and the text.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhAnyLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2 must match the casts in the next constructor: slot 0 is the root
        // FrameLayout and slot 1 the label TextView. No extra views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    public AppVhAnyLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x8 alone is enough because both masks in
            // executeBindings include that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller learns this binding has no such variable; a
        // value of the wrong type fails at the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Bit 0x1 marks the view object. For example, after the first bind setVo leaves the
            // flags at 0x1, so the text is updated (0x1 & 0x9 is nonzero) but the listener is not
            // reinstalled (0x1 & 0x8 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bit 0x2 is tested by no step in executeBindings. A new handler still takes effect,
            // because the callback reads mItemInteract at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: it sets no dirty bit and requests no rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // view updates leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 vo = mVo;
        java.lang.CharSequence voDisplayName = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null view object leaves voDisplayName null, so the label is cleared rather
                // than keeping its old text.
                if (vo != null) {
                    // read vo.displayName
                    voDisplayName = vo.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.frameLayout, mCallback, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, voDisplayName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 vo = mVo;
        com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // The fields were copied to locals so that a setter running between the check and the call
        // cannot swap the handler out. The view object is passed on even when it is null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);

        if (itemInteractJavaLangObjectNull) {
            itemInteract.onLabelItemClicked(vo);
        }
    }

}
