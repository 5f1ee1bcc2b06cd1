/*
 * Loads one finished ride, either from the server by serverRodeId or from the local LitePal
 * database by localRodeId, and feeds its summary and track points to the view for drawing on a
 * Baidu map. Server rides get their points page by page from the API, or from a CSV cache that is
 * filled by downloading and unzipping an archive; local rides page through stored LocationData
 * rows. Every batch of points goes through applyPoints, which keeps shared first, last and
 * max-speed points and a bounds builder; showRoute reads them once loading ends. After the map
 * fits those bounds, a local ride is snapshotted and handed to RodeUploadService, and EventBus
 * upload events then set serverRodeId. Share and publish compose a map snapshot with an overlay
 * view, and onDestroy cancels the download, removes the publish image and unregisters from
 * EventBus.
 */
package com.ralrarix.motorfans.map.riding.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.po.RidePublishData
import com.ralrarix.motorfans.entity.NewLocationEntity
import com.ralrarix.motorfans.event.UpRidingEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.locationservice.LocationData
import com.ralrarix.motorfans.locationservice.RideData
import com.ralrarix.motorfans.map.RidingResultEntity
import com.ralrarix.motorfans.map.riding.RodeUploadService
import com.ralrarix.motorfans.map.riding.data.AnotherRideUploadEvent
import com.ralrarix.motorfans.map.riding.data.RideUploadFailedEvent
import com.ralrarix.motorfans.map.riding.data.RideUploadSuccessEvent
import com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.record.Api
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.storage.StoragePathManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

import retrofit2.Call

class RodeDetailPresenter(view:RodeDetailContract.RodeDetailView):BasePresenter<RodeDetailContract.RodeDetailView>(view) {

    //本地数据库骑行数据Id
    var localRodeId:Long = 0

    //服务端骑行数据Id
    var serverRodeId:Long = 0

    //当前骑行详情
    var rodeData:RidingResultEntity.Data? = null

   //当前骑行数据，来自本地数据库
    private var localRideData:RideData? = null

    /**
     * Set only by the first non-empty batch, so it marks the start of the whole track; while it is
     * null, finishing the load counts as "no track".
     */
    private var firstPoint:LatLng? = null

    /**
     * Overwritten by every batch, so after the final batch it holds the end of the track.
     */
    private var lastPoint:LatLng? = null

    /**
     * Location of the fastest point seen so far, paired with maxSpeed; it stays null if no point's
     * speed is above 0.0.
     */
    private var maxSpeedPoint:LatLng?= null

    private var maxSpeed = 0.0

    /**
     * Collects every point from every batch, so showRoute and moveMapToBounds can fit the map to
     * the whole track.
     */
    private val boundsBuilder = LatLngBounds.Builder()

    private val tag = "RodeDetailPresenter"

    /**
     * Kept so onDestroy can cancel a running archive download; set back to null when the download
     * completes.
     */
    private var downloadCall: Call<ResponseBody>? = null

    //绘制好的截图
    private var screenshot:Bitmap?=null
    //截图地址
    private var screenshotPath:String? = null

    /**
     * Server id wins when both ids are set; publish controls are shown at once for server rides,
     * while local rides only load data here.
     */
    fun initData(){
        if(serverRodeId > 0){
            download()
            view?.showPublishView()
        }else if(localRodeId > 0){
            loadLocalData()
        }else{
            showErrorAndFinish("骑行数据ID异常！")
        }
    }

