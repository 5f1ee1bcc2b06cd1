/*
 * Wraps a mall brand entity as a list item that binds itself to a view holder. Data-binding
 * property changes on its private observable are forwarded to whichever reactive view holder is
 * currently bound.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallColumnBrandVO2 : DataSet.Data, ReactiveData<MallColumnBrandVO2> {
    val brandInfo: MallBrandEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val brandInfo: MallBrandEntity) : MallColumnBrandVO2 {
        /**
         * The callback reads reactiveHolder only when it fires, so declaring that field below is
         * fine. A null observable argument falls back to this observable itself.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveHolder?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }
        private var reactiveHolder: IReactiveViewHolder<MallColumnBrandVO2>? = null
        /**
         * Only one holder is tracked. Binding another replaces it, and after unbind any changes
         * are dropped.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<MallColumnBrandVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
