/*
 * Models a feed moment's red packet as a list item that a bound holder can watch. Impl fixes the
 * ids, names, avatar, message and total from the feed item and packet record at construction,
 * while the taken count, gain state, packet state and gain amount read and write the record
 * itself. Each setter fires a private BaseObservable whose callback forwards the change to the
 * holder set by bindReactiveVh, until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.global.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.coins.dto.GainStatus
import com.ralrarix.motorfans.api.coins.dto.RedPacketRecordEntity
import com.ralrarix.motorfans.api.coins.dto.RedPacketState
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The red-packet card of a feed moment: who sent it, what is left of it and whether the user
 * has got a share.
 */
interface FeedRedPacketVO2 : DataSet.Data, ReactiveData<FeedRedPacketVO2> {
    val momentId: String
    val redPacketId: String
    val authorId: String
    val packetName: String
    val publisherAvatar: String?
    val msg: String

    @GainStatus
    var gainState: Int

    @RedPacketState
    var redPacketState: Int
    var gainAmount: Int
    val totalNumber: Int
    var hasBroughtNumber: Int

    /** All of the packet has been taken. */
    val isSpend: Boolean

    /** The packet expired and was given back. */
    val isGiveBack: Boolean

    fun hasGain(): Boolean

    fun isNormal(): Boolean

    /**
     * Hands the item itself to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(dto: IndexDTO, private val redPacket: RedPacketRecordEntity) : FeedRedPacketVO2 {
        override val momentId: String = dto.id.toString()
        override val redPacketId: String = redPacket.id.toString()
        override val authorId: String = (dto.userInfo?.autherid ?: redPacket.autherid).toString()
        override val packetName: String = (dto.userInfo?.auther ?: "") + "的专属红包"
        override val publisherAvatar: String? = dto.userInfo?.autherimg
        override val msg: String = redPacket.bless ?: ""
        /**
         * Copied once here, while hasBroughtNumber reads the record's total afresh on each access.
         */
        override val totalNumber: Int = redPacket.totalNumber
        // The setters write through to the record and tell the bound holder.
        override var hasBroughtNumber: Int
            get() = redPacket.totalNumber - redPacket.surplusNumber
            set(value) {
                // Example: with a total of 10, setting 7 stores surplusNumber 3, and reading then
                // gives 10 - 3 = 7; the value is stored as given, without checking it against the
                // total.
                redPacket.surplusNumber = redPacket.totalNumber - value
                // notifyChange reports property id 0, meaning every property, so the holder cannot
                // tell which value moved.
                observable.notifyChange()
            }
        override var gainState: Int
            get() = redPacket.gainStatus
            set(value) {
                redPacket.gainStatus = value
                observable.notifyChange()
            }
        override var redPacketState: Int
            get() = redPacket.status
            set(value) {
                redPacket.status = value
                observable.notifyChange()
            }
        override var gainAmount: Int
            get() = redPacket.gainAmount
            set(value) {
                redPacket.gainAmount = value
                observable.notifyChange()
            }
        /**
         * Read from the record's status on each access, so setting redPacketState changes this and
         * isGiveBack as well.
         */
        override val isSpend: Boolean
            get() = redPacket.status == RedPacketState.SPEND
        override val isGiveBack: Boolean
            get() = redPacket.status == RedPacketState.GIVE_BACK

        override fun hasGain(): Boolean = redPacket.gainStatus == GainStatus.GAINED

        override fun isNormal(): Boolean = redPacket.status == RedPacketState.NORMAL

        private var reactiveVh: IReactiveViewHolder<FeedRedPacketVO2>? = null
        /**
         * Must stay declared above the init block, because property initializers and init blocks
         * run in text order and the init block reads this field.
         */
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound the change is dropped; a null sender is replaced by
                    // this observable.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(handler: IReactiveViewHolder<FeedRedPacketVO2>?) {
            // Only one holder is kept; binding another replaces the previous one.
            reactiveVh = handler
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
