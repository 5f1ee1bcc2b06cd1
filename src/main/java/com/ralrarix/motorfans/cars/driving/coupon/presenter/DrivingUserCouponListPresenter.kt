/*
 * Drives the user's coupon list: onCreate registers the group row type with a creator whose item
 * click opens the detail page, binds the data set to the view and starts the load. The load sends
 * only uid and token, shows a loading dialog while it runs, and wraps each returned coupon group
 * in one row. A null or empty result shows the empty view, and a failure shows an error view whose
 * retry runs the same load again. The share action opens a bottom sheet that is created once and
 * carries no coupon ids.
 */
package com.ralrarix.motorfans.cars.driving.coupon.presenter

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCoupon
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem
import com.ralrarix.motorfans.cars.driving.coupon.contract.DrivingUserCouponListContract
import com.ralrarix.motorfans.cars.driving.coupon.view.dialog.DrivingCouponDetailActionBottomSheetDialog
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponGroupVHCreator
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponGroupVO
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponItemInteract
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DrivingUserCouponListPresenter(view: DrivingUserCouponListContract.View) :
    BasePresenter<DrivingUserCouponListContract.View>(view),
    DrivingUserCouponListContract.Presenter {

    /**
     * Built lazily; onCreate is the first code path that reads it, when it registers the row
     * relation.
     */
    val dataset: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    /**
     * Created without a record id or shop id, unlike the one on the detail screen, and reused
     * after the first share click.
     */
    private var actionDialog: DrivingCouponDetailActionBottomSheetDialog? = null

    fun openCouponDetail(item: DrivingUserCouponItem, position: Int) {
        // The click is tracked with the item's record id and shop id, and the detail route is then
        // started with that record id as an extra.
        MotorLogManager.track(
            "A_JKBD0589003162",
            Pair("clue_id", item.recordId), Pair("shop_id", item.shopId)
        )
        DefaultUriRequest(view.getAttachedContext(), "/driving/userCouponDetail")
            .putExtra("", item.recordId)
            .start()
    }

    fun loadCouponList() {
        val params = HashMap<String, String>()
        IUserInfoHolder.userInfo.run {
            params["uid"] = uid.toString()
            params["token"] = token
        }

        addDisposable(
            DrivingApi.Factory.getApi().queryUserCouponList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<DrivingUserCoupon>>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showErrorView { loadCouponList() }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    override fun onSuccess(t: List<DrivingUserCoupon>?) {
                        super.onSuccess(t)
                        view.dismissStateView()

                        // A non-empty list is added in one transaction followed by a single
                        // notifyChanged, with one group row per DrivingUserCoupon.
                        if (t != null && t.isNotEmpty()) {
                            val datas = t
                            dataset.startTransaction()

                            datas.forEach { v ->
                                dataset.add(DrivingUserCouponGroupVO.Impl(v))
                            }

                            dataset.endTransactionSilently()
                            dataset.notifyChanged()
                        }

                        // Null counts as size 0, so both a null body and an empty list show the
                        // empty view after the state view has been dismissed.
                        if ((t?.size ?: 0) <= 0) {
                            view.showEmptyView()
                        }
                    }

                })
        )
    }

    /**
     * The relation must be registered before binding and loading, so that every row added on
     * success has a view-holder creator.
     */
    override fun onCreate() {
        dataset.registerDVRelation(
            DrivingUserCouponGroupVO.Impl::class.java,
            DrivingUserCouponGroupVHCreator(object : DrivingUserCouponItemInteract {
                override fun onItemClick(bean: DrivingUserCouponItem, position: Int) {
                    openCouponDetail(bean, position)
                }
            })
        )

        view.bindRVAdapter(dataset)
        loadCouponList()
    }

    override fun processShareAction() {
        if (null == actionDialog) {
            actionDialog = DrivingCouponDetailActionBottomSheetDialog(
                view.getAttachedContext()
            )
        }
        actionDialog?.show()
    }


}
