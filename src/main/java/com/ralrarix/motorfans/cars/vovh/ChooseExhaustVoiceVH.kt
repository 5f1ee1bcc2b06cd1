/*
 * Renders one selectable exhaust-sound row and keeps it in step with its data object. setData
 * binds the object, writes the title, then applies the selection and playback styling and the
 * elapsed/total time text. Afterwards the data object reports changes through onPropertyChanged
 * with a property id, and only setUi or setTime is rerun. A click on the row is forwarded to the
 * creator's item listener with the bound data and the row's adapter position.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.drawable.AnimationDrawable

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.databinding.AppVhChooseExhaustVoiceBinding
import com.ralrarix.motorfans.util.color
import com.ralrarix.mtvideo.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ChooseExhaustVoiceVH(private val viewBinding: AppVhChooseExhaustVoiceBinding, creator: ChooseExhaustVoiceVHCreator) :
    DataBindingViewHolder<ChooseExhaustVoiceVO2, AppVhChooseExhaustVoiceBinding>(viewBinding), IReactiveViewHolder<ChooseExhaustVoiceVO2> {
    /**
     * Read by the click listener and by getReactiveDataIfExist; while it is null, clicks on the
     * row are ignored.
     */
    var mData: ChooseExhaustVoiceVO2? = null

    init {
        viewBinding?.rlAll?.setOnClickListener {
            mData?.let {
                // The position is read when the click happens, so it reflects where the row sits
                // at that moment.
                creator.itemInteract?.onItemClick(it, absoluteAdapterPosition)
            }
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: ChooseExhaustVoiceVO2, propertyId: Int) {
        // Ids that match neither constant are ignored.
        when(propertyId){
            ChooseExhaustVoiceVO2.Impl.PROP_SELECT-> {
                setUi(data)
            }
            ChooseExhaustVoiceVO2.Impl.PROP_CHANGE_TIME -> {
                setTime(data)
            }
        }
    }

    override fun setData(data: ChooseExhaustVoiceVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        // Runs the layout's pending bindings now, before the direct text, color and image writes
        // below.
        viewBinding.executePendingBindings()
        mData?.let {
            // A null exhaustVersion is shown as an empty string, so the title becomes the car name
            // followed by a space.
            viewBinding.tvVoiceTitle.text = "${it.itemInfo.goodsCarName} ${it.itemInfo.exhaustVersion.orEmpty()}"
            setUi(it)
            setTime(it)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ChooseExhaustVoiceVO2>? {
        return mData
    }

    fun setTime(data: ChooseExhaustVoiceVO2) {
        // Only elements 1 and 2 of the array from TimeUtils are shown, joined by a colon and
        // followed by a slash and the formatted total duration.
        val secondToTimeStringArray = TimeUtils.secondToTimeStringArray(data.itemInfo.countThrottleRecordTime.toLong())
        val time = "${secondToTimeStringArray[1]}:${secondToTimeStringArray[2]}/${data.itemInfo.formatThrottleRecordDurationDuration()}"
        viewBinding?.tvVoiceTime?.text = time
    }
    fun setUi(data: ChooseExhaustVoiceVO2) {
        // Selected rows get white text on a gradient background, and unselected rows get the
        // themed text colors on a flat background.
        if (data.isSelect){
            viewBinding?.tvVoiceTitle?.setTextColor(color(context.resources,R.color.white))
            viewBinding?.tvVoiceTime?.setTextColor(color(context.resources,R.color.white))
            viewBinding?.rlAll?.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_gradient_ff9f4c_to_ff5024_radius_6dp_night)
        }else{
            viewBinding?.tvVoiceTitle?.setTextColor(color(context.resources,com.zennerel.emotofine.R.color.c111111_C7C9D0))
            viewBinding?.tvVoiceTime?.setTextColor(color(context.resources,com.zennerel.emotofine.R.color.c999999_9EA2AF))
            viewBinding?.rlAll?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f5f5f8_292a30_radius_6)
        }
        // A new drawable is loaded on every call and started only if it is an AnimationDrawable;
        // the other branch swaps in a static image, which removes the animation from the view.
        if (data.isPlaying){
            val drawable = context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.measured_anim_play_list)
            viewBinding?.ivVoice?.setImageDrawable(drawable)
            val animationDrawable = drawable as? AnimationDrawable
            animationDrawable?.start()
        }else{
            viewBinding?.ivVoice?.setImageResource(com.ralrarix.motorfans.R.drawable.measured_sound_play)
        }
    }
}
