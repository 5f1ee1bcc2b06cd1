/*
 * Runs a screen that plays measured-test videos for one model: a model header, one row per
 * measurement category, a comment title and a comment list, each kept as a sub data set of one
 * wrapper list. onCreate registers view holders and requests the model list. That result picks a
 * car id and calls queryMeasuredInfo, whose result rebuilds the category rows, selects a category
 * and passes the matching essay to playEssay. Row clicks and the model dialog re-enter the same
 * path, reporting play statistics first. Comments, likes, favourites and video sharing go through
 * a lazily built CommentPresenter, whose callbacks write new counts back into the cached essay
 * objects.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.app.Activity
import android.content.Intent
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.measured.v2.BusinessEssayDTO
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPatten
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPattenItem
import com.ralrarix.motorfans.cars.measured.v2.contract.MotoMeasuredVideoDetailContract
import com.ralrarix.motorfans.cars.measured.v2.view.MotoMeasuredVideoDetailActivity
import com.ralrarix.motorfans.cars.measured.v2.view.dialog.MotoMeasuredPattenSelectBottomSheetDialog
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailCommentTitleVHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailCommentTitleVO
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailPattenVHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailPattenVO
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailTableInteract
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailTableVHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailTableVO
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Keeps the selected category, the current essay and the play counters in mutable fields that
 * request callbacks, row clicks and comment callbacks all read and write.
 */
class MotoMeasuredVideoDetailPresenter(view: MotoMeasuredVideoDetailContract.View) : BasePresenter<MotoMeasuredVideoDetailContract.View>(view), MotoMeasuredVideoDetailContract.Presenter {

