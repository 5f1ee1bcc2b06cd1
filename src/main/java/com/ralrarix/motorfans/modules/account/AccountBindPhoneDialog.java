/*
 * Non-cancelable dialog, animated in from the bottom, where the current user binds a phone number.
 * The get-code button validates the number, sends it AES-encrypted to request a verification code,
 * and starts a 60-second countdown once the request succeeds. Submit validates the number and the
 * code, then calls the bind endpoint with the shared user's uid and the device id. On success it
 * copies the returned data into IUserInfoHolder.userInfo, then either closes at once or first
 * passes the data to GlobalIdentifyIntentController. Cancel, token expiry and a successful bind
 * all close through dismiss, which stops the timer and releases the controller.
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
import androidx.annotation.Nullable;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.fenrovio.libdataanalysis.sm.SMManager;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

public class AccountBindPhoneDialog extends Dialog {

    /**
     * View fields are filled by bindViews and stay null until it runs.
     */
    public ImageView cancelImage;
    public TextView titleText;
    public EditText phoneEdit,codeEdit;
    public Button getCodeButton;
    public TextView submitView;
    /**
     * Exists only when the constructor flag is true. While it is null, a successful bind closes
     * the dialog straight away.
     */
    @Nullable
    public GlobalIdentifyIntentController identifyController;

    /**
     * Created in setupListeners. It is started after a code is sent successfully and cancelled in
     * dismiss.
     */
    public CountDownTimer countDownTimer;

    public AccountBindPhoneDialog(@NonNull Context context, boolean isNeedDisposePlusIdentifyAction) {
        super(context, R.style.Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.app_layout_bind_phone_dialog, null);
        // bindViews must run before setupListeners, which sets elevation and listeners on these
        // fields and would throw on null views.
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
        // The flag decides only whether a successful bind goes through the identify step before
        // closing.
        if (isNeedDisposePlusIdentifyAction){
            identifyController = new GlobalIdentifyIntentController(context);
        }
    }

    public final void setupListeners() {
        submitView.setElevation(0F);
        getCodeButton.setElevation(0F);

        // Counts down 60,000 ms with a tick every 1,000 ms. A tick with 42,300 ms left shows
        // "42S".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick so no new code can be requested while the
                // countdown runs.
                getCodeButton.setEnabled(false);
                int leftTime = (int) (millisUntilFinished / 1000);
                // Integer division truncates, so under 1,000 ms left gives 0. Calling onFinish
                // directly restores the button early, and the timer's own onFinish later sets the
                // same state again.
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

       // Cancel goes through trackAndDismiss so the cancel event is logged before the dialog
       // closes.
       cancelImage.setOnClickListener(this::onCancelClicked);


        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneString = phoneEdit.getText().toString();
                // Empty and malformed numbers get separate toasts. No request is sent unless both
                // checks pass.
                if (phoneString.isEmpty()) {
                    CenterToast.showToast(com.zennerel.emotofine.R.string.account_phone);
                    return;
                }

                if (!StringUtil.isMobileNO(phoneString)) {
                    CenterToast.showToast(com.zennerel.emotofine.R.string.erroe_phone);
                    return;
                }

                // Only the phone number is encrypted. The second argument "1" is passed as-is.
                String phoneNumber = AESUtils.encrypt(phoneString);
                // Only success is handled here, so the countdown starts only after a successful
                // send. Nothing in this listener disables the button before the request completes.
                AccountApi.Manager.getApi().sendVerifyCode(phoneNumber, "1").compose(RxSchedulers.applyFlowableIo())
                        .subscribe(new CommonRetrofitSubscriber<String>() {
                            @Override
                            public void onSuccess(String data) {
                                super.onSuccess(data);
                                CenterToast.showToast("获取验证码成功");
                                // An exception from starting the timer is logged instead of
                                // propagating out of the callback.
                                try {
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

                // Checks run in order. The first one that fails shows its toast, and no request is
                // sent.
                if (phoneString.isEmpty()) {
                    CenterToast.showToast("手机号码不能为空");
                }else if (!StringUtil.isMobileNO(phoneString)) {
                    CenterToast.showToast("非法手机号,请重新输入");
                }else if (codeStr.isEmpty()) {
                    CenterToast.showToast("验证码不能为空");
                }else{
                    MotorLogManager.track("A_ZCDL0670003822");
                    // The code is sent as typed, while the phone number is encrypted. The uid
                    // comes from the shared userInfo, which must already hold the signed-in user.
                    AccountApi.Manager.getApi()
                            .bindPhoneToAccount(AESUtils.encrypt(phoneString),codeStr,IUserInfoHolder.userInfo.getUid(),
                                    SMManager.INSTANCE.getDeviceId())
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                                @Override
                                public void onTokenInvalid() {
                                    super.onTokenInvalid();
                                    // After the base class handles the invalid token, the dialog
                                    // closes.
                                    AccountBindPhoneDialog.this.dismiss();
                                }

                                @Override
                                public void onSuccess(UserInfoEntity data) {
                                    super.onSuccess(data);
                                    CenterToast.showToast("绑定成功");
                                    // Writes the returned fields into the shared userInfo object
                                    // in place, so every holder of that reference sees the bound
                                    // phone.
                                    UserInfoEntity.copyUserInfo(data, IUserInfoHolder.userInfo, true);
                                    if (null==identifyController){
                                        AccountBindPhoneDialog.this.dismiss();
                                        return;
                                    }
                                    // With a controller present, the dialog stays open until the
                                    // identify step reports back; both outcomes close it.
                                    identifyController.disposeIdentifyAction(data,new GlobalIdentifyCallBack() {
                                        @Override
                                        public void onIdentifySuccess() {
                                            AccountBindPhoneDialog.this.dismiss();
                                        }

                                        @Override
                                        public void onIdentifyFailed() {
                                            AccountBindPhoneDialog.this.dismiss();
                                        }
                                    });
                                }
                            });
                }

            }
        });
    }

    @Override
    public void dismiss() {
        // Cancelling stops later ticks from updating the button of a closed dialog.
        if (null!=countDownTimer){
            countDownTimer.cancel();
        }
        if (null!=identifyController){
            // Releases the controller whenever it was created, whichever path closes the dialog.
            identifyController.onDestroy();
        }
        super.dismiss();
    }

    public final void bindViews(View view) {
        cancelImage = view.findViewById(R.id.bind_phone_dialog_img_cancel);
        titleText = view.findViewById(R.id.bind_phone_dialog_tv_title);
        phoneEdit = view.findViewById(R.id.bind_phone_dialog_et_phone);
        codeEdit = view.findViewById(R.id.bind_phone_dialog_et_code);
        getCodeButton = view.findViewById(R.id.bind_phone_dialog_btn_getcode);
        submitView = view.findViewById(R.id.bind_phone_dialog_btn_submit);
    }

    public final void trackAndDismiss() {
        // Logs the cancel event, then closes through dismiss so the timer and controller are
        // cleaned up as well.
        MotorLogManager.track("A_ZCDL0670003823");
        dismiss();
    }

    @Override
    public void show() {
        // The page event is logged on every show, before the dialog appears.
        MotorLogManager.track("P_ZCDL0670");
        super.show();
    }

    private void onCancelClicked(View view) {
        trackAndDismiss();
    }
}
