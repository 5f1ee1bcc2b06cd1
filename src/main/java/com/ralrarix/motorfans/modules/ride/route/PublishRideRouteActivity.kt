/*
 * Form for publishing a riding route, with a cover image, start and end points, mileage, duration,
 * title, a description list, route points and notes, all gathered into `presenter.request`. Nearly
 * every edit or picker result ends in `save()`, which copies the text fields into that request and
 * hands it to `presenter.draftsData`; the `inSaving` flag mutes this while `showData` fills the
 * form in bulk. Map picks and chosen ride tracks come back as EventBus events, so the activity
 * registers in `onCreate` and unregisters in `onDestroy`. The publish button first runs
 * `setData()`, which validates and normalises the fields, and only on success opens the bottom
 * dialog that picks the cover and calls `publishRideRoute`.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityPublishRideRouteBinding
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.event.SelectRideRouteEvent
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapActivity
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapSuccessEvent
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity
import com.ralrarix.motorfans.util.SoftInputUtil
import com.ralrarix.motorfans.util.SoftKeyboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 骑行路线发布
 * */
class PublishRideRouteActivity : DataBindingActivity<ActivityPublishRideRouteBinding>(), PublishRideRouteContract.View,
    RideRoutePublishDemoContract.View, RoutePointPublishContract.View {

    /**
     * Owns `request`, the one model every handler here reads and writes; it is null until
     * `initPresenter` runs, so each use goes through `?.`.
     */
    private var presenter: PublishRideRoutePresenter? = null
    private var demoPresenter: RideRoutePublishDemoPresenter? = null
    /**
     * Manages the route-point list; `save()` reads its data back into `request.routePointDesc`.
     */
    private var routePointPresenter: RoutePointPublishPresenter? = null

    /**
     * Non-null only when opened from the draft launcher; then the draft button is hidden and the
     * form is filled from its bean.
     */
    private var draftParams: PublishParams? = null
    private var demoVisible = false//是否显示demo
    private var bottomDialog: PublishRideRouteBottomDialog? = null//底部弹窗

    /**
     * Its show callback collapses the demo panel, and `showDemoView` hides the keyboard, so the
     * panel and the keyboard are not open together.
     */
    private val softKeyboardManager = SoftKeyboardManager()
    //起点
    private val startPointType = "1"
    //终点
    private val endPointType = "2"
    //沿途点选点标记前缀
    private val routePointTag = "route"

    /**
     * Passed to `presenter.draftsData` on the first `save()` only; `save()` then sets it to "", so
     * every later call passes an empty id.
     */
    private var draftId: String = ""

    // 有值时用它加载路线详情
    private var routeId: String = ""

    /**
     * Three launchers: a blank form, a form for an existing route id (its detail is loaded in
     * `initPresenter`), and a form restored from draft params plus the draft id.
     */
    companion object {
        const val RIDE_ROUTE_DRAFT_DATA = "draftData"
        const val RIDE_ROUTE_DRAFT_ID = "draftId"
        const val RIDE_ROUTE_ID = "routeId"
        fun newInstance(context: Context) {
            val intent = Intent(context, PublishRideRouteActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * An empty `routeId` is treated the same as no id, because `initPresenter` only loads the
         * detail when the id is not empty.
         */
        fun newInstance(context: Context, routeId: String) {
            val intent = Intent(context, PublishRideRouteActivity::class.java)
            intent.putExtra(RIDE_ROUTE_ID, routeId)
            context.startActivity(intent)
        }

        fun newInstance(context: Context, data: PublishParams, draftId: String) {
            val intent = Intent(context, PublishRideRouteActivity::class.java).apply {
                putExtra(RIDE_ROUTE_DRAFT_DATA, data)
                putExtra(RIDE_ROUTE_DRAFT_ID, draftId)
            }
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_publish_ride_route
    }

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Reads the three extras; a missing string extra becomes "" rather than null, so later checks
     * use `isNotEmpty()`.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        draftParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(RIDE_ROUTE_DRAFT_DATA, PublishParams::class.java)
        } else {
            // Below API 33 the untyped getter is used; the safe cast yields null when the extra is
            // absent or of another type.
            intent.getSerializableExtra(RIDE_ROUTE_DRAFT_DATA) as? PublishParams
        }
        draftId = intent.getStringExtra(RIDE_ROUTE_DRAFT_ID) ?: ""
        routeId = intent.getStringExtra(RIDE_ROUTE_ID) ?: ""
    }

    /**
     * `initPresenter` must run first, because the draft bean is written into `presenter.request`,
     * which `showData` then reads.
     */
    override fun initData(bundle: Bundle?) {
        MotorLogManager.track("P_30807")
        initPresenter()
        // When the draft has no `publishRideRouteBean`, only the draft button is hidden and the
        // form stays empty.
        if (draftParams != null) {
            binding?.draftBtn?.gone()
            //显示数据
            draftParams?.publishRideRouteBean?.let {
                presenter?.request = it
                showData()
            }

        }
    }

    override fun initListener() {
        //弹窗列表
        val dialogList = ArrayList<RideRouteDialogData>()
        val rideRouteDialogData = RideRouteDialogData()
        rideRouteDialogData.name = "骑行轨迹"
        rideRouteDialogData.subjectName = "已有轨迹轻松发布（推荐）"
        // The first dialog entry opens the ride-track picker; the second lets the user upload a
        // prepared route picture.
        rideRouteDialogData.listener = {
            //选择骑行轨迹
            SelectRideRouteActivity.actionStart(this@PublishRideRouteActivity)
        }
        dialogList.add(rideRouteDialogData)
        val rideRouteDialogData01 = RideRouteDialogData()
        rideRouteDialogData01.name = "本地上传"
        rideRouteDialogData01.subjectName = "上传制作好的线路图片"
        rideRouteDialogData01.listener = {
            //选择图片
            presenter?.addClipImage{
                setCoverImage(it.firstOrNull()?:"")
                save()
            }
        }
        dialogList.add(rideRouteDialogData01)
        //选择图片
        binding?.selectBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                //选择图片
                presenter?.addImage(9) {
                    if (it.isNotEmpty()) {
                        presenter?.addImageData(it)
                    }
                }
            }
        })
        binding?.textAgain?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                //点击封面
                RideRouteItemDialogHelper.show(
                    this@PublishRideRouteActivity,
                    dialogList, true
                ) {
                    //预览demo图片
                    previewDemoImages()
                }
            }
        })
        binding?.coverBg?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                //点击封面
                presenter?.request?.routeImg?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    ImageActivity.startSelf(
                        this@PublishRideRouteActivity,
                        binding?.coverBg,
                        arrayListOf(it), 0, false
                    )
                } ?: RideRouteItemDialogHelper.show(
                    this@PublishRideRouteActivity,
                    dialogList, true
                ) {
                    //预览demo图片
                    previewDemoImages()
                }
            }
        })
        //起点
        binding?.startPoint?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The type string comes back as `event.resultType`, so
                // `handleNAVSelectAddressWithMapSuccessEvent` can tell start ("1") from end ("2").
                NAVSelectAddressWithMapActivity.start(context, false, startPointType, false)
            }
        })
        //终点
        binding?.endPoint?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                NAVSelectAddressWithMapActivity.start(context, false, endPointType, false)
            }
        })

        //下一步
        binding?.publishBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // `setData()` returns "" when every check passes; any other value is the message
                // of the failed check, shown as a toast, and the cover dialog only opens on "".
                setData().takeIf { it.isNotEmpty() }?.let {
                    CenterToast.showToast(it)
                } ?: showCoverDialog()
            }
        })
        //返回
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
        //草稿箱
        binding?.draftBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_30807004372")
                DraftsActivity.newInstance(this@PublishRideRouteActivity)

            }
        })
        //模版
        binding?.demoBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // `demoVisible` mirrors the demo list's visibility, so each click flips both the
                // list and the button's label and icon.
                if (demoVisible) {
                    //如果显示了，就点击隐藏
                    resetDemoView()
                } else {
                    //显示demo
                    showDemoView()
                }
            }
        })
        //增加
        binding?.addRoutePoint?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                routePointPresenter?.addDataSet()
            }
        })
    }

    /**
     * The picker result type is "route" plus the list position, e.g. "route3", which the event
     * handler parses back into index 3.
     */
    override fun addressSelect(vo: NAVAddressItemVO?, position: Int) {
        if (vo != null) {
            val cache = LocationCache()
            cache.latitude = vo.getLat()
            cache.longitude = vo.getLon()
            // When the point already has an address, its coordinates are passed in a
            // `LocationCache` to the picker; otherwise the picker opens without one.
            NAVSelectAddressWithMapActivity.start(this, cache, routePointTag + position, false)
        } else {
            NAVSelectAddressWithMapActivity.start(this, false, routePointTag + position)
        }
    }

    /**
     * Hides the keyboard before expanding the list, and puts the up-arrow icon at the end of the
     * button with the label "收起".
     */
    private fun showDemoView(){
        val binding = binding
        SoftInputUtil.hideSoftInput(binding?.descriptionRv)
        demoVisible = true
        binding?.demoRv?.visible()
        binding?.demoBtn
            ?.setCompoundDrawablesWithIntrinsicBounds(
                com.zennerel.emotofine.R.drawable.ride_route_demo_icon,
                0,
                com.zennerel.emotofine.R.drawable.publish_demo_up_icon,
                0
            )
        binding?.demoBtn?.setText("收起")
    }

    /**
     * Restores the collapsed state: the list is gone, the label reads "模版" and only the leading
     * icon remains.
     */
    private fun resetDemoView() {
        demoVisible = false
        binding?.demoRv?.gone()
        binding?.demoBtn
            ?.text="模版"
        binding?.demoBtn?.setCompoundDrawablesWithIntrinsicBounds(
            com.zennerel.emotofine.R.drawable.ride_route_demo_icon,
            0,
            0,
            0
        )
    }

    /** 构造资源图片预览列表（cover demo） */
    private fun buildResourceImages(resId: Int): ArrayList<ImageInfo> {
        // Wraps one drawable in a one-item list, with an `android.resource` URI built from the
        // package name and the numeric resource id.
        return ArrayList<ImageInfo>().apply {
            add(ImageInfo().apply { imgUrl = "android.resource://$packageName/drawable/$resId" })
        }
    }

    /**
     * Opens the preview at index 0 with `collectState(0)`, using the cover view as the shared
     * element.
     */
    private fun previewDemoImages() {
        ImgPreviewContainerActivity.startSimple(
            context,
            AllImagesDto.newBuilder()
                .images(buildResourceImages(com.zennerel.emotofine.R.drawable.ride_route_add_demo))
                .collectState(0)
                .build(),
            0,
            binding?.coverBg
        )
    }

    /**
     * The dialog was built in `initView` with the cover string known then, so its image is
     * reloaded from the current request each time it opens.
     */
    private fun showCoverDialog() {
        bottomDialog?.show()
        ImageLoader.adapterLoadImg(bottomDialog?.coverImg, presenter?.request?.getCoverImgStr() ?: "")
    }

    /**
     * Hides the add prompt and shows the "again" link; a null path is stored as "" so the cover
     * click and `setData()` treat it as missing.
     */
    private fun setCoverImage(str: String?) {
        //设置封面
        binding?.coverAddBtn?.gone()
        binding?.coverAddStr?.gone()
        binding?.textAgain?.visible()
        presenter?.request?.routeImg = str ?: ""
        ImageLoader.adapterLoadImg(binding?.coverBg, str)
    }

    /**
     * Creates the three presenters and binds their lists; with a non-empty `routeId` the route
     * detail is requested right away.
     */
    override fun initPresenter() {
        presenter = PublishRideRoutePresenter(this)
        binding?.descriptionRv?.let { it1 -> presenter?.bindRecyclerView(it1) }
        presenter?.setDraftId(draftId)
        // 有路线id时加载路线详情
        if (routeId.isNotEmpty()) {
            presenter?.getDetail(routeId)
        }
        demoPresenter = RideRoutePublishDemoPresenter(this)
        routePointPresenter = RoutePointPublishPresenter(this)
        binding?.routePointRv?.let { routePointPresenter?.bindRecyclerView(it) }
        // Two empty route points are added at start, which matches the check in `setData()` that
        // needs at least two.
        routePointPresenter?.addDataSet()
        routePointPresenter?.addDataSet()
    }

    override fun initView() {
        // Number keyboard with a decimal point; the watcher below enforces the range and the digit
        // format.
        binding?.totalMileage?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding?.totalMileage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                if (p1 < 0) {
                    return
                }
                val str = p0.toString()
                val maxLength = 100000
                // Values above 100000 are replaced by "100000", e.g. "100001" becomes "100000"; an
                // unparsable value counts as 0 and passes.
                if ((str.toDoubleOrNull() ?: 0.0) > maxLength) {
                    binding?.totalMileage?.setText("${maxLength}")
                    moveMileageCursorToEnd()
                    CenterToast.showToast("不能超过${maxLength}公里")
                }
                if (str.contains(".")) {
                    // Keeps at most two digits after the point, e.g. "12.345" becomes "12.34".
                    if (str.length - 1 - str.indexOf(".") > 2) {
                        binding?.totalMileage?.setText(
                            str.subSequence(
                                0,
                                str.indexOf(".") + 3
                            )
                        )
                        moveMileageCursorToEnd()
                    }
                    // Drops a leading zero only when the point sits after the second character,
                    // e.g. "05.1" becomes "5.1", while "0.5" stays.
                    if (str.indexOf(".") > 1 && str.firstOrNull().toString() == "0") {
                        binding?.totalMileage?.setText(
                            str.subSequence(
                                1,
                                str.length
                            )
                        )
                        moveMileageCursorToEnd()
                    }
                }
                if (!str.contains(".")) {
                    // Without a point, a leading zero is dropped; `setText` runs this watcher
                    // again, so "007" becomes "07" and then "7".
                    if (str.firstOrNull().toString() == "0" && str.length >= 2) {
                        binding?.totalMileage?.setText(
                            str.subSequence(
                                1,
                                str.length
                            )
                        )
                        moveMileageCursorToEnd()
                    }
                }
            }

            // Every text change saves, except while `inSaving` is set.
            override fun afterTextChanged(p0: Editable?) {
                save()
            }

        })
        binding?.durationEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                if (p1 < 0) {
                    return
                }
                val text = p0?.toString() ?: ""
                val maxLength = 10000//这里最大定10000
                // Anything above 10000 hours is replaced by "9999"; the branches are exclusive,
                // and `setText` re-runs the watcher for any further fix.
                if ((text.toDoubleOrNull() ?: 0.0) > maxLength) {
                    setDurationText("9999")
                    CenterToast.showToast("不能超过${maxLength}小时")
                } else if (text.startsWith("0") && text.length > 1 && text.indexOf(".") != 1) {//开头并且长度大于1则去掉前面的0
                    setDurationText(text.substring(1,text.length))
                }else if (text.startsWith(".")) {//以"."开头，去掉前面的“.”
                    setDurationText(text.substring(1,text.length))
                }else if (text.contains(".")) {//保留一位小数
                    val index = text.indexOf(".")
                    if (text.length - index > 2) {
                        setDurationText(text.substring(0,index+2))
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                save()
            }

        })
        binding?.title?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                save()
            }

        })
        binding?.attentionEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                save()
            }

        })
        // The manager is attached to this activity so it can report the keyboard opening and
        // closing.
        softKeyboardManager.inject(this)
        softKeyboardManager.setListener(object :
            SoftKeyboardManager.onKeyboardListener {
            // When the keyboard opens, the demo panel collapses.
            override fun show() {
                resetDemoView()
            }

            override fun hide() {
            }
        })
        //封面添加
        bottomDialog = PublishRideRouteBottomDialog(context, presenter?.request?.getCoverImgStr()?:"")
        // Only the first picked image is used; it is shown in the dialog and stored as
        // `request.coverImg`.
        bottomDialog?.selectCoverListener = {
            presenter?.addCoverClipImage{
                it.firstOrNull()?.let { cover ->
                    ImageLoader.adapterLoadImg(bottomDialog?.coverImg, cover)
                    presenter?.request?.coverImg = cover
                }
            }
        }
        // Publishing is left to the presenter, which sends the request already filled by
        // `setData()` and the dialog.
        bottomDialog?.publishListener = {
            presenter?.publishRideRoute()
        }
    }
    /**
     * Receives the map picker result on the main thread; `resultType` is the tag passed when the
     * picker was started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNAVSelectAddressWithMapSuccessEvent(event: NAVSelectAddressWithMapSuccessEvent) {
        presenter?.request?.also {
            if (event.resultType == startPointType) {
                binding?.startPoint?.text = event.addressVO.getName()
                it.startAddress = event.addressVO.getName()
                it.startCity = event.addressVO.getCityName()
                it.startLongitude = event.addressVO.getLon().toString()
                it.startLatitude = event.addressVO.getLat().toString()
            } else if (event.resultType == endPointType) {
                binding?.endPoint?.text = event.addressVO.getName()
                it.endAddress = event.addressVO.getName()
                it.endCity = event.addressVO.getCityName()
                it.endLongitude = event.addressVO.getLon().toString()
                it.endLatitude = event.addressVO.getLat().toString()
            } else if (event.resultType.contains(routePointTag)) {
                // Strips the "route" prefix and parses the rest as the list position; a tail that
                // is not a number gives -1 and the event is ignored.
                val index = event.resultType.substring(routePointTag.length).toIntOrNull() ?: -1
                if (index >= 0) {
                    routePointPresenter?.setRoutePointPlace(event.addressVO, index)
                }
            }
        }
        // Runs even when the event matched no type or `request` was null.
        save()
    }

    /**
     * Fills every view from `request`; the `setText` calls fire the text watchers, whose `save()`
     * calls return early because `inSaving` is set here.
     */
    override fun showData() {
        // The flag is cleared after one second on a background coroutine, so edits made within
        // that second are not saved.
        presenter?.inSaving = true
        presenter?.request?.takeIf { it != null }?.let {
            setCoverImage(it.routeImg)
            binding?.startPoint?.text = it.startAddress
            binding?.endPoint?.text = it.endAddress
            binding?.totalMileage?.setText(it.totalDistance)
            binding?.durationEt?.setText(it.totalTime)
            binding?.title?.setText(it.title)
            presenter?.setContentData()

            it.routePointDesc?.takeIf { it.isNotEmpty() }?.let {
                routePointPresenter?.setDataSet(it)
            }
            binding?.attentionEt?.setText(it.routeAttentionDesc)
        }
        // `delay` suspends without blocking, and the flag is written from the IO dispatcher
        // instead of the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000L)
            presenter?.inSaving = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed for the two `@Subscribe` methods to receive map picks and chosen
        // ride tracks.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops events reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        SoftInputUtil.hideSoftInput(binding?.descriptionRv)
    }

    /**
     * Handles a chosen ride track: the large image becomes the cover once the presenter returns
     * it, and the track distance fills the mileage field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectRideRouteEvent(event: SelectRideRouteEvent) {
        event.data?.let {
            //获取大图
            presenter?.getBigImg(it.url1) { url ->
                ImageLoader.adapterLoadImg(binding?.coverBg, url)
                //设置封面
                presenter?.request?.routeImg = url
                setCoverImage(url)
            }
            //更新路程
            binding?.totalMileage?.setText(it.sumDistance)
            // Setting the mileage text already saves through its watcher; this extra call saves
            // the form once more.
            save()
        }
    }

    /**
     * Copies title, mileage, duration, route points and notes into `request` as raw text, then
     * passes it to `presenter.draftsData` together with the pending draft id.
     */
    fun save() {
        // Skipped while `showData` is filling the form, so the partial form state does not
        // overwrite the loaded request.
        if (presenter?.inSaving == true) {
            return
        }
        binding?.draftTv?.visible()
        var request = presenter?.request
        val title = binding?.title?.text
        val totalMileage = binding?.totalMileage?.text
        val durationEt = binding?.durationEt?.text
        val attention = binding?.attentionEt?.text

        request?.also {
            it.title = title.toString()
            it.totalDistance = totalMileage.toString()
            it.totalTime = durationEt.toString()
            // A copy of the route-point data is stored, so later edits in that presenter do not
            // change the request until the next save.
            it.routePointDesc = routePointPresenter?.getRoutePointData()?.toMutableList()
            it.routeAttentionDesc = attention.toString()
        }
        val describeStr = presenter?.getDescribeStr()
        // The id is consumed once; after this line `draftId` is "" for every later save.
        presenter?.draftsData(draftId)
        draftId = ""
    }

    /**
     * The presenter calls back here: with `true` the draft tip is hidden, otherwise the form is
     * saved.
     */
    override fun saveDraft(hideDraftTip: Boolean) {
        if (hideDraftTip) {
            binding?.draftTv?.gone()
        } else {
            save()
        }
    }

    override fun saveData() {
        save()
    }

    /**
     * Scrolls the page so the route point at `pos` is in view; if that row is not laid out, only
     * the list's own top offset is used.
     */
    fun scrollView(pos: Int) {
        val binding = binding
        val rv = binding?.routePointRv
        val itemView = rv?.layoutManager?.findViewByPosition(pos)
        val y = (rv?.top ?: 0) + (itemView?.top ?: 0)
        binding?.nestScrollView?.smoothScrollTo(0,y)
    }

    /**
     * A demo item was picked: the panel collapses, the keyboard opens on the description list when
     * requested, and the presenter applies the demo data.
     */
    override fun selectData(
        data: RideRoutePublishDemoData,
        showInputView: Boolean?,
    ) {
        resetDemoView()
        if (showInputView == true) {
            SoftInputUtil.showSoftInput(binding?.descriptionRv)
        }
        presenter?.setDemoData(data)
    }

    /**
     * Each failed check overwrites `hint`, so the one nearest the end wins: missing picture, then
     * start, end, mileage, title, description, route-point count and notes, in that order of
     * priority.
     */
    fun setData(): String {
        var hint = ""
        val data = presenter?.request
        //注意事项
        if (data?.routeAttentionDesc.isNullOrEmpty()) {
            hint = "请填写注意事项"
        }
        //沿途亮点
        if ((data?.routePointDesc?.size ?: 0) < 2 ) {
            hint = "沿途亮点不少于2个"
        }
        //内容描述
        if ((presenter?.getDescribeStr() ?: 0) == 0) {
            hint = "请填写线路描述"
        }
        //title
        binding?.title?.text?.takeIf { it.isNullOrEmpty().not() }?.let {
            data?.title = it.toString()
        } ?: run {
            hint = "请填写线路标题"
        }
        //总里程 km
        binding?.totalMileage?.text.let {
            if (it.isNullOrEmpty().not()) {
                // Writes the mileage into the request in metres as an integer, e.g. "12.5" km
                // becomes "12500"; this runs even when another check fails.
                val mileage =
                    (it.toString().toDoubleOrNull() ?: 0.0).times(1000).toInt()
                data?.totalDistance = mileage.toString()
            } else {
                hint = "请填写线路总里程"
            }
        }
        //endAddress
        if (data?.endAddress.isNullOrEmpty()) {
            hint = "请填写线路终点"
        }
        //startAddress
        if (data?.startAddress.isNullOrEmpty()) {
            hint = "请填写线路起点"
        }
        //图片
        if (data?.routeImg.isNullOrEmpty()) {
            hint = "请填写线路图片"
        }
        // Route points are only checked once every field above passes.
        if(hint.isNotBlank())return hint
        // The first point with no media, or with media but no text, is scrolled into view and its
        // message is returned at once.
        presenter?.request?.routePointDesc?.forEachIndexed { index, pointBean ->
            if (pointBean.childContentVOS.isEmpty()) {
                scrollView(index)
                hint = "请添加沿途点视频或图片"
                return hint
            } else if (pointBean.content.isEmpty()) {
                scrollView(index)
                hint = "请添加沿途点描述"
                return hint
            }
        }
        return hint
    }

    /**
     * Sets the text and puts the cursor at the end; returns early if the binding or the field is
     * missing.
     */
    private fun setDurationText(text: String) {
        val binding = binding ?: return
        val durationEt = binding.durationEt ?: return
        durationEt.setText(text)
        // `setText` re-enters the watcher, which may shorten the text again, e.g. "05.55" becomes
        // "5.55" and then "5.5"; `setSelection(4)` is then out of range, and the catch logs this
        // instead of crashing.
        try {
            durationEt.setSelection(text.length)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    // totalMileage is bound as a TextView, which has no setSelection, so the cursor is moved on
    // its editable text.
    private fun moveMileageCursorToEnd() {
        val text = binding?.totalMileage?.text as? Spannable ?: return
        Selection.setSelection(text, text.length)
    }
}
