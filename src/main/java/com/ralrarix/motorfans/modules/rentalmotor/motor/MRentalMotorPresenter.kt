/*
 * Drives a rental motorcycle detail screen. At construction it registers a view-holder creator for
 * each item type on the shared data set, wires their clicks to tracking events, dialogs and
 * navigation, and then gives the data set to the view. fetchDetailInfo loads the detail, binds it
 * and stores it in rentalInfo, then starts the same-shop list request and the recommendation
 * request. Click handlers and the contact dialogs read rentalInfo, so most of them do nothing, or
 * send empty strings, until the detail has loaded. Every request runs through
 * RxSchedulers.applyFlowableIo and is passed to addDisposable.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor

import android.content.Context
import android.util.Pair
import android.widget.ImageView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.sub.AgencySubExtraDto
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.MRentalHelper
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.dialog.MRentalPriceDetailDialog
import com.ralrarix.motorfans.modules.rentalmotor.dialog.MRentalServerExplainDialog
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorReportItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorReportVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorReportVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalPriceContainerVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalPriceContainerVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVO2

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The rentalId given here stays fixed for the presenter's lifetime and is used both as the request
 * key and as the "item_id" tracking value.
 */
class MRentalMotorPresenter(view: MRentalMotorContract.View, val rentalId: String) : BasePresenter<MRentalMotorContract.View>(view), MRentalMotorContract.Presenter {

    /**
     * Null until the first successful detail response, and replaced on each later successful
     * fetch; most handlers below only act when it is set.
     */
    var rentalInfo: RentalDetailEntity? = null

    /**
     * Holds the items for the view's list; the fetch callbacks below rebind its sections as each
     * response arrives.
     */
    val dataSet = MRentalMotorDataSet()

