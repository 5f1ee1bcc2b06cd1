/*
 * Wraps a CarInfo as a hot goods list item that GoodsHotItemVHCreator renders, exposing its name,
 * picture and sale status. setToViewHolder passes the item to the holder's setData. A reactive
 * holder attached through bindReactiveVh receives changes raised on the item's observable until
 * unbindReactiveVh clears it. convert registers the item with analytics handlers under the Impl
 * class.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.car.CarInfo
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface GoodsHotItemVO2 : DataSet.Data, ReactiveData<GoodsHotItemVO2>,CtrConvert2 {
    class Impl(motorModelEntity: CarInfo) :GoodsHotItemVO2,CtrConvert2 {
        override val motorModelEntity: CarInfo = motorModelEntity

        override fun bindReactiveVh(holder: IReactiveViewHolder<GoodsHotItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(GoodsHotItemVO2.Impl::class.java, this)
        }

        /**
         * Prefers the name of the first entry in the first entry's nested carInfoList. It falls
         * back to the CarInfo's own goodName if either list is null or empty, if an entry is null,
         * or if that name is null. Example: carInfoList = [A], A.carInfoList = [B] and B.goodName
         * = null, so the fallback is used.
         */
        override fun goodName(): String? {
            val goodsNameList: List<CarModelInfoEntity?>? = motorModelEntity.carInfoList?.takeUnless {
                it.isEmpty()
            }?.let { carInfoList ->
                val carInfoList1 = carInfoList[0]?.carInfoList
                if (carInfoList1 != null && carInfoList1.size > 0) carInfoList1 else null
            }
            goodsNameList?.get(0)?.let {
                // return@let only leaves the let block, so a null nested name continues to the
                // fallback instead of returning null.
                return it.goodName ?: return@let
            }
            return motorModelEntity.goodName
        }

        override fun goodPic(): String? {
            return motorModelEntity.goodPic
        }

        override fun saleState(): Int? {
            return motorModelEntity.saleStatus
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        private var reactiveViewHolder: IReactiveViewHolder<GoodsHotItemVO2>? = null

        val observable: BaseObservable = object : BaseObservable() {

            init {
                this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, i: Int) {
                        if (reactiveViewHolder != null) reactiveViewHolder!!.onPropertyChanged(if (observable == null) this@Impl.observable else observable, this@Impl, i)
                    }
                })
            }
        }
    }

    val motorModelEntity : CarInfo
    fun goodName(): String?
    fun goodPic(): String?
    fun saleState(): Int?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}
