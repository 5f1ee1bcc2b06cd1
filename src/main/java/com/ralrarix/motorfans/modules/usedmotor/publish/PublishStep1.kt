/*
 * Builds and drives the first page of the used-motorcycle publish form. It inflates one data-bound
 * layout and binds it to the presenter's shared `dto`, so input listeners write straight into that
 * model and the public apply/show methods copy the model back into the views. What is shown
 * depends on `dto.placeStatus`. The radio group that selects it runs `applyStatus`,
 * `showEnvironmental` and `setScrapTime` in that order. On submit, `checkSubmit` first runs the
 * licence-section checks for licensed vehicles and then the composed `step1Checker`, turning the
 * first failure into a message and, where it can, a focused input. Results from the brand picker,
 * the region picker and the image picker come back through `onActivityResult`.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.base.RecyclerViewItemClickSupport
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.MaxLengthWatcher
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.StateUsedMotorPublish1Binding
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.ComposeChecker
import com.ralrarix.motorfans.modules.base.chaos.MoreThanZero
import com.ralrarix.motorfans.modules.base.chaos.Nonnull
import com.ralrarix.motorfans.modules.base.chaos.NotEmpty
import com.ralrarix.motorfans.modules.base.chaos.Null
import com.ralrarix.motorfans.modules.base.chaos.Range
import com.ralrarix.motorfans.modules.base.chaos.True
import com.ralrarix.motorfans.modules.base.chaos.andOf
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.base.chaos.orOf
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.binding.backgroundColorRes
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.address.AddressConfig
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorPublishCheck
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.CertificateDTO
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.MotorPlateDTO
import com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact
import com.ralrarix.motorfans.util.DialogUtils
import com.ralrarix.motorfans.util.SoftInputUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.tracker.LayoutInflaterWrapper
import kotlin.math.max

/**
 * The chaos field() as this file calls it: the checker first, then the getter of the publish dto.
 */
private fun <F> field(checker: BasicChecker<F>, getter: (UsedMotorPublishDto) -> F): FieldChecker<UsedMotorPublishDto, F> =
    com.ralrarix.motorfans.modules.base.chaos.field(getter) { checker }

/**
 * The widget's state is `presenter.dto`, read through `presenter` on every access, so a replaced
 * or null `dto` changes what each method sees. `view` is the host callback used for the
 * new-or-edit flag, scrolling and the attached context. `context` must be an Activity for the
 * transfer dialog and the plate keyboard to work.
 */
