/*
 * Shows the same manual screen as a fragment, with the goods id taken from its arguments and the
 * title bar hidden. initView binds the state view, creates the presenter and sets up both lists.
 * The fetch waits until onFirstUserVisible, so no request runs until the fragment is first shown.
 * The presenter is released in onDestroyView, and initView creates a new one for each view.
 */
package com.ralrarix.motorfans.cars.manual

import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityMotorManualPagerBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorManualPagerFragment : DataBindingFragment<ActivityMotorManualPagerBinding>(), MotorManualContract.View {

    private var presenter: MotorManualPresenter? = null

    companion object {

        /**
         * GoodId
         */
        const val EXTRA_GOOD_ID = "extra_good_id"

        /**
         * Stores goodId in the arguments bundle, which goodIdLazy reads back under the same key.
         */
        fun newInstance(goodId: String): MotorManualPagerFragment {
            val args = Bundle().apply {
                putString(EXTRA_GOOD_ID, goodId)
            }

            return MotorManualPagerFragment().apply {
                arguments = args
            }
        }
    }

    override fun initView() {
        // The layout is shared with the activity, so the title container is hidden here.
        binding?.vTitleFL?.visibility = View.GONE
        binding?.rootRl?.let { stateView = StateView.bind(it) }
        initPresenter()
        presenter?.initTab(binding?.recyclerTab)
        presenter?.initRecycler(binding?.recycler)
    }

    override fun initPresenter() {
        presenter = MotorManualPresenter(this, goodId)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_manual_pager
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Reads the argument once on first access; missing arguments or a missing key give an empty
     * string.
     */
    private val goodIdLazy = lazy{
         arguments?.getString(EXTRA_GOOD_ID)?: ""
    }

    private val goodId: String by  goodIdLazy

    /**
     * 延迟加载
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The loading view shows until the presenter's subscriber reports success, empty or error.
        showLoadingView()
        presenter?.fetchGoodManualList()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun getIntentInfo() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
