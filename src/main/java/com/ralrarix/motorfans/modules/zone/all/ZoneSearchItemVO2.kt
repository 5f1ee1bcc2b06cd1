/*
 * Wraps a ZoneSearchEntity as a search result row. Display text is computed once at construction,
 * while status reads and writes go straight through to the entity. updateStatus writes the new
 * status and fires a change on a private BaseObservable. The callback registered in init forwards
 * that change to the holder stored by bindReactiveVh, which redraws the row. If no holder is
 * bound, the status is still stored but nothing redraws.
 */
package com.ralrarix.motorfans.modules.zone.all

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneSearchItemVO2: DataSet.Data, ReactiveData<ZoneSearchItemVO2> {
    /**
     * Null holders are skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    var mineStatus:Int

    fun getCertifyList():List<AuthorCertifyEntity>

    fun getStatus():Int

    fun getOwnerApplyStatus():Int

    fun getVerifyStatus():Int

    fun getLogo():String
    fun getName():String
    fun getOwnerName():String
    fun getPopulation():String
    fun getHoopId():String
    fun updateStatus(status: Int)

    class Impl(val entity: ZoneSearchEntity):ZoneSearchItemVO2{

        // The getter reads entity.status, so this value stays in step with updateStatus. Assigning
        // it also writes the entity but sends no change notification, so a bound row is not
        // redrawn.
        override var mineStatus: Int = 0
            get() = entity.status
            set(status) {
                field = status
                entity.status = status
            }

        private val observable:BaseObservable = BaseObservable();
        init {
            // The callback reads reactiveViewHolder only when a change fires after construction,
            // so that field being declared below this block does not matter.
            observable.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the sender is null, this item's own observable is passed instead.
                    reactiveViewHolder?.onPropertyChanged(sender?:observable, this@Impl, propertyId)
                }
            })

        }
        private  var reactiveViewHolder: IReactiveViewHolder<ZoneSearchItemVO2>? = null;

        // Empty string when there is no image list, the list is empty, or the first image has no
        // url.
        private val logoUrl: String = entity.img?.firstOrNull()?.imgUrl?:""
        private val zoneName: String = entity.hoopName?: ""
        private val ownerNameText: String = "圈主："+entity.ownerName
        // A viewcnt that does not parse as an Int, such as "abc", counts as 0 before formatting.
        private val populationText: String = Transformation.getWanCount(entity.viewcnt.toIntOrNull()?:0) + " 摩友"
        private val zoneId: String = entity.id

        override fun getLogo(): String {
            return logoUrl
        }

        override fun getName(): String {
            return zoneName
        }

        override fun getOwnerName(): String {
            return ownerNameText
        }

        override fun getPopulation(): String {
            return populationText
        }

        override fun getHoopId(): String {
            return zoneId
        }

        override fun updateStatus(status: Int) {
            // The entity is updated before the notification, so the redraw reads the new value
            // through getStatus.
            entity.status = status;
            // observed by the view holder's onPropertyChanged
            observable.notifyPropertyChanged(997)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<ZoneSearchItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun getCertifyList(): List<AuthorCertifyEntity> {
            // A null list becomes a new empty list, so callers never receive null.
            return entity.certifyList?:ArrayList()
        }

        override fun getStatus(): Int = entity.status
        override fun getOwnerApplyStatus(): Int =entity.ownerApplyStatus
        override fun getVerifyStatus(): Int = entity.verifyStatus

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
