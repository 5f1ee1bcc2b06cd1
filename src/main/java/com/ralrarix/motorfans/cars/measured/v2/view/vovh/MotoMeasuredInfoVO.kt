/*
 * Models one measured-vehicle info card as an item in a Pandora RecyclerView data set. It comes in
 * two variants that differ in which fields are fixed at construction and which are assigned later.
 * Each variant keeps the reactive view holder handed to it, from bindReactiveVh until
 * unbindReactiveVh. A plain holder gets the item through setToViewHolder.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.BusinessEssayDTO
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredKVBean
import com.ralrarix.motorfans.cars.measured.v2.TemperatureVO
import com.ralrarix.motorfans.entity.base.ImageInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoVO:DataSet.Data,ReactiveData<MotoMeasuredInfoVO> {
    val title: String
    val dataSource: String
    /**
     * Declared mutable, so code holding the item can add or remove key-value rows after
     * construction; both variants store the list they are given.
     */
    val numberDataList: MutableList<MotoMeasuredKVBean>
    val businessEssayDTO: BusinessEssayDTO?
    /**
     * 图片URL
     */
    val picUrl: List<ImageInfo>
    /**
     * 马力数
     */
    val horsepowerExcel: String?

    val carId: String?
    /**
     * 车辆温感
     */
    val temperatureVO: TemperatureVO?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped by the safe call; otherwise the holder's setData receives this
        // item itself, whichever variant it is.
        viewHolder?.setData(this)
    }

    /**
     * Variant with temperature known at construction, while horsepower text and car id start as
     * null and are assigned afterwards.
     */
    class Impl(
        override val title: String,
        override val dataSource: String,
        override val numberDataList: MutableList<MotoMeasuredKVBean>,
        override val businessEssayDTO: BusinessEssayDTO?,
        override val picUrl: List<ImageInfo>,
        override val temperatureVO: TemperatureVO?
    ) : MotoMeasuredInfoVO {
        /**
         * Replaced by each bindReactiveVh call and reset to null by unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoVO>? = null
        /**
         * 马力数
         */
        override var horsepowerExcel: String? = null
        override var carId: String? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoVO>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

    /**
     * Variant with horsepower text and a non-null car id fixed at construction, while temperature
     * starts as null and is set later.
     */
    class Impl2(
        override val title: String,
        override val dataSource: String,
        override val numberDataList: MutableList<MotoMeasuredKVBean>,
        override val businessEssayDTO: BusinessEssayDTO?,
        override val picUrl: List<ImageInfo>,
        override val horsepowerExcel: String?,
        override val carId: String
    ) : MotoMeasuredInfoVO {
        /**
         * Same bind and unbind rule as in Impl: the latest bound holder is kept until unbind
         * clears it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoVO>? = null
        /**
         * 车辆温感
         */
        override var temperatureVO: TemperatureVO? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoVO>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
