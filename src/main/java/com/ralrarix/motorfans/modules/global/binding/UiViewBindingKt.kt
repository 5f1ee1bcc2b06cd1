/*
 * Data binding adapters and Kotlin extensions that style views, bind LiveData to view state, build
 * shape and DaVinCi backgrounds, attach throttled and tracked click listeners, and inflate
 * bindings. Most adapters are standalone: each takes values from the layout, returns early or
 * skips on null, and writes one view property. The shape adapters share the dp conversion helpers,
 * and the DaVinCi adapter relies on the private interpreter and log-prefix helpers. The top-level
 * application context is read when this file's class is initialised and backs the Int.dp
 * conversion.
 */
@file:JvmName("UiViewBindingKt")

package com.ralrarix.motorfans.modules.global.binding

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.KeyboardUtil
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.base.ui.Helper
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.burylog.Tracker
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import java.util.concurrent.TimeUnit
import kotlin.ReplaceWith
import osp.leobert.android.davinci.DaVinCi
import osp.leobert.android.davinci.DaVinCiExpression
import com.ralrarix.motorfans.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.tracker.ResourceHelper

/**
 * The value is read once, when this file's class is initialised, so touching anything here before
 * ApplicationContext is set up throws. Inside View and TextView extensions, the view's own context
 * member takes precedence over this top-level value.
 */
val context: Context = ApplicationContext.getApplicationContext()
    ?: throw IllegalStateException("ApplicationContext 未初始化")

fun TextView.topDrawable(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
}

@BindingAdapter("backgroundColorRes")
fun View.backgroundColorRes(@ColorRes colorRes: Int?) {
    // A null resource clears the background instead of leaving the previous colour, so rebinding
    // with null removes it.
    colorRes?.let { setBackgroundColor(ContextCompat.getColor(context, it)) } ?: run {
        background = null
    }
}

@BindingAdapter("backgroundRes")
fun View.backgroundRes(@DrawableRes drawableRes: Int?) {
    drawableRes?.let { setBackgroundResource(it) } ?: kotlin.run {
        background = null
    }
}

/**
 * The output is always three "**** " groups followed by the last four characters. For
 * "6222021234567890" that gives "**** **** **** 7890". Input shorter than four characters,
 * including null (treated as ""), makes subSequence throw, and the catch shows the raw input.
 */
@BindingAdapter("bankCard")
fun TextView.bankCard(data: String?) {
    val cardNo = data ?: ""
    val maskedCardNo = try {
        val result = StringBuilder()
        (0..2).forEach {
            result.append("**** ")
        }
        result.append(cardNo.subSequence(cardNo.length - 4, cardNo.length))
    } catch (e: Exception) {
        L.e(e)
        cardNo
    }

    text = maskedCardNo.toString()
}

@BindingAdapter("imgTint")
fun ImageView.colorTint(@ColorRes colorRes: Int?) {
    if (colorRes != null) {
        // A single empty state set matches every view state, so the one colour applies whatever
        // the state.
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(resources.getColor(colorRes))
        imageTintList = ColorStateList(states, colors)
    } else {
        imageTintList = null
    }
}

@SuppressLint("UseCompatTextViewDrawableApis")
fun TextView.drawableTint(@ColorRes colorRes: Int?) {
   // A null colour does nothing here, so the current tint stays. Only drawableTintColorInt with
   // null clears it.
   colorRes?.let { drawableTintColorInt(ContextCompat.getColor(context,colorRes)) }
}

@SuppressLint("UseCompatTextViewDrawableApis")
fun TextView.drawableTintColorInt(@ColorInt colorInt: Int?) {
    if (colorInt != null) {
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(colorInt)
        compoundDrawableTintList = ColorStateList(states, colors)
    } else {
        compoundDrawableTintList = null
    }
}

