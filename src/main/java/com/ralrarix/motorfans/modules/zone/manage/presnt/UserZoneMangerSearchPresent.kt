/*
 * Runs a user search for one zone and lets the caller set or remove a user's manager role. Typing
 * blank text hides the list, clears its data, cancels requests and resets the key and page. Typing
 * non-blank text only cancels pending requests and notifies the listener. A search starts from the
 * IME search action or from load-more, and results arrive 20 per page. requestData, the load-more
 * callback and onSearchResult share mSearchKey and mPage. setcancelManager posts EventBus events
 * on success, and syncManagerState changes the status of listed rows whose user id matches such an
 * event.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.manage.bean.ManagerSearchItemEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerTitleEvent
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchVO2
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2
import com.ralrarix.motorfans.search.tab.CommonApi
import io.reactivex.disposables.Disposable
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The constructor wires listeners on the given EditText and RecyclerView, so the presenter's
 * lifetime is tied to those views until onDestroy.
 */
class UserZoneMangerSearchPresent(
    mEditText: EditText,
    val mRecyclerView: RecyclerView,
    val stateView: StateView,
    val source: String,hoopId:String,usertype:String,autherid:String) {
    /**
     * Holds the rows shown in the RecyclerView. It is bound to the load-more adapter in init, so
     * notifyChanged redraws the list.
     */
    val mDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * The key of the last request. requestData compares against it to tell a new search from a
     * next-page load.
     */
    var mSearchKey: String = ""
    /**
     * The page number sent with the next request. It starts at 1, a new key resets it, and each
     * successful response increments it.
     */
    var mPage = 1
    var loadMoreSupport: LoadMoreSupport
    var mDisposable: Disposable?=null
    private var detailDisposable: Disposable?=null
    var magerDisposable: Disposable?=null



    var mListener: ManagerCompleteListener?=null


    val hoopId:String = hoopId
    val usertype:String = usertype
    val autherid:String = autherid

    /**
     * The adapter chain must be built before Pandora binding and before it is assigned to the
     * RecyclerView, because binding targets loadMoreSupport.adapter.
     */
    init {
        mEditText.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // A null or whitespace-only text counts as cleared, so the list is hidden and
                // paging restarts at page 1.
                if (null == p0 || p0.isBlank()) {
                    mRecyclerView.setVisibility(View.GONE)
                    cancel()
                    onAllTextCleared()
                    mListener?.onAllTextCleared()
                } else {
                    val current: String = p0.trim().toString()
                    setText(current)
                    mListener?.onEditText()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        // Only the search action starts a request with the trimmed text. Returning false for other
        // actions leaves them to default handling.
        mEditText.setOnEditorActionListener { p0, p1, p2 ->
            when (p1) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val text = mEditText.text
                    requestData((text ?: "").toString().trim())
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Any scroll state change hides the soft keyboard when the context is an Activity.
        // Failures are logged and do not break scrolling.
        mRecyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    (mRecyclerView.context as? Activity)?.let {
                        CommonUtil.hideInputMethod(it)
                    }
                }catch (e:Exception){
                    L.e(e)
                    e.printStackTrace()
                }
            }

        })

        bindDvRelation()

        val adapter = RvAdapter2(mDataSet)

        // The HeaderFooterAdapter wrapper gives LoadMoreSupport a footer for its loading, no-more
        // and error states.
        this.loadMoreSupport = LoadMoreSupport.attachedTo(mRecyclerView)
            .withAdapter(HeaderFooterAdapter(adapter))

        // Load-more reuses the current key, so requestData sends the already-incremented mPage.
        loadMoreSupport.setOnLoadMoreListener {
            requestData(mSearchKey)
        }

        Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet,loadMoreSupport.adapter)

        this.mRecyclerView.adapter = loadMoreSupport.adapter
        this.mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)

    }

    @Deprecated("不使用这个了")
    fun bindDvRelation(){

    }

    /**
     * Clears the rows and disposes all three requests without changing list visibility. dismiss
     * also hides the list.
     */
    fun cancel() {
        mDataSet.clearAllData()
        cancelDisposables()
    }

    fun dismiss() {
        mRecyclerView.visibility = View.GONE
        cancel()
    }

    private fun cancelDisposables() {
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        magerDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        detailDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * On page 1 this shows the empty view with a "user does not exist" text. Later pages only mark
     * that no more data is available.
     */
    private fun showEmptyState(page: Int) {
        if (page == 1) {
            stateView.showEmpty().apply {
                try {
                    findViewById<TextView>(R.id.text_empty).text="该用户不存在"
                }catch (e:Exception){
                    L.e(e)
                    e.printStackTrace()
                }

            }
            loadMoreSupport.setNoMore()
        } else {
            loadMoreSupport.setNoMore(true)
        }
    }


    /**
     * Example: the first search returns 20 items, so mPage goes from 1 to 2 and load-more stays
     * enabled. If a later page then returns 7 items, they are appended and no-more is set. mPage
     * is incremented even when the list is empty.
     */
    private fun onSearchResult(page: Int, list: List<ManagerSearchItemEntity>?) {
        if (View.VISIBLE != this.mRecyclerView.visibility)
            this.mRecyclerView.setVisibility(View.VISIBLE)
        // The transaction batches the clear and the adds, and notifyChanged then refreshes the
        // list once.
        mDataSet.startTransaction()
        if (page == 1) {
            mDataSet.clearAllData()
        }

        mPage++
        stateView.showContent()
        if (null==list ||list.isEmpty()) {
            showEmptyState(page)
        }

        list?.run {
            if (isEmpty()) {
                showEmptyState(page)
            } else {
                // A full page that equals the limit of 20 in requestData means another page may
                // exist.
                if (list.size == 20) {
                    loadMoreSupport.endLoadMore(true)
                } else {
                    loadMoreSupport.setNoMore(false)
                }
                forEach {
                    // A usertype that is not numeric falls back to 6.
                    mDataSet.add(ZoneMemberVO2.Impl2(it,usertype.toIntOrNull()?:6,mSearchKey))
                }
            }
        }

        mDataSet.endTransactionSilently()
        mDataSet.notifyChanged()
    }

    fun onAllTextCleared() {
        mSearchKey = ""
        mPage = 1
    }

    private fun onSearchKeyChanged(current: String) {

    }

    fun setListener(listener: ManagerCompleteListener) {
        this.mListener = listener
    }
    fun onDestroy() {
        cancel()
        mListener?.run {
            mListener=null
        }
    }

    /**
     * Example: searching "ab" sends page 1, and the response sets mPage to 2. Load-more then sends
     * "ab" with page 2. Searching "abc" resets mPage to 1 and resets load-more.
     */
    fun requestData(searchKey: String) {
        val params = HashMap<String, String>()
        params["name"]=searchKey
        params["limit"]="20"

        if (mSearchKey != searchKey) {
            mPage = 1
            loadMoreSupport.reset()
        }
        params["source"] = this.source

        params["hoopId"] = this.hoopId

        params["page"] = this.mPage.toString()
        // The key is stored only after the comparison above, so that comparison sees the previous
        // key.
        mSearchKey = searchKey

        mDisposable = CommonApi.Factory.getInstance().mangerSearchList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :CommonRetrofitSubscriber<List<ManagerSearchItemEntity>>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failure after the first page shows a retry in the footer for the same key.
                    // A first-page failure gets only the base subscriber's handling.
                    if (mPage > 1) {
                        loadMoreSupport.showError {
                            requestData(mSearchKey)
                        }
                    }
                }

                override fun onSuccess(t: List<ManagerSearchItemEntity>?) {
                    super.onSuccess(t)
                    // The page passed on is mPage at response time, which decides whether to clear
                    // old rows.
                    onSearchResult(mPage,t)
                }
            })

    }

    /**
     * Disposing pending requests on each edit stops a response for older text from filling the
     * list.
     */
    fun setText(current: String) {
        cancelDisposables()

        onSearchKeyChanged(current)
    }


    /**
     * 设置 / 取消版主
     */
    @SuppressLint("CheckResult")
    fun setcancelManager(zoneId: Int, userId: Int, state: Int) {
        // The current user's uid is sent along with the target user. The state value is passed
        // through unchanged to the request and to ZoneManagerChangedEvent.
        magerDisposable= ForumApi.Factory.getApi()
            .setcancelManager(zoneId, userId, IUserInfoHolder.userInfo.uid, state)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onStart() {
                    super.onStart()

                }

                override fun onFailure(e: RetrofitException?) {
                    // Error code 101038 gets a fixed "manager slots full" toast. Any other error
                    // shows the server message.
                    if (e != null && e.code == 101038)
                        CenterToast.showToast("当前小圈主人数已满")
                    else
                        CenterToast.showToast(e?.msg)

                    super.onFailure(e)


                }

                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    // After a change, the next requestData for the same key restarts at page 1.
                    mPage =1
                    EventBus.getDefault().post(ZoneManagerTitleEvent(1))
                    CenterToast.showToast("设置成功")
                    EventBus.getDefault().post(ZoneManagerChangedEvent(
                        zoneId = zoneId,userId = userId.toString(),state = state))
                    EventBus.getDefault().post(ZoneApplyEvent("4"))
                }

                // This returns true for every code, and onFailure above shows the toast itself.
                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true
                }

            })
    }

    /**
     * Example: an event with userId "42" and state 1 sets status 4 on a UserZoneMangerSearchVO2
     * whose id is 42. Any other state sets status 6.
     */
    fun syncManagerState(event: ZoneManagerChangedEvent) {
        mDataSet.realDataSet.forEach {
            if (it is UserZoneMangerSearchVO2){
                if (it.getUserId().toString() ==event.userId){
                    it.setStatus(if (event.state == 1) 4 else 6)
                }
            }
        }

        mDataSet.notifyChanged()

    }

}
