/*
 * Holds the list of circle widget pages for one feed row. setContents either rebuilds every page
 * or refreshes matching pages in place, and contents never returns null. Changes reach the bound
 * holder through the same BaseObservable forwarding used by the page objects.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.forum.bean.rc.HotCircleWidgetBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * @description: 圈子列表
 */
interface FeedRcVO2 : DataSet.Data, ReactiveData<FeedRcVO2> {

    fun setContents(moduleId: Int?, data: List<HotCircleWidgetBean>)
    fun contents(): List<FeedRcPageVO2.Impl>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    open class Impl : FeedRcVO2 {

        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, index: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, index)
                }
            })
        }
        var reactiveVh: IReactiveViewHolder<FeedRcVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<FeedRcVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }


        override fun setContents(moduleId: Int?, data: List<HotCircleWidgetBean>) {
            // With a null moduleId the whole list is replaced, one page per bean, and each page is
            // told the total count. For example, three beans give three pages whose getPages() is
            // 3.
            if (null == moduleId) {
                _contents = data.map {
                    return@map FeedRcPageVO2.Impl().apply {
                        setPageBean(it)
                        setPages(data.size)
                    }
                }
                // property id 1: contents
                observable.notifyPropertyChanged(1)
            } else {
                // With a non-null moduleId only the first bean is used, so data must not be empty.
                val hotCircleWidgetBeanFromNet = data[0]
                // Nothing happens before contents are first set. Each page with a matching
                // moduleId takes the bean and raises its own items change, while this object
                // raises none.
                _contents?.let {
                    it.filter { 
                        it.moduleId() == moduleId
                    }.forEach {
                        it.setPageBean(hotCircleWidgetBeanFromNet)
                    }
                }

            }
        }

        override fun contents(): List<FeedRcPageVO2.Impl> {
            // Before the first setContents a new empty list is returned.
            return _contents ?: ArrayList()
        }

        private var _contents: List<FeedRcPageVO2.Impl>? = null

    }

    /**
     * Adds no members and behaves exactly as Impl under its own type.
     */
    class InFeedImpl : Impl()
}
