/*
 * Builds the row view holder for a big-video feed item. It inflates a data-bound layout, chains a
 * per-row tracking context under the parent one, and returns a holder that reacts to changes in
 * its item. setData sizes the cover box first and then, based on the item's playing flag, either
 * starts inline playback through the shared SingleVideoManager or stops it. onPropertyChanged
 * switches between the cover frame (videoFl) and the player container (videoLayout) for property
 * ids 0 and 1001, ignores ids 1 to 3 and fully rebinds for any other id. Card clicks go to
 * itemInteract's detail navigation, and share passes the item's video share fields to ShareUtil.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.app.Activity
import android.graphics.Point
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedBigVideo1ChunkBinding
import com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2
import com.ralrarix.motorfans.modules.index.widget.newVideoStateListener
import com.ralrarix.mtvideo.external.SingleVideoManager
import com.ralrarix.mtvideo.external.SingleVideoStateListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 大视频VH创建器
 */
class FeedBigVideo1ChunkVHCreator(val itemInteract: FeedBigVideo1ChunkItemInteract?,
                                 val parentContext: BuryPointContextWrapper): ViewHolderCreator(){

    /**
     * Optional hook that runs on each newly inflated root view before any binding variable is set.
     * When it is null, no decoration is applied.
     */
    var decor: ((View) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<FeedBigVideo1ChunkVO2, AppVhFeedBigVideo1ChunkBinding> {

        // attachToRoot is false, so the list adds the row view itself.
        val binding: AppVhFeedBigVideo1ChunkBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_big_video1_chunk, parent, false)

        decor?.invoke(binding.root)

        binding.setItemInteract(itemInteract)

        // Anonymous holder that captures binding, itemInteract and parentContext. It is also
        // stored in the binding as its vh variable before createViewHolder returns.
        val vh = object : DataBindingViewHolder<FeedBigVideo1ChunkVO2, AppVhFeedBigVideo1ChunkBinding>(binding),
                IReactiveViewHolder<FeedBigVideo1ChunkVO2> {

            // Last bound item, or null until setData runs. While it is null, the card click, share
            // and the 1001 branch do nothing.
            var mData: FeedBigVideo1ChunkVO2? = null

            // Per-row tracking context that adds no pairs of its own (it returns an empty list).
            // init links it under parentContext.
            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(contextData: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                // The link to the parent is made before the context is handed to the binding, so
                // the binding only ever sees the chained context.
                buryPointContext.wrapBy(parentContext)
                binding.setBp(buryPointContext)

                binding.cardRoot.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        // mData is read when the click happens, so a recycled holder navigates to
                        // the item it currently shows.
                        mData?.run {
                            itemInteract?.navigate2Detail(this)
                        }
                    }
                })
            }

            /**
             * 按视频是否为竖屏中的宽视频，调整封面、虚化背景与视频容器的尺寸
             */
            private fun adjustVideoLayout(vo: FeedBigVideo1ChunkVO2) {
                val coverLp: ViewGroup.LayoutParams = binding.imgVideoCover.layoutParams
                val blurLp: ViewGroup.LayoutParams = binding.imgBlur.layoutParams
                val videoFlLp: ViewGroup.LayoutParams = binding.videoFl.layoutParams

                // A wide video in portrait gets a 250dp wide by 190dp tall box. Any other video
                // gets 190dp wide by 250dp tall, with the blur view given the same size. videoFl
                // always copies the cover size, and startPlayAction later reads that size for the
                // player.
                when {
                    vo.isWideVideoInPortrait() -> {
                        L.d("tmsg","isWideVideoInPortrait")
                        coverLp.height = Utility.dip2px(190f)
                        coverLp.width = Utility.dip2px(250f)

                        videoFlLp.height = coverLp.height
                        videoFlLp.width = coverLp.width

                        binding.videoFl.layoutParams = videoFlLp
                        binding.imgVideoCover.layoutParams = coverLp
                    }
                    else -> {
                        L.d("tmsg","is high video in portrait,show blur background")
                        // 直屏，高视频

                        // 1-b.高较多的竖屏视频，上下贴虚化背影填充
                        blurLp.width = Utility.dip2px(190f)
                        blurLp.height = Utility.dip2px(250f)

                        coverLp.height = blurLp.height
                        coverLp.width = blurLp.width

                        videoFlLp.height = coverLp.height
                        videoFlLp.width = coverLp.width

                        binding.videoFl.layoutParams = videoFlLp
                        binding.imgBlur.layoutParams = blurLp
                        binding.imgVideoCover.layoutParams = coverLp
                    }
                }

                // The layout params were just reassigned, so the duration label and start icon are
                // raised again to stay drawn above the cover.
                binding.tvVideoDuration.bringToFront()

                binding.imgStart.bringToFront()
            }

            // Shows the cover frame, sizes it, and then loads the cover image, passing
            // R.drawable.video_bg_heng2 as the loader's drawable argument.
            private fun bindCover(vo: FeedBigVideo1ChunkVO2) {
                binding.videoFl.visibility = View.VISIBLE
                // 处理封面的大小适配
                // 正常视频，显示该视频的封面cover
                adjustVideoLayout(vo)
                ImageLoader.adapterLoadImg5(binding.imgVideoCover, vo.getImgCover(), R.drawable.video_bg_heng2)
            }

            private fun startPlayAction(vo: PGCVideoVO2) {
                // The cover frame is hidden so that the player attached to videoLayout takes its
                // place.
                binding.videoFl.visibility = View.GONE

                val manager: SingleVideoManager = SingleVideoManager.SingleHolder.getInstance()

                val videoView = SingleVideoManager.SingleHolder.getInstance().initVideoView(context)
                // The size is read from videoFl's layout params, so adjustVideoLayout must have
                // run first; setData calls bindCover before this.
                manager.attachAndPlay(
                        viewGroup = binding.videoLayout,
                        url = mData?.getVideoUrl() ?: "",
                        essayId = vo.getDetailId().toString(),
                        gestureListener = videoView.newVideoStateListener(
                                interact = binding.itemInteract?.getPgcVideoItemInteract(),
                                voProvider = { vo },
                                // this row shares through its own buttons: no share view on the player
                                shareViewProvider = { null },
                                adContainerProvider = { binding.videoLayout },
                                videoViewProvider = { videoView }
                        ),
                        listener = object : SingleVideoStateListener {
                            override fun onDetach(parent: ViewGroup?) {
                                // The manager is shared across rows, so the cover is restored only
                                // when the player leaves this row's container and not another
                                // row's.
                                if (parent == binding.videoLayout) {
                                    binding.videoFl.visibility = View.VISIBLE
                                    L.d("ListAutoPlayVideoUtils", ">> onDetach")
                                }
                            }
                        },
                        size = Point(binding.videoFl.layoutParams.width, binding.videoFl.layoutParams.height)
                )
            }

            // Restores the cover, hides the player container, and asks the manager to stop
            // whatever plays in this row's videoLayout. It runs on every bind where the item is
            // not playing, including items that never played.
            private fun stopPlayAction() {
                binding.videoFl.visibility = View.VISIBLE
                binding.videoLayout.visibility = View.GONE
                binding.videoFl.bringToFront()
                SingleVideoManager.SingleHolder.getInstance().processStopPlayAction(binding.videoLayout)
            }

            override fun setData(data: FeedBigVideo1ChunkVO2?) {
                // The base class receives the item first; then mData and the binding's vo are
                // updated. With null data, only vo is cleared, and the views keep their previous
                // state.
                super.setData(data)
                mData = data

                binding.vo = data

                data?.run {
                    bindCover(this)
                    // 设置播放器显示的位置
                    if (playing){
                        binding.videoLayout.visible()

                        // If the item has no PGC video, videoLayout is shown but no playback
                        // starts.
                        getPgcVideoVO2()?.run {
                            // 启动播放
                            startPlayAction(this)
                        }
                    }else{
                        binding.videoLayout.gone()
                        // 停止播放
                        stopPlayAction()
                    }

                    // The duration label is shown only when the type equals the string "1".
                    if (mData?.getType() == "1") {
                        binding.tvVideoDuration.visible()
                    } else {
                        binding.tvVideoDuration.gone()
                    }
                }

                // Applies the pending binding changes now rather than on the next frame, so a
                // recycled row does not draw stale values.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(p0: Observable?, p1: FeedBigVideo1ChunkVO2, propertyId: Int) {
                when (propertyId) {
                    // Id 0 follows the nested PGC video's own isPlaying, not the item's playing
                    // flag. It swaps which container is visible and pauses this row's player when
                    // playback stops.
                    0 -> p1.getPgcVideoVO2()?.run {
                        if (isPlaying){
                            binding.videoFl.visibility = View.GONE
                            binding.videoLayout.visibility = View.VISIBLE
                        }else{
                            binding.videoFl.visibility = View.VISIBLE
                            binding.videoLayout.visibility = View.GONE
                        }

                        if (!isPlaying){
                            SingleVideoManager.SingleHolder.getInstance().triggerPause(binding.videoLayout)
                        }
                    }
                    1, 2, 3 -> {
                        // 这些属性变化无需处理
                    }
                    // 播放状态变化
                    1001 -> {
                        // Id 1001 requires mData to be set but branches on p1.playing. A true
                        // value starts playback with the nested PGC video, and a false value stops
                        // it.
                        mData?.run {
                            getPgcVideoVO2()?.run {
                                if (p1.playing) {
                                    binding.videoFl.visibility = View.GONE
                                    binding.videoLayout.visibility = View.VISIBLE

                                    L.d("ListAutoPlayVideoUtils", ">> start play")
                                    startPlayAction(this)
                                } else {
                                    L.d("ListAutoPlayVideoUtils", ">> stop play")
                                    stopPlayAction()
                                }
                            }
                        }
                    }
                    else -> {
                        // 这里是全量更新了，需要走全量更新的
                        setData(p1)
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The bound item itself serves as the reactive data, so this returns null until
            // setData has run.
            override fun getReactiveDataIfExist(): ReactiveData<out FeedBigVideo1ChunkVO2>? {
                return mData
            }

            // getPgcVideoVO2 returns at most one value, so function runs once or not at all.
            private fun forEachPgcVideo(vo: FeedBigVideo1ChunkVO2, function: (PGCVideoVO2) -> Unit){
                vo.getPgcVideoVO2()?.let(function)
            }

            fun share(share_media: SHARE_MEDIA) {
                // Does nothing when mData is null, when there is no PGC video, or when the
                // holder's context is not an Activity.
                forEachPgcVideo(mData ?: return){
                    val shareTitle = it.shareTitle
                    val shareContent = it.shareContent

                    val coverUrl = it.coverUrl
                    val shareUrl = it.shareUrl

                    if (context is Activity) {
                        ShareUtil.startShare(context as Activity, share_media, shareTitle, shareContent, coverUrl, shareUrl)
                    }
                }
            }
        }
        // The holder is stored in the binding only after its init block has set the click listener
        // and the tracking context.
        binding.setVh(vh)
        return vh
    }
}
