/*
 * Wraps one nullable HoopStatisticsDetailDTO as a search-result list item that the Pandora adapter
 * can bind and that the CTR analytics code can collect. When asked to bind, the item passes itself
 * straight to the holder. Impl owns a private BaseObservable whose callback forwards any property
 * change to the reactive view holder bound at that moment. bindReactiveVh and unbindReactiveVh set
 * and clear that holder, and convert hands the item and its runtime class to the CTR handler.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.forum.dto.search.result.HoopStatisticsDetailDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllGoodsModelMoYouQuanVO2 : DataSet.Data,
    ReactiveData<SearchAllGoodsModelMoYouQuanVO2>,CtrConvert2 {

    val info:HoopStatisticsDetailDTO?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder makes this a no-op.
        holder?.setData(this)
    }

    class Impl constructor(override val info: HoopStatisticsDetailDTO?) : SearchAllGoodsModelMoYouQuanVO2 {

        /**
         * Only one holder is kept: binding again replaces the previous one, and while it is null,
         * changes are dropped.
         */
        private var reactiveVh: IReactiveViewHolder<SearchAllGoodsModelMoYouQuanVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to this item's own observable, and this@Impl passes
                    // the outer item rather than the anonymous callback.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun convert(handler: CtrDataHandlers) {
            // javaClass is the runtime class of this Impl instance, so the handler can tell this
            // item type apart from others it receives.
            handler.handle(javaClass,this)
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SearchAllGoodsModelMoYouQuanVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
