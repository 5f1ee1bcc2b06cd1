/*
 * Gives channel presenters the page's refresh layout, list and load-more helper; presenters hand
 * their combined data set to onDataSetMounted before adding sub-sets to it.
 */
package com.ralrarix.motorfans.modules.index.feed

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenderen.base.LoadMoreSupport

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface IFeedChannelView {

    var ptr: SwipeRefreshLayout?

    var rvContent: RecyclerView?

    var loadMoreSupport: LoadMoreSupport?

    fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)
}
