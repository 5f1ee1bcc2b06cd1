/*
 * Builds More.ShareConfig objects, which carry the title, text, image, link, content type, id and
 * mini program target for a share action, from feed items, article details, small videos and
 * vehicle comparison or parameter pages. Feed items and small videos are mapped by direct field
 * fallbacks. Article details go through a context object holding three handler chains for image,
 * text and link; each chain asks its handlers in order and keeps the first non-empty answer.
 * Vehicle builders join the goods ids into a comma list for the link and use the first id as the
 * config id. Whether a type may be shared is read from the remote config at call time.
 */
package com.ralrarix.motorfans.modules.share

import android.text.TextUtils
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import java.util.Locale

object ShareEntityFactory {
    @JvmStatic
    fun essayShareConfig(dto: IndexDTO, enableReprint: Boolean? = false, isKouBei: Boolean? = false): More.ShareConfig {
        return newEssayShareConfig(dto, enableReprint, isKouBei).apply {
            type = if (isShareShow(dto.type)) 7 else 0
        }
    }

    @JvmStatic
    fun newEssayShareConfig(dto: IndexDTO, enableReprint: Boolean? = false, isKouBei: Boolean? = false): More.ShareConfig {
        // A null or empty first image falls back to the shared logo URL.
        val url = dto.firstImageUrl.takeIf { !it.isNullOrEmpty() } ?: ConstantUtil.SHARE_LOGO_URL
        var title = "最新最火的摩托内容"
        if (isKouBei == true) {
            // Score title: carName falls back to the default title, and a score that does not
            // parse as a float prints 0. Given carName "X" and score "4", toFloatOrNull gives 4.0,
            // so the title is "X 评分4.0".
            val brand = dto.carName ?: title
            title = "$brand 评分${dto.score?.toFloatOrNull() ?: 0}"
        } else {
            title = dto.subject.takeIf { !it.isNullOrEmpty() } ?: "最新最火的摩托内容"
        }
        // Score items share their satisfaction text and koubeiURL(); other items share content and
        // shareUrl.
        val content = if (isKouBei == true) dto.satisfaction else dto.content
        val shareUrl = if (isKouBei == true) dto.koubeiURL() else dto.shareUrl

        val configEntity = More.ShareConfig(title, content, url, shareUrl, dto.type, dto.id)
        // Complaint items and items with score data get no mini program setup here. Score data is
        // handled by the next block, so a complaint without score data keeps only what the
        // constructor set.
        if (dto.isComplainType || dto.userCarScoreData != null) {

        } else {
            configEntity.type = if (isShareShow(dto.type)) 34 else 0
            configEntity.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
            configEntity.wechatMiniPath = "/pages/news-details/news-details?id=${dto.id}"
            configEntity.enableReprint = enableReprint == true
        }
        // Same type and reprint rules as the plain branch, but the mini program opens the score
        // remark page keyed by momentId.
        if (dto.userCarScoreData != null) {
            // 文章 口碑分享
            configEntity.enableReprint = enableReprint == true
            configEntity.type = if (isShareShow(dto.type)) 34 else 0
            configEntity.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
            configEntity.wechatMiniPath = "/pages_A/public-praise/remark-details?momentId=${dto.id}"
        }
        return configEntity
    }

    @JvmStatic
    fun isShareShow(type: String): Boolean {
        return when (type) {
            "essay_detail" -> IConfigsHolder.sConfigs.conf.isEssayCanShare()
            "video_detail" -> IConfigsHolder.sConfigs.conf.isVideoCanShare()
            "moment_detail" -> IConfigsHolder.sConfigs.conf.isMomentCanShare()
            else -> true
        }
    }

    @JvmStatic
    fun newSmallVideoShareConfig(smallVideoDetailBean: SmallVideoDetailBean): More.ShareConfig {
        val url = smallVideoDetailBean.videoInfo?.cover.takeIf { !it.isNullOrEmpty() } ?: ConstantUtil.SHARE_LOGO_URL
        var title = "最新最火的摩托内容"
        title = smallVideoDetailBean.title.takeIf { !it.isNullOrEmpty() } ?: "最新最火的摩托内容"
        val content = smallVideoDetailBean.content
        val shareUrl = "https://m.ridershare.example/news/${smallVideoDetailBean.id}?share=1"
        // A null or non-numeric id becomes 0 here, while the link and mini path still use the raw
        // id text.
        val configEntity = More.ShareConfig(title, content, url, shareUrl, "video_detail", smallVideoDetailBean.id?.toIntOrNull() ?: 0)
        configEntity.type = if (isShareShow("video_detail")) 7 else 0
        // Flips whatever reprint value the ShareConfig constructor left.
        configEntity.enableReprint = !configEntity.enableReprint
        configEntity.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
        configEntity.wechatMiniPath = "/pages/news-details/news-details?id=${smallVideoDetailBean.id}"
        return configEntity
    }

