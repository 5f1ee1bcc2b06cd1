/*
 * Adapts three zone data shapes (HotZoneEntity, ZoneSearchEntity, ZoneEntity) to one list item
 * interface for the pandora RecyclerView data set. Each Impl turns a possibly null entity into
 * display strings and numbers, falling back to empty text or zero. Writes such as select and
 * updateStatus go straight into the wrapped entity, so later reads see the updated values. Each
 * Impl also owns a BaseObservable whose single callback forwards property changes to whichever
 * reactive view holder is currently bound. bindReactiveVh must run before updateStatus for a
 * change to reach the view, and unbindReactiveVh stops that forwarding.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Display getters recompute their value from the entity on every read rather than caching it.
 */
interface PublishZoneIndexRecommItemVO2 : DataSet.Data, ReactiveData<PublishZoneIndexRecommItemVO2> {
    var mineStatus:Int

    val hoopId: String
    val logo: String
    val name: String
    val population: String
    val ownerName: String
    val status: Int

    val ownerApplyStatus:Int

    val verifyStatus: Int
    val certifyList: List<AuthorCertifyEntity>
    /**
     * 是否选中
     */
    var select: Boolean

    fun updateStatus(status:Int)

    /**
     * The default binding hands the item itself to the holder, and a null holder makes this a
     * no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val entity: HotZoneEntity?):PublishZoneIndexRecommItemVO2{
        /**
         * Reads always come from the entity's status, with 0 when there is no entity, so in this
         * class mineStatus and status report the same value. The setter also writes the entity.
         */
        override var mineStatus:Int = 0
            get() = entity?.status?:0
            set(value) {
                field = value
                entity?.status = value
            }

        private var selected:Boolean = false

        /**
         * The getter reads the entity's flag, so with a null entity it stays false whatever value
         * is assigned.
         */
        override var select: Boolean
            get() = entity?.select?:false
            set(value) {
                selected =value
                entity?.select = value
            }


        private var holder: IReactiveViewHolder<PublishZoneIndexRecommItemVO2>? = null

