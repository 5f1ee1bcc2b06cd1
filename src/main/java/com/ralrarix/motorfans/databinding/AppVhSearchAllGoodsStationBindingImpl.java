/*
 * Binds one promoted entry in a search result list: a picture, title, detail text, button label,
 * an ad marker and a tracked click on the root. The itemInteract and vo setters set bits 0x1 and
 * 0x2 in mDirtyFlags and request a rebind. executeBindings takes those bits, reads every vo field
 * in one pass and updates the image, texts and two visibilities together. Clicks return through
 * _internalCallbackOnClick, which hands the current vo to itemInteract. Here vo owns bit 0x2, so
 * this class's vo mask is 0xa.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSearchAllGoodsStationBindingImpl extends AppVhSearchAllGoodsStationBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 6 to 8, after slots 0 to 5 that the constructors reach by index;
        // the 9 in the first constructor is that total.
        sViewsWithIds.put(R.id.rlPic, 6);
        sViewsWithIds.put(R.id.tvPriceTag, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSearchAllGoodsStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhSearchAllGoodsStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 becomes ivPic
        // and slot 4 tvAdText, both given null tags below, and slots 6 to 8 are the id-mapped
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ralrarix.motorfans.common.MotorActPriceView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8; the vo mask 0xa includes it, so the first pass runs every vo binding with
        // defaults while vo is null: null texts, a visible title and a hidden ad marker.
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

    /**
     * Checks 126 before 120, but the mapping matches the other row bindings; an unknown id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.widget.SearchAllGoodsStationItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SearchAllGoodsStationVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.widget.SearchAllGoodsStationItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.widget.SearchAllGoodsStationVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 belongs to vo in this class, which is why executeBindings tests 0xa rather
            // than 0xc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * vh is stored without marking dirty, so setting it alone never schedules a rebind.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after the first pass, setVo leaves flags 0x2. 0x2 & 0xa is nonzero, so all six
     * fields are read again and the whole vo block reapplied, while 0x2 & 0x8 is zero and the
     * click handler stays as it is.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vButtonName = null;
        com.ralrarix.motorfans.search.widget.SearchAllGoodsStationVO2 vo = mVo;
        java.lang.String vAdPic = null;
        boolean vTitleEmpty = false;
        int tvAdTextAndroidViewViewGONEVShowAdTagViewVISIBLEVShowAdTagInt0 = 0;
        java.lang.String vDetail = null;
        int titleViewAndroidViewViewGONEVTitleEmptyViewVISIBLEVTitleEmptyInt0 = 0;
        boolean vShowAdTag = false;
        java.lang.String vTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // All six reads sit behind one null check, so a null vo leaves every local at its
                // default instead of mixing in older values.
                if (vo != null) {
                    // read vo.buttonName
                    vButtonName = vo.getButtonName();
                    // read vo.adPic
                    vAdPic = vo.getAdPic();
                    // read vo.titleEmpty
                    vTitleEmpty = vo.isTitleEmpty();
                    // read vo.detail
                    vDetail = vo.getDetail();
                    // read vo.title
                    vTitle = vo.getTitle();
                    // read vo.showAdTag
                    vShowAdTag = vo.isShowAdTag();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (vTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (vShowAdTag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (vo.titleEmpty ? View.GONE : View.VISIBLE)
            titleViewAndroidViewViewGONEVTitleEmptyViewVISIBLEVTitleEmptyInt0 = ((vTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (vo.showAdTag ? View.VISIBLE : View.GONE)
            tvAdTextAndroidViewViewGONEVShowAdTagViewVISIBLEVShowAdTagInt0 = ((vShowAdTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // titleEmpty true hides the title with GONE, freeing its space, and showAdTag true is the
        // only case that shows the ad marker; for instance titleEmpty false with showAdTag true
        // leaves both title and marker visible.
        if ((dirtyFlags & 0xaL) != 0) {

            // The image is reloaded on every vo change even when adPic is unchanged, because the
            // dirty bit tracks the vo variable as a whole, not its fields.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.ivPic, vAdPic, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vTitle);
            this.mboundView1.setVisibility(titleViewAndroidViewViewGONEVTitleEmptyViewVISIBLEVTitleEmptyInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vButtonName);
            this.tvAdText.setVisibility(tvAdTextAndroidViewViewGONEVShowAdTagViewVISIBLEVShowAdTagInt0);
        }
        // Runs only on passes that include 0x8, so the tracked click handler is attached after
        // invalidateAll and not again on each vo change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.widget.SearchAllGoodsStationVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.search.widget.SearchAllGoodsStationItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // The click is ignored while no itemInteract is set; vo is read at click time, so it is
        // the latest value and may be null.
        if (itemInteractJavaLangObjectNull) {



            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
