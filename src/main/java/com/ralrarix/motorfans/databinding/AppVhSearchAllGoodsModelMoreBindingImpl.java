/*
 * Implements the "more" row binding over a root LinearLayout, a FrameLayout click area and the
 * bottom text. Setting vo or itemInteract marks a dirty bit and requests a rebind. executeBindings
 * does view work only for the 0x8 bit set by invalidateAll, and that work is attaching
 * itemClickListener to clickLayout. A tap reaches _internalCallbackOnClick, which hands the
 * current vo to itemInteract's onItemClick.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreVO2;

public class AppVhSearchAllGoodsModelMoreBindingImpl extends AppVhSearchAllGoodsModelMoreBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only tv_bottom_text is mapped by id, into slot 2. Slot 0 is the root and slot 1 is
        // clickLayout, so mapBindings is given 3 slots.
        viewsWithIds.put(R.id.tv_bottom_text, 2);
    }

    @NonNull
    public final FrameLayout clickLayout;
    @Nullable
    public final View.OnClickListener itemClickListener;
    public long mDirtyFlags;

    public AppVhSearchAllGoodsModelMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public AppVhSearchAllGoodsModelMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes llBottom in the parent, so the root LinearLayout is the llBottom field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // This value is overwritten by invalidateAll at the end of the constructor, which sets
        // exactly 0x8.
        this.mDirtyFlags = -1;
        this.llBottom.setTag(null);
        this.clickLayout = (FrameLayout) bindings[1];
        this.clickLayout.setTag(null);
        // The root tag is set after the bound views are mapped and their tags cleared.
        setRootTag(root);
        // The listener is created before invalidateAll so it exists when the first executeBindings
        // attaches it.
        this.itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((SearchAllGoodsModelMoreVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((SearchAllGoodsModelMoreItemInteract) variable);
        } else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable SearchAllGoodsModelMoreVO2 Vo) {
        // This sets bit 0x1. For example, from 0 the flags become 0x1, and in executeBindings 0x1
        // & 0x8 is 0, so no view changes. The new vo still reaches onItemClick because the click
        // callback reads mVo at tap time.
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable SearchAllGoodsModelMoreItemInteract ItemInteract) {
        // This sets bit 0x2, which executeBindings also ignores. The handler is read from
        // mItemInteract when the tap happens.
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // vh is stored without a dirty bit or rebind, and nothing in this class reads it.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under one lock, so bits set by a concurrent setter wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes over the life of the binding, so attaching it on
            // the full pass alone is enough. The other arguments are always null.
            UiViewBindingKt.setClickedWithTrack2(this.clickLayout, this.itemClickListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at click time. vo may be null and is passed on unchanged. When
        // itemInteract is null the tap is ignored, and sourceId is unused because only one
        // listener exists.
        SearchAllGoodsModelMoreItemInteract itemInteract = mItemInteract;
        SearchAllGoodsModelMoreVO2 vo = mVo;

        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }

}
