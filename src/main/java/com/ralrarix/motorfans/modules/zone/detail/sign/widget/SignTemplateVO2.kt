/*
 * Wraps a SignTaskEntity as a recycler item for sign templates. The default setToViewHolder hands
 * the item to the holder it is given. Impl exposes the entity's name, description and icon. Impl
 * also remembers one reactive holder and relays change events from its private observable to that
 * holder.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SignTemplateVO2 : DataSet.Data, ReactiveData<SignTemplateVO2> {

    /**
     * A null holder is skipped with no effect.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    fun getRealData(): SignTaskEntity

    fun getTitleName(): String?

    fun getDesc(): String?

    fun getIcon():String?

    class Impl(signEntity: SignTaskEntity) : SignTemplateVO2 {

        // Holds at most one holder: binding a new one replaces the old one, and unbindReactiveVh
        // sets it back to null.
        private var reactiveViewHolder: IReactiveViewHolder<SignTemplateVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SignTemplateVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private val realData : SignTaskEntity

        private val observable = BaseObservable()

        init {
            this.realData = signEntity
            observable.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, and the item itself
                    // is passed as the data.
                    reactiveViewHolder?.onPropertyChanged(sender?:observable, this@Impl, propertyId)
                }

            })
        }

        override fun getRealData(): SignTaskEntity {
            return this.realData
        }

        override fun getTitleName(): String? {
            // Name, description and icon are passed through as stored, so any of them may be null.
            return realData.name
        }

        override fun getDesc(): String? {
            return realData.desc
        }

        override fun getIcon(): String? {
            return realData.icon
        }

    }

}
