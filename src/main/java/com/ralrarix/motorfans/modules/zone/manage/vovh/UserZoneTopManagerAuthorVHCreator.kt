/*
 * Builds the RecyclerView view holder for one manager or author row in a zone, inflating a
 * data-bound layout and binding a UserZoneTopManagerAuthorVO2 into it. Each setData call first
 * hides the certification views, then switches between two layouts depending on bool.value: either
 * the topRun/topUp controls, or the pin tag plus an owner tag that appears only for userType 2. It
 * then reveals the first matching certification with its name and icon, and finally hands the item
 * to the layout's own binding expressions. The holder and the optional interaction handler are
 * attached to the binding once, at creation.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUserZoneTopManagerAuthorBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * itemInteract may be null; it is passed to the layout binding unchanged.
 */
class UserZoneTopManagerAuthorVHCreator(@JvmField val itemInteract: UserZoneTopManagerAuthorItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserZoneTopManagerAuthorVO2, AppVhUserZoneTopManagerAuthorBinding> {
        val binding: AppVhUserZoneTopManagerAuthorBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_user_zone_top_manager_author, parent, false) as AppVhUserZoneTopManagerAuthorBinding

        val vh: DataBindingViewHolder<UserZoneTopManagerAuthorVO2, AppVhUserZoneTopManagerAuthorBinding> = object : DataBindingViewHolder<UserZoneTopManagerAuthorVO2, AppVhUserZoneTopManagerAuthorBinding>(binding) {

            var mData: UserZoneTopManagerAuthorVO2? = null

            override fun setData(data: UserZoneTopManagerAuthorVO2?) {
                super.setData(data)
                mData = data
                // Recycled holders keep whatever visibility the previous item set, so the
                // certification views are reset to hidden before the loop below can reveal them
                // again.
                binding.topFeedAuthorMotorContainer.gone()
                binding.imgCertify.gone()

                mData?.run {
                    if (bool.value) {
                        binding.topRun.visible()
                        binding.topUp.visible()
                        binding.tagOwner.gone()
                        binding.tagPin.gone()
                    } else {
                        binding.topRun.gone()
                        binding.topUp.gone()
                        // The owner tag is shown only in this branch and only when userType is 2;
                        // any other userType hides it.
                        if (userType == 2) {
                            binding.tagOwner.visible()
                        } else {
                            binding.tagOwner.gone()
                        }
                        binding.tagPin.visible()
                    }
                    // The pin icon is chosen even when tagPin is hidden in the other branch:
                    // stickStatus 1 selects the topup drawable, and any other value, including 0,
                    // selects topdown.
                    if (stickStatus == 1) {
                        binding.tagPin.setImageResource(com.zennerel.emotofine.R.drawable.topup_xiansi)
                    } else {
                        binding.tagPin.setImageResource(com.zennerel.emotofine.R.drawable.topdown_xiansi)
                    }
                }

                // show the first certification of type 3 with status 1
                data?.getCertifyList?.let {
                    for (e in it) {
                        if (3 == e.type && 1 == e.status) {
                            binding.topFeedAuthorMotorContainer.visible()
                            binding.topFeedAuthorMotor.visible()
                            binding.imgCertify.visible()
                            binding.topFeedAuthorMotor.text = e.certifyName
                            // The icon is resolved from the whole certification list through
                            // AuthorCertifyEntity, while the label uses only the matched entry.
                            val certifyDrawableRes = AuthorCertifyEntity.getCertifyDrawableRes(data.getCertifyList)
                            ImageLoader.adapterStaticDrawableRes(binding.imgCertify, certifyDrawableRes)
                            break
                        }
                    }
                }
                binding.vo = data
                // Applies the pending binding expressions at once, so the row is fully drawn from
                // the new data before it is laid out.
                binding.executePendingBindings()
            }
        }

        // The layout can reach the holder and the handler through these variables, which are set
        // once per created holder rather than on each bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
