/*
 * Builds the live channel's list from three sub data sets: a banner slot, a single empty/retry
 * state row, and the live grid items. bindBannerInfo fills or clears the banner. bindLiveInfo
 * replaces or appends live items and removes the state row, while state swaps the live items for
 * the state row. Each path ends with notifyChanged so the wrapper refreshes what is shown.
 */
package com.ralrarix.motorfans.modules.index.feed.live

import android.view.View
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.modules.live.bean.LiveItemEntity
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class FeedLiveDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    private val bannerLazy = lazy { Pandora.real<DataSet.Data>() }
    private val stateLazy = lazy { Pandora.real<DataSet.Data>() }
    private val liveLazy = lazy { Pandora.real<DataSet.Data>() }

    private val stateDataSet: RealDataSet<DataSet.Data>
        get() = stateLazy.value

    val bannerDataSet: RealDataSet<DataSet.Data>
        get() = bannerLazy.value

     val liveDataSet: RealDataSet<DataSet.Data>
        get() = liveLazy.value

    private var stateView: StateViewVO2.Impl? = null

    /**
     * The order of addSub fixes display order: banner first, then the state row, then live items.
     */
    init {
        addSub(bannerDataSet)
        addSub(stateDataSet)
        addSub(liveDataSet)

        // The state row is built once, with a height of 300dp converted to pixels, and reused;
        // state only changes its state value and retry listener. Its own click listener does
        // nothing.
        stateView = StateViewVO2.Impl(4,
                -1,
                DisplayUtils.convertDpToPx(MainApplication.getInstance(), 300F),
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                    }
                })
                .apply {
                    msg = "暂无直播内容"
                    setBackgroundColor(R.color.transparent)
                }
    }

    /**
     * Null or empty input clears the banner. Otherwise all ads are wrapped in one AdBannerListVO2
     * row, so the banner set holds at most one item.
     */
    fun bindBannerInfo(info: List<AdInfoBean>?) {
        if (info.isNullOrEmpty()) {
            bannerDataSet.clearAllData()
        } else {
            if (info.size > 1) {
                val comparator = Comparator<AdInfoBean> { _, _ ->
                    1
                }
                info.sortedWith(comparator)
            }
            bannerDataSet.setData(arrayListOf(AdBannerListVO2.Impl(info)))
            notifyChanged()
        }
    }

    fun bindLiveInfo(datas: List<LiveItemEntity>?, page: Int) {
        // The clear and adds run inside one transaction. Page 1 replaces the list and any other
        // page appends to it, so a null list on page 1 leaves the list empty.
        startTransaction()
        stateDataSet.clearAllData()
        if (page == 1) {
            liveDataSet.clearAllData()
        }
        datas?.forEach {
            liveDataSet.add(FeedLiveGridItemVO2.Impl(it))
        }
        endTransaction()
        notifyChanged()
    }

    /**
     * hasMore becomes the state view's state. Showing it removes every live item, leaving only the
     * banner and the state row.
     */
    fun state(hasMore: Int, listener: View.OnClickListener? = null) {
        liveDataSet.clearAllData()
        stateView?.state = hasMore
        stateView?.setOnRetryClickListener(listener)
        stateDataSet.setData(arrayListOf(stateView))
        notifyChanged()
    }
}
