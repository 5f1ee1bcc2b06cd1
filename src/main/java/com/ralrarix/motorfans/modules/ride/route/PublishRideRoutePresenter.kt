/*
 * Presenter for a ride-route publishing screen: it lets the user pick and crop images, uploads
 * them behind a progress dialog, and inserts the returned URLs into an editable list of
 * alternating text ("1") and image ("2") items. That list lives in contentDataSet, and the view's
 * interaction callbacks are wired to it only inside bindRecyclerView, which must therefore run
 * before the editing methods. The route being edited is held in request: getDetail replaces it
 * from the server, getDescribeStr and getDescribeStrCnt rebuild its routeDesc from the list, and
 * draftsData or publishRideRoute send it out. draftId and inSaving tie draft saving to publishing,
 * because a successful publish deletes the draft recorded in draftId.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.app.Activity
import android.graphics.Point
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.pirate.Factory
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.route.PublishTextOrImageVO2.Impl
import com.ralrarix.motorfans.modules.ride.route.bean.PublishRideRouteBean
import com.ralrarix.motorfans.modules.ride.route.bean.PublishTaskTypeEntity
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Each Rx subscription started here is handed to addDisposable from BasePresenter, and all UI
 * calls go through the BasePresenter view.
 */
class PublishRideRoutePresenter(view: PublishRideRouteContract.View) :
    BasePresenter<PublishRideRouteContract.View>(view) {

    /**
     * Works only when the attached context is an Activity; otherwise nothing is picked and
     * listener is never called. The picked media is cropped free-style at 300x400 dp, and listener
     * receives the uploaded image strings.
     */
    fun addClipImage(listener: ((imgList: ArrayList<String>) -> Unit)) {
        view.getAttachedContext().let {
            if (it is Activity) {
                SelectImgResultManager.selectMediaForClipFreeStyle(
                        it, Point(300.dp, 400.dp)
                ) {
                    uploadImages(it, listener)
                }
            }
        }
    }

    /**
     * Same flow as addClipImage, but with the fixed-crop picker at 200x200 dp.
     */
    fun addCoverClipImage(listener: ((imgList: ArrayList<String>) -> Unit)) {
        view.getAttachedContext().let {
            if (it is Activity) {
                SelectImgResultManager.selectMediaForClip(
                        it, Point(200.dp, 200.dp)
                ) {
                    uploadImages(it, listener)
                }
            }
        }
    }

    /**
     * selectType is passed unchanged to the picker; the upload and listener path is the same as in
     * addClipImage.
     */
    fun addImage(selectType: Int, listener: ((imgList: ArrayList<String>) -> Unit)) {
        view.getAttachedContext().let {
            if (it is Activity) {
                SelectImgResultManager.selectMediaStart(it, selectType) {
                    uploadImages(it, listener)
                }
            }
        }
    }

    fun addImageData(img: List<String>) {
        // The last item whose hasFocus flag is set decides where the images go; -1 means no text
        // item is focused.
        val focusItemIndex = contentDataSet.dataSet.indexOfLast { (it as? Impl)?.hasFocus == true }
        val focusImplData = if (focusItemIndex >= 0) {
            contentDataSet.dataSet.getDataByIndex(focusItemIndex) as? Impl
        } else {
            null
        }
        //找到当前聚焦View，截取光标后的字符串
        val preFocusImplTextEndStr = if (focusItemIndex >= 0) {
            // The focused text is split at selectionLength only when length minus 1 exceeds it.
            // For example, "abcdef" with selectionLength 2 gives 5 > 2, so the item keeps "ab" and
            // "cdef" is carried past the images.
            if ((focusImplData?.publishContentBean?.content?.length ?: 0) - 1 > (focusImplData?.selectionLength ?: 0)) {
                focusImplData?.let {
                    val end = focusImplData.publishContentBean.content.substring(focusImplData.selectionLength)
                    focusImplData.publishContentBean.content = focusImplData.publishContentBean.content.substring(0, focusImplData.selectionLength)
                    end ?: ""
                } ?: ""
            } else {
                ""
            }
        } else {
            ""
        }
        // Inserts right after the focused item only when one exists and is not the last item;
        // otherwise every pair is appended at the end.
        if (focusItemIndex >= 0 && (contentDataSet.dataSet.count() - 1) > focusItemIndex) {
            // pos advances after each add, so each image/text pair lands in order. For [a, b]
            // after the focus at 3: image a at 4, text at 5, image b at 6, text at 7.
            var pos = focusItemIndex + 1
            img.forEachIndexed { index, s ->
                contentDataSet.add(pos++, Impl(PublishRideRouteBean.PublishContentBean().also {
                    it.type = "2"
                    it.img = s
                }))
                contentDataSet.add(pos++, Impl(PublishRideRouteBean.PublishContentBean().also {
                    it.type = "1"
                    // Only the text item after the final image receives the carried tail, so in
                    // the "abcdef" example the text following image b becomes "cdef".
                    it.content = if (img.size - 1 == index) {
                        //最后一个图片添加
                        preFocusImplTextEndStr
                    } else {
                        ""
                    }
                }).also {
                    // The text after the final image gets setFocus 0, and earlier ones get -1.
                    // deleteImageData writes a text length into the same field.
                    it.setFocus = if (img.size - 1 == index) {
                        //最后一个图片添加
                        0
                    } else {
                        -1
                    }
                })
            }
            contentDataSet.notifyChanged()
            // Every content change asks the view to save a draft with false; draftsData and
            // showSaveResult are the paths that report true.
            view.saveDraft(false)
        } else {
            img.forEachIndexed { index, s ->
                contentDataSet.add(Impl(PublishRideRouteBean.PublishContentBean().also {
                    it.type = "2"
                    it.img = s
                }))
                contentDataSet.add(Impl(PublishRideRouteBean.PublishContentBean().also {
                    it.type = "1"
                    it.content = if (img.size - 1 == index) {
                        //最后一个图片添加
                        preFocusImplTextEndStr
                    } else {
                        ""
                    }

                }).also {
                    it.setFocus = if (img.size - 1 == index) {
                        //最后一个图片添加
                        0
                    } else {
                        -1
                    }
                })
            }
            // Appending can place the new items below the visible area, so the list scrolls to the
            // new last index before the refresh.
            recyclerView?.scrollToPosition(contentDataSet.dataSet.count() - 1)
            contentDataSet.notifyChanged()
            view.saveDraft(false)
        }
    }

    /**
     * Registers Impl items with a holder creator whose delete callback removes by adapter position
     * and whose save callback triggers a draft save. It then seeds one empty text item, so calling
     * it again adds another empty item.
     */
    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        contentDataSet.registerDVRelation(Impl::class.java, PublishTextOrImageVHCreator(object : PublishTextOrImageItemInteract {

            override fun imgDeleteClick(vo: PublishTextOrImageVO2, position: Int) {
                deleteImageData(position)
            }

            override fun saveClick() {
                view.saveDraft(false)
            }
        }))
        val adapter = RvAdapter2(contentDataSet)
        // Pandora binds the data set to the adapter, so later changes reach the RecyclerView
        // through contentDataSet.notifyChanged.
        Pandora.bind2RecyclerViewAdapter(contentDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        contentDataSet.add(Impl(PublishRideRouteBean.PublishContentBean().also {
            it.type = "1"
        }))
        contentDataSet.notifyChanged()
    }

    /**
     * The dialog is built once and reused. Each show resets the bar to 0 of 100, and its text
     * shows cur*100/max, so 37 of 100 reads "37%". It cannot be cancelled; only
     * dismissCommitProgressDialog closes it.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingProgressDialog2(view.getAttachedContext()).apply {
                this.setContent("正在上传...")
                this.setCanceledOnTouchOutside(false)
                this.setCancelable(false)
                this.progressBar?.setBarTextGenerator { bar, curValue, maxValue ->
                    (curValue * 100 / maxValue).toString() + "%"
                }
            }
        }
        progressDialog?.run {
            with(progressBar) {
                this?.progress = 0
                this?.maxValue = 100
            }
        }
        progressDialog?.show()
    }

    /**
     * Removes the item at position. If this leaves two text items next to each other, they are
     * merged with a newline. For example, ["ab", image, "cd"] deleting 1 gives "ab\ncd" with
     * setFocus 2, the old length.
     */
    fun deleteImageData(position: Int) {
        // The transaction groups the removal and the optional merge into one change before the
        // refresh.
        contentDataSet.startTransaction()
        contentDataSet.dataSet.removeAtPos(position)
        // position > 0 guarantees a previous item, and position < count guarantees an item shifted
        // into the removed slot; deleting the first or last item skips the merge.
        if (position > 0 && position < contentDataSet.dataSet.count()) {
            //删除后一个条目向前移动
            val afterImpl = contentDataSet.dataSet.getDataByIndex(position) as? Impl
            afterImpl?.let {
                val preImpl = contentDataSet.dataSet.getDataByIndex(position - 1) as? Impl
                if (preImpl != null && afterImpl.publishContentBean.type == "1" && preImpl.publishContentBean.type == "1") {
                    preImpl.setFocus = preImpl.publishContentBean.content.length
                    preImpl.publishContentBean.content = "${preImpl.publishContentBean.content}\n${afterImpl.publishContentBean.content}"
                    contentDataSet.dataSet.removeAtPos(position)
                }
            }
        }
        contentDataSet.endTransaction()
        contentDataSet.notifyChanged()
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Holds the pending delayed save report, so at most one is scheduled at a time.
     */
    private var disposable: Disposable? = null

    /**
     * 是否正在保存草稿
     */
    var inSaving = false

    private var progressDialog: LoadingProgressDialog2? = null

    /**
     * Holds the editor items shown by the RecyclerView; it is public, so the view can read it
     * directly.
     */
    val contentDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * getDetail replaces this object entirely, so references taken earlier can go stale.
     */
    var request: PublishRideRouteBean = PublishRideRouteBean()

    /**
     * Empty means no draft is known yet. draftsData ignores an empty argument, and a finished save
     * stores the new id here.
     */
    private var draftId = ""

    /**
     * If a save is already running, this reports true at once without starting a second write.
     */
    fun draftsData(mDraftId: String) {
        if (mDraftId.isNotEmpty()) {
            draftId = mDraftId
        }
        if (inSaving) {
            view.saveDraft(true)
            return
        }
        // 如果图片和文字都是空的，不新建草稿
        if (!((request.routeImg + request.title).isBlank() && (request.routeDesc?.isEmpty() == true))) {
            inSaving = true

            val params = PublishParams()
            params.publishRideRouteBean = request
            params.type = "ride_route"
            // Only a non-empty routeImg becomes a type "2" content entry; the title is copied
            // separately.
            if (request.routeImg.isNotEmpty()) {
                params.content = ArrayList<ContentBean>().also { list ->
                    ContentBean().let {
                        it.type = "2"
                        it.img = request.routeImg
                        list.add(it)
                    }
                }

            }
            params.title = request.title
            EventBus.getDefault().post(PublishResultEvent(false, "", "", ""))

            // Both callbacks clear inSaving. An error reports true immediately, while a finish
            // stores the returned id, so later saves pass it, and reports through showSaveResult
            // after a delay.
            DraftUtil.writePublishDraftAsync(draftId, params, object : DraftUtil.SaveDraftListener {
                override fun onError(errorMessage: String?) {
                    view.saveDraft(true)
                    inSaving = false
                }

                override fun onFinish(draftEntity: DraftEntity?) {
                    if (draftEntity != null) {
                        draftId = draftEntity.id
                    }
                    inSaving = false
                    val msg = if (draftEntity == null) {
                        "草稿保存失败"
                    } else {
                        "草稿已保存"
                    }
                    showSaveResult(msg)
                }
            })
        } else {
            // 即使不保存草稿，也回调true，不阻断
            view.saveDraft(true)
        }
    }

    private fun showSaveResult(msg: String) {

        // While a report is still pending, another call within the 500 ms window schedules nothing
        // new, so the view gets saveDraft(true) once.
        if (disposable == null || disposable?.isDisposed == true) {
            disposable = Observable.just(msg)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        view.saveDraft(true)
                    }.apply {
                        addDisposable(this)
                    }
        }
    }

    /**
     * maxProgress defaults to 100, matching the upload's integer progress, so 45 shows as "45%".
     */
    private fun updateProgress(curProgress: Long, maxProgress: Long = 100) {
        with(progressDialog?.progressBar) {
            this?.progress = curProgress
            this?.maxValue = maxProgress
        }
    }

    /**
     * On success a null result is turned into "" before the listener gets it; on failure the
     * listener is never called.
     */
    fun getBigImg(img: String, listener: (bigImg: String) -> Unit) {
        Factory.api.getOriginUrl(img, "1700")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        listener.invoke(t ?: "")
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                })?.let {
                    addDisposable(it)
                }
    }

    /**
     * Rebuilds request.routeDesc from items whose publishContentBean.isNotData() is true, dropping
     * non-Impl items, and returns how many it kept. Calling it updates request as a side effect.
     */
    fun getDescribeStr(): Int {
        request.routeDesc = contentDataSet.dataSet.filter { (it as? Impl)?.publishContentBean?.isNotData() == true }.map { (it as Impl).publishContentBean }.toMutableList()
        return request.routeDesc?.size ?: 0
    }

    /**
     * Rebuilds routeDesc the same way and sums the content lengths: items "abc" and "de" give 5.
     */
    fun getDescribeStrCnt(): Int {
        request.routeDesc = contentDataSet.dataSet.filter { (it as? Impl)?.publishContentBean?.isNotData() == true }.map { (it as Impl).publishContentBean }.toMutableList()
        return request.routeDesc?.map { it.content.length }?.sum() ?: 0
    }

    /**
     * Coordinates are sent only when the location cache has a value. On success request is
     * replaced when data arrives, and view.showData runs even for a null body.
     */
    fun getDetail(detailId: String) {
        val params = HashMap<String, String>()
        params["id"] = detailId
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        if (LocationManager.getInstance().haveCache()) {
            params["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
            params["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        }
        Api.ApiManager.getApi().getRouteDetail(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RideRouteDetailEntity>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onSuccess(t: RideRouteDetailEntity?) {
                        super.onSuccess(t)
                        t?.let {
                            request = it.createPublishData()
                        }
                        view.showData()
                    }
                }).also {
                    it?.let { addDisposable(it) }
                }
    }

    /**
     * backData is optional, and when given it may receive null.
     */
    fun getTaskDetail(backData: ((PublishTaskTypeEntity?) -> Unit)? = null) {
        val params = HashMap<String, String>()
        params["type"] = "1"
        Api.ApiManager.getApi().getPublishTaskDetail(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<PublishTaskTypeEntity>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onSuccess(t: PublishTaskTypeEntity?) {
                        super.onSuccess(t)
                        if (backData != null) {
                            backData.invoke(t)
                        }
                    }
                }).also {
                    it?.let { addDisposable(it) }
                }
    }

    /**
     * Items with a null img are dropped before upload. Success and failure both close the dialog,
     * but only success passes the uploaded list on.
     */
    private fun uploadImages(imgList: List<MediaContentBean>?, successListener: ((ArrayList<String>) -> Unit)) {
        // A cancelled pick (no list) uploads nothing.
        imgList ?: return
        showProgressDialog()
        PictureUploadHandler(imgList.mapNotNull { it.img } as ArrayList<String>, object : PictureHandlerListener {
            override fun uploadFailed(imgs: ArrayList<String>, errMsg: String) {
                dismissCommitProgressDialog()
                CenterToast.showToast("图片上传失败：$errMsg")
            }

            override fun uploadSuccess(imgs: ArrayList<String>) {
                dismissCommitProgressDialog()
                successListener.invoke(imgs)
            }

            override fun uploadProgress(curProgress: Int) {
                // The integer progress is widened to Long and shown against the default maximum of
                // 100.
                updateProgress(curProgress.toLong())
            }

        }, PicUploadType.LINE).startUpload()
    }

    /**
     * On success the order is: close the loading dialog, delete any known draft, open the publish
     * records page only for a new route (blank id), finish the Activity, show the toast, then
     * track. Failure closes the dialog and tracks "fail".
     */
    fun publishRideRoute() {
        view.showLoadingDialog()
        val params = request.getHashMap()
        Api.ApiManager.getApi().publishRideRoute(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onFailure(e: RetrofitException?) {
                        view.dismissLoadingDialog()
                        super.onFailure(e)

                        /** 发布失败 */
                        MotorLogManager.track("A_30807004333", Pair("status", "fail"))
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        // 清除草稿箱数据
                        if (draftId.isNotEmpty()) {
                            DraftUtil.deleteDraft(draftId)
                        }
                        // 新发布的路线跳转到发布记录页
                        if (request.id.isBlank()) {
                            PublishRecordsActivity.startActivity(view.getAttachedContext(), IUserInfoHolder.userInfo.uid, "106")
                        }

                        (view.getAttachedContext() as? Activity)?.finish()
                        SkipFinishToast.toast("发布成功，预计1-3个工作日审核完成！")

                        /** 提交成功 */
                        MotorLogManager.track("A_30807004333", Pair("status", "success"))
                    }

                })?.let {
                    addDisposable(it)
                }
    }

    /**
     * Called by both upload outcomes.
     */
    fun dismissCommitProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Unlike draftsData, this stores an empty id as well.
     */
    fun setDraftId(draftId: String) {
        this.draftId = draftId
    }

    fun getDraftId(): String {
        return draftId
    }

    /**
     * Leaves the list untouched when routeDesc is null or empty. Otherwise it replaces all items
     * with one Impl per bean, then adds a trailing empty text item, as bindRecyclerView does.
     */
    fun setContentData() {
        request.routeDesc?.let {
            if (it.isNullOrEmpty()) return
            contentDataSet.startTransaction();
            contentDataSet.clearAllData();
            contentDataSet.addAll(ArrayList<Impl>().also {
                request.routeDesc?.forEach { bean ->
                    it.add(Impl(bean))
                }
            });
            contentDataSet.add(Impl(PublishRideRouteBean.PublishContentBean().also {
                it.type = "1"
            }))
            contentDataSet.endTransaction();
            contentDataSet.notifyChanged()
        }
    }

    /**
     * Appends demo lines only to the last item, and only if it is a PublishTextOrImageVO2.
     * Non-blank text first gets a newline, then each line is followed by three newlines: "hi" with
     * ["a", "b"] becomes "hi\na\n\n\nb\n\n\n". selectionCount uses the edit text's line count from
     * before the refresh, plus 1, or 1 without a layout.
     */
    fun setDemoData(data: RideRoutePublishDemoData) {
        (contentDataSet.dataSet.lastOrNull() as? PublishTextOrImageVO2)?.run {
            var lastStr = this.publishContentBean.content
            if (!lastStr.isBlank()) {
                lastStr += "\n"
            }
            data.content?.forEach {
                lastStr += "$it\n\n\n"
            }
            this.publishContentBean.content = lastStr
            this.selectionCount = (this.editText?.layout?.lineCount ?: 0) + 1
        }
        contentDataSet.notifyChanged()
    }

}
