/*
 * Adapts a MotorModelZoneEntity into the values a zone row displays, replacing absent fields with
 * defaults. It also lets one bound holder react to status changes. updateStatus writes the entity,
 * then fires property 997 on a private BaseObservable, whose callback forwards the change to the
 * holder last passed to bindReactiveVh. A holder that was never bound, or was unbound, receives
 * nothing but still reads the new status when it is next given the item.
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

interface MotorModelZoneVO2 : DataSet.Data, ReactiveData<MotorModelZoneVO2> {

    val certifyList: List<AuthorCertifyEntity>

    val hoopId: String

    val logo: String

    val name: String

    val ownerApplyStatus: Int

    val ownerName: String

    val population: String

    val status: Int

    val verifyStatus: Int

    fun updateStatus(status: Int)


    /**
     * Hands this item to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(val entity: MotorModelZoneEntity) : MotorModelZoneVO2 {

        /**
         * Only one holder is kept, so binding another replaces it.
         */
        private var reactiveVh: IReactiveViewHolder<MotorModelZoneVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(p ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun updateStatus(status: Int) {
            // The entity is written before notifying, so a holder that re-reads status in the
            // callback sees the new value.
            entity.status =status
            observable.notifyPropertyChanged(997)
        }
        override fun bindReactiveVh(holder: IReactiveViewHolder<MotorModelZoneVO2>?) {
            this.reactiveVh = holder
        }

        override val certifyList: List<AuthorCertifyEntity>
            get() {
                // A missing list becomes a new empty list, which makes the row hide its verify
                // image.
                return entity.certifyList ?: ArrayList()
            }

        override val hoopId: String
            get() {
                return entity.hoopId.toString()
            }

        override val logo: String
            get() {
                return entity.logo ?: ""
            }

        override val name: String
            get() {
                return entity.name ?: ""
            }

        override val ownerApplyStatus: Int
            get() {
                return entity.ownerApplyStatus ?: 0
            }

        override val ownerName: String
            get() {
                // A fixed label is always prefixed, so a missing owner name leaves only the label.
                return "圈主：" + (entity.ownerName ?: "")
            }

        override val population: String
            get() {
                // A missing count is formatted as 0 before the fixed suffix is appended.
                return Transformation.getWanCount(entity.population ?: 0) + " 圈友"
            }

        override val status: Int
            get() {
                // A missing status reads as 0, so the row shows btnAdd.
                return entity.status ?: 0
            }

        override val verifyStatus: Int
            get() {
                return entity.verifyStatus ?: 0
            }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