class PublishStep1(
    val view: UserMotOldPublishContact.View2,
    val presenter: UserMotOldPublishContact.Presenter,
    val context: Context
) : StatefulWidget<StateUsedMotorPublish1Binding>(
    DataBindingUtil.inflate<StateUsedMotorPublish1Binding>(
        LayoutInflaterWrapper.from(context), R.layout.state_used_motor_publish1, null, false
    )
) {

    //新发布字数限制
    var textMaxLength = 1000

    //编辑时字数限制
    var textMaxLengthEdit = 1015

    /**
     * True while the WeChat field mirrors the phone number. The `setPrivacyStatus` overloads and
     * `changePrivacyStatus` set it, `changePrivacyStatusToFalse` clears it, and the phone watcher
     * reads it before copying.
     */
    var isWeChatSelect = false

    var addressConfig: AddressConfig = AddressConfig()

    /**
     * Only written in this class, after a brand is chosen in `onActivityResult`.
     */
    private var brandSelected = false
    /**
     * Lets the invoice-number input send its first-edit tracking event only once per widget
     * instance.
     */
    var hasTrackFPNum = false

    /**
     * Transfer counts that already have a radio button: the four fixed buttons for 0 to 3, plus
     * any button added later. `addTransferTimes` checks this list so a chosen count never gets a
     * second button. `applyGuohuStatus` adds to it when it echoes an unusual count.
     */
    private val transferTimes = mutableListOf(0, 1, 2, 3)

    /**
     * Built once when the widget is constructed, so `isNewPublish()` and the current
     * `textMaxLength`/`textMaxLengthEdit` are captured into the `Range` bounds now. Changing those
     * vars later alters the counter text but not the bound checked here. Each lambda creates the
     * `NotChecked`/`TextNotChecked` object that `checkSubmit` catches. A `TextNotChecked` also
     * carries the id of the EditText to focus. The place-time and image messages call the `dto`
     * helpers only when the object is created, so they reflect the current status.
     */
    private val step1Checker: BasicChecker<UsedMotorPublishDto> =
        ComposeChecker<UsedMotorPublishDto>().andOf(Nonnull { NotChecked("未知异常，请重试") }).andOf(
            field(Range<Int>(15, null) {
                // The description length must be at least 15. For example, a 14-character
                // description is rejected and the error points at `etContent`.
                TextNotChecked("请填写至少15字的车况描述", binding.etContent.id)
            }) { it.vehicleCondition?.length },
            field(
                if (view.isNewPublish()) Range<Int>(null, textMaxLength) {
                    // The message is built when the error object is created. The bound itself was
                    // fixed when `step1Checker` was constructed; for example, with 1000, a
                    // 1001-character text is rejected.
                    TextNotChecked(
                        "车辆描述文案不可超过${textMaxLength}字",
                        binding.etContent.id
                    )
                } else Range<Int>(null, textMaxLengthEdit) {
                    // In edit mode the ceiling is `textMaxLengthEdit`, so a 1015-character
                    // description passes and 1016 fails.
                    TextNotChecked(
                        "车辆描述文案不可超过${textMaxLengthEdit}字",
                        binding.etContent.id
                    )
                }
            ) { it.vehicleCondition?.length },
            ComposeChecker<UsedMotorPublishDto> { NotChecked("请上传视频或图片") }
                .apply { info = "视频或图片" }
                .orOf(
                    field(True()) { it.orderMotor() }.apply { info = "上牌类型" },
                    field(NotEmpty()) { it.images },
                    field(NotEmpty()) { it.videoId }
                ),
            field(Nonnull { NotChecked("请选择所在地区") }) { it.ownerCity },
            ComposeChecker<UsedMotorPublishDto> { NotChecked("请填写行驶里程") }
                .apply { info = "行驶里程" }
                .orOf(
                    field(True()) { it.orderMotor() }.apply { info = "上牌类型" },
                    field(MoreThanZero {
                        // The mileage group is listed with the order-motor flag as its
                        // alternative, and `MoreThanZero` rejects a mileage of 0 with an error
                        // that focuses `etLiCheng`.
                        TextNotChecked("请填写正确的行驶里程", binding.etLiCheng.id)
                    }) { it.mileage }
                ),
            ComposeChecker<UsedMotorPublishDto> { NotChecked("请填写尾款") }
                .apply { info = "尾款" }
                .orOf(
                    field(True()) { !it.orderMotor() }.apply { info = "尾款" },
                    field(Range<Int>(0, null) {
                        // The balance is parsed with `toIntOrNull`, so text such as "12.5" or
                        // "abc" yields null rather than a number. Its alternative is the check
                        // that the vehicle is not an order motor.
                        TextNotChecked(
                            "车辆尾款填写有误，请核实后提交",
                            binding.etArrearsPrice.id
                        )
                    }) { it.carBalancePayment?.toIntOrNull() }
                ),
            field(Nonnull { NotChecked("请填写出售价格") }) { it.price },
            ComposeChecker<UsedMotorPublishDto> { NotChecked("请输入车牌号码") }
                .apply { info = "上牌校验" }
                .orOf(
                    field(True()) { !it.licensedMotor() }.apply { info = "上牌类型" },
                    field(NotEmpty()) { it.licensePlateNumber }.apply { info = "车牌" }
                ),
            ComposeChecker<UsedMotorPublishDto> { NotChecked("请输入发票号") }
                .apply { info = "发票号" }
                .orOf(
                    field(True()) { !it.unlicensedMotor() }.apply { info = "上牌类型" },
                    field(True()) { !it.billNum.isNullOrEmpty() }.apply { info = "发票号" }
                ),
            field(NotEmpty { NotChecked(presenter.dto?.placeTimeInfo() ?: "") }) { it.placeTime },
            field(NotEmpty { NotChecked(presenter.dto?.placeImgInfo() ?: "") }) { it.drivingLicenseImage },
            field(NotEmpty { NotChecked("请输入手机号") }) { it.mobile }
        )

    //是否有用户输入
    val hasInputChecker: BasicChecker<UsedMotorPublishDto> =
        ComposeChecker<UsedMotorPublishDto>().andOf(Null()).orOf(
            field(NotEmpty()) { it.vehicleCondition },
            field(NotEmpty()) { it.images },
            field(NotEmpty()) { it.videoId },
            field(NotEmpty()) { it.title },
            field(Nonnull()) { it.ownerCity },
            field(NotEmpty()) { it.licensePlateNumber },
            field(NotEmpty()) { it.placeTime },
            field(Range<Int>(1, null)) { it.goodsId }
        )

    /**
     * Attached to the image grid in `init`. Long-press drag is disabled and swipe flags are 0, so
     * items move only when something calls `startDrag` on this public helper.
     */
    val mItemTouchHelper: ItemTouchHelper =
        ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // Remembers the enlarged item, because `ItemTouchHelper` passes a null holder when the
            // state returns to idle.
            var mCurrentMoveView: View? = null

            // Never reached, since `getMovementFlags` grants no swipe directions.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                L.d(
                    "test", "first = ${recyclerView.getChildAdapterPosition(viewHolder.itemView)}" +
                            "second = ${recyclerView.getChildAdapterPosition(target.itemView)}"
                )
                // The presenter decides whether the pair may swap. The helper treats a true result
                // as a completed move for this step.
                return presenter.canDragMove(viewHolder, target, recyclerView)
            }

            override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, state: Int) {
                L.d("test", "state = $state")
                when (state) {
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        // Hides the soft keyboard so it does not cover the grid while an item is
                        // dragged.
                        CommonUtil.hideInputMethod(context, binding.root.windowToken)
                        holder?.itemView?.run {
                            // Lifts the dragged item visually, at 110% scale and 80% opacity,
                            // until the idle state restores it.
                            scaleX = 1.1F
                            scaleY = 1.1F
                            alpha = .8F
                        }
                        mCurrentMoveView = holder?.itemView
                    }
                    ItemTouchHelper.ACTION_STATE_IDLE -> {//取消滑动，恢复状态
                        mCurrentMoveView?.run {
                            scaleX = 1F
                            scaleY = 1F
                            alpha = 1F
                            // Cleared so a later idle state does not reset a view that may since
                            // have been recycled.
                            mCurrentMoveView = null
                        }

                    }
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                L.d("test", "clearView ========== ${viewHolder}xxx/${viewHolder.itemView}")
                // Keeps the library's default cleanup of the dragged view, after logging.
                super.clearView(recyclerView, viewHolder)
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // All four directions are allowed, so an image can move across rows and columns of
                // the three-column grid.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

        })

    /**
     * Lazy, so the watcher is created on first use in `init` and receives this fully constructed
     * widget.
     */
    val mileageTextWatcher: TextWatcher by lazy { MileageTextWatcher(this) }

    /**
     * Becomes true only as the last step of `init`. `updateLicenseUI` uses it to play the
     * highlight animation, then sets it to false, so the animation plays at most once per
     * instance.
     */
    private var initialized: Boolean = false

    init {

        // The layout variables must be set before any listener reads `binding.vo`. The
        // invoice-number listener writes `billNum` through `binding.vo`, which is the same `dto`
        // object unless it is rebound later.
        binding.view = view
        // A lifecycle owner is given only when the context is an AppCompatActivity; otherwise null
        // is passed.
        binding.setLifeCycleOwner(if (context is AppCompatActivity) context else null)
        binding.vo = presenter.dto
        //加载图片grid
        binding.rvMotorImgs.layoutManager = GridLayoutManager(context, 3)
        // Drag reordering works only on this grid.
        mItemTouchHelper.attachToRecyclerView(binding.rvMotorImgs)
        // The adapter is taken from the presenter; if it is still null, the grid is left without
        // one.
        presenter.mAdapter?.run {
            binding.rvMotorImgs.adapter = this
        }
        // Clicks are forwarded with the adapter position, and the presenter handles them.
        RecyclerViewItemClickSupport.addTo(binding.rvMotorImgs).setOnItemClickListener { rv, i, v ->
            presenter.onItemClicked(rv, i, v)
        }

        //输入公里数
        binding.etLiCheng.onceNonNullFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (view.isNewPublish()) {
                    // Each field sends a different tracking id for new and edit pages. The
                    // `onceNonNullFocusChangeListener` helper logs if it replaces a listener.
                    MotorLogManager.track("A_ERSC0309002809")
                } else {
                    MotorLogManager.track("A_ERSC0341002822")
                }
            }
        }
        // Mileage input is handled by `MileageTextWatcher`, created lazily with this widget.
        binding.etLiCheng.addTextChangedListener(mileageTextWatcher)

        //输入会卖价格
        binding.etPrice.onceNonNullFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (view.isNewPublish()) {
                    MotorLogManager.track("A_ERSC0309002811")
                } else {
                    MotorLogManager.track("A_ERSC0341002824")
                }
            }
        }

        if (view.isNewPublish()) {
            // The counter starts at 0 whatever text is prefilled, and is corrected on the first
            // text change.
            binding.etCount.text = "0/${textMaxLength}"
        } else {
            binding.etCount.text = "0/${textMaxLengthEdit}"
        }
        // The mode is read once, so the counter watcher does not call the view on every keystroke.
        val isNewPublish = view.isNewPublish()
        binding.etContent.addTextChangedListener(object : MaxLengthWatcher(2000, binding.etContent) {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The base watcher handles the change first, then the counter is redrawn.
                super.onTextChanged(s, start, before, count)
                val maxNum = if (isNewPublish) {
                    textMaxLength
                } else {
                    textMaxLengthEdit
                }

                // Example: 1003 characters on a new publish shows "1003/1000" in the warning
                // colour; exactly 1000 stays grey. The hard rejection happens in `step1Checker` on
                // submit.
                binding.etCount.text = "${binding.etContent.text.length}/$maxNum"
                if (binding.etContent.text.length > maxNum) {
                    binding.etCount.textColor(com.zennerel.emotofine.R.color.cFF5924_FF5924)
                } else {
                    binding.etCount.textColor(com.zennerel.emotofine.R.color.cC4C4C6_C4C4C6)
                }
            }

        })

        //嵌套滚动
        binding.etContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking with `ACTION_MASK` lets pointer-index bits through, so multi-touch up events
            // still release the parent.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the EditText's own touch handling (cursor, inner scrolling)
            // in place. The parent is told not to intercept while the finger is down.
            false
        }

        //输入车况
        binding.etContent.onceNonNullFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (view.isNewPublish()) {
                    MotorLogManager.track("A_ERSC0309002808")
                } else {
                    MotorLogManager.track("A_ERSC0341002820")
                }
            }
        }

        //品牌名称改变
        binding.tvBrand.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every brand text change, including the one `onActivityResult` makes after a
                // brand is picked, is published to the view's observable.
                view.onBrandChangedObservable.set(s)
                presenter.dto?.apply {
                    //同步品牌名到Title
                    if (syncBrand2TitleLimit > 0) {
                        title = s?.toString()
                    }
                    syncBrand2TitleLimit++
                }
            }
        })

        //上牌类型
        binding.rgType.setOnCheckedChangeListener { group, checkedId ->
            val tag = group.findViewById<View>(checkedId)?.tag?.toString()?.toIntOrNull() ?: 0
            // Reads the checked button's tag as the place status; a missing or non-numeric tag
            // gives 0.
            presenter.dto?.placeStatus = tag
            // The order matters: `applyStatus` lays out the sections for the new status before the
            // environmental and scrap rows are adjusted.
            applyStatus()
            showEnvironmental()
            setScrapTime()
            if (view.isNewPublish()) {
                MotorLogManager.track(
                    "A_ERSC0369002717",
                    Pair.create("tag", UsedMotorPublishActivityKt.type(presenter.dto))
                )
            } else {
                MotorLogManager.track(
                    "A_ERSC0541002830",
                    Pair.create("tag", UsedMotorPublishActivityKt.type(presenter.dto))
                )
            }
        }

        //环保标准 1
        binding.threeType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                // Only a checked state writes a value; unchecking leaves `greenStandards` as it
                // was.
                presenter.dto?.greenStandards = "1"
        }

        //环保标准 2
        binding.fourthType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                presenter.dto?.greenStandards = "2"
        }

        //发布地区
        binding.tvLocation.setOnClickListener {
            chooseLocation()
        }

        //过户次数选择
        binding.guohuType5.setOnClickListener {
            // The cast needs an Activity context and throws otherwise. The dialog returns the
            // chosen count as a string.
            DialogUtils.DialogForSecondCarPublish(context as Activity) {
                addTransferTimes(it)
            }
        }

        //过户次数
        binding.rgGuohuType.setOnCheckedChangeListener { group, checkedId ->
            val tag = group.findViewById<View>(checkedId)?.tag?.toString()?.toIntOrNull() ?: 0
            // A button without a numeric tag records 0.
            presenter.dto?.transferTimes = tag
            //选中当前按钮
            group.findViewById<View?>(checkedId).run {
                (this as RadioButton).isChecked = true
            }
            //数据埋点
            val s = "$tag" + "次"
            if (view.isNewPublish()) {
                MotorLogManager.track(
                    "A_ERSC0309002810",
                    Pair.create("tag", s)
                )
            } else {
                MotorLogManager.track(
                    "A_ERSC0341002823",
                    Pair.create("tag", s)
                )
            }
        }

        //车牌号输入
        binding.viewLicMotor.onContentChangedListener = {
            if (it.hasComplete()) {
                // Only a complete plate is written, as four parts: full text, city letter, number
                // without city, and province.
                presenter.dto?.run {
                    licensePlateAddress = it.getFullLicense()
                    licensePlateCity = it.getLicenseCityLetter()
                    licensePlateNumber = it.getLicenseWithOutCity()
                    licensePlateProvince = it.getLicenseProvince()
                }
            } else {
                // A partly typed plate clears all four fields, so the licence checks see an empty
                // plate number until the plate is complete.
                presenter.dto?.run {
                    licensePlateAddress = ""
                    licensePlateCity = ""
                    licensePlateNumber = ""
                    licensePlateProvince = ""
                }
            }
        }
        // Opening the plate keyboard is tracked and asks the host to scroll so the input stays
        // visible.
        binding.viewLicMotor.onShowKeyBoardListener = {
            MotorLogManager.track(
                "A_ERSC0369002815", Pair.create(
                    "tag", UsedMotorPublishActivityKt.type(presenter.dto)
                )
            )
            view.moveScrollView()
        }
        // This click only sends a tracking event.
        binding.llMotorNum.setOnClickListener {
            MotorLogManager.track(
                "A_ERSC0541002831", Pair.create(
                    "tag", UsedMotorPublishActivityKt.type(presenter.dto)
                )
            )
        }

        // The first change is tracked once per instance through `hasTrackFPNum`. The full number
        // is stored on every change, with null stored as an empty string.
        binding.fpNum.onContentChangedListener = {
            if (!hasTrackFPNum) {
                hasTrackFPNum = true
                MotorLogManager.track(
                    "A_ERSC0369002815", Pair.create(
                        "tag", UsedMotorPublishActivityKt.type(presenter.dto)
                    )
                )
            }
            binding.vo?.billNum = binding.fpNum.fullNum ?: ""
        }
        // Same pattern as the plate keyboard: track, then scroll.
        binding.fpNum.onShowKeyBoardListener = {
            MotorLogManager.track(
                "A_ERSC0369002815", Pair.create(
                    "tag", UsedMotorPublishActivityKt.type(presenter.dto)
                )
            )
            view.moveScrollView()
        }
        // Later in this `init`, `onceNonNullFocusChangeListener` replaces this listener with one
        // of the same behaviour and logs an error.
        binding.etWechat.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (view.isNewPublish()) {
                    MotorLogManager.track("A_ERSC0369002099")
                } else {
                    MotorLogManager.track("A_ERSC0541002828")
                }
            }
        }
        binding.etWechat.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing anything other than the current phone number ends the "WeChat equals
                // phone" state.
                val str = s?.toString() ?: ""
                if (str != binding.mobileAndVerification.getPhoneNo()) {
                    changePrivacyStatusToFalse()
                }
                if (str.isEmpty()) {
                    // The hint is put back when the field is emptied, because selecting the
                    // phone-as-WeChat option clears it.
                    binding.etWechat.hint = "请输入微信号"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit is copied into `dto.wechatName`, including text set by the
                // phone-mirroring code.
                presenter.dto?.wechatName = s.toString()
            }
        })
        //维护手机号成微信号
        binding.mobileAndVerification.getPhoneView()?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the phone into the WeChat field only while the option is selected. That
                // `setText` then runs the WeChat watcher, which compares the text against the
                // phone number.
                if (isWeChatSelect) {
                    val str = s?.toString() ?: ""
                    binding.etWechat.setText(str)
                    if (str.isEmpty()) {
                        // An emptied phone number explicitly turns the option off.
                        changePrivacyStatusToFalse()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //手机号
        binding.mobileAndVerification.getPhoneView()?.onceNonNullFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (view.isNewPublish()) {
                    MotorLogManager.track("A_ERSC0369002814")
                } else {
                    MotorLogManager.track("A_ERSC0541002827")
                }
            }
        }
        binding.etWechat.onceNonNullFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (view.isNewPublish()) {
                    MotorLogManager.track("A_ERSC0369002099")
                } else {
                    MotorLogManager.track("A_ERSC0541002828")
                }
            }
        }
        // Prefills the phone from the bound model. `isWeChatSelect` is still false at this point,
        // so the mirror watcher does not copy it.
        val mobile = binding.vo?.mobile ?: ""
        if (mobile.isNotEmpty()) {
            L.d("umPublish", "取本地缓存或登录手机号：${mobile}")
            binding.mobileAndVerification.getPhoneView()?.setText(mobile)
        }
        // Verification input is hidden at start; `updateMobile` can show it later.
        binding.mobileAndVerification.setVerificationViewShow(false)
        binding.mobileAndVerification.tvPhone?.text = "手机号"
        binding.mobileAndVerification.getPhoneView()?.hint = "请输入手机号"

        // Marks the end of setup, after which `updateLicenseUI` may play its highlight animation.
        initialized = true
    }

    /**
     * 更新审核字样
     */
    fun updateLicenseUI() {
        // The "needs changes" state requires all three conditions: verification failed, the
        // failure reason has a non-empty `clientConf`, and `userLicenseDisabled` is exactly false.
        // A null `dto` falls through to the else branch.
        if (presenter.dto?.verifyFailed() == true && presenter.dto?.reasonTypeDetailVO?.clientConf.let { !it.isNullOrEmpty() } && presenter.dto?.userLicenseDisabled == false) {
            binding.textShenHeTitle.textColor(com.zennerel.emotofine.R.color.cff5924)
            binding.textShenHe.run {
                text = "待修改"
                textColor(com.zennerel.emotofine.R.color.cff5924)
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.mf_um_publish_shen_he_warn,
                    0,
                    R.drawable.ic_used_motor_publish_verify_failed_state_widgets_arrow,
                    0
                )
            }
            // Flashes the section after setup: transparent, a highlight colour after 800 ms, then
            // transparent again 500 ms later, on the main dispatcher.
            if (initialized) {
                CoroutineScope(Dispatchers.Main + Job()).launch {
                    binding.layoutShenHe.backgroundColorRes(com.ralrarix.mtvideo.R.color.transparent)
                    delay(800)
                    binding.layoutShenHe.backgroundColorRes(com.zennerel.emotofine.R.color.color_FFF9E4)
                    delay(500)
                    binding.layoutShenHe.backgroundColorRes(com.ralrarix.mtvideo.R.color.transparent)
                }
            }
            // Reset even when no flash ran, so a call made during setup also stops any later
            // flash.
            initialized = false
        } else {
            binding.textShenHeTitle.textColor(com.zennerel.emotofine.R.color.c171717)
            // Uses a fresh result object. For a licensed vehicle, the label shows whether every
            // required licence field is filled.
            if (checkLicensedFields().isPublish) {
                // A licence disabled for the user shows a grey "view" label with no leading icon.
                if (presenter.dto?.userLicenseDisabled == true) {
                    binding.textShenHe.run {
                        text = "查看"
                        textColor(com.zennerel.emotofine.R.color.c777777)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mf_um_publish_shen_he_arrow, 0)
                    }
                } else {
                    binding.textShenHe.run {
                        text = "已完成"
                        textColor(com.zennerel.emotofine.R.color.c777777)
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.mf_um_publish_shen_he_normal,
                            0,
                            R.drawable.mf_um_publish_shen_he_arrow,
                            0
                        )
                    }
                }
            } else {
                // Missing required licence fields show the warning colour and icon.
                binding.textShenHe.run {
                    text = "必填项未完成"
                    textColor(com.zennerel.emotofine.R.color.cff5924)
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.mf_um_publish_shen_he_warn,
                        0,
                        R.drawable.mf_um_publish_shen_he_arrow,
                        0
                    )

                }
            }
        }
    }

    /**
     * 显示购车信息卡片，隐藏审核布局
     */
    fun showMotorCard() {
        // The opposite of `showShenHeLayout`: shows the purchase card and hides the verification
        // row.
        visible(binding.dividerBuyPrice)
        visible(binding.rlMotorCardTitle)
        visible(binding.tvMotorCardTitleTip)
        visible(binding.llMotorCard)
        gone(binding.layoutShenHe)
    }

    /**
     * 显示车牌号和注册时间
     */

    fun showMotorNum(){
        // Shows the plate and registration-time rows with their dividers; `hideAllSections` hides
        // these same rows again.
        visible(binding.llMotorNum)
        visible(binding.dividerLicense)
        visible(binding.dividerMotorNum)
        visible(binding.llRegTime)
    }


    /**
     * 选择区域
     */
    private fun chooseLocation() {
        // Passes the current region to the picker config, so the picker can start from it.
        addressConfig.cityName = presenter.dto?.ownerCity
        addressConfig.provinceName = presenter.dto?.ownerProvince
        addressConfig.countyName = presenter.dto?.ownerDistrict
        // The picker opens only when the view's attached context is an AppCompatActivity. Its
        // result comes back to `onActivityResult` under request code 1111.
        val activity = view.attachedContext as? AppCompatActivity
        activity?.let {
            ChooseProvinceActivity.newInstance(
                it, 1111, ChoosePCIntentConfig()
                    .showNormalCityConfig()
            )
        }

    }

    /**
     * 添加过户次数
     */
    private fun addTransferTimes(transferTime: String) {
        // An empty choice changes nothing.
        if (transferTime.isNotEmpty()) {
            if (transferTimes.contains(transferTime.toIntOrNull())) {
                // The count already has a button, found by its tag, so that button is checked
                // instead of adding a duplicate.
                binding.rgGuohuType.findViewWithTag<View>(transferTime).run {
                    (this as AppCompatRadioButton).isChecked = true
                }
            } else {
                transferTime.toIntOrNull()?.let {
                    transferTimes.add(it)
                }
                // The dynamic button copies the fixed buttons' look and carries the count string
                // as its tag, so `findViewWithTag` and the group listener can read it.
                val button = AppCompatRadioButton(context).apply {
                    setButtonDrawable(this@PublishStep1.context.getDrawable(com.ralrarix.mtvideo.R.color.transparent))
                    setBackgroundResource(com.zennerel.emotofine.R.drawable.radiobutton_style)
                    text = transferTime + "次"
                    tag = transferTime
                    textSize = 12F
                    gravity = Gravity.CENTER
                    setPadding(15.dp, 6.dp, 15.dp, 6.dp)
                    setTextColor(
                        ContextCompat.getColorStateList(this@PublishStep1.context, R.color.csl_um_publish_status)
                    )
                }
                val lp = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(10.dp, 0, 5.dp, 0)
                }
                val childCount = binding.rgGuohuType.childCount
                // Inserting at `childCount - 1` keeps the group's current last child at the end.
                // For example, with 6 children the new button goes to index 5.
                binding.rgGuohuType.addView(button, childCount - 1, lp)
                binding.rgGuohuType.findViewWithTag<View>(transferTime).run {
                    (this as AppCompatRadioButton).isChecked = true
                }
            }
            // Stored after the button is checked, so this value overrides whatever the group
            // listener wrote.
            presenter.dto?.transferTimes = transferTime.toIntOrNull()
        }
    }


    //回显过户次数
    fun applyGuohuStatus() {
        // A null count maps to -1, which leaves every button unchecked.
        when (presenter.dto?.transferTimes ?: -1) {
            0 -> binding.guohuType1.isChecked = true
            1 -> binding.guohuType2.isChecked = true
            2 -> binding.guohuType3.isChecked = true
            3 -> binding.guohuType4.isChecked = true
            -1 -> Unit
            else -> AppCompatRadioButton(context).run {
                // Any count above 3, or below 0, gets a dynamic button styled like those made in
                // `addTransferTimes`.
                setButtonDrawable(this@PublishStep1.context.getDrawable(com.ralrarix.mtvideo.R.color.transparent))
                setBackgroundResource(com.zennerel.emotofine.R.drawable.radiobutton_style)
                text = "${presenter.dto?.transferTimes?.toString() ?: "null"}次"
                tag = "${presenter.dto?.transferTimes?.toString() ?: "null"}"
                textSize = 12F
                gravity = Gravity.CENTER
                setPadding(15.dp, 6.dp, 15.dp, 6.dp)
                setTextColor(
                    ContextCompat.getColorStateList(this@PublishStep1.context, R.color.csl_um_publish_status)
                )
                val lp = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(10.dp, 0, 5.dp, 0)
                }
                // Inserted before the last child, as in `addTransferTimes`.
                binding.rgGuohuType.addView(this, binding.rgGuohuType.childCount - 1, lp)
                binding.rgGuohuType.findViewWithTag<View>("${presenter.dto?.transferTimes?.toString()}").run {
                    (this as AppCompatRadioButton).isChecked = true
                }
                // Records the count so a later dialog choice of the same number reuses this
                // button.
                presenter.dto?.transferTimes?.run {
                    transferTimes.add(this)
                }
            }
        }
    }

    //回显图片
    fun applyImage() {
        // Each place status keeps its own image slot: slot 0 for licensed, 1 for unlicensed and 2
        // for order vehicles. If an image exists, the "upload first" prompt is swapped for "upload
        // again".
        presenter.dto?.run {
            var data: String? = null
            if (licensedMotor()) {
                if (hasDrivingLicenseImage()) {
                    binding.tvUploadAgain.visibility = View.VISIBLE
                    binding.llUploadFirst.visibility = View.GONE
                }
                data = drivingLicenseImage0
                // Licensed vehicles also show the plate and registration rows.
                showMotorNum()

            } else if (unlicensedMotor()) {
                if (hasInvoiceImage()) {
                    binding.tvUploadAgain.visibility = View.VISIBLE
                    binding.llUploadFirst.visibility = View.GONE
                }
                data = drivingLicenseImage1
            } else if (orderMotor()) {
                if (hasAgreementImage()) {
                    binding.tvUploadAgain.visibility = View.VISIBLE
                    binding.llUploadFirst.visibility = View.GONE
                }
                data = drivingLicenseImage2
            }
            // The image view is made visible even when `data` stays null, which happens if no
            // status matches.
            ImageLoader.adapterLoadImg2(binding.imgLic, data, 6)
            binding.imgLic.visibility = View.VISIBLE
        }
    }

    //回显车牌信息
    fun applyLicence() {
        // The plate keyboard is hosted in the activity's root frame; without an Activity context
        // this is null.
        binding.viewLicMotor.keyboardContainerView = (context as? Activity)?.findViewById<FrameLayout>(R.id.view_base_root)
        // Null plate parts are shown as empty strings.
        binding.viewLicMotor.setData(
            presenter.dto?.licensePlateProvince ?: "",
            presenter.dto?.licensePlateCity ?: "",
            presenter.dto?.licensePlateNumber ?: ""
        )
        // The invoice number is echoed only when present.
        presenter.dto?.billNum?.let {
            binding.fpNum.setData(it)
        }
    }

    /**
     * Copies the values returned by the certificate page back into `dto`; `jumpLicenseDTO` builds
     * the object sent to it. The verification label is refreshed after the copy.
     */
    fun applyLicenseDTO(dto: CertificateDTO) {
        presenter.dto?.run {
            showDrivingLicenseImage = dto.showDrivingLicenseImage
            showCopyDrivingLicenseImages = dto.showCopyDrivingLicenseImages
            isVerifyFailed = dto.isVerifyFailed

            drivingLicenseImage = dto.licenseImage
            placeTime = dto.placeTime
            licensePlateProvince = dto.licensePlate.province
            licensePlateCity = dto.licensePlate.city
            licensePlateNumber = dto.licensePlate.num
            licensePlateAddress = dto.licensePlate.full

            discardedTime = dto.discardedTime

            copyDrivingLicenseImages = dto.copyDrivingLicenseImages
            realCarImages = dto.realCarImages
            greenStandards = dto.greenStatus
            ocrId = dto.ocrId
        }

        updateLicenseUI()
    }

    //根据不同类型显示
    fun applyStatus() {
        // Only licensed and unlicensed vehicles change the layout here. Other statuses leave the
        // views as they are, apart from the environmental row handled by `showEnvironmental`.
        when {
            presenter.dto?.licensedMotor() == true -> {
                showShenHeLayout()
                gone(binding.llArrears)
                visible(binding.llChangedTimes)
                binding.etPrice.hint = "￥0"
                updateLicenseUI()

                // If this button was not already checked, checking it fires the `rgType` listener.
                // That listener rewrites `placeStatus` from the button's tag and runs
                // `applyStatus` again.
                binding.type1.isChecked = true
                visible(binding.rvMotorImgs)

                visible(binding.rlLiCheng)
                binding.etContent.hint = "请如实填写车况描述：买家都关心有无事故、外观有无剐蹭、保养情况、改装情况等（15字以上）"
            }
            presenter.dto?.unlicensedMotor() == true -> {
                showMotorCard()
                binding.type2.isChecked = true
                binding.tvMotorCardTitle.text = "购车发票信息"
                binding.llMotorNum.visibility = View.GONE
                binding.llRegNum.visibility = View.VISIBLE
                binding.tvZhengType.text =
                    "购车发票\n实拍照"
                // Without an invoice photo the upload prompt and background are shown; otherwise
                // `applyImage` echoes the stored photo.
                if (presenter.dto?.drivingLicenseImage1 == null) {
                    binding.tvZhengTip.text = "添加购车发票实拍照"
                    binding.llZhengBg.setBackgroundResource(R.drawable.icon_used_motor_publish_fapiao)
                    binding.imgLic.visibility = View.GONE
                    binding.tvUploadAgain.visibility = View.GONE
                    binding.llUploadFirst.visibility = View.VISIBLE

                } else {
                    applyImage()
                }
                visible(binding.dividerLicense)
                visible(binding.dividerMotorNum)
                gone(binding.dividerScrap)
                visible(binding.dividerEnvironment)
                binding.tvRegTime.text = presenter.dto?.placeTime
                binding.llChangedTimes.visibility = View.GONE
                binding.rvMotorImgs.visibility = View.VISIBLE
                visible(binding.llRegTime)
                // For unlicensed vehicles the time row holds the invoice date, so its title and
                // hint change while `tvRegTime` still shows `placeTime`.
                binding.tvTimeTitle.text = "开票时间"
                binding.tvRegTime.hint = "请选择发票开票时间"

                binding.rlLiCheng.visibility = View.VISIBLE
                binding.etPrice.hint = "￥0"
                binding.llArrears.visibility = View.GONE
                binding.etContent.hint = "请如实填写车况描述：买家都关心有无事故、外观有无剐蹭、保养情况、改装情况等（15字以上）"

            }
        }
    }

    /**
     * 设置手机号微信号
     */

    fun setPrivacyStatus() {
        // Only `mobileWechat == 1` selects the phone-as-WeChat option; any other value, or a null
        // `dto`, shows the saved WeChat name.
        if (presenter.dto?.mobileWechat == 1) {
            isWeChatSelect = true
            binding.etWechat.run {
                hint = ""
                setText(binding.mobileAndVerification.getPhoneNo())
            }
            binding.ivWechat2Phone.setBackgroundResource(com.zennerel.emotofine.R.drawable.ic_um_selector_selected)
        } else {
            isWeChatSelect = false
            binding.etWechat.setText(presenter.dto?.wechatName)
            binding.ivWechat2Phone.setBackgroundResource(com.zennerel.emotofine.R.drawable.ic_um_selector_normal)
        }
    }

    /**
     * 切换状态
     */
    fun changePrivacyStatus() {
        // With no phone number the toggle does nothing, and no event is tracked.
        if (binding.mobileAndVerification.getPhoneNo().isEmpty()) {
            return
        }
        isWeChatSelect = !isWeChatSelect
        if (isWeChatSelect) {
            binding.etWechat.run {
                hint = ""
                val privacyPhone = binding.mobileAndVerification.getPhoneNo()
                // A blank phone number is not copied into the WeChat field.
                if (privacyPhone.isNotBlank()) {
                    setText(privacyPhone)
                }
            }
            binding.ivWechat2Phone.setBackgroundResource(com.zennerel.emotofine.R.drawable.ic_um_selector_selected)
        } else {
            binding.etWechat.hint = "请输入微信号"
            // Switching off re-enables the field and restores black text.
            binding.etWechat.isEnabled = true
            binding.etWechat.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.black))
            binding.ivWechat2Phone.setBackgroundResource(com.zennerel.emotofine.R.drawable.ic_um_selector_normal)
        }
        if (view.isNewPublish()) {
            MotorLogManager.track("A_ERSC0369002099")
        } else {
            MotorLogManager.track("A_ERSC0541002828")
        }
    }

    /**
     * 切换状态
     */
    fun changePrivacyStatusToFalse() {
        // Only the flag and icon change; the WeChat text stays as it is.
        isWeChatSelect = false
        binding.ivWechat2Phone.setBackgroundResource(com.zennerel.emotofine.R.drawable.ic_um_selector_normal)
    }

    /**
     * `check2Focus` set to true suppresses focusing the failing input; the failure is still
     * reported. The result carries `isPublish`, `toastMsg`, `isTrack` and `trackMsg` for the
     * caller.
     */
    fun checkSubmit(check2Focus: Boolean = false): UsedMotorPublishCheck {

        val result = UsedMotorPublishCheck()
        // A missing model fails at once with a toast message and no tracking.
        if (presenter.dto == null) {
            result.toastMsg = "未知异常，请重试"
            return result
        }
        presenter.dto?.run {
            // Licensed vehicles must pass the licence-section checks first. A failure there
            // returns a toast and never runs `step1Checker`.
            if (licensedMotor()) {
                checkLicensedFields(result)
                if (!result.isPublish) {
                    result.toastMsg = "审核信息必填项未完成"
                    return result
                }
            }
            try {
                // A checker failure arrives as a thrown object, handled below.
                result.isPublish = step1Checker.check(this)
            } catch (e: Throwable) {
                result.isPublish = false
                result.isTrack = true
                var t = e
                // If the thrown object has suppressed exceptions, the first of them is used as the
                // error instead.
                e.suppressed.firstOrNull()?.run {
                    t = this
                }
                // `TextNotChecked` is tested before `NotChecked`, so its branch takes precedence.
                // Only this branch has a view id to focus.
                if (t is TextNotChecked) {
                    result.trackMsg = t.msg

                    try {
                        if (view.isNewPublish()) {
                            MotorLogManager.track("S_00000000000135", Pair("tag", t.msg))
                        } else {
                            MotorLogManager.track("S_00000000000136", Pair("tag", t.msg))
                        }
                    } catch (t1: Exception) {
                        // A tracking failure is only logged, so the check result is still
                        // returned.
                        L.e(t1)
                    }
                    if (!check2Focus) {
                        binding.root.findViewById<EditText?>(t.viewId)?.run {
                            // 把光标移动到此输入框
                            this.isCursorVisible = true
                            this.requestFocus()
                            //显示键盘
                            SoftInputUtil.showSoftInput(this)
                        }
                    }
                } else if (t is NotChecked) {
                    // This branch only records and tracks the message; no input is focused.
                    result.trackMsg = t.msg

                    try {
                        // As in the TextNotChecked branch, the event id depends on whether the
                        // page is a new publish.
                        if (view.isNewPublish()) {
                            MotorLogManager.track("S_00000000000135", Pair("tag", t.msg))
                        } else {
                            MotorLogManager.track("S_00000000000136", Pair("tag", t.msg))
                        }
                    } catch (t1: Exception) {
                        L.e(t1)
                    }
                }
            }
        }
        return result
    }

    /**
     * 检测上牌车的审核信息是否填写完整
     */
    private fun checkLicensedFields(publishCheck: UsedMotorPublishCheck = UsedMotorPublishCheck()): UsedMotorPublishCheck {
        // Every result from here asks the caller to track, even when the check passes.
        publishCheck.isTrack = true
        presenter.dto?.run {
            // For a vehicle that is not licensed, the result is returned without touching
            // `isPublish`.
            if (!licensedMotor()) {
                L.e("二手车检测 licenseCompleted 不是上牌车！")
                return publishCheck
            }
            // Starts as failed. The fields are checked in form order and the first missing one
            // sets `trackMsg`: stamp-page photo, first registration time, plate number, scrap
            // time, optional licence copy, optional plate photo, then environmental standard.
            publishCheck.isPublish = false
            if (drivingLicenseImage0.isNullOrBlank()) {
                publishCheck.trackMsg = "请上传行驶证红章页"
                return publishCheck
            }
            if (placeTime.isNullOrBlank()) {
                publishCheck.trackMsg = "请选择车辆首次注册时间"
                return publishCheck
            }
            if (licensePlateNumber.isNullOrBlank()) {
                publishCheck.trackMsg = "请输入车牌号码"
                return publishCheck
            }
            if (discardedTime.isNullOrBlank()) {
                publishCheck.trackMsg = "请选择报废时间"
                return publishCheck
            }

            // The licence copy and the plate photo are required only when the presenter's
            // `certificateConfig` asks for them.
            if (presenter.certificateConfig.hasFuBen() && copyDrivingLicenseImages.isNullOrBlank()) {
                publishCheck.trackMsg = "请上传行驶证副本"
                return publishCheck
            }
            if (presenter.certificateConfig.hasChePaiZhao() && realCarImages.isNullOrBlank()) {
                publishCheck.trackMsg = "请上传带牌实车照"
                return publishCheck
            }
            if (greenStandards == null || greenStandards.isNullOrBlank()) {
                publishCheck.trackMsg = "请选择环保标准"
                return publishCheck
            }
            // Reached only when every required field is filled.
            publishCheck.isPublish = true
            return publishCheck
        }
        // With a null `dto`, `isPublish` keeps whatever value the passed-in object already held.
        return publishCheck
    }

    /**
     * Packs the licence-related `dto` fields, the presenter's scrap limit and the used-motor id
     * for the certificate page. `applyLicenseDTO` copies the edited values back.
     */
    fun jumpLicenseDTO(): CertificateDTO {
        presenter.dto?.run {
            return CertificateDTO(
                showDrivingLicenseImage,
                showCopyDrivingLicenseImages,
                userLicenseDisabled,
                limitLicenseDay,
                limitLicenseMessage,
                reasonTypeDetailVO?.clientConf,
                isVerifyFailed,

                drivingLicenseImage,
                placeTime,
                MotorPlateDTO(
                    licensePlateProvince ?: "",
                    licensePlateCity ?: "",
                    licensePlateNumber ?: "",
                    licensePlateAddress ?: ""
                ),
                discardedTime,
                copyDrivingLicenseImages,
                realCarImages,
                greenStandards,
                ocrId,
                presenter.scrapLimitMax,
                goodsId,
                carId,
                greenStandards,
                checkCarId,
                view.obtainUsedMotorId()
            )
        }
        // With no model, a mostly empty object is returned that still carries an empty plate and
        // the scrap limit.
        return CertificateDTO(licensePlate = MotorPlateDTO(), scrapLimitMax = presenter.scrapLimitMax)
    }

    override fun mergeInto(parent: ViewGroup) {
        super.mergeInto(parent)
        // Focuses the brand field as soon as the widget is placed in its parent.
        binding.tvBrand.requestFocus()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The brand and vehicle picked in the brand picker are copied into the model.
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1 -> {
                    BrandChooseActivity.Starter.parseResp(data)?.let {
                        run {
                            presenter.dto?.run {
                                try {
                                    // A negative goods id is stored as 0, and a non-numeric brand
                                    // id as 0. If any assignment throws, the assignments after it
                                    // are skipped and the error is only logged.
                                    goodsId = max(0, it.goodId)
                                    brandId = (it.brandId.toIntOrNull() ?: 0)
                                    goodsName = it.goodName
                                    carName = it.goodsCarName
                                    carId = it.carId
                                    brandName = it.brandName
                                    brandLogo = it.brandLogo
                                    goodsPic = it.goodPic
                                    saleStatus = it.saleStatus
                                    checkCarId = true
                                    // `greenStandards` is stored as the string form of the value
                                    // the picker returned.
                                    greenStandards = it.greenStandards.toString()
                                } catch (e: Exception) {
                                    L.e(e)
                                }
                            }
                            brandSelected = true
                            // Setting this text runs the brand watcher, which updates the
                            // observable and may copy the name into the title.
                            binding.tvBrand.text = presenter.dto?.showName
                            // A blank logo is stored as an empty string.
                            if (it.brandLogo.isNullOrBlank()) {
                                presenter.dto?.apply {
                                    brandLogo = ""
                                }
                            }
                            ImageLoader.Factory.with(context).loadImg(binding.ivBrandLogo, it.brandLogo, 0)
                            // Asks the presenter for more details about the chosen vehicle once
                            // the model is updated.
                            presenter.requestMotorExtInfo()
                        }
                    }
                }
                1111 -> {
                    data?.let {
                        // A result that cannot be parsed leaves `onActivityResult` entirely.
                        val province_city = ChooseProvincePresenter.ResultAnalysis.analysis(it)
                            ?: return
                        val provinceVO = province_city.second as ChooseAddressVO2Impl
                        val cityVO = province_city.first as ChooseAddressVO2Impl
                        if (cityVO.name == provinceVO.name) {
                            binding.tvLocation.text = cityVO.name
                        } else {
                            binding.tvLocation.text = provinceVO.name
                        }

                        presenter.dto?.ownerProvince = cityVO.name
                        presenter.dto?.ownerCity = provinceVO.name
                    }
                }
                1112 -> {//图片选择
                    val items =
                        data?.getParcelableArrayListExtra<MediaContentBean>("d")
                    // A missing image list ends handling early, so `executePendingBindings` does
                    // not run either.
                    items ?: return
                    if (items.isNotEmpty()) {
                        // The first selected image becomes the licence image, and rebinding `vo`
                        // makes the layout pick it up.
                        presenter.dto?.drivingLicenseImage = items.first().img
                        binding.vo = presenter.dto
                        val images = ContentBean.toContentBeanList(items)
                        // The whole selection goes to the presenter as licence-image content.
                        presenter.onImagesSelected(images, presenter.BIZ_IMG_LIC)
                    }

                    // Applies pending binding changes immediately rather than on the next frame.
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Clears an invalid scrap time and refreshes the verification label, which then reports
     * missing required fields.
     */
    fun scrapError() {//报废时间置空
        presenter.dto?.discardedTime = null
        updateLicenseUI()
    }

    fun setScrapTime() {
        // The scrap row stays hidden for a missing model or a vehicle that is not licensed.
        if (presenter.dto == null || presenter.dto?.licensedMotor() != true) {
            gone(binding.dividerScrap)
            gone(binding.llScrapTime)
            return
        }
        // Without a registration time the scrap row is hidden as well.
        if (presenter.dto?.placeTime.isNullOrBlank()) {
            gone(binding.dividerScrap)
            gone(binding.llScrapTime)
            return
        }
        // This method never makes the row visible; it only clears the scrap time when the
        // presenter reports it invalid.
        if (!presenter.checkScrapValid()) {
            scrapError()
        }
    }

    /**
     * 显示环保标准
     */
    fun showEnvironmental() {
        // Licensed vehicles are left unchanged here; their environmental standard is handled in
        // the licence section.
        val dto = presenter.dto
        if (dto != null && dto.unlicensedMotor()) {
            if (dto.greenStandards.isNullOrEmpty()) {
                // An empty or null standard is stored as "" and the choice is cleared, so the user
                // must pick one.
                dto.greenStandards = ""
                binding.llEnvironment.visibility = View.VISIBLE
                binding.rgEnvirType.clearCheck()
            } else {
                // Any non-empty value other than "1" checks the second option.
                if(dto.greenStandards == "1"){
                    binding.llEnvironment.visibility = View.VISIBLE
                    binding.threeType.isChecked = true
                }else{
                    binding.llEnvironment.visibility = View.VISIBLE
                    binding.fourthType.isChecked = true
                }
            }
        }else if(dto != null && dto.orderMotor()){
            // Order vehicles hide the row and are given "2".
            binding.llEnvironment.visibility = View.GONE
            dto.greenStandards = "2"
        }
    }

    /**
     * 注册时间改变
     */
    fun regTimeChanged() {
        // Echoes the new registration time and re-evaluates the environmental row.
        binding.tvRegTime.text = presenter.dto?.placeTime
        showEnvironmental()
    }

    /**
     * Setting the text runs the phone watcher, so it is mirrored into WeChat if that option is on.
     */
    fun updateMobile(mobile: String, phoneViewShow: Boolean) {
        binding.mobileAndVerification.getPhoneView()?.setText(mobile)
        binding.mobileAndVerification.setVerificationViewShow(phoneViewShow)
    }

    /**
     * 显示审核文案
     */
    private fun showShenHeLayout() {
        // The opposite of `showMotorCard`.
        gone(binding.dividerBuyPrice)
        gone(binding.rlMotorCardTitle)
        gone(binding.tvMotorCardTitleTip)
        gone(binding.llMotorCard)
        visible(binding.layoutShenHe)
    }

    /**
     * 隐藏车牌号、注册时间、报废时间等信息
     */
    fun hideAllSections() {
        // Hides the rows that `showMotorNum` and `setScrapTime` control, plus the scrap and
        // environment dividers.
        gone(binding.llMotorNum)
        gone(binding.dividerLicense)
        gone(binding.dividerMotorNum)
        gone(binding.dividerScrap)
        gone(binding.dividerEnvironment)
        gone(binding.llRegTime)
        gone(binding.llScrapTime)
    }

    /**
     * 显示微信
     */
    fun setPrivacyStatus(weChat: Boolean) {
        // Unlike `setPrivacyStatus()`, this overload takes the choice from its argument. Turning
        // it off clears the WeChat text and restores the hint.
        if (weChat) {
            isWeChatSelect = true
            binding.etWechat.run {
                hint = ""
                setText(binding.mobileAndVerification.getPhoneNo())
            }
            binding.ivWechat2Phone.setBackgroundResource(com.zennerel.emotofine.R.drawable.ic_um_selector_selected)
        } else {
            isWeChatSelect = false
            binding.etWechat.setText("")
            binding.etWechat.hint = "请输入微信号"
            binding.ivWechat2Phone.setBackgroundResource(com.zennerel.emotofine.R.drawable.ic_um_selector_normal)
        }
    }

    //回显品牌logo
    fun applyLogo() {
        // Reloads the logo from the model; a null logo is passed to the loader as is.
        ImageLoader.Factory.with(context).loadImg(binding.ivBrandLogo, presenter.dto?.brandLogo, 0)
    }
}

/**
 * 设置焦点监听，已有监听时打印日志
 */
private inline fun View.onceNonNullFocusChangeListener(crossinline listener: (View, Boolean) -> Unit) {
    // An existing listener is replaced, and only an error log records that.
    if (onFocusChangeListener != null) {
        L.e("xxxx", "onFocusChangeListener not empty!")
    }
    setOnFocusChangeListener { v, hasFocus -> listener(v, hasFocus) }
}
