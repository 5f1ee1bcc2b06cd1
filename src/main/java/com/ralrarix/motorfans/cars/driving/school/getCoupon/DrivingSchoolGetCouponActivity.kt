/*
 * Hosts a form where the user picks a licence type and a city, enters a name and phone, can
 * request an SMS code, ticks an agreement and submits, while a list below is filled by the
 * presenter. The Activity is the view side of DrivingSchoolGetCouponContract and keeps two maps:
 * requestParams holds the list filters (couponType, cityName) and postParams holds the submission
 * (drivingType, realName, mobile, mobileCode). The presenter reads them through
 * obtainRequestParams and obtainPostParams. Picking a type, city or tab is passed to the
 * presenter, which calls the display methods here to show the location, errors, the merchant
 * section, the countdown or the success overlay. The page type from the intent chooses the title
 * and header image, and the title is attached to several logged events.
 */
package com.ralrarix.motorfans.cars.driving.school.getCoupon

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.DrivingLocationChangedEvent
import com.ralrarix.motorfans.cars.driving.DrivingLocationManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.utils.ASK_PRICE_PHONE
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityDrivingSchoolGetCouponBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationChecker
import com.sankuai.waimai.router.annotation.RouterUri
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registered for the router path with the login and jump interceptors attached, and marked
 * exported.
 */
@RouterUri(path = ["/driving/schoolGetCoupon"], interceptors = [LoginWithTargetInterceptor::class, RouterJumpInterceptor::class], exported = true)
class DrivingSchoolGetCouponActivity:DataBindingActivity<ActivityDrivingSchoolGetCouponBinding>(), DrivingSchoolGetCouponContract.View {

    /**
     * Index into both typeValues and typeLabels; the picker reopens on it, and it starts at 0 so
     * the first type is preselected.
     */
    private var selectedTypeIndex = 0
    /**
     * Aligned with typeLabels by index: picking label index 1 (E) sends value "2" as both
     * couponType and drivingType.
     */
    private val typeValues = mutableListOf("1", "2", "3")
    private val typeLabels = mutableListOf("D（三轮摩托车）", "E（两轮摩托车）", "F（轻便摩托车）")

    /**
     * Becomes true on the first text change after the watcher is attached; while false, submission
     * sends the account mobile and skips the code check.
     */
    private var phoneEdited = false
    /**
     * Agreement checkbox state; only togglePrivacyState flips it, so the icon and this flag change
     * together.
     */
    private var privacySelected = false
    /**
     * Remaining countdown in milliseconds, 60000 at rest; the countdown coroutine lowers it by
     * 1000 per second and restores it when done.
     */
    private var countDownMillis = 1000 * 60
    /**
     * List filters couponType and cityName; obtainRequestParams returns this map only once both
     * type and city are shown.
     */
    private val requestParams = mutableMapOf<String, String>()
    /**
     * Submission fields filled by resetTypeSelection, the type picker and obtainPostParams; the
     * same map is returned each time, so earlier entries stay between attempts.
     */
    private val postParams = mutableMapOf<String, String>()
    /**
     * Non-null while a countdown runs; requestVerificationCode returns early in that state, so a
     * second code is not requested.
     */
    private var countDownJob: Job? = null

    /**
     * A missing extra falls back to the low-price page type.
     */
    private val pageType: String by lazy { intent.getStringExtra(KEY_TYPE) ?: KEY_TYPE_LOW_PRICE }
    private val title: String
        get() {
            // KEY_TYPE_SERVICE ("2") has no branch of its own and gets the else label, as does any
            // unknown value.
            return when (pageType) {
                KEY_TYPE_LOW_PRICE -> "查学车底价"
                KEY_TYPE_RECOMMEND -> "帮我选驾校"
                else -> "学车咨询"
            }
        }
    private val presenter: DrivingSchoolGetCouponContract.Presenter by lazy { DrivingSchoolGetCouponPresenter(this) }
    /**
     * The Lazy is kept as its own field and locationChecker is delegated to it; onDestroy reads
     * locationChecker, which builds the checker there if nothing used it earlier.
     */
    private val locationCheckerLazy = lazy { LocationChecker(this, this) }
    private val locationChecker by locationCheckerLazy

