/*
 * Concrete binding for the brand station search row. Setting vo or itemInteract sets a dirty bit
 * and schedules a rebind. executeBindings copies and clears the bits, reads every vo field when vo
 * changed or on a full rebind, and pushes images, texts and two visibilities into the views. Two
 * click listeners are created once in the constructor and attached only on a full rebind. They
 * call back into _internalCallbackOnClick with source ids 1 and 2, which forward the current vo to
 * the handler.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllBrandStationItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllBrandStationVO2;

public class AppVhSearchAllBrandStationBindingImpl extends AppVhSearchAllBrandStationBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three id-only views land in slots 9 to 11 of the 12-slot bindings array. Slots 0 to
        // 8 are views found by binding tags, which the constructor casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRecommend, 9);
        sViewsWithIds.put(R.id.recommendRv, 10);
        sViewsWithIds.put(R.id.llDiscount, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhSearchAllBrandStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AppVhSearchAllBrandStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: ivPic is slot 5, llDiscount 11,
        // llRecommend 9, recommendRv 10 and tvAdText 4. If these indices stopped matching the
        // layout's view types, the casts here would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which makes the first pass both fill the vo-driven views (mask 0xa) and
        // attach the click listeners (mask 0x8).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes by variable id to the matching setter; an id outside these three returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.widget.SearchAllBrandStationItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SearchAllBrandStationVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set here, but no view update tests it. The click callbacks read mItemInteract
     * when a click happens rather than at bind time.
     */
    @Override
    public void setItemInteract(@Nullable SearchAllBrandStationItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of mask 0xa in executeBindings, so a new vo refreshes every image, text and
     * visibility on the next pass.
     */
    @Override
    public void setVo(@Nullable SearchAllBrandStationVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // a new bit and schedules another pass, and that bit is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.search.widget.SearchAllBrandStationVO2 vo = mVo;
        java.lang.String voBrandLogo = null;
        java.lang.String voBrandName = null;
        java.lang.String voBadge = null;
        int safeUnboxVoExtraMessageViewGONEViewVISIBLE = 0;
        java.lang.String voAdPic = null;
        int safeUnboxVoIsShowAdTagViewGONEViewVISIBLE = 0;
        boolean safeUnboxVoExtraMessage = false;
        java.lang.String voTitle = null;
        boolean voIsShowAdTag = false;

        // Mask 0xa is 0x2 (vo changed) or 0x8 (full rebind). With vo null, every string stays null
        // and both booleans stay false, so the image and text calls receive null and both toggled
        // views become GONE.
        if ((dirtyFlags & 0xaL) != 0) {


                if (vo != null) {
                    // read vo.adPic
                    voAdPic = vo.getAdPic();
                    // read vo.brandLogo
                    voBrandLogo = vo.getBrandLogo();
                    // read vo.extraMessage
                    safeUnboxVoExtraMessage = vo.isExtraMessage();
                    // read vo.brandName
                    voBrandName = vo.getBrandName();
                    // read vo.badge
                    voBadge = vo.getBadge();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.isShowAdTag
                    voIsShowAdTag = vo.isShowAdTag();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxVoExtraMessage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(voIsShowAdTag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read vo.extraMessage ? View.VISIBLE : View.GONE
                safeUnboxVoExtraMessageViewGONEViewVISIBLE = ((safeUnboxVoExtraMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vo.isShowAdTag ? View.VISIBLE : View.GONE
                safeUnboxVoIsShowAdTagViewGONEViewVISIBLE = ((voIsShowAdTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: extraMessage true and isShowAdTag false make mboundView6 VISIBLE and tvAdText
        // GONE. The ad picture goes to ivPic through adapterLoadImg2, and the brand logo goes to
        // mboundView2 with the other adapter arguments null or 0.
        if ((dirtyFlags & 0xaL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.ivPic, voAdPic, 6);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView2, voBrandLogo, null, null, 0, null);
            TextViewBindingAdapter.setText(this.mboundView3, voBrandName);
            this.mboundView6.setVisibility(safeUnboxVoExtraMessageViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, voBadge);
            TextViewBindingAdapter.setText(this.mboundView8, voTitle);
            this.tvAdText.setVisibility(safeUnboxVoIsShowAdTagViewGONEViewVISIBLE);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind from
        // invalidateAll. A later setVo or setItemInteract alone does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            // The row root (mCallback3, source 1) triggers onItemClick, and the inner mboundView1
            // (mCallback4, source 2) triggers onBrandClick. The remaining tracking arguments are
            // passed as null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, this.mCallback4, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mItemInteract and mVo into locals first, so the null check and the
        // call see the same handler even if a setter runs in between. A null handler makes the
        // click do nothing, while a null vo is still passed on. A source id other than 1 or 2
        // matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.search.widget.SearchAllBrandStationItemInteract itemInteract = mItemInteract;
                // vo
                com.ralrarix.motorfans.search.widget.SearchAllBrandStationVO2 vo = mVo;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {



                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.search.widget.SearchAllBrandStationItemInteract itemInteract = mItemInteract;
                // vo
                com.ralrarix.motorfans.search.widget.SearchAllBrandStationVO2 vo = mVo;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {



                    itemInteract.onBrandClick(vo);
                }
                break;
            }
        }
    }
    /* dirty flags:
        0x1L: itemInteract changed
        0x2L: vo changed
        0x8L: full rebind
        0x10L / 0x20L: vo.extraMessage false / true
        0x40L / 0x80L: vo.isShowAdTag false / true
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
