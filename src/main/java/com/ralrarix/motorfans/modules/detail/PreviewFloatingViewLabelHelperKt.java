/*
 * Returns a new SpannableString copy of origin in which the one character at position is drawn as
 * the img_text_line image. The character's text is kept, and the span covers [position,
 * position+1). If that range lies outside the text, setSpan throws IndexOutOfBoundsException.
 */
package com.ralrarix.motorfans.modules.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import com.zenderen.android.ui.span.ImageSpanPlus;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.util.ContextExtKt;

public final class PreviewFloatingViewLabelHelperKt {

    @SuppressLint("UseCompatLoadingForDrawables")
    public static final CharSequence addImageLabel(CharSequence origin, int position,Context context){

        SpannableString spannableString = new SpannableString(origin);

        ImageSpanPlus imageSpanPlus = new ImageSpanPlus(ContextExtKt.drawable(context,R.drawable.img_text_line), 2);

        spannableString.setSpan(imageSpanPlus, position  , position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
