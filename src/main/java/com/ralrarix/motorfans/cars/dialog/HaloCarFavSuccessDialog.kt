/*
 * A price-inquiry form shown as a dialog after a car is followed: it shows the car, pre-fills the
 * cached name and phone, finds the buying city and posts the inquiry. instance() packs the car
 * entity, city and source page into the arguments, and onCreateView reads them back, binds the
 * car, loads cached user info and resolves location. A tap on the ask button runs
 * checkAndUpdateAskInfo, which validates the fields, verifies the SMS code when that row is
 * visible and checks the privacy agreement, then calls submitAsk. cityName and checkCodeToken are
 * shared across these steps, and dismiss() disposes of pending work before closing.
 */
package com.ralrarix.motorfans.cars.dialog

import android.Manifest
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager

import com.zenderen.android.framework.DialogFragmentFixed
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.price.AskMobileEntity
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.cars.price.AskPricePrivacyDialog
import com.ralrarix.motorfans.cars.price.AskPricePrivacySetter
import com.ralrarix.motorfans.cars.price.BaseAskPriceTracker
import com.ralrarix.motorfans.cars.price.TwiceConfirmTracker
import com.ralrarix.motorfans.common.MotorActPriceView
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.umeng.UMActiveCollector
import com.ralrarix.motorfans.common.utils.ASK_PRICE_PHONE
import com.ralrarix.motorfans.common.utils.LOCATION_PERMISSIONS_TIMESTAMP_ASK_PRICE
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.SoftInputUtil
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.yanzhenjie.permission.AndPermission

import ext.loadImg

import java.util.LinkedHashMap

class HaloCarFavSuccessDialog : DialogFragmentFixed() {

    private var loadingDialog: LoadingProgressDialog? = null
    /**
     * Set to true only when the location permission prompt reports a refusal; nothing in this
     * class resets it.
     */
    var isNotOpenLocationPermissionFlag = false
    var peekHeight = 0
    /**
     * Read from the "ExtraEntity" argument; every use is null-safe, so a missing argument gives
     * empty labels and zero prices instead of a crash.
     */
    var carModelInfoEntity: ExtraEntity? = null
    /**
     * City the inquiry is sent for; checkAndUpdateAskInfo refuses to submit while it is null or
     * empty.
     */
    var cityName: String? = null
    /**
     * Only forwarded to the exposure tracking event.
     */
    private var fromPageEvent: String? = null
    var ivAgree: AppCompatImageView? = null
    var vRuleTV: TextView? = null
    var vAskTV: TextView? = null

    var vCloseFL: FrameLayout? = null
    var vNameET: ClearableEditText? = null
    var mobileAndVerification: MobileAndVerificationCodeView? = null
    private var vCityContainerLL: LinearLayout? = null
    private var vInquiredRateLL: LinearLayout? = null
    private var vInquiredRateTV: TextView? = null
    var vCityTV: TextView? = null
    private var vStyleIV: ImageView? = null
    var vBrandTV: TextView? = null
    var vActPriceView: MotorActPriceView? = null
    var viewTop: View? = null
    var vPrivacyHintIV: View? = null
    private var privacySetter: AskPricePrivacySetter? = null

    /**
     * Kept in a field so a new shake can cancel the running one and dismiss() can stop it.
     */
    private var shakeAnimation: Animation? = null

