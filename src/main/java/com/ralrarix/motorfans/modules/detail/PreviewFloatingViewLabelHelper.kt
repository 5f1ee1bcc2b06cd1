/*
 * Fills one floating label row of a preview (a container, an icon and a text view) from an
 * article's brief data and the float item's data. Several handler lambdas share one signature;
 * normalHandler tries them in a fixed order and stops at the first that returns true, so only one
 * kind of label is shown at a time. Each content handler returns false when its data is missing.
 * Otherwise it makes the container visible, sets the icon and text, and attaches a click listener
 * that sends a tracking event and then opens the matching screen. The last handler hides the
 * container when no other handler applied.
 */
package com.ralrarix.motorfans.modules.detail

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean

/**
 * Suppresses the lint warning on setting concatenated text, since every label text here is built
 * from a fixed prefix plus data.
 */
@SuppressLint("SetTextI18n")
internal object PreviewFloatingViewLabelHelper {
    /**
     * 商品标签处理
     */
    private val mallHandler: (
        area: ViewGroup,
        imgIcon: ImageView,
        tvContent: TextView,
        briefBean: ArticleBriefBean,
        bean: InteractiveFloatBean
    ) -> Boolean = { area, imgIcon, tvContent, briefBean, bean ->
        if (briefBean.mallGoodsList.isNullOrEmpty()) false
        else {
            // Set explicitly because the default handler sets this container to GONE, and nothing
            // else in this object makes it visible again.
            area.visibility = View.VISIBLE
            // The listener reads briefBean at click time rather than capturing values now, so it
            // repeats the null checks. A missing first item id logs an error and skips both
            // tracking and navigation.
            area.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    val goodId = briefBean.mallGoodsList?.firstOrNull()?.id ?: run {
                        L.e("没有商品id")
                        return
                    }
                    // Tracking is wrapped so that a failure there is only logged and never stops
                    // the navigation below. The event name comes from the container's tag; a null
                    // tag yields the text "null" through Kotlin's nullable toString.
                    try {
                        MotorLogManager.track(
                            area.tag.toString(),
                            Pair("reality_type", "goods"),
                            Pair("reality_id", goodId),
                            Pair("reality_name", tvContent.text.toString()),
                            Pair("related_id", bean.detailId.toString()),
                            Pair("pageid", "P_DT0290")
                        )
                    } catch (e: Exception) {
                        L.e(e)
                    }

                    // Falls back to "4" when the first goods item has no source type; the id was
                    // already required above.
                    val sourceType = briefBean.mallGoodsList?.firstOrNull()?.sourceType ?: "4"
                    val mallDetailStarter = MallDetailStarter(sourceType, goodId)
                    mallDetailStarter.start(area.context)
                }
            })
            imgIcon.setImageResource(R.drawable.essay_icon_link_mall)
            val content = briefBean.mallGoodsList?.firstOrNull()?.goodsName
            // The text is the fixed prefix, a separator and the first goods name. When the name is
            // null, only the prefix and separator remain. The result is then passed through
            // addImageLabel with imageId 2.
            tvContent.text = "商城|${content ?: ""}".addImageLabel(
                imageId = 2,
                context = tvContent.context
            )
            // Returning true stops normalHandler, so later handlers never touch this container.
            true
        }
    }

    /**
     * 车标签
     */
    private val motorHandler: (
        area: ViewGroup,
        imgIcon: ImageView,
        tvContent: TextView,
        briefBean: ArticleBriefBean,
        bean: InteractiveFloatBean
    ) -> Boolean = { area, imgIcon, tvContent, briefBean, bean ->
        if (briefBean.carLink.isNullOrEmpty()) false
        else {
            // Follows the same pattern as the goods label, keyed on the first car link.
            area.visibility = View.VISIBLE
            area.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // Only the first car link is used; without its id nothing is tracked or
                    // opened.
                    val carId = briefBean.carLink?.firstOrNull()?.id ?: run {
                        L.e("没有车型id跳转")
                        return
                    }
                    try {
                        MotorLogManager.track(
                            area.tag.toString(),
                            Pair("reality_type", "goods_detail"),
                            Pair("reality_id", carId),
                            Pair("reality_name", tvContent.text.toString()),
                            Pair("related_id", bean.detailId.toString()),
                            Pair("pageid", "P_DT0290")
                        )
                    } catch (e: Exception) {
                        L.e(e)
                    }
                    // The car detail screen opens only after tracking has been attempted.
                    MotorDetailActivity2.Starter.start(area.context, carId)
                }
            })
            imgIcon.setImageResource(R.drawable.essay_icon_link_car)
            val content = briefBean.carLink?.firstOrNull()?.content
            tvContent.text = "车型|${content ?: ""}".addImageLabel(
                imageId = 2,
                context = tvContent.context
            )
            true
        }
    }

    /**
     * Applies only when both zone id and zone name are non-empty; having one without the other
     * falls through to the next handler.
     */
    private val zoneHandler: (
        area: ViewGroup,
        imgIcon: ImageView,
        tvContent: TextView,
        briefBean: ArticleBriefBean,
        bean: InteractiveFloatBean
    ) -> Boolean = { area, imgIcon, tvContent, briefBean, bean ->
        if (briefBean.zoneId.isNullOrEmpty() || briefBean.zoneName.isNullOrEmpty()) false
        else {
            area.visibility = View.VISIBLE
            area.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // Checked again at click time; an empty id string makes the click do nothing.
                    val zoneId = briefBean.zoneId?.toString()?.takeIf { it.isNotEmpty() } ?: return
                    try {
                        MotorLogManager.track(
                            area.tag.toString(),
                            Pair("reality_type", "hoop_detail"),
                            Pair("reality_id", zoneId),
                            Pair("reality_name", tvContent.text.toString()),
                            Pair("related_id", bean.detailId.toString()),
                            Pair("pageid", "P_DT0290")
                        )
                    } catch (e: Exception) {
                        L.e(e)
                    }

                    ZoneDetailActivity.launch(area.context, zoneId)
                }
            })
            imgIcon.setImageResource(R.drawable.essay_icon_link_zone)
            tvContent.text = "圈子|${briefBean.zoneName ?: ""}".addImageLabel(
                imageId = 2,
                context = tvContent.context
            )
            true
        }
    }

    /**
     * 话题标签
     */
    private val topicHandler: (
        area: ViewGroup,
        imgIcon: ImageView,
        tvContent: TextView,
        briefBean: ArticleBriefBean,
        bean: InteractiveFloatBean
    ) -> Boolean = { area, imgIcon, tvContent, briefBean, bean ->
        if (briefBean.circleList.isNullOrEmpty()) false
        else {
            // Topic label, keyed on the first entry of circleList.
            area.visibility = View.VISIBLE
            area.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    val shortTopic = briefBean.circleList?.firstOrNull()
                    val shortType = shortTopic?.shortType
                    // Both the topic and its short type are required, since the short type is
                    // passed to the detail screen. If either is null, the click does nothing, not
                    // even tracking.
                    if (shortTopic == null || shortType == null) return
                    try {
                        MotorLogManager.track(
                            area.tag.toString(),
                            Pair("reality_type", "topic_detail"),
                            Pair("reality_id", shortTopic.shortTopicId.toString()),
                            Pair("reality_name", tvContent.text.toString()),
                            Pair("related_id", bean.detailId.toString()),
                            Pair("pageid", "P_DT0290")
                        )
                    } catch (e: Exception) {
                        L.e(e)
                    }
                    // Opens the topic screen with the same id string that was sent as reality_id.
                    ShortTopicDetailActivity.newInstance(
                        area.context,
                        shortTopic.shortTopicId.toString(),
                        shortType
                    )
                }
            })
            imgIcon.setImageResource(R.drawable.essay_icon_link_topic)
            val content = briefBean.circleList?.firstOrNull()?.name
            tvContent.text = "话题|${content ?: ""}".addImageLabel(
                imageId = 2,
                context = tvContent.context
            )
            true
        }
    }

    /**
     * 专题标签
     */
    private val zhuanTiHandler: (
        area: ViewGroup,
        imgIcon: ImageView,
        tvContent: TextView,
        briefBean: ArticleBriefBean,
        bean: InteractiveFloatBean
    ) -> Boolean = { area, imgIcon, tvContent, briefBean, bean ->
        if (briefBean.activityLink.isNullOrEmpty()) false
        else {
            // Special-topic label, keyed on the first activity link.
            area.visibility = View.VISIBLE
            area.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // The first activity link's URL serves as both the tracked id and the page
                    // that is opened; a null link ends the click early.
                    val link = briefBean.activityLink?.firstOrNull()?.link ?: return
                    try {
                        MotorLogManager.track(
                            area.tag.toString(),
                            Pair("reality_type", "special_detail"),
                            Pair("reality_id", link),
                            Pair("reality_name", tvContent.text.toString()),
                            Pair("related_id", bean.detailId.toString()),
                            Pair("pageid", "P_DT0290")
                        )
                    } catch (e: Exception) {
                        L.e(e)
                    }
                    // Opens the link in a generic web screen with an empty third argument.
                    WebActivityStarter.startNormal(area.context, link, "")
                }
            })
            imgIcon.setImageResource(R.drawable.essay_icon_link_zhuanti)
            val content = briefBean.activityLink?.firstOrNull()?.content
            tvContent.text = "专题|${content ?: ""}".addImageLabel(
                imageId = 2,
                context = tvContent.context
            )
            true
        }
    }

    /**
     * 位置标签
     */
    private val locationHandler: (
        area: ViewGroup,
        imgIcon: ImageView,
        tvContent: TextView,
        briefBean: ArticleBriefBean,
        bean: InteractiveFloatBean
    ) -> Boolean = { area, imgIcon, tvContent, briefBean, bean ->
        if (bean.location.isNullOrEmpty()) false
        else {
            // The location is read from the float item, not from briefBean, so it can appear even
            // when the article brief has no links.
            area.visibility = View.VISIBLE
            area.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // Clicking a location only records the event; no screen is opened.
                    try {
                        MotorLogManager.track(
                            area.tag.toString(),
                            Pair("reality_type", "address"),
                            Pair("reality_id", bean.location.orEmpty().toString()),
                            Pair("reality_name", tvContent.text.toString()),
                            Pair("related_id", bean.detailId.toString()),
                            Pair("pageid", "P_DT0290")
                        )
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            })
            imgIcon.setImageResource(R.drawable.essay_icon_link_location)
            // Unlike the other labels, the location is shown as-is, with no prefix and no image
            // label.
            tvContent.text = bean.location ?: ""
            true
        }
    }

    /**
     * 默认标签
     */
    private val defaultHandler: (
        area: ViewGroup,
        imgIcon: ImageView,
        tvContent: TextView,
        briefBean: ArticleBriefBean,
        bean: InteractiveFloatBean
    ) -> Boolean = { area, _, _, _, _ ->
        area.visibility = View.GONE
        area.setOnClickListener(null)
        true
    }

    /**
     * The order sets priority: goods, car, zone, topic, special, location, then default. For
     * example, an empty goods list with one car link produces a car label, even if zone and topic
     * data also exist. This property must stay after the handler properties, because object
     * properties initialize in declaration order and any handler declared later would still be
     * null here.
     */
    private val handlers = arrayListOf(
        mallHandler,
        motorHandler,
        zoneHandler,
        topicHandler,
        zhuanTiHandler,
        locationHandler,
        defaultHandler
    )

    /**
     * Public entry point. The labeled lambda lets the loop return a value from the lambda itself
     * rather than from an enclosing function.
     */
    val normalHandler: (
        area: ViewGroup,
        imgIcon: ImageView,
        tvContent: TextView,
        briefBean: ArticleBriefBean,
        bean: InteractiveFloatBean
    ) -> Boolean =forEach@{ area, imgIcon, tvContent, briefBean, bean ->
        for (handler in handlers) {
            // Each handler both checks and applies, so the first true result means the views have
            // already been filled.
            val handleResult = handler.invoke(area, imgIcon, tvContent, briefBean, bean)
            if (handleResult) {
                return@forEach true
            }
        }
        false
    }

}
