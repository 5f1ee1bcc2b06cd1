/*
 * Plain text field with the same decimal rules: only digits and '.', at most two characters after
 * the first point, no lone point and no second point, with the cursor kept at the end. Unlike the
 * split-based check, the filter measures everything after the first point, including a second
 * point. afterTextChanged passes the widget's full text to the optional listener.
 */
package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class DecimalEditTextUnClearable extends AppCompatEditText implements TextWatcher {

    public OnTextChangeListener listener;

    public void setListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }

    public DecimalEditTextUnClearable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInput();
    }

    public DecimalEditTextUnClearable(Context context) {
        super(context);
        initInput();
    }

    public InputFilter decimalFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (TextUtils.isEmpty(source)) return null;

            String content = dest.toString();
            // Builds the text as it will look after the edit, so the limit applies to the final
            // result.
            String result = content.substring(0, dstart) + source.subSequence(start, end) + content.substring(dend);
            // Counts every character after the first point. Typing '5' into "0.25" gives "0.255":
            // 5 - 1 - 1 = 3, and the excess of 1 returns an empty range, so the keystroke is
            // rejected. A second point also counts toward the two.
            int dot = result.indexOf('.');
            if (dot >= 0) {
                int len = result.length() - dot - 1;

                int maxLen = 2;
                len -= maxLen;
                // Math.max keeps the range non-negative when the excess is longer than the
                // inserted text, in which case nothing is inserted.
                if (len > 0) return source.subSequence(start, Math.max(start, end - len));
                else return null;
            }
            return null;
        }
    };

    public final void initInput() {
        setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        setFilters(new InputFilter[]{decimalFilter});
        addTextChangedListener(this);
    }

    /**
     * Counts every occurrence of the given character; onTextChanged uses it to detect a second
     * decimal point.
     */
    public int counter(String value, char pattern) {
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == pattern) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // getText is read after any correction, so the listener gets the corrected value, possibly
        // more than once when setText runs.
        if (null != listener)
            listener.onTextChanged(getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // A lone '.' is cleared; the nested call triggered by setText sees empty text and returns
        // at once.
        if (s.length() == 1 && s.toString().equals(".")) {
            this.setText("");
            return;
        }
        if (counter(s.toString(), '.') > 1) {
            // Removes the just-inserted range, from start to start + count, when it introduces a
            // second point, which restores the earlier text.
            CharSequence sub = TextUtils.concat(s.subSequence(0, start), s.subSequence(start + count, s.length()));
            this.setText(sub);
        }

        // The cursor is moved to the end every time, including after the text was reset above.
        this.setSelection(this.getText().toString().length());
    }
}
