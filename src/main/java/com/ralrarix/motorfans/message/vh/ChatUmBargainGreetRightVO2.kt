/*
 * Wraps a chat message entity as the list item for a right-side bargain greeting, exposing its
 * fields and a read state that can change while the row is on screen. Impl passes nearly every
 * getter straight through to the wrapped bean and computes the greeting text once at construction.
 * Read-state writes go to the bean and then fire PROP_CHANGE_READ on a private BaseObservable. Its
 * callback forwards to whichever view holder is currently bound; with none bound, the change is
 * stored but not shown.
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

interface ChatUmBargainGreetRightVO2 : DataSet.Data, ReactiveData<ChatUmBargainGreetRightVO2>, ChatDetailVO {
    fun changeIsRead(status: Int)
    fun isRead_2(): Boolean
    fun getBargainGreet(): CharSequence?

    infix fun setRead(value: Boolean)

    /**
     * Double dispatch: the item hands itself to the holder, and a null holder makes this a no-op.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(bean: ChatItemInfoVoImpl) : ChatUmBargainGreetRightVO2, ChatDetailVO {
        companion object {
            /**
             * Property id sent on read-state changes; the right-side greeting holder reacts to no
             * other id.
             */
            var PROP_CHANGE_READ = 101
        }

        private val observable: BaseObservable

        private val bargainGreet: CharSequence?

        private var reactiveViewHolder: IReactiveViewHolder<ChatUmBargainGreetRightVO2>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ChatUmBargainGreetRightVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun isRead_2(): Boolean {
            // A null isRead on the bean reads as false here, whereas isRead() passes the null
            // through.
            return bean.isRead ?: false
        }

        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, so the holder
                    // always receives a non-null one.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
            // Uses the constructor parameter, because the bean property below is not yet assigned
            // when this block runs. The message is converted by SearchUtil, parsed as HTML and
            // flattened with toString, so the stored greeting is plain text without spans.
            bargainGreet = Html.fromHtml(SearchUtil.parasEmLable2FontLable(bean.message))?.toString()
        }

        val bean: ChatItemInfoVoImpl = bean

        override fun getAutherimg() = bean.autherimg

        override fun getAuthorid() = bean.authorid

        override fun getBargainGreet(): CharSequence? {
            return bargainGreet
        }

        override fun getCertifyList(): MutableList<AuthorCertifyEntity> = bean.certifyList

        override fun getDateline(): Long = bean.dateline

        override fun getDelstatus(): Int = bean.delstatus

        override fun getGender(): String? = bean.gender

        override fun getIsReadShowString() = bean.isReadShowString

        override fun getLeftMobileWord(): String? = bean.leftMobileWord

        override fun getLeftWord(): String? = bean.leftWord

        override fun getLeftWordUrl() = bean.leftWordUrl

        override fun getLeftWordUrlId() = bean.leftWordUrlId

        override fun getLeftWordUrlType() = bean.leftWordUrlType

        override fun getMessage(): String? = bean.message

        override fun getPlid() = bean.plid

        override fun getPmid() = bean.pmid

        override fun getRightMobileWord(): String? = bean.rightMobileWord

        override fun getRightWord() = bean.rightWord

        override fun getRightWordUrl() = bean.rightWordUrl

        override fun getRightWordUrlId() = bean.rightWordUrlId

        override fun getRightWordUrlType(): Int = bean.rightWordUrlType

        override fun isTimeShow() = bean.isTimeShow

        override fun setRead(value: Boolean) {
            // true stores 1 and false stores 0.
            bean.readStatus = if (value) 1 else 0
            observable.notifyPropertyChanged(PROP_CHANGE_READ)
        }

        override fun changeIsRead(status: Int) {
            bean.readStatus = status
            // setRead overwrites the status just stored: changeIsRead(2) first stores 2, then
            // setRead(false) stores 0, so the bean always ends with 0 or 1.
            setRead(1 == status)
            observable.notifyPropertyChanged(PROP_CHANGE_READ)
        }

        override fun isRead(): Boolean? = bean.isRead

        override fun readStatus(): Int? = bean.readStatus()

    }
}
