/*
 * Collects a group ride's cover, title, start time, two map-picked addresses, headcount,
 * description, images and WeChat number into the presenter's requset object, then asks the
 * presenter to publish it. When opened with a non-blank activity id, the presenter loads that
 * activity and getDetails copies it into both the views and requset, so the same screen edits as
 * well as creates. Address picks arrive as EventBus events, and the cover goes through a
 * PictureUploadHandler whose returned id becomes requset.cover. onPublishClick checks the fields
 * in screen order and stops at the first one that is missing.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.CustomProgressBar
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityDateRidePublishBinding
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapActivity
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapSuccessEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.comment.MediaSelectCallback
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import java.util.Calendar
import java.util.Date

@TrackedPager(autoReport = true, pagerPoint = "P_FB0743")
class DateRidePublishActivity : DataBindingActivity<ActivityDateRidePublishBinding>(),
    DateRidePublishContract.View {
    /**
     * Handler for the cover upload in progress. Each new upload destroys the previous one first,
     * and it is cleared on failure and in onDestroy.
     */
    private var uploadHandler: PictureUploadHandler? = null

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()

    /**
     * At most one upload dialog exists at a time, because showCommitProgressDialog dismisses any
     * earlier one before creating a new one.
     */
    private var commitProgressDialog: LoadingProgressDialog2? = null

    private var presenter: DateRidePublishPresenter? = null

    /**
     * Set by the time picker or by getDetails. onPublishClick converts it to seconds for
     * requset.beginTime.
     */
    private var beginDate: Date? = null

    /**
     * Filled from the intent in getIntentInfo. A blank value means a new activity, so no detail is
     * loaded.
     */
    var activityId = ""

    /**
     * Passed to uploadCover. A successful upload is applied to the cover only when its type equals
     * this value.
     */
    private val coverType = 1

    /**
     * The same pattern formats the picked time into startTime and parses that text back in
     * showTimePicker, so reopening the picker preselects the time shown.
     */
    private val dateFormat = "yyyy年M月d日HH:mm"
    private val keyboardManager = SoftKeyboardManager()

    /**
     * Sent to the map picker as its result type and compared with event.resultType, so the event
     * handler knows whether to fill the start fields or the destination fields.
     */
    private val startPointType = "1"

    private val destPointType = "2"

    override fun setContentViewId(): Int {
        return R.layout.activity_date_ride_publish
    }

    companion object {
        const val EXTRA_ACTIVITY_ID = "activity_id"
        /**
         * Starts the screen directly instead of returning it. The default empty id opens a blank
         * form.
         */
        fun newInstance(context: Context, activityId: String? = "") {
            Intent(context, DateRidePublishActivity::class.java).apply {
                putExtra(EXTRA_ACTIVITY_ID, activityId)
                context.startActivity(this)
            }
        }
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // orEmpty turns a missing extra into "", which initPresenter treats as creating a new
        // activity.
        activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID).orEmpty()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initPresenter reads activityId, so it only loads details if getIntentInfo has already
        // run.
        initPresenter()
        // Hides the bottom layout while the soft keyboard is up and shows it again once the
        // keyboard closes.
        keyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun hide() {
                binding?.bottomLayout?.visible()
            }
            override fun show() {
                binding?.bottomLayout?.gone()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNAVSelectAddressWithMapSuccessEvent(event: NAVSelectAddressWithMapSuccessEvent) {
        // Events that arrive when there is no presenter or no request are dropped. A result type
        // matching neither point type changes nothing.
        val t = presenter?.requset ?: return
        if(event.resultType == startPointType){
            // The visible text is the place name, while the request also stores the full address,
            // city and coordinates. Longitude and latitude are stored as strings.
            binding?.addressTv?.setText(event.addressVO.getName())
            t.address = event.addressVO.getName()
            t.locationAddress = event.addressVO.getAddress()
            t.cityName = event.addressVO.getCityName()
            t.longitude = event.addressVO.getLon().toString()
            t.latitude = event.addressVO.getLat().toString()
        } else if(event.resultType == destPointType){
            binding?.destAddressTv?.setText(event.addressVO.getName())
            t.destinationAddress = event.addressVO.getName()
            t.destinationLocationAddress = event.addressVO.getAddress()
            t.destinationCityName = event.addressVO.getCityName()
            t.destinationLongitude = event.addressVO.getLon().toString()
            t.destinationLatitude = event.addressVO.getLat().toString()
        }
    }
    override fun initPresenter() {
        presenter = DateRidePublishPresenter(this)
        // A blank id skips the detail request, so the form starts empty.
        if(!activityId.isNullOrBlank()) {
            presenter?.initDetail(activityId)
        }
    }

    override fun initListener() {
        binding?.coverBg?.setOnClickListener { onCoverClick(it) }
        binding?.descriptionEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a limit of 200. For example, 45 characters
                // reads "45/200".
                binding?.descCount?.text = "${s?.length}/200"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding?.vBackIV?.setOnClickListener { onBackClick(it) }
        binding?.activeCountLayout?.setOnClickListener { onActiveCountClick(it) }
        binding?.publishBtn?.setOnClickListener { onPublishClick(it) }
        binding?.addressLayout?.setOnClickListener { onStartAddressClick(it) }
        binding?.destAddressLayout?.setOnClickListener { onDestAddressClick(it) }
        binding?.timeLayout?.setOnClickListener { onTimeClick(it) }
    }

    fun onPublishClick(v: View) {
        MotorLogManager.track("A_FB0743004145")
        // The cover is checked on the request rather than on a view, because only a finished
        // upload or loaded details set it.
        if (presenter?.requset?.cover.isNullOrBlank()) {
            CenterToast.showToast("请上传活动封面")
            return
        }
        if (binding?.title?.text.isNullOrBlank()) {
            CenterToast.showToast("请填写活动标题")
            return
        }
        // Each request field is written only after its own check passes, so an early return leaves
        // the later fields as they were.
        presenter?.requset?.activityName = binding?.title?.text.toString()
        if (binding?.startTime?.text.isNullOrBlank()) {
            CenterToast.showToast("请填写集合时间")
            return
        }
        // Converted from milliseconds to whole seconds, so 90000 ms becomes "90". A null beginDate
        // gives "0".
        presenter?.requset?.beginTime = ((beginDate?.time ?: 0)/1000).toString()
        if (binding?.addressTv?.text.isNullOrBlank()) {
            CenterToast.showToast("请填写集合地点")
            return
        }
        if (binding?.destAddressTv?.text.isNullOrBlank()) {
            CenterToast.showToast("请填写活动目的地")
            return
        }
        if (binding?.activeCount?.text.isNullOrBlank()) {
            CenterToast.showToast("请填写活动人数")
            return
        }
        // The count is parsed as a double, so "100" becomes 100.0 and is rejected. Non-numeric
        // text such as the "不限制" option parses to null and then 0.0, so it passes, and toIntOrNull
        // below then stores null in actJoinNum.
        if ((binding?.activeCount?.text?.toString()?.toDoubleOrNull() ?: 0.0) > 99.0) {
            CenterToast.showToast("活动人数可输入1-99数字")
            return
        }
        presenter?.requset?.actJoinNum = binding?.activeCount?.text?.toString()?.toIntOrNull()
        if (binding?.descriptionEt?.text.isNullOrBlank()) {
            CenterToast.showToast("请输入活动描述")
            return
        }
        presenter?.requset?.content = binding?.descriptionEt?.text.toString()
        // Only a non-blank selection overwrites img, so an empty selection keeps whatever the
        // request already held.
        if(mediaSelectManager.getSelectedMedia().isNotBlank()) {
            presenter?.requset?.img = mediaSelectManager.getSelectedMedia()
        }
        // WeChat number is optional and is only copied when it is non-empty.
        if (!binding?.wechatNum?.text.isNullOrEmpty()) {
            presenter?.requset?.weChatNo = binding?.wechatNum?.text?.toString()
        }
        presenter?.dateRidePublish()
    }

    /**
     * Created on first access. initView binds it to imgList, and it allows at most 9 selected
     * items.
     */
    private val mediaSelectManager: MediaSelectManager by lazy {
        MediaSelectManager(
            MediaSelectConfig(
                PicUploadType.HOOP,
                3,
                maxSelectCount = 9,
                addImageRes = R.drawable.img_add_default
            ),
            MediaSelectCallback(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so that address results from the map picker reach
        // handleNAVSelectAddressWithMapSuccessEvent while this screen exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Stops any running upload and closes its dialog before the screen is torn down.
        uploadHandler?.onDestroy()
        uploadHandler = null
        dismissCommitProgressDialog()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        binding?.imgList?.let {
            mediaSelectManager.init(it, true)
        }
        keyboardManager.inject(this)
    }

    /**
     * The first entry is also the fallback that getDetails shows when the loaded activity has no
     * headcount.
     */
    private val joinCountOptions = arrayListOf("不限制", "5", "10", "20","30")

    fun onActiveCountClick(v: View) {
        // Each option becomes a dialog item, and choosing one writes its text into activeCount,
        // which onPublishClick later validates.
        MultiItemDialogHelper.showMultiItemDialog(
            context,
            *joinCountOptions.map {
                DialogMultiItem(it, object : MultiSingleItemClickListener {
                    override fun onClick(item: DialogMultiItem) {
                        binding?.activeCount?.setText(item.name)
                    }
                })
            }.toTypedArray()
        )
    }

    fun formatProgressText(bar: CustomProgressBar, progress: Long, max: Long): String {
        // Uses integer percent arithmetic. For example, progress 1 of max 3 gives 100/3 = 33,
        // shown as "33%".
        return "${100 * progress / max}%"
    }

    fun showCommitProgressDialog() {
        // Closes any earlier dialog first, so repeated uploads never stack dialogs.
        dismissCommitProgressDialog()
        commitProgressDialog = LoadingProgressDialog2(this).apply {
            setContent("正在上传...")
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            progressBar?.setBarTextGenerator { bar, progress, max ->
                formatProgressText(
                    bar,
                    progress,
                    max
                )
            }
            // The bar starts at 0 out of 100, which matches the default max of
            // updateCommitProgress.
            progressBar?.setProgress(0)
            progressBar?.setMaxValue(100)
            show()
        }
    }

    /**
     * Sets both value and max on the open dialog's bar. It does nothing when no dialog is showing.
     */
    fun updateCommitProgress(progress: Long, max: Long = 100) {
        commitProgressDialog?.progressBar?.apply {
            setProgress(progress)
            setMaxValue(max)
        }
    }

    fun showTimePicker(view: TextView) {
        // Selectable range runs from now to now plus 31536000000 ms, which is 365 days.
        val minCalendar = Calendar.getInstance()

        val maxCalendar = Calendar.getInstance()
        maxCalendar.timeInMillis = minCalendar.timeInMillis + 31536000000L
        // The picker defaults to now. If startTime already holds text in dateFormat, that time is
        // preselected instead, and a parse failure is logged while keeping now.
        val selectedCalendar = Calendar.getInstance()
        view.text?.run {
            if (!isNullOrBlank()) {
                try {
                    selectedCalendar.time = TimeUtil.parseData(toString(), dateFormat)
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }
        // The flags show year, month, day, hour and minute fields and hide seconds. The chosen
        // date is handed to onDatePicked together with the target view.
        val pickerView = TimePickerBuilder(this) { date, v ->
            onDatePicked(view, date, v)
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isDialog(true)
            .setTextColorCenter(ContextCompat.getColor(this, com.ralrarix.mtvideo.R.color.cff3c08))
            .setRangDate(minCalendar, maxCalendar)
            .setDate(selectedCalendar)
            .setSubmitColor(
                ContextCompat.getColor(
                    this,
                    com.zennerel.emotofine.R.color.colorAppBrand
                )
            )
            .setCancelColor(
                ContextCompat.getColor(
                    this,
                    com.zennerel.emotofine.R.color.colorAppBrand
                )
            )
            .build()
        pickerView.setDate(selectedCalendar)
        // In dialog mode, the container is stretched to full width with no side margins and pinned
        // to the bottom of the window.
        pickerView.dialog?.run {
            //修改弹出位置
            var params =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            params.leftMargin = 0
            params.rightMargin = 0
            pickerView.getDialogContainerLayout().setLayoutParams(params)
            val d = window
            d?.run {
                setWindowAnimations(com.zennerel.emotofine.R.style.picker_view_slide_anim)//修改动画样式
                setGravity(Gravity.BOTTOM)                                          //改成Bottom,底部显示
                setDimAmount(0.1f)                                                  //设置灰度
            }
        }
        pickerView.show()
    }

    private fun onDatePicked(view: TextView, date: Date, v: View) {
        // Text and beginDate are set together, so the value onPublishClick sends always matches
        // what the field shows.
        view.text = TimeUtil.formatDate(date, dateFormat)
        beginDate = date
    }

    override fun getDetails(details: DateRideActiveDetailBean) {
        // The loaded id goes into the request, which makes a later publish refer to the existing
        // activity.
        presenter?.requset?.activityId = details?.id.orEmpty()
        presenter?.requset?.destinationLocationAddress = details?.destinationLocationAddress.orEmpty()
        presenter?.requset?.destinationAddress = details?.destinationAddress.orEmpty()
        // A loaded cover is both displayed and stored as requset.cover, so publishing without a
        // new upload passes the cover check.
        details?.cover?.let {
            ImageLoader.adapterLoadImg2(binding?.coverBg, it, 6)
            presenter?.requset?.cover = it
            binding?.textAgain?.visible()
        }
        binding?.title?.setText(details?.activityName.orEmpty())
        // Places the cursor after the loaded title.
        binding?.title?.setSelection(details?.activityName?.length ?: 0)
        binding?.addressTv?.setText(details?.address)
        binding?.destAddressTv?.setText(details?.destinationAddress)
        // beginTime arrives in seconds and is multiplied by 1000 for display and for beginDate. A
        // missing or non-numeric value becomes 0, the epoch start.
        binding?.startTime?.setText(
            TimeUtil.getTime((details?.beginTime?.toLongOrNull() ?: 0) * 1000)
        )
        beginDate = Date((details?.beginTime?.toLongOrNull() ?: 0) * 1000)
        binding?.descriptionEt?.setText(details?.content.orEmpty())

        // Existing images are handed to the selector as URLs, and a null imgUrl becomes "".
        details?.imageInfoList?.let { imageInfoList ->
            mediaSelectManager.addImage(
                imageInfoList.map { imageInfo -> imageInfo.imgUrl.orEmpty() }
            )
        }

        // The start point is copied into the request here, so publishing without re-picking the
        // start point keeps it.
        presenter?.requset?.address = details?.address.orEmpty()
        presenter?.requset?.locationAddress = details?.locationAddress.orEmpty()
        presenter?.requset?.cityName = details?.cityName.orEmpty()
        presenter?.requset?.longitude = details?.longitude.orEmpty()
        presenter?.requset?.latitude = details?.latitude.orEmpty()

        // A missing headcount shows the first option, "不限制".
        binding?.activeCount?.setText(details?.actJoinNum ?: joinCountOptions[0])
        binding?.wechatNum?.setText(details?.weChatNo.orEmpty())
    }

    fun dismissCommitProgressDialog() {
        commitProgressDialog?.dismiss()
        commitProgressDialog = null
    }

    fun onStartAddressClick(v: View) {
        NAVSelectAddressWithMapActivity.start(context, false, startPointType)
    }

    fun onDestAddressClick(v: View) {
        NAVSelectAddressWithMapActivity.start(context, false, destPointType)
    }

    fun onTimeClick(v: View) {
        // Does nothing when the binding is gone.
        showTimePicker(binding?.startTime ?: return)
    }

    fun onCoverClick(v: View) {
        // Asks for a single item. A null result is ignored, and otherwise the first item's path is
        // uploaded as the cover.
        SelectImgResultManager.selectMediaStart(this,1){list ->
            list ?: return@selectMediaStart
            uploadCover(coverType, list[0].img)
            binding?.textAgain?.visible()
        }
    }

    fun onBackClick(v: View) {
        finish()
    }

    /**
     * Shows the progress dialog, replaces any previous handler, then starts uploading the single
     * file. The cover view and requset.cover change only in uploadSuccess.
     */
    private fun uploadCover(type: Int, filePath: String) {
        showCommitProgressDialog()
        uploadHandler?.onDestroy()
        uploadHandler = PictureUploadHandler(
            listOf(filePath), object : PictureHandlerListener {
                override fun uploadFailed(attachIds: java.util.ArrayList<String>, msg: String) {
                    dismissCommitProgressDialog()
                    // On failure the handler is destroyed and cleared, and the message from the
                    // upload is shown.
                    uploadHandler?.onDestroy()
                    uploadHandler = null
                    CenterToast.showToast(msg)
                }

                override fun uploadSuccess(attachIds: java.util.ArrayList<String>) {
                    dismissCommitProgressDialog()
                    if (type == coverType) {
                        // The first returned id becomes the cover. It is both displayed and stored
                        // for onPublishClick's cover check.
                        ImageLoader.adapterLoadImg2(binding?.coverBg, attachIds[0], 6)
                        presenter?.requset?.cover = attachIds[0]
                    }
                }

                override fun uploadProgress(id: Int) {
                    // Whatever the id, the bar is set to a fixed 30 out of the default max of 100.
                    updateCommitProgress(30)
                }
            }, PicUploadType.HOOP)
        uploadHandler?.startUpload()
    }
}
