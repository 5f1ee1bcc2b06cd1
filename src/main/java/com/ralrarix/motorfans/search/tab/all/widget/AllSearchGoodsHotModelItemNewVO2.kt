/*
 * Defines the view object for a hot model search row, with one implementation that wraps a CarInfo
 * and derives its name, score text, picture and sale status from it. Each instance owns a
 * BaseObservable whose property changes go to whichever reactive view holder is currently bound.
 * bindReactiveVh and unbindReactiveVh attach and detach that holder. The object also hands itself
 * to CTR data handlers under the Impl class.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.common.utils.isZeroOrNull
import com.ralrarix.motorfans.entity.car.CarInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchGoodsHotModelItemNewVO2 : DataSet.Data,ReactiveData<AllSearchGoodsHotModelItemNewVO2>,CtrConvert2 {
    fun goodName():String?

    fun goodScore(): String?

    fun goodPic():String?

    fun saleState():Int?

    val motorModelEntity: CarInfo

    /**
     * Pushes this item into the holder's setData, which runs the price and status styling in the
     * view holder creator.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val motorModel: CarInfo) : AllSearchGoodsHotModelItemNewVO2, CtrConvert2 {

        override val motorModelEntity: CarInfo
            get() = motorModel

        override fun goodName(): String? {
            // Takes the goodName of the first entry in the first nested car list and falls back to
            // the model's own goodName when any step is missing, empty or null.
            return motorModelEntity.carInfoList?.firstOrNull()?.carInfoList?.takeIf { it.isNotEmpty() }
                ?.get(0)?.goodName ?: motorModelEntity.goodName
        }

        override fun goodScore(): String {
            val totalScore = motorModelEntity.totalScore
            // A null or zero score yields the placeholder text, and a score of 4.5 gives the
            // template with 4.5 interpolated.
            return if (totalScore == null || isZeroOrNull(totalScore)) "暂无评分" else "车型评分${motorModelEntity.totalScore}分"
        }
        override fun goodPic(): String? {
            return motorModelEntity.goodPic
        }
        override fun saleState(): Int? {
            return motorModelEntity.saleStatus
        }

        override fun convert(handler: CtrDataHandlers) {
            // Impl::class.java is passed as the handler key, so every instance is handled under
            // the same class.
            handler.handle(Impl::class.java, this)
        }


        private val observable: BaseObservable = BaseObservable()

        init {
            // Property changes are only forwarded while a holder is bound. A null source
            // observable is replaced by this item's own observable.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveViewHolder?.onPropertyChanged(observable?:this@Impl.observable, this@Impl, i)
                }
            })
        }

        private var reactiveViewHolder: IReactiveViewHolder<AllSearchGoodsHotModelItemNewVO2>?=null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AllSearchGoodsHotModelItemNewVO2>?) {
            this.reactiveViewHolder=reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            // Clearing the holder means later property changes are dropped rather than delivered
            // to a recycled view.
            this.reactiveViewHolder=null
        }


    }
}
