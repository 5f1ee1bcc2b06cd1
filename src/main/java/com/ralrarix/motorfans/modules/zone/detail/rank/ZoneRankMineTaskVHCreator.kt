/*
 * Builds the data-bound row for one zone task in the personal rank list. createViewHolder inflates
 * the layout and puts the holder and the item interaction callback into the binding. It returns a
 * holder whose setData styles the finish button and the active value by completion state, then
 * pushes the VO into the binding. The holder exposes its latest VO as reactive data, but its
 * property-change handler does nothing, so later changes reach the row only when setData runs
 * again.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneRankMineTaskBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneRankMineTaskVHCreator(private val itemInteract: ZoneRankMineTaskItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneRankMineTaskVO2, AppVhZoneRankMineTaskBinding> {
        val binding:  AppVhZoneRankMineTaskBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_zone_rank_mine_task,
                parent,
                false
            )

        val viewHolder =
            object : DataBindingViewHolder<ZoneRankMineTaskVO2, AppVhZoneRankMineTaskBinding>(
                binding
            ), IReactiveViewHolder<ZoneRankMineTaskVO2> {

                var mData: ZoneRankMineTaskVO2? = null

                override fun setData(vo: ZoneRankMineTaskVO2?) {
                    super.setData(vo)
                    this.mData = vo
                    binding.vh = this
                    // When compareFlag is true, the button shows the finished label in grey with
                    // no background. When it is false or vo is null, the row gets the orange
                    // button with white text.
                    if (vo?.compareFlag == true) {
                        binding.finishBtn.text = "已完成"
                        binding.finishBtn.setTextColor(Color.parseColor("#999999"))
                        binding.activeValue.setTextColor(Color.parseColor("#999999"))
                        binding.finishBtn.backgroundRes(null)
                        binding.activeValue.text = "+${vo.activeValue}"
                    } else {
                        binding.finishBtn.text = "去完成"
                        binding.finishBtn.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.activeValue.setTextColor(Color.parseColor("#FF5924"))
                        binding.finishBtn.backgroundRes(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_45)
                        binding.activeValue.text = "+${vo?.activeValue}"
                    }
                    // taskIcon is used as a background resource id; with a null vo the icon view
                    // is left unchanged.
                    vo?.taskIcon?.let {
                        binding.taskIcon.setBackgroundResource(it)
                    }
                    binding.vo = vo
                    // executePendingBindings applies the new vo to the layout at once instead of
                    // on the next frame, so the row is complete before it is drawn.
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // The reactive data is whatever setData last stored, so it is null until the first
                // bind.
                override fun getReactiveDataIfExist(): ReactiveData<out ZoneRankMineTaskVO2>? {
                    return mData
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: ZoneRankMineTaskVO2,
                    propertyId: Int
                ) {

                }
            }
        // 绑定视图和接口
        binding.vh = viewHolder
        // itemInteract may be null; it is passed to the layout as is.
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
