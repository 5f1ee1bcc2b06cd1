/*
 * Holds the popup's brand entries in one sub data set and rebuilds them from a list of brand DTOs.
 * setBrandDates writes a leading "不限" entry, then one entry per DTO, then a trailing "全部" entry,
 * and sets each entry's selected flag by comparing its name with the given one.
 */
package com.ralrarix.motorfans.search.view

import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class VehicleModelPopDataSet: PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Created lazily, but init forces it at once and adds it as the only sub data set.
     */
    private val brandDataSetLazy:Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }

    init {
        addSub(getBrandDataSet())

    }


    /**
     * Example: selected "品牌" or "不限" marks the first entry and leaves "全部" unmarked. A name equal
     * to a DTO's brandName marks that entry and any other entry with the same name. A name that
     * matches nothing marks only "全部". A null list yields just the two fixed entries.
     */
    fun setBrandDates(selected: String, list:List<SrBrandDto>?) {

        startTransaction()
        getBrandDataSet().clearAllData()

        val entity = BrandEntity()
        var have = false
        entity.brandId = -1
        entity.brandName="不限"
        entity.brandLogo=""

        if ("不限" == selected) {
            have = true
        }
        if ("品牌" == selected) {
            have = true
        }

        val dataImpl = VehicleModelBrandItemVO2.Impl(
                entity.brandName == selected || "品牌" == selected, entity)
        getBrandDataSet().add(dataImpl)

        if (list != null) {
            for (brandDto in list) {
                val entity1 = BrandEntity()
                entity1.brandId=brandDto.brandId
                entity1.brandName=brandDto.brandName
                entity1.brandLogo=brandDto.brandLogo
                if (entity1.brandName == selected) {
                    have = true
                }
                val dataImpl = VehicleModelBrandItemVO2.Impl(
                        entity1.brandName == selected, entity1)
                getBrandDataSet().add(dataImpl)
            }
        }
        val entity2 = BrandEntity()
        entity2.brandId = -2
        entity2.brandName="全部"
        entity2.brandLogo=""
        val dataImpl2 = VehicleModelBrandItemVO2.Impl(
                !have, entity2)
        getBrandDataSet().add(dataImpl2)

        // The transaction ends silently, and then one explicit notifyChanged follows once all
        // entries are in place.
        endTransactionSilently()
        notifyChanged()

    }


    fun getBrandDataSet(): RealDataSet<DataSet.Data> = brandDataSetLazy.value

}
