/*
 * Shows a swipe-to-refresh list whose loading, paging and item clicks are handled by a presenter
 * created in initView. The fragment passes itself as both view and lifecycle owner, and the
 * refresh gesture restarts from the first page.
 */
package com.ralrarix.motorfans.modules.mine.praise

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R

/**
 * 功能：我的评论
 */
class MinePraiseCommentFragment: CommonFragment(), MinePraiseCommentView {

    private var presenter: MinePraiseCommentPresenter? = null
    override var refreshLayout: SwipeRefreshLayout? = null

    override fun initData() {
    }

    override fun initView() {
        presenter = MinePraiseCommentPresenter(this, this)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        rootView?.findViewById<RecyclerView>(R.id.recycler)?.let {
            presenter?.initRecycler(it)
        }
    }

    override fun initListener() {
        refreshLayout?.setOnRefreshListener{
            presenter?.refresh()
        }
    }

    override fun initPresenter() {
    }

    override fun setContentViewId(): Int {
        return R.layout.hm_mine_praise_fragment
    }

    override fun onDestroyView() {
        // Clearing the reference turns later refresh gestures or first-visible callbacks into
        // no-ops.
        presenter = null
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Only the first visibility starts loading; this relies on initView having already created
        // the presenter, otherwise the null-checked call sends nothing.
        presenter?.requestList()
    }
}
