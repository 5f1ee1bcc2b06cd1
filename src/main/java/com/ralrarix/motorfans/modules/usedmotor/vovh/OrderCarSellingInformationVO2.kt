/*
 * Exposes the values the basic-information row needs from a used-car detail. Impl reads them from
 * a UsedMotorDetailEntity and fills in defaults for missing fields. changeSaleStatus and the
 * favoriteCnt setter write back into the entity and then fire a numbered notification on a private
 * BaseObservable. Its callback forwards that notification, with this item, to the bound reactive
 * view holder, if any. umTradingSnapshot is plain state that the caller sets, and the view holder
 * uses it to hide the image and brand tag and to force the divider.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorSellStatus
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Description:车辆基本信息
 */
interface OrderCarSellingInformationVO2: DataSet.Data, ReactiveData<OrderCarSellingInformationVO2> {

    val info: UsedMotorDetailEntity

    val isShowErrorCarDesc: Boolean

    val carPromptMsgMsg: String

    /**
     * 车型标题
     */
    fun ordercarTitle() : String

    fun ordercarTime() : String

    var favoriteCnt: Int

    fun ordercarNumman():Int?

    /**
     * 区域
      */
    fun orderdiqu():String

    fun newCarPriceRange():String

    fun remainedMoney():String?

    fun earnest():String

    var ordernewMoney:Int?

     fun orderoldMoney():Int?

    fun placeStatus():Int?

    fun ordergoodId():Int?

    fun ordercarType():Int

    /**
     * 价格异常提示
     */
    fun getPriceExceptionStr():String?

    /**
     * 交易快照进入
     */
    var umTradingSnapshot : Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(override val info: UsedMotorDetailEntity) : OrderCarSellingInformationVO2 {

        /**
         * True exactly when carPromptMsgMsg below is non-empty.
         */
        override val isShowErrorCarDesc: Boolean
            get() = !info.promptMsg.isNullOrEmpty()

        private var reactiveViewHolder: IReactiveViewHolder<OrderCarSellingInformationVO2>? = null
        private val observable: BaseObservable = BaseObservable().also { baseObservable ->
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: baseObservable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Stores the new sale status, which ordercarType() returns, and then notifies property id
         * 1.
         */
        fun changeSaleStatus(@UsedMotorSellStatus status: Int){
            info.ifSell = status
            observable.notifyPropertyChanged(1)
        }

        override fun ordercarTime(): String {
            // A missing or non-positive editTime yields an empty string. Otherwise the formatted
            // time is followed by two spaces and the update label.
            return if((info.editTime ?: 0L) > 0L){
                "${info.editTime?.let { TimeFormatChain.getDefaultHandler().format(it) }}  更新"
            }else{
                ""
            }
        }

        override fun ordercarTitle(): String {
            return info.title ?: "名称异常，请联系客服"
        }

        override var favoriteCnt: Int
            get() = info.favoriteCnt
            set(favoriteCnt) {
                // Negative counts are clamped, so setting -1 stores 0. Property id 2 is notified
                // even when the stored value has not changed.
                info.favoriteCnt = Math.max(favoriteCnt, 0)
                observable.notifyPropertyChanged(2)
            }

        override val carPromptMsgMsg: String
            get() = info.promptMsg ?: ""

        override fun ordercarNumman(): Int{
            return info.viewCnt ?: 0
        }

        /**
         * Never null here, because a missing price reads as 0. Assigned values are not stored.
         */
        override var ordernewMoney: Int?
            get() = info.price ?: 0
            set(value) {}

        override fun orderoldMoney(): Int {
            return info.buyPrice ?: 0
        }
        override fun placeStatus(): Int {
            return info.placeStatus
        }
        override fun ordergoodId(): Int? {
            return info.goodsId
        }



        /**
         * A missing sale status reads as 0, and the row hides its image for that value.
         */
        override fun ordercarType(): Int {
            return info.ifSell ?: 0
        }

        override fun orderdiqu(): String {
            return info.ownerCity ?: ""
        }

        override fun newCarPriceRange(): String  {
            return info.newCarPriceRange ?: ""
        }
        override fun remainedMoney(): String? {
            return info.carBalancePayment
        }
        override fun earnest(): String {
            return info.earnest ?: ""
        }
        override fun getPriceExceptionStr(): String? {
            return info.priceExceptionStr
        }


        /**
         * Defaults to false. It must be set before setData to affect that bind.
         */
        override var umTradingSnapshot: Boolean = false

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<OrderCarSellingInformationVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
