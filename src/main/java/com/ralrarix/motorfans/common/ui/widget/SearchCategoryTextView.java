/*
 * SearchCategoryTextView sets its look once in the constructor: centred white 10sp text, 3dp side
 * padding and the rounded bg drawable. After that, setData picks the character and fill colour
 * through show, or hides the view. Because bg is the one drawable installed as the background,
 * show only recolours it and never creates a new one.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Small tag beside a hot search word: 1 "热" (hot), 2 "新" (new), 3 "荐" (recommended); any other
 * category hides it.
 */
public class SearchCategoryTextView extends AppCompatTextView {

    public static final int CATEGORY_NONE = 0;
    public static final int CATEGORY_HOT = 1;
    public static final int CATEGORY_NEW = 2;
    public static final int CATEGORY_RECOMMEND = 3;

    /**
     * With SOURCE retention the IntDef is only a lint check while compiling, so at run time
     * setData still accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CATEGORY_NONE, CATEGORY_HOT, CATEGORY_NEW, CATEGORY_RECOMMEND})
    public @interface CATEGORY {
    }

    private final GradientDrawable bg = new GradientDrawable();

    public SearchCategoryTextView(Context context) {
        this(context, null);
    }

    public SearchCategoryTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SearchCategoryTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // 3dp is converted to whole pixels, for example 6px at density 2.0. The same value is used
        // as the corner radius, so the rounding matches the side padding.
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        setPadding(pad, 0, pad, 0);
        bg.setCornerRadius(pad);
        setBackground(bg);
    }

    public void setData(@CATEGORY int category) {
        switch (category) {
            case CATEGORY_HOT:
                show("热", "#FF3C08");
                break;
            case CATEGORY_NEW:
                show("新", "#FF9A1E");
                break;
            case CATEGORY_RECOMMEND:
                show("荐", "#3484DE");
                break;
            // The default branch handles CATEGORY_NONE and any out-of-range value; GONE removes
            // the tag from layout so it takes no space beside the word.
            default:
                setVisibility(GONE);
        }
    }

    private void show(String text, String color) {
        setText(text);
        bg.setColor(Color.parseColor(color));
        // Visibility is set back to VISIBLE on every show, because an earlier setData call on the
        // same view may have set it to GONE.
        setVisibility(VISIBLE);
    }
}
