/*
 * Describes the motor-circle group in all-search results as a data-set item. It carries a title, a
 * keyword, the circle list and an ArrayMap, and passes itself to whichever holder the data set
 * pairs it with. Impl links to one reactive holder at a time and relays property-change callbacks
 * to it. It also reports itself to CTR handlers under its Impl class.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.collection.ArrayMap
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchMotorCircleModelVO2 : DataSet.Data, ReactiveData<AllSearchMotorCircleModelVO2>,
    CtrConvert2 {

    /**
     * 标题
     */
    val title: String

    /**
     * 关键词，搜索词
     */
    val keyWord: String

    /**
     * 圈子列表
     */
    val hoopList: List<HomeShopBean>

    /**
     * Passed unchanged into each ZoneAllSearchItemVO2.Impl that the motor-circle holder builds
     * from hoopList.
     */
    var arrMap: ArrayMap<String, Int>

    /**
     * The holder's setData receives this VO directly, with no conversion.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val hoopList: List<HomeShopBean>,
        override val keyWord: String,
        override var arrMap: ArrayMap<String, Int>,
        override val title: String
    ) : AllSearchMotorCircleModelVO2 {

        /**
         * Only the most recent holder is kept. A new bindReactiveVh call replaces the old one, and
         * unbindReactiveVh stops the relay.
         */
        private var reactiveViewHolder: IReactiveViewHolder<AllSearchMotorCircleModelVO2>? = null

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    // If the event carries no source, the BaseObservable itself is passed as the
                    // observable.
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AllSearchMotorCircleModelVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * Registers under Impl::class.java, so handlers keyed by that class receive this instance.
         */
        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java, this)
        }


    }
}
