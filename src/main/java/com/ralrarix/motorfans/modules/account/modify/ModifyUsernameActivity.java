/*
 * Screen where a user with a non-zero uid types a new username and submits it through a
 * confirmation dialog. The live count is checked against maxLength, and commit is enabled only for
 * a non-empty, in-limit value that differs from the current name. The dialog's positive button
 * passes the current uid and the trimmed name to the presenter. The presenter is created in
 * initListener and released in onDestroy, and user data is read from the shared
 * IUserInfoHolder.userInfo.
 */
package com.ralrarix.motorfans.modules.account.modify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;

/**
 * Desc: 修改用户名
 *
 */
public class ModifyUsernameActivity extends CommonActivity implements
        ModifyUsernameContract.View, IUserInfoHolder {

    public static final String TAG = "App@修改用户名";
    public TextView commitView;
    public ModifyUsernameContract.Presenter presenter;

    public EditText inputView;
    public TextView maxCountView;  // "/8"
    public TextView countView; // 文字输入总数
    public TextView msgView;
    /**
     * Cap shown in the "/8" label and used to gate commit; nothing in this class blocks longer
     * input, it is only flagged by the counter color and a disabled commit button.
     */
    public final int maxLength = 8;

    /** 启动该Activity */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ModifyUsernameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_modify_username;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        // The presenter is built here, so it exists before any dialog can be confirmed; the
        // positive button still null-checks it.
        initPresenter();
    }

    @Override
    public void initPresenter() {
        this.presenter = new ModifyUsernamePresenter(this);
    }

    @Override
    public void initView() {
        ImageView backView = (ImageView) findViewById(R.id.id_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commitView =  (TextView) findViewById(R.id.id_commit);
        commitView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                showConfirmDialog();
            }
        });
        maxCountView = (TextView) findViewById(R.id.tv_maxcount);
        countView = (TextView)findViewById(R.id.tv_count);
        inputView = (EditText) findViewById(R.id.et_info);
        msgView = (TextView)findViewById(R.id.tv_msg);

        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        // A uid of 0 is treated as not logged in: the screen shows a toast, opens login and
        // finishes.
        if (userInfo.getUid() == 0) {
            CenterToast.showToast("请先登录");
            Utility.startLogin(this);
            finish();
        }
        //设置文字计数
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Editable editable_ = inputView.getText();
                String strContent = editable_.toString();
                // Length counts chars of the raw text, so a 9-character entry shows "9" in the
                // warning color and cannot be committed.
                int len = editable_.length();
                countView.setText(len + "");
                if (len > maxLength) {
                    countView.setTextColor(Color.parseColor("#F63B1B"));
                } else {
                    countView.setTextColor(Color.parseColor("#999999"));
                }
                //设置提交可点击或者不可点击
                boolean isEnable = (len > 0 && len <= maxLength) && !TextUtils.equals(strContent, IUserInfoHolder.userInfo.getUsername());
                commitView.setEnabled(isEnable);
            }
        });

        inputView.setText(userInfo.getUsername());
        maxCountView.setText("/" + maxLength);
    }


    /** 提交修改 */
    public final void showConfirmDialog() {
        inputView.getText().toString();
        final String username = inputView.getText().toString().trim();
        if ("".equals(username)) {
            CenterToast.showToast("用户名不能为空");
            return;
        }
        String content = "每%s天只能改名一次\n确认修改？";
        // The rename interval comes from global configs, and 30 is passed to CommonUtil.toInt as
        // the default; a value of 15 yields "每15天只能改名一次".
        int duration = CommonUtil.toInt(IConfigsHolder.sConfigs.getConf().user_name_change_interval_days, 30);//默认30
        content = String.format(content, duration);
        // Cancel only dismisses the dialog, while confirm hands the captured final username and
        // current uid to the presenter, which then drives loading and finishing.
        CommonDialog dialog = CommonDialog.newBuilder(ModifyUsernameActivity.this)
                .content(content)
                .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .positive("修改", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View v) {
                        if (presenter != null) {
                            presenter.modifyUsername(IUserInfoHolder.userInfo.getUid(), username);
                        }
                    }
                }).build();
        dialog.showDialog();
    }

    @Override
    public void onDestroy() {
        // The presenter is told to wind down before super.onDestroy so its request work is
        // released with the screen.
        if (null != presenter) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }

}
