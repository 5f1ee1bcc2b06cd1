/*
 * Declares the binding contract for the after-sale detail layout: 42 final references to views in
 * that layout, 17 bindable fields (15 Strings and two Booleans), a getter for each field and an
 * abstract setter for each. A concrete subclass passes the views in through the long constructor
 * and implements the setters. The static inflate and bind methods build instances from
 * R.layout.hm_mall_self_after_sale_detail_layout through ViewDataBinding. Callers get an instance
 * from one of those factories and push values in through the setters. The getters only read the
 * m-prefixed fields, which stay null until something assigns them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * The class is abstract, so it cannot be instantiated itself; the factories below always hand back
 * some concrete subclass, typed as this class.
 */
public abstract class HmMallSelfAfterSaleDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat addressLayout;

    @NonNull
    public final android.widget.TextView copyMailInfo;

    @NonNull
    public final android.view.View dividerEnergy;

    @NonNull
    public final android.view.View dividerExchange;

    @NonNull
    public final android.view.View dividerMoney;

    /**
     * These are editable widgets, unlike the AppCompatTextView fields around them, so their text
     * can come from user typing as well as from code.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editCompany;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editExpress;

    /**
     * groupExpress, groupPay and groupShopAddress are ConstraintLayout Groups: setting a Group's
     * visibility applies it to every view the Group references, so a whole block can be shown or
     * hidden with one call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupExpress;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupPay;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupShopAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivExpressArrow;

    @NonNull
    public final android.widget.LinearLayout layout;

    @NonNull
    public final android.widget.RelativeLayout layoutAddressDetail;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutAddressTip;

    @NonNull
    public final android.widget.FrameLayout layoutEnergy;

    @NonNull
    public final android.widget.LinearLayout layoutExchange;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutExpressToShop;

    @NonNull
    public final android.widget.FrameLayout layoutMoney;

    @NonNull
    public final android.widget.FrameLayout layoutReason;

    @NonNull
    public final android.widget.FrameLayout layoutType;

    /**
     * A RecyclerView draws no items until an adapter and a layout manager are attached to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMedia;

    @NonNull
    public final com.ralrarix.motorfans.modules.mall.self.aftersale.ProgressBarStateView stateView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGoodName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBackExpCompName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBackExpCompNum;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBackExpTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBackPrice;

    @NonNull
    public final android.widget.TextView tvExchange;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExpressNum;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExpressTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLookExpress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayWay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShopAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShopAddressTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShopNameAndPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStateDesc;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStateTip;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;

    @NonNull
    public final android.view.View typeLine0;

    @NonNull
    public final android.view.View typeLine1;

    @NonNull
    public final android.view.View viewBackExpDivider;

    /**
     * The bindable fields are public and mutable. Writing one directly bypasses the abstract
     * setter, and with it whatever the subclass does when a value is set.
     */
    @Bindable
    public String mApplyReason;

    @Bindable
    public String mGoodName;

    @Bindable
    public String mGoodPic;

    @Bindable
    public String mGoodSkuName;

    @Bindable
    public String mReasonName;

    @Bindable
    public String mRefundReturnWay;

    /**
     * Money and energy amounts are held as String, so this class does no numeric parsing,
     * formatting or arithmetic on them.
     */
    @Bindable
    public String mRefundTotalEnergy;

    @Bindable
    public String mRefundTotalPrice;

    @Bindable
    public String mReplaceExpressInfo;

    /**
     * This is a boxed Boolean, so it has three states: null until assigned, then true or false.
     * Unboxing it to boolean while it is null throws NullPointerException.
     */
    @Bindable
    public Boolean mShowDescLayout;

    @Bindable
    public Boolean mShowImg;

    @Bindable
    public String mStateDesc;

    @Bindable
    public String mStateTip;

    @Bindable
    public String mTotalCount;

    @Bindable
    public String mTypeName;

    @Bindable
    public String mUserAddress;

    @Bindable
    public String mUserNamePhone;

    /**
     * _localFieldCount goes straight to the ViewDataBinding constructor and sizes its table of
     * observed local fields. The view arguments follow in the same order as the fields they fill.
     */
    public HmMallSelfAfterSaleDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat addressLayout
        , android.widget.TextView copyMailInfo
        , android.view.View dividerEnergy
        , android.view.View dividerExchange
        , android.view.View dividerMoney
        , androidx.appcompat.widget.AppCompatEditText editCompany
        , androidx.appcompat.widget.AppCompatTextView editContent
        , androidx.appcompat.widget.AppCompatEditText editExpress
        , androidx.constraintlayout.widget.Group groupExpress
        , androidx.constraintlayout.widget.Group groupPay
        , androidx.constraintlayout.widget.Group groupShopAddress
        , androidx.appcompat.widget.AppCompatImageView ivExpressArrow
        , android.widget.LinearLayout layout
        , android.widget.RelativeLayout layoutAddressDetail
        , androidx.appcompat.widget.LinearLayoutCompat layoutAddressTip
        , android.widget.FrameLayout layoutEnergy
        , android.widget.LinearLayout layoutExchange
        , androidx.constraintlayout.widget.ConstraintLayout layoutExpressToShop
        , android.widget.FrameLayout layoutMoney
        , android.widget.FrameLayout layoutReason
        , android.widget.FrameLayout layoutType
        , androidx.recyclerview.widget.RecyclerView recyclerMedia
        , com.ralrarix.motorfans.modules.mall.self.aftersale.ProgressBarStateView stateView
        , androidx.appcompat.widget.AppCompatTextView textGoodName
        , androidx.appcompat.widget.AppCompatTextView tvBackExpCompName
        , androidx.appcompat.widget.AppCompatTextView tvBackExpCompNum
        , androidx.appcompat.widget.AppCompatTextView tvBackExpTitle
        , androidx.appcompat.widget.AppCompatTextView tvBackPrice
        , android.widget.TextView tvExchange
        , androidx.appcompat.widget.AppCompatTextView tvExpressNum
        , androidx.appcompat.widget.AppCompatTextView tvExpressTitle
        , androidx.appcompat.widget.AppCompatTextView tvLookExpress
        , androidx.appcompat.widget.AppCompatTextView tvPayWay
        , androidx.appcompat.widget.AppCompatTextView tvShopAddress
        , androidx.appcompat.widget.AppCompatTextView tvShopAddressTitle
        , androidx.appcompat.widget.AppCompatTextView tvShopNameAndPhone
        , androidx.appcompat.widget.AppCompatTextView tvStateDesc
        , androidx.appcompat.widget.AppCompatTextView tvStateTip
        , androidx.appcompat.widget.AppCompatTextView tvUserName
        , android.view.View typeLine0
        , android.view.View typeLine1
        , android.view.View viewBackExpDivider
    ) {
        // In Java the super call must come first. After it, each final field must be assigned
        // exactly once in this constructor or the class does not compile; the order of the
        // assignments has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.copyMailInfo = copyMailInfo;
        this.dividerEnergy = dividerEnergy;
        this.dividerExchange = dividerExchange;
        this.dividerMoney = dividerMoney;
        this.editCompany = editCompany;
        this.editContent = editContent;
        this.editExpress = editExpress;
        this.groupExpress = groupExpress;
        this.groupPay = groupPay;
        this.groupShopAddress = groupShopAddress;
        this.ivExpressArrow = ivExpressArrow;
        this.layout = layout;
        this.layoutAddressDetail = layoutAddressDetail;
        this.layoutAddressTip = layoutAddressTip;
        this.layoutEnergy = layoutEnergy;
        this.layoutExchange = layoutExchange;
        this.layoutExpressToShop = layoutExpressToShop;
        this.layoutMoney = layoutMoney;
        this.layoutReason = layoutReason;
        this.layoutType = layoutType;
        this.recyclerMedia = recyclerMedia;
        this.stateView = stateView;
        this.textGoodName = textGoodName;
        this.tvBackExpCompName = tvBackExpCompName;
        this.tvBackExpCompNum = tvBackExpCompNum;
        this.tvBackExpTitle = tvBackExpTitle;
        this.tvBackPrice = tvBackPrice;
        this.tvExchange = tvExchange;
        this.tvExpressNum = tvExpressNum;
        this.tvExpressTitle = tvExpressTitle;
        this.tvLookExpress = tvLookExpress;
        this.tvPayWay = tvPayWay;
        this.tvShopAddress = tvShopAddress;
        this.tvShopAddressTitle = tvShopAddressTitle;
        this.tvShopNameAndPhone = tvShopNameAndPhone;
        this.tvStateDesc = tvStateDesc;
        this.tvStateTip = tvStateTip;
        this.tvUserName = tvUserName;
        this.typeLine0 = typeLine0;
        this.typeLine1 = typeLine1;
        this.viewBackExpDivider = viewBackExpDivider;
    }

    /**
     * Each variable pairs an abstract setter with a concrete getter. The getter returns the
     * m-prefixed field as it stands, so it yields null until that field has been assigned.
     */
    public abstract void setApplyReason(@Nullable String applyReason);

    @Nullable
    public String getApplyReason() {
        return mApplyReason;
    }

    public abstract void setGoodName(@Nullable String goodName);

    @Nullable
    public String getGoodName() {
        return mGoodName;
    }

    public abstract void setGoodPic(@Nullable String goodPic);

    @Nullable
    public String getGoodPic() {
        return mGoodPic;
    }

    public abstract void setGoodSkuName(@Nullable String goodSkuName);

    @Nullable
    public String getGoodSkuName() {
        return mGoodSkuName;
    }

    public abstract void setReasonName(@Nullable String reasonName);

    @Nullable
    public String getReasonName() {
        return mReasonName;
    }

    public abstract void setRefundReturnWay(@Nullable String refundReturnWay);

    @Nullable
    public String getRefundReturnWay() {
        return mRefundReturnWay;
    }

    public abstract void setRefundTotalEnergy(@Nullable String refundTotalEnergy);

    @Nullable
    public String getRefundTotalEnergy() {
        return mRefundTotalEnergy;
    }

    public abstract void setRefundTotalPrice(@Nullable String refundTotalPrice);

    @Nullable
    public String getRefundTotalPrice() {
        return mRefundTotalPrice;
    }

    public abstract void setReplaceExpressInfo(@Nullable String replaceExpressInfo);

    @Nullable
    public String getReplaceExpressInfo() {
        return mReplaceExpressInfo;
    }

    /**
     * The two Boolean variables are nullable, so any code reading them through these getters has
     * to handle null as well as true and false.
     */
    public abstract void setShowDescLayout(@Nullable Boolean showDescLayout);

    @Nullable
    public Boolean getShowDescLayout() {
        return mShowDescLayout;
    }

    public abstract void setShowImg(@Nullable Boolean showImg);

    @Nullable
    public Boolean getShowImg() {
        return mShowImg;
    }

    public abstract void setStateDesc(@Nullable String stateDesc);

    @Nullable
    public String getStateDesc() {
        return mStateDesc;
    }

    public abstract void setStateTip(@Nullable String stateTip);

    @Nullable
    public String getStateTip() {
        return mStateTip;
    }

    public abstract void setTotalCount(@Nullable String totalCount);

    @Nullable
    public String getTotalCount() {
        return mTotalCount;
    }

    public abstract void setTypeName(@Nullable String typeName);

    @Nullable
    public String getTypeName() {
        return mTypeName;
    }

    public abstract void setUserAddress(@Nullable String userAddress);

    @Nullable
    public String getUserAddress() {
        return mUserAddress;
    }

    public abstract void setUserNamePhone(@Nullable String userNamePhone);

    @Nullable
    public String getUserNamePhone() {
        return mUserNamePhone;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters. Either way the call is delegated with DataBindingUtil's default
     * component.
     */
    @NonNull
    public static HmMallSelfAfterSaleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload inflates with no parent and no attach, so the root view gets no parent layout
     * parameters until it is added to a ViewGroup.
     */
    @NonNull
    public static HmMallSelfAfterSaleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that has already been inflated. The default component is filled in, and the
     * two-argument overload performs the lookup and the cast.
     */
    public static HmMallSelfAfterSaleDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object. inflateInternal inflates the
     * layout by its resource id and returns the binding, typed through the explicit type argument.
     */
    @Deprecated
    @NonNull
    public static HmMallSelfAfterSaleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HmMallSelfAfterSaleDetailLayoutBinding>inflateInternal(inflater, R.layout.hm_mall_self_after_sale_detail_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HmMallSelfAfterSaleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the overload above, with root null and attachToRoot false.
        return ViewDataBinding.<HmMallSelfAfterSaleDetailLayoutBinding>inflateInternal(inflater, R.layout.hm_mall_self_after_sale_detail_layout, null, false, component);
    }
    @Deprecated
    public static HmMallSelfAfterSaleDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout's id and casts the result to this
        // class, so the view passed in is expected to come from this layout.
        return (HmMallSelfAfterSaleDetailLayoutBinding)bind(component, view, R.layout.hm_mall_self_after_sale_detail_layout);
    }
}
