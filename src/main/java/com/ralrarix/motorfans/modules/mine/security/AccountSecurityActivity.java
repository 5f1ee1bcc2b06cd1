/*
 * A settings screen that shows the current user's account security state and sends each item's
 * click to its own screen. The shown states are mobile binding, identity verification, receipts
 * account, bank card and Taobao binding. State is read from the shared IUserInfoHolder.userInfo
 * and written into the data-binding layout by refreshSecurityStatus. That method runs when the
 * view is set up, on each resume, and when identity-change or user-info EventBus events arrive. An
 * AccountSecurityPresenter, created during initData, runs the Taobao binding check and the
 * write-off check. EventBus registration happens in onCreate and is undone in onDestroy. An
 * optional serialized SecurityConfig sets up the bind-phone screen.
 */
package com.ralrarix.motorfans.modules.mine.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.DataBindingActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.account.BP_AccountSecurityPage;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.databinding.ActivityAccountCenterBinding;
import com.ralrarix.motorfans.event.BindTaoBaoEvent;
import com.ralrarix.motorfans.event.ChangeRealPersonSuccessEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.UserInfoRefreshEvent;
import com.ralrarix.motorfans.login.BindPhoneActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity;
import com.ralrarix.motorfans.modules.account.bc.BankCardReviewActivity;
import com.ralrarix.motorfans.modules.account.iv.IdentityVerificationActivity;
import com.ralrarix.motorfans.modules.account.modify.ModifyUsernameActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity;
import com.ralrarix.motorfans.view.bar.BarStyle1;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.TrackedPager;

@BP_AccountSecurityPage
@RouterUri(path = "/accountSafe", exported = true)
@TrackedPager(pagerPoint = "P_50161")
@KeepSuperState
public class AccountSecurityActivity extends DataBindingActivity<ActivityAccountCenterBinding> implements Contact.View {
    /**
     * Intent extra key for the optional SecurityConfig; initData reads it back with
     * getSerializableExtra.
     */
    public static final String EXT_SERI_CONFIG = "EXT_SERI_CONFIG";

    //打开后，您在摩托范发布的作品将会同步至电摩范APP，从而帮助您获得更多的用户关注和流量
    public static final String closeSyncEmpower = "打开后，您在摩托范发布的作品将会同步至电摩范APP，从而帮助您获得更多的用户关注和流量";

    //关闭后，您在摩托范发布的作品将不再同步至电摩范APP
    public static final String openSyncEmpower = "关闭后，您在摩托范发布的作品将不再同步至电摩范APP";

