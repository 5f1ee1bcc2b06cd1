/*
 * Searches users by a typed key for an at-mention picker and pages the results into a RecyclerView
 * with load-more. The base presenter calls requestData with the key. requestData builds the query,
 * restarts paging when the key changes and hands each response to handleSearchResult.
 * handleSearchResult keeps the user_detail entries, converts their items to FollowToUserBean rows
 * and adds them to mDataSet in one transaction. mSearchKey and mPage are shared state: requestData
 * reads and sets them, handleSearchResult advances mPage, and onAllTextCleared resets both.
 * Reaching the list end calls loadNextPage, which repeats the request with the same key.
 */
package com.ralrarix.motorfans.modules.at.select

import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowUserBean
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2
import com.ralrarix.motorfans.search.auto.AutoCompletePresenter
import com.ralrarix.motorfans.search.entity.SearchEntityDTO
import com.ralrarix.motorfans.search.tab.CommonApi

import java.util.ArrayList
import java.util.HashMap

import osp.leobert.android.pandora.Pandora

class AutoCompletePresenterForAt(mEditText: EditText,
                                 val mRecyclerView: RecyclerView,
                                 val stateView: StateView,
                                 val mItemInteract: AutoCompletePresenterForAtItemInteract) : AutoCompletePresenter(mEditText, mRecyclerView) {

    /**
     * Holds the last key sent. requestData compares it with the new key to decide whether to
     * restart at page 1.
     */
    var mSearchKey = ""
    /**
     * The 1-based page number for the next request. handleSearchResult advances it after each
     * successful response.
     */
    var mPage = 1
    val loadMoreSupport: LoadMoreSupport

    init {
        // Wraps the data set's adapter in header/footer and load-more support. The outer adapter
        // is the one installed on the RecyclerView and bound to the data below.
        loadMoreSupport = LoadMoreSupport(mRecyclerView).withAdapter(HeaderFooterAdapter(RvAdapter2(mDataSet)))
        loadMoreSupport.setOnLoadMoreListener {
            this.loadNextPage()
        }
        mRecyclerView.adapter = loadMoreSupport.adapter
        // Binds the real data set to the outer load-more adapter set just above, not to the inner
        // RvAdapter2.
        Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet, loadMoreSupport.adapter)
    }

    /**
     * Both follow-bean subtypes use the same row view holder. Its clicks are forwarded to
     * mItemInteract.
     */
    override fun bindDvRelation() {
        val atUserListItemInteract = object : AtUserListItemInteract {
            override fun onUserListItemClick(entity: FollowUserItemVO2) {
                mItemInteract.onUserListItemClick(entity)
            }
        }
        mDataSet.registerDVRelation(FollowUserBean.FollowFromUserBean::class.java, AtUserListItemVH(atUserListItemInteract))
        mDataSet.registerDVRelation(FollowUserBean.FollowToUserBean::class.java, AtUserListItemVH(atUserListItemInteract))
    }

    /**
     * An empty first page shows the empty state with a custom message and stops load-more. An
     * empty later page only marks the end of paging. If the empty view lacks the text view, the
     * exception is logged and ignored.
     */
    fun handleEmptyResult(page: Int) {
        if (page == 1) {
            val view = stateView.showEmpty()
            try {
                val tv = view.findViewById<TextView>(R.id.text_empty)
                tv.setText("该用户不存在")
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
            loadMoreSupport.setNoMore()
        } else {
            loadMoreSupport.setNoMore(true)
        }
    }

    fun handleSearchResult(page: Int, searchEntityDTOs: List<SearchEntityDTO>?, element: JsonElement?) {
        // Edits between startTransaction and endTransactionSilently are batched. The single
        // notifyChanged at the end refreshes the list once.
        mDataSet.startTransaction()
        if (page == 1) {
            mDataSet.clearAllData()
        }

        // Advances even when the result is empty. For example, a page-1 response leaves mPage at
        // 2, so the next load-more asks for page 2.
        this.mPage++

        var _searchEntityDTOs: List<SearchEntityDTO>? = searchEntityDTOs?.let {
            ArrayList<SearchEntityDTO>().apply {
                it.forEach {
                    if (it.type == "user_detail") {
                        this.add(it)
                    }
                }
            }
        }

        stateView.showContent()
        if (null == _searchEntityDTOs || _searchEntityDTOs.isEmpty()) {
            handleEmptyResult(page)
        }

        if (_searchEntityDTOs != null && _searchEntityDTOs.isNotEmpty()) {
            // Only the first entry's list is checked and shown. If that list is empty but the
            // server reports more pages, load-more stays open.
            if ((null == _searchEntityDTOs[0].list || _searchEntityDTOs[0].list.isEmpty()) && !PagingResultData.parseHasMore(element)) {
                handleEmptyResult(page)
            } else if (PagingResultData.parseHasMore(element)) {
                loadMoreSupport.endLoadMore(true)
            } else {
                loadMoreSupport.setNoMore(false)
            }

            // Each item is asserted non-null and cast to ItemEntity2, so a null item or another
            // type throws. Its userInfo fields are copied into a FollowToUserBean row.
            _searchEntityDTOs[0].list?.forEach {
                (it!! as ItemEntity2).let {
                    val followUserBean = FollowUserBean.FollowToUserBean().apply {
                        certifyList = it.userInfo.certifyList
                        followId = it.userInfo.autherid
                        avatar = it.userInfo.autherimg
                        // Set before displayName() is read, so the name is built with formatting
                        // turned on.
                        it.userInfo.needFormat = true
                        name = it.userInfo.displayName().toString()
                        gender = it.userInfo.gender.toString()
                        signature = it.userInfo.signature
                    }

                    mDataSet.add(followUserBean)
                }
            }
        }

        mDataSet.endTransactionSilently()
        mDataSet.notifyChanged()
    }

    /**
     * Clearing the text resets the key and page, so the next search starts at page 1.
     */
    override fun onAllTextCleared() {
        super.onAllTextCleared()
        mSearchKey = ""
        mPage = 1
    }

    /**
     * Requests 20 results per page. The user's id is added only when the uid is positive, that is,
     * when someone is logged in.
     */
    override fun requestData(searchKey: String) {
        val param = HashMap<String, String>()
        param["type"] = "user_detail"
        param["key"] = searchKey

        val userInfoEntity = IUserInfoHolder.userInfo
        if (userInfoEntity.uid > 0) {
            param["autherid"] = userInfoEntity.uid.toString()
        }
        param["limit"] = "20"
        // A new key restarts at page 1 and resets load-more. The same key, from load-more or a
        // retry, keeps the current mPage. For example, typing "a" and then "ab" sends page 1 for
        // "ab".
        if (this.mSearchKey != searchKey) {
            mPage = 1
            loadMoreSupport.reset()
        }
        param["source"] = "1"

        param["page"] = mPage.toString()
        // Stored after the comparison above, so that comparison sees the previous key.
        this.mSearchKey = searchKey


        mDisposable = CommonApi.Factory.getInstance().fetchHotSearchList(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SearchEntityDTO>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)

                        // A failed first page shows no retry footer. A failed later page shows a
                        // retry that re-requests the current key at the current page.
                        if (mPage > 1) {
                            loadMoreSupport.showError {
                                reloadSearch()
                            }
                        }
                    }

                    private fun reloadSearch() {
                        requestData(this@AutoCompletePresenterForAt.mSearchKey)
                    }

                    override fun onSuccess(result: List<SearchEntityDTO>?, element: JsonElement?) {
                        super.onSuccess(result, element)
                        // Passes mPage as it is when the response arrives. That value decides
                        // whether handleSearchResult clears the list.
                        handleSearchResult(mPage, result, element)
                    }
                })
    }

    private fun loadNextPage() {
        requestData(this.mSearchKey)
    }

}
