/*
 * Hosts the parts tab of the refit index as a data-binding fragment whose list is filled entirely
 * by RefitIndexPartsSubPresenter. initView creates the presenter and hands it the RecyclerView.
 * Loading starts on first visibility or on an explicit notifyData call, and the presenter is told
 * to shut down before the view is destroyed.
 */
package com.zennerel.emotofine.refit.parts

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.databinding.FragmentRefixIndexPartsBinding
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitIndexChild
import osp.leobert.android.tracker.BuryPointContextWrapper

class RefitIndexPartsSubFragment : BaseDataBindingFragment<FragmentRefixIndexPartsBinding>(),
    RefitIndexPartsSubContract.View, RefitIndexChild {
    /**
     * Returns the view's lifecycle owner rather than the fragment's; the presenter passes it to
     * the category cache load.
     */
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
    companion object {
        fun newInstance() = RefitIndexPartsSubFragment()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun setContentViewId() = R.layout.fragment_refix_index_parts
    var presenter: RefitIndexPartsSubPresenter? = null

    override fun initPresenter() {
        this.presenter = RefitIndexPartsSubPresenter(this)
    }

    override fun initView() {
        this.initPresenter()
        // With no binding this returns before the list is set up, although the presenter has
        // already been created.
        this.presenter?.initRecyclerView(binding?.recyclerView ?: return)
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    /**
     * The first load is deferred until the tab first becomes visible.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        notifyData()
    }

    override fun notifyData() {
        this.presenter?.notifyData()
    }

    /**
     * The presenter is notified before the base class tears down the view.
     */
    override fun onDestroyView() {
        this.presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Jumps straight to the first item, without smooth scrolling.
     */
    override fun rvToTop() {
        this.binding?.recyclerView?.scrollToPosition(0)
    }
}
