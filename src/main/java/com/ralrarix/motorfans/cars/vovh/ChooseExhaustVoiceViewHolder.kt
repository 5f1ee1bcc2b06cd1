/*
 * Binds one exhaust-voice entry to its row. setData stores the item, feeds the binding, then
 * writes the title, selection colours, play icon and time text by hand. Later property changes
 * arrive through onPropertyChanged, which refreshes only setUi or setTime. Clicks go from the
 * listener set in init to handleItemClick and on to the creator's itemInteract.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.databinding.AppVhChooseExhaustVoiceBinding
import com.ralrarix.motorfans.util.color
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ChooseExhaustVoiceViewHolder(
        private val binding: AppVhChooseExhaustVoiceBinding,
        creator: ChooseExhaustVoiceVHCreator
) : DataBindingViewHolder<ChooseExhaustVoiceVO2, AppVhChooseExhaustVoiceBinding>(binding),
        IReactiveViewHolder<ChooseExhaustVoiceVO2> {

    companion object {
        // Forwards an item click to the creator's interact callback
        fun handleItemClick(mHolder: ChooseExhaustVoiceViewHolder, creator: ChooseExhaustVoiceVHCreator, v: View) {
            // Nothing is reported while no item is bound or when itemInteract is null. The
            // position is read at click time, so it reflects moves made since binding.
            mHolder.data?.let {
                creator.itemInteract?.onItemClick(it, mHolder.absoluteAdapterPosition)
            }
        }
    }

    init {
        // Registered once when the holder is built, so rebinding through setData never stacks
        // extra listeners.
        binding?.rlAll?.setOnClickListener { handleItemClick(this, creator, it) }
    }

    private var data: ChooseExhaustVoiceVO2? = null

    var mData: ChooseExhaustVoiceVO2?
        get() = data
        set(value) {
            data = value
        }

    fun setTime(data: ChooseExhaustVoiceVO2) {
        // Elements 1 and 2 of the returned array are joined with a colon, then a slash and the
        // formatted total are added; for example "01", "05" and "02:30" give "01:05/02:30". The
        // array must hold at least three entries.
        val array = TimeUtils.secondToTimeStringArray(data.itemInfo.countThrottleRecordTime.toLong())
        val currentTime = array[1] + ":" + array[2]
        val totalTime = data.itemInfo.formatThrottleRecordDurationDuration()
        binding?.tvVoiceTime?.text = "$currentTime/$totalTime"
    }

    fun setUi(data: ChooseExhaustVoiceVO2) {
        if (data.isSelect) {
            binding?.tvVoiceTitle?.setTextColor(color(getContext().resources, R.color.white))
            binding?.tvVoiceTime?.setTextColor(color(getContext().resources, R.color.white))
            binding?.rlAll?.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_gradient_ff9f4c_to_ff5024_radius_6dp_night)
        } else {
            binding?.tvVoiceTitle?.setTextColor(color(getContext().resources, com.zennerel.emotofine.R.color.c111111_C7C9D0))
            binding?.tvVoiceTime?.setTextColor(color(getContext().resources, com.zennerel.emotofine.R.color.c999999_9EA2AF))
            binding?.rlAll?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f5f5f8_292a30_radius_6)
        }

        // A fresh drawable is loaded on each call and is started only if it is an
        // AnimationDrawable. Otherwise the static play icon replaces it.
        if (data.isPlaying){
            val iconDrawable = getContext().resources.getDrawable(com.ralrarix.motorfans.R.drawable.measured_anim_play_list)
            binding?.ivVoice?.setImageDrawable(iconDrawable)
            (iconDrawable as? AnimationDrawable)?.start()
        }else{
            binding?.ivVoice?.setImageResource(com.ralrarix.motorfans.R.drawable.measured_sound_play)
        }
    }

    override fun onPropertyChanged(
            observable: Observable?,
            data: ChooseExhaustVoiceVO2,
            propertyId: Int
    ) {
        // Other property ids are ignored. A time change touches only the time text, so frequent
        // updates never reload the play drawable.
        if (propertyId == ChooseExhaustVoiceVO2.Impl.PROP_SELECT) {
            setUi(data)
        } else if (propertyId == ChooseExhaustVoiceVO2.Impl.PROP_CHANGE_TIME) {
            setTime(data)
        }
    }

    override fun setData(vo: ChooseExhaustVoiceVO2?) {
        super.setData(vo)

        this.data = vo

        binding.vh = this
        binding.vo = vo
        // Flushes the layout's binding expressions now, so the direct view writes below come after
        // them.
        binding.executePendingBindings()

        // A null item clears the binding variables but leaves the previous title, colours and time
        // on the views.
        data?.let {
            // A null exhaustVersion becomes an empty string, which leaves a trailing space after
            // the car name.
            binding.tvVoiceTitle.text = "${it.itemInfo.goodsCarName} ${it.itemInfo.exhaustVersion ?: ""}"

            setUi(it)

            setTime(it)
        }

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ChooseExhaustVoiceVO2>? {
        return data
    }
}