    /**
     * Supplies the cached mobile info; its disposable is disposed in dismiss().
     */
    private val askPriceManager = AskPriceManager()
    /**
     * Holds the inquiry request subscription so dismiss() can cancel a request still in flight.
     */
    var disposableHelper = RxDisposableHelper()
    /**
     * Empty means no code has been verified; it is cleared whenever a new code is requested and is
     * sent to the server only when non-empty.
     */
    private var checkCodeToken = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Gives the dialog window the bottom slide animation style.
        dialog.window?.attributes?.windowAnimations = R.style.AnimBottom200
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The touch listener returns false, so the touch is not consumed and the click listener on
        // the same container still fires.
        view.findViewById<View?>(R.id.vContainerLL)?.setOnTouchListener { v, event -> onContainerTouch(v,event) }
        view.findViewById<View?>(R.id.vContainerLL)?.setOnClickListener { onContainerClick(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requesting a window feature after content is set throws, so the error is caught and
        // logged and inflation carries on.
        try {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        val view = inflater.inflate(R.layout.dialog_car_follow_success, parent)
        ivAgree = view.findViewById(R.id.iv_agree)
        vRuleTV = view.findViewById(R.id.vRuleTV)
        vCloseFL = view.findViewById(R.id.vCloseFL)
        vAskTV = view.findViewById(R.id.vAskTV)
        vNameET = view.findViewById(R.id.vNameET)
        mobileAndVerification = view.findViewById(R.id.mobileAndVerification)
        vCityContainerLL = view.findViewById(R.id.vCityContainerLL)
        vInquiredRateLL = view.findViewById(R.id.vInquiredRateLL)
        vInquiredRateTV = view.findViewById(R.id.vInquiredRateTV)
        vCityTV = view.findViewById(R.id.vCityTV)
        vStyleIV = view.findViewById(R.id.vStyleIV)
        vBrandTV = view.findViewById(R.id.vBrandTV)
        vActPriceView = view.findViewById(R.id.vActPriceView)
        viewTop = view.findViewById(R.id.viewTop)
        vPrivacyHintIV = view.findViewById(R.id.vPrivacyHintIV)
        // The keys must match the ones written in instance(); cityName from here can be replaced
        // later by requestLocation.
        arguments?.let {
            carModelInfoEntity = it.getParcelable("ExtraEntity")
            cityName = it.getString("cityName")
            fromPageEvent = it.getString("fromPageEvent")
        }

        loadingDialog = LoadingProgressDialog(context)
        // Calling toString on a null cityShopsNum gives the text "null", not an empty value.
        MotorLogManager.track(
            "P_40221",
            Pair("car_id", carModelInfoEntity?.carId),
            Pair("goods_id", carModelInfoEntity?.goodId ?: ""),
            Pair("frompage", fromPageEvent),
            Pair("city", cityName),
            Pair("shop_num", carModelInfoEntity?.cityShopsNum.toString()),
            Pair("related_goods_num", "0"),
            Pair("tag", "您最多可以咨询5家经销商")
        )
        // Order matters: bindCarInfo needs carModelInfoEntity from the arguments, and
        // requestLocation may overwrite cityName from the arguments through displayCityInfo, even
        // with null when permission is already granted.
        bindCarInfo()
        loadCachedUserInfo()
        requestLocation()
        // The privacy setter is only created when both the checkbox and the rule text exist; any
        // change to the checkbox hides the privacy hint.
        ivAgree?.let { ivAgree ->
            vRuleTV?.let { tvRule ->
                privacySetter = AskPricePrivacySetter(
                    BaseAskPriceTracker("S_00000000000257", askTitle)
                ).also { setter ->
                    setter.bind(ivAgree, tvRule, null, false)
                    setter.mOnChangeSelectCallBack = object: AskPricePrivacySetter.OnChangeSelectCallBack {
                        override fun onChangeSelect() {
                            vPrivacyHintIV?.visibility = View.GONE
                        }
                    }
                }
            }
        }

        vCloseFL?.setOnClickListener { onCloseClick(it) }
        viewTop?.setOnClickListener { onTopClick(it) }
        vAskTV?.setOnClickListener { onAskButtonClick(it) }
        vCityContainerLL?.setOnClickListener { onCityClick(it) }
        mobileAndVerification?.callBack = object: MobileAndVerificationCodeView.CallBack {
            override fun fetchVerifyCode(phone: String) {
                // Clearing first stops a token from an earlier verification being sent with a
                // different phone number.
                checkCodeToken = ""
                // Uses the same scene value "10" as verifyCode in checkAndUpdateAskInfo; the
                // lambda passed here starts the resend countdown.
                VerifyCodeStream.fetchVerifyCode(
                    "10",
                    this@HaloCarFavSuccessDialog,
                    phone,
                    { mobileAndVerification?.startCountDown() }, null
                )
            }

            // Rebinds the privacy setter to the same views when the code row becomes visible.
            override fun visibleCodeView() {
                ivAgree?.let { ivAgree ->
                    vRuleTV?.let { vRuleTV ->
                        privacySetter?.bind(ivAgree, vRuleTV, null, false)
                    }
                }
            }
        }
        // The rate row is hidden when the rate is null or empty, so the "null%" text set below is
        // never seen; "35" shows as "35%".
        vInquiredRateLL?.visibility =
            if (carModelInfoEntity?.inquiredRate.isNullOrEmpty()) View.GONE else View.VISIBLE
        vInquiredRateTV?.text = "${carModelInfoEntity?.inquiredRate}%"
        return view
    }

    /**
     * Request, animation, countdown and keyboard are cleaned up before super.dismiss(), so no
     * callback can touch the views after they are gone.
     */
    override fun dismiss() {
        askPriceManager.disposable?.dispose()
        shakeAnimation?.cancel()
        mobileAndVerification?.resetCountDown()
        SoftInputUtil.hideSoftInput(mobileAndVerification)
        disposableHelper.dispose()
        super.dismiss()
    }

    /**
     * While the views or privacySetter are still null, the null-safe chain binds nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        ivAgree?.let { ivAgree ->
            vRuleTV?.let { vRuleTV ->
                privacySetter?.bind(ivAgree, vRuleTV, null, false)
            }
        }
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    /**
     * Opens the province picker with REQUEST_CITY, but only when the context resolves to an
     * activity.
     */
    fun onCityClick(view: View?) {
        vPrivacyHintIV?.visibility = View.GONE
        val activity = ApplicationContext.getActivityContext(context)
        if (activity != null) {
            ChooseProvinceActivity.newInstance(activity, REQUEST_CITY)
        }
    }

    fun onTopClick(view: View?) {
        dismiss()
    }

    fun onAskButtonClick(view: View?) {
        vPrivacyHintIV?.visibility = View.GONE
        checkAndUpdateAskInfo()
    }

    /**
     * Any press on the container hides the privacy hint; returning false leaves the event to the
     * normal handlers.
     */
    fun onContainerTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            vPrivacyHintIV?.visibility = View.GONE
        }
        return false
    }

