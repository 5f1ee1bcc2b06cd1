/*
 * Holds the data for the user's-car section: the entity list that the row expands into cards, and
 * a count passed in separately. Impl returns the count as given and does not check it against the
 * list size. setToViewHolder passes the object itself to a view holder. Impl's private observable
 * forwards changes to the bound reactive holder, if there is one.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorDetailsUserCarVO2 : DataSet.Data, ReactiveData<UsedMotorDetailsUserCarVO2> {

    fun mList():MutableList<UsedMotorDetailEntity>

    fun count():Int

    override fun setToViewHolder(toBeSet: IViewHolder<DataSet.Data>?) {
        toBeSet?.setData(this)
    }

    class Impl(private val mList: MutableList<UsedMotorDetailEntity>,
               private val count2:Int) : UsedMotorDetailsUserCarVO2 {
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveViewHolder?.onPropertyChanged((observable
                            ?: this@Impl.observable), this@Impl, i)
                }
            })
        }

        /**
         * Returns the list that was passed in, so edits made through it change the section's data.
         */
        override fun mList(): MutableList<UsedMotorDetailEntity> = mList

        override fun count(): Int  = count2

        private var reactiveViewHolder: IReactiveViewHolder<UsedMotorDetailsUserCarVO2>? = null

        /**
         * Only one holder is kept, and binding a new one replaces the previous one.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UsedMotorDetailsUserCarVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
