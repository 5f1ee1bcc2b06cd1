/*
 * Creates the holder for a followed user's image card. It inflates the data-bound layout, sets the
 * card height once from the screen width, and hands the holder and the optional interaction
 * callback to the binding. Each bind only stores the item and passes it to the binding as vo,
 * leaving all content display to the layout's expressions.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhFollowUserImageBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class FollowUserImageVHCreator(private val itemInteract: FollowUserImageItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FollowUserImageVO2, AppVhFollowUserImageBinding> {
        val binding: AppVhFollowUserImageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_follow_user_image, parent, false)
        val vh: DataBindingViewHolder<FollowUserImageVO2, AppVhFollowUserImageBinding> =
            object : DataBindingViewHolder<FollowUserImageVO2, AppVhFollowUserImageBinding>(binding) {

                var mData: FollowUserImageVO2? = null

                // Runs once per holder, because the height depends only on the screen. The column
                // width uses the same formula as FollowUserContentVO2.Impl, and the card is 1.33
                // times that width, so a 500 px column gives 665.
                init {
                    val params = binding.cardView.layoutParams
                    val columnWidth = (ScreenUtil.getScreenWidth(MainApplication.getInstance())
                            .minus(Utility.dip2px(38f))) / 2
                    val height = columnWidth * 1.33f
                    params.height = height.toInt()
                    binding.cardView.layoutParams = params
                }

                override fun setData(data: FollowUserImageVO2?) {
                    super.setData(data)
                    mData = data
                    binding.vo = data
                }
            }
        // Set once per holder so that layout expressions can reach the holder and the listener;
        // itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
