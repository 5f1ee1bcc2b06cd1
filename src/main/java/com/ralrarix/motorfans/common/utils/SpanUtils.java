/*
 * Builds SpannableString and SpannableStringBuilder values for TextViews. Every method turns a
 * null string into an empty one through safe, so callers always get text back. colorKey serves
 * both key-colouring entry points, and its all flag chooses between the first match and every
 * match. The spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at a span's edges does not
 * take on its style.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Builds styled text: a key coloured inside a string, a bold range, a trailing icon, a title with
 * the essence label.
 */
public final class SpanUtils {

    /**
     * Placed in front of the title by addLabelToTitle and styled there.
     */
    private static final String DIGEST_LABEL = "精华";

    private SpanUtils() {
    }

    private static String safe(@Nullable String s) {
        return s == null ? "" : s;
    }

    /**
     * Colours the first occurrence of key in str.
     */
    public static SpannableString getStrWithKeyAndColor(Context context, @Nullable String str, @Nullable String key, @ColorRes int colorRes) {
        return colorKey(context, str, key, colorRes, false);
    }

    /**
     * Colours every occurrence of key in str.
     */
    public static SpannableString getStrWithKeyAndColor2(Context context, @Nullable String str, @Nullable String key, @ColorRes int colorRes) {
        return colorKey(context, str, key, colorRes, true);
    }

    private static SpannableString colorKey(Context context, @Nullable String str, @Nullable String key, @ColorRes int colorRes, boolean all) {
        String text = safe(str);
        SpannableString ss = new SpannableString(text);
        // An empty key would match at every position and the search would never move forward, so
        // it returns the plain text instead.
        if (key == null || key.isEmpty()) return ss;
        int color = ContextCompat.getColor(context, colorRes);
        // The search is String.indexOf, so it is case-sensitive and exact.
        int from = text.indexOf(key);
        while (from >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), from, from + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!all) break;
            // Searching resumes after the end of the match, so overlapping matches are skipped:
            // key "aa" in "aaa" colours only the first two characters.
            from = text.indexOf(key, from + key.length());
        }
        return ss;
    }

    /**
     * The text start + middle + end, with the first occurrence of key coloured, underlined and
     * clickable (the TextView needs a LinkMovementMethod).
     */
    public static SpannableString getStrWithKeyAndColorWithUnderscore(Context context, @Nullable String start, @Nullable String middle,
                                                                      @Nullable String key, @Nullable String end,
                                                                      @Nullable View.OnClickListener onKeyClick, @ColorRes int colorRes) {
        // The key is not inserted into the text; it must already occur in start, middle or end,
        // possibly across their joins, or the text stays plain.
        String text = safe(start) + safe(middle) + safe(end);
        SpannableString ss = new SpannableString(text);
        if (key == null || key.isEmpty()) return ss;
        int from = text.indexOf(key);
        if (from < 0) return ss;
        final int color = ContextCompat.getColor(context, colorRes);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onKeyClick != null) onKeyClick.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link colour with the resource colour, as well as drawing
                // the underline.
                ds.setColor(color);
                ds.setUnderlineText(true);
            }
        }, from, from + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Makes the characters from start (inclusive) to end (exclusive) bold; the range is cut to the
     * text.
     */
    public static SpannableString addBold2Label(@Nullable String str, int start, int end) {
        String text = safe(str);
        SpannableString ss = new SpannableString(text);
        // Both ends are clamped to the text: for "abc", start -1 and end 10 make the whole text
        // bold, while start 5 gives an empty range and no span.
        int s = Math.max(0, Math.min(start, text.length()));
        int e = Math.max(s, Math.min(end, text.length()));
        if (e > s) {
            ss.setSpan(new StyleSpan(Typeface.BOLD), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * The text, a space, then the drawable at the text's line height.
     */
    public static SpannableStringBuilder addLastDrawableSpanWithSpace(Context context, @Nullable String str, @DrawableRes int drawableRes) {
        // Two spaces follow the text: a plain gap, then a character that the image span covers;
        // when the drawable cannot be loaded only the gap is added.
        SpannableStringBuilder sb = new SpannableStringBuilder(safe(str)).append(" ");
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            // The image is drawn at its intrinsic size, and ALIGN_BASELINE puts its bottom on the
            // text baseline.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int at = sb.length();
            sb.append(" ");
            sb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * The title led by a bold, coloured essence label when digest is set (above 0).
     */
    public static CharSequence addLabelToTitle(Context context, int digest, @Nullable String title) {
        // With no label the title comes back as a plain String, not a spannable.
        if (digest <= 0) return safe(title);
        SpannableStringBuilder sb = new SpannableStringBuilder(DIGEST_LABEL);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5A25")), 0, DIGEST_LABEL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, DIGEST_LABEL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The space and title are appended after the label's spans, so they keep the TextView's
        // normal style.
        return sb.append(" ").append(safe(title));
    }
}
