/*
 * Binds app_vh_refit_game_task and turns taps on btn into onItemClick calls on the interaction
 * handler. Setting vo or itemInteract sets a dirty bit (0x1 or 0x2), notifies property observers
 * and requests a rebind; executeBindings takes and clears the flags under the lock and, only when
 * the 0x8 bit from invalidateAll is present, hands btn the single click listener mCallback2.
 * Because the click handler reads mVo and mItemInteract at tap time, later setter calls take
 * effect without btn being set up again.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class AppVhRefitGameTaskBindingImpl extends AppVhRefitGameTaskBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon and content are found by id in slots 2 and 3; btn in slot 1 and the root in slot 0
        // have no entry here.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Created once in the constructor and reused on every binding pass, so btn always receives the
     * same listener object.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhRefitGameTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root container, btn, icon and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhRefitGameTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // btn and mboundView0 have no id entry in sViewsWithIds; their tags are cleared once the
        // slots have been filled.
        this.btn.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This binding acts as the Listener; 1 is the source id handed back on a click, and it is
        // the only callback in this class.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Has to come after mCallback2 is assigned, because the pass it schedules gives that
        // listener to btn.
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
        // 126, 59 and 120 are the variable ids of vo, itemInteract and vh
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.game.RefitGameTaskVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.game.RefitGameTaskItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.game.RefitGameTaskItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // For example, setVo followed by setItemInteract leaves the flags at 0x3; since 0x3 &
            // 0x8 is 0, the next executeBindings just clears them without touching btn.
            mDirtyFlags |= 0x2L;
        }
        // 59 is the itemInteract id, as in setVariable, so observers registered for that property
        // are told of the change.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh is only stored: no dirty bit, notification or rebind follows.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.game.RefitGameTaskVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 126 is the vo id used in setVariable.
        notifyPropertyChanged(126);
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
            // Copying and zeroing inside the lock means that bits set by a setter during this pass
            // remain for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x8 comes only from invalidateAll, so the listener is attached on the first pass and
        // after a full invalidation, not after a setter alone.
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.btn, 
                mCallback2, 
                null, 
                null, 
                null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read when the tap happens, so the latest values are used: a null vo is
        // still passed on, while a null handler makes the tap do nothing.
        com.zennerel.emotofine.refit.game.RefitGameTaskVO2 vo = mVo;
        com.zennerel.emotofine.refit.game.RefitGameTaskItemInteract itemInteract = mItemInteract;
        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }
}
