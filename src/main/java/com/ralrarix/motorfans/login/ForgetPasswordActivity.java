/*
 * Runs a two-step password reset by email. In step one the account and email are checked and sent
 * with postVerifyEmail; only a successful reply sets inStepTwo and swaps the visible layout. In
 * step two the code and the new password are checked, and the password is hashed with
 * StringUtil.getMD5 and sent with the saved account and email. A successful reset merges the reply
 * into IUserInfoHolder.userInfo, stores uid and token, posts a LoginEvent, sets the activity
 * result and finishes. Every input strips spaces and newlines, and each clear icon shows only
 * while its field has text.
 */
package com.ralrarix.motorfans.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.util.PageName;

import org.greenrobot.eventbus.EventBus;

@PageName("修改密码（忘记密码）,通过邮箱")
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The five clear icons each belong to one input; the text watchers in init switch them on and
     * off, and onClick empties the matching field.
     */
    public ImageView backIcon, clearAccountIcon, clearEmailIcon, clearCodeIcon, clearPassIcon, clearRepassIcon;
    public Button sureButton;
    public EditText accountInput, emailInput, codeInput, passInput, repassInput;
    /**
     * Account and email are read when the step-one button is pressed and reused in the step-two
     * request, so edits made to those fields afterwards are not sent.
     */
    public String account, email;
    public String code, password, rePassword;
    public LinearLayout stepTwoLayout, stepOneLayout;
    public TextView infoView, msgView, msgView2, resetView, titleView;
    /**
     * Decides what the sure button and the back icon do. It is set true only when verification
     * succeeds and set false only by the back icon.
     */
    public Boolean inStepTwo = false;
    public static String forgetTag="jdd@Forget";

    /**
     * Binds the views and wires the listeners. It is called from initView and must run before any
     * click arrives, since onClick and the watchers use these fields.
     */
    public final void init() {
        accountInput = findViewById(R.id.et_account);
        emailInput = findViewById(R.id.et_email);

        // setFilters replaces the whole filter array, so any filter set in the layout, such as a
        // maximum length, no longer applies to these inputs.
        accountInput.setFilters(new InputFilter[]{noSpaceFilter});
        emailInput.setFilters(new InputFilter[]{noSpaceFilter});

        codeInput = findViewById(R.id.et_code);
        codeInput.setFilters(new InputFilter[]{noSpaceFilter});

        passInput = findViewById(R.id.et_pass);
        passInput.setFilters(new InputFilter[]{noSpaceFilter});

        repassInput = findViewById(R.id.et_repass);
        repassInput.setFilters(new InputFilter[]{noSpaceFilter});

        infoView = findViewById(R.id.tv_info);

        sureButton = findViewById(R.id.btn_sure);
        sureButton.setOnClickListener(this);

        msgView = findViewById(R.id.tv_msg);

        backIcon = findViewById(R.id.id_back);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(this);

        titleView = findViewById(R.id.id_title);
        titleView.setText(com.zennerel.emotofine.R.string.findpasss);
        stepTwoLayout=findViewById(R.id.step_tow);
        stepOneLayout=findViewById(R.id.step_one);
        // Step two starts hidden, so the screen always opens on the account and email step.
        stepTwoLayout.setVisibility(View.GONE);

        msgView = findViewById(R.id.tv_msg);
        msgView2 = findViewById(R.id.tv_msg2);
        resetView = findViewById(R.id.btn_reset);
        // The contact link always opens the contact page. Its visibility is switched together with
        // step two.
        resetView.setText("联系我们");
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivityStarter.startContactUs(ForgetPasswordActivity.this);
            }
        });

        clearAccountIcon = findViewById(R.id.img_cancel);
        clearAccountIcon.setOnClickListener(this);
        clearEmailIcon = findViewById(R.id.img_cancel1);
        clearEmailIcon.setOnClickListener(this);
        clearCodeIcon = findViewById(R.id.img_cancel2);
        clearCodeIcon.setOnClickListener(this);
        clearPassIcon = findViewById(R.id.img_cancel3);
        clearPassIcon.setOnClickListener(this);
        clearRepassIcon = findViewById(R.id.img_cancel4);
        clearRepassIcon.setOnClickListener(this);

        // All five watchers follow the same rule. INVISIBLE keeps the icon's space in the layout,
        // so the row does not shift while typing.
        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "a" gives length 1 and shows the icon. Deleting it gives length 0 and
                // hides it again.
                if (s.length() > 0) {
                    clearAccountIcon.setVisibility(View.VISIBLE);
                } else {
                    clearAccountIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearEmailIcon.setVisibility(View.VISIBLE);
                } else {
                    clearEmailIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearCodeIcon.setVisibility(View.VISIBLE);
                } else {
                    clearCodeIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearPassIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPassIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        repassInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearRepassIcon.setVisibility(View.VISIBLE);
                } else {
                    clearRepassIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        // Handles the seven views registered with this listener: the back icon, the sure button
        // and the five clear icons. The contact link has its own listener.
        switch (v.getId()) {
            case R.id.img_cancel:
                // Setting empty text fires the watcher, which then hides this clear icon.
                accountInput.setText("");
                break;
            case R.id.img_cancel1:
                emailInput.setText("");
                break;
            case R.id.img_cancel2:
                codeInput.setText("");
                break;
            case R.id.img_cancel3:
                passInput.setText("");
                break;
            case R.id.img_cancel4:
                repassInput.setText("");
                break;
            case R.id.id_back:
                // In step two, back returns to step one instead of closing. Entered text in all
                // fields is kept.
                if (inStepTwo) {
                    inStepTwo = false;
                    stepTwoLayout.setVisibility(View.GONE);
                    resetView.setVisibility(View.GONE);
                    infoView.setVisibility(View.GONE);
                    stepOneLayout.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }

                break;
            case R.id.btn_sure:
                // One button serves both steps. The stored step flag picks which checks run and
                // which request is sent.
                if (inStepTwo) {
                    code = codeInput.getText().toString();
                    password = passInput.getText().toString();
                    rePassword = repassInput.getText().toString();
                    // Checks run in order: code, password, then match. The first failure shows a
                    // toast and returns without a request. An empty repeat password fails the
                    // equality check whenever the password is not empty.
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
                    new StringBuilder().append("(pass)----").append(StringUtil.getMD5(password));
                    // The server gets the hashed password, never the raw text. Username and email
                    // are the values saved in step one.
                    ArrayMap<String,String> params =new ArrayMap<>();
                    params.put("username",account);
                    params.put("email",email);
                    params.put("code",code);
                    params.put("password",StringUtil.getMD5(password));
                    AccountApi.Manager.getApi().postModifyPasswordByEmail(params)
                            .compose(RxSchedulers.<UserInfoEntity>applyFlowableIo())
                            .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                                @Override
                                public void onFailure(RetrofitException e) {
                                    // On failure the error goes to the step-two message view and a
                                    // toast, and the screen stays in step two.
                                    msgView2.setText(e.msg);
                                    CenterToast.showToast(e.msg);
                                }

                                @Override
                                public void onSuccess(UserInfoEntity o) {
                                    CenterToast.showToast("修改密码成功");
                                    // The reply is merged into the shared user object before uid
                                    // and token are read from it. Reading them first would store
                                    // the old session values.
                                    UserInfoEntity userInfo = IUserInfoHolder.userInfo;
                                    UserInfoEntity.copyUserInfo(o,userInfo,true);
                                    SharePrefrenceUtil.getInstance().keep("uid", userInfo.getUid());
                                    SharePrefrenceUtil.getInstance().keep("token", userInfo.getToken());
                                    // Subscribers are told a login happened, since the reset also
                                    // signs the user in.
                                    EventBus.getDefault().post(new LoginEvent(true));
                                    // RESULT_OK with the "finish" extra lets the starting activity
                                    // tell a completed reset from a plain back press.
                                    Intent intent=new Intent();
                                    intent.putExtra("finish","finish");
                                    setResult(RESULT_OK,intent);
                                    finish();
                                }
                            });

                } else {
                    account = accountInput.getText().toString();
                    email = emailInput.getText().toString();
                    // Checks run in order: account, email present, then '@'. "user.example.com" is
                    // rejected, while "a@b" passes because only the '@' is checked.
                    if (account.isEmpty()) {
                        CenterToast.showToast(com.zennerel.emotofine.R.string.account);
                        return;
                    }
                    if (email.isEmpty()) {
                        CenterToast.showToast("请输入邮箱");
                        return;
                    }
                    if(!email.contains("@")){
                        CenterToast.showToast(com.zennerel.emotofine.R.string.error_mail);
                        return;
                    }
                    // This request only asks for the code. The view moves to step two in
                    // onSuccess, not when the button is pressed.
                    AccountApi.Manager.getApi().postVerifyEmail(account,email)
                            .compose(RxSchedulers.<Void>applyFlowableIo())
                            .subscribe(new CommonRetrofitSubscriber<Void>() {
                                @Override
                                public void onFailure(RetrofitException e) {
                                    // On failure the message goes to the step-one message view,
                                    // and the flag stays false.
                                    msgView.setText(e.msg);
                                    CenterToast.showToast(e.msg);
                                }

                                @Override
                                public void onSuccess(Void o) {
                                    msgView.setText(com.zennerel.emotofine.R.string.sent_eamil);
                                    CenterToast.showToast(com.zennerel.emotofine.R.string.sent_eamil);
                                    // The flag is set only after the server accepts the account
                                    // and email, so a failed request leaves the user in step one.
                                    inStepTwo = true;
                                    stepTwoLayout.setVisibility(View.VISIBLE);
                                    resetView.setVisibility(View.VISIBLE);
                                    infoView.setVisibility(View.VISIBLE);
                                    stepOneLayout.setVisibility(View.GONE);
                                }
                            });

                }
                break;
        }


    }

    /**
     * One filter instance is shared by all five inputs. It keeps no state, so sharing it is
     * harmless.
     */
    public InputFilter noSpaceFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            //返回空字符串即丢弃输入的空格和换行
            String text = source.subSequence(start, end).toString();
            // Returning null accepts the source unchanged. Otherwise the stripped text replaces
            // it: pasting "ab c\n" inserts "abc", and typing a single space inserts "", so it is
            // dropped.
            if (text.indexOf(' ') < 0 && text.indexOf('\n') < 0)
                return null;
            return text.replace(" ", "").replace("\n", "");
        }
    };
}
