/*
 * Zone-specific feed moment holder that registers, per section, which creator draws each sub-item
 * type in the nested data set. It fixes the start padding at 0 and the type at 2, and passes that
 * type on to the red packet and used-car creators. Author rows get two handlers: ZoneFeedUsersVO2
 * rows drop follow callbacks, while FeedMomentAuthorVO2 rows forward them. Every handler reads
 * binding.itemInteract when it is invoked, so it uses whichever interact is bound at click time.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBinding
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentViewHolder
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarVO2
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2
import com.ralrarix.motorfans.view.FollowStatusView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description: 帖子 vh
 */

open class ZoneFeedMomentViewHolder(binding: AppVhBaseFeedMomentBinding):
    BaseFeedMomentViewHolder(binding) {

    override fun initSubAppendStartPadding(): Int {
        return 0
    }

    /**
     * This value reaches the red packet and used-car creators through type().
     */
    override fun type(): Int {
        return 2
    }

    /**
     * Both action VO classes get separate creators built from identical arguments, with extra
     * padding set 5 below subAppendStartPadding.
     */
    override fun bindActionSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            FeedMomentActionVO2.Impl::class.java,
            FeedMomentActionVHCreator(binding.itemInteract, 0, extraPadding = subAppendStartPadding - 5)
        )
        dataSet.registerDVRelation(
            FeedMomentActionVO2.Impl2::class.java,
            FeedMomentActionVHCreator(binding.itemInteract, 0, extraPadding = subAppendStartPadding - 5)
        )
    }

    /**
     * 注册作者信息VH
     */
    override fun bindAuthorSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // 不处理关注相关回调
        val followAuthorInteract: ZoneFeedUsersItemInteract = object : ZoneFeedUsersItemInteract {
            override fun delegateFollowFunc(followStatusView: FollowStatusView, vo: FeedMomentAuthorVO2) {

            }

            override fun onUserFieldClick(uid: String) {
                binding.itemInteract?.onUserFieldClick(uid)
            }

            // Taps are ignored unless the row allows more; the whole moment binding.vo is
            // forwarded, not the row vo, and only when the interact is a
            // ZoneFeedMomentItemInteract.
            override fun onZoneMomentMoreClicked(vo: ZoneFeedUsersVO2) {
                if (!vo.canShowMore) {
                    return
                }
                if(binding.itemInteract is ZoneFeedMomentItemInteract){
                    (binding.itemInteract as ZoneFeedMomentItemInteract).onZoneMomentMoreClicked(binding.vo)
                }
            }

            override fun navigate2Detail(id: String, type: String) {
                binding.itemInteract?.navigate2Detail(id, type)
            }

            override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
            }

            // Detail navigation uses the row's own momentId and type.
            override fun onToDetailsClicked(vo: ZoneFeedUsersVO2) {
                binding.itemInteract?.navigate2Detail(vo.momentId, vo.type)
            }

        }
        // ZoneFeedUsersVO2 rows get the handler that drops follow callbacks.
        dataSet.registerDVRelation(
            ZoneFeedUsersVO2.Impl::class.java,
            ZoneFeedUsersVHCreator(followAuthorInteract)
        )

        // Same as the handler above, except follow taps and follow status changes are forwarded to
        // the item interact.
        val likeAuthorInteract: ZoneFeedUsersItemInteract = object : ZoneFeedUsersItemInteract {
            override fun delegateFollowFunc(followStatusView: FollowStatusView, vo: FeedMomentAuthorVO2) {
                binding.itemInteract?.delegateFollowFunc(followStatusView, vo)
            }

            override fun onUserFieldClick(uid: String) {
                binding.itemInteract?.onUserFieldClick(uid)
            }

            override fun onZoneMomentMoreClicked(vo: ZoneFeedUsersVO2) {
                if (!vo.canShowMore) {
                    return
                }
                if(binding.itemInteract is ZoneFeedMomentItemInteract){
                    (binding.itemInteract as ZoneFeedMomentItemInteract).onZoneMomentMoreClicked(binding.vo)
                }
            }

            override fun navigate2Detail(id: String, type: String) {
                binding.itemInteract?.navigate2Detail(id, type)
            }

            override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
                binding.itemInteract?.onFollowStatusChange(vo)
            }

            override fun onToDetailsClicked(vo: ZoneFeedUsersVO2) {
                binding.itemInteract?.navigate2Detail(vo.momentId, vo.type)
            }

        }
        // A fresh default tracking context is made on each call, and one author creator is shared
        // by both author VO classes.
        val buryPointContext = BuryPointContextWrapper.createDefault()
        val authorCreator = FeedMomentAuthorVHCreator(likeAuthorInteract, buryPointContext)
        dataSet.registerDVRelation(
            FeedMomentAuthorVO2.Impl::class.java,
            authorCreator
        )
        dataSet.registerDVRelation(
            FeedMomentAuthorVO2.Impl2::class.java,
            authorCreator
        )
    }

    /**
     * The red packet creator gets the current start padding and this holder's type.
     */
    override fun bindRedPacketSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val creator = FeedRedPacketVHCreator(
            itemInteract = binding.itemInteract,
            parentContext = BuryPointContextWrapper.createDefault(),
            paddingStart = subAppendStartPadding,
            type = type()
        )
        dataSet.registerDVRelation(FeedRedPacketVO2.Impl::class.java, creator)
    }
    /**
     * The used-car creator gets its own new default tracking context together with this holder's
     * type.
     */
    override fun bindUsedCarSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            FeedMomentUsedCarVO2.Impl::class.java, FeedMomentUsedCarVHCreator(
                binding.itemInteract,
                BuryPointContextWrapper.createDefault(),
                type()
            )
        )
    }
}
