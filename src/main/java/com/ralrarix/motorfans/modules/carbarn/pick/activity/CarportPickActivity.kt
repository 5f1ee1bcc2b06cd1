/*
 * Shows a car-series picking screen that filters models by conditions, while CarportPickPresenter
 * holds the condition state, fetches the list and binds the top filter rows. The activity only
 * renders what the presenter reports back through the contract's View callbacks: counts, the popup
 * mask and scroll positions. Conditions come from the launching intent, the full filter screen
 * (request 10009) or the history screen, and each source ends in presenter.resetConditions.
 * initView creates the presenter; every presenter call is null-safe, so any call made before
 * initView is skipped without error. The presenter is released in onDestroy before the superclass
 * teardown.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.CarportActivityPickBinding
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pickhis.PickConditionHistoryActivity
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * When opened through the router path, no extras are set, so brandList and extraConditionList read
 * as null rather than empty.
 */
@RouterUri(path = ["/garage/list"])
@TrackedPager(pagerPoint = "P_40074")
class CarportPickActivity : DataBindingActivity<CarportActivityPickBinding>(),CarportPickContract.View{

    companion object{
        /**
         * onActivityResult matches the history screen's result by this code; the filter screen's
         * result uses the literal 10009 instead.
         */
        const val REQUEST_CODE_HISTORY  = 201
        const val EXTRA_BRAND_LIST = "e_b_l"//品牌列表
        const val EXTRA_SELECTED_CONDITIONS = "e_s_c"//已选车系列标签
        /**
         * 外部调用
         * @param context: 上下文
         * @param carports: 已选车系列标签 可选参数
         * @param brands: 品牌列表 可选参数
         */
        fun newInstance(context: Context?,
                        carports: ArrayList<BaseCondition>?=null,
                        brands: ArrayList<BrandEntity>?=null){
            val newIntent = Intent(context,CarportPickActivity::class.java)
            // A null list still writes the key, and reading it back yields null, which the lazy
            // fields and initData tolerate.
            newIntent.putParcelableArrayListExtra(EXTRA_SELECTED_CONDITIONS,carports)
            newIntent.putParcelableArrayListExtra(EXTRA_BRAND_LIST,brands)
            // With a null context nothing is started and the built intent is dropped.
            context?.startActivity(newIntent)
        }
    }

    /**
     * Read once, on first access, and passed unchanged to the full filter screen.
     */
    private val brandList by lazy { intent.getParcelableArrayListExtra<BrandEntity>(EXTRA_BRAND_LIST)}
    /**
     * Applied in initData and scanned by hasGroupIndex13Condition; null when the launcher gave no
     * conditions.
     */
    private val extraConditionList by lazy {
        intent.getParcelableArrayListExtra<BaseCondition>(EXTRA_SELECTED_CONDITIONS)
    }

    /**
     * The activity only stores this helper; the presenter sets and reads it through setMLoadMore
     * and getMLoadMore.
     */
    private var loadMore:LoadMoreSupport?=null
    private var presenter:CarportPickPresenter?=null

    override fun initPresenter() {
        presenter = CarportPickPresenter(this)
    }

    override fun getMLoadMore(): LoadMoreSupport? {
        return this.loadMore
    }

    override fun setMLoadMore(d: LoadMoreSupport?) {
        loadMore = d
    }

    override fun setContentViewId() = R.layout.carport_activity_pick

    override fun decorRootView(contentView: View?): View {
        val root = super.decorRootView(contentView)
        // Wraps only the vContentView area, so the title bar and filters stay visible while the
        // empty layout shows.
        stateView = StateView.bind(root.findViewById<FrameLayout>(R.id.vContentView)).apply {
            this.setEmptyResource(R.layout.app_select_car_empty_view)
            emptyView.findViewById<View>(R.id.vBrandBtnLL).setOnClickListener { onBrandEmptyClick(it) }
            emptyView.findViewById<View>(R.id.vCarportBtnLL).setOnClickListener { onModelEmptyClick(it) }
        }
        return root
    }