    /**
     * Fetches the ride summary, then chooses where the points come from: with no ossDownloadUrl it
     * pages the points API from page 1; otherwise it reads the cached CSV if it exists, or
     * downloads the zip and unzips it into that CSV first.
     */
    private fun download(){
        view?.showLoadingDialog("数据加载中...",false)
        addDisposable(CarportApi.Factory.getApi().getRidingDetail(serverRodeId,serverRodeId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<RidingResultEntity.Data>(){
                    override fun onSuccess(t: RidingResultEntity.Data?) {
                        t?.let {
                            rodeData = it
                            //自己的轨迹才能删除！
                            val userInfo = IUserInfoHolder.userInfo
                            // Delete is offered only to a logged-in user whose uid matches the
                            // ride's userId.
                            view.showDelete(userInfo.hasLogin() && it.userId == userInfo.uid)
                            //状态不正常要屏蔽分享、发布功能
                            if (!it.isNormal()){
                                view.showInvalidPublishView();
                            }
                            view?.showTotalData(RodeDetailTotalVO(it))

                            val url = it.ossDownloadUrl
                            // Wrapped in a lambda so the storage checks and download run only when
                            // a URL is present.
                            val doDownload:()->Unit = {
                                val csv = getCsvFile()
                                if (csv == null) {
                                    showErrorAndFinish("本地存储异常！")
                                } else {
                                    // A CSV from an earlier visit to the same ride (same
                                    // userId_traceId key) skips the network download.
                                    if (!csv.exists()) {
                                        val zip = getZipFile()
                                        if (zip != null) {
                                            downloadCall = CommonUtil.download(url, object : AsyncFileResponseHandler(zip, false) {
                                                override fun onResponse(call: Call<ResponseBody>?, response: File) {
                                                    downloadCall = null
                                                    // The response is the zip file the handler was
                                                    // given; unzipping it then leads into loadCsvPoints.
                                                    unzipPoints(response)
                                                }

                                                override fun onProgress(call: Call<ResponseBody>?, current: Long, total: Long) {
                                                }

                                                override fun onFailure(errorResult: Int, call: Call<ResponseBody>?) {
                                                    showErrorAndFinish("下载资源失败：$errorResult")
                                                }
                                            })
                                        } else {
                                            showErrorAndFinish("本地存储路径异常！")
                                        }
                                    } else {
                                        loadCsvPoints()
                                    }
                                }
                            }
                            if (url.isNullOrBlank()) {
                                //没有url则分页拉取轨迹点，有url则从oss下载压缩包
                                loadServerPoints(1)
                            } else {
                                doDownload()
                            }
                        }?:
                                showErrorAndFinish("总数据为空！","接口返回空")
                    }

                    override fun onFailure(ex: RetrofitException?) {
                        showErrorAndFinish("获取总数据异常："+ex?.msg,ex?.msg)
                    }

                }))
    }

    /**
     * File name key is "userId_traceId", e.g. user 12 and trace 345 give "12_345"; without
     * rodeData it falls back to the current time in milliseconds.
     */
    private fun getFileKey():String{
        rodeData?.let {
            return it.userId.toString()+"_"+it.traceId
        }
        return System.currentTimeMillis().toString()
    }

    private fun getZipFile(): File? = StoragePathManager.getInstance().getRideFile("${getFileKey()}.zip")

    fun getCsvFile():File? = StoragePathManager.getInstance().getRideFile("${getFileKey()}.CSV")

    /**
     * Runs in the view's coroutine scope; on success the archive is deleted and the CSV named by
     * getCsvFile is parsed. A null or false result ends the screen, logging the second value of
     * the pair.
     */
    private fun unzipPoints(zip:File){
        view.lcsForPresenter().launch {
            val result = FileUtils.decompressionRideZip2(zip)
            if (result?.first == true) {
                zip.delete()
                loadCsvPoints()
            } else {
                showErrorAndFinish("解压定位资源失败", result?.second.toString())
            }
        }
    }

