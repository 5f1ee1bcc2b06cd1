/*
 * Builds data-bound view holders for ride list rows. setData binds the item to the layout and then
 * styles two parts on their own. The status code picks the status tag or the rejection-reason
 * line, and showAddActivityFlag picks the join button's label, style and click action. It then
 * loads the cover, avatars and end-position row. The bound item is kept in a field that the click
 * handlers read when a click happens, and each click is passed to itemInteract.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhDateRideBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, and then every button click does nothing.
 */
class DateRideVHCreator(val itemInteract: DateRideItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DateRideVO2, AppVhDateRideBinding> {
        // Inflated with attachToRoot false, because the list attaches the row itself.
        val binding = DataBindingUtil.inflate<AppVhDateRideBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_date_ride,
            parent,
            false
        )
        return object : DataBindingViewHolder<DateRideVO2, AppVhDateRideBinding>(binding),
            IReactiveViewHolder<DateRideVO2> {
            // The last item passed to setData. Clicks act on whatever is held at click time, so a
            // rebound holder reports its current item.
            private var data: DateRideVO2? = null
            override fun setData(data: DateRideVO2?) {
                super.setData(data)
                this.data = data
                binding.vh = this
                binding.vo = data
                // Codes other than these five, including null, leave both tag views exactly as an
                // earlier bind of this recycled holder left them.
                when (data?.status) {
                    "0" -> {
                        binding.statusTag?.apply {
                            text = "已失效"
                            setBackgroundResource(R.drawable.bg_f5f5f5_radius_top_left_6)
                            setTextColor(Color.parseColor("#666666"))
                            // The button is hidden here, but the showAddActivityFlag branch below
                            // can show it again.
                            binding.joinBtn.gone()
                            binding.statusTag?.visible()
                            binding.reasonTag?.gone()
                        }
                    }
                    "2" -> {
                        binding.statusTag?.apply {
                            text = "报名中"
                            setBackgroundResource(R.drawable.bg_ff5924_radius_top_left_6)
                            setTextColor(Color.parseColor("#FFFFFF"))
                            binding.statusTag?.visible()
                            binding.reasonTag?.gone()
                            // This runs after the visible() call above, so joinFull being true
                            // still ends with the tag hidden.
                            if (data?.joinFull == true) binding.statusTag?.gone() else binding.statusTag?.visible()
                        }

                    }
                    "3" -> {
                        binding.statusTag?.apply {
                            text = "已结束"
                            setBackgroundResource(R.drawable.bg_f5f5f5_radius_top_left_6)
                            setTextColor(Color.parseColor("#666666"))
                            binding.reasonTag?.gone()
                            binding.statusTag?.visible()
                        }

                    }
                    "4" -> {
                        binding.statusTag?.apply {
                            text = "审核中"
                            setBackgroundResource(R.drawable.bg_ff3c08_radius_top_left_6)
                            setTextColor(Color.parseColor("#FFFFFF"))
                            binding.reasonTag?.gone()
                            binding.statusTag?.visible()
                        }
                    }
                    "5" -> {
                        // Only the reason line shows for this code, with refuseReason interpolated
                        // into the text.
                        binding.reasonTag?.visible()
                        binding.statusTag?.gone()
                        binding.reasonTag?.text = "审核不通过，原因：${data?.refuseReason}"
                    }
                }

                // Each branch sets its own click listener and replaces the previous one, so a
                // recycled row never keeps an old action. An unmatched flag changes nothing.
                when (data?.showAddActivityFlag) {
                    "0" -> {
                        binding.joinBtn?.apply {
                            text = data?.giveUpTvStr
                            setTextColor(Color.parseColor("#111111"))
                            backgroundRes(R.drawable.shape_stroke_2px_eaeaea_radius_max)
                            visible()
                            setOnClickListener { handleGiveUpClick(it) }
                        }
                    }
                    "1" -> {
                        binding.joinBtn?.apply {
                            // Full only when avatarList is non-null and limitJoinCount parses to
                            // an int equal to its size. A null or unparseable count becomes -1,
                            // which matches no size. Example: "5" with five avatars is full, and
                            // "abc" never is. Both labels go to handleItemClick.
                            val isFull: Boolean =
                                data?.avatarList != null && (data?.limitJoinCount?.toIntOrNull()
                                    ?: -1) == data?.avatarList?.size
                            if (isFull) text = "查看详情" else text = "去报名"
                            setTextColor(Color.parseColor("#ffffff"))
                            backgroundRes(R.drawable.bg_ff5924_radius_45)
                            visible()
                            setOnClickListener { handleItemClick(it) }
                        }
                    }
                    "2" -> {
                        // The button is hidden, and its listener forwards to joinClick.
                        binding.joinBtn?.apply {
                            gone()
                            setOnClickListener { handleJoinClick(it) }
                        }
                    }
                    "3" -> {
                        binding.joinBtn?.apply {
                            text = "编辑"
                            setTextColor(Color.parseColor("#111111"))
                            backgroundRes(R.drawable.shape_stroke_2px_eaeaea_radius_max)
                            visible()
                            setOnClickListener { handleEditClick(it) }
                        }
                    }
                }
                ImageLoader.adapterLoadImg(binding.coverBg, data?.coverBg)
                // The avatar strip updates only for a non-null list, so a null list leaves the
                // images from an earlier bind.
                data?.avatarList?.apply {
                    binding.userList?.setImageUrlList(this, getDp(27), 4)
                }
                // isNullOrEmpty treats a null positionEnd the same as an empty one, hiding both
                // the row and its line.
                if (data?.positionEnd.isNullOrEmpty()) {
                    binding.positionNew?.gone()
                    binding.newPosLine?.gone()
                } else {
                    binding.positionNew?.visible()
                    binding.newPosLine?.visible()
                }
                // Applies the pending binding now instead of on the next frame, so a recycled row
                // does not briefly show the old item.
                binding.executePendingBindings()
            }

            // Each handler does nothing when no item is held or itemInteract is null.
            private fun handleJoinClick(view: View) {
                data?.apply {
                    itemInteract?.joinClick(this)
                }
            }

            private fun handleEditClick(view: View) {
                data?.apply {
                    itemInteract?.editClick(this)
                }
            }

            private fun handleGiveUpClick(view: View) {
                data?.apply {
                    itemInteract?.giveUpClick(this)
                }
            }

            private fun handleItemClick(view: View) {
                data?.apply {
                    itemInteract?.onClickListener(this)
                }
            }

            // Lets a visitor dispatch on this holder's concrete type.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            fun getMData(): DateRideVO2? {
                return data
            }

            // Replaces the item that clicks act on without rebinding any views.
            fun setMData(data: DateRideVO2?) {
                this.data = data
            }

            // Returning data here requires DateRideVO2 to be a ReactiveData subtype.
            override fun getReactiveDataIfExist(): ReactiveData<out DateRideVO2>? {
                return data
            }

            // Property changes are ignored, so the row refreshes only through setData.
            override fun onPropertyChanged(
                observable: Observable?,
                data: DateRideVO2,
                index: Int
            ) {
            }

        }.apply {
            // Set once when the holder is created. setData sets vh again on each bind, while
            // itemInteract stays fixed for the holder's life.
            binding.setVh(this)
            binding.itemInteract = itemInteract
            return this
        }
    }
}
