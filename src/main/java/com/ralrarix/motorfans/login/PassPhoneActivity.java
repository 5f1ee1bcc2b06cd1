/*
 * Sets a new password after the user proves the phone with a code. The code button checks the
 * number, asks VerifyCodeStream for a code and, once one is sent, runs a 60-second countdown that
 * keeps the button disabled. The confirm button checks the number, the code and that both
 * passwords match, then posts them and copies the returned user into the shared login state. The
 * timer field links the countdown to onDestroy, which cancels it.
 */
package com.ralrarix.motorfans.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.base.VerifyCodeStream;
import com.ralrarix.motorfans.util.PageName;

import org.greenrobot.eventbus.EventBus;

/**
 * Resets the password through the phone: a code is sent to the number, then the code and the new
 * password (twice) are sent. On success the returned user is logged in and the "finish" result
 * goes back to FindPassWayActivity, as the email route does.
 */
@PageName("修改密码（忘记密码）,通过手机")
public class PassPhoneActivity extends BaseActivity implements View.OnClickListener {

    /** Seconds before another code may be asked for. */
    private static final int CODE_INTERVAL_SECONDS = 60;

    public EditText phoneInput, codeInput, passInput, repassInput;
    public TextView getCodeView;
    /**
     * The running countdown, if any. The button stays disabled while it runs, so a second timer
     * cannot start before this one ends.
     */
    private CountDownTimer timer;

    @Override
    public int setContentViewId() {
        return R.layout.activity_password_phone_forget;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        ImageView backIcon = findViewById(R.id.id_back);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(this);
        TextView titleView = findViewById(R.id.id_title);
        titleView.setText(com.zennerel.emotofine.R.string.findpasss);

        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_code);
        passInput = findViewById(R.id.et_pass);
        repassInput = findViewById(R.id.et_repass);
        getCodeView = findViewById(R.id.tvGetCode);
        getCodeView.setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_back) {
            finish();
        } else if (id == R.id.tvGetCode) {
            fetchCode();
        } else if (id == R.id.btn_sure) {
            resetPassword();
        }
    }

    private void fetchCode() {
        String phone = phoneInput.getText().toString().trim();
        // An invalid number stops here, before the button is disabled.
        if (!StringUtil.isMobileNO(phone)) {
            CenterToast.showToast("请输入正确的手机号");
            return;
        }
        // Disabled until the request ends; a sent code starts the countdown, a failure allows
        // another try at once.
        getCodeView.setEnabled(false);
        // The three callbacks follow the phone; the middle one is passed as null.
        VerifyCodeStream.INSTANCE.fetchVerifyCode(VerifyCodeStream.BUSINESS_TYPE_DEFAULT, this, phone,
                () -> {
                    startCountdown();
                    return null;
                },
                null,
                () -> {
                    getCodeView.setEnabled(true);
                    return null;
                });
    }

    private void startCountdown() {
        // Runs 60000 ms and ticks each second. The label shows whole seconds left, rounded down,
        // so 45500 ms remaining shows as 45s.
        timer = new CountDownTimer(CODE_INTERVAL_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // At the end the label is reset and the button enabled, so a new code can be asked
                // for.
                getCodeView.setText("获取验证码");
                getCodeView.setEnabled(true);
            }
        }.start();
    }

    private void resetPassword() {
        // The phone and code are trimmed but the passwords are not, so spaces count as part of the
        // password.
        String phone = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        String password = passInput.getText().toString();
        String rePassword = repassInput.getText().toString();
        if (!StringUtil.isMobileNO(phone)) {
            CenterToast.showToast("请输入正确的手机号");
            return;
        }
        if (code.isEmpty()) {
            CenterToast.showToast(com.zennerel.emotofine.R.string.verifycode);
            return;
        }
        if (password.isEmpty()) {
            CenterToast.showToast("密码不能为空");
            return;
        }
        if (!password.equals(rePassword)) {
            CenterToast.showToast("两次密码不一致,请重新输入");
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        // The number is sent AES-encrypted and the password as its MD5 hash; the code goes as
        // typed.
        params.put("mobile", AESUtils.encrypt(phone));
        params.put("code", code);
        params.put("password", StringUtil.getMD5(password));
        AccountApi.Manager.getApi().postModifyPasswordByPhone(params)
                .compose(RxSchedulers.<UserInfoEntity>applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        CenterToast.showToast(e.msg);
                    }

                    @Override
                    public void onSuccess(UserInfoEntity o) {
                        CenterToast.showToast("修改密码成功");
                        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
                        // The returned user is copied into the shared IUserInfoHolder object, and
                        // its uid and token are kept in preferences under "uid" and "token".
                        UserInfoEntity.copyUserInfo(o, userInfo, true);
                        SharePrefrenceUtil.getInstance().keep("uid", userInfo.getUid());
                        SharePrefrenceUtil.getInstance().keep("token", userInfo.getToken());
                        // Lets EventBus subscribers know the user is now logged in.
                        EventBus.getDefault().post(new LoginEvent(true));
                        Intent intent = new Intent();
                        intent.putExtra("finish", "finish");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops ticks from touching getCodeView after the activity is gone; timer is still null if
        // no code was ever sent.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
