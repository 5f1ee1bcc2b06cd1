/*
 * Shows the after-sale (refund) details for one SKU in an order. newInstance puts the SKU id and
 * the order number into the Intent. Both are read lazily, and a missing value becomes an empty
 * string. initData creates SellMallRefundDetailsPresenter and immediately requests the refund
 * details. onDestroy lets the presenter release its resources.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivitySelfMallRefundDetailsBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 商城商品订单售后详情页
 */
class SelfMallRefundDetailsActivity : DataBindingActivity<ActivitySelfMallRefundDetailsBinding>(),
    SellMallRefundDetailsContract.View {

    companion object {
        const val KEY_SKU_ID = "sku_id"
        const val KEY_SKU_ORDER_NUM = "sku_order_num"

        fun newInstance(context: Context, skuId: String, orderNum: String) {
            context.startActivity(
                Intent(context, SelfMallRefundDetailsActivity::class.java)
                    .putExtra(KEY_SKU_ID, skuId)
                    .putExtra(KEY_SKU_ORDER_NUM, orderNum)
            )
        }
    }

    /**
     * Read on first use in initPresenter. An absent extra becomes "" so the presenter never
     * receives null.
     */
    private val skuId: String by lazy { intent.getStringExtra(KEY_SKU_ID) ?: "" }
    private val skuOrderNum: String by lazy { intent.getStringExtra(KEY_SKU_ORDER_NUM) ?: "" }

    private var presenter: SellMallRefundDetailsPresenter? = null

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the activity's own teardown. It is skipped if the presenter was never
        // created.
        presenter?.onDestroy()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int = R.layout.activity_self_mall_refund_details

    override fun initListener() {
        this.binding?.vBackIV?.setOnClickListener { finish() }
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
        // Depends on initPresenter on the previous line. With a null presenter no request is sent.
        this.presenter?.requestRefundDetails()
    }

    override fun initPresenter() {
        // The arguments are the order number first and then the SKU id, the reverse of
        // newInstance's parameter order.
        this.presenter = SellMallRefundDetailsPresenter(this.binding, this, skuOrderNum, skuId)
    }
}
