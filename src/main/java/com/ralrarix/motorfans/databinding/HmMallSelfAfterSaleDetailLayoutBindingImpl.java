/*
 * Binds seventeen nullable values, fifteen strings and two Booleans, for an after-sale detail
 * screen onto views found in the inflated layout. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies listeners and asks for a rebind. executeBindings later takes and clears
 * the flags under a lock, then updates only the views whose own bit or the full-rebind bit 0x20000
 * is set. The constructor maps the view tree into a 57-slot array, assigns fields from it, clears
 * view tags and calls invalidateAll, so the first pass writes every view and draws all
 * backgrounds.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

/**
 * The view fields declared here are the slots that the second constructor takes from the bindings
 * array itself instead of passing them to the superclass constructor: slots 0, 1, 8, 9, 11 through
 * 19, 22 and 25.
 */
public class HmMallSelfAfterSaleDetailLayoutBindingImpl extends HmMallSelfAfterSaleDetailLayoutBinding  {

    /**
     * Null means mapBindings gets no included-layout information for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the array slot for each view that is found by resource id. The entries use slots 27
     * through 56, and no lower slot appears in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay below the array length passed to mapBindings. The highest
        // slot is 56, so that length must be at least 57.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_view, 27);
        sViewsWithIds.put(R.id.groupPay, 28);
        sViewsWithIds.put(R.id.tvShopAddressTitle, 29);
        sViewsWithIds.put(R.id.tvShopNameAndPhone, 30);
        sViewsWithIds.put(R.id.tvShopAddress, 31);
        sViewsWithIds.put(R.id.groupShopAddress, 32);
        sViewsWithIds.put(R.id.tvExpressTitle, 33);
        sViewsWithIds.put(R.id.ivExpressArrow, 34);
        sViewsWithIds.put(R.id.tvLookExpress, 35);
        sViewsWithIds.put(R.id.groupExpress, 36);
        sViewsWithIds.put(R.id.layoutReason, 37);
        sViewsWithIds.put(R.id.typeLine0, 38);
        sViewsWithIds.put(R.id.layoutType, 39);
        sViewsWithIds.put(R.id.typeLine1, 40);
        sViewsWithIds.put(R.id.dividerMoney, 41);
        sViewsWithIds.put(R.id.layoutMoney, 42);
        sViewsWithIds.put(R.id.dividerEnergy, 43);
        sViewsWithIds.put(R.id.layoutEnergy, 44);
        sViewsWithIds.put(R.id.dividerExchange, 45);
        sViewsWithIds.put(R.id.layoutExchange, 46);
        sViewsWithIds.put(R.id.tv_exchange, 47);
        sViewsWithIds.put(R.id.layout, 48);
        sViewsWithIds.put(R.id.layoutAddressTip, 49);
        sViewsWithIds.put(R.id.layoutAddressDetail, 50);
        sViewsWithIds.put(R.id.tvBackExpTitle, 51);
        sViewsWithIds.put(R.id.tvBackExpCompName, 52);
        sViewsWithIds.put(R.id.editCompany, 53);
        sViewsWithIds.put(R.id.viewBackExpDivider, 54);
        sViewsWithIds.put(R.id.tvBackExpCompNum, 55);
        sViewsWithIds.put(R.id.editExpress, 56);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoodSku;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRefundInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRefundPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRefundEnergy;
    @NonNull
    public final android.widget.FrameLayout layoutDesc;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTip;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutExpressInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserAddress;
    @NonNull
    public final android.widget.RelativeLayout layoutShopInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoodPic;

    public HmMallSelfAfterSaleDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 57 is the highest slot, 56, plus one. Adding a slot above 56 needs this
        // number raised, or mapBindings has nowhere to store the view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot by position. A slot whose view has a different class fails here with
     * ClassCastException, so slot numbers must match the layout.
     */
    public HmMallSelfAfterSaleDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observed local fields. That agrees with
        // onFieldChange, which reacts to nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.ralrarix.motorfans.modules.mall.self.aftersale.ProgressBarStateView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[54]
            );
        // Tags are cleared on the views this binding keeps, including those held by the
        // superclass, before the root gets its own tag.
        this.addressLayout.setTag(null);
        this.copyMailInfo.setTag(null);
        this.editContent.setTag(null);
        this.layoutExpressToShop.setTag(null);
        // Slot 0 is the layout root; it is not passed to the superclass but kept here.
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.tvGoodSku = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.tvGoodSku.setTag(null);
        this.layoutRefundInfo = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.layoutRefundInfo.setTag(null);
        this.tvReason = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.tvReason.setTag(null);
        this.tvType = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.tvType.setTag(null);
        this.tvCount = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.tvCount.setTag(null);
        this.tvRefundPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.tvRefundPrice.setTag(null);
        this.tvRefundEnergy = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.tvRefundEnergy.setTag(null);
        this.layoutDesc = (android.widget.FrameLayout) bindings[18];
        this.layoutDesc.setTag(null);
        this.layoutTip = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.layoutTip.setTag(null);
        this.layoutExpressInfo = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];
        this.layoutExpressInfo.setTag(null);
        this.tvUserAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.tvUserAddress.setTag(null);
        this.layoutShopInfo = (android.widget.RelativeLayout) bindings[8];
        this.layoutShopInfo.setTag(null);
        this.ivGoodPic = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.ivGoodPic.setTag(null);
        this.recyclerMedia.setTag(null);
        this.textGoodName.setTag(null);
        this.tvBackPrice.setTag(null);
        this.tvExpressNum.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvStateDesc.setTag(null);
        this.tvStateTip.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding, so the binding can be found again from that view.
        setRootTag(root);
        // This must run last, after every field is assigned, because the rebind it requests
        // reaches executeBindings, which dereferences all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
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

    // variable ids are the values of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves all state unchanged and returns false. A known id with a value of
        // the wrong type throws from the cast, while null passes the cast and is stored.
        boolean variableSet = true;
        if (92 == variableId) {
            // For example, setVariable(92, Boolean.TRUE) stores the flag, sets bit 0x1 and on the
            // next pass makes layoutDesc visible.
            setShowDescLayout((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setRefundTotalEnergy((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setUserNamePhone((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setRefundReturnWay((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setApplyReason((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setShowImg((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setGoodName((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setReasonName((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setUserAddress((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setGoodSkuName((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setTypeName((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setStateTip((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setTotalCount((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setGoodPic((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setStateDesc((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setReplaceExpressInfo((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setRefundTotalPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the seventeen ids matched and its setter ran.
            return variableSet;
    }

    @Override
    public void setShowDescLayout(@Nullable java.lang.Boolean ShowDescLayout) {
        this.mShowDescLayout = ShowDescLayout;
        synchronized(this) {
            // Bit 0, tested by mask 0x20001, makes the next pass only unbox this value and set the
            // visibility of layoutDesc.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setRefundTotalEnergy(@Nullable java.lang.String RefundTotalEnergy) {
        this.mRefundTotalEnergy = RefundTotalEnergy;
        synchronized(this) {
            // Bit 1 makes the next pass rewrite only tvRefundEnergy.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setUserNamePhone(@Nullable java.lang.String UserNamePhone) {
        this.mUserNamePhone = UserNamePhone;
        synchronized(this) {
            // Bit 2 drives tvUserName, which shows this combined name and phone text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setRefundReturnWay(@Nullable java.lang.String RefundReturnWay) {
        this.mRefundReturnWay = RefundReturnWay;
        synchronized(this) {
            // Bit 3 drives tvPayWay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setApplyReason(@Nullable java.lang.String ApplyReason) {
        this.mApplyReason = ApplyReason;
        synchronized(this) {
            // Bit 4 drives both the text and the visibility of editContent. An empty or null
            // reason hides the view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowImg(@Nullable java.lang.Boolean ShowImg) {
        this.mShowImg = ShowImg;
        synchronized(this) {
            // Bit 5 drives only the visibility of recyclerMedia; the list contents are not set by
            // this binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setGoodName(@Nullable java.lang.String GoodName) {
        this.mGoodName = GoodName;
        synchronized(this) {
            // Bit 6 drives textGoodName.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setReasonName(@Nullable java.lang.String ReasonName) {
        this.mReasonName = ReasonName;
        synchronized(this) {
            // Bit 7 drives tvReason.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setUserAddress(@Nullable java.lang.String UserAddress) {
        this.mUserAddress = UserAddress;
        synchronized(this) {
            // Bit 8 drives tvUserAddress.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setGoodSkuName(@Nullable java.lang.String GoodSkuName) {
        this.mGoodSkuName = GoodSkuName;
        synchronized(this) {
            // Bit 9 drives the text of tvGoodSku. Its background is drawn only on a full rebind.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTypeName(@Nullable java.lang.String TypeName) {
        this.mTypeName = TypeName;
        synchronized(this) {
            // Bit 10 drives tvType.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setStateTip(@Nullable java.lang.String StateTip) {
        this.mStateTip = StateTip;
        synchronized(this) {
            // Bit 11 drives tvStateTip.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.String TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            // Bit 12 drives tvCount.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setGoodPic(@Nullable java.lang.String GoodPic) {
        this.mGoodPic = GoodPic;
        synchronized(this) {
            // Bit 13 makes the next pass load ivGoodPic from this URL string.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setStateDesc(@Nullable java.lang.String StateDesc) {
        this.mStateDesc = StateDesc;
        synchronized(this) {
            // Bit 14 drives tvStateDesc.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setReplaceExpressInfo(@Nullable java.lang.String ReplaceExpressInfo) {
        this.mReplaceExpressInfo = ReplaceExpressInfo;
        synchronized(this) {
            // Bit 15 drives tvExpressNum.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setRefundTotalPrice(@Nullable java.lang.String RefundTotalPrice) {
        this.mRefundTotalPrice = RefundTotalPrice;
        synchronized(this) {
            // Bit 16 drives two views at once, tvRefundPrice and tvBackPrice.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a bound value never triggers a
        // rebind. Only the setters do.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags in one locked step. A setter that runs while this pass is
        // still writing views sets its bit for the next pass instead of losing it. The values are
        // read after the lock is released.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDescLayout = mShowDescLayout;
        java.lang.String refundTotalEnergy = mRefundTotalEnergy;
        java.lang.String userNamePhone = mUserNamePhone;
        java.lang.String refundReturnWay = mRefundReturnWay;
        java.lang.String applyReason = mApplyReason;
        java.lang.Boolean showImg = mShowImg;
        java.lang.String goodName = mGoodName;
        java.lang.String reasonName = mReasonName;
        java.lang.String userAddress = mUserAddress;
        java.lang.String goodSkuName = mGoodSkuName;
        java.lang.String typeName = mTypeName;
        java.lang.String stateTip = mStateTip;
        java.lang.String totalCount = mTotalCount;
        java.lang.String goodPic = mGoodPic;
        java.lang.String stateDesc = mStateDesc;
        java.lang.String replaceExpressInfo = mReplaceExpressInfo;
        java.lang.String refundTotalPrice = mRefundTotalPrice;

        // These defaults are used only when their masks are clear, and then the matching view
        // update below is skipped as well. The stale false value is never applied.
        boolean applyReasonNotEmpty = false;
        boolean showDescLayout_ = false;
        boolean showImg_ = false;

        if ((dirtyFlags & 0x20001L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null showDescLayout hides
                // layoutDesc instead of throwing.
                showDescLayout_ = safeUnbox(showDescLayout);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so either hides editContent
                // while its text is still set to that value.
                applyReasonNotEmpty = !android.text.TextUtils.isEmpty(applyReason);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
                showImg_ = safeUnbox(showImg);
        }
        // 0x20000L is the invalidate-all flag: backgrounds are only drawn on a full rebind
        if ((dirtyFlags & 0x20000L) != 0) {
            // Seven containers share the same rounded-rectangle spec with a 6dp corner and the
            // same solid fill. Only copyMailInfo, tvGoodSku and layoutTip differ.
            DaVinCiExpressionKt.daVinCi(this.addressLayout, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            // copyMailInfo gets an outline stroke with a 10dp corner and no solid fill, unlike the
            // filled shapes around it.
            DaVinCiExpressionKt.daVinCi(this.copyMailInfo, DaVinCiExpression.shape().rectAngle().stroke("1", "#CBCDD0").corner("10dp"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutExpressToShop, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutContainer, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            // tvGoodSku and layoutTip use smaller corners, 2dp and 3dp, each with its own fill.
            DaVinCiExpressionKt.daVinCi(this.tvGoodSku, DaVinCiExpression.shape().rectAngle().corner("2dp").solid("#F8F9FB"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutRefundInfo, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutDesc, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutTip, DaVinCiExpression.shape().rectAngle().corner("3dp").solid("#F5F5F8"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutExpressInfo, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.layoutShopInfo, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            // The visibility follows showDescLayout_, which was unboxed above under the same mask.
            this.layoutDesc.setVisibility(BindingConverters.booleanToVisible(showDescLayout_));
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            // The text is set before the visibility. A non-empty reason is written and then shown
            // in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, applyReason);
            this.editContent.setVisibility(BindingConverters.booleanToVisible(applyReasonNotEmpty));
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodSku, goodSkuName);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, reasonName);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeName);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, totalCount);
        }
        // Mask 0x30000 is bit 16 plus bit 17. After setRefundTotalPrice, dirtyFlags is 0x10000,
        // and 0x10000 & 0x30000 = 0x10000, so both price views update. A mask such as 0x20002
        // gives 0x10000 & 0x20002 = 0, so that block is skipped.
        if ((dirtyFlags & 0x30000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPrice, refundTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackPrice, refundTotalPrice);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundEnergy, refundTotalEnergy);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddress, userAddress);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            // Only the URL comes from a bound value; the other arguments are fixed. A null goodPic
            // is still passed to the loader.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.ivGoodPic, goodPic, null, null, 0, null);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            // recyclerMedia is shown or hidden from showImg_, and a null showImg counts as false.
            this.recyclerMedia.setVisibility(BindingConverters.booleanToVisible(showImg_));
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGoodName, goodName);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // The value held as replaceExpressInfo is written into tvExpressNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressNum, replaceExpressInfo);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // The value held as refundReturnWay is written into tvPayWay.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayWay, refundReturnWay);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            // tvStateDesc and tvStateTip below are set independently, under bits 14 and 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDesc, stateDesc);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTip, stateTip);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            // tvUserName receives the single userNamePhone string as it is, with no splitting or
            // formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNamePhone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDescLayout
        flag 1 (0x2L): refundTotalEnergy
        flag 2 (0x4L): userNamePhone
        flag 3 (0x8L): refundReturnWay
        flag 4 (0x10L): applyReason
        flag 5 (0x20L): showImg
        flag 6 (0x40L): goodName
        flag 7 (0x80L): reasonName
        flag 8 (0x100L): userAddress
        flag 9 (0x200L): goodSkuName
        flag 10 (0x400L): typeName
        flag 11 (0x800L): stateTip
        flag 12 (0x1000L): totalCount
        flag 13 (0x2000L): goodPic
        flag 14 (0x4000L): stateDesc
        flag 15 (0x8000L): replaceExpressInfo
        flag 16 (0x10000L): refundTotalPrice
        flag 17 (0x20000L): null
    flag mapping end*/
}
