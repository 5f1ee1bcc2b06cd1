/*
 * Adapts a MotorModelZoneEntity into the item that the zone row binds. Impl maps nullable entity
 * fields to defaults (0, empty string, a new empty list, false) and formats the owner and
 * population labels. It is also the reactive side: a private BaseObservable forwards every
 * property change to the holder registered through bindReactiveVh. updateStatus writes the entity
 * and then notifies id 997, which the view holder treats as a full rebind. setToViewHolder pushes
 * the item into a holder through setData.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.zone.bean.MotorModelZoneEntity
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PublishMotorModelZoneVO2 : DataSet.Data, ReactiveData<PublishMotorModelZoneVO2> {

    fun getStatus(): Int
    fun getCertifyList(): MutableList<AuthorCertifyEntity>
    fun getHoopId(): String
    fun getLogo(): String
    fun getName(): String
    fun getOwnerApplyStatus(): Int
    fun getOwnerName(): String
    fun getPopulation(): String
    fun getVerifyStatus(): Int
    fun getSelect(): Boolean
    fun setSelect(select: Boolean)
    fun updateStatus(status: Int)

    /**
     * A null holder means nothing happens.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl constructor(val entity: MotorModelZoneEntity) : PublishMotorModelZoneVO2 {

        override fun getStatus(): Int {
            return entity.status ?: 0
        }

        override fun getCertifyList(): MutableList<AuthorCertifyEntity> {
            // When certifyList is null, a new empty list is returned on each call, so adding to it
            // never reaches the entity.
            return entity.certifyList ?: mutableListOf()
        }

        override fun getHoopId(): String {
            return entity.hoopId.toString()
        }

        override fun getLogo(): String {
            return entity.logo ?: ""
        }

        override fun getName(): String {
            return entity.name ?: ""
        }

        override fun getOwnerApplyStatus(): Int {
            return entity.ownerApplyStatus ?: 0
        }

        override fun getOwnerName(): String {
            // A null owner name yields the fixed label prefix alone.
            return "圈主：" + (entity.ownerName ?: "")
        }

        override fun getPopulation(): String {
            // A null population counts as 0 and is formatted by Transformation.getWanCount before
            // the suffix is appended.
            return Transformation.getWanCount(entity.population ?: 0) + " 圈友"
        }

        override fun getVerifyStatus(): Int {
            return entity.verifyStatus ?: 0
        }

        override fun getSelect(): Boolean {
            // Comparing with true makes a null flag read as false.
            return entity.select == true
        }

        /**
         * This writes the entity so that getSelect reflects the change. It sends no notification,
         * so a bound holder is not redrawn until setData runs again.
         */
        override fun setSelect(select: Boolean) {
            this.selected = select
            entity.select = select
        }

        override fun updateStatus(status: Int) {
            entity.status = status
            // Only this method notifies. Id 997 is the value the zone view holder checks before it
            // rebinds.
            observable.notifyPropertyChanged(997)
        }

        override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(vh)
        }

        private var selected: Boolean = false
        private val observable = BaseObservable()
        private var reactiveHolder: IReactiveViewHolder<PublishMotorModelZoneVO2>? = null

        /**
         * The callback is registered once, at construction. If no holder is bound, the change is
         * dropped. If sender is null, the item's own observable is passed instead.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * After this, notifications from updateStatus reach no holder.
         */
        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<PublishMotorModelZoneVO2>?) {
            this.reactiveHolder = vh
        }
    }
}