    /**
     * Bound to the view; it holds no items itself and only combines the four sub sets once
     * onCreate adds them.
     */
    val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    /**
     * Receives the model header VO in queryPattenList; the model dialog later renames that first
     * entry.
     */
    private val pattenSet = Pandora.real<DataSet.Data>()
    /**
     * Cleared and refilled on every rebuildTableList; its VOs carry the playing flag that marks
     * the selected category.
     */
    private val tableDataSet = Pandora.real<DataSet.Data>()
    private val titleDataSet = Pandora.real<DataSet.Data>()
    /**
     * Handed to CommentPresenter together with the wrapper.
     */
    private val commentDataSet = Pandora.real<DataSet.Data>()
    /**
     * Built on first use. Building it casts the attached context to
     * MotoMeasuredVideoDetailActivity, which throws ClassCastException for any other context, and
     * installs the callback that syncs counts and logs actions.
     */
    private val commentPresenter: CommentPresenter by lazy {
        val p = CommentPresenter(view.attachedContext as MotoMeasuredVideoDetailActivity, dataSet, commentDataSet)
        commentCallBack = object: CommentCallBack{
            // Copies the new favourite count and state into the cached essay and stores it back,
            // then logs the event; isSelected 0 picks the cancel tag and any other value picks the
            // collect tag.
            override fun collectAction(essayId: String, count: Int, isSelected: Int) {
                findEssayById(essayId)?.apply {
                    this.favCnt = count.toString()
                    this.collect = isSelected.toString()
                    updateEssayDTO(this)
                }
                MotorLogManager.track("A_DT0042001951",
                android.util.Pair<String, String>("reality_type", "video_detail"),
                android.util.Pair<String, String>("reality_id", essayId),
                android.util.Pair<String, String>("page_id", pageId),
                android.util.Pair<String, String>("tag", if(isSelected == 0) "取消收藏" else "收藏"),
                android.util.Pair<String, String>("tag1", measuredTag),
                android.util.Pair<String, String>("car_id", carId))
            }

            // Runs its body once per presenter because it clears needScroll on the first call. It
            // walks the comment presenter's data set and asks the view to scroll to each index
            // that holds a table VO titled with the current measuredTag.
            override fun queryCommentSuccess(tagId: Int) {
                if(needScroll){
                    needScroll = false
                    val commentCount = commentPresenter.dataset.dataSet.dataCount
                    for (index in 0 until commentCount){
                        // position restarts at 0 on each pass, so a match at index 0 never
                        // scrolls.
                        var position = 0
                        (commentPresenter.dataset.dataSet.getDataByIndex(index) as? MotoMeasuredVideoDetailTableVO.Impl)?.let {
                            if(it.title == measuredTag){
                                position = index
                            }
                        }
                        if(position > 0){
                            view.autoScrollToPosition(position,true)
                        }
                    }
                }
            }

            // Same flow as collectAction, but for the praise count and praise state.
            override fun starAction(essayId: String, count: Int, isSelected: Int) {
                findEssayById(essayId)?.apply {
                    this.praiseCnt = count.toString()
                    this.praise = isSelected.toString()
                    updateEssayDTO(this)
                }
                MotorLogManager.track("A_DT0042001950",
                        android.util.Pair<String, String>("reality_type", "video_detail"),
                        android.util.Pair<String, String>("reality_id", essayId),
                        android.util.Pair<String, String>("page_id", pageId),
                        android.util.Pair<String, String>("tag", if(isSelected == 0) "取消点赞" else "点赞"),
                        android.util.Pair<String, String>("tag1", measuredTag),
                        android.util.Pair<String, String>("car_id", carId))
            }

            // Only the reply count is stored, because comments carry no selected state.
            override fun commentAction(essayId: String, count: Int) {
                findEssayById(essayId)?.apply {
                    this.replyCnt = count.toString()
                    updateEssayDTO(this)
                }
                MotorLogManager.track("S_00000000000029",
                        android.util.Pair<String, String>("reality_type", "video_detail"),
                        android.util.Pair<String, String>("reality_id", essayId),
                        android.util.Pair<String, String>("page_id", pageId),
                        android.util.Pair<String, String>("tag1", measuredTag),
                        android.util.Pair<String, String>("car_id", carId))
            }

            // Logs a like on a comment and leaves the cached essays unchanged.
            override fun praiseCommentAction(essayId: String, tag: String, replyId: String) {
                MotorLogManager.track("A_DT0042001947",
                        android.util.Pair<String, String>("id", essayId),
                        android.util.Pair<String, String>("tag", tag),
                        android.util.Pair<String, String>("replyid", replyId),
                        android.util.Pair<String, String>("page_id", pageId),
                        android.util.Pair<String, String>("car_id", carId),
                        android.util.Pair<String, String>("tag1", measuredTag))
            }

        }
        p
    }

    /**
     * Latest measured-info response; while it is null, findEssayById returns null and
     * updateEssayDTO does nothing.
     */
    private var measuredInfo: MotoMeasuredPatten? = null
    /**
     * Created on the first showPattenDialog and reused afterwards, so it keeps the arguments
     * passed when it was created.
     */
    private var pattenDialog: MotoMeasuredPattenSelectBottomSheetDialog? = null
    /**
     * Bean of the essay last chosen in playEssay; shareEssay reads it.
     */
    private var essayBean: ArticleDetailBean? = null
    /**
     * Cleared after the first rebuild, so the page event is logged once.
     */
    private var pageTracked = true
    private val pageId = "P_CSP0814"
    /**
     * Cleared in queryCommentSuccess, so auto scrolling happens only after the first comment load.
     */
    private var needScroll = true
    /**
     * Model list from the last non-empty queryPattenList result; the dialog receives this same
     * list.
     */
    private val pattenItems = mutableListOf<MotoMeasuredPattenItem>()
    // 当前选中的实测项, 如 加速, 制动, 声浪
    private var measuredTag = ""
    /**
     * Id of the essay last chosen in playEssay; it goes into logs and is returned by
     * obtainEssayId.
     */
    private var essayId = ""
    /**
     * Car id that was in use before the latest queryMeasuredInfo; it is logged as original_car_id
     * after a model switch.
     */
    private var lastCarId = ""
    private var carId = ""
    /**
     * Play counters fed by the view; reportPlayStatus reports them and then zeroes them.
     */
    private var totalPlayTime = 0
    private var playProgress = 0
    private var duration = 0
    private var playEndCount = 0

