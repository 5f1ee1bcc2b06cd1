/*
 * Defines the view model for a plain keyword suggestion row, and Impl wraps one
 * MallSearchAutoBean. The displayed text is built once, when Impl is constructed, from the raw
 * keyword. The search key and the brand id are read from the bean on each call.
 */
package com.ralrarix.motorfans.modules.mall.search.auto

import android.text.Html
import android.text.Spanned

import com.ralrarix.motorfans.search.SearchUtil

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallSearchAutoKeyVO2 : DataSet.Data, ReactiveData<MallSearchAutoKeyVO2> {

    fun getShowKey(): Spanned?

    fun getSearchKey(): String?

    fun getBrandId(): String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val bean: MallSearchAutoBean) : MallSearchAutoKeyVO2 {
        /**
         * Computed once per item. The raw keyword goes through SearchUtil.parasEmLable2FontLable,
         * and Html.fromHtml then parses the result into a Spanned for display.
         */
        private val showKey: Spanned? = Html.fromHtml(SearchUtil.parasEmLable2FontLable(bean.keyword))

        override fun getShowKey(): Spanned? {
            return showKey
        }

        override fun getSearchKey(): String? {
            // Unlike getShowKey, this returns plain text: searchKey when it is present, otherwise
            // the keyword with its em tags removed.
            return bean.getKeyWordExcludeEM()
        }

        override fun getBrandId(): String? {
            return bean.brandId
        }

        /**
         * Written by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<MallSearchAutoKeyVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallSearchAutoKeyVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}
