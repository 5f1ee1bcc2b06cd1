/*
 * Binds one keyboard item. Its text view shows vo.text at vo.height, and its enabled state is the
 * negation of itemInteract.isIgnore(vo, adapter position). The setters mark bits 0x1 for interact,
 * 0x2 for vo and 0x4 for holder, because the enabled state depends on all three while text and
 * height depend only on vo. The first full pass attaches a click listener, which reports the vo
 * and the holder's adapter position to onItemClick, and sets backgrounds for the enabled and
 * disabled states.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyBoardItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyBoardVO2;

import osp.leobert.android.davinci.DaVinCiExpression;

public class AppVhKeyBoardBindingImpl extends AppVhKeyBoardBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    /**
     * Pending-change bits: 0x1 for the item interact, 0x2 for vo, 0x4 for the holder and 0x8 for a
     * full pass. The value starts at -1 until invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;

    public AppVhKeyBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the frame root at index 0 and the key text at index 1, which the
        // parent exposes as tvText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhKeyBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // Ids 59, 126 and 120 route to setItemInteract, setVo and setVh. Any other id returns
        // false.
        if (59 == variableId) {
            setItemInteract((KeyBoardItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((KeyBoardVO2) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyBoardItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyBoardVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        // The holder is marked dirty here, rather than just stored, because the adapter position
        // it supplies feeds isIgnore and so the enabled state.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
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
            mDirtyFlags = 0;
        }
        java.lang.String vText = null;
        boolean textEnabled = false;
        int vHeight = 0;
        boolean itemInteractIsIgnore = false;
        int vhGetAdapterPosition = 0;
        KeyBoardItemInteract itemInteract = mItemInteract;
        KeyBoardVO2 vo = mVo;
        RecyclerView.ViewHolder vh = mVh;

        // 0xf matches any of the four bits, so a change to the interact, the vo or the holder
        // alone re-evaluates isIgnore.
        if ((dirtyFlags & 0xfL) != 0) {





            // 0xa limits the text and height reads to a vo change (0x2) or a full pass (0x8). For
            // example, flags 0x4 after setVh skip them, and the apply step uses the same mask, so
            // the null and 0 defaults never reach the view.
            if((dirtyFlags & 0xaL) != 0) {

                    if (vo != null) {
                        // read vo.text
                        vText = vo.getText();
                        // read vo.height
                        vHeight = vo.getHeight();
                    }
            }
                // A null holder leaves the position at 0, and that 0 is still passed to isIgnore.
                if (vh != null) {
                    // read vh.getAdapterPosition()
                    vhGetAdapterPosition = vh.getAdapterPosition();
                }
                // With no item interact, itemInteractIsIgnore stays false, so the key is enabled.
                if(itemInteract != null) {
                    // read itemInteract.isIgnore(vo, vh.getAdapterPosition())
                    itemInteractIsIgnore = itemInteract.isIgnore(vo, vhGetAdapterPosition);
                }

                // read !itemInteract.isIgnore(vo, vh.getAdapterPosition())
            textEnabled = !itemInteractIsIgnore;
        }

        if ((dirtyFlags & 0xfL) != 0) {

            this.tvText.setEnabled(textEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Text and height are applied together, both from the vo read under the same 0xa mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, vText);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setLayoutHeight(this.tvText, vHeight);
        }
        // Bit 0x8 comes only from invalidateAll, so the listener and the two state backgrounds are
        // set once, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // click event binding to this.tvText
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTime(this.tvText, mCallback0, 100L);
            // rounded backgrounds for the enabled and the disabled state
            UiViewBindingKt.daVinCiByEnable(this.tvText, DaVinCiExpression.shape().rectAngle().solid("@i1").corner("3dp"),
                    DaVinCiExpression.shape().rectAngle().solid("@i2").corner("3dp"));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyBoardVO2 vo = mVo;
        com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyBoardItemInteract itemInteract = mItemInteract;
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;


        // Both the interact and the holder must be present. The position is read at click time, so
        // it can differ from the one used for isIgnore at bind time.
        if (itemInteract != null) {
            if (vh != null) {
                itemInteract.onItemClick(vo, vh.getAdapterPosition());
            }
        }
    }
}
