/*
 * SpannableFoldTextView holds a folded flag and a line limit, and applyFold turns them into
 * maxLines. That happens in the constructor, after each click and in setFoldLines. The view
 * installs its own click listener, so a listener set later through setOnClickListener replaces the
 * toggle.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text (spans kept) folded to {@link #DEFAULT_FOLD_LINES} lines with an ellipsis; a tap
 * unfolds it to full length and another tap folds it again.
 */
public class SpannableFoldTextView extends AppCompatTextView {

    public static final int DEFAULT_FOLD_LINES = 3;

    private boolean folded = true;
    private int foldLines = DEFAULT_FOLD_LINES;

    public SpannableFoldTextView(Context context) {
        this(context, null);
    }

    public SpannableFoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpannableFoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The END ellipsis only shows when maxLines actually cuts the text.
        setEllipsize(TextUtils.TruncateAt.END);
        applyFold();
        setOnClickListener(v -> {
            folded = !folded;
            applyFold();
        });
    }

    public void setFoldLines(int foldLines) {
        // Limits below 1 are raised to 1, for example 0 or -2 become 1.
        this.foldLines = Math.max(1, foldLines);
        applyFold();
    }

    public boolean isFolded() {
        return folded;
    }

    private void applyFold() {
        setMaxLines(folded ? foldLines : Integer.MAX_VALUE);
    }
}
