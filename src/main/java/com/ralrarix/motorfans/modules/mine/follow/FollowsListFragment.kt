/*
 * Shows one paged list chosen by a type string in the fragment arguments: users, fans, topics,
 * brands or cars, with a manage mode for deleting several rows at once. initView builds a Pandora
 * data set that maps each bean class to a view holder creator, and initPresenter picks the
 * presenter for the type. The presenter fetches pages and reports back through displayDatas,
 * displayError and the notify* callbacks. Paging state is page plus lastPartId, and
 * pull-to-refresh resets both. Checked rows are kept as adapter positions in selectedPos, shared
 * with car view holders through lambdas and the onSelect LiveData, and reported to the
 * Contract.Parent host.
 */
package com.ralrarix.motorfans.modules.mine.follow

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.CommonFragment
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.CarVO
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.moment.topic.entity.TopicItemEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.collect.Contract
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowBrandDto
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowCarVoImpl
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowTopicDto
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowUserBean
import com.ralrarix.motorfans.modules.mine.follow.bean.RemoveItemAnimator
import com.ralrarix.motorfans.modules.mine.follow.presenter.FollowBrandPresenter
import com.ralrarix.motorfans.modules.mine.follow.presenter.FollowCarPresenter
import com.ralrarix.motorfans.modules.mine.follow.presenter.FollowFansPresenter
import com.ralrarix.motorfans.modules.mine.follow.presenter.FollowTopicPresenter
import com.ralrarix.motorfans.modules.mine.follow.presenter.FollowUserPresenter
import com.ralrarix.motorfans.modules.mine.follow.vh.DeleteFanConfirmDialog
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVH2
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2
import com.ralrarix.motorfans.search.vh.CarBrandSearchItemVH2
import com.ralrarix.motorfans.search.vh.TopicFollowVH
import com.ralrarix.motorfans.search.vh.TopicSearchItemVO2
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.view.FollowStatusView
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Contact.View methods are callbacks from the presenter; Contract.Son methods such as
 * onManageMode, selectAll, deleteSelected and getCount are driven by the host when it implements
 * Contract.Parent.
 */
open class FollowsListFragment : CommonFragment(), Contact.View, Contract.Son {

    var vSwipeRefreshLayout: SwipeRefreshLayout? = null
    var vRecyclerView: RecyclerView? = null
    /**
     * Holds the displayed rows; selectedPos indexes into it, so a removal or reload changes what
     * those positions point at.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    var rvAdapter2: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null
    /**
     * Wraps rvAdapter2 in a HeaderFooterAdapter; this wrapper, not rvAdapter2, is what the
     * RecyclerView uses.
     */
    var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Stays null until initPresenter matches a known type; most callers dereference it with !!.
     */
    var presenter: Contact.Presenter? = null
    /**
     * Assigned in onAttach only when the host activity implements Contract.Parent; while it is
     * null, every parent call here is skipped.
     */
    var parent: Contract.Parent? = null

    @MyFollowType
    var type: String? = null
    /**
     * Whose list is shown; getUserId falls back to the logged-in user when this is null or empty.
     */
    private var uid: String? = null
    /**
     * Set at once in onManageMode and onLeaveManageMode, unlike onSelect, which is posted; car
     * taps read this flag to choose between selecting and navigating.
     */
    var isManager = false
    /**
     * Next page to request; starts at 1 and advances only after a full page of 20 rows.
     */
    var page = 1
    /**
     * Cursor sent with every fetch; "-1" starts from the beginning, and only topic lists move it,
     * to the last topic's id.
     */
    var lastPartId = "-1"

    /**
     * Manage-mode flag observed by car view holders; written with postValue, so the new value
     * lands on a later main-thread pass.
     */
    val onSelect = MutableLiveData<Boolean>(false)
    val selectedPos = HashSet<Int>()

    // tells the parent whether all items are selected and whether deleting is possible
    var onSelectedChanged: ((HashSet<Int>) -> Unit)? = { positions ->
        parent?.also { p ->
            p.notifySelectedAll(positions.size == dataSet?.count)
            p.setDeleteActive(positions.isNotEmpty())
        }
    }

