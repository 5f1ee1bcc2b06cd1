/*
 * Builds the share poster from the presenter's challenge user info, then turns the parentLayout
 * view into a bitmap that can be saved to storage or handed to ShareUtil. initData creates the
 * presenter, and its challengeUserInfo callback fills every poster view. The bitmap is captured
 * only on the first save or share, reused after that, and recycled in onDestroy. The fragment
 * registers with EventBus in initView and unregisters in onDestroy. A successful ShareEvent leads
 * through handleShareSuccess and shareSuccess to posterListener, which the host uses to close
 * itself.
 */
package com.zennerel.emotofine.refit.game

import android.graphics.Bitmap
import android.util.Pair

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ThreadUtil
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.FragmentTitleGameSharePosterBinding
import com.ralrarix.motorfans.event.ShareEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.BitmapUtils
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.ScreenshotUtils
import com.zennerel.emotofine.refit.bean.LastChallengeBean
import com.umeng.socialize.bean.SHARE_MEDIA

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper

class GameTitleSharePosterFragment : BaseDataBindingFragment<FragmentTitleGameSharePosterBinding>(),
    RefitTitleSharePosterContract.View {

    /**
     * Stays null until captureLayoutBitmap runs, and is not captured again, so later save or share
     * calls reuse the first snapshot.
     */
    var mShareBitmap: Bitmap? = null

    var posterListener: (() -> Unit)? = null

    var refitSharePosterPresenter: RefitTitleSharePosterPresenter? = null

    var bean: LastChallengeBean? = null

    /**
     * Runs on the main thread, so posterListener can touch UI or finish the activity. Failed
     * shares are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        L.d("Share", event.isSuccess.toString())
        if (event.isSuccess) {
            this.handleShareSuccess()
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_title_game_share_poster
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }


    override fun initListener() {

    }

    override fun initData() {
        this.initPresenter()
    }

    override fun initPresenter() {
        val presenter = RefitTitleSharePosterPresenter(this)
        this.refitSharePosterPresenter = presenter
        // binding can be null when the callback arrives, so each view access is null-safe and is
        // skipped if the view is gone.
        presenter.challengeUserInfo {
            ImageLoader.adapterLoadImg(binding?.headImg, it.avatar)
            binding?.name?.text = it.userName ?: ""

            // An empty title shows a placeholder text instead of a blank.
            binding?.tip?.text =
                if (it.title.isEmpty()) "暂未获得称号" else it.title
            // The text chosen depends on whether showCity is present, but it is only seen when
            // rankCity <= 0.
            if (!it.showCity.isNullOrEmpty()) binding?.tv4?.text =
                "未上榜" else binding?.tv4?.text = "暂无数据"
            // The two visibility rules are complementary. With rankCity 0, tv4 shows and the rank
            // layout hides; with rankCity 3, the reverse.
            binding?.tv4?.setVisible(it.rankCity <= 0)
            binding?.monthRankValueLayout?.setVisible(it.rankCity > 0)

            binding?.monthRankValue?.text = it.monthRankValue().toString()
            ImageLoader.adapterStaticDrawableRes(
                binding?.monthRankValueTip,
                it.monthRankTip()
            )

            binding?.historyValueTv1?.text = it.topNum
            binding?.historyValueTv2?.text = it.totalScreenings
            binding?.historyValueTv3?.text = it.maxDistance
            // Stamps the current date, formatted yyyy.MM.dd in the device locale, followed by the
            // share label.
            binding?.time?.text =
                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date()) +
                " " + "分享"
        }
    }

    override fun lastChallengeData(bean: LastChallengeBean) {
        this.bean = bean
    }

    /*****************************以下是数据简单加工逻辑***********************************/
    /**
     * 截取view为bitmap
     * */
    private fun captureLayoutBitmap() {
        // Captures only when no bitmap is cached and the binding still exists.
        if (mShareBitmap == null) binding?.parentLayout?.let {
            mShareBitmap = ScreenshotUtils.captureEntireLayout(it)
        }
    }

    /**
     * 保存到本地
     * */
    fun saveImg() {
        captureLayoutBitmap()
        // If capture gave nothing (binding was null), saving silently does nothing.
        if (null != mShareBitmap) {
            // Saving runs off the UI thread. The toast is posted back to it only when saveBitmap
            // returns true, and exceptions are only logged.
            Thread(Runnable {
                try {
                    val bmp = mShareBitmap
                    // The user's uid, converted to a string, is passed as the name argument.
                    if (BitmapUtils.saveBitmap(
                        bmp,
                        IUserInfoHolder.userInfo.uid.toString() + "",
                        binding?.parentPoster,
                        context,
                        true
                    )) ThreadUtil.runOnUiThread { CenterToast.showToast("图片保存成功~") }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }).start()
        }
    }

    fun shareImg(type: SHARE_MEDIA) {
        captureLayoutBitmap()
        // The cached bitmap is passed as is, and it may be null if capture failed.
        ShareUtil.startShare(
            activity,
            type,
            "",
            "",
            mShareBitmap,
            ""
        )

        // Maps the platform to a label for tracking; any other platform gets an empty label.
        val channel: String = when (type) {
            SHARE_MEDIA.WEIXIN -> {
                "微信"
            }
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                "朋友圈"
            }
            SHARE_MEDIA.QQ -> {
                "QQ"
            }
            else -> {
                ""
            }
        }
        // Tracked as soon as sharing starts, whatever the share's outcome.
        MotorLogManager.track(
            "S_00000000000116",
            Pair("channel", channel),
            Pair("URL", ""),
            Pair("pageId", "P_40001"),
            Pair("reality_type", "我的战绩")
        )
    }

    /**
     * Does nothing if no host has set posterListener.
     */
    override fun shareSuccess() {
        posterListener?.invoke()
    }


    /**
     * 分享成功的回调
     */
    private fun handleShareSuccess() {
        this.shareSuccess()
    }


    override fun onDestroy() {
        // Frees the poster's pixel memory; the field still holds the recycled bitmap afterwards.
        if (mShareBitmap != null) {
            mShareBitmap!!.recycle()
        }
        // Unregistering before super.onDestroy stops further ShareEvents from reaching this
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

}