    /**
     * Login-gated: a signed-out user is sent to login, and the feedback page is not opened
     * afterwards.
     */
    private fun onBrandEmptyClick(view: View) {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            Router.startUri(this@CarportPickActivity, "/feedbackBrands")
        } else {
            Utility.startLogin(context)
        }
    }

    private fun onModelEmptyClick(view: View){
        if (IUserInfoHolder.userInfo.hasLogin()) {
            DefaultUriRequest(this@CarportPickActivity, "/feedbackModel").start()
        } else {
            Utility.startLogin(context)
        }
    }



    /**
     * Order matters: launch conditions first, then the two status conditions, then the history
     * save, so the saved entry includes both statuses before the first fetch.
     */
    override fun initData(savedInstanceState: Bundle?) {

        extraConditionList?.let {
            // Passes resetAll=false, unlike every other caller here, which uses the default true.
            presenter?.resetConditions(it,false)
        }


        // The volume row is always hidden, even though bindTopRv still binds its RecyclerView.
        binding?.vVolumLL?.visibility = View.GONE

        presenter?.motorFilterDto?.addCondition(IdCondition.status(1,"在售"))
        presenter?.motorFilterDto?.addCondition(IdCondition.status(2,"即将上市"))

        presenter?.saveHistory()//保存已选条件历史
        // The counter starts at 0 whatever the launch conditions were.
        displayFilterCntInfo(0)
        //刷新
        presenter?.fetchMotorList()
    }

    override fun initListener() {
        binding?.vBtnMoreFilterLL?.setOnClickListener { onMoreFilterClick(it) }
        binding?.vBtnHistoryTV?.setOnClickListener { onHistoryClick(it) }
        binding?.vBtnResetTV?.setOnClickListener { onResetClick(it) }

    }

    override fun initView() {

        initPresenter()

        //标题栏
        binding?.pickMotorTitleBar?.run {
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back){ onBackClick(it)}
            setTitle("条件选车")
            // Fires the same event ID that onBackClick sends.
            MotorLogManager.track("A_400740158")
            rightTextView.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.colorTextFirst))
        }

        presenter?.bindMotorRv(binding?.vMotorRv)

        //top rv
        presenter?.bindTopRv(binding?.vTopPriceRV,binding?.vTopVolumeRV,binding?.vTopCarTypeRV,binding?.vTopCarSortRV)
    }

    private fun onResetClick(view: View) {
        MotorLogManager.track("A_40074002869")
        // null with the default resetAll=true clears the selection.
        presenter?.resetConditions(null)
    }
    
    private fun onHistoryClick(view: View) {
        // The chosen conditions come back in onActivityResult under REQUEST_CODE_HISTORY.
        PickConditionHistoryActivity.launch(this,REQUEST_CODE_HISTORY)
    }

    private fun onBackClick(view: View) {
        MotorLogManager.track("A_400740158")
        finish()
    }
    
    private fun onMoreFilterClick(view: View) {

        presenter?.motorFilterDto?.run {
            L.e("pickDev","10 = ${this.conditions2}" )
            // Hands the current orderBy, conditions2 and the launch brand list to the filter
            // screen, so it opens with the current selection.
            MCarportFilterActivity.actionStart(this@CarportPickActivity.context, 0, orderBy, conditions2, brandList)
        }

    }


    override fun displayFilterCnt(cnt: Int?) {
        // For example, cnt=35 gives "共35款车系符合条件", and null falls back to the plain "条件选车" title.
        var s = cnt?.run {
             "共${this}款车系符合条件"
        }?:kotlin.run {
            "条件选车"
        }
        binding?.pickMotorTitleBar?.setTitle(s)
    }

    override fun displayFilterCntInfo(cnt: Int) {
        // For example, cnt=3 shows "3个条件" with "已选其他"; 0 or a negative value hides the value text
        // and shows the prompt instead.
        binding?.vFilterCntValueTV?.visibility = if(cnt>0){
            View.VISIBLE
        }else{
            View.GONE
        }

        binding?.vFilterCntValueTV?.text="${cnt}个条件"
        binding?.vFilterCntDescTV?.text = if(cnt>0) "已选其他" else "点击筛选 更多条件"
    }

    override fun displayMaskView(display: Boolean) {
        binding?.vPopupMaskView?.setVisible(display)
    }

    override fun lifecycleCtr(): Lifecycle {
        return lifecycle
    }


    /**
     * Checks only the launch extras, not the presenter's current conditions; it returns false when
     * there were no extras.
     */
    fun hasGroupIndex13Condition(): Boolean {
        extraConditionList?.forEach {
            if (13 == it.groupIndex) {
                return true
            }
        }
        return false
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun onDestroy() {
        // The presenter is torn down first, while the views it may reference still exist.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the current conditions stay as they were.
        if (Activity.RESULT_OK==resultCode) {
            when(requestCode){
                10009->{
                    // 结果回调
                    if (data != null) {
                        val list = MCarportFilterActivity.parseResult(requestCode, resultCode, data)
                        presenter?.resetConditions(list)
                        // Expands the app bar so the filter header is visible again over the
                        // refreshed list.
                        binding?.vAppBarLayout?.setExpanded(true)
                    }
                }

                /**
                 * 最近浏览条件
                 */
                REQUEST_CODE_HISTORY->{
                    // The key must match what the history screen writes; missing data gives null,
                    // which still resets the conditions.
                    val history = data?.getParcelableArrayListExtra<BaseCondition>("EXTRA_PARLIST_CONDITIONS")
                    presenter?.resetConditions(history)
                }
            }


        }
    }

    override fun scrollTopPriceRV(position: Int) {
        // A no-op if the RecyclerView or its layout manager is not set up yet.
        binding?.vTopPriceRV?.layoutManager?.scrollToPosition(position)
    }

    override fun scrollTopVolumeRV(position: Int) {

        binding?.vTopVolumeRV?.layoutManager?.scrollToPosition(position)
    }

    override fun scrollTopTypeRV(position: Int) {
        binding?.vTopCarTypeRV?.layoutManager?.scrollToPosition(position)
    }


}
