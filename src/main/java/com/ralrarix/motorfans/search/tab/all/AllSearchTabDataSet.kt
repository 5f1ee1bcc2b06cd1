/*
 * Builds a search tab's combined result list as one wrapper data set made of many sections, each a
 * RealDataSet that is created lazily and holds the rows for one kind of result. The owner first
 * registers the sections it wants through the addSub and add methods, which decide which sections
 * belong to the wrapper and in what order. addSubGoodsModel and addGoodsInfoNew also set
 * matchGoodsModel, which later picks the "related" wording for section titles. bindMixData then
 * fills the sections from one SearchResultDto, merging ads into the moment and video lists and
 * capping several lists at three rows. bindingArticleData, bindingBottomArticleData,
 * setBannerDates, showZoneState and refreshGoodType fill or update single sections afterwards,
 * mostly inside a startTransaction/endTransactionSilently pair followed by one notifyChanged.
 */
package com.ralrarix.motorfans.search.tab.all

import androidx.collection.ArrayMap
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelDto
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto
import com.ralrarix.motorfans.business.ad.AdInsert
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2
import com.ralrarix.motorfans.search.entity.VehicleModelBean
import com.ralrarix.motorfans.search.tab.SearchTabCarInsertADUtils
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsHotModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchPartsVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleVO2
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreVO2
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelFilterVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelVO2
import com.ralrarix.motorfans.search.widget.SearchResultRecommendVO2
import com.ralrarix.motorfans.util.Check
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class AllSearchTabDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Keyword saved by bindMixData together with a non-empty circle list, so that showZoneState
     * can build its title row later with the same keyword.
     */
    private var hoopKeyWord: String? = null

    /**
     * Copy of the last non-empty circle list seen by bindMixData, which replaces the previous
     * contents. It is rendered only when showZoneState is called and the list is non-empty.
     */
    var hoopList = ArrayList<HomeShopBean>()

    /**
     * Each section below is created on the first call to its getter. The four sections registered
     * in init therefore exist from construction, and the rest exist only once a method touches
     * them.
     */
    private val modificationEntranceData: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//改装入口数据

    private val partsData: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//用品

    private val bannerData: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//广告位

    private val recommendKeywordDs: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//推荐词

    private val brandDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//品牌所有渲染数据

    private val goodsHotDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//热门车型

    private val momentListDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//动态

    private val pgcListTitleDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }

    private val pgcListDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }

    private val hoopListDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//摩友圈

    private val homeShopListDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//经销商

    private val goodsModelDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//车系列表

    private val vehicleModelTitleDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }  //车型大全的车型标题

    private val vehicleModelFilterDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }  //车型大全筛选

    private val vehicleModelDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }  //车型大全

    private val motorNewModelTitleDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }  //车型Title

    private val motorNewModelItemDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }  //车型item

    private val goodHoopVODataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//车系圈子

    private val goodScoreTopTitleDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//口碑标题

    private val goodScoreDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//口碑

    private val goodScoreBottomDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() }//车系口碑宣传

    private val refitModelDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() } //改装案例

    private val articleTopTitleDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() } //文章标题

    private val articleTopDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() } //文章

    private val articleBottomDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() } //文章
    private val usedMotorDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() } //二手车
    private val usedMotorTitleDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real() } //二手车title


    /**
     * Vehicle model from the last bindMixData that carried one. refreshGoodType changes this
     * object in place and wraps it again, so it must have been set before a refresh.
     */
    private var currentVehicleModel: VehicleModelBean? = null
    /**
     * Set to true by addSubGoodsModel and addGoodsInfoNew and never set back to false here.
     * bindMixData, bindingArticleData and showZoneState read it when they choose title text, so
     * those registrations must happen before the binding calls.
     */
    var matchGoodsModel = false //是否有车系

    /**
     * These four sections are registered at construction, before any section added by the addSub
     * and add methods.
     */
    init {
        addSub(getModificationEntranceDataSet())
        addSub(getPartsDataSet())
        addSub(getBannerDataSet())
        addSub(getRecommendKeywordDs())
    }

    /**
     * 推荐词
     */
    private fun getRecommendKeywordDs(): RealDataSet<DataSet.Data> {
        return recommendKeywordDs.value
    }

    /**
     * 品牌
     */
    private fun getBrandDataSet(): RealDataSet<DataSet.Data> {
        return brandDataSet.value
    }

    /**
     * 热门车型
     */
    private fun getGoodsHotDataSet(): RealDataSet<DataSet.Data> {
        return goodsHotDataSet.value
    }

    /**
     * 车系圈子
     */
    private fun getGoodHoopVODataSet(): RealDataSet<DataSet.Data> {
        return goodHoopVODataSet.value
    }

    /**
     * 车系口碑宣传
     */
    fun getGoodScoreBottomDataSet(): RealDataSet<DataSet.Data> {
        return goodScoreBottomDataSet.value
    }

    /**
     * 车系口碑
     */
    fun getGoodScoreDataSet(): RealDataSet<DataSet.Data> {
        return goodScoreDataSet.value
    }

    /**
     * 车系口碑标题
     */
    fun getGoodScoreTopTitleDataSet(): RealDataSet<DataSet.Data> {
        return goodScoreTopTitleDataSet.value
    }

    /**
     * 文章标题
     */
    fun getArticleTopTitleDataSet(): RealDataSet<DataSet.Data> {
        return articleTopTitleDataSet.value
    }

    fun getArticleTopDataSet(): RealDataSet<DataSet.Data> {
        return articleTopDataSet.value
    }

    fun getArticleBottomDataSet(): RealDataSet<DataSet.Data> {
        return articleBottomDataSet.value
    }

    fun getMomentListDataSet(): RealDataSet<DataSet.Data> {
        return momentListDataSet.value
    }

    fun getPgcListDataSet(): RealDataSet<DataSet.Data> {
        return pgcListDataSet.value
    }

    fun getPgcListTitleDataSet(): RealDataSet<DataSet.Data> {
        return pgcListTitleDataSet.value
    }


    private fun getHoopListDataSet(): RealDataSet<DataSet.Data> {
        return hoopListDataSet.value
    }

    private fun getHomeShopListDataSet(): RealDataSet<DataSet.Data> {
        return homeShopListDataSet.value
    }

    private fun getGoodsModelDataSet(): RealDataSet<DataSet.Data> {
        return goodsModelDataSet.value
    }

    /**
     * 车型大全的车型标题
     */
    fun getVehicleModelTitleDataSet(): RealDataSet<DataSet.Data> {
        return vehicleModelTitleDataSet.value
    }

    /**
     * 车型大全筛选
     */
    fun getVehicleModelFilterDataSet(): RealDataSet<DataSet.Data> {
        return vehicleModelFilterDataSet.value
    }

    /**
     * 车型大全
     */
    fun getVehicleModelDataSet(): RealDataSet<DataSet.Data> {
        return vehicleModelDataSet.value
    }

    /**
     * 改装案例
     */
    fun getRefitModelDataSet(): RealDataSet<DataSet.Data> {
        return refitModelDataSet.value
    }

    private fun getUsedMotorDataSet(): RealDataSet<DataSet.Data> {
        return usedMotorDataSet.value
    }

    private fun getUsedMotorTitleDataSet(): RealDataSet<DataSet.Data> {
        return usedMotorTitleDataSet.value
    }

    /**
     * 改装入口
     */
    private fun getModificationEntranceDataSet(): RealDataSet<DataSet.Data> {
        return modificationEntranceData.value
    }

    /**
     * 用品入口
     */
    private fun getPartsDataSet(): RealDataSet<DataSet.Data> {
        return partsData.value
    }

    /**
     * 广告 banner
     */
    fun getBannerDataSet(): RealDataSet<DataSet.Data> {
        return bannerData.value
    }

    /**
     * 车型Title
     */
    private fun getMotorNewModelTitleDataSet(): RealDataSet<DataSet.Data> {
        return motorNewModelTitleDataSet.value
    }

    /**
     * 场景车型
     */
    private fun getMotorNewModelItemDataSet(): RealDataSet<DataSet.Data> {
        return motorNewModelItemDataSet.value
    }

    //首页渲染内容
    /////////////////////////////////////////////////////////////////////////////////////
    /**
     * 改装入口
     */
    fun addModificationEntranceData() {
        // Clearing first keeps at most one entrance item across repeated calls. bindMixData reads
        // this section's dataCount when it builds the recommended-keyword row, so the order of the
        // two calls changes that row.
        getModificationEntranceDataSet().clearAllData()
        getModificationEntranceDataSet().add(AllSearchModificationEntranceVO2.Impl())
    }

    /**
     * 用品入口
     */
    fun addPartsData() {
        // Clearing first keeps at most one parts item across repeated calls.
        getPartsDataSet().clearAllData()
        getPartsDataSet().add(AllSearchPartsVO2.Impl())
    }

    /**
     * 品牌
     */
    fun addSubBrand() {
        addSub(getBrandDataSet())
    }

    fun addSubGoodHoopVO() {
        addSub(getGoodHoopVODataSet())
    }

    fun addSubGoodScore() {
        // The three review sections are registered in a fixed order: title, review item, then the
        // bottom promotion.
        addSub(getGoodScoreTopTitleDataSet())
        addSub(getGoodScoreDataSet())
        addSub(getGoodScoreBottomDataSet())
    }

    //文章
    fun addSubArticleTop() {
        // The title section is registered before the list section, so the title is placed above
        // the rows that bindingArticleData fills.
        addSub(getArticleTopTitleDataSet())
        addSub(getArticleTopDataSet())
    }

    fun addSubArticleBottom() {
        addSub(getArticleBottomDataSet())
    }

    /**
     * 热门车型
     */
    fun addSubGoodsHot() {
        addSub(getGoodsHotDataSet())
    }

    /**
     * 动态
     */
    fun addSubMomentList() {
        addSub(getMomentListDataSet())
    }

    /**
     * 视屏
     */
    fun addSubPgcList() {
        addSub(getPgcListTitleDataSet())
        addSub(getPgcListDataSet())
    }


    /**
     * 摩友圈
     */
    fun addSubHoopList() {
        addSub(getHoopListDataSet())
    }

    /**
     * 经销商
     */
    fun addSubHomeShopList() {
        addSub(getHomeShopListDataSet())
    }

    /**
     * 车系列表
     */
    fun addSubGoodsModel() {
        // The flag is set as the section is registered, so a later bindMixData uses the "related"
        // titles.
        matchGoodsModel = true
        addSub(getGoodsModelDataSet())
    }

    /**
     * 车型大全
     */
    fun addVehicleModel() {
        addSub(getVehicleModelTitleDataSet())
        addSub(getVehicleModelFilterDataSet())
        addSub(getVehicleModelDataSet())
    }

    /**
     * 车型大全
     */
    fun addTakeout() {
        // Registers the same three vehicle-model sections as addVehicleModel.
        addSub(getVehicleModelTitleDataSet())
        addSub(getVehicleModelFilterDataSet())
        addSub(getVehicleModelDataSet())
    }

    /**
     * 改装案例
     */
    fun addSubRefitModel() {
        addSub(getRefitModelDataSet())
    }

    /**
     * 二手车
     */
    fun addSubUsedMotor() {
        addSub(getUsedMotorTitleDataSet())
        addSub(getUsedMotorDataSet())
    }

    fun addGoodsInfoNew() {
        // Like addSubGoodsModel, this turns on the "related" titles. The two sections it registers
        // are filled by bindGoodsInfoNew.
        matchGoodsModel = true
        addSub(getMotorNewModelTitleDataSet())
        addSub(getMotorNewModelItemDataSet())
    }

    //渲染数据绑定
    /////////////////////////////////////////////////////////////////////////////////////
    fun bindMixData(searchResultDto: SearchResultDto,
                    keyWord: String,
                    articleAdData: Map<String, List<AdInfoBean>>?,
                    brand: String,
                    displacement: String,
                    price: String,
                    goodsStationADList: List<AdInfoBean>?,
                    brandGoodsId: Int?,) {

        //加载推荐词
        if (searchResultDto.promoteTextList != null && searchResultDto.promoteTextList.size > 0) {
            // The keyword section is replaced only when the DTO has keywords, so an empty list
            // leaves the earlier row in place. The last argument is true only while the
            // modification-entrance section holds no items.
            getRecommendKeywordDs().clearAllData()
            getRecommendKeywordDs().add(SearchResultRecommendVO2.Impl(searchResultDto.promoteTextList,
                    "品牌",
                    getModificationEntranceDataSet().dataCount == 0))
        }
        //加载品牌
        val brandDto = searchResultDto.brand
        if (brandDto != null) {
            // The brand section is cleared and rebuilt only when the result carries a brand,
            // otherwise its old contents stay.
            getBrandDataSet().clearAllData()
            getBrandDataSet().add(AllSearchBrandMotorModelVO2.Impl(brandDto))
        }
        var homeRecommendGoodsVOS = searchResultDto.homeRecommendGoodsVOS
        // Hot models are shown only when both a non-empty list and a brand are present. If either
        // is missing, the list is set to null and the section is left untouched.
        if (homeRecommendGoodsVOS.isNullOrEmpty() || searchResultDto.brand == null) {
            homeRecommendGoodsVOS = null
        }

        if (homeRecommendGoodsVOS != null) {
            getGoodsHotDataSet().clearAllData()
            // The earlier check sets homeRecommendGoodsVOS to null whenever brand is null, so
            // brand is non-null at this point.
            getGoodsHotDataSet().add(AllSearchGoodsHotModelVO2.Impl(homeRecommendGoodsVOS, searchResultDto.brand!!))
        }
        searchResultDto.homeRecommendGoodsVOS
        @Suppress("SimpleRedundantLet") val momentList = searchResultDto.momentList?.let {
            // Moments are converted to rows, and the ads stored under key "194" are merged in by
            // mergeArticleData.
            mergeArticleData(it, articleAdData, "194")
        }
        if (momentList != null) {
            // This section is not cleared first. The title row is added whenever the DTO list is
            // non-null, even if the merged list is empty.
            getMomentListDataSet().add(SearchAllTitleVO2.Impl(keyWord, if (matchGoodsModel) "相关动态" else "动态", true))
            // At most three rows are kept after ads are merged. For example, 4 moments plus 1
            // inserted ad give 5 rows, and only the first 3 are added, ads included.
            if (momentList.size >= 3) {
                momentList.subList(0, 3).forEach {
                    getMomentListDataSet().add(it)
                }
            } else {
                momentList.forEach {
                    getMomentListDataSet().add(it)
                }
            }
        }
        val pgcListArticle = searchResultDto.pgcList?.let {
            // Videos use the ad key "195" and then follow the same title and three-row rule as the
            // moments.
            mergeArticleData(it, articleAdData, "195")
        }
        if (pgcListArticle != null) {
            getPgcListTitleDataSet().add(SearchAllTitleVO2.Impl(keyWord, if (matchGoodsModel) "相关视频" else "视频", true))
            if (pgcListArticle.size >= 3) {
                pgcListArticle.subList(0, 3).forEach {
                    getPgcListDataSet().add(it)
                }
            } else {
                pgcListArticle.forEach {
                    getPgcListDataSet().add(it)
                }
            }
        }
        //加载多个摩友圈
        var hoopList: List<HomeShopBean>? = searchResultDto.hoopList
        if (hoopList.isNullOrEmpty()) {
            hoopList = null
        }
        if (hoopList != null) {
            // Circles are only stored here, together with the keyword. They become a row when
            // showZoneState is called with its state map.
            this.hoopList.clear()
            this.hoopList.addAll(hoopList)
            hoopKeyWord = keyWord
        }
        // 加载经销商
        val homeShopList = searchResultDto.homeShopList
        if (!homeShopList.isNullOrEmpty()) {
            // Neither the title nor the dealer section is cleared. Each call appends another
            // dealer row.
            val categoryName = if (matchGoodsModel) "相关经销商" else "经销商"
            if (searchResultDto.goods?.goodsModelList.isNullOrEmpty()) {
                // When there are no goods models, -1 is passed as the id. Otherwise the first
                // model's goodId is used, or 0 if that model has no rpcGoodsModelDTO.
                getHomeShopListDataSet().add(AllSearchAgentModelVO2.Impl(homeShopList, keyWord, -1, categoryName))
            } else {
                getHomeShopListDataSet().add(AllSearchAgentModelVO2.Impl(homeShopList,
                        keyWord,
                        searchResultDto.goods?.goodsModelList?.firstOrNull()?.rpcGoodsModelDTO?.goodId ?: 0, categoryName))
            }
        }

        //车型大全
        val vehicleModelBean = searchResultDto.vehicleModelBean
        if (vehicleModelBean != null) {
            // Kept so that refreshGoodType can rebuild the vehicle-model row later with new
            // candidates and a new total.
            currentVehicleModel = vehicleModelBean
            //添加车型大全的车型标题
            getVehicleModelTitleDataSet().clearAllData()
            getVehicleModelFilterDataSet().clearAllData()
            getVehicleModelDataSet().clearAllData()
            val content = buildVehicleModelTitle(vehicleModelBean)
            // If buildVehicleModelTitle returns "", for example when no title, label or known
            // content type is set, the search keyword is shown instead.
            getVehicleModelTitleDataSet().add(SearchAllTitleVO2.Impl(content.ifEmpty { keyWord },
                    "车型大全",
                    false))
            //添加车型大全的车型筛选
            getVehicleModelFilterDataSet().add(SearchAllVehicleModelFilterVO2.Impl(brand,
                    displacement,
                    price))
            //添加车型大全内容
            getVehicleModelDataSet().add(SearchAllVehicleModelVO2.Impl(vehicleModelBean))
        }
        //二手车类
        if (!searchResultDto.secondHandCarList.isNullOrEmpty()) {
            // The used-motorcycle title is added only for a non-empty list. The items below are
            // appended without clearing, one row per entry.
            getUsedMotorTitleDataSet().add(SearchAllTitleVO2.Impl(keyWord, if (matchGoodsModel) "相关二手车" else "二手车", true))
        }
        searchResultDto.secondHandCarList?.forEach {
            getUsedMotorDataSet().add(UserSecondSeachItemVO2.Impl(it, 0, true))
        }
        //摩友圈
        val goodHoopVO = searchResultDto.goodHoopVO
        // The circle summary is replaced only when the circle object exists and has at least one
        // moment.
        if (goodHoopVO != null &&
                !goodHoopVO.hoopMomentVOS.isNullOrEmpty()) {
            getGoodHoopVODataSet().clearAllData()
            getGoodHoopVODataSet().add(AllSearchGoodsMotorCicleModelVO2.Impl(goodHoopVO, keyWord, if (matchGoodsModel) "相关摩友圈" else "摩友圈"))
        }
        //车系
        searchResultDto.goods?.run {
            goodsModelList?.forEachIndexed { index, entity ->
                if (entity.rpcGoodsModelDTO != null) {
                    // A goods model without rpcGoodsModelDTO gets no row. The first-item flag
                    // comes from the index in the original list, so if entry 0 is skipped, no row
                    // gets the flag.
                    getGoodsModelDataSet().add(SearchAllGoodsModelVO2.Impl(entity, SearchGoodsModelDto(), index == 0))
                }
            }
            val goodsModelList = this.goodsModelList?.takeIf { !it.isNullOrEmpty() }
            if (goodsModelList != null) {
                // A single "more" row follows the model rows whenever the list is non-empty. It is
                // built from the whole list, including entries that got no row.
                getGoodsModelDataSet().add(SearchAllGoodsModelMoreVO2.Impl(goodsModelList, intGoodsModelCnt()))
            }
        }
        //改装文章
        searchResultDto.refitTextList?.takeIf {
            !it.modifyList.isNullOrEmpty()
        }?.let {
            // The modification-case row is added only when modifyList is non-empty.
            getRefitModelDataSet().add(AllSearchModificationCaseVO2.Impl(it, keyWord))
        }
        //口碑标题
        searchResultDto.goodScore?.run {
            // The review title is added whenever goodScore is non-null, without clearing the
            // section first.
            getGoodScoreTopTitleDataSet().add(SearchAllTitleVO2.Impl(keyWord, if (matchGoodsModel) "相关口碑" else "口碑", false))
        }

        //口碑
        searchResultDto.goodScore?.apply {
            // The review object's own fields are copied into the fields the display row reads.
            // tempId takes id before id is replaced by momentId, so the original id is kept in
            // tempId.
            videoFlag = searchResultDto.goodScore!!.isVideo
            jumpType = searchResultDto.goodScore!!.videoLink
            tempId = searchResultDto.goodScore!!.id
            id = searchResultDto.goodScore!!.momentId
            this.imageInfoList = searchResultDto.goodScore!!.imageInfoList
            getGoodScoreDataSet().add(ScoreDisplayItemVO2.Impl2(this, true))
            if (brandGoodsId != null) {
                // The bottom promotion needs brandGoodsId. With a null id, the review shows
                // without it.
                getGoodScoreBottomDataSet().add(AllSearchBottomVO2.Impl(searchResultDto.goodScore!!, brandGoodsId))
            }
        }
        // Runs last, after all other sections are filled, using the same keyword and the station
        // ad list.
        bindGoodsInfoNew(searchResultDto, keyWord, goodsStationADList)
    }

    /**
     * 填充车型特点数据
     */
    private fun bindGoodsInfoNew(it: SearchResultDto, keyWord: String, goodsStationADList: List<AdInfoBean>?) {
        // With no goodsInfoNew, the two new-model sections are left exactly as they were.
        if (it.goodsInfoNew == null) return

        // The elvis operator binds tighter than ==, so this reads (parsed value or 0) == 1. A
        // showAdvert of "1" gives true, while null, "0" or non-numeric text gives false.
        val needAppeal = it.goodsInfoNew?.showAdvert?.toIntOrNull() ?: 0 == 1
        val adMotorModelNewItemList = arrayListOf<MotorModelNewEntity.MotorModelNewItemEntity>()
        if (needAppeal && !goodsStationADList.isNullOrEmpty()) {
            // Ads that fail convertToMotorModelEntity are skipped, but the exposure cut-off counts
            // positions in the full ad list. With five ads where index 1 fails, exposure is
            // tracked for indexes 0 and 2 only.
            goodsStationADList.forEachIndexed { index, adInfoBean ->
                adInfoBean.convertToMotorModelEntity()?.let {
                    // 只对前三个广告车型上报曝光
                    if (index <= 2) AdTrack.trackAdInfoExp(adInfoBean)
                    val e = MotorModelNewEntity.MotorModelNewItemEntity()
                    e.rpcGoodsModelDTO = it
                    e.adInfoBean = adInfoBean
                    adMotorModelNewItemList.add(e)
                }
            }
        }

        if (!adMotorModelNewItemList.isNullOrEmpty()) {
            // The merge is done on a mutable copy of the model list, and the result is written
            // back into the DTO.
            it.goodsInfoNew?.goodsModelList = SearchTabCarInsertADUtils.mergeGoodsInfoNewADAndNoSame(it.goodsInfoNew?.goodsModelList?.toMutableList() ?: arrayListOf(), adMotorModelNewItemList)
        }

        // Both sections are cleared before they are rebuilt, so repeated calls leave one title and
        // one item row.
        getMotorNewModelTitleDataSet().clearAllData()
        getMotorNewModelTitleDataSet().add(SearchAllTitleVO2.Impl(keyWord, "车型大全", false))
        //添加场景化车型
        getMotorNewModelItemDataSet().clearAllData()
        // The model list in the DTO itself is replaced by its first three entries. Because this
        // comes after the ad merge, ad models count toward the three. For example, 2 ads and 4
        // models leave 3 entries.
        if (it.goodsInfoNew?.goodsModelList?.size ?: 0 > 3) {
            it.goodsInfoNew.goodsModelList = it.goodsInfoNew.goodsModelList!!.subList(0, 3)
        }
        getMotorNewModelItemDataSet().add(SearchAllVehicleModelNewVO2.Impl(it.goodsInfoNew))
    }

    /**
     * 文章数据转换为列表项，并按页面位置插入广告
     */
    private fun mergeArticleData(articleList: List<IndexDTO>,
                                 articleAdData: Map<String, List<AdInfoBean>>?,
                                 pageClient: String): List<DataSet.Data> {
        // The key selects which page position's ads apply. This class passes "193", "194" or
        // "195".
        val adList = articleAdData?.get(pageClient)
        val articleData = arrayListOf<DataSet.Data>()
        if (articleList.isNotEmpty()) {
            for (dto in articleList) {
                // Each article becomes the row object that its DTO already carries in
                // indexFollowItemVoRule.
                articleData.add(dto.indexFollowItemVoRule)
            }
        }
        if (!adList.isNullOrEmpty()) {
            // Ads are inserted by AdInsert, with each ad wrapped as a SearchAllStationsVO2 row.
            // Without ads, the plain article rows are returned unchanged.
            return AdInsert(articleData, adList, { adInfoBean -> SearchAllStationsVO2.Impl(adInfoBean) }, true).transform()
        }
        return articleData
    }

    fun bindingArticleData(articleList: List<IndexDTO>,
                           keyWord: String,
                           articleAdData: Map<String, List<AdInfoBean>>?) {
        // The changes are batched, and listeners hear about them through the single notifyChanged
        // at the end.
        startTransaction()
        // Top articles use ad key "193", the same key the bottom list uses.
        val tempArticleData: List<DataSet.Data>? = mergeArticleData(articleList, articleAdData, "193")
        if (!tempArticleData.isNullOrEmpty()) {//资讯（文章类）
            // Title and rows are replaced only when the merged list is non-empty. An empty result
            // leaves the earlier top articles in place.
            getArticleTopTitleDataSet().clearAllData()
            getArticleTopTitleDataSet().add(SearchAllTitleVO2.Impl(keyWord, if (matchGoodsModel) "相关文章" else "文章", true))

            getArticleTopDataSet().clearAllData()
            // At most the first three merged rows are shown, ads included.
            if (tempArticleData.size >= 3) {
                for (i in 0 until 3) {
                    tempArticleData[i]?.let { getArticleTopDataSet().add(it) }
                }
            } else {
                for (it in tempArticleData) {
                    getArticleTopDataSet().add(it)
                }
            }
        }
        endTransactionSilently()
        // notifyChanged runs even when nothing was changed.
        notifyChanged()
    }


    fun bindingBottomArticleData(articleList: MutableList<IndexDTO>,
                                 articleTopList: List<IndexDTO>?,
                                 articleAdData: Map<String, List<AdInfoBean>>?) {
        startTransaction()
        //去除重复数据
        if (!articleTopList.isNullOrEmpty()) {
            // Any article whose id matches an id in the top list is dropped, so the same article
            // is not shown twice. This mutates the list the caller passed in.
            val iterator: MutableIterator<IndexDTO> = articleList.iterator()
            while (iterator.hasNext()) {
                val indexDTO = iterator.next()
                val id = indexDTO.id
                for (i in articleTopList.indices) {
                    if (id == articleTopList[i].id) {
                        iterator.remove()
                    }
                }
            }
        }

        // The remaining articles get the same "193" ads merged in. The rows are appended to the
        // bottom section without clearing it, so each call adds to what is already there.
        val tempArticleData: List<DataSet.Data>? = mergeArticleData(articleList, articleAdData, "193")
        if (!tempArticleData.isNullOrEmpty()) {
            for (it in tempArticleData) {
                getArticleBottomDataSet().add(it)
            }
        }
        endTransactionSilently()
        notifyChanged()
    }

    fun changeNoGoodsModelNoBrand() {
        //切换文章数据rv的位置
        removeSub(getArticleBottomDataSet())
        addSub(getArticleBottomDataSet())
    }

    fun setBannerDates(data: List<AdInfoBean>) {
        // Both branches clear the banner section, so an empty or null list simply removes the
        // banner. Each ad is tracked as exposed at the moment its row is added.
        val reallyOps: () -> Unit = {
            if (Check.isListNullOrEmpty(data)) {
                getBannerDataSet().clearAllData()
            } else {
                getBannerDataSet().clearAllData()
                data.forEach {
                    val impl = SearchAllStationsVO2.Impl(it)
                    AdTrack.trackAdInfoExp(it)
                    getBannerDataSet().add(impl)
                }
            }
        }
        startTransaction()
        reallyOps()
        endTransactionSilently()
        notifyChanged()
    }

    fun showZoneState(arr: ArrayMap<String, Int>) {
        // This appends without clearing, so each call with a non-empty hoopList adds another
        // circle row. It depends on bindMixData having stored hoopList and hoopKeyWord.
        if (hoopList.size > 0) {
            getHoopListDataSet().add(AllSearchMotorCircleModelVO2.Impl(hoopList,
                    hoopKeyWord.toString(),
                    arr,
                    if (matchGoodsModel) "相关摩友圈" else "摩友圈"))
        }
    }

    fun goodTypeDialogLoading(loading: Boolean) {
        // Only the first item is changed, and only when it is a SearchAllVehicleModelVO2. An empty
        // section causes no transaction and no notification.
        if (getVehicleModelDataSet().dataCount > 0) {
            startTransaction()
            (getVehicleModelDataSet().getDataByIndex(0) as? SearchAllVehicleModelVO2)?.run {
                isShowLoading = loading
            }
            endTransactionSilently()
            notifyChanged()
        }
    }

    fun refreshGoodType(data: List<MotorCandidateVOImpl>?,
                        total: String,
                        brand: String,
                        displacement: String,
                        price: String) {
        // The row is rebuilt from currentVehicleModel, which is changed in place. New candidates
        // replace goodListNewVOS only when data is non-null. This clear and add happen outside the
        // transaction below.
        getVehicleModelDataSet().clearAllData()
        getVehicleModelDataSet().add(currentVehicleModel?.run {
            data?.let {
                goodListNewVOS = it
            }
            // For example, "" gives 0, "abc" gives 0, and "12" gives 12.
            this.total = if (total.isNotEmpty()) {
                total.toIntOrNull() ?: 0
            } else 0
            SearchAllVehicleModelVO2.Impl(this)
        })

        // The filter row keeps its object, and its brand, displacement and price are overwritten.
        // The notification fires only when a filter row exists.
        if (getVehicleModelFilterDataSet().dataCount > 0) {
            startTransaction()
            (getVehicleModelFilterDataSet().getDataByIndex(0) as? SearchAllVehicleModelFilterVO2)?.run {
                this.brand = brand
            }
            (getVehicleModelFilterDataSet().getDataByIndex(0) as? SearchAllVehicleModelFilterVO2)?.run {
                this.displacement = displacement
            }
            (getVehicleModelFilterDataSet().getDataByIndex(0) as? SearchAllVehicleModelFilterVO2)?.run {
                this.price = price
            }
            endTransactionSilently()
            notifyChanged()
        }
    }

    fun findScoreImpl(bean: ScoreCommentItemBean): ScoreDisplayItemVO2.Impl2? {
        val goodScoreDataSet = getGoodScoreDataSet()
        // This is a linear scan that returns the first review row whose dto equals bean, or null
        // when none matches.
        if (goodScoreDataSet.dataCount > 0) {
            for (item in goodScoreDataSet) {
                if (item is ScoreDisplayItemVO2.Impl2 && item.dto == bean) {
                    return item
                }
            }
        }
        return null
    }

    fun buildVehicleModelTitle(vehicleModelResDto: VehicleModelBean): String {
        // The title is chosen in this order: a non-empty custom title, then the usage label when
        // goodLabelEum is above 0, then a value picked by content type. Any other case gives "".
        return if (!vehicleModelResDto.customOriginTitle.isNullOrEmpty()) {
            vehicleModelResDto.customOriginTitle ?: ""
        } else if (vehicleModelResDto.goodLabelEum > 0) {
            IdCondition.returnGoodUsageValue(vehicleModelResDto.goodLabelEum)
        } else {
            val customOriginContentType = vehicleModelResDto.customOriginContentType
            val goodTypeEum = vehicleModelResDto.goodTypeEum
            when (customOriginContentType) {
                //新能源
                "carNewEnergyType" -> {
                    IdCondition.getSearchNewTypeStrValue(goodTypeEum)
                }
                "goodTypePage" -> {
                    IdCondition.returnGoodTypeValue(goodTypeEum)
                }
                //动力系统  新国标
                "battery", "newNationalStandard" -> {
                    // For these two types the raw goodTypeEum is used as the title, and null
                    // becomes "".
                    goodTypeEum ?: ""
                }
                else -> ""
            }
        }
    }
}
