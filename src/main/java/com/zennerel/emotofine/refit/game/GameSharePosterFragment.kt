/*
 * Shows the user's last refit challenge as a poster, shares a screenshot of it, and reacts to the
 * share result. initData creates the presenter and requests lastChallenge. The presenter's answer
 * comes back through lastChallengeData, which fills the views and keeps the bean for tracking.
 * shareImg captures parentLayout, passes the bitmap to ShareUtil and logs the chosen channel.
 * Results arrive on the main thread through EventBus, which is registered in initView and
 * unregistered in onDestroy. A success asks the presenter to update the activation day, and a
 * failure invokes posterListener.
 */
package com.zennerel.emotofine.refit.game

import android.graphics.Bitmap
import android.util.Pair
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.FragmentGameSharePosterBinding
import com.ralrarix.motorfans.event.ShareEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.ScreenshotUtils
import com.zennerel.emotofine.refit.bean.LastChallengeBean
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

class GameSharePosterFragment: BaseDataBindingFragment<FragmentGameSharePosterBinding>(),RefitSharePosterContract.View {

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_game_share_poster
    }

    override fun bindBuryPointContext() {
    }

    override fun initData() {
        initPresenter()
    }


    override fun initPresenter() {
        refitSharePosterPresenter = RefitSharePosterPresenter(this)
        refitSharePosterPresenter?.lastChallenge()
    }


    override fun initView() {
        EventBus.getDefault().register(this)
    }

    /**
     * Every view access goes through binding?, so when binding is null the views stay blank but
     * bean is still stored.
     */
    override fun lastChallengeData(bean: LastChallengeBean) {
        this.bean = bean
        // The distance is shown with a unit suffix, e.g. 1200 becomes "1200m".
        binding?.content2?.text = "${bean.distance}m"
        binding?.content4?.text = bean.goodsName
        binding?.content6?.text = bean.starTimeStr()
        binding?.horizontalImageList?.setImageUrls(bean.medalList?.toMutableList())
        binding?.name?.text = bean.userName
        // A null or empty lastRank shows fixed placeholder text. Otherwise the rank is shown with
        // one leading space.
        binding?.title?.text = if (bean.lastRank.isNullOrEmpty()) "暂未获得称号" else " ${bean.lastRank}"
        ImageLoader.adapterLoadImg(binding?.imgHead, bean.avatar)
        ImageLoader.adapterLoadImg(binding?.carImg, bean.modifyImages)

    }

    override fun initListener() {
    }

    var refitSharePosterPresenter: RefitSharePosterPresenter? = null
    var mShareBitmap: Bitmap? = null
    var posterListener: (() -> Unit)? = null
    var bean: LastChallengeBean? = null

    fun shareImg(type: SHARE_MEDIA) {
        // The capture must come before startShare so the first share gets a bitmap. If
        // parentLayout is unavailable, the bitmap stays null and capture is tried again on the
        // next share.
        captureShareBitmap()
        ShareUtil.startShare(activity, type, "", "", mShareBitmap, "")
        // Any platform other than these three is logged with an empty channel.
        val channel = when (type) {
            SHARE_MEDIA.WEIXIN -> "微信"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "朋友圈"
            SHARE_MEDIA.QQ -> "QQ"
            else -> ""
        }
        MotorLogManager.track(
            "S_00000000000116",
            Pair("channel", channel),
            Pair("URL", ""),
            Pair("pageId", "P_40002"),
            Pair("reality_id", bean?.modifyId ?: "")
        )
    }

    // The poster bitmap is captured once and reused for later shares
    private fun captureShareBitmap() {
        if (null == mShareBitmap) {
            mShareBitmap = binding?.parentLayout?.let { ScreenshotUtils.captureEntireLayout(it) }
        }
    }

   override fun shareSuccess() {
        posterListener?.invoke()
   }

    private fun refreshActivationDay() {
        refitSharePosterPresenter?.updateActivationDay()
    }

    override fun onDestroy() {
        // The cached bitmap is recycled here, so it must not be handed to ShareUtil after
        // destruction.
        mShareBitmap?.recycle()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        // On success this only refreshes the activation day. Only a failure closes the host
        // through posterListener.
        if (event.isSuccess) {
            refreshActivationDay()
        } else {
            posterListener?.invoke()
        }
    }

}