    fun onContainerClick(view: View?) {
        vPrivacyHintIV?.visibility = View.GONE
    }

    /**
     * fillAskMobileInfo runs first and shows the code row for a cached phone, then the next call
     * overrides it. The net result is that the code row is shown only when there is no cached
     * phone.
     */
    private fun loadCachedUserInfo() {
        askPriceManager.fetchCacheMobileInfoWithoutLogin { entity ->
            fillAskMobileInfo(entity)
            val phone = entity?.mobile
            mobileAndVerification?.setVerificationViewShow(phone.isNullOrEmpty())
        }
    }

    /**
     * Empty cached values are skipped. The cursor goes to the end of the filled text, and the
     * clear icon is hidden for a pre-filled phone.
     */
    private fun fillAskMobileInfo(entity: AskMobileEntity?) {
        entity?.realName?.takeIf { it.isNotEmpty() }?.let { realName ->
            vNameET?.setText(realName)
            vNameET?.setSelection(realName.length)
        }
        entity?.mobile?.takeIf { it.isNotEmpty() }?.let { mobile ->
            mobileAndVerification?.getPhoneView()?.setText(mobile)
            mobileAndVerification?.getPhoneView()?.setSelection(mobile.length)
            mobileAndVerification?.getPhoneView()?.setClearIconVisible(false)
            mobileAndVerification?.setVerificationViewShow(true)
        }
    }

