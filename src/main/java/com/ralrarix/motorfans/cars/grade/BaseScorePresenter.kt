/*
 * Drives a score-submission screen: it fills a recycler list from a shared data set of row
 * objects, sends row clicks to style, date, city, media and invoice pickers, and writes each
 * picker's result back into the data set. Publishing runs from startPublish through an image or
 * video upload into commitScore, which subclasses extend. A progress dialog opens first, and the
 * upload callbacks update it. Subclasses supply initBuryPoint, addData and checkPublish.
 * mClickItemIndex carries the clicked row from the click to the picker result that later fills it
 * in.
 */
package com.ralrarix.motorfans.cars.grade

import android.app.Activity
import android.content.Intent
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.CustomProgressBar
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean
import com.ralrarix.motorfans.cars.grade.vovh.ScoreContentVH2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreContentVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceItemInteract
import com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVHCreator
import com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreItemEditVH2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreItemEditVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaWrapperVH2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaWrapperVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMotorVH2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMotorVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreStarVH2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreStarVO2
import com.ralrarix.motorfans.cars.grade.vovh.StarTitleVH2
import com.ralrarix.motorfans.cars.grade.vovh.StarTitleVO2
import com.ralrarix.motorfans.cars.grade.vovh.StartTipVH2
import com.ralrarix.motorfans.cars.grade.vovh.StartTipVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.CarScoreTag
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.VodInfoEntity
import com.ralrarix.motorfans.event.ImageSelectEntity
import com.ralrarix.motorfans.group.list.ShortTopicFollowVH2
import com.ralrarix.motorfans.group.list.ShortTopicFollowVO2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.koubei.post.target.Contract
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.VideoHandlerListener
import com.ralrarix.motorfans.util.VideoUploadHandler
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.util.upload.VideoUploadType
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The primary constructor only passes the view up. mId and mBuryPoint are lateinit and are set
 * only along the secondary constructor's path, so code that reads them needs that constructor to
 * have run.
 */
