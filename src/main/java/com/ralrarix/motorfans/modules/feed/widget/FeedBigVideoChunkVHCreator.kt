/*
 * Builds the list cell for a big video feed card: it inflates a data-bound layout and wires it to
 * a reactive view holder that shows a cover image, reacts to property changes of its item, and
 * drives a shared single video player attached to the card root. setData stores the item, resets
 * any player state for the card and lays out the cover. onPropertyChanged either pauses playback,
 * ignores the change or rebinds. Playback hides the cover, attaches the player and fills a lazily
 * inflated share panel, whose buttons read the current item from mData at click time.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.app.Activity
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.glide.loader.AuthKeyData
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedBigVideoChunkBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2
import com.ralrarix.motorfans.modules.index.widget.newVideoStateListener
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.external.SingleVideoManager
import com.ralrarix.mtvideo.external.SingleVideoStateListener
import com.umeng.socialize.bean.SHARE_MEDIA
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

//todo onCreate vh时，怎么onPropertyChanged?startGlobalObserve
class FeedBigVideoChunkVHCreator(val itemInteract: FeedBigVideoChunkItemInteract?,
                                 private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    /**
     * Optional hook run on every freshly inflated root view before bindings are assigned; when
     * null, inflation is left untouched.
     */
    var decor: ((root: View) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedBigVideoChunkVO2, AppVhFeedBigVideoChunkBinding> {
        // Inflation goes through LayoutInflaterWrapper and is not attached to parent, because the
        // RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<AppVhFeedBigVideoChunkBinding>(
                LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_feed_big_video_chunk,
                parent,
                false
        )

        decor?.invoke(binding.root)

        // The same itemInteract instance is shared by every holder this creator makes, and the
        // layout's bindings can call it directly.
        binding.itemInteract = itemInteract

        // The holder is both a data-binding holder and a reactive one, so the item can push
        // property changes into onPropertyChanged after setData.
        val vh = object : DataBindingViewHolder<FeedBigVideoChunkVO2, AppVhFeedBigVideoChunkBinding>(binding), IReactiveViewHolder<FeedBigVideoChunkVO2> {

            // Latest bound item; it stays null until setData runs, and click handlers do nothing
            // while it is null.
            var mData: FeedBigVideoChunkVO2? = null

            // The share panel is inflated only on first access, either from setUpShare or from the
            // player listener's provider lambda, and then reused for every later video in this
            // holder.
            private val shareView by lazy {
                val view = View.inflate(context, com.ralrarix.motorfans.R.layout.view_video_share, null)
                // Each share button sends the current item's share data to one platform, then
                // reports the click with a fixed channel label; if the item has no PGC video,
                // neither step does anything.
                view.findViewById<ImageView>(com.ralrarix.motorfans.R.id.share_circle).setOnClickListener {
                    shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
                    mData?.getPgcVideoVO2()?.run {
                        pgcInteract?.onShareClick("朋友圈", this)
                    }
                }
                view.findViewById<ImageView>(com.ralrarix.motorfans.R.id.share_we).setOnClickListener {
                    shareTo(SHARE_MEDIA.WEIXIN)
                    mData?.getPgcVideoVO2()?.run {
                        pgcInteract?.onShareClick("微信", this)
                    }
                }
                view.findViewById<ImageView>(com.ralrarix.motorfans.R.id.share_qq).setOnClickListener {
                    shareTo(SHARE_MEDIA.QQ)
                    mData?.getPgcVideoVO2()?.run {
                        pgcInteract?.onShareClick("QQ", this)
                    }
                }
                // The same view instance is returned on every later access, so listeners set here
                // persist across rebinds.
                return@lazy view
            }

            // Tracking context for this card that adds no data of its own (an empty list) and
            // relies on the parent context it wraps.
            val buryPointContext = object :BuryPointContextWrapper(){
                override fun createContextDataInternal(page: String?): List<Pair<String, String>>? {
                    return listOf()
                }
            }

            init {
                // It must be wrapped before being handed to the binding, so tracking from the
                // layout already has the parent context.
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext;

                // Tapping the card opens the detail page for whatever item is bound at tap time;
                // before the first setData the tap is ignored.
                binding.cardRoot.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        mData?.let {
                            if (it.getPgcVideoVO2() == null) {
                                itemInteract?.navigate2Detail(it)
                            } else {
                                itemInteract?.navigate2Detail(it)
                            }

                        }
                    }

                })
            }

            // Property id 0 means the playing state changed, ids 1 to 3 need no view update, and
            // any other id rebinds the whole card.
            override fun onPropertyChanged(observable: Observable?, data: FeedBigVideoChunkVO2, propertyId: Int) {
                when (propertyId) {
                    // pause the player once the item is no longer playing
                    0 -> {
                        data.getPgcVideoVO2()?.let {
                            // Only a transition to not playing acts here: the shared player is
                            // paused for this card's root, and a true value leaves the player
                            // alone.
                            if (!it.isPlaying) {
                                SingleVideoManager.SingleHolder.instance.triggerPause(binding.cardRoot)
                            }
                        }
                    }
                    1,
                    2,
                    3 -> {

                    }

                    else -> {
                        // A full rebind also resets player state and reloads the cover, so unknown
                        // property changes never leave a stale video on the card.
                        setData(data)
                    }
                }
            }

            override fun setData(data: FeedBigVideoChunkVO2?) {
                // The base class stores the data first; mData keeps a typed copy for the click
                // handlers and getReactiveDataIfExist.
                super.setData(data)
                mData = data
                binding.vo = data
                mData?.let {
                    // Resetting before drawing the cover detaches any video left on this recycled
                    // root from a previous item.
                    SingleVideoManager.SingleHolder.instance.dataReset(binding.cardRoot)

                    showCover(it)

                    // The duration label is shown only when the item type is the string "1"; all
                    // other types, including null, hide it.
                    if (mData?.getType() == "1") {
                        binding.tvVideoDuration.visible()
                    } else {
                        binding.tvVideoDuration.gone()
                    }
                }

                // Forces pending bindings to apply now, so the recycled row does not briefly show
                // the old item's bound values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Sizes the cover, and the blurred backdrop when needed, from the screen width and the
            // video's parsed resolution, using integer math throughout.
            private fun adjustCoverLayout(vo: FeedBigVideoChunkVO2) {
                val defaultAspectRatio = vo.parseResolution()
                // Card width is screen width minus 30dp, for example 1080px minus 90px at density
                // 3, which gives 990px.
                var width = ScreenUtil.getScreenWidth(context).minus(30.dp)
                var coverLayoutParams = binding.imgVideoCover.layoutParams
                val blurLayoutParams = binding.imgBlur.layoutParams

                // Wide videos in portrait fill the card at 16:9; with a width of 990 the height is
                // 990*9/16 = 556, as the integer division truncates 556.875.
                if (vo.isWideVideoInPortrait()) {
                    //显示封面在中间即可  :  竖屏下 且为宽屏视频
                    L.d("tmsg", "isWideVideoInPortrait")
                    coverLayoutParams.run {
                        height = width * 9 / 16
                        this.width = width
                    }
                    binding.imgVideoCover.layoutParams = coverLayoutParams

                } else {
                    // 竖屏下 其他情况均显示模糊背景
                    L.d("tmsg", "is high video in portrait,show blur background")
                    // Any other video gets a 16:9 blurred backdrop at full card width, and the
                    // cover keeps its own ratio inside it.
                    blurLayoutParams.run {
                        this.width = width
                        height = width * 9 / 16
                    }
                    coverLayoutParams.run {
                        height = blurLayoutParams.height
                        // Cover width is derived from the backdrop height: for a 9:16 resolution,
                        // 556*9/16 gives 312px, so the cover sits narrower than the 990px
                        // backdrop.
                        this.width = height * defaultAspectRatio.x / defaultAspectRatio.y
                    }

                    binding.imgBlur.layoutParams = blurLayoutParams
                    binding.imgVideoCover.layoutParams = coverLayoutParams

                    // The backdrop is the cover image itself, blurred.
                    binding.imgBlur.loadBlurBackground(vo.getImgCover())

                }

                // Moving the duration label and start icon to the front keeps them drawn above the
                // resized cover and backdrop views.
                binding.tvVideoDuration.bringToFront()
                binding.imgStart.bringToFront()

            }

            // Loads url through the authenticated loader with a blur transform, radius 30 and
            // sampling 1 by default; placeholder, fallback and error all use the same horizontal
            // video background.
            private fun ImageView.loadBlurBackground(url: String,
                                                     radius: Int = 30,
                                                     sampling: Int = 1) {
                ImageLoader.Factory.with(this@loadBlurBackground)
                        .custom(this@loadBlurBackground)
                        .load(AuthKeyData(url))
                        .placeholder(R.drawable.video_bg_heng2)
                        .fallback(R.drawable.video_bg_heng2)
                        .error(R.drawable.video_bg_heng2)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(sampling, radius)))
                        .into(this@loadBlurBackground)

            }

            // Makes the cover container visible again, which may have been hidden by playVideo,
            // and resizes the views before the image request so the loaded image fits the final
            // size.
            private fun showCover(vo: FeedBigVideoChunkVO2) {
                binding.videoFl.visibility = View.VISIBLE

                adjustCoverLayout(vo)

                // The placeholder follows the day or night theme, while fallback and error use a
                // fixed background.
                ImageLoader.Factory.with(context)
                        .custom(binding.imgVideoCover)
                        .load(AuthKeyData(vo.getImgCover()))
                        .apply(ImageLoader.newDefaultCenterCropRoundConner())
                        .placeholder(DayNightDao.getPlaceHolderId())
                        .fallback(R.drawable.video_bg_heng2)
                        .error(R.drawable.video_bg_heng2)
                        .into(binding.imgVideoCover)
            }

            // Hides the cover, obtains the player view from the shared manager and attaches it to
            // this card's root to play the item's URL, using an empty string when the URL is null.
            private fun playVideo(vo: PGCVideoVO2) {
                binding.videoFl.visibility = View.GONE

                val videoView = SingleVideoManager.SingleHolder.instance.initVideoView(context)

                SingleVideoManager.SingleHolder.instance.run {
                    attachAndPlay(binding.cardRoot,
                            vo.videoUrl ?: "",
                            "${vo.getDetailId()}",
                            videoView.newVideoStateListener(binding.itemInteract?.pgcVideoItemInteract,
                                    { vo },
                                    { shareView },
                                    { binding.cardRoot },
                                    { videoView }),
                            object : SingleVideoStateListener {

                                override fun onDetach(group: ViewGroup?) {
                                    // The player may detach from other roots too, so the cover is
                                    // shown again only when it leaves this card.
                                    if (group == binding.cardRoot) {
                                        //归还到列表中时，保证封面可见
                                        binding.videoFl.visibility = View.VISIBLE
                                    }
                                }
                            })
                }

                onVideoStart(vo)

                // The share panel is filled after playback starts, so it always shows the video
                // now playing.
                setUpShare(vo)
            }

            private fun onVideoStart(vo: PGCVideoVO2) {

            }

            // Runs action only when the item carries a PGC video; otherwise nothing happens.
            private fun withPgcVideo(vo: FeedBigVideoChunkVO2, action: (PGCVideoVO2) -> Unit) {
                vo.getPgcVideoVO2()?.let(action)
            }

            // Read from itemInteract on each access, so it is null whenever itemInteract or its
            // PGC handler is null.
            private val pgcInteract: PGCVideoItemInteract?
                get() = itemInteract?.pgcVideoItemInteract

            private fun setUpShare(vo: PGCVideoVO2) {
                // The author name and its click are bound again for each played video, overwriting
                // the previous video's listener on the reused panel.
                shareView.findViewById<TextView>(com.ralrarix.motorfans.R.id.share_name).text = vo.authorName
                shareView.findViewById<TextView>(com.ralrarix.motorfans.R.id.share_name).setOnClickListener(object : OnSingleClickListener() {
                    public override fun onClicked(v: View?) {
                        itemInteract?.pgcVideoItemInteract?.onAuthorClick(vo)
                    }
                })
                shareView.findViewById<ImageView>(com.ralrarix.motorfans.R.id.share_sex)?.let {
                    // The sex icon is shown only for a positive resource id; zero or negative
                    // hides it.
                    if (vo.sexResId > 0) {
                        it.setImageResource(vo.sexResId)
                        it.visible()
                    } else {
                        it.gone()
                    }
                }
                shareView.findViewById<TextView>(com.ralrarix.motorfans.R.id.share_play_again).setOnClickListener {
                    // Replay goes through the shared manager for this card's root, then the replay
                    // is reported.
                    SingleVideoManager.SingleHolder.instance.triggerPlayAgain(binding.cardRoot)
                    itemInteract?.pgcVideoItemInteract?.onPlayAgainClick(vo)
                }
            }

            // Sharing needs an Activity; with any other context, or with no PGC video on the item,
            // nothing is shared.
            private fun shareTo(platform: SHARE_MEDIA) {
                mData?.getPgcVideoVO2()?.run {
                    if (context is Activity) {
                        val act = context as Activity
                        ShareUtil.startShare(act, platform, shareTitle, shareContent, coverUrl, shareUrl)
                    }
                }
            }

            // Exposes the bound item as the reactive source the holder observes; it is null before
            // the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out FeedBigVideoChunkVO2>? = mData
        }

        // Gives the layout a reference to its holder so bindings can call into it.
        binding.vh = vh

        return vh
    }
}
