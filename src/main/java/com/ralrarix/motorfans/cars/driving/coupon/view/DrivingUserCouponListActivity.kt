/*
 * Lists the user's driving coupons on a screen reached through the router path after the jump and
 * login interceptors. initData records a tracking event and then starts the lazily created
 * presenter. The presenter calls back bindRVAdapter with a single data set, and that data set
 * fills one RecyclerView. The back button closes the screen, and the share button passes the
 * action to the presenter. onDestroy releases the presenter before the activity is torn down.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.coupon.contract.DrivingUserCouponListContract
import com.ralrarix.motorfans.cars.driving.coupon.presenter.DrivingUserCouponListPresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityDrivingUserCouponListBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(
    path = ["/driving/userCouponList"],
    interceptors = [RouterJumpInterceptor::class, LoginWithTargetInterceptor::class],
    exported = true
)
class DrivingUserCouponListActivity : DataBindingActivity<ActivityDrivingUserCouponListBinding>(), DrivingUserCouponListContract.View {

    private val presenter: DrivingUserCouponListContract.Presenter by lazy { DrivingUserCouponListPresenter(this) }

    /**
     * Pandora links the data set to its adapter so that presenter updates reach the list. The
     * divider comes from a drawable in another package's resources and is skipped only for the
     * last row. Nothing is bound if binding is null.
     */
    override fun bindRVAdapter(dataset: PandoraRealRvDataSet<DataSet.Data>) {
        binding?.let {
            val adapter = RvAdapter2(dataset)
            Pandora.bind2RecyclerViewAdapter(dataset.dataSet, adapter)
            it.rvCouponContent.layoutManager = LinearLayoutManager(this)
            it.rvCouponContent.adapter = adapter
            // 分割线
            it.rvCouponContent.addItemDecoration(Divider.generalRvDividerPlus(
                this, 1, com.zennerel.emotofine.R.drawable.divider_f9f9f9_8dp) { position ->
                // 最后一条数据不显示分割线
                isLastItem(dataset, position)
            })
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
        // The tracking event is logged on every call to initData, before the presenter begins
        // loading.
        MotorLogManager.track("P_JKBD0589")
        presenter.onCreate()
    }

    override fun initPresenter() {


    }

    override fun setContentViewId(): Int = R.layout.activity_driving_user_coupon_list

    override fun initView() {
        binding?.let {
            it.ivBack.setOnClickListener { v -> onBackClick(v) }
            it.ivAction.setOnClickListener { v -> onShareClick(v) }
            // The state view is pushed down by 74dp, which dip2px converts to pixels for the
            // current screen density.
            stateView = StateView.bind(it.flParent).apply {
                setTopMargin(Utility.dip2px(74f))
            }
        }
    }

    /**
     * The presenter is torn down before super.onDestroy while the activity is still intact.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }


    /**
     * 设置最后一条数据不显示分割线
     */
    private fun isLastItem(datasetClassTable: PandoraRealRvDataSet<DataSet.Data>, position: Int): Boolean {
        // Unlike the detail screen, this check reads count directly with no cast. With 0 items the
        // target position is -1, so no position matches.
        return position == datasetClassTable.count - 1
    }


    fun onBackClick(v: View) {
        finish()
    }

    fun onShareClick(v: View) {
        presenter.processShareAction()
    }

}
