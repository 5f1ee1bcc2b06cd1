/*
 * Binds a form layout of 91 view slots to a UsedMotorPublishDto (vo) and a
 * UserMotOldPublishContact.View2 callback target (view). Five EditTexts are two-way:
 * executeBindings copies five string properties of vo into them, and text watchers attached once
 * push each edit back through vo's setters. Fourteen clickable views share one dispatch path: each
 * gets an OnClickListener with its own id, and _internalCallbackOnClick maps that id to a View2
 * method, reading mView only when the click happens. The setters and invalidateAll mark bits in
 * mDirtyFlags under a lock and request a rebind; executeBindings then takes and clears those bits
 * and reapplies only the blocks they select, with the constructor's invalidateAll starting the
 * first full pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.davinci.DaVinCiExpressionKt;

/**
 * Implements OnClickListener.Listener so that every click listener built in the constructor
 * reports back into _internalCallbackOnClick with its own integer id; mView, mVo and
 * mLifeCycleOwner are inherited from StateUsedMotorPublish1Binding and are written by the setters
 * below.
 */
public class StateUsedMotorPublish1BindingImpl extends StateUsedMotorPublish1Binding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include entries to resolve for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * slots below 29 are not listed here and are the views the constructor picks out directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots run from 29 to 90 without gaps, so a view added here needs an unused index
        // that stays below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id xiahuaxian lands in bindings[29], which the constructor
        // casts to a plain View and hands to the superclass as its last argument.
        sViewsWithIds.put(R.id.xiahuaxian, 29);
        sViewsWithIds.put(R.id.iv_brand_logo, 30);
        sViewsWithIds.put(R.id.tv_brand, 31);
        sViewsWithIds.put(R.id.viewSplitLine, 32);
        sViewsWithIds.put(R.id.textShenHeTitle, 33);
        sViewsWithIds.put(R.id.textShenHe, 34);
        sViewsWithIds.put(R.id.tvShenHeDesc, 35);
        sViewsWithIds.put(R.id.rg_type, 36);
        sViewsWithIds.put(R.id.rl_except_brand, 37);
        sViewsWithIds.put(R.id.ll_location, 38);
        sViewsWithIds.put(R.id.tv_location, 39);
        sViewsWithIds.put(R.id.ll_changed_times, 40);
        sViewsWithIds.put(R.id.llGuoHuParent, 41);
        sViewsWithIds.put(R.id.rg_guohu_type, 42);
        sViewsWithIds.put(R.id.tvGuoHuDesc, 43);
        sViewsWithIds.put(R.id.rl_li_cheng, 44);
        sViewsWithIds.put(R.id.divider_li_cheng, 45);
        sViewsWithIds.put(R.id.ll_price, 46);
        sViewsWithIds.put(R.id.tv_bao, 47);
        sViewsWithIds.put(R.id.ll_arrears, 48);
        sViewsWithIds.put(R.id.view_except_brand_line, 49);
        sViewsWithIds.put(R.id.et_count, 50);
        sViewsWithIds.put(R.id.rv_motor_imgs, 51);
        sViewsWithIds.put(R.id.divider_buy_price, 52);
        sViewsWithIds.put(R.id.tv_motor_card_title, 53);
        sViewsWithIds.put(R.id.iv_motor_right_icon, 54);
        sViewsWithIds.put(R.id.tv_motor_card_title_tip, 55);
        sViewsWithIds.put(R.id.ll_motor_card, 56);
        sViewsWithIds.put(R.id.tv_zheng_type, 57);
        sViewsWithIds.put(R.id.imgLic, 58);
        sViewsWithIds.put(R.id.ll_upload_first, 59);
        sViewsWithIds.put(R.id.tv_zheng_tip, 60);
        sViewsWithIds.put(R.id.tv_upload_again, 61);
        sViewsWithIds.put(R.id.dividerLicense, 62);
        sViewsWithIds.put(R.id.ll_motor_num, 63);
        sViewsWithIds.put(R.id.tv_motor_num_title, 64);
        sViewsWithIds.put(R.id.view_lic_motor, 65);
        sViewsWithIds.put(R.id.ll_reg_num, 66);
        sViewsWithIds.put(R.id.fp_num, 67);
        sViewsWithIds.put(R.id.divider_motor_num, 68);
        sViewsWithIds.put(R.id.ll_reg_time, 69);
        sViewsWithIds.put(R.id.tv_time_title, 70);
        sViewsWithIds.put(R.id.dividerScrap, 71);
        sViewsWithIds.put(R.id.ll_scrapTime, 72);
        sViewsWithIds.put(R.id.scrapTitle, 73);
        sViewsWithIds.put(R.id.dividerEnvironment, 74);
        sViewsWithIds.put(R.id.ll_environment, 75);
        sViewsWithIds.put(R.id.rg_envir_type, 76);
        sViewsWithIds.put(R.id.divider_phone, 77);
        sViewsWithIds.put(R.id.tv_phone_title, 78);
        sViewsWithIds.put(R.id.iv_phone_title_right_icon, 79);
        sViewsWithIds.put(R.id.ll_phone_content, 80);
        sViewsWithIds.put(R.id.mobileAndVerification, 81);
        sViewsWithIds.put(R.id.cl_wechat, 82);
        sViewsWithIds.put(R.id.tvWechatDesc, 83);
        sViewsWithIds.put(R.id.tvAgree, 84);
        sViewsWithIds.put(R.id.ivAgreeView, 85);
        sViewsWithIds.put(R.id.tvDisagree, 86);
        sViewsWithIds.put(R.id.ivDisagreeView, 87);
        sViewsWithIds.put(R.id.ll_used_motor_publish_agreement_animation_content, 88);
        sViewsWithIds.put(R.id.iv_sync_select, 89);
        // tv_agreement takes slot 90, the highest index in use, which is why the public
        // constructor asks mapBindings for 91 slots.
        sViewsWithIds.put(R.id.tv_agreement, 90);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * rlRoot (slot 0) and rlPush (slot 24) are kept on this class because they are not among the
     * views handed to the superclass constructor; rlPush also receives a click listener in
     * executeBindings.
     */
    @NonNull
    public final android.widget.RelativeLayout rlPush;
    // listeners
    @Nullable
    public final View.OnClickListener postClickListener;
    /**
     * Each listener field is an OnClickListener created in the constructor with a fixed id; a
     * click calls _internalCallbackOnClick with that id, so the id, not the field, decides which
     * View2 method runs.
     */
    @Nullable
    public final View.OnClickListener shenHeClickListener;
    @Nullable
    public final View.OnClickListener motorRightIconClickListener;
    @Nullable
    public final View.OnClickListener wechatDescClickListener;
    @Nullable
    public final View.OnClickListener pushDisagreeClickListener;
    @Nullable
    public final View.OnClickListener xieYiClickListener;
    @Nullable
    public final View.OnClickListener chooseBrandClickListener;
    @Nullable
    public final View.OnClickListener discardTimeClickListener;
    @Nullable
    public final View.OnClickListener pushClickListener;
    @Nullable
    public final View.OnClickListener phoneRightIconClickListener;
    @Nullable
    public final View.OnClickListener pushAgreeClickListener;
    @Nullable
    public final View.OnClickListener addLicPicClickListener;
    @Nullable
    public final View.OnClickListener placeTimeClickListener;
    @Nullable
    public final View.OnClickListener wechatIconClickListener;

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener carBalancePaymentListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the text of etArrearsPrice changes, once setTextWatcher has attached this
        // listener in the one-time pass; the current text is read as a String and written into
        // vo's carBalancePayment.
        @Override
        public void onChange() {
            // Inverse of vo.carBalancePayment.get()
            //         is vo.setCarBalancePayment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etArrearsPrice);
            // localize variables for thread safety
            com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto vo = mVo;
            // vo != null
            if (vo != null) {
                // With no vo bound the typed text is dropped; nothing keeps it for a vo set later,
                // and the next setVo overwrites the field with that vo's value.
                vo.setCarBalancePayment(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener vehicleConditionListener = new androidx.databinding.InverseBindingListener() {
        // Same write-back as above, from etContent into vo's vehicleCondition; mVo is read into a
        // local so the null check and the setter call see the same object.
        @Override
        public void onChange() {
            // Inverse of vo.vehicleCondition.get()
            //         is vo.setVehicleCondition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto vo = mVo;
            // vo != null
            if (vo != null) {
                vo.setVehicleCondition(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener mileageListener = new androidx.databinding.InverseBindingListener() {
        // Copies etLiCheng's text into vo's mileage; the text arrives as a String, so any numeric
        // parsing is left to the vo or its users.
        @Override
        public void onChange() {
            // Inverse of vo.mileage.get()
            //         is vo.setMileage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLiCheng);
            // localize variables for thread safety
            com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto vo = mVo;
            // vo != null
            if (vo != null) {
                vo.setMileage(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener priceListener = new androidx.databinding.InverseBindingListener() {
        // Copies etPrice's text into vo's price, skipped when no vo is bound.
        @Override
        public void onChange() {
            // Inverse of vo.price.get()
            //         is vo.setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            // localize variables for thread safety
            com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto vo = mVo;
            // vo != null
            if (vo != null) {
                vo.setPrice(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener wechatNameListener = new androidx.databinding.InverseBindingListener() {
        // Copies etWechat's text into vo's wechatName, skipped when no vo is bound.
        @Override
        public void onChange() {
            // Inverse of vo.wechatName.get()
            //         is vo.setWechatName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWechat);
            // localize variables for thread safety
            com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto vo = mVo;
            // vo != null
            if (vo != null) {
                vo.setWechatName(callbackArg_0);
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 91-slot array, using sViewsWithIds
     * for the views without binding expressions, then the array constructor takes over.
     */
    public StateUsedMotorPublish1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array laid out as mapBindings fills it; each cast assumes the view at that slot
     * has that class, so a layout change that alters a view's type or slot fails here with a
     * ClassCastException.
     */
    public StateUsedMotorPublish1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[71]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[50]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorFPView) bindings[67]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.HorizontalScrollView) bindings[40]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView) bindings[81]
            , (android.widget.RadioGroup) bindings[76]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.view.View) bindings[49]
            , (com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView) bindings[65]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            );
        // Clears the tags of the bound views after mapping, leaving them free; the choice buttons
        // further down receive fixed string tags instead of null.
        this.btnnextMamager.setTag(null);
        this.etArrearsPrice.setTag(null);
        this.etContent.setTag(null);
        this.etLiCheng.setTag(null);
        this.etPrice.setTag(null);
        this.etWechat.setTag(null);
        // fourthType gets the string tag "2"; further down threeType gets "1", type1 "0" and type2
        // "1".
        this.fourthType.setTag("2");
        // The five guohuType buttons are tagged "0" through "4" in order, so for example
        // guohuType3 carries "2".
        this.guohuType1.setTag("0");
        this.guohuType2.setTag("1");
        this.guohuType3.setTag("2");
        this.guohuType4.setTag("3");
        this.guohuType5.setTag("4");
        this.ivWechat2Phone.setTag(null);
        this.layoutShenHe.setTag(null);
        this.llMotorBrand.setTag(null);
        this.llTongbu.setTag(null);
        this.llZhengBg.setTag(null);
        // rlRoot is the root view at slot 0; it is cast here because the superclass constructor
        // does not receive it.
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlPush = (android.widget.RelativeLayout) bindings[24];
        this.rlPush.setTag(null);
        this.rlAgree.setTag(null);
        this.rlDisagree.setTag(null);
        this.rlMotorCardTitle.setTag(null);
        this.rlPhoneTitle.setTag(null);
        this.textDiscardTime.setTag(null);
        this.threeType.setTag("1");
        this.tvRegTime.setTag(null);
        this.tvWechat2PhoneDesc.setTag(null);
        this.type1.setTag("0");
        this.type2.setTag("1");
        // Attaches this binding to the root view so the binding can later be found from the view
        // itself.
        setRootTag(root);
        // listeners
        postClickListener = new OnClickListener(this, 14);
        // Ids 1 to 14 are each assigned once; 8 and 9 both end in onWechatClicked, and an id with
        // no matching case in _internalCallbackOnClick would make its click do nothing.
        shenHeClickListener = new OnClickListener(this, 2);
        motorRightIconClickListener = new OnClickListener(this, 3);
        wechatDescClickListener = new OnClickListener(this, 8);
        pushDisagreeClickListener = new OnClickListener(this, 12);
        xieYiClickListener = new OnClickListener(this, 13);
        chooseBrandClickListener = new OnClickListener(this, 1);
        discardTimeClickListener = new OnClickListener(this, 6);
        pushClickListener = new OnClickListener(this, 10);
        phoneRightIconClickListener = new OnClickListener(this, 7);
        pushAgreeClickListener = new OnClickListener(this, 11);
        addLicPicClickListener = new OnClickListener(this, 4);
        placeTimeClickListener = new OnClickListener(this, 5);
        wechatIconClickListener = new OnClickListener(this, 9);
        // Sets only the one-time bit 0x8 and requests a rebind, so the first executeBindings
        // attaches click handlers, watchers and shapes and also fills the text fields, because 0x8
        // is part of the 0xa mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending view or vo bit is replaced, which loses
                // nothing because 0x8 alone selects both the one-time block and the text block.
                mDirtyFlags = 0x8L;
        }
        // Only requests a pass; the views change when executeBindings runs, not when this call
        // returns.
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set; executeBindings clears all bits at once, so after a
     * pass this returns false until a setter or invalidateAll runs again.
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
     * Routes a variable by id: 122 goes to setView, 126 to setVo and 60 to setLifeCycleOwner, each
     * cast without a check, so a value of the wrong type throws ClassCastException; any other id
     * returns false to tell the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            setView((com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto) variable);
        }
        else if (60 == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which no block in executeBindings tests: the click cases read mView at click
     * time, so a new view target takes effect on the next click even before any rebind.
     */
    @Override
    public void setView(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2; in the next pass 0x2 & 0xa is nonzero, so the five strings are re-read from
     * this vo and written into the EditTexts, while the one-time block (0x8) is skipped.
     */
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto Vo) {
        // Passing null is allowed: the next pass then writes null into all five text fields, and
        // the inverse listeners stop storing edits.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * Only stores the owner: no flag bit, no property notification and no rebind, and
     * executeBindings never reads it.
     */
    @Override
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.mLifeCycleOwner = lifecycleOwner;
    }

    /**
     * No observable fields are registered, so this never requests a rebind; updates made to vo
     * through its setters reach the views only when setVo or invalidateAll is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending work in two stages keyed on a flag snapshot: values are read from vo first,
     * then the one-time wiring runs, then the text fields are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the same lock the setters use, so a setter running
        // during this pass marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String voMileage = null;
        java.lang.String voCarBalancePayment = null;
        java.lang.String voWechatName = null;
        java.lang.String voPrice = null;
        java.lang.String voVehicleCondition = null;
        // variable
        com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto vo = mVo;

        // 0xa is vo (0x2) plus one-time (0x8). Example: after setVo the snapshot is 0x2 and 0x2 &
        // 0xa = 0x2, so values are read; after only setView it is 0x1, 0x1 & 0xa = 0 and 0x1 & 0x8
        // = 0, so the pass does nothing.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo the five locals stay null and the text block below writes null
                // into every field.
                if (vo != null) {
                    // read vo.mileage
                    voMileage = vo.getMileage();
                    // read vo.carBalancePayment
                    voCarBalancePayment = vo.getCarBalancePayment();
                    // read vo.wechatName
                    voWechatName = vo.getWechatName();
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.vehicleCondition
                    voVehicleCondition = vo.getVehicleCondition();
                }
        }
        // one-time bindings: click handlers, text watchers and shapes
        if ((dirtyFlags & 0x8L) != 0) {

            // btnnextMamager and rlPush reach different View2 methods: this one uses listener id
            // 14 (onPostClicked), while rlPush uses id 10 (onPushClick); the three trailing nulls
            // are passed as they are.
            UiViewBindingKt.setClickedWithTrack2(this.btnnextMamager, this.postClickListener, null,null,null);
            // The watchers are attached only once, yet keep working across later setVo calls,
            // because each inverse listener reads mVo when the text changes rather than holding
            // the vo from this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArrearsPrice, null, null, null, carBalancePaymentListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, vehicleConditionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLiCheng, null, null, null, mileageListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, null, null, null, priceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWechat, null, null, null, wechatNameListener);
            // Each choice button gets two rounded rectangles with 16dp corners that differ only in
            // fill colour; the same pair is applied to all nine such buttons in this block:
            // fourthType, threeType, type1, type2 and guohuType1 to 5.
            DaVinCiExpressionKt.daVinCi(this.fourthType, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            DaVinCiExpressionKt.daVinCi(this.guohuType1, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            DaVinCiExpressionKt.daVinCi(this.guohuType2, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            DaVinCiExpressionKt.daVinCi(this.guohuType3, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            DaVinCiExpressionKt.daVinCi(this.guohuType4, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            DaVinCiExpressionKt.daVinCi(this.guohuType5, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            // The two WeChat views go through debouncedListener instead of setClickedWithTrack2;
            // their ids 9 and 8 both end in onWechatClicked.
            CustomBindingAdapterKt.debouncedListener(this.ivWechat2Phone, this.wechatIconClickListener);
            UiViewBindingKt.setClickedWithTrack2(this.layoutShenHe, this.shenHeClickListener, null,null,null);
            UiViewBindingKt.setClickedWithTrack2(this.llMotorBrand, this.chooseBrandClickListener, null,null,null);
            UiViewBindingKt.setClickedWithTrack2(this.llTongbu, this.xieYiClickListener, null,null,null);
            UiViewBindingKt.setClickedWithTrack2(this.llZhengBg, this.addLicPicClickListener, null,null,null);
            // rlPush, held on this class, uses id 10, which calls onPushClick.
            UiViewBindingKt.setClickedWithTrack2(this.rlPush, this.pushClickListener, null,null,null);
            UiViewBindingKt.setClickedWithTrack2(this.rlAgree, this.pushAgreeClickListener, null,null,null);
            UiViewBindingKt.setClickedWithTrack2(this.rlDisagree, this.pushDisagreeClickListener, null,null,null);
            UiViewBindingKt.setClickedWithTrack2(this.rlMotorCardTitle, this.motorRightIconClickListener, null,null,null);
            UiViewBindingKt.setClickedWithTrack2(this.rlPhoneTitle, this.phoneRightIconClickListener, null,null,null);
            // textDiscardTime and tvRegTime use ids 6 and 5, the only cases that pass the clicked
            // view on to View2.
            UiViewBindingKt.setClickedWithTrack2(this.textDiscardTime, this.discardTimeClickListener, null,null,null);
            DaVinCiExpressionKt.daVinCi(this.threeType, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            UiViewBindingKt.setClickedWithTrack2(this.tvRegTime, this.placeTimeClickListener, null,null,null);
            CustomBindingAdapterKt.debouncedListener(this.tvWechat2PhoneDesc, this.wechatDescClickListener);
            DaVinCiExpressionKt.daVinCi(this.type1, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
            DaVinCiExpressionKt.daVinCi(this.type2, null, null, null, null, null, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#FF5924"), osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("16dp").solid("#F5F5F7"));
        }
        // Runs after the one-time block, so on the first pass the watchers are already attached;
        // writing new text can fire an inverse listener, which then stores the same string back
        // into vo.
        if ((dirtyFlags & 0xaL) != 0) {

            // Each EditText pairs with one vo property: etArrearsPrice with carBalancePayment,
            // etContent with vehicleCondition, etLiCheng with mileage, etPrice with price and
            // etWechat with wechatName, the same pairs the inverse listeners write back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArrearsPrice, voCarBalancePayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, voVehicleCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLiCheng, voMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, voPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWechat, voWechatName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the id its OnClickListener got in the constructor; an id without a
        // case falls through the switch and does nothing.
        switch(sourceId) {
            // Id 14, from btnnextMamager. Every case copies mView into a local before the null
            // check, so the check and the call use one reference even if setView runs meanwhile; a
            // null view makes the click a no-op.
            case 14: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onPostClicked()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPostClicked();
                }
                break;
            }
            // Id 2, from layoutShenHe.
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onShenHeClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onShenHeClick();
                }
                break;
            }
            // Id 3, from rlMotorCardTitle.
            case 3: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onMotorRightIconClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onMotorRightIconClick();
                }
                break;
            }
            // Id 8, from tvWechat2PhoneDesc.
            case 8: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onWechatClicked()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onWechatClicked();
                }
                break;
            }
            // Id 12, from rlDisagree; rlAgree uses id 11.
            case 12: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onPushDisAgreeClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPushDisAgreeClick();
                }
                break;
            }
            // Id 13, from llTongbu.
            case 13: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onXieYiClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onXieYiClick();
                }
                break;
            }
            // Id 1, from llMotorBrand.
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onChooseBrandClicked()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onChooseBrandClicked();
                }
                break;
            }
            // Id 6, from textDiscardTime; the clicked view is handed to View2 as the argument.
            case 6: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onDiscardTimeClicked(callbackArg_0)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onDiscardTimeClicked(callbackArg_0);
                }
                break;
            }
            // Id 10, from rlPush.
            case 10: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onPushClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPushClick();
                }
                break;
            }
            // Id 7, from rlPhoneTitle.
            case 7: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onPhoneRightIconClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPhoneRightIconClick();
                }
                break;
            }
            // Id 11, from rlAgree.
            case 11: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onPushAgreeClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPushAgreeClick();
                }
                break;
            }
            // Id 4, from llZhengBg.
            case 4: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onAddLicPicClicked()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onAddLicPicClicked();
                }
                break;
            }
            // Id 5, from tvRegTime; like id 6 it passes the clicked view along.
            case 5: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onPlaceTimeClicked(callbackArg_0)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPlaceTimeClicked(callbackArg_0);
                }
                break;
            }
            // Id 9, from ivWechat2Phone; it makes the same call as id 8, so the icon and its
            // description text both lead to onWechatClicked.
            case 9: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onWechatClicked()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onWechatClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): vo
        flag 3 (0x8L): one-time bindings
    flag mapping end*/
}