    override fun setContentViewId(): Int = R.layout.activity_driving_school_get_coupon

    override fun initView() {
        binding?.run {

            // Binds the state view to the content frame, pushed down by 74dp.
            stateView = StateView.bind(this.flContentRoot).apply {
                setTopMargin(Utility.dip2px(74F))
            }
            // Name and phone are prefilled from the logged-in account.
            val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
            etUserName.setText(userInfo.username ?: "")
            // Logs the tap with the current agreement state, then calls the presenter only when
            // obtainPostParams passes every check; a failed check has already shown its own toast.
            tvEvaluateSubmit.setOnClickListener {
                MotorLogManager.track("A_JKBD0839004570", Pair("type", title), Pair("if_agree", if (obtainPrivacySelectState()) "1" else "0"))
                if (obtainPostParams() != null) {
                    presenter.processPostAction()
                }
            }
            tvTitle.text = title
            // Only the three known page types set a header image; any other value leaves ivTop
            // without one.
            when (pageType) {
                KEY_TYPE_LOW_PRICE -> {
                    ivTop.setBackgroundResource(R.drawable.bg_driving_school_get_coupon_top_low_price)
                }
                KEY_TYPE_RECOMMEND -> {
                    ivTop.setBackgroundResource(R.drawable.bg_driving_school_get_coupon_top_recommend)
                }
                KEY_TYPE_SERVICE -> {
                    ivTop.setBackgroundResource(R.drawable.bg_driving_school_get_coupon_top_service)
                }
            }
            MotorLogManager.track("P_JKBD0839", title);
            tRecommend.setOnClickListener { selectTab(0) }
            tvNearby.setOnClickListener { selectTab(1) }
            tvSuccessClose.setOnClickListener { finish() }
            ivSuccessClose.setOnClickListener { finish() }
            ivBack.setOnClickListener { finish() }
            clAction01.setOnClickListener { showTypePicker() }
            clAction02.setOnClickListener { openCityPicker(CODE_REQ_LOCATION_101) }
            tvGetVerificationCode.setOnClickListener { requestVerificationCode() }
            // Filled in before the watcher is attached, so this prefill does not mark phoneEdited.
            etPhoneNumber.setText(userInfo.mobile)
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Any edit, even one that restores the same number, marks the phone as edited; the
                // code row appears once the text passes StringUtil.isMobileNO and is not hidden
                // again here.
                override fun afterTextChanged(s: Editable?) {
                    if (!phoneEdited) {
                        phoneEdited = true;
                    }
                    s?.toString()?.let {
                        if (StringUtil.isMobileNO(it)) {
                            binding?.clVerificationCodeParent?.visibility = View.VISIBLE
                        }
                    }
                }
            })

            // Builds the agreement line from four clickable parts: the first and last toggle the
            // checkbox as the icon does, and the middle two open the user agreement and privacy
            // policy pages.
            val span: SpannableStringBuilder = SpannableStringBuilder()
            val secSpan: SpannableString = SpannableString("我已阅读并同意")
            secSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    trackPrivacyAgreement(!privacySelected, includeDefault = true, nestCancel = false)
                    togglePrivacyState()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(com.ralrarix.mtvideo.R.color.c333333)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, 0, secSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            span.append(secSpan)

            val protocolSpan = SpannableString(" 《用户协议》 ")
            protocolSpan.setSpan(object : ClickableSpan() {

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(com.zennerel.emotofine.R.color.c3484de)
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    WebActivityStarter.startUserAgreement(widget.context, "用户协议")
                }
            }, 0, protocolSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.append(protocolSpan)
            span.append("和")

