/*
 * Binds one row from a SecondHandMotorVO2. The vo's image, info, price, update time and name fill
 * five views, and a string resource is passed alongside the price as the missing-price hint. A
 * debounced click on the row root sends the adapter position and the vo to
 * navigate2SecondHandMotor. Bits are 0x1 itemInteract, 0x2 vh, 0x4 vo and 0x8 full invalidation,
 * so the vo-driven mask here is 0xc rather than 0xa. The listener is attached only on full
 * invalidation and reads the current fields when tapped.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennerel.emotofine.R;

public class AppVhSecondHandMotorBindingImpl extends AppVhSecondHandMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all six slots come from binding tags, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSecondHandMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Slot 2 is the name view passed to the base class,
        // and slots 0, 1, 3, 4 and 5 are kept in the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhSecondHandMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vhSecondhandMotorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The listener must exist before invalidateAll so that the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 & 0x8 = 0x8 and 0x8 & 0xc = 0x8, the pass after construction or
                // invalidateAll attaches the listener and fills every view.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.secondhand.SecondHandMotorItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.secondhand.SecondHandMotorVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.secondhand.SecondHandMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // executeBindings takes and clears the flags under the same monitor, so this bit is either
        // seen by the current pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        // Bit 0x2 lies in neither mask, so setting vh schedules a pass that updates no view; the
        // holder is read only when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.secondhand.SecondHandMotorVO2 Vo) {
        this.mVo = Vo;
        // After only setVo the flags are 0x4: 0x4 & 0xc = 0x4 refreshes the five views, while 0x4
        // & 0x8 = 0 leaves the listener alone.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
        java.lang.String motorImg = null;
        java.lang.String missingPriceHint = null;
        java.lang.String displayUpdateTime = null;
        java.lang.String motorInfo = null;
        com.ralrarix.motorfans.modules.secondhand.SecondHandMotorVO2 vo = mVo;
        java.lang.String motorPrice = null;
        java.lang.CharSequence motorName = null;
        android.content.res.Resources motorPriceResources = null;

        // Whenever this block runs, including with a null vo, the hint is read from mboundView4's
        // resources, so priceBinding receives a hint on every vo-driven pass.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null vo leaves all five values null, and they are passed to the views as null.
                if (vo != null) {
                    // read vo.motorImg
                    motorImg = vo.motorImg();
                    // read vo.displayUpdateTime
                    displayUpdateTime = vo.getDisplayUpdateTime();
                    // read vo.motorInfo
                    motorInfo = vo.motorInfo();
                    // read vo.motorPrice
                    motorPrice = vo.motorPrice();
                    // read vo.motorName
                    motorName = vo.motorName();
                }


                motorPriceResources = mboundView4.getResources();

                missingPriceHint = ((android.content.res.Resources)motorPriceResources).getString(R.string.app_hint_missing_price);
        }
        // The row listener depends on no variable and is attached once per full invalidation; a
        // tap reads whatever vo, vh and itemInteract are current.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView1, motorImg, -1);
            TextViewBindingAdapter.setText(this.mboundView3, motorInfo);
            // priceBinding receives the raw price and the hint together.
            com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.priceBinding(this.mboundView4, motorPrice, missingPriceHint);
            TextViewBindingAdapter.setText(this.mboundView5, displayUpdateTime);
            TextViewBindingAdapter.setText(this.vhSecondhandMotorName, motorName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only one defined. The navigation call runs only when itemInteract and
        // vh are both non-null, and vo may still be null.
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.modules.secondhand.SecondHandMotorVO2 vo = mVo;
                boolean itemInteractJavaLangObjectNull = false;
                com.ralrarix.motorfans.modules.secondhand.SecondHandMotorItemInteract itemInteract = mItemInteract;
                boolean vhJavaLangObjectNull = false;
                int vhGetAdapterPositionInt = 0;
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                if (itemInteractJavaLangObjectNull && vhJavaLangObjectNull) {


                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
                    // no current position, and the result is passed on as is.
                    vhGetAdapterPositionInt = vh.getAdapterPosition();

                    itemInteract.navigate2SecondHandMotor(vhGetAdapterPositionInt, vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
