/*
 * Composes and publishes a clock-in point: the user picks a location on a map, names it, writes an
 * introduction and attaches images, and the activity copies each input into the presenter's
 * request. Picking a location launches the map picker, whose result comes back as an EventBus
 * event while the activity is registered, between onCreate and onDestroy. A reverse lookup through
 * NavAddressManager then fills in the province. Text and media changes call save(), which pushes
 * the introduction and images into the request. The publish button checks the fields in a fixed
 * order before the presenter validates labels and publishes.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityPublishClockInBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapActivity
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapSuccessEvent
import com.ralrarix.motorfans.modules.mine.record.comment.MediaSelectCallback
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

class PublishClockInActivity : DataBindingActivity<ActivityPublishClockInBinding>(), PublishClockInContract.View {
    companion object {
        /**
         * A null or empty id leaves the form blank, because getIntentInfo turns null into "" and
         * initPresenter fetches details only for a non-empty id.
         */
        fun newInstance(context: Context, activityId: String? = "") {
            val intent = Intent(context, PublishClockInActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, activityId)
            context.startActivity(intent)
        }

        const val EXTRA_ACTIVITY_ID = "activity_id"

    }

    /**
     * Created in initPresenter; the handlers below write the user's input into its request.
     */
    var presenter: PublishClockInPresenter? = null
    var activityId = "";
    private var savedText = "";
    private val navAddressManager = NavAddressManager()


    /**
     * Scene code passed to the map picker when the location field is clicked.
     */
    private val sceneType = "1"

    override fun bindBuryPointContext() {
        //do nothing
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Lazy, so it is built on first use; initData attaches it to imgList, and its data-change
     * listener calls save. maxSelectCount caps the selection at three, while publishing needs at
     * least three entries in getChildRoutePointList.
     */
    val mediaSelectManager by lazy {
        MediaSelectManager(
                MediaSelectConfig(picUploadType = PicUploadType.HOOP,
                        maxSelectCount = 3,
                        addImageRes = R.drawable.img_add_default),
                MediaSelectCallback(this@PublishClockInActivity)
        )
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra becomes "", so later code only checks isNotEmpty.
        activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID) ?: ""
    }

    /**
     * Delivered on the main thread, so views can be updated here, and only while the activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNAVSelectAddressWithMapSuccessEvent(event: NAVSelectAddressWithMapSuccessEvent) {
        val locationName = event.addressVO.getName()
        // A blank address falls back to the location name. For example, address "" with name "X"
        // shows "X", so the publish check on tvLocation passes.
        val addressName = event.addressVO.getAddress().run {
            if (isBlank()) locationName else this
        }
        binding?.tvLocation?.text = addressName
        // setText also fires editName's watcher, which writes the same name to punchPointName;
        // setSelection puts the cursor at the end.
        binding?.editName?.apply {
            setText(locationName)
            setSelection(locationName.length)
        }

        presenter?.request?.punchPointLocation = addressName
        presenter?.request?.punchPointName = locationName
        presenter?.request?.cityName = event.addressVO.getCityName()
        presenter?.request?.selfLon = event.addressVO.getLon().toString()
        presenter?.request?.selfLat = event.addressVO.getLat().toString()
        // The reverse lookup's result reaches the listener set in initData, which stores the
        // province, or "" when it is absent.
        navAddressManager.getAddressDetail(event.addressVO.getLat(), event.addressVO.getLon())
    }

    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_YJ0819")
        initPresenter()
        navAddressManager.listener = {
            presenter?.request?.provinceName = (it?.addressDetail?.province ?: "")
        }
        binding?.imgList?.apply {
            mediaSelectManager.init(this, true)
        }
        mediaSelectManager.setDataChangeListener {
            save()
        }
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
        binding?.tvLocation?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                NAVSelectAddressWithMapActivity.start(context, false, sceneType, false)
            }

        })
        // Every edit to the introduction calls save, which copies the whole text into the request.
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                save()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })
        binding?.editName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps punchPointName in step with manual edits; a null Editable is stored as "".
                presenter?.request?.punchPointName = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding?.tvPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // when stops at the first matching branch, so at most one toast shows, in this
                // order: location, name, introduction, any media, three images. If the label check
                // returns false or the presenter is null, nothing happens.
                when {
                    binding?.tvLocation?.text.isNullOrBlank() -> {
                        CenterToast.showToast("请选择打卡点位置")
                    }
                    binding?.editName?.text.isNullOrBlank() -> {
                        CenterToast.showToast("请输入打卡点名称")
                    }
                    binding?.etContent?.text.isNullOrBlank() -> {
                        CenterToast.showToast("请输入打卡点介绍")
                    }
                    mediaSelectManager.getSelectedMedia().isEmpty() -> {
                        CenterToast.showToast("请上传打卡点图片")
                    }
                    mediaSelectManager.getChildRoutePointList().size < 3 -> {
                        CenterToast.showToast("请上传至少三张图！")
                    }
                    presenter?.publishLabelCheck() == true -> {
                        presenter?.publishClockIn()
                    }
                }

            }
        })
        binding?.tvDraft?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                DraftsActivity.newInstance(this@PublishClockInActivity)
            }
        })
        binding?.ruleBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                WebActivityStarter.startPublishClockInRules(this@PublishClockInActivity)
            }
        })
    }

    override fun initView() {
    }

    override fun saveDraft(draft: Boolean) {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_publish_clock_in;
    }

    override fun initPresenter() {
        presenter = PublishClockInPresenter(this)
        binding?.recyclerLabel?.apply {
            presenter?.initLabels(this)
        }
        // Reduces to activityId.isNotEmpty(): details are requested only when an id was passed in.
        if (activityId.isNotEmpty().let { if (it) activityId.length > 0 else false }) {
            presenter?.getDetail(activityId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the address event is delivered only while
        // this screen exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills the form from fetched details. setText on etContent fires its watcher, so save copies
     * the introduction into the request; null image URLs become "".
     */
    override fun getDetail(details: ClockInDetailBean) {
        //修改
        binding?.etContent?.setText(details.punchPointIntroduct ?: "")
        binding?.tvLocation?.text = details.punchPointLocation
        binding?.editName?.setText(details.punchPointName)
        details.imageInfoList?.map { it.imgUrl ?: "" }?.apply {
            mediaSelectManager.addImage(this)
        }
    }

    fun save() {
        // While the presenter reports it is saving, nothing is copied. Edits made in that window
        // reach the request only on a later save call.
        if (presenter?.isInSaving == true) {
            return
        }
        // The toolbar tip is shown on every save that gets past the guard.
        binding?.tvToolbarTip?.visible()
        presenter?.request?.punchPointIntroduct = binding?.etContent?.text.toString()
        presenter?.request?.punchPointImages = mediaSelectManager.getSelectedMedia()
        savedText = ""
    }

}
