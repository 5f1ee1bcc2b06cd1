/*
 * Row data for the case block: it holds the search keyword and the refit result DTO, and as
 * ReactiveData it pushes itself into whatever holder setToViewHolder receives. Impl keeps at most
 * one bound reactive holder and forwards each property change of its BaseObservable to that
 * holder, together with itself.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultRefitDto

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchModificationCaseVO2 : DataSet.Data, ReactiveData<AllSearchModificationCaseVO2> {
    val keyWord: String
    var dto: SearchResultRefitDto

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override var dto: SearchResultRefitDto, override val keyWord: String) :
        AllSearchModificationCaseVO2 {

        val observable: BaseObservable = BaseObservable()

        private var viewHolder: IReactiveViewHolder<AllSearchModificationCaseVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound the change is dropped. A null sender is replaced by
                    // Impl's own observable.
                    viewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<AllSearchModificationCaseVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.viewHolder = null
        }
    }
}
