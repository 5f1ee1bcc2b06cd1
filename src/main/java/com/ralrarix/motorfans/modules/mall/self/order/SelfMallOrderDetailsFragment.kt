/*
 * Displays one self-mall order and reloads it when an OrderDetailsEvent arrives. The order number
 * comes lazily from the "orderId" argument. initData creates SellMallOrderDetailsPresenter, then
 * asks it for banner data and order details. Click listeners open the logistics, address-edit,
 * package and return-guarantee screens, partly using data the presenter has already loaded. The
 * fragment registers with EventBus in initView and unregisters in onDestroyView, which also tells
 * the presenter to clean up. Order-status callbacks are passed on to the host context when that
 * context implements SellMallOrderDetailsContract.Views.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentSelfMallOrderDetailsBinding
import com.ralrarix.motorfans.event.OrderDetailsEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.mine.address.AddressModifyActivity
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

class SelfMallOrderDetailsFragment : BaseDataBindingFragment<FragmentSelfMallOrderDetailsBinding>(), SellMallOrderDetailsContract.View {
    private val orderNum: String? by lazy { this.arguments?.getString("orderId") }

    var presenter: SellMallOrderDetailsPresenter? = null

    override fun initListener() {
        this.binding?.apply {
            copyOrder.setOnClickListener {
                ClipboardManagerUtils.copyText(context, orderNumber.text.toString(), "复制成功")
            }
            // Only the order number is passed, so the logistics screen receives the default empty
            // tracking number.
            logisticsLayout.setOnClickListener { SelfMallLogisticsDetailsActivity.newInstance(requireContext(), orderNum ?: "") }
            modifyBtn.setOnClickListener {
                context?.let {
                    // Passes the presenter's loaded order data. This is null when there is no
                    // presenter.
                    AddressModifyActivity.newInstance(it, presenter?.selfMallOrderDetailsData)
                }
            }
            // Nothing opens until the presenter holds order data with a non-null tracking list. A
            // missing order number is sent as "".
            packLayout.setOnClickListener {
                context?.let { mContext ->
                    presenter?.selfMallOrderDetailsData?.trackingInfoList?.let { trackNumList ->
                        SelfMyPackActivity.newInstance(mContext, orderNum ?: "", trackNumList)
                    }
                }
            }
            layoutReturnGuard.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    WebActivityStarter.openMallReturnGuarantee(requireContext(), orderNum ?: "")
                }
            })
        }
    }

    /**
     * Builds a separate fragment that stores the number under "orderId", the same key orderNum
     * reads back, and logs the number.
     */
    fun newInstance(orderNum: String): SelfMallOrderDetailsFragment {
        return SelfMallOrderDetailsFragment().apply {
            arguments = Bundle().also {
                it.putString("orderId", orderNum)
                L.d("orderNum", orderNum)
            }
        }
    }

    /**
     * initPresenter must come first. Otherwise both following calls hit a null presenter and do
     * nothing.
     */
    override fun initData() {
        this.initPresenter()
        this.presenter?.initBannerData()
        this.presenter?.getOrderDetails()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Returns the view's lifecycle rather than the fragment's, so observers tied to it end with
     * the view.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }


    override fun initPresenter() {
        // orderNum may be null here when the "orderId" argument is missing.
        this.presenter = SellMallOrderDetailsPresenter(this.binding, this, orderNum)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement Views leaves this null. orderStatus calls are then dropped
        // silently.
        views = context as? SellMallOrderDetailsContract.Views
    }

    private var views: SellMallOrderDetailsContract.Views? = null

    override fun orderStatus(status: String, hasReturnEntrance: Boolean) {
        views?.orderStatus(status, hasReturnEntrance)
    }

    override fun setContentViewId(): Int = R.layout.fragment_self_mall_order_details

    override fun onDestroyView() {
        super.onDestroyView()
        this.presenter?.onDestroy()
        val eventBus = EventBus.getDefault()
        // The check covers the case where initView never registered this fragment before the view
        // is destroyed.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Runs on the main thread. The event's contents are ignored, and every event triggers a full
     * reload of the order details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stateChangedFromChanged(orderNum: OrderDetailsEvent) {
        this.presenter?.getOrderDetails()
    }
}
