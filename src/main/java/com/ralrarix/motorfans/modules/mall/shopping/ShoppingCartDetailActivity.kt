/*
 * Hosts the shopping-cart detail screen, opened through the "/mall/shoppingCart" route behind a
 * login interceptor. The activity forwards most work to a ShoppingCartDetailPresenter, which it
 * creates in initView and which receives both the binding and this view. It reloads the cart
 * detail on every resume and disposes the presenter on destroy. Below the cart, it embeds a
 * MallBasicFragment created with "shopping" in mall_container.
 */
package com.ralrarix.motorfans.modules.mall.shopping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityShoppingCartDetailBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.modules.mall.main.home.MallBasicFragment
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 详情
 */
@TrackedPager(pagerPoint = "P_SC0632", autoReport = true)
@RouterUri(
    path = ["/mall/shoppingCart"],
    interceptors = [LoginWithTargetInterceptor::class])
class ShoppingCartDetailActivity : DataBindingActivity<ActivityShoppingCartDetailBinding>(),IShoppingCartView {

    /**
     * Stays null until initPresenter runs, or if binding is null, so every presenter call is
     * null-safe.
     */
    private var presenter: IShoppingCartPresenter? = null
    var fragment : MallBasicFragment? = null

    companion object{
        /**
         * Starts the screen with no extras; initData ignores its bundle.
         */
        fun newInstance(context: Context){
           context.startActivity(Intent(context,ShoppingCartDetailActivity::class.java))
        }
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener {
            finish()
        }

        binding?.discountLayout?.setOnClickListener {
            presenter?.discountClick()
        }
    }

    override fun initPresenter() {
        presenter = binding?.let { ShoppingCartDetailPresenter(it, this) }
        // The presenter sets up its click handlers and recycler right after creation, before the
        // first onResume loads data.
        presenter?.onClickListener()
        presenter?.initRecycler()
    }

    override fun initView() {
        // The empty-state view is bound to the content frame and sized to a third of the screen
        // height. For example, a 2400 px screen gives 800 px.
        stateView = binding?.vContentFL?.let { StateView.bind(it) }?.apply {
            layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
                height = ScreenUtil.getScreenHeight(this@ShoppingCartDetailActivity.context) / 3
            }
        }
        stateView?.setEmptyViewText("购物车是空的")
        setThemeModeByActivity(false)
        initPresenter()

        // Each run of initView replaces whatever fragment is in mall_container.
        fragment = MallBasicFragment.newInstance("shopping")
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.mall_container,it).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the cart is reloaded after returning from another screen.
        presenter?.initDetail()
    }

    override fun onDestroy() {
        // The presenter's requests are disposed before the activity's own teardown.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(bundle: Bundle?) {
    }

    /**
     * Lets callers holding this activity as IShoppingCartView register observers on its lifecycle.
     */
    override fun attachLifecycleObserver(oberver: LifecycleObserver) {
        lifecycle.addObserver(oberver)
    }
    override fun bindBuryPointContext() {

    }

    override fun setContentViewId(): Int {
         return R.layout.activity_shopping_cart_detail
    }
}
