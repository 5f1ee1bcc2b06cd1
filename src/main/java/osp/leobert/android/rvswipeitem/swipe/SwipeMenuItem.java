/*
 * Holds one menu button's settings through chained setters and builds the button on demand. The
 * button is a vertical LinearLayout with an optional image above an optional text. Each createView
 * call returns a new view, so one item can be built more than once.
 */
package osp.leobert.android.rvswipeitem.swipe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * One button of a swipe menu: a background, an image and/or a text, and its size in pixels.
 */
public class SwipeMenuItem {

    private final Context context;
    private Drawable background;
    private Drawable image;
    private String text;
    @ColorInt
    private int textColor = Color.WHITE;
    /**
     * In sp, as TextView.setTextSize(float) reads it.
     */
    private int textSize = 14;
    /**
     * Width and height go into LinearLayout.LayoutParams, so they are pixels or the WRAP_CONTENT
     * and MATCH_PARENT constants. By default the button is as wide as its content and as tall as
     * the menu.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * The context is kept for loading drawables and for building the views later.
     */
    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColor(@ColorInt int color) {
        this.background = new ColorDrawable(color);
        return this;
    }

    /** @param res a drawable or colour resource */
    public SwipeMenuItem setBackgroundDrawable(@DrawableRes int res) {
        this.background = ContextCompat.getDrawable(context, res);
        return this;
    }

    public SwipeMenuItem setImage(@DrawableRes int res) {
        this.image = ContextCompat.getDrawable(context, res);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(@ColorInt int color) {
        this.textColor = color;
        return this;
    }

    /** @param textSize in sp */
    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getWidth() {
        return width;
    }

    /** The button view of the item. */
    LinearLayout createView() {
        LinearLayout button = new LinearLayout(context);
        button.setOrientation(LinearLayout.VERTICAL);
        button.setGravity(Gravity.CENTER);
        // With no background set, this is null and the button has no background.
        button.setBackground(background);
        button.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // The image is added before the text, so in the vertical layout it sits above it; with
        // neither set, the button is empty.
        if (image != null) {
            ImageView iv = new ImageView(context);
            iv.setImageDrawable(image);
            button.addView(iv);
        }
        if (text != null) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(textColor);
            tv.setTextSize(textSize);
            button.addView(tv);
        }
        return button;
    }
}
