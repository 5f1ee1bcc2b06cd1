/*
 * Builds the view holder for one row of a user list. The creator inflates a data-bound layout,
 * wraps it in an anonymous holder, and gives the binding that holder and the optional interaction
 * callback. Each setData call first sets the brief and certification views from the item, then
 * stores the item and pushes it into the binding at once.
 */
package com.ralrarix.motorfans.modules.at.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAtUserListItemBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AtUserListItemVH(
    val interact: AtUserListItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FollowUserItemVO2, AppVhAtUserListItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhAtUserListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_at_user_list_item,
            parent, false
        )

        val vh = object : DataBindingViewHolder<FollowUserItemVO2, AppVhAtUserListItemBinding>(binding) {
                var mData: FollowUserItemVO2? = null

                fun setCertifyImage(vo: FollowUserItemVO2?) {
                    // All three views are hidden first, so a recycled holder keeps nothing from
                    // the item it showed before.
                    binding.atAuthorMotorContainer.gone()
                    binding.imgCertify.gone()
                    binding.atBrief.gone()
                    // A null item, user info or brief gives "", which hides the brief view.
                    val brief = vo?.userInfo?.brief ?: ""
                    binding.atBrief.text = brief
                    binding.atBrief.visibility = if (brief.isEmpty()) View.GONE else View.VISIBLE
                    vo?.userInfo?.run {
                        /** 处理认证摩托车的问题  */
                        if (certifyList != null) {
                            for (entity in certifyList) {
                                // Only the first entry with type 3 and status 1 is shown, and
                                // break ends the loop there. For entries (3,0) then (3,1), the
                                // second entry's name replaces the brief.
                                if (entity.type == 3 && 1 == entity.status) {
                                    binding.atAuthorMotorContainer.visible()
                                    binding.imgCertify.visible()
                                    binding.atBrief.gone()
                                    binding.atAuthorMotor.text=entity.certifyName

                                    // The badge is chosen from the whole certifyList, not only
                                    // from the entry that matched.
                                    val certifyDrawableRes = AuthorCertifyEntity.getCertifyDrawableRes(this.certifyList)
                                    ImageLoader.adapterStaticDrawableRes(binding.imgCertify, certifyDrawableRes)
                                    break
                                }
                            }
                        }
                    }
                }

                override fun setData(data: FollowUserItemVO2?) {
                    super.setData(data)
                    setCertifyImage(data)
                    this.mData = data
                    binding.vo = data
                    // This applies the new bindings now instead of on the next frame.
                    binding.executePendingBindings()
                }

            }

        // These are set once, when the holder is created, and serve every item bound to it later.
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }
}
