/*
 * Shows a small menu of links from the order screens: shopping cart, mall home, service centre and
 * a close button. setContentViewId supplies the layout and initView wires each button. Each
 * destination button records a tracking event, opens its screen only if the popup has a context,
 * and then dismisses the popup. When a Lifecycle is passed in, the popup observes it, creating a
 * disposable helper on start and disposing it on destroy.
 */
package com.ralrarix.motorfans.modules.mall.order

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity

class OrderMoreViewPopup constructor(
        newContext: Context?,
        contentView : View? = null,
        private val lifecycle: Lifecycle? = null,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT)
    : BasePopupWindow(newContext,contentView,width,height) , LifecycleEventObserver{
    
    private var disposableHelper: RxDisposableHelper? = null
    
    override fun setContentViewId(): Int {
        return R.layout.app_view_more_order;
    }
    
    override fun initView() {
        // Registering here is what routes the owner's lifecycle events to onStateChanged; with a
        // null lifecycle nothing is observed and disposableHelper stays null.
        lifecycle?.addObserver(this)
        animationStyle = R.style.AnimTop
        contentView.apply {
            findViewById<View>(R.id.shopping_btn).setOnClickListener {
                MotorLogManager.track("A_SC0437003899")
                // With a null context no screen opens, but the popup is still dismissed on the
                // next line.
                this@OrderMoreViewPopup.context?.let { ShoppingCartDetailActivity.newInstance(it) }
                dismiss()
            }
            
            findViewById<View>(R.id.mall_btn).setOnClickListener {
                MotorLogManager.track("A_SC0437003900")
                // Passes the "goods_home" key to the main activity instead of opening a dedicated
                // screen.
                this@OrderMoreViewPopup.context?.let { MTMainActivity.newInstanceEnergyAction(it,"goods_home") }
                dismiss()
            }
            
            findViewById<View>(R.id.service_btn).setOnClickListener {
                MotorLogManager.track("A_SC0437003901")
                this@OrderMoreViewPopup.context?.let { WebActivityStarter.startMallServiceCenter(it) }
                dismiss()
            }
    
            findViewById<View>(R.id.close_btn).setOnClickListener { dismiss() }
        }
    
    }
    
    override fun initListener() {
    
    }
    
    override fun initData() {
    
    }
    
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_START ->{
                // A new helper is made on every ON_START; ON_DESTROY disposes only whichever
                // helper is current at that point.
                disposableHelper = RxDisposableHelper()
            }
            Lifecycle.Event.ON_DESTROY ->{
                disposableHelper?.dispose()
            }
            else ->{}
        }
    
    }
}
