/*
 * Describes the data for one join application row, with a plain Impl that holds it as fixed
 * constructor values. status drives the row's pending or decided state in
 * UserZoneApplyJoinWidgetVHCreator, while title and imageUrl feed the name and avatar. Impl keeps
 * a reactive holder reference that bindReactiveVh sets and unbindReactiveVh clears, and it
 * forwards property changes of its private observable to that holder.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserZoneApplyJoinWidgetVO2 : DataSet.Data, ReactiveData<UserZoneApplyJoinWidgetVO2> {

    val status: Int
    fun getgender(): Int
    val userId: Int

    val title: String

    val imageUrl: String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Gives this item to the holder's setData. Nothing happens when the holder is null.
        holder?.setData(this)
    }

    class Impl(
        val imgurl: String,
        val name: String,
        override val status: Int,
        private val gender: Int,
        override val userId: Int
    ) : UserZoneApplyJoinWidgetVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<UserZoneApplyJoinWidgetVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Reports this Impl as the changed data and substitutes its own observable
                    // when sender is null.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UserZoneApplyJoinWidgetVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * gender is private, so this method is the only way to read it from outside Impl.
         */
        override fun getgender(): Int = gender

        override val imageUrl: String?
            get() = imgurl
        override val title: String
            get() = name

    }
}
