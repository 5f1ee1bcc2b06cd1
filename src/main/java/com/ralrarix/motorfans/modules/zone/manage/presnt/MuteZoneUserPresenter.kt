/*
 * Runs the screen that mutes a user in a zone: it fills a reason list from the factory, shows a
 * coloured summary sentence, and on submit sends the mute request with a reason text and the
 * serialized content list. The chosen reason flows from reasonType into opParam.type through a
 * property callback, and request reads opParam.type to pick the reason string. The presenter
 * registers with EventBus when built and unregisters in onDestroy, so picked images reach
 * onImagePreviewBack only while it lives. On success it posts a speak-status event and calls
 * requestSuccess; on failure it passes a message to requestFailed.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.ImageSelectEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.mvp.BaseCommitPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.CommitContract
import com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonVHCreator
import com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonVO2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description:禁言操作 ，需要填写原因和选择禁言操作类型
 */
class MuteZoneUserPresenter constructor(
        view: CommitContract.IView,
        val opParam: MuteZoneUserParam,
        private val reasonFactory: CommitContract.ReasonFactory
) : BaseCommitPresenter(view) {
    /**
     * Shared with the reason rows through createReasons; every change after the callback is added
     * is copied into opParam.type.
     */
    val reasonType = ObservableInt()
    private val reasonDataSet3: PandoraRealRvDataSet<DataSet.Data>?


    init {
        EventBus.getDefault().register(this)
        // Int.MIN_VALUE marks "nothing chosen"; it is set before the callback is attached, so it
        // does not overwrite opParam.type.
        reasonType.set(Int.MIN_VALUE)
        reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Keeps opParam.type current so request reads the latest selection without asking
                // the list.
                opParam.type = reasonType.get()
            }
        })

        reasonDataSet3 = PandoraRealRvDataSet(Pandora.real())
    }

    /**
     * Reads and writes opParam.type directly, bypassing reasonType, so the two can hold different
     * values after a write here.
     */
    var deleteType: Int
        get() = opParam.type
        set(value) {
            opParam.type = value
        }

    override fun getReasonDataSet(): PandoraRealRvDataSet<DataSet.Data>? = reasonDataSet3

    override fun initReasonArea(rv: RecyclerView, tvHeader: TextView, llContent: View, rvArea: View, index: Int) {
        rv.visible()
        tvHeader.visible()
        // llContent starts hidden and is handed to the factory together with reasonType below.
        llContent.gone()

        reasonDataSet3?.let { it ->
            val adapter = RvAdapter2(it)
            // Binding comes before addAll, so the rows added at the end reach this adapter.
            Pandora.bind2RecyclerViewAdapter(it.realDataSet, adapter)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapter
            // The view-holder relation is registered before any data is added, so
            // ReportReasonVO2.Impl rows can be built when they arrive.
            it.registerDVRelation(ReportReasonVO2.Impl::class.java, ReportReasonVHCreator(
                    null,
                    BuryPointContextWrapper.createDefault()))
            it.addAll(reasonFactory.createReasons(reasonType, listOf(llContent), index))
        }

    }

    override fun initTitle() {
        view?.setToolBarTitle("禁言")
    }

    override fun initReportText(textView: TextView) {
        val userNameColor = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.c517faf))

        val reportText: SpannableStringBuilder = SpannableStringBuilder("将${opParam.userName}").apply {
            // A durationIndex of -1 gives the permanent wording; any other index appends
            // durationText.
            if (opParam.durationIndex == -1) {
                append("在本圈永久禁言")
            } else {
                append("在本圈禁言").append(opParam.durationText)
            }
        }

        // The text starts with one character before the name, so the name spans [1, length + 1);
        // for a name "abc" the colour covers indices 1 to 4.
        reportText.setSpan(userNameColor, 1, opParam.userName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = reportText
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. Only a completed, non-empty pick replaces the images, and only
     * its selected items are kept; otherwise the current images stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImagePreviewBack(entity: ImageSelectEntity) {
        if (entity.isComplete) {
            entity.list?.takeIf {
                it.isNotEmpty()
            }?.let {
                val scoreMediaVoList: ArrayList<ScoreMediaVO2> = ArrayList()
                entity.list.forEach { imageItem ->
                    if (imageItem.isSelect) {
                        scoreMediaVoList.add(ScoreMediaVO2.Impl.createImage(imageItem.path))
                    }
                }
                resetImageList(scoreMediaVoList)
            }
        }
    }

    override fun getImageType(): String = "report_detail"

    override fun request(list: ArrayList<ContentBean>) {
        // Cleared first so text from an earlier submit is not reused; only type 0 takes the typed
        // text, and blank text becomes null.
        opParam.reason = null
        if (opParam.type == 0) {
            var reason: String? = view?.commitText
            reason = if (reason == null || reason.isBlank()) null else reason

            opParam.reason = reason
        }

        // Types 1 to 6 send fixed preset texts; 0 and any other value send opParam.reason, which
        // is null unless the type is 0.
        val reason = when (opParam.type) {
            0 -> opParam.reason
            1 -> "发布垃圾广告"
            2 -> "发布违法、诈骗信息"
            3 -> "发布低俗色情内容"
            4 -> "发布政治敏感内容"
            5 -> "发布与圈子主题无关的内容"
            6 -> "发生人身攻击等不文明行为"
            else ->  opParam.reason
        }

        // With no content the server gets an empty string rather than an empty JSON array.
        val imagesText = if (list.size > 0) GsonUtil.toJson(list) else ""
        addDisposable(ZoneApi.Factory.getApi().muteUserV2(
                "1",
                IUserInfoHolder.userInfo.uid,
                opParam.userId,
                opParam.hoopId,
                (when (opParam.durationIndex) {
                    // durationIndex 1, 2 and 3 map to 1, 3 and 7; every other index, including the
                    // -1 shown as permanent, sends -1.
                    1 -> 1
                    2 -> 3
                    3 -> 7
                    else -> -1
                }),
                opParam.type,
                reason,
                imagesText)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        // Ids that do not parse as integers are sent as 0. The event is posted
                        // even if the view is already gone.
                        EventBus.getDefault().post(ZoneUserSpeakStatusChangedEvent(opParam.hoopId.toIntOrNull()
                                ?: 0, 1, opParam.userId.toIntOrNull() ?: 0))
                        // The toast and requestSuccess run only while the view is still attached.
                        view?.let {
                            SkipFinishToast.toast("禁言成功")
                            requestSuccess()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // The default message is used when the exception or its msg is null.
                        requestFailed(e?.msg ?: "操作失败，请重试！")
                    }
                })
        )
    }

    /**
     * Intentionally empty; muting does not touch the blacklist.
     */
    override fun updateBlackUser(uid: Int) {

    }

    override fun getLoadingText(): String = "正在提交..."

    override fun getPicUploadType(): PicUploadType = PicUploadType.FEED_BACK
}
