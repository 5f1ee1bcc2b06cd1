/*
 * Shows one video item of a post. The init block sizes the video container to 16:9 of the screen
 * width less the root view's horizontal margins. setData fills the description, duration and
 * player controller, then binds the VO. Property changes on the bound VO drive the player: id 0
 * pauses it and id 1 returns it to window mode. getReactiveDataIfExist returns the last VO given
 * to setData, which may be null.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2

import android.view.ViewGroup
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.AppVhEssayVideoBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 图文贴 - 视频
 *
 * @param binding   ItemViewBinding
 */
class EssayVideoViewHolder(private val binding: AppVhEssayVideoBinding,
                            private val creator: EssayVideoVHCreator
) : DataBindingViewHolder<EssayVideoVO2, AppVhEssayVideoBinding>(binding),
        IReactiveViewHolder<EssayVideoVO2> {
    var mData: EssayVideoVO2?= null

    init {
        // The root view must already carry MarginLayoutParams here, or this cast throws.
        val params = binding.rootView.layoutParams as ViewGroup.MarginLayoutParams
        val marginWidth = params.leftMargin + params.rightMargin
        //根据边距计算出视频View应该有多宽再纵向匹配视频比例比如为16:9
        val height = (ScreenUtil.getScreenWidth(context) - marginWidth) * 9 / 16
        // E.g. a 1080 px screen with 16 px margins on each side gives (1080 - 32) * 9 / 16 = 589,
        // since integer division drops the .5.
        val videoViewLayoutParams = binding.videoContainer.layoutParams
        videoViewLayoutParams.height = height
        binding.videoContainer.layoutParams = videoViewLayoutParams
    }

    override fun onPropertyChanged(sender: Observable?, data: EssayVideoVO2, propertyId: Int) {
        when (propertyId) {
            0           -> {
                //停止播放
                binding.videoView.getController()?.triggerPause()
            }
            1           -> {
                //回到窗口
                binding.videoView.getController()?.triggerToWindow()
            }
        }
    }

    override fun setData(data: EssayVideoVO2?) {
        super.setData(data)

        mData = data

        if (data != null) {
            // A null, empty or whitespace-only desc hides the whole description block.
            val descStr = data.desc.takeIf { it.isNullOrBlank() == false }
            if (descStr != null) {
                binding.layoutDesc.visible()
                binding.tvDesc.text = descStr
            } else {
                binding.layoutDesc.gone()
            }

            binding.tvDuration.text = data.durationStr

            // A null videoId is passed as an empty string.
            binding.videoView.getController()?.setData(data.videoUrl, data.videoId ?: "", EssayVideoSetDataListener(data, this, binding, creator))
        }

        // These run even for null data, so a null item clears vo in the layout.
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out EssayVideoVO2>? = mData
}
