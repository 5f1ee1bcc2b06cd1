/*
 * Screen that lists the ranking for the tag passed through its intent extras; actionStart fills
 * those extras and starts it. initView reports page tracking, then builds the presenter, whose
 * constructor calls back onDataSetInvoke to register the row type and wire the adapter chain and
 * load-more helper; only after that does it bind the state view and set the title. initData shows
 * the loading state and starts the fetch, and initListener hooks up the back button and load-more,
 * which reuses the same fetch. presenter and loadMore stay null until initPresenter has run, so
 * their safe calls do nothing before that.
 */
package com.ralrarix.motorfans.cars.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityMotorRankListBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_40592", autoReport = false)
class MotorRankingListActivity : DataBindingActivity<ActivityMotorRankListBinding>(), Contract.View {
    /**
     * A missing extra becomes an empty string, so the tag and title are never null.
     */
    private val extraMotorTag: String by lazy { intent.getStringExtra(EXTRA_MOTOR_TYPE) ?: "" }
    private val extraTitle: String by lazy { intent.getStringExtra(EXTRA_TYPE_TITLE) ?: "" }


    private var presenter: MotorRankPresenter? = null
    override fun getLoadMore(): LoadMoreSupport? = loadMore

    override fun setLoadMore(loadMore: LoadMoreSupport?) {
        this.loadMore = loadMore
    }

    private var loadMore: LoadMoreSupport? = null
    override fun initData(bundle: Bundle?) {
        showLoadingView()

        presenter?.fetchRankingList()
    }

    override fun initListener() {
        binding?.vBackIv?.setOnClickListener { finish() }
        loadMore?.setOnLoadMoreListener { presenter?.fetchRankingList() }
    }

    override fun initView() {
        PagerChainTracker.pressData(this,
                mutableListOf<Pair<String, String>>().apply {
                    add(Pair.create("tag", extraTitle))
                })
        // Reporting is manual because the page annotation turns auto reporting off, and it comes
        // after pressData so the tag pair is already supplied.
        PagerChainTracker.manualReport()

        initPresenter()

        binding?.vContentFL?.let { this.stateView = StateView.bind(it) }
        binding?.vTitleTV?.text = extraTitle
    }


    /**
     * Runs while MotorRankPresenter is being constructed, so binding must already exist when
     * initPresenter is called.
     */
    override fun onDataSetInvoke(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(CarPortRankViewedItemVO2.Impl::class.java, CarPortRankViewedItemVHCreator(object : CarPortRankViewedItemItemInteract {
            override fun navigate2DetailActivity(carId: String) {
                // Each tap records the car id and page title before opening the detail page.
                MotorLogManager.track("A_40592003186", Pair.create("goods_id", carId), Pair.create("tag", extraTitle))
                MotorDetailActivity2.Starter.start(context, carId)
            }

        }))

        binding?.vRecyclerView?.let { vRecyclerView ->
            val mAdapter = RvAdapter2(dataSet)
            with(vRecyclerView) {
                // Qualified so the activity's context is used instead of the RecyclerView's inside
                // this with block.
                layoutManager = LinearLayoutManager(this@MotorRankingListActivity.context)
                // Adapter chain, innermost first: RvAdapter2 over the data set, a header/footer
                // wrapper, then the load-more helper. Pandora is bound to the inner adapter so
                // data changes reach it, while the RecyclerView shows the outermost adapter.
                loadMore = LoadMoreSupport.attachedTo(this).withAdapter(HeaderFooterAdapter(mAdapter))
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, mAdapter)
                adapter = loadMore?.adapter
            }
        }
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }


    override fun setContentViewId(): Int = R.layout.activity_motor_rank_list


    override fun initPresenter() {
        presenter = MotorRankPresenter(this, extraMotorTag)
    }

    override fun bindBuryPointContext() = Unit


    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    companion object {
        const val EXTRA_MOTOR_TYPE = "motor_type"
        const val EXTRA_TYPE_TITLE = "type_title"

        fun actionStart(context: Context, title:String,subTabType: String) {
            Intent(context, MotorRankingListActivity::class.java)
                    .also { intent ->
                        intent.putExtra(EXTRA_MOTOR_TYPE, subTabType)
                        intent.putExtra(EXTRA_TYPE_TITLE, title)
                        context.startActivity(intent)
                    }
        }
    }
}
