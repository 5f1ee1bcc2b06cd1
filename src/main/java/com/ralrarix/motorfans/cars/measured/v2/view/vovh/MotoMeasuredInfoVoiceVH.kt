/*
 * Binds a recorded-sound row: it shows the sound title and a duration string, styles the row as
 * playing or idle, and forwards a tap on the root to creator.itemInteract.onPlayAudio with the
 * item and its adapter position. setData stores the VO in mData, which getReactiveDataIfExist
 * returns, so the VO acts as this holder's reactive source. The VO's playing and
 * displayDurationStr setters call onPropertyChanged with id 0 or 1 once it is bound, which
 * restyles or retexts the row without a full rebind. Playing means white text, a gradient
 * background and a started frame animation; idle means dark and grey text, a light background and
 * a static play icon.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoVoiceBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.util.color
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfoVoiceVH(private val binding: LayoutMotoMeasuredInfoVoiceBinding,
                              private val creator: MotoMeasuredInfoVoiceVHCreator) :
        DataBindingViewHolder<MotoMeasuredInfoVoiceVO, LayoutMotoMeasuredInfoVoiceBinding>(binding)
        , IReactiveViewHolder<MotoMeasuredInfoVoiceVO> {

    companion object {
        /**
         * 播放录音
         */
        fun playAudioOnClick(vo: MotoMeasuredInfoVoiceVO?, creator: MotoMeasuredInfoVoiceVHCreator, holder: MotoMeasuredInfoVoiceVH, view: View) {
            vo?.let {
                creator.itemInteract.onPlayAudio(vo, holder.absoluteAdapterPosition)
            }
        }


    }

    /**
     * Last item given to setData; getReactiveDataIfExist returns it as this holder's reactive
     * data.
     */
    var mData: MotoMeasuredInfoVoiceVO? = null

    /**
     * Id 0 comes from the playing setter and id 1 from the displayDurationStr setter in
     * MotoMeasuredInfoVoiceVO.Impl. Any id other than 0 rewrites only the duration text. Null data
     * is styled as not playing.
     */
    override fun onPropertyChanged(sender: Observable?, data: MotoMeasuredInfoVoiceVO?, propertyId: Int) {
        // 0: playing changed, otherwise: display duration changed
        when(propertyId) {
            0 -> updatePlayingState(data?.playing == true)
            else -> binding.tvDesc.text = data?.displayDurationStr
        }
    }

    override fun setData(data: MotoMeasuredInfoVoiceVO?) {
        super.setData(data)
        mData = data
        updatePlayingState(data?.playing == true)
        // The lambda captures this call's data, so each rebind replaces the listener with one for
        // the new item.
        binding.clRoot.setOnClickListener{
            playAudioOnClick(data, creator, this, it)
        }
        // Texts are only written for non-null data; with null, the texts from the previous item
        // stay on screen.
        mData?.let {
            binding.tvTitle.text = it.soundVO.title
            binding.tvDesc.text = it.displayDurationStr
        }

        binding.vo = data
        binding.vh = this
        binding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    fun updatePlayingState(playing: Boolean) {
        if(playing) {
            binding.tvTitle.setTextColor(context.resources.color(R.color.white))
            binding.tvDesc.setTextColor(context.resources.color(R.color.white))

            binding.viewBg.backgroundRes(com.zennerel.emotofine.R.drawable.shape_gradient_ff9f4c_to_ff5024_radius_6dp)
            // A new drawable is loaded on each call, so each playing row animates its own
            // instance. It is started only if the resource turns out to be an AnimationDrawable.
            val drawable = context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.measured_anim_play_list)
            binding.ivAction.setImageDrawable(drawable)

            if(drawable is AnimationDrawable) drawable.start()
        }else {
            binding.tvTitle.setTextColor(context.resources.color(com.zennerel.emotofine.R.color.c111111))
            binding.tvDesc.setTextColor(context.resources.color(com.zennerel.emotofine.R.color.c999999))

            binding.viewBg.backgroundRes(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_radius_6)
            // The animated drawable is swapped for a static icon rather than explicitly stopped.
            binding.ivAction.setImageResource(com.ralrarix.motorfans.R.drawable.measured_sound_play)
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoVoiceVO>? {
        return mData
    }

}