@BindingAdapter("textColorRes")
fun TextView.textColor(@ColorRes colorRes: Int?) {
    // A null colour leaves the current text colour as it is.
    colorRes?.let { setTextColor(ContextCompat.getColor(context, colorRes)) }
}

@BindingAdapter("smartIndex")
fun EditText.smartIndex(@Suppress("UNUSED_PARAMETER") index: Int) {
    onFocusChangeListener =
        View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                KeyboardUtil.moveCursorToEnd(this)
            }
        }
}

@BindingAdapter("override_margin_top")
fun overrideMarginTop(view: View?, @Px marginTop: Int?) {
    if (view != null && marginTop != null) {
        // Views whose params are not MarginLayoutParams are skipped silently. Assigning the params
        // back is what makes the view request a new layout after the margin changes.
        val lp = view.layoutParams
        if (lp is MarginLayoutParams) {
            lp.topMargin = marginTop
            view.layoutParams = lp
        }
    }
}

@BindingAdapter("override_margin_bottom")
fun overrideMarginBottom(view: View?, @Px marginBottom: Int?) {
    if (view != null && marginBottom != null) {
        val lp = view.layoutParams
        if (lp is MarginLayoutParams) {
            lp.bottomMargin = marginBottom
            view.layoutParams = lp
        }
    }
}

@BindingAdapter("override_min_height")
fun setMinHeight(view: View?, @Px height: Int?) {
    if (view != null && height != null) {
        // Either argument being null leaves the current minimum height.
        view.minimumHeight = height
    }
}

@BindingAdapter("override_layout_width")
fun setLayoutWidth(view: View?, width: Int?) {
    if (view != null && width != null) {
        val lp = view.layoutParams
        // Values are written unconverted, so callers pass pixels or the MATCH_PARENT and
        // WRAP_CONTENT constants.
        lp.width = width
        view.layoutParams = lp
    }
}

@BindingAdapter("override_layout_height")
fun setLayoutHeight(view: View?, @Px height: Int?) {
    height?.let {
        view?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
        }

    }

}

/**
 * Not a binding adapter, so this is called only from code. It writes the left margin under the
 * same MarginLayoutParams rule as the top margin.
 */
fun overrideMarginStart(view: View?, @Px marginStart: Int?) {
    if (view != null && marginStart != null) {
        val lp = view.layoutParams
        if (lp is MarginLayoutParams) {
            lp.leftMargin = marginStart
            view.layoutParams = lp
        }
    }
}

/**
 * Also callable only from code. It writes the right margin.
 */
fun overrideMarginEnd(view: View?, @Px marginEnd: Int?) {
    if (view != null && marginEnd != null) {
        val lp = view.layoutParams
        if (lp is MarginLayoutParams) {
            lp.rightMargin = marginEnd
            view.layoutParams = lp
        }
    }
}

@BindingAdapter("override_visible")
fun setVisible(view: View?, visibility: Int?) {
    if (view != null && visibility != null) {
        // Only GONE and INVISIBLE are matched. Any other integer, not just VISIBLE, shows the
        // view.
        when (visibility) {
            View.GONE -> view.gone()
            View.INVISIBLE -> view.invisible()
            else -> view.visible()
        }
    }
}

@BindingAdapter("override_visible2")
fun setVisible(view: View?, visibility: Boolean) {
    if (view != null) {
        if (visibility) {
            view.visible()
        } else {
            view.gone()
        }
    }
}

/**
 * The sense is inverted compared with setVisible: true hides the view but keeps its space, and
 * false shows it.
 */
fun setInvisible(view: View?, visibility: Boolean) {
   view?.apply {
       if (visibility) {
           invisible()
       } else {
           visible()
       }
   }
}


@BindingAdapter("lifecycleOwner", "adaptVisible")
fun TextView.adaptVisible(lifecycleOwner: LifecycleOwner, data: LiveData<Boolean>?) {
    data?.observe(lifecycleOwner) {
        if (it) {
            visible()
        } else {
            gone()
        }
    }
}

