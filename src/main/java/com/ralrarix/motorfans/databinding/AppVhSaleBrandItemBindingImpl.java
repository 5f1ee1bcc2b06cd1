/*
 * Binds a brand list row: a logo image and a name text inside a clickable LinearLayout, fed from a
 * SaleBrandItemVO2 and a SaleBrandItemItemInteract. Setters store their variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock and pushes only the parts whose bits were set. A click on the row goes through mCallback1
 * into _internalCallbackOnClick, which reads vo and itemInteract when the click happens, so it
 * always uses the latest assigned values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhSaleBrandItemBindingImpl extends AppVhSaleBrandItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView nameText;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSaleBrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, which the next constructor reads as index 0 (row),
        // 1 (logo) and 2 (name).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSaleBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its slot has been read.
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the views and mCallback1 are assigned, so the first pass has them all. The
        // listener's id 1 comes back as sourceId on click and is not read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It alone makes executeBindings attach the click
                // listener, and it also passes the 0x9 test, so the logo and name are pushed too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 bit from setItemInteract that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is tracked and a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 126 to setVo, 59 to setItemInteract, 120 to setVh. Any other
        // id returns false so the caller knows this layout has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 marks vo dirty, and executeBindings tests it through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2; the new interact is read only when the
            // row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder without setting a dirty bit, notifying or rebinding.
        this.mVh = Vh;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under the same lock the setters use, so a setter running
            // during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idConditionDisplayText = null;
        com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition idCondition = null;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemVO2 vo = mVo;
        int voDrawableId = 0;

        // Mask 0x9 is vo (0x1) or full refresh (0x8). Example: after setVo alone dirtyFlags is
        // 0x1, and 0x1 & 0x9 = 0x1, so the logo and name update. 0x1 & 0x8 = 0, so the listener is
        // left untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (vo != null) {
                        // read vo.idCondition
                        idCondition = vo.getIdCondition();
                        // read vo.drawableId
                        voDrawableId = vo.getDrawableId();
                    }


                    // A null vo leaves idCondition null. A null idCondition leaves the text null
                    // and the drawable id 0, and both are still passed to the views below.
                    if (idCondition != null) {
                        // read vo.idCondition.displayText
                        idConditionDisplayText = idCondition.getDisplayText();
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full refresh; the trailing nulls are passed as-is.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The 3 is passed through as-is.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes2(this.logoImage, voDrawableId, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, idConditionDisplayText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract.onItemClick(vo.idCondition)
        boolean itemInteractOnItemClickVoIdCondition = false;
        // vo.idCondition
        com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition voIdCondition = null;
        // vo != null
        boolean voJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        voJavaLangObjectNull = (vo) != (null);
        if (voJavaLangObjectNull) {


            voIdCondition = vo.getIdCondition();
        }
        // onItemClick runs only when both itemInteract and vo are non-null; the idCondition it
        // receives may still be null.
        if ((itemInteractJavaLangObjectNull) && (voJavaLangObjectNull)) {


            itemInteractOnItemClickVoIdCondition = true;
        }
        if (itemInteractOnItemClickVoIdCondition) {

            itemInteract.onItemClick(voIdCondition);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