abstract class BaseScorePresenter(view: IScoreCommitContract.IView) :
        BasePresenter<IScoreCommitContract.IView>(view),
        IScoreCommitContract.IPresenter {

    /**
     * Called for motor rows of type 0. The default does nothing. The launcher is null when the
     * attached context does not resolve to an AppCompatActivity.
     */
    open fun startStyleChoose(launcher: ActivityResultLauncher<Int?>?) {

    }

    /**
     * Receives a non-null bean from onCertifyResult. The default ignores it.
     */
    open fun onStyleChoosed(bean: MotorCertifyBean) {


    }


    /**
     * Runs inside the secondary constructor after mId is set and before mBuryPoint.pageOpen is
     * read, so it must assign mBuryPoint.
     */
    abstract fun initBuryPoint()

    /**
     * 上传媒体后提交评分
     */
    fun startPublish() {
        // The dialog is shown before any upload starts, so every later updateCommitProgress call
        // finds a bar to set.
        showCommitProgressDialog()
        val list = mDataSet.getMediaList()
        if (list.isNullOrEmpty())
            commitScore(null)
        else if (list[0].isVideo) {
            uploadVideo(list[0])
        } else {
            val paths = ArrayList<String>()
            for (item in list) {
                if (item.isImage) {
                    paths.add(item.url)
                }
            }
            // A media list with no image items commits with null content, the same as an empty
            // list.
            if (paths.isEmpty())
                commitScore(null)
            else
                uploadImages(paths)
        }
    }

    private fun uploadImages(paths: ArrayList<String>) {
        // Runs on every call, including the branch below that creates no new handler.
        pictureUploadHandler?.onDestroy()
        // Only the first path is tested. If it starts with "http", every path is treated as
        // already uploaded and wrapped as an image bean without uploading.
        if (paths.first().startsWith("http")) {
            val contents = ArrayList<ContentBean>(paths.size)
            paths.forEach {
                contents.add(ContentBean.createImageBean(it))
            }
            commitScore(ArrayList(contents))
        } else {
            pictureUploadHandler = PictureUploadHandler(paths, object : PictureHandlerListener {
                override fun uploadSuccess(list: ArrayList<String>) {
                    val contents = ArrayList<ContentBean>()
                    list.forEach {
                        contents.add(ContentBean.createImageBean(it))
                    }
                    // Replaces the image rows with the returned urls before committing. After
                    // success these are remote urls, so a later publish takes the skip-upload
                    // branch.
                    resetImageList(list)
                    commitScore(contents)
                }

                override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
                    dismissCommitProgressDialog()
                    // Clearing the field means onDestroy does not touch a handler that has already
                    // failed.
                    pictureUploadHandler?.onDestroy()
                    pictureUploadHandler = null
                    // Rewrites the rows with whatever list the handler returned on failure, then
                    // reports the error message.
                    resetImageList(list)
                    CenterToast.showToast(errMsg)
                }

                override fun uploadProgress(progress: Int) {
                    updateCommitProgress(progress.toLong())
                }
            }, PicUploadType.MOTOR_CARBARN)

            pictureUploadHandler?.startUpload()
        }
    }

    private fun uploadVideo(scoreMediaVideo: ScoreMediaVO2) {
        // An "http" url counts as already uploaded, and the stored videoBean is committed as it
        // is.
        if (scoreMediaVideo.url.startsWith("http")) {
            val bean = scoreMediaVideo.videoBean
            bean?.let {
                val contentBeans = ArrayList<ContentBean>()
                contentBeans.add(it)
                commitScore(contentBeans)
            }
        } else {
            val bean = scoreMediaVideo.videoBean
            bean?.let {
                // Uploads the bean's local link as the video and its img as the cover. This
                // handler is not kept in a field.
                VideoUploadHandler(it.link, it.img, VideoUploadType.CONTENT, PicUploadType.CONTENT,
                        object : VideoHandlerListener {
                            override fun uploadFailed(errMsg: String) {
                                dismissCommitProgressDialog()
                                CenterToast.showToast(errMsg)
                            }

                            override fun uploadProgress(currentSize: Long, totalSize: Long) {
                                // The percentage is capped so that completion shows 99% until
                                // commitScore runs. For example, 990 of 1000 gives p = 99 and
                                // passes 990/1000 through. 1000 of 1000 gives p = 100, which
                                // becomes 99/100.
                                val p = currentSize * 100 / totalSize
                                if (p > 99L) {
                                    updateCommitProgress(99L, 100L)
                                } else {
                                    updateCommitProgress(currentSize, totalSize)
                                }
                            }

                            override fun uploadSuccess(videoId: String, videoLink: String, imgLink: String) {
                                val contentBeans = ArrayList<ContentBean>()
                                val videoBean = scoreMediaVideo.videoBean
                                videoBean?.let {
                                    // The row gets the remote video and cover links, so a retried
                                    // publish takes the "http" branch and the list shows the
                                    // uploaded media.
                                    scoreMediaVideo.url = videoLink
                                    scoreMediaVideo.cover = imgLink
                                    mDataSet.notifyChanged()

                                    // The bean gets the server id and links before it is
                                    // committed.
                                    it.id = videoId
                                    it.link = videoLink
                                    it.img = imgLink
                                    contentBeans.add(videoBean)
                                    commitScore(contentBeans)
                                }
                            }

                        }).startUpload()
            }
        }
    }

    /**
     * Receives null when there is no media, otherwise the image or video content beans. The base
     * version only moves the bar to 99 of the default 100.
     */
    open fun commitScore(contentBeans: ArrayList<ContentBean>?) {
        // progress = 99
        updateCommitProgress(99)
    }

    lateinit var mId: String

    lateinit var mBuryPoint: ScoreCommitBuryPoint

    /**
     * Request codes for startActivityForResult. keyProvince and keyMedia are matched in
     * onActivityResult. keyStyle is not read here.
     */
    val keyStyle: Int = 500
    private val keyProvince: Int = 501
    val keyMedia: Int = 502
    /**
     * Holds every row shown in the list. initRecyclerView binds its data set to the adapter.
     */
    val mDataSet: ScoreCommitDataSet = ScoreCommitDataSet(Pandora.wrapper())

    private var pictureUploadHandler: PictureUploadHandler? = null

    private var progressDialog: LoadingProgressDialog2? = null
    /**
     * Index of the last clicked motor row. handleMotorItemClick sets it, and the date callback and
     * the province result read it back.
     */
    var mClickItemIndex: Int = 0
    var mCarId: String? = null

    /**
     * The previous city name, sent as the starting city in the city-switch report. It stays empty
     * until the first city is picked.
     */
    var lastCity = ""
    var lastProvince = ""

    val motorPrice: Int
        get() = mDataSet.getMotorPrice()


    /**
     * The order matters. mId must exist before initBuryPoint can use it, and initBuryPoint must
     * assign mBuryPoint before pageOpen is tracked.
     */
    constructor(view: IScoreCommitContract.IView, id: String) : this(view) {
        mId = id
        initBuryPoint()
        MotorLogManager.track(mBuryPoint.pageOpen, Pair.create("id", mId))
    }

    /**
     * Does nothing when no dialog is open. Clearing the field turns later updateCommitProgress
     * calls into no-ops.
     */
    fun dismissCommitProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The activity is unwrapped from the attached context so that a result launcher can be
     * registered. Android only allows registerForActivityResult before the activity reaches
     * STARTED, so this method has to run early in the screen's setup.
     */
    override fun initRecyclerView(recyclerView: RecyclerView) {
        val adapter = RvAdapter2(mDataSet)
        val activity = view?.getAttachedContext()?.let {
            ApplicationContext.getActivityContext(it) as? AppCompatActivity
        }
        val launcher = activity?.registerForActivityResult(Contract.MotorCertifyTargetResultContract()) {
            onCertifyResult(it)
        }
        // Each row class is paired with its view holder creator. All pairings are registered
        // before the data set is bound to the adapter.
        mDataSet.registerDVRelation(ScoreMotorVO2.Impl::class.java, ScoreMotorVH2.Creator { vo, index ->
            handleMotorItemClick(launcher, vo, index)
        })
        mDataSet.registerDVRelation(ScoreItemEditVO2.Impl::class.java, ScoreItemEditVH2.Creator {
            onItemEditClick()
        })
        mDataSet.registerDVRelation(ScoreInvoiceVO2.Impl::class.java, ScoreInvoiceVHCreator(object : ScoreInvoiceItemInteract {
            override fun onClick(vo: ScoreInvoiceVO2) {
                // Asks for one media item and uses the first result's image as the invoice image,
                // then refreshes.
                SelectImgResultManager.selectMediaStart(view.getAttachedContext(), 1) {
                    vo.imgUrl = it!![0].img
                    mDataSet.notifyChanged()
                }
            }
        }))
        mDataSet.registerDVRelation(StarTitleVO2.Impl::class.java, StarTitleVH2.Creator(null))
        mDataSet.registerDVRelation(ScoreStarVO2.Impl::class.java, ScoreStarVH2.Creator(object : ScoreStarVH2.ItemInteract {
            override fun onScoreChanged(index: Int, oldScore: Int) {
                adapter.notifyItemChanged(oldScore)
            }

            override fun onLabelClick(tag: CarScoreTag?, score: Int, isSelected: Boolean) {
                tag?.setSelect(isSelected)
                adapter.notifyItemChanged(score)
            }
        }))
        mDataSet.registerDVRelation(StartTipVO2.Impl::class.java, StartTipVH2.Creator(null))
        mDataSet.registerDVRelation(ScoreContentVO2.Impl::class.java, ScoreContentVH2.Creator(object : ScoreContentVH2.ItemInteract {
            override fun onGoodTextChanged(content: String?) {

            }

            override fun onBadTextChanged(content: String?) {
            }

        }))
        mDataSet.registerDVRelation(ScoreMediaWrapperVO2.Impl::class.java, ScoreMediaWrapperVH2.Creator(object : ScoreMediaWrapperVH2.ItemInteract {
            override fun onItemDelete() {

            }

            // A count below 9 opens image-only selection. Otherwise it opens the mixed picker,
            // limited by the user's allowed video duration.
            override fun addImage(count: Int) {
                MotorLogManager.track(mBuryPoint.addImage, Pair.create("id", mId))
                if (count < 9) {
                    SelectMediaActivity.newInstanceForImage(view.getAttachActivity(), keyMedia, count)
                } else {
                    SelectMediaActivity.newInstanceForResult(view.getAttachActivity(), keyMedia,
                            2, 9, 2, IUserInfoHolder.userInfo.videoDuration)
                }
            }
        }))

        mDataSet.registerDVRelation(ShortTopicFollowVO2.Impl::class.java, ShortTopicFollowVH2.Creator(::onTopicFollowClick))
        // Binding comes after all registrations, and addData runs last, so the first rows arrive
        // with an adapter already attached.
        Pandora.bind2RecyclerViewAdapter(mDataSet.getDataSet(), adapter)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        addData()
    }

    /**
     * A null row is ignored and leaves mClickItemIndex unchanged. Types other than 0, 1 and 2
     * record the index but open nothing.
     */
    private fun handleMotorItemClick(launcher: ActivityResultLauncher<Int?>?, vo: ScoreMotorVO2?, index: Int) {
        if (null != vo) {
            mClickItemIndex = index
            when (vo.type) {
                // car style
                0 -> startStyleChoose(launcher)
                // date select
                1 -> showDatePicker()
                // city select
                2 -> {
                    ChooseProvinceActivity.newInstance(view.getAttachActivity(), keyProvince)
                }
            }
        }
    }

    abstract fun addData()

    private fun showDatePicker() {
        CommonUtil.hideInputMethod(view.getAttachActivity())
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so the earliest selectable date is January 1 of 1900. The
        // latest is the current moment.
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()

        // Only the year and month columns are enabled, and the picker opens on today's date.
        val pvTime = TimePickerBuilder(view.getAttachedContext()) { date, v ->
            onDateSelected(date, v)
        }.setType(booleanArrayOf(true, true, false, false, false, false))
                .isDialog(true)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setSubmitColor(ContextCompat.getColor(view.getAttachActivity(), R.color.colorAppBrand))
                .setCancelColor(ContextCompat.getColor(view.getAttachActivity(), R.color.colorAppBrand))
                .build()
        val dialog = pvTime.dialog
        if (null != dialog) {
            // Stretches the picker across the full width at the bottom, with no side margins.
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.setLayoutParams(params)
            val dialogWindow = dialog.window
            dialogWindow?.let {
                it.setWindowAnimations(R.style.picker_view_slide_anim)
                it.setGravity(Gravity.BOTTOM)
                //修改背景不透明度 0.0-1.0
                it.setDimAmount(0.1f)
            }
        }
        pvTime.show()
    }

    /**
     * Writes the selected year and month into the row at mClickItemIndex. If that index no longer
     * holds a motor row, nothing changes.
     */
    private fun onDateSelected(date: Date, v: View) {
        val vo = mDataSet.getDataByIndex(mClickItemIndex)
        if (vo is ScoreMotorVO2) {
            val contentStr = TimeUtil.formatDate(date, "yyyy年M月")
            vo.setValue(contentStr)
            mDataSet.notifyItemChanged(mClickItemIndex)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns true for this request code whatever the result code is, so the caller treats it
        // as handled even when the user cancelled.
        if (requestCode == keyProvince) {
            if (resultCode == Activity.RESULT_OK) {
                val vo = mDataSet.getDataByIndex(mClickItemIndex)
                if (vo is ScoreMotorVO2) {
                    // first holds the province and second holds the city, as the assignments below
                    // show. A null result changes nothing.
                    val rst = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                    rst?.let {
                        vo.setValue((it.second as ChooseAddressVO2Impl).name)
                        mDataSet.notifyItemChanged(mClickItemIndex)

                        // The report uses lastCity before it is overwritten below, so it carries
                        // the previous city and the new one.
                        SwitchCityPointReport("P_40079",
                                lastCity,
                                (it.second as ChooseAddressVO2Impl?)?.name?:"",
                                (it.second as ChooseAddressVO2Impl?)?.topSelectType?:"").report()
                        lastCity = (it.second as ChooseAddressVO2Impl?)?.name?:""
                        lastProvince = (it.first as ChooseAddressVO2Impl?)?.name?:""
                    }
                }
            }
            return true
        }

        // Media results are read from the "d" extra. A missing intent or an empty list changes
        // nothing, but the method still returns true.
        if (requestCode == keyMedia) {
            if (resultCode == Activity.RESULT_OK) {
                var list: ArrayList<MediaContentBean>? = null
                if (data != null) {
                    list = data.getParcelableArrayListExtra("d")
                }
                if (list != null && list.size > 0) {
                    // Only the first item's type is checked. For types "6" or "7", only that first
                    // item is added as a video. Otherwise only items of types "2" or "3" become
                    // image rows.
                    if ("6" == list[0].type ||
                            "7" == list[0].type) {
                        // The transaction batches the edit without notifying anyone, and the
                        // single notifyChanged afterwards refreshes the list once.
                        mDataSet.startTransaction()
                        mDataSet.addVideo(ScoreMediaVO2.Impl.createVideo(ContentBean.toContentBean(list[0])))
                        mDataSet.endTransactionSilently()
                        mDataSet.notifyChanged()
                    } else {
                        val paths = ArrayList<ScoreMediaVO2.Impl>()
                        for (item in list) {
                            if ("2" == item.type ||
                                    "3" == item.type) {
                                paths.add(ScoreMediaVO2.Impl.createImage(item.img))
                            }
                        }
                        mDataSet.startTransaction()
                        mDataSet.addImageList(paths)
                        mDataSet.endTransactionSilently()
                        mDataSet.notifyChanged()
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Logs the cancel event on every back press. It asks for confirmation only when the data set
     * reports content; otherwise it finishes straight away.
     */
    override fun onBackPressed() {
        MotorLogManager.track(mBuryPoint.cancel, Pair.create("id", mId))
        if (mDataSet.checkHasContent()) {
            CommonDialog(view.getAttachActivity(), null, "是否放弃本次评分？",
                    "放弃评分", "再想想",
                    { onDiscardConfirmed(it) }, { onDiscardCancel(it) })
                    .showDialog()
        } else {
            view.confirmFinish()
        }
    }

    /**
     * Closes the dialog and stops the stored picture handler before the base teardown.
     */
    override fun onDestroy() {
        dismissCommitProgressDialog()
        pictureUploadHandler?.onDestroy()
        super.onDestroy()
    }

    private fun onDiscardConfirmed(v: View?) {
        view.confirmFinish()
    }

    private fun onDiscardCancel(v: View?) {

    }

    /**
     * Keeps the selected paths in preview order and replaces the image rows with them. An empty
     * selection leaves the rows as they are, because resetImageList skips empty lists.
     */
    fun onImagePreviewBack(entity: ImageSelectEntity) {
        // 从图片删除/图片按顺序排列
        if (entity.isComplete && entity.list != null) {
            val list = ArrayList<String>()
            for (item in entity.list) {
                if (item.isSelect) {
                    list.add(item.path)
                }
            }
            resetImageList(list)
        }
    }

    /**
     * Logs the commit event, then leaves validation and the start of publishing to checkPublish in
     * the subclass.
     */
    override fun publish() {
        MotorLogManager.track(mBuryPoint.commit, Pair.create("id", mId))
        checkPublish()
    }

    abstract fun checkPublish()

    private fun onItemEditClick() {

    }

    private fun onTopicFollowClick(vo: ShortTopicFollowVO2?) {

    }

    private fun onCertifyResult(bean: MotorCertifyBean?) {
        bean?.let { onStyleChoosed(it) }
    }

    /**
     * Any earlier dialog is closed first, so at most one is referenced. The new one cannot be
     * dismissed by a tap or by back, and it starts at 0 of 100.
     */
    private fun showCommitProgressDialog() {
        dismissCommitProgressDialog()
        progressDialog = LoadingProgressDialog2(view.getAttachActivity())
        progressDialog?.apply {
            setContent("正在评分...")
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            progressBar?.setBarTextGenerator { bar, progress, maxValue ->
                formatProgressText(bar, progress, maxValue)
            }
            progressBar?.progress = 0L
            progressBar?.maxValue = 100L
            show()
        }
    }

    /**
     * Integer percentage of progress over maxValue. For example, 990 of 1000 shows "99%".
     */
    private fun formatProgressText(bar: CustomProgressBar, progress: Long, maxValue: Long): CharSequence? {
        return "${progress * 100 / maxValue}%"
    }

    /**
     * The default maximum of 100 lets callers pass a percentage directly. The video path passes
     * raw byte counts instead.
     */
    private fun updateCommitProgress(progress: Long, maxValue: Long = 100) {
        progressDialog?.progressBar?.let {
            it.progress = progress
            it.maxValue = maxValue
        }
    }

    /**
     * An empty list is ignored. Otherwise each path becomes an image row, and those rows replace
     * the existing images in one batched update.
     */
    private fun resetImageList(list: ArrayList<String>) {
        if (list.size > 0) {
            val paths = ArrayList<ScoreMediaVO2.Impl>()
            list.forEach {
                paths.add(ScoreMediaVO2.Impl.createImage(it))
            }
            mDataSet.startTransaction()
            mDataSet.resetImage(paths)
            mDataSet.endTransactionSilently()
            mDataSet.notifyChanged()
        }
    }

    /**
     * Builds a comment bean from the current user's profile and the given content beans. With null
     * contents, only userInfo is set.
     */
    fun createLocalTmpDto(contents: ArrayList<ContentBean>?): ScoreCommentItemBean {
        val comment = ScoreCommentItemBean()
        val imgList = ArrayList<ImageInfo>()
        val vodList = ArrayList<VodInfoEntity>()
        val author = AuthorEntity()
        val user = IUserInfoHolder.userInfo
        author.auther = user.username
        author.autherid = user.uid
        author.autherimg = user.avatar
        author.certifyList = ArrayList(CommonUtil.nonnullList(user.certifyList))
        // The gender string is parsed with 0 as the fallback.
        author.gender = CommonUtil.toInt(user.gender, 0)
        comment.userInfo = author

        var imgCount = 0
        if (contents != null) {
            for (item in contents) {
                // Text items of type "1" set the content. If there are several, the last one wins.
                if ("1" == item.type) {
                    comment.content = item.content
                }
                // Video items of type "6" or "7" fill the video fields and add a VodInfoEntity.
                // Their cover is also added to imgList, but imageCount does not count it.
                if ("6" == item.type || "7" == item.type) {
                    comment.vodType = item.vodType
                    comment.videoCategory = 3
                    comment.videoFlag = 1
                    comment.isVideo = 1
                    comment.vodSize = item.vodSize
                    comment.duration = item.duration
                    val vo = VodInfoEntity()
                    vo.content = item.content
                    vo.id = item.id
                    vo.duration = item.duration
                    val imageInfo = ImageInfo()
                    imageInfo.imgUrl = item.img
                    vo.images = listOf(imageInfo)
                    vo.img = item.img
                    vo.vodType = item.vodType
                    vo.vodSize = item.vodSize
                    vo.link = item.link
                    vo.label = item.label
                    vo.rotation = item.rotation.toInt()
                    vodList.add(vo)

                    val vImgInfo = ImageInfo()
                    vImgInfo.imgUrl = item.img
                    imgList.add(vImgInfo)

                    comment.jumpType = item.link
                }

                // Image items of type "2" or "3" are counted. For example, one video and two
                // images give imageInfoList three entries and imageCount "2".
                if ("2" == item.type || "3" == item.type) {
                    imgCount++
                    val vo = ImageInfo()
                    vo.imgUrl = item.img
                    imgList.add(vo)
                }
            }
            comment.imageCount = imgCount.toString()
            comment.imageInfoList = imgList
            comment.vodInfo = vodList

            comment.type = "moment_detail"
        }
        return comment
    }
}
