/*
 * Drives a used-motor publish screen through its view. Selected images are cut down to non-blank
 * paths and uploaded through a PictureUploadHandler, while a non-cancelable dialog shows the
 * percent done. The uploaded URLs return to the view as image beans for the same position.
 * Submitting either creates or edits the listing from the dto's request params. Both calls share
 * one response handler: it shows and hides the view's loading dialog and toasts failures. On
 * success it opens PublishSuccessActivity, posts an event on the default EventBus and finishes the
 * attached activity.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import android.content.Intent
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.CustomProgressBar
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.usedmotor.publish.PublishSuccessActivity
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.SecondCarPublishComplainPostSuccessEvent
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import org.greenrobot.eventbus.EventBus

class SecondCarPublishComplainPresenter(view: SecondCarPublishComplaintContract.View, val dto: UsedMotorPublishDto) :
    BasePresenter<SecondCarPublishComplaintContract.View>(view),
    SecondCarPublishComplaintContract.Presenter {
    val BIZ_IMG_MOTORS = 1
    val BIZ_IMG_LIC = 2
    /**
     * Holds the running upload; it is replaced on each uploadImages call and set to null after a
     * failure.
     */
    private var pictureUploadHandler: PictureUploadHandler? = null
    private var progressDialog: LoadingProgressDialog2? = null

    private fun showCommitProgressDialog() {
        // Dismissing first means a second call never leaves an earlier dialog on screen with no
        // reference left to close it.
        dismissCommitProgressDialog()
        progressDialog = LoadingProgressDialog2(view.attachedContext).apply {
            setContent("正在上传...")
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The bar's text comes from formatProgressText, so a value of 30 with a max of 100
            // reads "30%".
            progressBar?.setBarTextGenerator { bar, value, maxValue ->
                formatProgressText(bar, value, maxValue)
            }
            progressBar?.progress = 0
            progressBar?.maxValue = 100
            show()
        }
    }

    fun dismissCommitProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun updateProgress(progress: Long, maxValue: Long = 100) {
        progressDialog?.progressBar?.apply {
            this.progress = progress
            this.maxValue = maxValue
        }
    }

    private fun uploadImages(paths: List<String>, position: Int, addEvent: ContentBean? = null) {
        // The old handler is destroyed before a new one is made, so only one upload at a time
        // reports back to this presenter.
        pictureUploadHandler?.onDestroy()
        pictureUploadHandler = PictureUploadHandler(paths, object : PictureHandlerListener {
            override fun uploadSuccess(fileUrlList: ArrayList<String>) {
                dismissCommitProgressDialog()
                val result = ArrayList<ContentBean>()
                // Each returned URL becomes an image bean in the same order, and the list goes to
                // the view for the slot at position.
                for (uploadedPath in fileUrlList) {
                    result.add(ContentBean.createImageBean(uploadedPath))
                }
                updateProgress(99, 100)
                view.onImageSelected(result, position)
            }

            override fun uploadFailed(notUpLoadPicUrls: ArrayList<String>, errorMsg: String) {
                dismissCommitProgressDialog()
                pictureUploadHandler?.onDestroy()
                pictureUploadHandler = null
                CenterToast.showToast(errorMsg)
            }

            override fun uploadProgress(percent: Int) {
                // A single image always reports a fixed 30 instead of the handler's percent; with
                // several images the percent passes straight through, so 60 reads "60%".
                if (paths.size == 1) {
                    updateProgress(30)
                } else {
                    updateProgress(percent.toLong())
                }
            }
        }, PicUploadType.USED_CAR_DETAIL)
        pictureUploadHandler?.startUpload()
    }

    override fun onImagesSelected(
        imageList: ArrayList<ContentBean>,
        position: Int,
        showDialog: Boolean,
        addEvent: ContentBean?
    ) {
        val uploadImagePaths = ArrayList<String>()
        // Only beans with a non-blank img are uploaded; the others are dropped, so the list sent
        // on can be shorter than imageList.
        for (item in imageList) {
            if (!item.img.isNullOrBlank()) {
                uploadImagePaths.add(item.img)
            }
        }

        // The dialog opens only when the caller asks for it and there is at least one path to
        // upload.
        if (showDialog && uploadImagePaths.isNotEmpty()) {
            showCommitProgressDialog()
        }

        if (uploadImagePaths.isNotEmpty()) {
            uploadImages(uploadImagePaths, position, addEvent)
        } else {
            // No usable image paths to upload
            dismissCommitProgressDialog()
            // With nothing to upload, the view still gets its callback, with an empty list, for
            // the same position.
            val result = ArrayList<ContentBean>()
            updateProgress(99, 100)
            view.onImageSelected(result, position)
        }
    }

    private fun formatProgressText(bar: CustomProgressBar, value: Long, maxValue: Long): CharSequence? {
        // Long division truncates: a value of 45 with a max of 200 gives "22%". A maxValue of zero
        // would throw.
        return "${(value * 100 / maxValue)}%"
    }

    override fun postUsedMotor() {
        // The subscription goes to addDisposable, so it is tied to the presenter's lifetime.
        addDisposable(
            UsedMotorApi.Factory.getApi()
                .submitOwner(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(createResponseHandler())
        )
    }

    override fun putUsedMotor() {
        // Same flow as postUsedMotor, but it calls the edit endpoint with the same dto params.
        addDisposable(
            UsedMotorApi.Factory.getApi()
                .submitEditOwner(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(createResponseHandler())
        )
    }

    private fun createResponseHandler(): CommonRetrofitSubscriber<Int> {
        return object : CommonRetrofitSubscriber<Int>() {

            override fun needInterceptFailureMsg(code: Int): Boolean {
                return true
            }

            override fun onFailure(error: RetrofitException?) {
                super.onFailure(error)
                view.dismissLoadingDialog()
                // Falls back to a fixed message when the error or its msg is null.
                CenterToast.showToast(error?.msg ?: "未知错误！")
            }

            override fun onStart() {
                super.onStart()
                view?.showLoadingDialog()
            }

            override fun onSuccess(t: Int?) {
                super.onSuccess(t)
                view.dismissLoadingDialog()
                // The success screen is started from the attached context, with "fromComplaint"
                // set to true, before the attached activity is finished.
                val intent = Intent(view.attachedContext, PublishSuccessActivity::class.java).apply {
                    putExtra("fromComplaint", true)
                }
                view.attachedContext?.startActivity(intent)
                EventBus.getDefault().post(SecondCarPublishComplainPostSuccessEvent(true))
                view.attachedActivity.finish()
            }
        }
    }
}
