/*
 * Shows one paged blacklist list, for users or merchants depending on the type in its arguments,
 * as the View side of BlacklistContract. initData starts BlacklistPresenter. When bindRVAdapter
 * receives a data set, it wraps RvAdapter2 in a HeaderFooterAdapter under LoadMoreSupport, and
 * reaching the list end asks the presenter for more. onLoadSuccess, onLoadingFailure and
 * resetLoadMore then update that footer state. onDestroyView stops the presenter before the view
 * goes away.
 */
package com.ralrarix.motorfans.mine.autoreply.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.LayoutBlacklistBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class BlacklistFragment : DataBindingFragment<LayoutBlacklistBinding>(), BlacklistContract.View {

    companion object {
        const val KEY_TYPE = "k_type"
        const val TYPE_USER = 0 // 用户
        const val TYPE_MERCHANT = 1 // 商家

        /**
         * Pass TYPE_USER or TYPE_MERCHANT; it is stored under KEY_TYPE so obtainUserType can read
         * it back.
         */
        fun newInstance(type: Int): BlacklistFragment {
            val fragment = BlacklistFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created with the fragment object itself, while onDestroy runs on each view teardown.
     */
    private val presenter: BlacklistContract.Presenter = BlacklistPresenter(this)
    private var loadMoreSupport: LoadMoreSupport? = null

    override fun getIntentInfo() {
    }

    override fun setContentViewId(): Int  = R.layout.layout_blacklist

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun initData() {
        presenter.onCreate()
    }


    override fun bindRVAdapter(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Nothing is bound while the binding is not yet available.
        getBinding()?.let {

            val commonAdapter = RvAdapter2(dataSet)

            // withAdapter may return null; then nothing in also runs, no adapter is set and
            // loadMoreSupport stays null, so later calls through it do nothing.
            loadMoreSupport = LoadMoreSupport
                    .attachedTo(it.rvContent)
                    .withAdapter(HeaderFooterAdapter(commonAdapter))
                    ?.also { support ->
                        it.rvContent.adapter = support.adapter
                        it.rvContent.layoutManager = LinearLayoutManager(context)

                        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), commonAdapter)

                        // The lambda decides per position whether the divider is drawn, using
                        // hasMoreItem.
                        it.rvContent.addItemDecoration(Divider.generalRvDividerPlus(context, 1,
                                com.zennerel.emotofine.R.drawable.divider_trans_h_15dp
                        ) { p: Int -> hasMoreItem(dataSet,p) })

                        // Reaching the end triggers the presenter's refresh-or-load-more action
                        // with false.
                        support.setOnLoadMoreListener { presenter.processRefreshOrLoadMoreAction(false) }
                    }

        }
    }

    // True when an item follows the given position, so no divider is drawn after the last one
    private fun hasMoreItem(dataSet: PandoraRealRvDataSet<DataSet.Data>, position: Int): Boolean {
        // With 5 items, position 3 gives 4 < 5, which is true; position 4 gives 5 < 5, which is
        // false.
        return position + 1 < dataSet.count
    }

    override fun obtainUserType(): Int {
        // Missing arguments fall back to TYPE_USER, and a missing key makes getInt return 0, which
        // is also TYPE_USER.
        return arguments?.getInt(KEY_TYPE) ?: TYPE_USER
    }

    override fun onLoadingFailure(retryClickListener: OnRetryClickListener) {
        loadMoreSupport?.showError(retryClickListener)
    }

    override fun onLoadSuccess(pageSize: Int, dataCount: Int) {
        // loadMoreSupport may still be null here and is passed through as is.
        LoadMoreSupport.loadFinish(loadMoreSupport, dataCount, pageSize, false)
    }

    override fun onDestroyView() {
        // The presenter is stopped before the base class tears down the view.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun resetLoadMore() {
        loadMoreSupport?.reset()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


    override fun decorRootView(v: View?): View {
        val decorRootView = super.decorRootView(v)
        getBinding()?.let {
            // Runs after the base class builds the root; if there is no binding, stateView is left
            // unchanged.
            stateView = StateView.bind(it.flRoot)
        }
        return decorRootView
    }
}
