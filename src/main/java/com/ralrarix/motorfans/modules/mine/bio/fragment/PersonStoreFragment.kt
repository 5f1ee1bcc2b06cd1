/*
 * Shows the stores of one user, whose id newInstance puts in the arguments. initView finds the
 * list, builds the presenter and lets it set up the RecyclerView. Loading waits until
 * onFirstVisible, which calls fetchAllStores after the base class's own first-visible step.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mine.bio.fragment.presenter.PersonStoreContract
import com.ralrarix.motorfans.modules.mine.bio.fragment.presenter.PersonStorePresenter

/**
 * 用户门店
 */
class PersonStoreFragment: BaseUserBioFragment(), PersonStoreContract.View {

    companion object {
        fun newInstance(userId: Int): PersonStoreFragment {
            val fragment = PersonStoreFragment()
            val args = Bundle()
            args.putInt(ARG_UID, userId)
            fragment.arguments = args
            return fragment
        }

        // 用户ID
        const val ARG_UID = "uid"
    }

    private var recyclerView: RecyclerView? = null

    private var presenter: PersonStoreContract.Presenter? = null

    override fun getRecyclerView() = recyclerView

    override fun setContentViewId(): Int = R.layout.fragment_store_person

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.fetchAllStores()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        // Falls back to 0 when the arguments are null; getInt also returns 0 when the key is
        // absent.
        presenter = PersonStorePresenter(arguments?.getInt(ARG_UID) ?: 0, this)
    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.recycler_view)

        // Must run before the setup below, or the null-safe presenter call skips it.
        initPresenter()

        recyclerView?.apply {
            presenter?.initRecyclerView(this)
        }
    }

}
