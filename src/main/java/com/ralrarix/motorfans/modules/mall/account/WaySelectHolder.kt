/*
 * Drives one selectable payment-way row made of a background view, an icon and a label. bind must
 * come first: it stores the resources for the checked look and sets the click listener. A click on
 * an unchecked row applies that look and then runs the callback. normal() restores fixed unchecked
 * styling, and the caller must call it on the other rows, since this holder does not know about
 * them.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zennerel.emotofine.R

class WaySelectHolder(
        private val bg: View,
        private val icon: AppCompatImageView,
        private val text: AppCompatTextView
) {

    /**
     * All resource fields stay 0 until bind; a check() before bind passes 0 to
     * setBackgroundResource and setImageResource.
     */
    @DrawableRes private var normalIconRes: Int = 0
    @DrawableRes private var checkedIconRes: Int = 0
    @ColorInt private var checkedTextColor: Int = Color.BLACK
    @DrawableRes private var checkedBackgroundRes: Int = 0
    private var checked: Boolean = false

    private fun onItemClick(checkedCallback: Runnable, view: View) {
        // Clicks on an already checked row are ignored, so the callback runs once per change of
        // selection.
        if(!checked) {
            check()
            checkedCallback.run()
        }
    }
    fun bind(@DrawableRes normalIconRes: Int
             , @DrawableRes checkedIconRes: Int
             , @ColorInt checkedTextColor: Int
             , @DrawableRes checkedBackgroundRes: Int
             , checkedCallback: Runnable
    ) {
        this.normalIconRes = normalIconRes
        this.checkedIconRes = checkedIconRes
        this.checkedTextColor = checkedTextColor
        this.checkedBackgroundRes = checkedBackgroundRes
        bg.setOnClickListener { onItemClick(checkedCallback, it) }
    }

    fun check() {
        checked = true
        bg.setBackgroundResource(checkedBackgroundRes)
        icon.setImageResource(checkedIconRes)
        text.setTextColor(checkedTextColor)
    }

    fun normal() {
        checked = false
        bg.setBackgroundResource(R.drawable.shape_f6f7f9_radius_8dp)
        icon.setImageResource(normalIconRes)
        text.setTextColor(Color.parseColor("#111111"))
    }
}
