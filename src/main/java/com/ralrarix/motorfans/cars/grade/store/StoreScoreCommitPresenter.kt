/*
 * Drives the score form for a shop or a gas station, chosen by scoreType (1 gives the shop title;
 * 2 sets the gas flag in the request). addData fills mDataSet with the form rows, and checkPublish
 * validates the input before handing off to startPublish. commitScore sends the request when no
 * invoice entity is cached, and on success it posts a StoreScoreSuccess event carrying a locally
 * built record. The presenter is registered on the EventBus from construction until onDestroy, so
 * it can receive image selection events while the form is open.
 */
package com.ralrarix.motorfans.cars.grade.store

import androidx.collection.ArrayMap
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.carbarn.BPStoreScoreCommit
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.grade.BaseScorePresenter
import com.ralrarix.motorfans.cars.grade.IScoreCommitContract
import com.ralrarix.motorfans.cars.grade.ScoreCommitBuryPoint
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.ImageSelectEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.sale.coupons.InvoicePublishInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.route.bean.PublishTaskTypeEntity
import com.ralrarix.motorfans.util.LocationManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 经销商评分
 */
class StoreScoreCommitPresenter(
        view: IScoreCommitContract.IView,
        id: String,
        private val scoreType: Int) : BaseScorePresenter(view, id), IScoreCommitContract.IPresenter {

    /**
     * This registration pairs with the unregister in onDestroy. Without it, onImageSelectEntity
     * never runs; if onDestroy is skipped, the bus keeps a reference to this presenter.
     */
    init {
        EventBus.getDefault().register(this)
    }

    fun getType(): Int {
        return scoreType
    }

    override fun addData() {
        // The title is the shop title only when scoreType is 1; any other value, including 2, gets
        // the gas station title.
        mDataSet.addTitle(if (scoreType == 1) "商家评分" else "加油站评分")
        // The second argument of each star row is the request key it feeds, such as "serveScore".
        mDataSet.addStar("服务", "serveScore")
        mDataSet.addStar("满意度", "satisfactionScore")
        mDataSet.addStar("环境", "envScore")
        mDataSet.addStar("性价比", "costScore")
        mDataSet.addDetailTitle("细节评分")
        val tip = view.getAttachedContext().getString(R.string.tip_score_content)
        mDataSet.addDetailTip(tip)
        mDataSet.addContent("聊聊你最满意的地方吧")
        mDataSet.addPicData()
        mDataSet.endTransactionSilently()
        mDataSet.notifyChanged()
    }

    /**
     * The checks run in a fixed order: stars, then missing content, then content over the limit.
     * The first failure shows a toast and returns, so startPublish runs only when all three checks
     * pass.
     */
    override fun checkPublish() {
        if (mDataSet.emptyStarInfo()) {
            CenterToast.showToast("请选择商家评分")
            return
        }

        if (mDataSet.emptyContentInfo()) {
            CenterToast.showToast("最满意、最不满意为必填项，需要发布至少30字(合计)再提交哦")
            return
        }

        if (mDataSet.beyondContentInfo()) {
            CenterToast.showToast(view.getAttachedContext().getString(R.string.toast_score_check_content_more))
            return
        }

        this.startPublish()
    }

    override fun commitScore(imageContent: ArrayList<ContentBean>?) {
        // The cached invoice entity picks the path: when it is null, the score is committed on its
        // own.
        if (InvoicePublishInfoHolder.getCacheInvoiceEntity() == null)
            commitSingleScoreInfo(imageContent)
        else
            commitWithInvoice(imageContent)
    }

    fun commitWithInvoice(imageContent: ArrayList<ContentBean>?) {
    }

    fun commitSingleScoreInfo(imageContent: ArrayList<ContentBean>?) {
        // The base commitScore runs before the request is built or sent.
        super.commitScore(imageContent)
        val map = buildRequestMap(imageContent)
        // The subscription is handed to addDisposable so the base presenter can dispose of it.
        addDisposable(CarportApiManager.getApi().commitStoreScore(map).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Void?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        this@StoreScoreCommitPresenter.dismissCommitProgressDialog()
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        this@StoreScoreCommitPresenter.dismissCommitProgressDialog()
                        // An invalid token also closes the progress dialog and then opens login
                        // with the view's context.
                        Utility.startLogin(this@StoreScoreCommitPresenter.view.getAttachedContext())
                    }

                    override fun onSuccess(result: Void?) {
                        this@StoreScoreCommitPresenter.dismissCommitProgressDialog()
                        view.confirmFinish()
                        // The two texts are read back from the map that was sent, so the event
                        // carries exactly what the server received; a missing key becomes "".
                        postStoreScoreSuccess(imageContent, map["notSatisfied"] ?: "", map["satisfaction"]
                                ?: "")
                    }

                }))
    }

    /**
     * Writes the submission fields into the map returned by mDataSet.getRequestMap. The "content"
     * value is a JSON list: first one text bean holding both answers on two lines, then any
     * images. For example, with no content and no images, the value is the JSON of an empty list.
     */
    fun buildRequestMap(imageContent: ArrayList<ContentBean>?): ArrayMap<String, String> {
        val content = mDataSet.getContent()
        val requestMap = mDataSet.getRequestMap()
        val data = ArrayList<ContentBean>()
        if (content != null) {
            data.add(ContentBean.createTextBean("最满意：${content.goodContent}\n最不满意：${content.badContent}"))
        }
        if (imageContent != null) {
            data.addAll(imageContent)
        }
        requestMap["content"] = GsonUtil.toJsonDisableHtml(data)
        requestMap["shopId"] = mId
        requestMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
        // Latitude and longitude come from the location cache, not from a fresh fix.
        requestMap["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        requestMap["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
        // Only scoreType 2 sends "1"; for example, scoreType 1 sends "0".
        requestMap["gas"] = if (scoreType == 2) "1" else "0"
        requestMap["satisfaction"] = content?.goodContent ?: ""
        requestMap["notSatisfied"] = content?.badContent ?: ""
        return requestMap
    }

    /**
     * Delivered on the main thread because onImagePreviewBack may update the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageSelectEntity(entity: ImageSelectEntity) {
        onImagePreviewBack(entity)
    }

    /**
     * Builds a local record of the submitted score: the score comes from calStarScore, the ids are
     * 0, approval is "1", top is "0", and the creation time is now. The record is posted together
     * with mId.
     */
    fun postStoreScoreSuccess(imageContent: ArrayList<ContentBean>?, notSatisfied: String, satisfaction: String) {
        // 构建Local Tmp对象
        val dto = createLocalTmpDto(imageContent)
        dto.createTime = System.currentTimeMillis()
        dto.notSatisfied = notSatisfied
        dto.satisfaction = satisfaction
        dto.isApprove = "1"
        dto.score = "${mDataSet.calStarScore()}"
        dto.momentId = 0
        dto.id = 0
        dto.isTop = "0"

        EventBus.getDefault().post(StoreScoreSuccess(mId, dto))
    }

    override fun getScoreDetail(detailId: String) {
    }

    override fun getTaskDetail(componentResolveCallback: ((task: PublishTaskTypeEntity?) -> Unit)?) {
        // The task detail is requested with type "3".
        val hashMap = hashMapOf("type" to "3")
        val disposable = Api.ApiManager.getApi()
                .getPublishTaskDetail(hashMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<PublishTaskTypeEntity>() {
                    override fun onSuccess(entity: PublishTaskTypeEntity?) {
                        super.onSuccess(entity)
                        // The callback runs only on success and may receive a null entity; on
                        // failure it is never invoked.
                        componentResolveCallback?.invoke(entity)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        // Only a non-null disposable is tracked.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    override fun initBuryPoint() {
        mBuryPoint = ScoreCommitBuryPoint(BPStoreScoreCommit.PAGE_OPEN.value, BPStoreScoreCommit.COMMIT.value, BPStoreScoreCommit.CANCEL.value, BPStoreScoreCommit.ADD_IMAGE.value)
    }

    override fun onDestroy() {
        // The presenter leaves the bus before base cleanup runs, so no event reaches it during
        // teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
