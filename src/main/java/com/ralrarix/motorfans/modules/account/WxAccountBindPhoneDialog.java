/*
 * Deprecated non-cancelable dialog that either binds a phone number to the current temporary
 * account or, on cancel, asks the server to create the account without one. The get-code flow
 * matches the plain bind dialog, except that it logs a click event before validating. Both the
 * bind and the refuse request finish with the same login steps: save token and uid to preferences,
 * copy the returned data into the shared userInfo, post LoginEvent(true) and notify
 * MainApplication. Every close goes through dismiss, which stops the countdown timer.
 */
package com.ralrarix.motorfans.modules.account;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.fenrovio.libdataanalysis.sm.SMManager;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.wx.WechatApi;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录 绑定手机号
 */
@Deprecated
public class WxAccountBindPhoneDialog extends Dialog {

    /**
     * Filled by bindViews and null until it runs.
     */
    public ImageView cancelImage;
    public TextView titleText, contentText;
    public EditText phoneEdit,codeEdit;
    public Button getCodeButton;
    public TextView submitView;

    /**
     * Created in setupListeners, started after a code is sent successfully, and cancelled in
     * dismiss.
     */
    public CountDownTimer countDownTimer;

    public WxAccountBindPhoneDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.app_layout_wx_bind_phone_dialog, null);
        // bindViews must come first because setupListeners dereferences these view fields.
        bindViews(view);
        setupListeners();
        setContentView(view);
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setWindowAnimations(R.style.AnimBottom);
            window.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.alpha = 1.0f;
            window.setAttributes(layoutParams);
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
        }
    }

    public final void setupListeners() {
        submitView.setElevation(0F);
        getCodeButton.setElevation(0F);

        // Runs 60,000 ms with a tick every 1,000 ms. A tick with 59,000 ms left shows "59S".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Keeps the button disabled for the whole countdown so no second code can be
                // requested.
                getCodeButton.setEnabled(false);
                int leftTime = (int) (millisUntilFinished / 1000);
                // Under 1,000 ms left truncates to 0, so the button is restored early; the timer's
                // own onFinish later repeats the same state.
                if (leftTime <= 0) {
                    onFinish();
                }else {
                    getCodeButton.setText(leftTime + "S");
                }
            }

            @Override
            public void onFinish() {
                getCodeButton.setEnabled(true);
                getCodeButton.setText(com.zennerel.emotofine.R.string.getverifycode);
            }
        };

       // Cancel is not a plain close. It runs refuseBindPhone, which logs an event, requests
       // account creation without a phone, and then dismisses.
       cancelImage.setOnClickListener(this::onCancelClicked);


        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged before validation, so clicks rejected by the checks below are counted
                // too.
                MotorLogManager.track("A_ZCDL0150001304");
                String phoneString = phoneEdit.getText().toString();
                if (phoneString.isEmpty()) {
                    CenterToast.showToast(com.zennerel.emotofine.R.string.account_phone);
                    return;
                }

                if (!StringUtil.isMobileNO(phoneString)) {
                    CenterToast.showToast(com.zennerel.emotofine.R.string.erroe_phone);
                    return;
                }

                // Only the phone number is encrypted. The "1" argument is passed unchanged.
                String phoneNumber = AESUtils.encrypt(phoneString);
                AccountApi.Manager.getApi().sendVerifyCode(phoneNumber, "1").compose(RxSchedulers.applyFlowableIo())
                        .subscribe(new CommonRetrofitSubscriber<String>() {
                            // Only success is handled, so the countdown starts only after the code
                            // request succeeds.
                            @Override
                            public void onSuccess(String data) {
                                super.onSuccess(data);
                                CenterToast.showToast("获取验证码成功");
                                try {
                                    // An exception from starting the timer is logged and the
                                    // dialog stays open.
                                    countDownTimer.start();
                                } catch (Exception e) {
                                    L.e(e);
                                }
                            }
                        });
            }
        });
        submitView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                String phoneString = phoneEdit.getText().toString();
                String codeStr = codeEdit.getText().toString();

                // The first failing check shows its toast and stops; a request goes out only when
                // the number is valid and the code is non-empty.
                if (phoneString.isEmpty()) {
                    CenterToast.showToast("手机号码不能为空");
                }else if (!StringUtil.isMobileNO(phoneString)) {
                    CenterToast.showToast("非法手机号,请重新输入");
                }else if (codeStr.isEmpty()) {
                    CenterToast.showToast("验证码不能为空");
                }else{
                    MotorLogManager.track("A_ZCDL0150001305");
                    // The uid comes from the shared userInfo, and the extra 0 argument is passed
                    // unchanged. The code is sent as typed.
                    AccountApi.Manager.getApi()
                            .bindPhoneToWxTmpAccount(AESUtils.encrypt(phoneString),codeStr,
                                    IUserInfoHolder.userInfo.getUid(), 0,
                                    SMManager.INSTANCE.getDeviceId())
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                                @Override
                                public void onTokenInvalid() {
                                    super.onTokenInvalid();
                                    // After the base class handles the invalid token, the dialog
                                    // closes without saving anything.
                                    WxAccountBindPhoneDialog.this.dismiss();
                                }

                                @Override
                                public void onSuccess(UserInfoEntity data) {
                                    super.onSuccess(data);
                                    CenterToast.showToast("绑定成功");
                                    //登录成功,保存token及用户uid以及个人信息
                                    SharePrefrenceUtil.getInstance().keep("token", data.getToken());
                                    SharePrefrenceUtil.getInstance().keep("uid", data.getUid());
                                    //保存数据并通知已经登陆
                                    UserInfoEntity.copyUserInfo(data, IUserInfoHolder.userInfo, true);
                                    // The shared userInfo already holds the returned data when
                                    // LoginEvent is posted, so listeners reading it see the new
                                    // account.
                                    EventBus.getDefault().post(new LoginEvent(true));
                                    MainApplication.getInstance().onTokenHolderAccountLogin();
                                    // The dialog closes only after all login steps have run.
                                    WxAccountBindPhoneDialog.this.dismiss();
                                }
                            });
                }

            }
        });
    }

    @Override
    public void dismiss() {
        if (null!=countDownTimer){
            // Cancelling stops further ticks from updating the button after the dialog is gone.
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    public final void bindViews(View view) {
        cancelImage = view.findViewById(R.id.bind_phone_dialog_img_cancel);
        titleText = view.findViewById(R.id.bind_phone_dialog_tv_title);
        // Binds one field more than the plain bind dialog, a content text view from the same
        // layout.
        contentText = view.findViewById(R.id.bind_phone_dialog_tv_content);
        phoneEdit = view.findViewById(R.id.bind_phone_dialog_et_phone);
        codeEdit = view.findViewById(R.id.bind_phone_dialog_et_code);
        getCodeButton = view.findViewById(R.id.bind_phone_dialog_btn_getcode);
        submitView = view.findViewById(R.id.bind_phone_dialog_btn_submit);
    }

    public final void refuseBindPhone(){
        MotorLogManager.track("A_ZCDL0150001310");
        // Uses the shared user's uid. On success it runs the same save, copy, post and notify
        // steps as a successful bind.
        WechatApi.Manager.getApi().refuseBindPhoneThenCreateAccount(IUserInfoHolder.userInfo.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity data) {
                        super.onSuccess(data);
                        //登录成功,保存token及用户uid以及个人信息
                        SharePrefrenceUtil.getInstance().keep("token", data.getToken());
                        SharePrefrenceUtil.getInstance().keep("uid", data.getUid());
                        //保存数据并通知已经登陆
                        UserInfoEntity.copyUserInfo(data, IUserInfoHolder.userInfo, true);
                        EventBus.getDefault().post(new LoginEvent(true));
                        MainApplication.getInstance().onTokenHolderAccountLogin();
                    }
                });
        // dismiss runs right after subscribing, not in onSuccess, so the dialog closes before the
        // response arrives. The login steps in the callback still run when it does.
        dismiss();
    }
    @Override
    public void show() {
        // The page event is logged on every show, before the dialog appears.
        MotorLogManager.track("P_ZCDL0183");
        super.show();
    }

    private void onCancelClicked(View view) {
        refuseBindPhone();
    }
}
