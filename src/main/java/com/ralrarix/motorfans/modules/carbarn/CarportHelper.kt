/*
 * Builds styled car-name labels and fills price views for car listings. Sale-status codes go
 * through getSaleStatusText, getSaleStatusBgColorRes and getSaleStatusTextColorRes. The span
 * builders then append that text after a separating space and put a RadiusBackgroundSpan over just
 * the label. The two disposeNormalCarTagPriceTV variants write into a tag TextView and price
 * TextView pair. They pick presale, activity, guide or no-price display by a fixed order of
 * checks, and every path sets the tag's visibility, so a view that showed another state is
 * overwritten.
 */
package com.ralrarix.motorfans.modules.carbarn

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.PriceUtil
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import com.zennerel.emotofine.R

object CarportHelper {
    /**
     * get the showed text of dynamic-car.
     * like this: [车的名字]([车的别名]) [在售][停售][未上市][预售]
     */
    fun getNameWithFlag(context: Context?, data: CarDetailEntity?): Spannable? {
        // The alias is bracketed onto the name only when it is non-empty. For motorName "X" and
        // aliasName "Y" the text is "X(Y)" and start becomes 4, so the spans at start + 1 skip the
        // separating space and cover only the status text. With data null the name is empty.
        var name = if (!data?.aliasName.isNullOrEmpty())
            "${data?.motorName ?: ""}(${data?.aliasName})"
        else data?.motorName ?: ""

        val start = name.length
        val result = SpannableStringBuilder()
        result.append(name)
        // showSaleStatusStr only decides whether a status is appended; the appended text itself
        // comes from data.getSaleStatus().
        val saleStatusStr:String? = data?.showSaleStatusStr
        

        
        // On an Exception while styling, the error is logged and the builder is returned with
        // whatever had been appended, so the caller gets at least the name rather than null.
        try {
            if (context != null && !TextUtils.isEmpty(saleStatusStr)){
                // Status 2 gets two spans over the same range, a foreground color and a rounded
                // background; every other status gets one background span whose text color comes
                // from getSaleStatusTextColorRes.
                if (data != null && data.saleStatus == 2){ // 即将上市
                    result.append(" ")
                    result.append(data.getSaleStatus())
                    result.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorAppBrand)),
                            start + 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    result.setSpan(
                            RadiusBackgroundSpan(ContextCompat.getColor(context!!, R.color.c3484de)),
                            start + 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }else{
                    if (!TextUtils.isEmpty(saleStatusStr)) {

                        result.append(" ")
                        result.append(data?.getSaleStatus())
                        val span = RadiusBackgroundSpan(ContextCompat.getColor(context!!, R.color.th18_d))
                        if (data != null) {
                            span.mTextColor = ContextCompat.getColor(context!!, getSaleStatusTextColorRes(data.saleStatus))
                        }
                        result.setSpan(
                                span,
                                start + 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }catch (e:Exception){
            L.e(e)
            e.printStackTrace()
        }
        return result
    }


    /**
     * Same layout as the CarDetailEntity overload, but the base text is brand name and good name
     * joined by a space, and the status comes from the numeric saleStatus rather than a display
     * string.
     */
    fun getNameWithFlag(context: Context?, data: MotorModelEntity?): Spannable? {
        val aliasName = data?.brandName + " " + data?.goodName
        var start: Int?
        val result = SpannableStringBuilder()
        start = aliasName?.length
        result.append(CommonUtil.isNull(aliasName))


        // The code is turned into a string here and parsed back with toInt for getSaleStatus1.
        // Only statuses 2, 3, 0, 5 and 6 get a label, so 4 or any other value leaves the text as
        // the bare name.
        val saleStatusStr:String = data?.saleStatus.toString()


        try {
            if (!TextUtils.isEmpty(saleStatusStr)){
                if (data != null && data.saleStatus == 2){ // 即将上市
                    result.append(" ")
                    result.append(data.getSaleStatus1(saleStatusStr.toInt()))
                    if (start != null) {
                        result.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorAppBrand)),
                                start + 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    if (start != null) {
                        result.setSpan(
                                RadiusBackgroundSpan(ContextCompat.getColor(context!!, R.color.tc_409eff)),
                                start + 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }else if (data?.saleStatus == 3 || data?.saleStatus == 0 || data?.saleStatus == 5 || data?.saleStatus == 6){
                    result.append(" ")
                    result.append(data?.getSaleStatus1(saleStatusStr.toInt()))
                    if (start != null) {
                        val span = RadiusBackgroundSpan(ContextCompat.getColor(context!!, R.color.th18))
                        span.hPadding = getDp(3)
                        result.setSpan(
                                span,
                                start + 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    }
                }
            }
        }catch (e:Exception){
            L.e(e)
            e.printStackTrace()
        }
        return result
    }

    /**
     * Status 2 uses the brand color; every other code, including ones with no label text, falls
     * back to th19_d. Returns a color resource id, to be resolved with ContextCompat.getColor.
     */
    fun getSaleStatusBgColorRes(@MotorSaleStatus saleStatus: Int): Int {
        if (saleStatus==2){
            return R.color.colorAppBrand
        }else{
            return R.color.th19_d
        }
    }

    /**
     * Appends a separating space and then, for a status that has label text, that label padded
     * with one space on each side under a rounded background span. For "ABC" and status 0 the
     * builder becomes "ABC " plus " 停售 ", and the span runs from 4 to 8. A status with no label
     * adds only the separating space.
     */
    fun appendSaleStatus2SpanString(
            context: Context,
            result: SpannableStringBuilder,
            @MotorSaleStatus saleStatus: Int
    ) {
        val saleStatusStr = getSaleStatusText(saleStatus)
        // Empty text maps to a single space so the trim check below rejects it; for a real label
        // the padding spaces fall inside the span range.
        val padStr = if (saleStatusStr.isEmpty()) " " else " $saleStatusStr "
        result.append(" ")
        val start = result.length
        if (padStr.trim().length > 0) {
            result.append(padStr)
            val span = RadiusBackgroundSpan(ContextCompat.getColor(context, getSaleStatusBgColorRes(saleStatus)), 4, 9)
            span.hPadding = 4
            span.mTextColor = ContextCompat.getColor(context, getSaleStatusTextColorRes(saleStatus))
            result.setSpan(
                    span,
                    start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Same as appendSaleStatus2SpanString except that the caller's size replaces the fixed 9
     * passed as the span's third argument.
     */
    fun appendSaleStatus2SpanStringSize(
        context: Context,
        result: SpannableStringBuilder,
        @MotorSaleStatus saleStatus: Int,
        size: Int
    ) {
        val saleStatusStr = getSaleStatusText(saleStatus)
        val padStr = if (saleStatusStr.isEmpty()) " " else " $saleStatusStr "
        result.append(" ")
        val start = result.length
        if (padStr.trim().length > 0) {
            result.append(padStr)
            val span = RadiusBackgroundSpan(
                ContextCompat.getColor(
                    context,
                    getSaleStatusBgColorRes(saleStatus)
                ), 4, size
            )
            span.hPadding = 4
            span.mTextColor = ContextCompat.getColor(
                context,
                getSaleStatusTextColorRes(saleStatus)
            )
            result.setSpan(
                span,
                start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Mirrors getSaleStatusBgColorRes: status 2 gets the brand color, and every other code,
     * labelled or not, gets c666D7F_C7C9D0.
     */
    fun getSaleStatusTextColorRes(@MotorSaleStatus saleStatus: Int): Int {
        if (saleStatus == 2) {
            return R.color.colorAppBrand
        } else {
            return R.color.c666D7F_C7C9D0
        }
    }

    //0 停售 2即将上市 3大陆未引进 4延期上市 5未知 6未上市，其余状态返回空串
    fun getSaleStatusText(@MotorSaleStatus saleStatus: Int): String {
        // Any code not listed, such as 1 or a negative value, leaves the empty string, which the
        // span builders treat as no label.
        var saleStatusStr = ""
        when (saleStatus) {
            0 -> {
                saleStatusStr = "停售"
            }
            2 -> {
                saleStatusStr = "即将上市"
            }
            3 -> {
                saleStatusStr = "大陆未引进"
            }
            4 -> {
                saleStatusStr = "延期上市"
            }
            5 -> {
                saleStatusStr = "未知"
            }
            6 -> {
                saleStatusStr = "未上市"
            }
        }
        return saleStatusStr
    }

    /**
     * Codes 1 and 2 get cFE4B3A and all other codes keep c999999; the result is a color resource
     * id, not a resolved color value.
     */
    fun colorCarPrice(@MotorSaleStatus saleStatus: Int): Int {
        var priceColor = R.color.c999999
        when (saleStatus) {
            1,
            2 -> // 即将上市
                priceColor = R.color.cFE4B3A
        }
        return priceColor
    }


    /**
     * 处理车模型界面的 指导价 和 活动价 在一行的情况。
     * 如果现在要求指导价和活动价分行展示，请用[disposeNormalCarTagPriceTV2]
     * isSearch is set by the search result rows; the price is drawn the same way for them.
     */
    @JvmOverloads
    fun disposeNormalCarTagPriceTV(tagTextView: TextView, priceTextView: TextView,isSupportPreSellPrice: Boolean,
                                   minActPrice: Int, maxActPrice: Int, minPrice: Int, maxPrice: Int,
                                   saleStatus: Int, textSize: Int = 14,isLightNormalPriceTagColor:Boolean = false,
                                   isSearch: Boolean = false) {


        // PriceUtil.calculatePriceRange takes both ranges and yields priceResult. The presale and
        // activity branches read only priceResult, while the no-price test in the last branch uses
        // the raw guide prices.
        val priceResult: PriceUtil.PriceResult = PriceUtil.calculatePriceRange(minActPrice, maxActPrice,
                minPrice, maxPrice)
        var hasDiffPrice = false
        // Either bound being non-zero counts as a guide price, so a range of 0 to 20000, or even a
        // negative bound, reaches the guide-price display.
        if (minPrice != 0 || maxPrice != 0) {
            hasDiffPrice = true
        }




        // Branch order matters: presale wins over an activity price, and an activity price wins
        // over the guide price, whatever values the later branches would see.
        if (isSupportPreSellPrice) { //支持显示预售价
            // This no-price path sets color, text and typeface but leaves the price view's text
            // size as it was, whereas the guide no-price path resets it to 14.
            if (priceResult.minPrice==0 && priceResult.maxPrice==0){
                //没有预售价，隐藏标签，展示暂无报价（灰色）
                tagTextView.visibility = View.GONE
                priceTextView.setTextColor(Color.parseColor("#979ca9"))
                priceTextView.text = "暂无报价"
                priceTextView.typeface = Typeface.DEFAULT
            }else{
                tagTextView.visibility = View.VISIBLE
                priceTextView.text =
                    MotorPriceRangeSpan.newBuilder()
                        .minPrice(priceResult.minPrice)
                        .maxPrice(priceResult.maxPrice)
                        .priceTextSize(textSize)
                        .discountTextSize(textSize)
                        .build().createCharSequence()
                priceTextView.setTextSize(textSize.toFloat())
                priceTextView.typeface = Typeface.DEFAULT_BOLD
                tagTextView.text = "预售价 "
                tagTextView.typeface = Typeface.DEFAULT_BOLD

                tagTextView.visibility = View.VISIBLE
            }
            // Runs after both presale sub-cases, so the tag color is set even when the tag has
            // just been hidden.
            tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))

        } else if (priceResult.isActivityPrice()) { // 有活动价格
            // Whether the range counts as an activity price is decided by priceResult; the range
            // is drawn bold with discount 0, and saleStatus is passed on to the span builder.
            priceTextView.text =
                MotorPriceRangeSpan.newBuilder()
                    .minPrice(priceResult.minPrice)
                    .maxPrice(priceResult.maxPrice)
                    .priceTextColor(Color.parseColor("#FF5924"))
                    .saleStatus(saleStatus)
                    .discount(0)
                    .priceTextSize(textSize)
                    .build().createCharSequence()
            priceTextView.setTextSize(textSize.toFloat())
            priceTextView.typeface = Typeface.DEFAULT_BOLD
            tagTextView.text = "活动价 "
            tagTextView.typeface = Typeface.DEFAULT_BOLD
            tagTextView.visibility = View.VISIBLE
            tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))
        } else {
            // 没有活动指导价
            if (!hasDiffPrice) { // 没有有效的价格
                // Neither guide bound is non-zero, so the placeholder is shown at size 14 in the
                // default typeface and the tag is hidden.
                priceTextView.setTextColor(Color.parseColor("#979ca9"))
                priceTextView.setText("暂无报价")
                priceTextView.setTextSize(14f)
                priceTextView.setTypeface(Typeface.DEFAULT)
                tagTextView.visibility = View.GONE
            } else {
                // saleStatus is handed to the builder with affectBySaleStatus set. Here the price
                // and tag use the default typeface, unlike the bold presale and activity lines.
                var element: MotorPriceRangeSpan.Builder =
                    MotorPriceRangeSpan.newBuilder()
                        .minPrice(priceResult.minPrice)
                        .maxPrice(priceResult.maxPrice)
                        .priceTextColor(Color.parseColor("#FF3C08"))
                        .discount(0)
                        .affectBySaleStatus(true).saleStatus(saleStatus).priceTextSize(
                        textSize
                    )


                priceTextView.setTextSize(textSize.toFloat())
                priceTextView.text = element.build().createCharSequence()
                priceTextView.typeface = Typeface.DEFAULT
                tagTextView.text = "指导价 "
                tagTextView.typeface = Typeface.DEFAULT
                tagTextView.visibility = View.VISIBLE

                // The tag takes the activity-tag color only when the caller opts in and the status
                // is 1 or 2, the same codes colorCarPrice picks out; otherwise it uses c999999.
                if (isLightNormalPriceTagColor){
                    if (saleStatus == 1 || saleStatus == 2){
                        tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))
                    }else{
                        tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.c999999))
                    }
                }else{
                    tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.c999999))
                }
            }

        }


    }

    /**
     * 处理车模型界面的 指导价 和 活动价 分两行展示的效果
     * isSearch is set by the search result rows; the price is drawn the same way for them.
     */
    fun disposeNormalCarTagPriceTV2(tagTextView: TextView, priceTextView: TextView,isSupportPreSellPrice: Boolean,
                                   minActPrice: Int, maxActPrice: Int, minPrice: Int, maxPrice: Int,
                                   saleStatus: Int, textSize: Int = 14,isLightNormalPriceTagColor:Boolean = false,
                                   isSearch: Boolean = false) {

        // Unlike disposeNormalCarTagPriceTV, this variant skips PriceUtil and reads each raw range
        // directly. It has no @JvmOverloads, so Java callers must pass every argument. A guide
        // price counts when either bound is non-zero, but an activity price only when a bound is
        // positive, so minActPrice 0 with maxActPrice -1 means no activity price.
        var hasDiffNormalPrice = false
        if (minPrice != 0 || maxPrice != 0) {
            hasDiffNormalPrice = true
        }

        var hasDiffActivityPrice = false
        if (minActPrice > 0 || maxActPrice > 0) {
            hasDiffActivityPrice = true
        }


        // The presale line shows the raw guide range as the presale price; minPrice 0 with
        // maxPrice 0 hides the tag and shows the placeholder instead.
        if (isSupportPreSellPrice) { //支持显示预售价
            if (minPrice==0 && maxPrice==0){
                //没有预售价，隐藏标签，展示暂无报价（灰色）
                tagTextView.visibility = View.GONE
                priceTextView.setTextColor(Color.parseColor("#979ca9"))
                priceTextView.text = "暂无报价"
                priceTextView.typeface = Typeface.DEFAULT
            }else{
                tagTextView.visibility = View.VISIBLE
                priceTextView.text =
                    MotorPriceRangeSpan.newBuilder()
                        .minPrice(minPrice)
                        .maxPrice(maxPrice)
                        .priceTextSize(textSize)
                        .discountTextSize(textSize)
                        .build().createCharSequence()
                priceTextView.setTextSize(textSize.toFloat())
                priceTextView.typeface = Typeface.DEFAULT_BOLD
                tagTextView.text = "预售价 "
                tagTextView.typeface = Typeface.DEFAULT_BOLD

                tagTextView.visibility = View.VISIBLE
            }
            tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))

        } else {
            // The activity range wins whenever either activity bound is positive, even if the
            // guide range is also set.
            if (hasDiffActivityPrice) { //有活动价格
                priceTextView.text =
                    MotorPriceRangeSpan.newBuilder()
                        .minPrice(minActPrice)
                        .maxPrice(maxActPrice)
                        .priceTextColor(Color.parseColor("#FF5924"))
                        .saleStatus(saleStatus)
                        .discount(0)
                        .priceTextSize(textSize)
                        .build().createCharSequence()
                priceTextView.setTextSize(textSize.toFloat())
                priceTextView.typeface = Typeface.DEFAULT_BOLD
                tagTextView.text = "活动价 "
                tagTextView.typeface = Typeface.DEFAULT_BOLD
                tagTextView.visibility = View.VISIBLE
                tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))
            } else {
                // 没有活动指导价
                if (!hasDiffNormalPrice) { // 没有有效的价格
                    priceTextView.setTextColor(Color.parseColor("#979ca9"))
                    priceTextView.setText("暂无报价")
                    priceTextView.setTextSize(14f)
                    priceTextView.setTypeface(Typeface.DEFAULT)
                    tagTextView.visibility = View.GONE
                } else {
                    var element: MotorPriceRangeSpan.Builder =
                        MotorPriceRangeSpan.newBuilder()
                            .minPrice(minPrice)
                            .maxPrice(maxPrice)
                            .priceTextColor(Color.parseColor("#FF3C08"))
                            .discount(0)
                            .affectBySaleStatus(true).saleStatus(saleStatus).priceTextSize(
                            textSize
                        )


                    priceTextView.setTextSize(textSize.toFloat())
                    priceTextView.text = element.build().createCharSequence()
                    priceTextView.typeface = Typeface.DEFAULT
                    tagTextView.text = "指导价 "
                    tagTextView.typeface = Typeface.DEFAULT
                    tagTextView.visibility = View.VISIBLE

                    if (isLightNormalPriceTagColor){
                        if (saleStatus == 1 || saleStatus == 2){
                            tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))
                        }else{
                            tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.c999999))
                        }
                    }else{
                        tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.c999999))
                    }
                }

            }

        }



    }
    /**
     * 过滤搜索车型列表
     * B 中 id 已出现在 A 中的过滤掉
     */
    fun filterSearchCarList(A: List<ItemEntity2>, B: List<ItemEntity2>)
            : List<ItemEntity2> {
        // Ids from A go into a set so each lookup is a hash check. Items of B keep their order,
        // duplicates within B survive, and an empty A returns every item of B. For A ids {1, 2}
        // and B ids [2, 3, 3], the result has ids [3, 3].
        val otherIds = A.map { it.id }.toSet()
        return B.filter {
            !otherIds.contains(it.id)
        }

    }

    fun isChinese(c: Char): Boolean {
        // Only these ideograph blocks count: '车' gives true, while 'A', kana and full-width
        // punctuation such as '，' give false.
        val ub = Character.UnicodeBlock.of(c)
        return if (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) {
            true
        } else false
    }



    /**
     * 车型名后面紧跟着在售标签，跟着新车上市标签*/
    fun spanCarNameWithSaleStatus(context: Context?, carName: String? = "", @MotorSaleStatus saleStatus: Int, isNewMark:Boolean)
            : Spannable {

        var start: Int?
        val result = SpannableStringBuilder()

        // A null context returns an empty Spannable without even the name, since the spans need it
        // to look up colors.
        if(context==null)return result

        result.append(CommonUtil.isNull(carName))

        result.append(" ")


        // The start + 1 below skips the space appended after the name. For example, "ABC" gives
        // "ABC ", and the status span starts at index 4. start is taken from the text appended so far.
        start = result.length - 1

        val saleStatusStr = getSaleStatusText(saleStatus)
        // Same padding rule as appendSaleStatus2SpanString: a code with no label text appends
        // nothing here, leaving the name with its trailing space.
        val padStr = if (saleStatusStr.isEmpty()) " " else " $saleStatusStr "
        if (padStr.trim().length > 0) {
            result.append(padStr)
            val span = RadiusBackgroundSpan(ContextCompat.getColor(context, getSaleStatusBgColorRes(saleStatus)),6,10)
            span.hPadding = 4
            span.mTextColor = ContextCompat.getColor(context, getSaleStatusTextColorRes(saleStatus))
            result.setSpan(
                span,
                start + 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The new-car mark follows the status label, with one more space between them only when a
        // label was appended. Every label from getSaleStatusText is at least two characters, so
        // the length > 1 test matches exactly those cases.
        if (isNewMark){
            if (padStr.trim().length>1){
                result.append(" ")
            }
            // Both the background color and the text color come from cff3c08 in the mtvideo
            // module's resources, not this module's R.
            val span = RadiusBackgroundSpan(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08),6,10)
            span.hPadding = 4
            span.mTextColor = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08)
            // start moves to the current end so the new-car span covers just its four characters
            // and not the separating space. For "ABC" with status 0, the status span covers 4 to 8
            // and the new-car span 9 to 13.
            start = result.length
            result.append("新车上市")
            result.setSpan(
                span,
                start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return result
    }

}
