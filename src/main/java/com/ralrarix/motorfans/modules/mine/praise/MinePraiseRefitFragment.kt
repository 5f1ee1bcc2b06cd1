/*
 * Shows one praise tab whose list is driven by MinePraiseRefitPresenter. The first request waits
 * until the fragment is first visible, and pull-to-refresh asks the presenter to reload.
 */
package com.ralrarix.motorfans.modules.mine.praise

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R

class MinePraiseRefitFragment : CommonFragment(), MinePraiseRefitView {

    private var recycler: RecyclerView? = null

    /**
     * Overrides the property declared by MinePraiseRefitView and is assigned in initView.
     */
    override var refreshLayout: SwipeRefreshLayout? = null

    private var presenter: MinePraiseRefitPresenter? = null

    override fun setContentViewId(): Int {
        return R.layout.hm_mine_praise_fragment
    }

    override fun initListener() {
        refreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initView() {

        presenter = MinePraiseRefitPresenter(this, this)

        refreshLayout = rootView?.findViewById(R.id.refreshLayout)

        recycler = rootView?.findViewById(R.id.recycler)
        // Recycler setup is skipped when the layout has no recycler view.
        if (recycler != null && presenter != null) {
            presenter!!.initRecycler(recycler!!, childFragmentManager)
        }
    }

    override fun initData() {
    }

    override fun initPresenter() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.requestList()
    }

    fun refreshData() {
        presenter?.refresh()
    }

    override fun onDestroyView() {
        // With the presenter cleared, later refresh or first-visible calls on it do nothing once
        // the view is gone.
        presenter = null
        super.onDestroyView()
    }
}
