/*
 * Screen for writing an evaluation of one order, identified by the order number passed in through
 * newInstance. initData logs a page view, builds the presenter, hands it the recycler and asks it
 * to load the order details. It also hides the bottom bar while the soft keyboard is shown. The
 * view exposes the select toggle through getSelectView, and checkCanPublish switches the commit
 * button, which hands publishing to the presenter.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.widget.ImageView
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityMallEvaluateBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.SoftKeyboardManager
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallEvaluatePublishActivity:
        DataBindingActivity<ActivityMallEvaluateBinding>(),
        MallEvaluatePublishView {

    var mallEvaluatePresenter: MallEvaluatePublishPresenter? = null

    var softKeyboardManager: SoftKeyboardManager?=null

    /**
     * The extra is read once, on first access; later reads of orderNum return the cached value,
     * which is null if the extra is missing.
     */
    private val orderNumLazy: Lazy<String?> = lazy {
        intent?.getStringExtra(KEY_ORDER_NUM)
    }

    private val orderNum: String?
        get() = orderNumLazy.value

    companion object {
        const val KEY_ORDER_NUM = "orderId"
        fun newInstance(context: Context, orderNum: String){
            context.startActivity(Intent(context, MallEvaluatePublishActivity::class.java)
                    .putExtra(KEY_ORDER_NUM, orderNum))
        }
    }

    override fun initPresenter() {
        mallEvaluatePresenter = MallEvaluatePublishPresenter(this)
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_SC0804", Pair.create("order_num", orderNum))
        // The presenter is created here, so initRecycler and getOrderDetails below find
        // mallEvaluatePresenter already set.
        initPresenter()
        binding?.recycler?.let { mallEvaluatePresenter?.initRecycler(it) }

        // A missing order number is sent as an empty string; the request is not skipped.
        mallEvaluatePresenter?.getOrderDetails(orderNum ?: "")

        softKeyboardManager = SoftKeyboardManager()
        activity?.let { softKeyboardManager?.inject(it) }
        softKeyboardManager?.setListener(object : SoftKeyboardManager.onKeyboardListener{
            override fun hide() {
                binding?.bottomView?.visible()
            }

            override fun show() {
                binding?.bottomView?.gone()
            }

        })

        binding?.selectBtn?.setOnClickListener {
            // The selected flag and the background always change together: selecting shows
            // orange_select_pre and deselecting restores orange_select_nor.
            if (!it.isSelected){
                it.isSelected = true
                it.setBackgroundResource(com.zennerel.emotofine.R.drawable.orange_select_pre)
            }else{
                it.isSelected = false
                it.setBackgroundResource(com.zennerel.emotofine.R.drawable.orange_select_nor)
            }
        }
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener{finish()}
        binding?.commitBtn?.setOnClickListener{ mallEvaluatePresenter?.publishEvaluate()}
        binding?.topBtn?.setOnClickListener{
            WebActivityStarter.mallEvaluatePublish(this)
        }
    }

    override fun getSelectView(): ImageView? = binding?.selectBtn

    override fun checkCanPublish(canPublish: Boolean) {
        binding?.commitBtn?.let {
            // Enabled shows white text on the shape_cff5924 background. Disabled shows grey text
            // on the shape_f5f5f8 background and stops the button from taking clicks.
            if (canPublish){
                it.setTextColor(Color.parseColor("#FFFFFF"))
                it.backgroundRes(com.zennerel.emotofine.R.drawable.shape_cff5924_radius_max)
                it.isEnabled = true
            }else{
                it.setTextColor(Color.parseColor("#B4B4B5"))
                it.backgroundRes(com.zennerel.emotofine.R.drawable.shape_f5f5f8_radius_45)
                it.isEnabled = false
            }
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_mall_evaluate

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}
