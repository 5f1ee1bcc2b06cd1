/*
 * Describes a background as a chain of calls and writes it into a DaVinCi's core, from which
 * View.daVinCi builds the drawable. Each drawing follows a fixed order: injectThenParse stores the
 * DaVinCi, interpret reads sizes and colours against its view and sets the core's fields, then the
 * core's build() makes the drawable. View.daVinCi uses a new DaVinCi for each expression, so the
 * settings of one state do not reach another.
 */
package osp.leobert.android.davinci

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat

/**
 * A description of a view background, built by chained calls, e.g.
 * `shape().rectAngle().corner("6dp").solid("#FFFFFF")`. It is handed a [DaVinCi] (injectThenParse)
 * and then writes itself into that DaVinCi's core (interpret).
 *
 * Sizes are given as "6dp", "6px" or a bare number of dp; colours as "#RRGGBB", "#AARRGGBB", a
 * colour int, or "@name" for the app's colour resource of that name.
 */
abstract class DaVinCiExpression {

    /**
     * Null until injectThenParse sets it; interpret then does nothing.
     */
    protected var daVinCi: DaVinCi? = null

    abstract fun startTag(): String

    open fun injectThenParse(daVinCi: DaVinCi?) {
        this.daVinCi = daVinCi
    }

    abstract fun interpret()

    class Shape internal constructor() : DaVinCiExpression() {
        private var kind = GradientDrawable.RECTANGLE
        private var corner: String? = null
        private var corners: IntArray? = null
        private var solid: String? = null
        private var solidInt: Int? = null
        private var strokeWidth: String? = null
        private var strokeColor: String? = null
        private var gradient: Triple<String, String, Int>? = null

        fun rectAngle(): Shape = apply { kind = GradientDrawable.RECTANGLE }

        fun oval(): Shape = apply { kind = GradientDrawable.OVAL }

        // corner and corners clear each other, so only the one called last is applied.
        fun corner(radius: String): Shape = apply { corner = radius; corners = null }

        /** A radius in pixels. */
        fun corner(radius: Int): Shape = corner(radius.toString() + "px")

        /** Radii in pixels, from the top left corner clockwise. */
        fun corners(leftTop: Int, rightTop: Int, rightBottom: Int, leftBottom: Int): Shape =
            apply { corners = intArrayOf(leftTop, rightTop, rightBottom, leftBottom); corner = null }

        // The string and int forms of solid clear each other, so the last call sets the fill.
        fun solid(color: String): Shape = apply { solid = color; solidInt = null }

        fun solid(color: Int): Shape = apply { solidInt = color; solid = null }

        // interpret applies the stroke only when both width and colour are set.
        fun stroke(width: String, color: String): Shape = apply { strokeWidth = width; strokeColor = color }

        fun gradient(startColor: String, endColor: String, angle: Int): Shape =
            apply { gradient = Triple(startColor, endColor, angle) }

        override fun startTag(): String = "shape"

        override fun interpret() {
            val ci = daVinCi ?: return
            val core = ci.core
            val view = ci.view
            core.shape = kind
            corner?.let { r ->
                // One radius for all corners, or four ("10dp,10dp,0,0": left-top, right-top,
                // right-bottom, left-bottom) as the callers write them.
                val px = r.split(',').map { size(view, it).toFloat() }
                // Index it / 2 gives a corner's x and y the same radius: "10dp,10dp,0,0" at
                // density 2 gives 20,20,20,20,0,0,0,0. With any count other than four, the first
                // radius is used for every corner.
                core.cornerRadii = FloatArray(8) { px[if (px.size == 4) it / 2 else 0] }
            }
            corners?.let { c ->
                core.cornerRadii = floatArrayOf(
                    c[0].toFloat(), c[0].toFloat(), c[1].toFloat(), c[1].toFloat(),
                    c[2].toFloat(), c[2].toFloat(), c[3].toFloat(), c[3].toFloat()
                )
            }
            // At most one of solidInt and solid is non-null, because each solid call clears the
            // other.
            solidInt?.let { core.solidColor = it }
            solid?.let { core.solidColor = color(view, it) }
            if (strokeWidth != null && strokeColor != null) {
                // The width goes through size(), so "1dp" becomes pixels; the colour goes through
                // color().
                core.strokeWidth = size(view, strokeWidth!!)
                core.strokeColor = color(view, strokeColor!!)
            }
            // Only two colours are kept, and when the core builds, the gradient takes the place of
            // any solid fill.
            gradient?.let { (start, end, angle) ->
                core.gradientColors = intArrayOf(color(view, start), color(view, end))
                core.gradientAngle = angle
            }
        }

