/*
 * Shows the payment result screen for one order, reading price and order number from intent extras
 * that newInstance writes under KEY_PAY_PRICE and KEY_ORDER_NUM. initView shows the price, builds
 * a PayResultPresenter from the binding and this view, and asks it to load data. It then picks the
 * recommendation heading from the stored feed-recommend setting. Button taps return to the main
 * screen at the mall index or open the order details, and each of these taps is tracked.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.Lifecycle

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_FEED_RECOMMEND
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.databinding.ActivityPayResultBinding
import com.ralrarix.motorfans.mine.PersonalityRecommendHelper
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    autoReport = true,
    pagerPoint = "P_SC0646"
)
class PayResultActivity : DataBindingActivity<ActivityPayResultBinding>(), PayResultContract.View {

    private var presenter: PayResultPresenter? = null

    /**
     * Read once on first access and cached; yields null when the extra is missing.
     */
    private val payPriceLazy: Lazy<String?> = lazy {
        intent?.getStringExtra(KEY_PAY_PRICE)
    }

    private val orderNumLazy: Lazy<String?> = lazy {
        intent?.getStringExtra(KEY_ORDER_NUM)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_pay_result
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.vBackIV).setOnClickListener {
            onBackPressed()
        }
        binding?.backMain?.setOnClickListener {
            MotorLogManager.track("A_SC0646003695")
            MTMainActivity.newInstanceBannerAction(context, "mall_index")
        }
        binding?.detailBtn?.setOnClickListener {
            MotorLogManager.track("A_SC0646003696")
            // Order details open only when an order number was passed; otherwise the tap is only
            // tracked.
            getOrderNum()?.let {
                SelfMallOrderDetailsActivity.newInstance(this, it)
            }
        }
    }

    override fun initView() {
        // A missing price leaves just the currency sign.
        binding?.price?.text = "￥${getPayPrice() ?: ""}"
        // The presenter must exist before initData is called on it, which is why initPresenter
        // runs first.
        initPresenter()
        presenter?.initData()
        // "1" is used when nothing is stored; the callback sets one of two headings depending on
        // whether personalised recommendation is on.
        context?.dataStoreGet(KEY_FEED_RECOMMEND, "1") {
            if (PersonalityRecommendHelper.checkIsOpen(it)) {
                binding?.tvRecommend?.text = "为您推荐"
            } else {
                binding?.tvRecommend?.text = "为您精选"
            }
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun bindBuryPointContext() {
    }

    override fun lifecycleCtr(): Lifecycle {
        return lifecycle
    }

    override fun initPresenter() {
        // The presenter gets the binding as it is now, which may be null.
        presenter = PayResultPresenter(binding, this)
    }


    fun getOrderNum(): String? {
        return orderNumLazy.value
    }

    fun getPayPrice(): String? {
        return payPriceLazy.value
    }

    companion object {
        const val KEY_PAY_PRICE: String = "pay_price"
        const val KEY_ORDER_NUM = "order_num"

        fun newInstance(
            context: Context,
            price: String,
            orderNum: String
        ) {
            // Extras use the same keys that the lazies read back.
            context.startActivity(Intent(context, PayResultActivity::class.java)
                .putExtra(KEY_PAY_PRICE, price)
                .putExtra(KEY_ORDER_NUM, orderNum))
        }
    }
}
