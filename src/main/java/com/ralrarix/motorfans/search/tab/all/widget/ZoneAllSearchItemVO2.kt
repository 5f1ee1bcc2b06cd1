/*
 * Wraps a HomeShopBean search result as a list row that hands display values to a view holder and
 * pushes status changes back to it. Impl reads each value from the nullable entity with a
 * fallback, and routes updateStatus through a private BaseObservable whose callback forwards to
 * whichever reactive holder bindReactiveVh last stored; after unbindReactiveVh, notifications are
 * dropped. convert hands the item to CTR data handlers keyed by the Impl class.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.text.Html
import androidx.collection.ArrayMap
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.carbarn.bean.Certify
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneAllSearchItemVO2 :DataSet.Data, ReactiveData<ZoneAllSearchItemVO2>, CtrConvert2 {

    val entity: HomeShopBean?
    fun updateStatus(status:Int)
     val arrMap: ArrayMap<String,Int>
    /**
     * The item passes itself to the holder, and a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getHoopId():String

    fun getLogo():String

    fun getName(): CharSequence

    fun getPopulation():String

    fun getVerifyStatus():Int

    var mineStatus: Int

    fun getCertifyList(): List<Certify>

    fun getOwnerApplyStatus():Int

    fun getOwnerName():String

    fun getStatus(): Int

    fun viewcnt():String

    class Impl(override val entity: HomeShopBean?, override val arrMap: ArrayMap<String,Int>):ZoneAllSearchItemVO2{
        override fun updateStatus(i: Int) {
            entity?.status=i
            // The entity is updated before notifying with property id 997, so a holder reached
            // through the init callback reads the new status.
            observable.notifyPropertyChanged(997)
        }

        override fun viewcnt(): String {
            return if (entity==null){
                "0 摩友"
            }else{
                // For example, 12345 becomes 1.2345 and prints as "1.2万 摩友", while 9999 prints
                // unchanged as "9999 摩友".
                if (entity.viewcnt >= 10000) {
                    val s = String.format("%.1f", entity.viewcnt.toFloat() / 10000)
                    "${s}万 摩友"
                } else {
                    "${entity.viewcnt} 摩友"
                }
            }
        }


        private var reactiveViewHolder: IReactiveViewHolder<ZoneAllSearchItemVO2>? = null

        private val observable = BaseObservable()

        init {
            // forwards property changes to the currently bound reactive view holder
            observable.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, so the holder gets
                    // a non-null source.
                    reactiveViewHolder?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }

            })
        }

        override fun bindReactiveVh(d: IReactiveViewHolder<ZoneAllSearchItemVO2>?) {
            reactiveViewHolder = d
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }


        /**
         * Reads come from entity.status, falling back to 0 for a null entity; the setter writes
         * both the backing field and the entity but, unlike updateStatus, sends no notification.
         */
        override var mineStatus: Int = 0
            get() = entity?.status?:0
            set(value) {
                field = value
                entity?.status=value
            }

        override fun getCertifyList(): List<Certify> {
            return entity?.userInfo?.certifyList?: arrayListOf()
        }

        override fun getName(): CharSequence =
            Html.fromHtml(SearchUtil.parasEmLable2FontLable(entity?.subject?:""))
        override fun getOwnerApplyStatus() = entity?.authStatus?:0
        override fun getOwnerName() =  entity?.userInfo?.auther?:""

        override fun getStatus() = entity?.status ?: 0
        override fun getVerifyStatus() = entity?.stickStatus?:0
        /**
         * A null count is passed as 0 before the wan formatting and suffix are applied.
         */
        override fun getPopulation() = (Transformation.getWanCount(entity?.carCount?:0) + " 圈友")
        /**
         * A null or empty image list falls back to "".
         */
        override fun getLogo()= entity?.img?.firstOrNull()?.imgUrl?:""
        /**
         * A null entity or id gives the string "null" rather than "".
         */
        override fun getHoopId()=entity?.id.toString()

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java, this@Impl)
        }

    }
}
