/*
 * Assembles the car home list from eight child data sets, which the init block adds in a fixed
 * order, one per section. Each add method replaces one child's content and then, if alphabet is
 * set, rebuilds alphaSectionMap. That map links each side-bar letter to the position of its
 * SubSectionVO in the combined dataSet. Because a section that grows or shrinks shifts every later
 * position, the map is rebuilt after each update rather than once. alphabet has to be assigned,
 * for example from generateAlphaBets, before the map gets any entries.
 */
package com.ralrarix.motorfans.modules.carbarn.home

import android.text.TextUtils

import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandListVo
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVO
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridVO
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumVO2
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumVO2
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVO2
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionVO
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.carbarn.home.vo.MotorHistoryVO2
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem

import java.util.Locale
import java.util.TreeMap

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 *
 * @description ：车库首页dataSet，依次包含以下子dataSet：
 * <ul>
 *     <li>金刚位（HomeHeadGridVO）</li>
 *     <li>热门品牌（BrandListVo）</li>
 *     <li>选车条件（PickConditionVO）</li>
 *     <li>广告Banner（AdBannerListVO2）</li>
 *     <li>推荐车型（MCarBitNumVO2 / MCarMediumNumVO2 / MCarMultiNumVO2）</li>
 *     <li>浏览历史（MotorHistoryVO2）</li>
 *     <li>全部品牌（含SubSectionVO）</li>
 *     <li>底部（FooterVO）</li>
 * </ul>
 */
