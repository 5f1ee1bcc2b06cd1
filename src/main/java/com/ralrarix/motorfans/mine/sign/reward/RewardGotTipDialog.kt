/*
 * Shows a full-screen sign-in reward dialog built from a RewardGotDTO in its arguments, and lets
 * the user save the reward card to the album or share it. onViewCreated binds the DTO to the views
 * and caches the views used for sharing, and onResume starts the GIF once. Save and share clicks
 * reuse the cached screenshot while it is not recycled; otherwise captureShareBitmap renders
 * layoutShareRoot into a new bitmap and then runs the requested action. onDismiss cancels the last
 * launched job and recycles the screenshot, so the bitmap lives only as long as the dialog.
 */
package com.ralrarix.motorfans.mine.sign.reward

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.dismissNow
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.BitmapUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 签到奖品弹窗。
 */
class RewardGotTipDialog : DialogFragment() {

    /**
     * Image of layoutShareRoot taken by captureShareBitmap; null until the first save or share
     * click, then reused by later clicks until onDismiss recycles it.
     */
    private var screenshot: Bitmap? = null
    /**
     * Each capture or save launch overwrites this, so onDismiss can cancel only the most recently
     * started job.
     */
    private var shareJob: Job? = null
    /**
     * Cleared after the first onResume so that coming back to the dialog does not replay the GIF.
     */
    private var gifPending = true

