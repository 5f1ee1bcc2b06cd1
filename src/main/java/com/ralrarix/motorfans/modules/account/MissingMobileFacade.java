package com.ralrarix.motorfans.modules.account;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.login.BindPhoneActivity;
import com.ralrarix.motorfans.modules.mine.security.SecurityConfig;

/**
 * Gate for actions that need a bound mobile: a signed-in account without a mobile is asked to bind
 * one before it may publish, comment, message and so on.
 */
public final class MissingMobileFacade {

    /** What the account was about to do, named in the dialog. */
    public static final class Info {
        @NonNull
        public final String action;

        public Info(@NonNull String action) {
            this.action = action;
        }
    }

    public static final Info FORBID_PUBLISH_CONTENT = new Info("发布内容");
    public static final Info FORBID_PUBLISH_COMMENT = new Info("发表评论");
    public static final Info FORBID_SEND_MSG = new Info("发送私信");
    public static final Info FORBID_COMPLAINT = new Info("发布投诉");
    public static final Info FORBID_KOU_BEI = new Info("发布口碑");
    public static final Info FORBID_RIDING = new Info("开始骑行");
    public static final Info FORBID_USED_MOTOR = new Info("发布二手车");
    public static final Info FORBID_GO_GASOLINE = new Info("加油");

    private MissingMobileFacade() {
    }

    /** True for a signed-in account that has no mobile bound. */
    public static boolean isMissingMobile() {
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        return userInfo.hasLogin() && !userInfo.hasMobile();
    }

    public static void showMissingMobileDialog(@NonNull Info info, @NonNull Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        CommonDialog.newBuilder(activity)
                .content("根据国家法规要求，" + info.action + "前请先绑定手机号")
                .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .positive("去绑定", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View v) {
                        dialog.dismiss();
                        BindPhoneActivity.newInstance(activity, new SecurityConfig.MobileConfig());
                    }
                })
                .build()
                .showDialog();
    }
}
