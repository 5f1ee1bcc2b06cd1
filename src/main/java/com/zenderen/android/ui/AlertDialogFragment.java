/*
 * Shows a two-button alert dialog whose title, message and button texts travel in the fragment
 * arguments. They are read back into fields in onCreate, before onCreateDialog builds the
 * AlertDialog from them. Button presses go to an OnDialogClickListener set with
 * setOnDialogClickListener. That listener lives only in a field, so it is not kept with the
 * arguments and is cleared on detach.
 */
package com.zenderen.android.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.zenderen.android.framework.DialogFragmentFixed;

/**
 * <p>基本的弹窗</p>
 */
public class AlertDialogFragment extends DialogFragmentFixed {
    /**
     * Receives button presses; while it is null, a click neither notifies anyone nor reaches the
     * dismiss call in the handlers below.
     */
    private OnDialogClickListener listener;
    /**
     * Each instance holds its own texts, filled from its arguments in onCreate.
     */
    private String title = "提示";
    private String content;
    private String btnOkTxt = "确定";
    private String btnCancelTxt = "";

    /**
     * 不设置取消按钮文字
     */
    public static AlertDialogFragment newInstance(String title, String content, String btnOkTxt) {
        // With a null cancel text the negative button keeps the default empty text.
        return newInstance(title, content, null, btnOkTxt);
    }

    /**
     * Only the message is given, and onCreate copies the title argument as it is, so the title
     * becomes null rather than the default while both buttons keep their defaults.
     */
    public static AlertDialogFragment newInstance(String content) {
        return newInstance(null, content, null, null);
    }

    /**
     * Every factory ends here; the texts go into the arguments Bundle rather than fields so they
     * are still there when the framework recreates the fragment through its empty constructor.
     */
    public static AlertDialogFragment newInstance(String title, String content, String cancelTxt, String okTxt) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("btnCancelTxt", cancelTxt);
        args.putString("btnOkTxt", okTxt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Title and content are copied even when null, unlike the button texts below.
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            // Empty button texts do not overwrite, so a dialog built without a cancel text keeps
            // the default "".
            if (!TextUtils.isEmpty(getArguments().getString("btnCancelTxt"))) {
                btnCancelTxt = getArguments().getString("btnCancelTxt");
            }
            if (!TextUtils.isEmpty(getArguments().getString("btnOkTxt"))) {
                btnOkTxt = getArguments().getString("btnOkTxt");
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog
                .Builder(getContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(btnOkTxt,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dismiss below only runs when a listener is set.
                                if (listener != null) {
                                    listener.onClickOK();
                                    dialog.dismiss();
                                }
                            }
                        })
                .setNegativeButton(btnCancelTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClickCancel();
                            dialog.dismiss();
                        }
                    }
                })
                .create();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so the detached fragment holds no reference to the caller; a
        // recreated instance needs a new listener set before its buttons report anything.
        setOnDialogClickListener(null);
        listener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty cancel text, as from the three-argument factory, the negative button is
        // disabled so it cannot fire onClickCancel.
        if (TextUtils.isEmpty(btnCancelTxt)) {
            ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener l) {
        listener = l;
    }

    /**
     * Callback for the two buttons; each method is called just before the dialog is dismissed.
     */
    public interface OnDialogClickListener {
        void onClickOK();

        void onClickCancel();
    }

}