    /**
     * Scrolls to each index that holds a comment title VO, in list order, so the view's last call
     * is for the highest such index.
     */
    override fun processScrollCommentAction() {
        if(dataSet.dataSet.dataCount > 0){
            (0 until dataSet.dataSet.dataCount).forEach {index ->
                (dataSet.dataSet.getDataByIndex(index) as? MotoMeasuredVideoDetailCommentTitleVO.Impl)?.apply {
                    view.autoScrollToPosition(index,false)
                }
            }
        }
    }

    override fun processOnActivityResultAction(requestCode: Int, resultCode: Int, data: Intent?) {
        commentPresenter.processOnActivityResultAction(requestCode, resultCode, data)
    }

    override fun processRefreshOrLoadMoreAction(isRefresh: Boolean) {
        commentPresenter.processRefreshOrLoadMoreAction(isRefresh)
    }

    /**
     * Resets replyCommentId to -1 and mSourceId to null before the bar opens, so values left from
     * an earlier reply are not reused.
     */
    override fun processShowInputCommentBar() {
        commentPresenter.replyCommentId = -1
        commentPresenter.mSourceId = null
    }

    /**
     * Adds watch time across replays: with duration 30, progress 5 and one finished play,
     * totalPlayTime becomes 5 + 30 × 1 = 35.
     */
    override fun processVideoPlayProgressChangedAction(progress: Int, videoDuration: Int) {
        duration = videoDuration
        playProgress = progress
        totalPlayTime = progress + videoDuration * playEndCount
    }

    /**
     * Counts finished plays; each one adds a full duration to totalPlayTime and makes
     * reportPlayStatus send the finished status.
     */
    override fun processVideoPlayEndAction() {
        ++playEndCount
    }

    /**
     * Video shares go through the comment presenter; other shares build a config from essayBean.
     */
    override fun processShareAction(isVideo: Boolean, platform: SHARE_MEDIA) {
        if(isVideo){
            commentPresenter.processShareAction()
        }else{
            shareEssay(platform)
        }
    }

    override fun obtainEssayId(): String = essayId

    /**
     * An empty tag or 声浪 lets rebuildTableList replace measuredTag with the first category
     * present, since no row here is titled 声浪.
     */
    private val isDefaultTag: ()-> Boolean = {
         measuredTag.isEmpty() ||  (measuredTag == "声浪")
    }

