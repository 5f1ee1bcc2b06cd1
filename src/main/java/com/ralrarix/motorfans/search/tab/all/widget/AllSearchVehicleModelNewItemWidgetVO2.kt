/*
 * Wraps a MotorModelEntity as a row item for the all-results search tab, with display text for the
 * score, brand plus model name, picture and sale status, and a slot for ad data. The adapter
 * passes the item to a view holder through setToViewHolder, which calls the holder's setData with
 * the item itself. bindReactiveVh attaches a reactive holder, and unbindReactiveVh clears it.
 * While a holder is attached, it receives property changes raised on the item's observable.
 * convert passes the item to analytics handlers, keyed by the Impl class.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.isZeroOrNull
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchVehicleModelNewItemWidgetVO2 : DataSet.Data, ReactiveData<AllSearchVehicleModelNewItemWidgetVO2>, CtrConvert2 {
    class Impl(
            motorModel : MotorModelEntity,
    ) :AllSearchVehicleModelNewItemWidgetVO2, CtrConvert2 {
        override var adInfoBean: AdInfoBean? = null

        override val motorModelEntity: MotorModelEntity = motorModel

        override fun bindReactiveVh(holder: IReactiveViewHolder<AllSearchVehicleModelNewItemWidgetVO2>?) {
            this.reactiveViewHolder = holder
        }


        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(AllSearchVehicleModelNewItemWidgetVO2.Impl::class.java, this)
        }

        /**
         * When totalScore is null, the safe call gives null, and null != false is true, so the
         * result is "暂无评分". The same text is used when isZeroOrNull() returns true. Any other
         * score is placed inside the rating text, "车型评分…分".
         */
        override fun goodScore(): String {
            return if (motorModelEntity.totalScore?.isZeroOrNull() != false) "暂无评分" else "车型评分${motorModelEntity.totalScore}分"
        }

        override fun goodName(): String {
            return motorModelEntity.brandName + " " + motorModelEntity.goodName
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

        private var reactiveViewHolder: IReactiveViewHolder<AllSearchVehicleModelNewItemWidgetVO2>? = null

        val observable: BaseObservable = object : BaseObservable() {

            init {
                this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, i: Int) {
                        // A null observable argument is replaced with this item's own observable,
                        // so the holder never gets a null source. Nothing is forwarded while no
                        // holder is bound.
                        if (reactiveViewHolder != null) reactiveViewHolder!!.onPropertyChanged(if (observable == null) this@Impl.observable else observable, this@Impl, i)
                    }
                })
            }
        }
    }

    /**广告数据*/
    var adInfoBean: AdInfoBean?

    val motorModelEntity : MotorModelEntity
    fun goodScore(): String?
    fun goodName(): String?
    fun goodPic(): String?
    fun saleState(): Int?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // With a null holder the item is not delivered anywhere.
        holder?.setData(this)
    }

}
