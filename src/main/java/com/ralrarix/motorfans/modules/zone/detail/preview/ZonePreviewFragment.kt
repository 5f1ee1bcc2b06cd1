/*
 * Shows a zone preview page inside a host activity that must implement
 * ZoneDetailContract.PagerHost, listing preview items in a RecyclerView and letting the user join
 * or share the zone. initView binds the views, creates a ZonePreviewPresenter and sets the title
 * from the host. The presenter hands back a Pandora data set through onDataSetMounted, where item
 * view creators are registered and the adapter is attached. onFirstUserVisible asks the presenter
 * to display the zone and query a preview snapshot. A join click goes to
 * presenter.sendZoneJoinRequest, and the presenter reports success through joinRequestSuccess.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview

import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonFragment
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.burylog.zone.BP_ZonePreview
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.feed.ZonePreviewDvPresenter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.zone.detail.ContentPreviewContract
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailContract
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddVHCreator
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddVO2
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadVHCreator
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadVO2
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextVHCreator
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.ui.widget.rv.ScrollOffsetPlugins
import com.ralrarix.motorfans.R
import com.zennerel.emotofine.R as EmotoR
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections
import kotlin.LazyThreadSafetyMode

/**
 * The presenter calls back into this view through onDataSetMounted and joinRequestSuccess.
 */
@BP_ZonePreview
class ZonePreviewFragment : CommonFragment(), ContentPreviewContract.View {

    companion object {
        /**
         * Takes no arguments; all zone data is read from the host activity through pagerHost.
         */
        fun newInstance(): Fragment = ZonePreviewFragment()
    }

    /**
     * Stays null until initPresenter runs; every use goes through ?. so earlier calls are skipped.
     */
    private var presenter: ContentPreviewContract.Presenter? = null

    /**
     * Until pagerHost is first read, this wrapper is not yet wrapped by the host's bury point
     * context.
     */
    val buryPointContext = object : BuryPointContextWrapper() {

        // Three item keys share one point id and the share dialog key maps to another; all other
        // non-null keys fall through to the base class.
        override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
            if (null == original) return super.transferByKey(original)
            when (original) {
                "transfer_img", "transfer_circle_item", "index_feed_item_key" -> return mutableSetOf(
                    BuryPointFactory.normal("A_10285001608")
                )
                "MoreDialog_transfer_share" -> return mutableSetOf(
                    BuryPointFactory.normal("A_10285001592")
                )
                else -> return super.transferKeyInternal(original)
            }
        }

