/*
 * Collects the certificate part of a used-motorcycle listing: a license photo, a copy photo, a
 * real-car photo, the plate number, the registration date, the scrap date and a green status of
 * "1" or "2". All of it lives in one CertificateDTO, and every exit path hands that object back to
 * the caller as the result. Data arrives as intent extras and is pushed into the views by
 * initData. Tapping an image row may show an example dialog, then opens the picker, then uploads
 * the file; a license upload then runs OCR, and both license uploads fetch a display URL. The
 * registration date decides whether the environment and scrap rows are shown, what the default
 * scrap date is, and which green radios are visible and enabled. A verify-failed flag on the DTO
 * highlights one item and brings it into view, and later matching edits clear that flag.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.TimeUtil
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.OCRResult
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.boldSpan
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.isZeroOrNull
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityMfUmPublishCertificateBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedPicBottomBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.ClosePublishDetailEvent
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView
import com.ralrarix.motorfans.search.tab.CommonApi
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType

import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * The screen reads and writes most of its state through certificateDto and the nullable view
 * fields found in initView. Every view access uses ?., so a view that the layout does not contain
 * is skipped silently instead of throwing.
 */
@TrackedPager(autoReport = true, pagerPoint = "P_ERSC0698")
class UsedMotorCertificateActivity : DataBindingActivity<ActivityMfUmPublishCertificateBinding>(), UsedMotorCertificateContract.View {
    /**
     * The presenter is created lazily; the first use is presenter.onCreate() at the end of
     * initData, because initPresenter is left empty.
     */
    private val presenter: UsedMotorCertificateContract.Presenter by lazy { UsedMotorCertificatePresenter(this) }
    /**
     * This default is kept only when the intent carries no CertificateConfig; it decides which
     * optional photo rows exist and which of them stay editable while the license is disabled.
     */
    private var certificateConfig: CertificateConfig = CertificateConfig("")
    /**
     * This default is replaced by the DTO extra when one is present. scrapLimitMax is the number
     * of years added to the registration date to get the default scrap date and the upper bound of
     * the scrap picker.
     */
    var certificateDto = CertificateDTO(licensePlate = MotorPlateDTO(), scrapLimitMax = 13)
    /**
     * Holds a snapshot of the incoming greenStatus, taken only for a car with carId > 0 and
     * checkCarId true. refreshGreenStatusRadio copies it back after a date change, so a status
     * that arrived with the car is not lost when the date moves within the middle range.
     */
    private var greenStatus: String? = null
    private var licenseLayout: AddCertificateLayout? = null
    var fuBenLayout: AddCertificateLayout? = null
    private var cheZhaoLayout: AddCertificateLayout? = null
    private var cheZhaoDescView: AppCompatTextView? = null
    private var licenseDisableDescView: AppCompatTextView? = null
    private var licenseView: MotorLicenseView? = null
    private var regTimeView: TextView? = null
    private var discardTimeView: TextView? = null
    private var greenStatusGroup: RadioGroup? = null
    private var threeTypeRadio: AppCompatRadioButton? = null
    private var fourTypeRadio: AppCompatRadioButton? = null
    /**
     * The three image type codes are licenseType 0, typeCopyLicense 1 and typeRealCar 2. They
     * select branches in the when blocks and serve as the entries of imageExampleShowHistoryList.
     */
    val typeCopyLicense: Int = 1
    var licenseType: Int = 0
    private val typeRealCar: Int = 2
    private val disposables = RxDisposableHelper()
    private var uploadHandler: PictureUploadHandler? = null
    private var commitProgressDialog: LoadingProgressDialog2? = null
    private var licenseContentView: AppCompatTextView? = null
    private val dateSeparator = "-"
    private val dateFormat = "yyyy$dateSeparator" + "MM$dateSeparator" + "dd"
    private var publishDisableDialog: Dialog? = null
    /**
     * Records the image types uploaded during this session. A row with a stored image whose type
     * is listed here opens the picker directly; any other row shows the example dialog first.
     * Entries are appended on each upload, so duplicates can occur, but only contains() is ever
     * checked.
     */
    private val imageExampleShowHistoryList by lazy { mutableListOf<Int>() }

    private var regTimeLayout: LinearLayout? = null
    private var licenseNumLayout: LinearLayout? = null

    var scrollView: NestedScrollView? = null
    private var regTimeTitleView: TextView? = null
    private var licenseNumberTitleView: TextView? = null
    private val drivingLicenseKey: String = "drivingLicenseImage"
    private val realCarImagesKey: String = "realCarImages"
    private val placeTimeKey: String = "placeTime"
    private val licensePlateAddressKey: String = "licensePlateAddress"
    /**
     * placeTimeValue and licensePlateValue store the values that failed verification. They are
     * captured in processCheckPublishVerifyFailedAction, and updateVerifyState compares new input
     * against them.
     */
    private var placeTimeValue: String = ""
    private var licensePlateValue: String = ""
    var pendingCount: Int = 0
    /**
     * Holds the delayed scroll started by processNSScrollByDistanceAction, so that a touch-down in
     * onTouchEvent can cancel it.
     */
    private var scrollJob: Job? = null

    companion object {
        const val KEY_CONFIG = "config"
        const val KEY_DTO = "dto"
        /**
         * Both objects go in as extras, and initData reads them back with getSerializableExtra
         * plus a safe cast. If an extra is missing or of the wrong type, the defaults on the
         * fields are used instead.
         */
        fun newIntent(context: Context, config: CertificateConfig, dto: CertificateDTO): Intent {
            return Intent(context, UsedMotorCertificateActivity::class.java)
                    .putExtra(KEY_CONFIG, config)
                    .putExtra(KEY_DTO, dto)
        }
    }

