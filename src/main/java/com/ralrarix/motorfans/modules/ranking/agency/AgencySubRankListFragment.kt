/*
 * Shows one tab of an agency ranking list, where the integer type from the arguments picks the
 * hint text, the presenter and the tracking label. The presenter fetches the list for the current
 * province and city and hands back a data set through onDataSetMounted, which wires that data set
 * to an adapter, a view holder creator and the RecyclerView. The first fetch waits until the
 * fragment first becomes visible to the user. Later fetches happen only when the host reports a
 * different city. Scrolling keeps a running offset that tells a HotMotorActivity host whether to
 * show its top view.
 */
package com.ralrarix.motorfans.modules.ranking.agency

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.android.mvp.PresenterDelegate
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppFgCarportHotMotors2Binding
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity
import com.ralrarix.motorfans.modules.carbarn.hot.adapter.AgencyRankAdapter
import com.ralrarix.motorfans.modules.carbarn.hot.vh.AgencyRankItemInteract
import com.ralrarix.motorfans.modules.carbarn.hot.vh.AgencyRankVHCreator
import com.ralrarix.motorfans.modules.carbarn.hot.vh.AgencyRankVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencySubRankListFragment : DataBindingFragment<AppFgCarportHotMotors2Binding>(), AgencyRankAdapter.NotifyCityChange, Contract.View {
    /**
     * A missing bundle or key yields 0, the same value as TYPE_ZH.
     */
    val type by lazy {
        arguments?.getInt(KEY_TYPE) ?: 0
    }
    /**
     * A type with no entry in Contract.hintMap gets an empty hint.
     */
    override val hintText: String by lazy {
        Contract.hintMap[type] ?: ""
    }

    /**
     * The factory reads the lazy type, so the arguments must be set before the presenter is first
     * used.
     */
    private val presenterDelegate = PresenterDelegate<Contract.View, AgencySubRankingListPresenter>(lifecycle) { AgencySubRankingListPresenter.newInstance(this, type) }
    private val presenter by presenterDelegate


    companion object {
        const val KEY_CITY = "city"
        const val KEY_PROVINCE = "province"
        const val KEY_TYPE = "type"

        const val TYPE_ZH = 0
        const val TYPE_POPULAR = 1
        const val TYPE_ASK_PRICE = 2

        fun newInstance(city: String? = null, province: String? = null, @Contract.AgencyRankingType type: Int = TYPE_ZH): AgencySubRankListFragment {
            return AgencySubRankListFragment().also {
                it.arguments = Bundle().also {
                    it.putString(KEY_CITY, city)
                    it.putString(KEY_PROVINCE, province)
                    it.putInt(KEY_TYPE, type)
                }
            }
        }
    }

    /**
     * These start from the arguments in initData and are then replaced by onCityChange.
     */
    var city: String? = null;var province: String? = null

    override fun setContentViewId(): Int = R.layout.app_fg_carport_hot_motors2

    override fun initData() {
        city = arguments?.getString(KEY_CITY)
        province = arguments?.getString(KEY_PROVINCE)
    }

    override fun decorRootView(view: View?): View {
        return super.decorRootView(view).also {
            this.stateView = StateView.bind(it.findViewById(R.id.state_view_stub))
        }
    }

    override fun initListener() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset sums every dy, so it only approximates the list position. For
                // example, scrolling down 300 and then 250 gives 550, which is above 500 and asks
                // the host to show its top view. Only scroll2Top sets it back to zero.
                currentRvScrollY += dy

                (activity as? HotMotorActivity)?.showOrHideTopView(currentRvScrollY > 500)
            }
        })
    }

    override fun initPresenter() {
    }

    override fun initView() {

        binding?.rankingHintText = hintText
    }

    fun loadData() {
        // Pending requests are cleared before the new fetch, so that a reply for the previous
        // location is not left running next to the new one.
        presenter.disposeAllApiRequest()
        presenter.fetchRankingList(province, city)
    }

    override fun onCityChange(cityName: String, provinceName: String) {
        // An unchanged location only logs and returns. Because the names passed in are non-null, a
        // fragment whose city or province is still null always reloads.
        if (this@AgencySubRankListFragment.city == cityName &&
                this@AgencySubRankListFragment.province == provinceName) {
            L.d("位置一致")
            return
        }

        this@AgencySubRankListFragment.city = cityName
        this@AgencySubRankListFragment.province = provinceName
        loadData()
    }

    /**
     * Pandora keeps the adapter notified of changes in the real data set. AgencyRankVO2.Impl items
     * get rows from AgencyRankVHCreator.
     */
    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {

        val adapter = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        dataSet.registerDVRelation(AgencyRankVO2.Impl::class.java,
                AgencyRankVHCreator(object : AgencyRankItemInteract {
                    override fun onItemClick(vo: AgencyRankVO2, position: Int) {
                        // A tap records a tracking event with the tab label and the agency id,
                        // reports a CTR click through the presenter, and then opens the agency
                        // detail screen.
                        MotorLogManager.track("A_40154002290"
                                , Pair.create("tag", getTypeLabel())
                                , Pair.create("shop_id", vo.agencyId)
                        )
                        presenter.ctrPresenter.onCtrClick(vo.convertCtr())
                        AgencyDetailActivity.actionStart(context, vo.agencyId)
                    }

                })
        )

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    }


    /**
     * Loading is deferred to the first user-visible moment, so tabs that are never opened make no
     * request.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        this.loadData()

    }


    var currentRvScrollY = 0
    fun scroll2Top() {
        binding?.recyclerView?.scrollToPosition(0)
        currentRvScrollY = 0
    }

    /**
     * Any unknown type falls back to the same label as TYPE_ZH.
     */
    fun getTypeLabel(): String {
        return when (type) {
            TYPE_ZH -> "综合"
            TYPE_POPULAR -> "人气"
            TYPE_ASK_PRICE -> "询价"
            else -> "综合"
        }
    }

    override fun getIntentInfo() {
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * This is null until the binding exists.
     */
    override val rvRankingList: RecyclerView? get() = binding?.recyclerView

    /**
     * CTR tracking follows the view's lifecycle rather than the fragment's own.
     */
    override fun lifecycleCtr(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

}
