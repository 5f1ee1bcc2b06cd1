/*
 * Presents a SignTaskEntity as a task template row whose title is never null, because getTitle
 * turns a missing name into an empty string. Impl keeps one reactive holder, which bindReactiveVh
 * sets and unbindReactiveVh clears. Impl relays change events from its private observable to that
 * holder, together with the item itself.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface TaskTemplateVO2 : DataSet.Data, ReactiveData<TaskTemplateVO2> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    fun getRealData(): SignTaskEntity

    fun getTitle(): String

    class Impl(taskEntity: SignTaskEntity) : TaskTemplateVO2 {

        override fun getTitle(): String {
            val name = realData.name
            // Null and empty names both give an empty title: name = null returns "", while "Daily"
            // comes back unchanged.
            if (name.isNullOrEmpty()) {
                return ""
            }
            return name;
        }

        /**
         * Only one holder is kept; a later bind overwrites the earlier one.
         */
        private var reactiveViewHolder: IReactiveViewHolder<TaskTemplateVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<TaskTemplateVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private val realData : SignTaskEntity

        private val observable = BaseObservable()

        init {
            this.realData = taskEntity
            observable.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the sender is null, this item's own observable is reported in its place.
                    reactiveViewHolder?.onPropertyChanged(sender?:observable, this@Impl, propertyId)
                }

            })
        }

        override fun getRealData(): SignTaskEntity {
            return this.realData
        }

    }

}
