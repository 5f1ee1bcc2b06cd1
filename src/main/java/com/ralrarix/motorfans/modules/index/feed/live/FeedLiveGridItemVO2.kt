/*
 * Describes one live item in the feed grid and lets it push property changes to the holder
 * currently showing it. Impl keeps an internal BaseObservable whose callback forwards each change,
 * together with the item itself, to the holder given to bindReactiveVh. After unbindReactiveVh
 * clears that holder, changes go nowhere.
 */
package com.ralrarix.motorfans.modules.index.feed.live

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.live.bean.LiveItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedLiveGridItemVO2 : DataSet.Data,
    ReactiveData<FeedLiveGridItemVO2> {

    val itemInfo: LiveItemEntity

    val coverUrl: String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // The item hands itself to any holder through setData; a null holder is ignored.
        holder?.setData(this)
    }

    class Impl(override val itemInfo: LiveItemEntity) : FeedLiveGridItemVO2 {
        private var reactiveHolder: IReactiveViewHolder<FeedLiveGridItemVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(os: Observable?, i: Int) {
                    // A null source is replaced by the internal observable, so the holder always
                    // receives a non-null Observable.
                    reactiveHolder?.onPropertyChanged(os ?: observable, this@Impl, i)
                }
            })
        }

        /**
         * Removes a single trailing 市, so "广州市" becomes "广州". Empty strings and strings without
         * the suffix come back unchanged.
         */
        private fun stripCitySuffix(city: String): String {
            return if (city.isNotEmpty() && city.last().toString() == "市") {
                city.substring(0, city.lastIndex)
            } else city
        }

        /**
         * Falls back to the brand logo when the cover URL is null or empty.
         */
        override val coverUrl: String?
            get() = (if (itemInfo.coverUrl.isNullOrEmpty()) itemInfo.brandLogo
            else itemInfo.coverUrl)

        override fun bindReactiveVh(holder: IReactiveViewHolder<FeedLiveGridItemVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }


}