    /**
     * Rebuilds the category rows from measuredInfo in a fixed order (加速, 制动, 马力, 油耗, 灯光, 温度). A
     * category is skipped when it has no essay or its essay type is not video_detail. The row
     * whose title equals measuredTag is marked as playing. Example: with an empty tag and only 制动
     * and 灯光 present, the tag becomes 制动 and that row plays. Afterwards it plays that row's essay
     * and logs the page and switch events.
     */
    private fun rebuildTableList(){
        // Read before the rows can overwrite measuredTag. An empty tag here comes from the model
        // dialog, which clears it, or from an empty tag supplied by the view. In that case the
        // comment presenter's essay is dropped and the switch event is logged at the end.
        val needSearch = measuredTag.isEmpty()
        if(needSearch){
            commentPresenter.setEssayBean(null)
        }
        // The transaction batches the clear and the adds, so the view gets a single notifyChanged.
        dataSet.startTransaction()
        tableDataSet.clearAllData()
        this.measuredInfo?.let { info ->
            info.quickenVO?.apply {
                businessEssayDTO?.let {
                    if(it.type == "video_detail"){
                        // Each category copies its description into its essay's info field, which
                        // changes the cached essay object in place.
                        it.info = this.description
                        // Once a category has set the tag, isDefaultTag turns false and later
                        // categories keep that tag.
                        if(isDefaultTag()){
                            measuredTag = "加速"
                        }
                        tableDataSet.add(MotoMeasuredVideoDetailTableVO.Impl("加速",
                                mutableListOf(Pair(first = "百公里加速时间(秒)", second = this.quickenTime)),
                                it).apply {
                            playing = "加速" == measuredTag
                        })
                    }
                }
            }
            info.retardationVO?.apply {
                businessEssayDTO?.let {
                    if(it.type == "video_detail"){
                        it.info = this.description
                        if(isDefaultTag()){
                            measuredTag = "制动"
                        }
                        tableDataSet.add(MotoMeasuredVideoDetailTableVO.Impl("制动",
                                mutableListOf(Pair(first = "60-0km/h制动距离(米)", second = this.retardation)),
                                it).apply {
                            playing = "制动" == measuredTag
                        })
                    }
                }
            }
            info.powerHourseVO?.apply {
                businessEssayDTO?.let {
                    if(it.type == "video_detail"){
                        it.info = this.description
                        if(isDefaultTag()){
                            measuredTag = "马力"
                        }
                        val listList = mutableListOf<Pair<String, String>>()
                        // Empty values are left out, so a row can have fewer pairs, or none at
                        // all.
                        if(this.wheelHorsepower.isNotEmpty()){
                            listList.add(Pair(first = "轮上马力(Ps)", second = this.wheelHorsepower))
                        }
                        if(this.maximumTorque.isNotEmpty()){
                            listList.add(Pair(first = "最大扭矩(N·m)", second = this.maximumTorque))
                        }
                        tableDataSet.add(MotoMeasuredVideoDetailTableVO.Impl("马力", listList, it).apply {
                            playing = "马力" == measuredTag
                        })
                    }
                }
            }
            info.oilConsumptionVO?.apply {
                businessEssayDTO?.let {
                    if(it.type == "video_detail"){
                        it.info = this.description
                        if(isDefaultTag()){
                            measuredTag = "油耗"
                        }
                        val listList = mutableListOf<Pair<String, String>>()
                        if(this.oilPer100.isNotEmpty()){
                            listList.add(Pair(first = "百公里油耗(L/100km)", second = this.oilPer100))
                        }
                        if(this.range.isNotEmpty()){
                            listList.add(Pair(first = "续航里程(km)", second = this.range))
                        }
                        tableDataSet.add(MotoMeasuredVideoDetailTableVO.Impl("油耗", listList, it).apply {
                            playing = "油耗" == measuredTag
                        })
                    }
                }
            }
            info.lightingVO?.apply {
                businessEssayDTO?.let {
                    if(it.type == "video_detail"){
                        it.info = this.description
                        if(isDefaultTag()){
                            measuredTag = "灯光"
                        }
                        val listList = mutableListOf<Pair<String, String>>()
                        if(this.lowBeamMaxBright.isNotEmpty()){
                            listList.add(Pair(first = "近光最大亮度(cd/m²)", second = this.lowBeamMaxBright))
                        }
                        if(this.highBeamMaxBright.isNotEmpty()){
                            listList.add(Pair(first = "远光最大亮度(cd/m²)", second = this.highBeamMaxBright))
                        }
                        tableDataSet.add(MotoMeasuredVideoDetailTableVO.Impl("灯光", listList, it).apply {
                            playing = "灯光" == measuredTag
                        })
                    }
                }
            }
            info.temperatureVO?.apply {
                businessEssayDTO?.let {
                    if(it.type == "video_detail"){
                        it.info = this.description
                        if(isDefaultTag()){
                            measuredTag = "温度"
                        }
                        val listList = mutableListOf<Pair<String, String>>()
                        if(this.drivingCrotchTemperature.isNotEmpty()){
                            listList.add(Pair(first = "行驶裆部温度(°C)", second = this.drivingCrotchTemperature))
                        }
                        if(this.drivingKneeTemperature.isNotEmpty()){
                            listList.add(Pair(first = "行驶膝盖温度(°C)", second = this.drivingKneeTemperature))
                        }
                        if(this.drivingAnkleTemperature.isNotEmpty()){
                            listList.add(Pair(first = "行驶脚踝温度(°C)", second = this.drivingAnkleTemperature))
                        }
                        if(this.idleCrotchTemperature.isNotEmpty()){
                            listList.add(Pair(first = "怠速裆部温度(°C)", second = this.idleCrotchTemperature))
                        }
                        if(this.idleKneeTemperature.isNotEmpty()){
                            listList.add(Pair(first = "怠速膝盖温度(°C)", second = this.idleKneeTemperature))
                        }
                        if(this.idleAnkleTemperature.isNotEmpty()){
                            listList.add(Pair(first = "怠速脚踝温度(°C)", second = this.idleAnkleTemperature))
                        }
                        tableDataSet.add(MotoMeasuredVideoDetailTableVO.Impl("温度", listList, it).apply {
                            playing = "温度" == measuredTag
                        })
                    }
                }
            }
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        // Stays empty when no row is playing, for example when the view gave a tag that matches
        // none of the categories present. playEssay then gets this id with force and falls back to
        // the first essay.
        var videoID: String = ""
       (0 until tableDataSet.dataCount).forEach {
           (tableDataSet.getDataByIndex(it) as? MotoMeasuredVideoDetailTableVO.Impl)?.apply {
               if(playing){
                   videoID = essayDTO.id
               }
           }
       }
        playEssay(videoID)

        // Logs the page event once, with the first chosen essay and tag.
        if(pageTracked){
            pageTracked = false
            MotorLogManager.track(pageId,
                    android.util.Pair<String, String>("reality_id", videoID),
                    android.util.Pair<String, String>("car_id", carId),
                    android.util.Pair<String, String>("tag", measuredTag)
            )
        }

        if(needSearch){
                        MotorLogManager.track("A_CSP0350004358",
                                android.util.Pair<String, String>("reality_id", essayId),
                                android.util.Pair<String, String>("car_id", carId),
                                android.util.Pair<String, String>("original_car_id", lastCarId),
                                android.util.Pair<String, String>("tag", measuredTag)
                        )
        }
    }

    /**
     * Scans the categories in the same fixed order. defaultTarget keeps the first essay found, and
     * getTarget keeps the last one whose id equals targetId. Without force, a miss returns null;
     * with force it returns the first essay, and null only when measuredInfo is null or no
     * category has an essay. Unlike rebuildTableList, this scan does not check the essay type.
     */
    private fun findEssayById(targetId: String, force: Boolean = false): BusinessEssayDTO?{
        this.measuredInfo?.let { info ->
            var defaultTarget: BusinessEssayDTO? = null
            var getTarget: BusinessEssayDTO? = null
            info.quickenVO?.apply {
                businessEssayDTO?.let {defaultTarget = it
                    if(targetId == it.id){

                        getTarget = it
                    }
                }
            }
            info.retardationVO?.apply {
                businessEssayDTO?.let { defaultTarget = defaultTarget?:it
                    if(targetId == it.id){

                        getTarget = it
                    }
                }
            }
            info.powerHourseVO?.apply {
                businessEssayDTO?.let {   defaultTarget = defaultTarget?:it
                    if(targetId == it.id){

                        getTarget = it
                    }
                }
            }
            info.oilConsumptionVO?.apply {
                businessEssayDTO?.let {   defaultTarget = defaultTarget?:it
                    if(targetId == it.id){

                        getTarget = it
                    }
                }
            }
            info.lightingVO?.apply {
                businessEssayDTO?.let {    defaultTarget = defaultTarget?:it
                    if(targetId == it.id){

                        getTarget = it
                    }
                }
            }
            info.temperatureVO?.apply {
                businessEssayDTO?.let {  defaultTarget = defaultTarget?:it
                    if(targetId == it.id){

                        getTarget = it
                    }
                }
            }
            // when forced and nothing matches, fall back to the first essay found
            return if(force)getTarget?:defaultTarget else getTarget
        }
        return null
    }

    /**
     * Opens the model picker. Picking a model renames the header, reports stats for the current
     * video and clears measuredTag, so the rebuild picks the first category and logs the switch.
     * It then loads the chosen car id.
     */
    private fun showPattenDialog(){
        if(pattenDialog == null){
            pattenDialog = MotoMeasuredPattenSelectBottomSheetDialog(this.view.attachedContext, pattenItems, view.obtainPattenID()){
                clickItem ->
                dataSet.startTransaction()
                if(pattenSet.dataCount > 0){
                    (pattenSet.getDataByIndex(0) as? MotoMeasuredVideoDetailPattenVO.Impl)?.apply {
                        goodsCarName = clickItem.goodsCarName
                    }
                }
                // Runs before measuredTag is cleared, so the event carries the outgoing tag.
                reportPlayStatus()
                measuredTag = ""
                queryMeasuredInfo(clickItem.carId)
            }
        }
        pattenDialog?.show()
    }

    /**
     * Resolves the essay with fallback and converts it, and changes nothing when no essay or bean
     * comes back. essayId and essayBean are updated for any bean. Playing, logging, the comment
     * title and the comment presenter's essay change only for a PGC bean.
     */
    private fun playEssay(videoId: String){
        val essay = findEssayById(videoId, true)
        essay?.toArticleDetailBean()?.let { bean ->
            essayId = essay?.id ?: videoId
            essayBean = bean
            if(bean.isPgc()){
                view.playVideo(bean)

                MotorLogManager.track("A_CSP0350004357",
                        android.util.Pair<String, String>("reality_id", essayId),
                        android.util.Pair<String, String>("car_id", carId),
                        android.util.Pair<String, String>("tag", measuredTag)
                )

                dataSet.startTransaction()
                // Changes the first comment entry only when it is a title VO; the shown count
                // comes from the bean's replycnt.
                if(commentDataSet.dataCount > 0){
                    (commentDataSet.getDataByIndex(0) as? MotoMeasuredVideoDetailCommentTitleVO.Impl)?.apply {
                        title = "全部评论（${bean.replycnt}）"
                    }
                }
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
                commentPresenter.setEssayBean(bean)
            }
        }
    }

    /**
     * Saves the previous car id in lastCarId before switching, then fetches that car's measured
     * data. The loading dialog stays up during the request, a success rebuilds the rows, and the
     * subscription goes to addDisposable.
     */
    private fun queryMeasuredInfo(carId: String){
        lastCarId = this.carId
        this.carId = carId
        CarportApiManager.getApi().queryMeasuredVideoInfo(carId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotoMeasuredPatten>(){

                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    override fun onSuccess(t: MotoMeasuredPatten?) {
                        super.onSuccess(t)
                        // A null response is stored as well; the rebuild then adds no rows and
                        // findEssayById returns null, so nothing plays.
                        measuredInfo = t
                        rebuildTableList()
                    }
                })?.let {
                    addDisposable(it)
                }
    }

    /**
     * Loads the models for the view's good id. It is called only from onCreate, and it is the step
     * that adds the header and comment title VOs and starts the first queryMeasuredInfo.
     */
    private fun queryPattenList(){
        CarportApiManager.getApi().queryMeasuredVideoPattenList(view.obtainGoodID())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<MotoMeasuredPattenItem>>(){
                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    override fun onSuccess(t: MutableList<MotoMeasuredPattenItem>?) {
                        super.onSuccess(t)
                        // Dismissed here as well as in onComplete.
                        view.dismissLoadingDialog()
                        if(t != null){
                            // An empty list only shows a toast, so no header, no title and no
                            // measured query follow; a null result does nothing.
                            if(t.isEmpty()){
                                CenterToast.showToast("无支持视频实测的款型")
                            }else{
                                view.displayGoodInfo(t[0])
                                pattenItems.clear()
                                pattenItems.addAll(t)
                                if(pattenItems.isNotEmpty()){

                                    dataSet.startTransaction()

                                    // 设置当前选中款型,可指定一个默认
                                    val defaultGoodsCarName = pattenItems[0].goodsCarName
                                    // The header shows the model whose carId equals the view's
                                    // patten id, or else the first model. Example: with items A
                                    // (carId 11) and B (12), an id of 12 shows B, and an empty id
                                    // shows A.
                                    var currentGoodsCarName: String = defaultGoodsCarName
                                    pattenItems.filter {
                                        it.carId == view.obtainPattenID()
                                    }.apply {
                                        if(isNotEmpty()){
                                            currentGoodsCarName = this[0].goodsCarName
                                        }
                                    }
                                    // The flag passed tells whether more than one model exists.
                                    pattenSet.add(MotoMeasuredVideoDetailPattenVO.Impl(pattenItems.size > 1).apply { goodsCarName = currentGoodsCarName })
                                    titleDataSet.add(MotoMeasuredVideoDetailCommentTitleVO.Impl().apply {
                                        title = "全部评论"
                                    })
                                    dataSet.endTransactionSilently()
                                    dataSet.notifyChanged()
                                    // An empty patten id falls back to the first model's car id. A
                                    // non-empty id is used as is, even when no model matches it,
                                    // and the header then shows the first model.
                                    queryMeasuredInfo("${view.obtainPattenID().run { if(isEmpty()) pattenItems[0].carId else this }}")
                                }
                            }
                        }
                    }
                })?.let {
                    addDisposable(it)
                }
    }

