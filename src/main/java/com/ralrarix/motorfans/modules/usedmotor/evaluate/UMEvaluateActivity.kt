/*
 * Collects the details for a used-motorcycle price evaluation on one form and hands submission to
 * a presenter. Pickers and chooser screens fill the labels and requestParams as the user picks a
 * model, a registration date, a mileage, a registration city and the vehicle's location. When the
 * user submits, the presenter is asked to act, and obtainRequestParams validates the labels and
 * returns the map. The presenter updates the screen through showCarouseList,
 * showCountDownGetVerificationCode and showSuccessView. The phone field starts with a masked
 * number, and the privacy agreement state is kept in the tag of ivRulesState.
 */
package com.ralrarix.motorfans.modules.usedmotor.evaluate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.cars.price.AskPricePrivacyDialog
import com.ralrarix.motorfans.cars.price.AskPricePrivacySetter
import com.ralrarix.motorfans.cars.price.IPrivacyTracker
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ActivityUmEvaluateBinding
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UMEvaluateCarouselBean
import com.ralrarix.motorfans.util.LocationManager
import com.sankuai.waimai.router.annotation.RouterUri
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Calendar
import java.util.Date

/**
 * Description：二手车估价
 */
@RouterUri(path = ["/useMoto/evaluatePrice"], interceptors = [UMEvaluateRouterInterceptor::class],
        exported = true)
/**
 * Screen reachable through the router path in the annotation, whose navigation runs through
 * UMEvaluateRouterInterceptor, or directly through start in the companion object.
 */
class UMEvaluateActivity : DataBindingActivity<ActivityUmEvaluateBinding>(), UMEvaluateContract.View {
    /**
     * Parallel to mileageValues. Picker index i shows mileageTexts[i] and sends mileageValues[i],
     * so index 10 shows the last label and sends "50001". Both lists must keep the same length and
     * order.
     */
    private val mileageTexts = mutableListOf("0.5万", "1.0万", "1.5万", "2.0万", "2.5万", "3.0万",
            "3.5万", "4.0万", "4.5万", "5.0万", "5万以上")
    private val mileageValues = mutableListOf("5000", "10000", "15000", "20000", "25000", "30000",
            "35000", "40000", "45000", "50000", "50001")
    /**
     * The same pattern formats the picked date into the label, parses the label back when the
     * picker reopens, and turns the label into placeTime. Changing it changes all three.
     */
    private val dateFormat = "yyyy年MM月"
    private val presenter: UMEvaluateContract.Presenter by lazy { UMEvaluatePresenter(this) }
    /**
     * Filled step by step by the pickers and by obtainRequestParams. The same map is returned on
     * each valid submit, so earlier choices stay in it until they are overwritten.
     */
    private var requestParams: MutableMap<String, String> = mutableMapOf()
    /**
     * Picker index that is restored when the mileage picker reopens. It stays at 0 until the user
     * makes a choice.
     */
    private var selectedMileageIndex = 0
    /**
     * Non-null while a countdown runs. requestVerificationCode checks it so that no new code is
     * requested during the countdown.
     */
    private var countDownJob: Job? = null
    /**
     * Holds milliseconds despite its name. It starts at 60000, drops by 1000 each second and is
     * shown divided by 1000, so the button reads 60 down to 1.
     */
    private var countDownSeconds = 60 * 1000
    /**
     * False while the field still shows the masked account number. After the first edit,
     * obtainRequestParams sends the typed text instead of the account's number.
     */
    private var phoneEdited = false

