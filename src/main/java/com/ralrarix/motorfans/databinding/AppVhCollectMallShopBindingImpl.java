/*
 * Binds one mall shop collection row: it copies the shop name, count text and image value from the
 * value object into three views, and routes taps on the row root to the item interaction callback.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose inputs changed.
 * Bit 0x1 marks the callback, 0x4 the value object and 0x8 a full refresh, which the constructor
 * triggers so the first pass binds everything including the click listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhCollectMallShopBindingImpl extends AppVhCollectMallShopBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id lookups are needed for this row.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh
     * bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView shopNameView;
    @NonNull
    public final android.widget.TextView shopCountView;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhCollectMallShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array indexed 0 root, 1 image, 2 name and 3
        // count, which the other constructor unpacks by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhCollectMallShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view's tag is cleared once the view is held in a field, and then setRootTag
        // marks the root so a later bind on it can find this instance.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[2];
        this.shopNameView.setTag(null);
        this.shopCountView = (android.widget.TextView) bindings[3];
        this.shopCountView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only the full-refresh bit, which
                // executeBindings treats as covering both the value-object views and the click
                // listener.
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
        // Dispatches by variable id: 59 to the callback, 119 to the view holder and 125 to the
        // value object. Any other id returns false so the caller knows this layout does not
        // declare it. A wrong object type for a known id throws ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopVO2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The view holder is stored without marking dirty or rebinding, because no view expression
        // or click path here reads it.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lets the next executeBindings refresh the image and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0xc and 0x8, so a new callback
            // redraws nothing; the click handler reads mItemInteract at the moment of the tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voMallShopDataShopCountStr = null;
        int voMallShopDataImgUrl = 0;
        com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopVO2 vo = mVo;
        java.lang.String voMallShopDataShopName = null;
        com.ralrarix.motorfans.modules.mine.collect.shop.MallShopData voMallShopData = null;

        // 0xc is 0x4 | 0x8, so this runs when the value object changed or on a full refresh. If vo
        // or its mall shop data is null, both texts become null and the image value becomes 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo
                    voMallShopData = vo.getMallShopData();
                }


                // read vo.mallShopData == null ? null : vo.mallShopData.shopCountStr
                voMallShopDataShopCountStr = ((voMallShopData) == (null)) ? (null) : (voMallShopData.getShopCountStr());


                // read vo.mallShopData == null ? null : vo.mallShopData.shopName
                voMallShopDataShopName = ((voMallShopData) == (null)) ? (null) : (voMallShopData.getShopName());
                // read vo.mallShopData.imgUrl
                voMallShopDataImgUrl = ((voMallShopData) == (null)) ? (0) : (voMallShopData.getImgUrl());
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a vo whose mall shop data carries a name and a count string shows both,
            // while a vo with null data clears both texts and hands image value 0 to the image
            // adapter, together with the constant 5.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes2(this.img, voMallShopDataImgUrl, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, voMallShopDataShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopCountView, voMallShopDataShopCountStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh,
            // normally once from the constructor.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopItemInteract itemInteract = mItemInteract;



        // sourceId is not checked because this binding has a single listener. A tap with no
        // callback set does nothing; otherwise the current value object, possibly null, goes to
        // itemOnclick.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




                itemInteract.itemOnclick(vo);
        }
    }
}
