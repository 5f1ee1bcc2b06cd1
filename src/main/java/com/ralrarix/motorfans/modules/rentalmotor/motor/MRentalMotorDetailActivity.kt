/*
 * Shows the detail page for one rental motor, reached through the router path or the rent-car link
 * pattern checked by MRentalMotorDetailRouterInterceptor. The id and tracking context are read
 * lazily from intent extras. initView creates the presenter and initData asks it to fetch. The
 * presenter then reports back through the View methods: onMountedRvDataSet mounts the list and
 * displayRentalInfo fills the compact title. The phone and WeChat buttons require login before the
 * presenter shows its dialogs. The share menu, with report and certificate actions, works only
 * after presenter.rentalInfo has loaded.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.MActivityRentalMotorDetailBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVO2
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.annotation.RouterUri

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description: 租车详情 页
 */
@RouterUri(
        path = ["/rentMoto/rent-detail"])
@RouterRegex(
        interceptors = [MRentalMotorDetailRouterInterceptor::class],
        regex = "/rent-car/.*")
class MRentalMotorDetailActivity : DataBindingActivity<MActivityRentalMotorDetailBinding>(), MRentalMotorContract.View {
    /**
     * Created in initView through initPresenter and released in onDestroy; every use goes through
     * ?., so calls made while it is null do nothing.
     */
    var presenter: MRentalMotorPresenter? = null

    /**
     * Read once on first access; a missing extra becomes an empty string, which is still passed to
     * the presenter and to every tracking call.
     */
    private val rentalMotorId: String by lazy {
        intent?.getStringExtra(EXTRA_RENTAL_MOTOR_ID) ?: ""
    }

