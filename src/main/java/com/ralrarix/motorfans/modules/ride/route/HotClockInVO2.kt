/*
 * Describes a hot-list clock-in item as list data that can report property changes to a bound view
 * holder. Impl owns a BaseObservable, and a callback registered at construction forwards each
 * change it raises to the currently bound reactive view holder, passing the item itself as the
 * data.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HotClockInVO2 : DataSet.Data, ReactiveData<HotClockInVO2> {
    var bean: ClockInListBean
    var config: WidgetUiConfig

    val img: String
    val name: String

    /**
     * Renders the item by handing itself to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(bean: ClockInListBean, config: WidgetUiConfig) : HotClockInVO2 {
        override var config: WidgetUiConfig = config
        override var bean: ClockInListBean = bean
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, forwarded
         * property changes are dropped.
         */
        private var reactiveVh: IReactiveViewHolder<HotClockInVO2>? = null
        val observable: BaseObservable = BaseObservable()

        /**
         * Uses the first image's URL and falls back to an empty string when the list is null or
         * empty.
         */
        override val img: String
            get() = bean.imageInfoList?.firstOrNull()?.imgUrl ?: ""
        override val name: String
            get() = bean.punchPointName ?: ""

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<HotClockInVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
