/*
 * Drives a video publish screen: it holds the PublishParams and the draft id, and turns user
 * actions into draft writes, validation and the final publish. Publishing runs publish() →
 * checkStatementSelected → validatePublishParams → publishAfterActCheck → an optional edit-count
 * check → publishFinal. publishFinal writes a draft, hands its id to PublishService and finishes
 * the Activity. Draft saves go through DraftUtil.writePublishDraftAsync, guarded by draftSaving,
 * and each result is shown as a toolbar tip after a 500 ms delay held in a single disposable.
 * mPublishParams and mDraftId are shared by every path, and nearly every method does nothing when
 * the params are null.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.draft.DraftSaveEvent
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.po.AISourceData
import com.ralrarix.motorfans.edit.po.AdvanceConfig
import com.ralrarix.motorfans.edit.po.OptionalStatement
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishStatement
import com.ralrarix.motorfans.edit.preview.ListPreviewActivity
import com.ralrarix.motorfans.event.DeleteDraftRefreshDraftsEvent
import com.ralrarix.motorfans.group.AllCircleActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.DraftCountManager
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.SwitchState
import com.zennerel.emotofine.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.pager.PagerChainTracker
import java.util.concurrent.TimeUnit

class PublishVideoPresenter(view: PublishVideoContract.IView) : BasePresenter<PublishVideoContract.IView>(view), PublishVideoContract.IPresenter {

    /**
     * 视频编辑页保存的草稿 id
     */
    var mDraftId : String? = null

    /**
     * 内容数据是否发生变化，退出界面时保存草稿使用
     */
    var mDataChanged = false

    /**
     * Pending delayed toolbar tip from showSaveResult. publish() and onBackPressed() dispose it so
     * a queued tip is cancelled, and while it is still live showSaveResult drops any newer result.
     */
    private var disposable : Disposable? = null

    /**
     * Set before an async draft write and cleared in both callbacks. A saveDraft call made during
     * a write is dropped, not queued.
     */
    private var draftSaving = false

    /**
     * Button label restored by updatePublishText whenever no publish time is set.
     */
    val topPublishName = "发布"

    /**
     * Most methods return early or skip their work when this is null.
     */
    var mPublishParams : PublishParams? = null



    /**
     * Asks the server whether this activity post may still be edited. Success publishes directly.
     * Failure with code 101122 shows a confirm dialog, where "继续发布" publishes anyway and "取消" only
     * dismisses. Any other failure uses the base subscriber's handling.
     */
    private fun checkActEditTimes() {
        view.showLoadingDialog()
        val params=mPublishParams?:return
        val registerId = params.id
        val subscriber = EssayApi.Factory.getApi().checkACTEditTimes(registerId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                    override fun onFailure(e: RetrofitException) {
                        // With the view gone no dialog can be built, so only the base failure
                        // handling runs.
                        if (view == null) {
                            super.onFailure(e)
                            return
                        }
                        view.dismissLoadingDialog()
                        if (e.code == 101122) {//次数限制
                            MotorLogManager.track("A_YJ0046004377", Pair.create("reality_id", params.id))
                            // The server's message is preferred; the built-in text is used only
                            // when it is empty.
                            val msg = if (TextUtils.isEmpty(e.msg)) "活动内容仅前三次编辑会进入评级，是否确认发布" else e.msg
                            CommonDialog.newBuilder(view.attachedContext).title("提示").content(msg).negative("取消", object : CommonDialog.OnNegativeClickedListener() {

                                override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                    dialog.dismiss()
                                    MotorLogManager.track("A_YJ0046004378", Pair.create("reality_id", params.id))
                                }
                            }).positive("继续发布", object : CommonDialog.OnPositiveClickedListener() {

                                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                    dialog.dismiss()
                                    MotorLogManager.track("A_YJ0046004379", Pair.create("reality_id", params.id))
                                    publishFinal()
                                }
                            }).build().showDialog()
                        } else {
                            super.onFailure(e)
                        }
                    }

                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        if (view != null) view.dismissLoadingDialog()
                        publishFinal()
                    }
                })
        // Registers the request with the presenter's disposables.
        addDisposable(subscriber)
    }

    /**
     * The edit-count check runs only when the post has a non-empty id and a non-zero actId. For
     * example, an empty id or actId 0 goes straight to publishFinal.
     */
    private fun publishAfterActCheck() {
        val params=mPublishParams?:return
        if (!TextUtils.isEmpty(params.id) && (params.actId != 0)) {
            checkActEditTimes()
        } else {
            publishFinal()
        }
    }


    /**
     * The uid is turned into a string by concatenation. The view receives the list on success and
     * null on failure, and the loading dialog is dismissed in both cases.
     */
    override fun getShopZoneList() {
        val subscriber = ZoneApi.Factory.getApi()
                .getShopZones(""+IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean>>(){
                    override fun onSuccess(data: List<RelationZoneBean>) {
                        super.onSuccess(data)

                        if (view==null)return
                        view.dismissLoadingDialog()
                        view.displayShopZone(data)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        if (view!=null) {
                            view.dismissLoadingDialog()
                            view.displayShopZone(null)
                        }
                    }
                })
        addDisposable(subscriber)
    }

    /**
     * Requests recommended zones for the current uid and the cached city name.
     * needInterceptFailureMsg returns true for every result code. On failure the view receives
     * null.
     */
    override fun getZoneData() {
        ZoneApi.Factory.getApi().getPCRecommendHoop(
                IUserInfoHolder.userInfo.uid.toString(),
                LocationManager.getInstance().locationCache.cityName).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                    override fun onSuccess(data: List<RelationZoneBean>?) {
                        super.onSuccess(data)
                        view.setZoneData(data)
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.setZoneData(null)
                    }
                })
                ?.let(disposableHelper::addDisposable)
    }

    /**
     * Null or "" shows topPublishName; any other value, such as a time string, shows "定时发布".
     */
    private fun updatePublishText(publishTiming: String?) {
        if (publishTiming == null || publishTiming.isEmpty()) {
            view.updatePublishStr(topPublishName)
        } else {
            view.updatePublishStr("定时发布")
        }
    }

    /**
     * When the view reports it was opened from a draft, publishTiming is cleared, so the label
     * always starts as topPublishName there.
     */
    override fun setPublishParams(params: PublishParams?) {
        mPublishParams = params
        if (view.isFromDraft) {
            mPublishParams?.publishTiming = ""
        }
        updatePublishText(mPublishParams?.publishTiming)
    }

    /**
     * The draft id and params are set before view.setData(). PublishFromTag.tag is reset after it
     * is logged, so a later entry that sets no tag logs an empty one.
     */
    override fun initData(params: PublishParams,draftId:String) {
        this.mDraftId = draftId
        this.setPublishParams(params)
        view.setData()

        MotorLogManager.getInstance()
                .updateLog("P_CSP0733", Pair.create("tag", PublishFromTag.tag),
                        Pair.create("tagid", params.tagId),
                        Pair.create("frompage", PagerChainTracker.currentPagerChain(1).second))

        PublishFromTag.tag = ""
    }



    /**
     * Writes the params as a draft first, because PublishService is started with the saved
     * entity's id. A null entity shows a failure toast and stops. An error shows the error toast
     * and keeps the screen open. On success it stores the id, posts DraftSaveEvent and finishes
     * the Activity.
     */
    fun publishFinal() {
        val params=mPublishParams?:return
        DraftUtil.writePublishDraftAsync(mDraftId, params, object : DraftUtil.SaveDraftListener {
            override fun onError(error: String?) {
                view.dismissLoadingDialog()
                CenterToast.showToast(error)
            }

            override fun onFinish(entity: DraftEntity?) {
                view.dismissLoadingDialog()
                if (entity == null) {
                    CenterToast.showToast("抱歉，发布失败！")
                    return
                }
                mDraftId = entity.id

                //存入车型帖
                if(!mPublishParams?.carList.isNullOrEmpty()){
                    val chooseModel = MotorRelationModel()
                    chooseModel.carIds = mPublishParams?.carList?.firstOrNull()?.id
                    chooseModel.carIdsName = mPublishParams?.carList?.firstOrNull()?.name
                    BrandChooseHeaderManager.setChooseHeader(view.attachedContext, chooseModel)
                }

                PublishService.newInstance(view.attachedContext, entity.id, params)
                EventBus.getDefault().post(DraftSaveEvent("PublishVideo"))
                if (view.attachedContext is Activity) {
                    (view.attachedContext as Activity).finish()
                }
            }
        })
    }

    /**
     * Delegates straight to validatePublishParams.
     */
    fun startValidatedPublish() {
        validatePublishParams()
    }

    /**
     * 校验内容声明已选择
     */
    fun checkStatementSelected() : Boolean {
        // Blocks publish and preview until a content statement other than NO_SELECT is chosen.
        if (PublishStatement.fromId(mPublishParams?.contentTag) == PublishStatement.NO_SELECT) {
            CenterToast.showToast("内容声明必填，请先选择对应的声明类型！")
            return false
        }
        return true
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns. Empty content fails
     * first. For UGC posts, ugcType "0" needs buyCarCity and then a non-empty carList, and "1"
     * needs hoopIds. Other ugcType values add no checks. With null params every check is skipped.
     */
    fun validatePublishParams() {
        val params=mPublishParams
        if(params!=null&&params.isContentNull) {
            CenterToast.showToast(R.string.mf_publish_null)
            return
        }
        //当是ugc的时候，必须选择车和圈子
        if(params!=null&&params.isUGC){
            when(params.ugcType){
                "0"-> {//车型贴
                    if(TextUtils.isEmpty(params.buyCarCity)){
                        CenterToast.showToast("请选择购车城市")
                        return
                    }else if (params.carList.isNullOrEmpty()) {
                        CenterToast.showToast("请选择关联车型")
                        return
                    }
                }
                "1"->{//圈子帖
                    if(TextUtils.isEmpty(params.hoopIds)){
                        CenterToast.showToast("请添加圈子")
                        return
                    }
                }
            }
        }
        // Runs only when params are non-null.
        mPublishParams?.run {
            publishAfterActCheck()
        }
    }

    /**
     * Logs the tap, enforces the statement choice, cancels any pending save tip, then validates.
     */
    fun publish() {
        MotorLogManager.getInstance().updateLog("A_CSP0733004115")
        //检查确保声明来源被选择
        if(!checkStatementSelected()) {
            return
        }
        disposable?.apply {
            if (!isDisposed)
                dispose()
        }
        if (!mPublishParams?.actId.toString().isNullOrBlank()) {
            startValidatedPublish()
            return
        }
        validatePublishParams()
    }


    /**
     * Copies the statement ids and source text into the params and writes a draft at once. Does
     * nothing when params are null.
     */
    fun saveAISource(data: AISourceData) {
        mPublishParams?.run {
            contentTag = data.statement.id
            otherContentTag = data.optionalState.id
            contentSourceStatement = data.source
            saveDraft()
        }
    }


    /**
     * The comment state is stored as its code and the download state as its reverseCode, both as
     * strings. No draft is written here; only the button label is refreshed.
     */
    fun saveAdvance(data: AdvanceConfig) {
        mPublishParams?.run {
            forbidCommentStatus = "" + data.commentState.code
            canDownloadStatus = "" + data.downloadState.reverseCode
            publishTiming = data.publishTime
            updatePublishText(publishTiming)
        }
    }

    override fun saveDraft() {
        if (draftSaving) {
            return
        }
        //内容为空时删除已保存的草稿
        if (Check.isListNullOrEmpty(mPublishParams?.content)){
            DraftUtil.deleteDraft(mDraftId)
            return
        }

        // The tip is set before the flag, so it appears even if the write fails at once.
        viewInterface()?.setToolBarTip("草稿保存中...")
        draftSaving = true
        DraftUtil.writePublishDraftAsync(mDraftId, mPublishParams!!, object : DraftUtil.SaveDraftListener {
            override fun onError(error: String?) {
                draftSaving = false
                showSaveResult("草稿保存失败")
                CenterToast.showToast(error)
            }

            // Keeping the returned id makes later writes target the same draft. A null entity is
            // reported as a failure.
            override fun onFinish(entity: DraftEntity?) {
                draftSaving = false
                entity?.apply {
                    mDraftId = id
                }
                showSaveResult(entity?.run { "草稿已保存" } ?: "草稿保存失败")
            }
        })
    }

    /**
     * Shows the result on the main thread 500 ms later. If an earlier tip is still pending, this
     * one is dropped. For example, two saves finishing 200 ms apart show only the first result.
     */
    fun showSaveResult(result: String) {
        if(disposable?.isDisposed == false){
            return
        }
        disposable = Observable.just(result)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewInterface()?.setToolBarTip(result)
                }
        addDisposable(disposable)
    }

    /**
     * The draft-refresh event is always posted. With changed, non-empty content, the pending tip
     * is cancelled and the draft is written, and the Activity finishes in either callback whether
     * or not the write succeeds. Otherwise the Activity finishes at once.
     */
    fun onBackPressed() {
        //通知刷新草稿箱
        EventBus.getDefault().post(DeleteDraftRefreshDraftsEvent())

        if (mDataChanged && !Check.isListNullOrEmpty(mPublishParams?.content)) {
            disposable?.apply {
                if (!isDisposed)
                    dispose()
            }
            mPublishParams?.let {
                DraftUtil.writePublishDraftAsync(mDraftId, it, object : DraftUtil.SaveDraftListener {
                    override fun onError(error: String?) {
                        if (view.attachedContext is Activity) {
                            (view.attachedContext as Activity).finish()
                        }
                    }

                    override fun onFinish(entity: DraftEntity?) {
                        if (view.attachedContext is Activity) {
                            (view.attachedContext as Activity).finish()
                        }
                    }
                })
            }
            return
        }
        if (view.attachedContext is Activity) {
            (view.attachedContext as Activity).finish()
        }
    }

    /**
     * DraftCountManager is torn down before the base presenter.
     */
    override fun onDestroy() {
        DraftCountManager.onDestroy()
        super.onDestroy()
    }

    /**
     * Needs a chosen statement, an Activity context and non-null params; if any is missing it
     * silently does nothing.
     */
    fun startPreview() {
        if(!checkStatementSelected()) {
            return
        }
        val activity=view.attachedContext as? Activity?:return
        val params=mPublishParams?:return
        ListPreviewActivity.startWithVideoListForResult(activity, params)
    }

    /**
     * Opens zone selection with request code 106 and the current zoneId, which may be null.
     */
    fun selectTopic() {
        val activity = view.attachedContext as? Activity
        activity?.run {
            AllCircleActivity.newInstanceForSelectForResult(this,
                106,
                mPublishParams?.zoneId)
        }
    }

    /**
     * Seeds the statement screen from the current params, with a fixed type of "video_detail".
     */
    fun launchAISource(launcher: ActivityResultLauncher<AISourceData?>) {
        launcher.launch(AISourceData(
            statement = PublishStatement.fromId(mPublishParams?.contentTag),
            optionalState = OptionalStatement.fromId(mPublishParams?.otherContentTag),
            source = mPublishParams?.contentSourceStatement,
            type = "video_detail"))
    }

    /**
     * Non-numeric or null status strings become null before reaching SwitchState. A missing
     * publish time is passed as "".
     */
    fun launchAdvance(launcher: ActivityResultLauncher<AdvanceConfig>) {
        launcher.launch(AdvanceConfig(
            commentState = SwitchState.fromId(
                mPublishParams?.forbidCommentStatus?.toIntOrNull()),
            downloadState = SwitchState.fromReverseId(
                mPublishParams?.canDownloadStatus?.toIntOrNull()),
            publishTime = mPublishParams?.publishTiming ?: ""
        ))
    }
}
