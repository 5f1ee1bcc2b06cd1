/*
 * Builds list rows for a measured car sound. On every bind a row writes the title, switches the
 * text colours, card background and icon between a playing look and an idle look according to
 * isSoundPlaying, and shows or hides parts of the row from the item's throttle record. A tap hands
 * the currently bound item and its adapter position to the optional item interact. The holder
 * keeps its own reference to the bound item and also returns it as its reactive data.
 */
package com.ralrarix.motorfans.cars.measured

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredSoundBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.util.color
import com.ralrarix.mtvideo.R as MtvideoR
import com.zennerel.emotofine.R as EmotofineR

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportMeasuredSoundVHCreator(
        private val itemInteract: CarportMeasuredSoundItemInteract?,
        val lifecycleOwner: LifecycleOwner) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportMeasuredSoundVO2,
            AppVhCarportMeasuredSoundBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarportMeasuredSoundBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_carport_measured_sound, parent, false)
        // Gives the binding a lifecycle owner, so LiveData values used by the layout's binding
        // expressions are observed against that owner's lifecycle.
        binding.setLifecycleOwner(lifecycleOwner)
        return object : DataBindingViewHolder<CarportMeasuredSoundVO2, AppVhCarportMeasuredSoundBinding>(binding), IReactiveViewHolder<CarportMeasuredSoundVO2> {

            fun setMData(data: CarportMeasuredSoundVO2?) {
                this.mData = data
            }

            fun getMData(): CarportMeasuredSoundVO2? {
                return mData
            }

            private var mData: CarportMeasuredSoundVO2? = null

            // Captured once when the holder is built, before any bind, so the idle branch can
            // restore the card's own background after a playing bind replaced it with a gradient
            // drawable.
            private val cardBackground = binding.cvCarportMeasuredSoundRoot?.background

            override fun onPropertyChanged(observable: Observable?, data: CarportMeasuredSoundVO2, propertyId: Int) {

            }

            override fun setData(data: CarportMeasuredSoundVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = this.mData
                // Applies the binding expressions immediately, so the direct view changes below
                // come after them on this bind.
                binding.executePendingBindings()
                this.mData?.run {
                    binding?.tvCarportMeasuredSoundTitle?.text = "${this.carName} 声音"
                    // A playing row gets white text and the gradient background. An idle row first
                    // restores the captured background and then sets a white card colour on it.
                    if (isSoundPlaying) {
                        binding?.tvCarportMeasuredSoundTitle?.setTextColor(context.resources.color(MtvideoR.color.white))
                        binding?.tvCarportMeasuredSoundProgress?.setTextColor(context.resources.color(MtvideoR.color.white))
                        binding?.cvCarportMeasuredSoundRoot?.setBackgroundResource(EmotofineR.drawable.shape_gradient_ff9f4c_to_ff5024_radius_6dp)
                    } else {
                        binding?.tvCarportMeasuredSoundTitle?.setTextColor(context.resources.color(EmotofineR.color.c111111))
                        binding?.tvCarportMeasuredSoundProgress?.setTextColor(context.resources.color(EmotofineR.color.c999999))
                        binding?.cvCarportMeasuredSoundRoot?.background = cardBackground
                        binding?.cvCarportMeasuredSoundRoot?.setCardBackgroundColor(Color.parseColor("#ffffff"))
                    }

                    if (this.isSoundPlaying) {
                        // A fresh drawable is loaded on each playing bind and is started only if
                        // it is an AnimationDrawable; any other drawable type is shown without
                        // animation.
                        val animationDrawable = context.resources.getDrawable(R.drawable.measured_anim_play_list)
                        binding?.ivCarportMeasuredSoundIcon?.setImageDrawable(animationDrawable)
                        (animationDrawable as? AnimationDrawable)?.start()
                    } else {
                        binding?.ivCarportMeasuredSoundIcon?.setImageResource(R.drawable.measured_sound_play)
                    }

                    binding?.tvCarportMeasuredSoundProgress?.setVisible(itemInfo.ifThrottleRecordDuration())

                    // A null item info or a null throttle record counts as length 0, so the
                    // clickable area is hidden. For example, an empty record hides it and a record
                    // of length 5 shows it.
                    binding?.clCarportMeasuredSoundParent?.setVisible((mData?.itemInfo?.throttleRecord?.length
                            ?: 0) > 0)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CarportMeasuredSoundVO2>? {
                return mData
            }

            init {
                // The listener reads mData when the tap happens, so it reports the latest bound
                // item. Taps before the first bind, or with no interact, do nothing.
                binding?.clCarportMeasuredSoundParent?.setOnClickListener {
                    mData?.let {
                        itemInteract?.onSoundClick(it, absoluteAdapterPosition)
                    }

                }
            }
        }.also {
            // Set right after construction so the layout can reach the holder and the interact
            // before the first bind; setData sets vh again on every bind.
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }

}
