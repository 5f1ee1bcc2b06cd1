/*
 * Presents one group-ride listing entry to a recycler view by turning a DateRideListActivityBean
 * into ready-to-show strings, avatar URLs and a full flag. Impl reads the bean on every getter
 * call and keeps no cached copy, so assigning a new bean to the var changes what all later reads
 * return. A private BaseObservable forwards property changes to whichever reactive view holder was
 * last bound through bindReactiveVh, and unbindReactiveVh detaches it. Impl2 differs only in its
 * give-up button label, and setToViewHolder hands the model to a holder through setData.
 */
package com.ralrarix.motorfans.modules.zone.ride

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideListActivityBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DateRideVO2 : DataSet.Data, ReactiveData<DateRideVO2> {

    val showAddActivityFlag: String

    val title: String

    val time: String

    val limitJoinCount: String

    val avatarList: List<String>

    val id: String

    val status: String

    val avatarCount: String

    val giveUpTvStr: String

    val coverBg: String

    val refuseReason: String

    val position: String

    val positionEnd: String

    val joinFull: Boolean

    /**
     * Left open so Impl2 can override the button label while reusing every other getter.
     */
    open class Impl(bean: DateRideListActivityBean)
        : DateRideVO2 {

        var bean: DateRideListActivityBean = bean

        private val observable: BaseObservable = BaseObservable().apply {
            // When no holder is bound, the change is dropped; otherwise the holder gets the source
            // observable, falling back to this BaseObservable if null, plus this Impl.
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }

        override val showAddActivityFlag: String
            get() = bean.showAddActivityFlag ?: ""


        override val refuseReason: String
            get() = bean.refuseReason ?: ""


        override val coverBg: String
            get() = bean.cover ?: ""

        override val giveUpTvStr: String
            get() = "放弃参与"

        override val title: String
            get() = bean.activityName ?: ""

        override val time: String
            get() = "集合时间 ${bean.formatTime ?: ""}"

        override val limitJoinCount: String
            get() = bean.actJoinNum ?: "-1"

        override val avatarList: List<String>
            get() {
                // A null userList yields an empty list, and a null avatar becomes "" so each index
                // still lines up with its user.
                val list = bean.userList ?: return arrayListOf()
                val arr = ArrayList<String>(list.size)

                for (userBean in list) {
                    arr.add(userBean.avatar ?: "")
                }
                return arr
            }

        override val id: String
            get() = bean.id ?: ""


        override val avatarCount: String
            get() {
                // With actJoinNum null or empty and 3 users this gives "3位已报名"; with "5" and 3
                // users, "3/5位已报名"; with "5" and 5 users, "组队成功". A non-numeric actJoinNum parses
                // as 0, so it matches only when there are no users.
                val actJoinNum = bean.actJoinNum
                if (actJoinNum.isNullOrEmpty()) {
                    return "${bean.userList?.size ?: 0}位已报名"
                }

                val i = actJoinNum.toIntOrNull() ?: 0
                return if (i == (bean.userList?.size ?: 0)) {
                    "组队成功"
                } else "${bean.userList?.size ?: 0}/${bean.actJoinNum}位已报名"
            }

        override val position: String
            get() {
                // The distance suffix appears only for a positive number, so "2.5" gives "address
                // | 2.5km", while a null, zero or unparsable distance shows the address alone.
                val d = bean.distance?.toDoubleOrNull() ?: 0.0
                return if (d > 0)
                    "${bean.address ?: ""} | ${bean.distance ?: ""}km"
                else "${bean.address ?: ""}"
            }

        override val positionEnd: String
            get() {
                val d = bean.destinationDistance?.toDoubleOrNull() ?: 0.0
                return if (d > 0)
                    "${bean.destinationAddress ?: ""} | ${bean.destinationDistance ?: ""}km"
                else "${bean.destinationAddress ?: ""}"
            }

        override val status: String
            get() = bean.status ?: ""


        override val joinFull: Boolean
            get() = (bean.actJoinNum?.toIntOrNull() ?: 0) == (bean.userList?.size ?: 0)

        private var reactiveViewHolder: IReactiveViewHolder<DateRideVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<DateRideVO2>?) {
            this.reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }

    class Impl2(beans: DateRideListActivityBean)
        : Impl(beans) {

        var beans: DateRideListActivityBean = beans

        override val giveUpTvStr: String
            get() = "已报名"

    }

    /**
     * A default on the interface, so Impl and Impl2 both pass themselves to the holder.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


}
