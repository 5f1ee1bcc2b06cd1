/*
 * Hosts a presenter-driven list for one user, whose id newInstance puts in the arguments. initView
 * finds the RecyclerView, builds the presenter and hands it the list to set up. Unlike the store
 * page, this fragment starts no fetch of its own on first visibility.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mine.bio.fragment.presenter.PersonUsedMotorContract
import com.ralrarix.motorfans.modules.mine.bio.fragment.presenter.PersonUsedMotorPresenter

class PersonUsedMotorFragment: BaseUserBioFragment(), PersonUsedMotorContract.View {

    companion object {
        fun newInstance(userId: Int): PersonUsedMotorFragment {
            val fragment = PersonUsedMotorFragment()
            val args = Bundle()
            args.putInt(ARG_UID, userId)
            fragment.arguments = args
            return fragment
        }

        const val ARG_UID = "uid"
    }

    private var recyclerView: RecyclerView? = null

    private var presenter: PersonUsedMotorContract.Presenter? = null

    override fun getRecyclerView() = recyclerView

    /**
     * Shares the store page layout, so that layout must contain the recycler_view id.
     */
    override fun setContentViewId(): Int = R.layout.fragment_store_person

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        // A null argument bundle or a missing key gives user id 0.
        presenter = PersonUsedMotorPresenter(arguments?.getInt(ARG_UID) ?: 0, this)
    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.recycler_view)
        initPresenter()
        recyclerView?.apply {
            presenter?.initRecyclerView(this)
        }
    }
}
