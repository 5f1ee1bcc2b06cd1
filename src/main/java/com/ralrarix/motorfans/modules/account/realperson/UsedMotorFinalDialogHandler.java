/*
 * Final confirmation step of the used-motorcycle verification chain. It checks no user info and
 * simply asks, in a centered two-button dialog, whether the user agrees to the sale. Declining
 * logs an event and fails the request with code -100. Agreeing logs a different event, cancels the
 * dialog and reports success. When the request's activity is missing or inactive, no dialog
 * appears and nothing is reported.
 */
package com.ralrarix.motorfans.modules.account.realperson;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import org.jetbrains.annotations.Nullable;

/**
 * Description: 二手车实名认证—最终确认
 */
public final class UsedMotorFinalDialogHandler extends RealPersonIdentityHandler {

    @Override
    public void handler() {
        super.handler();
        RealPersonRequest request = getRequest$app_release();
        Activity activity = request != null ? request.getActivityRef$app_release() != null ? request.getActivityRef$app_release().get() : null : null;
        activity = isActivityActive$app_release(activity);
        if (activity != null) {
            showDialog(activity);
        }
    }

    /**
     * Builds and shows the dialog in one chain of calls. Each listener fetches the request again
     * at click time, so if it is null by then, the cancel path reports no failure.
     */
    public final void showDialog(Activity activity) {
        CommonDialog.newBuilder(activity)
                .title("是否同意出售")
                .content("买方确认收到车后，钱款将打到您的绑定账户")
                .titleGravity(Gravity.CENTER)
                .negative("我再想想", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(@Nullable CommonDialog commonDialog, @Nullable View view) {
                        MotorLogManager.track("A_ERSC0373002149");
                        RealPersonRequest request = getRequest$app_release();
                        if (request != null) {
                            // The fixed code -100 with this message marks that the user backed out
                            // at the last step, and no data is passed.
                            request.onFailed$app_release(-100, "最终确认取消了", null);
                        }
                    }
                })
                .positive("同意出售", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(@Nullable CommonDialog commonDialog, @Nullable View view) {
                        MotorLogManager.track("A_ERSC0373002148");
                        if (commonDialog != null) {
                            // Null-checked because the listener receives the dialog as a nullable
                            // argument; the dialog is closed before success is reported.
                            commonDialog.cancel();
                        }
                        callOnSuccess$app_release();
                    }
                }).build().showDialog();
    }

    @Override
    public void hangRequestCallback() {
        RealPersonRequest request = getRequest$app_release();
        if (request != null) {
            request.setHangUpCallback(null);
        }
    }
}
