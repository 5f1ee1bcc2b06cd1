/*
 * Shows a paged blacklist of users or merchants, chosen by the view's user type, and lets each row
 * open a profile or be removed after a confirmation dialog. onCreate subscribes to EventBus,
 * registers the row view-holder creator on the data set, binds it to the adapter and then requests
 * the first page. Each successful page appends rows and advances the page counter. A successful
 * removal posts a BlackUserChangedEvent, which this presenter handles itself by reloading from
 * page 1. Network subscriptions are added as disposables, and onDestroy unregisters from EventBus
 * before calling super.
 */
package com.ralrarix.motorfans.mine.autoreply.fragment

import android.util.Pair
import android.view.Gravity
import android.view.View

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHItemInteract
import com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVHCreator
import com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVO2
import com.ralrarix.motorfans.mine.bean.BlackItemEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.BlackUserChangedEvent
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class BlacklistPresenter(view: BlacklistContract.View) : BasePresenter<BlacklistContract.View>(view),BlacklistContract.Presenter {
    /**
     * Next page to request: starts at 1, goes up after each loaded page, and is reset to 1 on
     * refresh or overwritten through the retry listener's setPage.
     */
    private var page = 1

    /**
     * Shared by the adapter, the append path and the refresh path; clearing it is how a refresh
     * empties the list.
     */
    private val blackDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun onCreate() {
        // 注册黑名单变化事件
        EventBus.getDefault().register(this)
        registerItemRelations()
        // Runs after registration and binding so that appended rows already have a view-holder
        // creator and an adapter.
        loadBlacklistPage()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun registerItemRelations() {
        blackDataSet.registerDVRelation(BlackmanagerVHVO2.Impl::class.java, BlackmanagerVHVHCreator(object : BlackmanagerVHItemInteract {

            override fun delegateItemClick(data: BlackmanagerVHVO2, position: Int) {}

            override fun logobcheck(vo: BlackmanagerVHVO2) {
                // TYPE_USER opens the user bio page and logs a track event; any other type opens
                // the agency detail page with the id as a string.
                if (view.obtainUserType() == BlacklistFragment.TYPE_USER) {
                    UserBio2Activity.startActivity(view.attachedContext, vo.getUserId())
                    MotorLogManager.track("A_50131001625", Pair.create("userid", IUserInfoHolder.userInfo.uid.toString()), Pair.create("id", vo.getUserId().toString()))
                } else {
                    AgencyDetailActivity.actionStart(view.attachedContext, vo.getUserId().toString())
                }
            }

            override fun blackremove(vo: BlackmanagerVHVO2) {
                val message: String = if (view.obtainUserType() == BlacklistFragment.TYPE_USER) {
                    "确定将此人移除黑名单"
                } else {
                    "确定将此商家移除黑名单"
                }

                val dialog = CommonDialog(view.attachedContext,
                        "提示",
                        message,
                        "取消",
                        "移除",
                        (View.OnClickListener {
                            // 这里多余的受制于 CommonDialog 构造
                        }),
                        (View.OnClickListener {
                            unblackUser(vo)
                            MotorLogManager.track("A_50130001623", Pair.create("id", vo.getUserId().toString()), Pair.create("type", view.obtainUserType().toString()), Pair.create("pageId", "P_50291"))
                        }))
                dialog.showDialog()
                dialog.setContentGravity(Gravity.CENTER)
            }
        }))
        view.bindRVAdapter(blackDataSet)
    }

    /**
     * Sends the current user's uid, the blacklisted uid and the type. The row is not removed
     * locally; it disappears only because the success event triggers a full reload in
     * handleBlacklistChangedEvent.
     */
    private fun unblackUser(vhvo: BlackmanagerVHVO2) {
        val uid = vhvo.getUserId().toString()
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        params["blackUid"] = uid
        params["type"] = view.obtainUserType().toString()

        val o3 = MineIndexApi.Factory.getInstance().updateUnBlackUser(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun onSuccess(integer: Int?) {
                        super.onSuccess(integer)
                        // The event carries the view's user type, so only a presenter with the
                        // same type, or any presenter if the type is -1, reloads.
                        EventBus.getDefault().post(BlackUserChangedEvent(0, uid).also {
                            it.userType = view.obtainUserType()
                        })
                    }
                })
        o3?.let {
            addDisposable(it)
        }
    }

    private fun loadBlacklistPage() {
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        params["page"] = page.toString()
        params["limit"] = "20"
        params["type"] = view.obtainUserType().toString()

        // Captures the page number at request time and hands the presenter's retry listener to the
        // base subscriber.
        class QueryBlacklistSubscriber(currentPage: Int, listener: OnRetryClickListener?) : PaginationRetrofitSubscriber3<List<BlackItemEntity>?>(currentPage, listener) {

            override fun onSuccess(t: List<BlackItemEntity>?) {
                // Only an empty, non-null result on the first page shows the empty view. A null
                // result, or an empty later page, takes the else branch. That branch still
                // increments page and reports 20 as the page size with a count of 0. For example,
                // a first page of 20 rows moves page to 2.
                if (t != null && t.size == 0 && isFirstPage()) {
                    view?.showEmptyView()
                    super.onSuccess(t)
                } else {
                    view?.let {
                        page++
                        it.onLoadSuccess(20, t?.size ?: 0)
                        if (t != null) {
                            appendBlackItems(t)
                        }
                        it.dismissStateView()
                    }
                }
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view?.dismissStateView()
            }

            override fun onAlwaysEmpty() {
                view?.showEmptyView()
            }

            override fun dispatchRetryListener(retryListener: OnRetryClickListener?) {
                if (isFirstPage()) {
                    // A first-page failure replaces the list with an error view, while a
                    // later-page failure shows a load-more failure. Both retry through the
                    // presenter's listener, which reloads whatever page currently holds.
                    view?.showErrorView(retryClickListener)
                } else {
                    view?.onLoadingFailure(retryClickListener)
                }
            }
        }

        val o4 = MineIndexApi.Factory.getInstance().userBlacklist(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(QueryBlacklistSubscriber(page, retryClickListener))
        o4?.let {
            addDisposable(it)
        }
    }

    /**
     * setPage lets the pagination subscriber overwrite the presenter's page counter before a retry
     * reloads.
     */
    private val retryClickListener: OnRetryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            loadBlacklistPage()
        }

        override fun setPage(page: Int) {
            this@BlacklistPresenter.page = page
        }
    }

    private fun appendBlackItems(items: List<BlackItemEntity>) {
        // Each batch of adds is placed between startTransaction and endTransaction. A null avatar
        // or username becomes an empty string.
        blackDataSet.startTransaction()
        for (entity in items) {
            blackDataSet.add(BlackmanagerVHVO2.Impl(entity.avatar ?: "",
                    entity.username ?: "",
                    entity.gender,
                    entity.uid,
                    view.obtainUserType()))
        }

        blackDataSet.endTransaction()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBlacklistChangedEvent(event: BlackUserChangedEvent) {
        // Load-more is reset for every event, even when its type does not match and no reload
        // follows.
        view.resetLoadMore()
        val userType = event.userType
        if (userType == -1 || userType == view.obtainUserType()) {
            processRefreshOrLoadMoreAction(true)
        }
    }

    override fun processRefreshOrLoadMoreAction(isRefresh: Boolean) {
        // Refresh resets page to 1 and clears and notifies the data set before loading. Load-more
        // skips this step and requests the current page, appending to what is shown.
        if (isRefresh) {
            page = 1
            blackDataSet.clearAllData()
            blackDataSet.notifyChanged()
        }

        loadBlacklistPage()
    }
}
