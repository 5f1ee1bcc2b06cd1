/*
 * Defines the row model for the muted or removed user list: an interface of display values plus a
 * ZoneInfo-backed Impl. Impl turns nullable bean fields into non-null strings and numbers. It
 * carries a type flag chosen by its creator and derives a mute tag from the bean's duration only
 * when that type is 1. It keeps a holder reference between bindReactiveVh and unbindReactiveVh, so
 * property changes on its private BaseObservable can be forwarded to the bound holder.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserZoneJinRemoveVO2 : DataSet.Data, ReactiveData<UserZoneJinRemoveVO2> {

    fun getImageUrl(): String

    fun getTitle(): String

    fun getTime(): String

    fun getUserId(): Int

    fun getgender(): Int

    fun getMuteTag(): String?

    fun getType(): Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Hands this item to the holder's setData; a null holder makes this a no-op.
        holder?.setData(this as DataSet.Data?)
    }

    class Impl(val bean: ZoneInfo, private var type: Int) : UserZoneJinRemoveVO2 {

        var holder: IReactiveViewHolder<UserZoneJinRemoveVO2>? = null

        // mute label, only set for type 1
        private val muteTag: String?

        init {
            // A missing duration is treated like -1, so both give the permanent-mute text; any
            // other value, such as 3, is inserted into the day-count text.
            val duration: Int = bean.duration ?: -1
            val tag: String = if (duration == -1) "永久禁言" else "禁言${duration}天"
            muteTag = if (type == 1) tag else null
        }

        // 使用DataBinding做Reactive Data的实现
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Forwards to whichever holder is bound, falling back to the observable itself
                    // when no sender is given; with no bound holder the change is dropped.
                    holder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UserZoneJinRemoveVO2>?) {
            this.holder = holder
        }

        override fun getImageUrl(): String = bean.avatar ?: ""

        override fun getTitle(): String = bean.userName ?: ""

        override fun getTime(): String {
            var createtime = ""
            bean.createTime?.let {
                // createTime is read as epoch milliseconds; a null value, a non-numeric string
                // such as "abc", or a null formatter result leaves the empty string.
                var time = it.toLongOrNull()
                time?.apply {
                    var milisecond = this
                    var date = Date(milisecond)
                    var formatDate: String? = TimeUtil.formatDateStyle2(date)
                    if (formatDate != null) {
                        createtime = formatDate
                    }
                }
            }

            return createtime
        }

        override fun getUserId(): Int {
            // A missing userId or sex falls back to 0.
            return bean.userId ?: 0
        }

        override fun getgender(): Int {
            return bean.sex ?: 0
        }

        override fun getMuteTag(): String? {
            return muteTag
        }

        override fun getType(): Int {
            return type
        }

        override fun unbindReactiveVh() {
            this.holder = null
        }
    }
}
