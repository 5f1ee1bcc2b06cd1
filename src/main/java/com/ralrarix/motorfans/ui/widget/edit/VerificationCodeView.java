/*
 * Builds a row of single-character EditText boxes from the vcv_et_* attributes, falling back to
 * code defaults, and keeps them in the shared boxes list in screen order. Each box gets a text
 * watcher and a key listener that capture its index and use that list to move focus forward or
 * back. Filling a box calls checkFinished, which joins all boxes and reports the code only when
 * none is empty. first() and clear() read boxes.get(0), which is safe because the constructor
 * always creates at least one box.
 */
package com.ralrarix.motorfans.ui.widget.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of one-character boxes for a verification code (vcv_et_number boxes, 4 by default).
 * Typing moves to the next box, delete on an empty box goes back one, and once every box is
 * filled the listener gets the whole code.
 */
public class VerificationCodeView extends LinearLayout {

    public interface OnCodeFinishListener {
        void onComplete(String content);
    }

    private final List<EditText> boxes = new ArrayList<>();
    @Nullable
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // Defaults are given in dp and sp and turned into pixels here, so at density 3 a 44dp box
        // becomes 132px.
        float density = getResources().getDisplayMetrics().density;
        int number = 4;
        int width = (int) (44 * density);
        int height = (int) (44 * density);
        // scaledDensity includes the user's font scale, so the default 20sp text grows with the
        // system font setting.
        float textSizePx = 20 * getResources().getDisplayMetrics().scaledDensity;
        int textColor = Color.BLACK;
        int inputTypeIndex = 0;
        int bgRes = 0;
        int cursorRes = 0;
        // A view created in code passes null attrs and keeps every default above.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
            number = a.getInteger(R.styleable.VerificationCodeView_vcv_et_number, number);
            width = a.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_et_width, width);
            height = a.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_et_height, height);
            textSizePx = a.getDimension(R.styleable.VerificationCodeView_vcv_et_text_size, textSizePx);
            textColor = a.getColor(R.styleable.VerificationCodeView_vcv_et_text_color, textColor);
            inputTypeIndex = a.getInt(R.styleable.VerificationCodeView_vcv_et_inputType, 0);
            bgRes = a.getResourceId(R.styleable.VerificationCodeView_vcv_et_bg, 0);
            cursorRes = a.getResourceId(R.styleable.VerificationCodeView_vcv_et_cursor, 0);
            // The TypedArray must be recycled once all values are read.
            a.recycle();
        }

        int inputType;
        // Index mapping: 1 gives hidden digits, 2 gives plain text, 3 gives hidden text, and 0 or
        // any other value gives plain digits.
        switch (inputTypeIndex) {
            case 1:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                break;
            case 2:
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
            case 3:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            default:
                inputType = InputType.TYPE_CLASS_NUMBER;
        }

        int margin = (int) (6 * density);
        // Math.max guarantees at least one box, so a vcv_et_number of 0 or less still yields one
        // box.
        for (int i = 0; i < Math.max(1, number); i++) {
            EditText box = new EditText(context);
            LayoutParams lp = new LayoutParams(width, height);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            box.setLayoutParams(lp);
            box.setGravity(Gravity.CENTER);
            box.setSingleLine(true);
            box.setInputType(inputType);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            // Caps each box at one character, which keeps the joined code exactly one character
            // per box.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            if (bgRes != 0) {
                box.setBackgroundResource(bgRes);
            }
            // setTextCursorDrawable(int) exists only from API 29; on older devices the box keeps
            // the default cursor.
            if (cursorRes != 0 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                box.setTextCursorDrawable(cursorRes);
            }
            // A final copy of i is needed for capture by the listeners below.
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a non-empty box advances, so emptying a box (backspace or clear())
                    // moves no focus and fires no completion.
                    if (s.length() > 0) {
                        // The last box has no next box, so focus stays on it.
                        if (index < boxes.size() - 1) {
                            boxes.get(index + 1).requestFocus();
                        }
                        // Runs after any box is filled, not just the last, so filling boxes out of
                        // order can still complete the code.
                        checkFinished();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Acting on ACTION_DOWN alone handles each press once. When the current box still
                // holds a character, the event is not consumed and normal deletion runs.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = boxes.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    // Consuming the event clears the previous box and moves focus to it in one
                    // press.
                    return true;
                }
                return false;
            });
            // Boxes are added in loop order, so each captured index equals its position in the
            // list.
            boxes.add(box);
            addView(box);
        }
    }

    /**
     * For boxes "1","2","","4" this returns at the third box without calling the listener; with
     * "1","2","3","4" it reports "1234". Editing any box while all are full reports again.
     */
    private void checkFinished() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onComplete(code.toString());
        }
    }

    /**
     * Passing null stops completion reports.
     */
    public void setOnCodeFinishListener(@Nullable OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    /** The first box, e.g. to focus it and show the keyboard. */
    public EditText first() {
        return boxes.get(0);
    }

    /** Empties every box and puts the focus back on the first one. */
    public void clear() {
        // Each setText("") triggers afterTextChanged with empty text, which does nothing, so
        // clearing never reports a code.
        for (EditText box : boxes) {
            box.setText("");
        }
        boxes.get(0).requestFocus();
    }
}