    init {

        // Each registerDVRelation call pairs an item type with the creator that renders it. Every
        // registration here runs before the data set is handed to the view at the end of init.
        dataSet.registerDVRelation(MRentalMotorAgencyVO2.Impl::class.java,
                MRentalMotorAgencyVHCreator(object : MRentalMotorAgencyItemInteract {

                    // Shows the price breakdown for the loaded detail; taps before the detail
                    // arrives are ignored because rentalInfo is still null.
                    override fun clickPriceDetail(vo: MRentalMotorAgencyVO2) {
                        rentalInfo?.let {
                            MotorLogManager.track("A_ZC0561003881"
                                    ,Pair("item_id", rentalId))
                            MRentalPriceDetailDialog(rentalDetail = it, context = view.getAttachedContext()).show()
                        }
                    }

                    // Same guard as the price dialog: the service explanation dialog needs the
                    // loaded detail entity.
                    override fun clickServiceInfo(vo: MRentalMotorAgencyVO2) {
                        rentalInfo?.let {
                            MotorLogManager.track("A_ZC0561003028"
                                    ,Pair("item_id", rentalId))
                            MRentalServerExplainDialog(rentalDetail = it, context = view.getAttachedContext()).show()
                        }
                    }
                }))

        dataSet.registerDVRelation(MRentalMotorDescVO2.Impl::class.java,
                MRentalMotorDescVHCreator(object : MRentalMotorDescItemInteract {

                    // Opens a preview of all images in the tapped widget, passing the tapped
                    // position and image view along. A null widget gives a null image list to the
                    // builder.
                    override fun onItemImageClick(context: Context?, imageView: ImageView?, position: Int, dataT: UsedMotorDetailImagesWidgetVO2?) {
                        MotorLogManager.track("A_ZC0561003026",Pair("item_id", rentalId))
                        ImagePreviewActivity.oldImagePreview(ApplicationContext.getActivityContext(view.getAttachedContext()), AllImagesDto
                                .newBuilder()
                                .images(dataT?.getImagesUrlList())
                                .collectState(0)
                                .build(),
                                position, true, imageView, false)
                    }
                }))

        // Price container items need no click handling, so their creator takes no interact.
        dataSet.registerDVRelation(MRentalPriceContainerVO2.Impl::class.java,
                MRentalPriceContainerVHCreator())

        dataSet.registerDVRelation(MRentalMotorReportVO2.Impl::class.java,
                MRentalMotorReportVHCreator(object : MRentalMotorReportItemInteract {

                    override fun onReportClick() {
                        // Builds the report parameters from the loaded detail: a missing id
                        // becomes relatedId 0, and the shop name is sent as the author name.
                        rentalInfo?.let {
                            val param = ReportParam(
                                    relatedId = it.id?.toInt() ?: 0,
                                    idType = "rental_car",
                                    authorId = it.issuedUid,
                                    authorName = it.shopInfo?.shopName,
                                    reportType = 101)
                            CommitActivity.newInstance(
                                    context = view.getAttachedContext(),
                                    param = param)
                        }
                    }
                }))

        dataSet.registerDVRelation(MRentalAgencySectionVO2.Impl::class.java,
                MRentalAgencySectionVHCreator(object : MRentalAgencySectionItemInteract {

                    // Opens a new detail screen for the tapped same-shop car; tracking records
                    // both the tapped id and the current rentalId as the related item.
                    override fun onRentalMotorItemClick(item: MRentalAgencyCarItemVO2) {
                        MotorLogManager.track("A_ZC0561003882"
                                ,Pair("item_id", item.rentalId)
                                ,Pair("relation_item_id", rentalId))
                        MRentalMotorDetailActivity.actionStart(view.getAttachedContext(),
                                item.rentalId)
                    }

                    override fun onSeeMoreClick() {
                        // Needs the loaded shop info. clone2Agency turns it into the agency object
                        // that the agency sub-list screen expects, and the extra DTO sorts that
                        // list by "createTime".
                        rentalInfo?.shopInfo?.let {
                            MotorLogManager.track("A_ZC0561003883"
                                    ,Pair("item_id", rentalId)
                                    ,Pair("shop_id", it.shopId))
                            var agency = it.clone2Agency()
                            AgencySubListActivity.actionStart(view.getAttachedContext(),
                                    agency, AgencySubExtraDto().apply { sortColumn = "createTime" }, 4)
                        }
                    }

                    // Receives the shop id from the tapped item rather than from rentalInfo, so it
                    // works even before the detail has loaded.
                    override fun navigate2Shop(shopId: String) {
                        MotorLogManager.track("A_ZC0561003031"
                                ,Pair("item_id", rentalId)
                                ,Pair("shop_id", shopId))

                        AgencyDetailActivity.actionStart(view.getAttachedContext(),
                                shopId, AgencyDetailActivity.ExtraConfig().apply { extraTabName = "租摩托车" })
                    }
                }))

        // The recommend sub-header and list items get their own interact objects and a default
        // bury-point context.
        dataSet.registerDVRelation(UsedMotorSubHeaderRecommendVO2.Impl::class.java,
                UsedMotorSubHeaderRecommendVHCreator(
                        RentalSubHeaderRecommendInteract(),
                        BuryPointContextWrapper.createDefault()))

        dataSet.registerDVRelation(RentalMotorListItemVO2.Impl::class.java,
                RentalMotorListItemVHCreator(
                        RentalMotorListItemInteract(view),
                        BuryPointContextWrapper.createDefault()))

        // Called last so that the view receives a data set with all item types already registered.
        view.onMountedRvDataSet(dataSet)
    }

    /**
     * Loads the detail for rentalId; the two follow-up list requests are started only from its
     * success path.
     */
    override fun fetchDetailInfo() {
        RentalMotorApi.Factory.getApi()
                .getNewRentalDetail(rentalId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RentalDetailEntity>() {

                    override fun onSuccess(data: RentalDetailEntity?) {
                        super.onSuccess(data)

                        // The state view is dismissed on any successful response, including one
                        // with null data.
                        view.dismissStateView()
                        if (data != null) {
                            // rentalInfo must be assigned before the follow-up calls, because
                            // fetchAgencyMoreCarList reads rentalInfo.shopId; the !! is safe since
                            // data was just checked to be non-null.
                            dataSet.bindDetailInfo(data)
                            rentalInfo = data
                            view.displayRentalInfo(rentalInfo!!)

                            // The two follow-ups are issued together and do not depend on each
                            // other's results.
                            fetchAgencyMoreCarList()
                            fetchRecommendRentalCarList()
                        } else {
                            // A null body shows a toast and no retry view, and the follow-up lists
                            // are not requested.
                            CenterToast.showToast("数据异常")
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)

                        // The retry action reissues the whole detail request, and on success that
                        // request fetches both lists again.
                        view.showErrorView {
                            fetchDetailInfo()
                        }
                    }
                })
                .apply {
                    // Registers the returned subscriber with the presenter's disposables only when
                    // it is non-null.
                    if (this != null) addDisposable(this)
                }
    }

