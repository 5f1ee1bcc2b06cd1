/*
 * Binds a mobile number to the current account from a phone field and an SMS code field.
 * Requesting a code starts a 60-second countdown on the get-code button, and binding posts the
 * encrypted number with the code, uid and device id. A successful reply is copied into the shared
 * user info held by IUserInfoHolder, announced on EventBus and saved to preferences before the
 * screen closes, optionally opening the main screen. When the reply is flagged as in danger, a
 * stored flag marks the bind as started and a real-person verification must pass before success is
 * applied. Closing the screen while that flag is set clears the login state.
 */
package com.ralrarix.motorfans.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.fenrovio.libcustomerservice.CusServiceManager;
import com.fenrovio.libdataanalysis.sm.SMManager;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.MaxLengthWatcher;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.ThirdWechatUnBindGoBindMobileEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback;
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.security.SecurityConfig;
import com.zennerel.emotofine.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BindPhoneActivity extends CommonActivity {
    /**
     * Intent extra key under which newInstance stores the SecurityConfig.MobileConfig and initData
     * reads it back.
     */
    public final static String configExtraKey = "EXT_SERI_CONFIG";
    public EditText phoneInput;
    public EditText codeInput;
    public TextView getCodeButton;
    public TextView tipText;
    /**
     * enableBack starts as true and is overwritten from the config in initData. When it is false,
     * the back arrow is hidden and the overridden finish() refuses to close, so only
     * finishActivity() can end the screen. startMainAfterSuccess decides whether onBindSuccess
     * opens MTMainActivity.
     */
    public boolean startMainAfterSuccess,enableBack=true;
    public SecurityConfig.MobileConfig mobileConfig;
    /**
     * Used on both inputs. It drops an insertion that is exactly one space or one newline by
     * returning an empty replacement, and returns null to keep anything else. A pasted "138 0013"
     * is not a lone space, so it passes unchanged.
     */
    public final InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
        // 判断是否是空格或换行
        if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
            // 不输入所点的空格或换行
            return "";
        } else {
            return null;
        }
    };

    /**
     * Convenience overload: clearTop becomes startMainAfterSuccess, and back is allowed.
     */
    public static void newInstance(Context context, boolean clearTop){
        newInstance(context,clearTop,true);
    }

    /**
     * Builds a new MobileConfig and sets only these two flags on it before launching.
     */
    public static void newInstance(Context context, boolean clearTop, boolean enableBack){
        SecurityConfig.MobileConfig config = new SecurityConfig.MobileConfig();
        config.startMainAfterSuccess =clearTop;
        config.enableBack = enableBack;
        newInstance(context,config);
    }

    public static void newInstance(Context context, SecurityConfig.MobileConfig mobileConfig){
        Intent intent =new Intent(context, BindPhoneActivity.class);
        intent.putExtra(configExtraKey,mobileConfig);
        context.startActivity(intent);
    }

    /**
     * Counts down 60 s in 1 s steps, disabling the button on each tick and showing whole seconds
     * left, e.g. 42,300 ms shows "42S". A tick that truncates to 0 s, such as 600 ms, resets the
     * button at once through onFinish.
     */
    public CountDownTimer countDownTimer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setEnabled(false);
            int second= (int) (millisUntilFinished/1000);
            if (second<=0){
                onFinish();
                return;
            }
            getCodeButton.setText(second+"S");
        }

        @Override
        public void onFinish() {
            resetGetCodeButton();
        }
    };

    /**
     * After the default back handling, the shared user info is cleared only when both the username
     * and the mobile are empty or contain the text "null".
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        boolean bindPhone = TextUtils.isEmpty(userInfo.getUsername()) || userInfo.getUsername().contains("null");
        boolean bindName = TextUtils.isEmpty(userInfo.getMobile()) || userInfo.getMobile().contains("null");
        if(bindPhone && bindName){
            UserInfoEntity.clearUserInfo();
        }

    }

    /**
     * A missing extra falls back to a default MobileConfig. If reading the extra throws, the error
     * is only logged and the flags keep their field defaults, so back stays enabled.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            mobileConfig = (SecurityConfig.MobileConfig) getIntent().getSerializableExtra(configExtraKey);
            if (mobileConfig==null) mobileConfig = new SecurityConfig.MobileConfig();
            this.startMainAfterSuccess = this.mobileConfig.startMainAfterSuccess;
            this.enableBack = this.mobileConfig.enableBack;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.activity_bindphone;
    }

    @Override
    public void initListener() {
        // The arrow is made visible first and hidden again when enableBack is false. Clicking it
        // goes through onBackPressed.
        ImageView back = (ImageView) findViewById(com.ralrarix.motorfans.R.id.id_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this::onBackClick);
        if (!enableBack){
            back.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        phoneInput = (EditText) findViewById(com.ralrarix.motorfans.R.id.et_account);
        tipText = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_tip);
        phoneInput.setFilters(new InputFilter[]{spaceFilter});
        phoneInput.addTextChangedListener(new MaxLengthWatcher(11,phoneInput));
        codeInput = (EditText) findViewById(com.ralrarix.motorfans.R.id.et_code);
        codeInput.setFilters(new InputFilter[]{spaceFilter});
        final TextView  bindButton = (TextView) findViewById(com.ralrarix.motorfans.R.id.btn_bind);
        bindButton.setOnClickListener(this::onBindClick);
        getCodeButton = (TextView) findViewById(com.ralrarix.motorfans.R.id.btn_getcode);
        getCodeButton.setOnClickListener(this::onGetCodeClick);
        // Enables the bind button and sets its active background only when the phone passes
        // StringUtil.isMobileNO and the code has at least 4 characters; otherwise it is disabled
        // with the grey background. For example, a valid number with the code "123" stays
        // disabled.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isMobileNO(s.toString())&&codeInput.getText().toString().length()>=4){
                    bindButton.setEnabled(true);
                    bindButton.setBackgroundResource(R.drawable.bg_ff3c08_radius_10);
                }else{
                    bindButton.setEnabled(false);
                    bindButton.setBackgroundResource(R.drawable.bg_cccccc_radius_10);
                }
            }
        });
        // Same rule as the phone watcher, with the phone read from its field and the code from the
        // edited text, so typing in either field re-evaluates the button.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isMobileNO(phoneInput.getText().toString())&&s.toString().length()>=4){
                    bindButton.setEnabled(true);
                    bindButton.setBackgroundResource(R.drawable.bg_ff3c08_radius_10);
                }else{
                    bindButton.setEnabled(false);
                    bindButton.setBackgroundResource(R.drawable.bg_cccccc_radius_10);
                }
            }
        });
        // Logged-in users see a two-part tip whose whole line opens the customer service chat on
        // click. Other users don't see the tip.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            tipText.setVisibility(View.VISIBLE);
            String normal4Text = "无法绑定手机号？";
            String cusService4Text = "联系在线客服";
            String fullString = normal4Text + cusService4Text;
            ForegroundColorSpan normalSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c999999));
            ForegroundColorSpan traceSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c3484de));
            SpannableStringBuilder text = new SpannableStringBuilder(fullString);
            // The grey span covers [0, length of the first part), and the link colour covers the
            // rest up to the end of the combined string.
            text.setSpan(normalSpan, 0, normal4Text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            text.setSpan(traceSpan, normal4Text.length(), fullString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipText.setText(text);
            tipText.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    CusServiceManager.INSTANCE.openOfficialChatActivity(BindPhoneActivity.this.context);
                }
            });

        } else {
            tipText.setVisibility(View.GONE);
        }

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no further ticks update the button once the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void onBackClick(View v){
        onBackPressed();
    }

    /**
     * Checks that the number is non-empty, then that it is well-formed, showing a toast and
     * stopping at the first failure. The countdown starts right after the request is sent, without
     * waiting for the reply; getVerifyCode's failure handler cancels it.
     */
    private void onGetCodeClick(View v){
        try {
            String phone=phoneInput.getText().toString();
            if(phone.isEmpty()){
                CenterToast.showToast(R.string.account_phone);
                return;
            }
            if(!StringUtil.isMobileNO(phone)){
                CenterToast.showToast(R.string.erroe_phone);
                return;
            }
            getVerifyCode(phone);
            countDownTimer.start();
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Tracks the click, then rejects an empty phone, an empty code, or a number equal to the
     * account's current mobile, each with its own toast. The phone format is not checked again
     * here.
     */
    private void onBindClick(View v){
        MotorLogManager.track("A_ZCDL0358003482");
        try {
            String phone=phoneInput.getText().toString();
            String code=codeInput.getText().toString();
            if(phone.isEmpty()){
                CenterToast.showToast(R.string.account_phone);
                return;
            }
            if(code.isEmpty()){
                CenterToast.showToast(R.string.verifycode);
                return;
            }
            if(phone.equals(IUserInfoHolder.userInfo.getMobile())){
                CenterToast.showToast("该手机号码已被绑定，请重新输入");
                return;
            }
            bindPhone(phoneInput.getText().toString(),codeInput.getText().toString());
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }


    /**
     * Sends the "setupMobile" action with the AES-encrypted phone, the plain code, the uid as a
     * string and the device id, on the IO scheduler. onStart shows a loading dialog; onFailure and
     * onTokenInvalid dismiss it themselves, and a successful reply dismisses it on each of its
     * paths.
     */
    public final void bindPhone(String phone,String code){

        AccountApi.Manager.getApi()
                .postBindPhone("setupMobile",AESUtils.encrypt(phone),code, String.valueOf(
                        IUserInfoHolder.userInfo.getUid()), SMManager.INSTANCE.getDeviceId())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity data) {
                        // In-danger reply: the started flag is stored as true first, so that
                        // leaving through finish() before verification ends clears the login. The
                        // reply is then copied into the shared user info that the verification
                        // receives.
                        if(data.isInDanger()){
                            // 标记绑定流程已开始，实名认证完成前退出时需清除登录态
                            HaloDataStoreKt.dataStoreEdit(BindPhoneActivity.this.context,
                                    HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.TRUE);
                            UserInfoEntity userInfo = IUserInfoHolder.userInfo;
                            UserInfoEntity.copyUser(data, userInfo);
                            dismissLoadingDialog();
                            RealPersonRequest.createFullVerify2(BindPhoneActivity.this,
                                    RealPersonRequest.Companion.getNormalDialogConfig(), userInfo, "1", new CommonIdentityCallback() {
                                        @Override
                                        public void onSuccess() {
                                            super.onSuccess();
                                            // Verification passed: the flag is written back to
                                            // false. Only in that write's completion callback is
                                            // the reply marked not in danger and passed to
                                            // onBindSuccess.
                                            HaloDataStoreKt.dataStoreEdit(BindPhoneActivity.this.context,
                                                    HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.FALSE, ()-> {
                                                data.notInDanger();
                                                BindPhoneActivity.this.onBindSuccess(data);
                                                return null;
                                            });
                                        }

                                        @Override
                                        public void onFailed(int code, @Nullable String error_message, @Nullable JSONObject data) {
                                            // Verification failed: the local user info is cleared,
                                            // and the started flag is left as true.
                                            super.onFailed(code, error_message, data);
                                            //若实名认证失败 要清除本地登录态
                                            UserInfoEntity.clearUserInfo();
                                        }
                                    }).start();
                        }else{
                            // Normal reply: the flag is written as false, and success is applied
                            // in the completion callback of that write.
                            HaloDataStoreKt.dataStoreEdit(BindPhoneActivity.this.context,
                                    HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.FALSE, ()-> {
                                BindPhoneActivity.this.onBindSuccess(data);
                                return null;
                            });
                        }
                    }



                    // The loading dialog is dismissed before the base token handling. The screen
                    // then closes through finishActivity, which skips the enableBack check in
                    // finish().
                    @Override
                    public void onTokenInvalid() {
                        dismissLoadingDialog();
                        super.onTokenInvalid();
                        CenterToast.showToast("身份失效！");
                        BindPhoneActivity.this.finishActivity();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog("");
                    }

                    // Shows the server's message. Unlike getVerifyCode's handler, this does not
                    // call the base onFailure.
                    @Override
                    public void onFailure(RetrofitException e) {
                        dismissLoadingDialog();
                        CenterToast.showToast(e.msg);
                    }
                });
    }

    /**
     * Copies the reply into the shared user info, then posts LoginEvent(true, 1) and the config's
     * optional success event; an error from the optional event is only logged. Token and uid are
     * saved from the shared object, so saving must come after the copy. The screen closes via
     * finishActivity, so enableBack false cannot block it, and the follow-up event is posted
     * afterwards.
     */
    public final void onBindSuccess(UserInfoEntity data) {
        dismissLoadingDialog();
        MotorLogManager.getInstance().updateLog("S_00000000000047");
        CenterToast.showToast("绑定成功");
        UserInfoEntity.copyUserInfo(data, IUserInfoHolder.userInfo, true);
        EventBus.getDefault().post(new LoginEvent(true, 1));
        try {
            if (null!=mobileConfig && null!=mobileConfig.onSuccessEvent){
                EventBus.getDefault().post(mobileConfig.onSuccessEvent);
            }
        } catch (Exception e) {
            L.e(e);
        }
        SharePrefrenceUtil sp = SharePrefrenceUtil.getInstance();
        sp.keep("token", IUserInfoHolder.userInfo.getToken());
        sp.keep("uid", IUserInfoHolder.userInfo.getUid());
        if(startMainAfterSuccess) {
            startActivity(new Intent(this, MTMainActivity.class));
        }
        finishActivity();
        //发送 “绑定第三方平台账号成功，判断是否绑定手机号” 事件
        EventBus.getDefault().post(new ThirdWechatUnBindGoBindMobileEvent());

    }

    /**
     * When back is allowed, the started flag is read asynchronously with false as the default. If
     * it is true, the log is updated, the user info cleared, LoginEvent(false) posted and the flag
     * reset. super.finish() runs right after the read is scheduled, without waiting for it. When
     * back is disabled, closing is refused and only logged.
     */
    @Override
    public void finish() {
        if(enableBack){
            HaloDataStoreKt.dataStoreGet(context,
                    HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.FALSE, flag -> {
                        // 绑定流程已开始但未完成，清除已保存的登录态
                        if(flag){
                            MotorLogManager.getInstance().updateLog(" A_501120323");
                            UserInfoEntity.clearUserInfo();
                            EventBus.getDefault().post(new LoginEvent(false));

                            HaloDataStoreKt.dataStoreEdit(context, HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.FALSE);
                        }
                        return null;
                    });
            super.finish();
        }else{
            L.d(TAG, "回退拦截，不允许关闭页面");
        }



    }

    /**
     * Sends the encrypted number with "1". On failure, after the base handling, the countdown is
     * cancelled and the button restored so the user can request again at once.
     */
    public void getVerifyCode(String phone) {
        String s = AESUtils.encrypt(phone);

        AccountApi.Manager.getApi()
                .sendVerifyCode(s,"1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        CenterToast.showToast("获取验证码成功");
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        countDownTimer.cancel();
                        resetGetCodeButton();
                    }
                });

    }

    /**
     * Shared by the countdown's onFinish and the code-request failure path; restores the enabled
     * button and its original label.
     */
    public final void resetGetCodeButton(){
        getCodeButton.setEnabled(true);
        getCodeButton.setText(R.string.getverifycode);
    }

    /**
     * Closes without the enableBack check and flag cleanup done in the overridden finish().
     */
    public final void finishActivity(){
        super.finish();
    }
}
