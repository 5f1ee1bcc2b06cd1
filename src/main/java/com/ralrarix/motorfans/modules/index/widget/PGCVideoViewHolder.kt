/*
 * Binds one PGC video item to its layout and to an embedded player controller, and reacts to
 * property changes on that item. setData stores the item and fills a lazily inflated share
 * overlay. It then refreshes the praise and collect icons and hands the controller the video URL,
 * detail id and a listener. That listener keeps the item's isPlaying flag and the net monitor's
 * playing flag in step with playback and forwards events to the creator's optional interact
 * callback. The share buttons go through companion helpers, which call shareTo and then report the
 * channel.
 */
package com.ralrarix.motorfans.modules.index.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.Observable

import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.appinit.impl.NetMonitorInitializer
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.config.VideoStrategy
import com.ralrarix.motorfans.databinding.AppVhPGCVideoBinding
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.mtvideo.view.VideoStateListener
import com.umeng.socialize.bean.SHARE_MEDIA

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The holder reaches the interaction callback through the creator, so it sees whatever interact
 * the creator holds.
 */
internal class PGCVideoViewHolder(
        private val pgcBinding: AppVhPGCVideoBinding,
        private val creator: PGCVideoVHCreator) : DataBindingViewHolder<PGCVideoVO2, AppVhPGCVideoBinding>(pgcBinding), IReactiveViewHolder<PGCVideoVO2> {

    /**
     * Holds the item from the last setData, or null. shareTo, the share handlers,
     * onProgressChanged and getReactiveDataIfExist read it, so they act on the item bound at that
     * moment.
     */
    var mData: PGCVideoVO2? = null

    /**
     * Inflated at most once per holder and then reused across rebinds, so every setData overwrites
     * its text and click listeners. It reaches the player through getShareView.
     */
    private val shareView: View by lazy {
        View.inflate(context, R.layout.view_video_share, null)
    }

    /**
     * Dispatches by property id, and ids outside these four are ignored. For the play id, only a
     * cleared isPlaying does anything: it pauses the player, and a true value causes no action
     * here.
     */
    override fun onPropertyChanged(observable: Observable?, entity: PGCVideoVO2, i: Int) {
        when (i) {
            PGC_VIDEO_VO_PLAY -> if (!entity.isPlaying) {
                pgcBinding.videoView.getController()?.triggerPause()
            }
            PGC_VIDEO_PRAISE_CHANGED -> updatePraise(entity)
            PGC_VIDEO_COLLECT_CHANGED -> updateCollect(entity)
            PGC_VIDEO_FOLLOW_CHANGED -> updateTitle(entity)
        }
    }

    /**
     * When the item is null, only the binding's vo is cleared and the pending bindings run. The
     * share view and the controller keep whatever the previous item set.
     */
    override fun setData(data: PGCVideoVO2?) {
        super.setData(data)

        mData = data
        if (data != null) {
            shareView.findViewById<TextView>(R.id.share_name).text = data.authorName
            shareView.findViewById<TextView>(R.id.share_name).setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    creator.interact?.onAuthorClick(data)
                }
            })
            val share_sex = shareView.findViewById<ImageView>(R.id.share_sex)
            // The share layout may lack this view, so the icon is set only when it is found. A
            // resource id of zero or below hides it.
            if (null != share_sex) {
                val sexResId = data.sexResId
                if (sexResId > 0) {
                    share_sex.setImageResource(sexResId)
                    share_sex.visible()
                } else {
                    share_sex.gone()
                }
            }
            // Play-again restarts the video through the controller and also notifies interact with
            // this item.
            shareView.findViewById<TextView>(R.id.share_play_again).setOnClickListener { handlePlayAgainClick(pgcBinding, creator, data, it) }
            bindShareClicks()

            updatePraise(data)
            updateCollect(data)
            updateTitle(data)

            val viewInfo = pgcBinding.viewInfo
            viewInfo.visible()
            // getController may return null, and then no video data or listener is set for this
            // item.
            pgcBinding.videoView.getController()?.apply {

                // A null videoUrl is passed as an empty string, and the detail id is passed as
                // text. The callbacks below use the data captured here, while onProgressChanged
                // writes through mData.
                setData(data.videoUrl ?: "", data.getDetailId().toString(), object : VideoStateListener {
                    // Returns VideoStrategy's verdict on whether to block playback. On confirm,
                    // playback starts through triggerPlayFirst and interact gets the adapter
                    // position. On cancel, interact is only notified.
                    override fun intercept(): Boolean {
                        return VideoStrategy.interceptPlay(this@PGCVideoViewHolder.context, object: VideoStrategy.DialogResult{
                            override fun onConfirm() {
                                pgcBinding.videoView.getController()?.triggerPlayFirst()
                                creator.interact?.onPhoneNetConfirm(data, adapterPosition)
                            }

                            override fun onCancel() {
                                creator.interact?.onPhoneNetCancel(data, adapterPosition)
                            }

                        })
                    }

                    override fun clickPause() {

                    }

                    override fun clickPlay() {

                    }

                    override fun getShareView(): View? {
                        return this@PGCVideoViewHolder.shareView
                    }

                    override fun loadCover(cover :ImageView) {
                        ImageLoader.Factory.with(cover).lazy(cover, data.coverUrl)
                    }

                    // Loads the cover as a blurred webp. The same drawable serves as placeholder,
                    // fallback and error image.
                    override fun loadBlurBackground(background :ImageView) {
                        ImageLoader.Factory.with(background).custom(background)
                                .load(GlideUrlFactory.webp(data.coverUrl)).placeholder(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                .fallback(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                .error(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(1,20)))
                                .into(background)
                    }

                    override fun showTitle() {
                        pgcBinding.tvTitle.visible()
                    }

                    override fun hideTitle() {
                        pgcBinding.tvTitle.gone()
                    }

                    // Raises the title and info panel above their siblings before reporting the
                    // window state, so both draw over the player.
                    override fun clickToWindow() {
                        pgcBinding.tvTitle.bringToFront()
                        viewInfo.bringToFront()
                        creator.interact?.onWindowState(data)
                    }

                    override fun clickToSmallScreen() {

                    }

                    override fun clickToFullScreen() {
                        creator.interact?.onFullScreenState(data)
                    }

                    override fun clickRate() {}

                    // Hides the title and info overlay while the video plays, marks the item as
                    // playing, and sets the net monitor's playing flag.
                    override fun onPlayStart() {
                        pgcBinding.tvTitle.gone()
                        viewInfo.gone()
                        data.isPlaying = true
                        creator.interact?.onPlayStart(data)
                        data.isPlaying = true
                        NetMonitorInitializer.getInstance().setVideoPlaying(true)
                    }

                    // Clears only the net monitor flag, and the item's isPlaying keeps its last
                    // value.
                    override fun onPlayStop() {
                        NetMonitorInitializer.getInstance().setVideoPlaying(false)
                    }

                    override fun onPlayPause() {
                        data.isPlaying = false
                        creator.interact?.onPlayPause(data)
                        data.isPlaying = false

                        NetMonitorInitializer.getInstance().setVideoPlaying(false)
                    }

                    override fun onPlayResume() {
                        data.isPlaying = true
                        creator.interact?.onPlayResume(data)
                        data.isPlaying = true
                        NetMonitorInitializer.getInstance().setVideoPlaying(true)
                    }

                    // Stores the position on whichever item mData holds, which need not be the
                    // captured data after a rebind.
                    override fun onProgressChanged(progress: Int, total: Int) {
                        if (null != mData) {
                            mData!!.progress = progress
                        }
                    }

                    override fun onPlayEnd() {
                        data.isPlaying = false
                        creator.interact?.onPlayEnd(data)
                        data.isPlaying = false
                        NetMonitorInitializer.getInstance().setVideoPlaying(false)
                    }

                    override fun onSeekEnd() {

                    }

                    override fun onPlayLoop() {

                    }

                    override fun onPlayLoading() {

                    }

                    override fun clickToBigScreen() {

                    }

                    // Forwards the chosen rate together with this item and its adapter position.
                    override fun onRateItemClick(rate: Float) {
                        creator.interact?.onRateItemClick(rate, data, adapterPosition)
                    }
                })


            }
            pgcBinding.videoView.aliRenderView.duration
        }
        // Running the pending bindings right away makes the layout expressions show this item now
        // instead of on the next frame.
        pgcBinding.vo = data
        pgcBinding.executePendingBindings()
    }

    private fun updateTitle(entity: PGCVideoVO2) {
    }

    /**
     * A praiseSate of 1 shows the selected icon and any other value shows the default one. The
     * count text comes straight from praiseCountStr.
     */
    private fun updatePraise(entity: PGCVideoVO2) {
        pgcBinding.imagePraise.setImageResource(if (entity.praiseSate == 1) R.drawable.feed_icon_dianzan_selected else R.drawable.feed_icon_dianzan_default)
        pgcBinding.textPraise.text = entity.praiseCountStr
    }

    /**
     * A collectState of 1 shows the pressed star and any other value shows the plain star.
     */
    private fun updateCollect(entity: PGCVideoVO2) {
        pgcBinding.imageStar.setImageResource(if (entity.collectState == 1) com.zennerel.emotofine.R.drawable.icon_list_star_press else com.zennerel.emotofine.R.drawable.icon_list_star)
    }

    /**
     * The listeners capture the holder, not the item, so each click acts on whatever item mData
     * holds when it is clicked.
     */
    private fun bindShareClicks() {
        shareView.findViewById<ImageView>(R.id.share_circle).setOnClickListener { handleCircleShare(this, creator, it) }
        shareView.findViewById<ImageView>(R.id.share_we).setOnClickListener { handleWeChatShare(this, creator, it) }
        shareView.findViewById<ImageView>(R.id.share_qq).setOnClickListener { handleQqShare(this, creator, it) }
    }

    /**
     * Sharing needs a bound item and an Activity context, and without both nothing happens. It
     * passes the item's share title, content, cover URL and share URL.
     */
    private fun shareTo(shareMedia: SHARE_MEDIA) {
        if (null != mData && context is Activity) {
            ShareUtil.startShare(context as Activity, shareMedia, mData!!.shareTitle, mData!!.shareContent, mData!!.coverUrl, mData!!.shareUrl)
        }
    }

    /**
     * Lets a visitor handle this concrete holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the bound item as this holder's reactive data, or null before any item is bound.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out PGCVideoVO2>? {
        return mData
    }

    /**
     * These helpers take the binding or holder and the creator as parameters, so the click lambdas
     * pass them in explicitly.
     */
    companion object {
        private fun handlePlayAgainClick(binding: AppVhPGCVideoBinding, creator: PGCVideoVHCreator, vo: PGCVideoVO2, v: View) {
            binding.videoView.getController()?.triggerPlayAgain()
            creator.interact?.onPlayAgainClick(vo)
        }

        /**
         * Each share handler runs shareTo first and then reports the click with a fixed channel
         * label, but only if an item is bound. The report is still sent when shareTo did nothing
         * because the context was not an Activity.
         */
        private fun handleCircleShare(holder: PGCVideoViewHolder, creator: PGCVideoVHCreator, v: View) {
            holder.shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
            val vo = holder.mData
            if (null != vo) {
                creator.interact?.onShareClick("朋友圈", vo)
            }
        }

        /**
         * Same flow as the circle handler, with its own media constant and label.
         */
        private fun handleWeChatShare(holder: PGCVideoViewHolder, creator: PGCVideoVHCreator, v: View) {
            holder.shareTo(SHARE_MEDIA.WEIXIN)
            val vo = holder.mData
            if (null != vo) {
                creator.interact?.onShareClick("微信", vo)
            }
        }

        /**
         * Same flow again, with the QQ media constant and label.
         */
        private fun handleQqShare(holder: PGCVideoViewHolder, creator: PGCVideoVHCreator, v: View) {
            holder.shareTo(SHARE_MEDIA.QQ)
            val vo = holder.mData
            if (null != vo) {
                creator.interact?.onShareClick("QQ", vo)
            }
        }
    }
}
