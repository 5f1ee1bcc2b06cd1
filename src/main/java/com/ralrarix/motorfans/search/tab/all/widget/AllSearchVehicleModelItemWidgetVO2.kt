/*
 * Describes the data for a vehicle-model search row as an interface whose Impl wraps a CarInfo and
 * derives display text from it. Impl keeps a BaseObservable whose property-change callback
 * forwards to whichever reactive holder was last given to bindReactiveVh. After unbindReactiveVh,
 * changes reach no holder. setToViewHolder passes the VO itself to the holder's setData.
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

interface AllSearchVehicleModelItemWidgetVO2 : DataSet.Data,
    ReactiveData<AllSearchVehicleModelItemWidgetVO2>, CtrConvert2 {

    fun goodPic(): String?
    fun goodName(): String?
    fun goodScore(): String?
    fun saleState(): Int?
    val motorModelEntity: CarInfo

    /**
     * A null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val motorModelEntity: CarInfo)
        : AllSearchVehicleModelItemWidgetVO2, CtrConvert2 {

        /**
         * Only one holder is bound at a time; binding another replaces it.
         */
        private var reactiveVh: IReactiveViewHolder<AllSearchVehicleModelItemWidgetVO2>? = null
        private val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(changed: Observable?, propertyId: Int) {
                    // If the callback gets a null source, the BaseObservable itself is passed, so
                    // the holder always receives a non-null observable.
                    reactiveVh?.onPropertyChanged(changed ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun goodPic(): String? {
            return motorModelEntity.goodPic
        }

        override fun goodName(): String {
            return motorModelEntity.brandName + " " + motorModelEntity.goodName
        }

        override fun goodScore(): String {
            // A null or zero totalScore gives the no-score text; `!= false` makes the null case
            // count as missing.
            var score = if (motorModelEntity.totalScore?.isZeroOrNull() != false) {
                "暂无评分"
            } else {
                "车型评分" + motorModelEntity.totalScore + "分"
            }
            val rankTypeAndInfo = motorModelEntity.rankTypeAndInfo()
            // Rank info is put in front. With rank info R and score 8.5, the result is "R |
            // 车型评分8.5分"; with no score, it is just R.
            if (!rankTypeAndInfo.isNullOrEmpty()) {
                score = if (motorModelEntity.totalScore?.isZeroOrNull() != false) {
                    rankTypeAndInfo
                } else {
                    "$rankTypeAndInfo | $score"
                }
            }
            return score
        }

        override fun saleState(): Int? {
            return motorModelEntity.saleStatus
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AllSearchVehicleModelItemWidgetVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // Handlers key on Impl.
            handler.handle(Impl::class.java, this)
        }

    }
}
