/*
 * Edits one profile field of the logged-in user, chosen by the business key in the launch intent:
 * gender through a radio group, signature or nickname through a text field. onCreate reads
 * business and the starting value, calls init to find the views, then runs setup for that
 * business. The value field is shared by the radio listener, the save handler and submit. On save,
 * onClick checks the length rules, and submit posts uid plus the business-named value, then closes
 * the screen on success or failure. For the signature, save stays disabled until the text differs
 * from the original.
 */
package com.ralrarix.motorfans.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.Map;
import java.util.Objects;

public class ModifyInfoActivity extends BaseActivity implements  View.OnClickListener {

    /**
     * Key read from EXTRA_STR_BUSINESS; it is also the request parameter name in submit and the
     * name of the intent extra holding the starting value.
     */
    public String business;

    public static final String EXTRA_STR_BUSINESS = "key";

    public static final String BUSINESS_MODIFY_GENDER = "gender";
    public static final String BUSINESS_MODIFY_SIGN = "signature";
    public ClearableEditText editText;
    public TextView rightTitle;
    public RadioGroup radioGroup;
    public RadioButton rb1;
    public RadioButton rb2;
    public RadioButton rb0;
    public TextView nickShowView;
    public TextView nickShowView1;

    /**
     * Value to send: "0", "1" or "2" for gender, set by the radio listener; for text businesses it
     * is replaced by the field's text on save.
     */
    public String value;

    /**
     * Signature as it was on open; afterTextChanged compares the field against it.
     */
    public String originalSignature = "";


    @Override
    public void initView() {

    }

    /**
     * Must run before the per-business setup in onCreate, which uses editText, radioGroup, the
     * radio buttons and rightTitle found here.
     */
    private void init() {
        ImageView id_back = (ImageView) findViewById(R.id.id_back);
        id_back.setVisibility(View.VISIBLE);
        id_back.setOnClickListener(this);

        TextView titleView = (TextView) findViewById(R.id.id_title);
        nickShowView = findViewById(R.id.tv_nickshow);
        nickShowView1 = findViewById(R.id.tv_nickshow1);
        titleView.setText(getIntent().getStringExtra("title"));

        rightTitle = findViewById(R.id.id_right_title);
        rightTitle.setText("保存");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setOnClickListener(this);
        editText = (ClearableEditText) findViewById(R.id.et_modify);
        radioGroup = findViewById(R.id.rg_sex);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps the checked radio id to the gender code kept in value; any other id leaves
                // value unchanged.
                switch (checkedId) {
                    case R.id.rb0:
                        value = "0";
                        break;
                    case R.id.rb1:
                        value = "1";
                        break;
                    case R.id.rb2:
                        value = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb0 = findViewById(R.id.rb0);
    }


    private void submit() {
        // Save is disabled while the request runs so a second tap does not send again; both
        // callbacks enable it again.
        rightTitle.setEnabled(false);
        Map<String, String> requestParams = new ArrayMap<>();
        requestParams.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        // The parameter name is the business string itself, e.g. business "gender" with value "2"
        // sends gender=2 alongside uid.
        requestParams.put(this.business, this.value);
        AccountApi.Manager.getApi().postModifyInfo(requestParams)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity returnMsg) {
                        rightTitle.setEnabled(true);
                        // Only gender copies the returned gender into the cached user info; the
                        // signature toast says the change awaits review and the cache is left as
                        // is; a nickname save matches no case and just closes.
                        switch (business) {
                            case BUSINESS_MODIFY_GENDER:
                                CenterToast.showToast("修改成功");
                                IUserInfoHolder.userInfo.setGender(returnMsg.getGender());
                                break;
                            case BUSINESS_MODIFY_SIGN:
                                CenterToast.showToast("用户简介上传成功，我们将在1个工作日内完成审核，审核成功后用户简介更新");
                                break;
                        }

                        finish();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // Failure also closes the screen, after the base class handles the error.
                        super.onFailure(e);
                        rightTitle.setEnabled(true);
                        finish();
                    }
                });
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_modify_info;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_right_title:
                MotorLogManager.getInstance().updateLog("A_501300374");
                // For every business except gender, value is taken from the text field, and blank
                // or whitespace-only input stops the save.
                if (!business.equals(BUSINESS_MODIFY_GENDER)) {
                    value = editText.getText().toString();
                    if (value.trim().equals("")) {
                        CenterToast.showToast("请输入更改信息");
                        return;
                    }
                }
                // Nickname must be 2 to 10 characters, counted on the untrimmed text, e.g. "a" or
                // an 11-character name is refused.
                if (business.equals("nickname") &&( value.length() > 10 || value.length() < 2)) {
                    CenterToast.showToast("昵称字数限制2-10字");
                    return;
                }
                // Signature may be at most 20 characters; 21 characters shows the limit toast.
                if (business.equals(BUSINESS_MODIFY_SIGN) && (value.length() > 20|| value.length() == 0)) {
                    CenterToast.showToast("简介字数限制1-20字");
                    return;
                }
                submit();

                break;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting value is read from the extra named by business itself, e.g. extra "gender"
        // when business is "gender".
        business = getIntent().getStringExtra(EXTRA_STR_BUSINESS);
        value = getIntent().getStringExtra(business);
        init();

        if (BUSINESS_MODIFY_GENDER.equals(business)) {
            editText.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            findViewById(R.id.linear_line).setVisibility(View.GONE);
            // Gender arrives as display text: "女" maps to "2", "男" to "1" and anything else to
            // "0". The matching button is checked, which also fires the radio listener with the
            // same code.
            if (value.equals("女")) {
                rb2.setChecked(true);
                value = "2";
            } else if (value.equals("男")) {
                rb1.setChecked(true);
                value = "1";
            } else {
                rb0.setChecked(true);
                value = "0";
            }
        }

        if (BUSINESS_MODIFY_SIGN.equals(business)) {
            // Rereads the signature from its own extra and keeps it as originalSignature. If it
            // equals the empty_user_info string, the field stays empty with that text as hint and
            // save stays enabled. Otherwise the field is filled, the cursor goes to the end, and
            // save is greyed out until the text is edited.
            value = getIntent().getStringExtra(BUSINESS_MODIFY_SIGN);
            originalSignature = value;
            if (Objects.equals(value, getString(com.zennerel.emotofine.R.string.empty_user_info))) {
                editText.setHint(getString(com.zennerel.emotofine.R.string.empty_user_info));
            } else {
                rightTitle.setEnabled(false);
                rightTitle.setTextColor(getResources().getColor(com.zennerel.emotofine.R.color.c999999));
                editText.setHint(getString(com.zennerel.emotofine.R.string.empty_user_info));
                editText.setText(value);
                editText.setSelection(value.length());
            }
        }

        // Nickname editing shows the two extra labels found in init.
        if (business.equals("nickname")) {
            nickShowView.setVisibility(View.VISIBLE);
            nickShowView1.setVisibility(View.VISIBLE);
        }

        if (BUSINESS_MODIFY_SIGN.equals(business)) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Save is enabled, in the brand color, only while the text differs from
                    // originalSignature; typing back to the original greys it out again.
                    if (originalSignature.equals(s.toString())) {
                        rightTitle.setEnabled(false);
                        rightTitle.setTextColor(getResources().getColor(com.zennerel.emotofine.R.color.c999999));

                    } else {
                        rightTitle.setEnabled(true);
                        rightTitle.setTextColor(getResources().getColor(com.zennerel.emotofine.R.color.colorAppBrand));
                    }
                }
            });
        }
    }
}
