/*
 * Binds one order-details object to the views of a self-mall order details screen. The constructor
 * maps the inflated tree into a 40-slot array, hands most views to the superclass, keeps a few as
 * its own fields, and calls invalidateAll so a first pass runs. setSelfMallOrderDetailsData stores
 * the object, marks it dirty and requests a rebind. executeBindings later snapshots and clears the
 * dirty bits under the object's lock and applies only the groups those bits select. Texts,
 * visibilities and the status icon follow bit 0x2 or 0x4, while the DaVinCi shape backgrounds
 * follow bit 0x4 alone.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class FragmentSelfMallOrderDetailsBindingImpl extends FragmentSelfMallOrderDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. Slots 24 to 39 are filled this way, within the 40-slot array the first constructor asks
     * for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.right_btn, 24);
        sViewsWithIds.put(R.id.bannerLayout, 25);
        sViewsWithIds.put(R.id.banner, 26);
        sViewsWithIds.put(R.id.layoutPrice, 27);
        sViewsWithIds.put(R.id.goods_tv, 28);
        sViewsWithIds.put(R.id.vPrePriceView, 29);
        sViewsWithIds.put(R.id.freight_tv, 30);
        sViewsWithIds.put(R.id.coupon_tv, 31);
        sViewsWithIds.put(R.id.energy_tv, 32);
        sViewsWithIds.put(R.id.coupon_price, 33);
        sViewsWithIds.put(R.id.energy_price, 34);
        sViewsWithIds.put(R.id.allEnergyDeductLayout, 35);
        sViewsWithIds.put(R.id.allEnergyDeductEnergy, 36);
        sViewsWithIds.put(R.id.allEnergyDeductMoney, 37);
        sViewsWithIds.put(R.id.layoutPriceTotal, 38);
        sViewsWithIds.put(R.id.payMoney, 39);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final android.widget.TextView goodsTotalPriceTv;
    @NonNull
    public final android.widget.TextView freightTv;
    @NonNull
    public final android.widget.TextView payTv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    @NonNull
    public final android.widget.TextView orderTimeTv;
    @NonNull
    public final android.widget.TextView payTypeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView orderStatusIcon;
    @NonNull
    public final android.widget.TextView trackingTimeTv;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentSelfMallOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns an Object[40]. Slots 0 to 23 hold views located by
        // their binding tags, and slots 24 to 39 come from sViewsWithIds. The other constructor
        // casts each slot, so a slot holding a view of another type fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public FragmentSelfMallOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then the
        // views in the order the superclass constructor declares them. The slot indices are not
        // ascending, so reordering these arguments would attach the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (com.youth.banner.Banner) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.ralrarix.motorfans.modules.mall.order.self.OrderPrePriceView) bindings[29]
            );
        // Clears the tag each bound view carried for mapping, leaving the tag free for other use.
        this.address.setTag(null);
        this.address2.setTag(null);
        this.addressLayout.setTag(null);
        this.copyOrder.setTag(null);
        this.goodsLayout.setTag(null);
        this.layoutReturnGuard.setTag(null);
        this.logisticsLayout.setTag(null);
        // frameRoot takes slot 0, the root of the mapped tree.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.topLayout.setTag(null);
        this.goodsTotalPriceTv = (android.widget.TextView) bindings[15];
        this.goodsTotalPriceTv.setTag(null);
        this.freightTv = (android.widget.TextView) bindings[16];
        this.freightTv.setTag(null);
        this.payTv = (android.widget.TextView) bindings[17];
        this.payTv.setTag(null);
        this.bottomLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.bottomLayout.setTag(null);
        this.orderTimeTv = (android.widget.TextView) bindings[22];
        this.orderTimeTv.setTag(null);
        this.payTypeTv = (android.widget.TextView) bindings[23];
        this.payTypeTv.setTag(null);
        this.orderStatusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.orderStatusIcon.setTag(null);
        this.trackingTimeTv = (android.widget.TextView) bindings[9];
        this.trackingTimeTv.setTag(null);
        this.modifyBtn.setTag(null);
        this.nameTv.setTag(null);
        this.orderNumber.setTag(null);
        this.packLayout.setTag(null);
        this.receiptContentTv.setTag(null);
        this.receiptStatus.setTag(null);
        this.receiptTv.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later. It runs
        // only after every field is assigned.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings applies both the text values
        // and the shape backgrounds, even before any data is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing them in. Because 0x4 also lies inside the
     * 0x6 mask, a full invalidation reruns every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The initial -1L counts as pending until
     * the first executeBindings clears it.
     */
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
     * Routes a variable by its numeric id. Id 66 goes to setMotorName and id 87 to
     * setSelfMallOrderDetailsData, each casting the object to that setter's type, so a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setMotorName((String) variable);
        }
        else if (87 == variableId) {
            setSelfMallOrderDetailsData((com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData) variable);
        }
        else {
            // Any other id stores nothing and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorName(@Nullable String MotorName) {
        this.mMotorName = MotorName;
    }
    /**
     * Stores the details object, then sets bit 0x2 under the lock so a concurrent snapshot in
     * executeBindings cannot lose it. It then notifies listeners of property 87 and schedules a
     * rebind, and the views change only when that rebind runs.
     */
    @Override
    public void setSelfMallOrderDetailsData(@Nullable com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData SelfMallOrderDetailsData) {
        this.mSelfMallOrderDetailsData = SelfMallOrderDetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Returns false for every change because no observable fields are registered, so field changes
     * never schedule a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works only from a snapshot of the flags taken and cleared under the lock, so a bit set by a
     * setter after that point stays in mDirtyFlags for the next pass. Right after construction the
     * snapshot is 0x4, so both blocks run; with no data set, every text becomes null and each
     * boolean false. After setSelfMallOrderDetailsData the snapshot is 0x2, so texts and
     * visibilities update, but 0x2 & 0x4 is 0 and the backgrounds are left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every getter below uses the same object, even if
        // the setter runs meanwhile.
        com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData selfMallOrderDetailsData = mSelfMallOrderDetailsData;
        // These defaults are bound when the data object is null: null texts, false flags and 0 for
        // the icon resource.
        boolean showTrackingTime = false;
        java.lang.String trackingMsg = null;
        java.lang.String orderTimes = null;
        java.lang.String nameTv = null;
        boolean showSelfMyPackListFirst = false;
        java.lang.String orderStatu = null;
        java.lang.String trackingTime = null;
        java.lang.String orderStatusTv1 = null;
        boolean hasReturnGuarantee = false;
        java.lang.String orderStatusTv = null;
        java.lang.String goodsTotalPrices = null;
        java.lang.String freight = null;
        int orderStatusIconRes = 0;
        boolean showSelfMyPackList = false;
        java.lang.String orderNum = null;
        java.lang.String payTypeMsgs = null;
        java.lang.String payTv = null;
        java.lang.String trackingStatus = null;

        // The mask 0x6 covers the data bit 0x2 and the full-invalidation bit 0x4, so the values
        // are recomputed on either one.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null object every getter is skipped and the defaults above are bound,
                // which blanks each text view.
                if (selfMallOrderDetailsData != null) {
                    // read selfMallOrderDetailsData.nameAppend
                    nameTv = selfMallOrderDetailsData.getNameAppend();
                    // read selfMallOrderDetailsData.orderTimes
                    orderTimes = selfMallOrderDetailsData.getOrderTimes();
                    // read selfMallOrderDetailsData.hasReturnGuarantee()
                    hasReturnGuarantee = selfMallOrderDetailsData.hasReturnGuarantee();
                    // read selfMallOrderDetailsData.payTv
                    payTv = selfMallOrderDetailsData.getPayTv();
                    // read selfMallOrderDetailsData.trackingTime
                    trackingTime = selfMallOrderDetailsData.getTrackingTime();
                    // read selfMallOrderDetailsData.trackingStatus
                    trackingStatus = selfMallOrderDetailsData.getTrackingStatus();
                    // read selfMallOrderDetailsData.goodsTotalPrices
                    goodsTotalPrices = selfMallOrderDetailsData.getGoodsTotalPrices();
                    // read selfMallOrderDetailsData.orderStatusTv
                    orderStatusTv1 = selfMallOrderDetailsData.getOrderStatusTv();
                    // read selfMallOrderDetailsData.trackingMsg
                    trackingMsg = selfMallOrderDetailsData.getTrackingMsg();
                    // read selfMallOrderDetailsData.showSelfMyPackListFirst()
                    showSelfMyPackListFirst = selfMallOrderDetailsData.showSelfMyPackListFirst();
                    // read selfMallOrderDetailsData.addressDetails
                    orderStatusTv = selfMallOrderDetailsData.getAddressDetails();
                    // read selfMallOrderDetailsData.orderStatusIcon
                    orderStatusIconRes = selfMallOrderDetailsData.getOrderStatusIcon();
                    // read selfMallOrderDetailsData.showSelfMyPackList()
                    showSelfMyPackList = selfMallOrderDetailsData.showSelfMyPackList();
                    // read selfMallOrderDetailsData.orderStatu
                    orderStatu = selfMallOrderDetailsData.getOrderStatu();
                    // read selfMallOrderDetailsData.payTypeMsgs
                    payTypeMsgs = selfMallOrderDetailsData.getPayTypeMsgs();
                    // read selfMallOrderDetailsData.orderNum
                    orderNum = selfMallOrderDetailsData.getOrderNum();
                    // read selfMallOrderDetailsData.freights
                    freight = selfMallOrderDetailsData.getFreights();
                }


                // read !(selfMallOrderDetailsData.trackingTime.isEmpty())
                showTrackingTime = !(trackingTime != null ? trackingTime.isEmpty() : false);
        }
        // Uses the same mask as the read block, so views are written exactly when their values
        // were just recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // The mapping crosses over. trackingMsg goes into address, and orderStatusTv, which
            // holds getAddressDetails(), goes into address2. Further down, receiptContentTv gets
            // getOrderStatusTv() by way of orderStatusTv1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, trackingMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, orderStatusTv);
            this.layoutReturnGuard.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(hasReturnGuarantee));
            this.logisticsLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(showSelfMyPackListFirst));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTotalPriceTv, goodsTotalPrices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freightTv, freight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTv, payTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeTv, orderTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeTv, payTypeMsgs);
            // The icon is set from a drawable resource id, and it receives 0 when no data object
            // is set.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.orderStatusIcon, orderStatusIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingTimeTv, trackingTime);
            // showTrackingTime is true for a null trackingTime, because the ternary yields false
            // and is then negated. It is false only for an empty string, so with no data loaded
            // this visibility is computed from true.
            this.trackingTimeTv.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(showTrackingTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderNum);
            this.packLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(showSelfMyPackList));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptContentTv, orderStatusTv1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptStatus, trackingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptTv, orderStatu);
        }
        // The backgrounds depend on no variable, so they are built only on a full invalidation
        // (bit 0x4) and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each call builds a shape expression (rectangle, corner radius, then a solid fill or
            // a stroke) and applies it to the given view. It passes null for the six remaining
            // arguments.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.addressLayout, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.copyOrder, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().stroke("1", "#CBCDD0").corner("10dp"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.goodsLayout, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutReturnGuard, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.logisticsLayout, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            // topLayout gets a gradient between two referenced values instead of a corner and
            // fill.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.topLayout, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().gradient("@i2", "@i1", 0), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.bottomLayout, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.modifyBtn, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().stroke("1", "#CBCDD0").corner("50dp"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.packLayout, osp.leobert.android.davinci.DaVinCiExpression.Companion.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
        }
    }
}
