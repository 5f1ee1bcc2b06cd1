/*
 * Runs the ask-for-lowest-price form: the user picks a car and a purchase city, ticks up to five
 * dealers on a recommend or a nearby tab, enters a name and phone (with an SMS code unless a
 * cached phone is filled in), and submits. initView creates the presenter and binds the lists.
 * initData resolves the location and starts loading, and the presenter answers through the display
 * callbacks, which fill the one shared dealer list. extraConfig, read once from the intent, is
 * mutated in place by car, city and location changes and is the page's shared state. tabPosition
 * decides which callback may draw the list and which selection is submitted. A successful submit
 * opens the success page and finishes.
 */
package com.ralrarix.motorfans.cars.price

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.SecurePreferences
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean
import com.ralrarix.motorfans.cars.price.vh.AskAgencyItemVH2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.FixedForAppBarLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ASK_PRICE_PHONE
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityAskPriceBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager
import java.util.ArrayList
import java.util.Collections
import java.util.Date

/**
 * 询价页
 */
@TrackedPager(pagerPoint = "P_40221", autoReport = false)
@RouterUri(path = ["moto/query_price"], interceptors = [AskPriceInterceptor::class], exported = false)
class AskPriceActivity : DataBindingActivity<ActivityAskPriceBinding>(), Contract.View {


    /**
     * Shared list for both tabs; each display callback replaces its whole content. A dealer's
     * ticked state lives on the item itself, and initView registers two view holder relations for
     * it, one for Agency and one for AdAgencyVO items.
     */
    val agencyDataSet: PandoraRealRvDataSet<Agency> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Alternative models offered when the chosen model has no local dealer; rebuilt by
     * displayRecommendCarList, and its size is reported as related_goods_num in the exposure
     * report.
     */
    var recommendCarDataSet: PandoraRealRvDataSet<AskPriceRecommendCarVO2.Impl> =
        PandoraRealRvDataSet(Pandora.real())
    /**
     * Bound to agencyDataSet in initView; the check handlers and display callbacks call
     * notifyDataSetChanged on it after every change.
     */
    private val agencyAdapter = RvAdapter2(agencyDataSet)
    /**
     * Goods ids of the picked alternative models. The click handler clears it before it adds, so
     * it holds at most one id. buildGoodIdsParam appends it to goodId; fetchAgencyDates and an
     * empty recommend-car result clear it.
     */
    var selectRecommendGoodIdList: ArrayList<String> = arrayListOf()
    /**
     * Copy of the presenter's recommend-tab selection, taken each time recommend data is
     * displayed; getSelectedAgencyIds falls back to it.
     */
    private var selectedAgencyIds: ArrayList<String> = arrayListOf()
    /**
     * Created on first use; onDestroy touches it too, so it is built there if neither the nearby
     * tab nor the location error view ever used it.
     */
    val locationChecker by lazy {
        LocationChecker(this, this)
    }

    /**
     * Falls back to a default AskExtraConfig when the extra is missing or is not an
     * AskExtraConfig, so the fields read later may hold defaults. The instance is kept and mutated
     * by car choice, city choice and presenter callbacks.
     */
    private val extraConfig by lazy {
        intent.getParcelableExtra<Parcelable>(EXTRA_CONFIG) as? AskExtraConfig ?: AskExtraConfig()
    }


    /**
     * Scene 3 is the used-car flow; these two values label that flow and the normal flow in
     * privacy tracking.
     */
    private fun getPageId(): String =
        if (isUsedCarScene()) "A_ERSC0844004592" else "S_00000000000257"

    private fun getPageName(): String =
        if (isUsedCarScene()) "二手车询价" else "询价页"

    /**
     * Joins goodId with each picked alternative id, comma-separated: goodId "12" and list ["34"]
     * give "12,34", and an empty list gives just "12". StringBuilder appends the text "null" if
     * goodId is null.
     */
    private fun buildGoodIdsParam(): String {
        val sb = StringBuilder()
        sb.append(extraConfig.goodId)
        val size: Int = selectRecommendGoodIdList.size
        for (i in 0 until size) {
            sb.append(",")
            sb.append(selectRecommendGoodIdList[i])
        }
        return sb.toString()
    }

    /**
     * Set when the presenter delivers car info; the scene 0/1 pattern chooser needs it and shows a
     * load-error toast while it is null or empty.
     */
    private var currentGoodId: String? = null
    var presenter: AskPricePresenterKt? = null

    private var askPriceManager: AskPriceManager? = null

    /**
     * Gates the display callbacks so that data for the inactive tab is not drawn, and picks which
     * presenter selection array is checked and submitted. displayRecommendCarList forces it back
     * to 0.
     */
    @TabPosition
    var tabPosition: Int = 0 //0： 推荐   1：附近
    /**
     * Keeps the page exposure report to a single send, whichever of its callers runs first.
     */
    private var hasReported = false
    private var ctrController: AskPriceCtrController? = null
    private var privacySetter: AskPricePrivacySetter? = null

