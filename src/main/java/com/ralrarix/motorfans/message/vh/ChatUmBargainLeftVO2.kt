/*
 * Wraps a chat message entity as the list item for a left-side bargain message, adding price, buy
 * price, image and source fields to the shared chat getters. Impl reads most values straight from
 * the bean but copies price and buyPrice once at construction. Assigning price fires property id 1
 * on a private BaseObservable. The observable forwards the change to the currently bound reactive
 * view holder, if there is one.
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

interface ChatUmBargainLeftVO2 : DataSet.Data, ReactiveData<ChatUmBargainLeftVO2>, ChatDetailVO {
    var leftPrice: String?
    var price: String?
    fun getBuyPrice(): Int
    fun getImage(): String
    fun getSourceId(): Int
    fun getUsedMotorId(): String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(bean: ChatItemInfoVoImpl) : ChatUmBargainLeftVO2, ChatDetailVO {
        /**
         * The initializer writes the backing field without calling the setter, so no notification
         * fires at construction; that matters because observable is not created until the init
         * block below.
         */
        override var price: String? = bean.price
            set(value) {
                field = value
                // This id differs from the right-side read id, and the left holder rebinds on any
                // id it receives.
                observable.notifyPropertyChanged(1)
            }

        /**
         * A null buyPrice on the bean becomes 0 and stays fixed even if the bean changes later.
         */
        private val buyPrice: Int = bean.buyPrice ?: 0

        override fun getBuyPrice(): Int = buyPrice

        // Always read from the bean's balance payment; an assigned value is only stored.
        override var leftPrice: String? = null
            get() = bean.carBalancePayment

        private val observable: BaseObservable
        private var reactiveViewHolder: IReactiveViewHolder<ChatUmBargainLeftVO2>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ChatUmBargainLeftVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Forwards only while a holder is bound; after unbindReactiveVh the change is
                    // dropped.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * The initializers above read the constructor parameter, because this property is assigned
         * only here, after them.
         */
        val bean: ChatItemInfoVoImpl = bean

        override fun getAutherimg() = bean.autherimg

        override fun getAuthorid() = bean.authorid

        override fun getCertifyList(): MutableList<AuthorCertifyEntity> = bean.certifyList

        override fun getDateline(): Long = bean.dateline

        override fun getDelstatus(): Int = bean.delstatus

        override fun getGender(): String? = bean.gender

        /**
         * A missing image yields an empty string rather than null.
         */
        override fun getImage(): String = bean.img ?: ""

        override fun getIsReadShowString(): String? = bean.isReadShowString

        override fun getLeftMobileWord(): String? = bean.leftMobileWord

        override fun getLeftWord(): String? = bean.leftWord

        override fun getLeftWordUrl(): String? = bean.leftWordUrl

        override fun getLeftWordUrlId(): String? = bean.leftWordUrlId

        override fun getLeftWordUrlType(): Int = bean.leftWordUrlType

        override fun getMessage(): String? = bean.message

        override fun getPlid(): Int = bean.plid

        override fun getPmid(): Int = bean.pmid

        override fun getRightMobileWord(): String? = bean.rightMobileWord

        override fun getRightWord(): String? = bean.rightWord

        override fun getRightWordUrl(): String? = bean.rightWordUrl

        override fun getRightWordUrlId(): String? = bean.rightWordUrlId

        override fun getRightWordUrlType(): Int = bean.rightWordUrlType

        override fun getSourceId(): Int = bean.sourceId

        /**
         * The numeric source id as text, so a sourceId of 42 gives "42".
         */
        override fun getUsedMotorId(): String = getSourceId().toString()

        override fun isRead(): Boolean? = bean.isRead

        override fun readStatus(): Int? = bean.readStatus()

        override fun isTimeShow(): Boolean = bean.isTimeShow

    }
}
