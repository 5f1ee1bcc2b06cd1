/*
 * Wraps one ChatItemInfoVoImpl as the row data for the bargain chat holder. Impl hands almost
 * every ChatDetailVO getter straight to the bean and adds image, source id, price and a writable
 * read flag. It owns a private BaseObservable whose single callback forwards each notified
 * property id to the currently bound IReactiveViewHolder, passing Impl itself as the data. A
 * holder attaches with bindReactiveVh and detaches with unbindReactiveVh, and notifications made
 * while none is bound are dropped. Read state changes through the isRead setter or changeIsRead,
 * which write bean.readStatus and notify.
 */
package com.ralrarix.motorfans.message.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.message.ChatItemInfoVoImpl
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Being both DataSet.Data and ReactiveData lets one object feed the list and push later changes to
 * the holder showing it.
 */
interface ChatUmBargainRightVO2 : DataSet.Data, ReactiveData<ChatUmBargainRightVO2>,
    ChatDetailVO {

            val bean: ChatItemInfoVoImpl

            fun getImage(): String

            fun getSourceId(): Int

            fun getPrice(): String?

            fun changeIsRead(isRead: Int)

            /**
             * The property sits beside the nullable isRead() function; the property never yields
             * null.
             */
            var isRead: Boolean

            /**
             * A null viewHolder makes this a no-op.
             */
            override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
                viewHolder?.setData(this)
            }

            class Impl(
                override val bean: ChatItemInfoVoImpl,
            ) : ChatUmBargainRightVO2, ChatDetailVO {
                override fun getGender(): String? = bean.getGender()


                override fun getMessage(): String? = bean.getMessage()

                override fun getPmid(): Int = bean.getPmid()

                /**
                 * A null from bean.isRead() reads as false here, while isRead() passes that null
                 * on.
                 */
                override var isRead: Boolean
                    get() = bean.isRead() ?: false
                    set(read) {
                        // Writes 1 or 0 into the bean, then notifies under the id held by
                        // MessageRightUsedMotorVO2.Impl.PROP_CHANGE_READ.
                        bean.readStatus = if (read) 1 else 0
                        observable.notifyPropertyChanged(MessageRightUsedMotorVO2.Impl.PROP_CHANGE_READ)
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

                override fun isRead(): Boolean? {
                    return bean.isRead()
                }

                override fun getPrice(): String? {
                    return bean.price
                }

                /**
                 * A null img becomes "", so callers never get null.
                 */
                override fun getImage(): String {
                    return bean.img ?: ""
                }

                /**
                 * Assigned in the init block below; the callback registered there is the only
                 * listener.
                 */
                private val observable: BaseObservable

                /**
                 * Holds at most one holder; binding another replaces it.
                 */
                private var reactiveViewHolder: IReactiveViewHolder<ChatUmBargainRightVO2>? =
                    null

                init {
                    val bo = BaseObservable()
                    observable = bo
                    bo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // A null sender is replaced by bo, so the holder always receives a
                            // non-null Observable.
                            reactiveViewHolder?.onPropertyChanged(sender ?: bo, this@Impl, propertyId)
                        }
                    })
                }

                /**
                 * Passing null has the same effect as unbindReactiveVh.
                 */
                override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ChatUmBargainRightVO2>?) {
                    reactiveViewHolder = viewHolder
                }

                override fun unbindReactiveVh() {
                    reactiveViewHolder = null
                }

                override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
                    // The qualified super call picks the ChatUmBargainRightVO2 default, which
                    // passes this object to the holder.
                    super<ChatUmBargainRightVO2>.setToViewHolder(viewHolder)
                }


                /**
                 * Trace: changeIsRead(1) stores 1, the setter stores 1 again and notifies, then
                 * PROP_CHANGE_READ is notified. Any other value, such as 2, ends as readStatus 0,
                 * because the setter overwrites it.
                 */
                override fun changeIsRead(isRead: Int) {
                    bean.readStatus = isRead
                    this.isRead = 1 == isRead
                    observable.notifyPropertyChanged(PROP_CHANGE_READ)
                }

                companion object {
                    /**
                     * The bargain holder's onPropertyChanged matches this value, 101, to redraw
                     * the read label.
                     */
                    var PROP_CHANGE_READ = 101
                }

            }
}
