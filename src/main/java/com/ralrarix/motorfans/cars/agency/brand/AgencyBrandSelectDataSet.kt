/*
 * Builds the rows of a brand picker as one wrapper data set made of four sub-sets shown in a fixed
 * order: recent brands, hot brands, the full brand list and a footer. Callers fill each part
 * through the add methods. Once an alphabet has been set, each add method rebuilds alphaSectionMap
 * so a side letter bar can jump to the matching SubSectionVO row. generateAlphaBets derives that
 * letter list from the brands, and loadAndAddHistoryBrandsAsync restores recent brands from stored
 * ids.
 */
package com.ralrarix.motorfans.cars.agency.brand

import android.text.TextUtils
import com.zenderen.android.log.L
import com.ralrarix.motorfans.cars.util.BrandHistoryManager
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVO
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import java.util.Locale
import java.util.TreeMap
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class AgencyBrandSelectDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    private val historyBrandListVoDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    private val hotBrandListVoDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    private val allBrandsListVo: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    private val footVo: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    /**
     * Maps each letter to the row index of its section header; calculateSectionPosition fills it,
     * and the TreeMap keeps the letters sorted.
     */
    var alphaSectionMap: MutableMap<String, Int> = TreeMap()
    var alphabet: Array<SideBar.LetterPlus>? = null

    init {
        // The order of these addSub calls sets the section order, so every index stored in
        // alphaSectionMap depends on it.
        addSub(this.historyBrandListVoDataSet)
        addSub(this.hotBrandListVoDataSet)
        addSub(this.allBrandsListVo)
        addSub(this.footVo)
    }

    fun addBrandList(brandList: List<DataSet.Data>) {
        this.allBrandsListVo.startTransaction()
        val mutableList = brandList.toMutableList()
        val entity = BrandEntity()
        entity.brandName = "不限品牌"
        entity.brandId = -1
        mutableList.add(0, entity)
        // This is inserted after the entity, so the "*" header ends up at index 0 and the entity
        // with id -1 at index 1, ahead of the given brands.
        mutableList.add(0, SubSectionVO("*", false, false))
        this.allBrandsListVo.setData(mutableList)
        this.allBrandsListVo.endTransaction()

        this.footVo.startTransaction()
        // Clearing first keeps exactly one footer however often addBrandList runs.
        this.footVo.clearAllData()
        this.footVo.add(FooterVO())
        this.footVo.endTransaction()

        // New rows shift later positions, so the section indices are computed again.
        if (this.alphabet != null) {
            this.calculateSectionPosition(this.alphabet!!)
        }
        this.notifyChanged()
    }

    fun addHistoryBrandList(brandList: List<BrandEntity>) {
        this.startTransaction()
        // Each call appends one more group, because this sub-set is not cleared here.
        this.historyBrandListVoDataSet.add(GroupBrandWithTitleVO2.Impl(
                "最近访问",
                brandList,
                false,
                GroupBrandWithTitleVO2.TYPE_GROUP_HISTORY))
        this.endTransaction()
        this.notifyChanged()
        if (this.alphabet != null) {
            this.calculateSectionPosition(this.alphabet!!)
        }
    }

    fun addHotBrandInfo(brandList: List<BrandEntity>) {
        this.startTransaction()
        this.hotBrandListVoDataSet.add(GroupBrandWithTitleVO2.Impl(
                "热门品牌",
                brandList,
                true,
                GroupBrandWithTitleVO2.TYPE_GROUP_HOT))
        this.endTransaction()
        this.notifyChanged()
        if (this.alphabet != null) {
            this.calculateSectionPosition(this.alphabet!!)
        }
    }

    /**
     * 计算字母到position的映射

     * @param pluss 字母的范围 *, A ,B,...
     */
    fun calculateSectionPosition(pluss: Array<SideBar.LetterPlus>) {

        if (!this.alphaSectionMap.isEmpty()) {
            this.alphaSectionMap.clear()
        }

        val len = pluss.size
        if (len == 0) {
            return
        }

        // For each letter, the scan finds the first SubSectionVO whose alpha matches and stores
        // its index; a letter with no header gets no entry. Example: alphabet [*, A] with one
        // history group and one hot group puts the "*" header at row 2, so "*" maps to 2.
        for (i in 0 until len) {

            val alpha = pluss[i]
            // return@genALoop ends only the scan for the current letter, so the first match wins.
            run genALoop@{
                this.dataSet.forEach {
                    if (TextUtils.equals(alpha, (it as? SubSectionVO)?.alpha)) {
                        this.alphaSectionMap[alpha.toString()] = dataSet.indexOf(it)
                        return@genALoop
                    }
                }
            }

        }
    }

    fun generateAlphaBets(brandList: List<BrandEntity>?): Array<SideBar.LetterPlus> {
        if (brandList == null) {
            // An empty array makes calculateSectionPosition only clear the map.
            return arrayOf()
        }

        // The list starts with "*" so the header that addBrandList inserts always has a letter.
        val builder = StringBuilder("*")
        brandList.forEach {

            val c = it.aleph.uppercase(Locale.ROOT)

            // A letter is added only if it is not already present, giving first-seen order. For
            // example, alephs b, a, B give "*,B,A".
            if (!builder.toString().contains(c)) {
                builder.append(",").append(c)
            }

        }

        return SideBar.LetterPlus.of(builder.toString().split(",").toTypedArray())

    }

    /**
     * 最近访问品牌：按ID恢复
     *
     * 流程：
     * 1. 从 BrandHistoryManager 读取历史品牌 Id 列表
     * 2. 过滤出在 sourceBrands 中存在的品牌
     * 3. 以 GroupBrandWithTitleVO2 格式添加到 historyBrandListVoDataSet
     */
    suspend fun loadAndAddHistoryBrandsAsync(sourceBrands: List<BrandEntity>) {
        try {
            val idList = BrandHistoryManager.getHistoryBrandIds()
            // Nothing is added when no ids are stored or none of them match.
            if (idList.isNotEmpty()) {
                val historyBrands = filterBrandsByIds(idList, sourceBrands)
                if (historyBrands.isNotEmpty()) {
                    // 只取前5个
                    addHistoryBrandList(historyBrands.take(5))
                    L.d("AgencyBrandSelectDataSet", "History brands loaded: ${historyBrands.size}")
                }
            }
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so a failed history load never reaches the
            // caller.
            L.e("AgencyBrandSelectDataSet", "Load history brands failed", e)
        }
    }

    /**
     * 按品牌ID列表从源列表中过滤出匹配的品牌实体
     *
     * @param brandIds 品牌ID列表
     * @param sourceBrands 源品牌列表
     * @return 过滤后的品牌列表，保持 brandIds 的顺序
     */
    private fun filterBrandsByIds(
        brandIds: List<String>,
        sourceBrands: List<BrandEntity>
    ): List<BrandEntity> {
        val result = mutableListOf<BrandEntity>()
        for (brandId in brandIds) {
            // Each stored id is compared with brandId as a string, and the first match is taken.
            // Ids with no match are skipped, so the result keeps the order of brandIds.
            val brand = sourceBrands.find { it.brandId.toString() == brandId }
            brand?.let { result.add(it) }
        }
        return result
    }

}