        /**
         * The callback registered here is the only link from notifyPropertyChanged to the view. It
         * passes this item and the property id to the bound holder, or does nothing while no
         * holder is bound. When no source observable is given, it reports this BaseObservable
         * instead.
         */
        val observable: BaseObservable = BaseObservable().apply {
            val outer = this
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    holder?.onPropertyChanged(observable ?: outer, this@Impl, i)
                }
            })
        }

        /**
         * The entity is written before the notification, so a holder that reacts to property id
         * 997 by reading status sees the new value. With a null entity, only the notification
         * happens.
         */
        override fun updateStatus(status: Int) {
            this.entity?.status = status
            observable.notifyPropertyChanged(997)
        }

        /**
         * Must be called before updates are expected to reach the view. A later call replaces the
         * previous holder.
         */
        override fun bindReactiveVh(d: IReactiveViewHolder<PublishZoneIndexRecommItemVO2>?) {
            this.holder = d
        }

        override fun unbindReactiveVh() {
            holder = null
        }

        /**
         * With no entity, a new empty list is returned on every call.
         */
        override val certifyList: List<AuthorCertifyEntity>
            get() = entity?.certifyList?: mutableListOf<AuthorCertifyEntity>()

        /**
         * When the entity is null, the safe call yields null and toString() turns it into the text
         * "null", not an empty string.
         */
        override val hoopId: String
            get() = entity?.hoopId.toString()


        override val logo: String
            get() = entity?.logo?:""

        override val name: String
            get() = entity?.name?:""


        override val ownerApplyStatus: Int
            get() = entity?.ownerApplyStatus?:0


        /**
         * The owner name is prefixed with 圈主：, so a missing owner still gives the prefix alone.
         */
        override val ownerName: String
            get() = "圈主："+(entity?.ownerName?:"")


        /**
         * A missing population counts as 0 before Transformation.getWanCount formats it, and the
         * 圈友 suffix is appended.
         */
        override val population: String
            get() = Transformation.getWanCount(entity?.population?:0)+" 圈友"

        override val status: Int
            get() = entity?.status?:0


        override val verifyStatus: Int
            get() = entity?.verifyStatus?:0
    }

    class Impl2(val entity: ZoneSearchEntity?):PublishZoneIndexRecommItemVO2{
        /**
         * Unlike in Impl, this is a plain field starting at 0 and is not tied to the entity's
         * status.
         */
        override var mineStatus:Int=0

       private var selected:Boolean = false

        override var select: Boolean
            get() = entity?.select?:false
            set(value) {
                selected =value
                entity?.select = value
            }

        private var holder: IReactiveViewHolder<PublishZoneIndexRecommItemVO2>? = null

        val observable: BaseObservable = BaseObservable().apply {
            val outer = this
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Uses the same forwarding as Impl, but reports this Impl2 instance as the
                    // changed data.
                    holder?.onPropertyChanged(observable ?: outer, this@Impl2, i)
                }
            })
        }

        override fun updateStatus(status: Int) {
            this.entity?.status = status
            observable.notifyPropertyChanged(997)
        }

        override fun bindReactiveVh(d: IReactiveViewHolder<PublishZoneIndexRecommItemVO2>?) {
            this.holder = d
        }

        override fun unbindReactiveVh() {
            holder = null
        }

        override val certifyList: List<AuthorCertifyEntity>
            get() = entity?.certifyList?: mutableListOf<AuthorCertifyEntity>()

        /**
         * Uses the entity's id, so a null entity gives the text "null".
         */
        override val hoopId: String
            get() = entity?.id.toString()


        /**
         * Takes the first image's URL, and an empty or missing image list gives an empty string.
         */
        override val logo: String
            get() = entity?.img?.firstOrNull()?.imgUrl?:""

        override val name: String
            get() = entity?.hoopName?:""


        override val ownerApplyStatus: Int
            get() = entity?.ownerApplyStatus?:0


        /**
         * The name is returned as is, without the 圈主： prefix that Impl and Impl3 add.
         */
        override val ownerName: String
            get() = entity?.ownerName?:""


        /**
         * viewcnt is parsed from text, so "1200" becomes 1200, while null or non-numeric text
         * counts as 0 before formatting.
         */
        override val population: String
            get() = Transformation.getWanCount(entity?.viewcnt?.toIntOrNull()?:0)+" 圈友"

        override val status: Int
            get() = entity?.status?:0


        override val verifyStatus: Int
            get() = entity?.verifyStatus?:0
    }

    class Impl3(val entity: ZoneEntity?):PublishZoneIndexRecommItemVO2{
        /**
         * A plain field starting at 0, independent of the entity's status.
         */
        override var mineStatus:Int=0

       private var selected:Boolean = false

        override var select: Boolean
            get() = entity?.select?:false
            set(value) {
                selected =value
                entity?.select = value
            }

        private var holder: IReactiveViewHolder<PublishZoneIndexRecommItemVO2>? = null

        val observable: BaseObservable = BaseObservable().apply {
            val outer = this
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    holder?.onPropertyChanged(observable ?: outer, this@Impl3, i)
                }
            })
        }

        /**
         * Uses the same write-then-notify order as Impl.updateStatus, and the listener reports
         * this Impl3 instance.
         */
        override fun updateStatus(status: Int) {
            this.entity?.status = status
            observable.notifyPropertyChanged(997)
        }

        override fun bindReactiveVh(d: IReactiveViewHolder<PublishZoneIndexRecommItemVO2>?) {
            this.holder = d
        }

        override fun unbindReactiveVh() {
            holder = null
        }

        override val certifyList: List<AuthorCertifyEntity>
            get() = entity?.certifyList?: mutableListOf<AuthorCertifyEntity>()

        /**
         * Falls back to an empty string here, whereas Impl and Impl2 produce "null" for a missing
         * entity.
         */
        override val hoopId: String
            get() = entity?.hoopId?:""


        override val logo: String
            get() = entity?.logo?:""

        override val name: String
            get() = entity?.name?:""


        override val ownerApplyStatus: Int
            get() = entity?.ownerApplyStatus?:0


        override val ownerName: String
            get() = "圈主："+(entity?.ownerName?:"")


        override val population: String
            get() = Transformation.getWanCount(entity?.population?:0)+" 圈友"

        override val status: Int
            get() = entity?.status?:0


        override val verifyStatus: Int
            get() = entity?.verifyStatus?:0
    }
}
