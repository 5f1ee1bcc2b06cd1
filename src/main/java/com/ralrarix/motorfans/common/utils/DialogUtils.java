package com.ralrarix.motorfans.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small confirm dialogs shared by several screens, built on {@link CommonDialog}.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public interface onDraftDialogClickListener {
        void onDeleteClick();

        void onEditClick();

        /** Publishing the draft; the draft dialog offers only delete and edit, its row publishes. */
        void onSendClick();
    }

    /**
     * What to do with a draft: delete it (left) or go on editing it (right).
     */
    public static Dialog getDraftDialog(Context context, final onDraftDialogClickListener listener) {
        return new CommonDialog(context, "继续编辑这篇草稿，还是删除它？", "删除", "继续编辑",
                new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View target) {
                        if (listener != null) listener.onDeleteClick();
                    }
                },
                new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View target) {
                        if (listener != null) listener.onEditClick();
                    }
                });
    }

    /**
     * Confirms an exchange paid with energy: what it costs, what the user has, and a note. However
     * it closes onDismiss runs (first); confirming then runs onConfirm.
     */
    public static Dialog getExchangeTip(Context context, String accountEnergy, String needEnergy, @Nullable String tip,
                                        @Nullable final Function0<Unit> onDismiss, @Nullable final Function0<Unit> onConfirm) {
        StringBuilder content = new StringBuilder("本次兑换需要").append(needEnergy).append("能量，当前可用")
                .append(accountEnergy).append("能量");
        if (!TextUtils.isEmpty(tip)) content.append("\n").append(tip);
        CommonDialog dialog = new CommonDialog(context, content, "取消", "确认兑换",
                new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog d, View target) {
                        // The dialog cancels itself on any button, which runs onDismiss below.
                    }
                },
                new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog d, View target) {
                        if (onConfirm != null) onConfirm.invoke();
                    }
                });
        dialog.setOnCancelListener(d -> {
            if (onDismiss != null) onDismiss.invoke();
        });
        return dialog;
    }
}
