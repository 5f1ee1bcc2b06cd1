/*
 * Shows the user's list of mall evaluations and leaves loading and paging to
 * MallEvaluateListPresenter. initView must have found the recycler before initPresenter runs,
 * because the presenter is bound to the list only when the recycler is non-null. initData creates
 * the presenter and loads the first page, and pull-to-refresh reloads from page one. If the host
 * activity implements Contract.Parent, it is told on each resume to hide its publish icon and
 * disable management.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mine.record.Contract
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout

class MallEvaluateListFragment : CommonFragment(),MallEvaluateListView {
    var recycler: RecyclerView? = null
    var refreshLayout: FixedSwipeRefreshLayout? = null
    var presenter:MallEvaluateListPresenter? = null
    private var parent: Contract.Parent? = null
    
    
    companion object {
        fun newInstance() = MallEvaluateListFragment()
        
    }
    
    override fun initData() {
        initPresenter()
        presenter?.notifyData()
    }
    
    override fun initPresenter() {
        presenter = MallEvaluateListPresenter(this)
        recycler?.let { presenter?.bindRecyclerView(it) }
    }
    
    override fun initView() {
        recycler = rootView?.findViewById(R.id.recycler)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
    }
    
    override fun onAttach(context: Context) {
        // The as? cast leaves parent null when the host is not a Contract.Parent, which turns the
        // onResume calls into no-ops.
        parent = context as? Contract.Parent
        super.onAttach(context)
    }
    
    override fun onResume() {
        super.onResume()
        parent?.setPublishIconDisplay(false,0)
        parent?.setManagerEnable(false)
    }
    
    override fun initListener() {
        refreshLayout?.setOnRefreshListener {
            presenter?.notifyData()
            // The spinner is cleared as soon as the reload starts, not when the response arrives.
            refreshLayout?.isRefreshing = false
        }
    }
    
    override fun setContentViewId() = R.layout.fragment_my_mall_evaluate
    
}
