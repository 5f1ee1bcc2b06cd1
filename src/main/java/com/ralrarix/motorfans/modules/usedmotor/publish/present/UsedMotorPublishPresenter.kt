/*
 * Drives the used-motor publish and edit form. It keeps the dto being edited, fills the picture
 * grid through one adapter, and sends the detail, licence-config, extra-info, OCR, verify-code and
 * submit requests, each registered with addDisposable. onCreate builds the adapter before anything
 * else, because every media helper returns early without it. It then loads the licence config and,
 * for a new post, offers the rules dialog; for an existing post it loads that post. Media moves
 * from the picker result or a restored detail into onImagesSelected. That method uploads local
 * files and hands the results to replaceMedia, which rebuilds the grid, and view.onImageSelected
 * then receives the grid's media.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.carport.goods.bean.UsedMotorExtInfo
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.OCRResult
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPhoneAppealHelper
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.CertificateConfig
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.VideoUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.util.upload.VideoUploadType
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar

/**
 * Presenter of the used-motor publish screen (UsedMotorPublishActivity): holds the publish dto and
 * its baseline copy, the picture grid, the licence configuration, and runs the detail, OCR,
 * verification-code and submit requests.
 */
class UsedMotorPublishPresenter(view: UserMotOldPublishContact.View) :
    BasePresenter<UserMotOldPublishContact.View>(view), UserMotOldPublishContact.Presenter {

    /**
     * Type code for licence pictures. Any type other than BIZ_IMG_MOTORS is handed straight back
     * to the screen by onPicturesUploaded and never enters the grid.
     */
    override val BIZ_IMG_LIC: Int = 1

    /** The picture picker is started with this request code (the screen asks for code 2). */
    override val BIZ_IMG_MOTORS: Int = 2

    override var dto: UsedMotorPublishDto? = UsedMotorPublishDto()
    /**
     * restoreSelectedMedia1 writes the same images string into both dto and dtoCache, so the two
     * agree after a restore.
     */
    override var dtoCache: UsedMotorPublishDto? = UsedMotorPublishDto()
    /**
     * Set both by restoreSelectedMedia1 and by a successful detail query, whichever ran last.
     */
    override var usedMotorDetailEntityCache: UsedMotorDetailEntity? = null
    override var isMotorDetailsShow: Boolean = true
    override var isPhoneDetailsShow: Boolean = true
    override var isServerDetailsShow: Boolean = true
    override var mAdapter: SecondMotorPublishPicAdapter? = null
    override var certificateConfig: CertificateConfig = CertificateConfig()
    /**
     * Years the scrap date may lie after the registration date. It is 13 until requestMotorExtInfo
     * replaces it with the server's value.
     */
    override var scrapLimitMax: Int = 13
    override var flagCarType: Boolean = false

    /**
     * Only one picture batch is tracked: starting a new batch destroys the previous handler before
     * a new one is created.
     */
    private var pictureUploadHandler: PictureUploadHandler? = null

    override fun onCreate() {
        initImageAdapter()
        requestLicenseConfig()
        if (view.isNewPublish()) {
            showFirstInPublishDialog()
        } else {
            queryUsedMotorDetailInfo()
        }
    }

    override fun initImageAdapter() {
        mAdapter = SecondMotorPublishPicAdapter(object : com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter.OnChildViewClickListener {
            override fun onAdapterDeleteClick(data: ContentBean) {
                mAdapter?.let { adapter ->
                    val list = ArrayList(adapter.data)
                    list.remove(data)
                    // Deleting the video also clears every video field of the dto, so a later
                    // submit carries no video.
                    if (adapter.isVideo(data)) {
                        dto?.apply {
                            videoId = ""
                            videoUrl = ""
                            videoCoverUrl = ""
                            videoDuration = ""
                        }
                    }
                    // Rebuilding puts the add tile back once the count drops below MAX_MEDIA.
                    replaceMedia(list)
                    view?.onImageSelected(ArrayList(currentMedia()), BIZ_IMG_MOTORS)
                }
            }

            override fun onLongPressed(itemView: RecyclerView.ViewHolder, data: ContentBean) {
                view?.startDrag(itemView)
            }
        })
        // The grid starts with only the add tile.
        replaceMedia(ArrayList())
    }

    /** Puts the media in the grid with the add tile last while fewer than MAX_MEDIA are shown. */
    private fun replaceMedia(media: List<ContentBean>) {
        val adapter = mAdapter ?: return
        val list = ArrayList<ContentBean>()
        // The add tile and the sample are dropped from the input so they never count toward
        // MAX_MEDIA or appear twice. With 12 media no add tile is appended; with 11 the grid shows
        // 11 plus the add tile.
        media.filterTo(list) { !adapter.isAddMediaItem(it) && !adapter.isSample(it) }
        if (list.size < MAX_MEDIA) list.add(SecondMotorPublishPicAdapter.createAddBean())
        adapter.replaceAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun currentMedia(): List<ContentBean> {
        val adapter = mAdapter ?: return emptyList()
        // Only real media, in grid order; this is what the screen receives and what the free-place
        // counts use.
        return adapter.data.filter { !adapter.isAddMediaItem(it) && !adapter.isSample(it) }
    }

    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        val adapter = mAdapter ?: return
        // Guards against NO_POSITION (-1) and against positions that are stale after the list
        // shrank.
        if (position < 0 || position >= adapter.itemCount) return
        val item = adapter.getItem(position)
        // The add tile (and the sample) opens the example dialog, which starts the picker for
        // the places that are still free.
        if (adapter.isAddMediaItem(item) || adapter.isSample(item)) {
            // For example, with three pictures and a video shown, 12 - 4 = 8 free places are
            // offered.
            view.showImageExampleDialog(true, MAX_MEDIA - currentMedia().size)
        }
    }

    override fun canDragMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder, recyclerView: RecyclerView): Boolean {
        val adapter = mAdapter ?: return false
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        // adapterPosition is -1 for a holder that is being removed, so such drags are refused.
        if (from < 0 || to < 0 || from >= adapter.itemCount || to >= adapter.itemCount) return false
        val fromItem = adapter.getItem(from)
        val toItem = adapter.getItem(to)
        // Only pictures move, and only onto pictures: the video, the sample and the add tile stay.
        if (!adapter.isImage(fromItem) || !adapter.isImage(toItem)) return false
        // After the swap the new order is reported, so the screen's picture list follows the grid.
        adapter.swapData(from, to)
        view.onImageSelected(ArrayList(currentMedia()), BIZ_IMG_MOTORS)
        return true
    }

    override fun restoreSelectedMedia1(mInstanceBean: UsedMotorDetailEntity) {
        usedMotorDetailEntityCache = mInstanceBean
        val media = ArrayList<ContentBean>()
        // The video, if any, goes first as a type "6" item whose img is the cover and whose link
        // is the source.
        mInstanceBean.videoInfo?.let { video ->
            media.add(ContentBean().apply {
                type = "6"
                img = video.coverUrl
                link = video.sourceVideoUrl
                duration = video.duration
            })
        }
        mInstanceBean.imageThumbList?.forEach { image ->
            val url = image.imgOrgUrl ?: image.imgUrl
            if (!url.isNullOrBlank()) media.add(ContentBean.createImageBean(url))
        }
        replaceMedia(media)
        // Pictures only, comma-joined in grid order, for example "u1,u2"; the video is not
        // included.
        val images = media.filter { SecondMotorPublishPicAdapter.isImage(it) }.joinToString(",") { it.img }
        dto?.images = images
        dtoCache?.images = images
    }

    override fun toSelectMediaActivity(requestCode: Int, maxSelectCount: Int) {
        val activity = view.attachActivity
        val free = MAX_MEDIA - currentMedia().size
        // For example, 12 media leave 0 free places, so a toast is shown and the picker does not
        // open.
        if (free <= 0) {
            CenterToast.showToast("最多上传${MAX_MEDIA}个")
            return
        }
        // The pick count is capped by both limits, for example min(5 free, 9 requested) = 5.
        SelectMediaActivity.newInstanceForResult(
            activity,
            requestCode,
            0,
            Math.min(free, maxSelectCount),
            0,
            IUserInfoHolder.userInfo.videoDuration
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns false only for other request codes; a cancelled or empty pick still counts as
        // handled and returns true.
        if (requestCode != BIZ_IMG_MOTORS) return false
        if (resultCode == Activity.RESULT_OK) {
            val items = data?.getParcelableArrayListExtra<MediaContentBean>("d")
            if (!items.isNullOrEmpty()) {
                onImagesSelected(ContentBean.toContentBeanList(items), BIZ_IMG_MOTORS, false, null)
            }
        }
        return true
    }

    override fun onImagesSelected(imgLic: ArrayList<ContentBean>, type: Int, isFromOCR: Boolean, imageView: ContentBean?) {
        val videos = imgLic.filter { mAdapter?.isVideo(it) == true }
        val paths = imgLic.filter { SecondMotorPublishPicAdapter.isImage(it) && !it.img.startsWith("http") }
            .map { it.img }
        val uploaded = imgLic.filter { SecondMotorPublishPicAdapter.isImage(it) && it.img.startsWith("http") }
        // Only the first video is uploaded; any others are ignored.
        videos.firstOrNull()?.let { uploadVideo(it) }
        if (paths.isEmpty()) {
            // With nothing to upload, the remote pictures are placed at once.
            onPicturesUploaded(ArrayList(uploaded), type)
            return
        }
        view.showLoadingDialog("正在上传...")
        pictureUploadHandler?.onDestroy()
        pictureUploadHandler = PictureUploadHandler(paths, object : PictureHandlerListener {
            override fun uploadSuccess(fileUrlList: ArrayList<String>) {
                view?.dismissLoadingDialog()
                // Remote pictures come first, followed by the newly uploaded ones in the order the
                // handler returns them.
                val result = ArrayList<ContentBean>(uploaded)
                fileUrlList.forEach { result.add(ContentBean.createImageBean(it)) }
                onPicturesUploaded(result, type)
            }

            override fun uploadFailed(notUpLoadPicUrls: ArrayList<String>, errorMsg: String) {
                view?.dismissLoadingDialog()
                // A failed batch adds nothing to the grid, including the remote pictures that were
                // passed in with it.
                pictureUploadHandler?.onDestroy()
                pictureUploadHandler = null
                CenterToast.showToast(errorMsg)
            }

            override fun uploadProgress(percent: Int) {
            }
        }, PicUploadType.USED_CAR_DETAIL)
        pictureUploadHandler?.startUpload()
    }

    /** Licence pictures go straight to the screen; listing pictures join the grid first. */
    private fun onPicturesUploaded(result: ArrayList<ContentBean>, type: Int) {
        if (type == BIZ_IMG_MOTORS) {
            // New pictures are appended after the current media. replaceMedia does not trim the
            // list; it only leaves out the add tile once there are 12 or more.
            val media = ArrayList(currentMedia())
            media.addAll(result)
            replaceMedia(media)
            view.onImageSelected(ArrayList(currentMedia()), BIZ_IMG_MOTORS)
        } else {
            view.onImageSelected(result, type)
        }
    }

    private fun uploadVideo(bean: ContentBean) {
        view.showLoadingDialog("正在上传...")
        VideoUploadHandler(bean.link, bean.img, VideoUploadType.CONTENT, PicUploadType.USED_CAR_DETAIL,
            VideoUploadListener({ success, video ->
                view?.dismissLoadingDialog()
                if (success) {
                    // One video at most, always first in the grid.
                    val media = ArrayList(currentMedia().filter { mAdapter?.isVideo(it) != true })
                    media.add(0, video)
                    replaceMedia(media)
                }
            }, bean, this)).startUpload()
    }

    override fun ocrLicense() {
        val url = dto?.drivingLicenseImage
        // OCR runs only when a licence image URL is set.
        if (url.isNullOrBlank()) return
        addDisposable(UsedMotorApi.Factory.getApi().getUsedMotorOCR(url)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<OCRResult>() {
                override fun onSuccess(result: OCRResult?) {
                    // Results without isUseful change nothing. With a useful result ocrId is
                    // always replaced, but a blank plate or date does not overwrite what the user
                    // entered.
                    if (result == null || !result.isUseful) return
                    dto?.apply {
                        ocrId = result.ocrId
                        if (!result.licensePlateNumber.isNullOrBlank()) licensePlateNumber = result.licensePlateNumber
                        if (!result.registrationDate.isNullOrBlank()) placeTime = result.registrationDate
                    }
                    view?.licenseNumChanged()
                    view?.regTimeChanged()
                }
            }))
    }

    override fun queryUsedMotorDetailInfo() {
        // With no post id the request is not sent; ifEmpty { return } leaves the whole method.
        val id = view.obtainUsedMotorId().ifEmpty { return }
        addDisposable(UsedMotorApi.Factory.getApi().queryUsedMotorDetail(IUserInfoHolder.userInfo.uid, id)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UsedMotorDetailEntity>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onSuccess(data: UsedMotorDetailEntity?) {
                    // Dismissed before the null checks so the loading dialog closes even when the
                    // data or the view is gone.
                    view?.dismissLoadingDialog()
                    if (data == null || view == null) return
                    usedMotorDetailEntityCache = data
                    view.displayUsedMotorDetail(data)
                    if (data.isVerifyFailed) view.showVerifyFailedDesc(data)
                    if (data.userLicenseDisabled) view.showUserLicenseDisabledState(data.limitLicenseMessage)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }
            }))
    }

    override fun requestLicenseConfig() {
        addDisposable(CarportApi.Factory.getApi().getUsedMotorLicenseConfig()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CertificateConfig>() {
                override fun onSuccess(data: CertificateConfig?) {
                    // A null response keeps the previous config, which at first is the default
                    // built with the presenter.
                    data?.let { certificateConfig = it }
                }
            }))
    }

    override fun requestMotorExtInfo() {
        // Needs a goodsId; without one nothing is requested.
        val goodsId = dto?.goodsId ?: return
        addDisposable(CarportApi.Factory.getApi().getUsedMotorPublishExtInfo(goodsId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UsedMotorExtInfo>() {
                override fun onSuccess(data: UsedMotorExtInfo?) {
                    if (data == null || view == null) return
                    scrapLimitMax = data.year
                    // The car type is applied only when the server's type parses as an integer.
                    data.type?.toIntOrNull()?.let { view.updateCarType(it) }
                    // Tells the screen to re-check the scrap time against the new scrapLimitMax.
                    view.scrapTimeChanged()
                }
            }))
    }

    /**
     * The same separator is used to write dates and to split them back through placeTimeArray and
     * discardTimeArray.
     */
    override fun getTimeSplit(): String = "-"

    override fun pickDate(textview: TextView) {
        val now = Calendar.getInstance()
        val init = dto?.placeTimeArray(getTimeSplit())
        DatePickerDialog(textview.context, { _, year, month, day ->
            val time = "$year${getTimeSplit()}${month + 1}${getTimeSplit()}$day"
            dto?.placeTime = time
            textview.text = time
            view?.regTimeChanged()
            // A scrap date before the new registration date is no longer valid.
            if (!dto?.discardedTime.isNullOrBlank() && !checkScrapValid()) view?.scrapTimeError()
        }, init?.get(0) ?: now.get(Calendar.YEAR), (init?.get(1) ?: (now.get(Calendar.MONTH) + 1)) - 1,
            init?.get(2) ?: now.get(Calendar.DAY_OF_MONTH)).apply {
            // A registration date cannot be later than today.
            datePicker.maxDate = now.timeInMillis
        }.show()
    }

    override fun pickDiscardDate(textview: TextView) {
        val now = Calendar.getInstance()
        val init = dto?.discardTimeArray(getTimeSplit())
        DatePickerDialog(textview.context, { _, year, month, day ->
            val time = "$year${getTimeSplit()}${month + 1}${getTimeSplit()}$day"
            dto?.discardedTime = time
            textview.text = time
            // Each new scrap date is validated at once, and the screen gets either the changed or
            // the error callback.
            if (checkScrapValid()) view?.scrapTimeChanged() else view?.scrapTimeError()
        }, init?.get(0) ?: now.get(Calendar.YEAR), (init?.get(1) ?: (now.get(Calendar.MONTH) + 1)) - 1,
            init?.get(2) ?: now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The scrap date must parse, must not lie before the registration date and must not lie more
     * than scrapLimitMax years after it (or after today when no registration date is set).
     */
    override fun checkScrapValid(): Boolean {
        // Without a parsable scrap date the check fails.
        val discard = dto?.discardTimeArray(getTimeSplit()) ?: return false
        // clear() zeroes the time fields, so only calendar dates are compared.
        val discardDay = Calendar.getInstance().apply { clear(); set(discard[0], discard[1] - 1, discard[2]) }
        val place = dto?.placeTimeArray(getTimeSplit())
        // With no registration date, "from" stays the current moment, including the time of day.
        val from = Calendar.getInstance()
        if (place != null) {
            from.clear()
            from.set(place[0], place[1] - 1, place[2])
            if (discardDay.before(from)) return false
        }
        // For example, registration 2010-6-1 with a limit of 13 gives 2023-6-1. A scrap date of
        // 2023-6-1 passes, while 2023-6-2 fails.
        val limit = (from.clone() as Calendar).apply { add(Calendar.YEAR, scrapLimitMax) }
        return !discardDay.after(limit)
    }

    override fun sendVerifyCode(phoneLastFour: String) {
        // The screen's onSendYzm is passed as the callback of the code request.
        VerifyCodeStream.fetchVerifyCode(VerifyCodeStream.BUSINESS_TYPE_UM_PUBLISH, view.attachActivity, phoneLastFour,
            { view?.onSendYzm() })
    }

    /** A confirmed code is kept in the dto and the screen goes on with its publish. */
    override fun checkPhone(phone: String, yzm: String) {
        VerifyCodeStream.verifyCode(VerifyCodeStream.BUSINESS_TYPE_UM_PUBLISH, view.attachActivity, phone, yzm, {
            dto?.mobileCode = yzm
            view?.onCheckPhone()
        })
    }

    override fun postUsedMotor(isPre: Boolean) {
        // Without a dto nothing is submitted; the same applies to putUsedMotor.
        val params = requestParams(isPre) ?: return
        addDisposable(UsedMotorApi.Factory.getApi().submitOwner(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(createPublishHandler(true)))
    }

    override fun putUsedMotor(isPre: Boolean) {
        val params = requestParams(isPre) ?: return
        addDisposable(UsedMotorApi.Factory.getApi().submitEditOwner(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(createPublishHandler(false)))
    }

    /** isPre tells the server that the price warning was already confirmed. */
    private fun requestParams(isPre: Boolean): MutableMap<String, String>? {
        val params = dto?.toRequestParams() ?: return null
        // The flag is sent as "1" or "0".
        params["isPre"] = if (isPre) "1" else "0"
        return params
    }

    private fun createPublishHandler(isNew: Boolean): CommonRetrofitSubscriber<Int> {
        return object : CommonRetrofitSubscriber<Int>() {
            override fun needInterceptFailureMsg(code: Int): Boolean = true

            override fun onStart() {
                super.onStart()
                view?.showLoadingDialog()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view?.dismissLoadingDialog()
                view?.onError()
                // ShowErrorAction runs after the dialog is closed and the screen has been told
                // about the error.
                ShowErrorAction(e).invoke()
            }

            /** Phone codes go to the appeal flow, which resubmits through MobileCodeCallback. */
            override fun onFailureCode(errorCode: Int, result: com.zenderen.android.http.Result<Int>?) {
                view?.dismissLoadingDialog()
                view?.onError()
                UsedMotorPhoneAppealHelper(view.attachActivity, dto?.mobile ?: "", "1", MobileCodeCallback(this@UsedMotorPublishPresenter))
                    .checkPhone(errorCode, result?.msg ?: "")
            }

            override fun onSuccess(data: Int?) {
                view?.dismissLoadingDialog()
                // The draft is deleted only on success, so a failed submit keeps it.
                view?.deleteDraft()
                view?.onSuccess(isNew)
            }
        }
    }

    override fun replenishUsedCar(usedMotorId: String) {
        val params = LinkedHashMap<String, String>()
        params["id"] = usedMotorId
        // provideService is sent as text, or as an empty string when it is null.
        params["provideService"] = dto?.provideService?.toString() ?: ""
        params["type"] = "2"
        addDisposable(UsedMotorApi.Factory.getApi().replenishUsedCar(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(data: String?) {
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("保存成功")
                    // The screen closes once the save succeeds.
                    view?.finishActivity()
                }
            }))
    }

    override fun changePrice(price_daodian: String, type: Int, index: Int?, success1: () -> Unit) {
        val id = view.obtainUsedMotorId().ifEmpty { return }
        // A price that is not an integer sends nothing; for example, "12.5" gives null from
        // toIntOrNull.
        val price = price_daodian.toIntOrNull() ?: return
        val uid = IUserInfoHolder.userInfo.uid
        // The balance payment is sent as an integer, or null when it does not parse.
        addDisposable(UsedMotorApi.Factory.getApi().changePrice(id, uid, price, dto?.carBalancePayment?.toIntOrNull(), uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    // The dto's price changes only after the server accepts it, and only then does
                    // the caller's callback run.
                    dto?.price = price_daodian
                    success1.invoke()
                }
            }))
    }

    /** Reads a saved draft (json of the detail entity) off the main thread and offers it. */
    override fun getLocalDraft(file: File?) {
        if (file == null || !file.exists()) return
        // The file is read and parsed on the io thread, and the dialog is offered on the main
        // thread. A read or parse error is logged and no dialog appears.
        addDisposable(Flowable.fromCallable { file.readText() }
            .map { Gson().fromJson(it, UsedMotorDetailEntity::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ entity -> view?.showDraftUseDialog(entity) }, { L.e(it) }))
    }

    /** The publish rules are offered once, on the first new publish. */
    override fun showFirstInPublishDialog() {
        val prefs = SharePrefrenceUtil.getInstance()
        if (prefs.read<Boolean>(KEY_FIRST_IN_PUBLISH, false) == true) return
        // The flag is stored before the dialog is shown, so the dialog is not offered again
        // however it is closed.
        prefs.keep(KEY_FIRST_IN_PUBLISH, true)
        CommonDialog.newBuilder(view.attachedContext)
            .content("发布前请阅读二手车发布规则，虚假信息将受到处罚")
            .negative("知道了", DismissNegativeListener())
            .positive("查看规则", OpenPublishRuleListener(this))
            .build()
            .showDialog()
    }

    override fun processLicenseDisableDescClickAction() {
        // Shows the stored limit message, or an empty one when none is set.
        view.showUserLicenseDisabledState(dto?.limitLicenseMessage ?: "")
    }

    companion object {
        /** Pictures and the video together, as the example dialog offers by default. */
        private const val MAX_MEDIA = 12
        private const val KEY_FIRST_IN_PUBLISH = "used_motor_first_in_publish"
    }
}
