/*
 * Hosts a search over one user's published posts. The user id comes from the intent, and a lazily
 * built presenter drives the list through the view methods here. initData logs the page view and
 * calls presenter.onCreate, which calls back bindRVAdapter to wire up the RecyclerView. A search
 * starts from the button or the keyboard's search action through submitSearch as a refresh, and
 * scrolling to the end asks for the next page. The presenter then reports the paging state back
 * through finishLoadMore.
 */
package com.ralrarix.motorfans.modules.mine.bio.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityUserPublishSearchBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.SoftInputUtil

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 搜索用户的动态历史
 */
class UserPublishSearchActivity : DataBindingActivity<ActivityUserPublishSearchBinding>(),
        UserPublishSearchContract.View {
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * The id is read from the intent once, on first access, and becomes an empty id when the extra
     * is missing.
     */
    private val targetUserIdLazy = lazy {
        intent.getStringExtra(KEY_USER_ID)?:""
    }

    val targetUserId:String by targetUserIdLazy

    private val presenterLazy = lazy {
        UserPublishSearchPresenter(this)
    }

    val presenter: UserPublishSearchContract.Presenter by presenterLazy

    /**
     * The presenter calls this during setup. The RecyclerView gets the load-more wrapper's adapter
     * rather than the raw one, so the load-more handling sits around the data rows. The divider
     * lambda is true only for the last row: with a count of 5, position 4 gives 4 + 1 >= 5.
     */
    override fun bindRVAdapter(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        binding?.apply {
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            loadMoreSupport =
                    LoadMoreSupport.attachedTo(this.rvContent).withAdapter(adapter)
            this.rvContent.itemAnimator = null
            this.rvContent.layoutManager = LinearLayoutManager(this@UserPublishSearchActivity)
            this.rvContent.adapter = loadMoreSupport?.adapter
            this.rvContent.addItemDecoration(Divider.generalRvDividerPlus(
                    this@UserPublishSearchActivity.context,
                    1,
                    com.zennerel.emotofine.R.drawable.listview_divider) { position -> position + 1 >= dataSet.count })
            // Reaching the end requests the next page without resetting the presenter's page
            // counter.
            loadMoreSupport?.setOnLoadMoreListener {
                presenter.processRefreshOrLoadMoreAction(false)
            }
        }
    }

    /**
     * The current load always ends first. With no more pages the support is switched to its
     * no-more state, and otherwise it is reset so a later scroll can trigger another load.
     */
    override fun finishLoadMore(hasMore: Boolean, noMoreData: Boolean) {
        loadMoreSupport?.endLoadMore()

        if (!hasMore) {
            loadMoreSupport?.setNoMore(false)
        } else {
            loadMoreSupport?.reset()
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * The presenter's onCreate only builds the data set, so no request is made until a search is
     * submitted.
     */
    override fun initData(p0: Bundle?) {
        //动态搜索页浏览
        MotorLogManager.track("P_50888", Pair("userid", obtainTargetUserId()))
        presenter.onCreate()
    }

    override fun initListener() {

    }

    override fun initPresenter() {

    }

    override fun initView() {
        binding?.apply {
            ivBack.setOnClickListener { finish() }
            tvSearchAction.setOnClickListener {
                submitSearch()
            }
            // The search action is consumed so the search runs directly, and other actions return
            // false and keep their default handling.
            etInput.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        //拦截键盘事件，直接执行搜索
                        submitSearch()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            // The field is focused and the keyboard is shown so the user can type at once.
            etInput.requestFocus()
            etInput.requestFocusFromTouch()
            SoftInputUtil.showSoftInput(etInput)
        }
    }

    override fun obtainFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    override fun obtainSearchKey(): String {
        return binding?.etInput?.text?.toString() ?: ""
    }

    override fun obtainTargetUserId(): String {
        return targetUserId
    }

    override fun onDestroy() {
        // The presenter is destroyed before the activity's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun setContentViewId(): Int = R.layout.activity_user_publish_search

    companion object {
        /**
         * 打开历史动态搜索页
         */
        fun open(context: Context, userid: Int) {
            val intent = Intent(context, UserPublishSearchActivity::class.java)
            intent.putExtra(KEY_USER_ID, userid.toString())
            context.startActivity(intent)
        }

        const val KEY_USER_ID = "k_user_id"
    }

    /**
     * The search is tracked even when the key is empty, although the presenter then skips the
     * request. The refresh restarts paging at page 1.
     */
    fun submitSearch() {
        MotorLogManager.track(
            "A_50888004850",
            Pair("userid", obtainTargetUserId()),
            Pair("query", obtainSearchKey())
        )

        presenter.processRefreshOrLoadMoreAction(true)
        binding?.etInput?.let {
            //收起键盘
            SoftInputUtil.hideSoftInput(it)
        }
    }
}
