/*
 * Shows one red packet's detail screen: a header bound to a RedPacketInfo passed in the launch
 * intent, and a paged list of accessed entries below it. Intent extras are read lazily into
 * properties, and the presenter is built from the packet id on first use. initView asks the
 * presenter for the first page. onDataSetInit wires the data set through nested adapters to a
 * load-more footer that requests each further page. The presenter reports back through the View
 * callbacks at the bottom, which end or stop paging and refresh the taken count.
 */
package com.ralrarix.motorfans.modules.zone.redpacket

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.StatusBarUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.coins.dto.GainStatus
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.appbarlayout.AppBarStatusChangeListener
import com.ralrarix.motorfans.databinding.AppActivityRedPacketDetailBinding
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsActivity
import com.ralrarix.motorfans.modules.zone.redpacket.widget.RedPacketAccessedItemInteract
import com.ralrarix.motorfans.modules.zone.redpacket.widget.RedPacketAccessedVHCreator
import com.ralrarix.motorfans.modules.zone.redpacket.widget.RedPacketAccessedVO2
import com.milero.log.time.TimeDataManager
import java.io.Serializable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
        pagerPoint = "P_60346"
)
class RedPacketDetailActivity : DataBindingActivity<AppActivityRedPacketDetailBinding>(),
        RedPacketDetailContract.View {

    companion object {
        const val EXTRA_RED_PACKET_ID_KEY = "ext_str_red_packet_id"

        const val EXTRA_MOMENT_ID_KEY = "ext_str_moment_id"

        const val EXTRA_RED_PACKET_KEY = "EXT_SERI_RED_PACKET"

        const val EXTRA_FROM_REPLY_KEY = "ext_bool_from_reply"

        const val EXTRA_ZONE_ID_KEY = "ext_zone_id"

        /**
         * Every argument goes into the intent under the keys above; the info object is cast to
         * Serializable so the serializable putExtra overload is chosen and the receiving screen
         * gets its own copy.
         */
        fun launch(context: Context,
                   momentId: String,
                   redPacketId: String,
                   redPacketInfo: RedPacketInfo,
                   fromReply: Boolean = false,
                   zoneId: String = "") {
            context.startActivity(Intent(context, RedPacketDetailActivity::class.java)
                    .putExtra(EXTRA_MOMENT_ID_KEY, momentId)
                    .putExtra(EXTRA_RED_PACKET_ID_KEY, redPacketId)
                    .putExtra(EXTRA_RED_PACKET_KEY, redPacketInfo as Serializable)
                    .putExtra(EXTRA_FROM_REPLY_KEY, fromReply)
                    .putExtra(EXTRA_ZONE_ID_KEY, zoneId)
            )
        }

    }

    /**
     * Lazy, so it is created on first access, normally the query in initView, and at that point
     * reads redPacketId from the intent.
     */
    private val presenter: RedPacketDetailContract.Presenter by lazy {
        RedPacketDetailPresenter(redPacketId, this)
    }

    /**
     * If the extra is absent, a toast is shown and finish() is requested, but the property still
     * resolves to an empty string so callers get a non-null value.
     */
    private val momentId: String by lazy {
        intent.getStringExtra(EXTRA_MOMENT_ID_KEY) ?: run {
            CenterToast.showToast("红包不存在")
            finish();""
        }
    }

    private val isFromReply: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_FROM_REPLY_KEY, false)
    }


    private val redPacketId: String by lazy {
        intent.getStringExtra(EXTRA_RED_PACKET_ID_KEY) ?: run {
            CenterToast.showToast("红包不存在")
            finish();""
        }
    }

    /**
     * Missing extras fall back to a placeholder RedPacketInfo with status 0 after requesting
     * finish(); the result is then cast, so an extra of another type would throw
     * ClassCastException.
     */
    private val redPacketInfo: RedPacketInfo by lazy {
        (intent.getSerializableExtra(EXTRA_RED_PACKET_KEY) ?: run {
            CenterToast.showToast("红包不存在")
            finish();RedPacketInfo("0", "", null, 0, "")
        }) as RedPacketInfo
    }


    val zoneId: String by lazy {
        intent.getStringExtra(EXTRA_ZONE_ID_KEY) ?: ""
    }

    /**
     * Set in onDataSetInit; stays null until then, so the load callbacks below do nothing before
     * the list is wired.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
        binding?.bp = getBuryPointContext()
    }

    override fun initPresenter() {
        //none
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_red_packet_detail
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivityWithColor(this, resources.getColor(R.color.cf04838))
    }

    override fun decorRootView(rootView: View?): View {
        val rv = super.decorRootView(rootView)
        // Binds the state view to the stub in the decorated root; the root must be non-null here
        // or the !! throws.
        StateView.bind(rv!!.findViewById(R.id.state_view_stub)).also {
            stateView = it
        }
        return rv
    }


    override fun initListener() {
        binding
                ?.appBarLayout
                ?.addOnOffsetChangedListener(object : AppBarStatusChangeListener(115.toPx(context)) {
                    var barOpaque = false
                    val dp10 = 10.toPx(this@RedPacketDetailActivity)
                    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                        if (Math.abs(offset) >= dp10) {
                            if (barOpaque) return
                            barOpaque = true
                            binding?.bar?.also {
                                it.setTitle("")
                                it.setBackgroundResource(R.color.cf04838)
                            }

                        } else {
                            if (!barOpaque) return
                            barOpaque = false
                            binding?.bar?.also {
                                it.setTitle("")
                                it.setBackgroundResource(R.color.transparent)
                            }
                        }
                    }

                    override fun onIBarStatusChanged(p0: AppBarLayout?, barStatus: Int) {
                        //ignore
                    }

                })

        binding?.callback = this
    }

    override fun initView() {
        // Loads the first page with the presenter's current mLastId; the same call is reused for
        // every later page.
        presenter.queryRedPacketDetail(redPacketId, presenter.mLastId)

        setSupportActionBar(binding?.toolbar)

        binding?.toolbar?.also {
            setTitle("")
        }

        binding?.bar?.also {
            it.displayLeft(R.drawable.ic_back_white) { _ -> finish() }
            it.tvTitle.setTextColor(resources.getColor(R.color.white))
            it.hideDivider()
            it.displayRight(
                "评论详情"
            ) { _ ->
                if (isFromReply) {
                    finish()
                } else {
                    RedPacketCommentsActivity.launch(it.context, momentId, redPacketInfo, true, zoneId = zoneId)
                }
            }
            it.rightTextView.setTextColor(Color.parseColor("#FFFFE2B1"))
        }

        binding?.info = redPacketInfo
    }

    /**
     * Zone id is attached to the time point only when one was supplied; a blank id records the
     * page point alone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (zoneId.isBlank()) {
            TimeDataManager.instance.setTimePointData(this, "P_60346");
        } else {
            TimeDataManager.instance.setTimePointData(this, "P_60346", Pair.create("id", zoneId));
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    /**
     * Each RedPacketAccessedVO2.Impl item is drawn by the registered creator. Items pass through
     * RvAdapter2, then HeaderFooterAdapter, then the load-more adapter. The data set is bound to
     * that outermost adapter, so changes notify the adapter the RecyclerView actually uses.
     */
    override fun onDataSetInit(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(RedPacketAccessedVO2.Impl::class.java, RedPacketAccessedVHCreator(object : RedPacketAccessedItemInteract {}, getBuryPointContext()))

        binding?.rvRedPacket?.also {
            val headerFooterAdapter = HeaderFooterAdapter(RvAdapter2(dataSet))
            val loadMoreSupport = LoadMoreSupport.attachedTo(it).withAdapter(headerFooterAdapter)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, loadMoreSupport.adapter)
            it.adapter = loadMoreSupport.adapter
            // Each load-more request asks for the page after presenter.mLastId, which the
            // presenter is expected to advance between calls.
            loadMoreSupport.setOnLoadMoreListener {
                presenter.queryRedPacketDetail(redPacketId, presenter.mLastId)
            }
            this@RedPacketDetailActivity.loadMoreSupport = loadMoreSupport
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(Divider.space(20.toPx(it)).setPadding(it, 10.toPx(it), 15.toPx(it), 0, 0))
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Always closes the current loading footer. Only an empty page marks the end, so a short but
     * non-empty page still allows one more request.
     */
    override fun onLoadSuccess(pageIndex: Int, pageSize: Int, dataCount: Int) {
        loadMoreSupport?.endLoadMore()
        if (dataCount == 0) {
            loadMoreSupport?.setNoMore(true)
        }
    }

    override fun onLoadingFailure(retryClickListener: OnRetryClickListener?) {
        loadMoreSupport?.showError(retryClickListener)
    }

    /**
     * A null count is ignored. Otherwise the info object shared with the header is mutated,
     * rebound and flushed immediately with executePendingBindings so the header text updates in
     * the same frame.
     */
    override fun updateCountIfNecessary(newData: Int?) {
        newData?.also {
            redPacketInfo.hasBroughtNumber = it.toString()
            binding?.info = redPacketInfo
            binding?.executePendingBindings()
        }
    }

    override fun navigate2EnergyMall() {
        EnergyExchangeActivity.newInstance(this)
    }

    /**
     * Serializable so it can travel as an intent extra. Only hasBroughtNumber is mutable, and it
     * is changed by updateCountIfNecessary.
     */
    data class RedPacketInfo(
            val id: String,
            val packetName: String,
            val publisherAvatar: String? = null,
            @GainStatus val status: Int,
            val msg: String,
            val totalNumber: String? = null,
            val gainAmount: String? = null,
            var hasBroughtNumber: String? = null,
            val authorId: String? = null
    ) : Serializable {
        fun displayName(): String {
            return packetName
        }

        /**
         * Builds the count from the two string fields, e.g. hasBroughtNumber "3" and totalNumber
         * "10" produce 领取3/10个.
         */
        fun displayBroughtInfo(): String {
            return "领取$hasBroughtNumber/$totalNumber" + "个"
        }

        /**
         * True only when status is exactly 1; the placeholder built for a missing extra has status
         * 0 and so returns false.
         */
        fun openSuccess() = status == 1
    }
}