        // An empty list, so this wrapper adds no context data pairs of its own.
        override fun createContextDataInternal(original: String?): MutableList<Pair<String, String>> =
            Collections.emptyList()
    }

    /**
     * Built on first access with the shared buryPointContext and childFragmentManager; if the
     * fragment has no context at that moment it stays null and its relations are never bound.
     */
    private val dvPresenter by lazy {
        context?.let {
            ZonePreviewDvPresenter(
                it,
                8,
                buryPointContext,
                childFragmentManager
            )
        }
    }

    /**
     * The first read throws IllegalStateException unless the context implements PagerHost, then
     * wraps buryPointContext with the host's context and tracks the page point, once only.
     */
    private val pagerHost by lazy(LazyThreadSafetyMode.NONE) {
        if (context !is ZoneDetailContract.PagerHost) throw IllegalStateException("the host activity must implement ${ZoneDetailContract.PagerHost::class.java.name}")
        val host = context as ZoneDetailContract.PagerHost
        buryPointContext.wrapBy(host.buryPointContext())
        buryPointContext.track("P_10285")
        host
    }

    override fun getIntentInfo() {
    }

    override fun initData() {

    }

    override fun initPresenter() {
        presenter = ZonePreviewPresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fragment_zone_preview
    }

    private var previewRecyclerView: RecyclerView? = null
    private var backButton: ImageView? = null
    private var titleView: TextView? = null
    private var shareButton: ImageView? = null

    override fun initView() {
        // Each lookup goes through view?., so if the view is null all these fields stay null and
        // later ?. calls do nothing.
        bottomBarAction = view?.findViewById(R.id.bottomBarAction)
        titleView = view?.findViewById(R.id.tv_title)
        backButton = view?.findViewById(R.id.img_back)
        previewRecyclerView = view?.findViewById(R.id.preViewRV)
        shareButton = view?.findViewById(R.id.img_share)

        // Each initView call replaces the presenter with a new ZonePreviewPresenter.
        initPresenter()

        // In normal flow this is the first read of pagerHost, so the host check and page tracking
        // happen here.
        titleView?.text = pagerHost.zoneInfo()?.name

        previewRecyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context,
            1,
            EmotoR.drawable.splitter_divider_8dp, object : Divider.IgnoreDelegate {
                // no divider after text items or for the last two items
                override fun isIgnore(position: Int): Boolean {
                    // With 10 items, positions 8 and 9 satisfy 10 <= position + 2 and get no
                    // divider, while position 7 gives 10 <= 9 and keeps one; with no dataSet the
                    // count is 0, so every position is ignored.
                    return dataSet?.getDataByIndex(position) is ZonePreviewTextVO2 || (dataSet?.count
                        ?: 0) <= position + 2
                }
            }))
    }

    override fun initListener() {

        previewRecyclerView?.let {

            val plugins = ScrollOffsetPlugins.with(it, 1)
            // The title shows only when the scroll offset crosses above 90dp in pixels and hides
            // when it crosses back below, not on every scroll event.
            plugins.whenGreaterThanOnCross(90.toPx(it)) { _, _ ->
                titleView?.visible()
            }
            plugins.whenLessThanOnCross(90.toPx(it)) { _, _ ->
                titleView?.gone()
            }
        }

        backButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                pagerHost.onBackPressed()
            }
        })

        shareButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                showShareDialog()
            }
        })

        bottomBarAction?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Tracked before the login and status checks, so it counts clicks that end up
                // sending nothing.
                buryPointContext.track("A_10285001593")
                v?.let {
                    // Returns silently if the clicked view's context does not resolve to an
                    // activity.
                    val activity = ApplicationContext.getActivityContext(it) ?: return
                    val userInfo = IUserInfoHolder.userInfo
                    if (!userInfo.hasLogin()) {
                        Utility.startLogin(activity)
                        return
                    }
                    // Only statuses -1 and 2 send a request; any other status, such as 0 or 1,
                    // leaves the click without effect.
                    when (pagerHost.currentJoinedStatus()) {
                        -1, 2 -> presenter?.sendZoneJoinRequest(
                            userInfo.uid.toString(),
                            pagerHost.zoneId()
                        )
                    }
                }
            }
        })
    }

    /**
     * Declared here but assigned in initView together with the other views.
     */
    private var bottomBarAction: TextView? = null

    fun updateJoinButton(status: Int) {
        // Status 0 picks the added drawable; any other status picks by verifyStatus, where 1 gives
        // zone_preview_add and anything else, including a null zoneInfo, gives zone_preview_add2;
        // with no context the background becomes null.
        bottomBarAction?.background = when (status) {
            0 -> context?.resources?.getDrawable(EmotoR.drawable.zone_preview_added)
            else -> when (pagerHost.zoneInfo()?.verifyStatus == 1) {
                true -> context?.resources?.getDrawable(EmotoR.drawable.zone_preview_add)
                false -> context?.resources?.getDrawable(EmotoR.drawable.zone_preview_add2)
            }
        }

        // The host is told to switch pages for every status, not just for joined ones.
        pagerHost.switchPagerByJoinedStatus(status, 1)
    }

    /**
     * Needs a context, an activity and a non-null share config from the host; if any is missing,
     * no dialog is shown.
     */
    private fun showShareDialog() {

        context?.let {

            val activity = ApplicationContext.getActivityContext(it) ?: return
            val shareConfig = pagerHost.zoneShareConfig() ?: return

            More.of(shareConfig, buryPointContext).show(activity)
        }
    }

    override fun joinRequestSuccess() {
        // For verifyStatus 1 the button is reset to status 0 and a ZoneJoinOrLeaveChangedEvent
        // with the zone id is posted; otherwise the host switches pages with status 1 and no event
        // is posted.
        if (pagerHost.zoneInfo()?.verifyStatus == 1) {
            CenterToast.showToast("已申请加入，圈主会尽快审核哦!")
            updateJoinButton(0)
            EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(pagerHost.zoneId(), 0, null))
        } else {
            CenterToast.showToast("加入成功!")
            pagerHost.switchPagerByJoinedStatus(1)
        }

    }

    /**
     * Set once the presenter mounts the data set; the divider delegate reads it on every layout
     * pass.
     */
    private var dataSet: PandoraWrapperRvDataSet<DataSet.Data>? = null

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {

        this.dataSet = dataSet
        // Relations are registered in order: head, text, the dv presenter's own types, add, then
        // the state view, whose height is 300dp converted with rootView.
        dataSet.registerDVRelation(
            ZonePreviewHeadVO2.Impl::class.java,
            ZonePreviewHeadVHCreator(null)
        )
        dataSet.registerDVRelation(
            ZonePreviewTextVO2.Impl::class.java,
            ZonePreviewTextVHCreator(null)
        )
        dvPresenter?.bindDVRelation(dataSet)
        dataSet.registerDVRelation(
            ZonePreviewAddVO2.Impl::class.java,
            ZonePreviewAddVHCreator(null)
        )

        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator3(-1, 300.toPx(rootView))
        )

        val adapter = RvAdapter2(dataSet)
        // Binding through Pandora lets later data set changes reach the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        // The layout manager and adapter are only set here, so the list shows nothing before the
        // data set is mounted.
        previewRecyclerView?.layoutManager = LinearLayoutManager(context)
        previewRecyclerView?.adapter = adapter
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

        // With a null zoneInfo nothing happens; with a null id the display and button update still
        // run, and only the snapshot query is skipped.
        pagerHost.zoneInfo()?.let {
            presenter?.handleDisplay(it)
            updateJoinButton(pagerHost.currentJoinedStatus())
            presenter?.queryZonePreviewSnap(it.id?.toInt() ?: return@let, 1, 3)
        }
    }


}
