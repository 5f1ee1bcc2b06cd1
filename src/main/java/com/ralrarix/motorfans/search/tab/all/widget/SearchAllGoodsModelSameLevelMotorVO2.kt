/*
 * Wraps one non-null CarModelInfoEntity as a same-level motor search-result item that the Pandora
 * adapter can bind and that the CTR analytics code can collect. When asked to bind, the item
 * passes itself straight to the holder. Impl forwards changes from its private BaseObservable to
 * the currently bound reactive view holder. bindReactiveVh and unbindReactiveVh set and clear that
 * holder, and convert reports the item with its runtime class to the CTR handler.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllGoodsModelSameLevelMotorVO2 : DataSet.Data,
    ReactiveData<SearchAllGoodsModelSameLevelMotorVO2>, CtrConvert2 {

    /**
     * Non-null here, yet the view holder still reads it with safe calls because the VO itself may
     * be null.
     */
    val info: CarModelInfoEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(override val info: CarModelInfoEntity) :
        SearchAllGoodsModelSameLevelMotorVO2 {

        /**
         * Only one holder at a time; binding again replaces it, and while it is null, change
         * notifications go nowhere.
         */
        private var reactiveVh: IReactiveViewHolder<SearchAllGoodsModelSameLevelMotorVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to the item's own observable, and the data argument
                    // is the outer Impl.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun convert(handler: CtrDataHandlers) {
            // The handler receives the concrete Impl class together with the instance.
            handler.handle(javaClass,this)
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SearchAllGoodsModelSameLevelMotorVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
