/*
 * Defines the row model for a group-chat member: the member bean plus the isGroupLeader flag,
 * which the view holder uses to show or hide its more button. The default setToViewHolder hands
 * the item to the holder's setData. Impl keeps a private BaseObservable whose callback forwards
 * each property change to whichever reactive holder is currently bound. bindReactiveVh and
 * unbindReactiveVh set and clear that holder, and changes raised while none is bound are dropped.
 */
package com.ralrarix.motorfans.message.chat.group

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatPeopleItemBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Entity-VO Mode with Reactive Ability
 **/
interface GroupChatPeopleItemVO2 : DataSet.Data, ReactiveData<GroupChatPeopleItemVO2> {

    val bean: GroupChatPeopleItemBean

    val isGroupLeader: Boolean

    /**
     * A null holder makes this a no-op.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl
    /**
     * The internal constructor limits creation of Impl to code in this module.
     */
    internal constructor(override val bean: GroupChatPeopleItemBean, override val isGroupLeader: Boolean)
        : GroupChatPeopleItemVO2 {

        private var reactiveHolder: IReactiveViewHolder<GroupChatPeopleItemVO2>? = null
        private val observable: BaseObservable = BaseObservable()
                .apply {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // A null sender is replaced by this item's own observable, so the
                            // holder always gets a non-null source; reactiveHolder is read when
                            // the callback fires, so a rebind takes effect at once.
                            reactiveHolder?.onPropertyChanged(
                                    sender ?: observable,
                                    this@Impl,
                                    propertyId
                            )
                        }
                    })
                }


        override fun bindReactiveVh(vh: IReactiveViewHolder<GroupChatPeopleItemVO2>?) {
            this.reactiveHolder = vh
        }


        override fun unbindReactiveVh() {
            // After this, property changes go nowhere until another holder binds.
            this.reactiveHolder = null
        }
    }
}
