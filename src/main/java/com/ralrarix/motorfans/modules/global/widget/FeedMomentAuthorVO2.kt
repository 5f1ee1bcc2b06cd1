/*
 * Describes the data behind one feed moment author row and gives two implementations over an
 * IndexDTO. Impl reads nearly every value straight from the DTO. Its sync methods write new values
 * into the DTO and then fire an observable property id: 1 for follow state, 2 for pin and 3 for
 * essence. The callback forwards those ids to whichever reactive view holder is bound through
 * bindReactiveVh, and does nothing while none is bound. Impl2 keeps Impl's behavior but always
 * reports zone detail.
 */
package com.ralrarix.motorfans.modules.global.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedMomentAuthorVO2: DataSet.Data, ReactiveData<FeedMomentAuthorVO2>, BaseFeedMomentChunkVO {

    /**
     * 官方认证信息
     */
    val certifyList: MutableList<AuthorCertifyEntity>

    /**
     * 发布的时间
     */
    val dateline: String?

    fun syncUserFollowState(userId: Int, followType: Int)

    fun syncEssenceStatus(essenceStatus: Int)

    fun syncPinStatus(stickStatus:Int)

    val zoneOwnerIsAuthor: Boolean

    fun essayStatus(): Int?

    @Deprecated("1.3.2")
    fun zoneId():String?{
        return null
    }

    val isAnyZoneOwner:Boolean get() =false

    val isComplaint:Boolean

    val isZoneDetail:Boolean

    var dtoData: IndexDTO

    /**
     * Lets the list hand the item to a holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(
            val dto: IndexDTO,
            private val complaint: Boolean = dto.isComplainType) : FeedMomentAuthorVO2 {

        override fun essayStatus(): Int? {
            return dto.status
        }

        open var zoneDetail: Boolean = false

        override val authorEntity: AuthorEntity
            get() = dto.userInfo

        override val certifyList: MutableList<AuthorCertifyEntity>
            get() = if (dto.userInfo.certifyList == null) {
                mutableListOf()
            } else {
                dto.userInfo.certifyList
            }

        override val dateline: String?
            get() = null


        override val momentId: String
            get() = dto.id.toString()


        override val type: String get() {
            return dto.type
        }

        override val isZoneDetail: Boolean
            get() = zoneDetail

        /**
         * Any nonzero ifHoopOwner counts as owner.
         */
        override val isAnyZoneOwner: Boolean
            get() = dto.ifHoopOwner != 0

        override val isComplaint: Boolean
            get() = complaint

        override val zoneOwnerIsAuthor: Boolean
            get() = false

        override fun zoneId(): String? {
            return dto.hoopId
        }


        private val observable: BaseObservable = BaseObservable()

        init {
            // Registered once per item. When no sender is given, the observable itself is
            // forwarded as the sender.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun syncUserFollowState(userId: Int, followType: Int) {
            // Only the matching author is updated, so a follow change for another user is ignored.
            // The DTO changes even when no holder is bound, so the next setData shows the new
            // state.
            if (authorEntity.autherid == userId) {
                dto.userInfo?.followType = followType
                dto.userInfo?.hasManualChangedFollow = true
                // 1：关注状态
                observable.notifyPropertyChanged(1)
            }
        }

        override fun syncEssenceStatus(essenceStatus: Int) {
            dto.essenceStatus = essenceStatus
            observable.notifyPropertyChanged(3)
        }

        override fun syncPinStatus(stickStatus: Int) {
            dto.stickStatus = stickStatus
            observable.notifyPropertyChanged(2)
        }


        private var reactiveViewHolder: IReactiveViewHolder<FeedMomentAuthorVO2>? = null

        /**
         * A holder must be bound for sync changes to reach the screen; unbindReactiveVh clears it,
         * after which syncs change only the DTO.
         */
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<FeedMomentAuthorVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override var dtoData: IndexDTO
            get() = dto
            set(value) {}

        override fun accept(visitor: BaseFeedMomentChunkVO.TypeVisitor) {
            visitor.visit(dto)
        }
    }




    class Impl2(val dtos: IndexDTO, private val complaints: Boolean = dtos.isComplainType)
        : Impl(dtos,
            complaints){

        /**
         * Fixed at true, so isZoneDetail ignores the inherited zoneDetail flag.
         */
        private val zoneDetail2: Boolean = true

        val isComplaints: Boolean
            get() = complaints

        override val isZoneDetail: Boolean
            get() = zoneDetail2

    }

}
