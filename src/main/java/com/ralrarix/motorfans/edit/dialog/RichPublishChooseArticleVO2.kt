/*
 * Wraps a RichPublishArticleBean as a pandora DataSet list item with a ready-made summary line. A
 * private BaseObservable forwards each property change to the reactive view holder bound at that
 * moment. Binding and unbinding just replace or clear that single reference.
 */
package com.ralrarix.motorfans.edit.dialog

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RichPublishChooseArticleVO2 : DataSet.Data, ReactiveData<RichPublishChooseArticleVO2> {
  var bean: RichPublishArticleBean
  var nameAndZan: String

  override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
    holder?.setData(this)
  }

  class Impl(override var bean: RichPublishArticleBean) : RichPublishChooseArticleVO2 {
    private var reactiveVh: IReactiveViewHolder<RichPublishChooseArticleVO2>? = null

    private val observable = BaseObservable().apply {
      addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
          reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
        }
      })
    }

    /**
     * Computed once from author, view count and reply count, so author "A", 120 views and 3
     * replies give "A 120浏览 · 3评论". Later edits to bean do not change it unless it is reassigned.
     */
    override var nameAndZan: String = "${bean.author} ${bean.viewNum}浏览 · ${bean.replycnt}评论"

    override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<RichPublishChooseArticleVO2>?) {
      this.reactiveVh = reactiveVh
    }

    override fun unbindReactiveVh() {
      this.reactiveVh = null
    }
  }
}
