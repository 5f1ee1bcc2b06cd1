/*
 * Adapts a ChatItemInfoVoImpl into the row data for the left-side used-motorcycle message. Chat
 * getters pass straight to the bean, and display text for the listing is derived from it. Null
 * bean strings become "" for image, plate address, bill number and mileage, and "-" for placement
 * time, so layouts need no null checks. allTips builds the placement-state and mileage line from
 * spTime and mileage. canJump combines shelf state, delete flag and owner uid into one boolean.
 * There is no observable, so changes appear only when the holder is given the data again.
 */
package com.ralrarix.motorfans.message.vh

import android.text.SpannableString
import android.text.TextUtils
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.message.ChatItemInfoVoImpl
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zennerel.emotofine.R
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface MessageLeftUsedMotorVO2 : ChatDetailVO, DataSet.Data {

    fun getImage(): String

    fun getPlaceStatus(): Int

    fun getSourceId(): Int

    fun spTime(): String

    fun mileage(): String

    fun getPrice(): String?

    fun getLicensePlateAddress(): String

    fun getBillNum(): String


    fun canJump(): Boolean

    fun allTips(): SpannableString

    /**
     * A null viewHolder makes this a no-op.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Every call reads the bean live, so edits to the bean show on the next read.
     */
    class Impl(val bean: ChatItemInfoVoImpl) : MessageLeftUsedMotorVO2, ChatDetailVO {

        override fun getGender(): String? {
            return bean.getGender()
        }

        override fun getPrice(): String? {
            return bean.price
        }

        override fun getMessage(): String? {
            return bean.getMessage()
        }

        override fun getPmid(): Int {
            return bean.getPmid()
        }

        override fun isTimeShow(): Boolean {
            return bean.isTimeShow()
        }

        override fun getRightWord(): String? {
            return bean.getRightWord()
        }

        override fun getIsReadShowString(): String? {
            return bean.getIsReadShowString()
        }

        override fun getLeftWordUrlId(): String? {
            return bean.getLeftWordUrlId()
        }

        override fun getDelstatus(): Int {
            return bean.getDelstatus()
        }

        override fun getRightWordUrlId(): String? {
            return bean.getRightWordUrlId()
        }

        override fun getLeftMobileWord(): String? {
            return bean.getLeftMobileWord()
        }

        override fun getRightMobileWord(): String? {
            return bean.getRightMobileWord()
        }

        override fun getRightWordUrl(): String? {
            return bean.getRightWordUrl()
        }

        override fun getLeftWord(): String? {
            return bean.getLeftWord()
        }

        override fun getRightWordUrlType(): Int {
            return bean.getRightWordUrlType()
        }

        override fun getLeftWordUrl(): String? {
            return bean.getLeftWordUrl()
        }

        override fun getAutherimg(): String? {
            return bean.getAutherimg()
        }

        override fun getLeftWordUrlType(): Int {
            return bean.getLeftWordUrlType()
        }

        override fun getCertifyList(): MutableList<AuthorCertifyEntity> {
            return bean.getCertifyList()
        }

        override fun readStatus(): Int? {
            return bean.readStatus()
        }

        override fun getAuthorid(): Int {
            return bean.getAuthorid()
        }

        override fun getPlid(): Int {
            return bean.getPlid()
        }

        override fun getDateline(): Long {
            return bean.getDateline()
        }

        override fun getSourceId(): Int {
            return bean.sourceId
        }

        /**
         * Returns the raw code; allTips gives text only to 0, 1 and 2.
         */
        override fun getPlaceStatus(): Int {
            return bean.placeStatus
        }

        override fun getLicensePlateAddress(): String {
            return bean.licensePlateAddress ?: ""
        }

        override fun getBillNum(): String {
            return bean.billNum ?: ""
        }

        override fun isRead(): Boolean? {
            return bean.isRead()
        }

        override fun getImage(): String {
            return bean.img ?: ""
        }

        /**
         * placeTime holds seconds as a string and is multiplied by 1000 for Date; for example "90"
         * becomes 90000 ms. A null or "" placeTime yields "-".
         */
        override fun spTime(): String {
            var res = "-"
            bean.placeTime?.let {
                if (bean.placeTime != "") {
                    val milliSecond = bean.placeTime.toLong() * 1000
                    res = TimeUtil.formatDateStyle8(Date(milliSecond))
                }
            }
            return res
        }

        override fun mileage(): String {
            return bean.newMileage ?: ""
        }

        // On shelves always jumps; otherwise the item must not be deleted and, if it has an owner uid, belong to the current user
        override fun canJump(): Boolean {
            val onShelves: Boolean = bean.isOnShelves()
            var delStatus = true
            if (!onShelves) {
                delStatus = if (bean.secondCarUid.isNullOrEmpty()) {
                    !bean.isDeleted()!!
                } else {
                    // Trace: if the current uid is 42, its string "42" matches a secondCarUid of
                    // "42", so the result is true when the item is not deleted. A secondCarUid of
                    // "7" gives false whatever the delete flag is.
                    IUserInfoHolder.userInfo.uid.toString() == bean.secondCarUid && !bean.isDeleted()!!
                }
            }
            return delStatus
        }

        override fun allTips(): SpannableString {
            // 0 gives the formatted time plus "上牌", or "" without a placeTime. 1 gives "未上牌", 2
            // gives "订单车", and any other code gives "".
            var placeStatusRight = if (bean.placeStatus == 0) {
                // spTime() returns "-" for a null or empty placeTime, so placeTime itself is
                // checked before adding a prefix.
                if (!TextUtils.isEmpty(bean.placeTime)) "${spTime()}上牌" else ""
            } else if (bean.placeStatus == 1) {
                "未上牌"
            } else if (bean.placeStatus == 2) {
                "订单车"
            } else {
                ""
            }
            // For placeStatus 2 the mileage is never appended, so the line stays "订单车".
            if (bean.placeStatus == 2) {
                placeStatusRight += ""
            } else {
                // A blank mileage such as "  " is skipped. "/" goes in only after non-empty text:
                // status 1 with mileage "8000" gives "未上牌/8000", while status 0 without a
                // placeTime gives just "8000".
                if (!mileage().isNullOrBlank()) {
                    if (placeStatusRight.isNotEmpty()) placeStatusRight += "/"
                    placeStatusRight += bean.newMileage
                }
            }
            // The "/" key and the cd7d7d7 color go to SpanUtils together with the application
            // context, so the span does not depend on an activity.
            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(),
                placeStatusRight,
                "/",
                R.color.cd7d7d7)
        }
    }
}
