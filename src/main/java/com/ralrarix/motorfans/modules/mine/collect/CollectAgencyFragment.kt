/*
 * Shows the user's collected agencies as a swipe-to-refresh list inside a view-pager page. Views
 * are looked up in butterKnife2FindViewById, then initView binds the state view and creates the
 * presenter. The first fetch waits for onFirstUserVisible, and later fetches come from swipe
 * refresh. onRvBind registers two row types and then binds the data set to the adapter and the
 * recycler view. Agency cards track events on tap and open details, activities or phone lookups,
 * while a subtitle row's action calls removeNotAuthorShops on the presenter.
 */
package com.ralrarix.motorfans.modules.mine.collect

import android.content.Context
import android.util.Pair
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleItemInteract
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleVHCreator
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleVO2
import com.ralrarix.motorfans.util.getAgencyPhoneWithOutDialog
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 经销商收藏列表模块
 */
class CollectAgencyFragment : AbsViewPagerFragment(), CollectAgencyContract.View {

    /**
     * These view references and the presenter stay null until butterKnife2FindViewById and
     * initView have run, which is why every use goes through a safe call.
     */
    var containerLayout: FrameLayout? = null
    var recyclerView: RecyclerView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var presenter: CollectAgencyPresenter? = null

    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        containerLayout = rootView?.findViewById(R.id.fl_container)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        swipeRefreshLayout = rootView?.findViewById(R.id.container)
    }

    override fun initData() {
        // no-op
    }

    override fun initListener() {
        // Each pull re-fetches the whole list. If the presenter has not been created yet, the call
        // is skipped without effect.
        swipeRefreshLayout?.setOnRefreshListener { presenter?.fetchCollectAgencyList() }
    }

    override fun initView() {
        // The state view is bound only when the container was found in the layout.
        containerLayout?.let { stateView = StateView.bind(it) }
        initPresenter()
    }

    override fun initPresenter() {
        presenter = CollectAgencyPresenter(this)
    }

    override fun notifySwipeRefreshEnd() {
        // Only an active refresh is stopped, so calling this after a load that was not a
        // pull-to-refresh does nothing.
        if (swipeRefreshLayout != null && swipeRefreshLayout!!.isRefreshing) {
            swipeRefreshLayout!!.isRefreshing = false
        }
    }

    override fun getIntentInfo() {
        // no-op
    }

    override fun setContentViewId(): Int = R.layout.app_recycleview4

    companion object {

        fun newInstance() = CollectAgencyFragment()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The loading view is shown before the first fetch, which starts only when this page first
        // becomes visible to the user.
        showLoadingView()
        presenter?.fetchCollectAgencyList()
    }

    override fun onRvBind(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Agency rows use the store card in its user-center mode, and the callbacks below handle
        // its taps.
        dataSet.registerDVRelation(Agency::class.java,
                MotorStoreVH2.Creator(object :MotorStoreVH2.ItemInteractV2.Impl(){
                    override fun onItemClick(ctx: Context?, agency: MotorAgencyVO2?) {
                        // Both context and agency must be present. The event is tracked with tag
                        // and reality_id before the detail screen opens with the shop id as a
                        // string.
                        if (null != ctx && null != agency){
                            MotorLogManager.track("A_50225001088"
                                    ,Pair.create("tag","经销商")
                                    ,Pair.create("reality_id","${agency.shopId}"))
                            AgencyDetailActivity.actionStart(ctx,agency.shopId.toString())
                        }
                    }

                    override fun onActivityClick(ctx: Context?, shopName: MotorAgencyVO2?, url: String?) {
                        // Only the agency is checked here, so a null context is passed on to the
                        // web starter.
                        if (null != shopName){
                            WebActivityStarter.startAgencyActivity(ctx,url, shopName.shopId.toString())
                        }
                    }

                    override fun getPrice(ctx: Context?, v: MotorAgencyVO2?) {
                        if (null != v && null != ctx){
                            MotorLogManager.track("A_50225003375",Pair.create("shop_id",v.shopId.toString()))
                            // The phone lookup runs only when an activity can be resolved from the
                            // context. Its first callback hands over the request's disposable so
                            // the presenter can dispose it, and the second callback does nothing.
                            ApplicationContext.getActivityContext(ctx)?.let {activity->
                                activity.getAgencyPhoneWithOutDialog(v.shopId,
                                    {
                                        presenter?.addDisposable(it)
                                        null
                                    },{

                                })
                            }
                        }
                    }

                    override fun onPhoneClick(ctx: Context?, v: MotorAgencyVO2?) {
                        if (null != v){
                            MotorLogManager.track("A_50225003374",Pair.create("shop_id",v.shopId.toString()))
                            // Unlike getPrice, the context is not checked first. A context that
                            // resolves to no activity simply skips the lookup.
                            ApplicationContext.getActivityContext(ctx)?.let {activity->
                                activity.getAgencyPhoneWithOutDialog(v.shopId,
                                    {
                                        presenter?.addDisposable(it)
                                        null
                                    },{

                                })
                            }
                        }
                    }

                    override fun onWeChatClick(ctx: Context?, v: MotorAgencyVO2?) {
                        // The default handling runs first. The shop id in the tracked event may be
                        // null.
                        super.onWeChatClick(ctx, v)
                        MotorLogManager.track("A_50225003373",Pair.create("shop_id", v?.shopId?.toString()))
                    }

                }).isFromUserCenter(true)
        )
        dataSet.registerDVRelation(CollectAgencySubTitleVO2.Impl::class.java,
                        CollectAgencySubTitleVHCreator(object :CollectAgencySubTitleItemInteract{
                            // The subtitle row's action hands the clean-up over to the presenter.
                            override fun clearInvalidCollection() {
                                presenter?.removeNotAuthorShops()
                            }
                        }))

        val adapter = RvAdapter2(dataSet)
        // Links the data set's content to the adapter so the list shows it.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@CollectAgencyFragment.context)
            // The divider predicate is true only when position equals the item count, for example
            // position 5 in a five-item list.
            addItemDecoration(Divider.generalRvDividerM14(this@CollectAgencyFragment.context, 1) { position -> position == dataSet.count })
            this.adapter = adapter
        }
    }
}
