/*
 * Presenter for a driving-school shop detail screen. getDetail requests the shop record for
 * shopId, sending the cached location and, when logged in, the uid. On success it stores the
 * record in mDetailInfo, hands it to the view and writes it into the data set, and it can then
 * start fetchRecommendList. bindRv registers a view-holder creator for each row type and attaches
 * the adapter and dividers. The row click handlers, the share sheet and the contact actions all
 * read mDetailInfo, so they do nothing or fall back to empty values until the detail has loaded.
 * Recommended shops are loaded through the ad list presenter, which mixes in ads, drops shops
 * already shown as ads and passes the final list to the data set with the current page.
 */
package com.ralrarix.motorfans.cars.driving.detail

import android.content.Context
import android.util.Pair

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.model.LatLng
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextPageRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.driving.DrivingLocationManager
import com.ralrarix.motorfans.cars.driving.class_.DrivingClassDetailActivity
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailBannerItemInteract
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailBannerVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailBannerVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassItemVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperItemInteract
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoItemInteract
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTitleVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTitleVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTypeVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTypeVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemItemInteract
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import com.ralrarix.motorfans.rn.vo.DrivingExamVO2
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail

import java.util.ArrayList
import java.util.LinkedHashMap

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet

/**
 * shopId identifies the shop being shown; it is sent with the detail and recommend requests and
 * with most tracking events below.
 */
