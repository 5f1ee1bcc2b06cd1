/*
 * Binds one FollowUserItemVO2 row to its layout and shows either the user's brief or a
 * certification badge. setData runs setCertifyImage before it assigns the binding variable. It
 * then runs the pending bindings at once, so the row is updated right away instead of on the next
 * frame. setCertifyImage hides all three optional views first, so a reused row does not keep the
 * state of an earlier item.
 */
package com.ralrarix.motorfans.modules.at.select

import android.view.View
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAtUserListItemBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2

class AtUserListItemViewHolder(private val itemBinding: AppVhAtUserListItemBinding):
        DataBindingViewHolder<FollowUserItemVO2, AppVhAtUserListItemBinding>(itemBinding) {

        var mData:FollowUserItemVO2?=null

        override fun setData(data: FollowUserItemVO2?) {
            super.setData(data)
            setCertifyImage(data)
            mData = data
            itemBinding.vo = mData
            itemBinding.executePendingBindings()
        }

        fun setCertifyImage(data: FollowUserItemVO2?) {

            // Every optional view is reset first because this holder is reused for other items.
            itemBinding.atAuthorMotorContainer.gone()
            itemBinding.imgCertify.gone()
            itemBinding.atBrief.gone()

            val briefText = data?.userInfo?.brief ?: ""
            itemBinding.atBrief.text = briefText
            itemBinding.atBrief.visibility = if (briefText.isEmpty()) View.GONE else View.VISIBLE
            // the first approved certification of type 3 switches the item to the certified layout
            data?.userInfo?.certifyList?.let { list ->
                list.firstOrNull { it.type == 3 && it.status == 1 }?.let {
                    itemBinding.atAuthorMotorContainer.visible()
                    itemBinding.imgCertify.visible()
                    // The brief is hidden again because the certification name is shown in its
                    // place.
                    itemBinding.atBrief.gone()
                    itemBinding.atAuthorMotor.text = it.certifyName
                    // The drawable is chosen from the full certification list, not only from the
                    // matched entry.
                    val drawableRes = AuthorCertifyEntity.getCertifyDrawableRes(data.userInfo.certifyList)
                    ImageLoader.adapterStaticDrawableRes(itemBinding.imgCertify, drawableRes)
                }
            }

        }

}
