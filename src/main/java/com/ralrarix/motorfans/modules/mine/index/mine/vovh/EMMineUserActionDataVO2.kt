/*
 * Turns user profile data and a new-fan count into the display values for the action-data row.
 * Every value is computed when it is read, from userInfo and newFanCount. Only a change to
 * newFanCount notifies the bound reactive holder, with id 0, and that holder rebinds the whole
 * row. A change to userInfo is seen only on the next full bind.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EMMineUserActionDataVO2 : DataSet.Data, ReactiveData<EMMineUserActionDataVO2> {

    val followerCount: String

    val followingCount: String

    val praiseCount: String

    val medalInfo: String

    val medalRedPoint: Int

    val newFanStr: String

    /**
     * Starts a full bind of this VO into the given holder. A null holder does nothing.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : EMMineUserActionDataVO2 {

        /**
         * Setting this sends no notification, so new profile data appears only after the row is
         * bound again.
         */
        var userInfo: UserInfoEntity? = null

        var newFanCount: Int = 0
            set(value) {
                field = value
                // With no holder bound the count is only stored, and the next bind shows it.
                reactiveViewHolder?.onPropertyChanged(null as Observable?, this, 0)
            }

        private var reactiveViewHolder: IReactiveViewHolder<EMMineUserActionDataVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<EMMineUserActionDataVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * The count text is "0" when there is no userInfo. Otherwise it is the profile value as a
         * string. The other count getters follow the same rule.
         */
        override val followerCount: String
            get() {
                return if (userInfo != null) {
                    userInfo?.followers.toString()
                } else {
                    "0"
                }
            }

        override val followingCount: String
            get() {
                return if (userInfo != null) {
                    userInfo?.followCount.toString()
                } else {
                    "0"
                }
            }

        override val praiseCount: String
            get() {
                return if (userInfo != null) {
                    userInfo?.praiseTimes.toString()
                } else {
                    "0"
                }
            }

        override val medalInfo: String
            get() {
                return if (userInfo != null) {
                    userInfo?.medals.toString()
                } else {
                    "0"
                }
            }

        /**
         * Falls back to 0 both when userInfo is missing and when its red-point value is null.
         */
        override val medalRedPoint: Int
            get() {
                return if (userInfo != null) {
                    userInfo?.medelRedPoint ?: 0
                } else {
                    0
                }
            }

        /**
         * The badge text is empty for 0 and capped at 99. For example, 5 gives "+5", 99 gives
         * "+99" and 150 also gives "+99".
         */
        override val newFanStr: String
            get() {
                return if (newFanCount == 0) {
                    ""
                } else {
                    if (newFanCount > 99) {
                        "+99"
                    } else {
                        "+$newFanCount"
                    }
                }
            }
    }

}
