/*
 * Holds one page of a circle widget as view data: a HotCircleWidgetBean plus item view objects
 * built from its non-null circleList entries. Impl keeps the bean, the derived items and a page
 * count in private fields. Its setters raise data-binding property changes on a BaseObservable: id
 * 1 when a new bean replaces the items, id 2 for pages. A single callback on that observable
 * forwards each change to the reactive view holder that is currently bound. Nothing is forwarded
 * before bindReactiveVh or after unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.forum.bean.rc.HotCircleWidgetBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedRcPageVO2 : DataSet.Data, ReactiveData<FeedRcPageVO2> {

    fun getPageBean(): HotCircleWidgetBean
    fun setPageBean(pageBean: HotCircleWidgetBean)
    fun getItems(): List<FeedRcItemVO2.Impl>
    fun getModuleName(): String?
    fun moduleId(): Int?
    fun getPages(): Int
    fun setPages(pages: Int)

    /**
     * Hands this object itself to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl : FeedRcPageVO2 {

        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, index: Int) {
                    // Forwards the sender, or the observable itself when the sender is null, with
                    // this Impl and the property id.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, index)
                }
            })
        }
        var reactiveVh: IReactiveViewHolder<FeedRcPageVO2>? = null


        override fun bindReactiveVh(vh: IReactiveViewHolder<FeedRcPageVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun getItems(): List<FeedRcItemVO2.Impl> = _items

        override fun getModuleName(): String? = getPageBean().title
        override fun moduleId(): Int? = getPageBean().moduleId

        /**
         * Null entries are dropped, and a null circleList gives an empty list.
         */
        private fun toItems(bean: HotCircleWidgetBean): List<FeedRcItemVO2.Impl> {
            return bean.circleList?.filterNotNull()?.map {
                FeedRcItemVO2.Impl(it)
            } ?: ArrayList()
        }

        private var _pageBean: HotCircleWidgetBean = HotCircleWidgetBean()

        /**
         * Built from the default empty bean. It must stay below _pageBean because property
         * initializers run in declaration order, and getPageBean() would otherwise read _pageBean
         * before it is assigned.
         */
        private var _items: List<FeedRcItemVO2.Impl> = toItems(getPageBean())

        override fun getPages(): Int = _pages

        // property id 2: pages
        override fun setPages(pages: Int) {
            this._pages = pages
            observable.notifyPropertyChanged(2)
        }

        override fun getPageBean(): HotCircleWidgetBean = _pageBean

        // property id 1: items
        override fun setPageBean(pageBean: HotCircleWidgetBean) {
            _pageBean = pageBean
            // The items are rebuilt on every new bean, so item objects returned earlier are
            // replaced rather than updated.
            _items = toItems(pageBean)
            observable.notifyPropertyChanged(1)
        }

        private var _pages: Int = 0
    }
}
