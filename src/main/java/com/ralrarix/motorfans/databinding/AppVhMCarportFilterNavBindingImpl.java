/*
 * Binds a filter navigation item: a FrameLayout root with one TextView that shows vo.getName() and
 * turns bold and changes color when selected is true. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then refreshes only
 * the views whose inputs changed. A tap on the root goes through rootClickCallback into
 * _internalCallbackOnClick, which passes the holder's adapter position and the current vo to
 * itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.MCarportFilterNavItemInteract;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.MCarportFilterNavVO2;
import com.ralrarix.mtvideo.R;

public class AppVhMCarportFilterNavBindingImpl extends AppVhMCarportFilterNavBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, both views are located by tag and land in slots 0 and 1.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener rootClickCallback;

    public AppVhMCarportFilterNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhMCarportFilterNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        rootClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests (0x14, 0x18 and 0x10),
                // so a full invalidation rebinds the text, the bold state, the color and the click
                // handler.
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
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.filter.widget.MCarportFilterNavItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((MCarportFilterNavVO2) variable);
        }
        else if (85 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.MCarportFilterNavItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Setting the bit before requestRebind makes the next pass see the change;
            // executeBindings tests no mask holding 0x1, because the click path reads
            // mItemInteract at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // As with itemInteract, vh is only read at tap time, so its bit 0x2 drives no view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable MCarportFilterNavVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x14, so the name is read again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x18, so the bold state and the color are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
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
            // Copying and clearing under one lock means a setter running at the same time either
            // lands in this pass or leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        com.ralrarix.motorfans.modules.carbarn.filter.widget.MCarportFilterNavVO2 vo = mVo;
        java.lang.Boolean selected = mSelected;
        int colorCff3c08Tv17 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // Mask 0x14 means vo changed (0x4) or a full invalidation (0x10); a null vo leaves voName
        // null, so setText clears the label.
        if ((dirtyFlags & 0x14L) != 0) {



                if (vo != null) {
                    // read vo.name
                    voName = vo.getName();
                }
        }
        // Mask 0x18 means selected changed (0x8) or a full invalidation; safeUnbox turns a null
        // Boolean into false, so a null selected shows the unselected style.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                // Example: Boolean.TRUE unboxes to true, sets bit 0x40 and picks color cff3c08;
                // null or FALSE sets bit 0x20 and picks th17, which comes from a different R
                // package.
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(selected) ? cff3c08 : th17
                colorCff3c08Tv17 = androidxDatabindingViewDataBindingSafeUnboxSelected ? getColorFromResource(tv, R.color.cff3c08) : getColorFromResource(tv, com.zennerel.emotofine.R.color.th17);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object is final and never changes, so it is attached only on a full
            // invalidation; the three null arguments are passed to setClickedWithTrack2 as they
            // are.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.root, rootClickCallback, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The bold state and the color are applied in the same block, so both always follow
            // the same unboxed selected value.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textBold(this.tv, androidxDatabindingViewDataBindingSafeUnboxSelected);
            this.tv.setTextColor(colorCff3c08Tv17);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, voName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vo
        MCarportFilterNavVO2 vo = mVo;
        // itemInteract
        MCarportFilterNavItemInteract itemInteract = mItemInteract;
        // vh
        RecyclerView.ViewHolder vh = mVh;

        // Both must be non-null, so a tap before the adapter sets them does nothing; vo is not
        // checked and may reach onItemSelected as null.
        if (itemInteract != null && vh != null) {
            // The position is read at tap time, so it reflects moves made after binding;
            // RecyclerView returns NO_POSITION (-1) when the holder has no current position.
            itemInteract.onItemSelected(vh.getAdapterPosition(), vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(selected) ? cff3c08 : th17
        flag 6 (0x40L): safeUnbox(selected) ? cff3c08 : th17
    flag mapping end*/
}
