/*
 * Shows one recommended trialer with a follow button. The holder's tracking context wraps the
 * creator's. Follow callbacks record clicks and write the new follow type back onto the bound
 * author, and the custom decor draws the button from that type. Because the holder is reactive, a
 * property change on the bound data reruns setData, which resets the follow button from the stored
 * type.
 */
package com.ralrarix.motorfans.modules.index.feed.trial.widgets

import android.text.SpannableString
import android.util.Pair
import android.widget.TextView
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendTrialerBinding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.view.FollowViewHelper
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class RecommendTrialerViewHolder(
    creator: RecommendTrialerVHCreator,
    private val binding: AppVhRecommendTrialerBinding,
) : DataBindingViewHolder<RecommendTrialerVO2, AppVhRecommendTrialerBinding>(binding),
    IReactiveViewHolder<RecommendTrialerVO2> {

    val buryPointContext = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(name: String?): List<Pair<String, String>> {
            return emptyList()
        }
    }.apply { wrapBy(creator.buryPointContext) }


    init {
        binding.bp = buryPointContext

        // A null type leaves the text view untouched. Any other type, such as 2, shows "+关注" in
        // white on the cff5924 shape; 0 and 1 show "已关注" in c999999 on the ceaeaea shape.
        binding.userFollow.setCustomUIDecor { textView: TextView, followType: Int? ->
            if (followType != null) {
                // 0 and 1 are shown as already followed
                if (followType != 0 && followType != 1) {
                    textView.text = SpannableString("+关注")
                    textView.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.white))
                    setSimpleColoredShapeBackground(
                        textView,
                        com.zennerel.emotofine.R.color.cff5924,
                        ViewBindingJava.asIntList(14),
                        false
                    )
                } else {
                    textView.text = "已关注"
                    textView.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c999999))
                    setSimpleColoredShapeBackground(
                        textView,
                        com.zennerel.emotofine.R.color.ceaeaea,
                        ViewBindingJava.asIntList(14),
                        false
                    )
                }
            }
        }
        binding.userFollow.setCallback(object : FollowViewHelper.Callback() {
            override fun onFollowClicked(uid: Int) {
                super.onFollowClicked(uid)
                // The clicked uid is sent as followuid with the event.
                buryPointContext.track("A_10141002714", Pair("followuid", uid.toString()))
            }

            // The uid check stops a callback for another author from changing this row's data.
            // Writing 0 makes later rebinds show the followed state.
            override fun onFollowed(uid: Int) {
                super.onFollowed(uid)
                val authorEntity = mData?.authorEntity
                if (authorEntity?.autherid == uid) {
                    mData?.authorEntity?.followType = 0
                }
            }

            // Writing 2 makes later rebinds show "+关注".
            override fun onUnFollowed(uid: Int) {
                super.onUnFollowed(uid)
                val authorEntity = mData?.authorEntity
                if (authorEntity?.autherid == uid) {
                    mData?.authorEntity?.followType = 2
                }
            }
        })
    }

    /**
     * Held for the follow callbacks and as the reactive data source.
     */
    var mData: RecommendTrialerVO2? = null
    override fun setData(data: RecommendTrialerVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data

        // With null data, the follow button and avatar keep their previous state; only vh and vo
        // are rebound.
        data?.run {
            binding.userFollow.initState(data.authorEntity.autherid, data.authorEntity.followType)
            binding.vAuthorView.setData(data.avatar, data.authorEntity.certifyList)
        }

        binding.executePendingBindings()
    }

    /**
     * mData is returned directly, so RecommendTrialerVO2 is itself ReactiveData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RecommendTrialerVO2>? {
        return mData
    }

    /**
     * Any property change rebinds the whole row, including the follow state.
     */
    override fun onPropertyChanged(sender: Observable?, data: RecommendTrialerVO2, fieldId: Int) {
        setData(data)
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
