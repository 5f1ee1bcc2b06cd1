/*
 * Shows a full-screen publish menu dialog whose rows (video, photo, article, sale car, koubei) do
 * nothing themselves: each click passes this sheet to a caller-supplied listener. The listener
 * then calls one of the publish methods, which run a login check and a missing-mobile check before
 * opening a rich-article editor or a media picker. A picker started for a result comes back
 * through the host's onActivityResult, which should pass it to helpOnResult. That method turns the
 * picked media into a video or motion publish screen. Entry and exit animations share the
 * endAnimators list, and the exit sequence is what finally dismisses the dialog.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.YoYo.YoYoString
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectNewBinding
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.mtvideo.patch.videosdk.TakePicOrVideoManager

/**
 * 发表文章入口
 */
open class PublishSelectSheetNew
/**
 * Every listener is optional. A null listener makes its row's click a no-op, and for the photo,
 * article, video and koubei rows it also skips that row's entry and exit animation.
 */
constructor(
    context: Context,
    theme: Int = 0,
    val videoListener: ((PublishSelectSheetNew) -> Unit)? = null,
    val photoListener: ((PublishSelectSheetNew) -> Unit)? = null,
    val articleListener: ((PublishSelectSheetNew) -> Unit)? = null,
    val saleCarListener: ((PublishSelectSheetNew) -> Unit)? = null,
    val onKoubeiListener: ((PublishSelectSheetNew) -> Unit)? = null,
    val config: PublishSelectConfig? = null
) : Dialog(context, R.style.bd_activity_dialog_theme) {

    // Holds the animation handles started by the latest showView or hideView call, so that
    // onCloseClick can stop running entry animations before it starts the exit ones.
    private val endAnimators: MutableList<YoYoString> = ArrayList()
    var binding: LayoutSheetPublishSelectNewBinding? = null
    // Created lazily on the first takeVideoOrPic call and reused on later calls.
    private var takeManager: TakePicOrVideoManager? = null

    companion object {
        /**
         * Request codes that helpOnResult treats as media-picker results. REQUEST_VIDEO leads to a
         * video publish, while both REQUEST_MOMENT and REQUEST_PERMISSION_TAKE_PHOTO lead to a
         * motion publish.
         */
        val REQUEST_MOMENT = 600
        val REQUEST_VIDEO = 700
        val REQUEST_PERMISSION_TAKE_PHOTO = 860

        /**
         * Opens the car-scoped editor only when carId has non-whitespace text, so " " counts as
         * blank and takes the zone-only branch. The sheet is dismissed after the editor is
         * started.
         */
        private fun launchArticlePublish(carId: String, activity: Activity, zoneId: String, zoneName: String, carName: String, sheet: PublishSelectSheetNew) {
            if (carId.isNotBlank()) {
                RichPublishActivity.newArticleFromZoneAndCar(activity, zoneId, zoneName, carId, carName)
            } else {
                RichPublishActivity.newArticleFromZoneDetail(activity, zoneId, zoneName)
            }
            sheet.dismiss()
        }

        private fun launchRichPublish(activity: Activity, params: PublishParams, sheet: PublishSelectSheetNew) {
            RichPublishActivity.newInstance(activity, params)
            sheet.dismiss()
        }

        /**
         * If the user is not logged in, the login screen opens and the already-picked media is
         * dropped rather than kept for after login. The bury-point list passed along is always
         * empty.
         */
        fun launchMotionPublish(activity: Activity, bean: MotionPublishData, zoneId: String, zoneName: String) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            QuickPublishActivity.newMotionPublish(activity, bean, zoneId, zoneName, ArrayList<FunnyBuryPoint>())
        }

        /**
         * Same login gate as launchMotionPublish. A non-blank carId picks the zone-and-car video
         * screen, and otherwise the zone-only one is used.
         */
        fun launchVideoPublish(activity: Activity, videoData: VideoPublishData, zoneId: String, zoneName: String, carId: String, carName: String) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            if (carId.isNotBlank()) {
                PublishVideoActivity.newVideoPublishFromZoneAndCar(activity, videoData, zoneId, zoneName, carId, carName, ArrayList())
            } else {
                PublishVideoActivity.newVideoPublishFromZone(activity, videoData, zoneId, zoneName, ArrayList())
            }
        }

        /**
         * The moment, video and image pickers all pass 9 and the user's videoDuration. They differ
         * only in the first and third integers: 2/2 for moments, 1/1 for video and 0/0 for images.
         */
        private fun selectMomentMedia(activity: Activity, requestCode: Int) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            SelectMediaActivity.newInstanceForResult(activity, requestCode, 2, 9, 2, IUserInfoHolder.userInfo.videoDuration)
        }

        private fun selectVideoForResult(activity: Activity, requestCode: Int) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            SelectMediaActivity.newInstanceForResult(activity, requestCode, 1, 9, 1, IUserInfoHolder.userInfo.videoDuration)
        }

        /**
         * The activity is used only for the login redirect. The picker itself is launched from
         * supportFragment.
         */
        private fun selectVideoForFragment(activity: Activity, supportFragment: Fragment, requestCode: Int) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            SelectMediaActivity.newInstanceForResult(supportFragment, requestCode, 1, 9, 1, IUserInfoHolder.userInfo.videoDuration)
        }

        private fun selectImageForResult(activity: Activity, requestCode: Int) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            SelectMediaActivity.newInstanceForResult(activity, requestCode, 0, 9, 0, IUserInfoHolder.userInfo.videoDuration)
        }

        /**
         * Returns true when the result was consumed. A null Intent returns false even for a known
         * code. permissionRequestCode is checked first, so if a caller passes 600 as that code,
         * moment results are swallowed without publishing. Example: code 700 with RESULT_OK and
         * two items under "d" are converted to content beans and opened in the video publish
         * screen. A missing or empty list, or a non-OK result, still returns true but launches
         * nothing.
         */
        fun helpOnResult(activity: Activity, permissionRequestCode: Int, momentRequestCode: Int, requestCode: Int, resultCode: Int, data: Intent?, zoneId: String = "", zoneName: String = "", carId: String = "", carName: String = ""): Boolean {
            if (data == null) {
                return false
            }
            when (requestCode) {
                permissionRequestCode -> {
                    return true//被处理
                }
                REQUEST_MOMENT, REQUEST_VIDEO, REQUEST_PERMISSION_TAKE_PHOTO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        //掉起多选视频之后的默认返回处理逻辑
                        data.getParcelableArrayListExtra<MediaContentBean>("d")
                            ?.takeIf {
                                it.isNotEmpty()
                            }?.let {
                                ContentBean.toContentBeanList(it)
                            }?.let {
                                when (requestCode) {
                                    REQUEST_VIDEO -> launchVideoPublish(activity, VideoPublishData(it), zoneId, zoneName, carId, carName)
                                    else -> launchMotionPublish(activity, MotionPublishData(it), zoneId, zoneName)
                                }
                            }
                        return true//被处理
                    }
                    return true//被处理
                }
                else -> return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and set as the dialog's content. Every later
        // view access goes through binding, so showView and hideView do nothing before onCreate
        // has run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_sheet_publish_select_new, null, false)
        binding?.let {
            setContentView(it.root)
            it.tvTake.setOnClickListener { view -> onVideoClick(view) }
            it.tvPhoto.setOnClickListener { view -> onPhotoClick(view) }
            it.tvArticle.setOnClickListener { view -> onArticleClick(view) }
            it.tvSaleCar.setOnClickListener { view -> onSaleCarClick(view) }
            it.tvKoubei.setOnClickListener { view -> onKoubeiClick(view) }
            it.closeBtn.setOnClickListener { view -> onCloseClick(view) }
        }
    }

    private fun onSaleCarClick(view: View) {
        saleCarListener?.invoke(this)
    }

    private fun onKoubeiClick(view: View) {
        onKoubeiListener?.invoke(this)
    }

    private fun onArticleClick(view: View) {
        articleListener?.invoke(this)
    }

    private fun onPhotoClick(view: View) {
        photoListener?.invoke(this)
    }

    private fun onVideoClick(view: View) {
        videoListener?.invoke(this)
    }

    // videoDuration is multiplied by 1000 before it reaches startTake, so a duration of 60 is
    // passed as 60000. TakeVideoOrPicListener receives both the activity and this sheet.
    fun takeVideoOrPic(activity: Activity) {
        if (takeManager == null) {
            takeManager = TakePicOrVideoManager()
        }
        takeManager?.startTake(activity, TakeVideoOrPicListener(activity, this), IUserInfoHolder.userInfo.videoDuration * 1000)
    }

    // Running animations are stopped with reset set to true, and the exit sequence starts after
    // that. The dialog is not dismissed here but only when the close button's exit animation ends.
    private fun onCloseClick(view: View) {
        endAnimators.forEach {
            it.stop(true)
        }
        hideView()
    }

    // super.show() runs first so that the dialog's views exist before the entry animations are
    // played on them.
    override fun show() {
        super.show()
        showView()
    }

    // Entry durations are staggered from 500 ms for photo down to 200 ms for koubei, and the close
    // button rotates in over 200 ms. The sale-car row gets no entry animation.
    open fun showView() {
        endAnimators.clear()
        endAnimators.forEach {
            it.stop(true)
        }
        binding?.let {
            if (photoListener != null) {
                endAnimators.add(createShowAnim(it.tvPhoto, 500))
            }
            if (articleListener != null) {
                endAnimators.add(createShowAnim(it.tvArticle, 400))
            }
            if (videoListener != null) {
                endAnimators.add(createShowAnim(it.tvTake, 300))
            }
            if (onKoubeiListener != null) {
                endAnimators.add(createShowAnim(it.tvKoubei, 200))
            }
            endAnimators.add(createShowAnim(it.closeBtn, 200, Techniques.RotateIn))
        }
    }

    // Exit durations run the other way, from 100 ms for photo up to 500 ms for sale car. The close
    // button's 500 ms RotateOut carries the dismiss callback, so the dialog closes no earlier than
    // the longest row animation. If binding is null, no callback is registered and the dialog
    // stays open.
    fun hideView() {
        endAnimators.clear()
        binding?.let {
            if (photoListener != null) {
                endAnimators.add(createEndAnim(it.tvPhoto, 100))
            }
            if (articleListener != null) {
                endAnimators.add(createEndAnim(it.tvArticle, 200))
            }
            if (videoListener != null) {
                endAnimators.add(createEndAnim(it.tvTake, 300))
            }
            if (onKoubeiListener != null) {
                endAnimators.add(createEndAnim(it.tvKoubei, 400))
            }
            if (saleCarListener != null) {
                endAnimators.add(createEndAnim(it.tvSaleCar, 500))
            }
            endAnimators.add(createEndAnim(it.closeBtn, 500, Techniques.RotateOut, {
                dismiss()
            }))
        }
    }

    /**
     * 发布入口时动画
     */
    fun createShowAnim(view: View, time: Long, techniques: Techniques = Techniques.SlideInRight): YoYoString {
        // playOn starts the animation at once, and the returned handle is what endAnimators stores
        // for stopping later.
        return YoYo.with(techniques).duration(time).withListener(ShowAnimListener(view)).playOn(view)
    }

    /**
     * 结束时动画
     */
    fun createEndAnim(view: View, time: Long, techniques: Techniques = Techniques.SlideOutRight, animEndListener: (() -> Unit)? = null): YoYoString {
        // The optional callback is handed to EndAnimListener together with the view. hideView uses
        // it to dismiss the dialog.
        return YoYo.with(techniques).duration(time).withListener(EndAnimListener(view, animEndListener)).playOn(view)
    }

    // The login check and the missing-mobile check are queued in that order before start(). The
    // launch and the sheet dismissal live in the onAllCheckLegal block.
    fun publishArticle(activity: Activity, zoneId: String, zoneName: String, carId: String, carName: String) {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                launchArticlePublish(carId, activity, zoneId, zoneName, carName, this)
            }.start()
    }

    // Same check chain as the zone/car overload, but the prepared PublishParams are forwarded
    // unchanged to the rich editor.
    fun publishArticle(activity: Activity, params: PublishParams) {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                launchRichPublish(activity, params, this)
            }.start()
    }

    // The sheet is not dismissed here. The picker result returns to the activity under
    // requestCode, and helpOnResult only acts on it when the code is one of the companion
    // constants.
    fun publishMoment(activity: Activity, requestCode: Int) {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                selectMomentMedia(activity, requestCode)
            }.start()
    }

    // Opens the video picker on the activity after the same two checks. Like publishMoment, it
    // leaves the sheet open.
    fun publishMomentVideoDialog(activity: Activity, requestCode: Int) {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                selectVideoForResult(activity, requestCode)
            }.start()
    }

    // Same as the activity overload, except that the picker is launched from the fragment.
    fun publishMomentVideoDialog(activity: Activity, supportFragment: Fragment, requestCode: Int) {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                selectVideoForFragment(activity, supportFragment, requestCode)
            }.start()
    }

    // Opens the image picker on the activity after the same two checks, and the sheet stays open.
    fun publishMomentImageDialog(activity: Activity, requestCode: Int) {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                selectImageForResult(activity, requestCode)
            }.start()
    }
}
