/*
 * Presents a SignEntity to the sign-in row's bindings as display strings and a check flag. Impl
 * keeps the entity and derives its text from isCheck, totalDay, taskName and createDate. It relays
 * change events from its own BaseObservable to the reactive holder that bindReactiveVh last
 * attached, until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.modules.zone.bean.SignEntity

import java.util.Date

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SignInVO2 : DataSet.Data, ReactiveData<SignInVO2> {
    /**
     * The item passes itself to the given holder's setData; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val realData: SignEntity
    fun getCount(): String
    fun getSignDesc(): String
    fun getSignLStatus(): Boolean
    fun getSignTips(): String
    fun getSignTitle(): String


    class Impl(data: SignEntity) : SignInVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<SignInVO2>? = null
        val observable: BaseObservable = BaseObservable()
        override val realData: SignEntity

        init {
            this.realData = data
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Forwarded only while a holder is bound; a null sender is replaced by this
                    // item's observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SignInVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun getCount(): String {
            // A null totalDay is shown as 0, e.g. null gives "0" and 7 gives "7".
            return (realData.totalDay ?: 0).toString()

        }

        override fun getSignDesc(): String {
            // Only isCheck == 1 counts as done; any other value, null included, shows the task
            // name.
            return if (realData.isCheck == 1) "今日目标完成！" else ("${realData.taskName}")
        }

        override fun getSignLStatus(): Boolean {
            return realData.isCheck == 1
        }

        override fun getSignTips(): String {
            return if (realData.isCheck == 1) "发动态能获得更多能量喔" else ("坚持打卡能获得更多能量喔")

        }

        override fun getSignTitle(): String {
            // createDate is read as epoch milliseconds for Date; when it is null, null is passed
            // to the formatter.
            return TimeUtil.sFormatStyle10(if (realData.createDate != null) Date(realData.createDate!!.toLong()) else null)
        }
    }

}