    /**
     * Submits the form after checkAndUpdateAskInfo has validated it. If the agreement box is
     * unticked, the privacy dialog is shown and the method returns. Agreeing marks the box and
     * calls this method again with fromUsedCar = true, which makes the tracked type "2" instead of
     * "1". The request fields are then built by scene, and the presenter is asked to send them.
     */
    private fun submitAskInfo(userName: String, mobile: String, fromUsedCar: Boolean = false) {
        // The agreement state is stored as the view tag; "1" is written on agree, here and in
        // checkDefaultPrivacy.
        val tag = binding?.ivAgree?.tag

        if (!AskPricePrivacySetter.isChecked(tag)) {
            AskPricePrivacyDialog(
                context,
                "获取底价",
                TwiceConfirmTracker(getPageId(), getPageName()),
                agreeListener = {
                    binding?.ivAgree?.tag = "1"
                    binding?.ivAgree?.setImageResource(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
                    submitAskInfo(userName, mobile, true)
                },
                refuseListener = {
                }
            ).show()
            // Submission resumes only through the agree callback; the refuse callback does
            // nothing, so the form stays open.
            return
        }
        val fields = mutableMapOf<String, String>()
        fields["realName"] = userName
        fields["mobile"] = mobile

        // Sent as "1"/"0"; used-car submissions remove it again further down.
        val isLocationOpen = presenter?.isLocationOpen == true
        fields["positionFlag"] = if (isLocationOpen) "1" else "0"

        // Everything in this block is skipped when presenter is null. return@run below leaves only
        // this block, so the ask-time write and the CTR report after it still execute.
        presenter?.run {
            // Used-car submissions are not sent with this tracking event.
            if (extraConfig.scene != 3) {
                MotorLogManager.track(
                    "A_40221003221",
                    Pair.create("original_car_id", extraConfig.carId),
                    Pair.create("car_id", buildGoodIdsParam()),
                    Pair.create("positionFlag", if (isLocationOpen) "1" else "0"),
                    Pair.create("locationSucess", if (presenter?.locationSuccess == true) "1" else "0"),
                    Pair.create("type", if (fromUsedCar) "2" else "1")
                )
            }
            // 未选择车型，点击提交弹出提示弹框
            val vEmptyAgencyRecommendLL = binding?.vEmptyAgencyRecommendLL
            // The no-local-dealer panel is visible; in that case an alternative model must be
            // picked before submitting.
            val isEmptyScene =
                vEmptyAgencyRecommendLL != null && vEmptyAgencyRecommendLL.visibility == View.VISIBLE

            if (isEmptyScene && selectRecommendGoodIdList.size == 0) {
                CenterToast.showToast("该车型本地暂无经销商，我们为你推荐了相关车型，请选择后再试")
                return@run
            }

            // Used car: the location flag is dropped and goodId is sent as secondHandCarId.
            if (extraConfig.scene == 3) {
                fields.remove("positionFlag")
                fields["secondHandCarId"] = extraConfig.goodId
            } else {
                // An empty carId or "0" means only a model is known, so goodsId is sent (for
                // example carId "0" and goodId "88" give goodsId=88); otherwise only carId is
                // sent.
                if (extraConfig.carId.isNullOrEmpty() || extraConfig.carId == "0") {
                    if (extraConfig.goodId?.isNotEmpty() == true) {
                        fields["goodsId"] = extraConfig.goodId ?: ""
                    }
                } else {
                    fields["carId"] = extraConfig.carId ?: ""
                }
            }
            showLoadingDialog("正在提交询价")
            // Only the tab index goes with the fields; submitAskPriceDirect also passes an
            // explicit joined dealer id string.
            updateAskData(tabPosition, fields)
            // The phone is stored with a leading comma so that checkDefaultPrivacy's
            // contains(",phone") test can match it later.
            dataStoreEdit(
                context,
                ASK_PRICE_PHONE,
                ",$mobile"
            )
        }
        // Records the submit time in milliseconds as a string under car_key_ask_time, whether or
        // not the presenter block above sent anything.
        val millSecondDate: Long = Date().time
        SecurePreferences.getInstance().put("car_key_ask_time", "" + millSecondDate)
        ctrController?.ctrReport(extraConfig)
    }

    /**
     * 定位不可用加载经销商为空
     */
    private fun onLocationUnavailable() {
        // Closes any loading dialog from initData and sends the exposure report with shop_num "0",
        // because no dealers could be loaded.
        dismissLoadingDialog()
        trackAskPriceExposure(arrayListOf())
        // 展示定位错误页面
        showLocationError()
    }

    /**
     * 获取经销商数据
     */
    private fun fetchAgencyDates() {
        // Silently does nothing, not even a loading dialog, until both a location entity and a
        // brand id exist. Otherwise it drops any picked alternative model and reloads both tabs;
        // the callbacks decide which result is drawn.
        if (null == extraConfig.latAndLonEntity) return
        if (extraConfig.brandId.isNullOrBlank()) return
        showLoadingDialog()
        selectRecommendGoodIdList.clear()
        presenter?.fetchRecommendAgencyDates()
        presenter?.fetchNearByAgencyDates()
    }

    /**
     * 获取本地缓存的 姓名 手机号码
     */
    private fun initCachedContact() {
        // Prefills name and phone from the cached contact. A cached phone hides the SMS code
        // field, so checkAndUpdateAskInfo submits without code verification; with no cached phone
        // the code field is shown. The resulting phone then drives checkDefaultPrivacy.
        askPriceManager = AskPriceManager()
        askPriceManager?.fetchCacheMobileInfoWithoutLogin {
            if (!TextUtils.isEmpty(it?.realName)) {
                binding?.etName?.setText(it?.realName)
                // Moves the cursor to the end of the filled text; the !! is reached only after the
                // emptiness check above passed.
                binding?.etName?.setSelection(it?.realName!!.length)
            }
            if (!TextUtils.isEmpty(it?.mobile)) {
                binding?.mobileAndVerification?.getPhoneView()?.setText(it?.mobile)
                binding?.mobileAndVerification?.getPhoneView()?.setSelection(it?.mobile!!.length)
                binding?.mobileAndVerification?.setVerificationViewShow(false)
            } else {
                binding?.mobileAndVerification?.setVerificationViewShow(true)
            }
            val currentPhone = binding?.mobileAndVerification?.getPhoneNo()
            if (currentPhone != null) {
                checkDefaultPrivacy(currentPhone)
            }
        }
    }

    /**
     * Builds the horizontal alternative-model list with single-choice selection; choosing a model
     * also switches the page's car to it and reloads dealers through applyCarModel.
     */
    private fun initRecommendCarRv() {
        val adapter = RvAdapter2(recommendCarDataSet)
        recommendCarDataSet.registerDVRelation(
            AskPriceRecommendCarVO2.Impl::class.java,
            AskPriceRecommendCarVHCreator(object : AskPriceRecommendCarItemInteract {
                override fun onItemClick(vo: AskPriceRecommendCarVO2) {
                    MotorLogManager.track(
                        "A_40221003220",
                        Pair.create("original_car_id", extraConfig.carId),
                        Pair.create("city", extraConfig.latAndLonEntity?.city ?: ""),
                        Pair.create("goods_id", vo.getMotorModelEntity().goodId.toString()),
                        Pair.create("status", if (vo.isSelect()) "取消" else "勾选")
                    )
                    // 再次点击已选中的车型时不处理
                    if (selectRecommendGoodIdList.size > 0 && selectRecommendGoodIdList[0] == vo.getMotorModelEntity().goodId.toString()) {
                        return
                    }

                    // Single choice: the list is cleared, the tapped item is toggled and every
                    // other item is cleared. Example: A is picked and B is tapped, so A becomes
                    // unpicked, B becomes picked, the list is [B] and applyCarModel(B) runs.
                    selectRecommendGoodIdList.clear()
                    recommendCarDataSet.startTransaction()
                    for (item in recommendCarDataSet.dataSet) {
                        if (vo.getMotorModelEntity().goodId == item.getMotorModelEntity().goodId) {
                            // vo is the tapped item, matched by goodId. If it is still flagged
                            // selected while the list is empty (fetchAgencyDates clears only the
                            // list), this tap unselects it and adds nothing.
                            item.setSelect(!vo.isSelect())
                            if (item.isSelect()) {
                                selectRecommendGoodIdList.add(vo.getMotorModelEntity().goodId.toString())
                                applyCarModel(vo.getMotorModelEntity())
                            }
                        } else {
                            item.setSelect(false)
                        }
                    }
                    // The transaction only groups the flag changes; the local adapter is then told
                    // to redraw the whole row.
                    recommendCarDataSet.endTransaction()
                    adapter.notifyDataSetChanged()
                }
            })
        )
        // The list gets horizontal layout and spacing and padding values given in dp and converted
        // to px.
        binding?.vEmptyAgencyRecommendCarRV?.let { rv ->
            rv.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            Pandora.bind2RecyclerViewAdapter(recommendCarDataSet.dataSet, adapter)
            rv.adapter = adapter
            rv.addItemDecoration(
                Divider.space(Utility.dip2px(10f))
                    .setPadding(
                        rv,
                        0,
                        0,
                        Utility.dip2px(15f),
                        Utility.dip2px(15f)
                    )
            )
        }

    }

    /**
     * 当前定位的城市和选择了当前手机定位，但是用户又更换了城市
     */
    private fun isOtherCity(): Boolean {
        // True only when a cached device location exists and its city differs from the chosen
        // purchase city. Cache "A" with chosen "B" gives true; no cache gives false. The result is
        // passed to the success page.
        return if (LocationManager.getInstance().haveCache()) {
            LocationManager.getInstance().locationCache?.cityName != extraConfig.latAndLonEntity?.city
        } else {
            false
        }
    }

    /**
     * Switches the page's car to a picked alternative model. brandId changes only when the model
     * has one, and carId is nulled, so submit sends goodsId. Unlike fetchAgencyDates it does not
     * clear selectRecommendGoodIdList, so the picked model stays in buildGoodIdsParam.
     */
    private fun applyCarModel(carModel: MotorModelEntity) {
        extraConfig.apply {
            if (null != carModel.brandId) {
                this.brandId = carModel.brandId
            }
            this.goodId = carModel.goodId.toString()
            this.carId = null
            showLoadingDialog()
            presenter?.fetchRecommendAgencyDates(true)
            presenter?.fetchNearByAgencyDates()
        }
    }

    /**
     * PageId：P_40221 进入询价页曝光上报，只上报一次
     */
    private fun trackAskPriceExposure(entityArrayList: List<Agency>) {
        // Sends the page exposure report with car, city and shop counts. The first caller wins: if
        // onLocationUnavailable runs first, shop_num stays "0" even when dealers arrive later.
        if (hasReported) return
        try {
            val keyValues: MutableList<Pair<String, String>> = ArrayList()
            keyValues.add(Pair.create("car_id", this.extraConfig.carId))
            keyValues.add(Pair.create("goods_id", this.extraConfig.goodId))
            keyValues.add(Pair.create("ifSubsidy", "0"))
            keyValues.add(Pair.create("tag", "您最多可以咨询5家经销商"))
            keyValues.add(
                Pair.create(
                    "frompage",
                    PagerChainTracker.reservePager(1)
                )
            )

            val latAndLonEntity = this.extraConfig.latAndLonEntity
            keyValues.add(Pair.create("city", latAndLonEntity?.city))

            // Counts whatever alternative models are loaded at the moment of the report.
            keyValues.add(Pair.create("related_goods_num", recommendCarDataSet.count.toString()))
            keyValues.add(
                Pair.create(
                    "shop_num",
                    if (Check.isListNullOrEmpty(entityArrayList)) "0" else "" + entityArrayList.size
                )
            )

            PagerChainTracker.pressData(this, keyValues)
            PagerChainTracker.manualReport()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        // Set after the try block, so a report that threw is not retried.
        hasReported = true
    }

    /**
     * Validates the form in a fixed order: car, then name (1–20 characters), phone, city, dealer
     * selection for the current tab, then SMS code. The first failure shows a toast and stops. A
     * 21-character name, for example, stops at the name check.
     */
    override fun checkAndUpdateAskInfo() {
        if (extraConfig.carId.isNullOrEmpty() && extraConfig.goodId.isNullOrEmpty()) {
            CenterToast.showToast("车辆不能为空")
            return
        }
        val userName: String? = binding?.etName?.text?.toString()
        if (userName.isNullOrEmpty()) {
            CenterToast.showToast("姓名不能为空")
            return
        }
        if (userName.length > 20) {
            CenterToast.showToast("姓名不能超过20位字符")
            return
        }
        val mobile = binding?.mobileAndVerification?.getPhoneNo()
        if (mobile.isNullOrEmpty()) {
            CenterToast.showToast("手机号码不能为空")
            return
        }
        if (extraConfig.latAndLonEntity?.city.isNullOrEmpty()) {
            CenterToast.showToast("请选择您期望的购车城市")
            return
        }
        // Compares against 0, so a null presenter or a null array does not block here.
        if (tabPosition == 0 && presenter?.recommendSelectAgencyArray?.size == 0) {
            CenterToast.showToast("请选择经销商")
            return
        }
        // On the nearby tab, a visible location error view counts as having no dealers to choose.
        if (tabPosition == 1) {
            if (binding?.vLocationErrorView?.visibility == View.VISIBLE) {
                CenterToast.showToast("请选择经销商")
                return
            }
            if (presenter?.nearbySelectAgencyArray?.size == 0) {
                CenterToast.showToast("请选择经销商")
                return
            }
        }

        // A hidden code field means the phone came from the cache, so it is submitted without
        // verification. Otherwise the code is verified first, and the returned token is stored on
        // the presenter before submitting. A null code is not caught by the emptiness test and is
        // sent as "".
        if (binding?.mobileAndVerification?.getLLVerificationCodeView()?.visibility == View.GONE) {
            submitAskInfo(userName, mobile, false)
        } else {
            val vCode: String? = binding?.mobileAndVerification?.getVerificationNo()
            if (vCode?.isEmpty() == true) {
                CenterToast.showToast("请输入验证码")
                return
            } else {
                VerifyCodeStream.verifyCode("10", context, mobile, vCode ?: "",
                    {
                        presenter?.checkCodeToken = it
                        submitAskInfo(userName, mobile, false)
                    }, {
                    }, false)
            }

        }

    }

    /**
     * Locks the city: onCityContainerClick checks isCityCanSelect, and hiding the arrow removes
     * the hint that the city can be changed.
     */
    override fun disableCitySelection(city: String) {
        extraConfig.isCityCanSelect = false
        binding?.ivCityArrow?.visibility = View.GONE
        displayCityInfo(city)
    }

    /**
     * Copies a model's info into extraConfig. A single discount fills both activity prices, and
     * goodPrice fills the min, max and point price. The city is not shown in scene 2, and a null
     * model changes nothing.
     */
    override fun dispenseMotorStyleInfo(
        latAndLonEntity: LatAndLonEntity?,
        motorStyleModel: CarModelInfoEntity?
    ) {
        motorStyleModel?.let {
            extraConfig.apply {
                goodId = it.goodId.toString()
                brandId = it.brandId
                brandName = it.brandName
                carImage = it.goodPic
                val goodPrice = it.goodPrice
                carPrice = goodPrice
                minActPrice = it.discount
                maxActPrice = it.discount
                minPrice = goodPrice
                maxPrice = goodPrice
                goodsCarName = it.goodsCarName

                refreshCarInfo()
            }
            if (2 != extraConfig.scene && null != latAndLonEntity) {
                displayCityInfo(latAndLonEntity.city)
            }
            currentGoodId = it.goodId.toString()
        }
    }

    /**
     * Scene with a fixed dealer: the car card shows only when carId is set, otherwise the
     * choose-car prompt shows. The purchase city and province are overwritten with the dealer's,
     * creating the location entity if needed.
     */
    override fun displayAgencyInfo(agency: Agency) {
        binding?.rlCarContainer?.visibility =
            if (extraConfig.carId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.tvChooseCar?.apply {
            visibility = if (extraConfig.carId.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        if (null == extraConfig.latAndLonEntity) {
            extraConfig.latAndLonEntity = LatAndLonEntity()
        }
        extraConfig.latAndLonEntity?.let {
            it.city = agency.city
            it.province = agency.province
        }
        trackAskPriceExposure(Collections.singletonList(agency))
    }

    /**
     * Applies the filled-in text colour as well as the text.
     */
    private fun displayCityInfo(city: String) {
        binding?.tvCity?.apply {
            setTextColor(getColor(com.zennerel.emotofine.R.color.c111e36_cdddddd))
            text = city
        }
    }

    /**
     * Same role as dispenseMotorStyleInfo, but for a full car detail. A missing brand gives "",
     * the image prefers imageVo's url over goodPic, and a real min/max range and presale flag are
     * kept.
     */
    override fun displayMotorInfo(latAndLonEntity: LatAndLonEntity?, carModel: CarDetailEntity) {
        extraConfig.apply {
            this.goodId = carModel.goodId.toString()
            this.goodsCarName = carModel.goodName
            this.brandId =
                carModel.brandInfo?.brandId?.toString() ?: ""
            this.brandName = carModel.brandInfo?.brandName ?: ""
            this.carImage = carModel.imageVo?.imgUrl ?: carModel.goodPic
            this.carPrice = carModel.pointPrice()
            this.minPrice = carModel.minPrice
            this.maxPrice = carModel.maxPrice
            this.minActPrice = carModel.minActivityPrice
            this.usePreSellPrice = carModel.usePreSellPrice
            this.maxActPrice = carModel.maxActivityPrice
            refreshCarInfo()
        }
        if (2 != extraConfig.scene && null != latAndLonEntity) {
            displayCityInfo(latAndLonEntity.city)
        }
        currentGoodId = carModel.goodId.toString()
    }

    /**
     * Ignored while the recommend tab is active or the location error view shows, so a late nearby
     * result does not overwrite them. A null list is not treated as empty: the list view is shown
     * and set to null data.
     */
    override fun displayNearByAgencyDates(entities: List<Agency>?) {
        if (tabPosition == 0) return
        if (binding?.vLocationErrorView?.visibility == View.VISIBLE) return

        when {
            entities?.isEmpty() == true -> {
                binding?.recyclerview?.visibility = View.GONE
                binding?.emptyText?.visibility = View.VISIBLE
            }
            else -> {
                binding?.recyclerview?.visibility = View.VISIBLE
                binding?.emptyText?.visibility = View.GONE
            }
        }

        agencyDataSet.setData(entities)
        agencyAdapter.notifyDataSetChanged()
        ctrController?.exposureRvAgency()
        // The no-local-dealer notice is driven by the presenter's isFillDataNear flag.
        displayEmptyLocalAgecyView(presenter?.isFillDataNear == true)
    }

    /**
     * 获取推荐经销商数据 回来
     */
    override fun displayRecommendAgencyDates(
        entities: List<Agency>?,
        show: Boolean,
        show2: Boolean
    ) {
        // The tab bar is revealed before the tab check, so it appears even when the nearby tab
        // ignores this result. Recommend data needs no location, so any location error view is
        // hidden.
        binding?.llTab?.visibility = View.VISIBLE
        if (tabPosition == 1) return
        binding?.vLocationErrorView?.visibility = View.GONE
        when {
            // Non-empty data may also hide the alternative-model panel (when show is false) and
            // triggers the exposure report with the real dealer count.
            entities.isNullOrEmpty() -> {
                binding?.recyclerview?.visibility = View.GONE
                binding?.emptyText?.visibility = View.VISIBLE
            }
            else -> {
                binding?.recyclerview?.visibility = View.VISIBLE
                binding?.emptyText?.visibility = View.GONE
                if (show == false) {
                    binding?.vEmptyAgencyRecommendLL?.visibility = View.GONE
                }
                trackAskPriceExposure(entities)
            }
        }

        // show2 hides the recommend section entirely.
        if (show2) {
            binding?.llRecommend?.let {
                it.gone()
            }
        }

        agencyDataSet.setData(entities)
        agencyAdapter.notifyDataSetChanged()
        // Exposure is measured after the list has laid out its new rows.
        binding?.recyclerview?.post {
            ctrController?.exposureRvAgency()
        }
        // The no-local-dealer notice shows only when the presenter filled in data and the current
        // city has no ad dealer.
        if (presenter?.isFillDataRec == true) {
            displayEmptyLocalAgecyView(presenter?.hasAdInCurrentCity() != true)
        } else {
            displayEmptyLocalAgecyView(false)
        }
        // Refreshes the snapshot that getSelectedAgencyIds falls back to.
        refreshSelectedAgencies()
    }

    /**
     * Resets to the recommend tab without restyling the tab views. An empty or null result hides
     * the alternative-model panel and drops any pick. Otherwise the list is rebuilt unpicked and
     * the rate text is set: inquiredRate 35 shows "35%", because %% is a literal percent sign.
     */
    override fun displayRecommendCarList(fetchList: AskRecommendBean?) {
        tabPosition = 0
        if (fetchList == null || Check.isListNullOrEmpty(fetchList.goodsList)) {
            binding?.vEmptyAgencyRecommendLL?.visibility = View.GONE
            selectRecommendGoodIdList.clear()
        } else {
            binding?.vEmptyAgencyRecommendLL?.visibility = View.VISIBLE
            recommendCarDataSet.startTransaction()
            recommendCarDataSet.clearAllData()
            for (i in 0 until fetchList.goodsList.size) {
                val entity: MotorModelEntity = fetchList.goodsList[i]
                recommendCarDataSet.add(AskPriceRecommendCarVO2.Impl(entity, false))
            }
            recommendCarDataSet.endTransaction()
            binding?.vInquiredRateTV?.apply {
                text = String.format("该车型本地暂无经销商，%s%%的人询价了以下车型", fetchList.inquiredRate)
            }
            trackAskPriceExposure(ArrayList())
        }
    }

    /**
     * Used-car result: the form is swapped for the success panel and the title is cleared, and the
     * page stays open.
     */
    override fun displayUMClueSuccess() {
        binding?.apply {
            MotorLogManager.track(
                "P_ERSC0845",
                Pair("id", extraConfig.goodId)
            )
            llContentParent.gone()
            clSuccessParent.visible()
            titleBar.setTitle("")
        }
    }

    /**
     * A missing placeTime formats as epoch 0. The line reads registration date, mileage and owner
     * city joined by " / ".
     */
    override fun displayUMDetail(umDetail: UsedMotorDetailEntity) {
        binding?.apply {
            ImageLoader.adapterLoadImg2(ivUMPic, umDetail.firstImage, 4)
            tvUMName.text = umDetail.title
            tvUMDesc.text = TimeUtil.formatDate(
                Date(umDetail.placeTime ?: 0L),
                TimeUtil.sFormatStyle8
            ) + "上牌" + " / " + umDetail.newMileage + " / " + umDetail.ownerCity
        }
    }

    /**
     * Reports the city switch, updates the purchase city and province in extraConfig, clears the
     * cached carport ad dealers and reloads both tabs. The location error view is hidden only if
     * permission is granted or the recommend tab is active.
     */
    override fun handleChangeLocationEvent(province: String, cityName: String) {
        val orginCityName = extraConfig.latAndLonEntity?.city ?: ""
        SwitchCityPointReport("P_40221", orginCityName, cityName, "1").report()

        if (presenter?.obtainPermission() == true || tabPosition == 0) {
            binding?.vLocationErrorView?.visibility = View.GONE
        }
        if (extraConfig.latAndLonEntity == null) {
            extraConfig.latAndLonEntity = LatAndLonEntity()
        }
        extraConfig.latAndLonEntity?.let { it ->
            it.city = cityName
            it.province = province
        }
        AskPriceAdAgencyCache.clearCarportAdAgency()
        displayCityInfo(extraConfig.latAndLonEntity?.city ?: "")
        fetchAgencyDates()
    }

    /**
     * Records a timing point, then starts location and presenter loading. In the normal flow the
     * presenter's initData starts at once, without waiting for the location callback, which loads
     * dealers or shows the location error. In scene 2 or when coming from an ad, initData waits
     * for the location callback and that result is ignored.
     */
    override fun initData(savedInstanceState: Bundle?) {
        try {
            TimeDataManager.getInstance().setTimePointData(
                this,
                "P_40221",
                Pair.create("ifSubsidy", "0"),
                Pair.create("car_id", extraConfig.carId)
            )
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }


        if (2 != extraConfig.scene && presenter?.isFromAd() != true) {
            presenter?.useClientLocation({ entity ->
                if (entity != null) {
                    displayCityInfo(extraConfig.latAndLonEntity?.city ?: "")
                    fetchAgencyDates()
                } else {
                    onLocationUnavailable()
                }
            })
            presenter?.initData()
        } else {
            presenter?.useClientLocation({
                presenter?.initData()
            })
        }
        // 加载已填写的缓存信息
        initCachedContact()

        // Until this runs, ctrController calls such as exposureRvAgency are skipped by the safe
        // calls.
        ctrController = AskPriceCtrController(
            binding?.recyclerview,
            agencyDataSet,
            binding?.nestScrollView
        )
    }

    /**
     * Wires the car, city, tab and submit clicks; the submit click goes through validation in
     * checkAndUpdateAskInfo.
     */
    override fun initListener() {
        binding?.flChooseContainer?.setOnClickListener {
            onChooseCarClick()
        }

        binding?.llCityContainer?.setOnClickListener {
            onCityContainerClick()
        }

        binding?.tvRecommend?.let { tv ->
            tv.setOnClickListener { onRecommendTabClick(tv) }
        }

        binding?.tvNearby?.let { tv ->
            tv.setOnClickListener { onNearbyTabClick(tv) }
        }

        binding?.tvAsk?.setOnClickListener { checkAndUpdateAskInfo() }
    }

    /**
     * Opens the chooser that matches the scene. Scene -1 runs brand, then model, then pattern.
     * Scenes 0/1 use the pattern list of the current model, or brand only when selectAllBrand is
     * "1". Scene 2 limits brands to the dealer's. Other scenes, such as used car (whose container
     * is hidden), do nothing.
     */
    private fun onChooseCarClick() {
        presenter?.trackSystemPoint("切换车辆")
        when (extraConfig.scene) {
            -1 -> {
                val brandConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                    .withAction(null).withReplaceIndex(-1).withUnlimited(false).withEnableManual(false)
                    .withFinishOnCancel(false).withEnable(true).build()
                val modelConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                    .withEnable(true).withModelSearch(true).withSupportStopSale(false)
                    .withModelSearchStr("搜索车型").build()
                val patternConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                    .withEnable(true).withFromAskPrice(1).build()
                patternConfig.canNotSelect = false
                BrandChooseActivity.Starter.start(
                    this, "", BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR,
                    MotorChooseConfig(brandConfig, modelConfig, patternConfig)
                )
            }
            0, 1 -> {
                // Without the all-brand flag, the user may only switch styles within the current
                // model.
                if ("1" != extraConfig.selectAllBrand) {
                    if (currentGoodId.isNullOrEmpty()) {
                        CenterToast.showToast("数据加载异常")
                        return
                    }
                    val patternConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                        .withEnable(true).withFromAskPrice(1).build()
                    // Request code 1001 is handled by its own branch in onActivityResult.
                    ChoosePatternActivity.newInstanceWithConfigForResult(
                        this, 1001, "全部款型", currentGoodId,
                        patternConfig, ""
                    )
                } else {
                    val brandConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                        .withAction(null).withReplaceIndex(-1).withUnlimited(false).withEnableManual(false)
                        .withFinishOnCancel(false).withEnable(true).build()
                    val modelConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                        .withEnable(false).withModelSearch(true).withSupportStopSale(false)
                        .withModelSearchStr("搜索车型").build()
                    val patternConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                        .withEnable(false).withFromAskPrice(1).build()
                    patternConfig.canNotSelect = false
                    BrandChooseActivity.Starter.start(
                        this, "", BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR,
                        MotorChooseConfig(brandConfig, modelConfig, patternConfig)
                    )
                }
            }
            2 -> {
                // Only an empty list shows the toast. A null list continues, and the as? cast then
                // supplies an empty brand list.
                if (extraConfig.agency?.brandInfoList?.isEmpty() == true) {
                    CenterToast.showToast("抱歉！由于当前经销商未代理任何车辆品牌，故无法选择车辆!")
                } else {
                    val config = MotorChooseConfig(
                        MotorChooseConfig.BrandChooseConfig.newBuilder()
                            .withAction(null).withFinishOnCancel(true).withEnableManual(false)
                            .withNotEnableSearchEdit(true).withEnable(true).withEnableReport(false)
                            .withAskPrice(true)
                            .withShopBrandsList(extraConfig.agency?.brandInfoList as? ArrayList<BrandInfo> ?: ArrayList())
                            .withShopId("" + extraConfig.agency?.shopId).build(),
                        MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).withModelSearch(true)
                            .withModelSearchStr("搜索车型").withAskPrice(true).build(),
                        MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(false).withFromAskPrice(1)
                            .build()
                    )
                    // Launched with explicit extras instead of the Starter helper, but it returns
                    // through the same request code branch.
                    val intent = Intent(this, BrandChooseActivity::class.java)
                    intent.putExtra("extra_string_shop_id", "" + extraConfig.agency?.shopId)
                    intent.putExtra("extra_int_req_code", BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR)
                    intent.putExtra("extra_finish_on_cancel", true)
                    intent.putExtra("seri_config", config)
                    startActivityForResult(intent, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR)
                }
            }
        }
    }

    /**
     * Silent when the city is locked by disableCitySelection.
     */
    private fun onCityContainerClick() {
        if (extraConfig.isCityCanSelect) {
            presenter?.trackSystemPoint("切换城市")
            ChooseProvinceActivity.newInstance(
                context,
                REQUEST_CITY_CHOOSE,
                ChoosePCIntentConfig().showNormalCityConfig()
            )
        }
    }

    /**
     * Restyles both tabs first, so repeated taps only restyle. On a real switch, the presenter's
     * cached recommend data is redrawn without a refetch; the flag is true when any recommend
     * dealer is ticked.
     */
    private fun onRecommendTabClick(tv: TextView) {
        ctrController?.tabPosition = 0
        tv.background = context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.bg_stroke_111111_radius_4)
        tv.setTypeface(null, Typeface.BOLD)
        binding?.tvNearby?.background =
            context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_corner_4)
        binding?.tvNearby?.setTypeface(null, Typeface.NORMAL)
        if (tabPosition == 0) return
        MotorLogManager.track("A_40221001230", Pair.create("tag", "推荐"))
        tabPosition = 0
        displayRecommendAgencyDates(
            presenter?.recommendDates,
            (presenter?.recommendSelectAgencyArray?.size ?: 0) > 0
        )
    }

    /**
     * On a real switch, location is checked before loading. Until the nearby fetch answers, the
     * shared list still shows the recommend tab's rows.
     */
    private fun onNearbyTabClick(tv: TextView) {
        ctrController?.tabPosition = 1
        tv.background = context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.bg_stroke_111111_radius_4)
        tv.setTypeface(null, Typeface.BOLD)
        binding?.tvRecommend?.background =
            context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_corner_4)
        binding?.tvRecommend?.setTypeface(null, Typeface.NORMAL)
        if (tabPosition == 1) return
        MotorLogManager.track("A_40221001230", Pair.create("tag", "附近"))
        tabPosition = 1
        locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                binding?.vLocationErrorView?.visibility = View.GONE
                presenter?.fetchNearByAgencyDates()
            }

