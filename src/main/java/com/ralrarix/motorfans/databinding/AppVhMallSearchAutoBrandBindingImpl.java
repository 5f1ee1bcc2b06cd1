/*
 * Binds a brand suggestion row: the value object's logo URL, brand name and count text go to an
 * image view and two text views, the outer frame gets a debounced click listener and the inner
 * frame a rounded filled background. Setters store a variable, set its dirty bit under the object
 * lock, report the property change and request a rebind; executeBindings later takes and clears
 * the bits and updates only the views those bits select. A click reaches _internalCallbackOnClick
 * through the click callback, which reports the holder's position and the current value object to
 * the interaction handler.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMallSearchAutoBrandBindingImpl extends AppVhMallSearchAutoBrandBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views mapped by id, the bindings array holds only the
        // five tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhMallSearchAutoBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, one per bound view; the second constructor reads them as
        // the two frames, the logo image and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhMallSearchAutoBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every bit is replaced by 0x8, the bit for the fixed setup; because the 0xc mask
                // below includes 0x8, a full invalidation also rewrites the logo and texts.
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
        // An unknown id returns false and changes nothing; a value of the wrong type fails the
        // cast with ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // The itemInteract and vh bits lead to a pass that updates no view, since the click
            // handler reads those fields only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so only the logo and both texts are rebound; the
            // listener and background are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so no change is handled and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs after the copy sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voLogoUrl = null;
        com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandVO2 vo = mVo;
        java.lang.String vo_brandName = null;
        java.lang.String vo_countStr = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vo all three locals stay null and are passed to the views as null.
                if (vo != null) {
                    // read vo.logoUrl
                    voLogoUrl = vo.getLogoUrl();
                    // read vo.brandName
                    vo_brandName = vo.getBrandName();
                    // read vo.countStr
                    vo_countStr = vo.getCountStr();
                }
        }
        // Only a full invalidation attaches the debounced click listener to the outer frame and
        // gives the inner frame a rounded filled background with 4dp corners, as neither depends
        // on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback3);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView1, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("4dp").solid("#F8F9FB"), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView2, voLogoUrl, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vo_brandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vo_countStr);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // vo
        com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;



        // The checks use the local copies; without a view holder or an interaction handler a click
        // does nothing, while a null vo is passed on as is. sourceId goes unchecked because only
        // callback id 1 exists here.
        vhJavaLangObjectNull = (vh) != (null);
        if (vhJavaLangObjectNull) {


            itemInteractJavaLangObjectNull = (itemInteract) != (null);
            if (itemInteractJavaLangObjectNull) {




                itemInteract.onItemClick(vh.getAdapterPosition(), vo);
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
