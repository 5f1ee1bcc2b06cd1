/*
 * Defines the VO that the authentication row binds to. It exposes the wrapped bean through info()
 * and, through setToViewHolder, passes itself to the setData of any non-null holder. Impl keeps at
 * most one reactive holder and relays each change reported on its private BaseObservable to that
 * holder, with itself as the data. When no holder is bound, the change is dropped.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserMotorAuthenticationVO2 : DataSet.Data, ReactiveData<UserMotorAuthenticationVO2> {
    fun info(): UserMotorAuthenticationBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }


    class Impl(entity: UserMotorAuthenticationBean) :
        UserMotorAuthenticationVO2 {
        private val entity: UserMotorAuthenticationBean
        private val observable: BaseObservable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<UserMotorAuthenticationVO2>? = null

        init {
            this.entity = entity
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this VO's own observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<UserMotorAuthenticationVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        /**
         * After this, changes are no longer relayed to any holder.
         */
        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun info(): UserMotorAuthenticationBean = entity

    }
}
