/*
 * Binds a sale condition row: a RelativeLayout holding a name text and a hot badge image, fed from
 * a SaleConditionItemVO2 and a SaleConditionItemItemInteract. Setters set dirty bits and request a
 * rebind. executeBindings copies and clears the bits under the lock and pushes the condition's
 * display text and the badge visibility for mask 0xc. It styles the name text and attaches its
 * click listener only for the full-refresh bit 0x8. A click hands vo's condition to itemInteract's
 * onItemClick, both read when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.zennerel.emotofine.R;

public class AppVhSaleConditionItemBindingImpl extends AppVhSaleConditionItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView hotImage;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSaleConditionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, name text at 1, hot image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSaleConditionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.hotImage = (android.widget.ImageView) bindings[2];
        this.hotImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the views and mCallback1 are assigned. The listener's id 1 returns as
        // sourceId on click and is not read, and executeBindings attaches it to nameText, not to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and also passes the 0xc test, so the first pass sets
                // the text, visibility, background and listener.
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
        // 126 selects setVo, 59 setItemInteract and 120 setVh. Other ids return false, and a
        // wrongly typed value fails at the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks vo dirty and lies inside the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is outside every mask tested below, so the interact is read only on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without a dirty bit, notification or rebind.
        this.mVh = Vh;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen under the setters' lock, so bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemVO2 vo = mVo;
        int hotImageAndroidVisibilityVoHotVisibleTru = 0;
        java.lang.String voConditionDisplayText = null;
        boolean voHotVisible = false;
        com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition voCondition = null;
        int hotImageAndroidVisibilityVoHotVisibleFal = 0;

        // Mask 0xc is vo (0x4) or full refresh (0x8). Example: setVo alone gives 0x4, which
        // updates the text and visibility but not the background or listener.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (vo != null) {
                        // read vo.condition
                        voCondition = vo.getCondition();
                        // read vo.hotVisible
                        voHotVisible = vo.getHotVisible();
                    }
                // Bits 0x20 (hot) and 0x10 (not hot) are set only in the local copy to choose a
                // visibility branch; they never reach mDirtyFlags.
                if((dirtyFlags & 0xcL) != 0) {
                    if(voHotVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // With a null vo, voCondition and the text stay null and voHotVisible stays
                    // false.
                    if (voCondition != null) {
                        // read vo.condition.displayText
                        voConditionDisplayText = voCondition.getDisplayText();
                    }


                // read vo.hotVisible ? View.VISIBLE : View.INVISIBLE
                hotImageAndroidVisibilityVoHotVisibleTru = ((voHotVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read vo.hotVisible ? View.VISIBLE : View.INVISIBLE
                hotImageAndroidVisibilityVoHotVisibleFal = ((voHotVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voConditionDisplayText);
            // Both candidate values come from the same expression, so either branch gives the same
            // result. Example: hotVisible true sets 0x20 and yields View.VISIBLE. False sets 0x10
            // and yields View.INVISIBLE, which keeps the badge's space in the layout.
            this.hotImage.setVisibility(((dirtyFlags & 0x10L) != 0) ? hotImageAndroidVisibilityVoHotVisibleFal : (((dirtyFlags & 0x20L) != 0) ? hotImageAndroidVisibilityVoHotVisibleTru : hotImageAndroidVisibilityVoHotVisibleFal));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // colorBgGrayCard comes from the R imported at the top, not from this package's own R,
            // and the 3 is passed to asIntList as-is.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.nameText, R.color.colorBgGrayCard, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(3), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.nameText, mCallback1, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo.condition
        com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition voCondition = null;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleConditionItemItemInteract itemInteract = mItemInteract;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        voJavaLangObjectNull = (vo) != (null);
        if (voJavaLangObjectNull) {


            voCondition = vo.getCondition();
        }
        // onItemClick runs only when both are non-null; the condition it receives may still be
        // null.
        if ((itemInteractJavaLangObjectNull) && (voJavaLangObjectNull)) {

            itemInteract.onItemClick(voCondition);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