class CarportHomeDataSet3 : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    // 选车条件的数量文案，创建PickConditionVO时使用
    private var conditionCount: String? = null

    // 品牌名法表，用来启用侧滑栏
    var alphabet: Array<SideBar.LetterPlus>? = null

    // 用来跳转侧滑栏，存储着各个条目在dataSet中的位置
    var alphaSectionMap: MutableMap<String, Int> = TreeMap()

    /**
     * Each child is created on first access, which happens in init through the accessor functions
     * below, so each lazy holds one instance for the life of this data set.
     */
    private val homeHeadGridLazy = lazy {
        RealDataSet<DataSet.Data>()
    }
    private val adBannerLazy = lazy {
        RealDataSet<DataSet.Data>()
    }
    private val hotBrandLazy = lazy {
        RealDataSet<DataSet.Data>()
    }
    private val allBrandsLazy = lazy {
        RealDataSet<DataSet.Data>()
    }
    private val adCarListLazy = lazy {
        RealDataSet<DataSet.Data>()
    }
    private val motorHistoryLazy = lazy {
        RealDataSet<DataSet.Data>()
    }
    private val conditionLazy = lazy {
        RealDataSet<DataSet.Data>()
    }
    private val footerLazy = lazy {
        RealDataSet<DataSet.Data>()
    }

    var recommendCarList: List<MotorCardVO>? = null

    /**
     * The order of these addSub calls is the order of the sections, so reordering them changes
     * every index stored in alphaSectionMap.
     */
    init {
        addSub(homeHeadGridDataSet())
        addSub(hotBrandDataSet())
        addSub(conditionDataSet())

        addSub(adBannerDataSet())
        addSub(adCarListDataSet())
        addSub(motorHistoryDataSet())
        addSub(allBrandsDataSet())
        addSub(footerDataSet())
    }

    private fun allBrandsDataSet() = allBrandsLazy.value as RealDataSet<DataSet.Data>

    /**
     * For each letter, scans dataSet from the start and records the index of the first
     * SubSectionVO whose alpha has the same text; a letter with no such section gets no entry.
     * Example: alphabet 选, A, B with an "A" section at 7 and a "B" section at 12 gives {A=7, B=12,
     * 选=0}.
     */
    private fun calculateSectionPosition(alphabet: Array<SideBar.LetterPlus>) {
        if (alphaSectionMap.isNotEmpty()) alphaSectionMap.clear()
        if (alphabet.isNotEmpty()) {
            alphabet.forEach { at ->
                for (vo in dataSet) {
                    if (vo !is SubSectionVO) continue
                    if (TextUtils.equals(at, vo.alpha)) {
                        alphaSectionMap[at.toString()] = dataSet.indexOf(vo)
                        break
                    }
                }
            }
        }

        if (alphaSectionMap.isNotEmpty()) {
            // "选" is pinned to position 0 only when some letter matched, so an empty map stays
            // empty; this also overwrites any index a "选" section received in the loop.
            alphaSectionMap["选"] = 0
        }
    }

    private fun hotBrandDataSet() = hotBrandLazy.value as RealDataSet<DataSet.Data>

    fun adBannerDataSet() = adBannerLazy.value as RealDataSet<DataSet.Data>

    /**
     * A null or empty list leaves the banner section empty; otherwise all banners go into a single
     * AdBannerListVO2 item.
     */
    fun addAdBanner(bannerList: List<AdInfoBean>?) {
        adBannerDataSet().startTransaction()
        adBannerDataSet().clearAllData()
        bannerList
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    adBannerDataSet().add(AdBannerListVO2.Impl(it))
                }
        adBannerDataSet().endTransaction()

        alphabet?.run {
            calculateSectionPosition(this)
        }
    }

    fun addBrandList(brandList: List<DataSet.Data>) {
        allBrandsDataSet().startTransaction()
        allBrandsDataSet().setData(brandList)
        allBrandsDataSet().endTransaction()

        // The footer is rebuilt with a single FooterVO on each call, so that section holds an item
        // only after this method has run.
        footerDataSet().clearAllData()
        footerDataSet().startTransaction()
        footerDataSet().add(FooterVO())
        footerDataSet().endTransaction()

        alphabet?.run {
            calculateSectionPosition(this)
        }
    }

    fun addHistoryInfo(historyList: List<MotorHistoryPO>?) {
        motorHistoryDataSet().startTransaction()
        motorHistoryDataSet().clearAllData()

        historyList?.let {
            if (it.isNotEmpty()) {
                val vo = MotorHistoryVO2.Impl()
                vo.setHistoryList(ArrayList(it))
                motorHistoryDataSet().add(vo)
            }
        }

        motorHistoryDataSet().endTransaction()

        alphabet?.run {
            calculateSectionPosition(this)
        }
    }

    /**
     * Each call builds a new PickConditionVO carrying the last count passed to setConditionCount,
     * so the count survives the condition section being replaced. The hot-brand row is added only
     * for a non-empty list, while the condition row is always present afterwards. Both sections
     * change without transactions, and notifyChanged runs once at the end.
     */
    fun addHotBrandInfo(brandList: List<BrandEntity>?) {
        val vo = PickConditionVO.Impl()
        conditionCount?.let {
            vo.count = it
        }

        vo.brandList = ArrayList(brandList ?: ArrayList())

        hotBrandDataSet().clearAllData()

        brandList?.takeIf { it.isNotEmpty() }?.let {
            val brandListVo = BrandListVo()
            brandListVo.brandList = it
            hotBrandDataSet().add(brandListVo)
        }

        conditionDataSet().clearAllData()
        conditionDataSet().add(vo)

        notifyChanged()

        alphabet?.run {
            calculateSectionPosition(this)
        }
    }

    /**
     * The grid item is added even for an empty kingList, so this section always holds exactly one
     * item after the call.
     */
    fun addKingInfo(kingList: List<HomeTopItem> /*金刚位*/) {
        homeHeadGridDataSet().startTransaction()
        val vo = HomeHeadGridVO()
        vo.homeTopList = kingList
        homeHeadGridDataSet().clearAllData()
        homeHeadGridDataSet().add(vo)

        homeHeadGridDataSet().endTransaction()

        notifyChanged()

        // 更新一下索引
        alphabet?.run {
            calculateSectionPosition(this)
        }
    }

    // 按数量选择不同样式的推荐车型
    fun addRecommendCarList(list: List<MotorCardVO>?) {
        adCarListDataSet().startTransaction()
        adCarListDataSet().clearAllData()

        // The card style follows the size: 3 cards give MCarBitNumVO2, 6 give MCarMediumNumVO2 and
        // 9 give MCarMultiNumVO2. An empty list still adds MCarBitNumVO2, while null leaves the
        // section empty.
        list?.let {
            if (it.size <= 4)
                adCarListDataSet().add(MCarBitNumVO2.Impl(it))
            else if (it.size <= 8)
                adCarListDataSet().add(MCarMediumNumVO2.Impl(it))
            else
                adCarListDataSet().add(MCarMultiNumVO2.Impl(it))
        }

        adCarListDataSet().endTransaction()

        alphabet?.run {
            calculateSectionPosition(this)
        }
    }

    fun adCarListDataSet() = adCarListLazy.value as RealDataSet<DataSet.Data>

    fun conditionDataSet() = conditionLazy.value as RealDataSet<DataSet.Data>

    fun footerDataSet() = footerLazy.value as RealDataSet<DataSet.Data>

    fun homeHeadGridDataSet() = homeHeadGridLazy.value as RealDataSet<DataSet.Data>

    /**
     *  生成索引A，B，C...
     *
     *  @param carBrandList           需要生成的待选项
     *  @return                       生成的结果
     * */
    fun generateAlphaBets(carBrandList: List<BrandEntity>?): Array<SideBar.LetterPlus>? {
        // A null list yields an empty array rather than null.
        if (carBrandList == null) {
            return emptyArray()
        }

        // 加入「选」字，用于筛选品牌
        val az = StringBuilder("选")
        var firstLetter: String
        for (entity in carBrandList) {
            // Letters are upper-cased with Locale.ROOT and kept in order of first appearance, not
            // sorted, so brands with aleph b, a, B give 选, B, A.
            firstLetter = entity.aleph.uppercase(Locale.ROOT)
            if (!az.toString().contains(firstLetter)) {
                az.append(",")
                az.append(firstLetter)
            }
        }

        return SideBar.LetterPlus.of(*az.toString().split(",").toTypedArray())
    }

    fun motorHistoryDataSet() = motorHistoryLazy.value as RealDataSet<DataSet.Data>

    /**
     * The count is stored so that PickConditionVO items created later by addHotBrandInfo receive
     * it, and each existing item is updated in place. The transaction ends silently and a single
     * notifyChanged follows.
     */
    fun setConditionCount(count: String) {
        conditionCount = count

        startTransaction()
        dataSet.forEach {
            if (it is PickConditionVO.Impl) {
                it.count = count
            }
        }
        endTransactionSilently()

        notifyChanged()
    }

    /**
     * Sets the flag on every SubSectionVO in the combined dataSet.
     */
    fun updateOnSaleSwitch(check: Boolean) {
        startTransaction()
        dataSet.forEach {
            if (it is SubSectionVO) {
                it.isSwitchCheck = check
            }
        }
        endTransaction()
    }
}
