/*
 * Binds one row of a used-motorcycle history list. A root frame, a video icon, a balance text and
 * an image are filled from the bound VO, and a click on the root frame passes that VO to the
 * item-interaction handler. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock, then updates only the
 * views whose bits are set. Views are looked up once in the constructor through mapBindings, which
 * fills a 19-slot array using the numbers in sViewsWithIds and the views' binding tags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.spdao.DayNightDao;

public class LayoutVhUsedMotoHistoryBindingImpl extends LayoutVhUsedMotoHistoryBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 3 have no entry here,
        // so mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vh_cb_fl, 4);
        sViewsWithIds.put(R.id.vh_history_cb, 5);
        sViewsWithIds.put(R.id.parent, 6);
        sViewsWithIds.put(R.id.item_iv_recommend, 7);
        sViewsWithIds.put(R.id.sixoaimg, 8);
        sViewsWithIds.put(R.id.tv_card, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.diqu, 11);
        sViewsWithIds.put(R.id.shangpaitime, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.ordercar_ren, 14);
        sViewsWithIds.put(R.id.ordercar_newmoney, 15);
        sViewsWithIds.put(R.id.remainedMoney_lot, 16);
        sViewsWithIds.put(R.id.fabutime, 17);
        sViewsWithIds.put(R.id.vTagRV, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ImageView videoIcon;
    @NonNull
    public final android.widget.TextView carBalanceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutVhUsedMotoHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 covers slots 0 through 18, the highest index used in sViewsWithIds and in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutVhUsedMotoHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered. The remaining arguments hand the views from
        // slots 4 to 18 and slot 1 to the superclass in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that marked these views in the layout, now that mapping has
        // found them.
        this.rootFrame.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[2];
        this.videoIcon.setTag(null);
        this.carBalanceText = (android.widget.TextView) bindings[3];
        this.carBalanceText.setTag(null);
        this.quanimg.setTag(null);
        // Links the root view back to this binding so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings fills the VO-driven views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. executeBindings tests it directly for the click
                // listener and, through the 0x14 mask, for the VO-driven views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded by a setter or invalidateAll has not yet been applied
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by binding id. Any other id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryVO2) variable);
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
        // Stores the value without setting a dirty bit or requesting a rebind, so assigning it
        // alone refreshes no view.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 records an interaction change. executeBindings has no branch for it, because
            // the click callback reads mItemInteract at click time.
            mDirtyFlags |= 0x2L;
        }
        // Id 59 is the same one setVariable routes here, so observers of this property are told it
        // changed.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x14 mask. For example, setVo alone gives dirtyFlags 0x4:
            // 0x4 & 0x14 is 0x4, so the icon, text and image refresh, while 0x4 & 0x10 is 0, so
            // the click listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Like setBp, stored without a dirty bit or rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits for another pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voCarBalancePayment = null;
        // Read once into a local, so every view in this pass uses the same VO even if setVo runs
        // meanwhile.
        com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryVO2 vo = mVo;
        java.lang.String voLogo = null;
        boolean vo_containsVideo = false;

        if ((dirtyFlags & 0x10L) != 0) {
            // records the day/night state in the dirty flags
            dirtyFlags |= DayNightDao.isNight() ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null VO the defaults stay. The video icon gets the visibility for false,
                // the balance text is set to null and the image load receives a null logo.
                if (vo != null) {
                    // read vo.carBalancePayment
                    voCarBalancePayment = vo.carBalancePayment();
                    // read vo.logo
                    voLogo = vo.logo();
                    // read vo.containsVideo
                    vo_containsVideo = vo.getContainsVideo();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind. The listener object never changes, so VO or interaction
            // changes need no re-attach.
            UiViewBindingKt.setClickedWithTrack2(this.rootFrame, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.videoIcon.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(vo_containsVideo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBalanceText, voCarBalancePayment);
            // The placeholder drawable is chosen from the night mode at bind time. A later mode
            // switch shows only after another rebind carrying bit 0x4 or 0x10.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.quanimg, voLogo, 6,
                    DayNightDao.isNight() ? com.zennerel.emotofine.R.drawable.publishimg_img_n
                    : com.zennerel.emotofine.R.drawable.publishimg_img);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryItemInteract itemInteract = mItemInteract;

        // A null interaction handler makes the click do nothing, while the VO is passed as read,
        // null included. sourceId is not consulted, since this binding creates one callback.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
