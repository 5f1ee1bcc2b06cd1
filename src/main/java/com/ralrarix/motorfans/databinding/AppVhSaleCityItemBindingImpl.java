/*
 * Binds a city row: one TextView that is both the root and the only view. It shows the vo's city
 * string and is styled and made clickable on a full refresh. setVo and setItemInteract set dirty
 * bits and request a rebind. executeBindings copies and clears the bits under the lock, updates
 * the text for mask 0xc, and sets the background and listener for bit 0x8. A click passes vo's
 * strCity to itemInteract's onCityItemClick, both read when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.zennerel.emotofine.R;

public class AppVhSaleCityItemBindingImpl extends AppVhSaleCityItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView cityText;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSaleCityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhSaleCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cityText = (android.widget.TextView) bindings[0];
        this.cityText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after cityText and mCallback1 are set, so the first pass has both. The listener's
        // id 1 returns as sourceId on click and is not read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives the background and listener, and it also passes the 0xc text
                // test.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here 59 is checked first, then 120, then 126. The order does not change the result
        // because each id maps to one setter.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is in neither mask below, so a new interact changes nothing on screen and is
            // read only on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks vo dirty and falls inside the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen under the lock the setters use, so bits set meanwhile
            // wait for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String voStrCity = null;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemVO2 vo = mVo;

        // Mask 0xc is vo (0x4) or full refresh (0x8). Example: setVo alone gives 0x4, and 0x4 &
        // 0xc = 0x4, so the text updates. 0x4 & 0x8 = 0, so the background and listener are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (vo != null) {
                        // read vo.strCity
                        voStrCity = vo.getStrCity();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null vo leaves voStrCity null, and that null is still set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, voStrCity);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Background and click listener are applied only on full invalidate. R here is the
            // imported com.zennerel.emotofine.R, not the package's own. The 15 is passed to asIntList
            // as-is.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.cityText, R.color.colorPrimary, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(15), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.cityText, mCallback1, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract.onCityItemClick(vo.strCity)
        boolean itemInteractOnCityItemClickVoStrCity = false;
        // vo.strCity
        java.lang.String voStrCity = null;
        // vo != null
        boolean voJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        voJavaLangObjectNull = (vo) != (null);
        if (voJavaLangObjectNull) {


            voStrCity = vo.getStrCity();
        }
        // onCityItemClick runs only when both are non-null; strCity itself may still be null.
        if ((itemInteractJavaLangObjectNull) && (voJavaLangObjectNull)) {


            itemInteractOnCityItemClickVoStrCity = true;
        }
        if (itemInteractOnCityItemClickVoStrCity) {

            itemInteract.onCityItemClick(voStrCity);
        }
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
