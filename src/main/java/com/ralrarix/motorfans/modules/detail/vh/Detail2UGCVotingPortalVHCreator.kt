/*
 * Builds the holder for the UGC voting portal row and fills its views directly from the
 * ArticleDetailBean inside the VO. Each setData writes the title, a rank line, the activity name
 * and an icon, and re-attaches three click listeners. The whole row and the join button both open
 * UGC publish pages through WebActivityStarter. The support button passes the bean to the
 * UGCVotingPortalInteract given to this creator. Property-change notifications are ignored, so
 * changed content only shows after a new setData.
 */
package com.ralrarix.motorfans.modules.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.LayoutDetail2UgcVotingPortalBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class Detail2UGCVotingPortalVHCreator(val itemInteract: UGCVotingPortalInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<Detail2UGCVotingPortalVO, LayoutDetail2UgcVotingPortalBinding> {
        val binding: LayoutDetail2UgcVotingPortalBinding = DataBindingUtil.inflate<LayoutDetail2UgcVotingPortalBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_detail2_ugc_voting_portal, parent, false
        )
        val vh: DataBindingViewHolder<Detail2UGCVotingPortalVO, LayoutDetail2UgcVotingPortalBinding> =
            object : DataBindingViewHolder<Detail2UGCVotingPortalVO, LayoutDetail2UgcVotingPortalBinding>(
                binding
            ),
                IReactiveViewHolder<Detail2UGCVotingPortalVO> {
                var mData: Detail2UGCVotingPortalVO? = null

                override fun onPropertyChanged(
                    observable: Observable?,
                    vo: Detail2UGCVotingPortalVO?,
                    i: Int
                ) {
                }

                override fun setData(vo: Detail2UGCVotingPortalVO?) {
                    super.setData(vo)
                    mData = vo
                    // A null VO skips every view write and listener below and only reaches the
                    // binding calls after this block.
                    vo?.bean?.apply {
                        binding.tvTitle.text = momentContent
                        // ugcVotesLess is a string, and anything that is not a whole number counts
                        // as 0. For example, "35" gives 35, and the line adds the votes still
                        // needed, formatted by getWanCount. "0" or "abc" gives the rank alone.
                        val votes = ugcVotesLess.toIntOrNull()?:0
                        if (votes > 0) {
                            binding.tvDesc.text = "当前内容排名第${ugcRank}名 | 距上一名还需${Transformation.getWanCount(votes)}票"
                        } else {
                            binding.tvDesc.text = "当前内容排名第${ugcRank}名"
                        }
                        binding.tvActivityName.text = ugcActivityName
                        // The icon URL comes from the share config built for this bean. It is
                        // loaded, with 4, only when it starts with "http"; any other value makes
                        // no load.
                        ShareEntityFactory.essayShareConfig(this).mIconUrl?.apply {
                            if (startsWith("http")) {
                                ImageLoader.adapterLoadImg2(binding.ivPic,this,4)
                            }
                        }
                        // Listeners are reset on every bind so that they capture the current bean
                        // and not one from an earlier item in this recycled holder.
                        binding.clRoot.setOnClickListener {
                            WebActivityStarter.startUGCPublish(context,this@apply.ugcActivityUrl)
                        }
                        binding.tvInvolve.setOnClickListener {
                            // Unlike the row click, this opens a fixed template address with
                            // ugcActivityId appended as the activityId query value.
                            WebActivityStarter.startUGCPublish(context,"https://wap.vendor.example/zt/2024/4/ugc-activity-template?activityId=${this@apply.ugcActivityId}")
                        }
                        binding.tvSupport.setOnClickListener {
                            itemInteract.ugcToSupport(this@apply)
                        }
                    }
                    binding.setVo(vo)
                    binding.setVh(this)
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out Detail2UGCVotingPortalVO>? {
                    return mData
                }
            }
        return vh
    }

}
