/*
 * Binds one recommended-brand cell: it shows an image and a brand name read from the Vo object and
 * forwards a click on the inner frame to the item-interaction handler. Each setter records what
 * changed as bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The rounded background and the click
 * listener are applied only on a full invalidation, which the constructor triggers once. Image and
 * text are refreshed whenever a new Vo is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMiddleRecommendBrandBindingImpl extends AppVhMiddleRecommendBrandBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, all four views are located through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMiddleRecommendBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: index 0 is the root frame, and indexes 1 to 3 are the inner
        // frame, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMiddleRecommendBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is needed only to find the view during mapping, so it is cleared
        // as soon as the view is captured.
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings applies the one-time
        // background and click setup as well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone already selects both the
                // one-time block and the data block, whose mask 0x18 includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setItemInteract.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id to the typed setter. An unknown id returns false
        // and changes nothing, while an object of the wrong type fails in the cast.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stored without setting a dirty bit or requesting a rebind.
        this.mBp = Bp;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, so the next pass reloads the image and brand name
            // but skips the one-time setup; for example, dirty 0x8 gives 0x8 & 0x18 = 0x8 and 0x8
            // & 0x10 = 0.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 125 that setVariable maps to this setter.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2; a new handler still takes effect because
            // the click callback reads mItemInteract at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voImg = null;
        java.lang.String voBrandName = null;
        com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVO2 vo = mVo;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null vo leaves both values null, so the image loader receives a null url and
                // setText receives null.
                if (vo != null) {
                    // read vo.img
                    voImg = vo.getImg();
                    // read vo.brandName
                    voBrandName = vo.getBrandName();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            {

                // Gives the inner frame a rectangle shape background with 6dp corners; it does not
                // depend on vo, so it runs only on a full invalidation.
                osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi((android.view.View) this.mboundView1, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("@i1").corner("6dp"), null, null, null, null, null, null);
            }
            {

                // Attaches mCallback1 to the inner frame, so clicks there reach
                // _internalCallbackOnClick.
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2((android.view.View) this.mboundView1, mCallback1, null, null, null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView2, voImg, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voBrandName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVO2 vo = mVo;



        // Without a handler the click is dropped; vo is passed as it stands at click time and may
        // be null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClicked(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
