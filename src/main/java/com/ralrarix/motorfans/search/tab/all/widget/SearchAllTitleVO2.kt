/*
 * Immutable data for a section title row. It carries the search keyword, the title text and
 * whether a "more" entry is shown, and it passes itself to any holder asked to bind it. Impl
 * mirrors the other VO2 items: a private BaseObservable forwards property changes to whichever
 * reactive holder is currently bound, and bind and unbind replace or clear that single reference.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 搜索的 title
 */
interface SearchAllTitleVO2 : DataSet.Data,
    ReactiveData<SearchAllTitleVO2> {

    val keyWord: String
    val title: String
    /**
     * SearchAllTitleViewHolder reads this to switch tvMore between VISIBLE and GONE.
     */
    val isShowMore: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(
        override val keyWord: String,
        override val title: String,
        override val isShowMore: Boolean
    ) : SearchAllTitleVO2 {

        /**
         * Holds at most one holder, and it is replaced on each bind.
         */
        private var reactiveVh: IReactiveViewHolder<SearchAllTitleVO2>? = null
        private val observable = BaseObservable()


        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable before the change is
                    // forwarded to the bound holder.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SearchAllTitleVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
