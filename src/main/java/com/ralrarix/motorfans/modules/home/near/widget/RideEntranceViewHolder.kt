/*
 * Renders the ride-entrance card and keeps it in step with its RideEntranceVO2. setData redraws
 * from the item: label and go-button look by riding state, then the weekly ranking. Later notices
 * reach onPropertyChanged and refresh only the part their id names, except a state change, which
 * repeats the full setData.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import android.view.ViewGroup

import androidx.databinding.Observable

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.motorfans.common.MotorGenderView
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.glide.GlideApp
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRideEntranceBinding
import com.ralrarix.motorfans.modules.global.binding.setLayoutHeight
import com.ralrarix.motorfans.modules.global.binding.setLayoutWidth
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.home.center.bean.RidingListEntity
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RideEntranceViewHolder(private val binding: AppVhRideEntranceBinding)
    : DataBindingViewHolder<RideEntranceVO2, AppVhRideEntranceBinding>(binding),
        IReactiveViewHolder<RideEntranceVO2> {
    override fun onPropertyChanged(sender: Observable?, data: RideEntranceVO2, propertyId: Int) {
        // Ids match those the Impl sends: 0 state, 1 mileage, 2 ranking; any other id is ignored.
        when (propertyId) {
            // 骑行状态
            0 -> {
                setData(data)
            }
            // 里程
            1 -> {
                binding.tvDistance.text = data.distance()
            }
            // 骑行排行
            2 -> {
                bindRidingRank(data.ridingRank)
            }
        }
    }


    /**
     * A null item still clears mData and the binding's vo before returning, leaving the views as
     * they were.
     */
    override fun setData(data: RideEntranceVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        if (data == null) return
        val voType = data.voType()

        // A type other than 0, 1 or 2 leaves label and button as they were but still binds the
        // ranking.
        when (voType) {
            // 骑行中
            1 -> {
                binding.tvNormal.text = "正在骑行中(km)"
                // While riding, the container wraps its content and takes the riding background,
                // so its size follows the animated image.
                with(binding.layoutGo) {
                    setBackgroundResource(R.drawable.shape_oval_riding)
                    setLayoutWidth(this, ViewGroup.LayoutParams.WRAP_CONTENT);
                    setLayoutHeight(this, ViewGroup.LayoutParams.WRAP_CONTENT)
                }


                // Loads the riding animation as a circle-cropped GIF, caching the transformed
                // result on disk.
                val options = RequestOptions()
                        .transform(CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)


                GlideApp.with(binding.ivGo)
                        .asGif()
                        .load(R.drawable.btn_on_riding_1)
                        .apply(options)
                        .into(binding.ivGo)
            }

            // 暂停中
            2 -> {
                binding.tvNormal.text = "骑行暂停中(km)"
                binding.layoutGo.setBackgroundResource(R.drawable.transparent)
                // Clearing the Glide request first stops a pending or running riding GIF from
                // overwriting the static image set next.
                GlideApp.with(binding.ivGo).clear(binding.ivGo)
                binding.ivGo.setImageResource(R.drawable.qixing_zanting)
                with(binding.layoutGo) {
                    // Returns the container to a fixed size of 60 converted by toPx, undoing the
                    // wrap_content used while riding.
                    setLayoutWidth(this, toPx(60, this))
                    setLayoutHeight(this, toPx(60, this))
                }
            }

            // 默认状态
            0 -> {
                binding.tvNormal.text = "总公里数(km)"
                binding.layoutGo.setBackgroundResource(R.drawable.transparent)
                GlideApp.with(binding.ivGo).clear(binding.ivGo)
                binding.ivGo.setImageResource(R.drawable.qixing_go)
                with(binding.layoutGo) {
                    setLayoutWidth(this, toPx(60, this))
                    setLayoutHeight(this, toPx(60, this))
                }
            }
        }

        bindRidingRank(data.ridingRank)
    }

    fun bindRidingRank(data: RidingListEntity?) {
        // Needs at least three weekly entries; a null entity, a null or empty list, or fewer than
        // three shows the empty-rank view, so two entries show it while five draw only the first
        // three.
        if (data?.weekList.isNullOrEmpty() || data?.weekList!!.size < 3) {

            binding.vhRankInfo.gone()
            binding.vhRankNone.visible()
        } else {
            val list = data?.weekList!!

            binding.vhRankInfo.visible()
            binding.vhRankNone.gone()

            val views = arrayOf<MotorGenderView>(binding.rideVhRanker1, binding.rideVhRanker2,
                    binding.rideVhRanker3)

            // Fills the three ranker views in list order; a null entry hides its slot.
            views.forEachIndexed { index, motorGenderView ->
                val item = if (index < list.size) list[index] else null
                if (null == item) {
                    motorGenderView.gone()
                } else {
                    motorGenderView.setData(item.gender, item.avatar)
                    motorGenderView.visible()
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Set only by setData, so it holds the last item bound, or null.
     */
    var mData: RideEntranceVO2? = null
    override fun getReactiveDataIfExist(): ReactiveData<out RideEntranceVO2>? {
        return mData
    }
}
