/*
 * Shows one measured-review page as a RecyclerView list whose dataset comes from a presenter, and
 * reports scrolling and load-more requests to the hosting MotoMeasuredActivity. The page id and
 * the next-page value arrive as fragment arguments set by newInstance, and a non-empty next value
 * is what enables pull-up load more. User scrolling passes the first visible position to the
 * activity, and autoScrollToPosition lets the activity move the list in return. The custom footer
 * sends drag progress to the presenter and gives haptic feedback at the release point, while
 * lifecycle callbacks are passed on to the presenter.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.fragment

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.measured.v2.contract.MotoMeasuredInfoPageContract
import com.ralrarix.motorfans.cars.measured.v2.presenter.MotoMeasuredInfoPagePresenter
import com.ralrarix.motorfans.cars.measured.v2.view.MotoMeasuredActivity
import com.ralrarix.motorfans.cars.measured.v2.view.utils.MotoMeasuredInfoFooter
import com.ralrarix.motorfans.cars.measured.v2.view.utils.OnMotoMeasuredFooterLoadMoreEventListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.util.vibrator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 测评v2 Page 主体
 */
class MotoMeasuredInfoFragment : AbsViewPagerFragment(),
    MotoMeasuredInfoPageContract.View {

    companion object {

        const val KEY_PATTEN_ID = "key_patten_id"

        const val KEY_PATTEN_NEXT = "key_patten_next"

        /**
         * Stores both values as arguments so they survive fragment recreation; obtainPattenID and
         * obtainPattenNext read them back and fall back to an empty string when a value is absent.
         */
        fun newInstance(pattenId: String, pattenNext: String): MotoMeasuredInfoFragment {
            val fragment = MotoMeasuredInfoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PATTEN_ID, pattenId)
            bundle.putString(KEY_PATTEN_NEXT, pattenNext)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var infoRecyclerView: RecyclerView? = null

    private var refreshLayout: SmartRefreshLayout? = null

    private var footer: MotoMeasuredInfoFooter? = null

    /**
    ========================================Presenter==============================================*/
    private val presenter: MotoMeasuredInfoPageContract.Presenter = MotoMeasuredInfoPagePresenter(this)

    override fun setContentViewId(): Int = R.layout.fragment_moto_measured_page

    override fun initPresenter() {}

    override fun getIntentInfo() {}

    /**
     * Views are looked up on rootView, so this needs the layout from setContentViewId to be
     * inflated first; all three fields stay nullable and every later use goes through safe calls.
     */
    override fun initView() {
        infoRecyclerView = rootView.findViewById(R.id.rvInfoContent)
        refreshLayout = rootView.findViewById(R.id.srlRoot)
        footer = rootView.findViewById(R.id.llFooter)

        infoRecyclerView?.addOnScrollListener(rvScrollListener)

        with(refreshLayout) {
            this?.setEnableRefresh(false)
            this?.setEnableAutoLoadMore(false)
            // Load more is offered only when a next value exists; for example, newInstance("12",
            // "") leaves the footer unable to trigger loading.
            this?.setEnableLoadMore(obtainPattenNext().isNotEmpty())
            this?.setFooterHeight(40f)
            this?.setFooterTriggerRate(1f) /*100%触发加载更多*/
            this?.setEnableOverScrollDrag(false)
            // Ends the load-more state at once and hands the request to the activity; nothing is
            // added to this fragment's own list here.
            this?.setOnLoadMoreListener {
                lifecycleScope.launch {
                    it.finishLoadMore()
                    // If the host is missing or is not a MotoMeasuredActivity, the request is
                    // dropped.
                    obtainActivity()?.onLoadNextPage()
                }
            }
        }

        footer?.setLoadMoreEventListener(object : OnMotoMeasuredFooterLoadMoreEventListener {
            override fun onMoving(percent: Float) {
                // percent may exceed 1 while the footer is over-dragged and is passed on as is.
                presenter.processFooterMovingAction(percent)
            }

            override fun onReleaseToLoad() {
                // Haptic feedback when the footer reaches its release state.
                attachedContext.vibrator(55L, 144)
            }
        })
    }

    /**
     * Last position reported to the activity, so the same top item is not reported twice.
     */
    private var lastInfoPosition = 0
    private val rvScrollListener = object : RecyclerView.OnScrollListener() {
        // True while the list is dragged or settling; movement while the state is idle is not
        // reported.
        var isScrolling = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Example: if the top item changes from 3 to 4 during a fling, the activity receives
            // onInfoRVScrolled(4) once, and later frames with 4 still on top are skipped.
            if (isScrolling && lastInfoPosition != obtainInfoFirstVisibleItemPosition()) {
                val position = obtainInfoFirstVisibleItemPosition()
                obtainActivity()?.onInfoRVScrolled(position)
                lastInfoPosition = position
            }
        }
    }

    override fun initData() {
        presenter.onCreate()
    }

    /**
     * Puts the item flush with the top edge; this does nothing unless the layout manager is the
     * LinearLayoutManager that bindRVAdapter installs.
     */
    fun autoScrollToPosition(position: Int) {
        (infoRecyclerView?.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, 0)
    }

    override fun initListener() {
    }

    override fun butterKnife2FindViewById() {}

    /**
     * 数据绑定
     */
    override fun bindRVAdapter(dataset: PandoraRealRvDataSet<DataSet.Data>) {
        // Each call builds a new adapter over the presenter's dataset and registers it with
        // Pandora so that changes to dataset.dataSet reach the adapter; after that, the list's
        // layout manager and adapter are replaced.
        RvAdapter2(dataset).apply {
            Pandora.bind2RecyclerViewAdapter(dataset.dataSet, this)
        }.also {
            infoRecyclerView?.layoutManager = LinearLayoutManager(attachedContext)
            infoRecyclerView?.adapter = it
        }
    }

    /**
     * Presenter被关联的context
     */
    override fun obtainActivity(): MotoMeasuredActivity? = activity as? MotoMeasuredActivity

    /**
     * @return infoRecyclerView中数据第一个可见item position
     */
    override fun obtainInfoFirstVisibleItemPosition(): Int {
        // Returns 0 before a layout manager is set, the same value as when the first item is at
        // the top; an empty list gives RecyclerView.NO_POSITION.
        return (infoRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
    }

    /**
     * @return belong page info
     */
    override fun obtainPattenID(): String = arguments?.getString(KEY_PATTEN_ID) ?: ""

    /**
     * @return belong page info next
     */
    override fun obtainPattenNext(): String = arguments?.getString(KEY_PATTEN_NEXT, "") ?: ""

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * The presenter is torn down before the fragment's own teardown.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

}
