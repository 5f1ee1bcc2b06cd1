/*
 * Adapts a ChatItemInfoVoImpl chat message into the list data for a left-side bargain greeting
 * row. Nearly every ChatDetailVO accessor forwards straight to bean, so those values are read on
 * each call. bargainGreet is the exception: it is parsed from the message into styled text once,
 * at construction. A BaseObservable owned by Impl relays property changes to whichever reactive
 * view holder is bound, and bindReactiveVh and unbindReactiveVh set and clear that holder.
 */
package com.ralrarix.motorfans.message.vh

import android.text.Html
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.message.ChatItemInfoVoImpl
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ChatUmBargainGreetLeftVO2 : DataSet.Data, ReactiveData<ChatUmBargainGreetLeftVO2>,
    ChatDetailVO {
    val bargainGreet: CharSequence?

    // 手机号码
    val mobile:String?

    // 对方二手车id
    val usedMotorId:String

    /**
     * The holder receives this item through setData; nothing happens when the holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val bean: ChatItemInfoVoImpl) : ChatUmBargainGreetLeftVO2, ChatDetailVO {

        var reactiveViewHolder: IReactiveViewHolder<ChatUmBargainGreetLeftVO2>? = null

        /**
         * Replaces any earlier holder, so only the most recently bound holder gets property
         * changes.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<ChatUmBargainGreetLeftVO2>?) {
            reactiveViewHolder = holder
        }

        // forwards property changes to the bound view holder
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to the observable itself when no sender is given, and passes this
                    // Impl as the data. With no holder bound, for example after unbindReactiveVh,
                    // the change is dropped. In ChatUmBargainGreetLeftVHCreator the holder answers
                    // by calling setData again.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * The bean's sourceId converted to text, read fresh on each access.
         */
        override val usedMotorId: String
            get() = bean.sourceId.toString()

        /**
         * Computed once: the message goes through SearchUtil.parasEmLable2FontLable before
         * Html.fromHtml turns it into styled text, so later edits to bean.message do not change
         * this value.
         */
        override val bargainGreet: CharSequence? =
            Html.fromHtml(SearchUtil.parasEmLable2FontLable(bean.message))


        override fun getPmid(): Int {
            return bean.pmid
        }

        override fun getPlid(): Int {
            return bean.plid
        }

        override fun isRead(): Boolean? {
            return bean.isRead()
        }

        override fun readStatus(): Int? {
            return bean.readStatus()
        }

        override fun getIsReadShowString(): String? {
            return bean.isReadShowString
        }

        override fun getDelstatus(): Int {
            return bean.delstatus
        }

        override fun getRightMobileWord(): String? {
            return bean.rightMobileWord
        }

        override fun getAuthorid(): Int {
            return bean.authorid
        }

        override fun getLeftWord(): String? {
            return bean.leftWord
        }

        override val mobile: String?
            get() = bean.mobile

        override fun getRightWordUrlType(): Int {
            return bean.rightWordUrlType
        }

        override fun getGender(): String? {
            return bean.gender
        }

        override fun getRightWordUrlId(): String? {
            return bean.rightWordUrlId
        }

        override fun getMessage(): String? {
            return bean.message
        }

        override fun getCertifyList(): MutableList<AuthorCertifyEntity> {
            return bean.certifyList
        }

        override fun getLeftWordUrl(): String? {
            return bean.leftWordUrl
        }

        override fun getLeftWordUrlId(): String? {
            return bean.leftWordUrlId
        }

        override fun getRightWord(): String? {
            return bean.rightWord
        }

        override fun isTimeShow(): Boolean {
            return bean.isTimeShow
        }

        override fun getLeftWordUrlType(): Int {
            return bean.leftWordUrlType
        }

        override fun getAutherimg(): String? {
            return bean.autherimg
        }

        override fun getRightWordUrl(): String? {
            return bean.rightWordUrl
        }

        override fun getLeftMobileWord(): String? {
            return bean.leftMobileWord
        }

        override fun getDateline(): Long {
            return bean.dateline
        }

        /**
         * Clears the holder so the observable callback no longer reaches it.
         */
        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
