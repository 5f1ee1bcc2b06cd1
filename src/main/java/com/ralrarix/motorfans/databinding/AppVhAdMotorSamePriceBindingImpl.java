/*
 * Binds a same-price motor ad row. It shows the motor image with a day/night failure drawable, the
 * price, the brand and name text, and a flexbox of attribute tags whose colours depend on night
 * mode. A tap on the content layout is passed to the item-interaction object. Setters store a
 * variable, OR its bit into mDirtyFlags and request a rebind. executeBindings refreshes VO-driven
 * views on a vo change or a full invalidate, and it sets the tag background and listener only on a
 * full invalidate. Night mode is read from DayNightDao each time these blocks run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhAdMotorSamePriceBindingImpl extends AppVhAdMotorSamePriceBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_iv has an id but no bound expression, so mapBindings places it in slot 7.
        sViewsWithIds.put(R.id.fl_iv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView priceText;

    public AppVhAdMotorSamePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, bound views at 1 to 6, fl_iv at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhAdMotorSamePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the image frame and the four bound base views; the subclass keeps
        // root, content layout and price text.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            );
        this.ivMotor.setTag(null);
        this.llTag.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.vCarNameTV.setTag(null);
        this.vFlexboxLayout.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The full-invalidate bit ensures the first pass sets the tag background and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks executeBindings checks, so assigning it covers
                // pending variable bits.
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
        // Ids match those the setters pass to notifyPropertyChanged; other ids return false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.ad.widget.AdMotorSamePriceItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.ad.widget.AdMotorSamePriceItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never reads mItemInteract; the click callback reads the field at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder, with no dirty bit or rebind; nothing in this class reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock keeps bits set during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence voPriceStr = null;
        com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVO2 vo = mVo;
        java.lang.String voCarGoodPic = null;
        java.util.List<com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2.FlexStr> voAttrList = null;
        java.lang.String voCarBrandAppendCarName = null;

        // Records in the local copy which day/night bit pair applies on a full rebind: 0xa0 sets
        // bits 5 and 7 at night, 0x50 sets bits 4 and 6 otherwise.
        if ((dirtyFlags & 0x8L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                // flag the day/night branches
                if (com.ralrarix.motorfans.spdao.DayNightDao.isNight()) {
                    dirtyFlags |= 0xa0L;
                }
                else {
                    dirtyFlags |= 0x50L;
                }
            }
        }
        // 0xa is vo (0x2) plus full invalidate (0x8); setVo alone gives 0x2 and refreshes the VO
        // fields, while setItemInteract alone (0x1) gives 0.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null vo leaves all four locals null, so each view below receives null.
                if (vo != null) {
                    // read vo.priceStr
                    voPriceStr = vo.getPriceStr();
                    // read vo.carGoodPic
                    voCarGoodPic = vo.getCarGoodPic();
                    // read vo.carBrandAppendCarName
                    voCarBrandAppendCarName = vo.getCarBrandAppendCarName();
                    // read vo.attrList
                    voAttrList = vo.getAttrList();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The failure drawable is looked up from the current day/night state each time this
            // runs, so it matches the mode at bind time.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.ivMotor, voCarGoodPic, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMotor.getContext(), com.ralrarix.motorfans.spdao.DayNightDao.getLoadFailedImageId()), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, voPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCarNameTV, voCarBrandAppendCarName);
            // isNight is evaluated here, so after a mode switch the tag colours change only on the
            // next setVo or invalidateAll; the tag text colour is c999999 at night and c666666
            // otherwise.
            com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.flexboxBinding(this.vFlexboxLayout, voAttrList, com.ralrarix.motorfans.spdao.DayNightDao.isNight()?com.zennerel.emotofine.R.color.c999999:com.zennerel.emotofine.R.color.c666666, 9.0f, com.ralrarix.motorfans.spdao.DayNightDao.isNight()?com.ralrarix.mtvideo.R.color.c26262a:com.zennerel.emotofine.R.color.bg_f7f7f7, 2);
        }
        // The tag background and listener depend on no variable, so they are set only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.llTag, com.zennerel.emotofine.R.color.tc_33409eff, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(3), null);
            // The listener goes on contentLayout; rootLayout gets none here.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.contentLayout, this.itemClickListener, null, null, null);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralrarix.motorfans.ad.widget.AdMotorSamePriceItemInteract itemInteract = mItemInteract;
        // Local copies keep one consistent pair for this click even if setters run on another
        // thread.
        com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractNotNull = false;



        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {


            // vo is passed even when null; only a missing itemInteract suppresses the call.
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 3 (0x8L): invalidate all
        flags 4-7 (0x10L-0x80L): DayNightDao.isNight() branches
    flag mapping end*/
}