    /**
     * The order matters here. Config and DTO are loaded first, and the greenStatus snapshot is
     * taken next, before updateGreenStatus can overwrite certificateDto.greenStatus. The image,
     * date and optional rows are rendered after that, then lock or verify-failed handling runs,
     * and the presenter starts last.
     */
    override fun initData(p0: Bundle?) {
        (intent.getSerializableExtra(KEY_CONFIG) as? CertificateConfig)?.let {
            certificateConfig = it
        }

        (intent.getSerializableExtra(KEY_DTO) as? CertificateDTO)?.let {
            this.certificateDto = it
        }
        if ((certificateDto.carId ?: 0) > 0 && certificateDto.checkCarId == true) {
            greenStatus = certificateDto.greenStatus
        }

        // When showDrivingLicenseImage is empty, showLicenseImage first asks the server for a
        // display URL; otherwise it shows the stored URL right away.
        certificateDto.licenseImage?.let {
            showLicenseImage(it, certificateDto.showDrivingLicenseImage)
        }

        // A non-blank date also sets up the environment and scrap rows and the default scrap date
        // through setPlaceTimeText. updateGreenStatus then picks the radios and the confirm button
        // visibility.
        certificateDto.placeTime?.let {
            if (it.isNotBlank()) {
                setPlaceTimeText(it)
                updateGreenStatus()
            }
        }


        // The copy row exists only when the config says so. Its image is restored only when the
        // stored value is non-blank.
        if (certificateConfig.hasFuBen()) {
            fuBenLayout?.visible()
            certificateDto.copyDrivingLicenseImages?.let {
                if (it.isNotBlank()) {
                    showCopyLicenseImage(it, certificateDto.showCopyDrivingLicenseImages)
                }
            }
        } else {
            fuBenLayout?.gone()
        }


        // The real-car row and its description are shown or hidden together.
        if (certificateConfig.hasChePaiZhao()) {
            cheZhaoLayout?.visible()
            cheZhaoDescView?.visible()
            certificateDto.realCarImages?.let {
                if (it.isNotBlank()) {
                    setRealCarImage(it)
                }
            }
        } else {
            cheZhaoLayout?.gone()
            cheZhaoDescView?.gone()
        }


        // The notice is only made visible when a message exists and is never hidden here, so an
        // empty message leaves the layout's default visibility.
        if (certificateDto.limitLicenseMessage.isNotEmpty()) {
            licenseDisableDescView
                    ?.apply {
                        text = certificateDto.limitLicenseMessage
                        visibility = View.VISIBLE
                    }
        }

        // A disabled license removes the replace controls. The copy and real-car rows stay
        // editable when the config allows it. The plate keyboard view is swapped for a read-only
        // text of the full plate. The verify-failed highlight runs only when the license is not
        // disabled.
        if (certificateDto.userLicenseDisabled) {
            licenseLayout?.changeReplaceViewVisibility(false)
            if (!certificateConfig.canEditFuBen) {
                fuBenLayout?.changeReplaceViewVisibility(false)
            }
            if (!certificateConfig.canEditChePaiZhao) {
                cheZhaoLayout?.changeReplaceViewVisibility(false)
            }
            licenseView?.visibility = View.GONE
            licenseView?.setEnable(false)
            licenseContentView
                    ?.apply {
                        visibility = View.VISIBLE
                        text = certificateDto.licensePlate.full
                    }
        } else {
            processCheckPublishVerifyFailedAction(certificateDto)
        }
        // This pushes the DTO plate into the keyboard view, but only when the plate passes
        // isUseful(); otherwise the view keeps its current content.
        refreshLicensePlateView()
        presenter.onCreate()
    }

    /**
     * Runs after an OCR failure: setLicensePlate("") clears the plate because the length is under
     * 3, and setPlaceTime(null) blanks the date and hides the rows that depend on it.
     */
    private fun clearOcrResult() {
        setLicensePlate("")
        setPlaceTime(null)
    }

