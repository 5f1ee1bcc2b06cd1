/*
 * Shows the detail page of one driving school, identified by a shop id taken from the intent,
 * which actionStart or the router supplies. initView registers with EventBus, binds the state
 * view, creates the presenter and hands it the recycler view. initData then logs a page event and
 * asks the presenter for the detail, which comes back through notifyViewDisplay. Click handlers
 * log an event with the shop id, then call the presenter or open the coupon dialog. Coupon or
 * login events reload the detail.
 */
package com.ralrarix.motorfans.cars.driving.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityDrivingTestDetailBinding
import com.ralrarix.motorfans.event.DrivingCouponGetSuccessEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.h5.ui.LocalWebInterceptor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Reachable by this exact path and, with priority 1, by any path matching the regex below; both
 * routes go through LocalWebInterceptor.
 */
@RouterUri (path = ["/driving-test-detail"],exported = true,interceptors = [LocalWebInterceptor::class])
@RouterRegex(regex = "/driving-test/detail/.*",exported = true,interceptors = [LocalWebInterceptor::class],priority = 1)
class DrivingTestDetailActivity:DataBindingActivity<ActivityDrivingTestDetailBinding>(),DrivingTestDetailContract.View {

    companion object{
        /**
         * Intent key for the shop id; getShopId falls back to an empty string when the extra is
         * missing.
         */
        const val EXTRA_SHOP_ID  = "e_s_i"

        fun actionStart(context: Context?, shopId: String) {
            // A null context makes this a no-op.
            context?.run {
                val intent = Intent(this, DrivingTestDetailActivity::class.java)
                intent.putExtra(EXTRA_SHOP_ID, shopId)
                startActivity(intent)
            }
        }

        fun onPhoneClick(activity: DrivingTestDetailActivity, view:View){
            MotorLogManager.track("A_JKBD0536003675", Pair("shopId", activity.getShopId()))
            activity.presenter?.clickPhone()
        }

        fun onWechatClick(activity: DrivingTestDetailActivity, view:View){
            MotorLogManager.track("A_JKBD0536003674", Pair("shopId", activity.getShopId()))
            activity.presenter?.clickWeChat()
        }

        /**
         * Returns before logging while the detail is not loaded yet. A shop flagged isOwnerAll is
         * handled like the phone button. Otherwise the coupon dialog opens with the flag true,
         * where onCouponClick passes false.
         */
        fun onServiceClick(activity:DrivingTestDetailActivity,view:View){
            //判断是否全科
            val detailInfo = activity.presenter?.mDetailInfo?:return
            MotorLogManager.track("A_JKBD0536003676", Pair("shopId", activity.getShopId()))
            if (detailInfo.isOwnerAll) activity.presenter?.clickPhone()
            else{
                DrivingSchoolManager.displayGetCouponDialog(activity.context,
                    detailInfo.shopId ?: "",
                    "1" == detailInfo.ownerAll,
                    null,
                    detailInfo.types, true, detailInfo.mobile
                )
            }
        }

        /**
         * Unlike onServiceClick, the click is logged even before the detail loads; the dialog
         * opens only once mDetailInfo is set.
         */
        fun onCouponClick(activity: DrivingTestDetailActivity, view:View){
            MotorLogManager.track("A_JKBD0536002789", Pair("shopId", activity.getShopId()))
            activity.presenter?.mDetailInfo?.run {
                DrivingSchoolManager.displayGetCouponDialog(activity.context,
                    shopId ?: "",
                    "1" == ownerAll,
                    null,
                    types, false, mobile)
            }
        }

        private fun onBackClick(activity: DrivingTestDetailActivity, view:View){
            activity.finish()
        }

        private fun onShareClick(activity: DrivingTestDetailActivity, view:View){
            activity.presenter?.startShare()
        }
    }

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.activity_driving_test_detail

    override var mLifecycleOwner: LifecycleOwner = this

    // Both this and mLifecycleOwner return the activity itself, as the contract View asks.
    override fun useLifeCycleOwner(): LifecycleOwner = this

    var presenter: DrivingTestDetailPresenter? = null

