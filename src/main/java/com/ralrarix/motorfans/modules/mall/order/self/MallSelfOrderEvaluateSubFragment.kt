/*
 * Shows the evaluation tab of the self-run mall orders, with pull-to-refresh, and hands the list
 * and loading to MallSelfOrderEvaluateSubPresenter. Its tab type is read lazily from the arguments
 * that newInstance sets. When the tab first becomes visible to the user, it registers with the
 * parent SelfOrderFather and keeps a reference to it. Order-change and timer notifications go
 * through that parent, so they do nothing before that point. The list refreshes on every resume
 * and on swipe, and refreshFinish stops the spinner.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.event.OrderPayEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity

class MallSelfOrderEvaluateSubFragment : AbsViewPagerFragment(), ISelfEvaluateView, SelfOrderChild {

    private var refreshLayout: SwipeRefreshLayout? = null

    private var allOrderBtn: TextView? = null

    private var myEvaluate: ImageView? = null

    private var presenter: MallSelfOrderEvaluateSubPresenter? = null

    private var orderFather: SelfOrderFather? = null

    /**
     * Falls back to an empty string when the fragment was not created through newInstance or has
     * no type argument.
     */
    @SelfOrderState
    private val stateType: String by lazy {
        arguments?.getString(typeKey) ?: ""
    }

    override fun setContentViewId(): Int {
        return R.layout.hm_mall_fragment_self_order_evaluate_sub
    }

    override fun initView() {
        // The presenter has to exist before the recycler lookup below; otherwise the safe call
        // would skip initRecyclerView.
        initPresenter()
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout)
        allOrderBtn = rootView.findViewById(R.id.allOrderBtn)
        myEvaluate = rootView.findViewById(R.id.myEvaluate)
        allOrderBtn?.let {
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Switches the parent to tab 0. The tap does nothing when the parent fragment is not a
        // SelfOrderFather.
        allOrderBtn?.setOnClickListener {
            (parentFragment as? SelfOrderFather)?.selectTab(0)
        }
        rootView.findViewById<RecyclerView>(R.id.recycler_order_self)?.let {
            presenter?.initRecyclerView(it)
        }
        // Opens the publish records screen with the same type code, "105", that
        // MallEvaluatePublishPresenter uses after a successful publish.
        rootView.findViewById<ImageView>(R.id.myEvaluate)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                PublishRecordsActivity.startActivity(
                    activity, IUserInfoHolder.userInfo.uid, "105"
                )
            }
        })
    }

    /**
     * Goes through the parent, so nothing is sent until onFirstUserVisible has set orderFather.
     */
    override fun notifyOrderChanged(orderEvent: OrderPayEvent) {
        orderFather?.notifyChild(this, orderEvent)
    }

    override fun initListener() {
        refreshLayout?.setOnRefreshListener {
            presenter?.onRefresh()
        }
    }

    override fun refreshFinish() {
        refreshLayout?.isRefreshing = false
    }

    override fun timeReduce(toLong: Int) {}

    override fun acceptChange(orderEvent: OrderPayEvent) {}

    override fun getLifeOwner(): LifecycleOwner {
        return this
    }

    override fun fatherNotifyStartTimer() {
        orderFather?.notifyStartTimer()
    }

    @SelfOrderState
    override fun getTabType(): String {
        return stateType
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Registration happens here rather than in onAttach, so orderFather stays null until the tab
     * is first shown.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        (parentFragment as? SelfOrderFather)?.apply {
            acceptChild(this@MallSelfOrderEvaluateSubFragment)
            orderFather = this
        }
        presenter?.onFirstVisible()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the return from the evaluation screen after it
        // finishes.
        presenter?.onRefresh()
    }

    override fun initData() {

    }

    override fun getIntentInfo() {

    }

    companion object {
        const val typeKey = "type"

        /**
         * The only path that sets typeKey, which stateType reads.
         */
        fun newInstance(@SelfOrderState stateType: String): MallSelfOrderEvaluateSubFragment {
            val bundle = Bundle()
            bundle.putString(typeKey, stateType)
            return MallSelfOrderEvaluateSubFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initPresenter() {
        presenter = MallSelfOrderEvaluateSubPresenter(this)
    }

    override fun onDestroyView() {
        // The presenter is torn down before the fragment's own view teardown but is not nulled.
        // initView makes a new one if the view is rebuilt.
        presenter?.onDestroy()
        super.onDestroyView()
    }
}
