/*
 * Binds the zone top count row. It writes a label built from the value object's count into
 * tvMyZone and sends clicks on llMyZone to the handler's toMineZone. The handler and value object
 * setters set dirty bits and request a rebind, while the view holder setter only stores it.
 * executeBindings clears the bits and refreshes the label, the listener or both, depending on
 * which bits were set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

/**
 * Acts as the Listener for its one click callback, which lands in _internalCallbackOnClick.
 */
public class AppVhZoneTopCountBindingImpl extends AppVhZoneTopCountBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot in the bindings array holds the root or a
        // bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhZoneTopCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame (0), llMyZone (1) and tvMyZone (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhZoneTopCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llMyZone.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMyZone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts from the invalidate-all bit 0x8, so the first pass builds the label and attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 59, 119 and 125 select itemInteract, vh and vo. Any other id returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so no view refreshes. toMineZone
            // reaches the new handler because the callback reads mItemInteract at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stored only, with no dirty bit or rebind.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so the label is rebuilt on the next pass.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during this pass for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String myZoneText = null;
        com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVO2 vo = mVo;
        // Defaults to 0, so a null vo still yields a label ending in (0).
        int voCount = 0;

        // Mask 0xc is vo (0x4) or invalidate all (0x8). For example, a count of 12 gives the fixed
        // prefix followed by (12). The label is rebuilt on every such pass, even when vo is null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.count
                    voCount = vo.getCount();
                }
                myZoneText = "我加入的圈子(" + voCount + ")";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate, because mCallback1 never changes
            // after construction.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.llMyZone, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyZone, myZoneText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // The click passes no value object. With no handler set, the click does nothing.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if ((itemInteractJavaLangObjectNull)) {
            // callback
            itemInteract.toMineZone();
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
