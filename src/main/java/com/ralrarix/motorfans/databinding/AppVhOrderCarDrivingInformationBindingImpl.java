/*
 * Fills an order's driving-information card from one view object: it sets about twenty texts, sets
 * the visibility of the row layouts and styles the video duration label. setVo sets bit 0x4 and
 * requests a rebind, and invalidateAll sets bit 0x10. executeBindings takes a snapshot of
 * mDirtyFlags and clears it, recomputes every text and visibility when either bit is set, and
 * applies the label style only on a full refresh. The other three variables are only stored: their
 * setters set no bit, and executeBindings reads none of them.
 */
package com.ralrarix.motorfans.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class AppVhOrderCarDrivingInformationBindingImpl extends AppVhOrderCarDrivingInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id alone get slots 24 to 29, after the tagged views in slots 0 to 23;
        // mapBindings places each view at its slot.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 24);
        sViewsWithIds.put(R.id.video_fl, 25);
        sViewsWithIds.put(R.id.img_blur, 26);
        sViewsWithIds.put(R.id.img_video_cover, 27);
        sViewsWithIds.put(R.id.img_start, 28);
        sViewsWithIds.put(R.id.vh_used_motor_detail_img, 29);
    }
    /**
     * Replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final LinearLayout mileageLayout;
    @NonNull
    public final TextView mileageText;
    @NonNull
    public final LinearLayout changedTimesLayout;
    @NonNull
    public final TextView changedTimesText;
    @NonNull
    public final LinearLayout discardTimeLayout;
    @NonNull
    public final TextView discardTimeText;
    @NonNull
    public final LinearLayout greenStandardsLayout;
    @NonNull
    public final TextView greenStandardsText;
    @NonNull
    public final LinearLayout goodVolumeLayout;
    @NonNull
    public final TextView goodVolumeText;
    @NonNull
    public final TextView licLocationTitleText;
    @NonNull
    public final LinearLayout goodsTypeLayout;
    @NonNull
    public final TextView goodsTypeText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final LinearLayout placeStatusLayout;
    @NonNull
    public final TextView placeStatusInfoText;
    @NonNull
    public final TextView licLocationText;
    @NonNull
    public final LinearLayout placeStatusTimeLayout;
    @NonNull
    public final TextView placeStatusTimeInfoText;
    @NonNull
    public final TextView placeTimeText;

    public AppVhOrderCarDrivingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the total slot count, covering the tagged slots 0 to 23 and the id slots 24 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public AppVhOrderCarDrivingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the eight views it declares; slots 22 and 23 are the tagged text
        // views for the video duration and the collect label, and the rest come from the id slots.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.FrameLayout) bindings[25]
            );
        // Each tagged view is stored in its field and has its tag reset to null; the id-only views
        // handed to the base class are left as they are.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        this.mileageLayout = (android.widget.LinearLayout) bindings[10];
        this.mileageLayout.setTag(null);
        this.mileageText = (android.widget.TextView) bindings[11];
        this.mileageText.setTag(null);
        this.changedTimesLayout = (android.widget.LinearLayout) bindings[12];
        this.changedTimesLayout.setTag(null);
        this.changedTimesText = (android.widget.TextView) bindings[13];
        this.changedTimesText.setTag(null);
        this.discardTimeLayout = (android.widget.LinearLayout) bindings[14];
        this.discardTimeLayout.setTag(null);
        this.discardTimeText = (android.widget.TextView) bindings[15];
        this.discardTimeText.setTag(null);
        this.greenStandardsLayout = (android.widget.LinearLayout) bindings[16];
        this.greenStandardsLayout.setTag(null);
        this.greenStandardsText = (android.widget.TextView) bindings[17];
        this.greenStandardsText.setTag(null);
        this.goodVolumeLayout = (android.widget.LinearLayout) bindings[18];
        this.goodVolumeLayout.setTag(null);
        this.goodVolumeText = (android.widget.TextView) bindings[19];
        this.goodVolumeText.setTag(null);
        this.licLocationTitleText = (android.widget.TextView) bindings[2];
        this.licLocationTitleText.setTag(null);
        this.goodsTypeLayout = (android.widget.LinearLayout) bindings[20];
        this.goodsTypeLayout.setTag(null);
        this.goodsTypeText = (android.widget.TextView) bindings[21];
        this.goodsTypeText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[3];
        this.locationText.setTag(null);
        this.placeStatusLayout = (android.widget.LinearLayout) bindings[4];
        this.placeStatusLayout.setTag(null);
        this.placeStatusInfoText = (android.widget.TextView) bindings[5];
        this.placeStatusInfoText.setTag(null);
        this.licLocationText = (android.widget.TextView) bindings[6];
        this.licLocationText.setTag(null);
        this.placeStatusTimeLayout = (android.widget.LinearLayout) bindings[7];
        this.placeStatusTimeLayout.setTag(null);
        this.placeStatusTimeInfoText = (android.widget.TextView) bindings[8];
        this.placeStatusTimeInfoText.setTag(null);
        this.placeTimeText = (android.widget.TextView) bindings[9];
        this.placeTimeText.setTag(null);
        // These two base-class views are tagged like the ones above, so their tags are cleared
        // here too.
        this.tvDisplayCollect.setTag(null);
        this.tvVideoDuration.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which fills every text and visibility and applies the label
        // style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit setVo sets between passes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id; 126 matches the id setVo reports. An unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 runs the text and visibility block of executeBindings but not the styling
            // block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stores only: no dirty bit, no rebind, and no binding expression reads it.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The stored holder is returned by getVh; setting it schedules no rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        OrderCarDrivingInformationVO2 vo = null;
        boolean vhIsDisplayDiscardTime = false;
        boolean vhIsDisplayGoodVolume = false;
        boolean vhIsDisplayGoodsType = false;
        int vhPlaceStatus = 0;
        java.lang.String vhEventHandlingTimeDisplayPlaceTime = null;
        java.lang.String vhDisplayLocation = null;
        java.lang.String vhDisplayPlaceStatusInfo = null;
        java.lang.String vhDisplayGoodsType = null;
        java.lang.String vhGoodVolume = null;
        java.lang.String vhDesc = null;
        java.lang.String vhDisplayGreenStandards = null;
        java.lang.String vhDisplayLicLocationTitle = null;
        java.lang.String vhDisplayCollect = null;
        java.lang.String vhChangedTimes = null;
        java.lang.String vhDisplayPlaceStatusTimeInfo = null;
        java.lang.String vhDisplayMileage = null;
        java.lang.String vhDisplayDiscardTime = null;
        java.lang.String vhDisplayLicLocation = null;
        int discardTimeVisibility = 0;
        int goodVolumeVisibility = 0;
        int goodsTypeVisibility = 0;
        int placeStatusSetVisibility = 0;
        int placeStatusOneVisibility = 0;
        int placeStatusTwoVisibility = 0;
        boolean greenStandardsVisible = false;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setVo from being
            // lost, because its bit lands either in this snapshot or in the next one; mVo is read
            // inside the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            vo = mVo;
        }

        // Mask 0x14 covers a new view object (0x4) and a full refresh (0x10). With a null view
        // object every string stays null, every flag false and the place status 0.
        if ((dirtyFlags & 0x14L) != 0) {
                    if (vo != null) {
                            vhIsDisplayDiscardTime = vo.getIfDisplayDiscardTime();
                            vhIsDisplayGoodVolume = vo.getIfDisplayGoodVolume();
                            vhEventHandlingTimeDisplayPlaceTime = vo.getDisplayPlaceTime();
                            vhDisplayLocation = vo.getDisplayLocation();
                            vhIsDisplayGoodsType = vo.getIfDisplayGoodsType();
                            vhDisplayPlaceStatusInfo = vo.getDisplayPlaceStatusInfo();
                            vhDisplayGoodsType = vo.getDisplayGoodsType();
                            vhGoodVolume = vo.getDisplayGoodVolume();
                            vhDesc = vo.getDesc();
                            vhDisplayGreenStandards = vo.getDisplayGreenStandards();
                            vhDisplayLicLocationTitle = vo.getDisplayLicLocationTitle();
                            vhPlaceStatus = vo.getPlaceStatus();
                            vhDisplayCollect = vo.displayCollect();
                            vhChangedTimes = vo.getChangedTimes();
                            vhDisplayPlaceStatusTimeInfo = vo.getDisplayPlaceStatusTimeInfo();
                            vhDisplayMileage = vo.getDisplayMileage();
                            vhDisplayDiscardTime = vo.getDisplayDiscardTime();
                            vhDisplayLicLocation = vo.getDisplayLicLocation();
                    }

                    if ((dirtyFlags & 0x14L) != 0) {
                        if(vhIsDisplayDiscardTime)
                            dirtyFlags |= 0x100L;
                        else
                            dirtyFlags |= 0x80L;
                    }
                    if ((dirtyFlags & 0x14L) != 0) {
                        if(vhIsDisplayGoodVolume)
                            dirtyFlags |= 0x10000L;
                        else
                            dirtyFlags |= 0x8000L;
                    }
                    if ((dirtyFlags & 0x14L) != 0) {
                        if(vhIsDisplayGoodsType)
                            dirtyFlags |= 0x400L;
                        else
                            dirtyFlags |= 0x200L;
                    }

                    // Each of these visibilities is GONE when its flag is true and VISIBLE
                    // otherwise, so a null view object leaves all three rows VISIBLE.
                    discardTimeVisibility = vhIsDisplayDiscardTime ? View.GONE : View.VISIBLE;
                    goodVolumeVisibility = vhIsDisplayGoodVolume ? View.GONE : View.VISIBLE;
                    goodsTypeVisibility = vhIsDisplayGoodsType ? View.GONE : View.VISIBLE;
                    // TextUtils.isEmpty treats null and "" alike, so green standards text that is
                    // missing or empty makes greenStandardsVisible false.
                    boolean greenStandardsEmpty = TextUtils.isEmpty(vhDisplayGreenStandards);
                    // The place status yields three flags: any non-zero value, exactly 1 and
                    // exactly 2. Example: status 1 makes changedTimesLayout and
                    // placeStatusTimeLayout GONE while mileageLayout and placeStatusLayout stay
                    // VISIBLE. Status 2 hides changedTimesLayout, mileageLayout and
                    // placeStatusLayout. Status 0 leaves all four VISIBLE.
                    boolean hasPlaceStatus = vhPlaceStatus != 0;
                    boolean placeStatusIsTwo = vhPlaceStatus == 2;
                    boolean placeStatusIsOne = vhPlaceStatus == 1;

                    if ((dirtyFlags & 0x14L) != 0) {
                        if(hasPlaceStatus)
                            dirtyFlags |= 0x40L;
                        else
                            dirtyFlags |= 0x20L;
                    }
                    if ((dirtyFlags & 0x14L) != 0) {
                        if(placeStatusIsTwo)
                            dirtyFlags |= 0x1000L;
                        else
                            dirtyFlags |= 0x800L;
                    }
                    if ((dirtyFlags & 0x14L) != 0) {
                        if(placeStatusIsOne)
                            dirtyFlags |= 0x4000L;
                        else
                            dirtyFlags |= 0x2000L;
                    }

                    // As with the rows above, each of these is GONE or VISIBLE, never INVISIBLE,
                    // so hidden rows take up no space.
                    placeStatusSetVisibility = hasPlaceStatus ? View.GONE : View.VISIBLE;
                    placeStatusOneVisibility = placeStatusIsOne ? View.GONE : View.VISIBLE;
                    placeStatusTwoVisibility = placeStatusIsTwo ? View.GONE : View.VISIBLE;
                    greenStandardsVisible = !greenStandardsEmpty;
            }

        // Every text and visibility is written together when either bit is set, so a new view
        // object overwrites all fields, with null wherever its getter returns null.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.descText, vhDesc);
            // mileageLayout and placeStatusLayout both use placeStatusTwoVisibility, so they
            // always show or hide together.
            this.mileageLayout.setVisibility(placeStatusTwoVisibility);
            TextViewBindingAdapter.setText(this.mileageText, vhDisplayMileage);
            this.changedTimesLayout.setVisibility(placeStatusSetVisibility);
            TextViewBindingAdapter.setText(this.changedTimesText, vhChangedTimes);
            this.discardTimeLayout.setVisibility(discardTimeVisibility);
            TextViewBindingAdapter.setText(this.discardTimeText, vhDisplayDiscardTime);
            // Unlike the other rows, whose visibility is computed inline, this one comes from
            // passing greenStandardsVisible through BindingConverters.booleanToVisible.
            this.greenStandardsLayout.setVisibility(BindingConverters.booleanToVisible(greenStandardsVisible));
            TextViewBindingAdapter.setText(this.greenStandardsText, vhDisplayGreenStandards);
            this.goodVolumeLayout.setVisibility(goodVolumeVisibility);
            TextViewBindingAdapter.setText(this.goodVolumeText, vhGoodVolume);
            TextViewBindingAdapter.setText(this.licLocationTitleText, vhDisplayLicLocationTitle);
            this.goodsTypeLayout.setVisibility(goodsTypeVisibility);
            TextViewBindingAdapter.setText(this.goodsTypeText, vhDisplayGoodsType);
            TextViewBindingAdapter.setText(this.locationText, vhDisplayLocation);
            this.placeStatusLayout.setVisibility(placeStatusTwoVisibility);
            TextViewBindingAdapter.setText(this.placeStatusInfoText, vhDisplayPlaceStatusInfo);
            TextViewBindingAdapter.setText(this.licLocationText, vhDisplayLicLocation);
            this.placeStatusTimeLayout.setVisibility(placeStatusOneVisibility);
            TextViewBindingAdapter.setText(this.placeStatusTimeInfoText, vhDisplayPlaceStatusTimeInfo);
            TextViewBindingAdapter.setText(this.placeTimeText, vhEventHandlingTimeDisplayPlaceTime);
            // The collect label and the video duration label live in the base class; only the
            // collect label gets its text here.
            TextViewBindingAdapter.setText(this.tvDisplayCollect, vhDisplayCollect);
        }

        // Only bit 0x10 reaches this block, so the style is applied on construction and on any
        // later invalidateAll call, but not on setVo.
        if ((dirtyFlags & 0x10L) != 0) {
            // rounded background of the video duration label
            DaVinCiExpressionKt.daVinCi(
                    this.tvVideoDuration,
                    DaVinCiExpression.shape().rectAngle().corner("10dp").solid("@i1"),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }
    }
}
