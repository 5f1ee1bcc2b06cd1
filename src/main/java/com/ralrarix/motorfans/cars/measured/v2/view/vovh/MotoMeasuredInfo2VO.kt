/*
 * Describes one measured-data card as a list item: six read-only values that
 * MotoMeasuredInfo2ViewHolder unpacks into rows of its own inner list. Impl stores them and keeps
 * a reference to a reactive view holder between bind and unbind.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.BusinessEssayDTO
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredTabBean
import com.ralrarix.motorfans.cars.measured.v2.TemperatureVO
import com.ralrarix.motorfans.entity.base.ImageInfo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfo2VO : DataSet.Data, ReactiveData<MotoMeasuredInfo2VO> {
    val title: String
    val dataSource: String
    val businessEssayDTO: BusinessEssayDTO?
    val picUrl: List<ImageInfo>
    val temperatureVO: TemperatureVO?
    val tabList: List<MotoMeasuredTabBean>

    /**
     * Passes this item to whatever holder the list supplies; a null holder does nothing.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val title: String, override val dataSource: String, override val businessEssayDTO: BusinessEssayDTO?, override val picUrl: List<ImageInfo>, override val temperatureVO: TemperatureVO?, override val tabList: List<MotoMeasuredTabBean>) : MotoMeasuredInfo2VO {
        /**
         * Null until bindReactiveVh, and null again after unbindReactiveVh.
         */
        private var viewHolder: IReactiveViewHolder<MotoMeasuredInfo2VO>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MotoMeasuredInfo2VO>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }
}
