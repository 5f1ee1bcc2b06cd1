/*
 * Binds one collected mall item card. Setting the view object or the interactor marks a dirty bit
 * and asks for a binding pass. executeBindings takes and clears the bits under the object lock,
 * then updates only the views those bits cover: the item image and the visibility of the sales
 * count and the remit amount. One-time styling and the root click listener are applied only when
 * invalidateAll has set its bit, which the constructor does. A tap on the root reaches
 * _internalCallbackOnClick, which hands the current view object to the interactor.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhCollectionMallCardBindingImpl extends AppVhCollectionMallCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an ID but no binding tag are found by ID and stored at slots 8 to 19 of the
        // bindings array. Slots 0 to 7 hold the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIvFL, 8);
        sViewsWithIds.put(R.id.vMallCollectIV, 9);
        sViewsWithIds.put(R.id.vMallTitleTV, 10);
        sViewsWithIds.put(R.id.vContentLL, 11);
        sViewsWithIds.put(R.id.vCouponReturnLL, 12);
        sViewsWithIds.put(R.id.vCouponLL, 13);
        sViewsWithIds.put(R.id.vCouponPriceTV, 14);
        sViewsWithIds.put(R.id.vCouponPriceLL, 15);
        sViewsWithIds.put(R.id.vMallPriceTV, 16);
        sViewsWithIds.put(R.id.vHintLL, 17);
        sViewsWithIds.put(R.id.vMallOriginPriceTV, 18);
        sViewsWithIds.put(R.id.vUnShelvesStatusTV, 19);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set, and the constructor then replaces it through invalidateAll. Bit
     * 0x1 marks the interactor, 0x4 the view object and 0x10 a full rebind.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final AppCompatImageView mallImage;

    @Nullable
    public final View.OnClickListener clickListener;

    public AppVhCollectionMallCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, one slot per indexed view, and the second constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public AppVhCollectionMallCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle. The array slots are passed in the order the parent constructor
        // declares its view fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[19]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each tagged view's tag removes the binding marker mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.mallImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mallImage.setTag(null);
        this.tvItemTips.setTag(null);
        this.vMallItemEnergyTV.setTag(null);
        this.vMallItemEnergyTV1.setTag(null);
        this.vMallSaleCntTV.setTag(null);
        this.vRemitAmountLL.setTag(null);
        this.vUnShelvesIvRL.setTag(null);
        // Ties this binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        clickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass applies the static styling and the root click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 makes executeBindings run both its static block and
            // the view-object block, because the view-object mask 0x14 includes 0x10.
            mDirtyFlags = 0x10L;
        }
        // Schedules a binding pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to one setter. An id this layout does not declare returns false, so the
        // caller can tell the variable was not applied. A value of the wrong type fails at the
        // cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardItemInteract) variable);
        } else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        } else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardItemInteract ItemInteract) {
        // Marks bit 0x1, but no view update reads the interactor. The click callback fetches
        // mItemInteract when the tap happens, so a new interactor takes effect on the next tap.
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2 Vo) {
        // Bit 0x4 falls inside the 0x14 mask, so the next pass reloads the image and both
        // visibility states from the new view object.
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder without marking a bit or asking for a pass; no binding step reads it.
        this.mVh = Vh;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Also stored only, with no dirty bit and no rebind request.
        this.mBp = Bp;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass, instead of its change being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2 vo = mVo;
        java.lang.String voItemOtherTagImg = null;
        com.ralrarix.motorfans.entity.mall.MallItemEntity voItem = null;
        int voItemSellCount = 0;
        boolean voItemSellCountGt0 = false;
        int voItemSellCountGt0ViewVISIBLEViewGONE = 0;
        int voItemIntRemitAmount = 0;
        boolean voItemIntRemitAmountGt0 = false;
        int voItemIntRemitAmountGt0ViewVISIBLEViewGONE = 0;

        // Runs when the view object changed (0x4) or everything is invalid (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // A null view object or a null item leaves the defaults: a null image URL and both
                // counts at 0, which hides both counters.
                if (vo != null) {
                    // read vo.item
                    voItem = vo.getItem();
                }


                if (voItem != null) {
                    // read vo.item.otherTagImg
                    voItemOtherTagImg = voItem.otherTagImg;
                    // read vo.item.sellCount
                    voItemSellCount = voItem.sellCount;
                    // read vo.item.intRemitAmount()
                    voItemIntRemitAmount = voItem.intRemitAmount();
                }


                // read vo.item.sellCount > 0
                voItemSellCountGt0 = (voItemSellCount) > (0);
                // read vo.item.intRemitAmount() > 0
                voItemIntRemitAmountGt0 = (voItemIntRemitAmount) > (0);
            // These bits record in the local copy which branch each condition took; they are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x14L) != 0) {
                if(voItemSellCountGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(voItemIntRemitAmountGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vo.item.sellCount > 0 ? View.VISIBLE : View.GONE
                voItemSellCountGt0ViewVISIBLEViewGONE = ((voItemSellCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vo.item.intRemitAmount() > 0 ? View.VISIBLE : View.GONE
                voItemIntRemitAmountGt0ViewVISIBLEViewGONE = ((voItemIntRemitAmountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate reaches this block, so the listener and shape backgrounds are set
        // once after construction, not on every view-object change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes the shared clickListener and leaves the remaining three arguments null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, clickListener, null, null, null);

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.tvItemTips, com.zennerel.emotofine.R.color.black_40, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(10), null);
            // Both energy labels receive the same shape expression.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.vMallItemEnergyTV,
                    osp.leobert.android.davinci.DaVinCiExpression.shape().corners(0, 6, 6, 0).stroke("1", "@i1"),
                    null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.vMallItemEnergyTV1,
                    osp.leobert.android.davinci.DaVinCiExpression.shape().corners(0, 6, 6, 0).stroke("1", "@i1"),
                    null, null, null, null, null, null);

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.vUnShelvesIvRL, com.zennerel.emotofine.R.color.white_40, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(4), null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The placeholder resource goes with the URL, which is null when the view object or
            // its item is null.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterOriginalImage(this.mallImage, voItemOtherTagImg, R.drawable.hm_mall_new_user_icon_place_holder1);


            // Uses the visibility values computed in the first block. Both blocks test the same
            // 0x14 mask, so those values are never the unset defaults here.
            this.vMallSaleCntTV.setVisibility(voItemSellCountGt0ViewVISIBLEViewGONE);

            this.vRemitAmountLL.setVisibility(voItemIntRemitAmountGt0ViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // vo
        com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2 vo = mVo;
        // ItemInteract
        com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardItemInteract ItemInteract = mItemInteract;
        // ItemInteract != null
        boolean ItemInteractJavaLangObjectNull = false;



        ItemInteractJavaLangObjectNull = (ItemInteract) != (null);
        if (ItemInteractJavaLangObjectNull) {




            ItemInteract.onItemClick(vo);
        }
    }
}
