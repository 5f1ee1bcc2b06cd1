/*
 * Screen for the praise list: the presenter is created in initView and handed the RecyclerView and
 * childFragmentManager to set up the list. Pull-to-refresh calls refresh, and the first request is
 * put off until the fragment first becomes visible. The presenter is dropped in onDestroyView, and
 * every call into it goes through a safe call.
 */
package com.ralrarix.motorfans.modules.mine.praise

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R

class MinePraiseContentFragment : CommonFragment(), MinePraiseContentView {

    private var presenter: MinePraiseContentPresenter? = null

    override fun setContentViewId(): Int = R.layout.hm_mine_praise_fragment

    private var recyclerView: RecyclerView? = null

    private var refreshLayout: SwipeRefreshLayout? = null
    override fun getRefreshLayout(): SwipeRefreshLayout? = refreshLayout


    override fun setRefreshLayout(refreshLayout: SwipeRefreshLayout?) {
        this.refreshLayout = refreshLayout
    }

    override fun initPresenter() {

    }

    override fun initData() {

    }

    override fun initView() {
        presenter = MinePraiseContentPresenter(this, this)
        setRefreshLayout(rootView?.findViewById(R.id.refreshLayout))
        recyclerView = rootView?.findViewById(R.id.recycler)
        recyclerView?.apply {
            presenter?.initRecycler(this, childFragmentManager)
        }
    }

    override fun initListener() {
        getRefreshLayout()?.setOnRefreshListener {
            presenter?.refresh()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.requestList()
    }

    override fun onDestroyView() {
        // After this, a late refresh or visibility callback does nothing, because presenter is
        // accessed only through safe calls.
        presenter = null
        super.onDestroyView()
    }
}
