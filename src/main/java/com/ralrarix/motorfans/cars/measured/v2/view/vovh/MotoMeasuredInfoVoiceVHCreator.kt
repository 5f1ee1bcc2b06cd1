/*
 * Builds the RecyclerView holder for a voice-clip row, inflating its data-binding layout and
 * returning an anonymous holder that is also reactive. setData fills the title and duration,
 * applies the playing or idle look, and sends row taps to the injected interact callback with the
 * item and its adapter position. When the bound item reports a property change, id 0 restyles the
 * row for playback and any other id refreshes the duration text. getReactiveDataIfExist hands back
 * the last item given to setData so the reactive layer can link item and holder.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoVoiceBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.util.color
import com.ralrarix.mtvideo.R as MtR
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Description: 播放语音
 */
class MotoMeasuredInfoVoiceVHCreator constructor(val itemInteract: MotoMeasuredInfoVoiceInteract) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfoVoiceVO, LayoutMotoMeasuredInfoVoiceBinding> {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val binding: LayoutMotoMeasuredInfoVoiceBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_info_voice,
                parent,
                false
            )
        return object : DataBindingViewHolder<MotoMeasuredInfoVoiceVO, LayoutMotoMeasuredInfoVoiceBinding>(
            binding
        ), IReactiveViewHolder<MotoMeasuredInfoVoiceVO> {

            // Last item passed to setData; null before the first call or after setData(null).
            var mData: MotoMeasuredInfoVoiceVO? = null

            // Both branches set the same views, text colours, background and icon, so a recycled
            // holder never keeps the other state's look.
            private fun updatePlayingState(playing: Boolean) {
                if (playing) {
                    binding.tvTitle.setTextColor(color(context.resources, MtR.color.white))
                    binding.tvDesc.setTextColor(color(context.resources, MtR.color.white))

                    binding.viewBg.backgroundRes(R.drawable.shape_gradient_ff9f4c_to_ff5024_radius_6dp)

                    // The safe cast means a resource that is not an AnimationDrawable is still
                    // shown, just without starting an animation.
                    val d = context.resources.getDrawable(R.drawable.measured_anim_play_list)
                    binding.ivAction.setImageDrawable(d)
                    (d as? AnimationDrawable)?.start()
                } else {
                    binding.tvTitle.setTextColor(color(context.resources, R.color.c111111))
                    binding.tvDesc.setTextColor(color(context.resources, R.color.c999999))
                    binding.viewBg.backgroundRes(R.drawable.bg_f8f9fb_radius_6)

                    binding.ivAction.setImageResource(R.drawable.measured_sound_play)
                }
            }

            override fun onPropertyChanged(
                sender: Observable?,
                vo: MotoMeasuredInfoVoiceVO?,
                propertyId: Int
            ) {
                // Id 0 is read as the playing flag; any other id, e.g. 5, only rewrites tvDesc,
                // which gets null text if vo is null.
                when (propertyId) {
                    0 -> updatePlayingState(vo?.playing == true)

                    else -> {
                        binding.tvDesc.text = vo?.displayDurationStr
                    }
                }
            }

            override fun setData(data: MotoMeasuredInfoVoiceVO?) {
                super.setData(data)
                this.mData = data

                updatePlayingState(data?.playing == true)
                // The listener captures this call's data but reads absoluteAdapterPosition at tap
                // time; with null data taps do nothing.
                binding.clRoot.setOnClickListener {
                    if (null != data) {
                        itemInteract.onPlayAudio(data, absoluteAdapterPosition)
                    }
                }
                // Title and duration text are written only when an item is present.
                if (null != this.mData) {
                    binding.tvTitle.text = mData?.soundVO?.title
                    binding.tvDesc.text = mData?.displayDurationStr

                }
                // The layout also receives item and holder; executePendingBindings applies them at
                // once instead of on the next frame.
                binding.vo = data
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns whatever setData stored, possibly null.
            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoVoiceVO>? {
                return mData
            }

        }
    }
}
