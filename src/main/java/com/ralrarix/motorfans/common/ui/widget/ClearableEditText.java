/*
 * Shows a clear icon in the end compound-drawable slot and treats a touch-up on it as a clear. The
 * icon comes from cet_clear_drawable, otherwise from an end drawable already set, otherwise from
 * the ic_clear resource. updateClearIcon shows or hides it whenever focus or text changes. The
 * view registers itself as its own focus listener; a listener set by a caller is stored and called
 * after the icon update, so outside code cannot displace the internal one.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ralrarix.motorfans.ui.R;

/**
 * Edit text with a clear icon at its end. The icon shows while the field has focus and text (or
 * always, with clear_drawable_show_always); tapping it empties the field and tells the
 * clear listener.
 */
public class ClearableEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    /**
     * The icon put into the end slot while visible; if no source supplies one, the slot stays
     * empty.
     */
    @Nullable
    private Drawable clearDrawable;
    private boolean showAlways;
    @Nullable
    private View.OnClickListener onClearClickedListener;
    @Nullable
    private View.OnFocusChangeListener outerFocusListener;
    /**
     * Stays false until the constructor has chosen the icon.
     */
    private boolean ready;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        // The editTextStyle default keeps the usual edit-text look for the two shorter
        // constructors.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
            clearDrawable = array.getDrawable(R.styleable.ClearableEditText_cet_clear_drawable);
            showAlways = array.getBoolean(R.styleable.ClearableEditText_clear_drawable_show_always, false);
            array.recycle();
        }
        if (clearDrawable == null) {
            // Index 2 of the relative drawables is the end slot, so an end drawable given in XML
            // becomes the clear icon.
            clearDrawable = getCompoundDrawablesRelative()[2];
        }
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, com.ralrarix.motorfans.R.drawable.ic_clear);
        }
        if (clearDrawable != null) {
            // Drawables set through setCompoundDrawablesRelative need bounds; the intrinsic size
            // is used.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // This calls super because this class's own override only stores the listener.
        super.setOnFocusChangeListener(this);
        ready = true;
        updateClearIcon();
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        // Kept aside and called from onFocusChange.
        outerFocusListener = l;
    }

    public void setOnClearClickedListener(@Nullable View.OnClickListener listener) {
        this.onClearClickedListener = listener;
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] ds = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(ds[0], ds[1], visible ? clearDrawable : null, ds[3]);
    }

    private void updateClearIcon() {
        Editable text = getText();
        boolean hasText = text != null && text.length() > 0;
        setClearIconVisible(showAlways || (hasFocus() && hasText));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable shown = getCompoundDrawablesRelative()[2];
        if (shown != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The icon sits on the right in LTR and on the left in RTL, and the hit area is the
            // icon's width inward from the padded edge. Example: width 400, paddingRight 20, icon
            // 48 wide: a touch-up at x 332 or more counts.
            boolean onIcon = rtl
                    ? x <= getPaddingLeft() + shown.getBounds().width()
                    : x >= getWidth() - getPaddingRight() - shown.getBounds().width();
            if (onIcon) {
                // Emptying the text runs onTextChanged, which hides the icon unless showAlways is
                // set.
                setText("");
                if (onClearClickedListener != null) {
                    onClearClickedListener.onClick(this);
                }
                // The touch is consumed so the text field does not also handle this release.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateClearIcon();
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView calls this while it is still being built, before the icon is known.
        if (ready) updateClearIcon();
    }
}