class DrivingTestDetailPresenter(
    view: DrivingTestDetailContract.View,
    val shopId: String
) : BasePresenter<DrivingTestDetailContract.View>(view), DrivingTestDetailContract.Presenter {
    /**
     * Holds every row of the screen; getDetail and the recommend callbacks write into it, and
     * bindRv connects it to the RecyclerView adapter.
     */
    private val dataSet: DrivingTestDetailDataSet
    /**
     * Only read in this class, so it stays 1; it is sent as the request page and passed on when
     * the recommended rows are bound.
     */
    private var page = 1
    /**
     * Null until getDetail succeeds with a non-null record; it is replaced on every later
     * successful load.
     */
    var mDetailInfo: ExamEnrollDTO? = null
    /**
     * The same "154" code is passed here and to resetPageClient before each recommend load.
     */
    val adListPresenter = AdListPresenter("154", view.mLifecycleOwner)

    init {
        this.dataSet = DrivingTestDetailDataSet()
    }

    /**
     * Each registerDVRelation maps a row VO class to the creator of its view holder. Click
     * callbacks are attached here, so row types added to the data set need a relation registered
     * here to be shown.
     */
    override fun bindRv(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(
            DrivingDetailBannerVO2.Impl::class.java,
            DrivingDetailBannerVHCreator(object : DrivingDetailBannerItemInteract {
                override fun onItemClick(position: Int) {
                    MotorLogManager.track(
                        "A_JKBD0536003160",
                        Pair<String?, String?>("shopId", shopId)
                    )
                    // Taps are ignored when the attached context is not an AppCompatActivity.
                    val activity = view.attachedContext as? AppCompatActivity
                    if (activity != null) {
                        val detailInfo = mDetailInfo
                        // Before the detail has loaded, or when it has no image URLs, a banner tap
                        // opens nothing.
                        if (null == detailInfo) {
                            return
                        }
                        val images = detailInfo.imgUrls
                        if (null == images) {
                            return
                        }
                        // Each URL becomes an ImageInfo tagged with the SHOP_INFO media code. The
                        // tapped position picks the first image shown: with three URLs, tapping
                        // the second banner opens the preview at index 1.
                        val imageInfos = ArrayList<ImageInfo?>()
                        for (url in images) {
                            val info = ImageInfo()
                            info.imgUrl = url
                            info.mediaCode = PicUploadType.SHOP_INFO.code.toString()
                            imageInfos.add(info)
                        }

                        val dto = AllImagesDto.newBuilder()
                            .images(imageInfos)
                            .collectState(0)
                            .build()
                        ImgPreviewContainerActivity.startSimple(
                            activity,
                            dto,
                            position,
                            null
                        )
                    }
                }
            })
        )
        dataSet.registerDVRelation(
            DrivingDetailShopInfoVO2.Impl::class.java,
            DrivingDetailShopInfoVHCreator(object : DrivingDetailShopInfoItemInteract {
                override fun onMapClick() {
                    MotorLogManager.track(
                        "A_JKBD0536003362",
                        Pair<String?, String?>("shopId", shopId)
                    )
                    val activity = view.attachedContext as? AppCompatActivity
                    if (activity != null) {
                        // If the detail has not loaded, the dialog gets a null address and the
                        // point 0.0, 0.0; a missing lat or lon alone also falls back to 0.0.
                        val dialog = MapSelectDialog(
                            activity,
                            mDetailInfo?.addr,
                            LatLng(
                                mDetailInfo?.lat?.toDouble() ?: 0.0,
                                mDetailInfo?.lon?.toDouble() ?: 0.0
                            ),
                            null
                        )
                        dialog.show()
                    }
                }

                // clickPhone is called even when the mobile number is still null.
                override fun onPhoneClick() {
                    MotorLogManager.track(
                        "A_JKBD0536003803",
                        Pair.create("shop_id", shopId)
                    )
                    clickPhone()
                }

                // clickWeChat does nothing while there is no mobile number.
                override fun onWechatClick() {
                    MotorLogManager.track(
                        "A_JKBD0536003802",
                        Pair.create("shop_id", shopId)
                    )
                    clickWeChat()
                }
            })
        )
        dataSet.registerDVRelation(
            DrivingDetailClassWrapperVO2.Impl::class.java, DrivingDetailClassWrapperVHCreator(
                object : DrivingDetailClassWrapperItemInteract {
                    override fun onClassItemAskClick(vo: DrivingDetailClassItemVO2) {
                        // Ignored until the detail has loaded; a null shopId on the record is sent
                        // as an empty string.
                        val detailDTO = mDetailInfo ?: return

                        MotorLogManager.track("A_JKBD0536003804",
                                Pair.create("shop_id", shopId),
                                Pair.create("license_type", vo.getItem().strType()),
                                Pair.create("course_type", vo.getItem().className)
                        )
                        // The dialog receives only the tapped class, wrapped in a one-item list,
                        // along with the shop's mobile number.
                        DrivingSchoolManager.displayGetCouponDialog(view.attachedContext,
                                detailDTO.shopId ?: "",
                                vo.getItem().isSingleOwner,
                                vo.getItem().id,
                                arrayListOf(vo.getItem()),
                                false,
                                detailDTO.mobile
                        )
                    }

                    override fun onClassItemClick(vo: DrivingDetailClassItemVO2) {
                        // A class item without an id cannot open its detail screen, so the tap is
                        // dropped before tracking.
                        val classId = vo.getItem().id ?: return
                        MotorLogManager.track(
                            "A_JKBD0536003363",
                            Pair.create("shop_id", shopId),
                            Pair.create("license_type", vo.getItem().strType()),
                            Pair.create("course_type", vo.getItem().className)
                        )
                        DrivingClassDetailActivity.actionStart(
                            view.attachedContext,
                            classId
                        )
                    }
                })
        )
        dataSet.registerDVRelation(
            DrivingDetailTypeVO2.Impl::class.java,
            DrivingDetailTypeVHCreator()
        )
        dataSet.registerDVRelation(
            DrivingDetailTypeVO2.Impl::class.java,
            DrivingDetailTypeVHCreator()
        )
        dataSet.registerDVRelation(
            DrivingDetailTitleVO2.Impl::class.java,
            DrivingDetailTitleVHCreator()
        )
        dataSet.registerDVRelation(
            DrivingSchoolMainItemVO2.Impl::class.java,
            DrivingSchoolMainItemVHCreator(object : DrivingSchoolMainItemItemInteract {
                // A recommended-shop row opens another detail screen for that shop. The local
                // shopId shadows the field, so the current shop is read through
                // this@DrivingTestDetailPresenter.
                override fun onItemClick(vo: DrivingSchoolMainItemVO2) {
                    val itemVO = vo.item
                    val shopId = itemVO.shopId ?: return
                    MotorLogManager.track(
                        "A_JKBD0536003161",
                        Pair.create("shop_id", shopId),
                        Pair.create("current_shop_id", this@DrivingTestDetailPresenter.shopId)
                    )
                    DrivingTestDetailActivity.actionStart(
                        view.attachedContext,
                        shopId
                    )
                }
            }, false)
        )
        val adapter = RvAdapter2(dataSet)
        // Links the data set's list to the adapter, so rows written by the bind methods reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(view.attachedContext)
        recyclerView.adapter = adapter
        // The 8dp plain divider is kept out of class-wrapper, type and shop-info rows by
        // shouldDrawPlainDivider.
        recyclerView.addItemDecoration(
            Divider.generalRvDividerPlus(
                view.attachedContext,
                1,
                R.drawable.divider_f9f9f9_8dp
            ) { plainDivider: Int ->
                shouldDrawPlainDivider(
                    plainDivider
                )
            })
        recyclerView.addItemDecoration(
            Divider.generalRvDivider(
                view.attachedContext,
                1
            ) { shouldDraw: Int -> shouldDrawGeneralDivider(shouldDraw) })
    }

    /**
     * Returns false only for class-wrapper, type and shop-info rows. Any other row, or a null
     * returned for the index, gets the divider.
     */
    private fun shouldDrawPlainDivider(position: Int): Boolean {
        val data = dataSet.getDataByIndex(position)
        return !(data is DrivingDetailClassWrapperVO2.Impl
                || data is DrivingDetailTypeVO2.Impl
                || data is DrivingDetailShopInfoVO2.Impl)
    }

    /**
     * Only recommended-shop rows skip the general divider.
     */
    private fun shouldDrawGeneralDivider(position: Int): Boolean {
        val data = dataSet.getDataByIndex(position)
        return data !is DrivingSchoolMainItemVO2.Impl
    }

    /**
     * Uses the shop's mobile number; nothing is shown until the detail has loaded with a number.
     */
    fun clickWeChat() {
        mDetailInfo?.mobile?.let {
            DrivingSchoolManager.displayWeChatDialog(view.attachedContext, it, shopId)
        }
    }

    /**
     * Unlike clickWeChat, this opens the dialog even when the number is null.
     */
    fun clickPhone() {
        DrivingSchoolManager.displayPhoneDialog(view.attachedContext, mDetailInfo?.mobile, shopId)
    }

    /**
     * 推荐驾校列表
     */
    override fun fetchRecommendList() {
        // A LinkedHashMap keeps the parameters in insertion order. City and province come from the
        // driving location holder, while lat and lon come from the general location cache.
        val map: MutableMap<String, String> = LinkedHashMap()
        val singleLocation = DrivingLocationManager.SingleHolder.instance.getLocation()
        val locationCache = LocationManager.getInstance().locationCache
        map["cityName"] = singleLocation.cityName
        map["provinceName"] = singleLocation.provinceName
        map["lat"] = locationCache.latitude.toString()
        map["lon"] = locationCache.longitude.toString()
        map["page"] = page.toString()
        map["limit"] = 50.toString()
        map["displayCanEnter"] = 1.toString()
        map["shopCanEnter"] = 1.toString()
        map["shopId"] = shopId
        // Resets the ad paging for this code before each load, so every call starts the ad mix
        // again.
        adListPresenter.resetPageClient("154")
        val flowable = DrivingApi.Factory.api.fetchRecommendTestList(map)
        adListPresenter.loadData(
            flowable,
            object : AdNextPageRetrofitSubscriber<List<ExamEnrollDTO>>() {
                // Removes each plain recommended row whose shopId equals the shopId of any ad's
                // driving record. For example, rows for shops A, B and C with an ad for B leave A
                // and C. A null or empty list, or an empty ad list, is returned untouched.
                override fun removalDuplicateData(
                    dataList: List<DataSet.Data>?,
                    adList: List<AdInfoBean>
                ): List<DataSet.Data>? {
                    // The washed list is mutable; it is changed in place.
                    val list = dataList as MutableList<DataSet.Data>?
                    // drop recommended shops that are already shown as ads
                    if (!list.isNullOrEmpty() && adList.isNotEmpty()) {
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val data = iterator.next()
                            if (data is DrivingExamVO2.Impl) {
                                val shopId = data.dto.shopId
                                for (adInfo in adList) {
                                    if (adInfo.drivingVO?.shopId == shopId) {
                                        iterator.remove()
                                        break
                                    }
                                }
                            }
                        }
                    }
                    return list
                }

                // Turns the washed rows, plain and ad, back into DTOs in their order. Plain rows
                // add their dto, and ad rows add their drivingVO only when it is present. For
                // example, Impl(A), ImplAd(B), Impl(C) becomes A, B, C.
                override fun dataWashFinished(
                    drivingVOS: List<DataSet.Data>,
                    data: List<ExamEnrollDTO>?,
                    adInfoList: List<AdInfoBean>?,
                    adWrapBeans: JsonElement?
                ) {
                    view.dismissStateView()
                    val dataList = ArrayList<ExamEnrollDTO>()
                    for (o in drivingVOS) {
                        val item = o as? DrivingExamVO2.Impl
                        if (item != null) {
                            dataList.add(item.dto)
                        }
                        val ad = o as? DrivingExamVO2.ImplAd
                        if (ad != null) {
                            val drivingVO = ad.adInfo.drivingVO
                            if (drivingVO != null) {
                                dataList.add(drivingVO)
                            }
                        }
                    }
                    bindRecommendList(dataList)
                }

                // Here the raw response list is bound directly, after the base handling and after
                // the state view is dismissed.
                override fun onSuccess(
                    data: List<ExamEnrollDTO>?,
                    adWrapBeans: JsonElement?
                ) {
                    super.onSuccess(data, adWrapBeans)
                    view.dismissStateView()
                    bindRecommendList(data)
                }

                // Wraps each response DTO in a plain recommended row so it can be merged with ad
                // rows.
                override fun onWashData(data: List<ExamEnrollDTO>): List<DataSet.Data>? {
                    data?.let { dtoList ->
                        return dtoList.map { dto ->
                            DrivingExamVO2.Impl(dto)
                        }.toMutableList()
                    }
                    return null
                }

                // A failed recommend load only clears the state view; the detail content stays as
                // it is.
                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                }
            },
            page,
            20,
            map["provinceName"],
            map["cityName"],
            map["lat"],
            map["lon"]
        )
    }

    /**
     * The page number goes with the list so the data set can place the recommended rows.
     */
    private fun bindRecommendList(list: List<ExamEnrollDTO>?) {
        dataSet.bindRecommendList(list, page)
    }

    /**
     * Shows the loading view first. lat and lon come from the location cache, and uid is added
     * only for a logged-in user.
     */
    override fun getDetail(loadRecommend: Boolean) {
        view.showLoadingView()
        val params = LinkedHashMap<String, String>()
        params["shopId"] = shopId
        val locationCache = LocationManager.getInstance().locationCache
        params["lat"] = locationCache.latitude.toString()
        params["lon"] = locationCache.longitude.toString()
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            params["uid"] = userInfo.uid.toString()
        }
        val disposable = DrivingApi.Factory
            .api
            .fetchDrivingDetail(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ExamEnrollDTO>() {
                // The recommended list is requested whenever loadRecommend is true, even if the
                // returned record is null. mDetailInfo and the rows change only for non-null data.
                override fun onSuccess(data: ExamEnrollDTO?) {
                    super.onSuccess(data)
                    view.dismissStateView()
                    if (loadRecommend) {
                        fetchRecommendList()
                    }
                    if (data != null) {
                        mDetailInfo = data
                        view?.notifyViewDisplay(data)
                        dataSet.bindDrivingInfo(data)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The error view's retry runs getDetail again.
                    view.showErrorView { getDetail() }
                }
            })
        // Adding the subscription to the presenter's disposables ties it to the presenter's
        // lifetime.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * Does nothing until the detail has loaded. The share title is built from the shop name, the
     * link from the shop id, and the numeric id falls back to -1 when shopId is null.
     */
    fun startShare() {
        mDetailInfo?.let { exam ->
            val shareConfig = More.ShareConfig(
                "${exam.shopName}欢迎您报名",
                "精选全国优质摩托车驾校，找品质驾校就上示例应用",
                exam.logo,
                "https://m.shopsite.example/driving-test/detail/${exam.shopId}?share=1",
                "",
                exam.shopId?.toInt() ?: -1
            )
            // Beside the share targets, the sheet offers three actions: feedback, online service
            // and licence information.
            val more = More.of(shareConfig)
                .addAction(
                    More.ActionConfig(
                        R.drawable.bd_feedback,
                        "我要反馈"
                    ) {
                        openFeedback()
                    })
                .addAction(
                    More.ActionConfig(
                        R.drawable.share_custom_service,
                        "在线客服"
                    ) { openOnlineService() })
                .addAction(
                    More.ActionConfig(
                        R.drawable.bd_mf_agency_more_certificates,
                        "证照信息"
                    ) { openCertificates(exam) })
            (view.attachedContext as? AppCompatActivity)?.apply {
                more.show(this)
            }
        }
    }

    /**
     * Opens the licence page for this shop's id, taken from the loaded record.
     */
    private fun openCertificates(exam: ExamEnrollDTO) {
        WebActivityStarter.startShopCertificatesForDriving(view.attachedContext, exam.shopId)
    }

    private fun openFeedback() {
        // The feedback type is created with its name marked as the full title before it is handed
        // to the feedback screen.
        SettingCommitActivity.newInstance3(
            view.attachedContext,
            FeedbackTypeDto(
                "6",
                "驾校报名反馈",
                "遇到什么问题了？在这里描述一下吧…"
            ).apply {
                typeNameIsFullTitle = true
            },
            109,
            "15"
        )
    }

    /**
     * Online service needs a logged-in user; otherwise the login screen is opened instead.
     */
    private fun openOnlineService() {
        MotorLogManager.track("A_JKBD0536003161")
        if (Utility.checkHasLogin()) {
            val source = ConsultSource("", "在线客服", "")
            // The consult source and its product detail are built here, but only the context is
            // passed to openChatActivity.
            source.productDetail = ProductDetail.Builder()
                .setTitle("")
                .setDesc("")
                .setShow(1).build()
            CusServiceManager.openChatActivity(view.attachedContext)
        } else {
            Utility.startLogin(view.attachedContext)
        }
    }
}
