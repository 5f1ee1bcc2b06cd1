/*
 * Binds one goods card. The vo supplies name, picture, prices and remaining count to six views,
 * and two click listeners pass taps to the item interaction together with the holder's adapter
 * position. Each setter stores its variable, sets that variable's dirty bit, notifies property
 * observers and schedules a rebind. executeBindings snapshots and clears the bits, refreshes the
 * vo-driven views when bit 0x2 or 0x8 is set, and installs the click handlers and rounded
 * backgrounds only on full invalidation (0x8). The click handling reads the current fields at tap
 * time, so later setVo or setItemInteract calls take effect without reinstalling any listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;

public class AppVhSecKillItemBindingImpl extends AppVhSecKillItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id alone and take slots 9 to 11 of the twelve-slot array
        // from mapBindings; slots 0 to 8 are filled from binding tags.
        sViewsWithIds.put(R.id.text_tip, 9);
        sViewsWithIds.put(R.id.text_go, 10);
        sViewsWithIds.put(R.id.image_down, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The executeBindings pass sets mboundView2, mboundView7 and mboundView8 to the goods name,
     * the down price and the origin price.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and is attached to the card root; mCallback3 carries source
     * id 2 and is attached to viewGo.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhSecKillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AppVhSecKillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.imageGood.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textCount.setTag(null);
        this.textRealPrice.setTag(null);
        this.view1.setTag(null);
        this.viewGo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Each listener wraps this binding with a source id, and every click comes back to
        // _internalCallbackOnClick, which branches on that id.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8. Because 0x8 & 0xa = 0x8 and 0x8 & 0x8 =
        // 0x8, the first pass fills the texts and also attaches listeners and backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable and matches both masks in executeBindings, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass is still owed.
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
            setItemInteract((com.ralrarix.motorfans.modules.mall.seckill.SecKillItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.seckill.SecKillItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.seckill.SecKillItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        // executeBindings reads and clears the flags under the same monitor, so a bit set while a
        // pass is running survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter, so property observers of this
        // binding are told which variable changed.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.seckill.SecKillItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock before any view is touched, so the pass
        // works from one consistent snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.seckill.SecKillItemVO2 vo = mVo;
        java.lang.String goodPic = null;
        java.lang.String leftCount = null;
        java.lang.String nowPrice = null;
        java.lang.String downPrice = null;
        java.lang.String goodName = null;
        java.lang.String originPrice = null;

        // Mask 0xa combines the vo bit 0x2 with the full-invalidate bit 0x8. After only setVo the
        // flags are 0x2: 0x2 & 0xa = 0x2 refreshes the texts and image, while 0x2 & 0x8 = 0 skips
        // the listener and background block.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo all six values stay null, and null is passed to every text and to
                // the image loader.
                if (vo != null) {
                    goodPic = vo.getGoodPic();
                    leftCount = vo.getLeftCount();
                    nowPrice = vo.getNowPrice();
                    downPrice = vo.getDownPrice();
                    goodName = vo.getGoodName();
                    originPrice = vo.getOriginPrice();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, goodName);
            CustomBindingAdapterKt.bindImageFromUrl(this.imageGood, goodPic, null, null, 0, null);
            TextViewBindingAdapter.setText(this.mboundView7, downPrice);
            TextViewBindingAdapter.setText(this.mboundView8, originPrice);
            TextViewBindingAdapter.setText(this.textCount, leftCount);
            TextViewBindingAdapter.setText(this.textRealPrice, nowPrice);
        }
        // Listeners and backgrounds depend on no variable, so they are applied only on full
        // invalidation. Bits 0x1 (itemInteract) and 0x4 (vh) match neither mask, so their setters
        // schedule a pass that changes no view.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.viewGo, mCallback3, null, null, null);
            // Each call gives a view a rectangular background with the listed fill color and
            // corner radius: white with 15dp corners on the card root.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView0, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("#FFFFFF").corner("15dp"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.view1, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("#FFECEF").corner("6dp"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.viewGo, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("#FF3C08").corner("6dp"), null, null, null, null, null, null);
        }
    }
    // source 1: whole item click, source 2: button click
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read mVo, mItemInteract and mVh when the tap happens. They call back only
        // when itemInteract and vh are both non-null, and vo is passed along even if it is null.
        switch(sourceId) {
            case 2: {
                com.ralrarix.motorfans.modules.mall.seckill.SecKillItemVO2 vo = mVo;
                boolean itemInteractJavaLangObjectNull = false;
                com.ralrarix.motorfans.modules.mall.seckill.SecKillItemItemInteract itemInteract = mItemInteract;
                boolean vhJavaLangObjectNull = false;
                int vhGetBindingAdapterPositionInt = 0;
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;



                // Despite their names, these flags are true when the reference is non-null.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                if (itemInteractJavaLangObjectNull && vhJavaLangObjectNull) {


                    // getBindingAdapterPosition gives the position within the adapter that bound
                    // this holder. It returns RecyclerView.NO_POSITION (-1) when there is no
                    // current position, and that value is passed on as is.
                    vhGetBindingAdapterPositionInt = vh.getBindingAdapterPosition();

                    itemInteract.onButtonClick(vhGetBindingAdapterPositionInt, vo);
                }
                break;
            }
            case 1: {
                com.ralrarix.motorfans.modules.mall.seckill.SecKillItemVO2 vo = mVo;
                boolean itemInteractJavaLangObjectNull = false;
                com.ralrarix.motorfans.modules.mall.seckill.SecKillItemItemInteract itemInteract = mItemInteract;
                boolean vhJavaLangObjectNull = false;
                int vhGetBindingAdapterPositionInt = 0;
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                if (itemInteractJavaLangObjectNull && vhJavaLangObjectNull) {


                    vhGetBindingAdapterPositionInt = vh.getBindingAdapterPosition();

                    itemInteract.onItemClick(vhGetBindingAdapterPositionInt, vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