    /**
     * The loading dialog opens in onStart and closes on both success and failure. The subscription
     * is added to disposables, so onDestroy cancels a request that has not finished.
     */
    private fun ocrLicense(url: String) {
        val flow = UsedMotorApi.Factory.getApi().getUsedMotorOCR(url)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<OCRResult>() {
                    // Returns true for every error code, so the base subscriber's interception of
                    // failure messages applies to all OCR errors.
                    override fun needInterceptFailureMsg(errCode: Int): Boolean {
                        return true
                    }

                    // A failed OCR wipes the plate and the registration date, including any values
                    // the user had entered earlier.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        dismissLoadingDialog()
                        clearOcrResult()
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    // The result is applied only when isUseful() holds. Each field is written only
                    // when it is non-blank, so a result with a plate but no date keeps the current
                    // date. ocrId is stored even when both fields are blank.
                    override fun onSuccess(ocr: OCRResult?) {
                        dismissLoadingDialog()
                        super.onSuccess(ocr)
                        ocr?.takeIf { it.isUseful() }?.let { result ->
                            certificateDto.ocrId = result.ocrId
                            result.licensePlateNumber?.takeIf { it.isNotBlank() }?.let { str ->
                                setLicensePlate(str)
                            }
                            result.registrationDate?.takeIf { it.isNotBlank() }?.let { str ->
                                setPlaceTime(str)
                            }
                        }
                    }
                })
        disposables.addDisposable(flow)
    }

    /**
     * The string is split by position: for "AB12345", province is "A", city is "B", num is "12345"
     * and full is "AB12345". Any input shorter than 3 characters, "" included, clears every part
     * and the keyboard view.
     */
    private fun setLicensePlate(str: String) {
        if (str.length < 3) {
            certificateDto.licensePlate.run {
                province = ""
                city = ""
                num = ""
                full = ""
            }
            licenseView?.clearText()
        } else {
            // This branch needs at least 3 characters, so substring(2, length) is at least one
            // character long.
            certificateDto.licensePlate.run {
                province= str.substring(0, 1)
                city = str.substring(1, 2)
                num = str.substring(2, str.length)
                full = str
            }
            refreshLicensePlateView()
        }
    }

    /**
     * Used by OCR. It sets the date, updates the dependent rows and the default scrap date, and
     * recomputes the radios. Unlike the picker path it does not call updateVerifyState.
     */
    private  fun setPlaceTime(time: String?) {
        certificateDto.placeTime = time
        setPlaceTimeText(time ?: "")
        refreshGreenStatusRadio()
    }


    /**
     * This only looks the views up. The listeners are attached in initListener and the data is
     * applied in initData.
     */
    override fun initView() {
        cheZhaoDescView = findViewById(R.id.tvCheZhaoDesc)
        licenseContentView = findViewById(R.id.tv_um_publish_certificate_license_content)
        greenStatusGroup = findViewById(R.id.radioGroup)
        licenseDisableDescView = findViewById<AppCompatTextView>(R.id.tv_used_motor_publish_license_disable_desc)
                ?.apply {
                    // consumes taps on the notice
                    setOnClickListener {
                    }
                }

        regTimeLayout = findViewById(R.id.layoutRegTime)
        licenseNumLayout = findViewById(R.id.layoutMotorNum)
        scrollView = findViewById(R.id.ns_mf_um_publish_certificate)
        regTimeTitleView = findViewById(R.id.tv_mf_um_publish_certificate_reg_time_title)
        licenseNumberTitleView = findViewById(R.id.tv_mf_um_publish_certificate_license_number_title)
        licenseLayout = findViewById(R.id.addLicense)
        fuBenLayout = findViewById(R.id.addFuBen)
        cheZhaoLayout = findViewById(R.id.addCheZhao)
        licenseView = findViewById(R.id.viewLicense)
        regTimeView = findViewById(R.id.textRegTime)
        discardTimeView = findViewById(R.id.textDiscardTime)
        threeTypeRadio = findViewById(R.id.threeType)
        fourTypeRadio = findViewById(R.id.fourType)
        // The plate view needs a container for its keyboard; this is the layout's viewContainer.
        licenseView?.keyboardContainerView = findViewById(R.id.viewContainer)
    }

    /**
     * Pending OCR and display-URL requests are disposed, and any active upload is stopped, before
     * the activity is torn down.
     */
    override fun onDestroy() {
        disposables.dispose()
        uploadHandler?.onDestroy()
        super.onDestroy()
    }

    /**
     * A touch-down cancels any pending auto-scroll, so the scroll does not move the page away from
     * where the user is touching.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            scrollJob?.cancel()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Each row's click handler returns early when the license is disabled, unless the config lets
     * that particular row be edited. The back button goes through onBackPressed, which always
     * returns the DTO.
     */
    override fun initListener() {
        findViewById<View>(R.id.imageBack)?.let {
            it.setOnClickListener {
                onBackPressed()
            }
        }

        findViewById<View>(R.id.textConfirm)?.let {
            it.setOnClickListener {
                MotorLogManager.track("A_ERSC0698003986")
                processConfirmClickAction()
            }
        }

        // A complete plate fills every part of certificateDto.licensePlate and runs
        // updateVerifyState with the full plate. Any incomplete state clears all four parts, so a
        // half-typed plate never remains in the DTO.
        licenseView?.onContentChangedListener = { it ->
            MotorLogManager.track("A_ERSC0369002815", Pair.create("tag", "已上牌"))
            if (it.hasComplete()) {
                certificateDto.licensePlate.apply {
                    full = it.getFullLicense()
                    city = it.getLicenseCityLetter() ?: ""
                    num = it.getLicenseWithOutCity()
                    province = it.getLicenseProvince() ?: ""
                    updateVerifyState(it.getFullLicense())
                }
            } else {
                certificateDto.licensePlate.run {
                    province = ""
                    city = ""
                    num = ""
                    full = ""
                }
            }
        }

        licenseView?.onShowKeyBoardListener = {

        }


        // Only the newly checked radio writes, so unchecking leaves the value alone. Three maps to
        // "1" and four maps to "2", the same codes that updateGreenStatus and
        // refreshGreenStatusRadio use.
        threeTypeRadio?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                certificateDto.greenStatus = "1"
            }
        }

        fourTypeRadio?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                certificateDto.greenStatus = "2"
            }
        }

        // The example dialog is skipped only when a license image exists and it was uploaded in
        // this session. An image that came from the intent still shows the example on the first
        // tap.
        licenseLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (certificateDto.userLicenseDisabled) return
                MotorLogManager.track("A_ERSC0698003984")
                if (!certificateDto.licenseImage.isNullOrBlank() && imageExampleShowHistoryList.contains(licenseType)) {
                    jumpToSelectImage(licenseType)
                } else {
                    showImageExampleDialog(licenseType)
                }
            }
        })
        fuBenLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The copy row stays usable while the license is disabled, as long as the config
                // sets canEditFuBen.
                if (certificateDto.userLicenseDisabled && !certificateConfig.canEditFuBen) return
                MotorLogManager.track("A_ERSC0698004006")
                if (!certificateDto.copyDrivingLicenseImages.isNullOrBlank() && imageExampleShowHistoryList.contains(typeCopyLicense)) {
                    jumpToSelectImage(typeCopyLicense)
                } else {
                    showImageExampleDialog(typeCopyLicense)
                }
            }
        })
        cheZhaoLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (certificateDto.userLicenseDisabled && !certificateConfig.canEditChePaiZhao) return
                MotorLogManager.track("A_ERSC0698003985")
                if (!certificateDto.realCarImages.isNullOrBlank() && imageExampleShowHistoryList.contains(typeRealCar)) {
                    jumpToSelectImage(typeRealCar)
                } else {
                    showImageExampleDialog(typeRealCar)
                }
            }
        })
        // The date pickers open only while the license is not disabled. The scrap row is visible
        // only once a registration date exists, because setPlaceTimeText hides it otherwise.
        findViewById<View>(R.id.layoutRegTime)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (certificateDto.userLicenseDisabled) return
                MotorLogManager.track("A_ERSC0369002816", Pair.create("tag", "已上牌"))
                showRegTimePicker()
            }
        })
        findViewById<View>(R.id.layoutScrapTime)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (certificateDto.userLicenseDisabled) return
                pickDiscardDate()
            }

        })
    }

    private fun setRealCarImage(url: String) {
        cheZhaoLayout?.setRemoteUrl(url)
    }

    /**
     * When isUseful() is false the view is left untouched rather than cleared.
     */
    private fun refreshLicensePlateView() {
        val plate = certificateDto.licensePlate.run {
            if (this.isUseful()) this else null
        }
        plate?.let {
            licenseView?.setData(it.province, it.city, it.num)
        }
    }

    /**
     * The discard row, the environment row and their dividers are shown or hidden together, based
     * on whether the text is empty. The scrap date is then derived or checked from
     * certificateDto.placeTime, not from text, so callers must store placeTime first.
     */
    private fun setPlaceTimeText(text: String) {
        regTimeView?.text = text
        if (text.isEmpty()) {
            findViewById<View>(R.id.dividerEnvironmentTop)?.let {
                it.gone()
            }
            findViewById<View>(R.id.layoutEnvironment)?.let {
                it.gone()
            }
            findViewById<View>(R.id.dividerEnvironmentBottom)?.let {
                it.gone()
            }
            findViewById<View>(R.id.layoutScrapTime)?.let {
                it.gone()
            }

        } else {
            findViewById<View>(R.id.dividerEnvironmentTop)?.let {
                it.visible()
            }
            findViewById<View>(R.id.layoutEnvironment)?.let {
                it.visible()
            }
            findViewById<View>(R.id.dividerEnvironmentBottom)?.let {
                it.visible()
            }
            findViewById<View>(R.id.layoutScrapTime)?.let {
                it.visible()
            }
        }
        // With no scrap date yet, one is derived from the registration date; an existing one is
        // kept only while isInDiscardRange() holds, and is cleared otherwise. If placeTime does
        // not parse, nothing is set.
        if (certificateDto.discardedTime.isNullOrBlank()) {
            parseDate(certificateDto.placeTime)?.let {
                // Month and day are zero-padded to two digits so that the result matches
                // dateFormat. For example, [2015, 3, 7] becomes "03" and "07".
                val month = if (it[1] > 9) "${it[1]}" else "0${it[1]}"
                val day = if (it[2] > 9) "${it[2]}" else "0${it[2]}"
                // With scrapLimitMax 13, placeTime "2015-03-07" yields "2028-03-07".
                certificateDto.discardedTime = "${it[0] + certificateDto.scrapLimitMax}$dateSeparator$month$dateSeparator$day"
                setDiscardTimeText(certificateDto.discardedTime ?: "")
            }
        } else {
            if (isInDiscardRange()) {
                setDiscardTimeText(certificateDto.discardedTime ?: "")
            } else {
                certificateDto.discardedTime = null
                setDiscardTimeText("")
            }
        }
    }

    private fun setDiscardTimeText(text: String) {
        discardTimeView?.text = text
    }

    /**
     * Runs once from initData. It settles the status code and the radios from the registration
     * date, then decides whether the confirm button is visible for a disabled license. Dates are
     * compared as timestamps against the two fixed dates parsed below.
     */
    @SuppressLint("SetTextI18n")
    private fun updateGreenStatus() {

        val timeStamp_20190630 = TimeUtils.date2TimeStamp("2019-06-30", "yyyy-MM-dd")
        val resideTypeFour_date = TimeUtils.date2TimeStamp("2018-01-01", "yyyy-MM-dd")

        val layoutTime = findViewById<View>(R.id.layoutEnvironment)
        val dayTime = TimeUtils.date2TimeStamp(certificateDto.placeTime, "yyyy-MM-dd")
        var isJDDToJDD = false
        // A date before 2018-01-01 forces "1" and shows only the three radio. isJDDToJDD stays
        // false, so the radios end up disabled.
        if (dayTime < resideTypeFour_date) {
            certificateDto.greenStatus = "1"
            threeTypeRadio?.visible()
            fourTypeRadio?.gone()
        } else {

            // In the middle range, up to 2019-06-30 inclusive, the status is left open unless a
            // checked car brings a non-zero status with it.
            if (TimeUtils.date2TimeStamp(certificateDto.placeTime, "yyyy-MM-dd") <= timeStamp_20190630) {
                if ((certificateDto.carId ?: 0) > 0 && certificateDto.checkCarId == true) {

                    // A status that comes with the car is recorded in greenStatus and shown as a
                    // single fixed radio. "1" shows three; any other value shows four.
                    if (certificateDto.greenStatus?.isZeroOrNull() != true) {
                        this.greenStatus = certificateDto.greenStatus
                        if (certificateDto.greenStatus == "1") {

                            threeTypeRadio?.visible()
                            fourTypeRadio?.gone()
                        } else {
                            threeTypeRadio?.gone()
                            fourTypeRadio?.visible()
                        }
                    } else {

                        // When no usable status exists, both radios are shown, "1" is preselected,
                        // and isJDDToJDD lets the user change it.
                        certificateDto.greenStatus = "1"
                        threeTypeRadio?.visible()
                        fourTypeRadio?.visible()
                        isJDDToJDD = true
                    }

                } else {
                    certificateDto.greenStatus = "1"
                    threeTypeRadio?.visible()
                    fourTypeRadio?.visible()
                    isJDDToJDD = true
                }
            } else {
                // A date after 2019-06-30 forces "2" and shows only the four radio.
                certificateDto.greenStatus = "2"
                threeTypeRadio?.gone()
                fourTypeRadio?.visible()
            }

        }
        // Any value other than "1" is normalized to "2" here. From this point
        // certificateDto.greenStatus only ever holds "1" or "2".
        if (certificateDto.greenStatus == "1") {
            threeTypeRadio?.isChecked = true
            fourTypeRadio?.isChecked = false
        } else {
            fourTypeRadio?.isChecked = true
            threeTypeRadio?.isChecked = false
            certificateDto.greenStatus = "2"
        }
        // Every child of the group is enabled or disabled together, so only the two-choice case is
        // editable.
        greenStatusGroup?.children?.forEach {
            it.isEnabled = isJDDToJDD
        }
        // For a disabled license, confirm stays visible only when something can still be changed:
        // the real-car row, the copy row, or a visible and editable green choice. Otherwise it is
        // hidden.
        if (certificateDto.userLicenseDisabled) {
            val isResideTypeFour = if (layoutTime.visibility == View.VISIBLE && isJDDToJDD) true else false
            if (certificateConfig.canEditChePaiZhao || certificateConfig.canEditFuBen || isResideTypeFour)
                findViewById<View>(R.id.textConfirm)?.visible()
            else {

                findViewById<View>(R.id.textConfirm)?.gone()
            }


        }

    }


    /**
     * Same date ranges as updateGreenStatus. Here the radios are recomputed after the date
     * changes, through the picker or OCR. It restores the saved greenStatus snapshot and leaves
     * the confirm button alone.
     */
    private fun refreshGreenStatusRadio() {
        val timeStamp_20190630 = TimeUtils.date2TimeStamp("2019-06-30", "yyyy-MM-dd")
        val resideTypeFour_date = TimeUtils.date2TimeStamp("2018-01-01", "yyyy-MM-dd")

        val isEnabled: Boolean
        val dayTime = TimeUtils.date2TimeStamp(certificateDto.placeTime, "yyyy-MM-dd")
        if (dayTime < resideTypeFour_date) {
            certificateDto.greenStatus = "1"
            threeTypeRadio?.visible()
            fourTypeRadio?.gone()
            isEnabled = false
        } else {
            if (TimeUtils.date2TimeStamp(certificateDto.placeTime, "yyyy-MM-dd") <= timeStamp_20190630) {
                if ((certificateDto.carId ?: 0) > 0 && certificateDto.checkCarId == true) {
                    // A car with a zero or null status gets the open two-radio choice, preselected
                    // to "1".
                    if (certificateDto.greenStatus?.isZeroOrNull() == true) {
                        certificateDto.greenStatus = "1"
                        threeTypeRadio?.visible()
                        fourTypeRadio?.visible()
                        isEnabled = true
                    } else {
                        // The snapshot from initData overrides whatever the radios set meanwhile.
                        // "1" or "2" is then shown as a single locked radio, and any other value
                        // falls back to the open choice.
                        if (!greenStatus.isNullOrEmpty()) {
                            certificateDto.greenStatus = greenStatus
                        }
                        if (certificateDto.greenStatus == "1") {
                            threeTypeRadio?.visible()
                            fourTypeRadio?.gone()
                            isEnabled = false
                        } else if (certificateDto.greenStatus == "2") {
                            threeTypeRadio?.gone()
                            fourTypeRadio?.visible()
                            isEnabled = false
                        } else {
                            certificateDto.greenStatus = "1"
                            threeTypeRadio?.visible()
                            fourTypeRadio?.visible()
                            isEnabled = true
                        }
                    }
                } else {
                    certificateDto.greenStatus = "1"
                    threeTypeRadio?.visible()
                    fourTypeRadio?.visible()
                    isEnabled = true
                }

            } else {
                // After 2019-06-30 the status is always "2", with only the four radio shown and
                // the group disabled.
                certificateDto.greenStatus = "2"
                threeTypeRadio?.gone()
                fourTypeRadio?.visible()
                isEnabled = false
            }
        }

        // Same normalization as in updateGreenStatus: any value other than "1" becomes "2".
        if (certificateDto.greenStatus == "1") {
            threeTypeRadio?.isChecked = true
            fourTypeRadio?.isChecked = false
        } else {
            fourTypeRadio?.isChecked = true
            threeTypeRadio?.isChecked = false
            certificateDto.greenStatus = "2"
        }
        greenStatusGroup?.children?.forEach {
            it.isEnabled = isEnabled
        }
    }


    /**
     * Nothing opens unless placeTime parses as three numbers. The selectable range runs from the
     * registration date to the same day scrapLimitMax years later; for example, 2015-03-07 allows
     * up to 2028-03-07.
     */
    fun pickDiscardDate() {
        val placeTime = parseDate(certificateDto.placeTime) ?: return
        val startDate = Calendar.getInstance()
        startDate.set(placeTime[0], placeTime[1] - 1, placeTime[2])
        val endDate = Calendar.getInstance()
        endDate.set(placeTime[0] + certificateDto.scrapLimitMax, placeTime[1] - 1, placeTime[2])
        val selectedDate = Calendar.getInstance()
        val currentText = discardTimeView?.text

        // The currently shown scrap date preselects the wheel. If parsing fails the exception is
        // caught, and the wheel falls back to today.
        if (!currentText.isNullOrBlank()) {
            try {
                selectedDate.time = TimeUtil.parseData(currentText.toString(), dateFormat)
            } catch (exp: Exception) {
                L.e(exp)
            }
        }

        // Only year, month and day wheels are enabled. The picked date is formatted with
        // dateFormat, which keeps it parseable by parseDate and isInDiscardRange.
        val timePickerView = TimePickerBuilder(
                this
        ) { date, v ->
            certificateDto.discardedTime = TimeUtil.formatDate(date, dateFormat)
            discardTimeView?.text = certificateDto.discardedTime
        }.setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setTextColorCenter(ContextCompat.getColor(this, com.ralrarix.mtvideo.R.color.cff3c08))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setSubmitColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorAppBrand))
                .setCancelColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorAppBrand))
                .build()
        // setDate is applied again after build().
        timePickerView.setDate(selectedDate)

        // In dialog mode the picker is stretched to full width, anchored to the bottom, given a
        // slide animation and a light dim.
        timePickerView.dialog?.let { dialog ->
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            timePickerView.dialogContainerLayout.layoutParams = params
            dialog.window?.setWindowAnimations(com.zennerel.emotofine.R.style.picker_view_slide_anim)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setDimAmount(0.1f)
        }

        timePickerView.show()
    }

    /**
     * All three calendars get the month minus 1, since parseDate gives a 1-based month and
     * Calendar months are 0-based.
     * Both ends are inclusive: with a limit of 13, Y-05-09 accepts (Y+13)-05-09 but not
     * (Y+13)-05-10.
     */
    private fun isInDiscardRange(): Boolean {
        val placeTimeArray = parseDate(certificateDto.placeTime) ?: return false
        val discardTimeArray = parseDate(certificateDto.discardedTime) ?: return false

        val placeTimeCalendar = Calendar.getInstance()
        placeTimeCalendar.set(placeTimeArray[0], placeTimeArray[1] - 1, placeTimeArray[2], 0, 0, 0)
        val placeTime = placeTimeCalendar.timeInMillis

        val placeTimeYearCalendar = Calendar.getInstance()
        placeTimeYearCalendar.set(placeTimeArray[0] + certificateDto.scrapLimitMax, placeTimeArray[1] - 1, placeTimeArray[2], 0, 0, 0)
        val endTime = placeTimeYearCalendar.timeInMillis

        val discardTimeCalendar = Calendar.getInstance()
        discardTimeCalendar.set(discardTimeArray[0], discardTimeArray[1] - 1, discardTimeArray[2], 0, 0, 0)
        val discardTime = discardTimeCalendar.timeInMillis

        return placeTime <= discardTime && discardTime <= endTime
    }

    /**
     * Any day from 1900-01-01 up to now can be chosen. The current registration text preselects
     * the wheel when it parses.
     */
    private fun showRegTimePicker() {
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val currentText = regTimeView?.text

        if (!currentText.isNullOrBlank()) {
            try {
                selectedDate.time = TimeUtil.parseData(currentText.toString(), dateFormat)
            } catch (exp: Exception) {
                L.e(exp)
            }
        }

        val timePickerView = TimePickerBuilder(
                this
        ) { date, v ->
            val time = TimeUtil.formatDate(date, dateFormat)
            // placeTime must be stored before setPlaceTimeText, which reads it to derive or
            // validate the scrap date. updateVerifyState compares the new date against the value
            // that failed verification.
            certificateDto.placeTime = time
            updateVerifyState(time)
            setPlaceTimeText(certificateDto.placeTime ?: "")
            refreshGreenStatusRadio()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setTextColorCenter(ContextCompat.getColor(this, com.ralrarix.mtvideo.R.color.cff3c08))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setSubmitColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorAppBrand))
                .setCancelColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorAppBrand))
                .build()
        timePickerView.setDate(selectedDate)
        timePickerView.dialog?.let { dialog ->
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            timePickerView.dialogContainerLayout.layoutParams = params
            dialog.window?.setWindowAnimations(com.zennerel.emotofine.R.style.picker_view_slide_anim)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setDimAmount(0.1f)
        }
        timePickerView.show()
    }

    /**
     * Splits on "-" and needs exactly three numeric parts. "2015-03-07" gives [2015, 3, 7] with a
     * 1-based month; null, "2015/03/07" or "2015-0a-07" give null. A parse failure is caught
     * rather than thrown.
     */
    private fun parseDate(time: String?): IntArray? {
        val times = time?.split(dateSeparator)
        try {
            if (times?.size == 3) {
                return intArrayOf(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]))
            }
        } catch (exp: Exception) {
            L.e(exp)
        }
        return null
    }

    /**
     * Shown when the presenter asks for it. The positive button closes the dialog and returns the
     * DTO to the caller.
     */
    override fun showCarTypeWarningDia() {
        CommonDialog.newBuilder(this)
                .title("提示")
                .content("系统检测到您发布的车辆款型可能与实际不符，请再次确认所售车辆款型。")
                .negative("去修改", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(p0: CommonDialog?, p1: View?) {

                }
                })
                .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, p1: View?) {
                    dialog?.cancel()
                    activityBackDataAndFinish()
                }
                })
                .build()
                .showDialog()


    }

    /**
     * The bottom sheet shows a single example image, bullet-point guidance for the chosen type and
     * an upload button. The button opens the picker and then dismisses the sheet.
     */
    @SuppressLint("SetTextI18n")
    fun showImageExampleDialog(imageType: Int) {
        val binding = DataBindingUtil.inflate<DialogUmPublishedPicBottomBinding>(LayoutInflaterWrapper.from(this), R.layout.dialog_um_published_pic_bottom, null, false)
        val dialog = BottomDialog(this, binding, R.style.BottomSheetWhiteStyle)
        binding.ivDelete.setOnClickListener {
            dialog.dismiss()
        }
        binding.ivCutLeft.visibility = View.GONE

        binding.ivCutRight.visibility = View.GONE
        binding.ivSeeOne.visibility = View.VISIBLE
        binding.ivSeeTwo.visibility = View.GONE
        binding.tvExamplesText.text = "示例"

        binding.tvUpload.setOnClickListener {
            jumpToSelectImage(imageType)
            dialog.dismiss()
        }
        val contentLicense = SpannableStringBuilder()
        val contentCopyLicense = SpannableStringBuilder()
        val contentRealCar = SpannableStringBuilder()

        // The title is taken from one of the builders before any text is appended. That works
        // because a SpannableStringBuilder is mutable and the appends below fill the same object.
        // An unknown type gets a plain error text instead.
        val title: CharSequence = when (imageType) {
            licenseType -> {
                contentLicense
            }
            typeCopyLicense -> {
                contentCopyLicense
            }
            typeRealCar -> {
                contentRealCar
            }
            else -> "错误的类型$imageType"
        }

        // The first line of each text is bolded through boldSpan; the rest is joined with
        // newlines.
        contentLicense.append("· 请上传行驶证红章页实拍照".boldSpan())
                .append("\n")
                .append("· 请勿上传行驶证副本或照片页、驾驶证、电子行驶证")
                .append("\n")
                .append("· 保持清晰完整，不可遮挡打码或带水印")

        contentCopyLicense.append("· 请上传行驶证副本实拍照".boldSpan())
                .append("\n")
                .append("· 保持清晰完整，不可遮挡打码或带水印")
                .append("\n")
                .append("· 该图片仅用于审核，平台不对外展示")

        contentRealCar.append("· 请上传带牌车辆实拍照，须展示车牌和完整车辆".boldSpan())
                .append("\n")
                .append("· 请勿上传行驶证照片页或副本")
                .append("\n")
                .append("· 保持清晰完整，不可遮挡打码或带水印")

        val drawablePreviewRes: Int
        // Each type has its own example drawable, and an unknown type falls back to the license
        // one. Only the license has a separate drawable for the full-screen preview; the other
        // types preview the image they show.
        val drawableRes: Int = when (imageType) {
            licenseType -> {
                R.drawable.used_motor_publish_demo_xingshizheng
            }
            typeCopyLicense -> {
                R.drawable.mf_um_publish_example_copy_lis
            }
            typeRealCar -> {
                R.drawable.mf_um_publish_example_motor
            }
            else -> {
                R.drawable.used_motor_publish_demo_xingshizheng

            }
        }
        if (imageType == licenseType) {
            drawablePreviewRes = R.drawable.used_motor_publish_demo_xingshizheng_preview
        } else {
            drawablePreviewRes = drawableRes
        }
        binding.tvTitle.text = title
        binding.ivCenterPic.setBackgroundResource(drawableRes)
        // Tapping the example opens the preview screen with one image, starting at index 0 and
        // using the example view as the origin.
        binding.ivCenterPic.setOnClickListener {
            ImgPreviewContainerActivity.startSimple(this, AllImagesDto.newBuilder()
                    .images(
                            buildImageList(drawablePreviewRes)
                    )
                    .build(), 0, binding.ivCenterPic, true)
        }

        dialog.showDialog()
    }

    /**
     * The drawable is addressed as an android.resource URI built from the package name and the
     * resource id, so it can be used as an image URL.
     */
    private fun buildImageList(drawableRes: Int) = ArrayList<ImageInfo>().apply {
        add(ImageInfo().apply {
            imgUrl = "android.resource://$packageName/$drawableRes"
        })
    }

    /**
     * Exactly one image is requested. A null result does nothing, and otherwise only the first
     * item's path is uploaded.
     */
    fun jumpToSelectImage(imageType: Int) {
        SelectImgResultManager.selectMediaStart(this, 1) {
            it ?: return@selectMediaStart
            val img = it[0].img
            uploadPicture(imageType, img)
        }
    }

    /**
     * Only one upload runs at a time: the progress dialog is replaced and any earlier handler is
     * destroyed before the new one starts.
     */
    private fun uploadPicture(pictureType: Int, imgPath: String) {
        showCommitProgressDialog()
        uploadHandler?.onDestroy()
        // The real-car photo uses the USED_CAR_DETAIL upload type, while both license photos use
        // PRIVACY.
        val uploadType = if (pictureType == typeRealCar) {
            PicUploadType.USED_CAR_DETAIL
        } else {
            PicUploadType.PRIVACY
        }
        L.d("dev", ">> upload pic start: $imgPath")
        val handler = PictureUploadHandler(listOf(imgPath), object : PictureHandlerListener {
            override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
                dismissCommitProgressDialog()
                uploadHandler?.onDestroy()
                uploadHandler = null
                CenterToast.showToast(errMsg)
            }

            // The verify-failed mark is cleared first. Each type then records the session upload
            // and stores the URL. The license also runs OCR and fetches a display URL, the copy
            // fetches a display URL only, and the real-car photo shows the uploaded URL directly.
            override fun uploadSuccess(list: ArrayList<String>) {
                dismissCommitProgressDialog()
                clearVerifyFailed(pictureType)
                if (list.isNotEmpty()) {
                    L.d("dev", ">> upload pic success: ${uploadType.code}")
                    L.d("dev", list[0])
                }
                if (pictureType == licenseType) {
                    imageExampleShowHistoryList.add(licenseType)
                    certificateDto.licenseImage = list[0]
                    ocrLicense(list[0])
                    queryShowPicUrl(pictureType, list[0])
                } else if (pictureType == typeCopyLicense) {
                    imageExampleShowHistoryList.add(typeCopyLicense)
                    certificateDto.copyDrivingLicenseImages = list[0]
                    queryShowPicUrl(pictureType, list[0])
                } else if (pictureType == typeRealCar) {
                    imageExampleShowHistoryList.add(typeRealCar)
                    certificateDto.realCarImages = list[0]
                    setRealCarImage(list[0])
                }
            }

            override fun uploadProgress(progress: Int) {
                updateCommitProgress(30)
            }
        }, uploadType)
        uploadHandler = handler
        handler.startUpload()
    }

    /**
     * Requests a display URL for an uploaded private image, with a loading dialog shown. The
     * subscription is tracked in disposables.
     */
    private fun queryShowPicUrl(type: Int, url: String) {
        showLoadingDialog()
        val data = HashMap<String, String>().apply {
            this["url"] = url
            // 1000 * 60 * 10 = 600000, which is ten minutes if read as milliseconds. It is sent as
            // a string.
            this["expireMils"] = (1000 * 60 * 10).toString()
        }
        val flow = CommonApi.Factory.getInstance()
                .queryShowPicUrl(data)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        dismissLoadingDialog()
                        super.onFailure(e)
                    }

                    // A non-null result is stored on the DTO and rendered for the two license
                    // types. Any other type is ignored.
                    override fun onSuccess(pictureBean: String?) {
                        dismissLoadingDialog()
                        pictureBean?.let {
                            when (type) {
                                licenseType -> {
                                    certificateDto.showDrivingLicenseImage = it
                                    showLicenseImage(url, it)
                                }
                                typeCopyLicense -> {
                                    certificateDto.showCopyDrivingLicenseImages = it
                                    showCopyLicenseImage(url, it)
                                }
                            }
                        }
                    }
                })
        disposables.addDisposable(flow)
    }

    /**
     * An empty display URL starts a lookup, and the lookup's success calls back here with the
     * returned URL.
     */
    private fun showCopyLicenseImage(originUrl: String, remoteUrl: String) {
        if (remoteUrl.isEmpty()) {
            queryShowPicUrl(typeCopyLicense, originUrl)
        } else {
            fuBenLayout?.setRemoteUrl(remoteUrl)
        }
    }

    /**
     * Works like showCopyLicenseImage. A non-empty URL goes through showRemoteLicense, which also
     * reveals the plate and date rows.
     */
    private fun showLicenseImage(originUrl: String, remoteUrl: String) {
        if (remoteUrl.isEmpty()) {
            queryShowPicUrl(licenseType, originUrl)
        } else {
            showRemoteLicense(remoteUrl)
        }
    }

    /**
     * Showing the license image reveals the plate, registration and scrap divider rows. Before
     * this they keep the visibility set in the layout.
     */
    fun showRemoteLicense(url: String) {
        licenseLayout?.setRemoteUrl(url)
        findViewById<View>(R.id.dividerNumTop)?.let {
            it.visible()
        }

        findViewById<View>(R.id.layoutMotorNum)?.let {
            it.visible()
        }

        findViewById<View>(R.id.dividerNumBottom)?.let {
            it.visible()
        }
        findViewById<View>(R.id.layoutRegTime)?.let {
            it.visible()
        }

        findViewById<View>(R.id.dividerScrap)?.let {
            it.visible()
        }
    }

    override fun initPresenter() {

    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


    /**
     * Back never discards input: it returns the DTO exactly like confirm does.
     */
    override fun onBackPressed() {
        activityBackDataAndFinish()
    }

    /**
     * The whole DTO goes back under the extra "r" with RESULT_OK, whether or not the information
     * is complete.
     */
    override fun activityBackDataAndFinish() {
        val intent = Intent().putExtra("r", certificateDto)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_mf_um_publish_certificate
    }

    /**
     * A listing with a non-empty umId returns without checking completeness. Otherwise incomplete
     * data opens a dialog that either exits and returns the DTO or stays on the page.
     */
    private fun processConfirmClickAction() {
        //如果填写的资料不全，弹出这个弹窗
        if (certificateDto.umId.isNotEmpty() || isInfoComplete()) {
            activityBackDataAndFinish()
        } else {
            CommonDialog
                    .newBuilder(this)
                    .content("本次信息填写还未完成，离开后将保存当前内容")
                    .negative("退出并保存", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, p1: View?) {
                        dialog?.cancel()
                        activityBackDataAndFinish()
                    }
                    })
                    .positive("继续填写", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, p1: View?) {
                        dialog?.cancel()
                    }
                    })
                    .build()
                    .showDialog()
        }

    }


    /**
     * The license image, registration date, full plate and scrap date are always required. The
     * copy and real-car images are required only when the config has those rows. A null or empty
     * value returns false at its check.
     */
    private fun isInfoComplete(): Boolean {

        certificateDto.licenseImage?.let {
            if (it.isEmpty()) return false
        } ?: run { return false }

        certificateDto.placeTime?.let {
            if (it.isEmpty()) return false
        } ?: run { return false }

        certificateDto.licensePlate.full.let {
            if (it.isEmpty()) return false
        }

        certificateDto.discardedTime?.let {
            if (it.isEmpty()) return false
        } ?: run { return false }

        if (certificateConfig.hasFuBen()) {
            certificateDto.copyDrivingLicenseImages?.let {
                if (it.isEmpty()) return false
            } ?: run { return false }
        }
        if (certificateConfig.hasChePaiZhao()) {
            certificateDto.realCarImages?.let {
                if (it.isEmpty()) return false
            } ?: run { return false }
        }
        return true
    }

    /**
     * The dialog is built only once and reused, so the day count in its text is the
     * limitLicenseDay at the first call. Both action buttons post the close event and finish
     * without returning a result.
     */
    fun showPublishPlateNumberDisableDialog() {
        if (publishDisableDialog == null) {
            publishDisableDialog = CommonDialog.Builder(activity)
                    .setEnableClose(true, object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                        dialog?.cancel()
                    }
                    })
                    .title("温馨提示")
                    .content("不同车牌号车辆需间隔${certificateDto.limitLicenseDay}天才可发布，入驻并成为二手车合作经销商，可提升上架二手车数量，如有其它问题请联系客服")
                    .bgRightBtn(com.zennerel.emotofine.R.drawable.base_dailog_positive_bg_new)
                    .negative("联系客服", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, p1: View?) {
                        dialog?.dismiss()
                        CusServiceManager.openOfficialChatActivity(context)
                        postClosePublishEvent()
                        finish()
                    }
                    })
                    .positive("入驻商家", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, p1: View?) {
                        dialog?.dismiss()
                        WebActivityStarter.startQualityUM(activity)
                        postClosePublishEvent()
                        finish()
                    }
                    })
                    .build()
        }
        // show() is called only when the dialog is not already showing, so repeated calls don't
        // stack.
        publishDisableDialog?.let {
            if (false == it.isShowing) it.show()
        }
    }

    /**
     * Posts a ClosePublishDetailEvent(true) on the default EventBus to whatever subscribes to it.
     */
    private fun postClosePublishEvent() {
        EventBus.getDefault().post(ClosePublishDetailEvent(true))
    }

    /**
     * Only the two image keys are handled here, and only for a matching upload. A driving-license
     * upload clears a drivingLicenseImage failure, and a real-car upload clears a realCarImages
     * failure.
     */
    private fun clearVerifyFailed(type: Int) {
        if (certificateDto.isVerifyFailed == 1) {
            certificateDto.clientConf?.let {
                when (it) {
                    drivingLicenseKey -> {
                        if (type == licenseType) {
                            licenseLayout?.setPublishVerifyFailedState(false)
                            certificateDto.isVerifyFailed = 0
                        }
                    }
                    realCarImagesKey -> {
                        if (type == typeRealCar) {
                            cheZhaoLayout?.setPublishVerifyFailedState(false)
                            certificateDto.isVerifyFailed = 0
                        }
                    }

                }
            }
        }
    }

    /**
     * The value is compared with the one captured when the failure was shown. If it differs, the
     * title warning is removed and the flag is set to 0. An equal value keeps it at 1. Once the
     * flag is 0, later calls exit at the first check, so picking the old value again does not
     * bring the warning back.
     */
    private fun updateVerifyState(newValue: String) {
        if (certificateDto.isVerifyFailed == 1) {
            certificateDto.clientConf?.let {
                when (it) {
                    placeTimeKey -> {
                        if (placeTimeValue.isNotEmpty()) {
                            if (newValue != placeTimeValue) {
                                regTimeTitleView?.let { view -> setTitleWarning(view, "注册时间", false) }
                                certificateDto.isVerifyFailed = 0
                            } else {
                                certificateDto.isVerifyFailed = 1
                            }
                        }
                    }
                    licensePlateAddressKey -> {
                        if (licensePlateValue.isNotEmpty()) {
                            if (newValue != licensePlateValue) {
                                licenseNumberTitleView?.let { view -> setTitleWarning(view, "车牌号码", false) }
                                certificateDto.isVerifyFailed = 0
                            } else {
                                certificateDto.isVerifyFailed = 1
                            }
                        }
                    }
                }
            }
        }
    }

    //进行滚动
    private fun processNSScrollByDistanceAction(anchorView: View?) {
        // The 50 ms delay gives the layout a moment before scrolling to the anchor's top. The job
        // is stored so a touch-down can cancel it.
        scrollJob = lifecycleScope.launch {
            anchorView?.let { anchorViewL ->
                delay(50)
                scrollView?.smoothScrollTo(0, anchorViewL.top)
            }
        }
    }

    /**
     * A warning title is drawn in the warning color with a trailing warning icon. The normal state
     * puts back the default color and the plain text.
     */
    private fun setTitleWarning(view: TextView, text: String, isWarning: Boolean) {

        if (isWarning) {
            view.textColor(com.zennerel.emotofine.R.color.cff5924)
            view.text = SpanUtils.addLastDrawableSpanWithSpace(view.context, text, R.drawable.mf_um_publish_shen_he_warn)
        } else {
            view.textColor(com.zennerel.emotofine.R.color.c171717)
            view.text = text
        }
    }

    /**
     * Any previous dialog is dismissed first, so there is at most one. The dialog cannot be
     * cancelled by the user, and its bar shows progress * 100 / max as a percent; for example, 30
     * of 100 shows "30%".
     */
    fun showCommitProgressDialog() {
        dismissCommitProgressDialog()
        val dialog = LoadingProgressDialog2(this)
        commitProgressDialog = dialog
        dialog.setContent("正在上传...")
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.progressBar?.setBarTextGenerator { _, progress, maxValue -> "${progress * 100 / maxValue}%" }
        dialog.progressBar?.setProgress(0L)
        dialog.progressBar?.setMaxValue(100L)
        dialog.show()
    }

    fun dismissCommitProgressDialog() {
        commitProgressDialog?.dismiss()
        commitProgressDialog = null
    }

    /**
     * Does nothing when no progress dialog is open.
     */
    fun updateCommitProgress(progress: Long, maxValue: Long = 100L) {
        commitProgressDialog?.progressBar?.apply {
            setProgress(progress)
            setMaxValue(maxValue)
        }
    }

    /**
     * Runs only when isVerifyFailed is 1 and clientConf is set. The item named by clientConf is
     * marked and, for the two text fields, its value is recorded for updateVerifyState. The marked
     * row is then brought into view.
     */
    private fun processCheckPublishVerifyFailedAction(car: CertificateDTO) {
        if (car.isVerifyFailed != 1) {
            return
        }
        car.clientConf?.let { clientKey ->
            var anchorView: View? = null
            when (clientKey) {
                drivingLicenseKey -> {
                    licenseLayout?.setPublishVerifyFailedState(true)
                    anchorView = licenseLayout
                }
                realCarImagesKey -> {
                    cheZhaoLayout?.setPublishVerifyFailedState(true)
                    anchorView = cheZhaoLayout
                    processNSScrollByDistanceAction(anchorView)
                }
                placeTimeKey -> {
                    placeTimeValue = car.placeTime ?: ""
                    regTimeTitleView?.let { setTitleWarning(it, "注册时间", true) }
                    anchorView = regTimeLayout
                }
                licensePlateAddressKey -> {
                    licensePlateValue = car.licensePlate.full
                    licenseNumberTitleView?.let { setTitleWarning(it, "车牌号码", true) }
                    anchorView = licenseNumLayout
                }
            }
            // requestRectangleOnScreen asks the parents to scroll so that the anchor's full bounds
            // become visible. It is launched in lifecycleScope, so it runs after initData returns.
            anchorView?.let {
                lifecycleScope.launch {
                    // brings the failed item into view
                    it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), false)
                }
            }
        }
    }

}