    /**
     * 埋点扩展上下文
     */
    private val extraContext: String by lazy {
        // A null extra, such as the one actionStart puts when no context is given, also becomes an
        // empty string.
        intent?.getStringExtra(EXTRA_CONTEXT) ?: ""
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int = R.layout.m_activity_rental_motor_detail


    /**
     * Shows the loading state before asking the presenter to fetch; if the presenter is still
     * null, only the loading view and the page event happen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        presenter?.fetchDetailInfo()
        MotorLogManager.track("P_ZC0561"
                , Pair("item_id", rentalMotorId)
                , Pair("context", extraContext))
    }


    override fun initListener() {

        // 电话咨询
        binding?.vPhoneTV?.setOnClickListener {
            MotorLogManager.track("A_ZC0561003885", Pair("item_id", rentalMotorId))

            // The click is tracked before the login check, so logged-out taps are counted too;
            // they open login and skip the dialog.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(this)
                return@setOnClickListener
            }
            presenter?.displayPhoneDialog()
        }

        // 微信咨询
        binding?.vWeChatTV?.setOnClickListener {
            MotorLogManager.track("A_ZC0561003884", Pair("item_id", rentalMotorId))

            if (!Utility.checkHasLogin()) {
                Utility.startLogin(this)
                return@setOnClickListener
            }
            presenter?.displayWeChatDialog()
        }

        // 滚动，标题监听
        binding?.usedMotorRv?.let { usedMotorRv ->
            usedMotorRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The offset is the list's total vertical scroll, so the compact title appears
                    // past 60 converted by toPx; e.g. if that gives 180, an offset of 181 shows it
                    // and 180 hides it.
                    val scrolledY = usedMotorRv.computeVerticalScrollOffset()
                    val pixToShowTitle2 = 60.toPx(this@MRentalMotorDetailActivity)
                    if (scrolledY > pixToShowTitle2) {
                        binding?.idTitle2?.visibility = View.VISIBLE
                    } else {
                        binding?.idTitle2?.visibility = View.GONE
                    }
                }
            })
        }

        // 顶部栏按钮
        binding?.imgShare2?.setOnClickListener {
            displayMoreDialog()
        }

        binding?.idBack2?.setOnClickListener {
            finish()
        }
    }

    private fun startReport() {
        // Does nothing until the detail has loaded; a null id becomes 0, and CommitActivity is
        // opened from inside apply with the built ReportParam.
        val rentalInfo = presenter?.rentalInfo ?: return
        val shopInfo = rentalInfo.shopInfo
        val param = ReportParam(rentalInfo.id?.toInt() ?: 0, "rental_car", rentalInfo.issuedUid, shopInfo?.shopName, 101).apply {
            CommitActivity.newInstance(this@MRentalMotorDetailActivity, this)
        }
    }

    private fun openShopCertificates() {
        // Also needs the loaded detail; missing shop info passes a null shop id to the
        // certificates page.
        val rentalInfo = presenter?.rentalInfo ?: return
        val shopInfo = rentalInfo.shopInfo
        MotorLogManager.track("A_ZC0561004021", Pair("item_id", rentalMotorId))
        WebActivityStarter.startShopCertificates(context, shopInfo?.shopId)
    }

    override fun displayMoreDialog() {
        // Returns before building anything while rentalInfo is unloaded, so the share button has
        // no effect until the fetch succeeds.
        val rentalInfo = presenter?.rentalInfo ?: return
        val shareUrl = "https://m.rental.example/rent-car/${rentalInfo.id}?shopId=${rentalInfo.shopInfo?.shopId}&share=1"
        val shopInfo = rentalInfo?.shopInfo
        val shareTitle = shopInfo?.shopName + "欢迎您租车"
        val shareContent = "示例平台严审租车商家，上示例平台租车，安心出行"
        val entityLogo = shopInfo?.entityLogo

        val shopId = shopInfo?.shopId

        // The shop id is sent as a number: null or non-numeric ids fall back to 0, e.g. "12a"
        // gives 0 and "12" gives 12.
        val more = More.of(More.ShareConfig(shareTitle, shareContent, entityLogo, shareUrl, "rent-car", shopId?.toIntOrNull()
                ?: 0).apply {
            type = 7
        })
        // Each action reads presenter.rentalInfo again when it is tapped, not when the menu is
        // built.
        more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.icon_jubao, "举报") {
            startReport()
        })
        more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_mf_agency_more_certificates, "证照信息") {
            openShopCertificates()
        })
        more.show(this)
    }

    override fun onMountedRvDataSet(dataSet: MRentalMotorDataSet) {
        binding?.usedMotorRv?.apply {
            // A new adapter is built for each mounted data set and linked to dataSet.dataSet
            // through Pandora; item animations are turned off.
            val rvAdapter = RvAdapter2(dataSet)
            adapter = rvAdapter
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@MRentalMotorDetailActivity.context)

            // The same index is passed to both decorations below.
            val recommendTitleItemIndex = 1

            // Uses the 8dp splitter wherever the predicate is true, which is recommendation
            // sub-header rows and rental list rows.
            addItemDecoration(Divider.generalRvDividerPlus(
                    this@MRentalMotorDetailActivity.context,
                    recommendTitleItemIndex,
                    com.zennerel.emotofine.R.drawable.splitter_divider_8dp
            ) { index ->
                val dataByIndex = dataSet.getDataByIndex(index)
                dataByIndex is UsedMotorSubHeaderRecommendVO2.Impl
                        || dataByIndex is RentalMotorListItemVO2.Impl
            })

            //去除租车外的M14分割线
            addItemDecoration(Divider.generalRvDividerM14(
                    this@MRentalMotorDetailActivity.context,
                    recommendTitleItemIndex
            ) { index ->
                val dataByIndex = dataSet.getDataByIndex(index)
                // True for every row that is not a rental list item, false for rental rows.
                dataByIndex !is RentalMotorListItemVO2.Impl
            })
        }
    }

    override fun initPresenter() {
        presenter = MRentalMotorPresenter(this, rentalMotorId)
    }

    override fun initView() {
        // Binds the StateView to the content container and then creates the presenter.
        binding?.vContentFL?.run {
            stateView = StateView.bind(this)
        }
        initPresenter()
    }

    override fun onDestroy() {
        // The presenter is cleaned up before the base class tears down the activity.
        presenter?.onDestroy()
        super.onDestroy()
    }


    override fun bindBuryPointContext() {}

    override fun displayRentalInfo(rentalInfoEntity: RentalDetailEntity?) {
        // A null entity leaves the compact title unchanged.
        rentalInfoEntity?.let {
            binding?.idTitle2?.text = it.title
        }
    }

    companion object {
        const val EXTRA_RENTAL_MOTOR_ID = "id"
        const val EXTRA_CONTEXT = "e_c"
        /**
         * A null context starts nothing. The extras use the keys the lazy fields read, and "id" is
         * the same key the router interceptor fills.
         */
        fun actionStart(context: Context?, rentalCarId: String, extraContext: String? = null) {
            context?.apply {
                val intent = Intent(this, MRentalMotorDetailActivity::class.java)
                intent.apply {
                    putExtra(EXTRA_RENTAL_MOTOR_ID, rentalCarId)
                    putExtra(EXTRA_CONTEXT, extraContext)
                }
                startActivity(intent)
            }
        }
    }
}
