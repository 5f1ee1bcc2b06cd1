/*
 * Describes a brand's block of popular motor models and adapts each ModuleEntity into a
 * CarRecommendItemVO2, so the strip can reuse the car recommendation item views. Impl stores the
 * brand id, name and logo, and wraps the entity list into ItemModel objects once, at construction.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.cars.vovh.CarRecommendItemVO2
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrPopularMotorModelVO2 : DataSet.Data {

    fun brandId(): Int

    fun brandName(): String

    fun brandLogo(): String

    fun itemModels(): List<ItemModel>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    class Impl constructor(data: List<ModuleEntity>, brandId: Int, brandName: String, brandLogo: String)
        : SrPopularMotorModelVO2 {
        val brandId = brandId
        val brandName = brandName
        val brandLogo = brandLogo
        val data = data
        /**
         * Declared after data because property initializers run in order. itemModels returns this
         * same list on every call, built from the entities as they were passed in.
         */
        private val itemModelList: List<ItemModel> = ItemModel.wrap(this.data)
        override fun brandId(): Int {
            return brandId
        }

        override fun brandName(): String {
            return brandName
        }

        override fun brandLogo(): String {
            return brandLogo
        }

        override fun itemModels(): List<ItemModel> {
            return itemModelList
        }

    }

    /**
     * 复用 `CarRecommendItemVO2` 的相关UI组件
     */
    class ItemModel constructor(entity: ModuleEntity) : CarRecommendItemVO2 {
        val entity = entity

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
            // Unlike the interface default, this throws on a null holder instead of skipping it.
            holder!!.setData(this)
        }

        /**
         * Only id, cover, name and badge come from the entity. goodName and motorName both use its
         * motor name, ad id and brand name are empty, and the item is never an ad.
         */
        override fun getId(): String {
            return entity.motorId
        }

        override fun getAdId(): String {
            return ""
        }

        override fun isAdInfo(): Boolean {
            return false
        }

        override fun getGoodPic(): String {
            return entity.motorCover
        }

        override fun getBrandName(): String {
            return ""
        }

        override fun getGoodName(): String {
            return entity.getMotorName()
        }

        override fun getMotorName(): String {
            return entity.getMotorName()
        }

        override fun getBadge(): String {
            return entity.badge
        }

        companion object {
            fun wrap(dto: ModuleEntity): ItemModel {
                return ItemModel(dto)
            }

            fun wrap(list: List<ModuleEntity>?): List<ItemModel> {
                // A null list yields an empty list, never null.
                return list?.map { it ->
                    return@map ItemModel.wrap(it)
                } ?: emptyList()
            }
        }

    }
}
