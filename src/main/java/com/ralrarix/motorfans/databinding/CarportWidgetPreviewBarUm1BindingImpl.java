/*
 * Binds a price bar for a SecondHandCar: priceTV shows the car's price, and actionTV gets a
 * rounded solid shape and a click listener that forwards to the Interacts object. Each setter
 * stores its value, sets its dirty bit, notifies observers and requests a rebind. executeBindings
 * then acts only on the bits set: 0x1 is interact, 0x2 is usedMotor and 0x4 is set by
 * invalidateAll. A click reads mInteract and mUsedMotor at that moment, so a new interact needs no
 * view update.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

/**
 * Implementing this Listener lets the one OnClickListener instance route clicks back here with its
 * source id.
 */
public class CarportWidgetPreviewBarUm1BindingImpl extends CarportWidgetPreviewBarUm1Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_price_tag is located by id, at slot 3; slots 0 to 2 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_tag, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView priceTV;
    @NonNull
    public final android.widget.TextView actionTV;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;

    public CarportWidgetPreviewBarUm1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, priceTV, actionTV and the tv_price_tag view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarportWidgetPreviewBarUm1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the only view the parent constructor takes; the other three are fields of this
        // class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTV = (android.widget.TextView) bindings[1];
        this.priceTV.setTag(null);
        this.actionTV = (android.widget.TextView) bindings[2];
        this.actionTV.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, because the first executeBindings attaches
        // actionClickListener to actionTV.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers every branch of executeBindings, since both 0x4 & 0x6 and 0x4 & 0x4
                // are non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 routes to setInteract and 117 to setUsedMotor; any other id returns false.
        if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarUm.Interacts) variable);
        }
        else if (117 == variableId) {
            setUsedMotor((com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests (0x1 & 0x6 is 0), so the requested rebind
     * changes no view. The new interact takes effect at the next click.
     */
    public void setInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarUm.Interacts Interact) {
        this.mInteract = Interact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Since 0x2 & 0x6 is 2, the next pass re-reads the price.
     */
    public void setUsedMotor(@Nullable com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar UsedMotor) {
        this.mUsedMotor = UsedMotor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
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
        java.lang.String usedMotorPrice = null;
        // Read once into a local so the whole pass works on a single object.
        com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar usedMotor = mUsedMotor;

        // When usedMotor is null, the price stays null and is still passed to displayPricePlus.
        if ((dirtyFlags & 0x6L) != 0) {
                if (usedMotor != null) {
                    // read usedMotor.price
                    usedMotorPrice = usedMotor.getPrice();
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.ViewBindingKt.displayPricePlus(this.priceTV, usedMotorPrice, null);
        }
        // Runs only after invalidateAll, since neither the shape nor the click handler depends on
        // a variable.
        if ((dirtyFlags & 0x4L) != 0) {
            DaVinCiExpressionKt.daVinCi(this.actionTV,
                         DaVinCiExpression.shape()
                    .rectAngle()
                    .corner("45dp")
                    .solid("#FF3C08"), null, null, null, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.actionTV, actionClickListener, null, null, null);
        }
    }
    /**
     * Both fields are copied to locals first, so the null check and the call see the same objects.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // mInteract
        com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarUm.Interacts mInteract = this.mInteract;
        // mUsedMotor
        com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar mUsedMotor = this.mUsedMotor;
        // mInteract != null
        boolean mInteractJavaLangObjectNull = false;


        mInteractJavaLangObjectNull = (mInteract) != (null);
        if (mInteractJavaLangObjectNull) {



            // sourceId needs no check because 1 is the only id this class creates a listener with.
            // If interact is null, a click does nothing.
            mInteract.onUsedMotorClicked(mUsedMotor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interact
        flag 1 (0x2L): usedMotor
    flag mapping end*/
}