    /**
     * Returning null or an empty string tells a chain to move on to its next handler.
     */
    interface EssayShareChunkHandler<T, C : TransCtx<T>> {
        fun handle(ctx: C): String?
    }

    /**
     * Context for turning one source object into a ShareConfig; createShareConfig calls the three
     * handlers against the context itself.
     */
    abstract class TransCtx<T> {
        abstract val defaultImageUrl: String
        abstract val imageHandler: EssayShareChunkHandler<T, TransCtx<T>>
        abstract val contentHandler: EssayShareChunkHandler<T, TransCtx<T>>
        abstract val urlHandler: EssayShareChunkHandler<T, TransCtx<T>>

        abstract fun createShareConfig(): More.ShareConfig
        abstract fun isArticle(): Boolean
        abstract fun isMoment(): Boolean
        abstract fun isKoubei(): Boolean
        abstract fun isComplaint(): Boolean
    }

    /**
     * Last image fallback. It returns the context's default URL, so the image chain ends here
     * whenever that URL is non-empty.
     */
    object DefaultImageHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String {
            return ctx.defaultImageUrl
        }
    }

    /**
     * Only for PGC articles: the image of the first content entry, whatever its type.
     */
    object PgcImageHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            val bean = ctx.bean
            return if (bean.isPgc()) {
                ctx.dto.firstOrNull()?.img
            } else null
        }
    }

    /**
     * Only for non-PGC articles: the image of the first content entry typed "6" or "7". Exactly
     * one of this and PgcImageHandler can answer for a bean.
     */
    object NonPgcImageHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            val bean = ctx.bean
            return if (bean.isPgc()) {
                null
            } else {
                ctx.dto.firstOrNull { it.type == "6" || it.type == "7" }?.img
            }
        }
    }

    object ContentImageHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            // Takes the first entry typed "2" or "3". If that entry has no images, the chain moves
            // on without looking at later entries of those types.
            val contentList = ctx.dto.firstOrNull { it.type == "2" || it.type == "3" }?.imageInfo
            return if (contentList.isNullOrEmpty()) {
                null
            } else {
                // The list element may itself be null, which also yields null.
                contentList[0]?.imgUrl
            }
        }
    }

    object OriginalImageHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            return ctx.bean.imgOriginal
        }
    }

    object ImageHandlerChain : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        /**
         * Order decides precedence: the bean's original image beats content images, then the PGC
         * or non-PGC entry image, then the default.
         */
        val handlers = arrayListOf(OriginalImageHandler, ContentImageHandler, PgcImageHandler, NonPgcImageHandler, DefaultImageHandler)

        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            for (e in handlers) {
                val url = e.handle(ctx)
                if (!url.isNullOrEmpty()) {
                    return url
                }
            }
            return null
        }
    }

    object InfoTextHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            return ctx.bean.info
        }
    }

    object DefaultTextHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String {
            // Any other type returns an empty string, which ContentHandlerChain treats as no
            // answer, so its result is then null.
            return when (ctx.bean.type) {
                "essay_detail" -> "骑友汇——国内最大的摩托车社区，要不要围观一下！"
                "moment_detail" -> "这是我在骑友汇里发现的，只分享给你哦！"
                else -> ""
            }
        }
    }

    object ContentHandlerChain : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        /**
         * The bean's info text wins over the per-type default text.
         */
        val handlers = arrayListOf(InfoTextHandler, DefaultTextHandler)

        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            for (e in handlers) {
                val content = e.handle(ctx)
                if (!content.isNullOrEmpty()) {
                    return content
                }
            }
            return null
        }
    }

    /**
     * Covers both essay and video details, as isArticle accepts both.
     */
    object ArticleUrlHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            return if (ctx.isArticle()) {
                return "https://m.ridershare.example/news/${ctx.bean.id}?share=1"
            } else {
                null
            }
        }
    }

    object MomentUrlHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            // Produces the same news link form as ArticleUrlHandler, only for moment details.
            return if (ctx.isMoment()) {
                "https://m.ridershare.example/news/${ctx.bean.id}?share=1"
            } else {
                null
            }
        }
    }

    object KoubeiUrlHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            // Score beans get the garage praise link whatever their type.
            return if (ctx.isKoubei()) {
                "https://m.ridershare.example/garage/praise/detail/${ctx.bean.id}?share=1"
            } else {
                null
            }
        }
    }

    object UrlHandlerChain : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        /**
         * Koubei is checked first, so a score bean that is also an article or moment gets the
         * praise link. A bean matching none of the three gets a null link.
         */
        val handlers = arrayListOf(KoubeiUrlHandler, MomentUrlHandler, ArticleUrlHandler)
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            for (e in handlers) {
                val url = e.handle(ctx)
                if (!url.isNullOrEmpty()) {
                    return url
                }
            }
            return null
        }

    }

    /**
     * The chains handed in are declared for ArticleDetailBeanTransCtx but stored under the wider
     * TransCtx type. They work because they are only ever called with this class as the context.
     */
    class ArticleDetailBeanTransCtx(
        val bean: ArticleDetailBean,
        val dto: List<ContentBean>,
        override val defaultImageUrl: String,
        override val imageHandler: EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>,
        override val contentHandler: EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>,
        override val urlHandler: EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>
    ) : TransCtx<ArticleDetailBean>() {

        override fun createShareConfig(): More.ShareConfig {
            // Runs image, title, content and link in that order. For moments getTitle runs the
            // content chain too, so that chain is evaluated twice.
            val imageUrl = imageHandler.handle(this)
            val title = getTitle()
            val content = contentHandler.handle(this)
            val shareUrl = urlHandler.handle(this)
            return More.ShareConfig(
                title,
                content,
                imageUrl,
                shareUrl,
                bean.type,
                CommonUtil.toInt(bean.id)
            ).apply {
                // Plain articles and moments get the news mini page. Score beans, even if also
                // complaints, get reprint enabled and the remark page. Complaints that are not
                // score beans keep the constructor's type and mini program fields.
                if (!isComplaint() && !isKoubei()) {
                    type = if (isShareShow(bean.type)) 34 else 0
                    wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
                    wechatMiniPath = "/pages/news-details/news-details?id=${bean.id}"
                } else if (isKoubei()) {
                    enableReprint = true
                    type = if (isShareShow(bean.type)) 34 else 0
                    wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
                    wechatMiniPath = "/pages_A/public-praise/remark-details?momentId=${bean.id}"
                }
            }
        }

        fun getTitle(): String {
            // The score title is brand, goods name, " 评分 ", score. Given brand "A", goods "B",
            // score 4.5 it gives "AB 评分 4.5". A null goodsName or score is left empty, as the
            // brand is.
            return if (bean.isKouBeiType) {
                val stats = bean.motorUserScoreCarVO
                "${stats?.brandName ?: ""}${stats?.goodsName ?: ""} 评分 ${stats?.carScore ?: ""}"
            } else if (isArticle()) {
                bean.title.takeIf { !it.isNullOrEmpty() } ?: "最新最火的摩托内容"
            } else if (isMoment()) {
                // A moment's title is its share text, and the default title is used only when the
                // content chain finds nothing.
                contentHandler.handle(this) ?: "最新最火的摩托内容"
            } else if (isComplaint()) {
                bean.title.takeIf { !it.isNullOrEmpty() } ?: "最新最火的摩托内容"
            } else {
                bean.title.takeIf { !it.isNullOrEmpty() } ?: "最新最火的摩托内容"
            }
        }

        override fun isArticle(): Boolean {
            // Video details count as articles for title, link and mini program handling.
            return bean.type == "essay_detail" || bean.type == "video_detail"
        }

        override fun isMoment(): Boolean {
            return bean.type == "moment_detail"
        }

        override fun isKoubei(): Boolean {
            return bean.isKouBeiType
        }

        override fun isComplaint(): Boolean {
            return bean.isComplainType
        }
    }

    @JvmStatic
    fun essayShareConfig(dto: ArticleDetailBean): More.ShareConfig {
        return newEssayShareConfig(dto).apply {
            type = if (isShareShow(dto.type)) 7 else 0
        }
    }

    @JvmStatic
    fun newEssayShareConfig(dto: ArticleDetailBean): More.ShareConfig {
        // PGC articles read their image entries from pgcContent, others from content. The chosen
        // list becomes ctx.dto for the image handlers.
        var contentBeanList = if (dto.isPgc()) {
            CommonUtil.nonnullList(dto.pgcContent)
        } else {
            CommonUtil.nonnullList(dto.content)
        }

        // Uses the shared logo as default image, so a bean with no images still gets one through
        // DefaultImageHandler.
        val ctx = ArticleDetailBeanTransCtx(
            dto,
            contentBeanList,
            ConstantUtil.SHARE_LOGO_URL,
            ImageHandlerChain as EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>,
            ContentHandlerChain as EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>,
            UrlHandlerChain as EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>
        )
        return ctx.createShareConfig()
    }

    @JvmStatic
    fun newMotorCompareShareEntity(goodIds: List<Int>, picUrl: String?, isImageCompare: Boolean, isPK: Boolean): More.ShareConfig {
        var shareUrlTemplate: String
        val webUrlIdsBuilder = StringBuilder()
        var isFirst = true
        var configId = -1
        goodIds.forEach { goodsId ->
            goodsId?.let {
                if (configId == -1) {
                    configId = goodsId
                }
                if (isFirst) {
                    isFirst = false
                } else {
                    webUrlIdsBuilder.append(",")
                }
                webUrlIdsBuilder.append(goodsId)
            }
        }
        shareUrlTemplate = "https://m.ridershare.example/garage/car-config?carIdList=%s&share=true"
        // Flags are appended after share=true. With both set, the link ends in
        // "&share=true&isPk=1&tab=1".
        if (isPK) {
            shareUrlTemplate += "&isPk=1"
        }
        if (isImageCompare) {
            shareUrlTemplate += "&tab=1"
        }
        // A null or empty picture URL falls back to the shared logo.
        val shareUrlResult = if (TextUtils.isEmpty(picUrl)) ConstantUtil.SHARE_LOGO_URL else picUrl
        val shareUrl = String.format(Locale.CHINA, shareUrlTemplate, webUrlIdsBuilder.toString())
        return More.ShareConfig(
            "我在骑行邦车库对比的这几辆车已经有结果",
            "我从骑行邦车库挑选的这几辆车的对比结果已经出来，你也来看看结果吧！",
            shareUrlResult,
            shareUrl,
            "car_detail",
            configId
        ).also { share ->
            share.type = 7
        }
    }

    @JvmStatic
    fun newMotorConfigShareEntity(name: String, motorId: String, energyType: String, goodIds: List<Int>, picUrl: String?, typeAll: Boolean): More.ShareConfig {
        val webUrlIdsBuilder = StringBuilder()
        var isFirst = true
        var configId = -1
        goodIds.forEach { goodsId ->
            goodsId?.let {
                if (configId == -1) {
                    configId = goodsId
                }
                if (isFirst) {
                    isFirst = false
                } else {
                    webUrlIdsBuilder.append(",")
                }
                webUrlIdsBuilder.append(goodsId)
            }
        }
        val shareUrlResultPic: String? = if (TextUtils.isEmpty(picUrl)) ConstantUtil.SHARE_LOGO_URL else picUrl
        // The builder is inserted by its text. motorId "9", energyType "1" and ids [3, 4] give
        // ".../parameter/9?energyType=1&carId=3,4".
        var shareUrl: String = "https://m.ridershare.example/share/parameter/$motorId?energyType=$energyType&carId=$webUrlIdsBuilder"
        // Adds type=all for the full table and type=summary otherwise.
        shareUrl = if (typeAll) {
            "$shareUrl&type=all"
        } else {
            "$shareUrl&type=summary"
        }
        return More.ShareConfig(
            "$name 参数配置详解",
            "价格、续航、电机电池参数…更多信息上骑友汇查看详情",
            shareUrlResultPic,
            shareUrl,
            "car_detail",
            configId
        ).also { content ->
            content.type = 7
        }
    }

    @JvmStatic
    fun newOnlyMotorConfigShareEntity(name: String, motorId: String, energyType: String, goodIds: List<Int>, picUrl: String?, shareType: String, designCarId: String? = null, maintenanceCarId: String? = null): More.ShareConfig {
        val webUrlIdsBuilder = StringBuilder()
        var isFirst = true
        var configId = -1
        goodIds.forEach { goodsId ->
            goodsId?.let {
                if (configId == -1) {
                    configId = goodsId
                }
                if (isFirst) {
                    isFirst = false
                } else {
                    webUrlIdsBuilder.append(",")
                }
                webUrlIdsBuilder.append(goodsId)
            }
        }
        val shareUrlResultPic: String? = if (TextUtils.isEmpty(picUrl)) ConstantUtil.SHARE_LOGO_URL else picUrl
        var shareUrl = "https://m.ridershare.example/share/parameter/$motorId?energyType=$energyType&carId=$webUrlIdsBuilder"
        // An empty shareType falls back to "all". Any other value is inserted as given.
        shareUrl = "$shareUrl&type=${if (shareType.isEmpty()) "all" else shareType}"
        // The design id is added whenever it is non-null, even if empty, while the maintenance id
        // needs a non-empty value.
        if (designCarId != null) shareUrl = "$shareUrl&design_carId=$designCarId"
        if (!maintenanceCarId.isNullOrEmpty()) shareUrl = "$shareUrl&maintenance_carId=$maintenanceCarId"
        return More.ShareConfig(
            "$name 参数配置详解",
            "价格、续航、电机电池参数…更多信息上骑友汇查看详情",
            shareUrlResultPic,
            shareUrl,
            "car_detail",
            configId
        ).also { content ->
            content.type = 7
        }
    }

    @JvmStatic
    fun newOnlyPartsConfigPKShareEntity(name: String, motorId: String, energyType: String, goodIds: List<Int>, picUrl: String?, shareType: String, designCarId: String? = null, maintenanceCarId: String? = null): More.ShareConfig {
        val webUrlIdsBuilder = StringBuilder()
        var isFirst = true
        var configId = -1
        goodIds.forEach { goodsId ->
            goodsId?.let {
                if (configId == -1) {
                    configId = goodsId
                }
                if (isFirst) {
                    isFirst = false
                } else {
                    webUrlIdsBuilder.append(",")
                }
                webUrlIdsBuilder.append(goodsId)
            }
        }
        val shareUrlResultPic: String? = if (TextUtils.isEmpty(picUrl)) ConstantUtil.SHARE_LOGO_URL else picUrl
        // shareType is inserted as given, so an empty value leaves "type=" with nothing after it.
        val shareUrl = "https://m.ridershare.example/share/parameter-material?ids=$webUrlIdsBuilder&isModifyPart=true&type=$shareType"
        return More.ShareConfig(
            "配件PK中！到底哪个更好？",
            "对比结果出来啦，你也来看看具体数据吧！",
            shareUrlResultPic,
            shareUrl,
            "car_detail",
            configId
        ).also { content ->
            content.type = 7
        }
    }

    @JvmStatic
    fun newOnlyPartsConfigShareEntity(name: String, motorId: String, energyType: String, goodIds: List<Int>, picUrl: String?, shareType: String, designCarId: String? = null, maintenanceCarId: String? = null): More.ShareConfig {
        val webUrlIdsBuilder = StringBuilder()
        var isFirst = true
        var configId = -1
        goodIds.forEach { goodsId ->
            goodsId?.let {
                if (configId == -1) {
                    configId = goodsId
                }
                if (isFirst) {
                    isFirst = false
                } else {
                    webUrlIdsBuilder.append(",")
                }
                webUrlIdsBuilder.append(goodsId)
            }
        }
        val shareUrlResultPic: String? = if (TextUtils.isEmpty(picUrl)) ConstantUtil.SHARE_LOGO_URL else picUrl
        val shareUrl = "https://m.ridershare.example/share/parameter-material?ids=$webUrlIdsBuilder&isModifyPart=true&type=$shareType"
        return More.ShareConfig(
            name,
            "查看完整参数详情，打开骑友汇APP",
            shareUrlResultPic,
            shareUrl,
            "car_detail",
            configId
        ).also { content ->
            content.type = 7
        }
    }

    fun noShare(): More.ShareConfig {
        return More.ShareConfig("", "", "", "", "video_detail", 1).apply {
            type = 0
            enableReprint = false
            wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
            wechatMiniPath = "/pages/news-details/news-details?id=1"
        }
    }
}
