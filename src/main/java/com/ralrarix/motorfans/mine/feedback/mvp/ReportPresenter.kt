/*
 * Backs a report form: it builds the highlighted header, shows the reason area that fits the
 * report type, and sends the report. The chosen reason lives in reasonType, which starts unset; a
 * callback in init copies each change into reportParam, and initReasonArea adds a second callback
 * that toggles view actions. request reads reportParam and the typed text and does one of three
 * things: it posts a report, posts a circle-owner report for type 11, or hands reason 9 on types 1
 * and 8 to the view. The EventBus registration made in init is undone in onDestroy, and
 * image-picker results arrive through onImagePreviewBack.
 */
package com.ralrarix.motorfans.mine.feedback.mvp

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.ImageSelectEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.mine.bio.BlackUserChangedEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class ReportPresenter(view: CommitContract.IView,
                      val reportParam: ReportParam,
                      val reasonFactory: CommitContract.ReasonFactory) : BaseCommitPresenter(view),
        CommitContract.Presenter {

    /**
     * Holds the selected reason id; Int.MIN_VALUE (set in init) means no reason has been picked
     * yet.
     */
    val reasonType: ObservableInt = ObservableInt()
    override fun initReportText(textView: TextView) {
        // start of the highlighted author name inside the header text
        var start = 0
        // Each branch sets start to the length of the fixed prefix, so the author name begins at
        // start; e.g. type 3 with name "Tom" gives a 7-char text with the name at 2..5.
        val sb: SpannableStringBuilder = when (reportParam.reportType) {
            2 -> {
                start = 2
                SpannableStringBuilder("举报" + reportParam.authorName + "个人资料违规（头像、昵称、简介）")
            }
            11 -> {
                start = 5
                SpannableStringBuilder("举报圈主 ").append(reportParam.authorName)
            }
            3 -> {
                start = 2
                SpannableStringBuilder("举报" + reportParam.authorName + "话题")
            }
            101 -> {
                start = 2
                SpannableStringBuilder("举报" + reportParam.authorName + "发的车源：")
            }
            1, 4, 5, 7, 8, 9, 13, 14, 15, 16, 17 -> {
                start = 2
                SpannableStringBuilder("举报" + reportParam.authorName + "发的内容")
            }
            else -> {
                start = 2
                SpannableStringBuilder("举报")
            }
        }

        var endPoint: Int? = null

        try {
            // A null author name gives endPoint == start, an empty range.
            endPoint = start + (reportParam.authorName?.length ?: 0)
            // Guards against texts no longer than the prefix, such as the else branch; any span
            // error is logged and the plain text is still shown.
            if (sb.length > start) {
                sb.setSpan(ForegroundColorSpan(
                        MainApplication.getInstance().resources
                                .getColor(R.color.c5288F6)), start, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        } catch (e: Exception) {
            L.e(e)
        }

        textView.text = sb
    }

    /**
     * Registers this presenter for EventBus so that onImagePreviewBack receives picker results
     * until onDestroy unregisters it.
     */
    init {
        EventBus.getDefault().register(this)
        reasonType.set(Int.MIN_VALUE)
        // Mirrors every reason change into reportParam, which request later reads to fill the
        // reason fields.
        reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                reportParam.reportReasonType = reasonType.get()
            }

        })
    }

    override fun initReasonArea(rv: RecyclerView, tvHeader: TextView, llContent: View, rvArea: View, reportType: Int) {
        when (reportType) {
            // Type 4 shows only the text and picture areas and returns early, so it gets no reason
            // list and no reason callback.
            4 -> {
                rv.gone()
                tvHeader.gone()
                llContent.visible()
                rvArea.visible()
                return
            }
            11 -> {
                rv.visible()
                tvHeader.visible()
                llContent.gone()
                rvArea.visible()
            }
            15, 17 -> {
                rv.gone()
                tvHeader.visible()
                llContent.visible()
                rvArea.visible()
            }
            else -> {
                rv.visible()
                tvHeader.visible()
                llContent.gone()
                rvArea.gone()
            }
        }

        // The adapter is bound to the data set's real list, so the addAll below appears in the
        // RecyclerView.
        val adapter = RvAdapter2(reasonDataSet)
        Pandora.bind2RecyclerViewAdapter(reasonDataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter

        reasonDataSet
                .registerDVRelation(ReportReasonVO2.Impl::class.java,
                        ReportReasonVHCreator(null,
                                BuryPointContextWrapper.createDefault())
                )


        // The factory receives the shared reasonType plus the content views; type 11 passes only
        // llContent, leaving rvArea out.
        reasonDataSet
                .addAll(reasonFactory
                        .createReasons(reasonType,
                                listOfNotNull(llContent,
                                        if (reportType == 11) null
                                        else rvArea),
                                reportType))

        // Reason 9 on types 1 and 8 turns on copy-essay mode, and reason 3 on type 9 shows the
        // join-blacklist button; any other pick turns them off again.
        reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (reportType) {
                    1, 8 ->
                        view.selectCopyEssay(reasonType.get() == 9)
                    9 ->
                        view.showJoinBlackBtn(reasonType.get() == 3)
                }
            }
        })


    }

    private val reasonDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun getReasonDataSet(): PandoraRealRvDataSet<DataSet.Data> = reasonDataSet

    /** Picks the reason with this id, as if the user had tapped it. */
    fun setSelectData(reasonId: Int) {
        reasonType.set(reasonId)
    }

    /**
     * Types other than 11 build a form map; for type 11 the work goes to requestReportZoneOwner
     * instead.
     */
    override fun request(list: ArrayList<ContentBean>) {
        if (reportParam.reportType == 11) {
            requestReportZoneOwner(list)
            return
        }
        val content: String? = view?.commitText
        // Non-blank typed text goes first in the list as a text bean, ahead of the caller's items;
        // the whole list is serialized as "content".
        if (!content.isNullOrBlank())
            list.add(0, ContentBean.createTextBean(content))

        val map: MutableMap<String, String> = ArrayMap()

        reportParam.list = list
        map["targetId"] = reportParam.authorId ?: ""
        val userInfo = IUserInfoHolder.userInfo
        map["autherid"] = userInfo.uid.toString()
        map["content"] = GsonUtil.toJson(list)
        // A relatedId of 0 falls back to the current user's uid.
        val relatedId = if (reportParam.relatedId == 0)
            userInfo.uid
        else
            reportParam.relatedId

        map["relatedid"] = relatedId.toString()
        map["idtype"] = reportParam.idType

        // For idtype "used_car" the reason is always sent as "6", whatever was picked.
        map["reportReasonType"] =
                if (reportParam.idType == "used_car")
                    "6"
                else
                    reportParam.reportReasonType.toString()

        // Reason 9 on types 1 and 8 posts nothing here; the view takes reportParam (its list
        // already set above) and finishes the copy report.
        if (reportParam.reportReasonType == 9 &&
                (reportParam.reportType == 1
                        || reportParam.reportType == 8)
        ) {
            view.essayCopyCommit(reportParam)
            return
        }
        addDisposable(ForumApi.Factory.getApi()
                .postReport(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(type: String?) {
                        // Users with no mobile number get the longer toast that names a handling
                        // time.
                        if (TextUtils.isEmpty(IUserInfoHolder.userInfo.mobile)) {
                            SkipFinishToast.hookToast("举报成功，将在1～3个工作日内处理")
                        } else {
                            SkipFinishToast.hookToast("举报成功")
                        }
                        requestSuccess()
                    }

                    // Falls back to a default message when the error carries none.
                    override fun onFailure(e: RetrofitException?) {
                        var name = e?.msg
                        if (name == null)
                            name = "提交失败，请稍候重试"

                        requestFailed(name)
                    }

                }))
    }

    override fun getPicUploadType(): PicUploadType = PicUploadType.FEED_BACK

    override fun initTitle() {
        view?.setToolBarTitle("举报")
    }

    override fun getLoadingText(): String = "正在举报..."

    override fun getImageType(): String = "report_detail"

    /**
     * Blocks targetUserId for the current user; on success it posts a blacklist change and a
     * follow-people event so that other screens can update.
     */
    override fun updateBlackUser(targetUserId: Int) {
        MineIndexApi.Factory
                .getInstance()
                .updateBlackUser(
                        IUserInfoHolder.userInfo.uid.toString(),
                        targetUserId.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onSuccess(t: Int?) {
                        super.onSuccess(t)
                        EventBus.getDefault().post(BlackUserChangedEvent(1, targetUserId.toString()))
                        EventBus.getDefault().post(FollowPeopleEvent(targetUserId, 2))
                    }

                    // Returning true for every code lets this subscriber handle all failure
                    // messages itself.
                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }
                })
                .also { addDisposable(it) }
    }

    /**
     * Reports the circle owner, using relatedId as the circle id.
     */
    fun requestReportZoneOwner(list: ArrayList<ContentBean>) {
        val content: String? = view?.commitText

        if (!content.isNullOrBlank())
            list.add(0, ContentBean.createTextBean(content))


        val map: MutableMap<String, String> = ArrayMap()
        map["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        map["hoopId"] = reportParam.relatedId.toString()
        map["reasonCode"] = reportParam.reportReasonType.toString()
        // Codes 21 to 24 map to fixed reason texts, and code 6 sends the typed text; any other
        // code sends an empty string.
        map["reasonText"] =
                when (reportParam.reportReasonType) {
                    21 -> "以权谋私"
                    22 -> "长期疏于管理"
                    23 -> "恶意打压摩友"
                    24 -> "引战带节奏"
                    // custom reason: the text typed by the user
                    6
                    -> view?.commitText?.takeIf { it.isNotBlank() } ?: ""
                    else -> ""
                }

        // An empty list sends "" instead of a JSON array.
        map["pics"] =
                if (list.size > 0) {
                    GsonUtil.toJson(list)
                } else ""

        addDisposable(
                ForumApi.Factory.getApi()
                        .postReportZoneOwner(map)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                            override fun onFailure(e: RetrofitException?) {
                                requestFailed(e?.msg ?: "提交失败，请稍候重试")
                            }

                            override fun onSuccess(t: Any?) {
                                SkipFinishToast.hookToast("举报成功，将在1～3个工作日内处理")
                                requestSuccess()
                            }
                        }))
    }


    override fun onDestroy() {
        // Unregisters before the base teardown so that no event reaches a destroyed presenter.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImagePreviewBack(entity: ImageSelectEntity) {
        // Only completed selections count; from a list of, say, three picks with two selected, two
        // image items replace the current images.
        if (entity.isComplete) {
            val src = entity.list
            if (src.isNullOrEmpty()) {
                return
            }

            val targets = ArrayList<ScoreMediaVO2>()

            src.forEach {
                if (it.isSelect) {
                    targets.add(ScoreMediaVO2.Impl.createImage(it.path))
                }
            }

            resetImageList(targets)

        }

    }
}
