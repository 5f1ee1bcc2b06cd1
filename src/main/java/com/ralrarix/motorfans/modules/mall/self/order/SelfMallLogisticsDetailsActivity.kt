/*
 * Shows the logistics details of one order. A caller starts it through newInstance, which passes
 * an order number and an optional tracking number as Intent extras. Those extras are read lazily
 * and handed to SellMallLogisticsDetailsPresenter, with a missing value sent as an empty string.
 * initView builds the presenter, sets the empty-state text on the StateView bound in
 * decorRootView, and only then asks the presenter for the details. The copy button copies whatever
 * order number the layout is currently showing.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivitySelfMallLogisticsDetailsBinding
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 物流详情页
 */
@RouterUri(exported = true, path = ["/mall/ownerOrderLogistics"])
class SelfMallLogisticsDetailsActivity : DataBindingActivity<ActivitySelfMallLogisticsDetailsBinding>(),
    SellMallLogisticsDetailsContract.View {

    companion object {
        const val KEY_ORDER_NUM = "order_num"
        const val KEY_TRACK_NUM = "track_num"

        /**
         * trackNum defaults to an empty string. A null passed explicitly is stored as a null extra
         * and is turned into "" later in initPresenter.
         */
        fun newInstance(context: Context, orderNum: String, trackNum: String? = "") {
            context.startActivity(Intent(context, SelfMallLogisticsDetailsActivity::class.java)
                .putExtra(KEY_ORDER_NUM, orderNum)
                .putExtra(KEY_TRACK_NUM, trackNum))
        }
    }

    /**
     * Nothing is read until first access, which happens in initPresenter. A null intent or an
     * absent extra yields null here.
     */
    private val orderNum by lazy { intent?.getStringExtra(KEY_ORDER_NUM) }
    private val trackingNum by lazy { intent?.getStringExtra(KEY_TRACK_NUM) }

    override fun setContentViewId(): Int = R.layout.activity_self_mall_logistics_details

    override fun decorRootView(rootView: View?): View {

        val root = super.decorRootView(rootView)
        // Binds the StateView to the stub inside the decorated root. initView uses it later, so
        // this binding must already exist by then.
        this.stateView = StateView.bind(root.findViewById(R.id.state_view_stub))

        return root
    }

    var payType: Int = 1

    var presenter: SellMallLogisticsDetailsPresenter? = null

    override fun initListener() {
        findViewById<ImageView>(R.id.vBackIV).setOnClickListener { onBackPressed() }
        this.binding?.copyBtn?.setOnClickListener {
            // Copies the text displayed in orderNumber, not the orderNum extra, so it reflects
            // whatever the presenter has put into the view.
            ClipboardManagerUtils.copyText(context, this.binding?.orderNumber?.text.toString(), "复制成功")
        }
    }

    override fun initView() {
        initPresenter()
        this.stateView.setEmptyViewText("没有查到数据")

        // This relies on initPresenter having run on the line above. With a null presenter the
        // safe call does nothing and no request is made.
        this.presenter?.getLogisticsDetails()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initPresenter() {
        // Missing extras become empty strings, so the presenter always receives non-null values.
        this.presenter = SellMallLogisticsDetailsPresenter(this.binding, this, orderNum ?: "", trackingNum ?: "")
    }
}