    /**
     * Shares essayBean through ShareUtil only when a bean exists and the attached context is an
     * Activity; otherwise it does nothing.
     */
    private fun shareEssay(platform: SHARE_MEDIA){
        essayBean?.let {
            if(view.attachedContext is Activity){
                val shareConfig: More.ShareConfig = ShareEntityFactory.essayShareConfig(it)
                ShareUtil.startShare(view.attachedContext as Activity,
                        platform,
                        shareConfig.mTitle,
                        shareConfig.mDescription,
                        shareConfig.mIconUrl,
                        shareConfig.mShareUrl
                )
            }
        }
    }

        /**
         * Registers one view holder creator per VO type, then adds the sub sets in the order
         * header, rows, comment title, comments, and only then binds the wrapper. measuredTag is
         * read from the view before queryPattenList, so the first rebuild can select that
         * category.
         */
        override fun onCreate() {
            dataSet.registerDVRelation(MotoMeasuredVideoDetailPattenVO.Impl::class.java,
                    MotoMeasuredVideoDetailPattenVHCreator(object: MotoMeasuredVideoDetailPattenVHCreator.MotoMeasuredVideoDetailPattenInteract{
                        override fun cutPattenAction() {
                            showPattenDialog()
                        }
                    })
            )

            dataSet.registerDVRelation(MotoMeasuredVideoDetailTableVO.Impl::class.java,
                    MotoMeasuredVideoDetailTableVHCreator(object: MotoMeasuredVideoDetailTableInteract{
                        override fun itemClick(vo: MotoMeasuredVideoDetailTableVO) {
                            // Clicking the row that is already playing does nothing.
                            if(vo.playing)return
                            /**
                             * 1. 播放当前视频对应的评论
                             * 2. 切换选中种类
                             */
                            (0 until tableDataSet.dataCount).forEach {
                                (tableDataSet.getDataByIndex(it) as? MotoMeasuredVideoDetailTableVO)?.apply {
                                    // Rows are matched by title; the clicked VO is switched to
                                    // playing (it was false at this point) and every other row is
                                    // cleared.
                                    if(this.title == vo.title){
                                        vo.playing = !vo.playing
                                    }else{
                                        this.playing = false
                                    }
                                }
                            }
                            // Reported before measuredTag changes, so the event carries the
                            // previous category.
                            reportPlayStatus()
                            measuredTag = vo.title
                            playEssay(vo.essayDTO.id)
                        }
                    })
            )

            dataSet.registerDVRelation(MotoMeasuredVideoDetailCommentTitleVO.Impl::class.java,
                    MotoMeasuredVideoDetailCommentTitleVHCreator()
            )

            // State view holder for StateViewVO2 items, created with -1 and 300dp converted to
            // pixels.
            dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
                    StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

            dataSet.addSub(pattenSet)
            dataSet.addSub(tableDataSet)
            dataSet.addSub(titleDataSet)
            dataSet.addSub(commentDataSet)
            view.bindDataSet(dataSet)
            measuredTag = view.obtainMeasuredTag()
            queryPattenList()
        }

