/*
 * Defines the view object for a hot-brand item. It carries a brand image URL and an IdCondition,
 * passes itself to a view holder's setData, and keeps at most one reactive view holder to notify.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexHotBrandVO2 : DataSet.Data, ReactiveData<UsedMotorIndexHotBrandVO2> {

    fun getCurrentBranImgUIrl(): String
    fun getIdCondition(): IdCondition

    /**
     * A null holder is skipped, so nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val brandImg: String,
               private val idCondition: IdCondition) : UsedMotorIndexHotBrandVO2 {
        override fun getCurrentBranImgUIrl(): String {
           return brandImg
        }

        override fun getIdCondition(): IdCondition {
            return idCondition
        }

        private var reactiveViewHolder: IReactiveViewHolder<UsedMotorIndexHotBrandVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UsedMotorIndexHotBrandVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        /**
         * 解绑
         * */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private val observable: BaseObservable = BaseObservable()

        /**
         * Each property change on the private observable is forwarded to the currently bound
         * holder, with this Impl as the data. After unbindReactiveVh the change is dropped, and a
         * null source is replaced by this observable.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    this@Impl.reactiveViewHolder?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

    }
}
