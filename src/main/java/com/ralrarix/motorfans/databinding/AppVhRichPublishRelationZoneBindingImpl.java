/*
 * Binds a relation zone row: tvZoneName shows the name of the vo's bean. A tap on the parent
 * layout calls onItemClick and a tap on ivDelete calls onDeleteClick, each with the vo and the
 * holder's adapter position. Only setVo marks a dirty bit (0x2) and requests a rebind;
 * setItemInteract and setVh just store their values, because those are read only when a click
 * arrives. invalidateAll sets 0x8, which attaches both click callbacks through
 * setClickedWithTrack2 and also passes the 0xa text mask.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRichPublishRelationZoneBindingImpl extends AppVhRichPublishRelationZoneBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDelete, 1);
        sViewsWithIds.put(R.id.parent, 2);
        // The views at slots 1–3 are located by id and passed to the base class; the root
        // FrameLayout is slot 0 of the 4-slot array.
        sViewsWithIds.put(R.id.tvZoneName, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhRichPublishRelationZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhRichPublishRelationZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared once the root is captured, then setRootTag links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x8 listener test and the 0xa text test, so the first pass
                // does all the work.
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
        // Each BR id maps to one setter; an unknown id returns false, and an object of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract ItemInteract) {
        // No dirty bit or rebind is needed, because the interact is read only at click time.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 & 0xa is nonzero, so the zone name is refreshed; 0x2 & 0x8 is 0, so the
            // listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored for click time, when its adapter position is read.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2 vo = mVo;
        java.lang.String voBeanName = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null vo or a null bean leaves the name null, so the text view is set to null.
                if (vo != null && vo.getBean() != null) {
                    // read vo.bean.name
                    voBeanName = vo.getBean().getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation because the callback objects never change after
            // construction.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.parent, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivDelete, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoneName, voBeanName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // The position is read at tap time, so it reflects any later moves; with no holder it
        // falls back to 0, which is also the first real position.
        int vhAdapterPosition = vh != null ? vh.getAdapterPosition() : 0;
        com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2 vo = mVo;
        com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract itemInteract = mItemInteract;
        // A tap is ignored until both the interact and the vo are set.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Any id other than 1 is treated as the delete tap; only id 2 is registered for it.
        if (sourceId == 1) {
            itemInteract.onItemClick(vo, vhAdapterPosition);
        } else {
            itemInteract.onDeleteClick(vo, vhAdapterPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
