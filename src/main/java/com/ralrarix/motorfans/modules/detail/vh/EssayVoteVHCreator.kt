/*
 * Builds the holder for an essay vote row, which feeds the VO's vote info into a custom vote view
 * and routes its clicks to an optional EssayVoteItemInteract. Unlike the UGC rows, property-change
 * notifications re-run setData, so a changed VO redraws the row. A click is blocked with a toast
 * while the VO reports a request in progress. Otherwise the click goes to onVoteClick with the
 * value the vote view passes to its listener, along with the VO.
 */
package com.ralrarix.motorfans.modules.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEssayVoteBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * @see EssayVoteVO2
 */
class EssayVoteVHCreator(val interact: EssayVoteItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EssayVoteVO2, AppVhEssayVoteBinding> {
        val binding: AppVhEssayVoteBinding = DataBindingUtil.inflate<AppVhEssayVoteBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_essay_vote, parent, false
        )
        val vh: DataBindingViewHolder<EssayVoteVO2, AppVhEssayVoteBinding> = object :
            DataBindingViewHolder<EssayVoteVO2, AppVhEssayVoteBinding>(binding),
            IReactiveViewHolder<EssayVoteVO2> {
            var mData: EssayVoteVO2? = null

            override fun onPropertyChanged(observable: Observable?, data: EssayVoteVO2, i: Int) {
                setData(data)
            }

            override fun setData(vo: EssayVoteVO2?) {
                super.setData(vo)
                mData = vo
                vo?.apply {
                    binding.viewVote.setData(getVoteInfo())

                    // The listener is replaced on each bind so that it refers to the current VO. A
                    // null interact makes clicks that pass the in-progress check do nothing.
                    binding.viewVote.clickListener = {
                        if(this.isRequesting()){
                            CenterToast.showToast("正在投票中，请耐心等待!")
                        }else{
                            interact?.onVoteClick(it,this)
                        }
                    }
                }
                binding.vh = this
                binding.vo = vo
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EssayVoteVO2>? {
                return mData
            }
        }

        // These are set once at creation, before any data arrives. setData sets vh again, while
        // itemInteract is set only here.
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }

}