    private var layoutShareRoot: View? = null
    private var imageShare: View? = null
    private var imageShareIcon: View? = null
    private var imageGif: AppCompatImageView? = null
    private var imageAction: AppCompatImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mf_reward_got_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, com.zennerel.emotofine.R.style.baseBottomDialogFragment)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so sizing is done here; MATCH_PARENT on both sides makes
        // the dialog fill the screen over a light 0.1 dim.
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.dimAmount = 0.1f
            attributes = layoutParams
        }
    }

    override fun onResume() {
        super.onResume()
        // 只播放一次
        if (gifPending) {
            playGifOnce()
            gifPending = false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        shareJob?.takeIf { it.isActive }?.cancel()
        screenshot?.recycle()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are preferred and savedInstanceState is used only when arguments is null; with
        // no DTO the reward views stay unbound and imageAction stays null, but the share views
        // below are still looked up.
        val dto = (arguments ?: savedInstanceState)?.getParcelable<RewardGotDTO>(ARG_DTO)
        dto?.let { bindRewardView(view, it) }
        layoutShareRoot = view.findViewById(R.id.layoutShareRoot)
        imageShare = view.findViewById(R.id.imageShare)
        imageShareIcon = view.findViewById(R.id.imageShareIcon)
        imageGif = view.findViewById(R.id.imageGif)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun bindRewardView(view: View, dto: RewardGotDTO) {
        view.findViewById<AppCompatTextView>(R.id.textUserName)?.let {
            it.text = dto.userName
        }
        view.findViewById<ImageView>(R.id.imageAvatar)?.let {
            ImageLoader.adapterLoadAvatar(it, dto.avatarUrl)
        }
        view.findViewById<AppCompatImageView>(R.id.imageLevel)?.let {
            it.setImageResource(dto.levelImg)
        }
        view.findViewById<AppCompatImageView>(R.id.imageReward)?.let {
            ImageLoader.adapterLoadImg(it, dto.prizeImg)
        }
        view.findViewById<AppCompatTextView>(R.id.textReward)?.let {
            it.text = dto.prizeName
        }
        view.findViewById<AppCompatImageView>(R.id.imageAction)?.let {
            val layoutParams: ViewGroup.LayoutParams
            // When canAppGot is true the action image opens the reward page on click; otherwise
            // its height is set to 43 dp and it gets no click listener.
            if (dto.canAppGot()) {
                it.setImageResource(R.drawable.mf_reward_got_action_app)
                it.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        WebActivityStarter.openAppRewardGot(context)
                    }
                })
            } else {
                layoutParams = it.layoutParams
                layoutParams.height = getDp(43)
                it.layoutParams = layoutParams

                it.setImageResource(R.drawable.mf_reward_got_action_one)
            }
            // imageAction is assigned only here, so captureShareBitmap blanks and restores the
            // action image only when a DTO was bound.
            imageAction = it
        }
        view.findViewById<AppCompatTextView>(R.id.textActName)?.let {
            it.text = dto.slogan ?: " "
        }
        view.findViewById<AppCompatTextView>(R.id.textActDesc)?.let {
            it.text =dto.prizeTitle ?: " "
        }

        view.findViewById<View>(R.id.imageClose)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                dismissNow()
            }
        })
        view.findViewById<View>(R.id.viewPhoto)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                savePhoto()
            }
        })
        view.findViewById<View>(R.id.viewWe)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                shareTo(SHARE_MEDIA.WEIXIN)
            }
        })
        view.findViewById<View>(R.id.viewWeCircle)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        })
        view.findViewById<View>(R.id.viewQ)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                shareTo(SHARE_MEDIA.QQ)
            }
        })
    }

    private fun savePhoto() {
        // Saves straight away when a usable screenshot exists; otherwise captures first and saves
        // from the capture callback.
        screenshot?.takeIf { !it.isRecycled }?.let {
            saveToAlbum()
        } ?: run {
            captureShareBitmap { saveToAlbum() }
        }
    }

    private fun shareTo(platform: SHARE_MEDIA) {
        screenshot?.takeIf { !it.isRecycled }?.let {
            doShare(platform)
        } ?: run {
            captureShareBitmap { doShare(platform) }
        }
    }

    /**
     * Puts the card into its share look (hides imageShare, blanks the action image, shows
     * imageShareIcon), waits 100 ms so that state can be drawn, copies the drawing cache into
     * screenshot, restores the views and finally runs runnable. MainScope keeps all view work on
     * the main thread.
     */
    private fun captureShareBitmap(runnable: Runnable) {
        val scope = MainScope()
        shareJob = scope.launch {
            imageShare?.let { it.invisible() }
            val drawable = imageAction?.drawable
            imageAction?.setImageDrawable(null)
            imageShareIcon?.let { it.visible() }
            val shareRoot = layoutShareRoot
            // If layoutShareRoot is missing the coroutine ends here, leaving the views in their
            // share look and never running runnable.
            shareRoot ?: return@launch

            shareRoot.isDrawingCacheEnabled = true
            delay(100)
            shareRoot.buildDrawingCache()
            screenshot = Bitmap.createBitmap(shareRoot.drawingCache)
            shareRoot.isDrawingCacheEnabled = false

            imageShare?.let { it.visible() }
            imageAction?.setImageDrawable(drawable)
            imageShareIcon?.let { it.gone() }
            runnable.run()
        }
    }

    private fun saveToAlbum() {
        val scope = CoroutineScope(Dispatchers.IO)
        // The copy is taken on the calling thread before the IO job starts, so recycling the
        // original in onDismiss does not affect the save; the copy is recycled after writing. A
        // missing or recycled screenshot gives null, and then nothing is saved and no toast
        // appears. A null config falls back to ARGB_8888.
        val bitmap = screenshot?.takeIf { !it.isRecycled }?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
        shareJob = scope.launch {
            bitmap?.let {
                // Millisecond time in the file name, e.g. MotorFanReward_ followed by the current
                // millis, gives saves made at different moments distinct names.
                val dt = System.currentTimeMillis()
                val result = BitmapUtils.saveToPhotoAlbumNeedIO(it, "MotorFanReward_$dt", context)
                it.recycle()
                // Toasts are shown back on the main thread after the IO work.
                withContext(Dispatchers.Main) {
                    if (result) {
                        CenterToast.showToastPicHook("保存成功")
                    } else {
                        CenterToast.showToast("保存失败")
                    }
                }
            }
        }
    }

    private fun doShare(platform: SHARE_MEDIA) {
        // Passes the screenshot with empty strings for the other share arguments; does nothing
        // when the screenshot is missing or recycled.
        screenshot?.takeIf { !it.isRecycled }?.let {
            ShareUtil.startShare(activity, platform, "", "", it, "")
        }
    }

    private fun playGifOnce() {
        imageGif?.let {
            // The callback passed here hides the GIF view.
            ImageLoader.loadGifOnce(it, R.drawable.mf_reward_got_cai, Runnable {
                it.gone()
            })
        }
    }

    companion object {
        const val ARG_DTO = "dto"

        /**
         * The DTO goes into the arguments under ARG_DTO, where onViewCreated looks first.
         */
        fun newInstance(dto: RewardGotDTO): RewardGotTipDialog {
            val fragment = RewardGotTipDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_DTO, dto)
            }
            return fragment
        }
    }
}