    override fun initPresenter() {
        // getShopId reads the intent lazily, so the id is read here on first use.
        presenter = DrivingTestDetailPresenter(this,getShopId())
    }

    // The presenter must exist before bindRv runs, since the null-safe call would otherwise skip
    // binding. Registration here is paired with unregister in onDestroy.
    override fun initView() {
        EventBus.getDefault().register(this)
        binding?.vContentFL?.also {
            stateView = StateView.bind(it,true)
        }
        initPresenter()
        binding?.vRecyclerView?.also {
            this.presenter?.bindRv(it)
        }
    }

    override fun initData(bundle: Bundle?) {
        MotorLogManager.track("P_JKBD0536", Pair.create("shop_id",getShopId()))
        // The first load uses the default argument true, while event-driven reloads pass false.
        presenter?.getDetail()
    }

    override fun initListener() {
        binding?.idBack?.setOnClickListener {
            onBackClick(this,it)
        }
        binding?.llPhone?.setOnClickListener {
            onPhoneClick(this,it)
        }
        binding?.llWechat?.setOnClickListener {
            onWechatClick(this,it)
        }
        binding?.imgShare?.setOnClickListener {
            onShareClick(this,it)
        }
        binding?.llService?.setOnClickListener {
            onServiceClick(this,it)
        }
        binding?.tvGetPrice?.setOnClickListener {
            onCouponClick(this,it)
        }

        // Sums the signed dy of each scroll, so it tracks how far the list has moved from the top.
        // It lives in the listener's closure and resets only with a new listener.
        var totalDy = 0
        binding?.vRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                L.d("DrivingTestDetailActivity", "scrollY = $dy")
                totalDy += dy
                L.d("DrivingTestDetailActivity", "totalDy = $totalDy")
                // Example with a threshold of 132: scrolling down 100 then 40 gives 140, switching
                // to the white bar with plain icons and a visible title. Scrolling back up 20
                // gives 120, restoring the transparent bar, shadowed icons and hidden title. This
                // runs on every scroll callback.
                if (totalDy > Utility.dip2px(44f)){
                    binding?.vTopBarRL?.setBackgroundColor(context.resources.getColor(R.color.cffffff))
                    binding?.idBack?.setImageResource(R.drawable.ic_back)
                    binding?.imgShare?.setImageResource(R.drawable.icon_motor_nav_share)
                    binding?.idTitle?.visibility = View.VISIBLE
                }else{
                    binding?.vTopBarRL?.setBackgroundColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.transparent))
                    binding?.idBack?.setImageResource(R.drawable.icon_back_shadow)
                    binding?.imgShare?.setImageResource(R.drawable.icon_motor_nav_share_collapsed)
                    binding?.idTitle?.visibility = View.GONE
                }
            }
        })
    }

    override fun notifyViewDisplay(data: ExamEnrollDTO) {
        // The bottom bar shows only for VIP-style data; the phone button hides when mobile is null
        // or empty.
        binding?.vBottomContainerLL?.visibility = if (data.isVipStyle) View.VISIBLE else View.GONE
        binding?.llWechat?.visibility = if (data.supportWechat()) View.VISIBLE else View.GONE
        binding?.llPhone?.visibility = if (data.mobile.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding?.idTitle?.text = data.shopName
    }

    override fun onDestroy() {
        // Unregisters before super so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun getShopId(): String{
        return shopIdLazy.value
    }

    // Evaluated on first access, so initPresenter can use it even though it is declared after the
    // methods that read it.
    private val shopIdLazy = lazy {
        intent.getStringExtra(EXTRA_SHOP_ID) ?: ""
    }

    /**
     * 添加刷新逻辑
     */
    @Subscribe
    fun notifyCouponRefresh(event: DrivingCouponGetSuccessEvent){
        // Reloads without the loading state so the claimed coupon shows up in the detail.
        presenter?.getDetail(false)
    }

    @Subscribe
    fun notifyLoginRefresh(event: LoginEvent){
        // Same quiet reload after login, since the detail may depend on the signed-in user.
        presenter?.getDetail(false)
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()
}