            val protocolSpan2 = SpannableString(" 《隐私政策》 ")
            protocolSpan2.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(com.zennerel.emotofine.R.color.c3484de)
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
                }
            }, 0, protocolSpan2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.append(protocolSpan2)

            val protocolSpan3 = SpannableString("并同意商家通过手机号和我联系")
            protocolSpan3.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    trackPrivacyAgreement(!privacySelected, includeDefault = true, nestCancel = false)
                    togglePrivacyState()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(com.ralrarix.mtvideo.R.color.c333333)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, 0, protocolSpan3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.append(protocolSpan3)

            tvRules.text = span
            // LinkMovementMethod routes taps to the ClickableSpans; the transparent highlight
            // keeps a tapped span from being shaded.
            tvRules.movementMethod = LinkMovementMethod.getInstance()
            tvRules.highlightColor = getColor(com.ralrarix.mtvideo.R.color.transparent)
            ivRulesState.setOnClickListener {
                trackPrivacyAgreement(!privacySelected, includeDefault = true, nestCancel = false)
                togglePrivacyState()
            }

            // May preselect the agreement when this account phone was stored earlier; see
            // checkDefaultPrivacy.
            val phone = userInfo.mobile
            checkDefaultPrivacy(phone)
        }
        // Runs after binding, so tvType is filled and both maps hold the default type before any
        // request.
        resetTypeSelection()
    }

    override fun obtainPrivacySelectState(): Boolean {
        return privacySelected
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.onCreate()
    }

    /**
     * Checks the type, the name and the phone in that order, showing a toast and returning null at
     * the first failure; on success it fills and returns the shared postParams.
     */
    override fun obtainPostParams(): MutableMap<String, String>? {
        binding?.run {
            if (tvType.text.isNullOrEmpty()) {
                CenterToast.showToast("请选择驾照类型")
                return null
            }
            val realName = etUserName.text?.toString() ?: ""
            if (realName.isEmpty()) {
                CenterToast.showToast("请输入姓名")
                return null
            }
            postParams["realName"] = realName

            val phone = etPhoneNumber.text?.toString() ?: ""
            val verificationCode = etVerificationCode.text?.toString() ?: ""
            if (phone.isEmpty()) {
                CenterToast.showToast("请输入正确的手机号码")
                return null
            }
            // An edited phone equal to the account number needs no code, another valid number
            // needs a non-empty code, and anything else is rejected; an unedited phone sends the
            // account mobile, and mobileCode is stored even when empty.
            if (phoneEdited) {
                if (phone == IUserInfoHolder.userInfo.mobile) {

                } else if (StringUtil.isMobileNO(phone)) {
                    if (verificationCode.isEmpty()) {
                        CenterToast.showToast("请输入验证码")
                        return null
                    }
                } else {
                    CenterToast.showToast("请输入正确的手机号码")
                    return null
                }
                postParams["mobile"] = phone
            } else {
                postParams["mobile"] = IUserInfoHolder.userInfo.mobile
            }
            postParams["mobileCode"] = verificationCode
        }
        return postParams
    }

    /**
     * Links the presenter's data set to a new adapter through Pandora, so data-set changes reach
     * the RecyclerView, then attaches it with a vertical LinearLayoutManager.
     */
    override fun bindAdapter(dataSetRecommend: PandoraRealRvDataSet<DataSet.Data>) {
        val adapter = RvAdapter2(dataSetRecommend)
        Pandora.bind2RecyclerViewAdapter(dataSetRecommend.dataSet, adapter)
        binding?.rvRecommendContent?.run {
            layoutManager = LinearLayoutManager(this@DrivingSchoolGetCouponActivity)
            setAdapter(adapter)
        }
    }

    /**
     * Returns null without side effects until both type and city are shown; otherwise it hides the
     * empty and location-error views and returns the shared requestParams.
     */
    override fun obtainRequestParams(): MutableMap<String, String>? {
        binding?.run {
            if (tvType.text.isNullOrEmpty()) {
                return null
            }
            if (tvCity.text.isNullOrEmpty()) {
                return null
            }
        }
        hideEmptyAndError()
        return requestParams
    }

    /**
     * Shows the empty text and hides the location error view, so the two never show at once.
     */
    override fun displayEmpty() {
        binding?.emptyText?.run {
            visible()
        }
        binding?.vLocationErrorView?.run {
            gone()
        }
    }


    /**
     * Selects index 0: label D and value "1" in both maps.
     */
    private fun resetTypeSelection() {
        binding?.run {
            tvType.text = typeLabels[0]
        }
        selectedTypeIndex = 0
        requestParams["couponType"] = typeValues[0]
        postParams["drivingType"] = typeValues[0]
    }

    /**
     * On confirm, the chosen index updates the label, the saved index and both maps, then calls
     * processRefreshOrLoadMoreAction(true) on the presenter.
     */
    private fun showTypePicker() {
        val optionsPV = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            binding?.run {
                tvType.text = typeLabels[options1]
                selectedTypeIndex = options1
                requestParams["couponType"] = typeValues[options1]
                postParams["drivingType"] = typeValues[options1]
                presenter.processRefreshOrLoadMoreAction(true)
            }
        }.build<String>()
        optionsPV.setPicker(typeLabels)
        // Opens on the last chosen type.
        optionsPV.setSelectOptions(selectedTypeIndex)
        optionsPV.show()
    }

    /**
     * Starts the province and city chooser; its result comes back in onActivityResult under the
     * given request code.
     */
    private fun openCityPicker(requestCode: Int) {
        val config = ChoosePCIntentConfig().showNormalCityConfig()
        ChooseProvinceActivity.newInstance(
            this,
            requestCode,
            config
        );
    }

    /**
     * The shown name becomes the cityName filter; onLoading also triggers a list reload through
     * the presenter.
     */
    override fun displayLocation(cityName: String, onLoading: Boolean) {
        binding?.tvCity?.text = cityName
        requestParams["cityName"] = cityName
        if (onLoading) {
            presenter.processRefreshOrLoadMoreAction(true)
        }
    }

    /**
     * Shows the permission prompt in place of the empty text. Its button calls
     * locationChecker.errorJump, and a checker callback waits for a location: on success it stops
     * auto-checking, hides the prompt and passes the cache to the presenter, while failures are
     * ignored.
     */
    override fun displayLocationError() {
        binding?.run {
            vLocationErrorView.run {
                visibility = View.VISIBLE
                binding?.emptyText?.visibility = View.GONE
                bindTitleDesc(
                    "为展示您附近的驾校",
                    "需要您开启位置权限"
                )
                bindClickListener {
                    locationChecker.errorJump("")
                }

                locationChecker.bindCheckerCallBack(object : LocationChecker.CheckerCallback {
                    override fun onSuccess(cache: LocationCache) {
                        locationChecker.closeAutoCheckAndRemoveCallback()
                        binding?.run {
                            vLocationErrorView.gone()
                        }
                        presenter.handleObtainLocationSuccessEvent(cache)
                    }

                    override fun onFailed(code: Int) {

                    }
                })
            }
        }
        binding?.emptyText?.gone()
    }

    /**
     * Reveals the tab row and the merchant list, and sets the collapsing toolbar's scroll flags
     * through setToolbarScrollable(false).
     */
    override fun displayMerchant() {
        binding?.run {
            llTab.visible()
            flMerchantRoot.visible()
            setToolbarScrollable(false)
        }
    }

    override fun displayGetCouponSuccess() {
        // consume clicks so they don't reach the views below the overlay
        binding?.clSuccessRoot?.setOnClickListener { }
        binding?.clSuccessRoot?.visible()
        MotorLogManager.track("A_JKBD0839004573", Pair("type", title))
    }

    /**
     * False sets SCROLL and EXIT_UNTIL_COLLAPSED and true clears all flags; the params are
     * assigned back to collapsingToolbar so the new flags are applied.
     */
    private fun setToolbarScrollable(scrollable: Boolean) {
        binding?.run {
            (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                if (scrollable) {
                    scrollFlags = 0
                } else {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                }
            }.run {
                collapsingToolbar.layoutParams = this
            }
        }
    }

    /**
     * Index 0 styles the recommend tab as selected, and any other index styles the nearby tab; old
     * empty or error views are hidden before the presenter handles the tab.
     */
    private fun selectTab(index: Int) {
        binding?.run {
            if (index == 0) {
                tRecommend.setBackgroundResource(R.drawable.bg_stroke_111111_radius_4)
                tRecommend.setTypeface(Typeface.DEFAULT_BOLD)
                tvNearby.setBackgroundResource(R.drawable.bg_f8f9fb_corner_4)
                tvNearby.setTypeface(Typeface.DEFAULT)
            } else {
                tvNearby.setBackgroundResource(R.drawable.bg_stroke_111111_radius_4)
                tvNearby.setTypeface(Typeface.DEFAULT_BOLD)
                tRecommend.setBackgroundResource(R.drawable.bg_f8f9fb_corner_4)
                tRecommend.setTypeface(Typeface.DEFAULT)
            }
            hideEmptyAndError()
            presenter.processTabClick(index)
        }
    }

    /**
     * Both buttons log with if_tk 1. Agree also toggles the agreement and submits again through
     * the presenter, while refuse only logs.
     */
    override fun showPrivacyDialog() {

        DrivingSchoolPrivacyDialog(
            this,
            refuseListener = { v ->
                trackPrivacyAgreement(false, includeDefault = true, nestCancel = true)
            },
            agreeListener = { v ->
                trackPrivacyAgreement(true, includeDefault = true, nestCancel = true)
                togglePrivacyState()
                presenter.processPostAction()
            }).apply {
            setTitle("获取底价")
        }.show()

    }

    /**
     * Picks the icon from the old value before flipping it, so a true flag shows the unselected
     * icon and becomes false.
     */
    private fun togglePrivacyState() {
        if (privacySelected) {
            binding?.ivRulesState?.setBackgroundResource(com.zennerel.emotofine.R.drawable.icon_login_not_select)
        } else {
            binding?.ivRulesState?.setBackgroundResource(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
        }
        privacySelected = !privacySelected
        MotorLogManager.track("A_JKBD0839004572", Pair("if_agree", if (privacySelected) "1" else "0"))
    }

    companion object {

        /**
         * Request code shared by the openCityPicker call and onActivityResult.
         */
        const val CODE_REQ_LOCATION_101 = 101

        const val KEY_TYPE = "pageType"
        // 获取底价
        const val KEY_TYPE_LOW_PRICE = "0"

        //推荐
        const val KEY_TYPE_RECOMMEND = "1"

        // 学车咨询
        const val KEY_TYPE_SERVICE = "2"
    }

    /**
     * Rejects an invalid number with a toast and ignores taps while a countdown runs; otherwise
     * the presenter is asked to send the code.
     */
    private fun requestVerificationCode() {
        val phoneNum = binding?.etPhoneNumber?.text?.toString() ?: ""
        if (!StringUtil.isMobileNO(phoneNum)) {
            CenterToast.showToast("请输入正确的手机号码")
            return
        }

        if (countDownJob != null) {
            return
        }

        presenter.processGetVerificationCodeAction(phoneNum)
    }

    /**
     * Runs on lifecycleScope, so it stops with the Activity. Starting from 60000, the label reads
     * 60, 59, … 1, each held for one second; after 60 ticks the label returns to its idle text and
     * colour, the counter is restored and countDownJob is cleared, so a new request is allowed.
     */
    override fun showCountDownGetVerificationCode() {
        val view = binding?.tvGetVerificationCode ?: return
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            view.setTextColor(getColor(com.zennerel.emotofine.R.color.c999999))
            while (countDownMillis > 0) {
                view.text = "重新获取(" + (countDownMillis / 1000) + ")"
                delay(1000L)
                countDownMillis -= 1000
            }
            view.isSelected = false;
            view.text = "重新获取"
            view.setTextColor(getColor(com.zennerel.emotofine.R.color.c5288F6))
            countDownMillis = 1000 * 60
            countDownJob = null
        }
    }

    /**
     * Checked gives if_agree 1; includeDefault true gives default 0 and false gives 1; nestCancel
     * gives if_tk 1; the page title is sent as text.
     */
    private fun trackPrivacyAgreement(checked: Boolean, includeDefault: Boolean, nestCancel: Boolean) {
        val pairs = mutableListOf(
            Pair.create("if_agree", if (checked) "1" else "0"),
            Pair.create("default", if (includeDefault) "0" else "1"),
            Pair.create("if_tk", if (nestCancel) "1" else "0"),
            Pair.create("text", title),
        )
        MotorLogManager.track("A_JKBD0839004572", *pairs.toTypedArray())

    }

    /**
     * Only when the config flag is on and the account has a phone: reads ASK_PRICE_PHONE
     * asynchronously and toggles the agreement if the stored value contains this phone as a
     * substring, logging with default 1.
     */
    private fun checkDefaultPrivacy(phone: String) {
        if (IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol() && phone.isNotEmpty()) {
            context.dataStoreGet(ASK_PRICE_PHONE, "") {
                if (it.isNotEmpty() && it.contains(phone)) {
                    trackPrivacyAgreement(!privacySelected, includeDefault = false, nestCancel = false)
                    togglePrivacyState()
                }
            }
        }
    }

    /**
     * Used before each new load and tab switch, so a stale empty or permission view is not left
     * over the list.
     */
    private fun hideEmptyAndError() {
        binding?.emptyText?.run {
            gone()
        }
        binding?.vLocationErrorView?.run {
            gone()
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    /**
     * Removes the checker callback before the presenter is torn down.
     */
    override fun onDestroy() {
        locationChecker.closeAutoCheckAndRemoveCallback()
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * A failed parse, a missing first choice or a blank first name returns with no change. An
     * all-city first choice gives only a province. Otherwise a named second choice gives the city
     * plus the province, and without one the first choice's name is used as the province.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var provinceName = ""
        var cityName = ""
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_REQ_LOCATION_101) {
                val provinceAndCity = ChooseProvincePresenter.ResultAnalysis.analysis(data) ?: return
                val regionData1 = provinceAndCity.first as ChooseAddressVO2Impl? ?: return
                val regionData2 = provinceAndCity.second as ChooseAddressVO2Impl?
                if (regionData1.name.isNullOrBlank()) return
                if (regionData1.isAllCity()) {
                    provinceName = regionData1.cityProvinceName ?: ""
                } else {
                    if (regionData2 != null && !regionData2.name.isNullOrBlank()) {
                        cityName = regionData2.name ?: ""
                        provinceName = regionData1.cityProvinceName ?: ""
                    } else {
                        // no usable city picked: fall back to the province name
                        provinceName = regionData1.name ?: ""
                    }
                }


                if (requestCode == CODE_REQ_LOCATION_101) {
                    // 更新地址
                    presenter.refreshLocation(LatAndLonEntity().apply {
                        city = cityName
                        province = provinceName
                        // Coordinates come from the second choice and fall back to 0.0 when it is
                        // missing or its text does not parse as a number.
                        lat = regionData2?.latitude?.toDoubleOrNull() ?: 0.0
                        lon = regionData2?.longitude?.toDoubleOrNull() ?: 0.0
                    })
                    // Saving and broadcasting the location need both choices, so they are skipped
                    // when no second choice came back.
                    regionData2?.let {
                        DrivingLocationManager.SingleHolder.instance.saveLocation(regionData1, it)
                        EventBus.getDefault().post(DrivingLocationChangedEvent(regionData1, it))
                    }

                    // Shows the city name, which is empty for a province-only choice.
                    displayLocation(cityName)
                }
            }
        }

    }

}
