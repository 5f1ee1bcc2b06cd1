/*
 * Wraps a chat item bean as a list item for a used-motor message row. Impl answers the chat detail
 * getters from the bean, turns nullable strings into empty ones, and builds display text such as
 * the plate/mileage tips and the plate time. Read state is kept in the bean's readStatus; setRead
 * and changeIsRead write it and fire PROP_CHANGE_READ on a private BaseObservable. A callback
 * registered in init forwards each change, with this item, to the view holder set by
 * bindReactiveVh, so a bound row can refresh its read label without a full rebind.
 */
package com.ralrarix.motorfans.message.vh

import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.message.ChatItemInfoVoImpl
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zennerel.emotofine.R
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MessageRightUsedMotorVO2 : ChatDetailVO, ReactiveData<MessageRightUsedMotorVO2>,DataSet.Data {

    /**
     * A null holder is ignored; otherwise the holder receives this item as its data.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        if (viewHolder == null) {
            return
        }
        viewHolder.setData(this)
    }

    val ifWeChat: Int
    val price: String?
    val placeStatus: Int
    val sourceId: Int
    val licensePlateAddress: String
    val mobile: String
    val image: String
    val billNum: String
    fun allTips(): SpannableString
    fun setRead(value: Boolean)
    fun changeIsRead(isRead: Int)
    fun canJump(): Boolean
    fun spTime(): String
    fun mileage(): String

    fun isReadFlag(): Boolean

    val bean: ChatItemInfoVoImpl

    class Impl(override val bean: ChatItemInfoVoImpl) : MessageRightUsedMotorVO2, ChatDetailVO by bean {
        override fun isRead(): Boolean? = bean.isRead()
        /**
         * A null read state from the bean counts as unread.
         */
        override fun isReadFlag(): Boolean = bean.isRead() ?: false

        /**
         * placeStatus 0 gives "<plate date>上牌", 1 gives "未上牌", each followed by "/" and
         * newMileage when there is mileage; 2 gives "订单车" with no mileage. Other statuses give
         * only the mileage. The "/" separators are coloured cd7d7d7.
         */
        override fun allTips(): SpannableString {
            var leftWord: String = ""
            if (bean.placeStatus == 0) {
                leftWord = if (!TextUtils.isEmpty(bean.placeTime)) {
                    spTime() + "上牌"
                } else {
                    ""
                }
            } else if (bean.placeStatus == 1) {
                leftWord = "未上牌"
            } else if (bean.placeStatus == 2) {
                leftWord = "订单车"
            }
            // Status 0 with an empty placeTime leaves leftWord empty, so no separator is added:
            // newMileage "300" then gives just "300", while status 1 gives "未上牌/300".
            if (bean.placeStatus == 2) {
                leftWord += ""
            } else if (!mileage().isNullOrBlank()) {
                if (leftWord.isNotEmpty()) leftWord += "/"
                leftWord += bean.newMileage
            }
            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(), leftWord, "/",
                    R.color.cd7d7d7)
        }

        private val observable: BaseObservable = BaseObservable()

        // On-shelf cars can always be opened; otherwise the car must not be deleted
        // and, when it has an owner uid, must belong to the current user.
        override fun canJump(): Boolean {
            // isOnShelves() and isDeleted() are unwrapped with !!, so a null from either throws
            // NullPointerException when that call is reached. Example: off shelf, secondCarUid
            // "42", current uid 42 and not deleted gives true; a different uid gives false. The
            // uid is compared as a string.
            return !(!bean.isOnShelves()!! &&
                    ((!bean.secondCarUid.isNullOrEmpty() && (IUserInfoHolder.userInfo.uid
                            .toString() != bean.secondCarUid || bean.isDeleted()!!)) ||
                    (bean.secondCarUid.isNullOrEmpty() && bean.isDeleted()!!)))
        }

        /**
         * Only one holder is kept; changes fired while it is null are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MessageRightUsedMotorVO2>? = null

        override fun setRead(value: Boolean) {
            bean.readStatus = if (value) 1 else 0
            observable.notifyPropertyChanged(Impl.PROP_CHANGE_READ)
        }

        override fun changeIsRead(isRead: Int) {
            // setRead then overwrites readStatus with 1 for isRead 1 and with 0 for any other
            // value, and notifies; the next line notifies again, so the holder gets
            // PROP_CHANGE_READ twice.
            bean.readStatus = isRead
            setRead(1 == isRead)
            observable.notifyPropertyChanged(Impl.PROP_CHANGE_READ)
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MessageRightUsedMotorVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * Must come after observable is declared, because initializers run in source order and
         * observable would otherwise still be null here.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The holder gets this Impl as its data; a null sender is replaced by the
                    // internal observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun getLeftWord(): String? = bean.leftWord
        override fun getLeftWordUrlId(): String? = bean.leftWordUrlId
        override fun getLeftWordUrlType(): Int = bean.leftWordUrlType
        override fun getRightWordUrlId(): String? = bean.rightWordUrlId
        override fun getRightWordUrlType(): Int = bean.rightWordUrlType
        override fun getRightWord(): String? = bean.rightWord
        override fun getLeftMobileWord(): String? = bean.leftMobileWord
        override fun getLeftWordUrl(): String? = bean.leftWordUrl
        override fun getRightWordUrl(): String? = bean.rightWordUrl
        override fun getRightMobileWord(): String? = bean.rightMobileWord
        override fun isTimeShow(): Boolean = bean.isTimeShow
        override fun getMessage(): String? = bean.message
        override fun getDateline(): Long = bean.dateline
        override fun getDelstatus(): Int = bean.delstatus
        override fun getCertifyList(): MutableList<AuthorCertifyEntity> = bean.certifyList

        override val ifWeChat: Int
            get() = bean.ifWeChat
        override val price: String?
            get() = bean.price
        override val placeStatus: Int
            get() = bean.placeStatus
        override val sourceId: Int
            get() = bean.sourceId
        /**
         * These four map a null bean field to an empty string.
         */
        override val licensePlateAddress: String
            get() = bean.licensePlateAddress ?: ""
        override val mobile: String
            get() = bean.mobile ?: ""
        override val image: String
            get() = bean.img ?: ""
        override val billNum: String
            get() = bean.billNum ?: ""

        override fun mileage(): String {
            return bean.newMileage ?: ""
        }

        override fun spTime(): String {
            return if (!bean.placeTime.isNullOrEmpty() && bean.placeTime != "") {
                // placeTime holds seconds, multiplied by 1000 for Date's milliseconds: "1000"
                // becomes 1000000 ms. A non-numeric value makes toLong throw
                // NumberFormatException.
                TimeUtil.formatDateStyle8(Date(bean.placeTime.toLong() * 1000))
            } else {
                "-"
            }
        }

        override fun getPlid(): Int = bean.plid
        override fun getPmid(): Int = bean.pmid
        override fun getAuthorid(): Int = bean.authorid
        override fun getAutherimg(): String? = bean.autherimg
        override fun getGender(): String? = bean.gender

        /**
         * The view holder compares against this same field, so sender and receiver use one id.
         */
        companion object {
            // Property id notified when the read state changes
            var PROP_CHANGE_READ = 101
        }
    }
}