@BindingAdapter("adaptVisibleLifecycleOwner","adaptVisible")
fun TextView.adaptVisible2(lifecycleOwner: LifecycleOwner, data: LiveData<Boolean>?) {
    data?.observe(lifecycleOwner) {
        if (it) {
            visible()
        } else {
            gone()
        }
    }
}

@BindingAdapter("lifecycleOwner", "adaptText")
fun TextView.adaptText(lifecycleOwner: LifecycleOwner, data: LiveData<String>?) {
    // adaptText and liveText behave the same; both push each emitted string into the text.
    data?.observe(lifecycleOwner) { text = it }
}

@BindingAdapter("lifecycleOwner", "liveText")
fun TextView.liveText(lifecycleOwner: LifecycleOwner, data: LiveData<String>?) {
    data?.observe(lifecycleOwner) { text = it }
}

@BindingAdapter("textLink")
fun TextView.link(charSequence: CharSequence) {
    setText(charSequence)
    // The link movement method makes clickable spans in the text respond to taps. The transparent
    // highlight hides the press highlight that would otherwise appear.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

@BindingAdapter("scrollable")
fun TextView.scrollable(scrollable: Boolean) {
    if (scrollable) {
        movementMethod = ScrollingMovementMethod.getInstance()
        // With fading enabled the scrollbar shows while scrolling and then fades out. Passing
        // false removes scrolling altogether.
        isScrollbarFadingEnabled = true
    } else {
        movementMethod = null
    }
}

@BindingAdapter(value = ["bgColor", "bgConner", "bgIgnore"], requireAll = false)
  fun setSimpleColoredShapeBackground(view: View?,
                                             @ColorRes color: Int?,
                                             corners: List<Int>?,
                                             ignoreV: Boolean?=false) {
    // The ignore flag lets a layout turn this adapter off for one view, leaving whatever
    // background it already has.
    if (ignoreV==true){
        return
    }
    if (view == null) {
        return
    }
    try {
        val shape = GradientDrawable()
        // A null colour throws on !! here. The catch below logs it and the background is left
        // unchanged.
        shape.setColor(view.resources.getColor(color!!))
        if (corners == null) {
            view.background = shape
            return
        }
        when (corners.size) {
            // A single value rounds all corners equally. Each radius is given in dp and converted
            // through toPx.
            1 -> shape.cornerRadius = toPx(corners[0].toFloat(), view)
            // The four values are top-left, top-right, bottom-right, bottom-left, and each is
            // duplicated into the x and y radius pair. For example [4, 4, 0, 0] dp rounds only the
            // top corners.
            4 -> shape.cornerRadii = floatArrayOf(
                    toPx(corners[0].toFloat(), view), toPx(corners[0].toFloat(), view), toPx(corners[1].toFloat(), view), toPx(corners[1].toFloat(), view), toPx(corners[2].toFloat(), view), toPx(corners[2].toFloat(), view), toPx(corners[3].toFloat(), view), toPx(corners[3].toFloat(), view))
            // Eight values give each corner its own x and y radius, in the same clockwise order
            // starting at the top-left.
            8 -> shape.cornerRadii = floatArrayOf(
                    toPx(corners[0].toFloat(), view), toPx(corners[1].toFloat(), view), toPx(corners[2].toFloat(), view), toPx(corners[3].toFloat(), view), toPx(corners[4].toFloat(), view), toPx(corners[5].toFloat(), view), toPx(corners[6].toFloat(), view), toPx(corners[7].toFloat(), view))
            else -> throw IllegalArgumentException("conner size must be one or four or eight")
        }
        view.background = shape
    } catch (e: Exception) {
        L.e(e)
    }
}
/**
 * 简单的圆角描边形状bind。
 */
@BindingAdapter(value = ["strokeColor", "strokeWidth", "strokeConner"], requireAll = false)
 fun setSimpleColoredShapeStroke(view: View?, @ColorRes color: Int?, strokeWidth: Int, corners: List<Int>?) {
    if (view == null) {
        return
    }
    try {
        val shape = GradientDrawable()
        shape.setStroke(strokeWidth, view.resources.getColor(color!!))
        if (corners == null) {
            view.background = shape
            return
        }
        if (corners.size == 1) {
            shape.cornerRadius = toPx(corners[0].toFloat(), view)
        } else if (corners.size == 4) {
            shape.cornerRadii = floatArrayOf(
                    toPx(corners[0].toFloat(), view), toPx(corners[0].toFloat(), view), toPx(corners[1].toFloat(), view), toPx(corners[1].toFloat(), view), toPx(corners[2].toFloat(), view), toPx(corners[2].toFloat(), view), toPx(corners[3].toFloat(), view), toPx(corners[3].toFloat(), view))
        } else if (corners.size == 8) {
            shape.cornerRadii = floatArrayOf(
                    toPx(corners[0].toFloat(), view), toPx(corners[1].toFloat(), view), toPx(corners[2].toFloat(), view), toPx(corners[3].toFloat(), view), toPx(corners[4].toFloat(), view), toPx(corners[5].toFloat(), view), toPx(corners[6].toFloat(), view), toPx(corners[7].toFloat(), view))
        } else {
            throw IllegalArgumentException("conner size must be one or four or eight")
        }
        view.background = shape
    } catch (e: Exception) {
        L.e(e)
    }
}

/**
 * The three overloads all hand the dp value and a context to UiUtil.dip2px. They differ only in
 * where the context comes from and whether the result is a Float or an Int.
 */
fun toPx(dp: Float, view: View): Float {
    return UiUtil.dip2px(view.context, dp).toFloat()
}

fun toPx(dp: Int, view: View): Int {
    return UiUtil.dip2px(view.context, dp.toFloat())
}

fun toPx(dp: Int, context: Context): Int {
    return UiUtil.dip2px(context, dp.toFloat())
}

/**
 * This uses the application-wide context, not a view's, so it works outside any view but depends
 * on ApplicationContext being initialised.
 */
val Int.dp: Int
    get() = toPx(this, context)

/**
 * 语义不恰当，
 */
@Deprecated(message = "语义不恰当", replaceWith = ReplaceWith("Int.dp"))
val Int.px: Int
    get() = toPx(this, context)

@BindingAdapter(requireAll = false, value = ["adaptRealDs","lmFactory"])
fun RecyclerView.compose(dataSet: PandoraRealRvDataSet<*>,
                         lmFactory: LayoutManagerFactory? = LayoutManagerFactory()) {
    // Removing the item animator stops RecyclerView from animating item changes. The data set is
    // bound to the adapter before the adapter is attached, and a null factory falls back to a
    // default LayoutManagerFactory.
    itemAnimator = null
    val adapter = RvAdapter2(dataSet)
    Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
    layoutManager = (lmFactory
            ?: LayoutManagerFactory()).provide(context)
    this.adapter = adapter
}

@BindingAdapter(value = ["lifecycleOwner", "adaptBtnState"])
  fun TextView.adaptBtnState(lifecycleOwner: LifecycleOwner, data: LiveData<Boolean>?) {
    // False dims the view to 40% opacity and stops it taking clicks, but leaves isEnabled as it
    // is. This differs from adaptBtnEnable, which only toggles isEnabled.
    data?.observe(lifecycleOwner) { alpha = if (it) 1.0f else 0.4f; isClickable = it }
}

@BindingAdapter(value = ["lifecycleOwner", "adaptBtnEnable"])
  fun TextView.adaptBtnEnable(lifecycleOwner: LifecycleOwner, data: LiveData<Boolean>?) {
    data?.observe(lifecycleOwner) { isEnabled = it }
}

@BindingAdapter(value = ["onSingleClickWithInterval", "clickIntervalTime"], requireAll = false)
  fun setClickedWithTime(view: View, listener: View.OnClickListener?, time: Long = 1000) {
    // When the interval attribute is absent, data binding passes 0 rather than the Kotlin default,
    // so any non-positive value falls back to 1000 ms.
    view.setOnClickListener(object : OnSingleClickListener(time.takeIf { it > 0 } ?: 1000, TimeUnit.MILLISECONDS) {
        override fun onClicked(v: View?) {
            v?.let { listener?.onClick(it) }
        }
    })
}

@BindingAdapter(value = ["onSingleClick", "withTrack"], requireAll = false)
  fun setClickedWithTrack(view: View, onSingleClick: View.OnClickListener?, withTrack: View.OnClickListener?) {
    view.setOnClickListener(object : OnSingleClickListener() {
        override fun onClicked(v: View?) {
            v?.let {
                try {
                    // Tracking runs first and any failure is caught and logged, so the real click
                    // handler below still runs.
                    withTrack?.onClick(it)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
                onSingleClick?.onClick(it)
            }
        }
    })
}

const val MOTOR_TRACKER: String = "track_msg"

@BindingAdapter(value = ["onSingleClick", "bpContext", "trackIdN", "trackIdT"], requireAll = false)
  fun setClickedWithTrack2(
        view: View,
        onSingleClick: View.OnClickListener?,
        bpContext: BuryPointContext?,
        trackIdN: String?,
        trackIdT: Int?) {
    view.setOnClickListener(object : OnSingleClickListener() {
        override fun onClicked(v: View?) {
            v?.let {
                try {
                    // Only one tracking path runs, in priority order. A named trackIdN is tracked
                    // through bpContext if present, otherwise through the global Tracker. Next
                    // comes a trackIdT resource, then the view's global id name.
                    when {
                        trackIdN != null -> {

                            L.d(MOTOR_TRACKER, "有trackID normal:$trackIdN")
                            if (bpContext != null) {
                                bpContext.track(BuryPointFactory.normal(trackIdN))
                            } else {
                                Tracker.track(trackIdN)
                            }
                        }
                        trackIdT != null -> {

                            // The resource entry name only decides whether anything is sent; an
                            // empty name yields null and skips tracking. The payload is the raw
                            // integer as a string, not the name.
                            val tag = ResourceHelper.getResourceEntryName(it.context, trackIdT).takeIf {
                                it.isNotEmpty()
                            }
                            tag?.apply {
                                L.d(MOTOR_TRACKER, "有trackID transfer:$tag,传递出去的值$trackIdT,是否可发送:${bpContext != null}")

                                bpContext?.track(BuryPointFactory.transfer(trackIdT.toString()))
                            }
                        }
                        else -> {
                            val globalIdName = ResourceHelper.getGlobalIdName(it)
                            globalIdName?.apply {

                                L.d(MOTOR_TRACKER, "无trackID:$globalIdName,,是否可发送:${bpContext != null}")

                                // Without a bpContext, the second and third paths only log;
                                // nothing is tracked.
                                bpContext?.track(BuryPointFactory.transfer(globalIdName))
                            }
                        }
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
                // The click handler runs after tracking whatever the tracking outcome, as long as
                // the clicked view is non-null.
                onSingleClick?.onClick(it)
            }
        }
    })
}

@BindingAdapter("adaptTextFilter")
fun EditText.textFilter(name: String) {
    // Inside apply, filters still refers to the EditText's existing array, so the new base filter
    // comes first, followed by every filter already set. Rebinding therefore adds another base
    // filter each time.
    filters = mutableListOf(Helper.baseFilter(name)).apply {
        filters.forEach {
            add(it)
        }
    }.toTypedArray()
}

@BindingAdapter("adaptTextBold")
   fun TextView.textBold(isBold: Boolean) {
    // invalidate is needed because changing the paint flag alone does not trigger a redraw.
    paint.isFakeBoldText = isBold
    invalidate()
}

@BindingAdapter(value = ["daVinCi_bg_enable", "daVinCi_bg_disable"], requireAll = true)
fun View.daVinCiByEnable(
        enableExpression: DaVinCiExpression? = null,
        disableExpression: DaVinCiExpression? = null
) {


    // The first instance collects the per-state drawables. The temporary one builds each state's
    // drawable and is cleared after each build, so the disabled expression does not inherit
    // settings from the enabled one.
    val daVinCi = DaVinCi(null, this)
    val tempDaVinCi = DaVinCi(null, this)

    if (enableExpression != null) {
        interpretExpression(tempDaVinCi, enableExpression, "enabled", this)
        daVinCi.core.setEnabledDrawable(tempDaVinCi.core.build())
        tempDaVinCi.core.clear()
    }

    if (disableExpression != null) {
        interpretExpression(tempDaVinCi, disableExpression, "disabled", this)
        daVinCi.core.setUnEnabledDrawable(tempDaVinCi.core.build())
        tempDaVinCi.core.clear()
    }

    // The final drawable combines whichever state drawables were set. requireAll means data
    // binding applies this only when both attributes are present.
    ViewCompat.setBackground(this, daVinCi.core.build())

}

private fun interpretExpression(daVinCi: DaVinCi, expression: DaVinCiExpression?, tag: String, view: View) {

    expression?.apply {
        // The current token must be set to the expression's start tag before injectThenParse and
        // interpret, which then fill the given DaVinCi's builder.
        daVinCi.setCurrentToken(startTag())
        if (DaVinCi.enableDebugLog) {
            L.d("DaVinCi", getLogPrefix(view) + " daVinCi " + tag + ":" + this.toString())
        }
        injectThenParse(daVinCi)
        interpret()
    }


}

private fun getLogPrefix(view: View): String {
    // A tag under R.id.log_tag gives a short, readable log prefix. Without it the view's toString
    // is used.
    val tag = view.getTag(R.id.log_tag)
    if (tag != null) {
        return "{$tag}:"
    }
    return view.toString()
}

@BindingAdapter("underline")
fun TextView.underline(isUnderLine: Boolean) {
    if (isUnderLine) {
        // Assigning flags replaces every paint flag, not just the underline bit. Anti-aliasing is
        // therefore switched back on in both branches.
        this.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        this.paint.isAntiAlias = true
    } else {
        this.paint.flags = 0
        this.paint.isAntiAlias = true
    }
}

fun <T : ViewDataBinding> Context.ofBinding(@LayoutRes layoutRes: Int): T {
    // Inflating with a null parent and attachToRoot false means the root's layout params from the
    // XML are not resolved against any parent. Inflation goes through LayoutInflaterWrapper rather
    // than the plain inflater.
    val binding: T = DataBindingUtil.inflate(LayoutInflaterWrapper.from(this), layoutRes, null, false)
    return binding
}

fun <T : ViewDataBinding> ViewGroup.ofBinding(@LayoutRes layoutRes: Int, attachToRoot: Boolean): T {
    // With a parent, the root's layout params are resolved against it. attachToRoot then decides
    // whether the inflated view is also added as a child.
    val binding: T = DataBindingUtil.inflate(LayoutInflaterWrapper.from(this.context), layoutRes, this, attachToRoot)
    return binding
}

// Function forms of the adapters above, as Kotlin callers write them (textColor(tv, R.color.x));
// Java and data binding keep calling the extension forms.
@JvmName("textColorOf")
fun textColor(view: TextView, @ColorRes colorRes: Int?) = view.textColor(colorRes)

@JvmName("backgroundResOf")
fun backgroundRes(view: View, @DrawableRes drawableRes: Int?) = view.backgroundRes(drawableRes)

@JvmName("textBoldOf")
fun textBold(view: TextView, isBold: Boolean) = view.textBold(isBold)
