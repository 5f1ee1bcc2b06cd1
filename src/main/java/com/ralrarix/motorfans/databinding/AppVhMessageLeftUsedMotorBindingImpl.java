/*
 * Binds one message row that shows a listing card. The item's message, formatted time, image,
 * price and tips span go into the views. Taps on the avatar and on the card go to the interaction
 * callback along with the item. setItemInteract and setVo set dirty bits and request a rebind,
 * while setBp and setVh only store their values. executeBindings clears the bits and refreshes the
 * views when the item changed or on the first pass. It attaches the two click listeners only on
 * that first, initial-binding pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhMessageLeftUsedMotorBindingImpl extends AppVhMessageLeftUsedMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // id_item has an id but no bound expression; its slot 8 is the highest, so mapBindings is
        // asked for nine entries.
        sViewsWithIds.put(R.id.id_item, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardItem;
    @NonNull
    public final android.widget.ImageView ivAvatarImage;
    @NonNull
    public final android.widget.TextView tvPrice;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener userClickListener;

    public AppVhMessageLeftUsedMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhMessageLeftUsedMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as content 5, avatar 2, item 8, time 1 and card text 6; the remaining slots 0,
        // 3, 4 and 7 are taken up just below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each bound view; id_item is skipped because
        // it was found by id.
        this.content.setTag(null);
        this.idAvatar.setTag(null);
        this.idTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardItem = (androidx.cardview.widget.CardView) bindings[3];
        this.cardItem.setTag(null);
        this.ivAvatarImage = (android.widget.ImageView) bindings[4];
        this.ivAvatarImage.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvCard.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 2);
        userClickListener = new OnClickListener(this, 1);
        // Sets the initial-binding bit and schedules the first pass once the listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops pending variable bits, but 0x10 is inside the 0x14 mask, so
                // the first pass refreshes everything anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // variable ids: 9 bp, 59 itemInteract, 119 vh, 125 vo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. The ids are distinct, so the order of the checks does not
        // affect which setter runs.
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // No dirty bit, notification or rebind, so changing only the tracking context never
        // refreshes a view.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so the pass it requests changes no
            // view; the callback is read when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies inside the 0x14 mask, so the next pass re-reads every value from the
            // new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder without setting a dirty bit, notifying or requesting a rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter that runs mid-pass keeps its bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vhVoPrice = null;
        android.text.SpannableString vhVoAllTips = null;
        com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorVO2 vo = mVo;
        // Stays 0 when vo is null, and the date below is still formatted from it because that call
        // sits outside the null check.
        long vhVoDateline = 0;
        java.lang.String vhVoImage = null;
        java.lang.String vhVoTime = null;
        boolean vhVoIsTimeShow = false;
        java.lang.String vhVoMessage = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // All six values keep their defaults for a null item: null strings, a null span, 0
                // for the dateline and false for isTimeShow.
                if (vo != null) {
                    // read vo.price
                    vhVoPrice = vo.getPrice();
                    // read vo.allTips()
                    vhVoAllTips = vo.allTips();
                    // read vo.dateline
                    vhVoDateline = vo.getDateline();
                    // read vo.image
                    vhVoImage = vo.getImage();
                    // read vo.isTimeShow
                    vhVoIsTimeShow = vo.isTimeShow();
                    // read vo.message
                    vhVoMessage = vo.getMessage();
                }


                // read DateUtils.getArticleDate(vo.dateline)
                vhVoTime = com.ralrarix.motorfans.common.utils.DateUtils.getArticleDate(vhVoDateline);
        }
        // True when the item changed (0x4) or on the first pass (0x10); a lone setItemInteract
        // gives 0x2, and 0x2 & 0x14 is 0, so this block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vhVoMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTime, vhVoTime);
            // Time visibility follows isTimeShow, which is false whenever vo is null.
            this.idTime.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(vhVoIsTimeShow));
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.ivAvatarImage, vhVoImage, 4);
            // The missing-price hint is looked up from the view's resources on each pass and
            // handed to priceBinding as the third argument.
            com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.priceBinding(this.tvPrice, vhVoPrice, this.tvPrice.getResources().getString(com.zennerel.emotofine.R.string.app_hint_missing_price));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, vhVoAllTips);
        }
        // Only the initial pass attaches the listeners, since they are final and never replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.idAvatar, userClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.cardItem, itemClickListener, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // Only the callback has to be non-null here; vo is forwarded even when null, and no
        // adapter position is passed.
        switch(sourceId) {
            case 2: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Card tap.
                    itemInteract.onItemClicked(vo);
                }
                break;
            }
            case 1: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Avatar tap.
                    itemInteract.onUserClicked(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
