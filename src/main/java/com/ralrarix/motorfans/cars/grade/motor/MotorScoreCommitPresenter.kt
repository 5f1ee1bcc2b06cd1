/*
 * Builds and submits a motorcycle owner review form, where users rate a motorcycle, as a presenter
 * over the shared score data set from BaseScorePresenter. addData lays out the rows, and
 * checkPublish validates them before startPublish. commitScore then uploads any local invoice
 * image through publishDealInfo and posts the assembled request map. The chosen certified vehicle
 * is kept in motorCertifyBean, which is set by onStyleChoosed or by getScoreDetail when an
 * existing review is loaded. That field feeds both the request and the local result bean sent over
 * EventBus after success. The presenter registers with EventBus on creation and must be released
 * through onDestroy.
 */
package com.ralrarix.motorfans.cars.grade.motor

import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean
import com.ralrarix.motorfans.api.forum.essay.bean.KouBeiDetailScoreBean
import com.ralrarix.motorfans.burylog.carbarn.BPMotorScoreCommit
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.grade.BaseScorePresenter
import com.ralrarix.motorfans.cars.grade.IScoreCommitContract
import com.ralrarix.motorfans.cars.grade.ScoreCommitBuryPoint
import com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreItemEditVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMotorVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.PublishResultToast
import com.ralrarix.motorfans.entity.base.CarScoreTag
import com.ralrarix.motorfans.event.ImageSelectEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.route.bean.PublishTaskTypeEntity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each instance is bound to one view and one id passed to the base class; a non-empty id restricts
 * which certified model may be chosen in onStyleChoosed.
 */
