/*
 * Builds the list row that plays an essay's embedded video and links a data-bound view holder to
 * its player controller. createViewHolder inflates the layout and gives the binding both the
 * holder and the optional itemInteract callback. The holder sizes its video area once when it is
 * built. After that, setData fills in the description and duration, sets up the player with URL,
 * id and a VideoStateListener, and rebinds. The data object sends commands through
 * onPropertyChanged: property id 0 pauses the player and id 1 moves it to a window, while start,
 * resume, window and full-screen events go out to itemInteract.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.config.VideoStrategy
import com.ralrarix.motorfans.databinding.AppVhEssayVideoBinding
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.mtvideo.view.VideoStateListener
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EssayVideoVHCreator(val itemInteract: EssayVideoItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EssayVideoVO2, AppVhEssayVideoBinding> {
        val binding = DataBindingUtil.inflate<AppVhEssayVideoBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_essay_video, parent, false)
        return Holder(binding).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }

    /**
     * mData keeps the last item given to setData so that getReactiveDataIfExist can return it.
     */
    inner class Holder(private val itemBinding: AppVhEssayVideoBinding) : DataBindingViewHolder<EssayVideoVO2, AppVhEssayVideoBinding>(itemBinding), IReactiveViewHolder<EssayVideoVO2> {

        var mData: EssayVideoVO2? = null

        init {

            fun initView() {
                itemBinding.let {
                    // 视频区域高度[宽*9/16]
                    it.rootView.run {
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // The root view's left and right margins are subtracted so the 16:9
                            // height matches the width the row really gets. With a 1080 px screen
                            // and 30 px margins on each side, the height is (1080 - 60) * 9 / 16 =
                            // 573 after integer division.
                            val totalWith = this.leftMargin+ this.rightMargin
                            // The root's layoutParams must be MarginLayoutParams, or this cast
                            // throws when the holder is created.
                            val coverHeight = (ScreenUtil.getScreenWidth(this@Holder.context) - totalWith) * 9 /16
                            it.videoContainer.run {
                                val l = layoutParams
                                // Only the height changes, and assigning layoutParams back makes
                                // the container lay out again at the new size.
                                l.height = coverHeight
                                layoutParams = l
                            }
                        }
                    }
                }
            }

            initView()

        }

        /**
         * Id 0 comes from triggerPause and id 1 from triggerToWindow on the data object. Any other
         * id is ignored, and if getController returns null the command is dropped.
         */
        override fun onPropertyChanged(sender: Observable?, data: EssayVideoVO2, propertyId: Int) {
            when (propertyId) {
                0 -> {
                    itemBinding.videoView.getController()?.triggerPause()
                }
                1 -> {
                    itemBinding.videoView.getController()?.triggerToWindow()
                }
            }
        }

        override fun setData(vo: EssayVideoVO2?) {
            super.setData(vo)
            this.mData = vo
            // A null vo skips every view update here, but vh and vo are still bound below.
            vo?.let { data ->
                data.desc?.let {
                    // A null or blank description hides layoutDesc so the row shows no empty text
                    // block.
                    if (it.isNotBlank()) {
                        itemBinding.run {
                            layoutDesc.visible()
                            tvDesc.text = it
                        }
                    } else {
                        itemBinding.layoutDesc.gone()
                    }
                } ?: let {
                    itemBinding.layoutDesc.gone()
                }
                itemBinding.tvDuration.text = data.durationStr
                // A null videoId is passed as an empty string. The listener captures this call's
                // data, so its callbacks report the item that was bound at the time the listener
                // was set.
                itemBinding.videoView.getController()?.setData(data.videoUrl, data.videoId ?: "", object : VideoStateListener {
                    override fun hideTitle() {
                    }

                    override fun intercept(): Boolean {
                        // VideoStrategy decides whether playback is intercepted. A confirm from
                        // its dialog later starts playback on this holder's player.
                        return VideoStrategy.interceptPlay(context, object : VideoStrategy.DialogResult {
                            override fun onConfirm() {
                                itemBinding.videoView.getController()?.triggerPlayFirst()
                            }

                            override fun onCancel() {
                            }
                        })
                    }

                    override fun onPlayLoading() {
                    }

                    override fun onPlayPause() {
                    }

                    override fun onPlayStop() {
                    }

                    override fun clickPlay() {
                    }

                    override fun clickRate() {
                    }

                    // The blurred background is built from the cover's webp URL. The same drawable
                    // is used as placeholder, fallback and error image, so the background is never
                    // left empty.
                    override fun loadBlurBackground(background: ImageView) {
                        ImageLoader.Factory.with(background).custom(background)
                                .load(GlideUrlFactory.webp(data.coverUrl))
                                .placeholder(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                .fallback(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                .error(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 20)))
                                .into(background)
                    }

                    override fun loadCover(cover: ImageView) {
                        // FIT_CENTER keeps the whole cover visible inside the 16:9 area without
                        // cropping.
                        cover.scaleType = ImageView.ScaleType.FIT_CENTER
                        ImageLoader.Factory.with(cover).lazy(cover, data.coverUrl)
                    }

                    override fun clickPause() {
                    }

                    override fun clickToWindow() {
                        itemInteract?.clickToWindow()
                    }

                    // This shows the duration label again, undoing the hide done in onPlayStart.
                    override fun onPlayEnd() {
                        itemBinding.tvDuration.visible()
                    }

                    override fun getShareView(): View? {
                        return null
                    }

                    override fun onRateItemClick(rate: Float) {
                    }

                    override fun showTitle() {
                    }

                    override fun onPlayLoop() {
                    }

                    override fun onSeekEnd() {
                    }

                    override fun clickToFullScreen() {
                        itemInteract?.clickToFullScreen()
                    }

                    override fun onProgressChanged(position: Int, duration: Int) {

                        super.onProgressChanged(position, duration)
                    }

                    override fun clickToSmallScreen() {
                    }

                    override fun clickToBigScreen() {
                    }

                    // The duration label is hidden while the video plays. adapterPosition is read
                    // when the event fires, so it reflects the row's current position.
                    override fun onPlayStart() {
                        itemBinding.tvDuration.gone()
                        itemInteract?.onPlayStart(adapterPosition, data)
                    }

                    override fun onPlayResume() {
                        itemInteract?.onPlayResume(adapterPosition, data)
                    }

                })
            }

            // vh and vo are set before executePendingBindings so the bindings apply at once and a
            // recycled row does not show old values for a frame.
            itemBinding.vh=this
            itemBinding.vo = vo
            itemBinding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Returns null until the first setData call.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out EssayVideoVO2>? = mData

    }

}
