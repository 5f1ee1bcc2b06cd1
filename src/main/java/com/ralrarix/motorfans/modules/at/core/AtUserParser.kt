/*
 * Builds styled text in which spans of mentioned users (@) and topics (#) are coloured and, when
 * asked, made clickable to open the user's bio or topic screen, and binds that text to TextViews
 * through data-binding adapters. Each mention comes as a start/end index pair plus an id and is
 * kept only when the id is a positive integer, the range fits the text, and the range begins with
 * the marker character. The TextView adapters route touches to CustomMovementMethod through a
 * touch listener so that ClickableSpans fire. The recovery functions instead copy the text into a
 * new builder and also attach User or EditTopic spans that carry each entry's id and name.
 */
package com.ralrarix.motorfans.modules.at.core

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.CharSequenceHolder
import com.ralrarix.motorfans.common.ui.widget.VerticalImageSpan
import com.ralrarix.motorfans.modules.at.mixed.EditTopic
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.CustomMovementMethod

/**
 * Description : <br/>
 *
 *      有多个可选择的方式用于渲染
 */

const val TYPE_DISPLAY=1//仅仅只显示样式

/**
 * Values for parseType: with TYPE_DISPLAY, parse adds no spans; with TYPE_DISPLAY_CLICK, it adds
 * colour plus a click span; any other value gets colour only.
 */
const val TYPE_DISPLAY_CLICK=2//支持点击式样

/**
 * requireAll means data binding calls this only when all four attributes are bound on the view.
 */
@BindingAdapter(
        requireAll = true,
        value = ["textWithAt","parseType","mentionedUsers","holder"]
)
fun TextView.atUserParseAndDisplay(
        charSequence:CharSequence?,@ParseType parseType:Int,mentionedUsers:List<HighlightPositionVO>?, charSequenceHolder:CharSequenceHolder){
    // When the holder already has text, that text is shown as is and the function returns before
    // parsing, so rebinding the same holder skips the span work and does not install the touch
    // listener again.
    val cs:CharSequence = if(charSequenceHolder.holder!=null){
        text=charSequenceHolder.holder
        return
    }else{
        val builder = SpannableStringBuilder()
        val parsed = parse(parseType,charSequence,mentionedUsers)
        // The holder gets the builder before the append; since it is the same object, the cache
        // ends up with the full text.
        charSequenceHolder.holder=builder
        builder.append(parsed ?: "")
    }

    text=cs
    onTouchSupport()
}

