/*
 * Shows a cancellable-or-not loading dialog whose content is replaced by a white-background
 * layout, with an optional message set in its title text view once the dialog is created.
 */
package com.ralrarix.motorfans.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralrarix.motorfans.R;

public class MotorProgressDialog extends ProgressDialog {

    // [begin, 创建这个dialog时,传过来的参数]
    public String message;
    /**
     * Looked up in setupViews, so it is null until onCreate has run.
     */
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        setupExtra();
    }

    public final void setupExtra() {

    }


    /**
     * Replaces the ProgressDialog content view after super.onCreate. A null or empty message
     * leaves the layout's own title text.
     */
    public final void setupViews() {
        setContentView(R.layout.progress_dialog_white_bg);

        this.titleView = (TextView) this.findViewById(R.id.title);
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }

    }

    /**
     * Blocks outside taps only. Cancelable keeps the platform default, so the back key can still
     * close it.
     */
    public MotorProgressDialog(Context context) {
        super(context, R.style.LoadingDialog);

        this.setCanceledOnTouchOutside(false);
    }

    /**
     * One flag controls both outside taps and the back key: with false, the dialog can only be
     * closed from code.
     */
    public MotorProgressDialog(Context context, String message, boolean canceledOnTouchOutside) {
        super(context, R.style.LoadingDialog);

        this.message = message;
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.setCancelable(canceledOnTouchOutside);
    }
}
