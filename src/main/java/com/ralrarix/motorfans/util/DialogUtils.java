/*
 * Builders for four centered custom dialogs shown over an Activity: a publish-error notice with
 * confirm and cancel, a reason-for-removal notice, a transfer-count input, and a push-notification
 * prompt. Each method returns silently if the Activity is null or finishing. Otherwise it shows an
 * AlertDialog in a half-transparent style, swaps its layout onto the window, fills the text views
 * and wires the buttons. Confirm calls the supplied listener before dismissing; the close and
 * cancel buttons only dismiss.
 */
package com.ralrarix.motorfans.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;

/**
 * Dialog 工具类
 */
public class DialogUtils {
    /**
     * clickOKBtn runs when confirm is tapped, just before the dialog closes.
     */
    public interface ClickListener {

        void clickOKBtn();

        void cancelBtn();
    }

    /**
     * Receives the raw text of the input field, which may be empty; no parsing or checking happens
     * in this class.
     */
    public interface ClickListenerForCarSecondPublish {
        void clickOKBtnNew(String dateStart);
    }

    /**
     * Single confirm callback; DialogForMyPublish accepts it as null.
     */
    public interface ClickListenerForFirstPublish {
        void clickOKBtn();
    }


    /**
     * 车辆已发布过的弹窗
     * @param context   上下文
     * @param title     弹窗标题
     * @param tipsFirst  第一行内容
     * @param sendMoney 第二行内容
     * @param receiptAddress 提示信息
     * @param clickListener 按钮点击监听
     */
    public static void DialogForPublishError(Activity context, String title, String tipsFirst,String sendMoney,String receiptAddress, final ClickListener clickListener) {
        // Showing a dialog over a finishing Activity can fail with a window token error, so the
        // call is dropped instead.
        if (context == null || context.isFinishing()) {
            return;
        }
        // The dialog is shown before its window content is set, so the layout set below replaces
        // what the builder installed.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_half_tran).show();
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Clearing these flags lets the window take focus and input-method interaction, and the
        // soft input mode asks for the keyboard to be visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setContentView(R.layout.dialog_car_has_published);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView confirm = (TextView) window.findViewById(R.id.btn_confirm);
        TextView dialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) window.findViewById(R.id.tv_dialog_content);
        // Parameters are used as given: sendMoney fills the second content line and receiptAddress
        // fills the tips line.
        TextView tvDialogSecondContent = (TextView) window.findViewById(R.id.tv_dialog_second_content);
        TextView tvDialogTips = (TextView) window.findViewById(R.id.tv_dialog_tips);
        TextView btnCancel = window.findViewById(R.id.btn_cancel);

        dialogTitle.setText(title);
        tvDialogContent.setText(tipsFirst);
        tvDialogSecondContent.setText(sendMoney);
        tvDialogTips.setText(receiptAddress);

        // Overrides the setCanceledOnTouchOutside(true) above, so an outside tap no longer closes
        // the dialog; the back key still can, and then no listener runs.
        dialog.setCanceledOnTouchOutside(false);

        confirm.setOnClickListener((v) -> {
            clickListener.clickOKBtn();
            dialog.dismiss();
        });

        btnCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    /**
     * 下架原因弹窗
     * @param context
     * @param content 下架原因
     * @param clickListener 按钮点击监听
     */
    public static void DialogForMyPublish(Activity context, String content, final ClickListenerForFirstPublish clickListener) {

        if (context == null || context.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_half_tran).show();
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setContentView(R.layout.off_reason_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView confirm = (TextView) window.findViewById(R.id.btn_confirm);
        TextView dialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView dialogTips = (TextView) window.findViewById(R.id.tv_dialog_tips);

        // Only the reason text comes from the caller; the title and button text are fixed here.
        dialogTips.setText(content);
        dialogTitle.setText("下架原因");
        confirm.setText("知道了");

        dialog.setCanceledOnTouchOutside(false);

        confirm.setOnClickListener((v) -> {
            // The listener is optional here, and the dialog is dismissed either way.
            if (clickListener != null) {
                clickListener.clickOKBtn();
            }
            dialog.dismiss();
        });
    }

    /**
     * //过户
     * @param context
     * @param clickListener 按钮点击监听
     */
    public static void DialogForSecondCarPublish(Activity context, final ClickListenerForCarSecondPublish clickListener) {

        if (context == null || context.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_half_tran).show();
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setContentView(R.layout.choose_time_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView confirm = (TextView) window.findViewById(R.id.btn_confirm);
        TextView dialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        ImageView close = window.findViewById(R.id.close);
        // The one input field among these dialogs; the keyboard settings above apply to it.
        EditText tvDialogContent1 = window.findViewById(R.id.tv_dialog_content1);

        dialogTitle.setText("过户次数");
        confirm.setText("添加");

        dialog.setCanceledOnTouchOutside(false);

        confirm.setOnClickListener((v) -> {
            // The typed text is passed on as it is, possibly empty, and then the dialog closes.
            clickListener.clickOKBtnNew(tvDialogContent1.getText().toString());
            dialog.dismiss();
        });

        close.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }




    /**
     * 开启推送通知弹窗
     * @param context   上下文
     * @param clickListener 按钮点击监听
     */
    public static void oneConfirmButtonDialog(Activity context,final ClickListener clickListener) {
        if (context == null || context.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_half_tran).show();
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setContentView(com.zennerel.emotofine.R.layout.common_dialog_one_button);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView confirm = (TextView) window.findViewById(R.id.btn_confirm);
        TextView dialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) window.findViewById(R.id.tv_dialog_content);
       ImageView btnCancel = window.findViewById(R.id.close);

        // Every text in this dialog is fixed; the caller supplies only the confirm action.
        dialogTitle.setText("开启推送");
        tvDialogContent.setText("开启推送通知第一时间接收申请结果");
        confirm.setText("立即开启");

        dialog.setCanceledOnTouchOutside(false);

        // The listener is called before dismissing and must not be null here.
        confirm.setOnClickListener((v) -> {
            clickListener.clickOKBtn();
            dialog.dismiss();
        });

        btnCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }
}
