/*
 * Presents a ZoneTaskListDetailBean to the task detail row. The getters read the bean on every
 * call, so replacing or changing bean alters what the next binding shows. The item also holds one
 * reactive view holder slot, which receives change events raised on its observable.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneTaskListDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneTaskDetailVO2 : DataSet.Data, ReactiveData<ZoneTaskDetailVO2> {

    fun getCreateTime(): String

    fun getImg(): String

    var bean: ZoneTaskListDetailBean

    fun getTaskName(): String

    fun getEnergyStr(): String

    fun getTaskSimpleName(): String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl constructor(override var bean: ZoneTaskListDetailBean) : ZoneTaskDetailVO2 {
        /**
         * Missing text fields come back as empty strings, so bindings never receive null from
         * these getters.
         */
        override fun getCreateTime(): String {
            return bean.createTime ?: ""
        }

        override fun getImg(): String {
            return bean.cover ?: ""
        }

        override fun getTaskName(): String {
            return bean.taskName ?: ""
        }

        /**
         * taskEnergy is inserted with no fallback; for example "5" yields "+5能量". The row hides
         * its energy view when the value is not positive.
         */
        override fun getEnergyStr(): String {
            return "+${bean.taskEnergy}能量"
        }

        override fun getTaskSimpleName(): String {
            return bean.taskTip()
        }

        private var reactiveViewHolder: IReactiveViewHolder<ZoneTaskDetailVO2>? = null

        /**
         * Each notified change is forwarded to the bound holder with this Impl as the data, and
         * the observable itself stands in for a null sender. Changes are dropped while no holder
         * is bound.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.let {
                        it.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                    }
                }
            })
        }

        /**
         * Keeps a single holder, so binding again replaces the previous one.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<ZoneTaskDetailVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

}