    /**
     * Title passed to both privacy trackers.
     */
    private val askTitle: String
        private get() = "关注询价"

    /**
     * Checks run in order and stop at the first failure with a toast: name present, name at most
     * 20 characters (21 is rejected), phone present and valid, then city chosen.
     */
    fun checkAndUpdateAskInfo() {
        val name = vNameET?.text.toString()
        if (name.isEmpty()) {
            CenterToast.showToast("姓名不能为空")
            return
        }
        if (name.length > 20) {
            CenterToast.showToast("姓名不能超过20位字符")
            return
        }
        val phoneNum = mobileAndVerification?.getPhoneNo()
        // A null phone skips the empty check but still fails the isMobileNO check below.
        if (phoneNum != null && phoneNum.isEmpty()) {
            CenterToast.showToast("手机号码不能为空")
            return
        }
        if (!StringUtil.isMobileNO(phoneNum)) {
            CenterToast.showToast("非法手机号,请重新输入")
            return
        }
        if (cityName == null || cityName!!.isEmpty()) {
            CenterToast.showToast("请选择您期望的购车城市")
            return
        }
        // Computed once before verification starts and used only for the agreement tracking flags.
        val hasLocationPermissions =
            AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A hidden code row means the cached phone is trusted and no code is needed. Then an
        // unchecked agreement only shakes the rule text, and a checked one submits straight away.
        if (mobileAndVerification?.getLLVerificationCodeView()?.getVisibility() == View.GONE) {
            if (!AskPricePrivacySetter.isChecked(ivAgree?.tag)) {
                vRuleTV?.let {
                    shakeView(it)
                }
            } else {
                submitAsk()
            }
        } else {
            // An empty code is rejected before any network call; a null code passes through as "".
            val tokenCode = mobileAndVerification?.getVerificationNo()
            if (tokenCode != null && tokenCode.isEmpty()) {
                CenterToast.showToast("请输入验证码")
                return
            }
            // The first callback keeps the returned token and then decides on submission; the
            // second callback dismisses the loading dialog.
            VerifyCodeStream.verifyCode("10",
                this,
                phoneNum ?: "",
                tokenCode ?: "",
                { checkCodeToken ->
                    this@HaloCarFavSuccessDialog.checkCodeToken = checkCodeToken
                    //未勾选隐私协议时先弹出确认框
                    if (!AskPricePrivacySetter.isChecked(ivAgree?.tag)) {
                        // After a successful verification with the agreement unchecked, a
                        // confirmation dialog asks first. Agreeing marks the checkbox tag "1",
                        // swaps in the checked image, tracks and submits. Refusing does nothing
                        // and leaves the form open.
                        AskPricePrivacyDialog(
                            requireContext(),
                            "获取底价",
                            TwiceConfirmTracker("S_00000000000257", askTitle),
                            agreeListener = View.OnClickListener { view ->
                                ivAgree?.tag = "1"
                                ivAgree?.setImageResource(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
                                MotorLogManager.track("A_40221003221",
                                    Pair("original_car_id", carModelInfoEntity?.carId.toString()),
                                    Pair("car_id", carModelInfoEntity?.goodId.toString()),
                                    Pair("positionFlag", if (hasLocationPermissions) "1" else "0"),
                                    Pair("locationSucess", if (hasLocationPermissions) "1" else "0"),
                                    Pair("if_agree", "0"),
                                    Pair("mobile", mobileAndVerification?.getPhoneNo() ?: ""),
                                    Pair("type", "1")
                                )
                                submitAsk()
                            },
                            refuseListener = View.OnClickListener { view ->
                            }).show()
                    } else {
                        submitAsk()
                    }
                },
                { loadingDialog?.dismiss() },
                false
            )
        }
    }

    /**
     * Builds the form from the current fields and posts it. The token is included only after a
     * code was verified, positionFlag is "1" only with both location permissions, and the location
     * fields come from the location cache.
     */
    fun submitAsk() {
        loadingDialog?.show()
        val hashMap = LinkedHashMap<String, String>()
        if (checkCodeToken.isNotEmpty()) {
            hashMap["checkCodeToken"] = checkCodeToken
        }
        hashMap["realName"] = vNameET?.text.toString()
        val phone = mobileAndVerification?.getPhoneNo() ?: ""
        hashMap["mobile"] = phone
        hashMap["positionFlag"] =
            if (AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) "1" else "0"
        hashMap["cityName"] = cityName ?: ""
        hashMap["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        hashMap["locationProvinceName"] =
            LocationManager.getInstance().getLocationCache().getProvince()
        hashMap["locationCityName"] =
            LocationManager.getInstance().getLocationCache().getCityName()
        // A missing entity or goodId is sent as the text "null".
        hashMap["goodsId"] = carModelInfoEntity?.goodId.toString()
        hashMap["lon"] =
            LocationManager.getInstance().getLocationCache().getLongitude().toString()
        hashMap["lat"] =
            LocationManager.getInstance().getLocationCache().getLatitude().toString()
        //本地缓存电话号
        requireContext().dataStoreEdit(ASK_PRICE_PHONE, "," + mobileAndVerification?.getPhoneNo())
        //询价请求
        val disposable = CarportApi.Factory.getApi().quickAskPrice(hashMap)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                // On failure only the loading dialog closes, so the user can correct the input and
                // submit again.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    loadingDialog?.dismiss()
                }

                // On success both dialogs close, a toast is shown and the event is tracked. The
                // name and phone are then saved under car_key_ask_name and car_key_ask_phone.
                override fun onSuccess(bean: Any?) {
                    super.onSuccess(bean)
                    loadingDialog?.dismiss()
                    this@HaloCarFavSuccessDialog.dismiss()
                    CenterToast.showToast("询价成功", Toast.LENGTH_SHORT, false)
                    UMActiveCollector().uploadAsk(requireContext())
                    MotorLogManager.track(
                        "P_40222",
                        Pair("car_id", carModelInfoEntity?.carId.toString()),
                        Pair("goods_id", carModelInfoEntity?.goodId ?: "")
                    )
                    SharePrefrenceUtil.getInstance()
                        .keep("car_key_ask_name", vNameET?.text.toString())
                    val userPhone =
                        mobileAndVerification?.getPhoneNo() ?: ""
                    SharePrefrenceUtil.getInstance().keep("car_key_ask_phone", userPhone)
                }
            })
        // Registering the subscription lets dismiss() cancel a request that has not finished.
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }


    /**
     * Cancels any running shake before starting a new one. When the shake ends, the privacy hint
     * appears until the next touch, click or checkbox change hides it.
     */
    private fun shakeView(view: TextView) {
        shakeAnimation?.cancel()
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_horizontal)
        shakeAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                L.d("Animation","抖动结束")
                view.clearAnimation()
                vPrivacyHintIV?.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(shakeAnimation)
    }

    /**
     * With permission already granted, the cached location city is used at once. Otherwise the
     * permission prompt is shown with a rationale text and the timestamp key; a location result
     * then sets and shows the city, and a refusal sets the flag.
     */
    private fun requestLocation() {
        if (AndPermission.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            //已经获得了定位权限
            displayCityInfo(LocationManager.getInstance().getLocationCache().getCityName())
        } else {
            PermissionsTimeStampManager.checkLocationPermissionShow(context, object : MotorFanLocationListener() {
                override fun onLocationResult(mapLocation: LocationCache) {
                    cityName = mapLocation.cityName
                    displayCityInfo(cityName)
                }

                override fun onPermission(isAllow: Boolean) {
                    super.onPermission(isAllow)
                    if (!isAllow) {
                        isNotOpenLocationPermissionFlag = true
                    }
                }
            }, "为了能够向您提供更优质的服务，我们需要通过GPS等方式获取您当前所在的位置信息",false,LOCATION_PERMISSIONS_TIMESTAMP_ASK_PRICE)


        }
    }

    /**
     * cityName is always replaced, even by null. The label changes only for a non-null city, so it
     * can keep old text while cityName is null and submission is refused.
     */
    fun displayCityInfo(cityName: String?) {
        this.cityName = cityName
        if (cityName != null) {
            vCityTV?.text = cityName
        }
    }

    /**
     * Shows the activity price range when the car has one; otherwise it shows the guide price
     * range with its label prefix. A missing entity gives 0 to 0 and a "null null" brand line.
     */
    private fun bindCarInfo() {
        vStyleIV?.loadImg(carModelInfoEntity?.goodPic ?: "")
        vBrandTV?.text = "${carModelInfoEntity?.brandName} ${carModelInfoEntity?.goodsCarName}"
        if (carModelInfoEntity?.isSupportActPrice == true) {
            vActPriceView?.displayAsCarDetailStyle(
                true,
                carModelInfoEntity?.minActPrice ?: 0,
                carModelInfoEntity?.maxActPrice ?: 0
            )
        } else {
            vActPriceView?.displayAsCarDetailStyle(
                false,
                carModelInfoEntity?.minPrice ?: 0,
                carModelInfoEntity?.maxPrice ?: 0,
                "指导价 "
            )
        }
    }

    /**
     * Parcelable car data passed into the dialog. The parcel constructor must read fields in
     * exactly the order writeToParcel writes them, so any new field has to be added at the same
     * position in both.
     */
    class ExtraEntity() : Parcelable {
        var carId: String? = null//车id
        var minPrice: Int = 0 //指导价
        var maxPrice: Int = 0 //指导价
        var minActPrice: Int = 0 //活动价
        var maxActPrice: Int = 0 //活动价
        var brandName: String? = null//车品牌名称
        var goodsCarName: String? = null//车型名称
        var goodPic: String? = null//车款样式图
        var goodId: String? = null//车款id
        var inquiredRate: String? = null//询价率
        var cityShopsNum: String? = null//商家数量

        //true 代表 有活动价
        val isSupportActPrice: Boolean
            get() = minActPrice > 0 || maxActPrice > 0

        constructor(parcel: Parcel) : this() {
            carId = parcel.readString()
            minPrice = parcel.readInt()
            maxPrice = parcel.readInt()
            minActPrice = parcel.readInt()
            maxActPrice = parcel.readInt()
            brandName = parcel.readString()
            goodsCarName = parcel.readString()
            goodPic = parcel.readString()
            goodId = parcel.readString()
            inquiredRate = parcel.readString()
            cityShopsNum = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(carId)
            parcel.writeInt(minPrice)
            parcel.writeInt(maxPrice)
            parcel.writeInt(minActPrice)
            parcel.writeInt(maxActPrice)
            parcel.writeString(brandName)
            parcel.writeString(goodsCarName)
            parcel.writeString(goodPic)
            parcel.writeString(goodId)
            parcel.writeString(inquiredRate)
            parcel.writeString(cityShopsNum)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Parcelable creator that Android uses to rebuild the entity from the arguments
         * bundle.
         */
        companion object CREATOR : Parcelable.Creator<ExtraEntity> {
            override fun createFromParcel(parcel: Parcel): ExtraEntity {
                return ExtraEntity(parcel)
            }

            override fun newArray(size: Int): Array<ExtraEntity?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        /**
         * Request code passed to the province picker.
         */
        const val REQUEST_CITY = 900
        /**
         * Builds the fragment with its arguments; the keys must match those read in onCreateView.
         */
        fun instance(carModelInfoEntity: ExtraEntity, cityName: String, fromPageEvent: String): HaloCarFavSuccessDialog {
            val args = Bundle()
            args.putParcelable("ExtraEntity", carModelInfoEntity)
            args.putString("cityName", cityName)
            args.putString("fromPageEvent", fromPageEvent)
            val fragment = HaloCarFavSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
