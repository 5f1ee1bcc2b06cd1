/*
 * Wraps one ConditionRec as a list item that a view holder binds and reads. Impl keeps a reference
 * to the reactive holder between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc: 搜索推荐的VO
 */
interface UMSearchConditionRecVO2 : DataSet.Data, ReactiveData<UMSearchConditionRecVO2> {

    /**
     * 获取推荐数据
     *
     * @return 推荐数据model
     */
    fun getRecData(): ConditionRec

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // Binding hands the item itself to the holder, which then pulls the recommendations
        // through getRecData.
        viewHolder?.setData(this)
    }

    class Impl(private val recData: ConditionRec) : UMSearchConditionRecVO2 {

        /**
         * Holds the currently bound reactive holder. It is null before the first bind and after an
         * unbind.
         */
        private var reactiveVh: IReactiveViewHolder<UMSearchConditionRecVO2>? = null

        override fun getRecData(): ConditionRec = recData

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UMSearchConditionRecVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
