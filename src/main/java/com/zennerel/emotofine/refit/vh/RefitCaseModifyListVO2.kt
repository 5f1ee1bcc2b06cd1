/*
 * Wraps one ArticleDetailBean.ModifyUpdate.ModifyUpdateBack as an item for the pandora
 * RecyclerView data set. setToViewHolder hands the item to the holder through setData. Impl keeps
 * at most one reactive holder, set by bindReactiveVh and cleared by unbindReactiveVh. Changes
 * raised on its BaseObservable are forwarded to that holder while one is bound, and dropped
 * otherwise.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCaseModifyListVO2 : DataSet.Data, ReactiveData<RefitCaseModifyListVO2> {

    var bean: ArticleDetailBean.ModifyUpdate.ModifyUpdateBack

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : RefitCaseModifyListVO2 {

        override var bean: ArticleDetailBean.ModifyUpdate.ModifyUpdateBack

        /**
         * The callback is registered when the observable is built and reads viewHolder only when
         * it fires. Each notify on this observable therefore reaches whichever holder is bound at
         * that moment. A null sender is replaced by this observable.
         */
        val observable: BaseObservable = object : BaseObservable() {
            init {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        viewHolder?.onPropertyChanged(
                                sender ?: this@Impl.observable,
                                this@Impl,
                                propertyId
                        )
                    }
                })
            }
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCaseModifyListVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }

        /**
         * Binding a second holder replaces the first, so only the latest bound holder gets change
         * events.
         */
        private var viewHolder: IReactiveViewHolder<RefitCaseModifyListVO2>? = null


        constructor(bean: ArticleDetailBean.ModifyUpdate.ModifyUpdateBack) {
            this.bean = bean
        }

    }



}
