/*
 * Describes one SKU comment entry: its image urls, title text, whether all images are shown, and
 * two flags. The holder uses these flags to remember the title's fold state across rebinds. Impl
 * stores the values it is given and keeps a reference to a reactive holder while one is bound.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailsSkuCommentVO2 : DataSet.Data, ReactiveData<MallDetailsSkuCommentVO2> {
    val urls: List<String>
    val title: String
    val showAllImg: Boolean
    /**
     * Null means the title has not been measured yet; the holder sets it to true when the title
     * has six or more lines and false otherwise.
     */
    var isNeedExpand: Boolean?
    var showExpand: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(urls: List<String>, title: String, showAllImg: Boolean):MallDetailsSkuCommentVO2{
        override val urls: List<String>
        override val title: String
        override val showAllImg:Boolean
        override var isNeedExpand:Boolean? = null
        override var showExpand:Boolean = false

        init {
            this.urls = urls
            this.title = title
            this.showAllImg = showAllImg
        }

        private var reactiveVh:IReactiveViewHolder<MallDetailsSkuCommentVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<MallDetailsSkuCommentVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
        /**
         * Changes reported through this observable go to the currently bound holder, if there is
         * one; the observable itself stands in as sender when none is given.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){

                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }

            })
        }
    }

}