class MotorScoreCommitPresenter
constructor(view: IScoreCommitContract.IView, id: String) :
        BaseScorePresenter(view, id), IScoreCommitContract.IPresenter {

    // Registration happens at construction, so onImageSelectEntity can receive events from then
    // on; onDestroy must run to unregister it.
    init {
        EventBus.getDefault().register(this)
    }

    // Holds the certified vehicle currently attached to the form and stays null until a style is
    // chosen or a detail is loaded; commitScore falls back to "0" or null fields when it is
    // absent.
    var motorCertifyBean: MotorCertifyBean? = null

    // Stays empty unless getScoreDetail receives a non-blank id, and is always sent as the request
    // "id" field.
    private var detailIds = ""

    // Read once at construction and keyed 1 to 5 for the five star rows added in addData.
    private val carScoreTagMap: Map<Int, List<CarScoreTag>> = IConfigsHolder.Helper.readCarScoreTagsMap()

    // Rows are added inside a transaction and published with a single notifyChanged, so the list
    // refreshes once instead of per row.
    override fun addData() {
        this.mDataSet.startTransaction()
        // The style row uses type 0; the purchase time and city rows below use types 1 and 2.
        this.mDataSet.addMotorItem(ScoreMotorVO2.Impl(0, "认证车辆", "请选择款型", true))

        // The last argument names the request map key the entered value is stored under, here
        // nakedPrice and carPrice.
        this.mDataSet.addMotorItem(ScoreItemEditVO2.Impl("裸车价格", "请输入价格", "元", true, "nakedPrice"))
        this.mDataSet.addMotorItem(ScoreItemEditVO2.Impl("落地价格", "请输入价格", "元", true, "carPrice"))

        this.mDataSet.addMotorItem(ScoreMotorVO2.Impl(1, "购买时间", "请选择时间", true))
        this.mDataSet.addMotorItem(ScoreMotorVO2.Impl(2, "购买城市", "请选择城市", true))

        this.mDataSet.addMInvoiceData(ScoreInvoiceVO2.Impl(""))

        this.mDataSet.addTitle("口碑评分")
        // A missing tag list for any key throws IllegalStateException from error(), so addData
        // needs all five keys present in the config map. The star order here matches the order
        // getStarInfo returns and commitScore maps to the tag fields.
        this.mDataSet.addStar("外观", "showScore", carScoreTagMap[1] ?: error(ArrayList<Any>()))
        this.mDataSet.addStar("动力", "driveScore", carScoreTagMap[2] ?: error(ArrayList<Any>()))
        this.mDataSet.addStar("操控", "handlingScore", carScoreTagMap[3] ?: error(ArrayList<Any>()))
        this.mDataSet.addStar("做工", "qualityScore", carScoreTagMap[4] ?: error(ArrayList<Any>()))
        this.mDataSet.addStar("舒适", "comfortScore", carScoreTagMap[5] ?: error(ArrayList<Any>()))

        this.mDataSet.addDetailTitle("细节评分")
        this.mDataSet.addDetailTip(view.attachedContext.getString(R.string.tip_score_content))
        this.mDataSet.addContent(view.attachedContext.getString(R.string.tip_score_satisfaction))
        this.mDataSet.addPicData()
        // Ending silently avoids a per-transaction notification, and the explicit notifyChanged
        // below refreshes the list once.
        this.mDataSet.endTransactionSilently()
        this.mDataSet.notifyChanged()
    }

    // Checks run in a fixed order and stop at the first failure with a toast, so only one problem
    // is reported per tap.
    override fun checkPublish() {
        // emptyMotorInfo returns a non-empty message naming the missing field, and that same text
        // is shown as the toast.
        if (this.mDataSet.emptyMotorInfo().isNotEmpty()) {
            CenterToast.showToast(this.mDataSet.emptyMotorInfo())
            return
        }
        // The range is inclusive: 999 fails and 1000 passes, as does 9999999.
        if (this.motorPrice !in 1000..9999999) {
            CenterToast.showToast(view.attachedContext.getString(R.string.toast_score_check_price))
            return
        }

        // The naked price is compared only when both prices are positive. For example, naked 12000
        // and final 11000 is rejected, while a final price of 0 skips this check.
        if (
                this.mDataSet.getMotorNakedPrice() > this.mDataSet.getMotorCarPrice()
                &&
                this.mDataSet.getMotorNakedPrice() > 0
                &&
                this.mDataSet.getMotorCarPrice() > 0
        ) {
            CenterToast.showToast("裸车价不可高于落地价")
            return
        }

        if (this.mDataSet.emptyStarInfo()) {
            CenterToast.showToast(view.attachedContext.getString(R.string.toast_score_check_score))
            return
        }

        if (this.mDataSet.emptyContentInfo()) {
            CenterToast.showToast(view.attachedContext.getString(R.string.toast_score_check_content_empty))
            return
        }

        if (this.mDataSet.beyondContentInfo()) {
            CenterToast.showToast(view.attachedContext.getString(R.string.toast_score_check_content_more))
            return
        }
        this.startPublish()
    }

    // Builds the request only after the invoice image resolves to a URL or an empty string, so
    // every field below is filled inside the callback.
    override fun commitScore(list: ArrayList<ContentBean>?) {
        super.commitScore(list)
        publishDealInfo(this.mDataSet.getInvoiceUrl()) { imgUrl ->
            val content = this.mDataSet.getContent()
            val requestMap = this.mDataSet.getRequestMap()
            val contentList = ArrayList<ContentBean>()
            // The satisfied and unsatisfied texts are merged into one leading text bean, and any
            // caller-supplied content beans follow it in order.
            if (null != content) contentList.add(ContentBean.createTextBean("最满意：${content.goodContent}\n最不满意：${content.badContent}"))
            list?.let { contentList.addAll(it) }
            requestMap["content"] = GsonUtil.toJsonDisableHtml(contentList)
            requestMap["certCarId"] = motorCertifyBean?.certId?.toString() ?: "0"
            requestMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
            requestMap["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
            requestMap["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
            requestMap["province"] = this.lastProvince
            requestMap["satisfaction"] = content?.goodContent ?: ""
            requestMap["notSatisfied"] = content?.badContent ?: ""
            val starInfo = this.mDataSet.getStarInfo()
            // Tags are mapped only when exactly five star entries exist; index 0 to 4 follows the
            // star order built in addData.
            if (!Check.isListNullOrEmpty(starInfo) && starInfo.size == 5) {
                requestMap["showTag"] = starInfo[0]
                requestMap["driveTag"] = starInfo[1]
                requestMap["handlingTag"] = starInfo[2]
                requestMap["qualityTag"] = starInfo[3]
                requestMap["comfortTag"] = starInfo[4]
            }
            requestMap["carCertStatus"] = motorCertifyBean?.status?.toString()
            requestMap["goodsName"] = motorCertifyBean?.goodName
            requestMap["brandName"] = motorCertifyBean?.brandName
            requestMap["invoiceUrl"] = imgUrl
            requestMap["id"] = detailIds
            CarportApiManager.getApi()
                    .commitMotorScore(requestMap)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                        // For code 1004 the toast is shown and the view finishes. The generic
                        // failure message then appears only if needInterceptFailureMsg accepts the
                        // code; other codes always show it.
                        override fun onFailure(e: RetrofitException?) {
                            view?.dismissLoadingDialog()
                            if (e?.code == 1004) {
                                PublishResultToast.showToastHasNoTip(e.msg, false)
                                view.confirmFinish()
                            }
                            if (needInterceptFailureMsg(e!!.code) || e.code != 1004) showFailureMsg(e.msg)
                            dismissCommitProgressDialog()
                        }

                        // The bean built here mirrors the submitted review locally, with zero ids
                        // and the current time, so listeners can show it before the server copy is
                        // fetched.
                        override fun onSuccess(o: Any?) {
                            dismissCommitProgressDialog()
                            view?.dismissLoadingDialog()
                            val bean: ScoreCommentItemBean = createLocalTmpDto(list)
                            bean.createTime = System.currentTimeMillis()
                            bean.notSatisfied = content?.badContent ?: ""
                            bean.satisfaction = content?.goodContent ?: ""
                            bean.isApprove = "1"
                            // The score comes from the data set's own star calculation rather than
                            // from the server response, which is not read.
                            bean.score = this@MotorScoreCommitPresenter.mDataSet.calStarScore().toString()
                            bean.momentId = 0
                            bean.id = 0
                            bean.isTop = "0"
                            bean.carName = this@MotorScoreCommitPresenter.mDataSet.getStyleName()
                            // Prices, city and date are read back from the same request map that
                            // was submitted.
                            bean.carPrice = requestMap["carPrice"]
                            bean.nakedPrice = requestMap["nakedPrice"]
                            bean.invoiceUrl = imgUrl
                            bean.purchaseCity = requestMap["purchaseCity"]
                            bean.purchaseDate = requestMap["purchaseDate"]
                            bean.province = LocationManager.getInstance().locationCache.province
                            // Certification not yet approved: tell the user when the review becomes visible
                            if (motorCertifyBean?.status == 1) view?.confirmFinish(true) else showPublishSuccessDialog()
                            // The model id travels as a string, or as an empty string when no
                            // certified vehicle or model id is present.
                            EventBus.getDefault().post(MotorScoreSuccess(motorCertifyBean?.goodId?.toString() ?: "", bean))
                        }

                        // Both progress dialogs are closed before the login screen opens, so none
                        // stays on screen behind it.
                        override fun onTokenInvalid() {
                            super.onTokenInvalid()
                            view?.dismissLoadingDialog()
                            dismissCommitProgressDialog()
                            Utility.startLogin(view.attachedContext)
                        }
                    })
                    .let { addDisposable(it) }
        }
    }

    override fun initBuryPoint() {
        mBuryPoint = ScoreCommitBuryPoint(
                BPMotorScoreCommit.PAGE_OPEN.value,
                BPMotorScoreCommit.COMMIT.value,
                BPMotorScoreCommit.CANCEL.value,
                BPMotorScoreCommit.ADD_IMAGE.value
        )
    }

    // A blank id returns without storing it, leaving detailIds empty so the commit creates a new
    // review. The id is stored before the request, so it is sent even if loading fails.
    override fun getScoreDetail(detailIds: String) {
        if (detailIds.isBlank()) return
        this.detailIds = detailIds
        CarportApiManager.getApi()
                .getStoreDetail(detailIds)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<KouBeiDetailScoreBean?>() {
                    override fun onSuccess(bean: KouBeiDetailScoreBean?) {
                        if (bean == null) return
                        // The certify bean is rebuilt from the loaded review; carId defaults to 0
                        // when the server omits it.
                        val certifyBean = MotorCertifyBean().apply {
                            brandName = bean.brandName
                            goodName = bean.goodsName
                            carId = bean.carId ?: 0
                            certId = bean.certCarId
                            status = bean.status
                        }
                        lastProvince = bean.province ?: ""
                        lastCity = bean.purchaseCity ?: ""
                        // onStyleChoosed may return early on the model mismatch or the row type
                        // check. Assigning motorCertifyBean afterwards keeps the loaded vehicle
                        // attached either way.
                        this@MotorScoreCommitPresenter.onStyleChoosed(certifyBean)
                        motorCertifyBean = certifyBean
                        this@MotorScoreCommitPresenter.mDataSet.setRequestMap(bean)
                    }

                    // On failure the message is shown and the form keeps its empty defaults.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
                .let { addDisposable(it) }
    }

    // The callback runs only on success; on failure the base subscriber handles the error and the
    // callback is never invoked.
    override fun getTaskDetail(function: ((entity: PublishTaskTypeEntity?) -> Unit)?) {
        val params = HashMap<String, String>()
        params["type"] = "3"
        Api.ApiManager.getApi()
            .getPublishTaskDetail(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<PublishTaskTypeEntity>(){
                override fun onSuccess(entity: PublishTaskTypeEntity?) {
                    super.onSuccess(entity)
                    function?.invoke(entity)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

            })
            ?.let { addDisposable(it) }
    }

    // Unregistering before the base cleanup stops further image events from reaching this
    // presenter.
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Passes the current car id so the picker can preselect it; the launch argument is null when
    // no vehicle is set.
    override fun startStyleChoose(launcher: ActivityResultLauncher<Int?>?) {
        launcher?.launch(motorCertifyBean?.carId)
    }

    // When a non-empty id is bound and the chosen model's id differs, only a notice dialog is
    // shown and the form is left unchanged.
    override fun onStyleChoosed(bean: MotorCertifyBean) {
        super.onStyleChoosed(bean)
        if (this.mId.isNotEmpty() && bean.goodId?.toString() != this.mId) {
            CommonDialog.newBuilder(view.attachedContext)
                    .title("温馨提示")
                    .content("你所认证的车型与当前车型不匹配，无法发布该车型口碑")
                    .contentGravity(Gravity.START)
                    .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_45)
                    .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                            dialog?.dismiss()
                        }
                    })
                    .singlePositive()
                    .build()
                    .showDialog()
            return
        }

        // The row updated is the one last clicked; if that row is not a style row, the bean is not
        // stored.
        val vo = (mDataSet.getDataByIndex(this.mClickItemIndex) as? ScoreMotorVO2) ?: return
        this.motorCertifyBean = bean
        this.mCarId = bean.carId.toString()
        // The display text joins brand and model with a space. Missing names enter as empty
        // strings, which removeValue then takes out.
        val value = ApiParam.MultiValue(" ")
        value.addValue(bean.brandName ?: "")
        value.addValue(bean.goodName ?: "")
        value.removeValue("")
        vo.value = value.toString()
        mDataSet.notifyItemChanged(mClickItemIndex)
    }

    // The listener gets an empty string when there is no image and the URL unchanged when it
    // already starts with http. Otherwise it gets the uploaded URL after a single-image upload.
    fun publishDealInfo(imgUrl: String, listener: (String) -> Unit) {
        if (imgUrl.isEmpty()) {
            listener.invoke("")
            return
        }

        if (imgUrl.startsWith("http")) {
            listener.invoke(imgUrl)
            return
        }
        view.showLoadingDialog()

        PictureUploadHandler(ArrayList<String>().apply { add(imgUrl) }, object : PictureHandlerListener {
            override fun uploadSuccess(imageInfoEntities: ArrayList<String>) {
                // The listener is called with the first returned URL only.
                if (imageInfoEntities.size > 0) {
                    listener.invoke(imageInfoEntities[0])
                }
            }

            override fun uploadProgress(currentProgress: Int) {}

            // A failed upload still calls the listener with an empty string, so the review is
            // submitted without an invoice URL.
            override fun uploadFailed(pathList: ArrayList<String>, errorMsg: String) {
                view?.dismissLoadingDialog()
                listener.invoke("")
            }
        },PicUploadType.MOTOR_CARBARN).startUpload()
    }

    // Falls back to finishing the view directly when no activity is attached, so the page closes
    // either way.
    fun showPublishSuccessDialog() {
        view?.getAttachActivity()?.let {
            CommonDialog.newBuilder(it)
                    .title("发布成功")
                    .content("认证车辆审核成功后，你发布的该车辆口碑才会展示在App中")
                    .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                            this@MotorScoreCommitPresenter.view?.confirmFinish(true)
                        }
                    })
                    .singlePositive()
                    .build()
                    .showDialog()
        } ?: run {
            view?.confirmFinish(true)
        }
    }

    // Runs on the main thread because the base handler updates the form's image data.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageSelectEntity(entity: ImageSelectEntity) = onImagePreviewBack(entity)

}
