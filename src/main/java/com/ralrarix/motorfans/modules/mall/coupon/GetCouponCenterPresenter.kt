/*
 * Loads the coupons that can be claimed, shows them in a list, and handles claim and use clicks.
 * `initRecycler` maps `Impl2` items to their view holders and binds the shared `dataSet` to an
 * adapter. `initData` then fetches the list, and `setData` wraps each entity in state "0".
 * Claiming calls `receiveCoupon` and, on success, marks the matching items "1". Each request's
 * subscription is added to the presenter's disposables.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity

import java.util.ArrayList

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class GetCouponCenterPresenter(view: IGetCouponCenterView) :
        BasePresenter<IGetCouponCenterView>(view), IGetCouponCenterPresenter {

    /**
     * Shared by loading, claiming and the adapter. `getCoupon` casts every element to `Impl2`, so
     * only `Impl2` items may be added.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    fun getCoupon(vo: CouponCanUsedVO2) {
        val params = mutableMapOf<String, String>()
        // A null entity or null id is sent as an empty string.
        params["couponId"] = vo.couponListEntity?.couponId ?: ""
        params["activityId"] = vo.couponListEntity?.activityId ?: ""

        var disposable = MallApi.Factory.getApi()
                .receiveCoupon(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<GetCouponData>() {

                    override fun onSuccess(data: GetCouponData?) {
                        super.onSuccess(data)
                        // A null response or an empty `couponCode` counts as failure: a toast
                        // appears and no item changes state.
                        if (data?.couponCode.isNullOrEmpty()) {
                            CenterToast.showToast("领券失败")
                        } else {
                            CenterToast.showToast("领券成功")
                            dataSet.startTransaction()
                            // Every item with the same coupon id is marked claimed. For example,
                            // two entries that share an id both become "1". Null ids compare as
                            // empty strings, so null matches null.
                            for (data in dataSet.dataSet) {
                                val impl = data as CouponCanUsedVO2.Impl2
                                if (impl.couponListEntity?.couponId ?: "" == vo.couponListEntity?.couponId
                                                ?: "") {
                                    impl.couponState = "1"
                                }
                            }
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // A failed claim replaces the list with the error view, the same as a
                        // failed load.
                        view.showErrorView()
                    }
                })

        disposable?.run {
            addDisposable(this)
        }

    }

    fun initData() {
        var disposable = MallApi.Factory.getApi()
                .receiveCenter()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<CouponListEntity>>() {

                    override fun onSuccess(data: ArrayList<CouponListEntity>?) {
                        super.onSuccess(data)
                        // Null or empty shows the empty view. `setData` repeats this check for
                        // direct callers.
                        if (data.isNullOrEmpty()) {
                            view.showEmptyView()
                        } else {
                            setData(data)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showErrorView()
                    }
                })

        disposable?.run {
            addDisposable(this)
        }
    }

    fun initRecycler(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(CouponCanUsedVO2.Impl2::class.java, CouponCanUsedVHCreator(object : CouponCanUsedItemInteract {
            override fun itemOnclick(vo: CouponCanUsedVO2) {
                // State "0" means not yet claimed, so the click claims the coupon; any other state
                // is handled as a use click.
                when (vo.couponState) {
                    "0" -> {
                        // 点击去领取
                        MotorLogManager.track("A_SC0656003735")
                        getCoupon(vo)
                    }
                    else -> {
                        // 点击去使用
                        if (vo.couponListEntity?.couponStatus == "0") {
                            return
                        }
                        MotorLogManager.track("A_SC0656003736")
                        if (vo.couponListEntity?.couponType == "1") {
                            // 车商城优惠券，跳转车商城
                            SelfMallListActivity.newInstance(view.attachedContext)
                            return
                        }
                        // With no goods id, the click opens the list of goods the coupon applies
                        // to, or does nothing if the coupon id is null. With a goods id, it opens
                        // that item's detail page.
                        if (vo.couponListEntity?.goodsId.isNullOrBlank()) {
                            vo.couponListEntity?.couponId?.let {
                                // 跳转支持该优惠券的商品的列表页
                                ActiveGoodActivity.newInstance(view.attachedContext, it,
                                        "以下商品可用${vo.couponListEntity?.getFullDiscountStr1()}元券")
                            }
                        } else {
                            // 有明确的goodId，跳转商品详情页
                            SelfGoodDetailActivity.newInstance(view.attachedContext, vo.couponListEntity?.goodsId)
                        }
                    }
                }
            }
        }))
        val adapter = RvAdapter2(dataSet)
        // This binding is what lets `notifyChanged` on `dataSet` refresh the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * Appends to the existing items, so calling it twice duplicates them. Every item starts
     * unclaimed ("0"), and the transaction groups all the adds into one change notification.
     */
    fun setData(data: ArrayList<CouponListEntity>?) {
        if (data.isNullOrEmpty()) {
            view.showEmptyView()
        } else {
            dataSet.startTransaction()
            for (entity in data) {
                dataSet.add(CouponCanUsedVO2.Impl2("0", entity))
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }
    }
}
