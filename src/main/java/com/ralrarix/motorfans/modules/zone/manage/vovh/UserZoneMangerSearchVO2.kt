/*
 * Defines the row model for manager search results: an interface of display getters plus an Impl
 * that holds its constructor values. Status is the only field that can change after construction.
 * Impl keeps a holder reference between bindReactiveVh and unbindReactiveVh, so changes on its
 * private BaseObservable reach the bound holder.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserZoneMangerSearchVO2 : DataSet.Data, ReactiveData<UserZoneMangerSearchVO2> {
    fun getImageUrl(): String

    fun getTitle(): String

    fun getKey(): String

    fun getUserId(): Int

    fun getgender(): Int

    fun speakStatus(): Int

    fun getStatus(): Int

    fun setStatus(status:Int)

    fun getSource():Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Casts this item to DataSet.Data and hands it to the holder; a null holder does nothing.
        holder?.setData(this as DataSet.Data)
    }

    class Impl(
        val imgurl: String, val name: String, private var status:Int, private val gender: Int,
        private val userId: Int, private val speakStatus: Int,private val source:Int,val keystring:String
    ) : UserZoneMangerSearchVO2 {

        var holder: IReactiveViewHolder<UserZoneMangerSearchVO2>? = null

        // 使用DataBinding做Reactive Data的实现
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Drops the change when no holder is bound; a null sender is replaced by the
                    // observable itself.
                    holder?.onPropertyChanged(sender?:this@apply, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UserZoneMangerSearchVO2>?) {
            this.holder = holder
        }

        override fun getImageUrl(): String = imgurl

        override fun getTitle(): String = name

        override fun getUserId(): Int {
           return userId
        }

        override fun getgender(): Int {
            return gender
        }

        override fun getKey(): String {
            return keystring
        }

        override fun getStatus(): Int {
           return status
        }

        override fun getSource() =source
        /**
         * The holder's badges and button reflect a new status only once setData runs again for
         * this item.
         */
        override fun setStatus(status: Int) {
            this.status=status
        }

        override fun speakStatus(): Int {
           return speakStatus
        }

        override fun unbindReactiveVh() {
            this.holder = null
        }
    }
}
