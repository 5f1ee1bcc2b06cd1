/*
 * Shows a paged list of dealer entries and returns the one the user taps. actionStart passes car,
 * city and brand ids as extras, and getIntentInfo reads them. initView wires the presenter, the
 * Pandora data set, the RecyclerView and the load-more footer. Each presenter callback to
 * displayAgencyInfo appends one page and advances pageIndex. A short or null page ends paging with
 * an added entry for an unlisted dealer. A tap finishes with RESULT_OK plus that entry's shop id
 * and name.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.FixedForAppBarLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityPublishChooseAgencyBinding
import com.ralrarix.motorfans.edit.mvp.Contract
import com.ralrarix.motorfans.edit.mvp.PublishChooseAgencyPresenter
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemItemInteract
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVHCreator
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVO2
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class PublishChooseAgencyActivity : DataBindingActivity<ActivityPublishChooseAgencyBinding>(),
    Contract.View {

    /**
     * Backing list for the adapter, bound to RvAdapter2 in initView. Appends are batched between
     * startTransaction and endTransaction before a single notifyChanged.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var presenter: PublishChooseAgencyPresenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * 1-based page to request next. displayAgencyInfo advances it after every response, so
     * loadNextPage asks for the following page.
     */
    private var pageIndex = 1
    private var pageSize = 20
    private var carId: String? = null
    private var city: String? = null
    private var brandId: String? = null

    /**
     * Called once per fetched page. With pageSize 20, a 20-item page appends 20 rows, calls
     * endLoadMore and moves pageIndex from 1 to 2. A later 7-item page appends 7 rows plus the
     * added entry and moves pageIndex to 3.
     */
    override fun displayAgencyInfo(list: List<Agency>?) {
        pageIndex++
        dataSet.startTransaction()
        if (list != null) {
            for (agency in list) {
                dataSet.add(PublishChooseAgencyItemVO2.Impl(agency))
            }
            // 添加其他经销商
            if (list.size < pageSize) {
                // Fewer items than requested marks the last page. If the last page is exactly
                // full, the next, shorter response lands here instead.
                addOtherAgency()
            } else {
                // A full page ends the current load-more cycle, so scrolling can trigger
                // loadNextPage again.
                loadMoreSupport?.endLoadMore()
            }
        } else {
            // A null result also ends paging, adding only the unlisted-dealer entry.
            addOtherAgency()
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun bindBuryPointContext() {
        // 不需要打点
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {

    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        this.carId = intent.getStringExtra(CAR_ID)
        this.city = intent.getStringExtra(CITY)
        this.brandId = intent.getStringExtra(BRAND_ID)
    }

    override fun initData(bundle: Bundle?) {
        // Null extras are sent as empty strings. The fetch is skipped while presenter is still
        // null.
        presenter?.fetchAgencyDates(pageIndex, pageSize, carId ?: "", city ?: "", brandId ?: "")
    }

    override fun initPresenter() {
        presenter = PublishChooseAgencyPresenter(this)
    }

    override fun initView() {
        // The presenter is created here, so it must run before any fetch can reach it.
        initPresenter()
        binding?.let {
            stateView = StateView.bind(it.content)
            it.titleBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, ::onBackClick)
            it.titleBar.setTitle("购车经销商")
            it.titleBar.showDivider()
        }
        dataSet.registerDVRelation(PublishChooseAgencyItemVO2.Impl::class.java,
            PublishChooseAgencyItemVHCreator(object : PublishChooseAgencyItemItemInteract {
                // Finishes with the picked dealer's shopId as a string and its shopName. The entry
                // from addOtherAgency yields "0".
                override fun onSelectItem(item: PublishChooseAgencyItemVO2) {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(AGENCY_ID, item.agency.shopId.toString())
                        putExtra(AGENCY_NAME, item.agency.shopName)
                    })
                    finish()
                }
            })
        )

        val adapter = RvAdapter2(dataSet)
        // The RecyclerView gets the HeaderFooterAdapter wrapper from LoadMoreSupport. Pandora
        // pushes data set changes to the inner RvAdapter2.
        loadMoreSupport = LoadMoreSupport.attachedTo(binding?.recyclerview)
            .withAdapter(HeaderFooterAdapter(adapter))
        loadMoreSupport?.setOnLoadMoreListener { loadNextPage() }

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding?.recyclerview?.adapter = loadMoreSupport?.adapter
        binding?.recyclerview?.layoutManager = FixedForAppBarLayoutManager(this)
        binding?.recyclerview?.itemAnimator = null
        binding?.recyclerview?.addItemDecoration(Divider.generalRvDivider(this, 1) { position ->
            isDividerVisible(position)
        })
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_publish_choose_agency
    }

    /**
     * Appends a selectable entry with shopId 0 and a fixed name, then calls setNoMoreHide. It runs
     * after every short or null page.
     */
    private fun addOtherAgency() {
        val otherAgency = Agency()
        otherAgency.shopId = 0
        otherAgency.shopName = "其他经销商"
        dataSet.add(PublishChooseAgencyItemVO2.Impl(otherAgency))
        loadMoreSupport?.setNoMoreHide()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun loadNextPage() {
        presenter?.fetchAgencyDates(pageIndex, pageSize, carId ?: "", city ?: "", brandId ?: "")
    }

    private fun isDividerVisible(n: Int): Boolean {
        return false
    }

    companion object {
        const val CAR_ID = "carId"
        const val CITY = "city"
        const val BRAND_ID = "brandId"
        const val AGENCY_ID = "agencyId"
        const val AGENCY_NAME = "agencyName"
        const val INTENT_FOR_REQUEST = 2023102001

        /**
         * Starts only when given an Activity, because the pick comes back through
         * startActivityForResult with INTENT_FOR_REQUEST. Any other context does nothing.
         */
        fun actionStart(context: Context, carId: String, city: String, brandId: String) {
            val intent = Intent(context, PublishChooseAgencyActivity::class.java).apply {
                putExtra(CAR_ID, carId)
                putExtra(BRAND_ID, brandId)
                putExtra(CITY, city)
            }
            if (context is Activity) {
                context.startActivityForResult(intent, INTENT_FOR_REQUEST)
            }
        }
    }
}
