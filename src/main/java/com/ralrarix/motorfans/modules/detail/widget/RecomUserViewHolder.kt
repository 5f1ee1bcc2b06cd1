/*
 * Binds one recommended-user row: the whole row opens that user's detail page, the follow button
 * is styled from its follow state, and the avatar and certification badge come from the bound
 * author. Listeners and the tracking context are wired once in init. setData then swaps in each
 * new item and resets every view that a recycled holder might still show for a previous author.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRecomUserBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.util.IntentUtil
import com.zennerel.emotofine.R

class RecomUserViewHolder(binding: AppVhRecomUserBinding, creator: RecomUserVHCreator
) : DataBindingViewHolder<RecomUserVO2, AppVhRecomUserBinding>(binding) {
    /**
     * The click listener set in init reads this at click time, so it always acts on the latest
     * bound item, and a tap before the first bind does nothing.
     */
    var mData: RecomUserVO2? = null
    private var boundBinding: AppVhRecomUserBinding = binding

    val buryPointContext = RecomUserBuryPointContext()

    init {
        binding.root.setOnClickListener(object: OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (mData != null) {
                    IntentUtil.toIntent(
                            context, mData!!.author.autherid.toString(), "user_detail"
                    )
                }
            }
        })
        // Any state other than 0 or 1, including null, falls to the unfollowed style of white text
        // on a dark shape. Both branches pass the same corner argument of 3.
        binding.userFollowView.setCustomUIDecor { view: TextView, integer: Int? ->
            // 0、1 表示已关注
            if (integer != null && (integer == 0 || integer == 1)) {
                view.text = "已关注"
                view.setTextColor(context.resources.getColor(R.color.c999999))
                setSimpleColoredShapeBackground(view, R.color.ceaeaea, ViewBindingJava.asIntList(3))
            } else {
                view.text = SpannableString("+关注")
                view.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.white))
                setSimpleColoredShapeBackground(view, R.color.c1c2430, ViewBindingJava.asIntList(3))
            }
        }
        // The holder's single tracking context is linked to the creator's parentContext before the
        // follow view gets it, so every rebind reuses that one context.
        buryPointContext.wrapBy(creator.parentContext)
        binding.userFollowView.setBuryPointContext(buryPointContext)
    }


    override fun setData(data: RecomUserVO2?) {
        super.setData(data)
        mData = data
        // Setting vo here and calling executePendingBindings at the end applies the layout's
        // binding expressions at once, not on the next frame, so a recycled row never shows old
        // text.
        this.boundBinding.vo = data
        data?.let {
            boundBinding.apply {
                val author = it.author
                ImageLoader.adapterLoadAvatar(userGenderview, author.autherimg)
                // This runs on every bind so the recycled follow view tracks the current author's
                // id and followType.
                userFollowView.addPeopleListener(author.autherid, -1, author.followType, "user_detail", null, false)
                // The follow button is hidden on the signed-in user's own row. The else branch is
                // needed because a recycled view may have been hidden by an earlier bind.
                if (author.autherid == IUserInfoHolder.userInfo.uid) {
                    userFollowView.visibility = View.GONE
                } else {
                    userFollowView.visibility = View.VISIBLE
                }
                val drawableRes = AuthorCertifyEntity.getCertifyDrawableRes(author.certifyList)
                ImageLoader.adapterStaticDrawableRes(imgCertify, drawableRes)
                // A result of -1 means no badge. In that case the image is hidden, so a badge left
                // over from a previous author disappears.
                if (drawableRes != -1) {
                    imgCertify.visibility = View.VISIBLE
                } else {
                    imgCertify.visibility = View.GONE
                }
            }
        }
        this.boundBinding.executePendingBindings()
    }

}
