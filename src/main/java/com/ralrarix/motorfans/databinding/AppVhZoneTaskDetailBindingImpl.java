/*
 * Binds one zone task detail row. The task name, energy string, short task name and creation time
 * from a value object go into four text views, and a click on the whole row goes to an interaction
 * handler together with the current value object. The handler and value object setters set bits in
 * mDirtyFlags and request a rebind, while the bury-point context and view holder setters only
 * store their value. executeBindings takes and clears the bits, then refreshes the texts, the row
 * listener or both, depending on which bits were set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Serves as the Listener for its single click callback, so a row click ends in
 * _internalCallbackOnClick.
 */
public class AppVhZoneTaskDetailBindingImpl extends AppVhZoneTaskDetailBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold views known only by id. reasonTv, imgLayout and img get no setTag call
        // and no binding below.
        sViewsWithIds.put(R.id.reasonTv, 5);
        sViewsWithIds.put(R.id.imgLayout, 6);
        sViewsWithIds.put(R.id.img, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.TextView taskSimpleNameText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhZoneTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhZoneTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.OrientationEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tag on each bound view after it has been taken from the bindings
        // array.
        this.energy.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.taskSimpleNameText = (android.widget.TextView) bindings[4];
        this.taskSimpleNameText.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts from the invalidate-all bit 0x10, so the first pass fills the texts and attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even a lone itemInteract bit that triggers no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 59, 119 and 125 select bp, itemInteract, vh and vo. Any other id returns false
        // and changes nothing.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Only stores the context. It sets no dirty bit and requests no rebind, and no code in
        // this binding reads mBp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is outside both masks checked in executeBindings, so no view refreshes. The
            // click callback reads the new handler when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored only, with no dirty bit or rebind.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 lies inside mask 0x18, so all four texts refresh on the next pass.
            mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock keeps any bits set by a setter during this pass
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String voTaskName = null;
        java.lang.String voEnergyStr = null;
        java.lang.String voTaskSimpleName = null;
        java.lang.String voCreateTime = null;
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailVO2 vo = mVo;

        // Mask 0x18 is vo (0x8) or invalidate all (0x10). For example, setItemInteract alone
        // leaves the flags at 0x2, and 0x2 & 0x18 is 0, so neither block runs and the old texts
        // stay. A null vo leaves all four strings null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (vo != null) {
                    // read vo.taskName
                    voTaskName = vo.getTaskName();
                    // read vo.energyStr
                    voEnergyStr = vo.getEnergyStr();
                    // read vo.taskSimpleName
                    voTaskSimpleName = vo.getTaskSimpleName();
                    // read vo.createTime
                    voCreateTime = vo.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Views and values are paired by position in the layout, not by name: energy gets
            // energyStr, name gets taskName, time gets createTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energy, voEnergyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskSimpleNameText, voTaskSimpleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, voTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, voCreateTime);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The row listener is attached only on a full invalidate, because mCallback1 is final
            // and never changes.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.itemLayout, this.mCallback1, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneTaskDetailItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // With no handler, the click is dropped. Otherwise vo is passed on even when it is null.
        if ((itemInteractJavaLangObjectNull)) {
            // callback
            itemInteract.onItemClick(vo);
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): vo
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
