/*
 * Runs a topic search scoped to one zone and lets the user bind a chosen topic to that zone.
 * Typing in the edit text only cancels requests or clears the list, and a query is sent only on
 * the keyboard search action or a load-more request. Results are mapped into a Pandora data set
 * that is shown through a RecyclerView with a load-more footer. mSearchKey and mPage are shared by
 * searchTopics, handleSearchResult and the load-more listener, and the page advances only after a
 * successful response.
 */
package com.ralrarix.motorfans.modules.zone.topic.present

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.SearchedTopicsByZone
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.ZoneTopicChangedEvent
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVO2
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * mEditText is used only to wire listeners in init and is not kept as a property.
 */
class TopicSearchPresenter(v: TopicSearchContract.View, mEditText: EditText,
                           val mRecyclerView: RecyclerView,
                           val stateView: StateView,
                           val zoneId:String) : BasePresenter<TopicSearchContract.View>(v)
        , TopicSearchContract.Presenter {

    var loadMoreSupport : LoadMoreSupport
    val mDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Holds the last key sent; searchTopics compares against it to decide whether paging restarts,
     * and load-more and retry resend it.
     */
    var mSearchKey: String = ""
    /**
     * Holds the in-flight search; it is disposed before each new search, so at most one search
     * response is pending.
     */
    var mDisposable: Disposable? = null
    var magerDisposable: Disposable? = null
    private var mPendingDisposable: Disposable? = null

    /**
     * Next page to request: it starts at 1, becomes page + 1 after each successful response, and
     * returns to 1 when the key changes or the text is cleared.
     */
    var mPage: Int = 1
    var mListener: ManagerTopicCompleteListener? = null

    init {
        view?.onDataResourceMounted(mDataSet)

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Blank text empties the list and resets key and page, so the next non-blank
                // search is treated as a new key.
                if (editable.isNullOrBlank()) {
                    cancel()
                    onAllTextCleared()
                    mListener?.onAllTextCleared()
                } else {
                    val key = editable.toString().trim()
                    // setText only disposes pending requests, so a response for earlier text
                    // cannot land in the list.
                    setText(key)
                    mListener?.onEditText()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }
        })

        mEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = mEditText.text
                // A null text becomes an empty key, which searchTopics rejects with a toast.
                searchTopics((input ?: "").toString().trim())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    // The as? cast gives null when the context is not an Activity, and the
                    // keyboard is then left as it is.
                    val activity: Activity? = mRecyclerView.context as? Activity
                    if (activity != null) {
                        CommonUtil.hideInputMethod(activity)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        })

        val rvAdapter2 = RvAdapter2(mDataSet)
        loadMoreSupport =LoadMoreSupport.attachedTo(mRecyclerView).withAdapter(HeaderFooterAdapter(rvAdapter2))
        // Load-more requests mSearchKey at the current mPage, for example page 3 after two
        // successful pages.
        loadMoreSupport.setOnLoadMoreListener { searchTopics(mSearchKey) }
        Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet, loadMoreSupport.adapter)
        mRecyclerView.adapter = rvAdapter2
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
    }

    fun setText(searchKey: String) {
        disposeAll()
    }

    override fun setListener(listener: ManagerTopicCompleteListener) {
        this.mListener = listener
    }


    fun onAllTextCleared() {
        mSearchKey = ""
        mPage = 1
    }

    /**
     * For example, a page-3 response with 20 items sets mPage to 4 and appends 20 rows, while a
     * page-1 response first clears the old rows. All edits happen in one transaction followed by a
     * single notify.
     */
    private fun handleSearchResult(page: Int, list: List<SearchedTopicsByZone>?) {
        val visibility = mRecyclerView.visibility
        if (visibility != View.VISIBLE) mRecyclerView.visibility = View.VISIBLE
        mDataSet.startTransaction()
        if (page == 1) {
            mDataSet.clearAllData()
        }
        mPage = page + 1
        stateView.showContent()
        if (list.isNullOrEmpty()) {
            // An empty or null list stops paging, and endLoadMore is not called in that case.
            markNoMore(page, mSearchKey)
        }  else {
            try {
                // a single item with id 0 and status 0 on the first page ends paging
                if(list.size==1&&page==1){
                  val item=list.first()
                    if(item.id==0&&item.status==0){
                        loadMoreSupport.setNoMore(true)
                    }
                }
            }catch (e:Exception){
                L.e(e)
            }
        }
        // newList is non-null only when items arrived, and each item is wrapped together with the
        // key current at response time.
        val newList = if (list.isNullOrEmpty()) null else list
        newList?.let {
            loadMoreSupport.endLoadMore()
            Pandora.addAll(mDataSet.realDataSet, newList.map { TopicForSelectVO2.SearchedImpl(it, mSearchKey) })
        }
        mDataSet.endTransactionSilently()
        mDataSet.notifyChanged()
    }

    private fun markNoMore(page: Int, searchKey: String) {
        loadMoreSupport.setNoMore(true)
    }

    /**
     * A blank key returns before any state changes. A new key restarts paging at page 1 and resets
     * the load-more state. Requests use a page size of 20.
     */
    override fun searchTopics(searchKey: String) {
        if (searchKey.isBlank()) {
            CenterToast.showToast("请输入关键词")
            return
        }
        if (mSearchKey != searchKey) {
            mPage = 1
            loadMoreSupport.reset()
        }
        mSearchKey = searchKey

        mDisposable?.dispose()
        // The page is captured locally, so the response is handled for the page that was requested
        // even if mPage changes meanwhile.
        val page = mPage
        mDisposable= ZoneApi.Factory.getApi().searchTopicsWithZone(zoneId, searchKey,page, 20)
                .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<ArrayList<SearchedTopicsByZone>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry footer appears only after at least one page has loaded. Since
                        // mPage did not advance, the retry requests the same page again.
                        if (mPage > 1) {
                            loadMoreSupport.showError{searchTopics(mSearchKey)}
                        }
                    }

                    // The page handed to handleSearchResult is the page the request was sent
                    // for.
                    override fun onSuccess(list: ArrayList<SearchedTopicsByZone>?) {
                        super.onSuccess(list)
                        handleSearchResult(page, list)
                    }

                })
    }

    /**
     * Rows are cleared outside a transaction, and key and page are left unchanged;
     * onAllTextCleared resets those.
     */
    fun cancel() {
        mDataSet.clearAllData()
        disposeAll()
    }

    override fun onDestroy() {
        cancel()
        mListener = null
        super.onDestroy()
    }

    /**
     * Each run block maps an already-disposed reference to null, so dispose is called only on live
     * ones. The fields themselves are not cleared.
     */
    private fun disposeAll() {
        mDisposable?.run {
            if (isDisposed) null else this
        }?.dispose()
        magerDisposable?.run {
            if (isDisposed) null else this
        }?.dispose()
        mPendingDisposable?.run {
            if (isDisposed) null else this
        }?.dispose()
    }

    /**
     * When notExist() is true, the id is sent as null and only the title identifies the topic. The
     * request goes through addDisposable, so disposeAll does not touch it. The loading dialog
     * opens in onStart and closes on failure, on token invalidation or on success.
     */
    override fun bindTopic2Zone(vo: TopicForSelectVO2) {
        addDisposable(ZoneApi.Factory.getApi().bindTopic2Zone(
                this.zoneId,
                vo.title,
                if (vo.notExist()) null else vo.id,
                IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        view?.dismissLoadingDialog()
                        CenterToast.showToast("添加成功")
                        // On success the item is marked added and a ZoneTopicChangedEvent for this
                        // zone is posted. If the view is an Activity, it is finished.
                        vo.setAdded()
                        EventBus.getDefault().post(ZoneTopicChangedEvent(zoneId))
                        if(view is Activity){
                            val activity = view as Activity
                            activity.finish()
                        }
                    }

                })
        )

    }
}