    /**
     * Assigned in initView; refreshMobileHint dereferences it without a check, so that method must
     * not run before initView.
     */
    public TextView mobileTextView;
    /**
     * Created in initPresenter; onDestroy calls it without a null check, so initData must have run
     * before the activity is destroyed.
     */
    public Contact.Presenter presenter;
    public CommonDialog nameChangeDialog;
    /**
     * Stays null when no config was passed or the extra could not be cast; openBindPhone then
     * falls back to a default MobileConfig.
     */
    @Nullable
    public SecurityConfig securityConfig;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passing null stores a null extra, which has the same effect as the overload without a
     * config.
     */
    public static void startActivity(Context context, @Nullable SecurityConfig securityConfig) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        intent.putExtra(EXT_SERI_CONFIG, securityConfig);
        context.startActivity(intent);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_account_center;
    }


    /**
     * The null guard makes this a no-op before initPresenter has run.
     */
    private void syncTaobaoBindState() {
        if (presenter != null) presenter.checkTaobaoBind();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // A bad extra type throws ClassCastException here; it is logged and securityConfig
            // stays null, so the screen still opens.
            securityConfig = (SecurityConfig) getIntent().getSerializableExtra(EXT_SERI_CONFIG);
        } catch (Exception exception) {
            L.e(exception);
            exception.printStackTrace();
        }
        // Creating the presenter also starts the first Taobao binding check right away.
        initPresenter();

    }

    @Override
    public void bindBuryPointContext() {
        ActivityAccountCenterBinding binding = getBinding();
        if (binding != null) {
            binding.setBp(getBuryPointContext());
        }
    }

    @NotNull
    @Override
    public BuryPointContextWrapper createBuryPointContext() {
        // Supplies no extra context pairs for page tracking.
        return new BuryPointContextWrapper() {
            @Nullable
            @Override
            public List<Pair<String, String>> createContextDataInternal(String pagePoint) {
                return null;
            }
        };
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {
        presenter = new AccountSecurityPresenter(this);
        syncTaobaoBindState();
    }

    @Override
    public void initView() {
        BarStyle1 actionBar = findViewById(R.id.account_security_toolbar);
        actionBar.setTitle("账号与安全");
        actionBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackClicked);
        actionBar.hideBottomDivider();
        mobileTextView = findViewById(R.id.account_security_tv_mobile);

        // The layout's click bindings call back into this activity through the callback variable.
        if (getBinding() != null) getBinding().setCallback(this);
        // Runs after mobileTextView is assigned, which refreshMobileHint requires.
        refreshSecurityStatus();

    }

    @Override
    public void notifyTaoBaoChanged(boolean bind) {
        if (getBinding() != null) {
            // When bound, the Taobao account is shown through CommonUtil's masking helper; when
            // unbound, both the state and the title switch to the prompt to bind.
            getBinding().setTbState(bind ? CommonUtil.maskAccountWithoutOneAndLast(IUserInfoHolder.userInfo.tbAccount) : "未绑定");
            getBinding().setTbTitle(bind ? "淘宝账号" : "绑定淘宝");
        }
    }

    /**
     * Requires IUserInfoHolder.userInfo to be non-null. Numbers of 11 or more characters are
     * masked, for example an 11-digit mobile goes through CommonUtil.maskPhone. Shorter values are
     * shown as they are.
     */
    public final void refreshMobileHint() {
        ActivityAccountCenterBinding binding = getBinding();
        UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;

        if (userInfoEntity.hasMobile()) {
            if (binding != null) binding.setHasBindMobile(true);
            String data = userInfoEntity.getMobile();
            // 如果手机号码有效，展示时对号码做掩码处理
            if (!TextUtils.isEmpty(data)) {
                if (data.length() >= 11) {
                    try {
                        mobileTextView.setText(CommonUtil.maskPhone(data));
                    } catch (Exception e) {
                        L.e(e);
                        e.printStackTrace();
                        // If masking throws, the unmasked number is shown instead of leaving the
                        // field stale.
                        mobileTextView.setText(data);
                    }
                } else {
                    mobileTextView.setText(data);
                }
            } else {
                mobileTextView.setText(data);
            }
        } else {
            if (binding != null) binding.setHasBindMobile(false);
            // No mobile bound: a prompt to bind replaces the number, and the layout's bound flag
            // is cleared.
            mobileTextView.setText("为了账号安全建议绑定手机号");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 99 closes this screen; every other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            finish();
        }
    }

    @Override
    public void onAlipayAccountClicked() {
        MotorLogManager.track("A_50112002477");
        // A receipts account needs a bound mobile first; without one, a dialog offers the one-key
        // binding flow instead of opening the income-account screen.
        if (TextUtils.isEmpty(IUserInfoHolder.userInfo.getMobile())) {
            // 提示先绑定手机号码
            new ShowDialog(AccountSecurityActivity.this, "应服务商的要求，需要绑定手机号码", "取消", "确认", new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    Utility.startOneKeyBind(AccountSecurityActivity.this, false);
                }
            }).showDialog();
        } else {
            SetIncomeAccountActivity.Companion.newInstance(this, null);
        }
    }

    @Override
    public void onBackCardClicked() {
        // The bound state picks between the review and bind screens, and the same tracking event
        // records which status applied.
        if (IUserInfoHolder.userInfo.hasBindBankCard()) {
            BankCardReviewActivity.Companion.launch(this);
            MotorLogManager.track("A_50161002517", new Pair<String, String>("status", "已绑定"));
        } else {
            BankCardBindActivity.Companion.launch(this);
            MotorLogManager.track("A_50161002517", new Pair<String, String>("status", "未绑定"));
        }
    }

    @Override
    public void onBind3rdAccountLoginClicked() {
        ThirdLoginBindActivity.Companion.launch(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRealPersonSuccessEvent(ChangeRealPersonSuccessEvent event) {
        // After an identity change the Taobao row is reset to unbound and all other rows are
        // reloaded from user info.
        notifyTaoBaoChanged(false);
        refreshSecurityStatus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isRegistered guard prevents EventBus from throwing when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Released before super.onDestroy so the presenter is torn down while the activity is
        // still valid.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onIdentifyClicked() {
        MotorLogManager.track("A_50112002476");
        IdentityVerificationActivity.Companion.launch(context, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginEvent event) {
        // Any LoginEvent reporting a logged-out state closes this screen.
        if (!event.hasLogin) finish();
    }

    @Override
    public void onMobileBindClicked() {
        // The change-mobile dialog quotes mobileTextView's current text, which is the masked
        // number set by refreshMobileHint; confirming opens openBindPhone, and cancelling does
        // nothing.
        if (IUserInfoHolder.userInfo.hasMobile()) {
            // 已经绑定，弹窗提示用户是否改绑
            new CommonDialog(context,
                    "更换已绑定的手机号",
                    "当前绑定的手机号码为" + mobileTextView.getText(),
                    "取消",
                    "更换",
                    v -> onMobileChangeCancelled(v),
                    this::openBindPhone
            ).showDialog();
        } else {
            // 未绑定，跳转到一键绑定页面
            Utility.startOneKeyBind(this, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made on the screens opened from here show up on
        // return.
        refreshSecurityStatus();
    }

    @Override
    public void onTBAccountClicked() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTbBind(BindTaoBaoEvent event) {
        // Only a binding event for the currently logged-in uid shows the toast and triggers a new
        // check through the presenter.
        if (event.getUid() == IUserInfoHolder.userInfo.getUid()) {
            CenterToast.showToastPicHook("绑定成功");
            syncTaobaoBindState();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoRefreshEvent(UserInfoRefreshEvent event) {
        refreshSecurityStatus();
    }

    @Override
    public void onUserNameChangeClicked() {

        UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;

        // When a rename is not allowed, the dialog shows the text from getNameChangeTime, and its
        // single button only dismisses it.
        if (UserInfoEntity.canModifyUserName(userInfoEntity)) {
            MotorLogManager.track("A_50161000919");
            ModifyUsernameActivity.startActivity(this);
        } else {
            String desc = userInfoEntity.getNameChangeTime();

            nameChangeDialog = CommonDialog
                    .newBuilder(this)
                    .content(desc)
                    .singlePositive()
                    .positive("知道了", new CommonDialog.OnPositiveClickedListener() {
                        @Override
                        public void onPositiveClicked(CommonDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    })
                    .build();

            nameChangeDialog.showDialog();
        }
    }

    @Override
    public void onWeChatStatusChanged() {

    }

    @Override
    public void onWriteOffClicked() {
        MotorLogManager.track("A_50161002377");
        // The write-off decision and any follow-up are left entirely to the presenter.
        presenter.checkWriteOff();
    }

    @Override
    public void showAlertDialog(CharSequence title, CharSequence message) {
        // Dialog without a click listener, used for plain alerts from the presenter.
        new ShowDialog(this, title, message, null).showDialog();
    }

    @Override
    public void showDialog(CharSequence msg,
                           CharSequence cancelTxt,
                           CharSequence confirmTxt,
                           View.OnClickListener onClickListener) {
        new ShowDialog(this, msg, confirmTxt, cancelTxt, onClickListener).showDialog();
    }

    public final void onBackClicked(View v) {
        finish();
    }

    /**
     * Empty cancel action for the change-mobile dialog; it exists only to be passed as a listener.
     */
    public static void onMobileChangeCancelled(View v) {

    }

    /**
     * Uses the passed-in mobile config if the activity got one, otherwise a default MobileConfig.
     */
    public final void openBindPhone(View v) {
        MotorLogManager.getInstance().updateLog("A_50161000724");
        if (securityConfig != null) {
            BindPhoneActivity.newInstance(this, securityConfig.mobileConfig);
        } else {
            BindPhoneActivity.newInstance(this, new SecurityConfig.MobileConfig());
        }
    }

    public final void refreshSecurityStatus() {
        // Updates the mobile row first, since it writes to the TextView directly and does not
        // depend on the binding.
        refreshMobileHint();
        ActivityAccountCenterBinding binding = getBinding();
        if (binding != null) {
            UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
            String identifyHint = "";
            // 根据不同的状态，填充不同的项目
            if (userInfoEntity.hasFaceVerify()) {
                binding.setIdentifyFailure(false);
                identifyHint = "已认证";
            } else {
                binding.setIdentifyFailure(true);
            }
            binding.setIdentifyHint(identifyHint);

            binding.setAlipayHint(userInfoEntity.hasBindReceiptsAccount() ? "已绑定" : "未绑定");
            binding.setBcHint(userInfoEntity.hasBindBankCard() ? "已绑定" : "未绑定");
            // Applies the binding changes immediately instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }
}
