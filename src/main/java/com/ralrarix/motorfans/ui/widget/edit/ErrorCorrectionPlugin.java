package com.ralrarix.motorfans.ui.widget.edit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a read-only value field plus a "modify" icon into a correctable field: a tap on the icon
 * makes the field editable ({@link #STATE_MODIFYING}), and every edit is reported against the
 * original value under the field's title. {@link #STATE_NORMAL} shows the value read-only,
 * {@link #STATE_CANCELED} drops the edit and shows the original value again.
 */
public class ErrorCorrectionPlugin {

    /** Read-only, showing the current text. */
    public static final int STATE_NORMAL = 893;
    /** Being edited. */
    public static final int STATE_MODIFYING = 23;
    /** Edit dropped, original text shown read-only. */
    public static final int STATE_CANCELED = 341;

    public interface OnChangedListener {
        /** The text differs from the original. */
        void onTextChanged(String key, String originValue, String changedValue);

        /** The text is back to the original. */
        void onTextReSame(String key, String currentValue);

        void onInternalStateChanged(String key, int after);
    }

    @NonNull
    private final EditText editText;
    @NonNull
    private final ImageView modifyIcon;
    @Nullable
    private OnChangedListener listener;
    private String originText = "";
    private String title = "";
    private int state = STATE_NORMAL;
    private boolean settingText;

    public static ErrorCorrectionPlugin plugin(@NonNull EditText editText, @NonNull ImageView modifyIcon) {
        return new ErrorCorrectionPlugin(editText, modifyIcon);
    }

    private ErrorCorrectionPlugin(@NonNull EditText editText, @NonNull ImageView modifyIcon) {
        this.editText = editText;
        this.modifyIcon = modifyIcon;
        modifyIcon.setOnClickListener(v -> {
            if (state != STATE_MODIFYING) {
                setState(STATE_MODIFYING);
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingText || state != STATE_MODIFYING || listener == null) {
                    return;
                }
                String current = s.toString();
                if (TextUtils.equals(current, originText)) {
                    listener.onTextReSame(title, current);
                } else {
                    listener.onTextChanged(title, originText, current);
                }
            }
        });
        applyState();
    }

    public ErrorCorrectionPlugin setListener(@Nullable OnChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOriginText(@Nullable String originText) {
        this.originText = originText == null ? "" : originText;
    }

    /** The key reported with every callback. */
    public void setTitle(@Nullable String title) {
        this.title = title == null ? "" : title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_CANCELED) {
            setCurrentText(originText);
        }
        applyState();
        if (listener != null) {
            listener.onInternalStateChanged(title, state);
        }
    }

    /** Shows text without reporting it as an edit. */
    public void setCurrentText(@Nullable String text) {
        settingText = true;
        editText.setText(text == null ? "" : text);
        settingText = false;
    }

    private void applyState() {
        boolean editing = state == STATE_MODIFYING;
        editText.setFocusable(editing);
        editText.setFocusableInTouchMode(editing);
        editText.setCursorVisible(editing);
        modifyIcon.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
    }
}
