/*
 * Shows the user's follow list so one entry can be picked, with a search box whose autocomplete
 * list replaces the follow list while text is being entered. AtUsersListPresent fills the shared
 * data set and reports paging results back through the AtContract.View callbacks, while
 * AutoCompletePresenterForAt drives the search results. Picking a row in either list ends the
 * screen with RESULT_OK and a User extra under RESULT_DATA; cancel or back ends it with
 * RESULT_CANCELED. initView must find the views and read the uid before the presenters are built,
 * because both presenters depend on them.
 */
package com.ralrarix.motorfans.modules.at.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowUserBean
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2
import com.ralrarix.motorfans.search.auto.AutoCompleteListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class AtUsersListActivity : CommonActivity(), AtContract.View {

    /**
     * PARAM_UID carries the uid whose follow list is loaded; callers read the chosen user from
     * RESULT_DATA in their result callback.
     */
    companion object {
        const val PARAM_UID = "param_uid"
        const val RESULT_DATA = "result"

        /**
         * Builds the launch intent without starting it, so the caller decides how to start it for
         * a result.
         */
        fun newIntent(context: Context, uid: String): Intent {
            val intent = Intent(context, AtUsersListActivity::class.java)
            intent.putExtra(PARAM_UID, uid)
            return intent
        }

        fun startAtUserListActivity(context: Activity, uid: String, requestCode: Int) {
            val intent = Intent(context, AtUsersListActivity::class.java)
            intent.putExtra(PARAM_UID, uid)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * The activity builds the intent but the fragment starts it, so the result is delivered to
         * that fragment.
         */
        fun startAtUserListActivity(context: Activity, fragment: Fragment, uid: String, requestCode: Int) {
            val intent = Intent(context, AtUsersListActivity::class.java)
            intent.putExtra(PARAM_UID, uid)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startAtUserListActivity(fragment: Fragment, uid: String, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), AtUsersListActivity::class.java)
            intent.putExtra(PARAM_UID, uid)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    var userListRv: RecyclerView? = null
    var searchEditText: ClearableEditText? = null
    var autoCompleteRv: RecyclerView? = null
    var cancelButton: TextView? = null

    /**
     * Stays empty when the launching intent has no PARAM_UID extra, and the presenter then
     * requests with an empty uid.
     */
    private var uid: String = ""

    lateinit var present: AtUsersListPresent
    lateinit var mAutoCompletePresenter: AutoCompletePresenterForAt

    lateinit var rvAdapter2: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>
    /**
     * Assigned in mountFollowDataResource, which the presenter's constructor calls, so it is unset
     * until initPresenter has run; initListener depends on it.
     */
    lateinit var loadMore: LoadMoreSupport

    override fun decorRootView(view: View?): View {
        val result = super.decorRootView(view)
        // stateView is bound to the stub inside the decorated root; the autocomplete presenter and
        // onAllTextCleared both use it.
        stateView = StateView.bind(result.findViewById<ViewGroup>(R.id.state_view_stub))
        return result
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_at_user_list
    }

    override fun initListener() {
        cancelButton?.setOnClickListener { onCancelClicked(it) }
        loadMore.setOnLoadMoreListener { loadMoreUsers() }
        // Only two callbacks act here: clearing the text brings back the follow list and typing
        // swaps in the autocomplete list. The other callbacks are no-ops.
        mAutoCompletePresenter.setListener(object : AutoCompleteListener {
            override fun onItemClick(searchKey: String, searchId: Int?) = Unit

            override fun onRvVisible(visible: Boolean) {}

            override fun onMotorClick(goodId: String) = Unit

            override val context: Context get() = this@AtUsersListActivity.context

            override fun onAllTextCleared() {
                stateView.showContent()
                userListRv?.visible()
                autoCompleteRv?.gone()
            }

            override fun onEditText() {
                userListRv?.gone()
                autoCompleteRv?.visible()
            }
        })
        searchEditText?.setOnClickListener { onSearchBoxClicked(it) }
    }

    override fun initPresenter() {
        var atPresenter: AutoCompletePresenterForAt? = null
        // Both views must be present in the layout; otherwise atPresenter stays null and the
        // assertion below throws.
        if (null != searchEditText && null != autoCompleteRv) {
            atPresenter = AutoCompletePresenterForAt(
                searchEditText!!,
                autoCompleteRv!!,
                stateView,
                object : AutoCompletePresenterForAtItemInteract {
                    override fun onUserListItemClick(entity: FollowUserItemVO2) {
                        MotorLogManager.track("A_10281001570",
                                Pair.create<String, String>("userid", entity.userInfo.autherid.toString()))
                        // 在搜索列表中点击后结束界面
                        finishWithUser(entity)
                    }
                })
        }
        mAutoCompletePresenter = atPresenter!!
        // Built after uid is read in initView. Its constructor immediately calls back
        // mountFollowDataResource, which sets up the adapter and loadMore.
        present = AtUsersListPresent(this@AtUsersListActivity, uid)
    }

    override fun initData(parcel: Bundle?) {
        MotorLogManager.track("P_10281")
    }

    override fun initView() {
        userListRv = findViewById(R.id.user_list_RV)
        searchEditText = findViewById(R.id.id_et_search)
        autoCompleteRv = findViewById(R.id.recycler_auto_complete)
        cancelButton = findViewById(R.id.id_cancel)
        // Must come before initPresenter, which passes uid into the list presenter.
        uid = intent.getStringExtra(PARAM_UID) ?: ""
        initPresenter()
        // Requests page 1; the rows land in the data set given to mountFollowDataResource, and
        // paging state arrives through onFollowLoadMoreEnd.
        present.executeRefresh()
        searchEditText?.hint = "搜索用户"
    }

    private fun onSearchBoxClicked(view: View) {
        MotorLogManager.track("A_10281001567")
    }

    private fun onCancelClicked(view: View) {
        MotorLogManager.track("A_10281001568")
        // onBackPressed below sets RESULT_CANCELED before finishing.
        onBackPressed()
    }

    // 加载更多用户信息
    private fun loadMoreUsers() {
        present.executeLoadMore()
    }

    /**
     * Both follow bean types are rendered by AtUserListItemVH with the same click handling, so a
     * pick from either ends the screen. The state row's height is 400 converted to pixels against
     * userListRv, so that row is registered only when the view exists.
     */
    override fun mountFollowDataResource(followDataSource: PandoraRealRvDataSet<DataSet.Data>) {
        followDataSource.registerDVRelation(FollowUserBean.FollowFromUserBean::class.java,
            AtUserListItemVH(object : AtUserListItemInteract {
                override fun onUserListItemClick(entity: FollowUserItemVO2) {
                    MotorLogManager.track("A_10281001569",
                        Pair.create<String, String>("userid", entity.userInfo.autherid.toString()))
                    finishWithUser(entity)
                }
            }))
        followDataSource.registerDVRelation(FollowUserBean.FollowToUserBean::class.java,
            AtUserListItemVH(object : AtUserListItemInteract {
                override fun onUserListItemClick(entity: FollowUserItemVO2) {
                    MotorLogManager.track("A_10281001569",
                        Pair.create<String, String>("userid", entity.userInfo.autherid.toString()))
                    finishWithUser(entity)
                }
            }))
        followDataSource.registerDVRelation(FollowedUserSectionVO2.Impl::class.java, FollowedUserSectionVHCreator(null))

        userListRv?.let {
            followDataSource.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, 400.toPx(it)))
        }
        rvAdapter2 = RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>(followDataSource)
        userListRv?.layoutManager = LinearLayoutManager(getContext())
        // RvAdapter2 is wrapped in a HeaderFooterAdapter owned by LoadMoreSupport, and the list is
        // given loadMore.adapter below. Pandora keeps rvAdapter2 in step with changes to the data
        // set.
        loadMore = LoadMoreSupport.attachedTo(userListRv).withAdapter(HeaderFooterAdapter(rvAdapter2))
        Pandora.bind2RecyclerViewAdapter(followDataSource.realDataSet, rvAdapter2)
        userListRv?.addItemDecoration(Divider.generalRvDividerM14(getContext(), 1) { position -> isSectionOrEnd(followDataSource, position) })
        userListRv?.adapter = loadMore.adapter
    }

    /**
     * Predicate handed to the divider. It returns true for the state row and for any position at
     * or past the data set's count. For example, with 5 data rows, position 5 gives true.
     */
    private fun isSectionOrEnd(followDataSource: PandoraRealRvDataSet<DataSet.Data>, position: Int): Boolean {
        return followDataSource.getDataByIndex(position) is StateViewVO2.Impl || position >= followDataSource.count
    }

    /**
     * Traced from the presenter: a first page with data (true, false) only calls
     * endLoadMore(false), and an empty first page (false, false) adds setNoMore(false). A later
     * non-empty page (true, true) calls endLoadMore(true), and an empty later page (false, true)
     * also calls setNoMore(true).
     */
    override fun onFollowLoadMoreEnd(hasData: Boolean, isEnd: Boolean) {
        loadMore.endLoadMore(isEnd)
        if (!hasData) {
            loadMore.setNoMore(isEnd)
        }
    }

    override fun onFollowLoadMoreError() {
        // Retry asks for the same page again, since the presenter advances its page number only
        // after a successful response.
        loadMore.showError { retryLoadMore() }
    }

    private fun retryLoadMore() {
        present.executeLoadMore()
    }

    private fun finishWithUser(vo: FollowUserItemVO2) {
        // putExtra returns the same Intent, so run yields the filled intent; a null auther name
        // becomes an empty string.
        setResult(Activity.RESULT_OK, Intent().run {
            putExtra(RESULT_DATA, User(vo.userInfo.autherid.toString(), vo.userInfo.auther ?: ""))
        })
        finish()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Releases both presenters after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        present.onDestroy()
        mAutoCompletePresenter.onDestroy()
    }

}
