/*
 * Defines the value object behind a topic-selection row, plus an implementation built from a zone
 * topic search result. The implementation keeps a private observable. Calling setAdded sets the
 * bean status to 2 and fires a change, which is forwarded to whichever view holder is currently
 * bound through bindReactiveVh, so the row refreshes itself. A result whose id and status are both
 * 0 shows the highlighted keyword instead of the bean title.
 */
package com.ralrarix.motorfans.modules.zone.topic.vovh

import android.text.Html
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.zone.bean.SearchedTopicsByZone
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface TopicForSelectVO2 : DataSet.Data, ReactiveData<TopicForSelectVO2>{
    val id:Int?
    val logo:String? //封面
    val title:String //标题
    val displayName:CharSequence //展示用

    fun hasAdded():Boolean

    fun setAdded()

    fun notExist():Boolean

    fun type():String

    /**
     * Pushes itself into the holder via setData, so the adapter needs no per-type binding code.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class SearchedImpl(val bean: SearchedTopicsByZone, keyword: String?) : TopicForSelectVO2 {


        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@SearchedImpl, propertyId)
                }
            })
        }

        override val id: Int?
            get() = bean.id
        override val logo: String?
            get() = bean.logo

        /**
         * Computed once at construction: em tags are converted to font markup with colour ff3c08,
         * and the result is parsed as HTML.
         */
        override val displayName: CharSequence = Html.fromHtml(
                SearchUtil.parasEmLable2FontLable2(if (notExist())
                    "<em>$keyword</em>" //不存在的，进行红色的特殊化展示
                else bean.title, "ff3c08"))

        /**
         * A single space when the bean has no title; otherwise the tag-free text of displayName,
         * which is the keyword in the not-exist case.
         */
        override val title =
                if (bean.title == null) " "
                else displayName.toString()

        override fun type(): String {
            // Falls back to "0" when the bean has no type.
            return if (bean.type?.toString() != null) bean.type.toString() else "0"
        }



        override fun hasAdded(): Boolean {
            return 2 == bean.status
        }


        override fun setAdded() {
            bean.status = 2
            observable.notifyPropertyChanged(1)
        }

        override fun notExist(): Boolean =
                (bean.id == 0 && bean.status ==0)




        private var reactiveVh: IReactiveViewHolder<TopicForSelectVO2>? = null

        override fun bindReactiveVh(d: IReactiveViewHolder<TopicForSelectVO2>?) {
            reactiveVh = d
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
