package com.ralrarix.motorfans.common.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A confirm dialog with just a message: a left button that only closes it and a right button
 * that closes it and runs the listener; the short form has the right button alone.
 */
public class ShowDialog extends CommonDialog {

    public ShowDialog(Context context, CharSequence message, CharSequence leftText, CharSequence rightText,
                      @Nullable View.OnClickListener onRightClick) {
        super(context, message, leftText, rightText, onRightClick);
    }

    public ShowDialog(Context context, CharSequence title, CharSequence message, CharSequence leftText,
                      CharSequence rightText, @Nullable View.OnClickListener onLeftClick,
                      @Nullable View.OnClickListener onRightClick) {
        super(context, title, message, leftText, rightText, onLeftClick, onRightClick);
    }

    public ShowDialog(Context context, CharSequence message, CharSequence buttonText,
                      @Nullable View.OnClickListener onClick) {
        super(context, message, null, buttonText, onClick);
        buttonMode = 1;
    }
}
