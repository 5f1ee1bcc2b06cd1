package com.ralrarix.motorfans.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input for a decimal amount (a price). {@link #getPrice()} reads it back.
 */
public class FloatEditText extends AppCompatEditText {

    public FloatEditText(Context context) {
        super(context);
        init();
    }

    public FloatEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * The typed amount, or null when the field is empty or does not hold a number.
     */
    @Nullable
    public Float getPrice() {
        CharSequence text = getText();
        if (text == null || TextUtils.isEmpty(text.toString().trim())) {
            return null;
        }
        try {
            return Float.parseFloat(text.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