    /**
     * With no context the rows are deleted straight away without asking; otherwise only the
     * positive button deletes, because the negative listener is empty.
     */
    override fun deleteSelected() {
        val context = context
        if (null == context) deleteSelectedItems()
        else {
            CommonDialog.newBuilder(context)
                    .content("是否取消收藏")
                    .negative("再想想", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        }
                    })
                    .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                            deleteSelectedItems()
                        }
                    }).build().showDialog()
        }

    }

    /**
     * On page 1 an empty result shows the empty view and returns before paging or the parent's
     * manage button are touched; otherwise page 1 replaces the rows and later pages append.
     * Example: 20 rows on page 1 moves page to 2, while 7 rows keeps page at 1 and marks load-more
     * as finished.
     */
    override fun displayDatas(vars: List<DataSet.Data>) {
        vSwipeRefreshLayout!!.isRefreshing = false
        dismissStateView()
        loadMoreSupport!!.endLoadMore()
        if (page == 1) {
            if (Check.isListNullOrEmpty(vars)) {
                showEmptyView()
                return
            }

            dataSet!!.setData(vars)
        } else {
            dataSet!!.addAll(vars)
        }
        rvAdapter2!!.notifyDataSetChanged()
        if (Check.isListNullOrEmpty(vars) || vars.size < 20) {
            loadMoreSupport!!.setNoMore()
        } else {
            ++page
        }
        // The cursor is taken from this page's last row, so the next fetch continues after it.
        updateLastPartId(vars)
        try {
            // The manage button is enabled only while rows exist; any exception here is logged and
            // swallowed.
            parent?.setManagerEnable(dataSet!!.count > 0)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * The failed call did not advance page or lastPartId, so both retries ask for the same page
     * again. Page 1 gets the full error view, later pages get the error in the load-more footer.
     */
    override fun displayError() {
        vSwipeRefreshLayout!!.isRefreshing = false
        dismissStateView()
        if (page == 1) {
            showErrorView { presenter!!.fetchFolloList(page, getUserId(), lastPartId) }
        } else {
            loadMoreSupport!!.showError { presenter!!.fetchFolloList(page, getUserId(), lastPartId) }

        }
    }

    /**
     * Reads the keys written by the newInstance factories; without arguments, type and uid stay
     * null.
     */
    override fun getIntentInfo() {
        arguments?.apply {
            type = this.getString(EXTRA_KEY_FOLLOWS_TYPE)
            uid = this.getString(EXTRA_STR_UID, null)
        }
    }

    /**
     * Deletes one fan on the server for the logged-in user and drops the row only after success.
     * Failure messages are intercepted, so onFailure shows its own toast. The subscription is
     * registered with the presenter, whose onDestroy runs from this fragment's onDestroy.
     */
    fun deleteFan2(vo: FollowUserItemVO2) {
        MotorLogManager.track("A_50226002942", Pair.create("userid", "" + vo.userInfo.autherid))
        val disposable: Disposable = AccountApi.Manager.getApi()
                .postDeleteSingleFan("" + IUserInfoHolder.userInfo.uid, "" + vo.userInfo.autherid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        removeFanItem(vo)
                    }

                    override fun needInterceptFailureMsg(i: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException) {
                        CenterToast.showToast("删除失败：" + if (null == e) "未知错误" else e.msg)
                    }
                })
        presenter?.addDisposable(disposable)

    }

    /**
     * Matches by identity (===), so only the exact VO instance that was clicked is removed; if it
     * is gone already, nothing happens. The removal is committed silently and then reported as one
     * notifyItemRemoved, so the animator animates that single row.
     */
    private fun removeFanItem(vo: FollowUserItemVO2) {
        var pos = -1
        dataSet?.also {
            val count = it.count
            for (j in 0 until count) {
                if (it.getDataByIndex(j) === vo) {
                    pos = j
                    break
                }
            }
        }

        if (pos >= 0) {
            dataSet!!.startTransaction()
            dataSet!!.removeAtPos(pos)
            dataSet!!.endTransactionSilently()
            dataSet!!.notifyItemRemoved(pos)
        }
    }

    /**
     * Refresh clears page, load-more state and the cursor before fetching; load-more reuses the
     * current page and cursor.
     */
    override fun initListener() {
        vSwipeRefreshLayout!!.setOnRefreshListener {
            page = 1
            loadMoreSupport!!.reset()
            lastPartId = "-1"
            presenter!!.fetchFolloList(page, getUserId(), lastPartId)
        }

        loadMoreSupport!!.setOnLoadMoreListener { presenter!!.fetchFolloList(page, getUserId(), lastPartId) }
    }

    /**
     * Only assigns when no presenter exists yet; a null or unknown type leaves presenter null.
     */
    override fun initPresenter() {
        if (null == presenter) {
            when (type) {
                "type_brand" -> presenter = FollowBrandPresenter(this)

                "type_topic" -> presenter = FollowTopicPresenter(this)

                "type_car" -> presenter = FollowCarPresenter(this)

                "type_fans" -> presenter = FollowFansPresenter(this)

                "type_user" -> presenter = FollowUserPresenter(this)
            }
        }
    }

    /**
     * The class of each row object picks its view holder creator through registerDVRelation.
     */
    override fun initView() {
        vSwipeRefreshLayout = rootView.findViewById(R.id.container)
        vRecyclerView = rootView.findViewById(R.id.recyclerView)
        initPresenter()
        dataSet = PandoraRealRvDataSet(Pandora.real())
        // Users who follow the viewed user: delete opens a confirmation dialog showing the avatar
        // and calls deleteFan2 on confirm, and follow buttons require login.
        dataSet!!.registerDVRelation(FollowUserBean.FollowFromUserBean::class.java,
                FollowUserItemVH2.Creator(object : FollowUserItemVH2.ItemInteract {
                    override fun navigate2Detail(id: String) {
                        MotorLogManager.track(itemPoint(),
                                Pair("reality_id", id),
                                Pair("tag", "用户"))
                        IntentUtil.toIntent(getContext(), id, "user_detail")
                    }

                    override fun onDeleteClick(i: Int, `object`: FollowUserItemVO2) {
                        DeleteFanConfirmDialog(
                                requireContext(),
                                `object`.getUserInfo().autherimg
                        ) { deleteFan2(`object`) }.show()
                    }

                    override fun onFollowClicked(uid: String, followStatusView: FollowStatusView) {
                        if (Utility.checkHasLogin()) {
                            presenter!!.follow(uid, followStatusView)
                        } else {
                            Utility.startLogin(context)
                        }
                    }

                    override fun onUnFollowClicked(uid: String, followStatusView: FollowStatusView) {
                        if (Utility.checkHasLogin()) {
                            presenter!!.unFollow(uid, followStatusView)
                        } else {
                            Utility.startLogin(context)
                        }
                    }

                    override fun useFollowFunction(): Boolean {
                        // The follow function is active only when the list belongs to the
                        // logged-in user; viewing another uid returns false.
                        return TextUtils.equals(IUserInfoHolder.userInfo.uid.toString(), getUserId())
                    }
                }))
        // Users the viewed user follows: the same handling as above, except that delete does
        // nothing.
        dataSet!!.registerDVRelation(FollowUserBean.FollowToUserBean::class.java,
                FollowUserItemVH2.Creator(object : FollowUserItemVH2.ItemInteract {
                    override fun navigate2Detail(id: String) {
                        MotorLogManager.track(itemPoint(),
                                Pair("reality_id", id),
                                Pair("tag", "用户"))
                        IntentUtil.toIntent(getContext(), id, "user_detail")
                    }


                    override fun onFollowClicked(uid: String, followStatusView: FollowStatusView) {
                        if (Utility.checkHasLogin()) {
                            presenter!!.follow(uid, followStatusView)
                        } else {
                            Utility.startLogin(context)
                        }
                    }

                    override fun onUnFollowClicked(uid: String, followStatusView: FollowStatusView) {
                        if (Utility.checkHasLogin()) {
                            presenter!!.unFollow(uid, followStatusView)
                        } else {
                            Utility.startLogin(context)
                        }
                    }

                    override fun onDeleteClick(i: Int, `object`: FollowUserItemVO2) {

                    }

                    override fun useFollowFunction(): Boolean {
                        return TextUtils.equals(IUserInfoHolder.userInfo.uid.toString(), getUserId())
                    }
                }))
        dataSet!!.registerDVRelation(FollowTopicDto::class.java,
                TopicFollowVH.Creator(object : TopicFollowVH.ItemInteract {
                    // Deletion goes through the presenter, which reports back via
                    // onNotifyDeleteTopicResult.
                    override fun actionDelete(id: String, type: String) {
                        MotorLogManager.track("A_50225001539",
                                Pair("id", id),
                                Pair("tag", "话题"))
                        presenter!!.deleteTopicInfobyid(id, type)
                    }

                    override fun navigate2Detail(i: Int, `object`: TopicSearchItemVO2) {
                        MotorLogManager.track(itemPoint(),
                                Pair("reality_id", `object`.id.toString()),
                                Pair("tag", "话题"))
                        IntentUtil.toIntent(context, `object`.id.toString(), "short_topic", `object`.relatedType)
                    }


                }))


        // Brand rows only track the tap and open the brand detail.
        dataSet!!.registerDVRelation(FollowBrandDto::class.java, CarBrandSearchItemVH2.Creator { i, s ->
            MotorLogManager.track(itemPoint(),
                    Pair("reality_id", i.toString()),
                    Pair("tag", "品牌"))
            IntentUtil.toIntent(context, i.toString(), "brand_detail")
        })
        // Creator4 needs the host to be an AppCompatActivity and throws RuntimeException
        // otherwise. It also receives onSelect and two lambdas that read and toggle membership in
        // selectedPos.
        dataSet!!.registerDVRelation(FollowCarVoImpl::class.java,
                MotorInfoBarVH.Creator4(object : MotorInfoBarVH.FollowItemInteract {
                    override fun actionDelete(id: String?, essayid: String?) {
                        MotorLogManager.track("A_50225001539",
                                Pair("id", id),
                                Pair("tag", "车辆"))
                        presenter!!.deleteCarInfobyid(id)
                    }

                    override fun navigate2Detail(vo: MotorInfoVo?, i: Int) {
                        // In manage mode a tap toggles the row's position instead of navigating,
                        // then redraws and reports the new selection to the parent.
                        if (isManager) {
                            if (selectedPos.contains(i)) selectedPos.remove(i)
                            else selectedPos.add(i)
                            dataSet?.notifyChanged()
                            onSelectedChanged?.invoke(selectedPos)
                        } else {
                            MotorLogManager.track(itemPoint(),
                                    Pair("reality_id", vo?.goodId.toString()),
                                    Pair("tag", "车辆"))
                            IntentUtil.toIntent(context, vo?.goodId.toString(), "car_detail")
                        }

                    }
                }, activity as? AppCompatActivity ?: throw RuntimeException("this is not AppCompatActivity"),
                        onSelect, { pos -> selectedPos.contains(pos) }, { pos, selected ->
                    if (selected) selectedPos.add(pos) else selectedPos.remove(pos)
                    onSelectedChanged?.invoke(selectedPos)
                }))
        rvAdapter2 = RvAdapter2(dataSet)
        vRecyclerView?.layoutManager = LinearLayoutManager(context)
        // The custom remove animator is set only for fans, the one list that removes single rows
        // with notifyItemRemoved.
        if (type == "type_fans") {
            vRecyclerView?.itemAnimator = RemoveItemAnimator()
        }
        loadMoreSupport = LoadMoreSupport.attachedTo(vRecyclerView).withAdapter(HeaderFooterAdapter<RecyclerView.ViewHolder>(rvAdapter2!!))
        Pandora.bind2RecyclerViewAdapter(dataSet!!.realDataSet, rvAdapter2!!)

        // Dividers appear only in topic, brand and car lists. The predicate is true for positions
        // at or past the data count, which are rows the wrapping adapter adds after the data.
        if (("type_user" != type) && ("type_fans" != type)) {
            vRecyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1, fun(position: Int): Boolean {
                return position >= dataSet!!.count
            }))
        }
        vRecyclerView?.adapter = loadMoreSupport?.adapter
    }

    /**
     * Reads the posted LiveData value, so right after onManageMode it can still return false until
     * the post runs.
     */
    override fun isManageMode(): Boolean {
        return onSelect.value == true
    }

    /**
     * Sets mutual on every FollowUserBean whose followId equals uid and redraws. The scan stops
     * early at the first null row.
     */
    override fun notifyFollowActionResult(uid: String, mutual: Int) {
        try {
            val count = dataSet!!.count
            for (i in 0 until count) {
                val dataByIndex = dataSet!!.getDataByIndex(i) ?: return
                if (dataByIndex is FollowUserBean) {
                    val data = dataByIndex

                    if (data.followId.toString() == uid) {
                        data.mutual = mutual
                        rvAdapter2!!.notifyDataSetChanged()
                    }
                }
            }

        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host activity does not implement Contract.Parent, parent stays null.
        if (context is Contract.Parent) parent = context
    }


    /**
     * Leaves manage mode first, then reloads the first page 100 ms later through a post on
     * rootView.
     */
    override fun onDeleteSuccess() {
        parent?.back2NormalState()
        onLeaveManageMode()
        rootView.postDelayed({ reloadFirstPage() }, 100)
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * The first visibility shows the loading view, requests the first page and registers with the
     * parent. The manage button reflects the row count at this moment, and displayDatas updates it
     * once data arrives.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        showLoadingView()
        presenter?.fetchFolloList(page, getUserId(), lastPartId)
        parent?.apply {
            attachSon(this@FollowsListFragment)
            try {
                setManagerEnable(dataSet!!.count > 0)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }

        }
    }

    /**
     * Re-enables paging, clears the selection and redraws so rows leave their selection state.
     */
    override fun onLeaveManageMode() {
        loadMoreSupport?.enable(true)
        onSelect.postValue(false)
        selectedPos.clear()
        dataSet?.notifyChanged()
        isManager = false
    }

    /**
     * Paging is switched off while rows are being selected.
     */
    override fun onManageMode() {
        loadMoreSupport?.enable(false)
        onSelect.postValue(true)
        isManager = true
    }

    /**
     * Removes car rows whose goodId matches id and redraws after each removal.
     */
    override fun onNotifyDeleteCarResult(id: String) {
        try {
            val count = dataSet!!.count
            for (i in 0 until count) {
                val dataByIndex = dataSet!!.getDataByIndex(i) ?: return
                if (dataByIndex is MotorModelEntity) {
                    val data = dataByIndex

                    if (data.goodId.toString() == id) {
                        dataSet!!.remove(data)
                        rvAdapter2!!.notifyDataSetChanged()
                    }
                }
            }


        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    /**
     * Matches topic rows by shortTopicId only; the type argument is not used for matching.
     */
    override fun onNotifyDeleteTopicResult(id: String, type: String) {
        try {
            val count = dataSet!!.count
            for (i in 0 until count) {
                val dataByIndex = dataSet!!.getDataByIndex(i) ?: return
                if (dataByIndex is TopicItemEntity) {
                    val data = dataByIndex

                    if (data.shortTopicId.toString() == id) {
                        dataSet!!.remove(data)
                        rvAdapter2!!.notifyDataSetChanged()
                    }
                }
            }


        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    /**
     * Registers with the parent again on every visibility and refreshes the manage button from the
     * current row count.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        parent?.apply {
            attachSon(this@FollowsListFragment)
            try {
                setManagerEnable(dataSet!!.count > 0)
                Log.e("xxx", "onUserVisible setPublishIconDisplay" + this@FollowsListFragment::class.java.simpleName)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }

        }
    }


    /**
     * Visits each selected position with a visitor; every FollowCarVoImpl bean reached adds its
     * essayId to a value built with a comma separator, which goes to presenter.deletePost. On
     * success, onDeleteSuccess reloads the list.
     */
    private fun deleteSelectedItems() {
        val joined = ApiParam.MultiValue(",")
        // collects the essay ids of the selected cars
        val dataVisitor = object : CarVO.InternalDataVisitor() {
            override fun visit(bean: FollowCarVoImpl) {
                super.visit(bean)
                joined.addValue(bean.essayId)
            }
        }
        val visitor = DataAssistant.InvokeDeleteVisitor(dataVisitor, CarVO::class.java)
        dataSet?.let {
            selectedPos.forEach { pos ->
                it.realDataSet.accept(pos, visitor) as CarVO?
            }
        }
        dataSet?.notifyChanged()
        L.d("deletePostCAR", joined.toString())
        presenter?.deletePost(joined)
    }

    /**
     * Resets page and load-more state but keeps lastPartId as it is.
     */
    private fun reloadFirstPage() {
        page = 1
        loadMoreSupport?.reset()
        presenter!!.fetchFolloList(page, getUserId(), lastPartId)
    }

    /**
     * Selects every index from 0 to count-1, or clears them all. Unlike onSelectedChanged, this
     * updates only the delete button, not the parent's select-all state.
     */
    override fun selectAll(selectALl: Boolean) {
        if (selectALl) (0 until dataSet!!.count).forEach { selectedPos.add(it) }
        else selectedPos.clear()
        dataSet?.notifyChanged()
        parent?.setDeleteActive(selectedPos.isNotEmpty())
    }

    override fun decorRootView(rootView: View): View {
        return super.decorRootView(rootView)
    }

    /**
     * Only topic lists use the cursor, and only when the last row is a TopicItemEntity; a last row
     * with shortTopicId 305 makes the next fetch send "305".
     */
    private fun updateLastPartId(mutableList: List<DataSet.Data>) {
        if (Check.isListNullOrEmpty(mutableList)) return
        if (type == "type_topic") {
            val get = mutableList[mutableList.size - 1]
            if (get is TopicItemEntity) {
                lastPartId = get.shortTopicId.toString()
            }
        }
    }

    /**
     * Tracking id used for item-tap events; AsCollect overrides it.
     */
    open fun itemPoint(): String = "A_50225001088"

    /**
     * Valid only after initView has created dataSet.
     */
    override fun getCount(): Int = dataSet!!.count


    /**
     * Example: an empty uid argument yields the logged-in user's uid, so the list shows that
     * user's own data.
     */
    private fun getUserId(): String? {
        if (TextUtils.isEmpty(uid)) {
            return IUserInfoHolder.userInfo.uid.toString()
        } else {
            return uid
        }
    }

    override fun initData() {}

    override fun setContentViewId(): Int = R.layout.app_recycleview4

    companion object {
        const val EXTRA_KEY_FOLLOWS_TYPE = "extra_key_follows_type"
        const val EXTRA_STR_UID = "EXTRA_STR_UID"

        /**
         * Without a uid, the list shows the logged-in user's data.
         */
        fun newInstance(@MyFollowType type: String?): FollowsListFragment {
            val args = Bundle()
            args.putString(EXTRA_KEY_FOLLOWS_TYPE, type)
            val fragment = FollowsListFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(@MyFollowType type: String?, uid: String?): FollowsListFragment {
            val args = Bundle()
            args.putString(EXTRA_KEY_FOLLOWS_TYPE, type)
            args.putString(EXTRA_STR_UID, uid)
            val fragment = FollowsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Behaves like the parent class except for the item-tap tracking id; its own factory creates
     * an AsCollect instance.
     */
    class AsCollect : FollowsListFragment() {
        override fun itemPoint(): String = "A_50120000783"

        companion object {

            @JvmStatic
            fun newInstance(type: String?, uid: String?): FollowsListFragment {
                val args = Bundle()
                args.putString(EXTRA_KEY_FOLLOWS_TYPE, type)
                args.putString(EXTRA_STR_UID, uid)
                val fragment = AsCollect()
                fragment.arguments = args
                return fragment
            }
        }
    }
}
