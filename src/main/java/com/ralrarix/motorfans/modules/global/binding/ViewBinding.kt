/*
 * Data-binding adapters that turn raw model values into view state: gender integers into an icon
 * or a hidden view, certification lists into a badge, and prices into styled spans. Prices below
 * one, null prices and unparsable prices show a fallback label instead of a number.
 * parseDisplayPrice builds the same kind of styled price as a CharSequence for callers outside
 * layouts, with an optional prefix. The extension functions at the end only forward to the
 * same-named functions that take the view as their first argument.
 */
package com.ralrarix.motorfans.modules.global.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.HaloAuthorView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.GenderTag
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R

/**
 * GenderTag.Helper.setGender runs first on every call, and the when below then sets visibility and
 * the image itself.
 */
@BindingAdapter("gender")
fun ImageView.gender(genderInt: Int) {
    GenderTag.Helper.setGender(this, genderInt)
    // Only 1 and 2 show an icon; 0, 3, 4 and any other value hide the view with GONE, so it takes
    // no layout space.
    when (genderInt) {
        1 -> {
            visibility = View.VISIBLE
            setImageResource(R.drawable.icon_dfeed_nan)
        }
        2 -> {
            visibility = View.VISIBLE
            setImageResource(R.drawable.icon_dfeed_nv)
        }
        0, 3, 4 -> {
            visibility = View.GONE
        }
        else -> {
            visibility = View.GONE
        }
    }
}

/**
 * The icon goes in the end (right) compound slot; any other value passes 0 for all four slots,
 * which removes a previously set icon.
 */
@BindingAdapter("genderDrawable")
fun TextView.gender(genderInt: Int) {
    when (genderInt) {
        1 -> {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_dfeed_nan, 0)
        }
        2 -> {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_dfeed_nv, 0)
        }
        else -> {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}

@BindingAdapter("haloAuthorImg", "haloUserCertify")
fun HaloAuthorView.displayAuthorInfo(img: String?, certifyList: List<AuthorCertifyEntity?>?) {
    setData(img, certifyList)
}

@BindingAdapter("userCertify")
fun ImageView.displayCertify(certifyList: List<AuthorCertifyEntity?>?) {
    // getCertifyDrawableRes signals "no badge" with a negative value; in that case -1 is passed to
    // the loader before the view is hidden.
    val certifyDraw = AuthorCertifyEntity.getCertifyDrawableRes(certifyList)
    if (certifyDraw < 0) {
        ImageLoader.adapterStaticDrawableRes(this, -1)
        gone()
    } else {
        ImageLoader.adapterStaticDrawableRes(this, certifyDraw)
        visible()
    }
}

/**
 * requireAll = false lets a layout omit default, and data binding then passes null instead of
 * using the Kotlin default, hence the ?: fallback inside; zero and negative prices both count as
 * no price.
 */
@BindingAdapter(value = ["asPrice", "default"], requireAll = false)
fun TextView.displayPrice(priceNum: Int, def: String? = "暂无报价") {
    if (priceNum < 1) {
        val ssb = SpannableStringBuilder(def ?: "暂无报价")
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = ssb
    } else {
        // '¥' sits at index 0, so the 0.8 size span on [0, 1) shrinks only the sign, and the bold
        // span covers the formatted number from 1 to the end.
        val ssb: SpannableStringBuilder = SpannableStringBuilder("¥").append(Transformation.getPriceStr(priceNum))
        val proportion = 0.8f
        ssb.setSpan(RelativeSizeSpan(proportion), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = ssb
    }
}

@BindingAdapter(value = ["asPricePlus", "default"], requireAll = false)
fun TextView.displayPricePlus(priceNum: String?, def: String? = "暂无报价") {
    // A null string shows the bold fallback and returns early.
    if (priceNum == null) {
        val ssb = SpannableStringBuilder(def ?: "暂无报价")
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = ssb
        return
    }
    var price: Double = 0.0
    try {
        price = priceNum.toDoubleOrNull() ?: 0.0
    } catch (e: Exception) {
        L.e(e)
    }

    if (price > 0) {
        // getPriceStr2 formats the original string, not the parsed double.
        val ssb: SpannableStringBuilder = SpannableStringBuilder("¥").append(Transformation.getPriceStr2(priceNum))
        val proportion = 1.0f
        ssb.setSpan(RelativeSizeSpan(proportion), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setTextColor(Color.parseColor("#FF5924"))
        this.text = ssb
    } else {
        val ssb = SpannableStringBuilder(def ?: "暂无报价")
        this.setTextColor(Color.parseColor("#999999"))
        this.text = ssb
    }
}

/**
 * Returns the text instead of setting it on a view; prefix goes before the currency sign, and
 * proportion sizes both.
 */
fun parseDisplayPrice(
    priceNum: Int,
    def: String? = "暂无报价",
    prefix: String?,
    proportion: Float = 0.8f
): CharSequence {
    return if (priceNum < 1) {
        val ssb = SpannableStringBuilder(def ?: "暂无报价")
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb
    } else {
        val ssb = SpannableStringBuilder()
        // A null or empty prefix adds nothing, which keeps the offsets below the same as in
        // displayPrice.
        if (prefix != null && prefix.isNotEmpty()){
            ssb.append(prefix)
        }
        ssb
            .append(
                "¥"
            ).append(Transformation.getPriceStr(priceNum))
        // Offsets add the prefix length: with prefix "ab" the small span covers [0, 3), prefix
        // plus '¥', and bold starts at 3; with no prefix they become [0, 1) and 1.
        ssb.setSpan(
            RelativeSizeSpan(proportion),
            0,
            1 + (prefix?.length ?: 0),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            1 + (prefix?.length ?: 0),
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb
    }
}

/**
 * Extension form of the override_visible2 adapter (Kotlin callers write view.setVisible(b)):
 * true shows the view, false hides it with GONE.
 */
fun View.setVisible(visible: Boolean) = setVisible(this, visible)

/** Extension form of the onSingleClick/bpContext/trackIdN/trackIdT adapter. */
fun View.setClickedWithTrack2(
        onSingleClick: View.OnClickListener?,
        bpContext: osp.leobert.android.tracker.BuryPointContext?,
        trackIdN: String?,
        trackIdT: Int?) = setClickedWithTrack2(this, onSingleClick, bpContext, trackIdN, trackIdT)

/** Extension form of the bgColor/bgConner/bgIgnore adapter. */
fun View.setSimpleColoredShapeBackground(
        @androidx.annotation.ColorRes color: Int?,
        corners: List<Int>?,
        ignoreV: Boolean? = false) = setSimpleColoredShapeBackground(this, color, corners, ignoreV)

/** Extension form of setSimpleColoredShapeStroke(view, color, strokeWidth, corners). */
fun View.setSimpleColoredShapeStroke(
        @androidx.annotation.ColorRes colorId: Int?,
        strokeSizePX: Int,
        cornerRadiusDPs: List<Int>?) = setSimpleColoredShapeStroke(this, colorId, strokeSizePX, cornerRadiusDPs)

/** Extension form of the override_margin_top adapter. */
fun View.overrideMarginTop(@androidx.annotation.Px marginTop: Int?) = overrideMarginTop(this, marginTop)
