/*
 * Drives the coupon detail screen: it fetches one coupon by the record id the view supplies and
 * turns it into two table data sets, one for the training details and one for the costs. onCreate
 * must run first, because it registers the row view-holder creators, binds both tables to the view
 * and only then starts the load. A successful response is stored in coupon and both tables are
 * rebuilt from it. The phone, location and fee-row actions read that stored coupon and do nothing
 * while it is still null.
 */
package com.ralrarix.motorfans.cars.driving.coupon.presenter

import android.util.Pair
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.AppUtil
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem
import com.ralrarix.motorfans.cars.driving.coupon.contract.DrivingCouponDetailContract
import com.ralrarix.motorfans.cars.driving.coupon.view.dialog.DrivingCouponDetailActionBottomSheetDialog
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingTableItemInteract
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingTableItemVHCreator
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingTableItemVO
import com.ralrarix.motorfans.cars.driving.view.DrivingFeeDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.showPrice
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.milero.log.util.MemoryUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DrivingCouponDetailPresenter(view: DrivingCouponDetailContract.View) :
    BasePresenter<DrivingCouponDetailContract.View>(view), DrivingCouponDetailContract.Presenter {

    /**
     * Set only by showCouponDetail, so it stays null until the first successful load; the click
     * handlers use coupon?.let to skip work until then.
     */
    private var coupon: DrivingUserCouponItem? = null

    /**
     * Built on the first share click and then reused, so the record id and shop id it was given at
     * that moment stay fixed for later clicks.
     */
    private var actionDialog: DrivingCouponDetailActionBottomSheetDialog? = null

    /**
     * Created on first access through the classTable and costTable getters; onCreate is the first
     * code path that touches them.
     */
    private val costTableLazy: Lazy<PandoraRealRvDataSet<DataSet.Data>> = lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    private val classTableLazy: Lazy<PandoraRealRvDataSet<DataSet.Data>> = lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    /**
     * Stores the coupon, then rebuilds both tables from it; a repeated call replaces the earlier
     * rows instead of adding to them.
     */
    fun showCouponDetail(coupon: DrivingUserCouponItem) {
        this.coupon = coupon
        view.displayCouponDetail(coupon)
        //练车信息和报名信息
        classTable.startTransaction()
        // Clearing inside the transaction drops the rows of a previous load before the new ones
        // are added.
        classTable.clearAllData()
        // Types 1, 2 and 3 produce five rows built from the coupon's own fields; any other type
        // produces four rows, three of them using fixed labels plus the transfer way and the
        // lesson-hours text.
        if (1 == coupon.type.toInt() || 2 == coupon.type.toInt()
            || 3 == coupon.type.toInt()
        ) {
            //科二
            classTable.add(DrivingTableItemVO.Impl("训练科目", mutableListOf("科二", "科三")))
            classTable.add(DrivingTableItemVO.Impl("考试城市", mutableListOf(coupon.withDefaultStr(coupon.examCity))))
            classTable.add(DrivingTableItemVO.Impl("训练车辆", mutableListOf(coupon.obtainMotoType())))
            classTable.add(DrivingTableItemVO.Impl("接送方式", mutableListOf(coupon.obtainTransferWay())))
            classTable.add(DrivingTableItemVO.Impl("安排考试", mutableListOf(coupon.obtainArrangeTestDay())))
        } else {
            classTable.add(DrivingTableItemVO.Impl("训练科目", mutableListOf("安驾培训")))
            classTable.add(DrivingTableItemVO.Impl("训练车辆", mutableListOf("两轮摩托车")))

            classTable.add(DrivingTableItemVO.Impl("接送方式", mutableListOf(coupon.obtainTransferWay())))

            var classHours = ""

            // A plan of "2" shows fixed text; otherwise the text is composed, e.g. classFrequency
            // "10" and classHours "2" give "10课时（每课时2小时）", and null fields become empty strings
            // through orEmpty.
            if ("2" == coupon.classHourPlan) {
                classHours = "学习期内不限学时"
            } else {
                classHours =
                    coupon.classFrequency
                        .orEmpty() + "课时（每课时" + coupon.classHours
                        .orEmpty() + "小时）"
            }
            classTable.add(
                DrivingTableItemVO.Impl(
                    "训练课时",
                    mutableListOf(classHours)
                )
            )
        }

        // All rows are added inside the transaction, and the view is notified once through
        // notifyChanged after it ends.
        classTable.endTransactionSilently()
        classTable.notifyChanged()

        //费用信息
        costTable.startTransaction()
        costTable.clearAllData()
        // Both prices are formatted by showPrice and prefixed with the yuan sign; the platform
        // price also carries a coupon-required note.
        costTable.add(DrivingTableItemVO.Impl("平台报名价", mutableListOf("¥${coupon.groupPrice.showPrice()}（需领券）")))
        costTable.add(DrivingTableItemVO.Impl("门店报名价", mutableListOf("¥${coupon.price.showPrice()}")))
        // This row alone is given action type 0, which is the only value the click handler
        // registered in onCreate reacts to by opening the fee dialog.
        costTable.add(
            DrivingTableItemVO.Impl(
                "费用详情",
                mutableListOf(
                    "包含费用：\n${coupon.withDefaultStr(coupon.includeService)}" +
                            "\n\n不包含费用：\n${coupon.withDefaultStr(coupon.notIncludeService)}"
                ),
                0
            )
        )
        costTable.endTransactionSilently()
        costTable.notifyChanged()
    }


    /**
     * In debuggable builds only the text before the first underscore is kept, e.g. "3.2.0_beta"
     * becomes "3.2.0"; other builds send the full version string.
     */
    val versionName: String
        get() {
            var res: String =
                CommonUtil.getVersion(MainApplication.getInstance())
            if (AppUtil.isDebuggable()) {
                val split =
                    res.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                res = split[0]
            }
            return res
        }

    fun loadCouponDetail() {
        // LinkedHashMap keeps the parameters in insertion order; the same uid is sent under three
        // keys together with the token, a fixed platform "1", the app version, the device id and
        // the cached location.
        val params = LinkedHashMap<String, String>()

        IUserInfoHolder.userInfo.run {
            params["uid"] = uid.toString()
            params["userId"] = uid.toString()
            params["autherid"] = uid.toString()
            params["token"] = token
        }
        params["platform"] = "1"
        params["version"] = versionName
        params["deviceId"] = MemoryUtil.getDeviceId(MainApplication.getInstance())
        params["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
        params["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        params["recordId"] = view.obtainRecordId()

        addDisposable(DrivingApi.Factory.getApi().queryCouponDetail(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<DrivingUserCouponItem>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The retry lambda reruns the whole load, so the parameters, including the
                    // cached location and the token, are read again.
                    view.showErrorView { loadCouponDetail() }
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoadingView()
                }

                override fun onSuccess(t: DrivingUserCouponItem?) {
                    super.onSuccess(t)
                    view.dismissStateView()

                    // A null body still dismisses the state view but renders nothing, and any
                    // previously stored coupon stays in place.
                    if (null != t) {
                        MotorLogManager.track(
                            "P_JKBD0579",
                            Pair("clue_id", t.recordId), Pair("shop_id", t.shopId)
                        )
                        showCouponDetail(t)
                    }
                }
            }))

    }

    /**
     * Relations are registered before the data sets are bound and loaded, so rows added by
     * showCouponDetail already have a view-holder creator; the class table gets no interaction
     * handler.
     */
    override fun onCreate() {
        classTable.registerDVRelation(
            DrivingTableItemVO.Impl::class.java,
            DrivingTableItemVHCreator(null)
        )
        costTable.registerDVRelation(
            DrivingTableItemVO.Impl::class.java,
            DrivingTableItemVHCreator(object : DrivingTableItemInteract {
                override fun clickAction(vo: DrivingTableItemVO, position: Int) {
                    // The fee dialog opens only for action type 0 and only after a coupon has
                    // loaded; it receives that coupon's type.
                    if (0 == vo.actionType) {
                        coupon?.let {
                            DrivingFeeDialog(
                                view.getAttachedContext(),
                                type = it.type
                            ).show()
                        }
                    }
                }
            })
        )
        view.bindDataSet(classTable, costTable)
        loadCouponDetail()
    }

    override fun processMerchantPhoneClickAction() {
        coupon?.let {
            // Tracking uses the view's record id together with the stored coupon's shop id, and it
            // happens before the call is placed.
            MotorLogManager.track(
                "A_JKBD0579003163",
                Pair("clue_id", view.obtainRecordId()), Pair("shop_id", it.shopId)
            )

            Utility.makePhoneCall(
                view.obtainActivity(), it.businessMobile
            )
        }
    }

    override fun processLocationClickAction() {
        coupon?.let {
            MotorLogManager.track(
                "A_JKBD0579003117",
                Pair("clue_id", view.obtainRecordId()), Pair("shop_id", it.shopId)
            )

            // Coordinates arrive as strings; if either one is missing or is not a number, no map
            // dialog opens, although the tracking event has already been sent.
            val lat = it.lat?.toDoubleOrNull()
            val lng = it.lon?.toDoubleOrNull()
            if (lat != null && lng != null) {
                MapSelectDialog(view.obtainActivity(),it.addr, LatLng(lat, lng),null).show()
            }
        }
    }

    override fun processShareAction() {
        if (null == actionDialog) {
            actionDialog = DrivingCouponDetailActionBottomSheetDialog(
                view.getAttachedContext(), coupon?.recordId, coupon?.shopId
            )
        }
        actionDialog?.show()
    }

    val classTable: PandoraRealRvDataSet<DataSet.Data> get() = classTableLazy.value

    val costTable: PandoraRealRvDataSet<DataSet.Data> get() = costTableLazy.value

    override fun onDestroy() {
        super.onDestroy()
    }
}
