/*
 * Hosts a mall list screen with a category row and an item list, and hands all setup and lifecycle
 * work to MallBasicPresenter. The type argument is read once from the arguments bundle and passed
 * to the presenter. When it is non-blank, it also hides the category row. initView creates the
 * presenter before asking it to wire the two recycler views and the tab. Pause, resume and view
 * destruction are then forwarded so the presenter follows the fragment's view lifecycle.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.framework.NewDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.FragmentMallBasicBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallBasicFragment : NewDataBindingFragment<FragmentMallBasicBinding>(),
    MallBasicContract.View {

    var presenter: MallBasicPresenter? = null

    /**
     * Lazy, so the arguments are read on first use. A missing bundle or key yields an empty
     * string, meaning no fixed type.
     */
    private val type: String by lazy {
        arguments?.getString(KEY_TYPE) ?: ""
    }

    companion object {

        const val KEY_TYPE = "type"
        const val KEY_TYPE_SHOPPING = "shopping"
        const val KEY_TYPE_MINE = "mine"

        /**
         * The default empty type keeps the category row visible. Passing KEY_TYPE_SHOPPING or
         * KEY_TYPE_MINE hides it.
         */
        fun newInstance(type: String = ""): MallBasicFragment {
            return MallBasicFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type)
                }
            }
        }
    }

    override fun getIntentInfo() {

    }

    /**
     * Uses the view's lifecycle rather than the fragment's, so observers end at onDestroyView
     * instead of outliving the view.
     */
    override val lifeOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun setContentViewId(): Int {
        return R.layout.fragment_mall_basic
    }

    /**
     * burying points
     */
    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initView() {
        //如果指定了type，将分类隐藏
        if (type.isNotBlank()) binding?.categoryRv?.gone()

        // Must run before the calls below. They are null-safe and would silently do nothing if no
        // presenter existed.
        initPresenter()
        binding?.apply {
            presenter?.initCategoryRecycler(categoryRv)
            presenter?.initListRecycler(itemRv)
            presenter?.initTab()
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    fun setNoMore(content: String) {
        presenter?.setNoMore(content)
    }

    /**
     * The presenter pauses before the framework pause and resumes after the framework resume.
     */
    override fun onPause() {
        presenter?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    /**
     * The presenter cleans up while the view and binding still exist.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun initPresenter() {
        presenter = MallBasicPresenter(this, type)
    }
}