    /**
     * Requests the first page, with up to 8 entries, of this shop's rental cars and also sends the
     * current rentalId. If rentalInfo is still null, shopId is sent as an empty string.
     */
    override fun fetchAgencyMoreCarList() {
        val p: MutableMap<String, String> = mutableMapOf()
        p["pageNum"] = "1"
        p["pageSize"] = "8"
        p["shopId"] = rentalInfo?.shopId ?: ""
        p["currentId"] = rentalId

        RentalMotorApi.Factory.getApi()
                .fetchAgencyRentalCarList(p)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<RentalDetailEntity>>() {

                    override fun onSuccess(data: List<RentalDetailEntity>?) {
                        super.onSuccess(data)

                        // A null body and a failure both bind an empty list, so the shop section
                        // is always rebound after this request finishes.
                        if (data != null) {
                            dataSet.bindStoreRentalListInfo(data)
                        } else {
                            dataSet.bindStoreRentalListInfo(mutableListOf())
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)

                        dataSet.bindStoreRentalListInfo(mutableListOf())
                    }

                })
                .apply {
                    if (this != null) addDisposable(this)
                }
    }

    /**
     * Asks for recommendations keyed only by rentalId, so it does not need rentalInfo.
     */
    override fun fetchRecommendRentalCarList() {
        val p: MutableMap<String, String> = mutableMapOf()
        p["id"] = rentalId

        RentalMotorApi.Factory.getApi()
                .fetchRecommendRentalCarList(p)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<RentalDetailEntity>>() {

                    override fun onSuccess(data: List<RentalDetailEntity>?) {
                        super.onSuccess(data)

                        // A null body leaves the recommendation section unchanged; unlike the shop
                        // list, it is not rebound with an empty list.
                        if (data != null) {
                            dataSet.bindRecommendRentalList(data)
                        }
                    }

                    // On failure only the base subscriber's handling runs, and the data set is
                    // left untouched.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)

                    }

                })
                .apply {
                    if (this != null) addDisposable(this)
                }
    }

    /**
     * The response is typed Any and the subscriber overrides nothing, so the result is handled
     * only by CommonRetrofitSubscriber's own behaviour.
     */
    override fun fetchRentalCarPrice() {
        RentalMotorApi.Factory.getApi()
                .fetchRentalCarPrice(rentalId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                })
                .apply {
                    if (this != null) addDisposable(this)
                }
    }

    /**
     * Passes ids for the phone dialog together with the shop's mobile number. Missing values
     * become empty strings, and goodsId is converted to text, so a goodsId of 42 is sent as "42".
     */
    fun displayPhoneDialog() {
        MRentalHelper.displayPhoneDialog(view.getAttachedContext(), mutableMapOf<String, String>().apply {
            put("rentalId", rentalId)
            put("goodsId", rentalInfo?.goodsId?.toString() ?: "")
            put("shopId", rentalInfo?.shopId ?: "")
            put("carId", rentalInfo?.carId ?: "")
        }, rentalInfo?.shopInfo?.mobile ?: "")
    }

    /**
     * Builds the same id map as the phone dialog but passes the shop's WeChat id instead of its
     * mobile number.
     */
    fun displayWeChatDialog() {
        MRentalHelper.displayWeChatDialog(view.getAttachedContext(), mutableMapOf<String, String>().apply {
            put("rentalId", rentalId)
            put("goodsId", rentalInfo?.goodsId?.toString() ?: "")
            put("shopId", rentalInfo?.shopId ?: "")
            put("carId", rentalInfo?.carId ?: "")
        }, rentalInfo?.shopInfo?.merchantWechat ?: "")
    }
}
