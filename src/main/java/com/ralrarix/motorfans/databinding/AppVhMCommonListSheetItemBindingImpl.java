/*
 * Binds a list-sheet item: a CardView root holding a TextView that shows vo.getSheetName(), with a
 * tap on the card reported to itemInteract as the holder's adapter position. Each setter marks its
 * bit (vo 0x1, itemInteract 0x2, vh 0x4) and requests a rebind. executeBindings takes and clears
 * the bits under the lock and refreshes the text when vo changed or on a full invalidation. The
 * click path reads itemInteract and vh at tap time, so neither needs a view update.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.MCommonListSheetItemItemInteract;
import com.ralrarix.motorfans.common.ui.widget.MCommonListSheetItemVO2;

public class AppVhMCommonListSheetItemBindingImpl extends AppVhMCommonListSheetItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView sheetCard;
    @NonNull
    public final android.widget.TextView sheetNameText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener sheetClickCallback;

    public AppVhMCommonListSheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, card at 0 and text at 1, both located by tag because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhMCommonListSheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The views are cast from their slots and kept in this class's own fields; the super call
        // above receives none of them.
        this.sheetCard = (androidx.cardview.widget.CardView) bindings[0];
        this.sheetCard.setTag(null);
        this.sheetNameText = (android.widget.TextView) bindings[1];
        this.sheetNameText.setTag(null);
        setRootTag(root);
        // listeners
        sheetClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the first executeBindings can attach it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both tested masks, 0x9 and 0x8, so a full invalidation binds
                // both the text and the click handler.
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
        if (126 == variableId) {
            setVo((MCommonListSheetItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((MCommonListSheetItemItemInteract) variable);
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
    public void setVo(@Nullable MCommonListSheetItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, so the sheet name is read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable MCommonListSheetItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the click path reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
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
            // Snapshot and reset share one lock, so concurrent setter bits are not lost between
            // passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.common.ui.widget.MCommonListSheetItemVO2 vo = mVo;
        java.lang.String voSheetName = null;

        // Example: after only setVo, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero, so the text
        // refreshes, while 0x1 & 0x8 is zero, so the click setup is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null vo leaves voSheetName null, and setText then clears the label.
                if (vo != null) {
                    // read vo.sheetName
                    voSheetName = vo.getSheetName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback is final, so attaching it once per full invalidation is enough.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.sheetCard, sheetClickCallback, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sheetNameText, voSheetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemInteract
        MCommonListSheetItemItemInteract itemInteract = mItemInteract;
        // vh
        RecyclerView.ViewHolder vh = mVh;
        // itemInteract != null && vh != null
        boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;

        // A tap that arrives before the adapter has set both values is ignored.
        itemInteractJavaLangObjectNullVhJavaLangObjectNull = ((itemInteract) != (null)) && ((vh) != (null));
        if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {
            // The position is taken at tap time, so it tracks moves made after binding;
            // RecyclerView returns NO_POSITION (-1) when the holder has no current position.
            itemInteract.onItemClick(vh.getAdapterPosition());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
