/*
 * Runs a feedback form that posts a brand name, a model name and two uploaded photo URLs. Picking
 * an image slot opens the picker directly once that slot has uploaded, or shows an example dialog
 * first. Each upload goes through a PictureUploadHandler, stores the resulting URL in
 * drivingLicense or carImage, and then fetches a display URL for the view. Submitting checks those
 * stored URLs, so both uploads must succeed before the confirm dialog and the post request can
 * run.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.customFeedback

import android.view.Gravity

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.tab.CommonApi
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType

import java.util.HashMap
import java.util.HashSet

import ss.ListHelper

class CustomMotorFeedbackPresenter constructor(view: CustomMotorFeedbackContract.View) :
        BasePresenter<CustomMotorFeedbackContract.View>(view), CustomMotorFeedbackContract.Presenter {


    /**
     * Only one handler is kept: a new upload destroys the previous handler before replacing it.
     */
    private var uploadHandler: PictureUploadHandler? = null

    private var dialog: CommonDialog? = null

    // Image types whose upload has already succeeded
    @get:JvmName("getImageHistorySetLazy")
    private val imageHistorySet: HashSet<Int> by lazy { HashSet<Int>() }

    /**
     * Uploaded URLs for type 0 and type 1; an empty string means that image has not uploaded yet
     * and blocks submission.
     */
    private var drivingLicense = ""
    private var carImage = ""

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: brand name, model
     * name, the type 0 URL, the type 1 URL, then the privacy status, where 0 means not agreed. No
     * request is sent here; the post happens only in the dialog's second callback.
     */
    override fun processPostSubmitAction() {
        if (view.obtainBrandName().isEmpty()) {
            CenterToast.showToast("品牌名称不能为空")
            return
        }
        if (view.obtainMotorName().isEmpty()) {
            CenterToast.showToast("行驶证名称不能为空")
            return
        }
        if (drivingLicense.isEmpty()) {
            CenterToast.showToast("行驶证红章页实拍照不能为空")
            return
        }
        if (carImage.isEmpty()) {
            CenterToast.showToast("带牌车辆实拍照不能为空")
            return
        }
        if (view.obtainPrivacyAgreementStatus() == 0) {
            CenterToast.showToast("请先阅读并同意《用户隐私保护协议》")
            return
        }
        // The dialog is kept in the field so both callbacks can dismiss it. The first callback
        // only dismisses, and the second dismisses, logs, shows loading and posts.
        dialog = CommonDialog(
                view.getAttachedContext(),
                "提示",
                "是否确认提交反馈",
                "取消",
                "确认",
                {
                    dialog?.dismiss()
                }, {
            dialog?.dismiss()
            MotorLogManager.track("A_ERSC0688004436")
            view.showLoadingDialog()
            // The body carries the server URLs stored by processUploadImageAction, not the local
            // file paths.
            val map = HashMap<String, String>()
            map["uid"] = IUserInfoHolder.userInfo.uid.toString()
            map["brandName"] = view.obtainBrandName()
            map["goodsName"] = view.obtainMotorName()
            map["drivingLicense"] = drivingLicense
            map["carImg"] = carImage

            val postSubscription = UsedMotorApi.Factory.getApi().postNotFoundCarFeedback(map)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        override fun onComplete() {
                            super.onComplete()
                            view.dismissLoadingDialog()
                        }

                        override fun onSuccess(response: String?) {
                            super.onSuccess(response)
                            view.postSuccess()
                        }
                    })
            // Registering the subscription lets it be disposed with the presenter's other
            // requests.
            disposableHelper.addDisposable(postSubscription)
        }
        )

        dialog?.showDialog()
        dialog?.setContentGravity(Gravity.CENTER)
    }

    override fun onCreate() {

    }

    /**
     * If a slot has already uploaded, it opens the picker again. Otherwise the example dialog is
     * shown first; for example, the first tap on position 1 shows the example.
     */
    override fun processSelectImageAction(position: Int) {
        if (getImageHistorySet().contains(position)) {
            view.jumpToSelectImage(position)
        } else {
            view.showImageExampleDialog(position)
        }
    }

    /**
     * A null path does nothing. Type 0 or 1 picks the URL field to fill; any other type is
     * recorded and displayed but never stored for submission.
     */
    override fun processUploadImageAction(type: Int, path: String?) {
        path?.let {
            view.showCommitProgressDialog()
            if (uploadHandler != null) {
                uploadHandler?.onDestroy()
            }

            L.d("dev", ">> upload pic start: $it")
            uploadHandler = PictureUploadHandler(ListHelper.listOf(it),
                    object : PictureHandlerListener {
                        // The failed handler is cleared so the next upload starts fresh. The URL
                        // already stored for that type is left unchanged.
                        override fun uploadFailed(curSuccessResult: java.util.ArrayList<String>, error: String) {
                            view.dismissCommitProgressDialog()
                            uploadHandler?.onDestroy()
                            uploadHandler = null
                            CenterToast.showToast(error)
                        }

                        // Only the first URL is read, because the handler was given a single path.
                        override fun uploadSuccess(it: java.util.ArrayList<String>) {
                            view.dismissCommitProgressDialog()
                            getImageHistorySet().add(type)
                            when (type) {
                                0 -> drivingLicense = it[0]
                                1 -> carImage = it[0]
                            }

                            fetchShowPicUrl(type, it[0])
                        }

                        override fun uploadProgress(progress: Int) {
                            view.updateCommitProgress(30, 100)
                        }
                    }, PicUploadType.USED_CAR_DETAIL)
            uploadHandler?.startUpload()
        }
    }

    /**
     * Requests a display URL for the uploaded image, with expireMils set to 600000, and shows it
     * in the slot for position.
     */
    private fun fetchShowPicUrl(position: Int, url: String) {
        view.showLoadingDialog()
        val map: HashMap<String, String> = HashMap()
        map["url"] = url
        map["expireMils"] = "600000"
        val subscribeWith = CommonApi.Factory.getInstance().queryShowPicUrl(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // On failure, only position 0 falls back to the raw uploaded URL; other
                        // positions get no new image.
                        if (position == 0)
                            view.displayImage(position, url)
                    }

                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        s?.let {
                            L.d("dev", "showPicUrl:$s")
                            view.displayImage(position, s)
                        }
                    }
                })
        addDisposable(subscribeWith)
    }

    /**
     * Returns the lazily created set. The JvmName on the property's getter keeps it from clashing
     * with this method's JVM signature.
     */
    private fun getImageHistorySet(): HashSet<Int> {
        return imageHistorySet
    }
}
