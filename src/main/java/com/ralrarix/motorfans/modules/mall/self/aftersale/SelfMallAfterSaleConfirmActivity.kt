/*
 * Screen where a user confirms an after-sale request for one SKU of an order, started by
 * newInstance with the order number and SKU id as extras. It owns a
 * SelfMallAfterSaleConfirmPresenter, registers it as a lifecycle observer and drives it: initData
 * asks it for the detail, the apply button calls its apply, and picked images come back to its
 * bottomSkuViewBack. Through IView the presenter reaches this activity, its scroll view and the
 * image launcher.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.mall.self.detail.MallSkuImageActivityResultContract

class SelfMallAfterSaleConfirmActivity : CommonActivity(),IView {
    companion object{
        private const val ORDER_NUM_EXTRA = "orderNum"
        private const val SKU_ID_EXTRA = "skuId"
        fun newInstance(context: Context, orderNum : String, skuId : String) {
            context.startActivity(Intent(context, SelfMallAfterSaleConfirmActivity::class.java)
                .putExtra(ORDER_NUM_EXTRA,orderNum)
                .putExtra(SKU_ID_EXTRA,skuId))
        }
    }

    private var presenter : SelfMallAfterSaleConfirmPresenter ?= null
    override fun getAttachActivity(): AppCompatActivity {
        return this
    }
    private var imageLauncher : ActivityResultLauncher<Int> ?= null
    override fun getImageLauncher(): ActivityResultLauncher<Int>? {
        return imageLauncher
    }

    override fun setContentViewId(): Int {
        return R.layout.hm_mall_activity_self_after_sale
    }

    override fun finishActivity() {
        finish()
    }

    override fun initPresenter() {
        // Missing extras become empty strings, so the presenter always receives non-null ids.
        val orderNum = intent.getStringExtra(ORDER_NUM_EXTRA) ?: ""
        val skuId = intent.getStringExtra(SKU_ID_EXTRA) ?: ""
        this.presenter = SelfMallAfterSaleConfirmPresenter(this, orderNum,skuId).apply {
            lifecycle.addObserver(this)
        }
    }

    override fun decorRootView(rawRootView: View?): View {
        val view =  super.decorRootView(rawRootView)
        stateView.setTopMargin(80.dp)
        return view
    }

    override fun getScrollView(): NestedScrollView? {
       return findViewById(R.id.scroll_view)
    }

    override fun initView() {

    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack)?.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvApply)?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                presenter?.apply()
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.requestDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is built before super.onCreate so it already exists for any setup the base
        // class runs there; other calls reach it null-safely.
        initPresenter()
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the activity is started, as the result API requires.
        // Until this runs, getImageLauncher returns null.
        imageLauncher = registerForActivityResult(MallSkuImageActivityResultContract()) {
            presenter?.bottomSkuViewBack(it)
        }
    }
}
