/*
 * Holds the views of a highlight item card without binding data to any of them: a banner, text
 * views, layouts, an image and a recycler view. mapBindings finds nine views by id and the root
 * card by its tag, and the superclass receives all ten. The three setters store their values
 * without marking a bit or asking for a rebind. executeBindings only clears the dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMotorHighlightsItemBindingImpl extends AppVhMotorHighlightsItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 9. Slot 0 is the root card, so the array holds 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBannerCV, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.vTitleTV, 3);
        sViewsWithIds.put(R.id.vMotorMaxLineToggleTextView, 4);
        sViewsWithIds.put(R.id.vCarContainerLL, 5);
        sViewsWithIds.put(R.id.vCarStyleCntLL, 6);
        sViewsWithIds.put(R.id.vCarStyleCntTV, 7);
        sViewsWithIds.put(R.id.vCarCntArrowIV, 8);
        sViewsWithIds.put(R.id.vCarStyleRv, 9);
    }

    public AppVhMotorHighlightsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine slots filled by id plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhMotorHighlightsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order rather than slot order. The banner
        // (slot 2) comes first, the card in slot 1 second, and the root card (slot 0) eighth. A
        // change to the layout must keep the slot numbers and this order matching.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ralrarix.motorfans.view.MotorMaxLineToggleTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root card has a binding tag to clear.
        this.vContainerCV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 only makes hasPendingBindings true until the next pass, which binds nothing.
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
        // Ids other than 59, 120 and 126 return false, so the caller knows this layout has no such
        // variable.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemItemInteract ItemInteract) {
        // Stored with no dirty bit, no notifyPropertyChanged and no rebind, because no expression
        // in this class reads the interaction, holder or vo.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This only clears the flags. With no bound expressions, a pass leaves every view as it
        // is.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
