/*
 * Models one page of follow recommendations: a fixed title and tip, a replaceable list of
 * recommended items, and two flags for requests in progress. Impl owns a BaseObservable whose
 * callback forwards each change to whichever reactive view holder is currently bound, so replacing
 * itemDataList reaches that holder. Binding and unbinding only swap that single holder reference.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 关注推荐分页 数据结构
 */
interface RecommendPageVO2 : DataSet.Data,
        ReactiveData<RecommendPageVO2> {

    val titleStr: String

    val tipStr: String

    var itemDataList: List<IRecommendItem>

    //是否请求下一页中
    var isChangeRequesting: Boolean

    /**
     * 一键关注中
     */
    var isFollowAllRequesting: Boolean

    /**
     * Hands this page to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val title: String,
               private val tip: String,
    ) : RecommendPageVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<RecommendPageVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender, this@Impl, propertyId)

                }

            })
        }

        override val tipStr: String
            get() = tip
        override val titleStr: String
            get() = title

        /** 请求下一页中*/
        override var isChangeRequesting: Boolean = false

        /** 一键关注中*/
        override var isFollowAllRequesting: Boolean = false

        private val dataList: MutableList<IRecommendItem> = ArrayList<IRecommendItem>()

        override var itemDataList: List<IRecommendItem>
            get() = dataList
            set(data) {
                // Copies the input first, so assigning the backing list to itself is not emptied
                // by the clear below.
                val items = ArrayList(data)
                dataList.clear()
                dataList.addAll(items)

                // Fires property id 0 on every assignment, even when the content is unchanged; the
                // two request flags never notify.
                observable.notifyPropertyChanged(0)
            }

        override fun bindReactiveVh(vh: IReactiveViewHolder<RecommendPageVO2>?) {
            reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
