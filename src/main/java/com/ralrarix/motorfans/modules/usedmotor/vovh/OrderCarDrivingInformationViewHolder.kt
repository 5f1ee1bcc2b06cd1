/*
 * Binds one driving-information item made of an optional video card and a nested RecyclerView of
 * images. setData, which onPropertyChanged also reaches, stores the item and pushes it to the
 * binding. It shows the video card only when the trading-snapshot flag is set and video info is
 * present, and reloads the nested data set with a single images item. Video binding sizes the
 * cover from the video's dimensions before loading it, and a tap on the card opens the player
 * through playVideo. Image taps travel from the nested list's relation back to the callback held
 * on the binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import android.view.View
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.glide.loader.AuthKeyData
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhOrderCarDrivingInformationBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.motorfans.modules.mall.detail.bean.MallVideoInfo
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.activity.SimpleVideoPlayActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class OrderCarDrivingInformationViewHolder(
    creator: OrderCarDrivingInformationVHCreator,
    private val viewBinding: AppVhOrderCarDrivingInformationBinding
) : DataBindingViewHolder<OrderCarDrivingInformationVO2, AppVhOrderCarDrivingInformationBinding>(viewBinding),
    IReactiveViewHolder<OrderCarDrivingInformationVO2> {
    /**
     * The last item passed to setData; null until the first bind or after a null bind.
     */
    var mData: OrderCarDrivingInformationVO2? = null
    val buryPointContext = object : BuryPointContextWrapper() {}
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        if (creator.hideEndText) {
            gone(viewBinding.tvDisplayCollect)
        }
        // Only taps on an ImageView are forwarded. itemInteract is read from the binding at click
        // time, so a null callback drops the tap.
        creator.registerImages(dataSet, object : UsedMotorDetailImagesWidgetItemInteract {
            override fun onImageClicked(
                imageIndex: Int,
                data: UsedMotorDetailImagesWidgetVO2,
                view: View
            ) {
                if (view is ImageView) {
                    viewBinding.itemInteract?.onItemImageClick(
                        context,
                        view,
                        imageIndex,
                        data.getImagesUrlList()
                    )
                }
            }
        })

        val adapter = RvAdapter2(dataSet)
        // Connects the data set to the adapter so that changes made in setData reach the nested
        // list.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        viewBinding.vhUsedMotorDetailImg.apply {
            layoutManager = LinearLayoutManager(this@OrderCarDrivingInformationViewHolder.context)
            setAdapter(adapter)
        }
        // Chains this holder's tracking context under the one the creator supplies.
        buryPointContext.wrapBy(creator.parentContext)
    }


    override fun onPropertyChanged(
        sender: Observable?,
        data: OrderCarDrivingInformationVO2,
        propertyId: Int
    ) {

        when (propertyId) {
            // Only property ids 1 and 2 trigger a full rebind with the new data; any other id is
            // ignored.
            1, 2 -> {
                setData(data)
            }

        }
    }

    override fun setData(data: OrderCarDrivingInformationVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vo = data
        data?.apply {

            // Set on every bind, even when the card is hidden; playVideo does nothing when the
            // item has no video info.
            viewBinding.cardRoot.setOnClickListener {
                playVideo(this, this@OrderCarDrivingInformationViewHolder, it)
            }

            if (getUmTradingSnapshot() && getInfo().videoInfo != null) {
                visible(viewBinding.cardRoot)
                getInfo().videoInfo?.let {
                    this@OrderCarDrivingInformationViewHolder.bindVideo(it)
                }
            } else {
                gone(viewBinding.cardRoot)
            }

            // With no images the nested list is only hidden, and its previous content stays in the
            // data set.
            if (getImagesUrlList().isNullOrEmpty()) {
                gone(viewBinding.vhUsedMotorDetailImg)
            } else {
                visible(viewBinding.vhUsedMotorDetailImg)
                // The changes made inside the transaction end silently, and the single
                // notifyChanged then refreshes the nested list once with the one item that wraps
                // this data.
                dataSet.startTransaction()
                dataSet.clearAllData()
                dataSet.add(UsedMotorDetailImagesWidgetVO2.Impl(this))
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            }
        }
        // Applies the new vo to the views now rather than on the next frame, so a recycled row
        // shows current data at once.
        viewBinding.executePendingBindings()
    }


    /**
     * Uses the same drawable as placeholder, fallback and error, and blurs the loaded cover for
     * the background behind a tall video.
     */
    private fun loadBlurCover(imgView: ImageView, url: String) {
        ImageLoader.Factory.with(imgView)
            .custom(imgView)
            .load(AuthKeyData(url))
            .placeholder(R.drawable.video_bg_heng2)
            .fallback(R.drawable.video_bg_heng2)
            .error(R.drawable.video_bg_heng2)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 30)))
            .into(imgView)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out OrderCarDrivingInformationVO2>? =
        mData

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    fun updateVideoCoverLayout(data: MallVideoInfo) {
        val sizeStr = "${data?.height}x${data?.width}"
        val size = VideoResolutionHelper.parseResolution(sizeStr, 0)
        val screenWidth = ScreenUtil.getScreenWidth(context) - getDp(30)

        val lp = viewBinding.imgVideoCover.layoutParams
        val lpBlur = viewBinding.imgBlur.layoutParams
        // a video at least as wide as it is high fills the width; a taller one is shown over a blurred cover
        if ((data?.width?.toIntOrNull() ?: 0) >= (data?.height?.toIntOrNull() ?: 0) || size.y <= 0) {
            L.d("tmsg", "isWideVideoInPortrait")
            // Fixed 16:9 box: for a screenWidth of 1050 px the height is 1050 * 9 / 16 = 590 after
            // integer division.
            lp.height = (screenWidth * 9) / 16
            lp.width = screenWidth
            viewBinding.imgVideoCover.layoutParams = lp
        } else {
            L.d("tmsg", "is high video in portrait,show blur background")
            lpBlur.width = screenWidth
            lpBlur.height = (screenWidth * 9) / 16
            lp.height = lpBlur.height
            // The cover shares its height with the 16:9 blur box and its width is scaled by size.x
            // / size.y, so the cover is narrower than the blur box when size.x is less than
            // size.y.
            lp.width = lpBlur.height * size.x / size.y
            viewBinding.imgBlur.layoutParams = lpBlur
            viewBinding.imgVideoCover.layoutParams = lp
            loadBlurCover(viewBinding.imgBlur, data?.coverUrl.orEmpty())
        }

        // Keeps the duration label and start icon above the cover views whose layout params just
        // changed.
        viewBinding.tvVideoDuration.bringToFront()
        viewBinding.imgStart.bringToFront()
    }

    fun bindVideo(data: MallVideoInfo) {
        viewBinding.videoFl.visibility = View.VISIBLE
        // A missing or non-numeric duration is formatted as 0.
        viewBinding.tvVideoDuration.text =
            CommonUtil.parseDuration(data?.duration?.toLongOrNull() ?: 0L)
        updateVideoCoverLayout(data)

        ImageLoader.Factory.with(context)
            .custom(viewBinding.imgVideoCover)
            .load(AuthKeyData(data?.coverUrl.orEmpty()))
            .apply(ImageLoader.newDefaultCenterCropRoundConner())
            .placeholder(DayNightDao.getPlaceHolderId())
            .fallback(R.drawable.video_bg_heng2)
            .error(R.drawable.video_bg_heng2)
            .into(viewBinding.imgVideoCover)
    }

    companion object {
        fun playVideo(
            vo: OrderCarDrivingInformationVO2,
            holder: OrderCarDrivingInformationViewHolder,
            view: View
        ) {
            // Without video info the tap does nothing; missing URLs are passed as empty strings.
            vo.getInfo().videoInfo?.let { videoIno ->
                SimpleVideoPlayActivity.start(
                    holder.context,
                    videoIno.sourceVideoUrl.orEmpty(),
                    videoIno.coverUrl.orEmpty()
                )
            }


        }
    }


}
