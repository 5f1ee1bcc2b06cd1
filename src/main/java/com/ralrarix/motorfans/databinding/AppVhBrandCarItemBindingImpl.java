/*
 * Binds one brand car row. The root LinearLayout gets a click listener that passes the current vo
 * to the item-interaction handler, and the picture view loads the image URL found at
 * vo.itemInfo.goodPic. setItemInteract and setVo set bits 0x1 and 0x4, notify listeners and
 * request a rebind, while setVh only stores its value. executeBindings takes and clears the mask
 * under the instance lock. It reloads the picture when vo or invalidate-all bit 0x8 is set, and
 * attaches the listener only on 0x8.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhBrandCarItemBindingImpl extends AppVhBrandCarItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root and 1 is the picture, which has no id entry and is found by
        // mapBindings without one. Slots 2 to 10 hold these named views, which are only passed to
        // the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motor_info_bar_name, 2);
        sViewsWithIds.put(R.id.vActTagTV, 3);
        sViewsWithIds.put(R.id.motor_info_bar_price, 4);
        sViewsWithIds.put(R.id.tv_no_car, 5);
        sViewsWithIds.put(R.id.vHotAndScoreTV, 6);
        sViewsWithIds.put(R.id.vModelLL, 7);
        sViewsWithIds.put(R.id.vModelRV, 8);
        sViewsWithIds.put(R.id.vModelCntTV, 9);
        sViewsWithIds.put(R.id.img_tip, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhBrandCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AppVhBrandCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: imgTip comes from slot 10 and the picture from slot 1,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralrarix.motorfans.view.NoTouchRecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // executeBindings touches only the root and the picture, so only their tags are reset.
        this.motorInfoBarPic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 alone. The first pass attaches the listener, and because 0x8 lies
                // inside mask 0xc it also loads the picture from vo, or a null URL if no vo is set
                // yet.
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
        // 59 and 126 match the ids that setItemInteract and setVo notify with, and 120 routes to
        // setVh. Any other id returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // itemInteract is read only at click time, so bit 0x1 matches no test in
            // executeBindings and the rebind it requests updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No bit and no rebind, because no binding and no click path reads mVh.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 triggers the picture reload on the next pass and leaves the click listener
            // in place.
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
        // Read after the snapshot, so the pass uses the vo that is current when it runs, even if
        // vo changed after its bit was set.
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2 vo = mVo;
        java.lang.String voItemInfoGoodPic = null;
        // 0xc is vo (0x4) or invalidate-all (0x8). Example: the mask 0x4 left by setVo passes this
        // test and the picture test below but fails the 0x8 test, so only the picture changes.
        if ((dirtyFlags & 0xcL) != 0) {

                com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl voItemInfo = null;
                if (vo != null) {
                    // read vo.itemInfo
                    voItemInfo = vo.getItemInfo();
                }


                // A null vo or itemInfo leaves the URL null, and that null is still passed to the
                // loader below; the call is not skipped.
                if (voItemInfo != null) {
                    // read vo.itemInfo.goodPic
                    voItemInfoGoodPic = voItemInfo.getGoodPic();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation. mCallback1 is final, so attaching it again on
            // each vo change would add nothing.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.motorInfoBarPic, voItemInfoGoodPic, 6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The handler and vo are read at click time, and vo may be null.
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);

        // Without a handler the click is dropped. sourceId is ignored because 1 is the only
        // callback id.
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