@BindingAdapter(requireAll = true, value = ["textWithAt", "isEssence", "parseType", "mentionedUsers", "holder", "isTop", "isQuestion"])
fun TextView.atUserParseAndDisplayAdd(
        charSequence: CharSequence?,
        isEssence: Boolean,
        @ParseType parseType: Int,
        mentionedUsers: List<HighlightPositionVO>?,
        charSequenceHolder: CharSequenceHolder,
        isTop: Boolean, isQuestion: Boolean) {
    L.d("isEssence", "isEssence:$isEssence" + "charSequence" + charSequence)
    // Same caching as atUserParseAndDisplay, with one leading icon chosen in priority order: top,
    // then question, then essence.
    val cs: CharSequence = if (charSequenceHolder.holder != null) {
        text = charSequenceHolder.holder
        return
    } else {
        val builder = SpannableStringBuilder()
        val parsed = parse(parseType, charSequence, mentionedUsers) ?: ""
        charSequenceHolder.holder = builder
        val drawable = if (isTop) {
            ContextCompat.getDrawable(context, R.drawable.mf_essay_top_icon)
        } else if (isQuestion) {
            ContextCompat.getDrawable(context, R.drawable.detail_question_icon)
        } else if (isEssence) {
            ContextCompat.getDrawable(context, com.zennerel.emotofine.R.drawable.icon_essence)
        } else {
            null
        }
        if (drawable == null) {
            builder.append(parsed)
        } else {
            // "[img]" is 5 characters, so the image span over [0, 5) replaces exactly that
            // placeholder with the icon, and the parsed text follows it.
            builder.append("[img]").append(parsed)
            // Bounds are set to the drawable's intrinsic size, because an image span draws with
            // whatever bounds the drawable already has.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = VerticalImageSpan(drawable)
            builder.setSpan(span, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        builder
    }
    text = cs
    onTouchSupport()
}


/**
 * 调用上一个版本的点击风格样式
 */
@BindingAdapter("content1","users1")
fun lazyParseAndDisplayWithClick(textView: TextView, content:CharSequence?,
                                 users:List<HighlightPositionVO>?){
    // The touch listener forwards events to CustomMovementMethod only while the text is Spannable;
    // otherwise it returns false and the view handles the touch normally.
    textView.text= parse(TYPE_DISPLAY_CLICK, content, users)
    textView.setOnTouchListener { v, event ->
        dispatchTextViewTouch(v,event)
    }
}

fun useMovementMethod(textView: TextView) {
    // Removes any listener from onTouchSupport or the click adapter, so the movement method alone
    // receives touches and the two don't both handle an event.
    textView.setOnTouchListener(null)
    textView.movementMethod = CustomMovementMethod.getInstance()
}

@BindingAdapter("content2","users2")
fun lazyParseAndDisplayWithoutClick(textView: TextView, content:CharSequence?,
                                    users:List<HighlightPositionVO>?){
    textView.text= content
}

@JvmOverloads
fun lazyParseAndDisplay(textView: TextView, @ParseType parseType:Int,
                        content:CharSequence?,
                        users:List<HighlightPositionVO>?,
                        essenceShow:Boolean = false,
                        userName:CharSequence?=null,userId:String?=null){
    val display=SpannableStringBuilder()
    // Prepends "@name" plus a full-width colon. For userName "Bob", the mention covers indices 0
    // to 4, the whole "@Bob", so parse accepts it as one mention.
    if (userName != null && userId != null) {
        val uname = "@$userName"
        val user = HighlightPositionVO()
        user.startIndex = "0"
        user.endIndex = (userName.length + 1).toString()
        user.userId = userId
        display.append(parse(parseType, uname, arrayListOf(user)))
        display.append("：")
    }
    var contentString = parse(parseType, content, users)
    // With essenceShow, leading and trailing line breaks are stripped. For example, "\r\n\nText\n"
    // loses "\r\n" first, then the remaining "\n" at each end, leaving "Text".
    if (essenceShow){
        if (contentString != null){
            contentString = trimRepeatedAffixes(contentString!!, "\r\n")
            contentString = trimRepeatedAffixes(contentString!!, "\n")
            contentString =trimRepeatedAffixes(contentString!!, "\r")
        }
    }
    textView.text = display.append(contentString ?: "")
    textView.onTouchSupport()
}


/**
 * 去除字符串开头和尾部多余的前缀信息
 */
private fun  trimRepeatedAffixes(origin:CharSequence, pattern:String):CharSequence{
    // Strips every leading copy of pattern, then every trailing copy; the middle is untouched.
    // pattern must be non-empty, since an empty string always matches and the loops would not end.
    var rtn:CharSequence = origin
    while (rtn.startsWith(pattern)){
        rtn = rtn.subSequence(pattern.length,rtn.length)
    }
    while (rtn.endsWith(pattern)){
        rtn = rtn.subSequence(0,rtn.length-pattern.length)
    }
    return rtn
}


/**
 * 仅当文本为Spannable时，将触摸事件交给CustomMovementMethod处理
 */
private fun dispatchTextViewTouch(v: View, event: MotionEvent):Boolean{
    // Returns true only when CustomMovementMethod consumed the event; non-TextViews and plain text
    // give false.
    if(v is TextView){
        val text = v.text
        if (text is Spannable) {
            return CustomMovementMethod.getInstance().onTouchEvent(v, text, event)
        }
    }
    return false
}



/**
 * 解析并高亮
 * （如果支持点击，需要为TextView 设置 [CustomMovementMethod]）
 *
 */
fun parse(@ParseType parseType:Int, originalSequence:CharSequence?, highlightList:List<HighlightPositionVO>?):CharSequence?{
    // Null input gives null; a null or empty list gives back the original sequence with no spans
    // added.
    originalSequence ?: return null
    val highlightListTemp = highlightList.takeIf {
        it?.isNotEmpty() == true
    } ?: return originalSequence
    // A Spannable input is styled in place, so the caller's object gains the spans; other input is
    // copied into a new SpannableString.
    val result =  if (originalSequence is Spannable) originalSequence else SpannableString(originalSequence)
    val textLength = result.length

    // TYPE_DISPLAY returns after the possible SpannableString copy, with no spans added.
    if (parseType==TYPE_DISPLAY) return result

    highlightListTemp.forEach {

        val positionUnit:HighlightPositionVO = it
        // Ids that are missing, non-numeric or not positive become 0 or less, and the entry is
        // skipped.
        val userIdInt:Int = positionUnit.userId?.toIntOrNull()?:0
        userIdInt.takeIf { userId -> userId >0 } ?: return@forEach

        // 专门为@的用户做了兼容
        val indexPair:Pair<Int,Int> = (positionUnit.intStart() to positionUnit.intEnd()).takeIf{ indexPair ->
            indexPair.first>=0
                    &&indexPair.first+1 < indexPair.second
                    &&indexPair.second<=textLength
        }?:return@forEach

        (try {
            // Skips entries whose range doesn't begin with "@", so stale indices that fall on
            // other text get no style.
            result.subSequence(indexPair.first,indexPair.second).startsWith("@")
        }catch (e:Exception){
            L.e(e)
            return@forEach
        }).takeIf { it }?:return@forEach

        try {
            // Only TYPE_DISPLAY_CLICK adds the click span; the colour below is added for every
            // non-display type.
            if(parseType==TYPE_DISPLAY_CLICK)
                result.setSpan(object:ClickableSpan(){
                    override fun onClick(widget: View) {
                        try{
                            // Failures while starting the bio screen are logged, so a bad tap does
                            // not crash the view.
                            UserBio2Activity.startActivity(widget.context,userIdInt)
                        }catch (e:Exception){
                            L.e(e)
                            e.printStackTrace()
                        }
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Drops the underline and shadow that ClickableSpan's default drawing
                        // would add, so the mention shows only the colour.
                        ds.isUnderlineText=false
                        ds.clearShadowLayer()
                    }
                },indexPair.first,indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.setSpan(ForegroundColorSpan(Color.parseColor("#3484DE")),indexPair.first,indexPair.second,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }catch (e:Exception){
            L.e(e)
        }

    }
    return result
}

fun TextView.onTouchSupport() {
    // Replaces any existing touch listener on the view so that taps on ClickableSpans reach
    // CustomMovementMethod.
    setOnTouchListener { v, event ->
        dispatchSpannedTextTouch(v, event)
    }
}

/**
 * 将触摸事件交给CustomMovementMethod处理，SpannedString会先转为SpannableString
 */
private fun dispatchSpannedTextTouch(v: View, event: MotionEvent): Boolean {
    var isDispatch = false
    if (v is TextView) {
        val text = v.text
        if (text is Spannable) {
            isDispatch = CustomMovementMethod.getInstance().onTouchEvent(v, text, event)
        } else if (text is SpannedString) {
            // SpannedString is immutable, so a SpannableString copy with the same spans is passed
            // to the movement method, which needs a Spannable. Span objects are shared, so their
            // clicks still fire.
            val spanned = SpannableString.valueOf(text)
            isDispatch = CustomMovementMethod.getInstance().onTouchEvent(v, spanned, event)
        }
    }
    return isDispatch
}

fun recoveryInsertContent(isClickTextInsert: Boolean, charSequence: CharSequence,
                          highlightList: List<HighlightPositionVO>?, topicList: List<TopicPositionVO>?): CharSequence {
    // Returns the input untouched only when both lists are null or empty; otherwise the text is
    // copied into a new builder, so the caller's sequence is never changed.
    val highlightListTemp = highlightList.orEmpty()
    val topicListTemp = topicList.orEmpty()
    if (highlightListTemp.isNullOrEmpty() && topicListTemp.isNullOrEmpty()) return charSequence
    val result = SpannableStringBuilder().append(charSequence)
    val textLength = result.length
    val colorStr = "#5288F6"
    if (!highlightListTemp.isNullOrEmpty()) {
        highlightListTemp.forEach {

            val positionUnit: HighlightPositionVO = it
            val userIdInt: Int = positionUnit.userId?.toIntOrNull() ?: 0
            userIdInt.takeIf { userId -> userId > 0 } ?: return@forEach

            // 专门为@的用户做了兼容
            val indexPair: Pair<Int, Int> = (positionUnit.intStart() to positionUnit.intEnd()).takeIf { indexPair ->
                indexPair.first >= 0
                        && indexPair.first + 1 < indexPair.second
                        && indexPair.second <= textLength
            } ?: return@forEach

            (try {
                // Range checks match parse; here any exception counts as no match and the entry is
                // skipped.
                result.subSequence(indexPair.first, indexPair.second).startsWith("@")
            } catch (e: Exception) {
                L.e(e)
                false
            }).takeIf { it } ?: return@forEach

            try {
                //带有点击的，才进行对应的拦截
                if (isClickTextInsert) {
                    result.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            try {
                                UserBio2Activity.startActivity(widget.context, userIdInt)
                            } catch (e: Exception) {
                                L.e(e)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.clearShadowLayer()
                        }
                    }, indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                //前景色和点击与否无关系
                result.setSpan(ForegroundColorSpan(Color.parseColor(colorStr)), indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //如果有用户id，附加带有用户名的User span
                it.userId?.apply {
                    // The User name is the text after the "@". For a mention "@Tom" at 3..7, the
                    // name is "Tom".
                    val name = result.subSequence(indexPair.first + 1, indexPair.second).toString()
                    result.setSpan(User(this, name), indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            } catch (e: Exception) {
                L.e(e)
            }

        }
    }

    // Topics use the same range rules, but the range must begin with "#" and topicId must be a
    // positive integer.
    if (!topicListTemp.isNullOrEmpty()) {
        topicListTemp.forEach {
            val positionUnit: TopicPositionVO = it
            val topicIdInt: Int = positionUnit.topicId?.toIntOrNull() ?: 0
            topicIdInt.takeIf { topicId -> topicId > 0 } ?: return@forEach
            // 专门为#的取值做了兼容
            val indexPair: Pair<Int, Int> = (positionUnit.intStart() to positionUnit.intEnd()).takeIf { indexPair ->
                indexPair.first >= 0
                        && indexPair.first + 1 < indexPair.second
                        && indexPair.second <= textLength
            } ?: return@forEach
            (try {
                result.subSequence(indexPair.first, indexPair.second).startsWith("#")
            } catch (e: Exception) {
                L.e(e)
                false
            }).takeIf { it } ?: return@forEach
            if (isClickTextInsert) {
                result.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        try {
                            var topicId = "" + topicIdInt
                            // topicType falls back to "0" when missing; the same default is used
                            // for the EditTopic span below.
                            var topicType = positionUnit.topicType ?: "0"
                            ShortTopicDetailActivity.newInstance(widget.context, topicId, topicType)
                        } catch (e: Exception) {
                            L.e(e)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        //去掉下划线
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            try {
                result.setSpan(ForegroundColorSpan(Color.parseColor(colorStr)), indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // EditTopic holds the id as a string, the topic text without the leading "#", and
                // the type, over the full range including "#".
                result.setSpan(EditTopic("" + topicIdInt, result.subSequence(indexPair.first + 1, indexPair.second).toString(),positionUnit.topicType?:"0"), indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    return result
}

fun recoveryInsertTopic(isClickTextInsert: Boolean, colorStr: String,
                        charSequence: CharSequence, topicList: List<TopicPositionVO>): SpannableStringBuilder {
    // An empty list still returns a new builder copy, so the result is always a separate
    // SpannableStringBuilder.
    if (topicList.isEmpty()) return SpannableStringBuilder(charSequence)

    // Same rules as the topic part of recoveryInsertContent, but with a colour from the caller;
    // the click style also draws the text in fake bold.
    val result = SpannableStringBuilder().append(charSequence)
    val textLength = result.length
    topicList.forEach {
        val positionUnit: TopicPositionVO = it
        val topicIdInt: Int = positionUnit.topicId?.toIntOrNull() ?: 0
        // Non-numeric or non-positive topic ids are skipped, like mentions are in parse.
        topicIdInt.takeIf { topicId -> topicId > 0 } ?: return@forEach

        // 专门为#的取值做了兼容
        val indexPair: Pair<Int, Int> = (positionUnit.intStart() to positionUnit.intEnd()).takeIf { indexPair ->
            indexPair.first >= 0
                    && indexPair.first + 1 < indexPair.second
                    && indexPair.second <= textLength
        } ?: return@forEach
        (try {
            result.subSequence(indexPair.first, indexPair.second).startsWith("#")
        } catch (e: Exception) {
            L.e(e)
            false
        }).takeIf { it } ?: return@forEach
        if (isClickTextInsert) {
            result.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        var topicId = "" + topicIdInt
                        var topicType = positionUnit.topicType ?: "0"
                        ShortTopicDetailActivity.newInstance(widget.context, topicId, topicType)
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Fake bold is applied only inside the click span, so topics are bold only
                    // when clicks are enabled.
                    ds.isFakeBoldText = true
                    //去掉下划线
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        try {
            // Color.parseColor throws on a bad colorStr; the catch logs it, and then neither the
            // colour nor EditTopic is added for that entry.
            result.setSpan(ForegroundColorSpan(Color.parseColor(colorStr)), indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.setSpan(EditTopic("" + topicIdInt, result.subSequence(indexPair.first + 1, indexPair.second).toString(), positionUnit.topicType ?: "0"), indexPair.first, indexPair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            L.e(e)
        }
    }
    return result
}

@BindingAdapter(requireAll = true, value = ["charSequence", "isEssence", "isTop", "isQuestion"])
fun TextView.showEssaySubject(charSequence: CharSequence?, isEssence: Boolean, isTop: Boolean, isQuestion: Boolean) {
    val builder = SpannableStringBuilder()
    L.d("isEssence", "isEssence:$isEssence" + "charSequence" + charSequence)
    // Same icon priority as atUserParseAndDisplayAdd, but with no mention parsing, no holder cache
    // and no touch listener; null text becomes empty.
    val drawable = if (isTop) {
        ContextCompat.getDrawable(context, R.drawable.mf_essay_top_icon)
    } else if (isQuestion) {
        ContextCompat.getDrawable(context, R.drawable.detail_question_icon)
    } else if (isEssence) {
        ContextCompat.getDrawable(context, com.zennerel.emotofine.R.drawable.icon_essence)
    } else {
        null
    }
    val cs = charSequence ?: ""
    if (drawable == null) {
        builder.append(cs)
    } else {
        // The 5-character "[img]" placeholder again lines up with the image span over indices 0 to
        // 5.
        builder.append("[img]").append(cs)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val span = VerticalImageSpan(drawable)
        builder.setSpan(span, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    setText(builder)
}
