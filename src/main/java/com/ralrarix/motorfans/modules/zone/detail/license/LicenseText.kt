/*
 * A text view that draws a rounded drawable behind its text, tinted with a single color, so a
 * plate label can show the plate's color. The color starts from a color resource, can be
 * overridden by the first styleable attribute, and can later be switched with setLicenseColor.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zennerel.emotofine.R

class LicenseText @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0): AppCompatTextView(context,attrs,defStyleAttr) {

    var defaultColor = ContextCompat.getColor(context, R.color.ysf_yellow_ff9900)

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, com.ralrarix.motorfans.ui.R.styleable.LicenseText).apply {
                // Index 0 of the styleable array; when the attribute is missing, the resource
                // default stays.
                defaultColor = getColor(0, defaultColor)
                recycle()
            }
        }
        setBackground(defaultColor)
    }

    private fun setBackground( color: Int){
        // If the drawable can't be loaded, the current background is left as it was.
        context.getDrawable(R.drawable.bg_3484de_left_top_radius_5)?.let {
             background =  this.tintDrawable(it,ColorStateList.valueOf(color))
        }
    }

    fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colors)
        return wrappedDrawable
    }

    fun setLicenseColor(licensePlateColor:Int?){
        // Code 1 gives #FF9900; 2, any other number and null all give #3484DE.
        when(licensePlateColor){
            1 -> setBackground(Color.parseColor("#FF9900"))
            2 -> setBackground(Color.parseColor("#3484DE"))
            else -> setBackground(Color.parseColor("#3484DE"))
        }
    }

}
