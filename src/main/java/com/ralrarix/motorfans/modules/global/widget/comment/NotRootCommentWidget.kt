/*
 * Builds Spannable pieces for comment text: one placeholder character shown as a drawable, and a
 * user's name that is tinted and opens that user's bio screen when tapped. Both read resources
 * through the application instance.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenderen.android.log.L
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.spdao.DayNightDao
import com.zennerel.emotofine.R

fun authorTagSpan(@ColorRes colorRes: Int? = null, @DrawableRes drawableRes: Int): Spannable {
    // The "*" is only a placeholder, because the image span covers its single character and the
    // drawable shows in its place.
    val spannableString = SpannableString("*")
    val drawable = MainApplication.getInstance().resources.getDrawable(drawableRes)
    // Bounds are set to the drawable's minimum size so it draws at that size inside the text.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    val imageSpan = ImageSpanPlus(drawable, 2)
    spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun User.span(@ColorRes colorRes: Int? = null): Spannable {
    val spannableString = SpannableString(this.name)
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            try {
                // A non-numeric id such as "abc" falls back to 0, and any exception is logged
                // instead of thrown.
                UserBio2Activity.startActivity(widget.context, this@span.id.toIntOrNull() ?: 0)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Drops the default underline and any shadow.
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // An explicit colorRes wins; otherwise the night or day color is resolved once here, so the
    // span keeps it after a theme switch.
    val c = MainApplication.getInstance().resources.getColor(colorRes ?: if (DayNightDao.isNight()) R.color.th13_n else R.color.th13_d)
    spannableString.setSpan(
            ForegroundColorSpan(c),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannableString
}
