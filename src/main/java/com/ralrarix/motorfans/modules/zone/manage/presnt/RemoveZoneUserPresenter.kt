/*
 * Runs the screen that removes a user from a zone, built like the mute screen: a reason list from
 * the factory, a coloured summary sentence, and a submit that sends the typed reason and the
 * serialized content list. The chosen reason flows from reasonType into opParam.type, which
 * request sends unchanged. The presenter is registered with EventBus from construction until
 * onDestroy, so picked images arrive through onImagePreviewBack. On success it posts two events
 * and calls requestSuccess; on failure it calls requestFailed with a message.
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
import com.ralrarix.motorfans.api.forum.ForumApi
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
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserRemoveEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.RemoveZoneUserParam
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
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
 * Description:移出圈子用户presenter
 */
class RemoveZoneUserPresenter constructor(
        view: CommitContract.IView,
        val opParam: RemoveZoneUserParam,
        private val reasonFactory: CommitContract.ReasonFactory
) : BaseCommitPresenter(view) {
    /**
     * Shared with the reason rows through createReasons; every later change is copied into
     * opParam.type.
     */
    val reasonType = ObservableInt()
    private val reasonDataSet4: PandoraRealRvDataSet<DataSet.Data>?


    init {
        EventBus.getDefault().register(this)
        // Set before the callback is attached, so this marker never reaches opParam.type.
        reasonType.set(Int.MIN_VALUE)
        reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                opParam.type = reasonType.get()
            }
        })

        reasonDataSet4 = PandoraRealRvDataSet(Pandora.real())
    }

    /**
     * Writes opParam.type directly, leaving reasonType unchanged.
     */
    var deleteType: Int
        get() = opParam.type
        set(value) {
            opParam.type = value
        }

    override fun getReasonDataSet(): PandoraRealRvDataSet<DataSet.Data>? = reasonDataSet4


    override fun initReasonArea(rv: RecyclerView, tvHeader: TextView, llContent: View, rvArea: View, index: Int) {
        rv.visible()
        tvHeader.visible()
        llContent.gone()

        reasonDataSet4?.let { it ->
            val adapter = RvAdapter2(it)
            // Binding happens before addAll, so the added rows reach this adapter.
            Pandora.bind2RecyclerViewAdapter(it.realDataSet, adapter)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapter
            // Registered before the data is added, so ReportReasonVO2.Impl rows can be created.
            it.registerDVRelation(ReportReasonVO2.Impl::class.java, ReportReasonVHCreator(
                    null,
                    BuryPointContextWrapper.createDefault()))
            it.addAll(reasonFactory.createReasons(reasonType, listOf(llContent), index))
        }
    }

    override fun initTitle() {
        view?.setToolBarTitle("移出")
    }

    override fun initReportText(textView: TextView) {
        val userNameColor = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.c517faf))

        val reportText: SpannableStringBuilder = SpannableStringBuilder("将${opParam.userName}")
                .append("在本圈移出")

        // The name follows a single leading character, so the span covers [1, length + 1); a name
        // "ab" is coloured at indices 1 to 3.
        reportText.setSpan(userNameColor, 1, opParam.userName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = reportText
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Only a completed, non-empty pick replaces the images, and only its selected items are kept.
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

    override fun getImageType(): String ="report_detail"

    override fun request(list: ArrayList<ContentBean>) {
        // Unlike muting, every type sends the typed text; blank text becomes null.
        opParam.reason = null

        var reason: String? = view?.commitText
        reason = if (reason == null || reason.isBlank()) null else reason

        opParam.reason = reason

        // With no content an empty string is sent instead of JSON.
        val imagesText = if (list.size > 0) GsonUtil.toJson(list) else ""
        // The type is whatever the reason list or deleteType last wrote, or opParam's own starting
        // value if neither has written yet.
        addDisposable(ForumApi.Factory.getApi().removePerson(opParam.hoopId,IUserInfoHolder.userInfo.uid,opParam.userId,
                opParam.type,opParam.reason,imagesText)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        // Both events are posted before the view check, so listeners hear them
                        // even if the screen is gone; ids that do not parse become 0.
                        EventBus.getDefault().post(ZoneApplyEvent("1"))
                        EventBus.getDefault().post(ZoneUserRemoveEvent(opParam.hoopId.toIntOrNull()?:0, opParam.userId.toIntOrNull()?:0))
                        view?.let {
                            SkipFinishToast.toast("移除成功")
                            requestSuccess()
                        }
                    }

                    // Falls back to the default message when the exception or its msg is null.
                    override fun onFailure(e: RetrofitException?) {
                        requestFailed(e?.msg ?: "操作失败，请重试！")
                    }
                })
        )
    }

    /**
     * Intentionally empty; removal does not touch the blacklist.
     */
    override fun updateBlackUser(uid: Int) {

    }

    override fun getLoadingText(): String="正在提交..."

    override fun getPicUploadType(): PicUploadType=PicUploadType.FEED_BACK
}
