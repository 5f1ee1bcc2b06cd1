/*
 * Creates the RecyclerView view holder for the author header of a circle feed card.
 * createViewHolder inflates the data-binding layout and sets the author view's sizes once per
 * holder. It returns an anonymous holder that, on each setData, fills the tag, owner, "more",
 * under-review and complaint views from a ZoneFeedUsersVO2. The holder is also reactive: a
 * property change from the vo reassigns it to the binding. getReactiveDataIfExist hands the stored
 * vo back to the list framework.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneFeedUsersBinding
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2

import osp.leobert.android.davinci.daVinCi
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Description    : 车友圈 - 用户信息头。
 *
 */
class ZoneFeedUsersVHCreator(val itemInteract: ZoneFeedUsersItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneFeedUsersVO2, AppVhZoneFeedUsersBinding> {

        // attachToParent is false because the RecyclerView attaches item views itself.
        val viewBinding = DataBindingUtil.inflate<AppVhZoneFeedUsersBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_zone_feed_users,
                parent,
                false)
        return object : DataBindingViewHolder<ZoneFeedUsersVO2,
                AppVhZoneFeedUsersBinding>(viewBinding),
                IReactiveViewHolder<ZoneFeedUsersVO2> {

            var mData: ZoneFeedUsersVO2? = null

            override fun setData(data: ZoneFeedUsersVO2?) {
                super.setData(data)
                this.mData = data

                viewBinding.vo = data

                mData?.apply {

                    // A new listener is built on each bind, so a click always refers to the vo
                    // currently bound, not to one shown earlier in this recycled row.
                    viewBinding.authorView4.onClickView = ZoneFeedUsersClickListener(
                            this@ZoneFeedUsersVHCreator,
                            this)
                    //分别设置标签，主楼与楼主信息
                    viewBinding.authorView4.setTagTop(this.isTop)
                    viewBinding.authorView4.setTagEssence(this.isEssence)
                    viewBinding.authorView4.setOwner(this.zoneOwnerIsAuthor)
                    viewBinding.authorView4.setOwnerLittle(this.userInfo.userType)
                    viewBinding.authorView4.forbidClick = this.forbidClick

                    // When canShowMore is false, flMore stops taking clicks and ivMore is removed.
                    // Impl sets it to false for every DTO under review.
                    viewBinding.flMore.isClickable = this.canShowMore
                    viewBinding.ivMore.visibility = if (this.canShowMore) View.VISIBLE else View.GONE
                    viewBinding.tvExamining.visibility = if (this.isExamining) View.VISIBLE else View.GONE
                    // 投诉信息
                    if (this.isComplaint) {
                        // The complaint panel wins over the review tag: tvExamining is hidden
                        // again even if the line above showed it.
                        viewBinding.tvExamining.visibility = View.GONE
                        viewBinding.rlComplaint.visibility = View.VISIBLE
                        viewBinding.tvComplaintTitle.text = this.complainData?.goodsFullName//投诉主题
                        viewBinding.tvComplaintMessageType.text = "投诉类型：${this.complainData?.typeName}"//投诉类型
                        viewBinding.tvComplaintType.text = this.complainData?.statusName//投诉状态
                        // statusBg and statusColorInt are fixed when the vo is constructed, from
                        // the complaint status, so these two lines only apply precomputed values.
                        viewBinding.tvComplaintType.daVinCi(this.statusBg)//背景
                        viewBinding.tvComplaintType.setTextColor(this.statusColorInt)//字体颜色
                    } else {
                        viewBinding.rlComplaint.visibility = View.GONE
                    }
                }

                // Runs the pending binding now, so the recycled row shows this item's values
                // before it is measured rather than on the next frame.
                viewBinding.executePendingBindings()
            }

            // Double dispatch: the visitor gets this holder with its concrete type.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?,
                                           data: ZoneFeedUsersVO2?,
                                           propertyId: Int) {
                // Only reassigns vo on the binding. The tags and complaint views set by hand in
                // setData are redrawn only on the next setData.
                data?.let { viewBinding.vo = it }
            }

            @Suppress("UNCHECKED_CAST")
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneFeedUsersVO2>? {
                // This is null until the first setData call.
                // The vo is reactive as a FeedMomentAuthorVO2; the holder only hands it back.
                return mData as ReactiveData<out ZoneFeedUsersVO2>?
            }
        }.also { vh ->
            viewBinding.authorView4.avatarSize(31)
            viewBinding.authorView4.nameSize(12)
            viewBinding.authorView4.certifySize(12, 15, 8)
            // The layout gets the holder and itemInteract so that its own binding expressions can
            // route clicks.
            viewBinding.vh = vh
            viewBinding.itemInteract = itemInteract
        }
    }
}
