/*
 * Screen for the moto list backed by MallMotoListPresenter, reachable at /mall/factoryMotoList and
 * reported as page P_SC0660. initData creates the presenter from the binding and sets up its list.
 * The back button closes the screen, and idCancel asks the presenter to share, passing a
 * bury-point context that maps the share key to a single point and attaches reality_type and
 * pageId to it. decorRootView binds a StateView to the root with an 80 dp top margin.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.lifecycle.Lifecycle

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.databinding.ActivitySelfMotoMallListBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 已上架摩托车
 */
@TrackedPager(autoReport = true,pagerPoint = "P_SC0660")
@RouterUri(
        path = ["/mall/factoryMotoList"], exported = true
)
class MallMotoListActivity : DataBindingActivity<ActivitySelfMotoMallListBinding>(), MallMotoListContract.View {
    var mallMotoListPresenter: MallMotoListPresenter? = null

    override fun setContentViewId(): Int = R.layout.activity_self_moto_mall_list

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initPresenter() {
        // initRecycler is called directly after construction; listeners reach the presenter later
        // through the nullable field.
        mallMotoListPresenter = MallMotoListPresenter(binding, this)
        mallMotoListPresenter!!.initRecycler()
    }

    override fun initView() {
        // Records a time point under P_SC0660, the same id used in @TrackedPager.
        TimeDataManager.getInstance().setTimePointData(context, "P_SC0660")

    }

    override fun initListener() {
        binding?.run {
            vBackIV.setOnClickListener {
                finish()
            }
            idCancel.setOnClickListener {
                mallMotoListPresenter?.share(object : BuryPointContextWrapper() {
                    // Only the key MoreDialog_transfer_share maps to S_00000000000116; every other
                    // key goes to the default mapping.
                    override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
                        if ("MoreDialog_transfer_share" == key)
                            return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                        if ("MoreDialog_transfer_share" == key)
                            return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                        return super.transferKeyInternal(key)
                    }


                    // The extra pairs are attached only for tag S_00000000000116; any other tag,
                    // including null, gets an empty list.
                    override fun createContextDataInternal(tag: String?): MutableList<Pair<String, String>> {
                        return if (tag != null && tag == "S_00000000000116") mutableListOf<Pair<String, String>>(
                            Pair.create("reality_type","sc_list"),Pair.create("pageId","P_SC0660")
                        ) else arrayListOf()
                    }

                })
            }
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivity(this, com.ralrarix.mtvideo.R.color.cff3c08)
    }

    /**
     * The super result is discarded; the value returned is the StateView bound to root, or null
     * when root is null.
     */
    override fun decorRootView(root: View?): View {
        super.decorRootView(root)
        this.stateView = if (root != null) StateView.bind(root) else null
        this.stateView?.setTopMargin(80.getDp())
        return this.stateView
    }


    override fun lifecycleCtr(): Lifecycle = lifecycle

    /**
     * The page-level context is the library default; the share action builds its own wrapper in
     * initListener.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}
