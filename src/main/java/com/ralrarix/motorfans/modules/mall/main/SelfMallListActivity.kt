/*
 * Screen for the self-run product list. It creates a SelfMallListPresenter from the binding and
 * hands it loading right away in initData. The activity itself only wires the back, search and
 * share buttons and records a time point when the view is set up. For sharing it gives the
 * presenter a bury-point context that maps the share event to a point and adds the page parameters
 * to it.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.databinding.ActivitySelfMallListBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.milero.log.time.TimeDataManager
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 自研商品列表界面
 */
@TrackedPager(pagerPoint = "P_SC0637", autoReport = true)
class SelfMallListActivity : DataBindingActivity<ActivitySelfMallListBinding>(),
        SelfMallListContract.View {
    /**
     * Stays null until initPresenter runs, which is why every call uses a safe call.
     */
    var presenter: SelfMallListPresenter? = null

    override fun initData(bundle: Bundle?) {
        // The presenter must be created before initData is called on it, or the safe call below
        // would skip loading.
        initPresenter()
        presenter?.initData()
    }

    override fun initListener() {
        this.binding?.vBackIV?.setOnClickListener{ this.onBackClick(it) }

        this.binding?.vMallMainSearchLL?.setOnClickListener{ this.onSearchClick(it) }

        // The view named idCancel is wired to the share handler.
        binding?.idCancel?.setOnClickListener{ this.onShareClick(it) }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initPresenter() {
        this.presenter = SelfMallListPresenter(binding, this)
    }

    override fun initView() {
        // The time point is tagged with the same page id as the TrackedPager annotation.
        TimeDataManager.getInstance().setTimePointData(this, "P_SC0637")
    }

    override fun setContentViewId(): Int = R.layout.activity_self_mall_list
    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivity(this, com.ralrarix.mtvideo.R.color.cff3c08)
    }
    override fun supportFragmentManager(): FragmentManager {
        return this.supportFragmentManager
    }

    private fun onBackClick(v: View) {
        finish()
    }


    /**
     * 搜索框点击事件处理
     *
     */
    private fun onSearchClick(v: View) {
        // The click is logged before the search screen is opened.
        MotorLogManager.track("A_SC0637003595")
        MallSearchActivity.actionStart(context)
    }

    private fun onShareClick(v: View) {
        // The share context turns the more-dialog share transfer event into its bury point and
        // attaches the list type and page id to that point. Other actions get an empty list, and
        // other events fall back to the default mapping.
        presenter?.share(object : BuryPointContextWrapper() {
            override fun createContextDataInternal(action: String?): MutableList<Pair<String, String>> {
                return when(action){
                    "S_00000000000116" ->  mutableListOf(
                            Pair.create("reality_type", "sc_list")
                            , Pair.create("pageId", "P_SC0637")
                    )
                    else -> ArrayList<Pair<String, String>>()
                }
            }

            override fun transferKeyInternal(event: String?): MutableSet<BuryPoint> {
                return when(event){
                    "MoreDialog_transfer_share" ->{
                        mutableSetOf(
                                BuryPointFactory.normal("S_00000000000116"))
                    }
                    "MoreDialog_transfer_share" ->{
                        mutableSetOf(
                                BuryPointFactory.normal("S_00000000000116"))
                    }
                    else -> super.transferKeyInternal(event)
                }
            }

        })
    }

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so the list gets no parameters from
         * the caller.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, SelfMallListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
