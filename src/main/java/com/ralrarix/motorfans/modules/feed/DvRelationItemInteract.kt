/*
 * Adapts the collection view holder's item callbacks to DiscoveryFeedDvPresenter. CTR caching and
 * click reporting go to the presenter's optional CTR presenter, while dislikes, click counts and
 * collection clicks go to presenter methods. More-navigation goes to the optional item action
 * callback, and calls whose optional target is null do nothing.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.ralrarix.motorfans.group.GroupEvent
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity
import com.ralrarix.motorfans.modules.index.minivideo.IndexCollectionVH2
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoSubVO2
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoVO2

class DvRelationItemInteract
    constructor(private val presenter: DiscoveryFeedDvPresenter)
    : IndexCollectionVH2.ItemInteract {

    override fun notifyCacheCtrData(list: List<ModuleEntity>) {
        presenter.mCtrPresenter?.apply{
            // Each module entity is converted to its CTR form, and the whole list is handed over
            // as the view cache.
            val buildList = list.map { t -> t.convertCtr() }
            setViewCache(buildList)
        }
    }

    override fun notifyUpdateCtrData(builder: CtrBuilder) {
        presenter.mCtrPresenter?.apply{
            onCtrClick(builder)
        }
    }

    override fun onDislikeClicked(v: View?, indexMiniVideoSubVO: IndexMiniVideoSubVO2?, parent: IndexMiniVideoVO2?) {
        // A missing view or sub item ends the call, while a null parent is passed through as is.
        v?:return
        indexMiniVideoSubVO?:return
        presenter.handleDislikeMiniVideo(v, indexMiniVideoSubVO, parent)
    }

    override fun notifyUpdateCtrData(indexMiniVideoSubVO2: IndexMiniVideoSubVO2) {
        //对首页小视频进行特殊处理
        if (indexMiniVideoSubVO2 is CtrConvert2) {
            val ctrRecyclerPresenter = presenter.mCtrPresenter
            if (ctrRecyclerPresenter != null) {
                val  flag = (ctrRecyclerPresenter)
                        .hasRegister(indexMiniVideoSubVO2.javaClass)
                if (flag) {
                    presenter.updateCtrClickTimes(indexMiniVideoSubVO2)
                    return
                }
            }
        }
        presenter.updateCtrClickTimes(indexMiniVideoSubVO2.momentId.toString(), indexMiniVideoSubVO2.type)
    }

    override fun delegateFollowEvent(): GroupEvent? {
        return presenter.collectionFollowEvent
    }

    override fun navigate2CollectionMore(moduleId: String, type: String, title: String) {
        presenter.onIndexMainItemActionCallBack?.onCollectionMoreClick(moduleId, type, title)
    }

    override fun navigate2MoreCar(moreType: String) {
        presenter.onIndexMainItemActionCallBack?.navigate2CarMore(moreType)
    }

    override fun notifyUpdateItemEvent(id: String, type: String) {
        presenter.trackCollectionClick(id,type)
    }
}
