/*
 * Binds a selectable cancel-reason row: a selection icon, a title text and a click handler on the
 * whole row. Setters store their variable, set a bit in mDirtyFlags and call requestRebind, which
 * schedules executeBindings. That pass takes a snapshot of the bits, clears them and updates only
 * the views whose inputs changed. Bit 0x1 marks a new view object, 0x4 the interaction handler and
 * 0x8 a full refresh. The click listener is created once in the constructor and reads the current
 * view object and handler at click time, so it needs no rebinding when they change.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2;

public class AppVhOrderCancelItemBindingImpl extends AppVhOrderCancelItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x8
     * before the first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    // listeners
    @Nullable
    public final View.OnClickListener rootClickCallback;

    public AppVhOrderCancelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three tagged views into slots 0 to 2; with both lookup tables null,
        // no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhOrderCancelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the selection icon, is handed to the base class, which holds it as ivSelect.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.ivSelect.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickCallback = new OnClickListener(this, 1);
        // Queues the first full pass; the 0x8 bit makes that pass attach the row click listener as
        // well as fill the icon and title.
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
            // Any set bit counts as pending, including one set by a setter since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 triggers a rebind, but no block of executeBindings tests it; the new handler
            // takes effect because the click callback reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean hasSelectVoHasSelect = false;
        com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2 vo = null;
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable drawableGetDrawableIvSelectContextIconOrderCancelYIconOrderCancelN = null;
        synchronized(this) {
            // Reading and clearing the flags inside one lock means a racing setter's bit either
            // lands in this snapshot or stays for the next pass, so it is never lost; mVo is read
            // under the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            vo = mVo;
        }

        // Mask 0x9 runs this block for a new view object (0x1) or a full refresh (0x8). With a
        // null view object the flag stays false and the title null, so the row shows
        // icon_order_cancel_n and a null title.
        if ((dirtyFlags & 0x9L) != 0) {
                    if (vo != null) {
                            hasSelectVoHasSelect = vo.getHasSelect();
                            itemTitle = vo.getItemTitle();
                    }

                    if ((dirtyFlags & 0x9L) != 0) {
                        if(hasSelectVoHasSelect)
                            dirtyFlags |= 0x20L;
                        else
                            dirtyFlags |= 0x10L;
                    }

                    // Example: getHasSelect() true picks icon_order_cancel_y and false picks
                    // icon_order_cancel_n; AppCompatResources loads it using the icon view's own
                    // context.
                    drawableGetDrawableIvSelectContextIconOrderCancelYIconOrderCancelN = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(),  (true&&hasSelectVoHasSelect? R.drawable.icon_order_cancel_y  : R.drawable.icon_order_cancel_n));
            }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, drawableGetDrawableIvSelectContextIconOrderCancelYIconOrderCancelN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }

        // Only the full-refresh bit attaches the listener, so a later setVo updates the icon and
        // title without attaching it again.
        if ((dirtyFlags & 0x8L) != 0) {
            // the whole row selects this cancel reason
            CustomBindingAdapterKt.debouncedListener(this.rootLayout, rootClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The fields are read at click time, so the handler receives whatever view object is set
        // then, which may be null; with no handler set, the click does nothing.
        OrderCancelItemVO2 vo=mVo;
        OrderCancelItemItemInteract itemInteract=mItemInteract;
        if(itemInteract!=null){
            itemInteract.onSelect(vo);
        }
    }
}
