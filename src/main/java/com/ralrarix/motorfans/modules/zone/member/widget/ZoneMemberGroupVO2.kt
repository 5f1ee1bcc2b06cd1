/*
 * Defines the data for a member group row, a label plus a member count, and an implementation that
 * pushes count changes to a bound view holder. Setting count fires a property change on a private
 * BaseObservable. Its callback forwards the change to the holder registered through
 * bindReactiveVh, and unbindReactiveVh stops the forwarding.
 */
package com.ralrarix.motorfans.modules.zone.member.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneMemberGroupVO2 : DataSet.Data,
        ReactiveData<ZoneMemberGroupVO2>{

    val displayText:String

    var count: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            val prefix:String,
            val emptyText:String?=null
            ) : ZoneMemberGroupVO2{

        var reactiveVh: IReactiveViewHolder<ZoneMemberGroupVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the observable itself before the holder is
                    // called.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<ZoneMemberGroupVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override var count: Int = 0
            set(value) {
                field = value
                // property id 1 marks the count change
                observable.notifyPropertyChanged(1)
            }

        /**
         * Example: prefix "Admins" with count 3 gives "Admins(3人)"; a count of 0 or less shows
         * emptyText, or prefix when emptyText is null.
         */
        override val displayText: String
            get() = if(count <=0) emptyText?:prefix
                    else prefix+"(${count}人)"
    }

}
