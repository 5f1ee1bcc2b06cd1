/*
 * Pushes seventeen display values (fourteen texts and three images) into a form layout's views and
 * routes seven tappable views to one AfterSaleApplyClickListener. Each setter stores its value,
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks match. Bit 0x40000, set by invalidateAll,
 * matches every mask, so the first pass fills every view and also applies eight rounded shape
 * backgrounds and attaches the seven click callbacks. A click reaches _internalCallbackOnClick
 * with a source id, and that method calls the listener stored at that moment.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

/**
 * Implements the callback Listener interface so that each of the seven click callbacks built in
 * the constructor can report back to this binding with its own source id.
 */
public class HmMallApplyAfterSaleViewBindingImpl extends HmMallApplyAfterSaleViewBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array, for views that mapBindings must find by id
     * rather than by tag; these twelve views take slots 30 to 41.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.typeLine1 lands in slot 30, and the second constructor passes slot 30
        // to the superclass as a plain View.
        sViewsWithIds.put(R.id.typeLine1, 30);
        sViewsWithIds.put(R.id.layoutCount, 31);
        sViewsWithIds.put(R.id.typeLine2, 32);
        sViewsWithIds.put(R.id.layoutMoney, 33);
        sViewsWithIds.put(R.id.typeLine3, 34);
        sViewsWithIds.put(R.id.layoutEnergy, 35);
        sViewsWithIds.put(R.id.typeLine4, 36);
        sViewsWithIds.put(R.id.tv_exchange, 37);
        sViewsWithIds.put(R.id.exchange_more, 38);
        sViewsWithIds.put(R.id.editContent, 39);
        sViewsWithIds.put(R.id.recyclerMedia, 40);
        sViewsWithIds.put(R.id.layoutAddressTip, 41);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.RelativeLayout layoutCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTypeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTypeName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoodMaxCount;
    @NonNull
    public final android.widget.FrameLayout layoutCountBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReduce;
    @NonNull
    public final android.widget.TextView tvSelectCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoodPic;
    @NonNull
    public final android.widget.TextView tvEnergyPrice;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRuleBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutEnergyBox;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutMoneyBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoodSku;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutCountBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReasonTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReasonName;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN is created with source id N, so mCallback5 on ivAdd arrives in
     * _internalCallbackOnClick as case 5 and ends in onAddClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree under root once and fills a 42-slot array, with indexes 0 to
     * 41 matching the highest slot (41) used by sViewsWithIds.
     */
    public HmMallApplyAfterSaleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 29 are tagged views and slots 30 to 41 come from sViewsWithIds. The 0 passed to
     * the superclass means no observable fields are tracked, which matches onFieldChange always
     * returning false. Each cast assumes the layout's view types; a different view type in a slot
     * throws ClassCastException here.
     */
    public HmMallApplyAfterSaleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            );
        // The superclass already holds these views from the argument list, so only their tags are
        // cleared here; mapBindings used those tags to find the views.
        this.layoutAddressDetail.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutExchange.setTag(null);
        this.layoutReason.setTag(null);
        this.layoutType.setTag(null);
        // Views that only this class declares are read from their slots and then untagged the same
        // way; slot 0 is the root of the layout.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCard = (android.widget.RelativeLayout) bindings[1];
        this.layoutCard.setTag(null);
        this.tvTypeTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.tvTypeTitle.setTag(null);
        this.tvTypeName = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tvTypeName.setTag(null);
        this.tvGoodMaxCount = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.tvGoodMaxCount.setTag(null);
        this.layoutCountBox = (android.widget.FrameLayout) bindings[15];
        this.layoutCountBox.setTag(null);
        this.ivReduce = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.ivReduce.setTag(null);
        this.tvSelectCount = (android.widget.TextView) bindings[17];
        this.tvSelectCount.setTag(null);
        this.ivAdd = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.ivAdd.setTag(null);
        this.tvTotalPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.tvTotalPrice.setTag(null);
        this.ivGoodPic = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivGoodPic.setTag(null);
        this.tvEnergyPrice = (android.widget.TextView) bindings[20];
        this.tvEnergyPrice.setTag(null);
        this.layoutRuleBox = (androidx.appcompat.widget.LinearLayoutCompat) bindings[23];
        this.layoutRuleBox.setTag(null);
        this.tvContent = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.tvContent.setTag(null);
        this.layoutEnergyBox = (androidx.appcompat.widget.LinearLayoutCompat) bindings[25];
        this.layoutEnergyBox.setTag(null);
        this.layoutMoneyBox = (androidx.appcompat.widget.LinearLayoutCompat) bindings[26];
        this.layoutMoneyBox.setTag(null);
        this.tvAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.tvAddress.setTag(null);
        this.tvGoodSku = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvGoodSku.setTag(null);
        this.layoutCountBg = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.layoutCountBg.setTag(null);
        this.tvReasonTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvReasonTitle.setTag(null);
        this.tvReasonName = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvReasonName.setTag(null);
        // More views held by the superclass need their tags cleared.
        this.ruleBtn.setTag(null);
        this.textGoodName.setTag(null);
        this.tvCount.setTag(null);
        this.tvUserName.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // Runs last, so that the first rebind it schedules sees every view field and callback
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
        // For example, id 38 with a String calls setGoodName, which sets bit 0x1, and the next
        // pass writes the text into textGoodName.
        if (38 == variableId) {
            setGoodName((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setSelectCount((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setReasonName((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setUserAddress((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setEnergyPrice((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setListener((com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener) variable);
        }
        else if (23 == variableId) {
            setCountTitle((java.lang.CharSequence) variable);
        }
        else if (116 == variableId) {
            setTypeTitle((java.lang.CharSequence) variable);
        }
        else if (40 == variableId) {
            setGoodSkuName((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setUserNamePhone((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setTypeName((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAddRes((java.lang.Integer) variable);
        }
        else if (76 == variableId) {
            setReasonTitle((java.lang.CharSequence) variable);
        }
        else if (22 == variableId) {
            setContentCount((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setGoodPic((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setReduceRes((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setGoodMaxCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodName(@Nullable java.lang.String GoodName) {
        this.mGoodName = GoodName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSelectCount(@Nullable java.lang.String SelectCount) {
        this.mSelectCount = SelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setReasonName(@Nullable java.lang.String ReasonName) {
        this.mReasonName = ReasonName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setUserAddress(@Nullable java.lang.String UserAddress) {
        this.mUserAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setEnergyPrice(@Nullable java.lang.String EnergyPrice) {
        this.mEnergyPrice = EnergyPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCountTitle(@Nullable java.lang.CharSequence CountTitle) {
        this.mCountTitle = CountTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTypeTitle(@Nullable java.lang.CharSequence TypeTitle) {
        this.mTypeTitle = TypeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setGoodSkuName(@Nullable java.lang.String GoodSkuName) {
        this.mGoodSkuName = GoodSkuName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setUserNamePhone(@Nullable java.lang.String UserNamePhone) {
        this.mUserNamePhone = UserNamePhone;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setTypeName(@Nullable java.lang.String TypeName) {
        this.mTypeName = TypeName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setAddRes(@Nullable java.lang.Integer AddRes) {
        this.mAddRes = AddRes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setReasonTitle(@Nullable java.lang.CharSequence ReasonTitle) {
        this.mReasonTitle = ReasonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setContentCount(@Nullable java.lang.String ContentCount) {
        this.mContentCount = ContentCount;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setGoodPic(@Nullable java.lang.String GoodPic) {
        this.mGoodPic = GoodPic;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setReduceRes(@Nullable java.lang.Integer ReduceRes) {
        this.mReduceRes = ReduceRes;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setGoodMaxCount(@Nullable java.lang.String GoodMaxCount) {
        this.mGoodMaxCount = GoodMaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so each view update in this pass uses one consistent
        // value even if a setter replaces the field meanwhile.
        java.lang.String goodName = mGoodName;
        java.lang.String selectCount = mSelectCount;
        java.lang.String reasonName = mReasonName;
        java.lang.String userAddress = mUserAddress;
        java.lang.String energyPrice = mEnergyPrice;
        java.lang.CharSequence countTitle = mCountTitle;
        java.lang.CharSequence typeTitle = mTypeTitle;
        java.lang.String goodSkuName = mGoodSkuName;
        java.lang.String userNamePhone = mUserNamePhone;
        java.lang.String typeName = mTypeName;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.Integer addRes = mAddRes;
        int addResInt_0 = 0;
        java.lang.CharSequence reasonTitle = mReasonTitle;
        java.lang.String contentCount = mContentCount;
        java.lang.String goodPic = mGoodPic;
        java.lang.Integer reduceRes = mReduceRes;
        int reduceResInt_0 = 0;
        java.lang.String goodMaxCount = mGoodMaxCount;

        // Mask 0x41000 is addRes (0x1000) or the full refresh (0x40000). A null addRes unboxes to
        // 0, and without either bit addResInt_0 stays 0 but is not used, because the ivAdd block
        // below tests the same mask.
        if ((dirtyFlags & 0x41000L) != 0) {
            // read safeUnbox(addRes)
            addResInt_0 = androidx.databinding.ViewDataBinding.safeUnbox(addRes);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // read safeUnbox(reduceRes)
            reduceResInt_0 = androidx.databinding.ViewDataBinding.safeUnbox(reduceRes);
        }

        // Only the full refresh bit enters this block, so the backgrounds and click callbacks are
        // applied on the first pass and after any later invalidateAll, never on ordinary setter
        // calls.
        if ((dirtyFlags & 0x40000L) != 0) {
            // Each clickable view gets its callback through setClickedWithTrack2, with the
            // remaining arguments null; the view-to-callback pairs here fix which listener method
            // each view triggers.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.layoutAddressDetail, mCallback7, null, null, null);
            // daVinCi builds a rectangle shape from the expression chain, here with a 6dp corner
            // and a solid fill, and applies it to the view; the trailing arguments are passed as
            // null.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutEdit, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.layoutExchange, mCallback6, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.layoutReason, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.layoutType, mCallback3, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutCard, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            // Unlike the other shapes, this one has no fill, only a 1dp stroke with a 4dp corner.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutCountBox, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("4dp").stroke("1dp", "#EAEEF4"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivReduce, mCallback4, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivAdd, mCallback5, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutRuleBox, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("3dp").solid("#F5F5F8"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutEnergyBox, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutMoneyBox, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.tvGoodSku, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("2dp").solid("#F8F9FB"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.layoutCountBg, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#FFFFFF"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ruleBtn, mCallback2, null, null, null);
        }
        // Each block below tests its value's bit OR 0x40000. For example, after setTypeTitle the
        // flags are 0x80, and 0x80 & 0x40080 is nonzero, so tvTypeTitle is updated while the other
        // blocks are skipped.
        if ((dirtyFlags & 0x40080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, typeTitle);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, typeName);
        }
        // Mask 0x60000 is goodMaxCount's bit 0x20000 plus the full refresh bit.
        if ((dirtyFlags & 0x60000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodMaxCount, goodMaxCount);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // Receives 0 when reduceRes is null, because of safeUnbox above; what ImageLoader does
            // with 0 is up to that helper.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.ivReduce, reduceResInt_0);
        }
        if ((dirtyFlags & 0x40002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCount, selectCount);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            // Shares mask 0x41000 with the unboxing step, so addResInt_0 is always freshly
            // computed whenever this runs.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.ivAdd, addResInt_0);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, totalPrice);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            // Loads the picture into ivGoodPic from the goodPic string through bindImageFromUrl,
            // with its other options left null or 0.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.ivGoodPic, goodPic, null, null, 0, null);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnergyPrice, energyPrice);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentCount);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, userAddress);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodSku, goodSkuName);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonTitle, reasonTitle);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonName, reasonName);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGoodName, goodName);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countTitle);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNamePhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Source 5 is mCallback5, which is attached to ivAdd.
            case 5: {
                // localize variables for thread safety
                // listener.onAddClick
                com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener listener = mListener;
                // listener.onAddClick != null
                boolean listenerOnAddClickJavaLangObjectNull = false;



                // The listener is read once into a local, so a concurrent setListener cannot turn
                // it null between the check and the call.
                listenerOnAddClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnAddClickJavaLangObjectNull) {



                    listener.onAddClick();
                }
                break;
            }
            // Source 6 is mCallback6, which is attached to layoutExchange; that view triggers
            // onSkuClick.
            case 6: {
                // localize variables for thread safety
                // listener.onSkuClick
                com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener listener = mListener;
                // listener.onSkuClick != null
                boolean listenerOnSkuClickJavaLangObjectNull = false;



                listenerOnSkuClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnSkuClickJavaLangObjectNull) {



                    listener.onSkuClick();
                }
                break;
            }
            // Source 2 is mCallback2, which is attached to ruleBtn.
            case 2: {
                // localize variables for thread safety
                // listener.onRuleDetailClick
                com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener listener = mListener;
                // listener.onRuleDetailClick != null
                boolean listenerOnRuleDetailClickJavaLangObjectNull = false;



                listenerOnRuleDetailClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnRuleDetailClickJavaLangObjectNull) {



                    listener.onRuleDetailClick();
                }
                break;
            }
            // Source 7 is mCallback7, which is attached to layoutAddressDetail.
            case 7: {
                // localize variables for thread safety
                // listener.onAddressClick
                com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener listener = mListener;
                // listener.onAddressClick != null
                boolean listenerOnAddressClickJavaLangObjectNull = false;



                listenerOnAddressClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnAddressClickJavaLangObjectNull) {



                    listener.onAddressClick();
                }
                break;
            }
            // Source 3 is mCallback3, which is attached to layoutType.
            case 3: {
                // localize variables for thread safety
                // listener.onTypeClick
                com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener listener = mListener;
                // listener.onTypeClick != null
                boolean listenerOnTypeClickJavaLangObjectNull = false;



                listenerOnTypeClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnTypeClickJavaLangObjectNull) {



                    listener.onTypeClick();
                }
                break;
            }
            // Source 4 is mCallback4, which is attached to ivReduce.
            case 4: {
                // localize variables for thread safety
                // listener.onReduceClick
                com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener listener = mListener;
                // listener.onReduceClick != null
                boolean listenerOnReduceClickJavaLangObjectNull = false;



                listenerOnReduceClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnReduceClickJavaLangObjectNull) {



                    listener.onReduceClick();
                }
                break;
            }
            // Source 1 is mCallback1, which is attached to layoutReason.
            case 1: {
                // localize variables for thread safety
                // listener.onReasonClick
                com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener listener = mListener;
                // listener.onReasonClick != null
                boolean listenerOnReasonClickJavaLangObjectNull = false;



                listenerOnReasonClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnReasonClickJavaLangObjectNull) {



                    // As in every case, nothing happens when no listener has been set.
                    listener.onReasonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodName
        flag 1 (0x2L): selectCount
        flag 2 (0x4L): reasonName
        flag 3 (0x8L): userAddress
        flag 4 (0x10L): energyPrice
        flag 5 (0x20L): listener
        flag 6 (0x40L): countTitle
        flag 7 (0x80L): typeTitle
        flag 8 (0x100L): goodSkuName
        flag 9 (0x200L): userNamePhone
        flag 10 (0x400L): typeName
        flag 11 (0x800L): totalPrice
        flag 12 (0x1000L): addRes
        flag 13 (0x2000L): reasonTitle
        flag 14 (0x4000L): contentCount
        flag 15 (0x8000L): goodPic
        flag 16 (0x10000L): reduceRes
        flag 17 (0x20000L): goodMaxCount
        flag 18 (0x40000L): null
    flag mapping end*/
}
