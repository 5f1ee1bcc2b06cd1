/*
 * Adapts a note bean into the value object that the list binds. Its display strings come from the
 * bean, with empty strings in place of nulls. setToViewHolder passes the object to the holder's
 * setData. Impl keeps its own BaseObservable and forwards its property changes, with itself as the
 * data, to the holder registered through bindReactiveVh. After unbindReactiveVh, those changes are
 * dropped.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInNoteBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ClockInNoteItemVO2 : DataSet.Data, ReactiveData<ClockInNoteItemVO2> {
    val coverImg: String
    val headImg: String
    val title: String
    val name: String
    var bean: ClockInNoteBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(bean: ClockInNoteBean) : ClockInNoteItemVO2 {

        /**
         * Mutable, and the getters below read it on each call, so assigning a new bean changes
         * what the next bind shows.
         */
        override var bean: ClockInNoteBean = bean

        /**
         * Only one holder at a time; binding another replaces it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<ClockInNoteItemVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with this object's own observable, so the holder
                    // always gets a non-null source.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }


        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ClockInNoteItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }


        /**
         * Computed on each access, not cached; a missing image info or URL gives an empty string.
         */
        override val coverImg: String
            get() = bean.imageInfo?.imgUrl ?: ""

        override val headImg: String
            get() = bean.userAvatar ?: ""

        override val title: String
            get() = bean.shortContent ?: ""

        override val name: String
            get() = bean.userName ?: ""


        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
