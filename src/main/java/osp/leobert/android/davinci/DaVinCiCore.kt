/*
 * Holds what DaVinCiExpression.Shape.interpret writes and turns it into a drawable with build() or
 * into text colours with buildTextColor(). The values stay set across builds until clear() puts
 * each one back to its default.
 */
package osp.leobert.android.davinci

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/**
 * Collects a shape (kind, corners, fill, stroke, gradient) or per-state drawables and text
 * colours, and builds the drawable or colour list from them.
 */
class DaVinCiCore {

    var shape: Int = GradientDrawable.RECTANGLE
    /**
     * Eight values in pixels, an x and a y radius for each corner from the top left clockwise;
     * null leaves the corners square.
     */
    var cornerRadii: FloatArray? = null
    /**
     * Used only when no gradient colours are set.
     */
    var solidColor: Int? = null
    /**
     * In pixels; drawn only when strokeColor is set.
     */
    var strokeWidth: Int = 0
    var strokeColor: Int? = null
    var gradientColors: IntArray? = null
    /**
     * Degrees, any int; orientationOf folds it into eighths of a turn.
     */
    var gradientAngle: Int = 0

    private var enabledDrawable: Drawable? = null
    private var unEnabledDrawable: Drawable? = null
    private var checkedTextColor: Int? = null
    private var unCheckedTextColor: Int? = null

    fun setEnabledDrawable(drawable: Drawable?): DaVinCiCore = apply { enabledDrawable = drawable }

    fun setUnEnabledDrawable(drawable: Drawable?): DaVinCiCore = apply { unEnabledDrawable = drawable }

    fun setCheckedTextColor(color: Int): DaVinCiCore = apply { checkedTextColor = color }

    fun setUnCheckedTextColor(color: Int): DaVinCiCore = apply { unCheckedTextColor = color }

    /**
     * The enabled/disabled pair as a state list when either was set, else the shape.
     */
    fun build(): Drawable {
        // If either per-state drawable is set, the result is the state list and the shape fields
        // are not used.
        if (enabledDrawable != null || unEnabledDrawable != null) {
            return StateListDrawable().apply {
                // The disabled entry goes first because a state list takes the first entry that
                // matches, and the enabled entry's empty set matches every state.
                unEnabledDrawable?.let { addState(intArrayOf(-android.R.attr.state_enabled), it) }
                enabledDrawable?.let { addState(intArrayOf(), it) }
            }
        }
        return GradientDrawable().also { d ->
            d.shape = shape
            cornerRadii?.let { d.cornerRadii = it }
            // A gradient wins over a solid colour: this let ends in an assignment, which gives
            // Unit rather than null, so the solid branch after ?: runs only when gradientColors is
            // null.
            gradientColors?.let {
                d.colors = it
                d.orientation = orientationOf(gradientAngle)
            } ?: solidColor?.let { d.setColor(it) }
            strokeColor?.let { d.setStroke(strokeWidth, it) }
        }
    }

    /** Text colours by checked state; null when neither was set. */
    fun buildTextColor(): ColorStateList? {
        // Each colour stands in for the other: with only the unchecked colour set, both states get
        // that colour.
        val checked = checkedTextColor ?: unCheckedTextColor ?: return null
        val unChecked = unCheckedTextColor ?: checked
        // The checked entry comes first so that it wins, and the empty set covers every other
        // state.
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(checked, unChecked)
        )
    }

    fun clear() {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = null
        solidColor = null
        strokeWidth = 0
        strokeColor = null
        gradientColors = null
        gradientAngle = 0
        enabledDrawable = null
        unEnabledDrawable = null
        checkedTextColor = null
        unCheckedTextColor = null
    }

    /**
     * Negative angles are made positive first: -90 gives ((-90 % 360) + 360) % 360 = 270, and 270
     * / 45 = 6, which is TOP_BOTTOM. Angles round down to a multiple of 45, so 100 gives 2
     * (BOTTOM_TOP), and 0 or 360 give LEFT_RIGHT.
     */
    private fun orientationOf(angle: Int): GradientDrawable.Orientation =
        when (((angle % 360) + 360) % 360 / 45) {
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
}