        /**
         * Does nothing until some watch time is recorded. Otherwise it logs the total, the
         * duration, the last progress and whether a play finished, then zeroes all counters so the
         * next video starts from zero. Example: a total of 35 after one finished play is logged
         * with status 播完.
         */
        private fun reportPlayStatus(){
            if(totalPlayTime > 0){
                MotorLogManager.track("S_00000000000218",
                        android.util.Pair<String, String>("reality_id", essayId),
                        android.util.Pair<String, String>("car_id", carId),
                        android.util.Pair<String, String>("tag", measuredTag),
                        android.util.Pair<String, String>("time1", totalPlayTime.toString()),
                        android.util.Pair<String, String>("time2", duration.toString()),
                        android.util.Pair<String, String>("time3", playProgress.toString()),
                        android.util.Pair<String, String>("status", if(playEndCount > 0) "播完" else "未播完"))
                this.duration = 0
                this.playProgress = 0
                this.totalPlayTime = 0
                this.playEndCount = 0
            }
        }

        /**
         * Replaces the essay in whichever category holds the same id. Categories without a match
         * are left alone, and nothing happens before measuredInfo exists.
         */
        private fun updateEssayDTO(bean: BusinessEssayDTO){
            val targetID = bean.id
            this.measuredInfo?.let { info ->
                info.quickenVO?.apply {
                    businessEssayDTO?.let {
                        if(targetID == it.id){
                            businessEssayDTO = bean
                        }
                    }
                }
                info.retardationVO?.apply {
                    businessEssayDTO?.let {
                        if(targetID == it.id){
                            businessEssayDTO = bean
                        }
                    }
                }
                info.powerHourseVO?.apply {
                    businessEssayDTO?.let {
                        if(targetID == it.id){
                            businessEssayDTO = bean
                        }
                    }
                }
                info.oilConsumptionVO?.apply {
                    businessEssayDTO?.let {
                        if(targetID == it.id){
                            businessEssayDTO = bean
                        }
                    }
                }
                info.lightingVO?.apply {
                    businessEssayDTO?.let {
                        if(targetID == it.id){
                            businessEssayDTO = bean
                        }
                    }
                }
                info.temperatureVO?.apply {
                    businessEssayDTO?.let {
                        if(targetID == it.id){
                           businessEssayDTO = bean
                        }
                    }
                }
            }
        }

        /**
         * Final play stats are reported before the comment presenter is torn down.
         */
        override fun onDestroy() {
            reportPlayStatus()
            commentPresenter.onDestroy()
            super.onDestroy()
        }

        /**
         * Forwards the pause to the comment presenter after the base handling.
         */
        override fun onPause() {
            super.onPause()
            commentPresenter.onPause()
        }
    }
