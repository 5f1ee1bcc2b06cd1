/*
 * Shows the current user's saved used motorcycles as a list, always requesting page 1 for the uid
 * held by IUserInfoHolder. backResource receives the data set, maps each row type to its
 * view-holder creator and click handling, and binds the set to the RecyclerView.
 * displayCollectionDetailInfo then rebuilds the rows: entries from the first list come first, and
 * entries from the second list follow under a title row whose action clears them through the
 * presenter. A collect-state EventBus event triggers the same reload 300 ms later. backResource
 * must run before displayCollectionDetailInfo, because dataSet is lateinit and is assigned only
 * there.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.CollectionContact
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.UserCollectionPresent
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2
import com.ralrarix.motorfans.view.bar.BarStyle1
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.common.DefaultUriRequest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 用户收藏二手车
 */

@TrackedPager(pagerPoint = "P_10311")
class UserMotorCollectionActivity : CommonActivity(), CollectionContact.View {

    companion object {
        /**
         * Launches this screen with a plain Intent that carries no extras.
         */
        fun newInstence(context: Context) {
            val intent = Intent(context, UserMotorCollectionActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var recyclerView: RecyclerView? = null
    private var titleBar: BarStyle1? = null
    private var presenter: UserCollectionPresent? = null


    /**
     * Handed to each collection request; onRetryClick repeats the same page-1 load, with this
     * inside the object meaning the listener itself, and setPage ignores its argument.
     */
    private val retryListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter?.userCollectionDetailInfo(
                IUserInfoHolder.userInfo.uid,
                1,
                this
            )

        }

        override fun setPage(page: Int) {

        }

    }

    /**
     * Repeats the page-1 load for the current uid and reuses retryListener as the retry callback.
     */
    private fun reloadCollection() {
        presenter?.userCollectionDetailInfo(
            IUserInfoHolder.userInfo.uid,
            1,
            this@UserMotorCollectionActivity.retryListener
        )
    }

    /**
     * Reading this before backResource has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    /**
     * Delivered on the main thread only while registered in onCreate; the reload is posted on
     * rootView to run 300 ms later instead of at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsedMotorCollectStateChangedEvent(event: CollectionContact.UsedMotorCollectStateChangedEvent) {
        rootView.postDelayed({
            reloadCollection()
        }, 300)
    }

    /**
     * Registers one creator per row class: Impl rows always open the detail route, NImpl rows open
     * it only when canJump is true and otherwise show a toast, and the title row's clear action
     * goes to the presenter.
     */
    override fun backResource(realData: PandoraRealRvDataSet<DataSet.Data>) {

        this.dataSet = realData as PandoraRealRvDataSet<DataSet.Data>

        val resultAdapter = RvAdapter2(realData)
        dataSet.registerDVRelation(
            UserOldCarCollectionItemVO2.Impl::class.java,
            UserOldCarCollectionItemVHCreator(
                object : UserOldCarCollectionItemItemInteract {
                    override fun onCollectionItemClick(collecItemVO2: UserOldCarCollectionItemVO2) {
                        // Opens the detail route with the item id passed as a string extra, then
                        // logs the click with that same id.
                        val request = DefaultUriRequest(context, "/used-car-detail")
                        request.putExtra("id", collecItemVO2.Id().toString()).start()

                        MotorLogManager.track(
                            "A_10311001728", Pair.create(
                                "id",
                                collecItemVO2.Id().toString()
                            )
                        )
                    }
                }
            )
        )
        dataSet.registerDVRelation(
            UserOldCarCollectionItemVO2.NImpl::class.java,
            UserOldCarCollectionItemVHCreator(
                object : UserOldCarCollectionItemItemInteract {
                    override fun onCollectionItemClick(collecItemVO2: UserOldCarCollectionItemVO2) {
                        // Unlike the Impl handler, the click is logged before the canJump check,
                        // so it is logged even when only the toast appears.
                        MotorLogManager.track(
                            "A_10311001728", Pair.create(
                                "id",
                                collecItemVO2.Id().toString()
                            )
                        )
                        if (collecItemVO2.canJump()) {
                            val request = DefaultUriRequest(context, "/used-car-detail")
                            request.putExtra("id", collecItemVO2.Id().toString()).start()
                        } else {
                            CenterToast.showToast("车辆已失效")
                        }
                    }
                }
            )
        )
        dataSet.registerDVRelation(
            CollectionInvalidTitleVO2.Impl::class.java,
            CollectionInvalidTitleVHCreator(
                object : CollectionInvalidTitleItemInteract {
                    override fun clearInvalidCollection() {
                        //清除失效车源
                        MotorLogManager.track(
                            "A_ERSC0311002268"
                        )
                        // The clear itself is left to the presenter; no rows are removed here.
                        presenter?.clearInvalidCollection()
                    }

                },
                BuryPointContextWrapper.createDefault()
            )
        )

        recyclerView?.adapter = resultAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = resultAdapter
        // Links the data set to the adapter, so the rows added in displayCollectionDetailInfo are
        // what the list shows.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, resultAdapter)
        // With no item animator, a full clear and refill redraws without item animations.
        recyclerView?.itemAnimator = null
    }

    override fun onDeleteSuccess() {
    }

    /**
     * Binds the inherited stateView to the collection container in the inflated root and sets its
     * empty-state text and image.
     */
    override fun decorRootView(view: View?): View {
        val rv = super.decorRootView(view)
        stateView =
            StateView.bind(rv.findViewById<ViewGroup>(com.ralrarix.motorfans.R.id.collection_con))
        stateView.setEmptyViewStyle("暂时没有收藏的二手车信息~", R.drawable.qsy_no_drafts)
        return rv;
    }

    /**
     * Rebuilds the whole list on every call and ignores page. For example, 3 entries in
     * collectionlist and 2 in favList give 6 rows: 3 Impl, one title, 2 NImpl; with an empty
     * favList no title row is added.
     */
    override fun displayCollectionDetailInfo(
        page: Int,
        collectionlist: List<UsedMotorDetailEntity>,
        favList: List<UsedMotorDetailEntity>
    ) {

        // Clearing and refilling sit between startTransaction and endTransaction below; the two
        // calls must stay paired.
        dataSet.startTransaction()
        dataSet.clearAllData()

        var vo: UserOldCarCollectionItemVO2

        val voList = collectionlist
        var veos = voList.map { entity ->
            vo = UserOldCarCollectionItemVO2.Impl(
                entity
            )
            return@map vo
        }
        this.dataSet.addAll(veos)

        // The title row and NImpl rows appear only when there is at least one entry in favList.
        if (favList.isNotEmpty()) {
            // 失效车源标题
            this.dataSet.add(CollectionInvalidTitleVO2.Impl())

            var rveos = favList.map { entity ->
                val rvo = UserOldCarCollectionItemVO2.NImpl(
                    entity
                )
                return@map rvo
            }
            this.dataSet.addAll(rveos)
        }

        dataSet.endTransaction()

    }

    override fun initListener() {
    }

    /**
     * initView calls this as well, so a presenter exists before initData needs it.
     */
    override fun initPresenter() {
        this.presenter = UserCollectionPresent(this)
    }

    /**
     * If presenter is still null, the safe call skips the first load without any error.
     */
    override fun initData(bundle: Bundle?) {
        presenter?.userCollectionDetailInfo(
            IUserInfoHolder.userInfo.uid,
            1,
            this.retryListener
        );

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers only when not yet registered, so a second onCreate pass on the same instance
        // cannot register twice.
        val eventBus = EventBus.getDefault().takeUnless { it.isRegistered(this) }
        eventBus?.register(this)
    }

    override fun onDestroy() {
        // Unregisters only when registered, then calls presenter.onDestroy before the base class
        // tears down.
        val eventBus = EventBus.getDefault().takeIf { it.isRegistered(this) }
        eventBus?.unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
    }

    override fun onLoadSuccess(page: Int, pageSize: Int, count: Int) {
    }


    /**
     * Same page-1 reload as initData, with retryListener as the retry callback.
     */
    override fun refreshList() {
        presenter?.userCollectionDetailInfo(
            IUserInfoHolder.userInfo.uid,
            1,
            this.retryListener
        );
    }

    override fun initView() {
        // findViewById needs the content view to be set already; the layout is the one returned by
        // setContentViewId.
        recyclerView = findViewById(com.ralrarix.motorfans.R.id.user_manager_collection_rv)
        titleBar = findViewById(com.ralrarix.motorfans.R.id.usermotorcollection_bar)
        titleBar?.setTitle("我的收藏")
        // The back arrow only finishes this activity.
        titleBar?.displayLeft(R.drawable.ic_back) { onBackClick(it) }
        initPresenter()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_oldcar_collection
    }

    override fun setManagerEnable(enable: Boolean) {

    }

    private fun onBackClick(view: View) {
        finish()
    }
}