    /**
     * Requests pages one after another: each non-empty page is applied and the next page is
     * requested, and the first empty or null page ends the chain. If no page had points,
     * firstPoint is still null and the screen closes.
     */
    private fun loadServerPoints(page:Int){
        addDisposable(CarportApi.Factory.getApi().getRidingPoint(serverRodeId,page)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<List<NewLocationEntity>>(){
                    override fun onSuccess(retList: List<NewLocationEntity>?) {
                        try {
                            if(retList.isNullOrEmpty()){
                                firstPoint?.let {
                                    showRoute()
                                }?:
                                       showErrorAndFinish("轨迹点位列表获取失败", "latLngFirst（起始位置）=null")
                            }else{
                                applyPoints(retList)
                                loadServerPoints(page+1)
                            }
                        }catch (e:Exception){
                            L.e(e)
                            showErrorAndFinish("轨迹点位列表解析出错！",e.message)
                        }
                    }

                    override fun onFailure(ex: RetrofitException?) {
                        showErrorAndFinish("拉取轨迹点位列表失败: "+ex?.msg,ex?.msg)
                    }

                }))
    }

    /**
     * Expects a non-empty list, because it reads index 0 and last(); every caller checks for empty
     * first. It draws the batch, widens the bounds, and keeps the fastest point. The comparison is
     * strict, so on equal speeds the earlier point stays.
     */
    private fun applyPoints(retList: List<NewLocationEntity>) {
        if (firstPoint == null) {
            firstPoint = LatLng(retList[0].lat,retList[0].lon)
        }
        retList.last().let {
            lastPoint = LatLng(it.lat,it.lon)
        }
        view?.drawLine(retList)
        retList.forEach {
            boundsBuilder.include(LatLng(it.lat,it.lon))
            if(it.speed>maxSpeed){
                maxSpeedPoint = LatLng(it.lat,it.lon)
                maxSpeed = it.speed
            }
        }
    }

    /**
     * Logs the message through trackError, toasts it (falling back to a default text when null),
     * and finishes the host only when the view's context is an Activity.
     */
    private fun showErrorAndFinish(showMsg:String?,errorMsg:String? = null){
        trackError(showMsg,errorMsg)
        SkipFinishToast.toast(showMsg ?: "未知错误")
        view.attachedContext?.let {
            if(it is Activity){
                it.finish()
            }
        }
    }

    /**
     * Parses the CSV on the io scheduler and delivers batches on the main thread. Lines containing
     * "lon" are skipped as header lines, and every other line becomes one NewLocationEntity. Each
     * batch holds at most 5000 points, so 12,345 data lines are emitted as 5000, 5000 and 2345.
     * Completion then leads to onPointsLoaded.
     */
    private fun loadCsvPoints() {
        val file = getCsvFile()
        if (file != null && file.exists()) {
            addDisposable(Observable.create<List<NewLocationEntity>> { emitter ->
                file.bufferedReader().use { reader ->
                    val list = ArrayList<NewLocationEntity>()
                    // Checking isDisposed lets a disposed subscription stop reading the file
                    // early.
                    while (!emitter.isDisposed) {
                        val line = reader.readLine() ?: break
                        if (!line.contains("lon")) {
                            list.add(NewLocationEntity(line))
                            //每满5000个点分批发送
                            if (list.size >= 5000) {
                                // toList() copies the batch, so the clear() that follows does not
                                // empty the list that was just emitted.
                                emitter.onNext(list.toList())
                                list.clear()
                            }
                        }
                    }
                    // Emits the leftover batch that did not reach 5000.
                    if (!emitter.isDisposed && list.isNotEmpty()) {
                        emitter.onNext(list.toList())
                    }
                }
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        applyPoints(it)
                    }, {
                        L.e(it)
                        showErrorAndFinish("解析缓存数据异常！", it.stackTraceToString())
                    }, {
                        onPointsLoaded()
                    }))
        } else {
            showErrorAndFinish("定位资源获取异常！")
        }
    }

    /**
     * Called after all CSV batches; a null firstPoint means the file had no data lines.
     */
    private fun onPointsLoaded() {
        firstPoint?.let {
            showRoute()
        }?:showErrorAndFinish("没有获取到轨迹","latLngFirst（起始位置）=null")
    }

    /**
     * Shows the loaded route: max-speed marker, start and end markers, then fits the map to all
     * points. Once the move ends, uploadRide runs, which does nothing unless localRideData was
     * loaded, so only local rides upload here.
     */
    private fun showRoute(){
        view?.dismissLoadingDialog()
        maxSpeedPoint?.let {
            view?.setMaxSpeedPoint(it,this@RodeDetailPresenter.maxSpeed)
        }
        view?.setStartAndEnd(firstPoint,lastPoint)
        view?.let {
            val bounds = boundsBuilder.build()
            it.setMapVisibleBoundsForMove(bounds){
                uploadRide()
            }
        }

    }

    //地图与绘制层合成
    private fun doDrawAndCombine(aMap:BaiduMap, drawView:View, path:String, callback: ScreenShotCallback){
        // The snapshot callback returns asynchronously, and every result, including failure,
        // reaches the caller through the callback.
        aMap.snapshot {
            var bitmap = it
            if (bitmap != null) {
                try {
                    // The overlay must fit inside the snapshot, because it is pasted without
                    // scaling.
                    if(bitmap.width < drawView.width || bitmap.height < drawView.height){
                        callback.onFailed("截图尺寸不正确")
                        return@snapshot
                    }
                    val drawBitmap = Bitmap.createBitmap(drawView.width, drawView.height, Bitmap.Config.ARGB_8888)
                    val drawCanvas = Canvas(drawBitmap)
                    drawView.draw(drawCanvas)
                    //合成
                    val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(result)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    // The overlay is aligned to the bottom edge: a 1920-pixel-high snapshot with a
                    // 400-pixel overlay puts it at y = 1520.
                    canvas.drawBitmap(drawBitmap, 0f, (bitmap.height - drawBitmap.height).toFloat(), null)
                    //保存到local
                    FileUtils.decodeFile(result, File(path), 100)
                    //释放
                    drawBitmap.recycle()
                    bitmap.recycle()
                    // The composite has already been written to the file, so its bitmap is
                    // recycled as well and only the path is passed on.
                    bitmap = result
                    bitmap.recycle()
                    callback.onSuccess(path)
                } catch (e: Exception) {
                    L.e(e)
                    callback.onFailed(e.message?:"图片合成异常")
                }
            } else {
                callback.onFailed("地图截图失败")
            }
        }
    }

    //地图截图保存到本地
    private fun takeMapSnapshot(){
        // Snapshots the map to the local ride's imageUrl and only then starts the upload service,
        // so the service finds the image already on disk. Without localRideData the callback
        // returns quietly.
        val aMap = view?.getAMap()
        aMap?.let {
            it.snapshot {bitmap->
                val rideData = localRideData ?: return@snapshot
                if(bitmap == null){
                    view?.uploadError("地图无法截图！")
                }else{
                    val file = File(rideData.imageUrl)
                    // An old image at the same path is deleted before saving; a missing parent
                    // folder is created, and if that fails the bitmap is recycled and upload
                    // reports an error.
                    if (file.parentFile?.exists() == true) {
                        if (file.exists()) {
                            file.delete()
                        }
                    } else {
                        if (file.parentFile?.mkdirs() != true) {
                            bitmap.recycle()
                            view?.uploadError("无法创建文件:" + rideData.imageUrl)
                            return@snapshot
                        }
                    }
                    FileUtils.savePhotoBitmap(bitmap,file)
                    bitmap.recycle()
                    //截图保存完再请求上传
                    RodeUploadService.newInstance(view.attachedContext,localRodeId)
                }
            }
        }

    }

    /**
     * An imageUrl starting with "http" is taken as an image already on the server, so upload
     * starts directly. Otherwise a local path is generated when blank, stored in the database row
     * by litePalId, and filled by takeMapSnapshot.
     */
    private fun uploadRide(){
        localRideData?.let { rideData ->
            view?.startUpload()
            if (!rideData.imageUrl.isNullOrBlank() && rideData.imageUrl.startsWith("http")) {
                RodeUploadService.newInstance(view.attachedContext,localRodeId)
            } else {
                //没有图片地址要生成一个！
                if (rideData.imageUrl.isNullOrBlank()) {
                    rideData.imageUrl = rideData.createImageLocalPath()
                    rideData.update(rideData.litePalId)
                }
                takeMapSnapshot()
            }
        }
    }

    /**
     * Result of a composed screenshot: the saved file path on success, or a message describing the
     * failure.
     */
    interface ScreenShotCallback {
        fun onSuccess(filePath:String)
        fun onFailed(errorMsg:String)
    }

    /**
     * Stops without feedback if the screenshot file is missing. Without login it opens the login
     * screen instead of publishing. Publishing needs rodeData, whose begin time is formatted as
     * text and combined with distance and ride time for the publish page.
     */
    private fun openPublish(screenshotPath:String){
        val screenshotFile = File(screenshotPath)
        if(!screenshotFile.exists()){
            return
        }
        if(!Utility.checkHasLogin()){
            Utility.startLogin(view?.attachedContext)
            return
        }
        rodeData?.let {
            val df = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
            val timeStr = df.format(Date(it.beginTime))

            val ridingTime = com.ralrarix.motorfans.common.ui.selectimg.TimeUtils.getRidingTimeStr(timeStr, it.sumDistance.toString()+"", it.sumTime)
            view?.attachedContext?.let { context ->
                QuickPublishActivity.newRidePublish(
                        context, RidePublishData(
                        serverRodeId.toString(), it.url1, ridingTime, screenshotPath
                ))
            }
        }
    }

    /**
     * Thin wrapper; the map should already be moved to the route bounds, which publishAction does
     * before calling it.
     */
    private fun captureMapToFile(aMap:BaiduMap, drawView:View,filePath:String,callback:ScreenShotCallback){
        doDrawAndCombine(aMap,drawView,filePath, callback)
    }

    /**
     * Fits the map to every point collected so far and runs the callback after the move, so
     * snapshots show the whole route.
     */
    private fun moveMapToBounds(callback:()->Unit){
        view?.let {
            val bounds = boundsBuilder.build()
            it.setMapVisibleBoundsForMove(bounds,callback)
        }

    }

    /**
     * Reuses the cached composite while it is not recycled; otherwise builds a new one.
     */
    fun shareAction(drawView:View){
        this.screenshot?.let {
            if(!it.isRecycled){
                shareScreenshot(it)
                return
            }
        }
        captureAndShare(drawView)
    }

    /**
     * Shows the share state, fits the map, snapshots it and pastes the overlay at the bottom as in
     * doDrawAndCombine. The composite is not saved; it is cached in screenshot for later shares,
     * and onDestroy recycles it.
     */
    private fun captureAndShare(drawView:View){
        view?.getAMap()?.let {aMap ->
            view?.showShare()
            moveMapToBounds {
                aMap.snapshot {
                    var bmp = it
                    if(bmp != null){
                        try{
                            //宽度基准为骑行数据View
                            if(bmp.width < drawView.width || bmp.height < drawView.height){
                                CenterToast.showToast("图片尺寸不对，无法分享！")
                                return@snapshot
                            }
                            val drawBitmap = Bitmap.createBitmap(drawView.width, drawView.height, Bitmap.Config.ARGB_8888)
                            val drawCanvas = Canvas(drawBitmap)
                            drawView.draw(drawCanvas)
                            //合成
                            val result = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(result)
                            canvas.drawBitmap(bmp, 0f, 0f, null)
                            canvas.drawBitmap(drawBitmap, 0f, (bmp.height - drawBitmap.height).toFloat(), null)
                            //释放
                            drawBitmap.recycle()
                            bmp.recycle()
                            bmp = result
                            screenshot = bmp
                            view?.hideShare()
                            shareScreenshot(screenshot!!)
                        }catch (e:Exception){
                            L.e(e)
                            CenterToast.showToast("图片合成异常，无法分享！")
                        }
                    }else{
                        CenterToast.showToast("地图截图失败，无法分享！")
                    }
                }
            }
        }
    }

    /**
     * Shares only when the view's context is an Activity. The wrapper passed to More turns the
     * dialog's "MoreDialog_transfer_share" key into the share event, and supplies this ride's id
     * as context data for that event.
     */
    private fun shareScreenshot(screenshot: Bitmap) {
        (view.attachedContext as? android.app.Activity)?.let {
            More.of(More.ShareConfig(screenshot,"riding_detail",serverRodeId.toInt()),
                    object : BuryPointContextWrapper(){
                        override fun createContextDataInternal(eventId: String?): MutableList<android.util.Pair<String, String>>? {
                            return when(eventId){
                                "S_00000000000116" -> ShareUtil.shareInfo(this@RodeDetailPresenter.serverRodeId.toString(),"trace","","","P_30434")
                                else -> null
                            }
                        }

                        override fun transferKeyInternal(eventId: String?): MutableSet<BuryPoint> {
                            return when(eventId){
                                "MoreDialog_transfer_share" -> {
                                    mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                                }
                                else -> super.transferKeyInternal(eventId)
                            }
                        }
                    }).show(it)
        }
    }

    /**
     * Tracks event "9103" with one "msg" pair made of the shown message followed by the error text
     * in full-width brackets, or a default when errorMsg is null.
     */
    private fun trackError(sourceMsg:String?,errorMsg:String?){
        MotorLogManager.track("9103",android.util.Pair<String, String>("msg",(sourceMsg + "（${errorMsg?:"无报错信息"}）")))
    }

    /**
     * Reads the RideData row on the io scheduler. When no row matches, a placeholder with userId
     * -100 is returned instead of null, because fromCallable may not return null. The subscriber
     * turns that placeholder into an error and finish. A found row is also kept in localRideData
     * for the later upload.
     */
    private fun loadLocalData(){
        view.showLoadingDialog("加载数据...",false)
        addDisposable(Observable.fromCallable {
            val list = LitePal.where("starttime = ?", localRodeId.toString()).find(RideData::class.java)
            if(Check.isListNullOrEmpty(list)){
                RidingResultEntity.Data().apply {
                    userId = -100;
                }
            }else{
                localRideData = list[0]
                toRodeData(localRideData!!)
            }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnError {
            it.printStackTrace()
            showErrorAndFinish("抱歉，读取本地数据出错！",it.stackTraceToString())
        }
        .subscribe {
            // -100 is the placeholder from the query above, not a real user.
            if(it.userId == -100){
                showErrorAndFinish("抱歉，读取本地数据出错！","未查到本地骑行数据，id=${localRodeId}")
                return@subscribe
            }
            //调用通用的方法显示！
            rodeData = it
            view.showTotalData(RodeDetailTotalVO(it))
            // Points are then loaded in pages keyed by the ride's beginTime, which toRodeData
            // copied from the row's startTime.
            loadLocalPoints(1)
        })
    }

    /**
     * Loads pages of 5000 LocationData rows: page 1 has no offset, and page 3 uses offset
     * (3-1)*5000 = 10000. Each non-empty page is applied and the next is requested, and the first
     * empty page ends loading through showRoute.
     */
    private fun loadLocalPoints(page:Int){
        addDisposable(Observable.fromCallable {
            val list = ArrayList<NewLocationEntity>()
            val tempList = if (page == 1) {
                LitePal.select().where("rideid = ?",rodeData?.beginTime.toString()).limit(5000).find(LocationData::class.java)
            } else {
                LitePal.select().where("rideid = ?",rodeData?.beginTime.toString()).limit(5000).offset((page-1)*5000).find(LocationData::class.java)
            }
            tempList?.forEach {
                list.add(NewLocationEntity(it))
            }
            list
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError {
                    L.e(it)
                    showErrorAndFinish("抱歉，读取本地打点数据出错！","page="+page+"；" + it.stackTraceToString())
                }
                .subscribe {
                    if (Check.isListNullOrEmpty(it)) {
                        firstPoint?.let {
                            showRoute()
                        }?:
                        showErrorAndFinish("没有获取到轨迹", "latLngFirst（起始位置）=null")
                    } else {
                        applyPoints(it)
                        loadLocalPoints(page+1)
                    }
                })
    }

    /**
     * Builds the same summary type the server returns from a local RideData, so showTotalData
     * handles both sources. User fields come from the signed-in account, and maxAngle is always
     * 0.0.
     */
    private fun toRodeData(rideData:RideData): RidingResultEntity.Data {
        val result = RidingResultEntity.Data()
        result.accelSpeedTime = rideData.accelerateTime
        //骑行总时间（秒）：持续时间（毫秒）换算为秒后减去暂停时间
        val allTime = (rideData.continueTime/1000 - rideData.pauseTime).toInt()
        L.d(tag,"allTime=${allTime}  continueTime=${rideData.continueTime/1000}  pauseTime=${rideData.pauseTime}")
        result.avrSpeed = rideData.averageSpeed
        result.brakeNums = rideData.brakeCount
        result.height = rideData.maxHeight.toDouble()
        result.maxAngle = 0.0
        result.maxSpeed = rideData.maxSpeed
        // Distance is divided by 1000, so 12500 becomes 12.5.
        result.sumDistance = rideData.distance/1000.0
        result.sumTime = TimeUtils.secToTime(allTime)
        result.beginTime = rideData.startTime
        IUserInfoHolder.userInfo.let {
            result.userId = it.uid
            result.nikename = it.username
            result.userImg = it.avatar
        }
        return result
    }

    /**
     * A ride with a server id is shared. Otherwise the click is tracked and, if the map exists,
     * the map is fitted to the route and the upload is started.
     */
    fun onShareOrUploadClick(drawView:View){
        //已有serverId代表已经上传成功
        if(serverRodeId > 0){
            shareAction(drawView)
        }else {
            MotorLogManager.track("A_30434002802")
            view?.let {
                if (it.getAMap() != null) {
                    moveMapToBounds {
                        uploadRide()
                    }
                }
            }
        }
    }

    /**
     * Deletes only rides that have a server id. On success it posts UpRidingEvent(0, 0L) and
     * finishes the host Activity; on failure it only closes the loading dialog.
     */
    fun handleDeleteRodeEvent(){
        if(serverRodeId > 0){
            view?.showLoadingDialog("删除中...",false)
            addDisposable(Api.ApiManager.getApi().deleteTraceList(serverRodeId.toString(), IUserInfoHolder.userInfo.uid)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object :CommonRetrofitSubscriber<String>(){
                        override fun onSuccess(data: String?) {
                            view?.dismissLoadingDialog()
                            SkipFinishToast.toast("删除成功")
                            EventBus.getDefault().post(UpRidingEvent(0, 0L))
                            (view.attachedContext as? Activity)?.finish()
                        }

                        override fun onFailure(ex: RetrofitException?) {
                            view?.dismissLoadingDialog()
                        }
                    }))
        }
    }

    /**
     * Publishing requires an uploaded ride. The image path is fixed per serverRodeId, so a file
     * left from an earlier call is reused; otherwise the map is fitted, composed with the overlay
     * and saved there first. The path is stored so onDestroy can delete the file.
     */
    fun publishAction(aMap:BaiduMap,drawView:View){
        MotorLogManager.track("A_30434002803", android.util.Pair.create("trace_id",serverRodeId.toString()))
        if(serverRodeId < 1){
            CenterToast.showToast("请先上传骑行轨迹！")
            return
        }
        val path = StoragePathManager.getInstance().getRideFilePath("trace_pub_${serverRodeId}_map_v2.jpg")
        this.screenshotPath = path
        if(!path.isNullOrBlank()){
            if(File(path).exists()){
                openPublish(path)
            }else{
                view?.beforePublish()
                moveMapToBounds {
                    captureMapToFile(aMap,drawView,screenshotPath!!,object :ScreenShotCallback{
                        override fun onSuccess(filePath: String) {
                            view?.afterPublish()
                            openPublish(filePath)
                        }

                        override fun onFailed(errorMsg: String) {
                            view?.afterPublish()
                            CenterToast.showToast("截图失败："+errorMsg)
                        }

                    })
                }
            }
        }else{
            CenterToast.showToast("无法将图片保存本地！")
        }
    }

    /**
     * Upload results arrive for any ride, so only events whose startTime equals localRodeId are
     * applied. Storing serverId here turns the next share/upload click into a share.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadSuccessEvent(event: RideUploadSuccessEvent){
        event.rodeData?.let {
            if (localRodeId == it.startTime) {
                serverRodeId = event.serverId
                view?.showPublishView()
                view?.showDelete(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFailedEvent(event:RideUploadFailedEvent){
        event.rideData?.let {
            if (localRodeId == it.startTime) {
                view?.uploadError(event.errorMsg)
            }
        }
    }

    /**
     * An event for this ride means its upload is running; an event for any other ride means
     * another upload blocks this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadAnotherEvent(event: AnotherRideUploadEvent){
        val data = event.rideData
        if(data != null && localRodeId == data.startTime){
            //自己
            view?.startUpload()
        }else{
            view?.uploadError("其他轨迹上传中，请稍后再试")
        }
    }

    /**
     * Cancels a download that is still running, deletes the publish screenshot, recycles the
     * cached share bitmap, and unregisters from EventBus before the base cleanup.
     */
    override fun onDestroy() {
        downloadCall?.apply {
            if (!isCanceled) {
                cancel()
            }
        }
        screenshotPath?.let {
            val file = File(it)
            if (file.exists()){
                file.delete()
            }
        }
        screenshot?.let {
            if(!it.isRecycled){
                it.recycle()
            }
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Registers for upload events on construction; the isRegistered check keeps a second register
     * call from being made.
     */
    init {
        EventBus.getDefault().let {
            it.takeIf { !it.isRegistered(this) }?.register(this)
        }
    }
}
