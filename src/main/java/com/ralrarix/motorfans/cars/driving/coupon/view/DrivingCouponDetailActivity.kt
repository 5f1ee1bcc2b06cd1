/*
 * Shows the details of one user's driving coupon, opened through the router path after the jump
 * and login interceptors have run. The activity only renders what it is given: initData starts the
 * presenter, which later calls bindDataSet to fill the class and cost lists and
 * displayCouponDetail to fill the text fields. Taps on the location, phone and share views are
 * passed back to the presenter to handle. The presenter is created lazily with this activity as
 * its view, and onDestroy releases it before the activity itself is torn down.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem
import com.ralrarix.motorfans.cars.driving.coupon.contract.DrivingCouponDetailContract
import com.ralrarix.motorfans.cars.driving.coupon.presenter.DrivingCouponDetailPresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.showDate
import com.ralrarix.motorfans.common.utils.showPrice
import com.ralrarix.motorfans.databinding.ActivityDrivingCouponDetailBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.util.Transformation
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(
    path = ["/driving/userCouponDetail"],
    interceptors = [RouterJumpInterceptor::class, LoginWithTargetInterceptor::class],
    exported = true
)
class DrivingCouponDetailActivity : DataBindingActivity<ActivityDrivingCouponDetailBinding>(), DrivingCouponDetailContract.View {
    companion object {
        const val KEY_RECORD_ID = ""
        const val ACTION_TYPE_COST_DETAIL = 0
    }

    /**
     * The lazy delegate builds the presenter on first access, normally the onCreate call in
     * initData, so the activity never holds a presenter before its own lifecycle has started.
     */
    private val presenter: DrivingCouponDetailContract.Presenter by lazy { DrivingCouponDetailPresenter(this) }

    /**
     * One listener instance is shared by the location and phone views in initView; the clicked
     * view's id decides which presenter action runs.
     */
    private val clickListener = View.OnClickListener { v -> onLocationPhoneClick(v) }

    fun onLocationPhoneClick(v: View) {
        // A view id not listed in either branch falls through and does nothing.
        when (v.id) {
            R.id.tv_location, R.id.ivLocationPic, R.id.tvLocationKM -> {//点击进地图
                presenter.processLocationClickAction()
            }
            R.id.tvPhone, R.id.ivPhonePic -> {
                //点击打电话
                presenter.processMerchantPhoneClickAction()
            }
        }
    }

    /**
     * Each table gets its own RvAdapter2, and Pandora ties the table's data set to that adapter so
     * that later data changes from the presenter are reflected in the list. If binding is null,
     * nothing is bound and the call is silently ignored.
     */
    override fun bindDataSet(datasetClassTable: PandoraRealRvDataSet<DataSet.Data>, datasetCostTable: PandoraRealRvDataSet<DataSet.Data>) {
        binding?.let {
            val adapterTable = RvAdapter2(datasetClassTable)
            Pandora.bind2RecyclerViewAdapter(datasetClassTable.dataSet, adapterTable)
            it.rvClassContent.layoutManager = LinearLayoutManager(this)
            it.rvClassContent.adapter = adapterTable
            // 分割线
            it.rvClassContent.addItemDecoration(Divider.generalRvDivider(this, 1) { position ->
                // 最后一条数据不显示分割线
                isLastClassItem(datasetClassTable, position)
            })

            val adapterCost = RvAdapter2(datasetCostTable)
            Pandora.bind2RecyclerViewAdapter(datasetCostTable.dataSet, adapterCost)
            it.rvCostContent.layoutManager = LinearLayoutManager(this)
            it.rvCostContent.adapter = adapterCost
            // 分割线
            it.rvCostContent.addItemDecoration(Divider.generalRvDivider(this, 1) { position ->
                // 最后一条数据不显示分割线
                isLastCostItem(datasetCostTable, position)
            })

        }


    }

    override fun displayCouponDetail(coupon: DrivingUserCouponItem) {
        binding?.let {
            // The same price value appears twice: plain here and with the ¥ prefix in tvPrice,
            // while the pay amount below uses groupPrice instead.
            it.tvCouponPrice.setText(coupon.price.showPrice().toString())
            it.tvCouponName.text = coupon.obtainShowClassName()
            it.tvPricePay.text = Transformation.getPriceStrWithSymbolNoSpace(coupon.groupPrice.showPrice(), "", 0.8f, true)

            it.tvPrice.text = "¥${coupon.price.showPrice()}"

            // The label reads "valid until" followed by endTime formatted by showDate.
            it.tvDate.text = "有效期至 ${coupon.endTime.showDate()}"

            it.tvMerchantName.text = coupon.shopName

            it.tvLocation.text = coupon.obtainShowLocation()
            it.tvLocationKM.text = coupon.obtainDistrict()
            it.tvMerchantService.text = coupon.obtainService()

            it.tvService.text = coupon.withDefaultStr(coupon.serviceDesc)
            it.tvRefundDesc.text = coupon.withDefaultStr(coupon.refundExplain)
            it.tvUserMobile.text = "领券手机号：${coupon.obtainUserMobile()}"
        }

    }

    override fun decorRootView(view: View?): View {
        return super.decorRootView(view)
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.onCreate()
    }

    override fun obtainActivity(): Activity = this

    override fun obtainLifecycleOwner(): LifecycleOwner = this

    /**
     * The presenter reads the record id from here; if the intent has no such extra, it receives an
     * empty string instead of null.
     */
    override fun obtainRecordId(): String = intent.getStringExtra(KEY_RECORD_ID) ?: ""


    override fun initPresenter() {

    }

    override fun setContentViewId(): Int = R.layout.activity_driving_coupon_detail

    override fun initView() {
        binding?.let {
            it.ivBack.setOnClickListener { v -> onBackClick(v) }
            // stateView is bound to the flParent container, which is also the container whose
            // contents it manages.
            stateView = StateView.bind(it.flParent)
            binding?.run {
                tvLocation.setOnClickListener(clickListener)
                ivLocationPic.setOnClickListener(clickListener)

                tvLocationKM.setOnClickListener(clickListener)

                tvPhone.setOnClickListener(clickListener)
                ivPhonePic.setOnClickListener(clickListener)

                ivAction.setOnClickListener { v -> onShareClick(v) }
            }

        }
    }

    /**
     * The presenter is released before super.onDestroy, so it can still reach a live activity
     * while it cleans up.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }


    /**
     * 设置最后一条数据不显示分割线
     */
    private fun isLastClassItem(datasetClassTable: PandoraRealRvDataSet<DataSet.Data>, position: Int): Boolean {
        // The cast requires the table's data set to be a RealDataSet, and any other type throws
        // ClassCastException here. For an empty table, dataCount - 1 is -1, so no position matches
        // and no divider is suppressed.
        return position == (datasetClassTable.dataSet as RealDataSet).dataCount - 1
    }

    private fun isLastCostItem(datasetCostTable: PandoraRealRvDataSet<DataSet.Data>, position: Int): Boolean {
        // This uses the same rule as isLastClassItem, applied to the cost table.
        return position == (datasetCostTable.dataSet as RealDataSet).dataCount - 1
    }


    fun onBackClick(v: View) {
        finish()
    }

    fun onShareClick(v: View) {
        presenter.processShareAction()
    }

}
