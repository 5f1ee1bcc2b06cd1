/*
 * Shows a full-screen instruction dialog for automatic face reshaping and feeds detection results
 * into it until the face pose is matched. showInstructionDialog builds and shows the dialog, then
 * attaches a detection listener whose results reach updateStatus and are posted to the main
 * thread. A status of 1 shows yaw and pitch in degrees, 2 shows a matched message and closes the
 * dialog one second later, and 0 shows an activated message. The dialog field, the matchPending
 * flag and the optional callback are shared by all these paths. Set the callback before showing
 * the dialog, or onShown is not reported.
 */
package com.melranix.queen.menu.action;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.android.libqueen.Algorithm;
import com.aliyun.android.libqueen.algorithm.AutoFaceShapeData;
import com.melranix.queen.menu.R;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.utils.BeautyContextUtils;
import com.melranix.queen.param.QueenParamHolder;

public class OnFaceShapeAutoActionHelper {

    /**
     * Reset to null whenever the dialog is dismissed, so any update posted after that finds no
     * dialog and does nothing.
     */
    public Dialog dialog = null;
    /**
     * Tied to the main looper because detection results may arrive on another thread, and view
     * changes must run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays true from the first status-2 result until the delayed close runs, so repeated matched
     * results schedule only one close.
     */
    private boolean matchPending = false;

    public void doActionForAutoReshape() {
        showInstructionDialog();
    }

    /**
     * auto reshape instruction
     */
    public final void showInstructionDialog() {
        // Returning here while a dialog is visible also keeps a second listener from being
        // attached for the same dialog.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        Context context = BeautyContextUtils.getCurAttachedViewContext();
        dialog = new Dialog(context, R.style.autofs_instruction_style);
        dialog.setContentView(R.layout.autofs_instruction);

        RelativeLayout relativeLayout = dialog.findViewById(R.id.autofs_img);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A tap on the image closes the dialog and reports onDismissed, and clearing the field
        // turns any updates still queued into no-ops.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (callback != null) {
                    callback.onDismissed();
                }
            }
        });
        dialog.show();
        // The listener is attached only after the dialog is assigned, so posted results always
        // find a dialog until it is dismissed.
        registerAlgListener();
        if (callback != null) {
            callback.onShown();
        }
    }

    /**
     * May stay null, and each use checks it first.
     */
    public AutoShapeCallback callback;

    public void setDialogCallback(AutoShapeCallback callback) {
        this.callback = callback;
    }

    public final void updateStatus(final AutoFaceShapeData data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Drops results that arrive after the user closed the dialog or after a match
                // closed it.
                if (dialog == null)
                    return;

                if (data.status == 1) {
                    TextView tip = dialog.findViewById(R.id.textView);
                    // The yaw and pitch thresholds for red highlighting are 5 and 4 degrees.
                    String text = String.format("Yaw: %s<br>Pitch: %s", formatAngle(data.yaw, 5f), formatAngle(data.pitch, 4f));
                    tip.setText(Html.fromHtml(text));

                    tip = dialog.findViewById(R.id.textView2);
                    tip.setText("-5 <  Yaw  < 5\n-3 < Pitch < 3");
                } else if (data.status == 2) {
                    // A status-2 result that arrives while a close is already scheduled is
                    // ignored.
                    if (matchPending)
                        return;
                    matchPending = true;
                    TextView tip = dialog.findViewById(R.id.textView);
                    Context cxt = tip.getContext();
                    String done = "<font color=\"#00FF00\">" + cxt.getString(R.string.tips_auto_reshape_matched) + "\n</font>";
                    tip.setText(Html.fromHtml(done));

                    // After 1000 ms the flag is cleared first, so a later dialog can match again,
                    // and then the dialog closes and onMatched is reported.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            matchPending = false;
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog = null;
                            }
                            if (callback != null) {
                                callback.onMatched();
                            }
                        }
                    }, 1000L);
                } else if (data.status == 0) {
                    // finish to activate module

                    TextView tip = dialog.findViewById(R.id.textView);
                    Context cxt = tip.getContext();
                    String text = cxt.getString(R.string.tips_auto_reshape_actived);
                    tip.setText(text);
                }
            }
        });
    }

    public final void registerAlgListener() {
        // Ignores the status argument and forwards only AutoFaceShapeData payloads, always
        // returning 0.
        Algorithm.OnAlgDetectListener callback = new Algorithm.OnAlgDetectListener() {
            @Override
            public int a(int status, Object data) {
                if (data != null && data instanceof AutoFaceShapeData) {
                    AutoFaceShapeData item = (AutoFaceShapeData) data;
                    updateStatus(item);
                }
                return 0;
            }
        };
        // The record's registered flag is cleared before the new listener is stored, and each call
        // creates a new listener object.
        QueenParamHolder.getQueenParam().autoFaceShapeRecord.setHasRegistered(false);
        QueenParamHolder.getQueenParam().autoFaceShapeRecord.setAlgListener(callback);
    }

    public final String formatAngle(float v, float threshold) {
        // Converts radians to degrees: v = 0.1 gives 180 * 0.1 / π ≈ 5.73, which is at least 5 and
        // returns "5.7" in red; v = 0.05 gives about 2.86 and returns "2.9" plain.
        float angle = (float) (180 * v / Math.PI);
        if (Math.abs(angle) >= threshold) {
            return String.format("<font color=\"#FF0000\">%.1f</font>", angle);
        } else {
            return String.format("%.1f", angle);
        }
    }

    /**
     * Static and independent of any dialog state: the name and icon fields get "@"-prefixed values
     * instead of file paths.
     */
    public static TabItemInfo createAutoReshapeItem(int itemType, int itemId) {
        TabItemInfo autoReshape = new TabItemInfo();
        autoReshape.itemType = itemType;
        autoReshape.itemId = itemId;
        autoReshape.itemName = "@auto_reshape";
        autoReshape.itemIconNormal = "@beauty_ic_smooth";
        autoReshape.itemIconSelected = "@focus";

        return autoReshape;
    }


    /**
     * onDismissed fires only when the user taps to close, and onMatched fires only when a match
     * closes the dialog, so exactly one of them ends each shown dialog.
     */
    public interface AutoShapeCallback {
        void onShown();
        void onDismissed();
        void onMatched();
    }

}
