/*
 * Builds the row list for a mall goods detail page by stacking Pandora sub data sets, one per
 * section: media banner and info, SKU, shop, detail images, price note, comments, equipment share,
 * recommended goods and bottom recommendations. addDetailInfo fills the top sections in one
 * transaction. Later calls add comments, equipment, recommendations, ads and a moto parameter row
 * as that data arrives. Rows show in the order the sub sets were registered in init, not the order
 * they were filled. The running counter pos and the tabPosition array keep row counts, and the
 * stored video pager helper is told to play or pause from the scroll position.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVO2
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem
import com.ralrarix.motorfans.modules.mall.detail.bean.MallImageInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendVO2
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.view.media.pager.VideoBP
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Wraps every section in one adapter-facing data set, so positions given to its methods count
 * across all sections.
 */
class MallSelfDetailDataSet(
    private val activity: AppCompatActivity?,
    private val goodId: String
) : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {


    /**
     * Set by addDetailInfo and used by checkIfPlayOrPauseVideo; it stays null until addDetailInfo
     * has run, and until then scrolling does nothing.
     */
    private var pagerHelper: VideoFullScreenPagerHelper? = null
    /**
     * Read only when addDetailInfo builds the pager helper, so it must be set before that call to
     * take effect.
     */
    var onInterruptBannerImgClickListener: VideoFullScreenPagerHelper.OnInterruptBannerImgClickListener? =
        null


    private val detailData by lazy { Pandora.get().newRealDataSet<DataSet.Data>(false) }
    val skuData by lazy { Pandora.get().newRealDataSet<DataSet.Data>(true) }
    private val imageData by lazy { Pandora.get().newRealDataSet<DataSet.Data>(true) }
    private val shopData by lazy { Pandora.get().newRealDataSet<DataSet.Data>(true) }
    private val commentData by lazy { Pandora.get().newRealDataSet<DataSet.Data>(true) }
    private val equipmentData by lazy { Pandora.get().newRealDataSet<DataSet.Data>(true) }
    private val recommendMallData by lazy { Pandora.get().newRealDataSet<DataSet.Data>(true) }
    private val priceDesc by lazy { Pandora.get().newRealDataSet<DataSet.Data>(true) }

    //底部的推荐数据， 单独处理
    private val recommendData by lazy { Pandora.get().newRealDataSet<DataSet.Data>(false) }

    /**
     * Grows by one in posAdd and is never reset here, so repeated fill calls keep counting from
     * the last value. tabPosition[0] is never changed in this class and stays 0.
     */
    var pos = 0
    var tabPosition = arrayOf(0, 0, 0)

    /**
     * Only read by isSelectedSku; a SKU list with no entry here makes that call do nothing.
     */
    private val skuSectionMap = ArrayMap<MallDetailSkuRvVO2, MallDetailSkuTitleSectionVO2>()

    /**
     * Registration order fixes where each section shows: detail, sku, comment, equipment,
     * recommendMall, shop, image, priceDesc, recommendData. So the shop row sits below comments
     * even though addDetailInfo fills it.
     */
    init {
        addSub(detailData)
        addSub(skuData)
        addSub(commentData)
        addSub(equipmentData)
        addSub(recommendMallData)
        addSub(shopData)
        addSub(imageData)
        addSub(priceDesc)
        addSub(recommendData)
    }

    fun isSelectedSku(
        sku: MallDetailSkuRvVO2,
        item: MallDetailSkuItemVO2,
        isSelected: Boolean
    ) {
        // For a value named Red, the section title becomes 已选“Red”; deselecting resets the title
        // through unSelected.
        val sectionVO2 = skuSectionMap.get(sku)
        sectionVO2?.let {
            if (isSelected) {
                val text = "已选“" + item.propInfoValue.name + "”"
                it.setSelectedData(text, " ")
            } else
                it.unSelected()
        }
    }

    /**
     * Keeps tabPosition[1] equal to the count of rows passed through here.
     */
    fun posAdd() {
        pos += 1
        tabPosition[1] = pos
    }

    //第一部分数据
    fun addDetailInfo(
        bean: GoodDetailBean,
        videoFullScreenInfo: SkuInfoEntity?,
        skuInfoEntitys: List<SkuInfoEntity>? = null,
        defaultSelectedSku: SkuResultEntity? = null //默认选中的数据

    ) {
        // Every add up to endTransaction is grouped into one change across several sub sets.
        startTransaction()

        // The video, if present, comes first, then the rotation images; each image url is passed
        // as both constructor arguments.
        val data = arrayListOf<MallGoodDetailMediaPagerItem>()
        bean.videoInfo?.let { videoInfo ->
            data.add(videoInfo)
        }
        bean.rotationImageInfo?.forEach { imgData ->
            data.add(MallImageInfo(imgData.imgUrl, imgData.imgUrl))
        }

        // Moto goods get a different event id, and their sale_mode value comes from saleMotoStr;
        // other goods send an empty sale_mode.
        val videoId = if (bean.isMoto()) "A_SC0661003769" else "A_SC0622003623"
        val bp = VideoBP(
            null,
            null, videoId,
            "A_SC0622003624",
            null,
            mutableListOf(
                Pair.create("id", goodId),
                Pair.create(
                    "sale_mode",
                    if (bean.isMoto()) bean.saleMotoStr() else ""
                )
            )
        )

        // 视频  app端，A_SC0622003623，摩托车 app端，A_SC0661003769
        //视频埋点ID   A_SC0622003624

        VideoFullScreenPagerHelper(activity, bp, onInterruptBannerImgClickListener).let {
            it.setData(data)
            detailData.add(DetailVideoBannerVO2.Impl(helper = it, goodDetailBean = bean))
            pagerHelper = it
            posAdd()
        }

        // At most one countdown-style row is added; the order of checks decides which one wins if
        // several flags are true.
        if (bean.isSecKill()) {
            detailData.add(MallDetailSecKillVO2.Impl(bean, skuInfoEntitys))
            posAdd()
        } else if (bean.isEnergyMall()) {
            detailData.add(MallDetailSecKillVO2.EnergyImpl(bean, skuInfoEntitys))
            posAdd()
        } else if (bean.isAllEnergyUI()) {
            detailData.add(MallDetailSecKillVO2.AllEnergyImpl(bean, skuInfoEntitys))
            posAdd()
        }

        detailData.add(DetailInfoBVO2.Impl(bean, videoFullScreenInfo))
        posAdd()

        detailData.add(MallDetailSkuPropVO2.Impl(bean, defaultSelectedSku))//SKU
        posAdd()
        // Counted in pos even though this row lands in shopData, below the comment section.
        if (bean.isShowShop()) {

            shopData.add(MallDetailSkuShopVO2.Impl(bean))

            posAdd()
        }


        // A blank or null description adds no image section. Example: tabPosition[1] = 4 and
        // goodsDesc "a,b" give two image rows and tabPosition[2] = 4 + 1 + 2 = 7. These rows and
        // the two title rows are not counted in pos.
        bean.goodsDesc?.takeIf { !it.isBlank() }?.let { desc ->
            val splitList = desc.split(",")
            imageData.add(DetailTitleVO2.Impl("商品详情"))
            imageData.add(DetailSubTitleVO2.Impl("商品介绍"))

            splitList.forEach { descItem ->
                imageData.add(SaleDetailInfoImgItemVO2.Impl(descItem))
            }
            tabPosition[2] = tabPosition[1] + 1 + splitList.size
        }

        // The price note row is never counted in pos.
        if (!bean.isVirtualUI()) //虚拟商品不加价格说明
            priceDesc.add(MallSelfPriceDescVO2.Impl())

        endTransaction()


    }

    /**
     * Null adds nothing, and an empty list adds no header; the rows are not counted in pos.
     */
    fun appendRecommendInfo(list: List<MallItemEntity>?) {
        startTransaction()
        list?.let {
            if (it.isNotEmpty())
                recommendData.add(MallDetailRecommendTitleSectionVO2.Impl())
            recommendData.addAll(it.map {
                MallMainItemVO2.Impl(it)
            })
        }
        endTransaction()
    }

    /**
     * The index is within recommendData only, not the adapter position, and is -1 if the item is
     * absent.
     */
    fun getRecDataCtrLocation(bean: MallMainItemVO2.Impl): Int {
        return recommendData.indexOf(bean)
    }

    /**
     * Clearing first makes repeated calls replace the section, but pos keeps growing with each
     * call.
     */
    fun addCommentData(commentGoodResultEntity: CommentGoodResultEntity?) {
        commentData.clearAllData()

        commentGoodResultEntity?.total?.let {
            // A null, non-numeric or zero total shows no title; the second argument tells the
            // title whether the reply list is empty.
            if (it.toIntOrNull() ?: 0 > 0) {
                commentData.add(
                    MallCommentGoodsTitleVO2.Impl(
                        commentGoodResultEntity,
                        commentGoodResultEntity.mallGoodsReplyVOList.isNullOrEmpty()
                    )
                )
                posAdd()
            }
        }
        // Only the final reply gets true for its last-item flag.
        commentGoodResultEntity?.mallGoodsReplyVOList?.forEachIndexed { index, commentEntity ->
            commentData.add(
                MallDetailCommentGoodsItemVO2.Impl(
                    commentEntity,
                    index == (commentGoodResultEntity.mallGoodsReplyVOList?.size ?: 0) - 1
                )
            )
            posAdd()
        }


    }

    /**
     * The whole list goes into one row, so even an empty list adds a row and a pos step.
     */
    fun equipmentData(equipmentShareEntityList: List<EquipmentShareEntity>) {
        equipmentData.clearAllData()
        equipmentData.startTransaction()

        equipmentData.add(
            EquipmentShareVO2.Impl(
                equipmentShareEntityList
            )
        )

        equipmentData.endTransaction()
        posAdd()
    }

    /**
     * As with equipment, the list and label share a single row, and each call replaces it.
     */
    fun recommendMallData(mallItemEntity: List<MallItemEntity>, recommendString: String) {
        recommendMallData.clearAllData()
        recommendMallData.startTransaction()

        recommendMallData.add(MallRecommendVO2.Impl(mallItemEntity, recommendString))

        recommendMallData.endTransaction()
        posAdd()

    }

    /**
     * Appended after the SKU prop row; pos is not advanced, and notifyChanged is called outright
     * after the transaction.
     */
    fun setMallDetailMotoParamVO2(item: SimpleAttributeItem, id: String) {
        detailData.startTransaction()
        detailData.add(
            MallDetailMotoParamVO2.Impl(item, id)
        )

        detailData.endTransaction()
        notifyChanged()
    }

    /**
     * Only rows that are MallDetailSecKillVO2 are told to refresh their countdown; other rows are
     * skipped.
     */
    fun updateCountDown() {
        detailData.forEach {
            if (it is MallDetailSecKillVO2) {
                it.updateCountDown()
            }
        }
    }

    /**
     * Example: with imageData empty and two ads, the title goes at 0 and the ads at 1 and 2. The
     * 活动专区 subtitle then goes in at 1, which pushes the ads to 2 and 3. If description rows
     * already exist, the ads and subtitle go in just under the existing title.
     */
    fun adData(widgetRuleDTOList: List<AdInfoBean>?, needImage: String?) {

        val oldSize = imageData.dataCount
        if (oldSize == 0 && widgetRuleDTOList != null && widgetRuleDTOList.isNotEmpty()) {
            imageData.add(DetailTitleVO2.Impl("商品详情"))
        }
        imageData.startTransaction()
        widgetRuleDTOList?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, adInfoBean ->
                    imageData.add(
                        index + 1,
                        AdDetailInfoImgItemVO2.Impl(adInfoBean)
                    )
                    // An exposure event is sent for each ad as its row is added.
                    AdTrack.trackAdInfoExp(adInfoBean)

                }
                imageData.add(1, DetailSubTitleVO2.Impl("活动专区"))
            }
        }
        // The guarantee image is wrapped in a bare AdInfoBean and always appended at the end of
        // the image section.
        if (needImage != null && !needImage.isBlank()) {
            imageData.add(DetailSubTitleVO2.Impl("正品保障"))
            imageData.add(AdDetailInfoImgItemVO2.Impl(AdInfoBean().apply { coverImage = needImage }))
        }
        imageData.endTransaction()
    }

    /**
     * position is adapter-wide, and out-of-range values are ignored. The banner row starts the
     * pager with scrollIn, and any other visible row pauses it with scrollOut.
     */
    fun checkIfPlayOrPauseVideo(position: Int) {
        if (position < 0 || position >= count) return
        if (getDataByIndex(position) is DetailVideoBannerVO2) {
            pagerHelper?.scrollIn()
        } else {
            pagerHelper?.scrollOut()
        }
    }

    /**
     * Only index 0 is checked, so nothing plays unless the banner is the first row.
     */
    fun tryAutoPlay() {
        (getDataByIndex(0) as? DetailVideoBannerVO2)?.tryAutoPlay()
    }

}
