/*
 * Fragment that shows a vertical list of brand activities for one id passed in its arguments, and
 * leaves loading and rendering to BrandActivePresenter. initView copies the id into goodId.
 * initData then creates the presenter, binds the RecyclerView and requests the list with that id.
 * If initView has not run first, an empty id is requested.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.os.Bundle
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppRecycleview5Binding
import osp.leobert.android.tracker.BuryPointContextWrapper

class BrandActiveFragment : BaseDataBindingFragment<AppRecycleview5Binding>(), BrandActiveContract.View {

    companion object {
        const val BRAND_ACTIVE_ID = "brand_active_id"
        /**
         * Stores relationId under BRAND_ACTIVE_ID for initView to read back.
         */
        fun newInstance(relationId: String): BrandActiveFragment {
            val bundle = Bundle().apply {
                putString(BRAND_ACTIVE_ID, relationId)
            }
            return BrandActiveFragment().apply {
                arguments = bundle
            }
        }
    }

    var presenter: BrandActivePresenter? = null
    var goodId: String = ""

    override fun initPresenter() {
        presenter = BrandActivePresenter(this)
        // The recycler is bound before the request starts, so the results that arrive later have
        // registered view holders to render into.
        binding?.recyclerView?.let { presenter?.initRecycler(it) }
        presenter?.getDataList(goodId)
    }

    override fun initView() {
        arguments?.run {
            // A missing argument leaves goodId empty rather than null.
            goodId = this.getString(BRAND_ACTIVE_ID) ?: ""
        }
    }

    override fun setContentViewId(): Int = R.layout.app_recycleview5

    override fun initListener() {
        // nothing.
    }

    override fun initData() {
        initPresenter()
    }

    override fun getHoopId(): String {
        // The presenter reads this value as hoop_id when it logs item clicks.
        return goodId
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
        // do nothing...
    }
}