            override fun onFailed(i: Int) {
                showLocationError()
            }
        })
    }

    /**
     * Scene 3 hides the car chooser and the dealer area and shows the used-car card instead. The
     * presenter is created here, before the privacy, list and phone views that call it are bound.
     */
    override fun initView() {
        if (extraConfig.scene == 3) {
            binding?.clUMDetailParent?.visible()
            binding?.flChooseContainer?.gone()
            binding?.nestScrollView?.gone()
            MotorLogManager.track(
                "P_ERSC0844",
                Pair("id", extraConfig.goodId)
            )
        } else {
            binding?.clUMDetailParent?.gone()
            binding?.flChooseContainer?.visible()
            binding?.nestScrollView?.visible()
        }
        initPresenter()
        this@AskPriceActivity.apply {
            binding?.apply {
                stateView = StateView.bind(content)
                titleBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
                    onBackPressed()
                }
                titleBar.setTitle("获取底价")

                // The setter's click callback only tracks the privacy-agreement view event.
                val setter = AskPricePrivacySetter(BaseAskPriceTracker(getPageId(), getPageName())) {
                    presenter?.trackSystemPoint("查看隐私协议")
                    null
                }
                setter.bind(ivAgree, tvRule, vContainerLL)
                privacySetter = setter
            }

            // A dealer tick updates the item's checked flag and the presenter's per-tab id array.
            // When displayShopIds is set, ticks are ignored. Ticking past the presenter's limit
            // shows a toast and changes nothing, while unticking is never limited.
            // endTransactionSilently avoids an automatic refresh, so notifyDataSetChanged redraws
            // once.
            agencyDataSet.registerDVRelation(Agency::class.java,
                AskAgencyItemVH2.Creator(object : AskAgencyItemVH2.ItemInteract {
                    override fun onItemClickListener(pos: Int) {
                    }

                    override fun onCheckedChangedListener(pos: Int, check: Boolean) {
                        if (!TextUtils.isEmpty(extraConfig.displayShopIds)) {
                            return
                        }

                        presenter?.let { kt ->
                            if (check && kt.isOverMaxSelectSize(tabPosition)) {
                                CenterToast.showToast("最多可选5家经销商", 1, false)
                                return
                            }
                            MotorLogManager.track(
                                "A_40221002288",
                                Pair("car_id", extraConfig.carId),
                                Pair("tag", if (check) "勾选" else "取消"),
                                Pair("tab", if (tabPosition == 0) "推荐" else "附近")
                            )
                            agencyDataSet.startTransaction()
                            val agency = agencyDataSet.getDataByIndex(pos)
                            if (agency != null) {
                                agency.setCheck(check)
                                if (check) {
                                    kt.addItemIntoSelectArray(tabPosition, agency.shopId.toString())
                                } else {
                                    kt.removeItemFromSelectArray(tabPosition, agency.shopId.toString())
                                }
                            }
                            agencyDataSet.endTransactionSilently()
                            agencyAdapter.notifyDataSetChanged()
                        }
                    }
                }))

            // Same tick handling as above, for ad dealer items in the same list.
            agencyDataSet.registerDVRelation(AdAgencyVO::class.java,
                AskAgencyItemVH2.Creator(object : AskAgencyItemVH2.ItemInteract {
                    override fun onItemClickListener(pos: Int) {
                    }

                    override fun onCheckedChangedListener(pos: Int, check: Boolean) {
                        if (!TextUtils.isEmpty(extraConfig.displayShopIds)) {
                            return
                        }

                        presenter?.let { kt ->
                            if (check && kt.isOverMaxSelectSize(tabPosition)) {
                                CenterToast.showToast("最多可选5家经销商", 1, false)
                                return
                            }
                            MotorLogManager.track(
                                "A_40221002288",
                                Pair("car_id", extraConfig.carId),
                                Pair("tag", if (check) "勾选" else "取消"),
                                Pair("tab", if (tabPosition == 0) "推荐" else "附近")
                            )
                            agencyDataSet.startTransaction()
                            val agency = agencyDataSet.getDataByIndex(pos)
                            if (agency != null) {
                                agency.setCheck(check)
                                if (check) {
                                    kt.addItemIntoSelectArray(tabPosition, agency.shopId.toString())
                                } else {
                                    kt.removeItemFromSelectArray(tabPosition, agency.shopId.toString())
                                }
                            }
                            agencyDataSet.endTransactionSilently()
                            agencyAdapter.notifyDataSetChanged()
                        }
                    }
                }))

            binding?.recyclerview?.layoutManager = FixedForAppBarLayoutManager(this@AskPriceActivity)
            // With no item animator, the full-list notifies used after every tick redraw without
            // change animations.
            binding?.recyclerview?.itemAnimator = null
            Pandora.bind2RecyclerViewAdapter(agencyDataSet.dataSet, agencyAdapter)
            binding?.recyclerview?.addItemDecoration(Divider.generalRvDividerM14(this@AskPriceActivity, 1) {
                false
            })
            binding?.recyclerview?.adapter = agencyAdapter
            // When the code field appears, the privacy setter is re-bound to the same views.
            binding?.mobileAndVerification?.callBack = object : MobileAndVerificationCodeView.CallBack {
                override fun visibleCodeView() {
                    // 显示验证码
                    binding?.let {
                        privacySetter?.let { setter ->
                            setter.bind(it.ivAgree, it.tvRule, it.vContainerLL)
                        }
                    }
                }

                // Uses the same scene value "10" as the verification calls.
                override fun fetchVerifyCode(mobile: String) {
                    VerifyCodeStream.fetchVerifyCode("10", this@AskPriceActivity, mobile,
                        {
                            CenterToast.showToast("短信验证码已下发")
                        },
                        {
                        }
                    )
                }
            }

            binding?.mobileAndVerification?.getPhoneView()
                ?.setHintTextColor(getColor(com.zennerel.emotofine.R.color.c999999))

            binding?.mobileAndVerification?.verificationCodeView
                ?.setHintTextColor(getColor(com.zennerel.emotofine.R.color.c999999))

            initRecommendCarRv()
        }
    }

    /**
     * Passes car, city and price context to the success page: carPrice fills both min and max. The
     * asked ids are goodId plus the picked alternatives when the no-local-dealer panel is visible,
     * otherwise carId. Then this page finishes.
     */
    override fun notifyAskPriceSuccess() {
        presenter?.trackSystemPoint("点击获取底价")
        val extraEntity = AskPriceExtraEntity.AskPriceExtraEntityBuilder()
            .withLatAndLonEntity(extraConfig.latAndLonEntity)
            .withBrandId(extraConfig.brandId)
            .withGoodsId(extraConfig.goodId)
            .withMinPrice(extraConfig.carPrice)
            .withMaxPrice(extraConfig.carPrice)
            .withAdId(extraConfig.adId)
            .withAskCarIds(
                if (binding?.vEmptyAgencyRecommendLL?.visibility == View.VISIBLE) {
                    buildGoodIdsParam()
                } else {
                    extraConfig.carId
                }
            )
            .withIsOtherCity(isOtherCity())
            .build()
        AskPriceSuccessActivity.actionStart(this, extraEntity)
        finish()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * The notice shows on true and is removed from layout on false.
     */
    override fun displayEmptyLocalAgecyView(show: Boolean) {
        binding?.apply {
            vEmptyLocalCityLL.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
    }

    /**
     * Results without data are ignored. Any other result disables and empties the ad dealer cache
     * before its branch runs, and each branch that parses a result reloads dealers.
     */
    @Deprecated("官方废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null == data) {
            return
        }
        AskPriceAdAgencyCache.enable = false
        AskPriceAdAgencyCache.cacheCarportAdAgencyList(ArrayList())

        when (requestCode) {
            BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR -> {
                BrandChooseActivity.Starter.parseResp(data)?.let { resultOK ->
                    extraConfig.apply {
                        this.carId = resultOK.carId.toString()
                        this.goodId = resultOK.goodId.toString()
                        // Falls back to goodName when the chooser returned no style name.
                        this.goodsCarName = if (resultOK.goodsCarName.isNullOrEmpty()) {
                            resultOK.goodName
                        } else {
                            resultOK.goodsCarName
                        }
                        // carId 0 means only a model was chosen, so its price range is kept;
                        // otherwise the single style price fills both ends.
                        if (resultOK.carId == 0) {
                            this.minPrice = resultOK.minPrice
                            this.maxPrice = resultOK.maxPrice
                        } else {
                            this.minPrice = resultOK.goodPrice
                            this.maxPrice = resultOK.goodPrice
                        }
                        this.goodName = resultOK.goodName
                        this.carImage = resultOK.goodPic
                        this.carPrice = resultOK.goodPrice
                        this.brandId = resultOK.brandId
                        this.brandName = resultOK.brandName
                        this.minActPrice = resultOK.minActivityPrice
                        this.maxActPrice = resultOK.maxActivityPrice
                        refreshCarInfo()
                    }
                    fetchAgencyDates()
                }
            }

            // Both pair members are cast to ChooseAddressVO2Impl. The city change is applied to
            // the page (with a dealer reload), then saved as the carport city, broadcast on
            // EventBus and stored in history.
            REQUEST_CITY_CHOOSE -> {
                val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                if (pair != null) {
                    val provinceEntity = pair.first as ChooseAddressVO2Impl
                    val cityEntity = pair.second as ChooseAddressVO2Impl

                    handleChangeLocationEvent(
                        provinceEntity.name ?: "",
                        cityEntity.name ?: ""
                    )
                    BusinessLocationManager.SingleHolder.instance
                        .saveCarportCache(provinceEntity, cityEntity)

                    EventBus.getDefault().post(CarPortCityChangeEvent(provinceEntity, cityEntity))

                    //保存历史数据
                    ChooseProvincePresenter.saveHistory(
                        provinceEntity, cityEntity,
                        1
                    )

                }
            }
            // Pattern result: the discount fills both activity prices, and goodsCarName has no
            // fallback here.
            1001 -> {
                val resultOK = BrandChooseActivity.Starter.parseResp(data)
                if (resultOK != null) {
                    extraConfig.apply {
                        this.carId = resultOK.carId.toString()
                        this.goodId = resultOK.goodId.toString()
                        this.goodsCarName = resultOK.goodsCarName
                        this.goodName = resultOK.goodName
                        this.carImage = resultOK.goodPic
                        val goodPrice = resultOK.goodPrice
                        this.carPrice = resultOK.goodPrice
                        this.brandId = resultOK.brandId
                        this.brandName = resultOK.brandName
                        this.minPrice = goodPrice
                        this.maxPrice = goodPrice
                        this.maxActPrice = resultOK.discount
                        this.minActPrice = resultOK.discount

                        refreshCarInfo()
                    }
                    fetchAgencyDates()
                }
            }
        }
    }

    /**
     * The leave dialog shows only when the form is complete, offering a last submit. Used-car
     * pages and incomplete forms close directly.
     */
    @Deprecated("官方废弃")
    override fun onBackPressed() {
        if (isUsedCarScene()) {
            super.onBackPressed()
            return
        }
        if (isFormComplete()) {
            showLeaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stops the SMS countdown and location checks, releases the manager and presenter, and
     * disables and empties the ad dealer cache as onActivityResult does.
     */
    override fun onDestroy() {
        binding?.mobileAndVerification?.resetCountDown()
        locationChecker.closeAutoCheckAndRemoveCallback()
        askPriceManager?.onDestroy()
        presenter?.onDestroy()
        AskPriceAdAgencyCache.enable = false
        AskPriceAdAgencyCache.cacheCarportAdAgencyList(ArrayList())
        super.onDestroy()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_ask_price
    }

    /**
     * 表单必填项（车型、姓名、手机号、购车城市）是否已填写完整，且推荐经销商列表不为空
     */
    private fun isFormComplete(): Boolean {
        // Unlike checkAndUpdateAskInfo it ignores the tab, the dealer ticks, the location error
        // view and the SMS code; it only needs recommend data to be present.
        if (extraConfig.carId.isNullOrEmpty() && extraConfig.goodId.isNullOrEmpty()) return false
        val userName = binding?.etName?.text?.toString()
        if (userName.isNullOrEmpty()) return false
        if (userName.length > 20) return false
        val mobile = binding?.mobileAndVerification?.getPhoneNo()
        if (mobile.isNullOrEmpty()) return false
        if (extraConfig.latAndLonEntity?.city.isNullOrEmpty()) return false
        if ((presenter?.recommendDates?.size ?: 0) == 0) return false
        return true
    }

    /**
     * Pre-ticks the agreement only when the config flag is on and the current phone was stored by
     * an earlier submit. For example, a stored ",111,222" and phone "222" match. The store is read
     * asynchronously, so the tick can appear after the form is shown.
     */
    private fun checkDefaultPrivacy(currentPhone: String) {
        if (!IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol()) {
            return
        }
        if (currentPhone.isEmpty()) {
            return
        }
        dataStoreGet(context, ASK_PRICE_PHONE, "") {
            if (currentPhone.isNotEmpty()
                && (currentPhone == it || it.contains(",$currentPhone"))
            ) {
                binding?.ivAgree?.tag = "1"
                binding?.ivAgree?.setImageResource(com.zennerel.emotofine.R.drawable.button_gouxuan_selection2)
            }
        }
    }


    /**
     * Shows the car card. When both activity prices are 0, the guide price range is shown with the
     * presale flag; otherwise the activity range is shown.
     */
    private fun refreshCarInfo() {
        binding?.apply {
            rlCarContainer.visibility = View.VISIBLE
            tvChooseCar.visibility = View.GONE
            ImageLoader.adapterLoadImg2(ivCar, extraConfig.carImage, 6)
            tvBrandName.text = extraConfig.brandName + " " + extraConfig.goodsCarName
            if (0 == extraConfig.intMinActPrice() && 0 == extraConfig.intMaxActPrice()) {
                vActPriceView.displayAsCarDetailStyleSameTextSize(
                    false,
                    extraConfig.intMinPrice(),
                    extraConfig.intMaxPrice(),
                    "厂商指导价 ",
                    1 == extraConfig.usePreSellPrice
                )
            } else {
                vActPriceView.displayAsCarDetailStyleSameTextSize(
                    true,
                    extraConfig.intMinActPrice(),
                    extraConfig.intMaxActPrice(),
                    "厂商指导价 "
                )
            }
        }
    }

    /**
     * 挽留弹窗中提交询价，跳过协议校验
     */
    fun submitAskPriceDirect(userName: String, mobile: String) {
        // Unlike submitAskInfo, it also skips the no-local-dealer check, the used-car fields and
        // the submit tracking, and it passes the dealer ids itself.
        val fields = mutableMapOf<String, String>()
        fields["realName"] = userName
        fields["mobile"] = mobile
        val isLocationOpen = presenter?.isLocationOpen == true
        fields["positionFlag"] = if (isLocationOpen) "1" else "0"

        presenter?.run {
            if (extraConfig.carId.isNullOrEmpty() || extraConfig.carId == "0") {
                if (extraConfig.goodId?.isNotEmpty() == true) {
                    fields["goodsId"] = extraConfig.goodId ?: ""
                }
            } else {
                fields["carId"] = extraConfig.carId ?: ""
            }
            showLoadingDialog("正在提交询价")
            // Example: selected ["5","9"] are sent as "5,9".
            updateAskData(tabPosition, fields, joinIds(getSelectedAgencyIds()))
            dataStoreEdit(
                context,
                ASK_PRICE_PHONE,
                ",$mobile"
            )
        }
        val millSecondDate: Long = Date().time
        SecurePreferences.getInstance().put("car_key_ask_time", "" + millSecondDate)
        ctrController?.ctrReport(extraConfig)
    }

    /**
     * Tracks the leave attempt and passes the current agreement state to the dialog. Asking again
     * takes the same cached-phone or SMS-code path as the main submit, but ends in
     * submitAskPriceDirect. Closing finishes the page.
     */
    private fun showLeaveDialog() {
        val mobile = binding?.mobileAndVerification?.getPhoneNo() ?: ""
        MotorLogManager.track(
            "A_40221004481",
            Pair("goods_id", extraConfig.goodId ?: ""),
            Pair("car_id", extraConfig.carId ?: ""),
            Pair("mobile", mobile),
            Pair("purchase_city", extraConfig.latAndLonEntity?.city ?: "")
        )
        val isChecked = AskPricePrivacySetter.isChecked(binding?.ivAgree?.tag)

        AskPriceLeaveDialog(
            context,
            extraConfig,
            isChecked,
            object : AskPriceLeaveDialog.OnAskPriceLeaveCallBack {
                override fun onClickAskPrice() {
                    val userName = binding?.etName?.text?.toString() ?: ""
                    val mobile = binding?.mobileAndVerification?.getPhoneNo() ?: ""
                    if (binding?.mobileAndVerification?.getLLVerificationCodeView()?.visibility == View.GONE) {
                        submitAskPriceDirect(userName, mobile)
                    } else {
                        val vCode = binding?.mobileAndVerification?.getVerificationNo()
                        if (vCode?.isEmpty() == true) {
                            CenterToast.showToast("请输入验证码")
                        } else {
                            VerifyCodeStream.verifyCode("10", context, mobile, vCode ?: "",
                                {
                                    presenter?.checkCodeToken = it
                                    submitAskPriceDirect(userName, mobile)
                                }, {
                                }, false)
                        }
                    }
                }

                override fun onClickClose() {
                    finish()
                }
            }
        ).show()
    }


    /**
     * Shows the location prompt in place of the empty text; its button sends the user to location
     * settings through locationChecker. Once location succeeds, auto checking stops, the purchase
     * city is set from the device location, dealers reload and the prompt hides.
     */
    fun showLocationError() {
        binding?.apply {
            vLocationErrorView?.visibility = View.VISIBLE
            emptyText.visibility = View.GONE

            vLocationErrorView?.run {
                bindTitleDesc("为展示您附近的经销商", "需要您开启位置权限")
                bindClickListener {
                    locationChecker.errorJump("")
                }

                locationChecker.bindCheckerCallBack(object : LocationChecker.CheckerCallback {
                    override fun onSuccess(cache: LocationCache) {
                        locationChecker.closeAutoCheckAndRemoveCallback()
                        if (extraConfig.latAndLonEntity == null) {
                            extraConfig.latAndLonEntity = LatAndLonEntity()
                        }
                        extraConfig.latAndLonEntity?.let {
                            it.city = cache.cityName
                            it.province = cache.province
                        }

                        displayCityInfo(extraConfig.latAndLonEntity?.city ?: "")
                        fetchAgencyDates()
                        binding?.vLocationErrorView?.visibility = View.GONE
                    }

                    override fun onFailed(i: Int) {
                    }
                })
            }
        }
    }


    /**
     * REQUEST_CITY_CHOOSE is kept apart from request code 1001 and the brand chooser's code so
     * that onActivityResult can route each result.
     */
    companion object {
        const val EXTRA_CONFIG = "extra_config"
        const val REQUEST_CITY_CHOOSE = 3001

        /**
         * The config is put under EXTRA_CONFIG, the key extraConfig reads.
         */
        fun actionStart(context: Context, config: AskExtraConfig) {
            val intent: Intent = Intent(
                context,
                AskPriceActivity::class.java
            )
            intent.putExtra(
                EXTRA_CONFIG,
                config
            )
            context.startActivity(intent)
        }

    }

    /**
     * Copies the ids rather than keeping the presenter's list, so later presenter changes do not
     * alter the snapshot.
     */
    private fun refreshSelectedAgencies() = selectedAgencyIds.run {
        clear()
        presenter?.recommendSelectAgencyArray?.let {
            addAll(it)
        }
    }

    private fun isUsedCarScene(): Boolean = extraConfig.scene == 3

    private fun isRecommendScene(): Boolean = tabPosition == 0

    private fun isNearbyScene(): Boolean = tabPosition == 1

    /**
     * Uses the current tab's selection when that tab has data and ticks, otherwise the recommend
     * snapshot. For example, the nearby tab with nothing ticked returns the last recommend
     * selection.
     */
    private fun getSelectedAgencyIds(): ArrayList<String> {
        if (isRecommendScene() && presenter?.recommendDates?.isNotEmpty() == true &&
            presenter?.recommendSelectAgencyArray?.isNotEmpty() == true
        ) return presenter?.recommendSelectAgencyArray ?: arrayListOf()

        if (isNearbyScene() && presenter?.nearbyDates?.isNotEmpty() == true &&
            presenter?.nearbySelectAgencyArray?.isNotEmpty() == true
        ) return presenter?.nearbySelectAgencyArray ?: arrayListOf()

        return selectedAgencyIds
    }

    /**
     * ["1","2"] gives "1,2"; a null or empty list gives "".
     */
    private fun joinIds(list: ArrayList<String>?): String {
        if (list.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        list.forEachIndexed { index, s ->
            if (index > 0) sb.append(",")
            sb.append(s)
        }
        return sb.toString()
    }

    /**
     * The presenter shares this extraConfig instance, so the two see each other's changes to it.
     */
    override fun initPresenter() {
        presenter = AskPricePresenterKt(this, this.extraConfig)
    }
}
