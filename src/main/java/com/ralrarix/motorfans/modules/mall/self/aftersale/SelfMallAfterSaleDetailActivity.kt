/*
 * Shows one after-sale record, opened through the router for any "/mall/zy-after-sale/..." path,
 * where SelfAfterSaleDetailRouterInterceptor puts the path's last segment into the "id" extra.
 * initView builds the presenter with that id and registers it for lifecycle events, and initData
 * asks it for the detail. Through IDetailView the presenter reaches the bottom action bar, its
 * label and the cancel view.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.dp
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.common.DefaultUriRequest

@RouterRegex(exported = true, regex = "/mall/zy-after-sale/.*", interceptors = [SelfAfterSaleDetailRouterInterceptor::class], priority = 1)
class SelfMallAfterSaleDetailActivity :CommonActivity(),IDetailView{
    companion object{
        const val KEY_ID = "id"
        fun newInstance(context: Context, id : String) {
            // The id travels in the path, not the query, so the interceptor is what supplies the
            // KEY_ID extra.
            DefaultUriRequest(context, "/mall/zy-after-sale/${id}").start()
        }
    }

    private var presenter : SelfMallAfterSaleDetailPresenter ?= null


    override fun setContentViewId(): Int {
        return R.layout.hm_mall_self_after_sale_detail_activity
    }

    override fun initPresenter() {
        // An absent extra gives an empty id rather than null.
        val id = intent.getStringExtra(KEY_ID) ?: ""
        this.presenter = SelfMallAfterSaleDetailPresenter(this,id).apply {
            lifecycle.addObserver(this)
        }
    }

    override fun getActionView(): Pair<View, TextView> {
        return Pair(findViewById(R.id.layoutBottom), findViewById(R.id.tvAction))
    }

    override fun getCanelAfterSale(): TextView? {
        return findViewById(R.id.cannelAfterSale)
    }

    override fun decorRootView(rawRootView: View?): View {
        val view = super.decorRootView(rawRootView)
        stateView.setTopMargin(80.dp)
        return view
    }

    override fun getScrollView(): NestedScrollView? {
        return findViewById(R.id.scroll_view)
    }

    override fun initView() {
        initPresenter()
    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack)?.setOnClickListener { onBackPressed() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.requestDetail()
    }
}
