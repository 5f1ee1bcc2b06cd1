/*
 * Carries the tab list and the chosen index for the tab-strip row. setToViewHolder pushes the
 * object into a non-null holder, and Impl keeps the reactive holder from bind until unbind.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredTabBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoTabVO : DataSet.Data, ReactiveData<MotoMeasuredInfoTabVO> {

    /**
     * 指定选中的条目
     */
    var selectedIndex: Int

    /**
     * tab 数据
     */
    val tabList: List<MotoMeasuredTabBean>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    class Impl(override val tabList: List<MotoMeasuredTabBean>) : MotoMeasuredInfoTabVO {

        /**
         * Starts at 0 and is overwritten by the tab view holder whenever a tab is chosen, so a
         * later rebind restores the same tab.
         */
        override var selectedIndex = 0

        private var reactiveVh: IReactiveViewHolder<MotoMeasuredInfoTabVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotoMeasuredInfoTabVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
