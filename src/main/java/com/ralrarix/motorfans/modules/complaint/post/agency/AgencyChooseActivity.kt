/*
 * Shows a searchable list of agencies whose data AgencyChoosePresenter fetches and pages. The
 * presenter is created in initView and mounts its data set on this page at once. The page then
 * binds that set to the RecyclerView with a load-more footer. After that, the presenter drives the
 * rows and the footer state through getLoadMoreSupport. A tap on a row ends the page with the
 * chosen agency as its result.
 */
package com.ralrarix.motorfans.modules.complaint.post.agency

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemItemInteract
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVHCreator
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Picks the agency a complaint is about: agencies nationwide, searched by shop name. The picked
 * agency goes back under [EXT_PAR_AGENCY] with RESULT_OK.
 */
class AgencyChooseActivity : CommonActivity(), Contract.View {

    private var presenter: Contract.Presenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    private var searchEdit: EditText? = null
    private var recyclerView: RecyclerView? = null

    override fun setContentViewId(): Int = R.layout.complaint_activity_choose_agency

    override fun initView() {
        findViewById<TextView>(R.id.tvAgencyBack)?.setOnClickListener { finish() }
        searchEdit = findViewById(R.id.etAgencySearch)
        recyclerView = findViewById(R.id.rvAgency)
        findViewById<TextView>(R.id.tvAgencySearch)?.setOnClickListener { search() }
        // Both the keyboard's search action and a hardware Enter start a search; returning true
        // consumes the event.
        searchEdit?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search()
                true
            } else false
        }
        // This must come after the views are found, because the presenter's constructor calls
        // onDataSetMounted, which needs recyclerView.
        initPresenter()
    }

    override fun initPresenter() {
        if (presenter == null) presenter = AgencyChoosePresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no keyword, this asks for the first page of all agencies.
        presenter?.requestAgencyList(null)
    }

    override fun initListener() {
    }

    private fun search() {
        // The text is trimmed. An empty box gives "", which differs from the initial null keyword,
        // so the presenter starts again at page 1 and sends no shop name.
        presenter?.requestAgencyList(searchEdit?.text?.toString()?.trim())
    }

    override fun onDataSetMounted(mDataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Each PublishChooseAgencyItemVO2.Impl is shown by the agency row. Selecting it sets
        // RESULT_OK with the agency under EXT_PAR_AGENCY and closes the page.
        mDataSet.registerDVRelation(PublishChooseAgencyItemVO2.Impl::class.java,
            PublishChooseAgencyItemVHCreator(object : PublishChooseAgencyItemItemInteract {
                override fun onSelectItem(item: PublishChooseAgencyItemVO2) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXT_PAR_AGENCY, item.agency))
                    finish()
                }
            })
        )
        val adapter = RvAdapter2(mDataSet)
        // Without the list view nothing is bound and loadMoreSupport stays null; the presenter
        // reaches it only through safe calls.
        val rv = recyclerView ?: return
        val support = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        // The same keyword asks the presenter for the next page.
        support.setOnLoadMoreListener { presenter?.requestAgencyList(searchEdit?.text?.toString()?.trim()) }
        // This ties the data set to the inner adapter, so the presenter's notifyChanged refreshes
        // the rows.
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, adapter)
        rv.layoutManager = LinearLayoutManager(this)
        // The list shows the adapter held by the load-more support, which was given RvAdapter2
        // wrapped in a HeaderFooterAdapter.
        rv.adapter = support.adapter
        loadMoreSupport = support
    }

    override fun getLoadMoreSupport(): LoadMoreSupport? = loadMoreSupport

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXT_PAR_AGENCY = "EXT_PAR_AGENCY"

        /** The request code PCInfoStateWidget.onActivityResult matches. */
        const val REQUEST_CODE = 213

        @JvmStatic
        fun launch(activity: Activity) {
            // The caller receives the picked agency in its onActivityResult under REQUEST_CODE.
            activity.startActivityForResult(Intent(activity, AgencyChooseActivity::class.java), REQUEST_CODE)
        }
    }
}
