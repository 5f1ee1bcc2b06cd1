/*
 * Shows a bottom sheet with three options whose taps go to caller-supplied callbacks. Each
 * callback receives the sheet, so the caller can pick takeVideoOrPic, publishMoment or
 * publishArticle and dismiss it. publishMoment and publishArticle first run a login check and a
 * missing-mobile check through CheckableJobs and act only when both pass. publishMoment opens
 * media selection for a result. The caller then forwards onActivityResult to helpOnResult with the
 * same request code, which turns the chosen media into a quick-publish motion.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectBinding
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.mtvideo.patch.videosdk.TakePicOrVideoManager

class PublishSelectSheet constructor(context: Context, theme: Int = 0,
                                     val onC1: (dialog: PublishSelectSheet) -> Unit,
                                     val onC2: (dialog: PublishSelectSheet) -> Unit,
                                     val onC3: (dialog: PublishSelectSheet) -> Unit) : BottomSheetDialog(context, theme) {
    companion object {
        /**
         * If the user is not logged in, this opens login and stops; otherwise it opens the quick
         * publish screen with the data and an empty list.
         */
        fun publishMotion(activity: Activity, bean: MotionPublishData) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            QuickPublishActivity.newMotionPublish(activity, bean,ArrayList())
        }

        /**
         * Returns true when the request code is one this helper owns, so the caller can skip its
         * own handling. A null data returns false even for these codes. If both codes are equal,
         * the permission branch matches first and the moment result is not published.
         */
        @Throws(Exception::class)
        fun helpOnResult(activity: Activity,permissionRequestCode:Int, momentRequestCode: Int,
                         requestCode: Int, resultCode: Int, data: Intent?): Boolean {

            if (data == null) return false
            when(requestCode){
                permissionRequestCode->{
                    return true
                }
                momentRequestCode->{


                    if (Activity.RESULT_OK == resultCode) {
                        // Only a RESULT_OK with a non-empty list under key "d" is published; an
                        // empty or missing list is still reported as handled.
                        val list = data.getParcelableArrayListExtra<MediaContentBean>("d")
                                ?.takeIf { it.isNotEmpty() }

                        list?.let { publishMotion(activity, MotionPublishData(ContentBean.toContentBeanList(it))) }
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * Created by the first takeVideoOrPic call and reused after that.
     */
    private var takeManager: TakePicOrVideoManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val b = DataBindingUtil.inflate<LayoutSheetPublishSelectBinding>(LayoutInflater.from(context), R.layout.layout_sheet_publish_select, null, false)
        setContentView(b.root)

        val dialogWindow = window
        dialogWindow?.apply {
            val attrs = attributes
            // With the width set to MATCH_PARENT, the sheet spans the bottom edge of the screen.
            setGravity(Gravity.BOTTOM or Gravity.START)
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attrs.alpha = 1.0f
            attributes = attrs
        }

        // Clears the background of the bottom sheet container; if that fails, the error is logged
        // and the sheet keeps its default look.
        try {
            delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
                setBackgroundColor(this@PublishSelectSheet.context.resources.getColor(com.ralrarix.mtvideo.R.color.transparent))
            }
        } catch (e: Exception) {
            L.e(e)
        }
        b.tvTake.setOnClickListener { onC1.invoke(this) }
        b.tvPhoto.setOnClickListener { onC2.invoke(this) }
        b.tvArticle.setOnClickListener { onC3.invoke(this) }
    }


    fun takeVideoOrPic(activity: Activity) {
        if (takeManager == null) {
            takeManager = TakePicOrVideoManager()
        }
        // videoDuration is multiplied by 1000, so 60 becomes 60000.
        takeManager?.startTake(activity, TakeVideoOrPicListener(activity, this),
                IUserInfoHolder.userInfo.videoDuration*1000)

    }

    fun publishArticle(activity: Activity) {
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(activity, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT,activity))
                .onAllCheckLegal {
                    RichPublishActivity.newArticlePublish(activity, "")
                    // The sheet is dismissed only after the editor starts; if a check fails, it
                    // stays open.
                    dismiss()
                }
                .start()


    }

    fun publishMoment(activity: Activity, requestCode: Int) {
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(activity, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT,activity))
                .onAllCheckLegal {
                    // Repeats the login check inside the callback; if it fails, the login screen
                    // opens and no selection starts.
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(activity)
                        return@onAllCheckLegal
                    }
                    // requestCode must match the momentRequestCode later passed to helpOnResult,
                    // or the chosen media is not published. The sheet is not dismissed here.
                    SelectMediaActivity.newInstanceForResult(activity, requestCode, 2, 9, 2,IUserInfoHolder.userInfo.videoDuration)
                }
                .start()

    }
}