    override fun setContentViewId(): Int {
        return R.layout.activity_um_evaluate
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    /**
     * Logs the page-view event, then starts the presenter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_ERSC0778")
        presenter.onCreate()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    /**
     * Wires every click target to its handler. It also prepares the privacy text, shows the masked
     * phone number and fills a default vehicle location.
     */
    override fun initView() {
        binding?.run {
            clSuccessParent.setOnClickListener { onSuccessParentClick(it) }
            ivBack.setOnClickListener { onBackClick(it) }
            tvBack.setOnClickListener { onCloseClick(it) }
            tvEvaluateSubmit.setOnClickListener { onSubmitClick(it) }
            clMotorInfoParent.setOnClickListener { onMotorInfoClick(it) }
            clMotorInfoShowParent.setOnClickListener { onMotorInfoShowClick(it) }
            clRegisteredDateParent.setOnClickListener { onRegisteredDateClick(it) }
            clTotalKilometresParent.setOnClickListener { onMileageClick(it) }
            clCityParent.setOnClickListener { onCityClick(it) }
            clAddressParent.setOnClickListener { onAddressClick(it) }
            tvGetVerificationCode.setOnClickListener { onGetVerificationCodeClick(it) }
            initRuleText()
            // Only the masked form is displayed. If the user never edits the field, the real
            // account number is read again from IUserInfoHolder at submit time.
            etPhoneNumber.setText(maskPhone(IUserInfoHolder.userInfo.getMobile()))
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                // On the first edit the whole field is cleared. That setText re-enters this
                // callback, but phoneEdited is already true by then, so the clearing happens only
                // once.
                override fun afterTextChanged(s: Editable?) {
                    // 首次编辑时清空脱敏显示的号码
                    if (!phoneEdited) {
                        phoneEdited = true
                        binding?.etPhoneNumber?.setText("")
                    }
                    // Reveals the verification-code row once the text is a valid mobile number.
                    // Nothing here hides it again.
                    if (s != null) {
                        if (StringUtil.isMobileNO(s.toString()))
                            binding?.clVerificationCodeParent?.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // With location permission, the cached location is used only if province, city and
            // district are all non-empty; otherwise the location label stays empty. Without
            // permission, the carport business city is used without any emptiness check.
            if (AndPermission.hasPermissions(this@UMEvaluateActivity, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
                val cache = LocationManager.getInstance().getLocationCache()
                if (!TextUtils.isEmpty(cache.getProvince()) && !TextUtils.isEmpty(cache.getCityName()) && !TextUtils.isEmpty(cache.getDistrict())) {
                    showLocation(cache.getProvince(), cache.getCityName())
                }
            } else {
                //首页用户运营城市
                val business = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
                val provinceName = business.getProvinceName()
                val cityName = business.getCityName()
                showLocation(provinceName, cityName)
            }
            MImmersionBar.resume(this@UMEvaluateActivity, ivBack, false)
        }
    }

    override fun setStatusBarColor() {
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast and returns
     * null. The checks read the label texts, not the map, so every picker must set its label and
     * its map entry together.
     */
    override fun obtainRequestParams(): MutableMap<String, String>? {
        binding?.run {
            val brandName = tvMotorInfoTitle.text
            if (brandName.isNullOrEmpty()) {
                CenterToast.showToast("请选择品牌车型")
                return null
            }
            val registeredDate = tvRegisteredDate.text
            if (registeredDate.isNullOrEmpty()) {
                CenterToast.showToast("请选择上牌日期")
                return null
            }
            val totalKilometres = tvTotalKilometres.text
            if (totalKilometres.isNullOrEmpty()) {
                CenterToast.showToast("请选择行驶里程")
                return null
            }
            val registeredCity = tvCity.text
            if (registeredCity.isNullOrEmpty()) {
                CenterToast.showToast("请选择上牌城市")
                return null
            }
            val userAddress = tvAddress.text
            if (userAddress.isNullOrEmpty()) {
                CenterToast.showToast("请选择车辆所在地")
                return null
            }
            // realName goes into the map before the later checks, so it stays there even when a
            // later check fails.
            val userName = etUserName.text?.toString() ?: ""
            if (userName.isEmpty()) {
                CenterToast.showToast("请输入姓名")
                return null
            }
            requestParams["realName"] = userName
            val phoneNumber = etPhoneNumber.text?.toString() ?: ""
            val verificationCode = etVerificationCode.text?.toString() ?: ""
            if (phoneNumber.isEmpty()) {
                CenterToast.showToast("请输入正确的手机号码")
                return null
            }
            // Three cases. If the field was never edited, the account number is sent. If it was
            // edited but equals the account number, it is sent without a code check. If it
            // differs, it must be a valid number with a non-empty code. mobileCode is put into the
            // map in every case, possibly empty.
            if (phoneEdited) {
                if (phoneNumber != IUserInfoHolder.userInfo.getMobile()) {
                    if (!StringUtil.isMobileNO(phoneNumber)) {
                        CenterToast.showToast("请输入正确的手机号码")
                        return null
                    }
                    if (verificationCode.isEmpty()) {
                        CenterToast.showToast("请输入验证码")
                        return null
                    }
                }
                requestParams["mobile"] = phoneNumber
            } else {
                requestParams["mobile"] = IUserInfoHolder.userInfo.getMobile()
            }
            requestParams["mobileCode"] = verificationCode
            // If the agreement box is unchecked, the code logs a not-agreed event, opens the
            // privacy dialog and returns null. Agreeing in the dialog runs onRulesClick, which
            // checks the box and submits again. Refusing runs onPrivacyCancelClick, which does
            // nothing.
            val showAgree = binding?.ivRulesState?.tag
            if (!AskPricePrivacySetter.isChecked(showAgree)) {
                MotorLogManager.track("A_ERSC0778004236",
                        Pair.create<String, String?>("car_id", requestParams["carId"]),
                        Pair.create("if_agree", "0"))
                val privacyDialog = AskPricePrivacyDialog(this@UMEvaluateActivity, "免费估价",
                        object : IPrivacyTracker {
                            override fun getBp(): String {
                                return "A_ERSC0778004235"
                            }

                            override fun getBpDes(): String {
                                return ""
                            }

                            override fun trackAgree(checked: Boolean) {
                                MotorLogManager.track("A_ERSC0778004235",
                                        Pair.create<String, String>("if_tk", "1"),
                                        Pair.create<String, String>("default", if (checked) "0" else "1"),
                                        Pair.create<String, String>("if_agree", "1"))
                            }

                            override fun trackRefuse(checked: Boolean) {
                                MotorLogManager.track("A_ERSC0778004235",
                                        Pair.create<String, String>("if_tk", "1"),
                                        Pair.create<String, String>("default", if (checked) "0" else "1"),
                                        Pair.create<String, String>("if_agree", "0"))
                            }
                        },
                        agreeListener = View.OnClickListener { onRulesClick(it) },
                        refuseListener = View.OnClickListener { onPrivacyCancelClick(it) })
                privacyDialog.show()
                return null
            }
        }
        // Reached only when every check passed and the agreement is checked. carId is present here
        // because a model label exists only after showSelectedModel.
        MotorLogManager.track("A_ERSC0778004236",
                Pair.create<String, String?>("car_id", requestParams["carId"]),
                Pair.create("if_agree", "1"))
        return requestParams
    }

    @Deprecated("官方废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        if (BrandChooseActivity.Starter.isRespFrom(requestCode, data)) {
            // A null parse result leaves the current model unchanged.
            val crv = ChoosePatternActivity.parseSelected(data)
            if (crv != null) {
                val selectedData = crv.convert2CarModelInfoEntity()
                showSelectedModel(selectedData)
            }
        } else {
            when (requestCode) {
                CODE_REQ_LOCATION_1001, CODE_REQ_LOCATION_1002 -> {
                    handleCityResult(data, requestCode)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The presenter is torn down before the activity's own teardown.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Each call rebuilds the carousel with one single-line, ellipsized white label per bean. It
     * also reveals the carousel, its background and the description image.
     */
    override fun showCarouseList(beanList: List<UMEvaluateCarouselBean>) {
        binding?.run {
            lsvCarousel.removeAllViews()
            lsvCarousel.visibility = View.VISIBLE
            viewBg.visibility = View.VISIBLE
            ivDesc.visibility = View.VISIBLE
            beanList.forEach {
                val tipView = TextView(this@UMEvaluateActivity).apply {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    textSize = 11f
                    setTextColor(this@UMEvaluateActivity.getColor(com.ralrarix.mtvideo.R.color.white))
                    text = it.messageTitle
                }
                lsvCarousel.addView(tipView)
            }
            lsvCarousel.setInterval(5)
            lsvCarousel.startFlipping()
        }
    }

    /**
     * Any running countdown is cancelled first. The loop runs in lifecycleScope, so it ends when
     * the activity is destroyed.
     */
    override fun showCountDownGetVerificationCode() {
        binding?.run {
            countDownJob?.cancel()
            countDownJob = lifecycleScope.launch {
                tvGetVerificationCode.setTextColor(getColor(com.zennerel.emotofine.R.color.c999999))
                // With 60000 the button shows 60, then 59, and so on until the value reaches 0.
                // The button is then restored to its blue re-request state.
                while (countDownSeconds > 0) {
                    tvGetVerificationCode.text = "重新获取(" + countDownSeconds / 1000 + ")"
                    delay(1000)
                    countDownSeconds -= 1000
                }
                tvGetVerificationCode.setSelected(false)
                tvGetVerificationCode.text = "重新获取"
                tvGetVerificationCode.setTextColor(getColor(com.zennerel.emotofine.R.color.c5288F6))
                countDownSeconds = 60 * 1000
                // Clearing the job lets the next tap request a new code.
                countDownJob = null
            }
        }
    }

    /**
     * Logs success with the chosen carId, switches the status bar style for the overlay and shows
     * the success overlay.
     */
    override fun showSuccessView() {
        MotorLogManager.track("P_ERSC0779",
                Pair.create<String, String?>("car_id", requestParams["carId"]))
        MImmersionBar.resume(this, binding?.ivBack, true)
        binding?.clSuccessParent?.visibility = View.VISIBLE
    }

    /**
     * Numbers shorter than 11 characters come back unchanged. Longer ones keep the first 3
     * characters and everything from index 7 on, so "12345678901" becomes "123****8901".
     */
    private fun maskPhone(mobile: String): String {
        if (mobile.length < 11) {
            return mobile
        }
        return (mobile.substring(0, 3)
                + "****"
                + mobile.substring(7))
    }

    /**
     * Validates the text currently in the field. While a countdown runs, the tap is ignored
     * without a message.
     */
    private fun requestVerificationCode() {
        val phoneNumber = binding?.etPhoneNumber?.text?.toString() ?: ""
        if (!StringUtil.isMobileNO(phoneNumber)) {
            CenterToast.showToast("请输入正确的手机号码")
            return
        }
        if (countDownJob == null) {
            presenter.processGetVerificationCodeAction(phoneNumber)
        }
    }

    /**
     * Both location rows open the same chooser. The request code alone decides which field
     * handleCityResult fills.
     */
    private fun openCityChooser(requestCode: Int) {
        ChooseProvinceActivity.newInstance(this, requestCode,
                ChoosePCIntentConfig().showNormalCityConfig())
    }

    /**
     * Starts the brand, then model, then pattern flow for the used-motorcycle business. The result
     * comes back in onActivityResult through CODE_REQ_CHOOSE_BRAND_THEN_MOTOR.
     */
    private fun openBrandChooser() {
        val brandConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(-1)
                .withUnlimited(false)
                .withEnableManual(false)
                .withFinishOnCancel(false)
                .withFrom("二手车估价")
                .withEnable(true)
                .withBusinessType("second_car_evaluate")
                .build()
        val modelConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withModelSearch(true)
                .withUM(true)
                .withSupportStopSale(false)
                .withModelSearchStr("搜索车型")
                .build()
        val patternConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(true)
                .build()
        // These pattern options are set as properties after build rather than through the builder.
        patternConfig.showPrice = false
        patternConfig.canNotSelect = false
        patternConfig.isUM = true
        patternConfig.businessName = "二手车估价"
        BrandChooseActivity.Starter.start(this,
                "action.add", BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR,
                MotorChooseConfig(brandConfig, modelConfig, patternConfig))
    }

    /**
     * Year-and-month picker with a range from 1 January 1900 to now. If a date is already shown,
     * it is parsed back and preselected; if parsing fails, the error is logged and the current
     * date stays selected.
     */
    private fun showRegisteredDatePicker() {
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val registeredDate = binding?.tvRegisteredDate?.text
        if (!registeredDate.isNullOrBlank()) {
            try {
                selectedDate.time = TimeUtil.parseData(registeredDate.toString(), dateFormat)
            } catch (e: Exception) {
                L.e(e)
            }
        }
        val datePicker = TimePickerBuilder(this,
                OnTimeSelectListener { date, v -> onDateSelected(date, v) })
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isDialog(true)
                .setTextColorCenter(ContextCompat.getColor(this, com.ralrarix.mtvideo.R.color.cff3c08))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setSubmitColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorAppBrand))
                .setCancelColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorAppBrand))
                .build()
        datePicker.setDate(selectedDate)
        // In dialog mode the picker is stretched full width at the bottom, with a slide animation
        // and a light dim.
        val dialog = datePicker.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            datePicker.dialogContainerLayout.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.zennerel.emotofine.R.style.picker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.1f)
            }
        }
        datePicker.show()
    }

    /**
     * Single-column picker over mileageTexts that reopens at the previously chosen index.
     */
    private fun showMileagePicker() {
        val mileagePicker = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v -> onMileageSelected(options1, option2, options3, v) })
                .build<String>()
        mileagePicker.setPicker(mileageTexts)
        mileagePicker.setSelectOptions(selectedMileageIndex)
        mileagePicker.show()
    }

    /**
     * Only the city name appears on the label. The province goes into the map alone, and the
     * district is reset to empty each time.
     */
    private fun showLocation(province: String, city: String) {
        binding?.tvAddress?.text = city
        requestParams["ownerProvince"] = province
        requestParams["ownerCity"] = city
        requestParams["ownerDistrict"] = ""
    }

    /**
     * Name rules: for an all-city choice only the province is set and the city is left empty. With
     * a town, the province comes from userCity and the city is the town's name. Otherwise
     * userCity's own name becomes the province and the city stays empty.
     */
    private fun handleCityResult(data: Intent, requestCode: Int) {
        val cityResult = ChooseProvincePresenter.ResultAnalysis.analysis(data)
        if (cityResult != null) {
            val userCity = cityResult.first
            val town = cityResult.second
            if (userCity != null && !userCity.name.isNullOrBlank()) {
                var cityName = ""
                var provinceName = ""
                if (userCity.isAllCity()) {
                    provinceName = userCity.getCityProvinceName() ?: ""
                } else if (town != null && !town.name.isNullOrBlank()) {
                    provinceName = userCity.getCityProvinceName() ?: ""
                    cityName = town.name ?: ""
                } else {
                    provinceName = userCity.name ?: ""
                }
                // Request code 1001 uses only the city name, so an empty city leaves tvCity blank
                // and submit then stops at the registration-city check. Code 1002 also saves the
                // carport cache, posts CarPortCityChangeEvent and records history, but only when a
                // town was returned.
                if (requestCode == CODE_REQ_LOCATION_1001) {
                    binding?.tvCity?.text = cityName
                    requestParams["registrationCity"] = cityName
                } else {
                    showLocation(provinceName, cityName)
                    if (town != null) {
                        BusinessLocationManager.SingleHolder.getInstance().saveCarportCache(userCity, town)
                        EventBus.getDefault().post(CarPortCityChangeEvent(userCity, town))
                        ChooseProvincePresenter.saveHistory(userCity, town, 1)
                    }
                }
            }
        }
    }

    /**
     * Swaps the empty model row for the preview row. Tapping the preview row opens the chooser
     * again. The title set here is what obtainRequestParams checks, and the ids are stored as
     * strings.
     */
    private fun showSelectedModel(entity: CarModelInfoEntity) {
        binding?.run {
            clMotorInfoParent.visibility = View.GONE
            clMotorInfoShowParent.visibility = View.VISIBLE
            ImageLoader.adapterLoadImg2(ivMotorInfoPic, entity.goodPic, 6)
            tvMotorInfoTitle.text = entity.brandName + " " + entity.goodsCarName
            requestParams["brandId"] = entity.brandId.toString()
            requestParams["goodsId"] = entity.goodId.toString()
            requestParams["carId"] = entity.carId.toString()
        }
    }

    /**
     * Binds the agreement box and its text. This inline tracker sends if_tk "0", while the submit
     * dialog's tracker sends "1". The tag is set to "" with the unchecked image, so the agreement
     * starts unchecked.
     */
    private fun initRuleText() {
        binding?.run {
            val spannable = AskPricePrivacySetter(object : IPrivacyTracker {
                override fun getBp(): String {
                    return "A_ERSC0778004235"
                }

                override fun getBpDes(): String {
                    return ""
                }

                override fun trackAgree(checked: Boolean) {
                    MotorLogManager.track(getBp(),
                            Pair.create("if_tk", "0"),
                            Pair.create("default", if (checked) "0" else "1"),
                            Pair.create("if_agree", "1"))
                }

                override fun trackRefuse(checked: Boolean) {
                    MotorLogManager.track(getBp(),
                            Pair.create("if_tk", "0"),
                            Pair.create("default", if (checked) "0" else "1"),
                            Pair.create("if_agree", "0"))
                }
            }) {

            }
            spannable.bind(ivRulesState, tvRules)
            ivRulesState.tag = ""
            ivRulesState.setImageResource(com.zennerel.emotofine.R.drawable.button_gouxuan_default2)
        }
    }

    fun onSuccessParentClick(view: View) {
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onGetVerificationCodeClick(view: View) {
        requestVerificationCode()
    }

    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Submission is passed to the presenter. obtainRequestParams is the View method that supplies
     * the validated fields.
     */
    fun onSubmitClick(view: View) {
        presenter.processSubmitEvaluateAction()
    }

    fun onMotorInfoClick(view: View) {
        openBrandChooser()
    }

    fun onMotorInfoShowClick(view: View) {
        openBrandChooser()
    }

    fun onRegisteredDateClick(view: View) {
        showRegisteredDatePicker()
    }

    fun onMileageClick(view: View) {
        showMileagePicker()
    }

    fun onCityClick(view: View) {
        openCityChooser(CODE_REQ_LOCATION_1001)
    }

    fun onAddressClick(view: View) {
        openCityChooser(CODE_REQ_LOCATION_1002)
    }

    /**
     * Refusing in the privacy dialog leaves the box unchecked and does nothing else.
     */
    fun onPrivacyCancelClick(view: View) {

    }

    /**
     * Agree path of the privacy dialog: it sets the tag to "1", shows the checked image and
     * submits again, so the user does not need to tap submit a second time.
     */
    fun onRulesClick(view: View) {
        binding?.ivRulesState?.tag = "1"
        binding?.ivRulesState?.setImageResource(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
        presenter.processSubmitEvaluateAction()
    }

    /**
     * placeTime is derived from the formatted year-month text, not from the raw date, and is
     * divided by 1000 before it is stored.
     */
    private fun onDateSelected(date: Date, view: View) {
        val registeredDate = TimeUtil.formatDate(date, dateFormat)
        binding?.tvRegisteredDate?.text = registeredDate
        requestParams["placeTime"] = (TimeUtils.date2TimeStamp(registeredDate, dateFormat) / 1000).toString()
    }

    /**
     * Only the first column is used. options1 indexes both mileageTexts and mileageValues, and it
     * is kept for the next opening.
     */
    private fun onMileageSelected(options1: Int, option2: Int, options3: Int, v: View) {
        binding?.run {
            tvTotalKilometres.text = mileageTexts[options1]
            selectedMileageIndex = options1
            requestParams["mileage"] = mileageValues[options1]
        }
    }

    /**
     * Request codes that tell the registration-city result (1001) apart from the vehicle-location
     * result (1002).
     */
    companion object {
        const val CODE_REQ_LOCATION_1001 = 1001
        const val CODE_REQ_LOCATION_1002 = 1002

        /**
         * 入口
         */
        fun start(context: Context) {
            // Plain launch with no extras; every field starts empty apart from the phone number
            // and the default location.
            val starter = Intent(context, UMEvaluateActivity::class.java)
            context.startActivity(starter)
        }
    }
}
