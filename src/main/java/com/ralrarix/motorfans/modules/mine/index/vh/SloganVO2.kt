/*
 * Supplies the sign-up text for a list row in two forms, each wrapping a different user entity and
 * returning null when no entity is held. The row hands itself to its view holder, and each
 * wrapper's equality and hash depend only on the wrapped entity.
 */
package com.ralrarix.motorfans.modules.mine.index.vh

import android.text.TextUtils
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SloganVO2 : DataSet.Data {
    /**
     * A null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
       holder?.setData(this)
    }

    fun signUpFrom(): String?

    class Impl(var bean: UserInfoEntity?) : SloganVO2 {
        override fun signUpFrom(): String? {
            // Formatting is delegated to UserInfoEntity.getDisplayRegisterTime.
            return bean?.run { UserInfoEntity.getDisplayRegisterTime(this) }
        }

        // Two wrappers of equal beans count as equal, even if they are different instances.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SloganVO2.Impl

            if (bean != other.bean) return false

            return true
        }

        override fun hashCode(): Int {
            return bean?.hashCode() ?: 0
        }
    }

    class Impl2(var bean: UserBriefEntity?) : SloganVO2 {
        override fun signUpFrom(): String? {
            return bean?.run {


                // Reformats a full timestamp to a date, e.g. "2020-05-01 12:30:00" becomes
                // "2020-05-01"; if that throws, the raw createDate is used instead.
                var dateStringDate = try {
                    Transformation.dateConverToString(Transformation
                            .stringConverToDate(this.createDate, "yyyy-MM-dd HH:mm:ss"),
                            "yyyy-MM-dd")
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                    this.createDate
                }

                // Location is prefixed only when both province and city are non-empty, e.g. "A·B
                // 2020-05-01加入".
                return if (!TextUtils.isEmpty(this.province) && !TextUtils.isEmpty(this.city)) {
                    "${this.province}·${this.city}  ${dateStringDate}加入"

                } else {
                    dateStringDate + "加入"
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SloganVO2.Impl2

            if (bean != other.bean) return false

            return true
        }

        /**
         * A null bean hashes to 0.
         */
        override fun hashCode(): Int {
            return bean?.hashCode() ?: 0
        }
    }
}
