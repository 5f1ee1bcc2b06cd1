/*
 * Binds a content-tag search result. setData hands the VO and this holder to the generated
 * binding, which draws the row, and keeps the VO in mData for the reactive list.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllContentStationBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 搜索结果，内容 - 标签
 */

class SearchAllContentStationViewHolder(
        private val viewBinding: AppVhSearchAllContentStationBinding)
    : DataBindingViewHolder<SearchAllContentStationVO2, AppVhSearchAllContentStationBinding>
    (viewBinding),
        IReactiveViewHolder<SearchAllContentStationVO2> {

    var mData: SearchAllContentStationVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: SearchAllContentStationVO2, propertyId: Int) {
    }

    override fun setData(data: SearchAllContentStationVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        // executePendingBindings applies the new values now instead of on the next frame, so a
        // recycled row does not briefly show old data.
        viewBinding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SearchAllContentStationVO2>? {
        // Null until the first setData.
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
