/*
 * Concrete binding for the used-car collection list item. The constructor maps the inflated tree
 * into 18 view slots, creates one click listener and calls invalidateAll so the first pass is a
 * full rebind. Setters store a variable, set its dirty bit and request a rebind. executeBindings
 * then applies only the work those bits select: vo data whenever the vo or full-rebind bit is set,
 * and the click listener plus fixed backgrounds only on a full rebind. A click on the top row
 * comes back through _internalCallbackOnClick, which hands the current vo to the current
 * itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

public class AppVhUserOldCarCollectionItemBindingImpl extends AppVhUserOldCarCollectionItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id, mapped to their slot in the bindings array. Slots 7 to 17
        // come from here, and slots 0 to 6 hold the other bound views that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.tv_card, 8);
        sViewsWithIds.put(R.id.diqu, 9);
        sViewsWithIds.put(R.id.shangpaitime, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.tv_price_unit, 12);
        sViewsWithIds.put(R.id.ordercar_newmoney, 13);
        sViewsWithIds.put(R.id.remainedMoney_lot, 14);
        sViewsWithIds.put(R.id.tv_down_price, 15);
        sViewsWithIds.put(R.id.fabutime, 16);
        sViewsWithIds.put(R.id.vTagRV, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootRelative;
    @NonNull
    public final android.widget.ImageView ivVideoFlag;
    @NonNull
    public final android.widget.TextView tvBalance;
    /**
     * Created once in the constructor with source id 1 and attached to llTopRow during a full
     * rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;

    public AppVhUserOldCarCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, matching the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public AppVhUserOldCarCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never has work to do. The array slots are
        // cast to the exact view types that the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            );
        // Binding tags were only needed while mapping, so they are cleared from each mapped view.
        this.ivLogo.setTag(null);
        this.llTopRow.setTag(null);
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        this.ivVideoFlag = (android.widget.ImageView) bindings[5];
        this.ivVideoFlag.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[6];
        this.tvBalance.setTag(null);
        this.rlInvalid.setTag(null);
        this.tvItemTips.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only the full-rebind bit, 0x8.
        invalidateAll();
    }

    /**
     * Marks every binding as dirty so the views are updated the next time
     * they are bound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the single
                // full-rebind bit, which executeBindings treats as covering every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a lone itemInteract bit, counts as pending.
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
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new handler changes no view. The
            // click path reads mItemInteract only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Selected by the 0xa mask in executeBindings, so the logo, video flag and balance are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: no dirty bit, no property notification and no rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so setters called during this pass set
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voCarBalancePayment = null;
        java.lang.String voLogo = null;
        boolean voGetContainsVideo = false;
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2 Vo = mVo;
        boolean AndroidUtilitiesIsNight = false;

        // 0xa is the vo bit 0x2 plus the full-rebind bit 0x8. For example, after setVo alone the
        // flags are 0x2, and 0x2 & 0xa is not zero, so vo is read. With a null vo the locals stay
        // null and false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Vo != null) {
                    // read Vo.carBalancePayment()
                    voCarBalancePayment = Vo.carBalancePayment();
                    // read Vo.logo()
                    voLogo = Vo.logo();
                    // read Vo.getContainsVideo()
                    voGetContainsVideo = Vo.getContainsVideo();
                }
        }
        // The night-mode flag is read only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

                // read DayNightDao.isNight()
                AndroidUtilitiesIsNight = com.ralrarix.motorfans.spdao.DayNightDao.isNight();
            // Records the mode in this pass's local flags only, as bit 0x20 for night and 0x10 for
            // day.
            if((dirtyFlags & 0x8L) != 0) {
                if(AndroidUtilitiesIsNight) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Night mode is read again here, so each vo refresh picks the placeholder drawable for
            // the current mode.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.ivLogo, voLogo, 4, com.ralrarix.motorfans.spdao.DayNightDao.isNight() ? com.zennerel.emotofine.R.drawable.publishimg_img_n : com.zennerel.emotofine.R.drawable.publishimg_img);
            this.ivVideoFlag.setVisibility(BindingConverters.booleanToVisible(voGetContainsVideo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, voCarBalancePayment);
        }
        // Listener and fixed-color backgrounds do not depend on any variable, so they are applied
        // only on a full rebind, such as the first one after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.llTopRow, itemClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.rlInvalid, com.zennerel.emotofine.R.color.color_4D000000, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(4), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.tvItemTips, com.zennerel.emotofine.R.color.ysf_black_80000000, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(20), null);
        }
    }
    /**
     * The source id is not checked because only one listener, id 1, routes here. A null vo is
     * still passed to the handler, and no handler means the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2 Vo = mVo;
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract itemInteract = mItemInteract;

        if (itemInteract != null) {
            itemInteract.onCollectionItemClick(Vo);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): DayNightDao.isNight() is false
        flag 5 (0x20L): DayNightDao.isNight() is true
    flag mapping end*/
}
