/*
 * Models the title row of a SKU selection section: a fixed title, hint and tip link, plus a
 * changing title and hint that follow the current selection. setSelectedData and unSelected update
 * those two fields and then fire property 0 on the Impl's BaseObservable, whose callback forwards
 * the change to the bound reactive view holder, which then rebinds the row.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailSkuTitleSectionVO2 : DataSet.Data, ReactiveData<MallDetailSkuTitleSectionVO2> {

    /**
     * 标题
     */
    val title: String

    /**
     * 提示信息
     */
    val hint: String?

    /**
     * 提示链接
     */
    val tipUrl: String?

    /**
     * 动态变化的 标题
     */
    var changedTitle: String

    /**
     * 动态变化的 选中之后，data 会改变
     * @see {setSelectedData}
     */
    var changedHint: String?

    /**
     * 是否显示的提示图标
     * 根据 tipUrl 是否为空决定
     */
    val showIcon: Boolean

    /**
     * 标题 选中
     *
     * @param selectedTitle 选中之后的改变文案
     */
    fun setSelectedData(selectedTitle: String, hint: String?)

    /**
     * 设置未选
     */
    fun unSelected()

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override val title: String,
            override val hint: String? = "",
            override val tipUrl: String? = null) : MallDetailSkuTitleSectionVO2 {

        override var changedTitle: String
        override var changedHint: String?
        override val showIcon: Boolean

        /**
         * Both changing fields start equal to the fixed ones; showIcon is false when tipUrl is
         * null, empty or only whitespace, such as "  ".
         */
        init {
            changedTitle = title
            changedHint = hint
            showIcon = !(tipUrl.isNullOrBlank())
        }

        /**
         * Assigned in the next init block; a property change sent before bindReactiveVh is called
         * is dropped.
         */
        val observable: BaseObservable
        var reactiveVh: IReactiveViewHolder<MallDetailSkuTitleSectionVO2>? = null

        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveVh?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }

            })
        }

        /**
         * For example, Impl("Color", "Please choose") given setSelectedData("Color: Red", null)
         * holds "Color: Red" with no hint until unSelected restores "Color" and "Please choose".
         */
        override fun setSelectedData(selectedTitle: String, hint: String?) {
            this.changedTitle = selectedTitle
            this.changedHint = hint
            observable.notifyPropertyChanged(0)
        }

        override fun unSelected() {
            this.changedTitle = title
            this.changedHint = hint
            observable.notifyPropertyChanged(0)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallDetailSkuTitleSectionVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
