/*
 * Shows the user's collected agency activities as one tab of the collections page, with a manage
 * mode for deleting them. getIntentInfo reads the user id and onAttach keeps the host when it
 * implements Contract.Parent. initView then builds a CollectAgencyActivityPresenter with both.
 * Selection lives in the presenter's selectedPos and onSelect, and changes reach the parent
 * through onSelectedChanged and setDeleteActive. A confirmed delete posts the selected ids, and
 * onDeleteSuccess leaves manage mode and reloads from page 1.
 */
package com.ralrarix.motorfans.modules.carbarn.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.http.ApiParam
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.mine.collect.CollectAgencyActivityPresenter
import com.ralrarix.motorfans.modules.mine.collect.Contract

/**
 * A list of agency activities; newInstanceForCollection gives the user's collected activities as
 * a tab of the collections page, with its manage mode (select, select all, delete).
 */
class AgencyActivityFragment : AbsViewPagerFragment(), AgencyActivityContract.IView, Contract.Son {

    companion object {
        const val ARG_USER_ID = "bundle_str_user_id"

        @JvmStatic
        fun newInstanceForCollection(userId: String): AgencyActivityFragment {
            val fragment = AgencyActivityFragment()
            fragment.arguments = Bundle().apply { putString(ARG_USER_ID, userId) }
            return fragment
        }
    }

    /**
     * Stays empty when the fragment has no arguments.
     */
    private var userId: String = ""
    private var parent: Contract.Parent? = null
    private var presenter: BaseAgencyActivityPresenter? = null
    private var recyclerView: RecyclerView? = null

    override fun setContentViewId(): Int = R.layout.app_recycleview4

    override fun getIntentInfo() {
        userId = arguments?.getString(ARG_USER_ID) ?: ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Contract.Parent) {
            parent = context
        }
    }

    override fun initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView)
        rootView.findViewById<FrameLayout>(R.id.fl_container)?.let { stateView = StateView.bind(it) }
        val p = CollectAgencyActivityPresenter(this, userId, parent)
        presenter = p
        // With 3 rows and all 3 selected the parent is told all are selected; with none selected,
        // delete is turned off.
        p.onSelectedChanged = { positions ->
            parent?.notifySelectedAll(positions.size == getCount())
            parent?.setDeleteActive(positions.isNotEmpty())
        }
        p.initRecyclerView(recyclerView)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        presenter?.requestList()
        // Registered on each visibility as well, so the parent's manage actions go to the tab on
        // screen.
        parent?.attachSon(this)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        parent?.attachSon(this)
        // Manage mode is offered only when the list has rows.
        parent?.setManagerEnable(getCount() > 0)
    }

    override fun onDeleteSuccess() {
        parent?.back2NormalState()
        onLeaveManageMode()
        presenter?.let {
            // The page and load-more state are reset so the reload starts again from the first
            // page.
            it.mPage = 1
            it.mLoadMoreSupport?.reset()
            it.requestList()
        }
    }

    override fun isManageMode(): Boolean = presenter?.onSelect?.value == true

    override fun onManageMode() {
        presenter?.mLoadMoreSupport?.enable(false)
        // postValue hands the value to the main thread, so isManageMode can still read the old
        // value until that post is delivered.
        presenter?.onSelect?.postValue(true)
    }

    override fun onLeaveManageMode() {
        presenter?.mLoadMoreSupport?.enable(true)
        presenter?.onSelect?.postValue(false)
        presenter?.selectedPos?.clear()
        presenter?.mDataSet?.notifyChanged()
    }

    override fun selectAll(selectAll: Boolean) {
        val p = presenter ?: return
        p.selectedPos.clear()
        if (selectAll) {
            // Selects every data-set index: with 4 rows, positions 0 to 3.
            for (i in 0 until getCount()) p.selectedPos.add(i)
        }
        p.mDataSet?.notifyChanged()
        parent?.setDeleteActive(p.selectedPos.isNotEmpty())
    }

    override fun deleteSelected() {
        // With no context the dialog cannot be built, so the delete runs without asking.
        val context = context ?: return invokeDelete()
        CommonDialog.newBuilder(context)
                .content("是否取消收藏")
                .negative("再想想", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                    }
                })
                .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        invokeDelete()
                    }
                })
                .build()
                .showDialog()
    }

    /** Deletes the selected activities' collections, their ids joined with ",". */
    private fun invokeDelete() {
        val p = presenter ?: return
        val ids = ApiParam.MultiValue(",")
        // Rows that are not AgencyActivity2VO2 or have no id are skipped; the rest are joined in
        // the order of selectedPos.
        p.selectedPos.forEach { pos ->
            (p.mDataSet?.getDataByIndex(pos) as? AgencyActivity2VO2)?.bean?.id?.let { ids.addValue(it) }
        }
        p.deletePost("activity", ids)
    }

    override fun getCount(): Int = presenter?.mDataSet?.count ?: 0

    override fun onDestroy() {
        // The presenter is destroyed before the framework's own teardown.
        presenter?.onDestroy()
        super.onDestroy()
    }
}
