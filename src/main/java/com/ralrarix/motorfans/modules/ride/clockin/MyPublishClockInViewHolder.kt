/*
 * Binds one published clock-in row. setData loads the cover image and picks which audit badges and
 * which edit button are visible from auditStatus. For praise-mode items it then swaps the edit
 * button for a collect button whose icon reflects the collect state. Finally it pushes the holder
 * and the item into the data binding and flushes it. The item is kept in mData so the reactive
 * list framework can read it back through getReactiveDataIfExist. Property-change callbacks from
 * the item arrive here but leave the row unchanged.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.util.Pair
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMyPublishClockInItemBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class MyPublishClockInViewHolder(private val viewBinding: AppVhMyPublishClockInItemBinding) :
        DataBindingViewHolder<MyPublishClockInItemVO2, AppVhMyPublishClockInItemBinding>(viewBinding),
        IReactiveViewHolder<MyPublishClockInItemVO2> {

    var mData: MyPublishClockInItemVO2? = null

    override fun setData(data: MyPublishClockInItemVO2?) {
        super.setData(data)
        mData = data
        data?.let {
            ImageLoader.adapterLoadImg(viewBinding.cover, it.routeImage)
            // "0" shows only reviewTv and hides edit. "2" shows reviewPassTv and edit. Any other
            // value, including null, hides both badges and shows edit.
            when (it.entity.auditStatus) {
                "0" -> {
                    viewBinding.reviewTv?.visible()
                    viewBinding.reviewPassTv?.gone()
                    viewBinding.editBtn?.gone()
                }
                "2" -> {
                    viewBinding.reviewTv?.gone()
                    viewBinding.reviewPassTv?.visible()
                    viewBinding.editBtn?.visible()
                }
                else -> {
                    viewBinding.reviewTv?.gone()
                    viewBinding.reviewPassTv?.gone()
                    viewBinding.editBtn?.visible()
                }
            }

            // This runs after the audit branch, so in praise mode the edit button is hidden
            // whatever the status. For example, Impl2 with status "2" ends with reviewPassTv
            // visible, editBtn gone and the collect controls visible.
            if (null != mData?.isPraise && mData?.isPraise!!) {
                viewBinding.editBtn?.gone()
                viewBinding.collectBtn?.visible()
                viewBinding.collectTv?.visible()
                if (mData?.isCollect!!)
                    viewBinding.collectBtn.setImageResource(R.drawable.ride_route_collect_pre)
                else
                    viewBinding.collectBtn.setImageResource(R.drawable.ride_route_collect_nor)
            } else {
                // Outside praise mode the collect controls are hidden, and editBtn keeps whatever
                // the audit branch chose.
                viewBinding.collectBtn?.gone()
                viewBinding.collectTv?.gone()
            }
        }
        // This runs even when data is null: vo becomes null while the views keep the visibility
        // from the previous bind.
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }

    /**
     * Left empty, so a change on the item reaches the screen only after setData is called again.
     */
    override fun onPropertyChanged(observable: Observable?, data: MyPublishClockInItemVO2, i: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MyPublishClockInItemVO2>? {
        return mData
    }

    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        // Tracking for this row adds no extra key/value pairs.
        override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }
}