        // Sums up the settings as text; solidInt is shown as unpadded hex, so 0x0000FF becomes
        // #ff.
        override fun toString(): String = buildString {
            append("shape:[").append(if (kind == GradientDrawable.OVAL) "oval" else "rect")
            corner?.let { append(";corner:").append(it) }
            corners?.let { append(";corners:").append(it.joinToString(",")) }
            (solid ?: solidInt?.let { "#" + Integer.toHexString(it) })?.let { append(";solid:").append(it) }
            if (strokeWidth != null) append(";stroke:").append(strokeWidth).append(",").append(strokeColor)
            gradient?.let { append(";gradient:").append(it.first).append(",").append(it.second).append(",").append(it.third) }
            append("]")
        }
    }

    companion object {
        @JvmStatic
        fun shape(): Shape = Shape()

        /**
         * The result is cut to whole pixels: "1.5dp" at density 2.75 is 4.125, giving 4. A bare
         * number counts as dp, and text that is not a number throws NumberFormatException.
         */
        internal fun size(view: View, value: String): Int {
            val v = value.trim().lowercase()
            val dm = view.resources.displayMetrics
            return when {
                v.endsWith("px") -> v.removeSuffix("px").toFloat().toInt()
                v.endsWith("dp") -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.removeSuffix("dp").toFloat(), dm).toInt()
                else -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), dm).toInt()
            }
        }

        internal fun color(view: View, value: String): Int {
            val v = value.trim()
            if (v.startsWith("@")) {
                val res = view.resources
                // Looks the name up at run time among the app package's colours; getIdentifier
                // returns 0 when there is no such colour.
                val id = res.getIdentifier(v.substring(1), "color", view.context.packageName)
                return if (id != 0) res.getColor(id, view.context.theme) else Color.TRANSPARENT
            }
            return Color.parseColor(v)
        }
    }
}

/**
 * Sets the view's background from the expressions: one for all states, or one per state
 * (pressed, selected, checked and their opposites).
 */
fun View.daVinCi(
    normal: DaVinCiExpression? = null,
    pressed: DaVinCiExpression? = null,
    unPressed: DaVinCiExpression? = null,
    selected: DaVinCiExpression? = null,
    unSelected: DaVinCiExpression? = null,
    checked: DaVinCiExpression? = null,
    unChecked: DaVinCiExpression? = null
) {
    // A new DaVinCi for each call gives each state's drawable a core with default values; the
    // current token is the expression's start tag.
    fun draw(expression: DaVinCiExpression) = DaVinCi(null, this).let { ci ->
        ci.setCurrentToken(expression.startTag())
        expression.injectThenParse(ci)
        expression.interpret()
        ci.core.build()
    }
    // Order matters: a state list draws the first entry that matches, so pressed is tried before
    // selected and selected before checked. Unset expressions are dropped here.
    val states = listOf(
        android.R.attr.state_pressed to pressed, -android.R.attr.state_pressed to unPressed,
        android.R.attr.state_selected to selected, -android.R.attr.state_selected to unSelected,
        android.R.attr.state_checked to checked, -android.R.attr.state_checked to unChecked
    ).filter { it.second != null }
    // With no per-state expression, normal is set as the background directly; when normal is null
    // too, the background stays as it was.
    if (states.isEmpty()) {
        if (normal != null) ViewCompat.setBackground(this, draw(normal))
        return
    }
    val list = StateListDrawable()
    // Each entry matches one state, and a negative id matches when that state is off; the !! holds
    // because the filter dropped the null expressions.
    states.forEach { (state, expression) -> list.addState(intArrayOf(state), draw(expression!!)) }
    // Added last with an empty set, so it is drawn only when no earlier state matches; without it,
    // a view that matches no state has no drawable.
    normal?.let { list.addState(intArrayOf(), draw(it)) }
    ViewCompat.setBackground(this, list)
}
