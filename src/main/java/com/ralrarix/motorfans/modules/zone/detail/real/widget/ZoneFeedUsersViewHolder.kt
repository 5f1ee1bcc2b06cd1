/*
 * Binds a ZoneFeedUsersVO2 to a row with an author header, a more button, an examining label and a
 * complaint panel. Author-view sizes are fixed once at construction. Each setData stores the vo,
 * hands it to the binding, sets the author view and panels from the vo's flags and then flushes
 * the bindings. onPropertyChanged rebinds the vo later, and getReactiveDataIfExist returns the
 * stored vo.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneFeedUsersBinding
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import osp.leobert.android.davinci.daVinCi
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * feedUsers 的VH
 */
class ZoneFeedUsersViewHolder(private val vhBinding: AppVhZoneFeedUsersBinding,
                              private val creator: ZoneFeedUsersVHCreator
                              ) : DataBindingViewHolder<ZoneFeedUsersVO2, AppVhZoneFeedUsersBinding>(vhBinding), IReactiveViewHolder<ZoneFeedUsersVO2>{
    var mData: ZoneFeedUsersVO2? = null

    /**
     * These sizes are set once per holder, not per bind, so they stay the same for every vo this
     * recycled holder shows.
     */
    init {
        vhBinding.authorView4.avatarSize(31)
        vhBinding.authorView4.nameSize(12)
        vhBinding.authorView4.certifySize(12, 15, 8)
    }

    override fun onPropertyChanged(sender: Observable?, data: ZoneFeedUsersVO2?, propertyId: Int) {
        // Only the binding's vo is refreshed here. The author-view flags, the click listener and
        // the panels from setData are not applied again, and a null vo is ignored.
        data?.run {
            vhBinding.setVo(this)
        }
    }

    override fun setData(data: ZoneFeedUsersVO2?) {
        super.setData(data)
        mData = data
        vhBinding.setVo(data)
        val d = mData
        // With null data the views below are left alone, so they keep whatever the previous bind
        // set.
        if (d != null) {
            // A new listener is built on each bind, so a click carries this vo together with the
            // creator.
            vhBinding.authorView4.onClickView = ZoneFeedUsersClickListener(creator,d)
            vhBinding.authorView4.setTagTop(d.isTop)
            vhBinding.authorView4.setTagEssence(d.isEssence)
            vhBinding.authorView4.setOwner(d.zoneOwnerIsAuthor)
            vhBinding.authorView4.setOwnerLittle(d.userInfo.userType)
            vhBinding.authorView4.forbidClick = d.forbidClick
            // 是否展示更多按钮
            vhBinding.flMore.isClickable = d.canShowMore
            vhBinding.ivMore.visibility = if (d.canShowMore) View.VISIBLE else View.GONE
            vhBinding.tvExamining.visibility = if (d.isExamining) View.VISIBLE else View.GONE
            //针对举报进行处理
            if (d.isComplaint) {
                // This has to come after the examining line, because a complaint hides the
                // examining label even when isExamining is true.
                vhBinding.tvExamining.visibility = View.GONE
                vhBinding.rlComplaint.visibility = View.VISIBLE
                vhBinding.tvComplaintTitle.text = d.complainData?.goodsFullName
                vhBinding.tvComplaintMessageType.text = "投诉类型：" + d.complainData?.typeName
                vhBinding.tvComplaintType.text = d.complainData?.statusName
                vhBinding.tvComplaintType.daVinCi(d.statusBg)
                vhBinding.tvComplaintType.setTextColor(d.statusColorInt)
            } else {
                vhBinding.rlComplaint.visibility = View.GONE
            }
        }
        // The pending binding updates are applied now instead of on the next frame, so the row
        // shows the new vo at once.
        vhBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getReactiveDataIfExist(): ReactiveData<out ZoneFeedUsersVO2>? {
        // The vo is reactive as a FeedMomentAuthorVO2; the holder only hands it back.
        return mData as ReactiveData<out ZoneFeedUsersVO2>?
    }
}
